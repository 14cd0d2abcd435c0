/*
 * Represents one user group as a row of a result set that the session's getGroups call returns,
 * and reads and writes its fields through HWItem. Related data is fetched lazily and cached in
 * fields on first use: the manager, authority groups, organisation managers, user participants,
 * the whole hierarchy list and the check-out user. A group whose ID is empty, "0" or starts with
 * "_GROP" (a temporary ID from HWUserGroupsImpl.add) is never queried and gets an empty collection
 * bound to the session instead. checkOut, getCheckOutUser, setCheckOutUser and checkIn keep the
 * cached check-out name and ID in step.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.InputStream;

public class HWUserGroupImpl extends HWItem implements HWUserGroup {
	
	protected HWUserGroupsImpl topUserGroups = null ;
	protected HWGroupParticipants authorityGroups = null ;
	protected HWOrgManagersImpl orgManagers = null ;
	protected HWGroupParticipants groupParticipants = null ;
	protected String checkOutUserName = null;
	protected String checkOutUserID = null;
	protected HWUser manager = null;
	private HWCheckOutUser checkOutUser = null;
	
	public HWUserGroupImpl() {
	}
	
	/**
	 * Loads every group of the hierarchy, also filtered by server when serverID is given, then
	 * finds this group's row by ID. The whole hierarchy result set stays as this item's result
	 * set, positioned at the found row. An empty session throws 3101, an empty hierarchy or group
	 * ID throws 19000, and an ID that is not in the result throws 4333.
	 */
	public HWUserGroupImpl(String sessionInfo, String serverID, String hierarchyID, String userGroupID) throws HWException {
		
		if( !super.isValidValue(sessionInfo) ) throw new HWException(3101);
		if( !super.isValidValue(hierarchyID) || !super.isValidValue(userGroupID) ) throw new HWException(19000);
		
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWUserGroup");
		if( super.isValidValue(serverID) ) filter.addFilter("SERVERID", "E", serverID);
		filter.addFilter("USERGROUPHIERARCHYID", "E", hierarchyID);
		
		try {
			InputStream inputStream = super.getSession().getGroups(sessionInfo, filter.toByteArray());
			
			XMLResultSetImpl xrsUserGroups = new XMLResultSetImpl() ;
			// Making ID the lookup field lets lookupField below search the parsed rows by group
			// ID; it returns -1 when nothing matches.
			xrsUserGroups.setLookupField("ID");
			xrsUserGroups.parse(inputStream);
			
			int rowIndex = xrsUserGroups.lookupField("ID", userGroupID);
			if( rowIndex == -1 ) throw new HWException(4333);
			super.setResultSet(xrsUserGroups);
			super.setSessionInfo(sessionInfo);
			super.setRowIndex(rowIndex);
		}
		catch(com.hs.bf.web.beans.HWException ex){
			throw new HWException(ex);
		}
	}
	
	
	/**
	 * Queries a single group by USERGROUPID and parses the response into this item.
	 */
	public HWUserGroupImpl(String sessionInfo, String userGroupID) throws HWException {
		
		if( !super.isValidValue(sessionInfo) ) throw new HWException(3101);
		
		super.setSessionInfo(sessionInfo);
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWUserGroup");
		filter.addFilter("USERGROUPID", "E", userGroupID);
		
		try {
			InputStream inputStream = super.getSession().getGroups(sessionInfo, filter.toByteArray());
			super.parse(inputStream);
		}
		catch( com.hs.bf.web.beans.HWException ex ) {
			throw new HWException(ex);
		}
	}
	
	public HWUserGroupImpl(String sessionInfo, String hierarchyID, String userGroupID) throws HWException {
		// Passing a null server ID means no SERVERID filter is added, so the hierarchy is searched
		// on every server.
		this(sessionInfo, null, hierarchyID, userGroupID);
	}
	
	/**
	 * 그룹 고유 번호.
	 */
	public String getID() {
		return super.getFieldValue("ID");
	}
	
	/**
	 * 그룹 명.
	 */
	public String getName() {
		return super.getFieldValue("NAME");
	}
	
	public void setName(String value) {
		super.setFieldValue("NAME", value);
	}

	/**
	 * 같은 레벨 내에서 해당 그룹의 순서를 지정.
	 */
	public int getDispOrder() {
		return super.getIntFieldValue("DISPORDER");
	}
	
	public void setDispOrder(int value) {
		super.setFieldValue("DISPORDER", value);
	}

	public char getInheritType() {
		return super.getCharFieldValue("INHERITTYPE");
	}
	
	public void setInheritType(char value) {
		super.setFieldValue("INHERITTYPE", value);
	}

	/**
	 * 그룹 관리자의 사용자 번호를 보여 줌.
	 */
	public String getManagerID() {
		return super.getFieldValue("MANAGERID");
	}
	
	public void setManagerID(String value) {
		super.setFieldValue("MANAGERID", value);
	}

	
	/**
	 * manager id에 해당하는 관리자.
	 */
	public HWUser getManager() throws HWException {
		// The manager is built once from MANAGERID and cached, so a later setManagerID does not
		// change what this returns.
		if( manager == null ) {
			if( !super.getConnected() ) throw new HWException(3101);
			manager = new HWUserImpl(super.getSessionString(), getManagerID());
		}
		return manager;
	}

	/**
	 * 상위 그룹 번호.
	 */
	public String getParentID() {
		return super.getFieldValue("PARENTID");
	}
	
	public void setParentID(String value) {
		super.setFieldValue("PARENTID", value);
	}

	/**
	 * 사용자 그룹 설정이 되어 있는 hierachy id를 보여줌.
	 */
	public String getHierarchyID() {
		return super.getFieldValue("HIERARCHYID");
	}

	/**
	 * CheckOut된 사용자가 있다면 사용자 번호를 보여줌.
	 */
	public String getCheckOutUserID() {
		// The field value is read only while the cache is null. checkIn sets the cache to ""
		// rather than null, so after a check-in the field is not read again.
		if(null == checkOutUserID)
			checkOutUserID = super.getFieldValue("CHECKOUTUSERID");
		return checkOutUserID;
	}
	/**
	 * CheckOut된 사용자가 있다면 사용자 이름를 보여줌.
	 */
	public String getCheckOutUserName() {
		if(null == checkOutUserName)
			checkOutUserName = super.getFieldValue("CHECKOUTUSERNAME");
		return checkOutUserName;
	}
	
	/**
	 * 조직 그룹의 경로를 보여줌.
	 * @return 조직 그룹의 경로
	 */
	public String getGroupPath() {
		return super.getFieldValue("GROUPPATH");
	}
	
	/**
	 * 그룹의 권한을 지도록 하는 그룹의 목록.
	 */
	public HWGroupParticipants getAuthorityGroups() throws HWException {
		if( authorityGroups == null ) {
			String id = getID();
			// Example: ID "_GROP00003" takes the else branch and gets an empty participant list
			// that only carries the group ID, with no server call and no connection check.
			if( super.isValidValue(id) && !id.equals("0") && !id.startsWith("_GROP")) {
				if( !super.getConnected() ) throw new HWException(3101);
				authorityGroups = new HWGroupParticipantsImpl(super.getSessionString(), id);
			}
			else {
				HWGroupParticipantsImpl ags = new HWGroupParticipantsImpl();
				ags.setSessionInfo(super.getSessionInfo());
				ags.setGroupID(id);
				authorityGroups = ags;
			}
	
		}
		return authorityGroups;
	}
	
	public void setAuthorityGroups(HWGroupParticipants authorityGroups) {
		this.authorityGroups = authorityGroups;
	}
	
	/**
	 * 조직 그룹의 관리자.
	 */
	public HWOrgManagers getManagers() throws HWException {
		
		if( orgManagers == null ) {
			// Unlike getAuthorityGroups and getUsers, the connection is checked before the ID
			// test, so a disconnected item throws here even for a new or default group.
			if( !super.getConnected() ) throw new HWException(3101);
			String id = getID();
			if( super.isValidValue(id) && !id.equals("0") && !id.startsWith("_GROP")) // 새로 추가된 그룹의 id는 "_GROP000.."로 시작
				orgManagers = new HWOrgManagersImpl(super.getSessionString(),id);
			else {
				// This empty managers list gets the session but no group ID, unlike the empty
				// participant lists the other getters build.
				orgManagers = new HWOrgManagersImpl();
				orgManagers.setSessionInfo(super.getSessionInfo());
			}
		}
		return orgManagers;
	}
	public void setManagers(HWOrgManagersImpl orgManagers) {
		this.orgManagers = orgManagers;
	}

	
	/**
	 * 그룹의 참여자로 사용자를 선택했을 때 해당 사용자의 목록.
	 */
	public HWGroupParticipants getUsers() throws HWException {
		
		// The result is cached, while getUsers(licenseType) queries the server on every call and
		// caches nothing.
		if( groupParticipants == null ) {
			String id = getID();
			if( super.isValidValue(id) && !id.equals("0") && !id.startsWith("_GROP")) {
				if( !super.getConnected() ) throw new HWException(3101);
				com.hs.bf.web.beans.HWFilter hwfilter = new com.hs.bf.web.beans.HWFilter();
				hwfilter.setName("HWGroupParticipant");
				hwfilter.addFilter("ID", "E", id );
				// TYPE "U" limits the participants to users; the group ID is matched through the
				// ID filter.
				hwfilter.addFilter("TYPE", "E", "U");
				try {
					InputStream inputStream = super.getSession().getParticipants(super.getSessionString(), hwfilter.toByteArray());
					
					HWGroupParticipantsImpl gps = new HWGroupParticipantsImpl();
					gps.parse(inputStream, super.getSessionInfo());
					gps.setGroupID(id);
					
					groupParticipants = gps;
				}
				catch(com.hs.bf.web.beans.HWException ex){
					throw new HWException(ex);
				}
			}
			else {
				//default group
				HWGroupParticipantsImpl gps = new HWGroupParticipantsImpl();
				gps.setSessionInfo(super.getSessionInfo());
				gps.setGroupID(id);
				groupParticipants = gps;	
			}
		}
		return groupParticipants;
		 
	}
	/**
	 * 그룹의 참여자로 사용자를 선택했을 때 해당 라이선스 종류를 가진 사용자의 목록.
	 * @param licenseType 조회할 사용자의 라이선스 종류
	 */
	public HWGroupParticipants getUsers(String licenseType) throws HWException {
		
		String id = getID();
		if( super.isValidValue(id) && !id.equals("0") && !id.startsWith("_GROP")) {
			if( !super.getConnected() ) throw new HWException(3101);
			com.hs.bf.web.beans.HWFilter hwfilter = new com.hs.bf.web.beans.HWFilter();
			hwfilter.setName("HWGroupParticipant");
			hwfilter.addFilter("ID", "E", id );
			hwfilter.addFilter("TYPE", "E", "U");
			// Adds the license filter to the same user-participant query that getUsers() runs.
			hwfilter.addFilter("LICENSETYPE", "E", licenseType);
			try {
				InputStream inputStream = super.getSession().getParticipants(super.getSessionString(), hwfilter.toByteArray());
				
				HWGroupParticipantsImpl gps = new HWGroupParticipantsImpl();
				gps.parse(inputStream, super.getSessionInfo());
				gps.setGroupID(id);
				
				return gps;
			}
			catch(com.hs.bf.web.beans.HWException ex){
				throw new HWException(ex);
			}
		}
		else {
			//default group
			HWGroupParticipantsImpl gps = new HWGroupParticipantsImpl();
			gps.setSessionInfo(super.getSessionInfo());
			gps.setGroupID(id);
			return gps;
		}
		 
	}
	
	/**
	 * 사용자그룹을 Checkout 합니다.<br>
	 * @param forceCheckOut checkout 되어 있더라도 관리자 권한으로 checkout할때 forceCheckout=true.<br>
	 * @return HWCheckOutUser 체크아웃한 사용자정보.<br>
	 */
	public HWCheckOutUser checkOut(boolean forceCheckOut)throws HWException {
		if( !super.getConnected() )
			throw new HWException(3101);
		// Caches the returned check-out user and copies its name and ID into the fields that
		// getCheckOutUserName and getCheckOutUserID return.
		checkOutUser = new HWCheckInOut(super.getSessionInfo()).checkOutUserGroup(getID(), forceCheckOut);
		checkOutUserName = checkOutUser.getUserName();
		checkOutUserID = checkOutUser.getUserID();
		return checkOutUser;
	}
	
	public HWCheckOutUser getCheckOutUser()throws HWException {
		if(null == checkOutUser)
			checkOutUser = new HWCheckInOut(super.getSessionInfo()).getCheckUsersByObject(getID(), 'G');
		if(null != checkOutUser){
			checkOutUserName = checkOutUser.getUserName();
			checkOutUserID = checkOutUser.getUserID();
		}
		return checkOutUser;
	}
	
	/**
	 * Package-private. A null argument clears the cached check-out user but keeps the previous
	 * name and ID.
	 */
	void setCheckOutUser(HWCheckOutUser checkOutUser){
		this.checkOutUser = checkOutUser;
		if(null !=checkOutUser){
			checkOutUserName = checkOutUser.getUserName();
			checkOutUserID = checkOutUser.getUserID();
		}
	}
	/**
	 * 오브젝트가 <tt>getID()</tt>에 해당하는 사용자 그룹을 Checkin 합니다.<br>
	 */
	public void checkIn() throws HWException {
		if( !super.getConnected() )
			throw new HWException(3101);
		
		try {
			// The cached check-out state is reset only after this call succeeds; on failure the
			// exception is rethrown and the caches stay unchanged.
			super.getSession().checkInUserGroup(super.getSessionString(), getSessionString("SERVERID"), getID(),"USERGROUP");
		}
		catch(com.hs.bf.web.beans.HWException ex){
			throw new HWException(ex);
		}

		checkOutUser = null;
		checkOutUserName = "";
		checkOutUserID = "";
	}
	
	/**
	 * 자기 그룹 내에 존재하는 sub group정보에 대한 HWUserGroups를 돌려준다.<br> 
	 * 자기 그룹이 top group 또느 top group이 아닌 특정 그룹 모두 사용이 가능합니다.<br> 
	 * 중첩되어 있는 서브 그룹 모두의 정보는 알고 싶다면 getUserGroupsInMyHierarchy()로 얻습니다.<br> 
	 */
	public HWUserGroups getChildUserGroups() throws HWException {
		// Children are picked from the whole hierarchy list by PARENTID and share its result set.
		// The result is empty when this group has no ID; a failed hierarchy load is thrown.
		HWUserGroupsImpl childUserGroups = new HWUserGroupsImpl();
		childUserGroups.setSessionInfo(super.getSessionInfo());
		
		// Called for its side effect of filling topUserGroups. It throws when disconnected or when
		// the hierarchy cannot be loaded.
		getUserGroupsInMyHierarchy();
		
		if( topUserGroups != null ) {
			String myID = getID();
			if (super.isValidValue(myID)) {
				childUserGroups.setHierarchyID(this.getHierarchyID());
				childUserGroups.setParentID(myID);
				
				// The children share the hierarchy's result set and are the same item objects the
				// hierarchy list holds, not copies.
				childUserGroups.setResultSet(topUserGroups.getResultSet());
				childUserGroups.setUserGroupsInMyHierarchy(topUserGroups);
				
				int count = topUserGroups.getCount();
				for ( int i=0; i<count; i++) {
					HWUserGroupImpl item = (HWUserGroupImpl)topUserGroups.getItem(i);
					// Only direct children match. Example: with A as parent of B and B as parent
					// of C, the children of A are [B] and C is left out.
					if ( myID.equals(item.getParentID()))
						childUserGroups.addItem(item);
				}
			}
		}
		return childUserGroups;
	}

	public void setUserGroupsInMyHierarchy(HWUserGroupsImpl userGroups) {
		this.topUserGroups = userGroups;
	}
	
	/**
	 * 자기 그룹이 속한 hierarchy 내에 존재하는 그룹들을 저장한다.<br>
	 */
	public HWUserGroupsImpl getUserGroupsInMyHierarchy() throws HWException {
		
		// The hierarchy list is loaded once and cached, filtered by hierarchy ID only and not by
		// server. It is also set from outside through setUserGroupsInMyHierarchy.
		if( topUserGroups == null ) {
			if( !super.getConnected() )
				throw new HWException(3101);
			String hierarchyID = getHierarchyID();
			com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
			filter.setName("HWUserGroup");
			filter.addFilter("USERGROUPHIERARCHYID", "E", hierarchyID);
			
			try {
				InputStream inputStream = super.getSession().getGroups(super.getSessionString(), filter.toByteArray());
			
				HWUserGroupsImpl ugs = new HWUserGroupsImpl();
				ugs.parse(inputStream, super.getSessionInfo());
				ugs.setHierarchyID(hierarchyID);
				topUserGroups = ugs;
			}
			catch( com.hs.bf.web.beans.HWException ex ) {
				throw new HWException(ex);
			}
		}
		return topUserGroups;
	}
}
