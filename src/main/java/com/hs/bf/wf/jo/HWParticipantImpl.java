package com.hs.bf.wf.jo;

/**
 * Each property reads or writes one column of this item's row in the shared result set.
 */
public class HWParticipantImpl extends HWItem implements HWParticipant {

	/**
	 * Returns ActivitySequence property.*
	 * @return int value.
	 */
	public int getActivitySequence() {
		return super.getIntFieldValue("ACTIVITYSEQUENCE");
	}
	
	/**
	 * Returns AssignRule property.*
	 * @return char value.
	 */
	public char getAssignRule() {
		return super.getCharFieldValue("ASSIGNRULE");
	}
	
	/**
	 * Returns OrgUnitName property.*
	 * @return string.
	 */
	public String getOrgUnitName() {
		// OrgUnitName is read from the DEPTNAME column.
		return super.getFieldValue("DEPTNAME");
	}
	
	/**
	 * Returns DispOrder property.*
	 * @return int value.
	 */
	public int getDispOrder() {
		return super.getIntFieldValue("DISPORDER");
	}
	
	/**
	 * Returns Expression property.*
	 * @return string.
	 */
	public String getExpression() {
		return super.getFieldValue("EXPRESSION");
	}
	
	/**
	 * Returns JobTitleName property.*
	 * @return string.
	 */
	public String getJobTitleName() {
		return super.getFieldValue("JOBTITLENAME");
	}
	
	/**
	 * Returns Kind property.*
	 * @return char value.
	 */
	public char getKind() {
		return super.getCharFieldValue("KIND");
	}
	
	/**
	 * Returns Name property.*
	 * @return string.
	 */
	public String getName() {
		return super.getFieldValue("NAME");
	}
	
	/**
	 * Sets Name property.*
	 * @param value string.
	 */
	public void setName(String value) {
		super.setFieldValue("NAME", value);
	}

	/**
	 * Returns ID property.*
	 * @return string.
	 */
	public String getID() {
		// ID maps to the PARTICIPANTID column.
		return super.getFieldValue("PARTICIPANTID");
	}

	/**
	 * Sets ID property.*
	 * @param value string.
	 */
	public void setID(String value) {
		super.setFieldValue("PARTICIPANTID", value);
	}

	/**
	 * Returns ProcessID property.*
	 * @return int value.
	 */
	public int getProcessID() {
		return super.getIntFieldValue("PROCESSID");
	}
	
	/**
	 * Returns Sequence property.*
	 * @return int value.
	 */
	public int getSequence() {
		// SEQUENCE is also the lookup field HWParticipantsImpl uses for keyed access.
		return super.getIntFieldValue("SEQUENCE");
	}
	
	/**
	 * Returns ServerID property.*
	 * @return string.
	 */
	public String getServerID() {
		return super.getFieldValue("SERVERID");
	}
	
	/**
	 * Returns Type property.*
	 * @return char value.
	 */
	public char getType() {
		return super.getCharFieldValue("TYPE");
	}
	
	/**
	 * Sets Type property.*
	 * @param value char value.
	 */
	public void setType(char value) {
		// A type rejected by HWConstant.checkParticipantType is dropped without an error, and the
		// old value stays.
		if (HWConstant.checkParticipantType(value)) {
			super.setFieldValue("TYPE", value);
		}
	}
	
	/**
	 * Returns UseFlag property.*
	 * @return true or false.
	 */
	public boolean getUseFlag() {
		return super.getBoolFieldValue("USEFLAG");
	}

	/**
	 * Returns ActivityMapID property.*
	 * @return int value.
	 */
	public int getMapID() {
		return super.getIntFieldValue("MAPID");
	}
	
	/**
	 * Returns ExistScriptFile property.*
	 * @return true or false.
	 */
	public boolean getExistScriptFile() {
		return super.getBoolFieldValue("EXISTSCRIPTFILE");
	}
	
	/**
	 * Returns This object as a String.
	 * @return string.
	 */
	public String toString() {
		return super.toString();
	}
	
	/**
	 * Returns This object as a byte array.
	 * @return byte[].
	 */
	public byte[] toByteArray() {
		return super.toByteArray();
	}
}
