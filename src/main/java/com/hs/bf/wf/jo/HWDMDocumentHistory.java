package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * 이전 문서 정보.
 * @see com.hs.bf.wf.jo.HWDMDocumentHistorys
 * 
 */
public interface HWDMDocumentHistory
{
	/**
	 * 문서 이름을 반환합니다.
	 * @return 문서 이름
	 */
	public String getName();

	/**
	 * 문서 ID를 반환합니다.
	 * @return 문서 ID
	 */
	public String getID();

	/**
	 * 문서 버전을 반환합니다.
	 * @return 문서 버전
	 */
	public String getVersion();

	/**
	 * 버전 생성자 이름
	 * @return 생성자 이름
	 */
	public String getCreatorName();

	/**
	 * 버전 생성 일자를 반환합니다.
	 * @return 생성일자
	 */
	public Date getCreationDate();
	
	/**
	 * 확장자를 반환합니다.
	 * @return 확장자
	 */
	public String getExtension();

	/**
	 * 객체 내용을 XML표현이 담긴 문자열로 반환합니다. 
	 * @return 내용 
	 */
	public String toString();

	/**
	 * 객체 내용을 XML표현이 담긴 ByteArray로 반환합니다. 
	 * @return byte[]
	 */
	public byte[] toByteArray();
}
