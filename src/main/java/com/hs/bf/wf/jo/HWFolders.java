package com.hs.bf.wf.jo;

/**
 * 폴더 리스트(컬렉션)를 관리 한다.<br>
 *
 */
public interface HWFolders
{
    /**
     * 새 폴더 ID를 생성하고 새로 추가된 폴더를 리턴한다.<br>
     * 폴더ID를 제외한 폴더타입(FOLDERTYPE), 폴더명(NAME) 폴더소유자(ISPUBLIC),폴더상속(INHERITANCETYPE) 등의 필드값은 디폴트 값이 할당 된다.<br>
     *
     * @return 새로 추가된 폴더
     */
    public HWFolder add();


    /**
     * 지정한 폴더의 하위 폴더를 생성하고 새로 추가된 폴더를 리턴한다.<br>
     * 폴더ID를 제외한 폴더타입(FOLDERTYPE), 폴더명(NAME) 폴더소유자(ISPUBLIC),
     * 폴더상속(INHERITANCETYPE), 폴더명(NAME), 디스플레이순서(DISPLAYORDER)의 값이 할당 된다.<br>
     *
     * @return 새로 추가된 하위 폴더
     */
    public HWFolder addChild(int parentFolderID);


    /**
     * 폴더리스트에서 폴더를 선택한다.<br>
     *
     * @param filterIndex	선택할 폴더의 순번을 지정한다.
     *
     * @return 폴더가 없을 경우 null 리턴한다.
     */
    public HWFolder getItem(int filterIndex);


	/**
	 * 폴더 리스트(전체)에서 ID가 일치하는 (자식까지 포함)폴더를 리턴한다.<br>
	 *
	 * @param folderID	선택할 폴더의 ID(아이디가 일치하는 모든 속성의 폴더를 찾는다.)
	 *
	 * @return 선택한 폴더가 없을 경우 null 리턴한다.<br>
	 */
	public HWFolder getFolder(int folderID);


	/**
     * ID를 문자열로 지정하여 폴더리스트에서 폴더를 선택한다.<br>
     *
     * @param value			선택할 폴더의 ID를 지정한다.
     *
     * @return 폴더값이 없을 경우 null 리턴한다.
     */
    public HWFolder getItem(String value);

	
    /**
     * 폴더 리스트의 폴더수를 리턴
     * @return 폴더 리스트의 폴더수
     */
    public int getCount();

	/**
	 * 이 개체에서 사용하는 XML 문자열을 반환한다<br>
     *
	 * @return 이 개체에서 사용하는 XML 문자열을 반환<br>
	 */
	public String toString();

	/**
	 * 이 객체의 내용을 byte배열로 리턴한다.<br>
     *
     * @return byte[] 	이 객체의 내용을 포함하는 byte배열<br>
	 */
	public byte[] toByteArray();

    /**
     * 루트 폴더 리턴
     * @return 루트 폴더
     */
    public HWFolder getRoot();
    
	/**
	 * 루트 폴더 리턴
	 * @param folderType 폴더 타입
	 * @return 루트 폴더
	 */
	public HWFolder getRoot(char folderType);
	
	/**
	 * 폴더 리스트를 DB에 업데이트 한다.<br>
	 *
	 * @return 업데이트에 성공했을 경우 폴더리스트 객체를 리턴한다.<br>
	 * @throws HWException 업데이트에 실패했을 경우<br>
	 */
	public HWFolders update() throws HWException;

    /**
     * 해당 폴더를 리스트 목록에서 삭제한다
     *
     * @param id    삭제할 폴더ID를 지정 한다.<br>
     */
    public void remove(int id);

    /**
     * 리스트의 현재 환경(O or P)을 리턴한다.
     */
    public char getEnvironmentType();

    /**
     * 전체 폴더의 체크아웃 상태를 새로 고침 한다.
     */
    public void refreshCheckOutStatus() throws HWException;
}
