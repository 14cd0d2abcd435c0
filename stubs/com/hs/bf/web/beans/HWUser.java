// Stand-in for the server client library's com.hs.bf.web.beans.HWUser, written from its callers.
package com.hs.bf.web.beans;

import java.io.Serializable;

/**
 * Out-parameter naming the user who holds an application checked out; null or "" means nobody.
 */
public class HWUser implements Serializable {
	private String userID = null;

	public HWUser() {
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
}
