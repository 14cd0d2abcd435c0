package com.hs.bf.wf.jo;

/**
 * Represents a User group for folder.
 * Especially, it can also represents a Rols for some reasons.
 */
public interface HWFolderMembers {
	
	 /**
     * Adds a new member to the list.
     * @return HWFolderMember
     */
    public HWFolderMember add();

    /**
     * Get the specified Member of the list.
     * @param index int
     * @return HWFolderMember
     */
    public HWFolderMember getItem(int index);

    /**
     * Gets the specified Mmeber of the list.
     * @param memberID String
     * @return HWFolderMember
     */
    public HWFolderMember getItem(String memberID);

    /**
     * Removes the specified member from the list.
     * @param memberID String
     */
    public void remove(String memberID);

    /**
     * Get the count of the members in the list.
     * @return int
     */
    public int getCount();

    /**
     * Gets all the Folder Member items in the list.
     * @return String
     */
    public String toString();

    /**
     * Gets all the Folder Member in XML format.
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
     * Gets the folder ID that this member list belongs to.
     * Returns -1 if the folder ID is not set.
     * @return int
     */
    public int getFolderID();

}
