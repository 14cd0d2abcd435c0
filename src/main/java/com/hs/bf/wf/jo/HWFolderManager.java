package com.hs.bf.wf.jo;

/**
 * Represents a Folder Manager.
 * Manager can be an Administrative User group or a Role group.
  */
public interface HWFolderManager {
	
	/**
     * Get the ID of the manager group, which is user id.
     * @return String
     */
    public String getManagerID();

    /**
     * Set the ID of the manager.
     * @param value String
     */
    public void setManagerID(String value);

    /**
     * Get the ID the folder that this Admin object on it.
     * @return int
     */
    public int getFolderID();

    /**
     * Set the ID the folder that this Admin object on.
     * @param value int
     */
    public void setFolderID(int value);

  
    /**
     * Get the Server ID of the folder.
     * @return String
     */
    public String getServerID();

    /**
     * Set the Server ID of the folder.
     * @param value String
     */
    public void setServerID(String value);
    
    /**
     * Get whether to validate the permission of the user to sub folders.
     */
    public boolean isCheckSub();

    /**
     * Set whether to validate the permission of the user to sub folders.
     * @param value boolean
     */
    public void setCheckSub(boolean value);
       
    /**
     * Gets the manager authority.
     */
    public HWAuthority getAuthority();

    /**
     * Set the authority for the manager.
     * @param value int
     */
    public void setAuthority(int value);
  
    /**
     * Get the display order of this manager.
     */
    public int getDisplayOrder();

    /**
     * Sets the DispOrder property.
     * @param value
     */
    public void setDisplayOrder(int value);    
  
    /**
     * Get the name of this manager.
     */
    public String getName();

    /**
     * Set the name of this manager.
     * @param value String
     */
    public void setName(String value);
}
