/*
 * Loads the attachment records of one process from the session and sends changes to them back.
 * Each constructor checks the session info and the process ID, builds a filter on server ID,
 * process ID and archive flag, and parses the server's reply into the inherited list. add()
 * creates records with local IDs and the stored server and process IDs. getAttachmentFiles()
 * collects file paths for new or changed rows, and update() posts every row and then resets row
 * state and the ID counter.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;
import java.util.ArrayList;

public class HWAttachmentsImpl extends HWList implements HWAttachments
{
	/**
	 * Counter for the IDs that add() gives to new records; it starts at 0, so three add() calls
	 * give IDs 1, 2 and 3, and update() sets it back to 0.
	 */
	protected int metaID = 0;
	private String serverID = null;
	private int    processID = 0;
	
	public HWAttachmentsImpl() 
	{
		super(HWAttachmentImpl.class, "ID");
	}
	
	public HWAttachmentsImpl(String sessionInfo, String serverID, int processID, boolean isArchive) throws HWException
	{
		this();

		// Both checks run before any request, so an invalid session or a process ID of zero or
		// less fails with an HWException.
		if (!super.isValidValue(sessionInfo)) throw new HWException(3101);
		if (processID <= 0) throw new HWException(19000);

		super.setSessionInfo(sessionInfo);
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWAttachment");
		// With no server ID given, the session's SERVERID is used; the chosen value is kept
		// because add() and update() reuse it.
		if (super.isValidValue(serverID))
			this.serverID = serverID;
		else
			this.serverID = super.getSessionString("SERVERID");
		this.processID = processID;
		filter.addFilter("SERVERID", "E", this.serverID);
		filter.addFilter("PROCESSID", "E", Integer.toString(processID));
		filter.addFilter("ISARCHIVE", "E", (!isArchive) ? "FALSE" : "TRUE");
		try {
			InputStream inputStream = super.getSession().getAttachments(sessionInfo, filter.toByteArray());
			super.parse(inputStream);
		} catch (com.hs.bf.web.beans.HWException ex) {
			// Converts the web-bean exception into this package's HWException.
			throw new HWException(ex);
		}
	}
	
	public HWAttachmentsImpl(String sessionInfo, int processID, boolean isArchive) throws HWException
	{
		this(sessionInfo, null, processID, isArchive);
	}
	
	public HWAttachmentsImpl(String sessionInfo, String serverID, int processID) throws HWException
	{
		this(sessionInfo, serverID, processID, false);
	}
	
	public HWAttachmentsImpl(String sessionInfo, int processID) throws HWException
	{
		this(sessionInfo, null, processID, false);
	}
	
	public HWAttachment add()
	{
		// Creates the result set only when no records exist yet, so the first add() on an empty
		// list works.
		if (!super.isExistRecord()) super.createResultSet("HWAttachments", "HWATTACHMENT");

		HWAttachmentImpl attachment = (HWAttachmentImpl) super.addNew();

		attachment.setID(++metaID);
		attachment.setMapID(0);
		attachment.setProcessID(processID);
		attachment.setServerID(serverID);

		attachment.setFieldValue("DIGITALSIGNATURE", 'N');
		attachment.setDMReferenceType('N');
		attachment.setInType('C');
		attachment.setOutType('B');
		attachment.setType('G');

		return attachment;
	}

	public HWAttachment getItem(int index)
	{
		return (HWAttachment) super.getListItem(index);
	}

	public HWAttachment getItem(String value)
	{
		return (HWAttachment) super.getListItem(value);
	}

	public boolean remove(int index)
	{
		return super.removeItem(index);
	}

	public boolean remove(String value)
	{
		return super.removeItem(value);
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
	
	public String[] getAttachmentFiles() throws HWException
	{
		String[] attachFiles = null;
		ArrayList attachFilePaths = null;
		
		int attachCount = getCount();

		char rowDirty = 'N';
		boolean fileChanged = false;
		String filePath = null;
		int i=0;
		for (i=0; i<attachCount; i++)
		{
			HWAttachmentImpl attachment = (HWAttachmentImpl) getItem(i);
			rowDirty = attachment.getRowDirty();
			fileChanged = attachment.isFileChanged();			
			// A row whose file changed is marked 'M' unless it is already 'A'; this changes the
			// stored row state as a side effect.
			if (fileChanged && rowDirty != 'A'){
				rowDirty = 'M';
				attachment.setRowDirty(rowDirty);
			}
			if (rowDirty == 'M' || rowDirty == 'A')
			{
				filePath = attachment.getFilePath();
				// Only rows with a valid path are included; for rows 'A' with a path, 'N', and 'M'
				// with an empty path, the result has one element.
				if (super.isValidValue(filePath))
				{
					if (attachFilePaths == null)
						attachFilePaths = new ArrayList();
					attachFilePaths.add(filePath);
				}
			}
		}
		
		// Returns null rather than an empty array when no row qualifies.
		if (attachFilePaths != null)
		{
			int size = attachFilePaths.size();
			attachFiles = new String[size];
			System.arraycopy(attachFilePaths.toArray(), 0, attachFiles, 0, size);
		}

		return attachFiles;
	}
	
	public void update() throws HWException
	{
		String strSessionInfo = super.getSessionString();
		// Without a valid session string, update() sends nothing and throws HWException 3101.
		if (super.isValidValue(strSessionInfo))
		{
			int currentFilter = getFilter();
			try {
				// The list filter is set to 14 for the loop and the previous one is restored in
				// the finally block, even when a send fails.
				super.setFilter(14);

				HWAttachment att = null;
				for (int i=0; i<getCount(); i++)
				{
					att = getItem(i);
					// Rows marked 'D' are sent with no file paths; every other row passes its own
					// file path.
					if ('D' == ((HWAttachmentImpl)att).getRowDirty())
						super.getSession().updateAttachments(strSessionInfo, serverID, processID, att.getActivitySequence(), att.toByteArray(), null);
					else
						super.getSession().updateAttachments(strSessionInfo, serverID, processID, att.getActivitySequence(), att.toByteArray(), new String[]{att.getFilePath()});
				}

		    	// Cleanup runs only after every row was sent; if an exception is thrown, row state
		    	// and metaID stay as they were.
		    	super.removeDeleteMarkedItem();
		    	super.setAllRowInitialize();
				metaID = 0;

			} catch (com.hs.bf.web.beans.HWException ex) {
				throw new HWException(ex);

			} finally {
				if (currentFilter != getFilter()) setFilter(currentFilter);
			}
		} else
			throw new HWException(3101);
	}	
}
