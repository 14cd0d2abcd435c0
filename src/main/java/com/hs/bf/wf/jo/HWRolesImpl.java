/*
 * Holds a list of role records loaded through the session's project-role call and lets callers
 * add, look up, remove and save them. The constructors fill the list either from a
 * server-and-project filter or from caller-supplied filters, and add() builds new rows whose IDs
 * come from a counter kept in this instance. update() first saves each role, then sends the rows
 * visible under filter 8 to deleteProjectRole, drops delete-marked rows and reinitializes row
 * state, restoring the caller's filter at the end. refreshCheckOutStatus() clears and then
 * reassigns each role's check-out user.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.wf.util.HWIDList;

import java.io.InputStream;
import java.text.MessageFormat;

public class HWRolesImpl extends HWList implements HWRoles {

	/**
	 * Counter for new IDs, starting at 1 and advanced once per add() call; it lives only in this
	 * instance, so two separate lists can hand out the same number.
	 */
	private int metaID = 1;

	protected String serverID = "";
	
	protected String groupID = "";

	/**
	 * Stamped on rows made by add(); only the server-and-project constructor sets it, so after the
	 * other constructors new rows get 0.
	 */
	protected int projectID = 0;

	public HWRolesImpl() {
		super(com.hs.bf.wf.jo.HWRoleImpl.class, "ID");
	}

	/**
	 * Stores the session info without loading any rows.
	 */
	public HWRolesImpl(String sessionInfo) {
		this();
		super.setSessionInfo(sessionInfo);
	}

	public HWRolesImpl(String sessionInfo, String serverID, int projectID)
			throws com.hs.bf.wf.jo.HWException {
		this();

		// Invalid session info fails with error 3101 before any server call is made.
		if (!super.isValidValue(sessionInfo))
			throw new com.hs.bf.wf.jo.HWException(3101);

		try {
			com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
			filter.setName("HWAuthorityGroup");
			filter.addFilter("SERVERID", "E", serverID);
			filter.addFilter("PROJECTID", "E", String.valueOf(projectID));

			// The filter is serialized with the name HWAuthorityGroup and SERVERID and PROJECTID
			// each required to equal the arguments.
			InputStream inputStream = super.getSession().getProjectRole(
					sessionInfo, filter.toByteArray());

			super.parse(inputStream, sessionInfo);
			this.projectID = projectID;

		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new com.hs.bf.wf.jo.HWException(ex);
		}
	}

	public HWRolesImpl(String sessionInfo, HWFilters filters)
			throws com.hs.bf.wf.jo.HWException {
		this();

		if (!super.isValidValue(sessionInfo))
			throw new com.hs.bf.wf.jo.HWException(3101);

		// A null filter set fails with error 19000.
		if (filters == null)
			throw new com.hs.bf.wf.jo.HWException(19000);

		try {
			InputStream inputStream = super.getSession().getProjectRole(
					sessionInfo, filters.toByteArray());

			super.parse(inputStream, sessionInfo);

		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new com.hs.bf.wf.jo.HWException(ex);
		}
	}

	public com.hs.bf.wf.jo.HWRole add() {
		// On a list with no record yet, the result set and the ID lookup field are created first
		// so that addNew() has a structure to append to.
		if (!super.isExistRecord()) {
			super.createResultSet("HWAuthorityGroups", "HWAUTHORITYGROUP");
			super.setLookupField("ID");
		}

		com.hs.bf.wf.jo.HWRoleImpl projectRole = (com.hs.bf.wf.jo.HWRoleImpl) super
				.addNew();

		Object[] args = { serverID, new Integer(metaID++) };
		// The pattern pads the counter to nine digits after the server ID: serverID "" with metaID
		// 12 gives "000000012", and serverID "S1" with metaID 1 gives "S1000000001".
		MessageFormat fm = new MessageFormat("{0}{1,number,000000000}");
		String strNewID = fm.format(args);

		// New rows get TYPE 'A' and display order 100.
		projectRole.setFieldValue("TYPE", 'A');
		projectRole.setID(strNewID);
		projectRole.setProjectID(projectID);
		projectRole.setDispOrder(100);
		return projectRole;
	}

	public com.hs.bf.wf.jo.HWRole getItem(int index) {
		return (com.hs.bf.wf.jo.HWRole) super.getListItem(index);
	}

	public com.hs.bf.wf.jo.HWRole getRole(String roleID) {
		return (com.hs.bf.wf.jo.HWRole) super.getListItem(roleID);
	}

	public boolean remove(int index) {
		return super.removeItem(index);
	}

	public boolean removeRole(String roleID) {
		return super.removeItem(roleID);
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

	/**
	 * Uses the session string stored in this list; the filter is named HWIDS with ID equal to
	 * roleID and TYPE equal to "P", and the returned stream is wrapped in an HWIDList.
	 */
	public java.util.List getDependencyList(String roleID)
			throws com.hs.bf.wf.jo.HWException {
		try {
			com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();

			filter.setName("HWIDS");
			filter.addFilter("ID", "E", roleID);
			filter.addFilter("TYPE", "E", "P");

			InputStream stream = super.getSession().getDependencyList(
					super.getSessionString(), filter.toByteArray());

			return (new HWIDList(stream));
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new com.hs.bf.wf.jo.HWException(ex);
		}
	}

	public void reset() {
		for (int i = 0; i < getCount(); i++) {
			((com.hs.bf.wf.jo.HWRoleImpl) getItem(i)).reset();
		}
	}

	public void update() throws com.hs.bf.wf.jo.HWException {
		// The current filter is saved so the finally block can restore it even when a save or the
		// delete call fails.
		int currentFilter = getFilter();
		setFilter(15);

		try {
			com.hs.bf.wf.jo.HWRoleImpl role = null;

			// Runs over the rows visible under filter 15 and calls each role's own update.
			for (int i = 0; i < getCount(); i++) {
				role = (com.hs.bf.wf.jo.HWRoleImpl) getItem(i);
				role.update();
			}

			super.setFilter(8);

			// deleteProjectRole is called only when getCount() is above zero after the switch to
			// filter 8, and it receives this list serialized in that state.
			if (getCount() > 0)
				super.getSession().deleteProjectRole(super.getSessionString(),
						super.toByteArray());

			// After the server calls, delete-marked rows are removed locally and the remaining
			// rows are reinitialized; a thrown exception skips both steps.
			super.removeDeleteMarkedItem();
			super.setAllRowInitialize();

		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new com.hs.bf.wf.jo.HWException(ex);
		} catch (Exception e) {
			throw new com.hs.bf.wf.jo.HWException(e);
		} finally {
			if (currentFilter != getFilter())
				setFilter(currentFilter);
		}
	}

	public void refreshCheckOutStatus() throws com.hs.bf.wf.jo.HWException {
		com.hs.bf.wf.jo.HWRoleImpl def = null;
		com.hs.bf.wf.jo.HWCheckOutUser user = null;
		// Check-out users of type 'U' are read through a new HWCheckInOut built on this list's
		// session info.
		HWCheckOutUsers checkUsers = new HWCheckInOut(super.getSessionInfo())
				.getCheckUsersByType('U');

		// Clearing every role first means a role whose check-out user no longer appears ends up
		// with none.
		for (int i = 0; i < getCount(); i++) {
			((com.hs.bf.wf.jo.HWRoleImpl) getItem(i)).setCheckOutUser(null);
		}

		for (int i = 0; i < checkUsers.getCount(); i++) {
			user = checkUsers.getItem(i);
			def = (com.hs.bf.wf.jo.HWRoleImpl) getRole(user.getID());

			// Check-out users whose ID matches no role in this list are ignored.
			if (null != def)
				def.setCheckOutUser(user);
		}
	}

}
