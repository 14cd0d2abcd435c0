/*
 * Growable list of external servers, looked up by index or ID.
 */
package com.hs.bf.wf.jo;

public interface HWExtServers
{
	HWExtServer add();
	
	HWExtServer getItem(int nIndex);
	
	HWExtServer getItem(String strID);
	
	int getCount();
	
	String toString();
	
	byte[] toByteArray();
}
