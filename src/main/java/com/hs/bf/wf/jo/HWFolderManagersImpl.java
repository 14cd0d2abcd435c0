package com.hs.bf.wf.jo;

import java.io.InputStream;

/**
 * Represents a collection of folder managers (User or roles).
 * A folder manager represents a System Administrator or group of System
 * Administrator&#39;s having permission to manage the association of the given folder.
 * 
 */
public class HWFolderManagersImpl extends HWList implements HWFolderManagers {

    private int metaID = 100;
    protected String serverID = null;
    /**
     * Minus one means no folder ID is set, as getFolderID documents.
     */
    protected int folderID = -1;

    public HWFolderManagersImpl() {
        // Items are keyed by MANAGERID, so getItem(String) and remove look up managers by manager
        // ID.
        super(HWFolderManagerImpl.class, "MANAGERID");
    }

    public HWFolderManagersImpl(String sessionInfo) throws HWException {
        this();
        super.setSessionInfo(sessionInfo);
    }

    public HWFolderManagersImpl(String sessionInfo, String serverID, int folderID) throws HWException {
        this();

        // A session is required before any server call; without one this throws HWException 3101.
        if(!super.isValidValue(sessionInfo))
            throw new HWException(3101);

        com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
        filter.setName("HWFolderManager");
        // Each condition is added only when it is set, so no server ID and a folder ID of -1 give
        // a query with no conditions.
        if(super.isValidValue(serverID)) 
        	filter.addFilter("SERVERID", "E", serverID);
        if(folderID > -1) 
        	filter.addFilter("FOLDERID", "E", String.valueOf(folderID));

        getManageMembers(sessionInfo, filter);
        this.serverID = serverID;
        this.folderID = folderID;
    }


    public HWFolderManagersImpl(String sessionInfo, com.hs.bf.web.beans.HWFilter filter) throws HWException {
        this();

        if(!super.isValidValue(sessionInfo))
            throw new HWException(3101);

        getManageMembers(sessionInfo, filter);
        try {
            // The server and folder IDs come from the first row; with no rows they stay null and
            // -1. A FOLDERID that is not numeric is wrapped into HWException.
            if(super.getResultSet().getRowCount() > 0) {
            	this.serverID = super.getServerID();
                this.folderID = Integer.parseInt( super.getResultSet().getFieldValueAt(0, "FOLDERID"));
            }
        } catch (Exception ex) {
            throw new HWException(ex);
        }
    }

    private void getManageMembers(String sessionInfo, com.hs.bf.web.beans.HWFilter filter) throws HWException {
        try {
            // Exceptions from the web bean are wrapped into this package's HWException.
            InputStream xmlInputStream = super.getSession().getManageMembers(sessionInfo, filter.toByteArray());
            super.parse(xmlInputStream, sessionInfo);
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    /**
     * Set the Server ID for the folder
     * @param value String
     */
    public void setServerID(String value) {
        this.serverID = value;
    }

    /**
     * Get the Server ID for the folder
     * @return String
     */
    public String getServerID() {
        return this.serverID;
    }

    /**
     * Gets the folder ID that this Manager list belongs to.
     * Returns -1 if the folder ID is not set.
     * @return int
     */
    public int getFolderID() {
        return this.folderID;
    }

    //*******************************************************
    // Public Methods
    //*******************************************************
    /**
     * Adds a new manager to the list.
     * @return HWFolderManager
     */
    public HWFolderManager add() {
        // The result set is created on the first add to an empty list, with HWFOLDERMANAGERS as
        // the root and HWFOLDERMANAGER as the row name.
        if ( ! this.isExistRecord() )
            this.createResultSet("HWFOLDERMANAGERS", "HWFOLDERMANAGER");

        return (HWFolderManager)super.addNew();
    }
    
    public HWFolderManagerImpl copyInto(HWFolderManagerImpl manager){
    	// The copy is appended to this list, not to the list that holds manager.
    	HWFolderManagerImpl newManager = (HWFolderManagerImpl)add();
    	newManager.setFieldValues(manager, false);
    	return newManager;
    }
    
    
    /**
     * Get the specified Manager of the list.
     * @param index int
     * @return HWFolderManager
     */
    public HWFolderManager getItem(int index) {
        return (HWFolderManager) super.getListItem(index);
    }

    /**
     * Gets the specified Manager of the list.
     * @param managerID String
     * @return HWFolderManager
     */
    public HWFolderManager getItem(String managerID) {
        return (HWFolderManager) super.getListItem(managerID);
    }

    /**
     * Removes the specified Manager from the list.
     * @param managerID String
     */
    public void remove(String managerID) {
    	removeItem(managerID);
    }

    /**
     * Get the count of the Managers in the list.
     * @return int
     */
    public int getCount() {
        return super.getCount();
    }

    /**
     * Gets all the Folder Manager items in the list.
     * @return String
     */
    public String toString() {
        return super.toString();
    }

    /**
     * Gets all the Folder Managers in XML format.
     * @return byte[]
     */
    public byte[] toByteArray() {
        return super.toByteArray();
    }
   
}
