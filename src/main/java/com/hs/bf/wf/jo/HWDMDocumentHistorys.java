package com.hs.bf.wf.jo;

/**
 * 이전 문서 정보 리스트
 * @see com.hs.bf.wf.jo.HWDMDocumentHistory
 */
public interface HWDMDocumentHistorys
{
	/**
	 * getVersion returns the version the list was queried with, not any item's version.
	 */
	public HWDMDocumentHistory getItem(int index);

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
	 * 문서 ID를 반환합니다.
	 * @return 문서 ID
	 */
	public String getDMDocumentID();
	
	/**
	 * 문서 버전을 반환합니다.
	 * @return 문서 버전
	 */
	public String getVersion();
}
