/*
 * Holds a permission bit mask together with a server ID and a folder ID. A dirty flag is set
 * whenever the mask really changes and stays set until clearDirtyFlag() is called.
 */
package com.hs.bf.wf.jo;

public class HWAuthority
{
	private String serverID = null;
	private int folderID = -1;
	private boolean dirtyFlag = false;
	protected int authority = 0;

	public HWAuthority() { }
	
	public HWAuthority(int authority)
	{
		this.setAuthority(authority);
	}
	
	public int getAuthority()
	{
		return authority;
	}

	public int parseInt()
	{
		return getAuthority();
	}

	public void setAuthority(int value)
	{
		if (value != authority) dirtyFlag = true;
		authority = value;
	}

	public boolean getDirtyFlag()
	{
		return dirtyFlag;
	}

	public void clearDirtyFlag()
	{
		dirtyFlag = false;
	}

	/**
	 * True only when every bit of value is set; with authority 6, value 2 gives true, but value 3
	 * gives false because 6 & 3 is 2.
	 */
	public boolean isGranted(int value)
	{
		if ((authority & value) == value)
			return true;
		else
			return false;
	}

	/**
	 * Sets or clears the given bits; setting bit 1 on a mask of 5 leaves it 5, so the dirty flag
	 * stays unchanged.
	 */
	public void setGrantAuthority(int value, boolean permission)
	{
		int oldAuthority = authority;
		if (permission)
			authority |= value;
		else
			authority &= ~value;
		if (oldAuthority != authority) dirtyFlag = true;
	}
	
	public String getServerID() {
		return serverID;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public int getFolderID() {
		return folderID;
	}

	public void setFolderID(int folderID) {
		this.folderID = folderID;
	}

	public String toString()
	{
		return String.valueOf(authority);
	}

}
