package com.hs.bf.wf.jo;

import java.util.Date;

public interface HWUser {
	/**
	retrieve the absenceEndTime to the HWUser object
	 * @param void
	 * @return Date
	*/
	public Date getAbsenceEndTime();
	/**
	set the absenceEndTime to the HWUser object
	 * @param absenceEndTime
	 * @return void
	*/
	public void setAbsenceEndTime(Date absenceEndTime);

	/**
	retrieve the absenceMessage to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getAbsenceMessage();
	/**
	set the absenceMessage to the HWUser object
	 * @param absenceMessage
	 * @return void
	*/
	public void setAbsenceMessage(String absenceMessage);

	/**
	retrieve the absenceStartTime to the HWUser object
	 * @param void
	 * @return Date
	*/
	public Date getAbsenceStartTime();
	/**
	set the absenceStartTime to the HWUser object
	 * @param absenceStartTime
	 * @return void
	*/
	public void setAbsenceStartTime(Date absenceStartTime);

	/**
	retrieve the absenceSubstitute to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getAbsenceSubstitute();

	/**
	set the absenceSubstitute to the HWUser object
	 * @param absenceSubstitute
	 * @return void
	*/
	public void setAbsenceSubstitute(String absenceSubstitute);

	/**
	retrieve the authorityGroups to the HWUser object
	 * @param void
	 * @return HWAuthorityGroups
	 * @throws HWException
	*/
	public HWAuthorityGroups getAuthorityGroups() throws HWException;

	/**
	retrieve the changePassword to the HWUser object
	 * @param void
	 * @return boolean
	*/
	public boolean getChangePassword();

	/**
	set the changePassword to the HWUser object
	 * @param changePassword
	 * @return void
	*/
	public void setChangePassword(boolean changePassword);

	/**
	retrieve the OrgUnit to the HWUser object
	 * @param void
	 * @return HWOrgUnit
	 * @throws HWException	*/
	public HWOrgUnit getOrgUnit() throws HWException;

	/**
	retrieve the orgUnitID to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getOrgUnitID();

	/**
	set the orgUnitID to the HWUser object
	 * @param orgUnitID
	 * @return void
	*/
	public void setOrgUnitID(String orgUnitID);

	/**
	retrieve the orgUnitName to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getOrgUnitName();

	/**
	set the orgUnitName to the HWUser object
	 * @param orgUnitName
	 * @return void
	*/
	public void setOrgUnitName(String orgUnitName);

	/**
	retrieve the description to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getDescription();

	/**
	set the description to the HWUser object
	 * @param description
	 * @return void
	*/
	public void setDescription(String description);

	/**
	retrieve the dispOrder to the HWUser object
	 * @param void
	 * @return int
	*/
	public int getDispOrder();

	/**
	set the dispOrder to the HWUser object
	 * @param dispOrder
	 * @return void
	*/
	public void setDispOrder(int dispOrder);

	/**
	retrieve the eMail to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getEMail();

	/**
	set the eMail to the HWUser object
	 * @param eMail
	 * @return void
	*/
	public void setEMail(String eMail);

	/**
	retrieve the employeeNumber to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getEmployeeNumber();

	/**
	set the employeeNumber to the HWUser object
	 * @param EmployeeNumber
	 * @return void
	*/
	public void setEmployeeNumber(String EmployeeNumber);

	/**
	retrieve the ID to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getID();

	/**
	set the ID to the HWUser object
	 * @param id
	 * @return void
	*/
	public void setID(String id);

	/**
	retrieve the inheritType to the HWUser object
	 * @param void
	 * @return char
	*/
	public char getInheritType();

	/**
	set the inheritType to the HWUser object
	 * @param inheritType
	 * @return void
	*/
	public void setInheritType(char inheritType);

	/**
	retrieve the isAbsent to the HWUser object
	 * @param void
	 * @return boolean
	*/
	public boolean getIsAbsent();

	/**
	set the isAbsent to the HWUser object
	 * @param isAbsent
	 * @return void
	*/
	public void setIsAbsent(boolean isAbsent);

	
	/**
	retrieve the jobTitleID to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getJobTitleID();

	/**
	set the jobTitleID to the HWUser object
	 * @param jobTitleID
	 * @return void
	*/
	public void setJobTitleID(String jobTitleID);

	/**
	retrieve the jobTitleID2 to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getJobTitleID2();

	/**
	set the jobTitleID2 to the HWUser object
	 * @param jobTitleID2
	 * @return void
	*/
	public void setJobTitleID2(String jobTitleID2);

	/**
	retrieve the jobTitleID3 to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getJobTitleID3();

	/**
	set the jobTitleID3 to the HWUser object
	 * @param jobTitleID3
	 * @return void
	*/
	public void setJobTitleID3(String jobTitleID3);

	/**
	retrieve the jobTitleName to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getJobTitleName();

	/**
	set the jobTitleName to the HWUser object
	 * @param jobTitleName
	 * @return void
	*/
	public void setJobTitleName(String jobTitleName);

	/**
	retrieve the jobTitleName2 to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getJobTitleName2();

	/**
	set the jobTitleName2 to the HWUser object
	 * @param jobTitleName2
	 * @return void
	*/
	public void setJobTitleName2(String jobTitleName2);

	/**
	retrieve the jobTitleName3 to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getJobTitleName3();

	/**
	set the jobTitleName3 to the HWUser object
	 * @param jobTitleName3
	 * @return void
	*/
	public void setJobTitleName3(String jobTitleName3);

	/**
	retrieve the licenseType to the HWUser object
	 * @param void
	 * @return int
	 * @throws HWException
	*/
	public int getLicenseType() throws HWException;

	/**
	set the licenseType to the HWUser object
	 * @param licenseType
	 * @return void
	 * @throws HWException
	*/
	public void setLicenseType(int licenseType) throws HWException;

	/**
	retrieve the loginID to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getLoginID();

	/**
	set the loginID to the HWUser object
	 * @param loginID
	 * @return void
	*/
	public void setLoginID(String loginID);

	/**
	retrieve the managerID to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getManagerID();

	/**
	set the managerID to the HWUser object
	 * @param managerID
	 * @return void
	*/
	public void setManagerID(String managerID);

	/**
	retrieve the managerName to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getManagerName();

	/**
	set the managerName to the HWUser object
	 * @param managerName
	 * @return void
	*/
	public void setManagerName(String managerName);

	/**
	retrieve the name to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getName();

	/**
	set the name to the HWUser object
	 * @param name
	 * @return void
	*/
	public void setName(String name);

	/**
	retrieve the password to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getPassword();

	/**
	set the password to the HWUser object
	 * @param password
	 * @return void
	 * @throws HWException
	*/
	public void setPassword(String password) throws HWException;

	/**
	retrieve the serverID to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getServerID();

	/**
	set the serverID to the HWUser object
	 * @param serverID
	 * @return void
	*/
	public void setServerID(String serverID);

	/**
	retrieve the shortName to the HWUser object
	 * @param void
	 * @return String
	*/
	public String getShortName();

	/**
	set the shortName to the HWUser object
	 * @param shortName
	 * @return void
	*/
	public void setShortName(String shortName);

	/**
	retrieve the signs to the HWUser object
	 * @param void
	 * @return HWUserSigns
	 * @throws HWException
	*/
	public HWUserSigns getSigns() throws HWException;

	/**
	retrieve the state to the HWUser object
	 * @param void
	 * @return char
	*/
	public char getState();

	/**
	set the state to the HWUser object
	 * @param state
	 * @return void
	*/
	public void setState(char state);

	/**
	retrieve the userGroups to the HWUser object
	 * @param void
	 * @return HWUserGroups
	 * @throws HWException
	*/
	public HWUserGroups getUserGroups() throws HWException;

	/**
	check the password of the HWUser object
	 * @param password
	 * @return boolean
	 * @throws HWException
	*/
	public boolean checkPassword(String password) throws HWException;

	/**
	retrieve the type to the HWUser object
	 * @param void
	 * @return char
	*/
	public char getType();

	/**
	set the type to the HWUser object
	 * @param type
	 * @return void
	*/
	public void setType(char type);

	/**
	retrieve the workList to the HWUser object
	 * @param void
	 * @return HWWorkitems
	 * @throws HWException
	*/
	public HWWorkitems getWorkList() throws HWException;

	/**
	get is the User active
	 * @param void
	 * @return boolean
	*/
	public boolean isActive();

	/**
	get is the User locked
	 * @param void
	 * @return boolean
	*/
	public boolean isLocked();

	/**
	update the User 
	 * @param void
	 * @return void
	 * @throws HWException
	*/
	public void update() throws HWException;

	/**
	retrieve the SSO infos of the User 
	 * @param void
	 * @return HWUserSSO[]
	 * @throws HWException
	*/
	public HWUserSSO[] getDMSSOInfos() throws HWException;

	/**
	update the SSO infos of the User 
	 * @param ssoInfos
	 * @return void
	 * @throws HWException
	*/
	public void updateSSO(HWUserSSO[] ssoInfos) throws HWException;

	/**
	get the client function authorization level
	 * @param functionID
	 * @return int
	*/
	public int getFunctionAuthority(int functionID) throws HWException;
	
	/**
	 * get checked
	 * @return boolean
	 */
	public boolean getChecked();
	
	/**
	 * set check
	 * @param checked
	 */
	public void setChecked(boolean checked);
	
	/**
	 * get user delegation
	 * @return HWUser
	 * @throws HWException
	 */
	public HWUser getDelegator() throws HWException;

	/**
	 * get whether passwordNeverExpires
	 * @return boolean
	 */
	public boolean getPasswordNeverExpires();
	
	/**
	 * set passwordNeverExpires
	 * @param passwordNeverExpires
	 */
	public void setPasswordNeverExpires(boolean passwordNeverExpires);
}
