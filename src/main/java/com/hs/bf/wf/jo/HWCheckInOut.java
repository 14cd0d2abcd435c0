package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWInteger;
import com.hs.bf.web.beans.HWSessionInfo;
import com.hs.bf.web.beans.HWString;
import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.InputStream;

/**
 * <p>Title: BpmFrame Object</p>
 * <p>Description: 체크인, 체크아웃 관리를 한다.</p>
 */

public class HWCheckInOut extends HWObject {
	private static String ROOT_FOLDER_ID = "9000000000";
	private static String ROOT_ORG_ID = "9000000000";
	private static String ROOT_GROUP_ID = "0000000000";
	/**
	 * SYSTEMINI_ID and LDAP_ID are the object IDs used to look up the holder of the system
	 * configuration ('S') and the LDAP rules ('D'), since their check-out calls take no ID.
	 */
	private static String SYSTEMINI_ID = "9000000000";
	private static String LDAP_ID = "9000000000";
	private static String LICENSE_ID = "9000000000";

	/**
	 * 생성자
	 */
	public HWCheckInOut(HWSessionInfo sessionInfo) {
		// Every session call below passes this session's string, and most also pass its server ID.
		super.setSessionInfo(sessionInfo);
	}
/**
 * 사용자 또는 오브젝트 기반 Check Out List를 반환한다.
 * @param userID
 * @param objectType
 * @param nodeID
 */
private HWCheckOutUsers getCheckUsers(String userID, char objectType, String nodeID) throws HWException{
	// With a user ID, the list is filtered by member. The type filter is added only when
	// HWConstant.checkCheckOutType accepts objectType, so a rejected type returns all of that
	// user's check-outs.
	com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
	filter.setName("HWCheckOutUser");
	if(isValidValue(userID)){
		filter.addFilter("MEMBERID","E",userID);
		if(HWConstant.checkCheckOutType(objectType)) filter.addFilter("TYPE", "E", String.valueOf(objectType));
	}else{
		// Without a user ID, the type filter is always applied, and nodeID narrows it further only
		// when it is non-empty.
		filter.addFilter("TYPE","E",String.valueOf(objectType));
		if(isValidValue(nodeID)) filter.addFilter("NODEID", "E", nodeID);
	}
	try{
		// The server's response stream is parsed into a HWCheckOutUsers list, and a server error
		// is rethrown as this package's HWException.
		InputStream is = super.getSession().getCheckOutList(super.getSessionString(), filter.toByteArray());
		HWCheckOutUsersImpl users = new HWCheckOutUsersImpl();
		users.parse(is,super.getSessionInfo());
		return users;
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * Project and member filters are each added only when non-null and non-empty; with neither, the
 * check-out list is requested without filters.
 */
public HWCheckOutUsers getCheckOutList(String projectID, String userID)throws HWException{
	com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
	filter.setName("HWCheckOutUser");
	if(isValidValue(projectID)) filter.addFilter("PROJECTID", "E",projectID);
	if(isValidValue(userID)) filter.addFilter("MEMBERID", "E",userID);
	try{
		InputStream is = super.getSession().getCheckOutList(super.getSessionString(), filter.toByteArray());
		HWCheckOutUsersImpl users = new HWCheckOutUsersImpl();
		users.parse(is,super.getSessionInfo());
		return users;
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 사용자가 체크아웃한 모든 리스트를 반환한다.
 * @param userID
 * @throws HWException
 */
public HWCheckOutUsers getCheckUsersByUserID(String userID) throws HWException{ 
	// '?' goes through the type check in getCheckUsers, so a type filter is added only if
	// HWConstant.checkCheckOutType accepts it.
	return getCheckUsers(userID,'?',null);
}
/**
 * 사용자 기반 Check Out List를 반환한다.
 * @param userID
 * @param objectType
 */
public HWCheckOutUsers getCheckUsersByUserID(String userID, char objectType) throws HWException{ 
	return getCheckUsers(userID,objectType,null);
}
/**
 * Check Out되어있는 objectType의 모든 리스트를 반환한다.
 * @param objectType
 */
public HWCheckOutUsers getCheckUsersByType(char objectType) throws HWException{ 
	return getCheckUsers(null,objectType,null);
}
/**
 * 해당 오브젝트에 대한 첫번째 체크아웃 사용자를 반환한다.
 * @param nodeID
 * @param objectType
 * @throws HWException
 */
public HWCheckOutUser getCheckUsersByObject(int nodeID, char objectType) throws HWException{
	return getCheckUsersByObject(String.valueOf(nodeID),objectType);
}
public HWCheckOutUser getCheckUsersByObject(String nodeID, char objectType) throws HWException{
	HWCheckOutUsers users = getCheckUsers(null,objectType,nodeID);
	// Only the first matching row is returned, and null means nothing of that type and node is
	// checked out.
	if(0  < users.getCount()){
		return users.getItem(0);
	}else{
		return null;
	}
}
/**
 * Reads the holder from a check-out response. A missing column makes getFieldValueAt throw, so
 * CHECKOUTUSERID falls back to USERID, and the row's ID replaces the passed ID only when that
 * column exists.
 */
private HWCheckOutUser getUser(InputStream is, String ID, char objectType) throws HWException{ 
	try{
		String checkOutUserID = null;
		if(null != is){
			XMLResultSet rs = new XMLResultSetImpl();
			rs.parse(is);
			if(0 < rs.getRowCount()){
				try{
					checkOutUserID = rs.getFieldValueAt(0,"CHECKOUTUSERID");
				}catch(RuntimeException e){
					checkOutUserID = rs.getFieldValueAt(0,"USERID");
				}
				try{
					ID = rs.getFieldValueAt(0,"ID");
				}catch(RuntimeException e){}
			}else{
				// An empty result or a null stream is taken to mean the current session user holds
				// the object.
				checkOutUserID = super.getUserID();
			}
		}else{
			checkOutUserID = super.getUserID();
		}
		return getUser(checkOutUserID,ID,objectType);
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
private HWCheckOutUser getUser(String checkOutUserID, String ID, char objectType) throws HWException{ 
	try{
		// The user ID only decides whether to look up. The record returned comes from a fresh
		// check-out list query by ID and type, so it can still be null when the server lists no
		// holder.
		if(null == checkOutUserID) return null;
		return getCheckUsersByObject(ID,objectType);
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
private boolean isValidValue(String value){
	// Null and the empty string both count as absent.
	if(value != null && !value.equals("")) return true;
	else return false;
}
/**
 * 해당 Application Template 객체를 Check Out하고 동일 객체에 대한 Check Out 사용자를 반환한다.
 * @param templateID
 * @throws HWException
 */
public HWCheckOutUser checkOutAppTemplate(int templateID, char environmentType, boolean forceCheckOut) throws HWException{ 
	// Environment 'O' maps to type 'X' and 'P' maps to '2'; any other value is sent as '?'.
	char envType = '?';
	switch(environmentType){
		case 'O':
			envType = 'X'; break;
		case 'P':
			envType = '2'; break;
	}
	return checkOutObject(String.valueOf(templateID),envType,forceCheckOut);
}
/**
 * 해당 Application Definition 객체를 Check Out하고 동일 객체에 대한 Check Out 사용자를 반환한다.
 * @param definitionID
 * @throws HWException
 */
public HWCheckOutUser checkOutAppDefinition(int definitionID, boolean forceCheckOut) throws HWException{
	// Check-in must use the same type 'V' as this check-out.
	return checkOutObject(String.valueOf(definitionID),'V',forceCheckOut);
}
/**
 * 해당 프로젝트 역할 객체를 Check Out하고 동일 객체에 대한 Check Out 사용자를 반환한다.
 * @param roleID
 * @throws HWException
 */
public HWCheckOutUser checkOutProjectRole(String roleID, boolean forceCheckOut) throws HWException{
	return checkOutObject(roleID,'U',forceCheckOut);
}
/**
 * 해당 프로젝트 객체를 Check Out하고 동일 객체에 대한 Check Out 사용자를 반환한다.
 * @param projectID
 * @throws HWException
 */
public HWCheckOutUser checkOutProject(int projectID, boolean forceCheckOut) throws HWException{
	return checkOutObject(String.valueOf(projectID),'P',forceCheckOut);
}
/**
 * 해당 Process Definition 객체를 Check Out하고 동일 객체에 대한 Check Out 사용자를 반환한다.
 * @param definitionID
 * @throws HWException
 */
public HWCheckOutUser checkOutProcessDefinition(int definitionID, char environmentType, boolean forceCheckOut) throws HWException{ 
	// Environment 'O' maps to type 'B' and 'P' maps to '1'; any other value is sent as '?'.
	char envType = '?';
	switch(environmentType){
		case 'O':
			envType = 'B'; break;
		case 'P':
			envType = '1'; break;
	}
	return checkOutObject(String.valueOf(definitionID),envType,forceCheckOut);
}
/**
 * 해당 Workitem 객체를 Check Out하고 동일 객체에 대한 Check Out 사용자를 반환한다.
 * @param processID
 * @param workItemSequence
 * @throws HWException
 */
public HWCheckOutUser checkOutWorkItem(int processID, int workItemSequence, boolean forceCheckOut) throws HWException{ 
	try{
		HWString checkOutUserID = new HWString();
		// The holder's user ID comes back through the HWString out-parameter.
		super.getSession().checkOutWorkitem(super.getSessionString(),super.getServerID(),processID,workItemSequence,forceCheckOut,checkOutUserID);
		String userID = checkOutUserID.getValue();
		// The holder is looked up by process ID under type 'W', and workItemSequence is not part
		// of that lookup.
		return getUser(userID,String.valueOf(processID),'W');
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 SystemConfiguration 객체를 Check Out하고 동일 객체에 대한 Check Out 사용자를 반환한다.
 * @param forceCheckOut
 * @throws HWException
 */
public HWCheckOutUser checkOutSystemConfiguration(boolean forceCheckOut) throws HWException{ 
	try{
		HWString checkOutUserID = new HWString();
		super.getSession().checkOutSystemConfiguration(super.getSessionString(),forceCheckOut,checkOutUserID);
		String userID = checkOutUserID.getValue();
		return getUser(userID,SYSTEMINI_ID,'S');
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 Process 객체를 Check Out하고 동일 객체에 대한 Check Out 사용자를 반환한다.
 * @param processID
 * @throws HWException
 */
public HWCheckOutUser checkOutProcess(int processID, boolean forceCheckOut) throws HWException{ 
	try{
		// checkOutProcess returns the holder's user ID directly, unlike the out-parameter form
		// used for workitems.
		String userID = super.getSession().checkOutProcess(super.getSessionString(),super.getServerID(),processID,forceCheckOut);
		return getUser(userID,String.valueOf(processID),'C');
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 Org 객체를 Check Out하고 동일 객체에 대한 Check Out 사용자를 반환한다.
 * @param departmentID
 * @throws HWException
 */
public HWCheckOutUser checkOutOrg(String departmentID, boolean forceCheckOut) throws HWException{
	try{
		HWInteger reasonNumber = new HWInteger();
		InputStream is = super.getSession().checkOutOrg(super.getSessionString(),forceCheckOut,departmentID,reasonNumber);
		// Org, user group and folder check-outs return a result set, so the holder is read through
		// the stream form of getUser.
		return getUser(is,departmentID,'O');
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 기정의된 오브젝트 객체를 Check Out하고 동일 객체에 대한 Check Out 사용자를 반환한다.
 * @param objectID
 * @param objectType
 * @throws HWException
 */
private HWCheckOutUser checkOutObject(String objectID, char objectType, boolean forceCheckOut) throws HWException{ 
	try{
		String userID = super.getSession().checkOutObject(super.getSessionString(),super.getServerID(),objectType,objectID,forceCheckOut);
		return getUser(userID,objectID,objectType);
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 사용자 그룹에 대한 계층 구조를 Check Out하고 Check Out 사용자를 반환한다.
 * @param groupID
 * @throws HWException
 */
public HWCheckOutUser checkOutUserGroupHierarchy(String groupID, boolean forceCheckOut) throws HWException{
	try{
		HWInteger reasonNumber = new HWInteger();
		// The "USERGROUPHIERARCHY" scope is recorded as type 'H', while checkOutUserGroup uses
		// "USERGROUP" and type 'G'; check-in must pass the same scope string.
		InputStream is = super.getSession().checkOutUserGroup(super.getSessionString(),getServerID(),groupID,"USERGROUPHIERARCHY",forceCheckOut,reasonNumber);
		return getUser(is,groupID,'H');
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 사용자 그룹을 Check Out하고 Check Out 사용자를 반환한다.
 * @param groupID
 * @throws HWException
 */
public HWCheckOutUser checkOutUserGroup(String groupID, boolean forceCheckOut) throws HWException{
	try{
		HWInteger reasonNumber = new HWInteger();
		InputStream is = super.getSession().checkOutUserGroup(super.getSessionString(),getServerID(),groupID,"USERGROUP",forceCheckOut,reasonNumber);
		return getUser(is,groupID,'G');
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 folder를 Check Out하고 Check Out 사용자를 반환한다.
 * @param folderID
 * @throws HWException
 */
public HWCheckOutUser checkOutFolder(int folderID, boolean forceCheckOut) throws HWException{
	try{
		InputStream is = super.getSession().checkOutFolder(super.getSessionString(), forceCheckOut, super.getServerID(), folderID);
		return getUser(is,String.valueOf(folderID),'F');
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 folder의 Custom Attribute Definition을 Check Out하고 Check Out 사용자를 반환한다.
 * @param folderID
 * @throws HWException
 */
public HWCheckOutUser checkOutCustomAttributeTemplate(int folderID, boolean forceCheckOut) throws HWException{
	try{
		// The custom attribute definition shares the folder's check-out, so the holder is reported
		// under type 'F'.
		return checkOutFolder(folderID,forceCheckOut);	
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * LDAP Sync 규칙을 Check Out하고 Check Out 사용자를 반환한다.
 * @throws HWException
 */
public HWCheckOutUser checkOutLDAP(boolean forceCheckOut) throws HWException{
	try{
		HWString checkOutUserID = new HWString();
		super.getSession().checkOutLDAP(super.getSessionString(),forceCheckOut,checkOutUserID);
		String userID = checkOutUserID.getValue();
		return getUser(userID,LDAP_ID,'D');
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 Application Definition를 Check In한다.
 * @param defintionID
 * @throws HWException
 */
public void checkInAppDefinition(int defintionID) throws HWException{ 
	try{
		super.getSession().checkInObject(super.getSessionString(),super.getServerID(),'V',String.valueOf(defintionID));
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 Applicaiton Template을 Check In한다.
 * @param templateID
 * @throws HWException
 */
public void checkInAppTemplate(int templateID, char environmentType) throws HWException{
	try{
		char envType = '?';
		switch(environmentType){
			case 'O':
				envType = 'X'; break;
			case 'P':
				envType = '2'; break;
		}
		// Uses the same environment mapping as checkOutAppTemplate, so both sides name the same
		// object type.
		super.getSession().checkInObject(super.getSessionString(),super.getServerID(),envType,String.valueOf(templateID));
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 Applicaiton 을 Check In한다.
 * @param processID
 * @param workitemSequence
 * @param workitemAppSequence
 * @param mapID
 * @throws HWException
 */
public void checkInApplication(int processID, int workitemSequence, int workitemAppSequence, int mapID) throws HWException{
	try{
		super.getSession().checkInApplication(super.getSessionString(),super.getServerID(),processID, workitemSequence,workitemAppSequence,mapID);
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 Folder를 Check In한다.
 * @param folderID
 * @throws HWException
 */
public void checkInFolder(int folderID) throws HWException{ 
	try{
		super.getSession().checkInFolder(super.getSessionString(),super.getServerID(),folderID);
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 Custom Attribute Definition을 Check In한다.
 * @param folderID
 * @throws HWException
 */
public void checkInCustomAttributeTemplate(int folderID) throws HWException{ 
	try{
		// Checks in the whole folder, exactly as checkInFolder does.
		super.getSession().checkInFolder(super.getSessionString(),super.getServerID(),folderID);
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 Org를 Check In한다.
 * @param departmentID
 * @throws HWException
 */
public void checkInOrg(String departmentID) throws HWException{ 
	try{
		super.getSession().checkInOrg(super.getSessionString(),departmentID);
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * LDAP를 Check In한다.
 * @throws HWException
 */
public void checkInLDAP() throws HWException{ 
	try{
		super.getSession().checkInLDAP(super.getSessionString());
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 Process를 Check In한다.
 * @param processID
 * @throws HWException
 */
public void checkInProcess(int processID) throws HWException{ 
	try{
		super.getSession().checkInProcess(super.getSessionString(),super.getServerID(),processID);
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 Process Definition를 Check In한다.
 * @param defintionID
 * @throws HWException
 */
public void checkInProcessDefinition(int defintionID, char environmentType) throws HWException{ 
	try{
		// Unlike checkOutProcessDefinition, an unknown environment falls back to '1', the same
		// type as 'P'.
		char envType = '1';
		switch(environmentType){
			case 'O':
				envType = 'B'; break;
			case 'P':
				envType = '1'; break;
		}
		super.getSession().checkInObject(super.getSessionString(),super.getServerID(),envType,String.valueOf(defintionID));
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 프로젝트를 Check In한다.
 * @param projectID
 * @throws HWException
 */
public void checkInProject(int projectID) throws HWException{ 
	try{
		super.getSession().checkInObject(super.getSessionString(),super.getServerID(),'P',String.valueOf(projectID));
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 프로젝트 역할을 Check In한다.
 * @param roleID
 * @throws HWException
 */
public void checkInProjectRole(String roleID) throws HWException{ 
	try{
		super.getSession().checkInObject(super.getSessionString(),super.getServerID(),'U',roleID);
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 사용자 그룹을 Check In한다.
 * @param userGroupID
 * @throws HWException
 */
public void checkInUserGroup(String userGroupID) throws HWException{ 
	try{
		// The scope string matches checkOutUserGroup; checkInUserGroupHierarchy uses
		// "USERGROUPHIERARCHY".
		super.getSession().checkInUserGroup(super.getSessionString(),super.getServerID(),userGroupID,"USERGROUP");
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 사용자 그룹 계층을 Check In한다.
 * @param userGroupID
 * @throws HWException
 */
public void checkInUserGroupHierarchy(String userGroupID) throws HWException{ 
	try{
		super.getSession().checkInUserGroup(super.getSessionString(),super.getServerID(),userGroupID,"USERGROUPHIERARCHY");
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * SystemConfiguration 객체를 Check In한다.
 * @param userGroupID 사용되지 않는다.
 * @throws HWException
 */
public void checkInSystemConfiguration(String userGroupID) throws HWException{ 
	try{
		super.getSession().checkInSystemConfiguration(super.getSessionString());
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
/**
 * 해당 Workitem을 Check In한다.
 * @param processID
 * @param workItemSequence
 * @throws HWException
 */
public void checkInWorkItem(int processID, int workItemSequence) throws HWException{ 
	try{
		super.getSession().checkInWorkitem(super.getSessionString(),super.getServerID(),processID,workItemSequence);
	}catch(com.hs.bf.web.beans.HWException e){
		throw new HWException(e);
	}
}
}
