/*
 * Maps each external server property onto an uppercase field of the underlying HWItem record, and
 * reads and writes it directly with no checks. The only conversion is the int port. The ID is
 * stored in SERVERID, the field HWExtServersImpl names as its lookup key, so getItem(String)
 * matches on it.
 */
package com.hs.bf.wf.jo;

public class HWExtServerImpl extends HWItem implements HWExtServer
{
	public String getID()
	{
		return super.getFieldValue("SERVERID");
	}
	
	/**
	 * Protected, so only same-package code and subclasses can set the SERVERID used for lookups.
	 */
	protected void setID(String id)
	{
		super.setFieldValue("SERVERID", id);
	}
	
	public String getName()
	{
		return super.getFieldValue("NAME");
	}
	
	public void setName(String name)
	{
		super.setFieldValue("NAME", name);
	}
	
	public String getIPAddress()
	{
		return super.getFieldValue("IPADDRESS");
	}
	
	public void setIPAddress(String ipAddress)
	{
		super.setFieldValue("IPADDRESS", ipAddress);
	}

	/**
	 * Parsed from PORT by getIntFieldValue; setPort stores the int back into PORT.
	 */
	public int getPort()
	{
		return super.getIntFieldValue("PORT");
	}

	public void setPort(int port)
	{
		super.setFieldValue("PORT", port);
	}
	
	public String getDescription()
	{
		return super.getFieldValue("DESCRIPTION");
	}
	
	public void setDescription(String description)
	{
		super.setFieldValue("DESCRIPTION", description);
	}

	public String getType()
	{
		return super.getFieldValue("TYPE");
	}

	public void setType(String type)
	{
		super.setFieldValue("TYPE", type);
	}
	
	/**
	 * Flags are plain strings, and their values are not checked here.
	 */
	public String getSSOFlag()
	{
		return super.getFieldValue("SSOFLAG");
	}
	
	public void setSSOFlag(String flag)
	{
		super.setFieldValue("SSOFLAG", flag);
	}
	
	public String getSSLFlag()
	{
		return super.getFieldValue("SSLFLAG");
	}
	
	public void setSSLFlag(String flag)
	{
		super.setFieldValue("SSLFLAG", flag);
	}
	
	public String getLoginID()
	{
		return super.getFieldValue("LOGINID");
	}
	
	public void setLoginID(String loginID)
	{
		super.setFieldValue("LOGINID", loginID);
	}
	
	public String getPassword()
	{
		return super.getFieldValue("PASSWORD");
	}
	
	public void setPassword(String password)
	{
		super.setFieldValue("PASSWORD", password);
	}
	
	public String getURL()
	{
		return super.getFieldValue("URL");
	}
	
	public void setURL(String url)
	{
		super.setFieldValue("URL", url);
	}
	
	public String getServiceType()
	{
		return super.getFieldValue("SERVICETYPE");
	}
	
	public void setServiceType(String serviceType)
	{
		super.setFieldValue("SERVICETYPE", serviceType);
	}
	
	/**
	 * Kept as text with no numeric parsing here, so callers convert and validate the pool count.
	 */
	public String getConnectionPoolCount()
	{
		return super.getFieldValue("CONNECTIONPOOLCOUNT");
	}
	
	public void setConnectionPoolCount(String connectionPoolCount)
	{
		super.setFieldValue("CONNECTIONPOOLCOUNT", connectionPoolCount);
	}
	
	public String getAnonymousFlag()
	{
		return super.getFieldValue("ANONYMOUSFLAG");
	}
	
	public void setAnonymousFlag(String anonymousFlag)
	{
		super.setFieldValue("ANONYMOUSFLAG", anonymousFlag);
	}
	
	public String getGUID()
	{
		return super.getFieldValue("GUID");
	}
	
	public void setGUID(String guid)
	{
		super.setFieldValue("GUID", guid);
	}
}
