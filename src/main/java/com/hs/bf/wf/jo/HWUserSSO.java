package com.hs.bf.wf.jo;

/**
 * Single-sign-on account of a user on one outside service (category "EDMS" for a DM server).
 * Filled by HWUser.getDMSSOInfos and sent back through HWUser.updateSSO.
 */
public class HWUserSSO {

	private String category = null;
	private String serviceID = null;
	private String serviceName = null;
	private String loginID = null;
	private String password = null;
	/**
	 * When set, updateSSO sends an EDMS entry with a null password.
	 */
	private boolean deleteMark = false;

	public HWUserSSO() {
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getServiceID() {
		return serviceID;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getLoginID() {
		return loginID;
	}

	public void setLoginID(String loginID) {
		this.loginID = loginID;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isDeleteMark() {
		return deleteMark;
	}

	public void setDeleteMark(boolean deleteMark) {
		this.deleteMark = deleteMark;
	}
}
