package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * <p>Title: BpmFrame Object</p>
 * <p>Description: 체크아웃 객체를 반환한다.</p>
 */

public interface HWCheckOutUser
{
	/**
	 * One check-out record: which object is locked, by whom, and since when.
	 */
	public String getServerID();
  	public char getType();
	public String getID();
	public Date getCheckOutDate();
	public String getUserID();
	public String getUserName();
	public HWUser getUser()throws HWException;
}
