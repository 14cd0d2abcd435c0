/*
 * Holds one project record whose field values live in the HWItem base. The constructor loads the
 * record from the server by server ID and project ID. Admin managers, roles and the check-out
 * holder are fetched on first request and cached in fields. A project with ID <= 0 gets local
 * defaults, and server-side actions such as import, publish and folder queries either return early
 * or send that ID. Setters for the cached groups mark the row 'M' through modified(), and
 * check-in/out state is kept in checkOutUser.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;
import com.hs.bf.wf.util.HWIDList;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>Description: HWProject Implementation</p>
 */
public class HWProjectImpl extends HWItem implements HWProject {

	/**
	 * Filled on first call to getAdministrativeAuthorityGroup, replaced by the setter and cleared
	 * by reset.
	 */
	private HWFolderManagers adminAuthorityGroup = null;
	private HWRoles roles = null;
	/**
	 * Set by checkOut and getCheckOutUser, cleared by checkIn and refreshCheckOutStatus;
	 * isModifiable reads only this cached value.
	 */
	private HWCheckOutUser checkOutUser = null;

	/**
	 * Constructor
	 */
	public HWProjectImpl() {
		// NOP
	}

	public HWProjectImpl(String sessionInfo, String serverID, int projectID) throws HWException {
		// An invalid session fails with 3101 before the server ID or project ID is checked.
		if (!super.isValidValue(sessionInfo))
			throw new HWException(3101);

		// Both conditions use the "E" operator; a missing server ID or an ID of 0 or below fails
		// with 19000 before any server call.
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWProject");

		if (isValidValue(serverID)) {
			filter.addFilter("SERVERID", "E", serverID);
		} else
			throw new HWException(19000);

		if (projectID > 0)
			filter.addFilter("ID", "E", String.valueOf(projectID));
		else
			throw new HWException(19000);

		try {
			InputStream is = super.getSession().getProject(sessionInfo, filter.toByteArray());
			// Fills this item's field values from the returned stream and keeps the session info
			// for later calls.
			super.parse(is, sessionInfo);
		}
		catch (com.hs.bf.web.beans.HWException hce) {
			// Server bean exceptions are wrapped into this package's HWException, as in every
			// method below.
			throw new HWException(hce);
		}
	}

	/**
	 * Dropping the cached group and roles makes the next getter reload them; the cached check-out
	 * user is kept.
	 */
	public void reset() {
		adminAuthorityGroup = null;
		roles = null;
	}
	
	public String getCreatorID() {
		return super.getFieldValue("CREATORID");
	}

	public void setCreatorID(String creatorID) {
		super.setFieldValue("CREATORID", creatorID);
	}

	public int getID() {
		return super.getIntFieldValue("ID");
	}

	public void setID(int id) {
		super.setFieldValue("ID", id);
	}

	public String getName() {
		return super.getFieldValue("NAME");
	}

	public void setName(String name) {
		super.setFieldValue("NAME", name);
	}

	public String getServerID() {
		return super.getFieldValue("SERVERID");
	}

	public void setServerID(String serverID) {
		super.setFieldValue("SERVERID", serverID);
	}

	public String getDescription() {
		return super.getFieldValue("DESCRIPTION");
	}

	public void setDescription(String description) {
		super.setFieldValue("DESCRIPTION", description);
	}

	public Date getCreationDate() {
		return super.getDateFieldValue("CREATIONDATE");
	}

	public String getCreatorName() {
		return super.getFieldValue("CREATORNAME");
	}

	public HWFolderManagers getAdministrativeAuthorityGroup() throws HWException {
		if (null != adminAuthorityGroup)
			return adminAuthorityGroup;

		//Default _ if root
		if (getID() <= 0) {
			// An unsaved project (ID 0 or below) gets an empty group carrying only the session
			// info, with no server call.
			adminAuthorityGroup = new HWFolderManagersImpl();
			((HWFolderManagersImpl) adminAuthorityGroup).setSessionInfo(super.getSessionInfo());
			return adminAuthorityGroup;
		}

		try {
			com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
			filter.setName("HWFolderManager");
			filter.addFilter("SERVERID", "E", super.getServerID());
			filter.addFilter("FOLDERID", "E", String.valueOf(getID()));

			// Loads the managers of the folder whose FOLDERID equals this project's ID on this
			// server, then caches them.
			adminAuthorityGroup = new HWFolderManagersImpl(super.getSessionString(), filter);
		}
		catch (com.hs.bf.web.beans.HWException hce) {
			throw new HWException(hce);
		}

		return adminAuthorityGroup;
	}

	public void setAdministrativeAuthorityGroup(HWFolderManagers adminAG) {
		this.adminAuthorityGroup = adminAG;
		modified();
	}

	public HWRoles getRoles() throws HWException {
		if (null != roles)
			return roles;

		// A saved project loads its roles from the server by server ID and project ID; the result
		// is cached either way.
		if (getID() > 0) {
			try {
				roles = new HWRolesImpl(super.getSessionString(), super.getServerID(), getID());
			}
			catch (com.hs.bf.web.beans.HWException hce) {
				throw new HWException(hce);
			}
		} else {
			//New project: default roles
			roles = new HWRolesImpl(super.getSessionString());
			// Each add() appends a role, so a new project starts with these four roles in this
			// order.
			HWRole role = roles.add();
			role.setID("PROJECTMANAGER");
			role.setName("Project Manager");
			role.setAlias("PROJECTMANAGER");

			role = roles.add();
			role.setID("DESIGNER");
			role.setName("Designer");
			role.setAlias("DESIGNER");

			role = roles.add();
			role.setID("PUBLISHER");
			role.setName("Publisher");
			role.setAlias("PUBLISHER");

			role = roles.add();
			role.setID("GUEST");
			role.setName("Guest");
			role.setAlias("GUEST");
		}

		return roles;
	}

	public void setRoles(HWRoles roles) {
		this.roles = roles;

		// Changing the roles marks the row modified so a later update sends it.
		modified();
	}

	public void importFromOperEnv(HWProjectImportObjects objects) throws HWException {
		// An unsaved project has nothing to import into, so the call quietly does nothing.
		if (getID() <= 0)
			return;

		try {
			super.getSession().importObjectFromOperationalEnv(super.getSessionString(), getID(), objects.toImportXMLResultSet().toByteArray());
			// Runs only after the server call returned without throwing, writing each target
			// folder ID back into its imported object.
			objects.postImport();
		}
		catch (com.hs.bf.web.beans.HWException hce) {
			throw new HWException(hce);
		}
	}

	public HWFolders getPublicationFolders(char type) throws HWException {
		ArrayList listPublication = new ArrayList();

		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("PublicationFolders");
		filter.addFilter("PROJECTID", "E", String.valueOf(getID()));
		// The char is sent as a one-letter string, e.g. 'D' becomes "D".
		filter.addFilter("FOLDERTYPE", "E", String.valueOf(type));

		try {
			InputStream is = super.getSession().getPublicationFolders(super.getSessionString(), filter.toByteArray());
			return new HWFoldersImpl(getSessionString(), is);
		}
		catch (com.hs.bf.web.beans.HWException hce) {
			throw new HWException(hce);
		}
	}

	public void updatePublicationFolders(List folders) throws HWException {
		// Returns without a server call for an unsaved project or a null or empty list.
		if (getID() <= 0 || null == folders || 0 == folders.size())
			return;

		try {
			// The list must be an HWIDList; only its modified rows are sent, and nothing is sent
			// when there are none.
			XMLResultSet rs = ((HWIDList) folders).toModifiedXMLResultSet();
			if (null != rs && 0 < rs.getRowCount())
				super.getSession().updateProjectPublicationFolder(super.getSessionString(), getID(), rs.toByteArray());
		}
		catch (com.hs.bf.web.beans.HWException hce) {
			throw new HWException(hce);
		}
	}

	public HWFolders getProcessDefinitionFolders() throws HWException {
		if (getID() <= 0)
			return null;
		try {
			// 'D' selects process definition folders here, 'A' application definition folders
			// below; an unsaved project gets null.
			return new HWFoldersImpl(super.getSessionString(), 'D', getID());
		}
		catch (com.hs.bf.web.beans.HWException hce) {
			throw new HWException(hce);
		}
	}

	public HWFolders getAppDefinitionFolders() throws HWException {
		if (getID() <= 0)
			return null;
		try {
			return new HWFoldersImpl(super.getSessionString(), 'A', getID());
		}
		catch (com.hs.bf.web.beans.HWException hce) {
			throw new HWException(hce);
		}
	}

	public HWDependencyItems checkPublishConstraints(HWDependencyItems dependencyItems) throws HWException {
		if (getID() <= 0)
			return null;
		try {
			InputStream is = super.getSession().checkPublishConstraints(super.getSessionString(), getID(), dependencyItems.toByteArray());
			// The result combines the server's answer stream with the items that were sent.
			HWDependencyItems result = new HWDependencyItems(super.getSessionString(), is, dependencyItems);
			return result;
		}
		catch (com.hs.bf.web.beans.HWException hce) {
			throw new HWException(hce);
		}
	}

	public HWDependencyItems publish(HWDependencyItems dependencyItems) throws HWException {
		if (getID() <= 0)
			return null;
		try {
			InputStream is = super.getSession().publishObjects(super.getSessionString(), getID(), dependencyItems.toByteArray());
			// Same request and result shape as checkPublishConstraints, but the server publishes
			// the items instead of only checking them.
			HWDependencyItems result = new HWDependencyItems(super.getSessionString(), is, dependencyItems);
			return result;
		}
		catch (com.hs.bf.web.beans.HWException hce) {
			throw new HWException(hce);
		}
	}

	private void modified() {
		// Only a clean row ('N') becomes 'M'; a row in any other state keeps its flag.
		if (super.getRowDirty() == 'N')
			super.setRowDirty('M');
	}

	public void checkIn() throws HWException {
		// Check-in proceeds only when a check-out user is cached and its user ID equals the
		// session user's; otherwise it fails with 19009.
		if (null != checkOutUser && (checkOutUser == null || checkOutUser.getUserID().equals(super.getUserID()))) {

			if (!super.getConnected())
				throw new HWException(3101);

			new HWCheckInOut(super.getSessionInfo()).checkInProject(getID());
			// Clearing the cache after a successful check-in makes isModifiable return false.
			this.checkOutUser = null;
		} else {
			throw new HWException(19009);
		}
	}

	public HWCheckOutUser checkOut(boolean forceCheckOut) throws HWException {

		if (!super.getConnected())
			throw new HWException(3101);

		// The returned holder is cached, so isModifiable and checkIn compare against it.
		checkOutUser = new HWCheckInOut(super.getSessionInfo()).checkOutProject(getID(), forceCheckOut);

		return checkOutUser;
	}

	public HWCheckOutUser getCheckOutUser() throws HWException {
		// Queries the server only when no check-out user is cached.
		if (null == checkOutUser) {
			// 'P' is passed as the object type; later calls reuse the cached answer until
			// refreshCheckOutStatus clears it.
			checkOutUser = new HWCheckInOut(super.getSessionInfo()).getCheckUsersByObject(getID(), 'P');
		}
		return checkOutUser;
	}

	void setCheckOutUser(HWCheckOutUser checkOutUser) {
		this.checkOutUser = checkOutUser;
	}

	public boolean isModifiable() {
		// Uses only the cached holder, so it returns false until checkOut or getCheckOutUser has
		// filled it.
		if (null != checkOutUser && checkOutUser.getUserID().equals(super.getUserID()))
			return true;
		return false;
	}

	public void refreshCheckOutStatus() throws HWException {
		// Clearing first forces getCheckOutUser to query the server again.
		checkOutUser = null;
		getCheckOutUser();
	}

	public int getAuthority() {
		return super.getIntFieldValue("AUTHORITY");
	}

	public boolean isGranted(int authorityValue) {
		// A request with every bit of 640 set goes to the server check: 640 & 640 = 640 matches,
		// while 512 & 640 = 512 does not. Requests of exactly 112 or 128 go there too.
		final int importAuthority = 640;
		// these authorities are checked against the server's manage authority
		if ((authorityValue == 112) || (authorityValue == 128) || (importAuthority == (importAuthority & authorityValue)))
			return isGrantedManageAuth(authorityValue);
		// Every requested bit must be set, e.g. authority 7 and request 3 gives 7 & 3 = 3, so
		// true; request 8 gives 0, so false.
		return (authorityValue == (getAuthority() & authorityValue));
	}

	/**
	 * Reads the first row's AUTHORITY from the server's manage-authority answer for this project
	 * folder and applies the same every-bit test.
	 */
	private boolean isGrantedManageAuth(int authorityValue) {
		try {
			com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
			filter.addFilter("FOLDERSERVERID", "E", super.getServerID());
			filter.addFilter("FOLDERID", "E", String.valueOf(this.getID()));

			InputStream is = super.getSession().getManageAuthority(super.getSessionString(), filter.toByteArray());

			XMLResultSet rs = new XMLResultSetImpl();
			rs.parse(is);

			// An answer with no rows grants nothing.
			if (0 >= rs.getRowCount())
				return false;

			int auth = Integer.parseInt(rs.getFieldValueAt(0, "AUTHORITY"));
			return (authorityValue == (auth & authorityValue));
		}
		catch (com.hs.bf.web.beans.HWException hwce) {
			hwce.printStackTrace();
		}
		return false;
	}

	/**
	 * Reloads the project authority from the server without changing the row's dirty state.
	 * 
	 * @throws HWException
	 */
	public void refreshProjectAuthority() throws HWException {

		try {
			int newAuth = super.getSession().getAuthority(super.getSessionString(), this.getServerID(), this.getID());

			// The field write below can change the row's dirty flag, so the flag is saved first
			// and restored afterwards.
			char orginalRowDirty = super.getRowDirty();
			super.setFieldValue("AUTHORITY", newAuth);
			// The AUTHORITY field itself is also marked clean, so the reload does not look like a
			// user edit.
			super.setFieldDirty("AUTHORITY", 'N');
			if (super.getRowDirty() != orginalRowDirty)
				super.setRowDirty(orginalRowDirty);
		}
		catch (com.hs.bf.web.beans.HWException hwce) {
			throw new HWException(hwce);
		}
	}
}
