package com.hs.bf.wf.jo;

/**
 * One sign file record of a user. download() fetches the file to a local path and returns that
 * path.
 */
public interface HWUserSign {

/**
 * 사용자 sign file 대한 설명
 */
public String getDescription() ;
public void setDescription(String value);

/**
 * 사용자 sign file  대한 확장자
 */
public String getExtName();
public void setExtName(String value);

/**
 * 사용자 sign file 에 관한 절대 경로와 파일 이름
 */
public String getFilePath();
public void setFilePath(String value);

/**
 * 사용자 sign file 에 번호
 */
public int getID();
public void setID(int value);

/**
 * 사용자 번호
 */
public String getMemberID();
public void setMemberID(String value);

/**
 * 서버 번호
 */
public String getServerID();
public void setServerID(String value);

/**
 * 사용자 sign file을 다운로드하여 컴퓨터의 한 곳에 존재하도록 함.
 * @return 경로와 파일 이름
 */ 
public String download() throws HWException;
}
