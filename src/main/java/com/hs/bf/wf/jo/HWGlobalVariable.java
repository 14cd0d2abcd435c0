package com.hs.bf.wf.jo;

import java.io.File;
import java.util.Date;

/**
 * Global Variable의 속성값을 제어한다.<br>
 */
public abstract interface HWGlobalVariable
{

	/**
	 * 글로벌 변수가 정의되어 있는 애플리케이션 이름을 조회한다.<br>
	 * 
	 * @return 애플리케이션 이름<br>
	 */
	public String getApplicationName();

	/**
	 * 글로벌 변수가 정의되어 있는 애플리케이션 이름을 설정한다.(이벤트데이터용)<br>
	 * 
	 * @param applicationName	애플리케이션 이름
	 */
	public void setApplicationName(String applicationName);

	/**
	 * 설명(Description) 값을 가져온다.<br>
	 * 
	 * @return	설명(Description) 값
	 */
	public String getDescription();
	
	/**
	 * 설명(Description) 값을 설정한다<br>
	 * 
	 * @param	description		Description값
	 */
	public void setDescription(String description);
	
	/**
	 * 글로벌변수의 필드정보를 반환한다.<br>
	 * @return 글로벌변수의 필드정보 (Array of GlobalVariableArrayItem)<br>
     *
     * @throws HWException 객체 생성 중 XML Parsing 에러 발생 시 에러 발생
	 */
    public HWGlobalVariableArray getArrayValues() throws HWException;
    
	/**
	 * 글로벌변수의 이름을 조회한다.<br>
	 * 
	 * @return 글로벌변수 이름<br>
	 */
	public String getName();
	
	/**
	 * 글로벌변수의 이름을 설정한다.<br>
	 * 
	 * @param name 글로벌변수의 이름<br>
	 */
	public void setName(String name);
	
	/**
	 * 변수가 존재하는 폴더의 아이디를 가져온다.
     *
     * @return 폴더 아이디
	 */
    public int getFolderID();

	/**
     * GlobalVariable생성 시 저장된 ServerID값을 리턴한다.
	 * 서버ID가 지정되지 않았을 경우 접속한 서버의 ServerID를 리턴한다.<br>
     *
	 * @return 서버ID
	 */
	public String getServerID();

	/**
	 * GlobalVariable생성 시 저장된 ServerID값을 설정한다.(이벤트 데이터용)
     *
	 * @param serverID 	변수가 속한 ServerID값
	 */
	public void setServerID(String serverID);
	
	/**
	 * 문자열 타입의 정보를 설정하기 위하여 사용한다.<br>
	 * 
	 * @param value 문자열 타입의 데이터 값
	 */
	public void setValue(String value);
	
	/**
	 * Sets a numeric value, read back by getNumberValue(). Unlike setValue(String), this and the
	 * other typed overloads may throw HWException. Java picks the overload at compile time from
	 * the argument's static type. A literal null argument does not compile, being ambiguous among
	 * the reference-type overloads; cast it to choose one.
	 */
	public void setValue(int value) throws HWException;
	
	/**
	 * Stores an application definition as the value. getAppDefinitionValue() reads it back and
	 * throws HWException when the stored value is not an application, so the value type decides
	 * which getter works.
	 */
	public void setValue(HWAppDefinition value) throws HWException;
	
	/**
	 * Stores a participant as the value. getParticipantValue() returns it as HWObject rather than
	 * HWParticipant, and throws HWException when the stored value is of another kind.
	 */
	public void setValue(HWParticipant value) throws HWException;
	
	/**
	 * HWUser 타입의 정보를 설정하기 위하여 사용한다<br>
	 * 
	 * @param value HWUser 타입의 데이터 값
	 */
	public void setValue(HWUser value) throws HWException;

	/**
	 * HWUserGroup 타입의 정보를 설정하기 위하여 사용한다<br>
	 * 
	 * @param value HWUserGroup 타입의 데이터 값
	 */
	public void setValue(HWUserGroup value) throws HWException;
	
	/**
	 * HWOrgUnit 타입의 정보를 설정하기 위하여 사용한다<br>
	 * 
	 * @param value HWOrgUnit 타입의 데이터 값
	 */
	public void setValue(HWOrgUnit value) throws HWException;

	/**
	 *  날짜 타입의 정보를 설정하기 위하여 사용한다<br>
	 * 
	 * @param value 날짜 타입의 데이터 값
	 */
	public void setValue(Date value) throws HWException;
	
	/**
	 *  파일 타입의 정보를 설정하기 위하여 사용한다<br>
	 * 
	 * @param value 파일 타입의 데이터 값
	 */
	public void setValue(File value) throws HWException;
	
	/**
	 * 복합변수형의 필드에 값을 할당한다
	 * 
	 * @param fieldIndex 변수의 순번을 나타낸다.(0부터 시작)
	 * @param value 문자열 타입의 데이터 값
	 * @param globalVariableArray 복합 변수에 대한 정보(복합변수로 선언한 필드에 대한 정보)
	 */
	public void setValue(String fieldIndex, String value, HWGlobalVariableArray globalVariableArray);

	/**
	 * 저장된 데이터를 삭제한다.<br>
	 */
	public void removeValue();


    /**
     * 파일 변수의 데이터 파일을 리턴한다.
     *
     * @return 데이터 파일
     */
    public File getDataFile();

	/**
	 * 변수의 값을 반환한다.<br>
	 * 
	 * @return 변수의 값<br>
	 */
	public String getValue();

	/**
	 * 변수의 타입을 반환한다.<br>
	 * 
	 * @return 변수의 타입(N:없음, B:Boolean, D:날짜, H:폼, P:프로세스 참여자, S:문자열, U:사용자, G:사용자그룹, O:조직도, L: 파일)<br>
	 */
	public char getValueType();

	/**
	 * 글로벌변수의 타입을 설정한다(이벤트데이터용)<br>
	 * 
	 * @param valueType	글로벌변수의 타입
	 */
	public void setValueType(char valueType);

    /**
     * 아이템이 속할 폴더를 지정한다. (이벤트데이터용)
     *
     * @param folderID 	아이템이 속할 폴더
     */
    public void setFolderID(int folderID);
    
	/**
	 * 글로벌변수의 ID를 반환한다.<br>
	 * @return 글로벌변수의 ID<br>
	 */
	public int getID();
	
	/**
	 * 생성자 ID값을 반환한다.<br>
	 * @return 생성자 ID<br>
	 */
	public String getCreatorID();
	
	/**
	 * 생성자 이름을 가져온다.<br>	 
     *
	 * @return 생성자 이름을 가져온다.<br>	 	 
	 */
	public String getCreatorName();
	
	/**
	 * 생성자부서(기관)이름을 가져온다.<br>	 
     *
	 * @return 생성자부서(기관)이름을 가져온다.<br>	 
	 */
	public String getCreatorDeptName();
	
	/**
	 * 글로벌변수의 생성일시를 가져온다.<br>
	 *
	 * @return 생성일시<br>
	 */
	public Date getCreationDate();

    /**
     * 글로벌변수 생성시의 수정날짜를 가져온다.(이벤트데이터용)<br>
     *
     * @return Date 수정날짜<br>
     */
    public Date getModifyDate();

    /**
     * 글로벌변수 생성시의 수정자 이름을 가져온다.(이벤트데이터용)<br>
	 *
	 * @return 수정자 이름<br>
	 */
	public String getModifierName();

	/**
	 * 글로벌변수 생성시의 수정자ID(MODIFIERID) 를 가져온다.(이벤트데이터용)<br>
	 *
	 * @return 수정자ID(MODIFIERID) 정보<br>
	 */
	public String getModifierID();

	/**
	 * 이 Field개체의 목록 전체에 대한 검색 연산자<br>
     * (EQUALKEY : 필드 값이 알맞은지 확인하기 위해, LIKEKEY : 부분 매칭으로 필드 값이 알맞은지 확인하기 위해)
     *
     * @param op EQUALKEY : 필드 값이 알맞은지 확인하기 위해, LIKEKEY : 부분 매칭으로 필드 값이 알맞은지 확인하기 위해
	 */
	public void setOperator(char op);

	/**
	 * 글로벌변수의 타입을 상관하지 않고 객체타입의 매개변수를 가져온다.<br>
	 * 
	 * @return	객체타입의 매개변수
	 */
	public Object getObjectValue();
	
	/**
	 * 글로벌변수의 값을 문자열로 가져온다.<br>
	 * 
	 * @return null일 경우 스트링값으로 바꿀 수 없는 형식이다.<br>
	 */
	public String getStringValue();
     
	/**
	 * 글로벌변수의 값을 숫자로 가져온다.<br>
	 *
	 * @return 숫자 값<br>
	 */
	public int getNumberValue();
	
	/**
	 * 글로벌변수 값을 Date형태로 가져온다.<br>
	 * 
	 * @return Date객체<br>
	 */
	public Date getDateValue();
	
	/**
	 * 글로벌변수 값을 File덩어리로 가져온다.<br>
	 * 
	 * @return File객체<br>
     * @exception  HWException 입출력 에러시
	 */
	public File getFileValue()  throws HWException ;
	
	/**
	 * 글로벌변수 값을 애플리케이션으로 가져온다.<br>
	 * 
	 * @return 값이 애플리케이션이 아니면 예외 발생한다.<br>
	 */
	public HWAppDefinition getAppDefinitionValue() throws HWException ;
	
	/**
	 * 글로벌변수 값을 추가작업유형으로 가져온다.<br>
	 * 
	 * @return 값이 추가작업유형 아니면 예외 발생한다.<br>
	 * @throws  HWException 값이 추가작업유형 아니면 예외 발생한다.<br>
	 */
	public HWObject getParticipantValue() throws HWException ;
	
	/**
	 * 복합 변수로 선언한 필드에 대해 회사에서 사용하는 복합변수의 이름을 설정한다.<br>
	 * 
	 * @param fieldName 회사에서 사용하는 복합변수의 이름
	 */
	public void setArrayName(String fieldName);

	/**
	 * 각각의 복합변수에 대한 index를 설정한다. <br>
	 * 
	 * @param dimension 각각의 복합변수에 대한 index
	 */
	public void setDimensionIndex(String dimension);
	
	/**
	 * 각각의 복합변수에 대한 index를 반환한다. <br>
	 * 
     * @return 각각의 복합변수에 대한 index
	 */
	public String getDimensionIndex();
	
	/**
	 * 1 dimension에 해당하는 복합변수인 경우 US_D7 형식이고 dimension 정보가 없다
	 * 글로벌 변수의 다른 case는 US_D7.1 또는 US_D7.1.1 형식의 변수명이고 dimension 정보를 가지고 있다<br>
	 * 
	 * @return 복합변수의 dimension
	 */
	public String getDimension();

    /**
     * DB안에서 Global Variable의 순번을 가져온다.
     *
     * @return 순번값
     */
    public int getRowIndex();
    
    /**
     * DB안에서 Global Variable의 순번을 이동한다.
     *
     * @param location	순번값 
     */
    public abstract void move(int location)
            throws HWException;

	/**
	 * 해당 변수가 참조되는 서버 및 모델의 목록정보를 가져온다.
	 *
	 * @return 	참조되는 서버 및 모델의 목록정보를 포함하고 있는 HWDependencyItems 객체
	 */
	public abstract HWDependencyItems getDependencyList()
			            throws HWException;
}
