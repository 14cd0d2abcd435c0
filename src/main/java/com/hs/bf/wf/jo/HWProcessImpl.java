/*
 * Represents one process instance as a field-backed item: the main constructor filters on server
 * ID, instance ID and archive flag, fetches through the session's getProcesses, and parses the
 * result into fields read by the getters and written by the setters. Child collections
 * (activities, workitems, comments, attachments, relevant data) are built lazily on first request,
 * cached, and each requires a connected session. Operations such as changeState, start,
 * modifyInfo, move and delete call the session and wrap its exceptions in HWException. isArchive
 * derives from the STATE field and decides whether archive data is queried; getFilePath downloads
 * the definition file once and caches its path, which finalize deletes.
 */
package com.hs.bf.wf.jo;

import java.io.File;
import java.io.FilePermission;
import java.io.InputStream;
import java.util.Date;

public class HWProcessImpl extends HWItem implements HWProcess {
	
	/**
	 * Each child collection is cached after its first getter call and never rebuilt, so later
	 * server changes are not reflected in it.
	 */
	protected HWActivities activities	= null;		// 流程實例的活動
	protected HWWorkitems workitems		= null;		// 流程實例的工作項目
	protected HWComments comments		= null;		// 流程實例的討論區
	protected HWRelDataCollection variables		= null;		// 流程實例的相關資料
	protected HWAttachments attachments	= null;		// 流程實例的附件
	
	/**
	 * Local file paths deleted in finalize; flowFile is filled by getFilePath.
	 */
	protected String xmlFile 			= null;
	protected String flowFile 			= null;
	
	/**
	 * Passed to the session by delete(); it has no effect until delete() is called.
	 */
	private boolean permanentlyRemove	= false;  // 是否永久刪除流程；默認爲否
	
	/**
	 * Set only through setArchiveProcess and read by delete(); independent of isArchive(), which
	 * is computed from STATE.
	 */
	private boolean isArchiveProcess = false;// 是否歸檔流程
	
	public HWProcessImpl(){}

	public HWProcessImpl(String sessionInfo, String serverID, int ID, boolean isArchive) throws HWException
	{		
		if ( !super.isValidValue(sessionInfo) )
			throw new HWException(3101);
		
		if ( ID <= 0 )
			throw new HWException(19000);

		super.setSessionInfo(sessionInfo);
		com.hs.bf.web.beans.HWFilter iFilter = new com.hs.bf.web.beans.HWFilter();
		iFilter.setName("HWProcess");
		if(super.isValidValue(serverID))
			iFilter.addFilter("SERVERID", "E", serverID);
		else
			iFilter.addFilter("SERVERID", "E", (String)super.getSessionString("SERVERID"));
	
		iFilter.addFilter("ID", "E", Integer.toString(ID));
		// isArchive true sends "TRUE", false sends "FALSE".
		iFilter.addFilter("ISARCHIVE", "E", !isArchive?"FALSE":"TRUE");

		try {
			// Uses the sessionInfo argument directly; the parsed response supplies every field the
			// getters read.
			InputStream res = super.getSession().getProcesses(sessionInfo, iFilter.toByteArray());
			super.parse(res);
		}
		catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}
	public HWProcessImpl(String sessionInfo, int ID, boolean isArchive) throws HWException{
		this(sessionInfo, null, ID, isArchive);
	}
	public HWProcessImpl(String sessionInfo, String serverID, int ID) throws HWException{
		this(sessionInfo, serverID, ID, false);
	}
	
	public HWProcessImpl(String sessionInfo, int ID) throws HWException{
		this(sessionInfo, null, ID, false);
	}
	
	public HWActivities getActivities() throws HWException
	{
		if (activities == null)
		{
			if ( !super.getConnected() )
				throw new HWException(3101);
			
			// getServerID(), getID() and isArchive() read parsed fields, so the process must be
			// loaded first; the archive flag is fixed when the collection is created.
			activities = new HWActivitiesImpl(super.getSessionString(), getServerID(), getID(), isArchive());
		}
		
		return activities;
	}

	public int getArchiveFolderID()
	{
		return super.getIntFieldValue("ARCHIVEFOLDERID");
	}
	
	public void setArchiveFolderID(int newValue)
	{
		super.setFieldValue("ARCHIVEFOLDERID", newValue);
	}
	
	public String getArchiveFolderName()
	{
		return super.getFieldValue("ARCHIVEFOLDERNAME");
	}
	
	public int getAttachmentCount()
	{
		return super.getIntFieldValue("ATTACHMENTCOUNT");
	}
	
	public int getCommentCount()
	{
		return super.getIntFieldValue("COMMENTCOUNT");
	}
	
	public HWComments getComments() throws HWException
	{
		if (comments == null)
		{
			if ( !super.getConnected() )
				throw new HWException(3101);
			
			comments = new HWCommentsImpl(super.getSessionString(), getServerID(), getID(), isArchive());
		}
		
		return comments;
	}
	
	public void updateComments() throws HWException
	{
		// Does nothing when getComments() was never called.
		if (comments != null)
			comments.update();
	}

	public Date getCompletionDate()
	{
		return super.getDateFieldValue("COMPLETIONDATE");
	}
	
	public Date getCreationDate()
	{
		return super.getDateFieldValue("CREATIONDATE");
	}
	
	public String getCustomID()
	{
		return super.getFieldValue("CUSTOMID");
	}
	
	public void setCustomID(String newValue)
	{
		super.setFieldValue("CUSTOMID", newValue);
	}
	
	public int getDeadline()
	{
		return super.getIntFieldValue("DEADLINE");
	}
	
	public void setDeadline(int newValue)
	{
		super.setFieldValue("DEADLINE", newValue);
	}
	
	public Date getDeadlineDTime()
	{
		return super.getDateFieldValue("DEADLINEDTIME");
	}
	
	public void setDeadlineDTime(Date newValue)
	{
		super.setFieldValue("DEADLINEDTIME", newValue);
	}

	public char getDeadlineType()
	{
		return super.getCharFieldValue("DEADLINETYPE");
	}
	
	public void setDeadlineType(char newValue)
	{
		super.setFieldValue("DEADLINETYPE", newValue);
	}
	
	public String getDescription()
	{
		return super.getFieldValue("DESCRIPTION");
	}
	
	public void setDescription(String newValue)
	{
		super.setFieldValue("DESCRIPTION", newValue);
	}
	
	public String getDMFolderID()
	{
		return super.getFieldValue("DMFOLDERID");
	}
	
	public char getDMIDType()
	{
		return super.getCharFieldValue("DMIDTYPE");
	}
	
	public boolean getDMSaveFlag()
	{
		return super.getBoolFieldValue("DMSAVEFLAG");
	}
	
	public String getDMServerID()
	{
		return super.getFieldValue("DMSERVERID");
	}
	
	public int getFolderID()
	{
		return super.getIntFieldValue("FOLDERID");
	}
	
	public void setFolderID(int newValue)
	{
		super.setFieldValue("FOLDERID", newValue);
	}
	
	public String getFolderName()
	{
		return super.getFieldValue("FOLDERNAME");
	}
	
	public int getID()
	{
		return super.getIntFieldValue("ID");
	}
	
	public String getInitiatorID()
	{
		return super.getFieldValue("INITIATORID");
	}
	
	public void setInitiatorID(String newValue)
	{
		super.setFieldValue("INITIATORID", newValue);
	}
	
	public String getInitiatorName()
	{
		return super.getFieldValue("INITIATORNAME");
	}
	
	public void setInitiatorName(String newValue)
	{
		super.setFieldValue("INITIATORNAME", newValue);
	}
	
	public Date getModificationDate()
	{
		return super.getDateFieldValue("MODIFICATIONDATE");
	}
	
	public String getModifier()
	{
		return super.getFieldValue("MODIFIER");
	}
	
	public String getName()
	{
		return super.getFieldValue("NAME");
	}

	public void setName(String newValue)
	{
		super.setFieldValue("NAME", newValue);
	}
	
	public boolean getPasswordFlag()
	{
		return super.getBoolFieldValue("PASSWORDFLAG");
	}
	
	public void setPasswordFlag(boolean newValue)
	{
		super.setFieldValue("PASSWORDFLAG", newValue);
	}
	
	public String getProcDefServerID()
	{
		return super.getFieldValue("PROCDEFSERVERID");
	}
	
	public int getProcessDefinitionID()
	{
		return super.getIntFieldValue("PROCESSDEFINITIONID");
	}
	
	public String getProcessDefinitionName()
	{
		return super.getFieldValue("PROCESSDEFINITIONNAME");
	}
		
	public String getServerID()
	{
		return super.getFieldValue("SERVERID");
	}
	
	public char getState()
	{
		return super.getCharFieldValue("STATE");
	}
	
	public void setState(char newValue)
	{
		super.setFieldValue("STATE", newValue);
	}
	
	public void changeState(char newValue) throws HWException
	{
		// Returns silently, with no server call, when the state is unchanged or checkProcessState
		// rejects the value.
		if ( newValue == getState() )
			return;
		
		if ( !HWConstant.checkProcessState(newValue) )
			return;
		
		if ( !super.getConnected() )
			throw new HWException(3101);
		
		try {
			super.getSession().changeProcessState(
				super.getSessionString(), getServerID(), getID(), newValue);
			// The local STATE changes only after the server call returns without exception.
			super.setFieldValue("STATE", newValue);
		}
		catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}
	
	public char getSubProcessType()
	{
		return super.getCharFieldValue("SUBPROCESSTYPE");
	}
	
	public boolean getUrgency()
	{
		return super.getBoolFieldValue("URGENCY");
	}
	
	public void setUrgency(boolean newValue)
	{
		super.setFieldValue("URGENCY", newValue);
	}
	
	public int getVersion()
	{
		return super.getIntFieldValue("VERSION");
	}

	public int getRevisionID() {

		return super.getIntFieldValue("REVISIONID");
	}
	
	public HWWorkitems getWorkitems() throws HWException
	{
		if (workitems == null)
		{
			if ( !super.getConnected() )
				throw new HWException(3101);
			
			workitems = new HWWorkitemsImpl(super.getSessionString(), getServerID(), getID(), isArchive());
		}

		return workitems;
	}
	
	public HWAttachments getAttachments() throws HWException 
	{
		if (attachments == null)
		{
			if ( !super.getConnected() )
				throw new HWException(3101);
			
			// Unlike the other child collections, no archive flag is passed here.
			attachments = new HWAttachmentsImpl(super.getSessionString(), getServerID(), getID());
		}

		return attachments;
	}
	
	public HWRelDataCollection getRelevantData(String value) throws HWException 
	{
		// A valid name yields a fresh, uncached collection holding just that variable; otherwise
		// the cached full collection is returned.
		if (super.isValidValue(value)) {			
			if ( !super.getConnected() )
				throw new HWException(3101);
			
			com.hs.bf.web.beans.HWFilter iFilter = new com.hs.bf.web.beans.HWFilter();
			iFilter.setName("HWRELDATUM");
			iFilter.addFilter("SERVERID", "E", getServerID());
			iFilter.addFilter("PROCESSID", "E", Integer.toString(getID()));
			iFilter.addFilter("NAME", "E", value);

			iFilter.addFilter("ISARCHIVE", "E", !isArchive()?"FALSE":"TRUE");

			try 
			{
				InputStream res = 
					super.getSession().getRelevantDataCollection(
						super.getSessionString(), iFilter.toByteArray());
				HWRelDataCollectionImpl col = new HWRelDataCollectionImpl();
				col.parse(res, sessionInfo);
				col.setServerID(getServerID());
				col.setProcessID(getID());
				// Marks the collection as runtime data rather than definition data.
				col.setDefinitionFlag(false); // Runtime
				col.init();
				
				return col;
			}
			catch (com.hs.bf.web.beans.HWException ex) {
				throw new HWException(ex);
			}
		}
		
		return getRelevantData();
	}
	
	public HWRelDataCollection getRelevantData() throws HWException 
	{
		if (variables == null)
		{
			if ( !super.getConnected() )
				throw new HWException(3101);
						
			variables = new HWRelDataCollectionImpl(
				super.getSessionString(), getServerID(), getID(), false);
		}
		
		return variables;
	}

	public HWWorkitem start(boolean isAsynchronous) throws HWException 
	{
		// Starts only from state 'N'; any other state returns null with no server call.
		if (this.getState() == 'N') {
			if ( !super.getConnected() )
				throw new HWException(3101);
							
			try 
			{
				InputStream res = super.getSession().startProcessInstance(
					super.getSessionString(), getServerID(), getID(), isAsynchronous);
				// A synchronous start, or a null response, also ends with a null return.
				if (isAsynchronous && res != null)
				{					
					HWWorkitemImpl workitem = new HWWorkitemImpl();
					workitem.parse(res, super.getSessionInfo());
					return workitem;
				}
			}
			catch (com.hs.bf.web.beans.HWException ex) {
				throw new HWException(ex);
			}
		}

		return null;
	}

	public HWWorkitem start(boolean isAsynchronous,String name) throws HWException 
	{
		if (this.getState() == 'N') {
			if ( !super.getConnected() )
				throw new HWException(3101);
							
			try 
			{
				// Unlike start(boolean), the ID is sent as a string keyed "PROCESSID" together
				// with the name argument.
				InputStream res = super.getSession().startProcessInstance(
					super.getSessionString(), getServerID(), String.valueOf(getID()),"PROCESSID", name,isAsynchronous);
				if (isAsynchronous && res != null)
				{					
					HWWorkitemImpl workitem = new HWWorkitemImpl();
					workitem.parse(res, super.getSessionInfo());
					return workitem;
				}
			}
			catch (com.hs.bf.web.beans.HWException ex) {
				throw new HWException(ex);
			}
		}

		return null;
	}
	public void suspend() throws HWException 
	{
		// Goes through changeState, so it is a no-op when the state is already 'S'.
		changeState('S');
	}

	/**
	 * 狀態為 A、T 或 C 時視為歸檔流程
	 * @return 是否歸檔
	 */
	protected boolean isArchive() {
		// STATE 'C' returns true; STATE 'N' returns false.
		char stateArch = this.getCharFieldValue("STATE");
		if(	stateArch == 'A' ||stateArch == 'T'|| stateArch == 'C' ){
			return true;
		}else {
			return false;
		}
	}

	public String getFilePath() throws HWException {
		// Downloads only while no path is cached; if the returned array has fewer than two
		// entries, flowFile stays unset and the next call downloads again.
		if(null == this.flowFile||this.flowFile.length()==0){
			try {
				String[] filePath = super.getSession().downloadProcess(
						super.getSessionString(), this.getServerID(), this.getID(), this
								.getVersion(), this.isArchive());
				if (filePath.length >= 2) {
					this.flowFile = filePath[1];
				}
			} catch (com.hs.bf.web.beans.HWException ex) {
				throw new HWException(ex);
			}
		}
		return this.flowFile;
	}
	protected void finalize(){
        try{
            // Runs only when the garbage collector finalizes the object, so the files remain until
            // then; every exception is swallowed.
            if (super.isValidValue(this.xmlFile))
            {
                new FilePermission(this.xmlFile, "delete");
                File tempFile = new File(this.xmlFile);
                tempFile.delete();
            }
            if(super.isValidValue(this.flowFile)){
                new FilePermission(this.flowFile, "delete");
                File tempFile = new File(this.flowFile);
                tempFile.delete();
            }
        }catch(Exception e){}
    }
	/**
	 * Sends this process's SERVERID field along with the serialized fields.
	 */
	public void modifyInfo() throws HWException
	{
		// Checks the session string directly rather than getConnected(), unlike the collection
		// getters.
		if(!super.isValidValue(super.getSessionString())) {
			throw new HWException(3101);
		}
		
		try {
			super.getSession().modifyProcessInfo(
					super.getSessionString(),getServerID(),
					this.getID(), this.toByteArray());
			
		}catch (com.hs.bf.web.beans.HWException ex){
			throw new HWException(ex);
		}		    
      
	}
	
	public HWCustomAttributesImpl getCustomAttributes(String appName) throws HWException
	{
		if(!super.isValidValue(super.getSessionString())) {
			throw new HWException(3101);
		}
		
		// Server ID comes from the session's SERVERID, not from this process's SERVERID field.
		HWCustomAttributesImpl cAppDefs = new HWCustomAttributesImpl(super.getSessionString(),
		    			super.getSessionString("SERVERID"), appName, getID(), 'D', 0, false/* isDefinition*/);
				
		return cAppDefs;
	}
	
	public HWCustomAttributesImpl getCustomAttributesValue() throws HWException
	{
		// Delegates with a null application name.
		return getCustomAttributes(null);
	}
	
	public boolean isPermanentlyRemove() {
		return this.permanentlyRemove;
	}
	
	public void setPermanentlyRemove(boolean permanentlyRemove) {
		this.permanentlyRemove = permanentlyRemove;
	}
	
	/**
	 *@param isArchiveProcess
	 *是存在档案中的流程实例。<br>
	 */
	public void setArchiveProcess(boolean isArchiveProcess){ this.isArchiveProcess=isArchiveProcess; }
	public boolean isArchiveProcess(){return this.isArchiveProcess;}
	
	/**
	 * Package-private; the archive flag sent is isArchiveProcess(), not the STATE-based
	 * isArchive().
	 */
	void delete()throws HWException{
		try {
			 this.getSession().deleteProcess(this.getSessionString(), this.getID(),
					 this.isPermanentlyRemove(),this.isArchiveProcess());
		}
		 catch (com.hs.bf.web.beans.HWException e) {
			throw new HWException(e);
		}
	}
	
	public void move(int folderID) throws HWException {
		try {
			// super.getServerID() calls the inherited HWItem method, bypassing this class's
			// SERVERID-field override; the whole serialized item is sent along with the target
			// folder.
			super.getSession().moveObjects(
					super.getSessionString(), true, this.toByteArray(), super
							.getServerID(), folderID);
			
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}
}
