/*
 * Keeps a custom attribute as named fields of an item row, with an enumeration list and a local
 * file path held outside the row. The int, boolean and date setters also set VALUETYPE to 'N', 'I'
 * or 'D', and the char type setters ignore values the HWConstant checks reject. download fetches
 * the attribute's file for its template and sequence, and the path it returns also supplies the
 * extension for the next download.
 */
package com.hs.bf.wf.jo;

import java.io.File;
import java.util.Date;

public class HWCustomAttributeImpl extends HWItem implements HWCustomAttribute
{
	protected HWList custAttrEnumColl = null;
	private String filePath = null;

	public HWCustomAttributeImpl()
	{
	}
	public char getAttributesType()
	{
		char AttributeType = 0;
        // Template ID takes priority over definition ID, which takes priority over process ID:
        // template 0, definition 5, process 9 gives 'D'; all zero gives char 0.
        if (0 != getTmpltID()) {
            AttributeType = 'T';
        } else if (0 != getProcDefID()) {
            AttributeType = 'D';
        } else if (0 != getProcID()) {
            AttributeType = 'I';
        }
        return AttributeType;
	}

	public int getTmpltID()
	{
		return super.getIntFieldValue("MDTEMPLATEID");
	}
	public void setTmpltID(int aValue)
	{
		super.setFieldValue("MDTEMPLATEID", aValue);
	}
	public int getSequence()
	{
		return super.getIntFieldValue("SEQUENCE");
	}
	protected void setSequence(int aValue)
	{
		super.setFieldValue("SEQUENCE", aValue);
	}
	public int getProcDefID()
	{
		return super.getIntFieldValue("PROCESSDEFINITIONID");
	}
	public void setProcDefID(int aValue)
	{
		super.setFieldValue("PROCESSDEFINITIONID", aValue);
	}
	public int getProcID()
	{
		return super.getIntFieldValue("PROCESSID");
	}
	public void setProcID(int aValue)
	{
		super.setFieldValue("PROCESSID", aValue);
	}
	public String getServerID()
	{
		return super.getFieldValue("SERVERID");
	}
	public void setServerID(String aValue)
	{
		super.setFieldValue("SERVERID", aValue);
	}
	public char getObjType()
	{
		return super.getCharFieldValue("TYPE");
	}
	public void setObjType(char aValue)
	{
        // A rejected value leaves the stored TYPE unchanged without any error.
        if (HWConstant.checkTemplateDefObjType(aValue) == true)
            super.setFieldValue("TYPE", aValue);
	}
	public char getObjSubType()
	{
		return super.getCharFieldValue("SUBTYPE");
	}
	public void setObjSubType(char aValue)
	{
        if (HWConstant.checkTemplateDefObjSubType(aValue) == true)
		    super.setFieldValue("SUBTYPE", aValue);
	}
	public char getValueType()
	{
		return super.getCharFieldValue("VALUETYPE");
	}
	public void setValueType(char aValue)
	{
        if (HWConstant.checkTemplateDefValueType(aValue) == true)
		    super.setFieldValue("VALUETYPE", aValue);
	}
	public int getObjSeq()
	{
		return super.getIntFieldValue("OBJECTSEQUENCE");
	}
	public void setObjSeq(int aValue)
	{
		super.setFieldValue("OBJECTSEQUENCE", aValue);
	}
	public int getInfo()
	{
		return super.getIntFieldValue("INFORMATION");
	}
	public void setInfo(int aValue)
	{
		super.setFieldValue("INFORMATION", aValue);
	}

	public String getName()
	{
		return super.getFieldValue("NAME");
	}
	public void setName(String aValue)
	{
		super.setFieldValue("NAME", aValue);
	}
	public String getValue()
	{
		return super.getFieldValue("VALUE");
	}
	public void setValue(String aValue)
	{
        // ファイル型で値が空になったらファイル有りフラグを落とす
        if (getValueType() == 'F' && "T".equals(getFieldValue("EXISTDATAFILE"))
                && (null == aValue || aValue.length() == 0   ))
            setFile("F");
		super.setFieldValue("VALUE", aValue);
	}
    public void setValue(int aValue)
    {
        this.setValueType('N');
        super.setFieldValue("VALUE", aValue);
    }

    public void setFile(String strValue)
    {
        super.setFieldValue("EXISTDATAFILE", strValue);
    }
    public boolean getBoolean()
	{
		return super.getBoolFieldValue("VALUE");
	}
	public void setBoolean(boolean aValue)
	{
		this.setValueType('I');
		super.setFieldValue("VALUE", aValue);
	}
	public Date getDate()
	{
		Date tmpDate = null;
		// For any value type other than 'D' this returns null without reading VALUE.
		if (getValueType() == 'D')
			tmpDate = super.getDateFieldValue("VALUE");
		return tmpDate;
	}
	public void setDate(Date aValue)
	{
		this.setValueType('D');
		super.setFieldValue("VALUE", aValue);
	}

	public String getDescription()
	{
		return super.getFieldValue("DESCRIPTION");
	}
	public void setDescription(String aValue)
	{
		super.setFieldValue("DESCRIPTION", aValue);
	}
	public HWList getEnumData()
	{
		return custAttrEnumColl;
	}
	public void setEnumData(HWList aValue)
	{
		custAttrEnumColl = aValue;
	}
	public String download(boolean isReadOnly) throws HWException
	{
        String location = "M";
		String strSessionInfo = super.getSessionString();
		// With an invalid session no download happens and the current filePath is returned, which
		// may be null or a path from setFileName.
		if (super.isValidValue(strSessionInfo))
		{
			try
			{
				// The extension passed comes from the previous filePath, so the first download
				// without setFileName sends an empty extension.
				filePath = super.getSession().downloadMetaDataFile(super.getSessionString(), super.getServerID(), location, getTmpltID(), getSequence(), this.getExtension());
			}catch (com.hs.bf.web.beans.HWException ex)
			{
				throw new HWException(ex);
			}catch (Exception ex)
			{
				// Any other exception is wrapped with code -1.
				throw new HWException(-1, ex.toString(), ex.getMessage());
			}
			if (isReadOnly == true)
			{
				new File(filePath).setReadOnly();
			}
		}
		return filePath;
	}
	private String getFilePathName()
	{
		return filePath;
	}
	private String getExtension()
	{
		String strFilename = this.getFilePathName();
		if (null == strFilename)
			return "";
		// Takes the text after the last dot: "x.tar.gz" gives "gz"; a name with no dot or ending
		// in a dot gives an empty string.
		int nLastPointNo = strFilename.lastIndexOf(".");
		if (nLastPointNo < 0)
			return "";
		return strFilename.substring(nLastPointNo + 1);
	}
	public void setFileName(String aValue)
	{
		// This path is what getExtension reads and what download returns when the session is
		// invalid.
		filePath = aValue;
	}
}
