package com.hs.bf.wf.jo;

/**
 * Represents a list of administrative user groups with applied authorities
 * for a single folder.
 */
public interface HWFolderManagers {
	
	/**
     * Adds a new manager to the list.
     * @return HWFolderManager
     */
    public HWFolderManager add();

    /**
     * Get the specified Manager of the list.
     * @param index int
     * @return HWFolderManager
     */
    public HWFolderManager getItem(int index);

    /**
     * Gets the specified Manager of the list.
     * @param managerID String
     * @return HWFolderManager
     */
    public HWFolderManager getItem(String managerID);

    /**
     * Removes the specified Manager from the list.
     * @param managerID String
     */
    public void remove(String managerID);

    /**
     * Get the count of the Managers in the list.
     * @return int
     */
    public int getCount();

    /**
     * Gets all the Folder Manager items in the list.
     * @return String
     */
    public String toString();

    /**
     * Gets all the Folder Managers in XML format.
     * @return byte[]
     */
    public byte[] toByteArray();

    /**
     * Set the Server ID for the folder
     * @param value String
     */
    public void setServerID(String value);

    /**
     * Get the Server ID for the folder
     * @return String
     */
    public String getServerID();

    /**
     * Gets the folder ID that this Manager list belongs to.
     * Returns -1 if the folder ID is not set.
     * @return int
     */
    public int getFolderID();

}
