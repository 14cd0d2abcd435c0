/*
 * Declares a custom attribute template that can be checked in and out, with server, template,
 * parent and folder IDs, type, name, description and check-in comment, plus lookups of
 * administrator groups and dependencies that may throw HWException.
 */
package com.hs.bf.wf.jo;

public interface HWCustomAttributeTemplate extends HWCheckInOutObject
{
	public String getServerID();
	public void setServerID(String aValue);
    public int getTmpltID();
	public void setTmpltID(int aValue);
    public char getType();
	public void setType(char aValue);
	public int getParentID();
	public void setParentID(int aValue);
	public int getFolderID();
	public void setFolderID(int aValue);

	public String getName();
	public void setName(String aValue);
	public String getDescription();
	public void setDescription(String aValue);
	public String getCheckinComment();
	public void setCheckinComment(String aValue);
	public HWFolderManagers getAllAdminAuthorityGroup() throws HWException;
	public HWFolderManagers getCurrentAuthorityAdminGroups() throws HWException;
	public HWDependencyItems getDependencyList() throws HWException;
}
