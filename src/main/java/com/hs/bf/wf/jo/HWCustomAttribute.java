/*
 * Declares a custom attribute row: the template, process definition or process it belongs to, its
 * object and value types, name, a value in several typed forms, description, enumeration data and
 * a file download.
 */
package com.hs.bf.wf.jo;

import java.util.Date;

public interface HWCustomAttribute
{
	/**
	 * In HWCustomAttributeImpl this is 'T', 'D' or 'I' by the first non-zero owner ID, else char
	 * 0.
	 */
	public char getAttributesType();

	public int getTmpltID();
	public void setTmpltID(int aValue);
	public int getSequence();
	public int getProcDefID();
	public void setProcDefID(int aValue);
	public int getProcID();
	public void setProcID(int aValue);
	public String getServerID();
	public void setServerID(String aValue);


	public char getObjType();
	public void setObjType(char aValue);
	public char getObjSubType();
	public void setObjSubType(char aValue);
	public char getValueType();
	public void setValueType(char aValue);
	public int getObjSeq();
	public void setObjSeq(int aValue);
	public int getInfo();
	public void setInfo(int aValue);
	public String getName();
	public void setName(String aValue);
	public String getValue();
	public void setValue(String aValue);
    public void setValue(int aValue);

    public void setFile(String strValue);
    public boolean getBoolean();
	public void setBoolean(boolean aValue);
	public Date getDate();
	public void setDate(Date aValue);
	public String getDescription();
	public void setDescription(String aValue);
	public HWList getEnumData();
	public void setEnumData(HWList aValue);

	public void setFileName(String aValue);
	/**
	 * In HWCustomAttributeImpl this returns the local path of the downloaded file.
	 */
	public String download(boolean isReadOnly) throws HWException;
}
