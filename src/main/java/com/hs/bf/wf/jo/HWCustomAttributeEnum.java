/*
 * Declares one enumeration value of an attribute item, keyed by template ID, item sequence and its
 * own sequence, which has no setter here.
 */
package com.hs.bf.wf.jo;

public interface HWCustomAttributeEnum
{
	public int getTmpltID();
	public void setTmpltID(int aValue);
	public int getItemSeq();
	public void setItemSeq(int aValue);
	public int getEnumDataSeq();
	public String getServerID();
	public void setServerID(String aValue);
	public String getValue();
	public void setValue(String aValue);
}
