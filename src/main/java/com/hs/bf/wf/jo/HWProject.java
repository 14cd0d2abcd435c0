package com.hs.bf.wf.jo;

import java.util.Date;
import java.util.List;

/**
 * Project object with check-in and check-out support inherited from HWCheckInOutObject. The
 * collection getters and the import and publication calls declare HWException, while the scalar
 * getters and setters do not. This interface declares no save method of its own.
 */
public interface HWProject extends HWCheckInOutObject{

    /**
     * Project 생성자 ID를 가져온다.
     * @return Project 생성자 ID
     */
    public String getCreatorID();

    /**
     * Project 생성자 ID를 설정한다.
     * @param creatorID Project 생성자 ID
     */
    public void setCreatorID(String creatorID);

    /**
     * Project 아이디를 가져온다.
     * @return Project 아이디
     */
    public int getID();

    /**
     * Project 아이디를 설정한다.
     * @param id Project 아이디
     */
    public void setID(int id);

    /**
     * Project 명을 가져온다.
     * @return Project 명
     */
    public String getName();
    
    /**
     * Project 명을 설정한다.
     * @param name Project 명
     */
    public void setName(String name);

    /**
     * Primary 서버 아이디를 가져온다.
     * @return Primary 서버 아이디
     */
    public String getServerID();
    
    /**
     * Primary 서버 아이디를 설정한다.
     * @param serverID Primary 서버 아이디
     */
    public void setServerID(String serverID);
    
    /**
     * Project 의 부가 설명을 가져온다.
     * @return Project 의 부가 설명
     */
    public String getDescription();
    
    /**
     * Project 의 부가 설명을 설정한다.
     * @param description Project 의 부가 설명
     */
    public void setDescription(String description);
    
    /**
     * Project 등록 시간을 가져온다.
     * @return Project 등록 시간
     */
    public Date getCreationDate();
    
    /**
     * Project 생성자 이름을 가져온다.
     * @return Project 생성자 이름
     */
    public String getCreatorName();
    
    /**
     * 프로젝트 관리자 그룹 컬렉션 객체를 가져온다.
     * @return HWFolderManagers 객체
     * @exception com.hs.bf.wf.jo.HWException 
     */
    public HWFolderManagers getAdministrativeAuthorityGroup() throws HWException;
    
    /**
     * 프로젝트 관리자 그룹 컬렉션을 설정한다.
     * @param managers HWFolderManagers 객체
     */
    public void setAdministrativeAuthorityGroup(HWFolderManagers managers);
    
    /**
     * 프로젝트 역할(Role)의 컬렉션 객체를 가져온다.
     * @return HWRoles 객체 
     * @exception com.hs.bf.wf.jo.HWException 
     */
    public HWRoles getRoles() throws HWException;
    
    /**
     * 프로젝트 역할(Role)의 컬렉션을 설정한다.
     * @param roles HWRoles 객체
     */
    public void setRoles(HWRoles roles);
    
    /**
     * 조직-프로젝트의 데이터를  프로젝트에 Import 한다
     * @param importObjects
     * @exception com.hs.bf.wf.jo.HWException 
     */
    public void importFromOperEnv(HWProjectImportObjects importObjects) throws HWException;
    
    /**
     * 프로젝트 배포 폴더 목록을 가져온다.
     * @param destinationType 배포대상유형
     *             HWProjectDestinationTypeConstants.APPLICATION : Application 배포대상폴더 목록 가져옴.
     *             HWProjectDestinationTypeConstants.APPLICATION_CONTAINER : ApplicationContainer 배포대상폴더목록 가져옴.
     * @return HWFolders 폴더 Item의 컬렉션 객체
     * @exception com.hs.bf.wf.jo.HWException 
     */
    public HWFolders getPublicationFolders(char destinationType) throws HWException;
    
    /**
     * 프로젝트 배포 폴더 목록을 업데이트한다.
     * 기존에 폴더 목록 데이터가 있다면, 기존 데이터는 삭제되고 새로운 목록으로 업데이트한다.
     * @param folders 배포 폴더 Item의 컬렉션 객체
     * @exception com.hs.bf.wf.jo.HWException 
     */
    public void updatePublicationFolders(List folders) throws HWException;
    
    /**
     * 조직-프로젝트의 프로세스 정의를 배포하기 위한(이관) 프로세스 정의 폴더 목록 객체를 가져온다.
     * @return HWFolders 객체
     * @exception com.hs.bf.wf.jo.HWException 
     */
    public HWFolders getProcessDefinitionFolders() throws HWException;
    
    /**
     * 조직-프로젝트의 어플리케이션를 배포하기 위한(이관) 어플리케이션 폴더 목록 객체를 가져온다.
     * @return HWFolders 객체 
     * @exception com.hs.bf.wf.jo.HWException 
     */
    public HWFolders getAppDefinitionFolders() throws HWException;
    
    /**
     * 개발 프로젝트의 프로세스 정의를, 실운영 프로젝트에 배포할 때, 배포,변경 가능 아이템을 가져온다.
     * 개발 프로젝트의 프로세스 정의를 배포한다고 가정하므로, 실운영 프로젝트는 설정할 필요 없음
     * 프로세스 정의에서 참조하는 모든 의존성 컴포넌트들에 대한 정보를 나타낸다.
     * @param items 배포 가능한 프로세스 정의
     * @return HWDependencyItems 배포 가능한 의존성 객체들
     * @exception com.hs.bf.wf.jo.HWException 
     */
    public HWDependencyItems checkPublishConstraints(HWDependencyItems items) throws HWException;
    
    /**
     * 개발 프로젝트의 프로세스 정의를, 실운영 프로젝트에 배포한다.
     * 개발 프로젝트의 프로세스 정의를 배포한다고 가정하므로, 실운영 프로젝트는 설정할 필요 없음
     * 객체의 유효성(배포 가능한 대상과 실운영 프로젝트에 중복되는지)을 검증한 후 배포한다.
     * @param items 배포 가능한 프로세스 정의
     * @return HWDependencyItems 배포 가능한 의존성 객체들
     * @exception com.hs.bf.wf.jo.HWException 
     */
    public HWDependencyItems publish(HWDependencyItems items) throws HWException;

    /**
     * Tests one permission value against this project's granted rights. Unlike the collection
     * queries, it declares no HWException. Rights changed elsewhere are reloaded through
     * refreshProjectAuthority().
     */
    public boolean isGranted(int permission);
    
    /**
     * 프로젝트에 변경된 권한을 refresh 한다<br>
     * @throws com.hs.bf.wf.jo.HWException
     */
    public void refreshProjectAuthority() throws HWException;

}
