package com.hs.bf.wf.jo;

/**
 * 문서 정보 리스트
 * @see com.hs.bf.wf.jo.HWDMDocument
 */
public interface HWDMDocuments
{
	/**
	 * getDMFolderID is the folder that was queried. With a recursive search, items may come from
	 * its subfolders.
	 */
	public HWDMDocument getItem(int index);

	public int getCount();

	/**
	 * 서버 ID를 반환합니다.
	 * @return 서버 ID
	 */
	public String getServerID();
	
	/**
	 * 문서 서버 ID를 반환합니다.
	 * @return 서버 ID
	 */
	public String getDMServerID();
	
	/**
	 * 문서 폴더 ID를 반환합니다.
	 * @return 폴더 ID
	 */
	public String getDMFolderID();
}
