package com.hs.bf.wf.jo;

/**
 * A participant of one activity. Only Name, ID and Type have setters.
 */
public interface HWParticipant {

	/**
	 * Returns ActivitySequence property.*
	 * @return int value.
	 */
	public int getActivitySequence();
	
	/**
	 * Returns AssignRule property.*
	 * @return char value.
	 */
	public char getAssignRule();
	
	/**
	 * Returns OrgUnitName property.*
	 * @return string.
	 */
	public String getOrgUnitName();
	
	/**
	 * Returns DispOrder property.*
	 * @return int value.
	 */
	public int getDispOrder();
	
	/**
	 * Returns Expression property.*
	 * @return string.
	 */
	public String getExpression();
	
	/**
	 * Returns JobTitleName property.*
	 * @return string.
	 */
	public String getJobTitleName();
	
	/**
	 * Returns Kind property.*
	 * @return char value.
	 */
	public char getKind();
	
	/**
	 * Returns Name property.*
	 * @return string.
	 */
	public String getName();
	
	/**
	 * Sets Name property.*
	 * @param value string.
	 */
	public void setName(String value);

	/**
	 * Returns ID property.*
	 * @return string.
	 */
	public String getID();

	/**
	 * Sets ID property.*
	 * @param value string.
	 */
	public void setID(String value);

	/**
	 * Returns ProcessID property.*
	 * @return int value.
	 */
	public int getProcessID();
	
	/**
	 * Returns Sequence property.*
	 * @return int value.
	 */
	public int getSequence();
	
	/**
	 * Returns ServerID property.*
	 * @return string.
	 */
	public String getServerID();
	
	/**
	 * Returns Type property.*
	 * @return char value.
	 */
	public char getType();
	
	/**
	 * Sets Type property.*
	 * @param value char value.
	 */
	public void setType(char value);
	
	/**
	 * Returns UseFlag property.*
	 * @return true or false.
	 */
	public boolean getUseFlag();

	/**
	 * Returns ActivityMapID property.*
	 * @return int value.
	 */
	public int getMapID();
	
	/**
	 * Returns ExistScriptFile property.*
	 * @return true or false.
	 */
	public boolean getExistScriptFile();
	
	/**
	 * Returns This object as a String.
	 * @return string.
	 */
	public String toString();
	
	/**
	 * Returns This object as a byte array.
	 * @return byte[].
	 */
	public byte[] toByteArray();
}
