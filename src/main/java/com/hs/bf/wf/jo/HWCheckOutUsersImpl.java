/*
 * Typed list of check-out records. The constructor tells HWList to build HWCheckOutUserImpl items,
 * and getItem casts each stored item back to HWCheckOutUser.
 */
package com.hs.bf.wf.jo;

/**
 * <p>Title: BpmFrame Object</p>
 */

public class HWCheckOutUsersImpl extends HWList implements HWCheckOutUsers{
	public HWCheckOutUsersImpl(){super(HWCheckOutUserImpl.class,null);}
	public HWCheckOutUser getItem(int index) {return (HWCheckOutUser)super.getListItem(index);}
	public int getCount() {return super.getCount();}
  	public String toString(){return super.toString();}
  	public byte[] toByteArray(){return super.toByteArray();}
}
