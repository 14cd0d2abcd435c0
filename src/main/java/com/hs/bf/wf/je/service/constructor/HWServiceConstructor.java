package com.hs.bf.wf.je.service.constructor;

/**
 * The HWServiceConstructor adds the server id to the session information of a service.
 */
public class HWServiceConstructor extends HWCredential {

	private String serverId;

	public HWServiceConstructor() {
		//default constructor
	}

	public HWServiceConstructor(String sessionInfoXML) {
		super(sessionInfoXML);
	}

	public HWServiceConstructor(String sessionInfoXML, String serverId) {
		super(sessionInfoXML);
		this.serverId = serverId;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

}
