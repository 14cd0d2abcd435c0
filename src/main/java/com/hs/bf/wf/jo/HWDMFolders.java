/*
 * Read-only view of a parsed folder list from one DM server, which can merge another list.
 */
package com.hs.bf.wf.jo;

public interface HWDMFolders
{
	HWDMFolder getItem(int nIndex);
	
	HWDMFolder getItem(String strID);
	
	int getCount();
	
	String toString();
	
	byte[] toByteArray();
	
	String getDMServerID();
	
	void merge(HWDMFolders oFolders);
}
