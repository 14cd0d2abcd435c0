package com.hs.bf.wf.jo;

/**
 * <p>Title: BpmFrame Object</p>
 * <p>Description: 체크아웃 객체 리스트 관리</p>
 */

public interface HWCheckOutUsers
{
  	/**
  	 * Indexed list of check-out records; HWCheckInOut treats index 0 as the holder.
  	 */
  	public HWCheckOutUser getItem(int index);
  	public int getCount();
  	public String toString();
  	public byte[] toByteArray();
}
