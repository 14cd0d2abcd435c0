package com.hs.bf.wf.jo;

/**
 * This interface defines an interface that allows users to add, delete and update job titles .
 */
public interface HWJobTitles {
	/**
	 * Adds an empty job title to job titles object
	 */
	public HWJobTitle add();

	/**
	 * Gets the specified job title from job titles object
	 */
	public HWJobTitle getItem(int index);

	/**
	 * Gets the specified job title from job titles object
	 */
	public HWJobTitle getItem(String value);

	/**
	 * Remove an job title from job titles object
	 */
	public boolean remove(int index);

	/**
	 * Remove an job title from job titles object
	 */
	public boolean remove(String value);

	/**
	 * Get the count of job titles 
	 */
	public int getCount();

	/**
	 * Get byte array data of job titles
	 */
	public byte[] toByteArray();

	/**
	 * Get string data of job titles
	 */
	public String toString();

	/**
	 * Update or delete job titles
	 */
	public void update() throws HWException;
}
