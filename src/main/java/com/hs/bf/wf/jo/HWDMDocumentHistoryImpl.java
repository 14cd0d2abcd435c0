/*
 * Exposes one earlier version of a document as read-only getters over its record, each returning a
 * single named field: VER holds the version, CREATOR the creator name and EXTNAME the extension.
 */
package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * 이전 문서 정보
 * @see com.hs.bf.wf.jo.HWDMDocumentHistory
 */
public class HWDMDocumentHistoryImpl extends HWItem implements HWDMDocumentHistory
{
	public String getName()
	{
		return super.getFieldValue("NAME");
	}

	public String getID()
	{
		return super.getFieldValue("ID");
	}

	public String getVersion()
	{
		return super.getFieldValue("VER");
	}

	public String getCreatorName()
	{
		return super.getFieldValue("CREATOR");
	}

	/**
	 * The creation date comes through the date accessor, so callers get a Date, not the raw field
	 * text.
	 */
	public Date getCreationDate()
	{
		return super.getDateFieldValue("CREATIONDATE");
	}
	
	public String getExtension()
	{
		return super.getFieldValue("EXTNAME");
	}

	public String toString()
	{
		return super.toString();
	}

	public byte[] toByteArray()
	{
		return super.toByteArray();
	}
}
