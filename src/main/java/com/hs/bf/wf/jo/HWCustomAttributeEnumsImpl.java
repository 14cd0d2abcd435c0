/*
 * Loads the enumeration values of one template item, filtered by template ID and item sequence,
 * and writes them back through the custom attribute template update. add numbers each new row one
 * above the highest sequence held for the same item, and copies the constructor's template ID and
 * item sequence into it. remove only marks rows with 'D', so they stay in the list and reach the
 * server with that mark on update.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWInteger;
import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.InputStream;

public class HWCustomAttributeEnumsImpl extends HWList implements HWCustomAttributeEnums
{
	private int templateID = 0;
	private int itemSeq = 0;
	/**
	 * Scratch value, recomputed from the rows by both add and getMax before use.
	 */
	private int metaSeq = 1;

	
	public HWCustomAttributeEnumsImpl()
	{
		super(HWCustomAttributeEnumImpl.class, "SEQUENCE");
	}
	public HWCustomAttributeEnumsImpl(String sessionInfo, String serverID, int templateID, int itemSeq) throws HWException
	{
		this();
		if (super.isValidValue(sessionInfo) == false)
			throw new HWException(3101);
		super.setSessionInfo(sessionInfo);
		try
		{
			InputStream in;
			
			com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
			filter.setName("HWENUMDATUM");
			filter.addFilter("MDTMPLTID", "E", Integer.toString(templateID));
			filter.addFilter("MDITEMSEQ", "E", Integer.toString(itemSeq));
			this.templateID = templateID;
			this.itemSeq = itemSeq;
			in = null;
			in = super.getSession().getCustomAttributeEnumData(sessionInfo, filter.toByteArray());
			super.parse(in, sessionInfo);			
		} catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}
	}

	public HWCustomAttributeEnum add()
	{
		if (super.isExistRecord() == false)
			super.createResultSet("HWEnumData", "HWENUMDATUM");
		// 次のSEQUENCEは同じ項目内の最大値+1
		int rowCount = super.getCount();
		metaSeq = 1;
		// Example: rows of this item with SEQUENCE 1 and 3 give metaSeq 4; rows of other items are
		// ignored, and an empty list gives 1. Rows marked for removal still count.
		for (int i = 0; i < rowCount; i++)
		{
			HWCustomAttributeEnum item = (HWCustomAttributeEnum)this.getItem(i);
			if (itemSeq == item.getItemSeq() && metaSeq <= item.getEnumDataSeq())
				metaSeq = item.getEnumDataSeq()+1;
		}

		HWCustomAttributeEnumImpl theData = (HWCustomAttributeEnumImpl)super.addNew();
		// The server ID comes from the session, not from any field of this list.
		theData.setFieldValue("SERVERID", super.getSessionString("SERVERID"));
		theData.setFieldValue("MDTEMPLATEID", templateID);
		theData.setFieldValue("MDITEMSEQUENCE", itemSeq);
		theData.setFieldValue("SEQUENCE", metaSeq);
		return theData;

	}

    /**
     * Copies every row into a fresh HWEnumData result set, a removed row with its deletion mark,
     * and sends it as the enumeration part of a template update. The template, definition and
     * member parts go as null. With no rows, the enumeration part is null too. The reply is parsed
     * back into this list.
     */
    public void update() throws HWException
	{
		byte[] xrsTemplate = null;
		byte[] xrsDefinition = null;
		byte[] xrsEnumData = null;
		byte[] xrsMemberList = null;
		String[] strTempFilePathList = null;
		InputStream in;
		XMLResultSet enumXml = new XMLResultSetImpl();
		enumXml.createResultSet("HWEnumData", "HWENUMDATUM");
		enumXml.setFilter(15);
		int count = super.getCount();
		for (int i = 0; i < count; i++)
		{
			HWCustomAttributeEnumImpl item = (HWCustomAttributeEnumImpl)super.getListItem(i);
			int newRowIndex = enumXml.add();
			// Only the 'D' mark is carried over to the new row; other row states are not.
			if ('D' == item.getRowDirty())
				enumXml.setRowDirty(newRowIndex, 'D');
			enumXml.setFieldValueAt(newRowIndex, "SERVERID", item.getServerID());
			enumXml.setFieldValueAt(newRowIndex, "MDTEMPLATEID", Integer.toString(item.getTmpltID()));
			enumXml.setFieldValueAt(newRowIndex, "MDITEMSEQUENCE", Integer.toString(item.getItemSeq()));
			enumXml.setFieldValueAt(newRowIndex, "SEQUENCE", Integer.toString(item.getEnumDataSeq()));
			enumXml.setFieldValueAt(newRowIndex, "VALUE", item.getValue());
		}
		// With an empty list the enumeration part stays null.
		if (0 < enumXml.getRowCount())
			xrsEnumData = enumXml.toByteArray();
		try
		{
			HWInteger iRetValue = new HWInteger();


			in = super.getSession().updateCustomAttributeTemplates(super.getSessionString(), super.getSessionString("SERVERID"),
				xrsTemplate, xrsDefinition, xrsEnumData, xrsMemberList, strTempFilePathList, iRetValue);
			super.parse(in);

		}catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}
		
	}
	public HWCustomAttributeEnum getItem(int index)
	{
		HWCustomAttributeEnumImpl theData = (HWCustomAttributeEnumImpl)super.getListItem(index);
		return theData;
	}
	public int getCount()
	{
		return super.getCount();
	}

    public String toString()
	{
		return super.toString();
	}
    public byte[] toByteArray()
	{
		return super.toByteArray();
	}

	/**
	 * Only marks the row, so getCount and the index of every other row stay the same.
	 */
	public void remove(int index)
	{
		// 削除マークを付けるだけ
		HWCustomAttributeEnumImpl theData = (HWCustomAttributeEnumImpl)this.getItem(index);
		theData.setRowDirty('D');
	}

	public void removeAll()
	{
		// Because remove never shrinks the list, this loop visits every row.
		for (int i = 0; i < this.getCount(); i++)
			this.remove(i);
	}
	/**
	 * Returns the highest SEQUENCE among rows of this item, or 1 when there is none: SEQUENCE 1
	 * and 3 give 3. It overwrites metaSeq as a side effect.
	 */
	public int getMax()
	{
		metaSeq = 1;
		for (int i = 0; i < this.getCount(); i++)
		{
			HWCustomAttributeEnum item = this.getItem(i);
			if (itemSeq == item.getItemSeq() && metaSeq < item.getEnumDataSeq())
				metaSeq = item.getEnumDataSeq();
		}
		return metaSeq;
	}



}
