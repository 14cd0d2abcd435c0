/*
 * Defines a list of users with indexed and ID lookup, add, remove and serialisation.
 */
package com.hs.bf.wf.jo;

public interface HWUsers {
	
	HWUser add();
	boolean remove(int index);
	HWUser getItem(int index);
	HWUser getItem(String id);
	int getCount();
	String toString();
	byte[] toByteArray();
}
