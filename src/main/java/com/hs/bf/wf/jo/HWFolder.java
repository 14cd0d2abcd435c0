package com.hs.bf.wf.jo;

/**
 * Represents a Folder object.
 * A Folder object represents a folder in Doc Folder repository.
 * A folder can be a public folder or a normal folder.
 * A folder can contain sub folder, documents, as well as the
 * Help Application/Process Application/Process Definition/Process instance.
 * It also maintains user groups and administration groups.
 * For a public folder, it also records the projects that this folder can be
 * published into.
 */
public interface HWFolder extends HWCheckInOutObject {

	/**
	 * Unlike the other authority getters here, this one declares no HWException, so an
	 * implementation has to answer from state it already holds. Admin authority is read through
	 * getAdminAuthority, and per-role values through getRoleAuthority and getRoleAdminAuthority.
	 */
	HWAuthority getAuthority();
    /**
     * return the child folders for the current folder instance.
     */
    public HWFolders getChildFolders() throws HWException;
    
    /**
     * Get the ID of the creator.
     *
     * @return java.lang.String - the ID of the creator.
     */
    public String getCreatorID();

    /**
     * To set the Creator ID of this folder.
     *
     * @param value java.lang.String - the Creator Id.
     */
    public void setCreatorID(String value);

    /**
     * Get the display order of this folder.
     */
    public int getDispOrder();

    /**
     * Sets the DispOrder property.
     */
    public void setDispOrder(int value);

    /**
     * Get the ID of this Folder.
     */
    public int getID();

    /**
     * Sets the ID property.
     */
    public void setID(int value);

    /**
     * Gets the ID of the project this folder belong to.
     */
    public int getProjectID();

    /**
     * return the access groups (user and role) and their's authority
     * that inherite from the current folder and it's ancestors.
     */
    public HWFolderMembers getInheritedAccessGroups() throws HWException;

    /**
     * return the managers info that inherite from the current folder
     * and it's ancestors.
     */
    public HWFolderManagers getInheritedAdminGroups() throws HWException;

    /**
     * return the user and role groups and their's authority
     * that explicited for the current folder object.
     * This method is for refreshing property.
     */
    public HWFolderMembers getExplicitedAccessGroups() throws HWException;

    /**
     * return the explicited manager group of the current folder object.
     * This method is for refreshing property.
     */
    public HWFolderManagers getExplicitedAdminGroups() throws HWException;

    /**
     * return an HWFolderMembers object that contains the whole user list and
     * their authorities of the current folder.
     * The authorities are the real effective authority of the current folder.
     */
    public HWFolderMembers getAccessAuthorityGroup() throws HWException;

    /**
     * return an HWFolderManagers object that contains the whole manager list
     * and their authorities of the current folder.
     * The authorities are the real effective authority of the current folder.
     */
    public HWFolderManagers getAdminAuthorityGroup() throws HWException;

    /**
     * return the inherit type.
     */
    public char getInheritType();

    /**
     * return if the user group inheritable from its ancestors.
     */
    public boolean isUserInherit();

    /**
     * return if the manager group inheritable from its ancestors.
     */
    public boolean isManagerInherit();

    /**
     * return if the role group inheritable from its ancestors.
     */
    public boolean isRoleInherit();

	/**
	 * Write side of isRoleInherit. Like the two setters below, it declares no HWException, unlike
	 * the server-backed getters of this interface.
	 */
	public void setRoleInherit(boolean roleInherit);

    /**
     * Write side of isUserInherit.
     */
    public void setUserInherit(boolean userInherit);

    /**
     * Write side of isManagerInherit.
     */
    public void setManagerInherit(boolean managerInherit);
    
    /**
     * Get whether this folder is public folder or not.
     */
    public boolean isPublic();

    /**
     * Set whether this folder is a public folder or not.
     */
    public void setPublic(boolean value);


    /**
     * Return the max display order.
     */
    public int getMaxDisplayOrder();

    /**
     * Gets the folder name.
     */
    public String getName();

    /**
     * Set name of this folder.
     *
     * @param value String - the new name
     */
    public void setName(String value);

    /**
     * Return the parent ID.
     * 0 means root folder.
     * -1==> no parent.(create folder)
     */
    public int getParentID();

    /**
     * Set the Parent ID for the folder. 0 means root folder.
     * @param value int - the ID of parent folder.
     **/
    public void setParentID(int value);

    /**
     * Get the Server ID for the folder.
     * @return String - the Server ID.
     */
    public String getServerID();

    /**
     * Set the Server ID for the folder.
     * @param value String - the Server ID.
     */
    public void setServerID(String value);

    /**
     * Return the type of the folder.
     */
    public char getType();

    /**
     * Set Type of this folder.
     *
     * @param value char
     */
    public void setType(char value);

    /**
     * Get version of the folder properties.
     */
    public int getVersion();

    /**
     * return the contents within the current folder.
     * @throws HWException
     */
    public HWObject getContents(char docType) throws HWException;

    /**
     * return all the contents within current folder.
     */
    public HWObject getContents() throws HWException;

    /**
     * return All Process Defining Applications within this folder and
     * its ancestors if current process is inheriting contents.
     */
    public HWAppDefinitions getAppDefinitions() throws HWException;

    /**
     * return all Process Definitions within this folder and
     * its ancestors if the current process is inheriting contents.
     */
    public HWProcessDefinitions getProcessDefinitions() throws HWException;

    /**
     * return all Process Instances within this folder.
     */
    public HWProcesses getProcessInstances() throws HWException;

    /**
     * return all Archived Process Instances within this folder.
     */
    public HWProcesses getProcessArchives() throws HWException;

    /**
     * this method will check if the current folder has "removable" property
     * set to true or not.
     *
     */
    public boolean isRemovable() throws HWException;

    /**
     * update the Publication Project List for this public folder.
     */
    public void updatePublicationProjects(int[] idArray, char updateType) throws HWException;

    /**
     * get the publication project list for this public folder.
     * This method will refresh all the projects that this folder
     * is published to.
     */
    public HWProject[] getPublicationProjects() throws HWException;

    /**
     * only public folder can add sub folder.
     */
    public HWFolder addChild() throws HWException;

    /**
     * get view access license triads for a given folder.
     *
     */
    public HWFolderMembers getAllAccessAuthorityGroup() throws HWException;

    /**
     * get admin access license triads for a given folder.
     */
    public HWFolderManagers getAllAdminAuthorityGroup() throws HWException;

    /**
     * get all inherited roles such that users should have
     * permission to view the current folder..
     */
    public HWFolderMembers getInheritedRoles() throws HWException;

    /**
     * get all roles that explicitly associated with this folder
     * such that users should have  permission to view the current folder.
     */
    public HWFolderMembers getExplicitedRoles() throws HWException;

    /**
     * get all roles belong to current folder.
     * explicitly or inheritly.
     */
    public HWFolderMembers getRoles() throws HWException;

    /**
     * get all roles, includes: inherit, exclust and included.
     */
    public HWFolderMembers getAllRoles() throws HWException;

    /**
     * get the full path name of the folder.
     */
    public String getFullPath();

    /**
     * set the full path name of the folder.
     */
    public void setFullPath(HWFolders folders);


    /**
     * get authority for certern role<p>
     * focus on inherits, exclude and include
     *
     * @param rolename
     */
    public HWAuthority getRoleAuthority(String rolename) throws HWException;

    /**
     * get the admin authority for certern role<p>
     * focus on inherits, exclude and include
     *
     * @param rolename
     */
    public HWAuthority getRoleAdminAuthority(String rolename) throws HWException;

    /**
     * set the admin authority for certern role<p>
     * focus on inherits, exclude and include
     *
     * @param rolename
     * @param authority
     */
    public void setRoleAdminAuthority(String rolename, HWAuthority authority) throws HWException;

    /**
     * set the authority for certern role<p>
     * focus on inherits, exclude and include
     *
     * @param rolename
     * @param authority
     */
    public void setRoleAuthority(String rolename, HWAuthority authority) throws HWException;

    /**
     * 移动文件夹
     *
     * @param targetFolderID 目标文件夹ID，注意>0,因为不能移动到根目录
     * @throws HWException
     */
    public void move(int targetFolderID)throws HWException;

    /**
     * 获取文件夹的管理权限
     *
     * @throws HWException
     */
    public HWAuthority getAdminAuthority() throws HWException;

    /**
     * 设置排序字段
     *
     * @param sortKeys
     */
    public void setSortKeys(HWSortKeys sortKeys);

    /**
     * 获取排序字段
     */
    public HWSortKeys getSortKeys();


}
