/*
 * Fetches the session's external servers of a given type into HWExtServerImpl items and lets
 * callers append new ones.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWExtServersImpl extends HWList implements HWExtServers
{
	public HWExtServersImpl()
	{
		super(HWExtServerImpl.class, "SERVERID");
	}
	
	/**
	 * type goes to getExtServers unchecked; only the session info is validated, and an invalid
	 * value raises 3101.
	 */
	public HWExtServersImpl(String strSessionInfo, String type) throws HWException
	{
		this();
		
		if ((!super.isValidValue(strSessionInfo)))
			throw new HWException(3101);
		
		try
		{
			InputStream oIn = super.getSession().getExtServers(strSessionInfo, type);
			
			super.parse(oIn, strSessionInfo);
		}
		catch (com.hs.bf.web.beans.HWException oHWE)
		{
			throw new HWException(oHWE);
		}
	}
	
	/**
	 * On an empty list, a result set is created and SERVERID is set as the lookup field first, so
	 * ID lookups also work on added rows.
	 */
	@SuppressWarnings("unchecked") 
	public HWExtServer add()
	{
		if (!super.isExistRecord())
		{
			super.createResultSet("HWExtServers", "HWExtServer");
			
			super.setLookupField("SERVERID");
		}
			
		return (HWExtServer)super.addNew();
	}
	
	public HWExtServer getItem(int index)
	{
		return (HWExtServer)super.getListItem(index);
	}
	
	public HWExtServer getItem(String ID)
	{
		return (HWExtServer)super.getListItem(ID);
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
}
