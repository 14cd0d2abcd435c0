package com.hs.bf.wf.jo;

public class HWTerminologyImpl extends HWItem implements HWTerminology {

	/**
	 * Constructs a HWTerminologyImpl object.
	*/
	public HWTerminologyImpl(){}

	/**
	 * @param void
	 * @return String
	 */
	public String getName(){
		return super.getFieldValue("NAME");
	}

	/**
	 * @param void
	 * @return String
	 */
	public String getValue(){
		return super.getFieldValue("VALUE");
	}

	/**
	 * @param void
	 * @return String
	 */
	public String getDefaultValue(){
		return super.getFieldValue("VALUEDEFAULT");
	}

	/**
	 * @param void
	 * @return String
	 */
	public String getDescription(){
		return super.getFieldValue("DESCRIPTION");
	}

	/**
	 * @param void
	 * @return String
	 */
	public String toString() { return super.toString(); }

	/**
	 * @param void
	 * @return byte[]
	 */
	public byte[] toByteArray(){ return super.toByteArray(); }
}
