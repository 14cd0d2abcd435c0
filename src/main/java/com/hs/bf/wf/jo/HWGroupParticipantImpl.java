/*
 * Maps each participant property onto a named field of the underlying HWItem row. The org unit is
 * stored in DEPTID/DEPTNAME and the group in USERGROUPID/GROUPNAME, while the other properties use
 * columns of the same name. Display order and type are read through the integer and char field
 * accessors.
 */
package com.hs.bf.wf.jo;

public class HWGroupParticipantImpl extends HWItem implements HWGroupParticipant {

	public String getOrgUnitID() {
		return super.getFieldValue("DEPTID");
	}

	public void setOrgUnitID(String value) {
		super.setFieldValue("DEPTID", value);
	}

	public String getOrgUnitName() {
		return super.getFieldValue("DEPTNAME");
	}

	public void setOrgUnitName(String value) {
		super.setFieldValue("DEPTNAME", value);
	}

	public int getDispOrder() {
		return super.getIntFieldValue("DISPORDER");
	}

	public void setDispOrder(int value) {
		super.setFieldValue("DISPORDER", value);
	}

	public String getJobTitleName() {
		return super.getFieldValue("JOBTITLENAME");
	}

	public void setJobTitleName(String value) {
		super.setFieldValue("JOBTITLENAME", value);
	}

	public String getName() {
		return super.getFieldValue("NAME");
	}

	public void setName(String value) {
		super.setFieldValue("NAME", value);
	}

	public String getParticipantID() {
		return super.getFieldValue("PARTICIPANTID");
	}

	public void setParticipantID(String value) {
		super.setFieldValue("PARTICIPANTID", value);
	}

	public char getType() {
		return super.getCharFieldValue("TYPE");
	}

	public void setType(char value) {
		// A value rejected by HWConstant.checkParticipantType is ignored without an exception,
		// leaving TYPE unchanged.
		if(HWConstant.checkParticipantType(value)) 
			super.setFieldValue("TYPE", value);
	}

	public String getGroupID() {
		return super.getFieldValue("USERGROUPID");
	}

	public void setGroupID(String value) {
		super.setFieldValue("USERGROUPID", value);
	}

	public String getGroupName() {
		return super.getFieldValue("GROUPNAME");
	}

	public void setGroupName(String value) {
		super.setFieldValue("GROUPNAME", value);
	}


}
