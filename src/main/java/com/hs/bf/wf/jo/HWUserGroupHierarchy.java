package com.hs.bf.wf.jo;

public interface HWUserGroupHierarchy {
	
    /**
	 * get the ID of the user who checked out the HWUserGroupHierarchy Object.
	 * @param void
	 * @return String
	 */
	public String getCheckOutUserID() ;

    /**
	 * get the name of the user who checked out the HWUserGroupHierarchy Object.
	 * @param void
	 * @return String
	 */
	public String getCheckOutUserName() ;

    /**
	 * get the ID of the HWUserGroupHierarchy Object.
	 * @param void
	 * @return String
	 */
	public String getID() ;

    /**
	 * get the CheckOutType of HWUserGroupHierarchy Object.
	 * @param void
	 * @return char
	 */
	public char getCheckOutType() ;

    /**
	 * get the duplicationUserFlag of HWUserGroupHierarchy Object.
	 * @param void
	 * @return boolean
	 */
	public boolean getDuplicationUserFlag() ;
    
    /**
	 * set the duplicationUserFlag of HWUserGroupHierarchy Object.
	 * @param boolean
	 * @return void
	 */
	public void setDuplicationUserFlag(boolean value) ;
   	
    /**
	 * get the duplicationNameFlag of HWUserGroupHierarchy Object.
	 * @param void
	 * @return boolean
	 */
	public boolean getDuplicationNameFlag() ;
    
    /**
	 * set the duplicationNameFlag of HWUserGroupHierarchy Object.
	 * @param boolean
	 * @return void
	 */
	public void setDuplicationNameFlag(boolean value) ;
	
    /**
	 * get the managerRule of HWUserGroupHierarchy Object.
	 * @param void
	 * @return int
	 */
	public int getMangerRule() ;
    
    /**
	 * set the managerRule of HWUserGroupHierarchy Object.
	 * @param char
	 * @return void
	 */
	public void setMangerRule(char value) ;
	
    /**
	 * get the State of HWUserGroupHierarchy Object.
	 * @param void
	 * @return char
	 */
	public char getState() ;
    
    /**
	 * set the State of HWUserGroupHierarchy Object.
	 * @param char
	 * @return void
	 */
	public void setState(char value) ;
	
    /**
	 * get the Name of HWUserGroupHierarchy Object.
	 * @param void
	 * @return String
	 */
	public String getName() ;
    
    /**
	 * set the Name of HWUserGroupHierarchy Object.
	 * @param String
	 * @return void
	 */
	public void setName(String value) ;

    /**
	 * get the UserGroups of HWUserGroupHierarchy Object.
	 * @param void
	 * @return HWUserGroups
	 * @throws HWException
	 */
	public HWUserGroups getUserGroups() throws HWException;
	
    /**
	 * get the UserGroups of HWUserGroupHierarchy Object that contain the given user.
	 * @param String
	 * @return HWUserGroups
	 * @throws HWException
	 */
	public HWUserGroups getUserGroupsByUser(String userId) throws HWException;	

    /**
	 * get the Users of HWUserGroupHierarchy Object.
	 * @param void
	 * @return HWUsers
	 * @throws HWException
	 */
	public HWUsers getUsers() throws HWException;

    /**
	 * get the AuthorityGroups of HWUserGroupHierarchy Object.
	 * @param void
	 * @return HWAuthorityGroups
	 * @throws HWException
	 */
	public HWAuthorityGroups getAuthorityGroups() throws HWException;

    /**
	 * get the DispOrder of HWUserGroupHierarchy Object.
	 * @param void
	 * @return int
	 */
	public int getDispOrder() ;

    /**
	 * set the DispOrder of HWUserGroupHierarchy Object.
	 * @param int
	 * @return void
	 */
	public void setDispOrder(int value) ;

    /**
	 * get the Type of HWUserGroupHierarchy Object.
	 * @param void
	 * @return char
	 */
	public char getType() ;

    /**
	 * set the Type of HWUserGroupHierarchy Object.
	 * @param char
	 * @return void
	 */
	public void setType(char value) ;
	
	/**
	 * get the Managers of HWUserGroupHierarchy Object.
	 * @param void
	 * @return HWOrgManagers
	 */
	public HWOrgManagers getManagers() throws HWException;
	
    /**
	 * set the Managers of HWUserGroupHierarchy Object.
	 * @param HWOrgManagersImpl
	 * @return void
	 */
	public void setManagers(HWOrgManagersImpl orgManagers);

	/**
	 * check out the HWUserGroup or HWUserGroupHierarchy Object.
	 * @param char, boolean
	 * @return HWCheckOutUser
	 * @throws HWException
	 */	
	public HWCheckOutUser checkOut(char hierarchyCheckOutType, boolean forceCheckOut) throws HWException;
	
	/**
	 * check in the HWUserGroup or HWUserGroupHierarchy Object.
	 * @param char
	 * @return void
	 * @throws HWException
	 */	
	public void checkIn(char hierarchyCheckOutType) throws HWException;
	
	/**
	 * get the CheckOut Information to the HWUserGroup and HWUserGroupHierarchy  Object.
	 * @param char
	 * @return HWCheckOutUser
	 * @throws HWException
	 */	
	public HWCheckOutUser getCheckOutUser(char hierarchyCheckOutType)  throws HWException;	
}
