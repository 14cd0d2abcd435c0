package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * <p>Title: BpmFrame Object</p>
 */

public class HWCheckOutUserImpl extends HWItem implements HWCheckOutUser{
	/**
	 * Built on the first getUser call from the USERID field and then reused, so later changes to
	 * USERID are not reflected.
	 */
	private HWUser checkOutUser = null;
	/**
	 * 서버 ID를 반환한다.
	 * @return String
	 */
	public String getServerID(){return super.getFieldValue("SERVERID");}
	/**
	 * 체크아웃 타입을 반환한다.
	 * @return char
	 */
	public char getType(){return super.getCharFieldValue("TYPE");}
	/**
	 * 체크아웃된 객체의 ID값을 반환한다.
	 * @return String
	 */
	public String getID(){return super.getFieldValue("ID");}
	/**
	 * 체크아웃된 시간을 반환한다.
	 * @return Date
	 */
	public Date getCheckOutDate(){return super.getDateFieldValue("CHECKOUTDATE");}
	/**
	 * 체크아웃한 사용자 ID값을 반환한다.
	 * @return String
	 */
	public String getUserID(){return super.getFieldValue("USERID");}
	/**
	 * 체크아웃한 사용자 이름을 반환한다.
	 * @return String
	 */
	public String getUserName(){return super.getFieldValue("USERNAME");}
	/**
	 * 체크아웃한 사용자를 반환한다.
	 * @return HWUser
	 * @throws HWException
	 */
	public HWUser getUser() throws HWException{
		if(null == checkOutUser){
			// Takes its session string and server ID from this item rather than from the check-out
			// row.
			checkOutUser = new HWUserImpl(super.getSessionString(),super.getServerID(),getUserID());
		}
		return checkOutUser;
	}
}
