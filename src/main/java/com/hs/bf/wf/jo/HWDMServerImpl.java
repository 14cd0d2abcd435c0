/*
 * Reads each DM server property from a named field of the underlying HWItem record, and parses the
 * port as an int.
 */
package com.hs.bf.wf.jo;

public class HWDMServerImpl extends HWItem implements HWDMServer
{
	public String getID()
	{
		return super.getFieldValue("DMSERVERID");
	}
	
	public String getName()
	{
		return super.getFieldValue("NAME");
	}
	
	public String getIPAddress()
	{
		return super.getFieldValue("IPADDRESS");
	}

	public int getPort()
	{
		return super.getIntFieldValue("PORT");
	}

	public String getDescription()
	{
		return super.getFieldValue("DESCRIPTION");
	}

	public String getType()
	{
		return super.getFieldValue("TYPE");
	}
}
