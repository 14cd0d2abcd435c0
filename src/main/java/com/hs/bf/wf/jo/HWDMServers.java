/*
 * Read-only list of DM servers, looked up by index or ID.
 */
package com.hs.bf.wf.jo;

public interface HWDMServers
{
	HWDMServer getItem(int nIndex);
	
	HWDMServer getItem(String strID);
	
	int getCount();
	
	String toString();
	
	byte[] toByteArray();
}
