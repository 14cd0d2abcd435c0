package com.hs.bf.wf.jo;

/**
 * <p>Title: BpmFrame Object</p>
 * <p>Description: 체크인, 체크아웃 객체 메소드 정의</p>
 */

public interface HWCheckInOutObject {
	/**
	 * 체크인한다.
	 * @see HWCheckInOut
	 */
	public void checkIn() throws HWException;
	/**
	 * 체크아웃한다.
	 * @see HWCheckInOut
	 */
	public HWCheckOutUser checkOut(boolean forceCheckOut)throws HWException;
	/**
	 * 체크아웃 사용자 정보를 반환한다.
	 * @return HWCheckOutUser
	 * @throws HWException
	 */
	public HWCheckOutUser getCheckOutUser()throws HWException;
	/**
	 * 체크아웃 사용자 정보를 초기화한다.
	 * @throws HWException
	 */
	public void refreshCheckOutStatus() throws HWException;
}
