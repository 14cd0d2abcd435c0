/*
 * Holds a list of departments read from the server, keyed by the ID field so items can be found by
 * department ID. Each constructor queries departments with a different filter, and add creates a
 * new row with a locally numbered ID. Every item handed out by add or getItem is given a root
 * collection, loaded at most once per instance by getRootOrgUnits. Through that root collection,
 * the item's child lookups and this collection's getRoot can resolve IDs beyond this list.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;
import java.text.MessageFormat;

public class HWOrgUnitsImpl extends HWList implements HWOrgUnits {

    /**
     * Per-instance counter for the temporary IDs that add gives new rows; starts at 0.
     */
    protected int metaID = 0;
    protected HWOrgUnitsImpl rootOrgUnits = null;
    /**
     * Set before the first load attempt, so the check in getRootOrgUnits runs at most once even
     * when loading fails.
     */
    private boolean loadRootUnitsFlag = false;

    public HWOrgUnitsImpl() {
        // Items are HWOrgUnitImpl and the lookup field is ID, which getItem(String) relies on.
        super(HWOrgUnitImpl.class, "ID");
    }

    /**
     * Loads all departments, or only those of serverID when it is non-empty; session errors are
     * rethrown wrapped.
     */
    public HWOrgUnitsImpl(String sessionInfo, String serverID) throws HWException {
        this();
        if (!super.isValidValue(sessionInfo)) {
            throw new HWException(3101);
        }
        InputStream inputStream = null;
        com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
        filter.setName("HWDepartment");
        if (super.isValidValue(serverID)) {
            filter.addFilter("SERVERID", "E", serverID);
        }
        try {
            inputStream = super.getSession()
                    .getDepartments(sessionInfo, filter.toByteArray());
            super.parse(inputStream, sessionInfo);
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    public HWOrgUnitsImpl(String sessionInfo) throws HWException {
        this(sessionInfo, "");
    }

    /**
     * Sends the caller-built filters unchanged; null filters throw HWException(19000) before any
     * server call.
     */
    public HWOrgUnitsImpl(String sessionInfo, HWFilters filters) throws HWException {
        this();
        if (!super.isValidValue(sessionInfo)) {
            throw new HWException(3101);
        } else if (filters == null) {
            throw new HWException(19000);
        }
        try {
            InputStream inputStream = super.getSession().getDepartments(sessionInfo,
                    filters.toByteArray());
            super.parse(inputStream, sessionInfo);
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    /**
     * Loads departments whose NAME equals name exactly, optionally restricted to serverID; an
     * empty name throws HWException(19000).
     */
    public HWOrgUnitsImpl(String sessionInfo, String serverID, String name)
            throws HWException {
        this();
        if (!super.isValidValue(sessionInfo)) {
            throw new HWException(3101);
        }
        if (!super.isValidValue(name)) {
            throw new HWException(19000);
        }
        InputStream inputStream = null;
        com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
        filter.setName("HWDepartment");
        if (super.isValidValue(serverID)) {
            filter.addFilter("SERVERID", "E", serverID);
        }
        filter.addFilter("NAME", "E", name);
        try {
            inputStream = super.getSession().getDepartments(sessionInfo,
                    filter.toByteArray());
            super.parse(inputStream, sessionInfo);
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    /**
     * Creates the result set on the first add, then appends a row with default inherit type, type,
     * display order and state. The ID is "_DEPT" plus the counter padded to five digits, so the
     * first add on an instance gives "_DEPT00000" and the second "_DEPT00001".
     */
    public HWOrgUnit add() {
        if (!super.isExistRecord()) {
            super.createResultSet("HWDepartments", "HWDEPARTMENT");
        }
        HWOrgUnitImpl orgUnit = (HWOrgUnitImpl)super.addNew();
        orgUnit.setFieldValue("INHERITTYPE", "M");
        orgUnit.setFieldValue("TYPE", "D");
        orgUnit.setFieldValue("DISPORDER", "100");
        orgUnit.setFieldValue("STATE", "N");
        Object[] tmp = {"_DEPT", new Integer(metaID++)};
        MessageFormat fm = new MessageFormat("{0}{1,number,00000}");
        orgUnit.setFieldValue("ID", fm.format(tmp));
        // Loads the root set before it is attached; if loading failed it stays null and this
        // collection serves as the root.
        getRootOrgUnits();
        if (rootOrgUnits == null) {
            orgUnit.setRootOrgUnits(this);
        } else {
            orgUnit.setRootOrgUnits(rootOrgUnits);
        }
        return orgUnit;
    }

    public boolean remove(int index) {
        return super.removeItem(index);
    }

    public HWOrgUnit getItem(int index) {
        HWOrgUnitImpl orgUnit = (HWOrgUnitImpl)super.getListItem(index);
        if (orgUnit != null) {
            getRootOrgUnits();
            if (rootOrgUnits == null) {
                orgUnit.setRootOrgUnits(this);
            } else {
                orgUnit.setRootOrgUnits(rootOrgUnits);
            }
        }
        return orgUnit;
    }

    /**
     * Finds the item through the ID lookup field and attaches the same root set as the index
     * overload does.
     */
    public HWOrgUnit getItem(String orgUnitID) {
        HWOrgUnitImpl orgUnit = (HWOrgUnitImpl)super.getListItem(orgUnitID);
        if (orgUnit != null) {
            getRootOrgUnits();
            if (rootOrgUnits == null) {
                orgUnit.setRootOrgUnits(this);
            } else {
                orgUnit.setRootOrgUnits(rootOrgUnits);
            }
        }
        return orgUnit;
    }

    public int getCount() {
        return super.getCount();
    }

    public String toString() {
        return super.toString();
    }

    public byte[] toByteArray() {
        return super.toByteArray();
    }

    /**
     * Takes the first item: if its parent ID is "0000000000", empty or null, that item is
     * returned. Otherwise the item whose ID equals that parent ID is looked up in the root set, or
     * in this collection when no root set exists. Only one level is climbed, and an empty
     * collection yields null.
     */
    public HWOrgUnit getRoot() {
        getRootOrgUnits();
        int count = this.getCount();
        if (count > 0) {
            HWOrgUnit orgUnit = this.getItem(0);
            String rootID = orgUnit.getParentID();
            if ("0000000000".equals(rootID) || "".equals(rootID) || rootID == null) {
                return orgUnit;
            } else {
                if (rootOrgUnits == null) {
                    return this.getItem(rootID);
                } else {
                    return rootOrgUnits.getItem(rootID);
                }
            }
        }
        return null;
    }

    /**
     * The flag is raised before the lookups below because getItem(String) calls back into this
     * method, and with the flag set that nested call returns at once. If an item with ID
     * "9000000000" is already in the root set, or in this collection when none is attached,
     * nothing is loaded. A failed load is swallowed and leaves rootOrgUnits as it was.
     */
    private void getRootOrgUnits() {
        if (loadRootUnitsFlag) {
            return;
        } else {
            loadRootUnitsFlag = true;
            if (rootOrgUnits != null) {
                if (rootOrgUnits.getItem("9000000000") != null) {
                    return;
                }
            } else if (this.getItem("9000000000") != null) {
                return;
            }
            try {
                rootOrgUnits = new HWOrgUnitsImpl(super.getSessionString());
            } catch (HWException ex) {
            }
        }
    }

    /**
     * Lets an owning item or collection share its root set; getRootOrgUnits then checks that set
     * before loading its own.
     */
    public void setRootOrgUnits(HWOrgUnitsImpl orgUnits) {
        this.rootOrgUnits = orgUnits;
    }

}
