package com.hs.bf.wf.jo;

/**
 * Description<br>
 * This class interface is provided to get and set an object from user group.<br>
 */
public interface HWUserGroup {
	
	/**
	 * return the ID to the HWUserGroup object 
	 * @param void
	 * @return String
	 */
	public String getID();
	
	/**
	 * return the usergroup name to the HWUserGroup object
	 * @param void
	 * @return String
	 */
	public String getName();
	
	/**
	 * set the usergroup name to the HWUserGroup object
	 * @param String
	 * @return void
	 */
	public void setName(String name);
	
	/**
	 * return the dispOrder to the HWUserGroup object
	 * @param void
	 * @return int
	 */
	public int getDispOrder();
	
	/**
	 * set the dispOrder to the HWUserGroup object
	 * @param int
	 * @return void
	 */
	public void setDispOrder(int dispOrder);

	/**
	 * return the inherit Type to the HWUserGroup object
	 * @param void
	 * @return char
	 */
	public char getInheritType();	
	
	/**
	 * set the inherit Type to the HWUserGroup Object
	 * @param char
	 * @return void
	 */	
	public void setInheritType(char inherittype);

	/**
	 * return the managerID to the HWUserGroup Object
	 * @param void
	 * @return String
	 */ 
	public String getManagerID();
	
	/**
	 * Get the manager of HWUserGroup.
	 * @param void
	 * @return HWUser
	 * @throws HWException
	 */
	public HWUser getManager() throws HWException;
	
	/**
	 * set the managerID to the HWUserGroup Object
	 * @param String
	 * @return void
	 */ 
	public void setManagerID(String mangerID);	
	
	/**
	 * return the parentID to the HWUserGroup Object
	 * @param void
	 * @return String
	 */ 
	public String getParentID();
	
	public void setParentID(String id);

	/**
	 * return the hierarchyID to the HWUserGroup object 
	 * @param void
	 * @return String
	 */
	public String getHierarchyID();
	
	/**
	 * Get the ID of the user who checked out the HWUserGroup.
	 * @param void
	 * @return String
	 */
	public String getCheckOutUserID() ;
	
	/**
	 * Get the name of the user who checked out the HWUserGroup.
	 * @param void
	 * @return String
	 */
	public String getCheckOutUserName() ;
	
	/**
	 * Get the group path of HWUserGroup.
	 * @param void
	 * @return String
	 */
	public String getGroupPath();
	
	/**
	 * Get the authority groups of the HWUserGroup Object.
	 * @param void
	 * @return HWGroupParticipants
	 * @throws HWException
	 */
	public HWGroupParticipants getAuthorityGroups() throws HWException;
	
	/**
	 * set the authority groups to the HWUserGroup Object.
	 * @param HWGroupParticipants
	 * @return void
	 */
	public void setAuthorityGroups(HWGroupParticipants authorityGroups);
	
	/**
	 * get the managers of the HWUserGroup Object.
	 * @param void
	 * @return HWOrgManagers
	 * @throws HWException
	 */
	public HWOrgManagers getManagers() throws HWException;	
	
	/**
	 * set the managers to the HWUserGroup Object.
	 * @param HWOrgManagersImpl
	 * @return void
	 */
	public void setManagers(HWOrgManagersImpl orgManagers);
	
	/**
	 * get the user list of the HWUserGroup Object.
	 * @param void
	 * @return HWGroupParticipants
	 * @throws HWException
	 */
	public HWGroupParticipants getUsers() throws HWException;
	
	/**
	 * get the specified users of the HWUserGroup Object.
	 * @param String
	 * @return HWGroupParticipants
	 * @throws HWException
	 */
	public HWGroupParticipants getUsers(String userName) throws HWException;
	
	/**
	 * check out the HWUserGroup Object.
	 * @param boolean
	 * @return HWCheckOutUser
	 * @throws HWException
	 */
	public HWCheckOutUser checkOut(boolean forceCheckOut) throws HWException;
	/**
	 * get the check out user of the HWUserGroup Object.
	 * @param void
	 * @return HWCheckOutUser
	 * @throws HWException
	 */
	public HWCheckOutUser getCheckOutUser() throws HWException;
	/**
	 * check in the HWUserGroup Object.
	 * @param void
	 * @return void
	 * @throws HWException
	 */
	public void checkIn() throws HWException;
	
	/**
	 * Get the child user groups of HWUserGroup.
	 * @param void
	 * @return HWUserGroups
	 * @throws HWException
	 */
	public HWUserGroups getChildUserGroups() throws HWException;
}
