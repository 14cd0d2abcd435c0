/*
 * Declares the workflow session contract: connection state and server settings, login and logout,
 * and lookups and updates for calendars, folders, user groups, application and process
 * definitions, processes, work items, users and organization units, document-management servers,
 * folders and documents, relevant data, check-in and check-out, and passwords. Many lookups come
 * in overloads that differ only in whether an explicit sessionInfo string is passed. Bulk updates
 * pass their records as byte arrays, and the check-in calls take compressed XML strings.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWInteger;

import java.io.InputStream;

public interface HWSession {

	public boolean getConnected();

	public java.util.Date getCurrentServerTime(boolean bClientTime)
			throws com.hs.bf.wf.jo.HWException;

	public com.hs.bf.wf.jo.HWUser getCurrentUser()
			throws com.hs.bf.wf.jo.HWException;

	public boolean getEnablePKI() throws HWException;

	public String getServerDN() throws HWException;

	public String getServerID();

	public String getUserID();

	/**
	 * Server IP, port and SOAP URL each have a setter as well as a getter, so they can be changed
	 * on an existing session object.
	 */
	public String getServerIP();

	public void setServerIP(String serverIP);

	public int getServerPort();

	public String getSoapURL();

	public void setSoapURL(String soapURL);

	public void setServerPort(int serverPort);

	/**
	 * Session info is also readable and settable as an XML string.
	 */
	public String getSessionInfoXML();

	public void setSessionInfoXML(String sessionInfo);

	public String getLocales();

	/**
	 * loginWeb is the only login variant that takes a locale; every login variant returns a String
	 * and takes a bAudit flag.
	 */
	public String loginWeb(String userID, String password, String locale,
			boolean bAudit) throws com.hs.bf.wf.jo.HWException;

	/**
	 * The three login overloads differ only in their leading argument: none, an int port number,
	 * or a String server ID.
	 */
	public String login(String userID, String password, boolean bAudit)
			throws com.hs.bf.wf.jo.HWException;

	public String login(int portNumber, String userID, String password,
			boolean bAudit) throws com.hs.bf.wf.jo.HWException;

	public String login(String serverID, String userID, String password,
			boolean bAudit) throws com.hs.bf.wf.jo.HWException;

	public void logout() throws com.hs.bf.wf.jo.HWException;

	// Calendar

	public HWCalendarImpl getCalendars(String sessionInfo, int year, int month)
			throws com.hs.bf.wf.jo.HWException;

	// Folder

	public HWFolders getFolders(String sessionInfo, char folderType)
			throws com.hs.bf.wf.jo.HWException;

	public HWFolders getFolders(char folderType)
			throws com.hs.bf.wf.jo.HWException;

	// UserGroup

	public HWUserGroups getUserGroups(String sessionInfo, String userID)
			throws com.hs.bf.wf.jo.HWException;

	public HWUserGroups getUserGroups(String sessionInfo)
			throws com.hs.bf.wf.jo.HWException;

	// AppDefinition

	public HWAppDefinitions getAppDefinitions(String sessionInfo,
			int folderID, char selectType) throws com.hs.bf.wf.jo.HWException;

	/**
	 * selectType is a char code whose values are not declared in this interface.
	 */
	public HWAppDefinitions getAppDefinitions(int folderID, char selectType)
			throws com.hs.bf.wf.jo.HWException;

	public HWAppDefinition getAppDefinition(String sessionInfo,
			int appDefinitionID) throws com.hs.bf.wf.jo.HWException;

	// User and Organization

	public HWAuthorityGroups getAuthorityGroups()
			throws com.hs.bf.wf.jo.HWException;

	public HWJobTitles getJobTitles() throws com.hs.bf.wf.jo.HWException;

	public HWOrgUnits getOrgUnits() throws com.hs.bf.wf.jo.HWException;

	/**
	 * Organization units can be fetched all at once, by name with or without sessionInfo, or
	 * singly by ID, the last optionally with a server IP.
	 */
	public HWOrgUnits getOrgUnitsByName(String orgUnitName)
			throws com.hs.bf.wf.jo.HWException;

	public HWOrgUnits getOrgUnitsByName(String sessionInfo, String orgUnitName)
			throws com.hs.bf.wf.jo.HWException;

	public HWOrgUnit getOrgUnit(String orgUnitID)
			throws com.hs.bf.wf.jo.HWException;

	public HWOrgUnit getOrgUnit(String orgUnitID, String serverIP)
			throws com.hs.bf.wf.jo.HWException;

	// ProcessDefinition

	public HWProcessDefinitions getProcessDefinitions(String sessionInfo,
			int folderID, char selectType) throws com.hs.bf.wf.jo.HWException;

	public HWProcessDefinitions getProcessDefinitions(int folderID,
			char selectType) throws com.hs.bf.wf.jo.HWException;

	public HWProcessDefinitions getProcessDefinitions(String sessionInfo)
			throws com.hs.bf.wf.jo.HWException;

	public HWProcessDefinitions getProcessDefinitions(String sessionInfo,
			char selectType) throws com.hs.bf.wf.jo.HWException;

	/**
	 * A single process definition is looked up by an int argument named processDefinitionVersion,
	 * with or without sessionInfo.
	 */
	public HWProcessDefinition getProcessDefinition(String sessionInfo,
			int processDefinitionVersion) throws com.hs.bf.wf.jo.HWException;

	public HWProcessDefinition getProcessDefinition(int processDefinitionVersion)
			throws com.hs.bf.wf.jo.HWException;

	// Process

	public HWProcesses getProcesses(HWFilters filters)
			throws com.hs.bf.wf.jo.HWException;

	/**
	 * Instances and archives of a process definition have parallel overloads keyed by
	 * processDefinitionID.
	 */
	public HWProcesses getProcessInstances(String sessionInfo,
			int processDefinitionID) throws com.hs.bf.wf.jo.HWException;

	public HWProcesses getProcessInstances(int processDefinitionID)
			throws com.hs.bf.wf.jo.HWException;

	public HWProcesses getProcessArchives(String sessionInfo,
			int processDefinitionID) throws com.hs.bf.wf.jo.HWException;

	public HWProcesses getProcessArchives(int processDefinitionID)
			throws com.hs.bf.wf.jo.HWException;

	/**
	 * getProcess, getWorkitems, getWorkitem and getActivity each take a bArchive flag alongside
	 * their IDs.
	 */
	public HWProcess getProcess(String sessionInfo, int processID, boolean bArchive)
			throws com.hs.bf.wf.jo.HWException;

	public HWProcess getProcess(int processID, boolean bArchive)
			throws com.hs.bf.wf.jo.HWException;

	// User

	public HWUsers getUsers(HWFilters filters)
			throws com.hs.bf.wf.jo.HWException;

	public HWUsers getUsers() throws com.hs.bf.wf.jo.HWException;

	public HWUsers getUsersByName(String name)
			throws com.hs.bf.wf.jo.HWException;

	public HWUsers getUsersByOrgUnitID(String orgUnitID)
			throws com.hs.bf.wf.jo.HWException;

	public HWUser getUserByID(String userID) throws com.hs.bf.wf.jo.HWException;

	public HWUser getUserByLoginID(String loginID)
			throws com.hs.bf.wf.jo.HWException;

	// WorkItem

	public HWWorkitems getWorkitems(HWFilters filters)
			throws com.hs.bf.wf.jo.HWException;

	/**
	 * Work items are addressed by processID plus workItemSequence; the overloads without a
	 * sequence take only the process ID.
	 */
	public HWWorkitems getWorkitems(String sessionInfo, int processID,
			int workItemSequence, boolean bArchive)
			throws com.hs.bf.wf.jo.HWException;

	public HWWorkitems getWorkitems(int processID, int workItemSequence,
			boolean bArchive) throws com.hs.bf.wf.jo.HWException;

	public HWWorkitems getWorkitems(int processID, boolean bArchive)
			throws com.hs.bf.wf.jo.HWException;

	public HWWorkitems getWorkitems(String sessionInfo, int processID,
			boolean bArchive) throws com.hs.bf.wf.jo.HWException;

	public HWWorkitem getWorkitem(String sessionInfo, int processID,
			int workItemSequence, boolean bArchive)
			throws com.hs.bf.wf.jo.HWException;

	public HWWorkitem getWorkitem(int processID, int workItemSequence,
			boolean bArchive) throws com.hs.bf.wf.jo.HWException;

	// Surrogation

	public HWUsers getSurrogaters() throws com.hs.bf.wf.jo.HWException;

	// Document Management
	public HWDMServers getDMServers() throws com.hs.bf.wf.jo.HWException;

	/**
	 * A process instance can be started by definition name or by int definition ID, each with and
	 * without sessionInfo; all four overloads take a bStart flag and return an HWWorkitem.
	 */
	public HWWorkitem startProcessInstance(String sessionInfo,
			String processDefinitionName, boolean bStart)
			throws com.hs.bf.wf.jo.HWException;

	public HWWorkitem startProcessInstance(String processDefinitionName,
			boolean bStart) throws com.hs.bf.wf.jo.HWException;

	public HWWorkitem startProcessInstance(String sessionInfo,
			int processDefinitionID, boolean bStart)
			throws com.hs.bf.wf.jo.HWException;

	public HWWorkitem startProcessInstance(int processDefinitionID,
			boolean bStart) throws com.hs.bf.wf.jo.HWException;

	/**
	 * Document-management folders are listed by server ID, optionally narrowed by a parent folder
	 * ID and given session info.
	 */
	public HWDMFolders getDMFolders(String serverID, String parentFolderID,
			String sessionInfo) throws com.hs.bf.wf.jo.HWException;

	public HWDMFolders getDMFolders(String serverID, String parentFolderID)
			throws com.hs.bf.wf.jo.HWException;

	public HWDMFolders getDMFolders(String serverID)
			throws com.hs.bf.wf.jo.HWException;

	public HWDMDocuments getDMDocuments(String serverID, String nodeID)
			throws com.hs.bf.wf.jo.HWException;

	/**
	 * The longer getDMDocuments overload adds a creator, a document class, session info and an
	 * includeFolder flag.
	 */
	public HWDMDocuments getDMDocuments(String serverID, String nodeID,
			String createdBy, String docClass, String sessionInfo,
			boolean includeFolder) throws com.hs.bf.wf.jo.HWException;

	public HWDMDocumentHistorys getDMDocumentHistory(String dmServerID,
			String nodeID, String sessionInfo) throws HWException;

	/**
	 * downloadDMDocument and getDMDocumentURL both return a String for a document identified by
	 * server ID and node ID.
	 */
	public String downloadDMDocument(String serverID, String nodeID,
			String fileName, String sessionInfo)
			throws com.hs.bf.wf.jo.HWException;

	public String getDMDocumentURL(String serverID, String nodeID)
			throws HWException;

	// Server
	public HWServers getServers() throws HWException;

	// Relevant Data Collection
	public HWRelDataCollection getRelDataCollection(String sessionInfo,
			int processID) throws com.hs.bf.wf.jo.HWException;

	public HWRelDataCollection getRelDataCollection(int processID)
			throws com.hs.bf.wf.jo.HWException;

	public HWUserGroupHierarchies getUserGroupHierarchies()
			throws com.hs.bf.wf.jo.HWException;

	public HWActivity getActivity(String sessionInfo, int processID,
			int activityID, boolean bArchive) throws HWException;

	public HWActivity getActivity(int processID, int activityID,
			boolean bArchive) throws HWException;

	public int getWorkitemCount() throws HWException;

	public void synchronizeLDAP(String serverID, String sessionInfo)
			throws HWException;

	/**
	 * Object check-out returns a String, while check-in takes an int checkID together with
	 * compressed XML.
	 */
	public String checkOutObject(String sessionInfo, int folderID,
			String itemID, boolean isForceCheckOut) throws HWException;

	public void checkInObject(String sessionInfo, int checkID,
			String compressedXML) throws HWException;

	/**
	 * countOrg is an HWInteger object rather than a primitive int, and the org data comes back as
	 * a raw InputStream.
	 */
	public InputStream checkOutOrg(boolean isAll, String serverIP,
			HWInteger countOrg) throws HWException;

	public void checkInOrg(String compressedXML) throws HWException;

	/**
	 * The objects to move are passed as a byte array, together with a destination folder ID, a
	 * source object ID and the isUserGroup flag.
	 */
	public void moveObjects(boolean isUserGroup, byte[] Idlist,
			String destFolderID, int srcObjectID) throws HWException;

	/**
	 * User-group updates pass the group, the users to assign and delete, and the hierarchy group
	 * list as separate byte arrays.
	 */
	public void updateUserGroup(String sessionInfo, byte[] userGroup,
			byte[] assignUserList, byte[] deleteUserList,
			byte[] hierarchyUserGroupList) throws HWException;

	public void updateUserGroupHierarchy(String sessionInfo,
			byte[] userGrouphierarchies, byte[] deleteUsers,
			byte[] deleteHierarchyUserGroups) throws HWException;

	/**
	 * updateOrg takes five byte arrays and no sessionInfo argument.
	 */
	public void updateOrg(byte[] orgUnits, byte[] orgUsers,
			byte[] updateUserGroupHierarchies, byte[] businessRoles,
			byte[] groups) throws HWException;

	public void purgeFolder(byte[] definitions) throws HWException;

	public void modifyProcessInfo(String sessionInfo, int processID, byte[] info)
			throws HWException;

	public void modifyActivityInfo(String sessionInfo, int activityID,
			byte[] info) throws HWException;

	public void modifyWorkitemInfo(String sessionInfo, int workItemID,
			byte[] info) throws HWException;

	public String getScriptUser() throws HWException;

	public void updateScriptUser(String sessionInfo, String scriptUserID)
			throws HWException;

	public void updatePublicKey(String sessionInfo) throws HWException;

	public void isRemovable(byte[] idList) throws HWException;

	/**
	 * Apart from processID, each field is passed as a String, dueDate and priority included, and
	 * the result is an InputStream.
	 */
	public InputStream modifyProcess(String sessionInfo, int processID,
			String name, String description, String status, String priority,
			String dueDate, String location) throws HWException;

	/**
	 * Terminology is returned as an InputStream keyed by identifier, process definition ID and
	 * locale.
	 */
	public InputStream getTerminology(String identifier, int processDefID,
			String locale) throws HWException;

	public HWExtServers getExtServers(String userID) throws HWException;

	public HWGlobalVariableHistorys getGlobalVariableHistorys(String processID)
			throws HWException;

	public String encryptString(String password) throws HWException;

	public void changePassword(String userID, String curPwd, String newPwd)
			throws HWException;

	/**
	 * downloadProcessDefinitionEx returns a String array, while downloadAppDefinitionEx returns a
	 * single String and also takes a cookie.
	 */
	public String[] downloadProcessDefinitionEx(int processDefID,
			int version, boolean includeIcon, char mode)
			throws HWException;

	public String downloadAppDefinitionEx(int appDefID,
			int processDefID, boolean includeIcon, char mode,
			String cookie) throws HWException;

	/**
	 * Folder authority comes back as an int for an int folder ID.
	 */
	public int getFolderAuthority(int hwFolderID) throws HWException;

	/**
	 * checkUserPassword takes only a user ID, and getExpiredUserInfo takes no argument at all.
	 */
	public boolean checkUserPassword(String userID) throws HWException;

	public HWUser getExpiredUserInfo() throws HWException;
}
