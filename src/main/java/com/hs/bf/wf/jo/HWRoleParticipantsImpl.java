/*
 * Holds the participants of one role as an HWList of HWRoleParticipantImpl rows keyed by
 * PARTICIPANTID. A list can start empty, optionally with session info, or be loaded from the
 * server through a filter on the role ID. On first use, add creates the result set and then stamps
 * each new row with the role ID and default values. HWRoleImpl adds and removes entries here and
 * sends toByteArray with the role on update.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWRoleParticipantsImpl extends HWList implements HWRoleParticipants
{
	/**
	 * Set only by the loading constructor or setRoleID; while it is null, add leaves new rows
	 * without a role ID.
	 */
	private String roleID = null;

	public HWRoleParticipantsImpl()
	{
		super(HWRoleParticipantImpl.class, "PARTICIPANTID");
	}

	public HWRoleParticipantsImpl(String sessionInfo)
	{
		this();
		super.setSessionInfo(sessionInfo);
	}

	public HWRoleParticipantsImpl(String sessionInfo, String serverID, String roleID) throws HWException
	{
		// Loads the participants of the given role from the server
		this();
		// The session is checked before the role ID, so a missing session reports 3101 even when
		// the role ID is also missing.
		if (!super.isValidValue(sessionInfo))
		{
			throw new HWException(3101);
		}
		if (!super.isValidValue(roleID))
		{
			throw new HWException(19000);
		}

		this.roleID = roleID;

		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWGROUPPARTICIPANT");

		// The server condition is optional; without it, rows are matched on role ID and TYPE
		// alone.
		if (super.isValidValue(serverID))
		{
			filter.addFilter("SERVERID", "E", serverID);
		}
		filter.addFilter("ID", "E", roleID);
		filter.addFilter("TYPE", "E", "U");

		try
		{
			InputStream inputStream = super.getSession().getParticipants(sessionInfo, filter.toByteArray());
			super.parse(inputStream, sessionInfo);
		}
		catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}
	}

	public HWRoleParticipant add() throws HWException
	{
		// If no record set exists yet, as in a list built without loading, the first add creates
		// it before addNew runs.
		if (!super.isExistRecord())
		{
			super.createResultSet("HWGROUPPARTICIPANTS", "HWGROUPPARTICIPANT");
		}

		HWRoleParticipant roleParticipant = (HWRoleParticipant) super.addNew();
		if (null != roleID)
		{
			roleParticipant.setRoleID(roleID);
		}

		// Default TYPE and DISPORDER of a new participant row
		((HWRoleParticipantImpl) roleParticipant).setFieldValue("TYPE", "U");
		((HWRoleParticipantImpl) roleParticipant).setFieldValue("DISPORDER", "100");

		return roleParticipant;
	}

	public HWRoleParticipant getItem(int index)
	{
		return (HWRoleParticipant) super.getListItem(index);
	}

	public HWRoleParticipant getItem(String id)
	{
		return (HWRoleParticipant) super.getListItem(id);
	}

	public boolean remove(int index)
	{
		return super.removeItem(index);
	}

	public boolean remove(String id)
	{
		return super.removeItem(id);
	}

	public int getCount()
	{
		return super.getCount();
	}

	public byte[] toByteArray()
	{
		return super.toByteArray();
	}

	public String toString()
	{
		return super.toString();
	}

	public String getRoleID()
	{
		return this.roleID;
	}

	public void setRoleID(String value)
	{
		roleID = value;
	}

}
