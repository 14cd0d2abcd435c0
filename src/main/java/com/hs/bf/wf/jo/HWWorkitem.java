/*
 * Declares the operations on a single workitem. It covers read access to activity, process,
 * participant and completion fields, and getters for related collections such as attachments,
 * comments, signs and variables. It also declares actions such as complete, reassign, recall and
 * reject. Setters exist only for completed, complete option, deadline, deadline time, participant,
 * participant name and type, priority, response group, response ID, sign file path, start date and
 * urgency, plus setSubProcessData. The collection getters, setStartDate and the action methods
 * declare HWException; the other field accessors and refresh declare none.
 */
package com.hs.bf.wf.jo;

import java.util.Date;

public interface HWWorkitem {
	public HWApplications getApplications() throws HWException;

	/**
	 * Declares no checked exception, unlike the collection getters and actions.
	 */
	public void refresh();
	
	public int getActivityDeadline();
	
	public char getActivityDeadlineType();

	public String getActivityDefinitionServerID();

	public String getActivityDescription();

	public String getActivityName();

	public int getActivityPriority();
	
	public int getActivityResponseID();

	public int getActivitySequence();
	
	public char getActivityState();

	public char getActivityType();

	public int getArchiveFolderID();
	
	public int getAttachmentMandatory();
	
	public HWAttachments getAttachments() throws HWException;

	public HWActivity getParentActivity() throws HWException;

	public HWProcess getParentProcess() throws HWException;

	public int getAuthority();

	public HWComments getComments() throws HWException;

	public boolean getCompleted();

	/**
	 * @param completed
	 */
	public void setCompleted(boolean completed);

	public char getCompleteOption();

	/**
	 * @param amLive
	 */
	public void setCompleteOption(char amLive);

	public String getCompleteUserID();

	public String getCompleteUserName();
	
	public int getCompletionCount();

	public Date getCompletionDate();

	public Date getCreationDate();

	public int getDeadline();

	/**
	 * @param timeout
	 */
	public void setDeadline(int timeout);

	public Date getDeadlineDTime();

	/**
	 * @param deadlineDTime
	 */
	public void setDeadlineDTime(Date deadlineDTime);

	public String getID();

	public String getInitiatorID();

	public String getInitiatorName();

	public int getInstanceFolderID();

	public boolean getIsRepSign();

	public String getParticipant();

	/**
	 * @param participant
	 */
	public void setParticipant(String participant);

	public String getParticipantName();
	
	/**
	 * @param participantName
	 */
	public void setParticipantName(String participantName);
	
	public char getParticipantType();

	/**
	 * @param participantType
	 */
	public void setParticipantType(char participantType);

	public boolean getPasswordFlag();

	public int getPriority();

	/**
	 * @param priority
	 */
	public void setPriority(int priority);

	public String getProcDefServerID();

	public HWApplications getProcessApplications() throws HWException;

	public int getProcessAttachmentCount();

	public int getProcessCommentCount();

	public Date getProcessDeadline();

	public int getProcessDefinitionID();

	public String getProcessDescription();

	public int getProcessID();

	public String getProcessName();

	public char getProcessState();

	public boolean getProcessUrgency();

	public int getResponseGroupID();
	
	public void setResponseGroupID(int responseGroupID);
	
	public int getResponseID();

	public void setResponseID(int i);
	
	/**
	 * @throws HWException
	 */
	public HWResponses getResponses() throws HWException;
	
	public int getSequence();
	
	public String getServerID();
	
	public String getSignFilePath();
	
	/**
	 * @param signFilePath
	 */
	public void setSignFilePath(String signFilePath);

	public HWSigns getSigns() throws HWException;
	
	public Date getStartDate();
	
	/**
	 * The only single-field setter here that declares HWException, so callers must handle a
	 * failure on it.
	 */
	public void setStartDate(Date startDate) throws HWException;
	
	public char getState();

	public int getSubProcDefID();
	
	public String getSubProcDefServerID();
		
	public char getSubProcessType();
	
	public boolean getUrgency();
	
	/**
	 * @param urgency
	 */
	public void setUrgency(boolean urgency);
		
	/**
	 * Returns the workitem's variables as an HWRelDataCollection rather than a list type of this
	 * package.
	 */
	public HWRelDataCollection getVariables() throws HWException;

	/**
	 * @param participant
	 */
	public void reassign(String participant) throws HWException;

	/**
	 * @param subProcDefServerID
	 * @param isRoot
	 * @param isSync
	 * @param subProcDefID
	 * @param deadline
	 * @param initiator
	 * @param initiatorName
	 * @throws HWException
	 */
	public void setSubProcessData(
		String subProcDefServerID,
		boolean isRoot,
		boolean isSync,
		int subProcDefID,
		int deadline,
		String initiator,
		String initiatorName
		) throws HWException;

	/**
	 * @throws HWException
	 */
	public void complete() throws HWException;

	/**
	 * @throws HWException
	 */
	public void completeBySync() throws HWException;

	public void modifyInfo() throws HWException;
	
	/**
	 * @throws HWException
	 */
	public void recallWorkitem() throws HWException;

	/**
	 * @throws HWException
	 */
	public void rejectWorkitem() throws HWException;

	/**
	 * @param typeID
	 * @throws HWException
	 */
	public String getWorkitemContext(int typeID) throws HWException;
}
