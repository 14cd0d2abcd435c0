/*
 * Holds HWUserGroupImpl rows keyed by ID, filled from the session's getGroups with filters by
 * hierarchy, server and user, or with caller-supplied filters. add() creates rows that already
 * carry defaults, this list's hierarchyID and parentID, and a temporary "_GROP" ID. Each item
 * handed out by add or getItem is linked to a hierarchy-wide list, which is topUserGroups when set
 * and this list otherwise, so getChildUserGroups on the item can reuse that list instead of
 * reloading it.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;
import java.text.MessageFormat;

public class HWUserGroupsImpl extends HWList implements HWUserGroups {
	protected String hierarchyID = "";
	protected String parentID = "";
	protected int metaID = 0;
	protected HWUserGroupsImpl topUserGroups = null;

	public HWUserGroupsImpl() {
		// Item rows are HWUserGroupImpl, and "ID" is the key that getListItem(String) searches by.
		super(HWUserGroupImpl.class, "ID");
	}

	public HWUserGroupsImpl(String sessionInfo, String serverID, String hierarchyID) throws HWException {
		this();
		if( !super.isValidValue(sessionInfo) ) throw new HWException(3101);
		if( !super.isValidValue(hierarchyID) ) throw new HWException(19000);
		
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWUserGroup");
		if( super.isValidValue(serverID) ) filter.addFilter("SERVERID","E",serverID);
		filter.addFilter("USERGROUPHIERARCHYID","E",hierarchyID);
		try {
			InputStream inputStream = super.getSession().getGroups(sessionInfo, filter.toByteArray());
			super.parse(inputStream, sessionInfo);
		}
		catch(com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
		// hierarchyID is stored only after a successful parse; on failure the constructor throws
		// before reaching this line.
		this.hierarchyID = hierarchyID;
	}

	public HWUserGroupsImpl(String sessionInfo, String hierarchyID) throws HWException {
		this(sessionInfo,null,hierarchyID);
	}

	public HWUserGroupsImpl(String sessionInfo, String serverID, String hierarchyID,
                            String userID)throws HWException {
		this();
		if( !super.isValidValue(sessionInfo) ) throw new HWException(3101);
		if( !super.isValidValue(hierarchyID) || !super.isValidValue(userID) )  
			throw new HWException(19000);
		
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWUserGroup");
		if( super.isValidValue(serverID) ) filter.addFilter("SERVERID", "E", serverID);
		filter.addFilter("USERGROUPHIERARCHYID", "E", hierarchyID);		
		// The USERID filter narrows the hierarchy's groups to those returned for that user.
		filter.addFilter("USERID", "E", userID);
		
		try {
			InputStream inputStream =
				super.getSession().getGroups(sessionInfo, filter.toByteArray());
			super.parse(inputStream, sessionInfo);
		} catch(com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
		this.hierarchyID = hierarchyID;
	}
	
	/**
	 * hierarchyID stays "" here, so groups created later by add() get an empty HIERARCHYID unless
	 * setHierarchyID is called first.
	 */
	public HWUserGroupsImpl(String sessionInfo, HWFilters filters) throws HWException {
		this();
		if( !super.isValidValue(sessionInfo) ) throw new HWException(3101);
		if( filters == null ) throw new HWException(19000);
		
		try {
			InputStream inputStream = super.getSession().getGroups(sessionInfo, filters.toByteArray());
			super.parse(inputStream, sessionInfo);
		}
		catch(com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}
	
	/**
	 * 특정 조건을 가진 HWUserGropup 새로 추가.
	 */
	public HWUserGroup add() {
		// An empty list has no result set yet, so the first add creates one before addNew appends
		// a row.
		if(!super.isExistRecord())
			super.createResultSet("HWUserGroups", "HWUSERGROUP");
		
		HWUserGroupImpl userGroup = (HWUserGroupImpl)super.addNew();
		userGroup.setFieldValue("TYPE", "G");
		userGroup.setFieldValue("INHERITTYPE", "U");
		// The new row's defaults: TYPE "G", INHERITTYPE "U", this fixed MANAGERID, and DISPORDER
		// "100".
		userGroup.setFieldValue("MANAGERID","0000000001");
		userGroup.setFieldValue("DISPORDER", "100");
		userGroup.setFieldValue("HIERARCHYID", hierarchyID);
		userGroup.setFieldValue("PARENTID", parentID);
	
		if( topUserGroups == null ) 
			userGroup.setUserGroupsInMyHierarchy(this);
		else
			userGroup.setUserGroupsInMyHierarchy(topUserGroups);

		// 임시 ID: "_GROP" + 5자리 일련번호
		Object[] args = { "_GROP", new Integer(metaID++) };
        // Example: metaID 0 formats as "_GROP00000" and 12 as "_GROP00012". The counter starts at
        // 0 for each list instance and advances on each add, and HWUserGroupImpl skips server
        // lookups for IDs with this prefix.
        MessageFormat fm = new MessageFormat("{0}{1,number,00000}");
		userGroup.setFieldValue("ID", fm.format(args));
		return userGroup;
	}

	public boolean remove(int index) {
		return super.removeItem(index);
	}

	/**
	 * 특정 인덱스 값을 가지는 HWUserGroup 객체 얻기.
	 */
	public HWUserGroup getItem(int index) {
		// The hierarchy link is set on every call, so a topUserGroups assigned later takes effect
		// the next time an item is fetched.
		HWUserGroupImpl item = (HWUserGroupImpl)super.getListItem(index);
		if( item != null ) {
			if( topUserGroups == null )
				item.setUserGroupsInMyHierarchy(this);
			else
				item.setUserGroupsInMyHierarchy(topUserGroups);
		}
		return item;
	}


	/**
	 * 사용자 그룹 ID를 이용하여 HWUserGroup객체 얻기.
	 */
	public HWUserGroup getItem(String id) {
		HWUserGroupImpl item = (HWUserGroupImpl)super.getListItem(id);
		if( item != null ) {
			if( topUserGroups == null )
				item.setUserGroupsInMyHierarchy(this);
			else
				item.setUserGroupsInMyHierarchy(topUserGroups);
		}
		return item;
	}


	/**
	 * HWUserGroup 객체의 개수를  구함.
	 */
	public int getCount() {
		return super.getCount();
	}

	/**
	 * HWUserGroup 목록을 문자열로 얻기.
	 */
	public String toString() {
		return super.toString();
	}

	/**
	 * HWUserGroup 객체를 byte형태로 얻기.
	 */
	public byte[] toByteArray() {
		return super.toByteArray();
	}


	/**
	 * 조직 그룹이 속한 조직도 id를 얻어 온다.
	 */
	public String getHierarchyID() { return hierarchyID; }
	
	public void setHierarchyID(String value) { hierarchyID = value; }
	
	public String getParentID() { return parentID; }

	public void setParentID(String value) { parentID = value; }

	/**
	 * Once set, items handed out are linked to the given list instead of this one, as
	 * getChildUserGroups does for the child lists it builds.
	 */
	public void setUserGroupsInMyHierarchy(HWUserGroupsImpl userGroups) {
		topUserGroups = userGroups;
	}
	public HWUserGroupsImpl getUserGroupsInMyHierarchy() {
		return topUserGroups;
	}
}
