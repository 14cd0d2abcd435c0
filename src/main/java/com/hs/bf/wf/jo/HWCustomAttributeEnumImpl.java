/*
 * Stores each property of an enumeration value in a named field of the underlying item, with IDs
 * and sequences held as ints.
 */
package com.hs.bf.wf.jo;

public class HWCustomAttributeEnumImpl extends HWItem implements HWCustomAttributeEnum
{
	public HWCustomAttributeEnumImpl()
	{
	}
	public String getServerID()
	{
		return super.getFieldValue("SERVERID");
	}
	public void setServerID(String aValue)
	{
		super.setFieldValue("SERVERID", aValue);
	}
	public int getTmpltID()
	{
		return super.getIntFieldValue("MDTEMPLATEID");
	}
	public void setTmpltID(int aValue)
	{
		super.setFieldValue("MDTEMPLATEID", aValue);
	}
	public int getItemSeq()
	{
		return super.getIntFieldValue("MDITEMSEQUENCE");
	}

	public void setItemSeq(int aValue)
	{
		super.setFieldValue("MDITEMSEQUENCE", aValue);
	}
	public int getEnumDataSeq()
	{
		return super.getIntFieldValue("SEQUENCE");
	}
	/**
	 * Protected and absent from the interface; the list's add sets SEQUENCE through setFieldValue
	 * directly.
	 */
	protected void setEnumDataSeq(int aValue)
	{
		super.setFieldValue("SEQUENCE", aValue);
	}
	public String getValue()
	{
		return super.getFieldValue("VALUE");
	}
	public void setValue(String aValue)
	{
		super.setFieldValue("VALUE", aValue);
	}


}
