/*
 * Implements the server interface by reading each property from a named field of the underlying
 * item record; for example getIPAddress reads IP, both ports are read as ints and the type as a
 * single char.
 */
package com.hs.bf.wf.jo;

public class HWServerImpl extends HWItem implements HWServer {

	public String getID() {
		return super.getFieldValue("ID");
	}

	public String getName() {
		return super.getFieldValue("NAME");
	}

	public String getIPAddress() {
		return super.getFieldValue("IP");
	}

	public int getPort() {
		return super.getIntFieldValue("PORT");
	}

	public String getDomainID() {
		return super.getFieldValue("DOMAINID");
	}

	public int getISCPort() {
		return super.getIntFieldValue("ISCPORT");
	}

	public String getUniqueID() {
		return super.getFieldValue("UNIQUEID");
	}

	public String getLoginID() {
		return super.getFieldValue("LOGINID");
	}

	public String getPassword() {
		return super.getFieldValue("PASSWORD");
	}

	public String getURI() {
		return super.getFieldValue("URI");
	}

	public char getType() {
		return super.getCharFieldValue("TYPE");
	}

}
