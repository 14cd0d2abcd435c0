/*
 * Declares read-only access to a server record: identity, name, network address and ports, domain,
 * login credentials, URI and a type code.
 */
package com.hs.bf.wf.jo;

public interface HWServer {

	public String getID();

	public String getName();

	public String getIPAddress();

	public int getPort();

	public String getDomainID();

	public int getISCPort();

	public String getUniqueID();

	public String getLoginID();

	public String getPassword();

	public String getURI();

	public char getType();

}
