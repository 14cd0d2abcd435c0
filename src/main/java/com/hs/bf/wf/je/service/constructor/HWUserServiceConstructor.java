/*
 * Holds a user id string beside the session info XML and optional server id forwarded to the
 * superclass.
 */
package com.hs.bf.wf.je.service.constructor;

/**
 * The HWUserServiceConstructor uses primitive types to construct an HWUser.
 * 
 */
public class HWUserServiceConstructor extends HWServiceConstructor {

	private String userId = null;

	public HWUserServiceConstructor() {
		//default constructor	
	}

	/**
	 * Here the single string is the user id, not session XML, so the superclass no-argument
	 * constructor runs instead.
	 */
	public HWUserServiceConstructor(String userId) {
		this.userId = userId;
	}

	public HWUserServiceConstructor(String sessionInfoXML, String userId) {
		super(sessionInfoXML);
		this.userId = userId;
	}

	public HWUserServiceConstructor(String sessionInfoXML, String serverId, String userId) {
		super(sessionInfoXML, serverId);
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
