/*
 * Fetches the session's DM server list and parses it into HWDMServerImpl items keyed by
 * DMSERVERID, the same field HWDMServerImpl.getID reads.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWDMServersImpl extends HWList implements HWDMServers
{
	public HWDMServersImpl()
	{
		super(HWDMServerImpl.class, "DMSERVERID");
	}
	
	/**
	 * Invalid session info raises 3101 before any request is made; library exceptions from the
	 * fetch or the parse are rethrown as this package's HWException.
	 */
	public HWDMServersImpl(String strSessionInfo) throws HWException
	{
		this();
		
		if ((!super.isValidValue(strSessionInfo)))
			throw new HWException(3101);
		
		try
		{
			InputStream oIn = super.getSession().getDMServerList(strSessionInfo);
			
			super.parse(oIn, strSessionInfo);
		}
		catch (com.hs.bf.web.beans.HWException oHWE)
		{
			throw new HWException(oHWE);
		}
	}
	
	@Override
	public HWDMServer getItem(int nIndex)
	{
		return (HWDMServer)super.getListItem(nIndex);
	}
	
	@Override
	public HWDMServer getItem(String strID)
	{
		return (HWDMServer)super.getListItem(strID);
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
}
