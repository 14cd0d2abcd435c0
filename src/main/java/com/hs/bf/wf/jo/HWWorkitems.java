/*
 * Declares read-only access to a list of workitems by position or string key.
 */
package com.hs.bf.wf.jo;

public interface HWWorkitems {
	/**
	 * @param index
	 */
	public HWWorkitem getItem(int index);

	/**
	 * @param value
	 */
	public HWWorkitem getItem(String value);

	public int getCount();

	public String toString();
	
	public byte[] toByteArray();
}
