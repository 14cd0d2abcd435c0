/*
 * Declares access to an authority group's ID, name, description, display order, license ID and
 * type, plus read-only inheritance fields. It also returns the group's participants and function
 * lists and has update() to store changes; those list and update methods may throw HWException.
 */
package com.hs.bf.wf.jo;

public interface HWAuthorityGroup
{
	public String getDescription();

	public void setDescription(String value);

	public int getDispOrder();

	public void setDispOrder(int value);

	public HWGroupParticipants getGroupParticipants() throws HWException;

	public HWFolderMembers getFunctions() throws HWException;

	public HWFolderMembers getAllFunctions() throws HWException;

	public void setAllFunctions() throws HWException;
	
	public String getID();

	public void setID(String value);

	public String getName();

	public void setName(String value);

	public String getLicenseID();

	public void setLicenseID(String value);

	public String getInheritGroupID();

	public String getInheritGroupName();

	public String getInheritGroupPath();

	public String getType();

	public void setType(String value);

	public void update() throws HWException;
}
