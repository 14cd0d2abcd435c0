package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

public class HWWorkitem extends HWElement {
	// ActivityName 
	private String activityName = null;
	// ActivitySequence 
	private int activitySequence = 0;
	// Participant 
	private String participant = null;
	// ServerId 
	private String serverId = null;
	// ProcessName 
	private String processName = null;
	// ParticipantName 
	private String participantName = null;
	// CompleteUserId 完成人id
	private String completeUserId = null;
	// Description 说明
	private String description = null;
	// ProcessId 
	private int processId = 0;
	// Sequence 
	private int sequence = 0;
	// ParticipantType 
	private String participantType = null;
	// State 
	private String state = null;
	// Priority 
	private int priority = 0;
	// Urgency 
	private String urgency = null;
	// CreationDate 
	private Date creationDate = null;
	// CompletionDate 
	private Date completionDate = null;
	// DeadlineDTime 
	private Date deadlineDTime = null;
	// Deadline 
	private int deadline = 0;
	// ActivityType 
	private String activityType = null;
	// ActivityDeadlineType 
	private String activityDeadlineType = null;
	// ActivityState 
	private String activityState = null;
	// ActivityDefinitionServerId 
	private String activityDefinitionServerId = null;
	// ActivityPriority 
	private int activityPriority = 0;
	// ProcessUrgency 流程紧急程度
	private String processUrgency = null;
	// InitiatorId 
	private String initiatorId = null;
	// InitiatorName 流程启动人员名
	private String initiatorName = null;
	// ProcessDeadlineDTime 
	private Date processDeadlineDTime = null;
	// ProcessCommentCount 
	private int processCommentCount = 0;
	// ProcessAttachmentCount 
	private int processAttachmentCount = 0;
	// ProcessDescription 
	private String processDescription = null;
	// ResponseGroupId 
	private int responseGroupId = 0;
	// ResponseId 
	private int responseId = 0;
	// ActivityResponseId 
	private int activityResponseId = 0;
	// IsRepsign 
	private boolean isRepsign = false;
	// SubProcessType 
	private String subProcessType = null;
	// ActivityInfo 
	private int activityInfo = 0;
	// PasswordFlag 
	private String passwordFlag = null;
	// ProcDefServerId 
	private String procDefServerId = null;
	// ProcessDefinitionId 
	private int processDefinitionId = 0;
	// StartDate 
	private Date startDate = null;
	// ActivityDeadline 
	private int activityDeadline = 0;
	// CompletionCount 
	private int completionCount = 0;
	// SubProcDefServerId 
	private String subProcDefServerId = null;
	// SubProcDefId 
	private int subProcDefId = 0;
	// CompleteUserName 完成人员名
	private String completeUserName = null;
	// ProcessState 流程状态
	private String processState = null;
	// InstanceFolderId 流程实例文件夹Id
	private int instanceFolderId = 0;
	// ArchiveFolderId 流程归档文件夹Id
	private int archiveFolderId = 0;
	// ExistInfoFile 是否显示“附件”按钮
	private String existInfoFile = null;
	// OnAsync 是否异步显示
	private String onAsync = null;
	// CustomId 自定义 ID
	private String customId = null;
	// ActivityAuthority 是否拥有办理权限 1 有 0 没有
	private int activityAuthority = 0;
	// 允许添加附件数量
	private int attachmentAddCount = 0;
	//是否代理
	private boolean isSurrogater = false;
	
	public HWWorkitem(){}
	
	public HWWorkitem(HWWorkitem item){
		ObjectPropertyUtil.copyProperty(this, item, HWElement.class);
	}
	
	public HWWorkitem(XMLResultSet rs, int rowIndex){
		this();
		ElementPropertyUtil.setElementProperty(this, rs, rowIndex);
	}
	
	public HWWorkitem(XMLResultSet rs){
		this(rs, 0);
	}
	
	public HWWorkitem(HWItem element){
		ElementPropertyUtil.setElementProperty(this, element);
	}

	@Override
	public HWElement currentElement() {
		return this;
	}

	/**
	 * @return the activityName
	 */
	public String getActivityName() {
		return activityName;
	}

	/**
	 * @param activityName the activityName to set
	 */
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	/**
	 * @return the activitySequence
	 */
	public int getActivitySequence() {
		return activitySequence;
	}

	/**
	 * @param activitySequence the activitySequence to set
	 */
	public void setActivitySequence(int activitySequence) {
		this.activitySequence = activitySequence;
	}

	/**
	 * @return the participant
	 */
	public String getParticipant() {
		return participant;
	}

	/**
	 * @param participant the participant to set
	 */
	public void setParticipant(String participant) {
		this.participant = participant;
	}

	/**
	 * @return the serverId
	 */
	public String getServerId() {
		return serverId;
	}

	/**
	 * @param serverId the serverId to set
	 */
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	/**
	 * @return the processName
	 */
	public String getProcessName() {
		return processName;
	}

	/**
	 * @param processName the processName to set
	 */
	public void setProcessName(String processName) {
		this.processName = processName;
	}

	/**
	 * @return the participantName
	 */
	public String getParticipantName() {
		return participantName;
	}

	/**
	 * @param participantName the participantName to set
	 */
	public void setParticipantName(String participantName) {
		this.participantName = participantName;
	}

	/**
	 * @return the completeUserId
	 */
	public String getCompleteUserId() {
		return completeUserId;
	}

	/**
	 * @param completeUserId the completeUserId to set
	 */
	public void setCompleteUserId(String completeUserId) {
		this.completeUserId = completeUserId;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the processId
	 */
	public int getProcessId() {
		return processId;
	}

	/**
	 * @param processId the processId to set
	 */
	public void setProcessId(int processId) {
		this.processId = processId;
	}

	/**
	 * @return the sequence
	 */
	public int getSequence() {
		return sequence;
	}

	/**
	 * @param sequence the sequence to set
	 */
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	/**
	 * @return the participantType
	 */
	public String getParticipantType() {
		return participantType;
	}

	/**
	 * @param participantType the participantType to set
	 */
	public void setParticipantType(String participantType) {
		this.participantType = participantType;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return the priority
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * @param priority the priority to set
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * @return the urgency
	 */
	public String getUrgency() {
		return urgency;
	}

	/**
	 * @param urgency the urgency to set
	 */
	public void setUrgency(String urgency) {
		this.urgency = urgency;
	}

	/**
	 * @return the creationDate
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * @param creationDate the creationDate to set
	 */
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @return the completionDate
	 */
	public Date getCompletionDate() {
		return completionDate;
	}

	/**
	 * @param completionDate the completionDate to set
	 */
	public void setCompletionDate(Date completionDate) {
		this.completionDate = completionDate;
	}

	/**
	 * @return the deadlineDTime
	 */
	public Date getDeadlineDTime() {
		return deadlineDTime;
	}

	/**
	 * @param deadlineDTime the deadlineDTime to set
	 */
	public void setDeadlineDTime(Date deadlineDTime) {
		this.deadlineDTime = deadlineDTime;
	}

	/**
	 * @return the deadline
	 */
	public int getDeadline() {
		return deadline;
	}

	/**
	 * @param deadline the deadline to set
	 */
	public void setDeadline(int deadline) {
		this.deadline = deadline;
	}

	/**
	 * @return the activityType
	 */
	public String getActivityType() {
		return activityType;
	}

	/**
	 * @param activityType the activityType to set
	 */
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	/**
	 * @return the activityDeadlineType
	 */
	public String getActivityDeadlineType() {
		return activityDeadlineType;
	}

	/**
	 * @param activityDeadlineType the activityDeadlineType to set
	 */
	public void setActivityDeadlineType(String activityDeadlineType) {
		this.activityDeadlineType = activityDeadlineType;
	}

	/**
	 * @return the activityState
	 */
	public String getActivityState() {
		return activityState;
	}

	/**
	 * @param activityState the activityState to set
	 */
	public void setActivityState(String activityState) {
		this.activityState = activityState;
	}

	/**
	 * @return the activityDefinitionServerId
	 */
	public String getActivityDefinitionServerId() {
		return activityDefinitionServerId;
	}

	/**
	 * @param activityDefinitionServerId the activityDefinitionServerId to set
	 */
	public void setActivityDefinitionServerId(String activityDefinitionServerId) {
		this.activityDefinitionServerId = activityDefinitionServerId;
	}

	/**
	 * @return the activityPriority
	 */
	public int getActivityPriority() {
		return activityPriority;
	}

	/**
	 * @param activityPriority the activityPriority to set
	 */
	public void setActivityPriority(int activityPriority) {
		this.activityPriority = activityPriority;
	}

	/**
	 * @return the processUrgency
	 */
	public String getProcessUrgency() {
		return processUrgency;
	}

	/**
	 * @param processUrgency the processUrgency to set
	 */
	public void setProcessUrgency(String processUrgency) {
		this.processUrgency = processUrgency;
	}

	/**
	 * @return the initiatorId
	 */
	public String getInitiatorId() {
		return initiatorId;
	}

	/**
	 * @param initiatorId the initiatorId to set
	 */
	public void setInitiatorId(String initiatorId) {
		this.initiatorId = initiatorId;
	}

	/**
	 * @return the initiatorName
	 */
	public String getInitiatorName() {
		return initiatorName;
	}

	/**
	 * @param initiatorName the initiatorName to set
	 */
	public void setInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
	}

	/**
	 * @return the processDeadlineDTime
	 */
	public Date getProcessDeadlineDTime() {
		return processDeadlineDTime;
	}

	/**
	 * @param processDeadlineDTime the processDeadlineDTime to set
	 */
	public void setProcessDeadlineDTime(Date processDeadlineDTime) {
		this.processDeadlineDTime = processDeadlineDTime;
	}

	/**
	 * @return the processCommentCount
	 */
	public int getProcessCommentCount() {
		return processCommentCount;
	}

	/**
	 * @param processCommentCount the processCommentCount to set
	 */
	public void setProcessCommentCount(int processCommentCount) {
		this.processCommentCount = processCommentCount;
	}

	/**
	 * @return the processAttachmentCount
	 */
	public int getProcessAttachmentCount() {
		return processAttachmentCount;
	}

	/**
	 * @param processAttachmentCount the processAttachmentCount to set
	 */
	public void setProcessAttachmentCount(int processAttachmentCount) {
		this.processAttachmentCount = processAttachmentCount;
	}

	/**
	 * @return the processDescription
	 */
	public String getProcessDescription() {
		return processDescription;
	}

	/**
	 * @param processDescription the processDescription to set
	 */
	public void setProcessDescription(String processDescription) {
		this.processDescription = processDescription;
	}

	/**
	 * @return the responseGroupId
	 */
	public int getResponseGroupId() {
		return responseGroupId;
	}

	/**
	 * @param responseGroupId the responseGroupId to set
	 */
	public void setResponseGroupId(int responseGroupId) {
		this.responseGroupId = responseGroupId;
	}

	/**
	 * @return the responseId
	 */
	public int getResponseId() {
		return responseId;
	}

	/**
	 * @param responseId the responseId to set
	 */
	public void setResponseId(int responseId) {
		this.responseId = responseId;
	}

	/**
	 * @return the activityResponseId
	 */
	public int getActivityResponseId() {
		return activityResponseId;
	}

	/**
	 * @param activityResponseId the activityResponseId to set
	 */
	public void setActivityResponseId(int activityResponseId) {
		this.activityResponseId = activityResponseId;
	}

	/**
	 * @return the isRepsign
	 */
	public boolean isIsRepsign() {
		return isRepsign;
	}

	/**
	 * @param isRepsign the isRepsign to set
	 */
	public void setIsRepsign(boolean isRepsign) {
		this.isRepsign = isRepsign;
	}

	/**
	 * @return the subProcessType
	 */
	public String getSubProcessType() {
		return subProcessType;
	}

	/**
	 * @param subProcessType the subProcessType to set
	 */
	public void setSubProcessType(String subProcessType) {
		this.subProcessType = subProcessType;
	}

	/**
	 * @return the activityInfo
	 */
	public int getActivityInfo() {
		return activityInfo;
	}

	/**
	 * @param activityInfo the activityInfo to set
	 */
	public void setActivityInfo(int activityInfo) {
		this.activityInfo = activityInfo;
	}

	/**
	 * @return the passwordFlag
	 */
	public String getPasswordFlag() {
		return passwordFlag;
	}

	/**
	 * @param passwordFlag the passwordFlag to set
	 */
	public void setPasswordFlag(String passwordFlag) {
		this.passwordFlag = passwordFlag;
	}

	/**
	 * @return the procDefServerId
	 */
	public String getProcDefServerId() {
		return procDefServerId;
	}

	/**
	 * @param procDefServerId the procDefServerId to set
	 */
	public void setProcDefServerId(String procDefServerId) {
		this.procDefServerId = procDefServerId;
	}

	/**
	 * @return the processDefinitionId
	 */
	public int getProcessDefinitionId() {
		return processDefinitionId;
	}

	/**
	 * @param processDefinitionId the processDefinitionId to set
	 */
	public void setProcessDefinitionId(int processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the activityDeadline
	 */
	public int getActivityDeadline() {
		return activityDeadline;
	}

	/**
	 * @param activityDeadline the activityDeadline to set
	 */
	public void setActivityDeadline(int activityDeadline) {
		this.activityDeadline = activityDeadline;
	}

	/**
	 * @return the completionCount
	 */
	public int getCompletionCount() {
		return completionCount;
	}

	/**
	 * @param completionCount the completionCount to set
	 */
	public void setCompletionCount(int completionCount) {
		this.completionCount = completionCount;
	}

	/**
	 * @return the subProcDefServerId
	 */
	public String getSubProcDefServerId() {
		return subProcDefServerId;
	}

	/**
	 * @param subProcDefServerId the subProcDefServerId to set
	 */
	public void setSubProcDefServerId(String subProcDefServerId) {
		this.subProcDefServerId = subProcDefServerId;
	}

	/**
	 * @return the subProcDefId
	 */
	public int getSubProcDefId() {
		return subProcDefId;
	}

	/**
	 * @param subProcDefId the subProcDefId to set
	 */
	public void setSubProcDefId(int subProcDefId) {
		this.subProcDefId = subProcDefId;
	}

	/**
	 * @return the completeUserName
	 */
	public String getCompleteUserName() {
		return completeUserName;
	}

	/**
	 * @param completeUserName the completeUserName to set
	 */
	public void setCompleteUserName(String completeUserName) {
		this.completeUserName = completeUserName;
	}

	/**
	 * @return the processState
	 */
	public String getProcessState() {
		return processState;
	}

	/**
	 * @param processState the processState to set
	 */
	public void setProcessState(String processState) {
		this.processState = processState;
	}

	/**
	 * @return the instanceFolderId
	 */
	public int getInstanceFolderId() {
		return instanceFolderId;
	}

	/**
	 * @param instanceFolderId the instanceFolderId to set
	 */
	public void setInstanceFolderId(int instanceFolderId) {
		this.instanceFolderId = instanceFolderId;
	}

	/**
	 * @return the archiveFolderId
	 */
	public int getArchiveFolderId() {
		return archiveFolderId;
	}

	/**
	 * @param archiveFolderId the archiveFolderId to set
	 */
	public void setArchiveFolderId(int archiveFolderId) {
		this.archiveFolderId = archiveFolderId;
	}

	/**
	 * @return the existInfoFile
	 */
	public String getExistInfoFile() {
		return existInfoFile;
	}

	/**
	 * @param existInfoFile the existInfoFile to set
	 */
	public void setExistInfoFile(String existInfoFile) {
		this.existInfoFile = existInfoFile;
	}

	/**
	 * @return the onAsync
	 */
	public String getOnAsync() {
		return onAsync;
	}

	/**
	 * @param onAsync the onAsync to set
	 */
	public void setOnAsync(String onAsync) {
		this.onAsync = onAsync;
	}

	/**
	 * @return the customId
	 */
	public String getCustomId() {
		return customId;
	}

	/**
	 * @param customId the customId to set
	 */
	public void setCustomId(String customId) {
		this.customId = customId;
	}

	/**
	 * @return the activityAuthority
	 */
	public int getActivityAuthority() {
		return activityAuthority;
	}

	/**
	 * @param activityAuthority the activityAuthority to set
	 */
	public void setActivityAuthority(int activityAuthority) {
		this.activityAuthority = activityAuthority;
	}

	/**
	 * @return the attachmentAddCount
	 */
	public int getAttachmentAddCount() {
		return attachmentAddCount;
	}

	/**
	 * @param attachmentAddCount the attachmentAddCount to set
	 */
	public void setAttachmentAddCount(int attachmentAddCount) {
		this.attachmentAddCount = attachmentAddCount;
	}

	/**
	 * @return the isSurrogater
	 */
	public boolean isIsSurrogater() {
		return isSurrogater;
	}

	/**
	 * @param isSurrogater the isSurrogater to set
	 */
	public void setIsSurrogater(boolean isSurrogater) {
		this.isSurrogater = isSurrogater;
	}

	public String toString(){
		return new StringBuffer().
		append("activityName=").append(activityName).append(", ").
		append("activitySequence=").append(activitySequence).append(", ").
		append("participant=").append(participant).append(", ").
		append("serverId=").append(serverId).append(", ").
		append("processName=").append(processName).append(", ").
		append("participantName=").append(participantName).append(", ").
		append("completeUserId=").append(completeUserId).append(", ").
		append("description=").append(description).append(", ").
		append("processId=").append(processId).append(", ").
		append("sequence=").append(sequence).append(", ").
		append("participantType=").append(participantType).append(", ").
		append("state=").append(state).append(", ").
		append("priority=").append(priority).append(", ").
		append("urgency=").append(urgency).append(", ").
		append("creationDate=").append(creationDate).append(", ").
		append("completionDate=").append(completionDate).append(", ").
		append("deadlineDTime=").append(deadlineDTime).append(", ").
		append("deadline=").append(deadline).append(", ").
		append("activityType=").append(activityType).append(", ").
		append("activityDeadlineType=").append(activityDeadlineType).append(", ").
		append("activityState=").append(activityState).append(", ").
		append("activityDefinitionServerId=").append(activityDefinitionServerId).append(", ").
		append("activityPriority=").append(activityPriority).append(", ").
		append("processUrgency=").append(processUrgency).append(", ").
		append("initiatorId=").append(initiatorId).append(", ").
		append("initiatorName=").append(initiatorName).append(", ").
		append("processDeadlineDTime=").append(processDeadlineDTime).append(", ").
		append("processCommentCount=").append(processCommentCount).append(", ").
		append("processAttachmentCount=").append(processAttachmentCount).append(", ").
		append("processDescription=").append(processDescription).append(", ").
		append("responseGroupId=").append(responseGroupId).append(", ").
		append("responseId=").append(responseId).append(", ").
		append("activityResponseId=").append(activityResponseId).append(", ").
		append("isRepsign=").append(isRepsign).append(", ").
		append("subProcessType=").append(subProcessType).append(", ").
		append("activityInfo=").append(activityInfo).append(", ").
		append("passwordFlag=").append(passwordFlag).append(", ").
		append("procDefServerId=").append(procDefServerId).append(", ").
		append("processDefinitionId=").append(processDefinitionId).append(", ").
		append("startDate=").append(startDate).append(", ").
		append("activityDeadline=").append(activityDeadline).append(", ").
		append("completionCount=").append(completionCount).append(", ").
		append("subProcDefServerId=").append(subProcDefServerId).append(", ").
		append("subProcDefId=").append(subProcDefId).append(", ").
		append("completeUserName=").append(completeUserName).append(", ").
		append("processState=").append(processState).append(", ").
		append("instanceFolderId=").append(instanceFolderId).append(", ").
		append("archiveFolderId=").append(archiveFolderId).append(", ").
		append("existInfoFile=").append(existInfoFile).append(", ").
		append("onAsync=").append(onAsync).append(", ").
		append("customId=").append(customId).append(", ").
		append("activityAuthority=").append(activityAuthority).append(", ").
		append("attachmentAddCount=").append(attachmentAddCount).append(", ").
		append("isSurrogater=").append(isSurrogater).
		toString();
	}
}
