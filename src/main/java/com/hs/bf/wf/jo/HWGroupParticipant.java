/*
 * Declares a group participant record with paired getters and setters for its org unit, display
 * order, job title, name, participant ID, one-character type and owning group.
 */
package com.hs.bf.wf.jo;

public interface HWGroupParticipant {
	
	String getOrgUnitID();
	void setOrgUnitID(String value);
	String getOrgUnitName();
	void setOrgUnitName(String value);
	int getDispOrder();
	void setDispOrder(int value);
	String getJobTitleName();
	void setJobTitleName(String value);
	String getName();
	void setName(String value);
	String getParticipantID();
	void setParticipantID(String value);
	char getType();
	void setType(char value);
	String getGroupID();
	void setGroupID(String value);
	String getGroupName();
	void setGroupName(String value);
}
