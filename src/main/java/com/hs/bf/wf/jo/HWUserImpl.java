/*
 * Represents one workflow user record and its related server-side data. Plain properties are read
 * and written as named fields on the inherited item row. Related objects (authority groups,
 * license groups, org unit, signs, user groups, delegator, function authorities) are fetched
 * through the session the first time they are asked for and then cached in fields. The license bit
 * mask is built from the license groups. setLicenseType edits those same groups. update() sends
 * the row together with any loaded authority or license group data. Most server calls first
 * require a connected session and wrap the beans-level HWException in this package's HWException.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWString;
import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;
import com.hs.bf.wf.util.HWGlobal;
import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.util.XPathUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class HWUserImpl extends HWItem implements HWUser {

	/**
	 * Filled from the MANAGERNAME field on first read. After that it is served from here, so later
	 * changes to that field are not seen.
	 */
	private String managerName = null;
	/**
	 * Loaded lazily by getDelegator. delegatorLoaded records that a lookup was done, so a user
	 * with no substitute is not queried again on every call.
	 */
	protected HWUser delegator = null;
    private boolean delegatorLoaded = false;
    protected HWUserSigns signs = null;
    
    /**
     * Only one of the two authority collections feeds update(). If authorityGroups has been
     * loaded, authorityGroupParticipants is ignored there.
     */
    protected HWGroupParticipantsImpl authorityGroupParticipants = null;
    protected HWAuthorityGroupsImpl authorityGroups = null;
    protected HWOrgUnitImpl orgUnit = null;
    protected HWUserGroupsImpl userGroups = null;
    /**
     * Shared by getLicenseType, setLicenseType, getFunctionAuthority and update. Once non-null it
     * is always serialized by update().
     */
    protected HWGroupParticipantsImpl licenseGroups = null;
    
    /**
     * -1 means the mask has not been computed yet. Otherwise it is an OR of bits 1, 2, 4, 8 and
     * 16, one per license group.
     */
    protected int licenseType = -1;
    /**
     * Cached license counts, kept only for the duration of one setLicenseType call.
     */
    protected XMLResultSetImpl xrsLicenseInfo = null;

    
    /**
     * Held only in memory. It is never written to the record or sent to the server.
     */
    protected boolean checked = false;
    
    /**
     * Cache of function authorities, keyed by function (folder) ID.
     */
    protected Map authorityMap = new HashMap();
    
    
	/**
	 * Constructor
	 */
	public HWUserImpl() {
	}
	/**
	 * Constructor
	 */
	public HWUserImpl(String sessionInfo, String serverID, String userID) throws HWException {
		// The session is checked before the user ID. A bad session gives error 3101 even when the
		// user ID is also missing.
		if (!super.isValidValue(sessionInfo)) {
			throw new HWException(3101);
		}
		if (!super.isValidValue(userID)) {
			throw new HWException(19000);
		}
		// The query always matches the user ID. The server ID is added as a second condition only
		// when it is a valid value, so a null server ID searches across servers.
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWUser");
		if (super.isValidValue(serverID)) {
			filter.addFilter("SERVERID", "E", serverID);
		}
		filter.addFilter("ID", "E", userID);

		try {
			// The result stream is parsed into this item, which makes it the loaded user row bound
			// to the given session.
			InputStream inputStream = super.getSession().getUsers(sessionInfo, filter.toByteArray());
			super.parse(inputStream, sessionInfo);
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	/**
	 * 
	 * @param sessionInfo
	 * @param userID
	 * @throws HWException
	 */
	public HWUserImpl(String sessionInfo, String userID) throws HWException {
		// Delegates with a null server ID, so the lookup is by user ID alone.
		this(sessionInfo, null, userID);
	}


	/**
	 * Return the AbsenceEndTime property
	 * 
	 * @return
	 */
	@Override
	public Date getAbsenceEndTime() {
		return super.getDateFieldValue("ABSENCEENDTIME");
	}

	/**
	 * Set the AbsenceEndTime property.
	 * 
	 * @param value
	 */
	@Override
	public void setAbsenceEndTime(Date value) {
		super.setFieldValue("ABSENCEENDTIME", value);
	}

	/**
	 * Return the current AbsenceMessage property value.
	 * 
	 * @return
	 */
	@Override
	public String getAbsenceMessage() {
		return super.getFieldValue("ABSENCEMESSAGE");
	}

	/**
	 * Set AbsenceMessage property value
	 * 
	 * @param value
	 */
	@Override
	public void setAbsenceMessage(String value) {
		super.setFieldValue("ABSENCEMESSAGE", value);
	}

	/**
	 * Return the absence start time.
	 * 
	 * @return
	 */
	@Override
	public Date getAbsenceStartTime() {
		return super.getDateFieldValue("ABSENCESTARTTIME");
	}

	/**
	 * Set the absence start time property.
	 * 
	 * @param value
	 */
	@Override
	public void setAbsenceStartTime(Date value) {
		super.setFieldValue("ABSENCESTARTTIME", value);
	}

	/**
	 * Return the user's substitute's ID (HWUser.ID).
	 * 
	 * @return
	 */
	@Override
	public String getAbsenceSubstitute() {
		// Reads the same ABSENCESURROGATER field that getDelegator uses to load the delegator
		// object.
		return super.getFieldValue("ABSENCESURROGATER");
	}

	/**
	 * Set the user's substitute's ID (HWUser.ID).
	 * 
	 * @param value
	 */
	@Override
	public void setAbsenceSubstitute(String value) {
		super.setFieldValue("ABSENCESURROGATER", value);
	}

	/**
	 * Return authority group list.
	 * 
	 * @return
	 */
	@Override
	public HWAuthorityGroups getAuthorityGroups() throws HWException {
		// Lazy and cached. Once built, later changes to the ID or row state do not rebuild the
		// collection.
		if (authorityGroups == null) {
			String id = getID();
			// The list is loaded from the server only for a row that is not newly added ('A'), has
			// a valid ID, does not contain "_USER" and is not "0". Otherwise an empty collection
			// is created.
			if (super.getRowDirty() != 'A' && super.isValidValue(id)
					&& id.indexOf("_USER") == -1 && !id.equals("0")) {
				if (!super.getConnected()) {
					throw new HWException(3101);
				}
				try {
					authorityGroups = new HWAuthorityGroupsImpl(super.getSessionString(), getServerID(), id,
							getInheritType());
				} catch (com.hs.bf.web.beans.HWException ex) {
					throw new HWException(ex);
				}
			} else {
				// The empty collection still gets the session info, so callers can add entries and
				// update() can serialize them.
				authorityGroups = new HWAuthorityGroupsImpl();
				authorityGroups.setSessionInfo(super.getSessionInfo());
			}
		}
		return authorityGroups;
	}

	/**
	 * Return authority group list.
	 * 
	 * @return
	 */
	public HWGroupParticipants getAuthorityGroupPaticipants() throws HWException {
		// Uses the same gating as getAuthorityGroups but loads participant rows instead of groups.
		// update() sends these only when authorityGroups was never loaded.
		if (authorityGroupParticipants == null) {
			String id = getID();
			if (super.getRowDirty() != 'A' && super.isValidValue(id)
					&& id.indexOf("_USER") == -1 && !id.equals("0")) {
				if (!super.getConnected()) {
					throw new HWException(3101);
				}
				try {
					// The 'A' argument is passed as-is to select the participant kind.
					authorityGroupParticipants = new HWGroupParticipantsImpl(super.getSessionString(), 
							getServerID(), id, 'A');
				} catch (com.hs.bf.web.beans.HWException ex) {
					throw new HWException(ex);
				}
			} else {
				authorityGroupParticipants = new HWGroupParticipantsImpl();
				authorityGroupParticipants.setSessionInfo(super.getSessionInfo());
			}
		}
		return authorityGroupParticipants;
	}
    

	@Override
	public boolean getChangePassword() {
		return super.getBoolFieldValue("CHANGEPASSWD");
	}

	@Override
	public void setChangePassword(boolean value) {
		super.setFieldValue("CHANGEPASSWD", value);
	}

	@Override
	public boolean getPasswordNeverExpires() {
		return super.getBoolFieldValue("PASSWDNEVEREXPIRE");
	}

	@Override
	public void setPasswordNeverExpires(boolean value) {
		super.setFieldValue("PASSWDNEVEREXPIRE", value);
	}

	/**
	 * Return flag value,and this flag value used to managing list view of authority groups.
	 * @return
	 */
	@Override
	public boolean getChecked() {
		return checked;
	}

	/**
	 * Set flag value,and this flag value used to managing list view of authority groups.
	 * @param value
	 */
	@Override
	public void setChecked(boolean value) {
		checked = value;
	}

	/**
	 * Return the delegator.
	 * 
	 * @return the delegator. If not delegation, return null; Delegator is used for delegation.
	 * @throws HWException
	 */
	@Override
	public HWUser getDelegator() throws HWException {
		// Both conditions must hold. After one lookup, delegatorLoaded stops repeat queries even
		// when no substitute was found. Changing ABSENCESURROGATER later does not refresh the
		// cached value.
		if (!delegatorLoaded && delegator == null) {
			String delegatorID = super.getFieldValue("ABSENCESURROGATER");
			if (super.isValidValue(delegatorID)) {
				if (!super.getConnected()) {
					throw new HWException(3101);
				}
				try {
					// The delegator is looked up by ID only, without this user's server ID.
					delegator = new HWUserImpl(super.getSessionString(), delegatorID);
				} catch (com.hs.bf.web.beans.HWException ex) {
					throw new HWException(ex);
				}
			}

			delegatorLoaded = true;
		}

		return delegator;
	}

	/**
	 * Return the user's organization.
	 * 
	 * @return
	 * @throws HWException
	 */
	@Override
	public HWOrgUnit getOrgUnit() throws HWException {

		if (orgUnit == null) {
			if (!super.getConnected()) {
				throw new HWException(3101);
			}
			// Uses the current DEPTID value. Changing the org unit ID afterwards does not replace
			// the cached orgUnit.
			orgUnit = new HWOrgUnitImpl(super.getSessionString(), getOrgUnitID());
		}

		return orgUnit;
	}

	/**
	 * Return organization ID.
	 * 
	 * @return
	 */
	@Override
	public String getOrgUnitID() {
		return super.getFieldValue("DEPTID");
	}

	/**
	 * Set organization ID
	 * 
	 * @param value
	 */
	@Override
	public void setOrgUnitID(String value) {
		super.setFieldValue("DEPTID", value);
	}

	/**
	 * Return organization name
	 * 
	 * @return
	 */
	@Override
	public String getOrgUnitName() {
		return super.getFieldValue("DEPTNAME");
	}

	/**
	 * Set organzation name
	 * 
	 * @param value
	 */
	@Override
	public void setOrgUnitName(String value) {
		super.setFieldValue("DEPTNAME", value);
	}

	/**
	 * Return user description.
	 * 
	 * @return
	 */
	@Override
	public String getDescription() {
		return super.getFieldValue("DESCRIPTION");
	}

	/**
	 * Set user description.
	 * 
	 * @param value
	 */
	@Override
	public void setDescription(String value) {
		super.setFieldValue("DESCRIPTION", value);
	}

	/**
	 * Return user display order value.
	 * 
	 * @return
	 */
	@Override
	public int getDispOrder() {
		return super.getIntFieldValue("DISPORDER");
	}

	/**
	 * Set user display order value.
	 * 
	 * @param value
	 */
	@Override
	public void setDispOrder(int value) {
		super.setFieldValue("DISPORDER", value);
	}


	/**
	 * Return user's e-mail address.
	 * 
	 * @return
	 */
	@Override
	public String getEMail() {
		return super.getFieldValue("EMAIL");
	}

	/**
	 * Set user's e-mail address.
	 * 
	 * @param value
	 */
	@Override
	public void setEMail(String value) {
		super.setFieldValue("EMAIL", value);
	}

	/**
	 * Return user's employee number.
	 * 
	 * @return
	 */
	@Override
	public String getEmployeeNumber() {
		return super.getFieldValue("EMPLOYEENUMBER");
	}

	/**
	 * Set user's employee number.
	 * 
	 * @param value
	 */
	@Override
	public void setEmployeeNumber(String value) {
		super.setFieldValue("EMPLOYEENUMBER", value);
	}

	/**
	 * Return unique user ID.
	 * 
	 * @return
	 */
	@Override
	public String getID() {
		return super.getFieldValue("ID");
	}

	/**
	 * Set unique user ID.
	 * 
	 * @param value
	 */
	@Override
	public void setID(String value) {
		super.setFieldValue("ID", value);
	}

	/**
	 * Return inherit type.
	 * 
	 * @return
	 */
	@Override
	public char getInheritType() {
		return super.getCharFieldValue("INHERITTYPE");
	}

	/**
	 * Set inherit type.
	 * 
	 * @param value
	 */
	@Override
	public void setInheritType(char value) {
		// Values that HWConstant rejects are ignored silently, and the field keeps its old value.
		// The same pattern is used in setState and setType.
		if (HWConstant.checkInheritType(value)) {
			super.setFieldValue("INHERITTYPE", value);
		}
	}

	/**
	 * Return whether the user is in absence or not.
	 * 
	 * @return
	 */
	@Override
	public boolean getIsAbsent() {
		return super.getBoolFieldValue("ISABSENT");
	}

	/**
	 * Set whether the user is in absence or not.
	 * 
	 * @param value
	 */
	@Override
	public void setIsAbsent(boolean value) {
		super.setFieldValue("ISABSENT", value);
	}

	/**
	 * Return Job title ID.
	 * 
	 * @return
	 */
	@Override
	public String getJobTitleID() {
		return super.getFieldValue("JOBTITLEID");
	}

	/**
	 * Set Job title ID.
	 * 
	 * @param value
	 */
	@Override
	public void setJobTitleID(String value) {
		super.setFieldValue("JOBTITLEID", value);
	}

	/**
	 * Return JobTitle ID2.
	 * 
	 * @return
	 */
	@Override
	public String getJobTitleID2() {
		return super.getFieldValue("JOBTITLEIDA");
	}

	/**
	 * Set JobTitle ID2.
	 * 
	 * @param value
	 */
	@Override
	public void setJobTitleID2(String value) {
		super.setFieldValue("JOBTITLEIDA", value);
	}

	/**
	 * Return JobTitle ID3.
	 * 
	 * @return
	 */
	@Override
	public String getJobTitleID3() {
		return super.getFieldValue("JOBTITLEIDB");
	}

	/**
	 * Set JobTitle ID3.
	 * 
	 * @param value
	 */
	@Override
	public void setJobTitleID3(String value) {
		super.setFieldValue("JOBTITLEIDB", value);
	}

	/**
	 * Return JobTitle name.
	 * 
	 * @return
	 */
	@Override
	public String getJobTitleName() {
		return super.getFieldValue("JOBTITLENAME");
	}

	/**
	 * Set JobTitle name.
	 * 
	 * @param value
	 */
	@Override
	public void setJobTitleName(String value) {
		super.setFieldValue("JOBTITLENAME", value);
	}

	/**
	 * Return JobTitle name2.
	 * 
	 * @return
	 */
	@Override
	public String getJobTitleName2() {
		return super.getFieldValue("JOBTITLENAMEA");
	}

	/**
	 * Set JobTitle name2.
	 * 
	 * @param value
	 */
	@Override
	public void setJobTitleName2(String value) {
		super.setFieldValue("JOBTITLENAMEA", value);
	}

	/**
	 * Return JobTitle name3.
	 * 
	 * @return
	 */
	@Override
	public String getJobTitleName3() {
		return super.getFieldValue("JOBTITLENAMEB");
	}

	/**
	 * Set JobTitle name3.
	 * 
	 * @param value
	 */
	@Override
	public void setJobTitleName3(String value) {
		super.setFieldValue("JOBTITLENAMEB", value);
	}

	@Override
	public int getLicenseType() throws HWException {
		
		// Computed once, then cached. For example, membership in licsgrp001 and licsgrp004 gives 1
		// | 8 = 9.
		if (licenseType == -1) {
			// The mask is reset to 0 before loading, so a user with no license groups ends with 0,
			// not -1.
			licenseType = 0;
			HWGroupParticipantsImpl licenseGroups = getLicenseGroups();

			int count = licenseGroups.getCount();
			for (int i = 0; i < count; i++) {
				HWGroupParticipant licenseGroup = licenseGroups.getItem(i);
				if (licenseGroup != null) {
					String groupID = licenseGroup.getGroupID();
					// Group IDs are compared ignoring case. Groups not in this list add no bit.
					if ("licsgrp001".equalsIgnoreCase(groupID)) {
						licenseType |= 1;
					} else if ("licsgrp002".equalsIgnoreCase(groupID)) {
						licenseType |= 2;
					} else if ("licsgrp003".equalsIgnoreCase(groupID)) {
						licenseType |= 4;
					} else if ("licsgrp004".equalsIgnoreCase(groupID)) {
						licenseType |= 8;
					} else if ("licsgrp005".equalsIgnoreCase(groupID)) {
						licenseType |= 0x10;					
					} 
				}
			}
		}
		return licenseType;
	}

	/**
	 * Return 1 if the license bit is added, -1 if removed, 0 if unchanged.
	 */
	private int checkLicenseType(int type, int orgLicenseType, int newLicenseType) {
		// Compares one bit across the old and new masks. For example, with type 4, old 9 and new
		// 12: the old mask lacks bit 4 and the new one has it, so the result is 1 (added).
		if ((orgLicenseType & type) == type) {
			if ((newLicenseType & type) == type) {
				return 0;
			} else {
				return -1;
			}
		} else {
			if ((newLicenseType & type) == type) {
				return 1;
			} else {
				return 0;
			}
		}
	}
	
	private XMLResultSetImpl getLicenseInfo()
	throws HWException {
		try {
			if (!super.getConnected()) {
				throw new HWException(3101);
			}			
			// Fetches the server's license limits and usage. NAME is set as the lookup field so
			// rows can be found by license name.
			InputStream inputStream = super.getSession().getLicenseInfoXML(super.getSessionString());
			XMLResultSetImpl xrsLicenseInfo = new XMLResultSetImpl();
			xrsLicenseInfo.setLookupField("NAME");
			xrsLicenseInfo.parse(inputStream);
			return xrsLicenseInfo;
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}
	
	private boolean checkLicenseAddition(String key1, String key2) {
		try {
			// The info is fetched at most once per setLicenseType run, because all five bit checks
			// share this cache.
			if (xrsLicenseInfo == null) {
				xrsLicenseInfo = getLicenseInfo();
			}
			int index = xrsLicenseInfo.lookupField("NAME", key1);		
			int usedIndex = xrsLicenseInfo.lookupField("NAME", key2);
			// key1 names the maximum allowed and key2 the number already used. Both are read from
			// the VALUE column.
			int maxValue = Integer.parseInt(xrsLicenseInfo.getFieldValueAt(index, "VALUE"));
			int curValue = Integer.parseInt(xrsLicenseInfo.getFieldValueAt(usedIndex, "VALUE"));
			// Addition is refused once usage reaches the limit. For example, a maximum of 5 with 5
			// used gives false.
			if (curValue >= maxValue) {
				return false;
			}
		} catch (Exception e) {
			// Any failure, such as a fetch error or a non-numeric VALUE, is treated as "no room",
			// so the caller reports error 1310.
			return false;
		}
		return true;
	}
	
	@Override
	public void setLicenseType(int value) throws HWException {
		
		// This call makes sure the current mask is known and that the licenseGroups field is
		// loaded before any add or remove below.
		if (this.licenseType == -1) {
			getLicenseType();
		}

		// Each of the five bits is handled in turn. An added bit must pass the capacity check and
		// appends a 'U' participant row for this user. A removed bit deletes the group by ID.
		int sysAdminLicense = checkLicenseType(1, this.licenseType, value);
		if (sysAdminLicense == 1) {
			if (!checkLicenseAddition("SYSTEM_ADMIN", "USED_SYSTEM_ADMIN")) {
				throw new HWException(1310);
			}
			// For example, going from 9 to 12 removes licsgrp001, leaves licsgrp004 alone and adds
			// licsgrp003.
			HWGroupParticipant licenseGroup = licenseGroups.add();
			licenseGroup.setGroupID("licsgrp001");
			licenseGroup.setParticipantID(getID());
			licenseGroup.setType('U');
		} else if (sysAdminLicense == -1) {
			// remove is keyed by group ID, which matches the USERGROUPID lookup field set in
			// getLicenseGroups.
			licenseGroups.remove("licsgrp001");
		}
		
		int genAdminLicense = checkLicenseType(2, this.licenseType, value);
		if (genAdminLicense == 1) {
			if (!checkLicenseAddition("GENERAL_ADMIN", "USED_GENERAL_ADMIN")) {
				throw new HWException(1310);
			}			
			HWGroupParticipant licenseGroup = licenseGroups.add();
			licenseGroup.setGroupID("licsgrp002");
			licenseGroup.setParticipantID(getID());
			licenseGroup.setType('U');
		} else if (genAdminLicense == -1) {
			licenseGroups.remove("licsgrp002");
		}
		
		int designerLicense = checkLicenseType(4, this.licenseType, value);
		if (designerLicense == 1) {
			if (!checkLicenseAddition("DESIGNER", "USED_DESIGNER")) {
				throw new HWException(1310);
			}			
			HWGroupParticipant licenseGroup = licenseGroups.add();
			licenseGroup.setGroupID("licsgrp003");
			licenseGroup.setParticipantID(getID());
			licenseGroup.setType('U');
		} else if (designerLicense == -1) {
			licenseGroups.remove("licsgrp003");
		}
		
		int userLicense = checkLicenseType(8, this.licenseType, value);
		if (userLicense == 1) {
			if (!checkLicenseAddition("USER", "USED_USER")) {
				throw new HWException(1310);
			}			
			HWGroupParticipant licenseGroup = licenseGroups.add();
			licenseGroup.setGroupID("licsgrp004");
			licenseGroup.setParticipantID(getID());
			licenseGroup.setType('U');
		} else if (userLicense == -1) {
			licenseGroups.remove("licsgrp004");
		}
		
		int tempUserLicense = checkLicenseType(16, this.licenseType, value);
		if (tempUserLicense == 1) {
			if (!checkLicenseAddition("OFFICEENGINE_USER", "USED_OFFICEENGINE_USER")) {
				throw new HWException(1310);
			}			
			HWGroupParticipant licenseGroup = licenseGroups.add();
			licenseGroup.setGroupID("licsgrp005");
			licenseGroup.setParticipantID(getID());
			licenseGroup.setType('U');
		} else if (tempUserLicense == -1) {
			licenseGroups.remove("licsgrp005");
		}		
		
		// The mask and the cache change only after all five bits pass. A 1310 thrown for a later
		// bit leaves group changes already made for earlier bits in licenseGroups.
		this.licenseType = value;
		// Clearing the cache makes the next setLicenseType read fresh counts, which the changes
		// above may have altered.
		xrsLicenseInfo = null;
	}
    
    
	/**
	 * Return user LoginID
	 * 
	 * @return
	 */
	@Override
	public String getLoginID() {
		return super.getFieldValue("LOGINID");
	}

	/**
	 * Set user LoginID
	 * 
	 * @param value
	 */
	@Override
	public void setLoginID(String value) {
		super.setFieldValue("LOGINID", value);
	}

	/**
	 * Return the manger's ID
	 * 
	 * @return
	 */
	@Override
	public String getManagerID() {
		return super.getFieldValue("MANAGERID");
	}

	/**
	 * Set the manger's ID
	 * 
	 * @param value
	 */
	@Override
	public void setManagerID(String value) {
		super.setFieldValue("MANAGERID", value);
	}

	/**
	 * Return the manger's name.
	 * 
	 * @return
	 */
	@Override
	public String getManagerName() {
		if (managerName == null) {
			// The field is read only while the cache is null, so a value set through
			// setManagerName takes precedence.
			managerName = super.getFieldValue("MANAGERNAME");
		}
		return managerName;
	}

	/**
	 * Set the manger's name
	 * 
	 * @param value
	 */
	@Override
	public void setManagerName(String value) {
		// Changes only the cached value. The MANAGERNAME field in the row is not set here.
		managerName = value;
	}

	/**
	 * Return the user name.
	 * 
	 * @return
	 */
	@Override
	public String getName() {
		return super.getFieldValue("NAME");
	}

	/**
	 * Set the user name.
	 * 
	 * @param value
	 */
	@Override
	public void setName(String value) {
		super.setFieldValue("NAME", value);
	}

	/**
	 * Return the password.
	 * 
	 * @return
	 */
	@Override
	public String getPassword() {
		return super.getFieldValue("PASSWORD");
	}

	/**
	 * Set the password.
	 * 
	 * @param password
	 */
	@Override
	public void setPassword(String password) throws HWException {
		try {
			HWString encriptPassword = new HWString();
			// The session writes the encrypted form into the holder. Only that form is stored, so
			// getPassword returns the stored value, not the plain text.
			super.getSession().encryptString(password, encriptPassword);
			super.setFieldValue("PASSWORD", encriptPassword.getValue());
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	/**
	 * Return the server ID. which HWEngine server this user is registered into.
	 * 
	 * @return
	 */
	@Override
	public String getServerID() {
		return super.getFieldValue("SERVERID");
	}

	/**
	 * Set the server ID. which HWEngine server this user is registered into.
	 * 
	 * @param value
	 */
	@Override
	public void setServerID(String value) {
		super.setFieldValue("SERVERID", value);
	}

	/**
	 * Return the short name of this user.
	 * 
	 * @return
	 */
	@Override
	public String getShortName() {
		return super.getFieldValue("SHORTNAME");
	}

	/**
	 * Set the short name of this user.
	 * 
	 * @param value
	 */
	@Override
	public void setShortName(String value) {
		super.setFieldValue("SHORTNAME", value);
	}

	/**
	 * Return user sign.
	 * 
	 * @return
	 * @throws HWException
	 */
	@Override
	public HWUserSigns getSigns() throws HWException {
		if (signs == null) {
			if (!super.getConnected()) {
				throw new HWException(3101);
			}
			try {
				// Loaded once by user ID. A later ID change does not reload the signs.
				signs = new HWUserSignsImpl(super.getSessionString(), getID());
			} catch (com.hs.bf.web.beans.HWException ex) {
				throw new HWException(ex);
			}
		}
		return signs;
	}
	

	/**
	 * Return the state of this user.
	 * 
	 * @return
	 */
	@Override
	public char getState() {
		return super.getCharFieldValue("STATE");
	}

	/**
	 * Set the state of this user.
	 * 
	 * @param value
	 */
	@Override
	public void setState(char value) {
		// States rejected by HWConstant are ignored. isActive and isLocked test the stored state
		// for 'N' and 'L'.
		if (HWConstant.checkOrganizationState(value)) {
			super.setFieldValue("STATE", value);
		}
	}

	/**
	 * Return the group list including this user. 
	 * 
	 * @return
	 * @throws HWException
	 */
	@Override
	public HWUserGroups getUserGroups() throws HWException {
		if (userGroups == null) {
			if (!super.getConnected()) {
				throw new HWException(3101);
			}
			com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();

			// Selects user-group rows whose USERID equals this user's ID. The result is cached
			// after the first successful parse.
			filter.setName("HWUserGroup");
			filter.addFilter("USERID", "E", getID());

			try {
				InputStream inputStream = super.getSession().getGroups(super.getSessionString(),
						filter.toByteArray());
				HWUserGroupsImpl userGroupsImpl = new HWUserGroupsImpl();
				userGroupsImpl.parse(inputStream, super.getSessionInfo());
				userGroups = userGroupsImpl;
			} catch (com.hs.bf.web.beans.HWException ex) {
				throw new HWException(ex);
			}
		}

		return userGroups;
	}

	/**
	 * check whether the user's password is equal to the specified password's value.
	 * 
	 * @param value
	 * @return
	 * @throws HWException
	 */
	@Override
	public boolean checkPassword(String value) throws HWException {
		boolean success = false;

		if (!super.getConnected()) {
			throw new HWException(3101);
		}

		try {
			// The check runs on the server for the given value through the current session.
			success = super.getSession().checkUserPassword(super.getSessionString(), value);
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}

		return success;
	}

	/**
	 * Return the type of this user.
	 * 
	 * @return
	 */
	@Override
	public char getType() {
		return super.getCharFieldValue("TYPE");
	}

	/**
	 * Set the type of this user.
	 * 
	 * @param value
	 */
	@Override
	public void setType(char value) {
		// Types rejected by HWConstant are ignored and the old type is kept.
		if (HWConstant.checkParticipantType(value)) {
			super.setFieldValue("TYPE", value);
		}
	}

	/**
	 * Return the worklist for this user. 
	 * 
	 * @return
	 * @throws HWException
	 */
	@Override
	public HWWorkitems getWorkList() throws HWException {
		HWWorkitemsImpl workitems = null;

		if (!super.getConnected()) {
			throw new HWException(3101);
		}

		// Not cached: each call builds a new query for this user's human work items, excluding
		// archived ones.
		HWFilters filter = new HWFilters();
		filter.setName("HWWORKITEM");
		filter.add("FILTERTYPE", 0, "HUMANWORKITEM");
		filter.add("PARTICIPANTID", 0, getID());
		filter.add("ISARCHIVE", 0, "FALSE");

		try {
			workitems = new HWWorkitemsImpl(super.getSessionString(), filter);
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
		return workitems;
	}

	/**
	 * Return whether the state of this user is ACTIVE or not.
	 * 
	 * @return
	 */
	@Override
	public boolean isActive() {
		if (getState() == 'N')
			return true;
		return false;
	}

	/**
	 * Return whether the state of this user is LOCKED or not.
	 * 
	 * @return
	 */
	@Override
	public boolean isLocked() {
		if (getState() == 'L')
			return true;
		return false;
	}
	

	protected HWGroupParticipantsImpl getLicenseGroups()
	throws HWException {
		// Uses the same row-state and ID gating as the authority collections. When that gating
		// fails, an empty collection is created that setLicenseType can still add rows to.
		if ( licenseGroups == null ) {
			String id = getID();
			if ( super.getRowDirty() != 'A' && super.isValidValue( id )
					&& id.indexOf( "_USER" ) == -1 && !id.equals("0") ) {
				if (!super.getConnected()) {
					throw new HWException(3101);
				}
				
				com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
				filter.setName("HWGroupParticipant");
				filter.addFilter( "SERVERID"
						, "E", getServerID() );
				filter.addFilter("MEMBERID"
						, "E", id );
				// Restricts the participant rows to type "L" for this member on this user's
				// server.
				filter.addFilter("TYPE"
						, "E"
						, "L" );
				
				try {
					InputStream inputStream = super.getSession().getParticipants(
							super.getSessionString(), filter.toByteArray());
					licenseGroups = new HWGroupParticipantsImpl();
					// The lookup field is set on both branches, so loaded and empty collections
					// behave alike for remove by group ID.
					licenseGroups.setLookupField( "USERGROUPID" );
					licenseGroups.parse( inputStream, sessionInfo );
				} catch (com.hs.bf.web.beans.HWException ex) {
					throw new HWException(ex);
				}	
			}
			else {
				licenseGroups = new HWGroupParticipantsImpl();
				licenseGroups.setSessionInfo(super.getSessionInfo());
				licenseGroups.setLookupField( "USERGROUPID" );
			}
		}
				
		return licenseGroups;
	}	
    

	/**
	 * Update user information.
	 * 
	 * @throws HWException
	 */
	@Override
	public void update() throws HWException {
		if (!super.getConnected()) {
			throw new HWException(3101);
		}

		byte[] authGroupsRs = null;
		byte[] licenseGroupsRs = null;
		
		// Builds the authority payload. From each loaded authority group, only this user's
		// participant row is copied into one new result set, together with its field and row dirty
		// flags.
		if ( authorityGroups != null ) {
			int authCount = authorityGroups.getCount();
			
			if ( authCount > 0 ) {
				String myID = getID();
				XMLResultSetImpl rsGroupParticipants = null;
				for ( int i=0; i<authCount; i++ ) {
					HWAuthorityGroup authorityGroup = authorityGroups.getItem(i);
					HWGroupParticipantsImpl groupParticipants = ( HWGroupParticipantsImpl )
					authorityGroup.getGroupParticipants();
					
					int gpCount = groupParticipants.getCount();
					for ( int j=0; j<gpCount; j++ ) {
						HWGroupParticipantImpl participant = ( HWGroupParticipantImpl )
						groupParticipants.getItem(j);
						// The first matching row per group is copied and the break below skips the
						// rest. Groups without this user contribute nothing.
						if ( myID.equals( participant.getParticipantID() ) ) {
							XMLResultSet resultSet = groupParticipants.getResultSet();
							String[] fieldNames = resultSet.getFieldNames();
							
							int rowIndex = participant.getRowIndex();
							
							// The result set is created on the first match. It borrows the field
							// names and filter from that group's result set, so all copied rows
							// share that layout.
							if ( rsGroupParticipants == null ) {
								rsGroupParticipants = new XMLResultSetImpl();
								rsGroupParticipants.createResultSet(
										"HWGroupParticipants"
										, "HWGROUPPARTICIPANT" );
								rsGroupParticipants.addFields( fieldNames );
								rsGroupParticipants.setFilter( resultSet.getFilter() );
							}
							
							int add = rsGroupParticipants.add();
							
							// Copying each field's dirty flag along with its value keeps the
							// server's view of which columns changed.
							for ( int h=0; h<fieldNames.length; h++ ) {
								char dirty = resultSet.getFieldDirty( rowIndex, fieldNames[h] );
								String value = resultSet.getFieldValueAt( rowIndex, fieldNames[h] );
								rsGroupParticipants.setFieldValueAt( add, fieldNames[h], value );
								rsGroupParticipants.setFieldDirty( add, fieldNames[h], dirty );
							}
							
							rsGroupParticipants.setRowDirty( add, resultSet.getRowDirty( rowIndex ) );
							// The break is needed; without it a second row for the same user in
							// that group would also be copied.
							break;
						}
					}
				}

				if ( rsGroupParticipants != null ) {
					authGroupsRs = rsGroupParticipants.toByteArray();
				}
			}
		}
		else if ( authorityGroupParticipants != null ) {
			// Reached only when authorityGroups was never loaded. The whole participant collection
			// is then sent as-is.
			authGroupsRs = authorityGroupParticipants.toByteArray();
		}
		
		// A non-null licenseGroups is always sent, including after a plain getLicenseType call
		// that changed nothing.
		if ( licenseGroups != null ) {
			licenseGroupsRs = licenseGroups.toByteArray();
		}
			

		try {
			// A modified row ('M') with no group data uses the lighter user-info update.
			if ( 'M' == getRowDirty() && null == authGroupsRs && null == licenseGroupsRs ) {
				super.getSession().updateUserInfo( super.getSessionString()
    					, toByteArray() );
			}
			else if ( 'N' != getRowDirty() || null != authGroupsRs || null != licenseGroupsRs ) {
				// Covers any other row state except 'N', or any pending group data. A clean 'N'
				// row with nothing loaded makes no server call. For example, an 'M' row with
				// license groups loaded goes here.
				super.getSession().updateOrg( super.getSessionString()
						, null
						, toByteArray()
						, authGroupsRs, licenseGroupsRs, null );
			}
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}
	
	@Override
	public HWUserSSO[] getDMSSOInfos() throws HWException {
		HWUserSSO[] result = null;
		try {
			// No connection check is made here. The server list alone decides whether SSO data is
			// fetched.
			HWDMServers servers = new HWDMServersImpl(super.getSessionString());
			if(0 < servers.getCount()) {
				InputStream is = super.getSession().getSSOLists(super.getSessionString(), "EDMS");
				XMLResultSet xmlSSO = new XMLResultSetImpl();
				xmlSSO.setLookupField("SVCSVRID");
				xmlSSO.parse(is);
				
				// One entry is made per DM server, in server order, whether or not an SSO row
				// exists for it.
				result = new HWUserSSO[servers.getCount()];
				HWDMServer server = null;
				for(int i=0; i<servers.getCount(); i++) {
					server = servers.getItem(i);
					result[i] = new HWUserSSO();
					result[i].setCategory("EDMS");
					result[i].setServiceID(server.getID());
					result[i].setServiceName(server.getName());
					// Login ID and password are looked up by the server ID through the SVCSVRID
					// lookup field set above.
					result[i].setLoginID(xmlSSO.getLookupFieldValueAt("SVCSVRID", server.getID(), "LOGINID"));
					result[i].setPassword(xmlSSO.getLookupFieldValueAt("SVCSVRID", server.getID(), "PASSWORD"));
				}

				return result;
			}
			// With no DM servers, an empty array is returned rather than null.
			return new HWUserSSO[0];
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	@Override
	public void updateSSO(HWUserSSO[] userSSO) throws HWException {
		if(!super.getConnected())
			throw new HWException(3101);

		try {
			for(int i=0; i<userSSO.length; i++) {
				// For EDMS entries marked for deletion, the password is cleared before sending.
				if(userSSO[i].isDeleteMark() && "EDMS".equals(userSSO[i].getCategory())) {
					userSSO[i].setPassword(null);
				}		
				// An entry is sent when any one of category, service ID or login ID is valid.
				// Entries with none of the three are skipped.
				if(isValidValue(userSSO[i].getCategory()) || isValidValue(userSSO[i].getServiceID()) 
						|| isValidValue(userSSO[i].getLoginID())) {
					// The fifth argument is always passed as null.
					super.getSession().updateSSO(super.getSessionString(), 
													userSSO[i].getCategory(),
													userSSO[i].getServiceID(),
													userSSO[i].getLoginID(),
													null, userSSO[i].getPassword());
				}
			}
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}  
	
	
	@Override
	public int getFunctionAuthority(int authorityFunctionID)  throws HWException    {
		
		//최초 설정후 로딩 처리..
		if( null==authorityMap || authorityMap.size()<=0 ){
			
			// Runs only while the cache is empty. A server reply with no rows leaves it empty, so
			// the next call queries again.
			ArrayList fidList = new ArrayList();
			
			HWGroupParticipantsImpl licenseGroups = getLicenseGroups();
			for ( int i = 0; i < licenseGroups.getCount(); i++ ) {    						
				HWGroupParticipant licenseGroup = licenseGroups.getItem(i);
    				
				if( licenseGroup!=null ) {
    				
					 //선택한 라이센스 타입에따른 기능 ID가 담겨있는 정보 확인
					 //하나의 사용자가 여러 라이센스를 가졌을때 넣어주어야 .. 사용가능 기능정보 변화시키지...
					 Element xconfGroupElem = XPathUtil.selectSingleElement(HWGlobal.getLicenseGroupFunctionsRoot(),
					        "/*/licensegroups/licensegroup[@id='" + licenseGroup.getGroupID() + "']" );
						 
					 // The function IDs are the fid attributes of the children of the matched
					 // license group's first child element. Duplicates across groups are kept and
					 // sent again.
					 int	length = xconfGroupElem.childAt(0).getChildCount();
					 for ( int k = 0; k < length; k++ ) {
						 Element xf = xconfGroupElem.childAt(0).childAt(k);
						 fidList.add(xf.getAttribute("fid"));
					 }
				 }
				
			} 
			//위에서 받은 정보로 서버에 질의처리 해두기..
	        try {
	        	
	        	// Every folder ID is paired with this item's server ID. The two arrays are
	        	// parallel and their length is passed as the count.
	        	String []folderServerIDs = new String[fidList.size()];  	        	
	        	String []folderIDs = new String[fidList.size()];
	        	for( int i = 0; i<fidList.size(); i++){
	        		folderServerIDs[i] = super.getServerID(); //serverID
	        		folderIDs[i] = (String)fidList.get(i);
	        	}
	        	
	        	
	        	// The authorities come back as a file path. The file is parsed and then deleted.
	        	File authFile = new File(
											super.getSession().getAuthorities(super.getSessionString(), 
															folderServerIDs, 
															folderIDs, 
															folderIDs.length) );
	        	
                
	    		XMLResultSet xrsAuths = new XMLResultSetImpl();
	    		
	    		BufferedInputStream bis = null;
	    		try {
	    			bis = new BufferedInputStream( new FileInputStream( authFile )  );
	    			xrsAuths.setLookupField("FOLDERID");
	    			xrsAuths.parse( bis );
	    		} catch (Exception e) {
	    			throw new HWException(e);
	    		} finally {
	    			// The file is closed and deleted only if the stream was opened. If opening
	    			// failed, the file is left in place.
	    			if (null != bis) {
	    				bis.close();
	    				authFile.delete();
	    			}
	    		}
	    		
	    		Integer auth;
	    		// The map is replaced with a fresh one before filling. If the same FOLDERID
	    		// appears in several rows, the last row wins.
	    		authorityMap = new HashMap();   //초기화 처리  
	    		for ( int i=0; i<xrsAuths.getRowCount(); i++ ) {
	    			// A non-numeric AUTHORITY value throws here and is wrapped by the generic
	    			// catch below.
	    			auth = new Integer( xrsAuths.getFieldValueAt( i, "AUTHORITY") );
	    	    	  //FolderID  /  authority 
	    	    	authorityMap.put(xrsAuths.getFieldValueAt( i, "FOLDERID"), auth);
	    		}
	        	
	        } catch (com.hs.bf.web.beans.HWException ex) {
	        	throw new HWException(ex);
	        } catch (Exception e) {
	        	throw new HWException(e);
	        }	
			 
			
		}//end - if 
		
		//정보 처리후 있을때 아닐때 - ..
		Integer auth = (Integer)authorityMap.get(String.valueOf(authorityFunctionID));
		// The key is the decimal text of the ID, so 120 looks up "120".
		if( null!=auth)
			return auth.intValue();
		
		// A function missing from the map, or one this user's license groups do not cover, gives
		// authority 0.
		return 0;
	}

}
