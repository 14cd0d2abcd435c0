/*
 * Declares a list of enumeration values that can be added, marked removed, read, serialized and
 * written back with update.
 */
package com.hs.bf.wf.jo;

public interface HWCustomAttributeEnums
{
	public HWCustomAttributeEnum add();
	public void update() throws HWException;
	public void remove(int index);
	public void removeAll();
	public HWCustomAttributeEnum getItem(int index);
	public int getCount();
	public String toString();
	public byte[] toByteArray();
}
