/*
 * Editable record of an external server: identity, address, port, flags, login details, URL,
 * service type, pool size and GUID. Only the ID has no setter here, and every value except the
 * port is a string, including the flags and the connection pool count.
 */
package com.hs.bf.wf.jo;

public interface HWExtServer
{
	String getID();
	
	String getName();
	
	void setName(String name);
	
	String getIPAddress();
	
	void setIPAddress(String ipAddress);
	
	int getPort();
	
	void setPort(int port);
	
	String getDescription();
	
	void setDescription(String description);
	
	String getType();

	void setType(String type);
	
	String getSSOFlag();
	
	void setSSOFlag(String flag);
	
	String getSSLFlag();
	
	void setSSLFlag(String flag);
	
	String getLoginID();
	
	void setLoginID(String loginID);
	
	String getPassword();
	
	void setPassword(String password);
	
	String getURL();
	
	void setURL(String url);
	
	String getServiceType();
	
	void setServiceType(String serviceType);
	
	String getConnectionPoolCount();
	
	void setConnectionPoolCount(String connectionPoolCount);
	
	String getAnonymousFlag();
	
	void setAnonymousFlag(String anonymousFlag);
	
	String getGUID();
	
	void setGUID(String guid);
}
