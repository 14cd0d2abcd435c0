/*
 * Holds HWUserSignImpl rows keyed by ID, loaded from the session's getUserSigns for one user;
 * every method delegates to HWList.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWUserSignsImpl extends HWList implements HWUserSigns {

	public HWUserSignsImpl() {
		super(HWUserSignImpl.class,"ID");
	}
	
	public HWUserSignsImpl(String sessionInfo, String userID) throws HWException {
		this();
		if( !super.isValidValue(sessionInfo) ) throw new HWException(3101);
		if( !super.isValidValue(userID) ) throw new HWException(19000);
		
		try {
			// An empty session throws 3101 and an empty user ID throws 19000, both before any
			// server call.
			InputStream inputStream = super.getSession().getUserSigns(sessionInfo, userID);
			super.parse(inputStream, sessionInfo);
		}
		catch(com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}
	
	public HWUserSign add() {
		// The first add on an empty list creates the result set that addNew appends to.
		if( !super.isExistRecord() )
			super.createResultSet("HWUserSigns", "HWUSERSIGN");
		
		return (HWUserSign)super.addNew();
	}
	
	public HWUserSign getItem(int index) {
		return (HWUserSign)super.getListItem(index);
	}
	
	public HWUserSign getItem(String id) {
		// Looks the item up by the "ID" key field passed to the HWList constructor.
		return (HWUserSign)super.getListItem(id);
	}
	
	public boolean remove(int index) {
		return super.removeItem(index);
	}
	
	public boolean remove(String id) {
		return super.removeItem(id);
	}
	
	public int getCount() {
		return super.getCount();
	}
	
	public byte[] toByteArray() {
		return super.toByteArray();
	}
	
	public String toString() {
		return super.toString();
	}
}
