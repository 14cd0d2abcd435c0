/*
 * Exposes one folder record as getters over its named fields, and reduces the document-folder mode
 * to exactly SITE or FOLDER.
 */
package com.hs.bf.wf.jo;

/**
 * 폴더 정보
 * @see com.hs.bf.wf.jo.HWDMFolder
 */
public class HWDMFolderImpl extends HWItem implements HWDMFolder
{
	public String getID()
	{
		return super.getFieldValue("ID");
	}

	public String getName()
	{
		return super.getFieldValue("NAME");
	}

	public String getParentID()
	{
		return super.getFieldValue("PARENTID");
	}
	
	public String getDocumentFolder()
	{
		try {
			String documentFolder = super.getFieldValue("DOCUMENTFOLDER");
			// The match ignores case; any other value, or an exception while reading, yields
			// FOLDER.
			if("SITE".equalsIgnoreCase(documentFolder))
				return "SITE";
			else
				return "FOLDER";
		} catch(Exception e) {
			return "FOLDER";
		}
	}

}
