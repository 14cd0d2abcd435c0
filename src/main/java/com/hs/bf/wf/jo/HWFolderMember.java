package com.hs.bf.wf.jo;

/**
 * Represents a user group for folder Especially,
 * it can also represent a Role for some embarking reason.
 *
 */
public interface HWFolderMember {
	
	
	 /**
     * Gets the folder ID that this member belongs to.
     * @return int
     */
    public int getFolderID();

    /**
     * Sets the folder ID that this member belongs to.
     * @param value int
     */
    public void setFolderID(int value);

    /**
     * Gets the memeber ID of this member.
     * @return String
     */
    public String getMemberID();

    /**
     * Sets the memeber ID of this member.
     * @param value String
     */
    public void setMemberID(String value);

    /**
     * Gets the server ID that this member belongs to.
     * @return String
     */
    public String getServerID();

    /**
     * Sets the server ID that this member belongs to.
     * @param value String
     */
    public void setServerID(String value);

    /**
     * Get the type of the member.
     * @return char
     */
    public char getType();

    /**
     * Set the type of the member.
     * @param value char
     */
    public void setType(char value);

   
    /**
     * Get whether the member has permission to the folder
     * @return boolean
     */
    public boolean isExclude();

    /**
     * Set whether the member has permission to the folder
     * @param value boolean
     */
    public void setExclude(boolean value);

    /**
     * Gets whether a member could access sub folders of the current folder or not.
     * @return boolean
     */
    public boolean isCheckSub();

    /**
     * Sets whether a member could access sub folders of the current folder or not.
     * @param value boolean
     */
    public void setCheckSub(boolean value);
    
    /**
     * Gets the folder authority for the current member.
     * @return HWAuthority
     */
    public HWAuthority getAuthority();

    /**
     * Sets the folder authority for the member.
     * @param value int
     */
    public void setAuthority(int value);
    
    /**
     * Get the display Order for this member.
     * @return int DisplayOrder
     */
    public int getDisplayOrder();

    /**
     * Set the display order for this member.
     * @param value
     */
    public void setDisplayOrder(int value);
    
    /**
     * Get the name of the member.
     * @return String
     */
    public String getName();

    /**
     * Set the name of this member.
     * @param value String
     */
    public void setName(String value);

    /**
     * 付费关联ID，为此节点在许可文件中的fid属性值
     */
    public String getLicenseID();

    /**
     * 付费关联ID，为此节点在许可文件中的fid属性值
     * @param value String
     */
    public void setLicenseID(String value);

    /**
     * Reads a selection mark for the member. This interface declares no setter for it;
     * HWFolderMemberImpl sets it with select(boolean) and stores it as an extra field rather than
     * a record field.
     */
    public boolean isSelected();
}
