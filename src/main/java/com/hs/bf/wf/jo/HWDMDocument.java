package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * 문서 정보.
 * @see com.hs.bf.wf.jo.HWDMDocuments
 * 
 */
public interface HWDMDocument
{
	/**
	 * 새 문서 이름을 반환합니다.
	 * @return 문서 이름
	 */
	public String getName();

	/**
	 * 새 문서 ID를 반환합니다.
	 * @return 문서 ID
	 */
	public String getID();

	/**
	 * 새 문서 버전을 반환합니다.
	 * @return 문서 버전
	 */
	public String getVersion();
	
	/**
	 * 문서의 원본 ID를 반환합니다.
	 * @return 원본 ID
	 */
	public String getOriginID();
	
	/**
	 * 문서가 속한 폴더의 ID를 반환합니다.
	 * @return 폴더 ID
	 */
	public String getFolderID();
	
	/**
	 * 문서 생성자 이름
	 * @return 생성자 이름
	 */
	public String getCreatorName();

	/**
	 * 문서 생성 일자를 반환합니다.
	 * @return 생성일자
	 */
	public Date getCreationDate();
	
	/**
	 * 문서 내용 형식을 반환합니다.
	 * @return 내용 형식
	 */
	public String getContentType();
	
	/**
	 * 확장자를 반환합니다.
	 * @return 확장자
	 */
	public String getExtension();

	/**
	 * 파일 크기를 반환합니다.
	 * @return 크기
	 */
	public String getFileSize();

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
