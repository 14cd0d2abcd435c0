/*
 * Exposes one document record as read-only getters, each returning a single named field: VER holds
 * the version, EXTNAME the extension, and SIZE the file size, which stays a string.
 */
package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * 문서 정보.
 * 
 * @see com.hs.bf.wf.jo.HWDMDocument
 */
public class HWDMDocumentImpl extends HWItem implements HWDMDocument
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
	
	public String getOriginID()
	{
		return super.getFieldValue("ORIGINID");
	}
	
	public String getFolderID()
	{
		return super.getFieldValue("FOLDERID");
	}

	public String getCreatorName()
	{
		return super.getFieldValue("CREATOR");
	}

	/**
	 * The creation date is read through the date accessor, so callers get a Date rather than the
	 * field text.
	 */
	public Date getCreationDate()
	{
		return super.getDateFieldValue("CREATIONDATE");
	}
	
	public String getContentType()
	{
		return super.getFieldValue("CONTENTTYPE");
	}
	
	public String getExtension()
	{
		return super.getFieldValue("EXTNAME");
	}
	
	public String getFileSize()
	{
		return super.getFieldValue("SIZE");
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
