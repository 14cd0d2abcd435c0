/*
 * Represents one workflow folder row whose fields (ID, PARENTID, TYPE, INHERITTYPE, AUTHORITY and
 * others) are read and written through the inherited HWItem field accessors, and adds lazily
 * built, cached collections of access members, admin managers and roles. Access and admin lists
 * are built by taking license-group participants as candidates and then laying the rows stored for
 * the folder over them. The INHERITTYPE flag decides whether the effective list comes from this
 * folder or from the nearest ancestor that stops inheriting. The shared rootFolders collection
 * drives parent and child navigation, inheritance walks, the environment type and the sibling-wide
 * admin-authority fill, so it should be set or loaded before environment-dependent calls. Content
 * getters, check-in and check-out, publication and move delegate to session calls on the server
 * and wrap bean exceptions in HWException.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;
import com.hs.bf.wf.util.HWFolderAuthorityXconf;
import com.hs.bf.wf.util.HWIDList;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class HWFolderImpl extends HWItem implements HWFolder 
{
	/**
	 * License group IDs used as filter values when loading group participants: the designer group
	 * supplies role candidates and the admin group supplies manager candidates.
	 */
	static final String sDesignerLicense = "licsgrp003";
	static final String sAdminLicense = "licsgrp002";
	static final String sOfficeEngineLicense = "licsgrp005";
	/**
	 * Same value that getAvailableAdminAuthorityGroup assigns literally to each candidate manager.
	 */
	static final int iAdminDefaultAuth = 112;
	/**
	 * Selector passed to getInheritedFolder and getInheritedGroups: Admin follows the 'M'/'B'
	 * inheritance chain and yields manager lists, while User follows the 'U'/'B' chain and yields
	 * member lists.
	 */
	static final int	Admin = 1, User = 2;
	/**
	 * Lazily built caches; reset clears them so the next getter rebuilds from the fields or the
	 * server.
	 */
	protected HWAuthority authority = null;
	protected HWAuthority adminAuthority = null;
	protected HWFolderMembers allAccessRole = null;
	protected HWFolderMembers allAccessGroup = null;
	protected HWFolderManagers allAdminGroup = null; 
	public HWFolderImpl()
	{
	}

	/**
	 * Leaves rootFolders, checkOutUser, fullPath and sortKeys untouched, so they keep their values
	 * across a reset.
	 */
	public void reset() {
		authority = null;
		adminAuthority = null;
		allAccessGroup = null;
		allAdminGroup = null;
		allAccessRole = null;
	}

	public HWAuthority getAuthority() 
	{
		// Built once from the AUTHORITY field and cached; later changes to the field are not seen
		// until reset.
		if( authority == null ){
			authority = new HWAuthority();
			String authorityValue = super.getFieldValue("AUTHORITY");
			// A missing or invalid AUTHORITY value falls back to 13. A present but non-numeric
			// value is swallowed by the catch, which leaves the new object's own default in place.
			if(super.isValidValue(authorityValue)) {
				try {
					authority.setAuthority(Integer.parseInt(authorityValue));
				}catch(Exception e) {}
			}else authority.setAuthority(13);
			// Clears the dirty flag so the freshly loaded value is not reported as a user change.
			authority.clearDirtyFlag();
		}	
		return authority;
	}

	public HWFolderMembers getExplicitedAccessGroups() throws HWException {
		// An unmodified row ('N') reads its stored members straight from the server. Any other row
		// state is answered from the in-memory candidate list, so unsaved selections are included.
		if ( getRowDirty() == 'N' ) {
			return new HWFolderMembersImpl(super.getSessionString(), super.getServerID(), getID(), getEnvironmentType());
		}
		
		// Ensures allAccessGroup is populated, because the loop below reads the field directly.
		getAllAccessAuthorityGroup();
		HWFolderMemberImpl item = null;
		HWFolderMember group = null;
		HWFolderMembers explicitedAccessGroup = new HWFolderMembersImpl();
		((HWFolderMembersImpl)explicitedAccessGroup).setFilter(15);
		for( int i=0; i<allAccessGroup.getCount(); i++ ){
			item = (HWFolderMemberImpl)allAccessGroup.getItem(i);
			// Only candidates flagged as selected are copied, with row and field flags reset to
			// 'N' so the copy carries no pending changes.
			if( item.isSelected() ) {
				group = explicitedAccessGroup.add();
				((HWFolderMemberImpl)group).setFieldValues(item);
				((HWFolderMemberImpl)group).setRowDirty('N');
				((HWFolderMemberImpl)group).setAllFieldsDirty('N');
			}
		}
		if( explicitedAccessGroup.getCount() > 0 ) {
			((HWFolderMembersImpl)explicitedAccessGroup).getResultSet().setLookupField("MEMBERID");
			((HWFolderMembersImpl)explicitedAccessGroup).getResultSet().setLookupField("MEMBERID");
		}
		return explicitedAccessGroup;	
	}
	public HWFolderManagers getExplicitedAdminGroups() throws HWException {
		// Mirrors getExplicitedAccessGroups for managers, keyed by MANAGERID.
		if ( getRowDirty() == 'N' ) {
			return new HWFolderManagersImpl(super.getSessionString(), super.getServerID(), getID());
		}
		getAllAdminAuthorityGroup();
		HWFolderManagerImpl item = null;
		HWFolderManager group = null;
		HWFolderManagers explicitedAdminGroup = new HWFolderManagersImpl();
		((HWFolderManagersImpl)explicitedAdminGroup).setFilter(15);
		// The null check is needed because getAllAdminAuthorityGroup returns null for a new row
		// outside the 'O' environment; in that case the result is an empty collection.
		for( int i=0; null != allAdminGroup && i<allAdminGroup.getCount(); i++ ){
			item = (HWFolderManagerImpl)allAdminGroup.getItem(i);
			if( item.isSelected() ) {
				group = (HWFolderManager)explicitedAdminGroup.add();
				((HWFolderManagerImpl)group).setFieldValues(item);
				((HWFolderManagerImpl)group).setRowDirty('N');
				((HWFolderManagerImpl)group).setAllFieldsDirty('N');
			}
		}
		if( explicitedAdminGroup.getCount() > 0 ) {
			((HWFolderManagersImpl)explicitedAdminGroup).getResultSet().setLookupField("MANAGERID");
			((HWFolderManagersImpl)explicitedAdminGroup).getResultSet().setLookupField("MANAGERID");
		}
		return explicitedAdminGroup;	
	}
	public HWFolderMembers getAccessAuthorityGroup() throws HWException {
		// With 'U' or 'B' inheritance, the effective member list is that of the nearest ancestor
		// that does not inherit members.
		if( isUserInherit() ){
			return getInheritedAccessGroups();
		}else {
			return getExplicitedAccessGroups();
		}
	}
	public HWFolderManagers getAdminAuthorityGroup() throws HWException {
		if( isManagerInherit() ) {
			return getInheritedAdminGroups();
		}
		else {
			return getExplicitedAdminGroups();
		}
	}
	/**
	 * Replaces the cached full list; later explicit and authority lookups use it instead of
	 * rebuilding.
	 */
	public void setAllAccessAuthorityGroup(HWFolderMembers members) {
		allAccessGroup = members;
	}
	public void setAllAdminAuthorityGroup(HWFolderManagers managers) {
		 allAdminGroup = managers;
	}
	
	public HWFolderMembers getAllAccessAuthorityGroup() throws HWException {
		if (  null == allAccessGroup) {
			HWFolderMembers available = getAvailableAccessAuthorityGroup();
			// A new row ('A') has nothing stored yet, so every candidate is returned unselected.
			if( getRowDirty() == 'A' ){
				allAccessGroup = available;				
				return available;
			}
			HWFolderMembers selected = new HWFolderMembersImpl(super.getSessionString(), super.getServerID(), getID(), getEnvironmentType());
			((HWFolderMembersImpl)selected).setFilter(15);
			HWFolderMember s = null, a = null;
			// Lays stored rows over candidates matched by member ID. Stored rows whose member is
			// no longer a candidate are dropped, and candidates without a stored row stay
			// unselected. For example, candidates X, Y and Z with stored rows for Y and W give X,
			// Y and Z, where only Y is selected and carries its stored authority.
			for( int i=0; i<selected.getCount(); i++ ){
				s = selected.getItem(i);
				a = available.getItem(s.getMemberID());
				if (null != a ) {
					a.setAuthority(s.getAuthority().parseInt());
					a.setDisplayOrder(s.getDisplayOrder());
					a.setFolderID(s.getFolderID());
					a.setName(s.getName());
					a.setServerID(s.getServerID());
					a.setType(s.getType());
					((HWFolderMemberImpl)a).select(true);
					((HWFolderMemberImpl)a).setAllFieldsDirty('N');
					((HWFolderMemberImpl)a).setRowDirty('N');
				}
			}
			allAccessGroup = available;
		}
		return allAccessGroup;	
	}
	public HWFolderManagers getAllAdminAuthorityGroup() throws HWException {
		if ( null != allAdminGroup ) {
			return allAdminGroup;			
		}
		HWFolderManagers available = null, selected = null;
		HWFolderManager s = null, a = null;
		// In the 'O' environment, manager candidates come from the admin license group with stored
		// rows laid over them, as for members. In other environments the stored manager rows form
		// the whole list.
		if( 'O' == getEnvironmentType() ){
			available = getAvailableAdminAuthorityGroup();
			if( getRowDirty() == 'A' ){
				allAdminGroup = available;				
				return available;
			}
			selected = new HWFolderManagersImpl(super.getSessionString(), super.getServerID(), getID());
			for( int i=0; i<selected.getCount(); i++ ){
				s = (HWFolderManager)selected.getItem(i);
				a = available.getItem(s.getManagerID());
				if (null != a ) {
					a.setAuthority(s.getAuthority().parseInt());
					a.setDisplayOrder(s.getDisplayOrder());
					a.setFolderID(s.getFolderID());
					a.setName(s.getName());
					a.setServerID(s.getServerID());
					((HWFolderManagerImpl)a).select(true);
					((HWFolderManagerImpl)a).setAllFieldsDirty('N');
					((HWFolderManagerImpl)a).setRowDirty('N');
				}
			}
			allAdminGroup = available;
		}else { // get admin groups
			if (getRowDirty() == 'A') {
				// Returns null without caching, so callers such as setRoleAdminAuthority must
				// handle a missing list.
				return null;
			}
			else {
				allAdminGroup = new HWFolderManagersImpl(super.getSessionString(), super.getServerID(), getID());
			}
		}
		return allAdminGroup;
	}

	private HWFolderMembers getAvailableAccessAuthorityGroup() throws HWException {
		// Candidates are the participants of the license groups configured for this folder type
		// and environment, restricted to TYPE 'A'.
		String[] IDs = HWFolderAuthorityXconf.getLicenseValues(getType(), getEnvironmentType());
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWGROUPPARTICIPANT");
		filter.addFilter("ID","IN",IDs);
		filter.addFilter("TYPE","E","A");
		HWGroupParticipantsImpl participants = new HWGroupParticipantsImpl(super.getSessionString(), filter);

		String serverID = super.getServerID();
		HWFolderMember group = null;
		HWGroupParticipant participant = null;
		HWFolderMembers availableAccessGroup = new HWFolderMembersImpl();
		((HWFolderMembersImpl)availableAccessGroup).setFilter(15);
		for( int i=0; i<participants.getCount(); i++ ){
			participant = participants.getItem(i);
			// Each participant becomes one member row with the configured default authority and
			// display order 100. Flags are set to 'N' so these generated rows do not read as
			// pending inserts.
			group = availableAccessGroup.add();
			group.setFolderID(getID());
			group.setMemberID(participant.getParticipantID());
			group.setServerID(serverID);
	
			group.setLicenseID(participant.getGroupID());
			group.setAuthority(HWFolderAuthorityXconf.getDefaultAuthority(getType(), participant.getGroupID(), getEnvironmentType()));
			group.setDisplayOrder(100);
			group.setType(getType());
			group.setExclude(false);
			group.setName(participant.getName());
			((HWFolderMemberImpl)group).setAllFieldsDirty('N');
			((HWFolderMemberImpl)group).setRowDirty('N');
		}
		((HWFolderMembersImpl)availableAccessGroup).getResultSet().setLookupField("MEMBERID");
		((HWFolderMembersImpl)availableAccessGroup).getResultSet().setLookupField("MEMBERID");
		
		// MEMBERID has been set as the result set's lookup field before the list is returned.
		return availableAccessGroup;
	}
	
	/**
	 * Same construction as getAvailableAccessAuthorityGroup, but limited to participants of the
	 * designer license group.
	 */
	private HWFolderMembers getAvailableAccessRole() throws HWException {
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWGROUPPARTICIPANT");
		filter.addFilter("ID","E",sDesignerLicense);
		filter.addFilter("TYPE","E","A");
		HWGroupParticipants participants = new HWGroupParticipantsImpl(super.getSessionString(), filter);
		String serverID = super.getServerID();

		HWFolderMember group = null;
		HWGroupParticipant participant = null;
		HWFolderMembers availableAccessGroup = new HWFolderMembersImpl();
		((HWFolderMembersImpl)availableAccessGroup).setFilter(15);
		for( int i=0; i<participants.getCount(); i++ ){
			participant = participants.getItem(i);
			group = availableAccessGroup.add();
			group.setFolderID(getID());
			group.setMemberID(participant.getParticipantID());
			group.setServerID(serverID);
	
			group.setLicenseID(participant.getGroupID());
			group.setAuthority(HWFolderAuthorityXconf.getDefaultAuthority(getType(), participant.getGroupID(),getEnvironmentType()));
			group.setDisplayOrder(100);
			group.setType(getType());
			
			group.setExclude(false);
			group.setName(participant.getName());
			((HWFolderMemberImpl)group).setAllFieldsDirty('N');
			((HWFolderMemberImpl)group).setRowDirty('N');
		}
		((HWFolderMembersImpl)availableAccessGroup).getResultSet().setLookupField("MEMBERID");
		((HWFolderMembersImpl)availableAccessGroup).getResultSet().setLookupField("MEMBERID");
		return availableAccessGroup;
	}
	

	/**
	 * Builds candidate managers from participants of the admin license group. Unlike members,
	 * every candidate gets the fixed authority 112 instead of a configured default, and no type or
	 * license is recorded.
	 */
	private HWFolderManagers getAvailableAdminAuthorityGroup() throws HWException {
		HWFolderManagers availableAdminGroup = null;
		{
			com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
			filter.setName("HWGROUPPARTICIPANT");
			filter.addFilter("ID","E",sAdminLicense);
			filter.addFilter("TYPE","E","A");
			HWGroupParticipants participants = new HWGroupParticipantsImpl(super.getSessionString(), filter);
			String serverID = super.getServerID();
	
			HWFolderManager group = null;
			HWGroupParticipant participant = null;
			availableAdminGroup = new HWFolderManagersImpl();
			for( int i=0; i<participants.getCount(); i++ ){
				participant = participants.getItem(i);
				group = (HWFolderManager)availableAdminGroup.add();
				group.setFolderID(getID());
				group.setManagerID(participant.getParticipantID());
				group.setServerID(serverID);
			
				group.setAuthority(112);
				group.setDisplayOrder(100);
				group.setName(participant.getName());
				((HWFolderManagerImpl)group).setAllFieldsDirty('N');
				((HWFolderManagerImpl)group).setRowDirty('N');
			}
			((HWFolderManagersImpl)availableAdminGroup).getResultSet().setLookupField("MANAGERID");
			((HWFolderManagersImpl)availableAdminGroup).getResultSet().setLookupField("MANAGERID");
		}
		return availableAdminGroup;	
	}
	/**
	 * Can be injected through setRootFolders so that several folder objects share one list.
	 */
	protected HWFolders rootFolders = null;
	public void setRootFolders(HWFolders folders) {
		rootFolders = folders;
	}

	/**
	 * Loaded at most once per object and shared by navigation, inheritance and admin-authority
	 * lookups. A connected session is required only when the list actually has to be loaded.
	 */
	private HWFolders getRootFolders() throws HWException {
		if (rootFolders == null) {
			if (!super.getConnected()) {
				throw new HWException(3101);
			}
			rootFolders = new HWFoldersImpl(super.getSessionString(), getServerID(),getType());
		}
		return rootFolders;
	}
	
	/**
	 * Children are found by scanning the whole root list for folders whose parent ID equals this
	 * ID. The returned collection shares this folder's result set and root list, so its members
	 * can navigate further.
	 */
	public HWFolders getChildFolders() throws HWException
	{
		getRootFolders();
		HWFoldersImpl childFolders = new HWFoldersImpl();
		childFolders.setSessionInfo(super.getSessionInfo());
		int count = rootFolders.getCount();
		// With an empty root list, the collection is returned with session info but no result set
		// or root list.
		if( count > 0) {
			int myID = getID();
			childFolders.setResultSet(super.getResultSet());
			childFolders.setRootFolders(rootFolders);
			for( int i=0; i<count; i++ ){
				HWFolderImpl folder = (HWFolderImpl)rootFolders.getItem(i);
				if( myID == folder.getParentID() )
					childFolders.addItem(folder);
			}
		}	
		return childFolders;
	}

	public String getCreatorID() {
		return super.getFieldValue("CREATORID");
	}

	public void setCreatorID(String value){
		super.setFieldValue("CREATORID", value);
	}

	public int getDispOrder() {
		return super.getIntFieldValue("DISPORDER");
	}

	public void setDispOrder(int value){
		super.setFieldValue("DISPORDER", value);
	}

	public int getID(){
		return super.getIntFieldValue("ID");
	}

	public void setID(int value){
		super.setFieldValue("ID", value);
	}

	public int getProjectID(){
		return super.getIntFieldValue("PROJECTID");
	}

	/**
	 * Values used here: 'N' means no inheritance, 'U' members only, 'M' managers only and 'B'
	 * both. They are read by the is...Inherit methods and written by the set...Inherit methods.
	 */
	public char getInheritType(){
		return super.getCharFieldValue("INHERITTYPE");
	}

	private void setInheritType(char value){
		super.setFieldValue("INHERITTYPE", value);
	}

	public HWFolderMembers getInheritedAccessGroups()throws HWException {
		try {
			HWFolderMembers ag = (HWFolderMembers)getInheritedGroups(User);	
			return ag;
		}
		catch( Exception e) {
			throw new HWException(e);
		}
		
	}
	public HWFolderManagers getInheritedAdminGroups()throws HWException {
		try {
			HWFolderManagers ag =(HWFolderManagers)getInheritedGroups(Admin);	
			return ag;
		}
		catch( Exception e) {
			throw new HWException(e);
		}		
	}
	/**
	 * Starts at this folder and climbs through rootFolders while the current folder inherits the
	 * requested kind. Returns the first folder that does not, which may be this folder itself, and
	 * relies on each visited parent being present in rootFolders. Example: C ('U') under B ('B')
	 * under A ('N'). A User walk returns A, while an Admin walk returns C, because 'U' does not
	 * inherit managers.
	 */
	private HWFolder getInheritedFolder(int userType)throws HWException{
		getRootFolders();
		HWFolder folder = (HWFolder)this;
		int parentID = getParentID();
		char inheritType = getInheritType();
		if( User == userType ) {
			while('U' == inheritType || 'B' == inheritType) {
				folder = rootFolders.getFolder(parentID);
				parentID = folder.getParentID();
				inheritType = folder.getInheritType();				
			}	
		}else {
			while('M' == inheritType || 'B' == inheritType) {
				folder = rootFolders.getFolder(parentID);
				parentID = folder.getParentID();
				inheritType = folder.getInheritType();
			}
		}
		return folder;
	}
	private Object getInheritedGroups(int userType) throws Exception {
		Object groups = null;
		HWFolderImpl folder = (HWFolderImpl)getInheritedFolder(userType);
		// If the resolved folder is a new or modified row, nothing is read from the server. This
		// object's own cached list is returned instead, and it is null if it has not been built
		// yet.
		if( 'A' == folder.getRowDirty() || 'M' == folder.getRowDirty() ) {
			if( User == userType )			
				return (Object)allAccessGroup;
			else return (Object)allAdminGroup;
		}
		// Otherwise the stored rows of the resolved folder are loaded, using this object's
		// environment type.
		if( User == userType ) {
			groups = new HWFolderMembersImpl(super.getSessionString(), super.getServerID(), folder.getID(), getEnvironmentType());
		}
		else {
			groups = new HWFolderManagersImpl(super.getSessionString(), super.getServerID(), folder.getID());
		}
		return groups;
	}

	public boolean isUserInherit(){
		if( getInheritType() == 'U' || getInheritType() == 'B' )
			return true;
		else return false;
	}
	public boolean isManagerInherit() {
		if( getInheritType() == 'M' || getInheritType() == 'B' )
			return true;
		else return false;
	}
	/**
	 * Only 'B' counts as role inheritance; 'U' alone does not.
	 */
	public boolean isRoleInherit()
	{
		if (getInheritType() == 'B')
			return true;
		else
			return false;
	}

	/**
	 * Overwrites both inheritance kinds at once: true gives 'B' and false gives 'N', whatever the
	 * previous value was.
	 */
	public void setRoleInherit(boolean roleInherit)
	{
		if (roleInherit)
			setInheritType('B');
		else
			setInheritType('N');
	}

	/**
	 * Changes only the member part and keeps the manager part. For example, 'M' with true becomes
	 * 'B', and 'B' with false becomes 'M'.
	 */
	public void setUserInherit(boolean userInherit) {
		if(userInherit == true) {
			if(isManagerInherit()) { 
				setInheritType('B');
			}
			else {
				setInheritType('U');
			}
		}
		else {
			if(isManagerInherit()) {
				setInheritType('M');
			}else{
				setInheritType('N');
			}
		}
	}
	/**
	 * Counterpart for managers: 'U' with true becomes 'B', and 'B' with false becomes 'U'.
	 */
	public void setManagerInherit(boolean managerInherit){
		if( managerInherit == true ) {
			if( isUserInherit() )  
				setInheritType('B');
			else setInheritType('M');
		}else {
			if( isUserInherit() ) 
				setInheritType('U');
			else setInheritType('N');

		}
	}
	public boolean isPublic(){
		return super.getBoolFieldValue("ISPUBLIC");
	}
	public void setPublic(boolean value){
		super.setFieldValue("ISPUBLIC", value);
	}
	/**
	 * Starts at 0, so the result is 0 when there are no children, when every child order is zero
	 * or negative, and when loading the children fails, because that exception is swallowed.
	 */
	public int getMaxDisplayOrder(){
		int maxDispOrder = 0;
		try{
			HWFolders childFolders = getChildFolders();
			if(childFolders != null) {
				int count = childFolders.getCount();
				HWFolder folder = null;
				for(int i = 0; i < count; i++) {
					folder = (HWFolder)childFolders.getItem(i);
					if(folder.getDispOrder() > maxDispOrder) {
						maxDispOrder = folder.getDispOrder();
					}
				}
			}
		}
		catch(HWException e) {
		}
		return maxDispOrder;
	}

	public String getName(){
		return super.getFieldValue("NAME");
	}
	public void setName(String value){
		super.setFieldValue("NAME", value);
	}
	public int getParentID(){
		return super.getIntFieldValue("PARENTID");
	}
	public void setParentID(int value){
		super.setFieldValue("PARENTID", value);
	}
	public String getServerID(){
		return super.getFieldValue("SERVERID");
	}
	public void setServerID(String value){
		super.setFieldValue("SERVERID", value);
	}
	public char getType(){
		return super.getCharFieldValue("TYPE");
	}
	public void	setType(char value){
		// Values rejected by HWConstant.checkFolderType are ignored silently, and TYPE keeps its
		// old value.
		if (HWConstant.checkFolderType(value)) {
			super.setFieldValue("TYPE", value);
		}
	}

	public int getVersion(){
		return super.getIntFieldValue("VERSION");
	}

	/**
	 * Each content getter returns null unless the folder's own type matches, so asking for a type
	 * other than getType() yields null. For example, a 'D' folder asked for getContents('A') gets
	 * null from getAppDefinitions. Unknown characters also give null.
	 */
	public HWObject getContents(char folderType) throws HWException
	{
		if(folderType == 'D')
			return (HWObject)getProcessDefinitions();
		else if(folderType == 'A')
			return (HWObject)getAppDefinitions();
		else if(folderType == 'I')
			return (HWObject)getProcessInstances();
		else if(folderType == 'S')
			return (HWObject)getProcessArchives();
		else if(folderType == 'V')
			return (HWObject)getGlobalVariables();

		//We have an invalid folder type here
		return null;
	}

	public HWObject getContents() throws HWException
	{
		return getContents(getType());
	}

	public HWAppDefinitions getAppDefinitions() throws HWException
	{
		  HWAppDefinitionsImpl appDefs = null;
		  if(getType() == 'A')
		  {
			// Without view authority, an empty collection carrying only session info is returned
			// instead of an exception. The connection check is made only when data would actually
			// be loaded; the other content getters follow the same pattern.
			if (checkFolderContentsViewAuthority())
			{ 
			   if (super.getConnected()==false) throw new HWException(3101);
			   appDefs = new HWAppDefinitionsImpl(super.getSessionString(), getServerID(), getID(), getEnvironmentType());
			}
			else {
				appDefs = new HWAppDefinitionsImpl();
				appDefs.setSessionInfo(super.getSessionInfo());
			}
		}
		return appDefs;
	}

	public HWProcessDefinitions getProcessDefinitions() throws HWException
	{
		HWProcessDefinitionsImpl procDefs = null;
		if(getType() == 'D')
		{
			// Same view check and empty-collection fallback as for application definitions.
			if (checkFolderContentsViewAuthority())
			{
			   if (super.getConnected()==false) throw new HWException(3101);
			   procDefs = new HWProcessDefinitionsImpl(super.getSessionString(), getServerID(), getID(), getEnvironmentType());
			}
			else {
				procDefs = new HWProcessDefinitionsImpl();
				procDefs.setSessionInfo(super.getSessionInfo());
			}
		}
		return procDefs;
	}
	
	public HWProcesses getProcessInstances() throws HWException
	{
		HWProcessesImpl process = null;
		
		if(getType() == 'I')
		{
			if (checkFolderContentsViewAuthority())
			{
				if ( super.getConnected() == false ) throw new HWException(3101);
				// The sortKeys set by setSortKeys are passed into this server query. The archive
				// getter makes the same call with true in place of false.
				process = new HWProcessesImpl(super.getSessionString(), getServerID(), getID(), -1, false, sortKeys);
			}
			else {
				process = new HWProcessesImpl();
				process.setSessionInfo(super.getSessionInfo());
			}
		}
		return process;
	}
	
	public HWProcesses getProcessArchives() throws HWException
	{
		HWProcessesImpl process = null;
		
		if(getType() == 'S')
		{
			if (checkFolderContentsViewAuthority())
			{
				if ( super.getConnected() == false ) throw new HWException(3101);
				process =  new HWProcessesImpl(super.getSessionString(), getServerID(), getID(), -1, true, sortKeys);
			}
			else {
				process = new HWProcessesImpl();
				process.setSessionInfo(super.getSessionInfo());
			}
		}
		return process;
	}

	public HWGlobalVariables getGlobalVariables() throws HWException {
		HWGlobalVariables gvCollection = null;
		if (getType() == 'V') {
			// Global variables follow the same view-authority fallback, returning an empty
			// collection with session info.
			if (checkFolderContentsViewAuthority())	{
				if (super.getConnected() == false)
					throw new HWException(3101);
				gvCollection = (HWGlobalVariables) new HWGlobalVariablesImpl(super.getSessionString(), getServerID(), getID());
			} else {
				gvCollection = new HWGlobalVariablesImpl();
				((HWGlobalVariablesImpl) gvCollection).setSessionInfo(super.getSessionInfo());
			}
		}
		return gvCollection;
	}

	/**
	 * Only the bit with value 2 in AUTHORITY decides. A missing, invalid or non-numeric value
	 * grants viewing. Example: 13 is 1101 in binary, so the 2 bit is clear and 13 denies viewing,
	 * while 6 (110) grants it.
	 */
	protected boolean checkFolderContentsViewAuthority()
	{
		String authorityValue = super.getFieldValue("AUTHORITY");
		if(super.isValidValue(authorityValue))
		{
			try{
				int nAuthority = Integer.parseInt(authorityValue);
				if( (2 & nAuthority) == 2)
					return true;
				else 
					return false;
			}catch(Exception e) {
				return true;
			}
		}
		else 
			return true;
	}

	  /**
	   * The server's answer replaces the cached check-out user, so isModifialbe and checkIn see it
	   * without another lookup.
	   */
	  public HWCheckOutUser checkOut(boolean forceCheckOut) throws HWException{
		  if (!super.getConnected())
			 throw new HWException(3101);
		  
		  checkOutUser = 
			  new HWCheckInOut(super.getSessionInfo()).checkOutFolder(getID(),forceCheckOut);
		  return checkOutUser;	  
	  }

	  /**
	   * Check-out state shared by checkOut, getCheckOutUser, isModifialbe and checkIn;
	   * setCheckOutUser lets other code in the package fill it.
	   */
	  private HWCheckOutUser checkOutUser = null;

	  //初始获取签出用户信息 
	  public HWCheckOutUser getCheckOutUser() throws HWException{
		  // Queried with object kind 'F' only while the cache is empty; later calls return the
		  // cached value.
		  if (null == checkOutUser)
		  	checkOutUser = new HWCheckInOut(super.getSessionInfo()).getCheckUsersByObject(getID(), 'F');
		  return checkOutUser;	    
	  }
	  void setCheckOutUser(HWCheckOutUser checkOutUser)
	  {
		  this.checkOutUser = checkOutUser;
	  }
	  //用户是否可以修改
	  public boolean isModifialbe() {
		  //签出人可修改
		  if (( null != checkOutUser ) && (checkOutUser.getUserID().equals(super.getUserID())) ) 
			  return true;
		  // Reached when no check-out user is cached or when it belongs to another user. The cache
		  // is not loaded here, so call getCheckOutUser or checkOut first.
		  return false;  
	  }
	  
	  //签入对象
	  public void checkIn()throws HWException{
		  // Proceeds only when a check-out user is cached and matches the session user; otherwise
		  // error 19009 is thrown. After the server check-in the cache is cleared, so a second
		  // checkIn fails with 19009.
		  if ( ( null != checkOutUser ) && (( null == checkOutUser ) || (checkOutUser.getUserID().equals(super.getUserID())) )) {
			  if (!super.getConnected())
				 throw new HWException(3101);
	    
			  new HWCheckInOut(super.getSessionInfo()).checkInFolder(getID());
			  checkOutUser = null;
		  }
		  else throw new HWException(19009);
	    
	  }

	  /**
	  * 指示文件夹对象以及它下面的对象可否被删除
	  */
	public boolean isRemovable()throws HWException
	{
		// Any bean-level HWException from the server check is treated as not removable; only a
		// call that completes normally returns true.
		try{
			com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
			filter.setName("HWFOLDER");
			filter.addFilter("SERVERID","E",super.getServerID());
			filter.addFilter("FOLDERID","E",String.valueOf(getID()));
			super.getSession().isRemovable(super.getSessionString(),filter.toByteArray());
		}
		catch(com.hs.bf.web.beans.HWException ex){
			return false;
		}
		return true;
	}

	  /**
	  * 增加/删除公开工作区的文件夹对象
	  * @参数 projectID 欲维护的公开工作区对象ID，int[]类型
	  */
	public void updatePublicationProjects(int[] projectID,char operation)throws HWException{
		// A folder with an ID of zero or less, or a null or empty project list, makes this a
		// silent no-op.
		if ( getID() <= 0 || null == projectID || 0 == projectID.length)
			return ;
			
		// Only 'A', 'D' and 'M' are accepted. The value becomes the row-dirty flag of the single
		// ID row that is sent.
		if ( ('A' != operation) &&
			('D' != operation) &&
			('M' != operation))
			throw new HWException(19000);
			
		try
		{
			HWIDList currentFolder = new HWIDList();
			currentFolder.addObject(String.valueOf(getID()),getType());
			currentFolder.setRowDirty(0,operation);
      
			XMLResultSet xrs = currentFolder.toModifiedXMLResultSet();
			// Projects are updated one call at a time. If one call fails, the error is wrapped and
			// the remaining projects are not updated, while earlier ones already were.
			for(int i=0;i<projectID.length;i++)
			{
				super.getSession().updateProjectPublicationFolder(super.getSessionString(),projectID[i],xrs.toByteArray());
			}
		}
		catch(com.hs.bf.web.beans.HWException ex){
      throw new HWException(ex);
		}
	}

	  /**
	  * 获取发布到该文件夹的公开工作区
	  * @返回值 该公开工作区数组
	  */
	public HWProject[] getPublicationProjects()throws HWException {
		// Selects projects whose publish folder is this folder on this server. The parsed
		// collection is copied into a plain array, which is empty when nothing matches.
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWFolder");
		filter.addFilter("SERVERID","E",getServerID());
		filter.addFilter("PUBLISHFOLDERID","E",String.valueOf(getID()));
    
    
		HWProjectsImpl projects = (HWProjectsImpl) new HWProjectsImpl();
		try
		{
			InputStream is = super.getSession().getProject(super.getSessionString(),filter.toByteArray());
			projects.parse(is, super.getSessionString());
		}
		catch(com.hs.bf.web.beans.HWException ex){
			//操作失败
      throw new HWException(ex);
		}
    
		HWProject[] projectArray = new HWProject[projects.getCount()];
		for(int i=0;i<projects.getCount();i++)
		{
			projectArray[i] = projects.getItem(i);
		}
		return projectArray;
	}
	public HWFolder addChild() throws HWException{
		// Loads the shared root list if needed, then adds the new folder there with this ID as its
		// parent.
		return getRootFolders().addChild(getID());    	
	}
	public HWFolderMembers getInheritedRoles() throws HWException{
		// Roles share member inheritance: inherited roles are simply the inherited access groups.
		return getInheritedAccessGroups();
	}

	public HWFolderMembers getExplicitedRoles() throws HWException {
		HWFolderMembers explicitedAccessRole = null;
		// Once getAllRoles has built the role list, explicit roles are its selected entries.
		// Before that, the stored or candidate access groups are used instead.
		if( null != allAccessRole) {
			explicitedAccessRole = new HWFolderMembersImpl();
			((HWFolderMembersImpl)explicitedAccessRole).setFilter(79);
			HWFolderMemberImpl item = null;
			HWFolderMember group = null;
			for( int i=0; i<allAccessRole.getCount(); i++ ){
				item = (HWFolderMemberImpl)allAccessRole.getItem(i);
				if( item.isSelected() ) {
					group = explicitedAccessRole.add();
					((HWFolderMemberImpl)group).setFieldValues(item);
					((HWFolderMemberImpl)group).setRowDirty('N');
					((HWFolderMemberImpl)group).setAllFieldsDirty('N');
				}
			}
			return explicitedAccessRole;
		}
		return getExplicitedAccessGroups();
	}
	
	public HWFolderMembers getRoles()throws HWException{
		if( isUserInherit() ) 
			return getInheritedRoles();
		else  
			return getExplicitedRoles();	
	}
	
	//获取所有角色
	public HWFolderMembers getAllRoles() throws HWException {
		// Built once. Every role of the folder's project becomes a row. If a matching selected
		// role is found, the row is selected and copies its stored values; otherwise it is
		// unselected and gets the configured default authority for the role's alias. Each row gets
		// the designer license and type 'A'.
		if (null == allAccessRole) {
			HWFolderMembersImpl available = new HWFolderMembersImpl();
			available.setSessionInfo(super.getSessionInfo());
			available.setFilter(15);			
			HWFolderMembers selectedRoles = null;
			// A new row, or one that inherits members, has no selection of its own to merge.
			if (getRowDirty() != 'A' && !isUserInherit() ) {
				selectedRoles = getRoles();
			}	
			HWRoles projectRoles = new HWRolesImpl(super.getSessionString(),super.getServerID(),getProjectID());
			HWRole s = null;
			HWFolderMember a = null;
			HWFolderMember foundRole = null;
			for (int i=0; i<projectRoles.getCount(); i++) {
				s = projectRoles.getItem(i);
				if( null != selectedRoles )	foundRole = selectedRoles.getItem(s.getID());
				a = available.add();				
				if (null != foundRole) {
					a.setMemberID(foundRole.getMemberID());
					a.setAuthority(foundRole.getAuthority().parseInt());
					a.setDisplayOrder(foundRole.getDisplayOrder());
					a.setFolderID(foundRole.getFolderID());
					a.setLicenseID(sDesignerLicense);
					a.setName(foundRole.getName());
					a.setServerID(super.getServerID());
					a.setType('A');
					((HWFolderMemberImpl)a).select(true);
					((HWFolderMemberImpl)a).setAllFieldsDirty('N');
					((HWFolderMemberImpl)a).setRowDirty('N');
				}	
				else {
					a.setMemberID(s.getID());
					//通过预定义角色设定
					a.setAuthority(HWFolderAuthorityXconf.getDefaultRoleAuthority(
												getType(),
												s.getAlias()));
					a.setDisplayOrder(s.getDispOrder());
					a.setFolderID(getID());
					a.setName(s.getName());
					a.setLicenseID(sDesignerLicense);
					a.setServerID(super.getServerID());
					a.setType('A');
					((HWFolderMemberImpl)a).select(false);
					((HWFolderMemberImpl)a).setAllFieldsDirty('N');
					((HWFolderMemberImpl)a).setRowDirty('N');					
				}				
			}
			if(available.getCount() > 0) {
				available.getResultSet().setLookupField("MEMBERID");
				available.getResultSet().setLookupField("MEMBERID");	
			}
			allAccessRole = available;
		}
		return allAccessRole;
	}
	
	//权限管理
	public HWAuthority getRoleAuthority (String roleID) throws HWException {
		// Looks in the effective list, inherited or explicit, and returns null when the role has
		// no entry there.
		HWFolderMembers auths = getAccessAuthorityGroup();
		HWFolderMember auth = auths.getItem(roleID);
		if (null != auth) {
			return auth.getAuthority();
		}
		return null;
	}

	public HWAuthority getRoleAdminAuthority (String roleID) throws HWException {
		HWFolderManagers auths = getAdminAuthorityGroup();
		HWFolderManager auth = (HWFolderManager)auths.getItem(roleID);
		if (null != auth) {
			return auth.getAuthority();
		}
		return null;
	}

	public void setRoleAuthority(String roleID, HWAuthority authority) throws HWException {
		// Changes only the cached full list, building it if needed; a role not present there is
		// ignored silently.
		HWFolderMembers auths = getAllAccessAuthorityGroup();	
		HWFolderMember auth = auths.getItem(roleID);
		if (null != auth) {
			auth.setAuthority(authority.parseInt());	
		}
	}

	public void setRoleAdminAuthority(String roleID, HWAuthority authority) throws HWException {
		HWFolderManagers auths = getAllAdminAuthorityGroup();
		// Null occurs for a new row outside the 'O' environment. An empty list is created and
		// cached so the role can still be added.
		if (null == auths) {
			auths = new HWFolderManagersImpl(super.getSessionString());
			allAdminGroup = auths;
		}
		HWFolderManager auth = null;
		//角色为空,无结果集,不能读取 
		if (0 < auths.getCount()) {
			auth = (HWFolderManager)auths.getItem(roleID);
		}

		// An authority of zero means removal: an existing row is marked 'D', and a missing row
		// stays absent. A non-zero value updates an existing row, or adds one with display order
		// 100, the session's server ID, this folder ID and, when it is found among getRoles, the
		// role name.
		if (0 != authority.parseInt()) {
			if (null == auth) {
				auth = (HWFolderManager)auths.add();
				auth.setManagerID(roleID);
				auth.setAuthority(authority.parseInt());
				auth.setDisplayOrder(100);
				//add serverID
				auth.setServerID(super.getServerID());
				auth.setFolderID(getID());
				//获取Name属性
				HWFolderMembers roles = getRoles();
				HWFolderMember role = roles.getItem(roleID);
				if (null != role) {
					auth.setName(role.getName());
				}
			}
			else {
				auth.setAuthority(authority.parseInt());
			}
		}
		else if (null != auth){
			((HWFolderManagerImpl)auth).setRowDirty('D');
		}
	}
	
	//获取当前文件夹路径
	protected String fullPath = null;
	/**
	 * Stays null until setFullPath has been called with a non-null collection.
	 */
	public String getFullPath() {
		return fullPath;
	}
	
	/**
	 * Climbs parent links in the given collection until a lookup returns null, collecting names
	 * from this folder upward. The names are then joined from the top down with '/', leaving out
	 * this folder's own name.
	 */
	public void setFullPath(HWFolders folders) {
		if (null == folders) {
			return;
		}	
		//设定完整路径;
		List pathName = new ArrayList();
		//加初始节点到路径中
		HWFolder parentFolder = null;
		for (HWFolder searchFolder = folders.getFolder(getID());
			 null != searchFolder;
			 searchFolder = parentFolder ) {						
			pathName.add(searchFolder.getName());
			parentFolder = folders.getFolder(searchFolder.getParentID());
		}	
	
		//设定路径, 新建一个StringBuffer,提高效率; 
		StringBuffer sb = new StringBuffer(100);
		// Example: A contains B, which contains this folder C. The names are [C, B, A]; i=2
		// appends "A" and "/", then i=1 appends "B", giving "A/B". A folder with no parent in the
		// collection gets "".
		for (int i = pathName.size() -1; 0 < i; i--) {
			sb.append(pathName.get(i));
			if (1 < i) {
				sb.append("/");
			}
		}
		this.fullPath = sb.toString(); 
	}
	
	public void move(int targetFolderID) throws HWException{	
		try {
			// Sends this folder's serialized row to the server to be moved under targetFolderID;
			// the true flag is passed as given, and bean exceptions are wrapped.
			super.getSession().moveObjects(super.getSessionString(),
									true,
									this.toByteArray(),
									super.getServerID(), 
									targetFolderID);
		}
		catch(com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}	
	}

	/**
	 * Clears the cache first, because getCheckOutUser returns a cached user as is.
	 */
	public void refreshCheckOutStatus() throws HWException {
		checkOutUser = null;
		getCheckOutUser();
	}

	/**
	 * Returns 'O' until rootFolders is set or loaded, so calls made before that take the 'O'
	 * branches.
	 */
	private char getEnvironmentType() {
		if( null != rootFolders ) {
			return rootFolders.getEnvironmentType() ;
		}
		return 'O';
	}

	/**
	 * With isParentID, the query returns rows for every folder under that parent; otherwise it
	 * returns just the one folder. Each row's SERVERID, FOLDERID and AUTHORITY become one
	 * HWAuthority. Non-numeric FOLDERID or AUTHORITY values raise NumberFormatException, which is
	 * not wrapped.
	 */
	private HWAuthority[] getAdminAuthority(int ID, boolean isParentID) throws HWException {
		try {
			  com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
			  filter.addFilter("FOLDERSERVERID","E",super.getServerID());
			  if (isParentID) {
				filter.addFilter("PARENTFOLDERID","E",String.valueOf(ID));
			  }  
			  else {
				filter.addFilter("FOLDERID","E",String.valueOf(ID));
			  }

			  InputStream is = super.getSession().getManageAuthority(super.getSessionString(), filter.toByteArray());
			
			  HWAuthority[] result = null;
			
			  XMLResultSet xrs = new XMLResultSetImpl();
			  xrs.parse(is);
			  
			  result = new HWAuthority[xrs.getRowCount()];
			  if (0 < xrs.getRowCount()) {
				for(int i = 0; i < xrs.getRowCount();i++) {
					result[i] = new HWAuthority();
					result[i].setServerID(xrs.getFieldValueAt(i,"SERVERID"));
					result[i].setFolderID(Integer.parseInt(xrs.getFieldValueAt(i,"FOLDERID")));
					result[i].setAuthority(Integer.parseInt(xrs.getFieldValueAt(i,"AUTHORITY")));
				}
			  }

			  return result;
		}
		catch(com.hs.bf.web.beans.HWException ex){
			throw new HWException(ex);  
		}	
	}
	public void setAdminAuthority(HWAuthority adminAuthority) {
		this.adminAuthority = adminAuthority;
	}
	
	public HWAuthority getAdminAuthority() throws HWException {
		try {
			HWFolderImpl folder = null;
			// With manager inheritance, the authority comes from the nearest ancestor that stops
			// inheriting managers.
			if (isManagerInherit()) {
				folder = (HWFolderImpl)getInheritedFolder(Admin);
				if (null == folder) { 
					return new HWAuthority(0);
				}
			}
			else { 
				folder = this;
			}
		
			if( null != folder.adminAuthority ) {
				return folder.adminAuthority;
			}
			HWAuthority[] auth = null;
			// A top-level folder (parent 0 in 'O', or parent equal to the project ID in 'P') is
			// queried on its own. Any other folder is queried through its parent, so all its
			// siblings come back in one call.
			if (( 'O' == getEnvironmentType() && 0 == folder.getParentID() )
			|| ( 'P' == getEnvironmentType() && folder.getProjectID() == folder.getParentID() ) ) {
				auth = getAdminAuthority(folder.getID(), false);
			}
			else {
				auth = getAdminAuthority(folder.getParentID(), true);
			}
			
			//可能父list比当前list要小
			HWFolderImpl tmpFolder  = null;
			// Each returned authority is stored on the matching folder in the shared root list, so
			// siblings are later answered from that cache. Rows for folders not in the list are
			// skipped.
			for (int i = 0; i < auth.length; i++) {
				tmpFolder = (HWFolderImpl)getRootFolders().getFolder(auth[i].getFolderID());
				if (null !=  tmpFolder){
					tmpFolder.setAdminAuthority(auth[i]);
				}	
			}
		
			// Read from the resolved folder object, so it is set only when that object is the
			// instance held in the root list and the server returned a row for it; otherwise it is
			// null.
			return folder.adminAuthority;
		}catch( HWException e){
			throw e;
		}
		
	}
	//排序
	private HWSortKeys sortKeys = null;
	//排序设定，设定之后再调用getContents才会起作用
	public void setSortKeys(HWSortKeys sortKeys)
	{
		this.sortKeys = sortKeys;
	}

	public HWSortKeys getSortKeys()
	{	
		return sortKeys;
	}
}
