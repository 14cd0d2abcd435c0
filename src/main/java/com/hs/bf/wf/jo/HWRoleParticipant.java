/*
 * Contract for one participant row of a role, exposing its participant, role and
 * organisational-unit IDs.
 */
package com.hs.bf.wf.jo;

public interface HWRoleParticipant {
	
	// getter 
	public String getParticipantID();
	public String getRoleID();
	public String getOrgUnitID();
	
	// setter
	public void setParticipantID(String value);
	public void setRoleID(String value);
	public void setOrgUnitID(String value);
	
	
}
