/*
 * Read-only description of one DM server: identity, address, port and type.
 */
package com.hs.bf.wf.jo;

public interface HWDMServer
{
	String getID();
	
	String getName();
	
	String getIPAddress();
	
	int getPort();
	
	String getDescription();
	
	String getType();
}
