package com.hs.bf.wf.jo;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class HWRoleImpl extends HWItem implements HWRole
{
	protected HWRoleParticipants roleParticipants = null;
	protected HashMap accessAuthority = new HashMap();
	protected HashMap adminAuthority = new HashMap();
	private String licenseID = "licsgrp003";
	private HWCheckOutUser checkOutUser = null;

	public HWRoleImpl()
	{
	}

	public String getID()
	{
		return super.getFieldValue("ID");
	}

	public void setID(String value)
	{
		super.setFieldValue("ID", value);
	}

	public String getName()
	{
		return super.getFieldValue("NAME");
	}

	public void setName(String value)
	{
		super.setFieldValue("NAME", value);
	}

	public String getAlias()
	{
		return super.getFieldValue("ALIAS");
	}

	public void setAlias(String value)
	{
		super.setFieldValue("ALIAS", value);
	}

	public int getDispOrder()
	{
		return super.getIntFieldValue("DISPORDER");
	}

	public void setDispOrder(int value)
	{
		super.setFieldValue("DISPORDER", value);
	}

	public String getCreatorID()
	{
		return super.getFieldValue("CREATORID");
	}

	public void setCreatorID(String creatorID)
	{
		super.setFieldValue("CREATORID", creatorID);
	}

	public Date getCreationDate()
	{
		return super.getDateFieldValue("CREATIONDATE");
	}

	public void setCreationDate(Date creationDate)
	{
		super.setFieldValue("CREATIONDATE", creationDate);
	}

	public String getLicenseID()
	{
		return licenseID;
	}

	public int getProjectID()
	{
		return super.getIntFieldValue("PROJECTID");
	}

	public void setProjectID(int projectID)
	{
		super.setFieldValue("PROJECTID", projectID);
	}

	public HWAuthority getFolderAuthority(int folderID) throws HWException
	{
		HWFolderMembers roleFolderAuthorities = (HWFolderMembers) this.accessAuthority.get(String.valueOf(folderID));

		if (null == roleFolderAuthorities)
		{
			try
			{
				roleFolderAuthorities = new HWFolderMembersImpl(//
						super.getSessionString(), //
						super.getServerID(), //
						folderID, //
						'P');

				this.accessAuthority.put(String.valueOf(folderID), roleFolderAuthorities);
			}
			catch (com.hs.bf.web.beans.HWException ex)
			{
				throw new HWException(ex);
			}
		}

		HWFolderMember m = null;

		for (int i = 0; i < roleFolderAuthorities.getCount(); i++)
		{
			m = roleFolderAuthorities.getItem(i);
			if (m.getFolderID() == folderID && this.getID().equals(m.getMemberID()))
			{
				return m.getAuthority();
			}
		}

		return new HWAuthority(0);
	}

	public HWAuthority getFolderAdminAuthority(int folderID) throws HWException
	{
		HWFolderManagers roleFolderAdmin = (HWFolderManagers) this.adminAuthority.get(String.valueOf(folderID));

		if (null == roleFolderAdmin)
		{
			try
			{
				roleFolderAdmin = new HWFolderManagersImpl(//
						super.getSessionString(), //
						super.getServerID(), //
						folderID);

				this.adminAuthority.put(String.valueOf(folderID), roleFolderAdmin);
			}
			catch (com.hs.bf.web.beans.HWException ex)
			{
				throw new HWException(ex);
			}
		}

		HWFolderManager m = null;

		for (int i = 0; i < roleFolderAdmin.getCount(); i++)
		{
			m = roleFolderAdmin.getItem(i);
			if (m.getFolderID() == folderID && this.getID().equals(m.getManagerID()))
			{
				return m.getAuthority();
			}
		}

		return new HWAuthority(0);
	}

	public void setFolderAuthority(int folderID, int authority) throws HWException
	{
		HWFolderMembers roleFolderAuthorities = (HWFolderMembers) accessAuthority.get(String.valueOf(folderID));

		if (null == roleFolderAuthorities)
		{
			try
			{
				roleFolderAuthorities = new HWFolderMembersImpl(//
						super.getSessionString(), //
						super.getServerID(), //
						folderID, //
						'P');

				this.accessAuthority.put(String.valueOf(folderID), roleFolderAuthorities);
			}
			catch (com.hs.bf.web.beans.HWException ex)
			{
				throw new HWException(ex);
			}
		}

		HWFolderMember m = null;
		boolean found = false;

		for (int i = 0; i < roleFolderAuthorities.getCount(); i++)
		{
			m = roleFolderAuthorities.getItem(i);
			if (m.getFolderID() == folderID && this.getID().equals(m.getMemberID()))
			{
				found = true;
				break;
			}
		}

		if (!found)
		{
			m = roleFolderAuthorities.add();
		}

		m.setMemberID(getID());
		m.setName(getName());
		m.setType('A');
		m.setFolderID(folderID);
		m.setAuthority(authority);
		m.setDisplayOrder(100);
		m.setExclude(false);
		m.setServerID(super.getServerID());
	}

	public void setFolderAdminAuthority(int folderID, int authority) throws HWException
	{
		HWFolderManagers roleFolderAdmin = (HWFolderManagers) adminAuthority.get(String.valueOf(folderID));

		if (null == roleFolderAdmin)
		{
			try
			{
				roleFolderAdmin = new HWFolderManagersImpl(//
						super.getSessionString(), //
						super.getServerID(), //
						folderID);

				this.adminAuthority.put(String.valueOf(folderID), roleFolderAdmin);
			}
			catch (com.hs.bf.web.beans.HWException ex)
			{
				throw new HWException(ex);
			}
		}

		HWFolderManager m = null;
		boolean found = false;

		for (int i = 0; i < roleFolderAdmin.getCount(); i++)
		{
			m = roleFolderAdmin.getItem(i);
			if (m.getFolderID() == folderID && this.getID().equals(m.getManagerID()))
			{
				found = true;
				break;
			}
		}

		if (!found)
		{
			m = roleFolderAdmin.add();
		}

		m.setManagerID(getID());
		m.setName(getName());
		m.setFolderID(folderID);
		m.setAuthority(authority);
		m.setDisplayOrder(100);
		m.setServerID(super.getServerID());
	}

	public boolean removeFolderAdminAuthority(int folderID)
	{
		return (null != this.adminAuthority.remove(String.valueOf(folderID)));
	}

	public HWRoleParticipants getRoleParticipants() throws HWException
	{
		if (this.roleParticipants != null)
			return this.roleParticipants;

		String id = getID();

		if (!super.isValidValue(id) || id.equals("0") || id.charAt(0) == '\u000e'
				|| HWConstant.checkProjectDefaultRoleID(id))
		{
			return this.roleParticipants = new HWRoleParticipantsImpl(super.getSessionString());
		}

		if (!super.getConnected())
		{
			throw new HWException(3101);
		}

		try
		{
			this.roleParticipants = new HWRoleParticipantsImpl(super.getSessionString(), super.getServerID(), id);
		}
		catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}

		return this.roleParticipants;
	}

	public void setRoleParticipants(HWRoleParticipants participants)
	{
		this.roleParticipants = participants;
		setCreationDate(new Date());
	}

	public HWRoleParticipants addRoleParticipant(String participantID) throws HWException
	{
		if (!super.getConnected())
		{
			throw new HWException(3101);
		}
		try
		{
			if (null == this.roleParticipants)
			{
				this.roleParticipants = getRoleParticipants();
			}
			if (null != this.roleParticipants.getItem(participantID))
			{
				return this.roleParticipants;
			}

			HWRoleParticipant participant = null;
			participant = this.roleParticipants.add();
			participant.setParticipantID(participantID);

			setCreationDate(new Date());
		}
		catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}
		catch (Exception e)
		{
			throw new HWException(e);
		}

		return this.roleParticipants;
	}

	public HWRoleParticipants removeRoleParticipant(String participantID) throws HWException
	{
		if (!super.getConnected())
		{
			throw new HWException(3101);
		}

		try
		{
			if (null == this.roleParticipants)
			{
				this.roleParticipants = getRoleParticipants();
			}

			int prtCnt = this.roleParticipants.getCount();
			HWRoleParticipant rolePrtcp = null;

			for (int i = 0; i < prtCnt; i++)
			{
				rolePrtcp = this.roleParticipants.getItem(i);
				if (rolePrtcp.getParticipantID().equals(participantID))
				{
					this.roleParticipants.remove(rolePrtcp.getParticipantID());
					break;
				}
			}
		}
		catch (Exception e)
		{
			throw new HWException(e);
		}

		return this.roleParticipants;
	}

	public void update() throws HWException
	{
		if (!super.getConnected())
		{
			throw new HWException(3101);
		}
		try
		{
			XMLResultSet roleFolderAuthorities = null;

			if (0 < this.accessAuthority.size())
			{
				roleFolderAuthorities = new XMLResultSetImpl();
				roleFolderAuthorities.createResultSet("HWFOLDERMEMBERS", "HWFOLDERMEMBER");
				roleFolderAuthorities.setFilter(14);

				Iterator itor = accessAuthority.keySet().iterator();
				while (itor.hasNext())
				{
					roleFolderAuthorities.merge(((HWFolderMembersImpl) accessAuthority.get(itor.next()))
							.getResultSet(), 14);
				}
			}

			XMLResultSet roleFolderAdmin = null;
			if (0 < this.adminAuthority.size())
			{
				roleFolderAdmin = new XMLResultSetImpl();
				roleFolderAdmin.createResultSet("HWFOLDERMANAGERS", "HWFOLDERMANAGER");
				roleFolderAdmin.setFilter(14);

				Iterator itor = adminAuthority.keySet().iterator();
				while (itor.hasNext())
				{
					HWFolderManagerImpl manager = null;
					HWFolderManagersImpl managers = (HWFolderManagersImpl) this.adminAuthority.get(itor.next());

					for (int i = 0; i < managers.getCount(); i++)
					{
						manager = (HWFolderManagerImpl) managers.getItem(i);
						if ('M' == manager.getRowDirty() && 0 == manager.getAuthority().parseInt())
						{
							manager.setRowDirty('D');
						}
					}

					roleFolderAdmin.merge(managers.getResultSet(), 14);
				}
			}

			if (super.getRowDirty() == 'A')
			{
				InputStream is = null;
				is = super.getSession().addProjectRole(//
						super.getSessionString(), getProjectID(), //
						super.toByteArray(), // role object
						null != roleParticipants ? roleParticipants.toByteArray() : null, // participants
						null != roleFolderAuthorities ? roleFolderAuthorities.toByteArray() : null,
						null != roleFolderAdmin ? roleFolderAdmin.toByteArray() : null);
				if (null != is)
				{
					XMLResultSet newResult = new XMLResultSetImpl();
					newResult.parse(is);
					setID(newResult.getFieldValueAt(0, "ID"));
					setCreatorID(newResult.getFieldValueAt(0, "CREATORID"));
					setCreationDate(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(newResult.getFieldValueAt(
							0, "CREATIONDATE")));

					this.roleParticipants = null;
					this.accessAuthority = new HashMap();
					this.adminAuthority = new HashMap();
					super.setAllFieldsDirty('N');
					super.setRowDirty('N');
				}
			}
			else if (super.getRowDirty() != 'D')
			{
				boolean modified = false;

				if (super.getRowDirty() == 'M')
					modified = true;

				if (null != roleFolderAuthorities || null != roleFolderAdmin)
				{
					modified = true;
				}
				if (null != roleParticipants)
				{
					((HWRoleParticipantsImpl) roleParticipants).setFilter(14);

					if (!modified && 0 < roleParticipants.getCount())
					{
						modified = true;
					}
				}

				// Send the changes to the server and reset the temporary storage
				if (modified)
				{
					super.getSession().modifyProjectRole(//
							super.getSessionString(), //
							super.toByteArray(), // role object
							null != roleParticipants ? roleParticipants.toByteArray() : null, // participants
							null != roleFolderAuthorities ? roleFolderAuthorities.toByteArray() : null, // folder authority
							null != roleFolderAdmin ? roleFolderAdmin.toByteArray() : null); // folder administrator

					this.roleParticipants = null;
					this.accessAuthority = new HashMap();
					this.adminAuthority = new HashMap();
					super.setAllFieldsDirty('N');
					super.setRowDirty('N');
				}
			}
		}
		catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}
		catch (Exception e)
		{
			throw new HWException(e);
		}
		finally
		{
			if (null != this.roleParticipants)
			{
				((HWRoleParticipantsImpl) this.roleParticipants).setFilter(7);
			}
		}
	}

	public void checkIn() throws HWException
	{
		if (null == checkOutUser || null != checkOutUser && !checkOutUser.getUserID().equals(super.getUserID()))
		{
			throw new HWException(19009);
		}

		if (!super.getConnected())
		{
			throw new HWException(3101);
		}

		new HWCheckInOut(super.getSessionInfo()).checkInProjectRole(this.getID());

		this.checkOutUser = null;
	}

	public HWCheckOutUser checkOut(boolean forceCheckOut) throws HWException
	{
		if (!super.getConnected())
		{
			throw new HWException(3101);
		}

		this.checkOutUser = new HWCheckInOut(super.getSessionInfo()).checkOutProjectRole(this.getID(), forceCheckOut);
		return this.checkOutUser;
	}

	public HWCheckOutUser getCheckOutUser() throws HWException
	{
		if (null == this.checkOutUser)
		{
			this.checkOutUser = new HWCheckInOut(super.getSessionInfo()).getCheckUsersByObject(this.getID(),
					'U');
		}
		return this.checkOutUser;
	}

	void setCheckOutUser(HWCheckOutUser checkOutUser)
	{
		this.checkOutUser = checkOutUser;
	}

	public boolean isModifiable()
	{
		if (null != checkOutUser && checkOutUser.getUserID().equals(super.getUserID()))
		{
			return true;
		}
		return false;
	}

	public void refreshCheckOutStatus() throws HWException
	{
		this.checkOutUser = null;
		getCheckOutUser();
	}

	public HWDependencyItems getDependencyList() throws HWException
	{
		return new HWDependencyItems(super.getSessionString(), String.valueOf(this.getID()), 'U');
	}

	public void reset()
	{
		this.roleParticipants = null;
		this.accessAuthority = new HashMap();
		this.adminAuthority = new HashMap();
	}

}
