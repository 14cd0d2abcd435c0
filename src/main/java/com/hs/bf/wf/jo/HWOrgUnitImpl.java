/*
 * Represents one department row, read from and written to named fields of the HWItem result set,
 * and loads related data from the server session on demand. The constructor fetches a single
 * department by ID through a department filter. getChildOrgUnits, getUsers and getAuthorityGroups
 * each build a filter, call the session and parse the reply, and some cache what they load. Child
 * lookup scans a shared collection of all departments (rootOrgUnits), which HWOrgUnitsImpl
 * attaches to each item it returns. checkOut, getCheckOutUser, setCheckOutUser and checkIn share
 * the checkOutUser field, so checkIn only succeeds after one of the others has set it.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWOrgUnitImpl extends HWItem implements HWOrgUnit {
    /**
     * Collection of all departments that child lookups scan; set by the owning collection, or
     * loaded on the first getChildOrgUnits call and kept.
     */
    protected HWOrgUnitsImpl rootOrgUnits = null;
    /**
     * Cached manager name; once read or set, getManagerName returns it instead of reading the
     * row's MANAGERNAME field.
     */
    protected String managerName = null;
    /**
     * Filled on the first getAuthorityGroups call; this class does not reload it afterwards.
     */
    protected HWAuthorityGroupsImpl authorityGroups = null;
    /**
     * Filled on the first call of the no-argument getUsers and returned by later calls.
     */
    protected HWUsersImpl users = null;

    /**
     * Check-out holder as last seen by this object; checkIn requires it to be set and clears it on
     * success.
     */
    private HWCheckOutUser checkOutUser = null;

    public HWOrgUnitImpl() {
        super();
    }

    /**
     * Queries the session for the department with this ID, restricted to serverID only when that
     * is non-empty, and parses the reply into this item. Invalid session info throws
     * HWException(3101), an empty deptID throws HWException(19000), and session errors are
     * rethrown wrapped in this package's HWException.
     */
    public HWOrgUnitImpl(String sessionInfo, String serverID, String deptID) throws HWException {
        super();
        if (!super.isValidValue(sessionInfo)) {
            throw new HWException(3101);
        }
        if (!super.isValidValue(deptID)) {
            throw new HWException(19000);
        }
        InputStream inputStream = null;
        com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
        filter.setName("HWDepartment");
        if (super.isValidValue(serverID)) {
            filter.addFilter("SERVERID", "E", serverID);
        }
        filter.addFilter("ID", "E", deptID);
        try {
            inputStream = super.getSession().getDepartments(sessionInfo,
                    filter.toByteArray());
            super.parse(inputStream, sessionInfo);
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    public HWOrgUnitImpl(String sessionInfo, String deptID) throws HWException {
        // A null server ID adds no SERVERID condition, so the department is looked up on any
        // server.
        this(sessionInfo, null, deptID);
    }

    /**
     * Scans the shared all-departments collection and returns a new collection holding those whose
     * parent ID equals this ID. The shared collection is loaded on first use and then kept, so
     * later calls reuse it and do not see server changes; being disconnected at that point throws
     * HWException(3101).
     */
    public HWOrgUnits getChildOrgUnits() throws HWException {
        if (rootOrgUnits == null) {
            if (!super.getConnected()) {
                throw new HWException(3101);
            } else {
                rootOrgUnits = new HWOrgUnitsImpl(super.getSessionString());
            }
        }
        HWOrgUnitsImpl orgUnits = new HWOrgUnitsImpl();
        orgUnits.setSessionInfo(super.getSessionInfo());
        int count = rootOrgUnits.getCount();
        if (count > 0) {
            String deptID = this.getID();
            // The result collection is pointed at the root set's result set and root set, so its
            // items and their own child lookups use the same loaded data.
            orgUnits.setResultSet(rootOrgUnits.getResultSet());
            orgUnits.setRootOrgUnits(this.rootOrgUnits);

            for (int i = 0; i < count; i++) {
                // getItem also attaches the root set to each item it returns.
                HWOrgUnitImpl orgUnit = (HWOrgUnitImpl) rootOrgUnits.getItem(i);
                String parentID = orgUnit.getParentID();
                if (deptID.equals(parentID)) {
                    orgUnits.addItem(orgUnit);
                }
            }
        }
        return orgUnits;
    }

    public String getCode() {
        return super.getFieldValue("DEPTCODE");
    }

    public void setCode(String value) {
        super.setFieldValue("DEPTCODE", value);
    }

    public String getDescription() {
        return super.getFieldValue("DESCRIPTION");
    }

    public void setDescription(String value) {
        super.setFieldValue("DESCRIPTION", value);
    }

    public int getDispOrder() {
        return super.getIntFieldValue("DISPORDER");
    }

    public void setDispOrder(int value) {
        super.setFieldValue("DISPORDER", value);
    }

    public String getID() {
        return super.getFieldValue("ID");
    }

    public void setID(String value) {
        super.setFieldValue("ID", value);
    }

    public char getInheritType() {
        return super.getCharFieldValue("INHERITTYPE");
    }

    /**
     * Values rejected by HWConstant.checkInheritType are ignored and the field stays unchanged;
     * setType and setState follow the same rule with their own checks.
     */
    public void setInheritType(char value) {
        if (HWConstant.checkInheritType(value)) {
            super.setFieldValue("INHERITTYPE", value);
        }
    }

    public char getType() {
        return super.getCharFieldValue("TYPE");
    }

    public void setType(char value) {
        if (HWConstant.checkParticipantType(value)) {
            super.setFieldValue("TYPE", value);
        }
    }

    public String getManagerID() {
        return super.getFieldValue("MANAGERID");
    }

    public void setManagerID(String value) {
        super.setFieldValue("MANAGERID", value);
    }

    /**
     * Reads MANAGERNAME only while nothing is cached; after the first read, or after
     * setManagerName, the cached value is returned.
     */
    public String getManagerName() {
        if (managerName == null) {
            managerName = super.getFieldValue("MANAGERNAME");
        }
        return managerName;
    }

    /**
     * Changes only the cached value; the row's MANAGERNAME field is not written.
     */
    public void setManagerName(String value) {
        this.managerName = value;
    }

    public String getName() {
        return super.getFieldValue("NAME");
    }

    public void setName(String value) {
        super.setFieldValue("NAME", value);
    }

    public String getParentID() {
        return super.getFieldValue("PARENTDEPTID");
    }

    public void setParentID(String value) {
        super.setFieldValue("PARENTDEPTID", value);
    }

    public String getShortName() {
        return super.getFieldValue("SHORTNAME");
    }

    public void setShortName(String value) {
        super.setFieldValue("SHORTNAME", value);
    }

    public char getState() {
        return super.getCharFieldValue("STATE");
    }

    public void setState(char value) {
        if (HWConstant.checkOrganizationState(value)) {
            super.setFieldValue("STATE", value);
        }
    }

    /**
     * On the first call, queries users whose DEPTID equals this ID and caches the parsed
     * collection; later calls return the cache without a server round trip.
     */
    public HWUsers getUsers() throws HWException {
        if (users == null) {
            if (!super.getConnected()) {
                throw new HWException(3101);
            }
            com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
            filter.setName("HWUser");
            filter.addFilter("DEPTID", "E", this.getID());
            try {
                InputStream is = super.getSession().getUsers(super.getSessionString(),
                        filter.toByteArray());
                users = new HWUsersImpl();
                users.parse(is, super.getSessionInfo());
            } catch (com.hs.bf.web.beans.HWException ex) {
                throw new HWException(ex);
            }
        }
        return users;
    }

    /**
     * Queries this department's users with the given license type on every call; the result is not
     * cached.
     */
    public HWUsers getUsers(String licenseType) throws HWException {
        HWUsersImpl users = null;
        if (users == null) {
            if (!super.getConnected()) {
                throw new HWException(3101);
            }
            com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
            filter.setName("HWUser");
            filter.addFilter("DEPTID", "E", this.getID());
            filter.addFilter("LICENSETYPE", "E", licenseType);
            try {
                InputStream is = super.getSession().getUsers(super.getSessionString(),
                        filter.toByteArray());
                users = new HWUsersImpl();
                users.parse(is, super.getSessionInfo());
            } catch (com.hs.bf.web.beans.HWException ex) {
                throw new HWException(ex);
            }
        }
        return users;
    }

    /**
     * When the row's dirty flag is 'A', an empty group collection bound to the session is created
     * without a server call; otherwise groups whose DEPARTMENTID equals this ID are fetched.
     * Either result is cached for later calls.
     */
    public HWAuthorityGroups getAuthorityGroups() throws HWException {
        if (authorityGroups == null) {
            this.getID();
            if (this.getRowDirty() == 'A') {
                authorityGroups = new HWAuthorityGroupsImpl();
                authorityGroups.setSessionInfo(super.getSessionInfo());
            } else {
                if (!super.getConnected()) {
                    throw new HWException(3101);
                }
                com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
                filter.setName("HWAuthorityGroup");
                filter.addFilter("DEPARTMENTID", "E", this.getID());
                // An INHERITTYPE of "N" adds no inherit-type condition; any other value restricts
                // the groups to that exact value.
                String inheritType = super.getFieldValue("INHERITTYPE");
                if (!inheritType.equals("N")) {
                    filter.addFilter("INHERITTYPE", "E", inheritType);
                }
                try {
                    InputStream is = super.getSession().getGroups(super.getSessionString(),
                            filter.toByteArray());
                    authorityGroups = new HWAuthorityGroupsImpl();
                    authorityGroups.parse(is, super.getSessionInfo());
                } catch (com.hs.bf.web.beans.HWException ex) {
                    throw new HWException(ex);
                }
            }
        }
        return authorityGroups;
    }

    /**
     * Asks the server to check out this department, passing isForce through, and stores the
     * returned holder so checkIn can compare against it.
     */
    public HWCheckOutUser checkOut(boolean isForce) throws HWException {
        if (!super.getConnected()) {
            throw new HWException(3101);
        }
        HWCheckInOut checkInOut = new HWCheckInOut(super.getSessionInfo());
        checkOutUser = checkInOut.checkOutOrg(this.getID(), isForce);
        return checkOutUser;
    }

    /**
     * Queries the holder by this ID with object type 'O' only when nothing is cached; a cached
     * holder is returned as is, even if the server state has changed since.
     */
    public HWCheckOutUser getCheckOutUser() throws HWException {
        if (null == checkOutUser) {
            HWCheckInOut checkInOut = new HWCheckInOut(super.getSessionInfo());
            checkOutUser = checkInOut.getCheckUsersByObject(this.getID(), 'O');
        }
        return checkOutUser;
    }

    /**
     * Lets code in this package set the cached holder, so checkIn can proceed without checkOut or
     * getCheckOutUser having run first.
     */
    void setCheckOutUser(HWCheckOutUser user) {
        checkOutUser = user;
    }

    /**
     * Checks the department back in only when a holder is cached and its user ID equals the
     * session's user ID, then clears the cache; in every other case it throws HWException(19009).
     * checkOut, getCheckOutUser or setCheckOutUser must run first, or the call fails even if this
     * user holds the check-out on the server.
     */
    public void checkIn() throws HWException {
        if (null != checkOutUser) {
            if (null == checkOutUser
                    || checkOutUser.getUserID().equals(super.getUserID())) {
                if (!super.getConnected()) {
                    throw new HWException(3101);
                }
                HWCheckInOut checkInOut = new HWCheckInOut(super.getSessionInfo());
                checkInOut.checkInOrg(this.getID());
                checkOutUser = null;
                return;
            }
        }
        throw new HWException(19009);
    }

    /**
     * Called by HWOrgUnitsImpl when it hands out this item, so getChildOrgUnits scans that
     * collection instead of loading its own.
     */
    public void setRootOrgUnits(HWOrgUnitsImpl orgUnits) {
        this.rootOrgUnits = orgUnits;
    }

}
