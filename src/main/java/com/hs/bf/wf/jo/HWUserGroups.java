/*
 * Defines a list of user groups with indexed and ID lookup, add and remove, serialisation, and its
 * hierarchy and parent IDs.
 */
package com.hs.bf.wf.jo;

public interface HWUserGroups {
	
	HWUserGroup add();
	boolean remove(int index);
	HWUserGroup getItem(int index);
	HWUserGroup getItem(String id);
	int getCount();
	String toString();
	byte[] toByteArray();
	String getHierarchyID();
	String getParentID();
}
