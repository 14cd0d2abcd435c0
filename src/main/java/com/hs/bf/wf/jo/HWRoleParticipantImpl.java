/*
 * Implements a role participant as an HWItem row whose accessors each read or write one named
 * field.
 */
package com.hs.bf.wf.jo;

public class HWRoleParticipantImpl extends HWItem implements HWRoleParticipant {

	public String getParticipantID() {
		return super.getFieldValue("PARTICIPANTID");
	}
	public void setParticipantID(String value) {
		super.setFieldValue("PARTICIPANTID", value);
	}
	/**
	 * The role ID is stored in the USERGROUPID field and the org unit ID in DEPTID, so the field
	 * names do not match the method names.
	 */
	public String getRoleID() {
		return super.getFieldValue("USERGROUPID");
	}
	public void setRoleID(String value) {
		super.setFieldValue("USERGROUPID", value);
	}
	public String getOrgUnitID() {
		return super.getFieldValue("DEPTID");
	}
	public void setOrgUnitID(String value) {
		super.setFieldValue("DEPTID", value);
	}
}
