/*
 * Defines a list of user signs with indexed and ID access, add, remove and serialisation.
 */
package com.hs.bf.wf.jo;

public interface HWUserSigns {
	HWUserSign add();
	HWUserSign getItem(int index);
	HWUserSign getItem(String id);
	boolean remove(int index);
	boolean remove(String id);
	int getCount();
	byte[] toByteArray();
	String toString();

}
