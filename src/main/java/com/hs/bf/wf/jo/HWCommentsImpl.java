/*
 * Loads the comments of one process from the server session into a list of comment rows, creates
 * new rows with default values, and writes changes back. The main constructor checks the session
 * string and process ID, settles the server ID, builds a filter on server, process and archive
 * flag, and parses the server reply into the list. add fills new rows using a static ID counter
 * shared by every instance, and update sends the list and then resets that counter.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;
import java.util.Date;

public class HWCommentsImpl extends HWList implements HWComments
{
	/**
	 * Static, so one counter serves all instances; add advances it past IDs this list already
	 * holds, and a successful update sets it back to 0.
	 */
	private static int metaID = 0;
	protected int processID = 0;
	protected String serverID = "";

	public HWCommentsImpl()
	{		
		super(HWCommentImpl.class, "ID");
	}
	public HWCommentsImpl(String sessionInfo, String serverID, int processID, boolean isArchive) throws HWException
	{
		this();
		// Both checks run before any server call: an invalid session string gives error 3101, a
		// process ID of 0 or less gives 19000.
		if (super.isValidValue(sessionInfo) == false)
			throw new HWException(3101);
		if (processID <= 0)
			throw new HWException(19000);
			 
		super.setSessionInfo(sessionInfo);
		// When the given server ID is not valid, for example the null passed by the shorter
		// constructors, the session's SERVERID is used instead.
		if (super.isValidValue(serverID))
			this.serverID = serverID;
		else
			this.serverID = super.getSessionString("SERVERID");

		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWComment");
		filter.addFilter("SERVERID", "E", this.serverID);
		filter.addFilter("PROCESSID", "E", Integer.toString(processID));
		// The archive flag is sent as the text "TRUE" or "FALSE".
		filter.addFilter("ISARCHIVE", "E", isArchive == false ? "FALSE" : "TRUE");
        InputStream in;
		try
		{
			in = super.getSession().getComments(sessionInfo, filter.toByteArray());
			super.parse(in);
			// processID is stored only after the reply has been parsed without a library
			// exception.
			this.processID = processID;
		} catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}
	}
	public HWCommentsImpl(String sessionInfo, int processID, boolean isArchive) throws HWException
	{
		this(sessionInfo, null, processID, isArchive);
	}
	public HWCommentsImpl(String sessionInfo, String serverID, int processID) throws HWException
	{
		this(sessionInfo, serverID, processID, false);
	}
	public HWCommentsImpl(String sessionInfo, int processID) throws HWException
	{
		this(sessionInfo, null, processID, false);
	}

	/**
	 * Creates the record set on first use. Each new row gets the next shared ID not already held by
	 * this list, in type 'C', out
	 * type 'B', this list's process and server, the current time and the session user.
	 */
	public HWComment add()
	{
		if (super.isExistRecord() == false)
			super.createResultSet("HWComments", "HWCOMMENT");
		HWComment item = (HWComment)super.addNew();
		// Example: with items "0" and "1" in the list and metaID at 0, the loop stops at 2, the
		// row gets ID 2 and metaID becomes 3.
		while (super.getListItem(Integer.toString(metaID)) != null)
			metaID++;
		item.setID(metaID++);
		item.setInType('C');
		item.setOutType('B');
		item.setProcessID(processID);
		item.setServerID(serverID);
		item.setCreationDate(new Date());
		item.setCreatorID(super.getUserID());
		return item;
	}
	public HWComment getItem(int index)
	{
		return (HWComment)super.getListItem(index);
	}
	public HWComment getItem(String id)
	{
		return (HWComment)super.getListItem(id);
	}
	public boolean remove(int index)
	{
		return super.removeItem(index);
	}
	public boolean remove(String id)
	{
		return super.removeItem(id);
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

	public void update() throws HWException
	{
		//この関数ではセッションの有無のチェックを行う。
		String strSessionInfo = super.getSessionString();
		if (super.isValidValue(strSessionInfo) == false)
			throw new HWException(3101);
        // The current filter is saved so the finally block can restore it whether or not the
        // update succeeds.
        int currentFilter = this.getFilter();
		try
		{
			super.setFilter(14);
			super.getSession().updateComment(strSessionInfo, super.toByteArray());
			// Reached only when updateComment returned without an exception, so delete-marked rows
			// are dropped only after the server call.
			super.removeDeleteMarkedItem();
			super.setAllRowInitialize();
			//ComentID用の値を初期化する
			metaID = 0;
		}catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}finally
        {
            if (currentFilter != this.getFilter())
                this.setFilter(currentFilter);
        }
	}
	public String getServerID()
	{
		return serverID;
	}
	public void setServerID(String aValue)
	{
		serverID = aValue;
	}
	public int getProcessID()
	{
		return processID;
	}
	public void setProcessID(int aValue)
	{
		processID = aValue;
	}
}
