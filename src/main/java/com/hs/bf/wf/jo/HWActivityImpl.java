/*
 * Represents one workflow activity. The constructors build a filter from server, process ID,
 * activity sequence and archive flag, fetch the matching activity through the session, and parse
 * the reply into inherited named fields; most getters and setters then read or write those fields
 * by key. Sub-process details come separately: they are read from the activity file fetched by
 * download(), parsed once, and cached behind parsedSubProcessData. Participants, workitems,
 * attachments, process variables and comments are each built on first request and cached per
 * object. complete() sends the cached comments, attachments and variables together with the queued
 * SQL statements, while modifyInfo() sends the serialized fields back.
 */
package com.hs.bf.wf.jo;

import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.ParserImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Besides the inherited field values, each instance keeps lazily built caches and a local file
 * path, so one object should stand for one activity for its whole life.
 */
public class HWActivityImpl extends HWItem implements HWActivity
{

	/**
	 * Performs no server lookup, so no activity fields are loaded by this constructor.
	 */
	public HWActivityImpl()
	{
	}



	/**
	 * Every other constructor delegates here. It throws 3101 (not connected) before any lookup
	 * when the session string fails isValidValue, and 19000 when processID or sequence is zero or
	 * negative; for example, sequence 0 fails before any filter is built.
	 */
	public HWActivityImpl(String sessionInfo, String serverID, int processID, int sequence, boolean isArchive)
			throws HWException
	{
		if(!isValidValue(sessionInfo))
			throw new HWException(3101); // not connected

		if(processID <= 0 || sequence <= 0)
			throw new HWException(19000); // invalid inputs

		// Stored first because the lookup below reaches the session and its SERVERID value through
		// the inherited accessors.
		super.setSessionInfo(sessionInfo);

		try
		{
			com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
			filter.setName("HWActivity");
			// When serverID is null or otherwise fails isValidValue, the session's own SERVERID
			// value is used, so the shorter constructors that pass null look on the session's
			// server.
			if(isValidValue(serverID))
				filter.addFilter("SERVERID", "E", serverID);
			else
				filter.addFilter("SERVERID", "E", getSessionString("SERVERID"));
			filter.addFilter("PROCESSID", "E", Integer.toString(processID));
			filter.addFilter("ACTIVITYSEQUENCE", "E", Integer.toString(sequence));
			// The archive flag travels as the text TRUE or FALSE.
			filter.addFilter("ISARCHIVE", "E", isArchive ? "TRUE" : "FALSE");

			// The filter is serialized to bytes, and the server's reply stream is parsed into this
			// object's fields; later getters read only what this parse stored.
			InputStream inputStream = getSession().getActivities(sessionInfo, filter.toByteArray());

			super.parse(inputStream);
		}
		catch (com.hs.bf.web.beans.HWException ex)
		{
			// Web-layer exceptions are wrapped in this package's HWException so callers handle a
			// single exception type.
			throw new HWException(ex);
		}
	}



	/**
	 * Passes a null serverID, so the session's SERVERID is used.
	 */
	public HWActivityImpl(String sessionInfo, int processID, int sequence, boolean isArchive) throws HWException
	{
		this(sessionInfo, null, processID, sequence, isArchive);
	}



	/**
	 * Always looks up a non-archived activity.
	 */
	public HWActivityImpl(String sessionInfo, String serverID, int processID, int sequence) throws HWException
	{
		this(sessionInfo, serverID, processID, sequence, false);
	}



	public HWActivityImpl(String sessionInfo, int processID, int sequence) throws HWException
	{
		this(sessionInfo, null, processID, sequence, false);
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#download() */
	public String download() throws HWException
	{
		// The file is downloaded only once: after the first success filePath holds the local path,
		// and later calls return it without contacting the server.
		if(!isValidValue(filePath))
		{
			try
			{
				// Server, process and sequence come from the parsed fields, not from the
				// constructor arguments.
				String serverID = getServerID();
				int processID = getProcessID();
				int actSequence = getSequence();

				filePath = super.getSession().downloadActivity(getSessionString(), serverID, processID, actSequence);
			}
			catch (com.hs.bf.web.beans.HWException ex)
			{
				throw new HWException(ex);
			}
		}
		return filePath;
	}



	// reads the sub-process attributes from the downloaded activity XML file
	protected void parseSubProcessData() throws HWException
	{
		// Only type 'B' activities are read from the file; for any other type the flag is simply
		// set, and every sub-process field keeps its default (empty string, 0 or false).
		if(getType() == 'B')
		{
			// An HWException from download() is thrown before the try below and reaches the caller
			// unchanged.
			if(!isValidValue(filePath))
				download();

			try
			{
				File tempfile = new File(filePath);
				FileInputStream fis = new FileInputStream(tempfile);

				ParserImpl parser = new ParserImpl();

				// The inner finally closes the stream even when parsing throws; the outer catch
				// then converts that failure.
				try
				{
					parser.parse(fis);
				}
				finally
				{
					fis.close();
				}

				Element actElem = parser.getDocumentElement();
				// True only when the attribute is exactly T; a missing attribute gives false.
				subProcUrgency = "T".equals(actElem.getAttribute("Urgent"));
				subProcName = actElem.getAttribute("Name");
				// Missing string attributes become empty strings, so after a parse these getters
				// do not return null.
				if (subProcName == null)
					subProcName = "";
				subProcDescription = actElem.getAttribute("Dscpt");
				if (subProcDescription == null)
					subProcDescription = "";
				subProcInstanceFolderName = actElem.getAttribute("InstFldrName");
				if (subProcInstanceFolderName == null)
					subProcInstanceFolderName = "";
				subProcArchiveFolderName = actElem.getAttribute("ArchiveFldrName");
				if (subProcArchiveFolderName == null)
					subProcArchiveFolderName = "";
				subProcOriginalName = actElem.getAttribute("OriginalName");
				if (subProcOriginalName == null)
					subProcOriginalName = "";

				// the elements below may be null
				try
				{
					// Integer.parseInt throws on a null or non-numeric attribute. Each parse has its
					// own try, so a missing attribute keeps only its own earlier value (0 by default).
					subProcFolderID = Integer.parseInt(actElem.getAttribute("FolderID"));
				}
				catch (Exception exignore)
				{}
				try
				{
					subProcInstanceFolderID = Integer.parseInt(actElem.getAttribute("InstFldrID"));
				}
				catch (Exception exignore)
				{}
				try
				{
					subProcArchiveFolderID = Integer.parseInt(actElem.getAttribute("ArchiveFldrID"));
				}
				catch (Exception exignore)
				{}
				// Set only after a full read, so a failure leaves the flag false and the next
				// sub-process getter tries the download and parse again.
				parsedSubProcessData = true;
			}
			catch (Exception e)
			{
				// File and XML errors are rethrown as code -1 with the cause's message; the cause
				// object itself is not passed on.
				throw new HWException(-1, "", e.getMessage());
			}
		}
		else
			parsedSubProcessData = true;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getArchiveFolderID() */
	public int getArchiveFolderID()
	{
		return super.getIntFieldValue("ARCHIVEFOLDERID");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getAuthority() */
	public int getAuthority()
	{
		return super.getIntFieldValue("ACTIVITYAUTHORITY");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setAuthority(int) */
	public void setAuthority(int value)
	{
		super.setFieldValue("ACTIVITYAUTHORITY", value);
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getCapacity() */
	public int getCapacity()
	{
		return super.getIntFieldValue("CAPACITY");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getCompletionCount() */
	public int getCompletionCount()
	{
		return super.getIntFieldValue("COMPLETIONCOUNT");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getCompletionDate() */
	public Date getCompletionDate()
	{
		return super.getDateFieldValue("COMPLETIONDATE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getCompleteOption() */
	public char getCompleteOption()
	{
		return super.getCharFieldValue("COMPLETEOPTION");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setCompleteOption(char) */
	public void setCompleteOption(char value)
	{
		super.setFieldValue("COMPLETEOPTION", value);
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getCost() */
	public int getCost()
	{
		return super.getIntFieldValue("COST");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getDeadline() */
	public int getDeadline()
	{
		return super.getIntFieldValue("DEADLINE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setDeadline(int) */
	public void setDeadline(int value)
	{
		super.setFieldValue("DEADLINE", value);
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getDeadlineType() */
	public char getDeadlineType()
	{
		return super.getCharFieldValue("DEADLINETYPE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setDeadlineType(char) */
	public void setDeadlineType(char value)
	{
		// A value rejected by HWConstant.checkDeadlineType is ignored without error, and the field
		// keeps its old value.
		if(HWConstant.checkDeadlineType(value))
			super.setFieldValue("DEADLINETYPE", value);
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getDescription() */
	public String getDescription()
	{
		return super.getFieldValue("DESCRIPTION");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setDescription(java.lang.String) */
	public void setDescription(String value)
	{
		super.setFieldValue("DESCRIPTION", value);
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getExistInfoFile() */
	public boolean getExistInfoFile()
	{
		return super.getBoolFieldValue("EXISTINFOFILE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getInstanceFolderID() */
	public int getInstanceFolderID()
	{
		return super.getIntFieldValue("INSTANCEFOLDERID");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getJoinType() */
	public char getJoinType()
	{
		return super.getCharFieldValue("JOINTYPE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setJoinType(char) */
	public void setJoinType(char value)
	{
		// Uses the same check-then-set rule as setDeadlineType, with the join-type check.
		if(HWConstant.checkJoinType(value))
			super.setFieldValue("JOINTYPE", value);
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getName() */
	public String getName()
	{
		return super.getFieldValue("NAME");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getParticipants() */
	public HWParticipants getParticipants() throws HWException
	{
		// Built once and then cached; setParticipants clears the cache so the next call reloads
		// from the server.
		if(participants == null)
		{
			participants = new HWParticipantsImpl(getSessionString(), getServerID(), getProcessID(), getSequence());
		}

		return participants;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setParticipants(com.hs.bf.wf.jo.HWParticipants) */
	public void setParticipants(HWParticipants value) throws HWException
	{
		// A null argument is rejected with 19000 before the connection is checked.
		if(value == null)
			throw new HWException(19000);

		if(!getConnected())
			throw new HWException(3101);

		try
		{
			getSession().setParticipants(getSessionString(), getServerID(), getProcessID(), getSequence(),
					value.toByteArray());
			// The cache is cleared only after the server accepts the new list, so a failed send
			// keeps the earlier cached value.
			participants = null;
		}
		catch (com.hs.bf.web.beans.HWException e)
		{
			throw new HWException(e);
		}
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getPlanCompletionDate() */
	public Date getPlanCompletionDate()
	{
		return super.getDateFieldValue("PLANCOMPLETIONDATE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getPlanCompletionTime() */
	public int getPlanCompletionTime()
	{
		return super.getIntFieldValue("PLANCOMPLETIONTIME");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getPlanStartDate() */
	public Date getPlanStartDate()
	{
		return super.getDateFieldValue("PLANSTARTDATE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getPlanStartTime() */
	public int getPlanStartTime()
	{
		return super.getIntFieldValue("PLANSTARTTIME");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getPriority() */
	public int getPriority()
	{
		return super.getIntFieldValue("PRIORITY");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setPriority(int) */
	public void setPriority(int value)
	{
		super.setFieldValue("PRIORITY", value);
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getProcessID() */
	public int getProcessID()
	{
		return super.getIntFieldValue("PROCESSID");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getProcessState() */
	public char getProcessState()
	{
		return super.getCharFieldValue("PROCESSSTATE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSequence() */
	public int getSequence()
	{
		return super.getIntFieldValue("SEQUENCE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getServerID() */
	public String getServerID()
	{
		return super.getFieldValue("SERVERID");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getStartDate() */
	public Date getStartDate()
	{
		return super.getDateFieldValue("STARTDATE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getState() */
	public char getState()
	{
		return super.getCharFieldValue("STATE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSubProcArchiveFolderID() */
	public int getSubProcArchiveFolderID() throws HWException
	{
		// Each sub-process getter triggers the lazy parse on first use; it can therefore download
		// a file and throw, unlike the plain field getters.
		if(!parsedSubProcessData)
			parseSubProcessData();

		return subProcArchiveFolderID;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSubProcArchiveFolderName() */
	public String getSubProcArchiveFolderName() throws HWException
	{
		if(!parsedSubProcessData)
			parseSubProcessData();
		return subProcArchiveFolderName;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSubProcDefID() */
	public int getSubProcDefID()
	{
		return super.getIntFieldValue("SUBPROCDEFID");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSubProcDefServerID() */
	public String getSubProcDefServerID()
	{
		return super.getFieldValue("SUBPROCDEFSERVERID");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSubProcDescription() */
	public String getSubProcDescription() throws HWException
	{
		if(!parsedSubProcessData)
			parseSubProcessData();
		return subProcDescription;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSubProcessType() */
	public char getSubProcessType()
	{
		return super.getCharFieldValue("SUBPROCESSTYPE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setSubProcessType(char) */
	public void setSubProcessType(char value)
	{
		if(HWConstant.checkSubProcessType(value))
			super.setFieldValue("SUBPROCESSTYPE", value);
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSubProcFolderID() */
	public int getSubProcFolderID() throws HWException
	{
		if(!parsedSubProcessData)
			parseSubProcessData();
		return subProcFolderID;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSubProcInstanceFolderID() */
	public int getSubProcInstanceFolderID() throws HWException
	{
		if(!parsedSubProcessData)
			parseSubProcessData();
		return subProcInstanceFolderID;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSubProcInstanceFolderName() */
	public String getSubProcInstanceFolderName() throws HWException
	{
		if(!parsedSubProcessData)
			parseSubProcessData();
		return subProcInstanceFolderName;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSubProcName() */
	public String getSubProcName() throws HWException
	{
		if(!parsedSubProcessData)
			parseSubProcessData();
		return subProcName;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSubProcOriginalName() */
	public String getSubProcOriginalName() throws HWException
	{
		if(!parsedSubProcessData)
			parseSubProcessData();
		return subProcOriginalName;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getSubProcUrgency() */
	public boolean getSubProcUrgency() throws HWException
	{
		if(!parsedSubProcessData)
			parseSubProcessData();
		return subProcUrgency;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getTransitionType() */
	public char getTransitionType()
	{
		return super.getCharFieldValue("TRANSITIONTYPE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setTransitionType(char) */
	public void setTransitionType(char value)
	{
		super.setFieldValue("TRANSITIONTYPE", value);
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getType() */
	public char getType()
	{
		return super.getCharFieldValue("TYPE");
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#getWorkitems() */
	public HWWorkitems getWorkitems() throws HWException
	{
		if(workitems == null)
		{
			// The connection is checked only while building the cache; a cached list is returned
			// without any check.
			if(!getConnected())
				throw new HWException(3101); // not connected;

			try
			{
				// isArchive() decides from the process state whether archived or live workitems
				// are loaded.
				workitems = new HWWorkitemsImpl(getSessionString(), getServerID(), getProcessID(), getSequence(),
						isArchive());
			}
			catch (com.hs.bf.web.beans.HWException ex)
			{
				throw new HWException(ex);
			}
		}

		return workitems;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#complete()
	 */
	public void complete() throws HWException
	{
		// Sends the queued SQL text, comments, attachments and process variables in one call; each
		// part is null when it was never fetched or set. The attachments and variables must be the
		// Impl classes, because their file lists are read through casts.
		if(!getConnected())
			throw new HWException(3101);

		try
		{
			getSession().completeActivity(getSessionString(), getServerID(), getProcessID(), getSequence(),
					getSQLString(), null != comments ? comments.toByteArray() : null,
					null != attachments ? attachments.toByteArray() : null,
					null != attachments ? ((HWAttachmentsImpl) attachments).getAttachmentFiles() : null,
					null != processVariables ? processVariables.toByteArray() : null,
					null != processVariables ? ((HWProcessVariablesImpl) processVariables).getVariableFiles() : null);
		}
		catch (com.hs.bf.web.beans.HWException e)
		{
			throw new HWException(e);
		}
		catch (IOException e)
		{
			// IOException from this call is wrapped the same way as server errors.
			throw new HWException(e);
		}
	}



	protected void finalize()
	{
		// When the object is finalized, the downloaded activity file is deleted, and any failure
		// while deleting is ignored.
		if(isValidValue(filePath))
		{
			try
			{
				File tempfile = new File(filePath);
				tempfile.delete();
			}
			catch (Exception e)
			{}
		}
	}



	protected boolean isArchive()
	{
		// Process states A, T and C count as archived; any other value gives false. Workitems,
		// attachments, process variables and comments all use this flag.
		char state = super.getCharFieldValue("PROCESSSTATE");
		if('A' == state || 'T' == state
				|| 'C' == state)
			return true;
		else
			return false;
	}



	public String toString()
	{
		return super.toString();
	}



	/**
	 * Serializes the inherited fields; modifyInfo() sends this byte form.
	 */
	public byte[] toByteArray()
	{
		return super.toByteArray();
	}



	public void modifyInfo() throws HWException
	{
		// Checks the session string directly rather than calling getConnected(), and then sends
		// every current field in one request.
		if(!isValidValue(super.getSessionString()))
			throw new HWException(3101); // not connected

		try
		{
			// Uses this activity's getServerID(), so the activity's own server is updated.
			getSession().modifyActivityInfo(super.getSessionString(), getServerID(),
					getProcessID(), this.toByteArray());
		}
		catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}
	}



	public HWCustomAttributesImpl getCustomAttributes(String name) throws HWException
	{

		if(!isValidValue(super.getSessionString()))
			throw new HWException(3101); // not connected


		// Built for activity type 'A' with this process ID and sequence, but on the session's
		// SERVERID rather than getServerID().
		return new HWCustomAttributesImpl(super.getSessionString(), super.getSessionString("SERVERID"), name,
				getProcessID(), 'A', getSequence(), false);
	}



	public HWCustomAttributesImpl getCustomAttributesValue() throws HWException
	{
		// Same lookup with a null attribute name.
		return getCustomAttributes(null);
	}



	/**
	 * @return Attachments
	 * @throws HWException */
	public HWAttachments getAttachments() throws HWException
	{
		// Attachments, process variables and comments share one pattern: each is built once while
		// connected and then cached, its setter replaces the cache, and complete() sends whatever
		// the cache holds.
		if(null == attachments)
		{
			if(!getConnected())
				throw new HWException(3101);
			attachments = new HWAttachmentsImpl(getSessionString(), getServerID(), getProcessID(), isArchive());
		}
		return attachments;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setAttachments(com.hs.bf.wf.jo.HWAttachments) */
	public void setAttachments(HWAttachments attachments)
	{
		// Replaces the cache; passing null makes the next getAttachments() reload, and makes
		// complete() send no attachments until then.
		this.attachments = attachments;
	}



	/**
	 * @return ProcessVariables
	 * @throws HWException */
	public HWProcessVariables getProcessVariables() throws HWException
	{
		if(null == processVariables)
		{
			if(!getConnected())
				throw new HWException(3101);
			processVariables = new HWProcessVariablesImpl(getSessionString(), getServerID(), getProcessID(), isArchive());
		}
		return processVariables;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setProcessVariables(com.hs.bf.wf.jo.HWProcessVariables) */
	public void setProcessVariables(HWProcessVariables processVariables)
	{
		// Replaces the cached variables; a non-Impl object would fail the cast in complete().
		this.processVariables = processVariables;
	}



	public HWComments getComments() throws HWException
	{
		if(null == comments)
		{
			if(!getConnected())
				throw new HWException(3101);
			comments = new HWCommentsImpl(getSessionString(), getServerID(), getProcessID(), isArchive());
		}
		return comments;
	}



	/* (non-Javadoc)
	 * 
	 * @see com.hs.bf.wf.jo.HWActivity#setComments(com.hs.bf.wf.jo.HWComments) */
	public void setComments(HWComments comments)
	{
		// Replaces the cached comments; null makes the next getComments() reload.
		this.comments = comments;
	}



	public List getSQLStatements() throws HWException
	{
		// Returns null until addSQLStatement is first called; the list itself is returned, so a
		// caller's changes alter what complete() sends.
		return sqlStatements;
	}



	public List addSQLStatement(String statements)
	{
		// The list is created on first use; statements are kept in insertion order and duplicates
		// are kept.
		if(null == sqlStatements)
			sqlStatements = new ArrayList();
		sqlStatements.add(statements);
		return sqlStatements;
	}



	/**
	 * Joins queued statements with SQL_STATEMENT_DELIMITER between them and none after the last;
	 * for example, [a, b, c] gives a, delimiter, b, delimiter, c. An empty list gives an empty
	 * string, and no list gives null.
	 */
	private String getSQLString()
	{
		if(null != sqlStatements)
		{
			StringBuffer sql = new StringBuffer(128);
			int last = sqlStatements.size();
			for (int i = 0; i < last; i++)
			{
				sql.append((String) sqlStatements.get(i));
				if(last - 1 != i)
					sql.append(SQL_STATEMENT_DELIMITER);

			}
			return sql.toString();
		}
		return null;
	}

	// the full path to the activity XML file
	protected String filePath = "";

	/**
	 * Guards the lazy sub-process parse; it becomes true after a successful read, or right away
	 * for non-'B' activities.
	 */
	protected boolean parsedSubProcessData = false;

	/**
	 * Null means the participants are not loaded yet or were cleared by setParticipants.
	 */
	protected HWParticipants participants = null;

	/**
	 * This and the sub-process fields below are filled only by parseSubProcessData, and a missing
	 * numeric attribute keeps the default 0.
	 */
	protected int subProcArchiveFolderID = 0;

	protected String subProcArchiveFolderName = "";

	protected String subProcDescription = "";

	protected int subProcFolderID = 0;

	protected int subProcInstanceFolderID = 0;

	protected String subProcInstanceFolderName = "";

	protected String subProcName = "";

	protected String subProcOriginalName = "";

	protected boolean subProcUrgency = false;

	/**
	 * Cached workitems, built by getWorkitems() and never cleared in this class.
	 */
	protected HWWorkitems workitems = null;

	protected HWAttachments attachments = null;

	protected HWProcessVariables processVariables = null;

	protected HWComments comments = null;

	/**
	 * Statements queued for complete(); null until the first add.
	 */
	protected List sqlStatements = null;

	/**
	 * The character placed between statements by getSQLString().
	 */
	private static char SQL_STATEMENT_DELIMITER = 11;

}
