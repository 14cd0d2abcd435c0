package com.hs.bf.wf.je.service.constructor;

import java.io.Serializable;

/**
 * The HWCredential is a wrapper for the session information XML.
 */
public class HWCredential implements Serializable, Cloneable {

	/**
	 * The only state; null after the no-argument constructor until setSessionInfoXML is called.
	 */
	private String sessionInfoXML;

	public HWCredential() {
		//default constructor
	}

	public HWCredential(String sessionInfoXML) {
		this.sessionInfoXML = sessionInfoXML;
	}

	public String getSessionInfoXML() {
		return sessionInfoXML;
	}

	public void setSessionInfoXML(String sessionInfoXML) {
		this.sessionInfoXML = sessionInfoXML;
	}

}
