/*
 * Loads the folder list of a DM server through the session as a filtered request, parses the reply
 * into HWDMFolderImpl items held by HWList, and exposes them by index or ID. The request filter
 * names the server, the DM server and a parent folder. The server defaults to the session's
 * SERVERID and the folder defaults to ROOT. merge folds another list's result set into this one
 * and parses the combined rows again.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWFilter;
import com.hs.bf.web.xmlrs.XMLResultSet;

import java.io.InputStream;

public class HWDMFoldersImpl extends HWList implements HWDMFolders
{
	protected String dmServerID = "";
	
	public HWDMFoldersImpl()
	{
		super(HWDMFolderImpl.class, "ID");
	}
	
	/**
	 * Session info and DM server ID are required and raise 3101 or 19000 when invalid; server and
	 * folder IDs may be null or invalid and then fall back to their defaults.
	 */
	public HWDMFoldersImpl(String strSessionInfo, String strServerID, String strDMServerID, String strDMFolderID) throws HWException
	{
		this();
		
		if ((!super.isValidValue(strSessionInfo)))
			throw new HWException(3101);
		
		if ((!super.isValidValue(strDMServerID)))
			throw new HWException(19000);
		
		super.setSessionInfo(strSessionInfo);
		
		HWFilter oFilter = new HWFilter();
		oFilter.setName("HWDMFolders");
		
		if ((super.isValidValue(strServerID)))
			oFilter.addFilter("SERVERID", "E", strServerID);
		else
			oFilter.addFilter("SERVERID", "E", super.getSessionString("SERVERID"));
		
		oFilter.addFilter("DMSERVERID", "E", strDMServerID);
		
		if ((super.isValidValue(strDMFolderID)))
			oFilter.addFilter("DMFOLDERID", "E", strDMFolderID);
		else
			oFilter.addFilter("DMFOLDERID", "E", "ROOT");
		
		try
		{
			InputStream oIn = super.getSession().getDMFolders(strSessionInfo, oFilter.toByteArray());

			super.parse(oIn);
			
			dmServerID = strDMServerID;
		}
		catch (com.hs.bf.web.beans.HWException oHWE)
		{
			throw new HWException(oHWE);
		}
	}
	
	public HWDMFoldersImpl(String strSessionInfo, String strServerID, String strDMServerID) throws HWException
	{
		this(strSessionInfo, strServerID, strDMServerID, null);
	}
	
	public HWDMFoldersImpl(String strSessionInfo, String strDMServerID) throws HWException
	{
		this(strSessionInfo, null, strDMServerID, null);
	}
	
	@Override
	public HWDMFolder getItem(int nIndex)
	{
		return (HWDMFolder)super.getListItem(nIndex);
	}
	
	@Override
	public HWDMFolder getItem(String strID)
	{
		return (HWDMFolder)super.getListItem(strID);
	}
	
	@Override
	public int getCount()
	{
		return super.getCount();
	}
	
	@Override
	public String toString()
	{
		return super.toString();
	}
	
	@Override
	public byte[] toByteArray()
	{
		return super.toByteArray();
	}
	
	@Override
	public String getDMServerID()
	{
		return dmServerID;
	}
	
	/**
	 * The argument must be an HWDMFoldersImpl or the cast fails; null is ignored, and dmServerID
	 * stays unchanged after a merge.
	 */
	@Override
	public void merge(HWDMFolders oFolders)
	{
		if (null != oFolders)
		{
			XMLResultSet mXrs = getResultSet();
			
			mXrs.merge(((HWDMFoldersImpl)oFolders).getResultSet());
			
			super.parse(mXrs, super.getSessionInfo());
		}
	}
}
