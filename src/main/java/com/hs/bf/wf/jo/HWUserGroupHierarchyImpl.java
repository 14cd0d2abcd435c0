package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWUserGroupHierarchyImpl extends HWItem implements HWUserGroupHierarchy {

	protected HWUserGroupsImpl userGroups = null;
	protected HWUsersImpl users = null;
	protected HWAuthorityGroupsImpl authorityGroups = null;
	protected String checkOutUserName = null;
	protected String checkOutUserID = null;
	protected HWOrgManagersImpl orgManagers = null;
	
	// hold current check out information.
	private HWCheckOutUser checkOutUser = null;


	/**
	 * get the ID of the user who checked out the HWUserGroupHierarchy Object.
	 * @param void
	 * @return String
	 */
	public String getCheckOutUserID() { 
		if(checkOutUserID == null) checkOutUserID = super.getFieldValue("CHECKOUTUSERID");
		return checkOutUserID; 
	}
	
	/**
	 * get the name of the user who checked out the HWUserGroupHierarchy Object.
	 * @param void
	 * @return String
	 */
	public String getCheckOutUserName() {
		if(checkOutUserName == null)checkOutUserName = super.getFieldValue("CHECKOUTUSERNAME"); 
		return checkOutUserName; 
	}
	
    /**
	 * get the ID of the HWUserGroupHierarchy Object.
	 * @param void
	 * @return String
	 */
	public String getID() { 
		return super.getFieldValue("ID"); 
	}

    /**
	 * get the CheckOutType of the HWUserGroupHierarchy Object.
	 * @param void
	 * @return char
	 */
	public char getCheckOutType() { 
		return super.getCharFieldValue("CHECKOUTTYPE"); 
	}

    /**
	 * get the duplicationUserFlag of HWUserGroupHierarchy Object.
	 * @param void
	 * @return boolean
	 */
	public boolean getDuplicationUserFlag() { 
		return super.getBoolFieldValue("DUPUSRFLAG"); 
	} 

    /**
	 * set the duplicationUserFlag of HWUserGroupHierarchy Object.
	 * @param boolean
	 * @return void
	 */
    public void setDuplicationUserFlag(boolean value) { 
		super.setFieldValue("DUPUSRFLAG", value); 
	} 

    /**
	 * get the HeadOfRegion of HWUserGroupHierarchy Object.
	 * @param void
	 * @return boolean
	 */
	public boolean getHeadOfRegion() { 
		return super.getBoolFieldValue("HEADOFREGION"); 
	} 

    /**
	 * set the HeadOfRegion of HWUserGroupHierarchy Object.
	 * @param boolean
	 * @return void
	 */
    public void setHeadOfRegion(boolean value) { 
		super.setFieldValue("HEADOFREGION", value); 
	} 
    
    /**
	 * get the duplicationNameFlag of HWUserGroupHierarchy Object.
	 * @param void
	 * @return boolean
	 */
	public boolean getDuplicationNameFlag() { 
		return super.getBoolFieldValue("DUPNAMEFLAG"); 
	} 
    
    /**
	 * set the duplicationNameFlag of HWUserGroupHierarchy Object.
	 * @param boolean
	 * @return void
	 */
    public void setDuplicationNameFlag(boolean value) { 
		super.setFieldValue("DUPNAMEFLAG", value); 
	} 
	
    /**
	 * get the managerRule of HWUserGroupHierarchy Object.
	 * @param void
	 * @return int
	 */
	public int getMangerRule() { 
		return super.getIntFieldValue("MANAGERRULE"); 
	} 
    
    /**
	 * set the managerRule of HWUserGroupHierarchy Object.
	 * @param char
	 * @return void
	 */
    public void setMangerRule(char value) {
			if(HWConstant.checkManagerRule(value))
				super.setFieldValue("MANAGERRULE", value);
	} 
	
    /**
	 * get the State of HWUserGroupHierarchy Object.
	 * @param void
	 * @return char
	 */
	public char getState() { 
		return super.getCharFieldValue("STATE"); 
	} 
    
    /**
	 * set the State of HWUserGroupHierarchy Object.
	 * @param char
	 * @return void
	 */
    public void setState(char value) {
		if(HWConstant.checkUserGroupHierarchyState(value))
			super.setFieldValue("STATE", value);
	} 
     
    /**
	 * get the Name of HWUserGroupHierarchy Object.
	 * @param void
	 * @return String
	 */
	public String getName() { 
		return super.getFieldValue("NAME"); 
	} 
    
    /**
	 * set the Name of HWUserGroupHierarchy Object.
	 * @param String
	 * @return void
	 */
    public void setName(String value) { 
		super.setFieldValue("NAME", value); 
	} 

    /**
	 * get the UserGroups of HWUserGroupHierarchy Object.
	 * @param void
	 * @return HWUserGroups
	 * @throws HWException
	 */
	public HWUserGroups getUserGroups() throws HWException { 
		if(userGroups == null){
			if(!super.getConnected()){
				throw new HWException(3101);
			}

			userGroups = new HWUserGroupsImpl(super.getSessionString(), this.getID());
		}
		return userGroups; 
	}
	
    /**
	 * get the UserGroups of HWUserGroupHierarchy Object that contain the given user.
	 * @param String
	 * @return HWUserGroups
	 * @throws HWException
	 */
	public HWUserGroups getUserGroupsByUser(String userId) throws HWException { 
		InputStream inputStream = null;
		HWUserGroupsImpl userGroups = null;

		if(!super.getConnected()){
			throw new HWException(3101);
		}
		
		if (!super.isValidValue(userId)) {			
			throw new HWException(19000);
		}
		
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWUserGroup");
		
		filter.addFilter("USERGROUPHIERARCHYID","E", this.getID());
		filter.addFilter("USERID","E", userId);
		
		try{
			inputStream = super.getSession().getGroups(super.getSessionString(), filter.toByteArray());

			userGroups = new HWUserGroupsImpl();
			userGroups.parse(inputStream, super.getSessionInfo());
		}catch(com.hs.bf.web.beans.HWException ex){
			throw new HWException(ex);
		}

		return userGroups; 
	}	

    /**
	 * get the Users of HWUserGroupHierarchy Object.
	 * @param void
	 * @return HWUsers
	 * @throws HWException
	 */
	public HWUsers getUsers() throws HWException { 
		InputStream inputStream = null;

		if(users == null){
			if(!super.getConnected()){
				throw new HWException(3101);
			}

			com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
			filter.setName("HWUser");
			
			filter.addFilter("USERGROUPHIERARCHYID","E", this.getID());
			
			try{
				inputStream = super.getSession().getUsers(super.getSessionString(), filter.toByteArray());

				users = new HWUsersImpl();
				users.parse(inputStream, super.getSessionInfo());
			}catch(com.hs.bf.web.beans.HWException ex){
				throw new HWException(ex);
			}
		}
		return users; 
	}

    /**
	 * get the AuthorityGroups of HWUserGroupHierarchy Object.
	 * @param void
	 * @return HWAuthorityGroups
	 * @throws HWException
	 */
	public HWAuthorityGroups getAuthorityGroups() throws HWException {
		if (authorityGroups == null) {
			if (!super.getConnected()) {
				throw new HWException(3101);
			}

			String id = this.getID();
			// root and newly added (unsaved) hierarchies get an empty list
			if(!super.isValidValue(id) || id.equals("0") || id.indexOf("_GROP") != -1) {
				authorityGroups = new HWAuthorityGroupsImpl();
				authorityGroups.setSessionInfo(super.getSessionInfo());
			} else {
				com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();		
				filter.setName("HWAuthorityGroup");		
				filter.addFilter("USERGROUPID","E", id);
		
				InputStream inputStream = null;				
				try{
					inputStream = super.getSession().getGroups(super.getSessionString(), filter.toByteArray());
		
					authorityGroups = new HWAuthorityGroupsImpl();
					authorityGroups.parse(inputStream, super.getSessionInfo());
				}catch(com.hs.bf.web.beans.HWException ex){
					throw new HWException(ex);
				}
			}
		} 
		return authorityGroups; 
	}

    /**
	 * get the DispOrder of HWUserGroupHierarchy Object.
	 * @param void
	 * @return int
	 */
	public int getDispOrder() { 
		return super.getIntFieldValue("DISPORDER");
	}

    /**
	 * set the DispOrder of HWUserGroupHierarchy Object.
	 * @param int
	 * @return void
	 */
	public void setDispOrder(int value) { 
		super.setFieldValue("DISPORDER", value);
	}

    /**
	 * get the Type of HWUserGroupHierarchy Object.
	 * @param void
	 * @return char
	 */
	public char getType() { 
		return super.getCharFieldValue("TYPE");
	}

    /**
	 * set the Type of HWUserGroupHierarchy Object.
	 * @param char
	 * @return void
	 */
	public void setType(char value) { 
		if(HWConstant.checkParticipantType(value))
			super.setFieldValue("TYPE", value);
	}

	/**
	 * get the Managers of the HWUserGroupHierarchy Object.
	 * @param void
	 * @return HWOrgManagers
	 * @throws HWException
	 */
	public HWOrgManagers getManagers() throws HWException {
		if(orgManagers == null){
			if(!super.getConnected()){
				throw new HWException(3101);
			}
			String id = getID();
            // invalid, root and specially prefixed IDs get an empty list
            if(!super.isValidValue(id) || id.equals("0") || id.charAt(0) == '\u000e') {
            	orgManagers = new HWOrgManagersImpl();
            	orgManagers.setSessionInfo(super.getSessionInfo());
			}else{
				orgManagers = new HWOrgManagersImpl(super.getSessionString(), id); 
			}
		}
		return orgManagers;
	}
	
    /**
	 * set the Managers of HWUserGroupHierarchy Object.
	 * @param HWOrgManagersImpl
	 * @return void
	 */
    public void setManagers(HWOrgManagersImpl orgManagers) {
    	this.orgManagers = orgManagers;
    }
    	
    /**
	 * check out the HWUserGroup or HWUserGroupHierarchy Object.
	 * @param char, boolean
	 * @return HWCheckOutUser
	 * @throws HWException
	 */
    public HWCheckOutUser checkOut(char hierarchyCheckOutType, boolean forceCheckOut) throws HWException {
    	if(!super.getConnected()){
			throw new HWException(3101);
		}
    	
    	if(!HWConstant.checkHierarchyCheckOutType(hierarchyCheckOutType)){
    		throw new HWException(19000);
    	}
    	
		if(hierarchyCheckOutType == 'H')
			checkOutUser = new HWCheckInOut(super.getSessionInfo()).checkOutUserGroupHierarchy(this.getID(), forceCheckOut);
		else
			checkOutUser = new HWCheckInOut(super.getSessionInfo()).checkOutUserGroup(this.getID(), forceCheckOut);
		
		checkOutUserName = checkOutUser.getUserName();
		checkOutUserID	 = checkOutUser.getUserID();
		
		return checkOutUser;
    }

	/**
	 * get the CheckOut Information to the HWUserGroup and HWUserGroupHierarchy  Object.
	 * @param char
	 * @return HWCheckOutUser
	 * @throws HWException
	 */	
	public HWCheckOutUser getCheckOutUser(char hierarchyCheckOutType)  throws HWException { 
    	if(!HWConstant.checkHierarchyCheckOutType(hierarchyCheckOutType)){
    		throw new HWException(19000);
    	}
    	
		if(null == checkOutUser)
		{
			checkOutUser = new HWCheckInOut(super.getSessionInfo()).getCheckUsersByObject(this.getID(), hierarchyCheckOutType);
		}
	
		if(null != checkOutUser)
		{
			checkOutUserName = checkOutUser.getUserName();
			checkOutUserID	 = checkOutUser.getUserID();
		} 
					
		return checkOutUser; 
	}

	/**
	 * set CheckOutUser  to the HWUserGroup and HWUserGroupHierarchy  Object.
	 * @param HWCheckOutUser
	 * @return void
	 */	
	void setCheckOutUser(HWCheckOutUser checkOutUser)
	{
		this.checkOutUser = checkOutUser;
	
		if(null != checkOutUser)
		{
			checkOutUserName = checkOutUser.getUserName();
			checkOutUserID 	 = checkOutUser.getUserID();
		}			
	}	

	/**
	 * check in the HWUserGroup or HWUserGroupHierarchy Object.
	 * @param char
	 * @return void
	 * @throws HWException
	 */	
    public void checkIn(char hierarchyCheckOutType) throws HWException {
    	if(!super.getConnected()){
			throw new HWException(3101);
		}
    	
    	if(!HWConstant.checkHierarchyCheckOutType(hierarchyCheckOutType)){
    		throw new HWException(19000);
    	}
    	
		if(hierarchyCheckOutType == 'H')
			new HWCheckInOut(super.getSessionInfo()).checkInUserGroupHierarchy(this.getID());
		else
			new HWCheckInOut(super.getSessionInfo()).checkInUserGroup(this.getID());
		
		checkOutUserName = "";
		checkOutUserID 	 = "";
		checkOutUser = null;
    }
}
