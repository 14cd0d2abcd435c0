package com.hs.bf.wf.jo;

/**
 * One job title row, stored in the fields DISPORDER, JOBTITLEID and NAME.
 */
public class HWJobTitleImpl extends HWItem implements HWJobTitle {
	//***** PUBLIC METHODS ******//
	/**
	 * Constructor
	 */
	public HWJobTitleImpl() {
	}

	/**
	 * Gets the display order of an job title
	 */
	public int getDispOrder() {
		// A missing or non-numeric DISPORDER reads as 0.
		return super.getIntFieldValue("DISPORDER");
	}

	/**
	 * Sets the display order of an job title
	 */
	public void setDispOrder(int value) {
		super.setFieldValue("DISPORDER", value);
	}

	/**
	 * Gets the ID of an job title
	 */
	public String getID() {
		// JOBTITLEID is also the key field that HWJobTitlesImpl passes to HWList.
		return super.getFieldValue("JOBTITLEID");
	}

	/**
	 * Sets the ID of an job title
	 */
	public void setID(String value) {
		super.setFieldValue("JOBTITLEID", value);
	}

	/**
	 * Gets the name of an job title
	 */
	public String getName() {
		return super.getFieldValue("NAME");
	}

	/**
	 * Sets the name of an job title
	 */
	public void setName(String value) {
		super.setFieldValue("NAME", value);
	}

	/**
	 * Gets string data of one job title
	 */
	public String toString() {
		return super.toString();
	}

	/**
	 * Gets byte array data of one job title
	 */
	public byte[] toByteArray() {
		return super.toByteArray();
	}
}
