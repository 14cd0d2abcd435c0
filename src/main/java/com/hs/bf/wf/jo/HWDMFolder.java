package com.hs.bf.wf.jo;

/**
 * 폴더 정보.
 * @see com.hs.bf.wf.jo.HWDMFolderImpl
 * 
 */
public interface HWDMFolder
{
	/**
	 * 폴더 ID를 반환합니다.
	 * @return 폴더 ID
	 */
	public String getID();

	/**
	 * 폴더 이름을 반환합니다.
	 * @return 폴더 이름
	 */
	public String getName();

	/**
	 * 부모 ID를 반환합니다.
	 * @return 부모 ID
	 */
	public String getParentID();
	
	/**
	 * 서버의 문서함 구성이 FOLDER인지 SITE인지 여부를 리턴합니다.
	 * @return "FOLDER" or "SITE"
	 */
	public String getDocumentFolder();
}
