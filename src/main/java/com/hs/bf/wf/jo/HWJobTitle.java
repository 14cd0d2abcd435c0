package com.hs.bf.wf.jo;

/**
 * This interface defines an interface that allows users to add, delete or change a job title
 */
public interface HWJobTitle {
	/**
	 * Gets the display order of job title
	 */
	public int getDispOrder();

	/**
	 * Sets the display order of job title
	 */
	public void setDispOrder(int value);

	/**
	 * Gets the ID of job title
	 */
	public String getID();

	/**
	 * Sets the ID of job title
	 */
	public void setID(String value);

	/**
	 * Gets the name of job title
	 */
	public String getName();

	/**
	 * Sets the name of a job title
	 */
	public void setName(String value);

	/**
	 * Gets string data of one job title
	 */
	public String toString();

	/**
	 * Get byte array data of one job title
	 */
	public byte[] toByteArray();
}
