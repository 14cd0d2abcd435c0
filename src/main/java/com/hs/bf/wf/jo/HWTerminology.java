package com.hs.bf.wf.jo;

public interface HWTerminology {

	/**
	 * @param void
	 * @return String
	 */
	public String getName();

	/**
	 * @param void
	 * @return String
	 */
	public String getValue();

	/**
	 * @param void
	 * @return String
	 */
	public String getDefaultValue();

	/**
	 * @param void
	 * @return String
	 */
	public String getDescription();

	/**
	 * @param void
	 * @return String
	 */
	public String toString() ;

	/**
	 * @param void
	 * @return byte[]
	 */
	public byte[] toByteArray();

}
