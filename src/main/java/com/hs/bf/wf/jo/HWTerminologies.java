/*
 * Declares indexed and ID-keyed access to a list of terminology entries.
 */
package com.hs.bf.wf.jo;

public interface HWTerminologies {

	public HWTerminology getItem(int index);

	public HWTerminology getItem(String id);

	public int getCount();

	public String toString();

	public byte[] toByteArray();

}
