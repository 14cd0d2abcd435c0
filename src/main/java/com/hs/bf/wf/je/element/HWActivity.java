/*
 * Carries the attributes of one activity: identifiers such as serverId, processId and sequence,
 * descriptive text, scheduling as both Date fields and int times, several type and option codes
 * held as plain Strings, condition sequence numbers, subprocess definition references, folder ids
 * and counters. Like the other elements it is built empty, copied through ObjectPropertyUtil, or
 * filled by ElementPropertyUtil from an XMLResultSet row or an HWItem, after which callers read
 * and change it through getters and setters. No method computes or cross-checks anything; toString
 * is the only method that reads every field at once.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

public class HWActivity extends HWElement {

	/**
	 * Int fields default to 0 and String and Date fields to null, so an attribute the populator
	 * never sets stays at these values.
	 */
	private int capacity = 0;
	private String name = null;
	private String serverId = null;
	private int cost = 0;
	private int sequence = 0;
	private int priority = 0;
	private int activityAuthority = 0;
	private int activityInfo = 0;
	private int processId = 0;
	private String description = null;
	private String existInfoFile = null;
	/**
	 * The Date fields keep the caller's object itself: the setter stores the reference and the
	 * getter returns it, so mutating a Date after set or get changes this activity's value.
	 */
	private Date planStartDate = null;
	private Date completionDate = null;
	private Date planCompletionDate = null;
	private Date deadlineDTime = null;
	/**
	 * The type, state and option fields below are plain Strings; any value, including null, is
	 * accepted without a check.
	 */
	private String transitionType = null;
	private String state = null;
	private String type = null;
	private String joinType = null;
	private String deadlineType = null;
	/**
	 * Kept separately from deadlineDTime; setting one never updates the other.
	 */
	private int deadline = 0;
	private String subProcessType = null;
	private int postConditionSequence = 0;
	private int mergeConditionDefSequence = 0;
	private int splitConditionDefSequence = 0;
	private Date startDate = null;
	private String caseType = null;
	/**
	 * planStartTime and planCompletionTime are ints independent of planStartDate and
	 * planCompletionDate; setting one pair does not touch the other.
	 */
	private int planStartTime = 0;
	private int planCompletionTime = 0;
	private int completionCount = 0;
	/**
	 * Two separate fields with separate setters; nothing keeps them consistent with each other or
	 * with subProcessType.
	 */
	private String subProcDefServerId = null;
	private int subProcDefId = 0;
	private String processState = null;
	private int instanceFolderId = 0;
	private int archiveFolderId = 0;
	private String completeOption = null;
	private String routeBackOption = null;
	private String eventType = null;
	private String activityLoopType = null;

	public HWActivity() {
		super();
	}

	/**
	 * Copies from another HWActivity via ObjectPropertyUtil.copyProperty with HWElement.class as
	 * the third argument; field initializers run first, so any property the copy skips stays null
	 * or 0.
	 */
	public HWActivity(HWActivity hwActivity) {
		ObjectPropertyUtil.copyProperty(this, hwActivity, HWElement.class);
	}

	/**
	 * Calls this() so the superclass constructor runs, then ElementPropertyUtil fills fields from
	 * the given row of the result set.
	 */
	public HWActivity(XMLResultSet xmlResultSet, int row) {
		this();
		ElementPropertyUtil.setElementProperty(this, xmlResultSet, row);
	}

	/**
	 * Delegates with row index 0.
	 */
	public HWActivity(XMLResultSet xmlResultSet) {
		this(xmlResultSet, 0);
	}

	/**
	 * Does not call this(), yet Java still runs the implicit super() and the field initializers
	 * before ElementPropertyUtil reads the item.
	 */
	public HWActivity(HWItem hwItem) {
		ElementPropertyUtil.setElementProperty(this, hwItem);
	}

	/**
	 * Returns this very instance; the caller shares its state rather than receiving a copy.
	 */
	public HWElement currentElement() {
		return this;
	}

	public int getCapacity() {
		return capacity;
	}

	/**
	 * No range is enforced; negative or zero values are stored as given, and zero also stands for
	 * an unset capacity.
	 */
	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public int getCost() {
		return cost;
	}

	public void setCost(int cost) {
		this.cost = cost;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * Stored as a plain int; this class applies no interpretation or check to the number.
	 */
	public int getActivityAuthority() {
		return activityAuthority;
	}

	public void setActivityAuthority(int activityAuthority) {
		this.activityAuthority = activityAuthority;
	}

	public int getActivityInfo() {
		return activityInfo;
	}

	public void setActivityInfo(int activityInfo) {
		this.activityInfo = activityInfo;
	}

	public int getProcessId() {
		return processId;
	}

	public void setProcessId(int processId) {
		this.processId = processId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getExistInfoFile() {
		return existInfoFile;
	}

	public void setExistInfoFile(String existInfoFile) {
		this.existInfoFile = existInfoFile;
	}

	/**
	 * Returns the stored reference, which is null until a populator or setPlanStartDate assigns
	 * one.
	 */
	public Date getPlanStartDate() {
		return planStartDate;
	}

	public void setPlanStartDate(Date planStartDate) {
		this.planStartDate = planStartDate;
	}

	public Date getCompletionDate() {
		return completionDate;
	}

	public void setCompletionDate(Date completionDate) {
		this.completionDate = completionDate;
	}

	public Date getPlanCompletionDate() {
		return planCompletionDate;
	}

	public void setPlanCompletionDate(Date planCompletionDate) {
		this.planCompletionDate = planCompletionDate;
	}

	public Date getDeadlineDTime() {
		return deadlineDTime;
	}

	public void setDeadlineDTime(Date deadlineDTime) {
		this.deadlineDTime = deadlineDTime;
	}

	public String getTransitionType() {
		return transitionType;
	}

	public void setTransitionType(String transitionType) {
		this.transitionType = transitionType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getJoinType() {
		return joinType;
	}

	public void setJoinType(String joinType) {
		this.joinType = joinType;
	}

	public String getDeadlineType() {
		return deadlineType;
	}

	public void setDeadlineType(String deadlineType) {
		this.deadlineType = deadlineType;
	}

	public int getDeadline() {
		return deadline;
	}

	public void setDeadline(int deadline) {
		this.deadline = deadline;
	}

	public String getSubProcessType() {
		return subProcessType;
	}

	public void setSubProcessType(String subProcessType) {
		this.subProcessType = subProcessType;
	}

	/**
	 * postConditionSequence, mergeConditionDefSequence and splitConditionDefSequence are plain
	 * ints; 0 is both the default and what an unset sequence reads as.
	 */
	public int getPostConditionSequence() {
		return postConditionSequence;
	}

	public void setPostConditionSequence(int postConditionSequence) {
		this.postConditionSequence = postConditionSequence;
	}

	public int getMergeConditionDefSequence() {
		return mergeConditionDefSequence;
	}

	public void setMergeConditionDefSequence(int mergeConditionDefSequence) {
		this.mergeConditionDefSequence = mergeConditionDefSequence;
	}

	public int getSplitConditionDefSequence() {
		return splitConditionDefSequence;
	}

	public void setSplitConditionDefSequence(int splitConditionDefSequence) {
		this.splitConditionDefSequence = splitConditionDefSequence;
	}

	/**
	 * startDate and planStartDate are separate references; neither setter touches the other.
	 */
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public String getCaseType() {
		return caseType;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public int getPlanStartTime() {
		return planStartTime;
	}

	public void setPlanStartTime(int planStartTime) {
		this.planStartTime = planStartTime;
	}

	public int getPlanCompletionTime() {
		return planCompletionTime;
	}

	public void setPlanCompletionTime(int planCompletionTime) {
		this.planCompletionTime = planCompletionTime;
	}

	public int getCompletionCount() {
		return completionCount;
	}

	/**
	 * Plain stored count; nothing in this class increments it, so it changes only when a caller or
	 * populator sets it.
	 */
	public void setCompletionCount(int completionCount) {
		this.completionCount = completionCount;
	}

	public String getSubProcDefServerId() {
		return subProcDefServerId;
	}

	public void setSubProcDefServerId(String subProcDefServerId) {
		this.subProcDefServerId = subProcDefServerId;
	}

	public int getSubProcDefId() {
		return subProcDefId;
	}

	public void setSubProcDefId(int subProcDefId) {
		this.subProcDefId = subProcDefId;
	}

	/**
	 * Kept as its own String, separate from state; nothing here keeps the two in step.
	 */
	public String getProcessState() {
		return processState;
	}

	public void setProcessState(String processState) {
		this.processState = processState;
	}

	public int getInstanceFolderId() {
		return instanceFolderId;
	}

	/**
	 * instanceFolderId and archiveFolderId are independent ints; 0 is the default when neither is
	 * set.
	 */
	public void setInstanceFolderId(int instanceFolderId) {
		this.instanceFolderId = instanceFolderId;
	}

	public int getArchiveFolderId() {
		return archiveFolderId;
	}

	public void setArchiveFolderId(int archiveFolderId) {
		this.archiveFolderId = archiveFolderId;
	}

	public String getCompleteOption() {
		return completeOption;
	}

	public void setCompleteOption(String completeOption) {
		this.completeOption = completeOption;
	}

	public String getRouteBackOption() {
		return routeBackOption;
	}

	public void setRouteBackOption(String routeBackOption) {
		this.routeBackOption = routeBackOption;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String getActivityLoopType() {
		return activityLoopType;
	}

	public void setActivityLoopType(String activityLoopType) {
		this.activityLoopType = activityLoopType;
	}

	/**
	 * Appends each of the 39 fields in declaration order as name=value separated by ", "; for a
	 * fresh new HWActivity() the result begins capacity=0, name=null, serverId=null, cost=0 and
	 * every String and Date shows null.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("capacity=");
		buffer.append(this.capacity);
		buffer.append(", ");
		buffer.append("name=");
		buffer.append(this.name);
		buffer.append(", ");
		buffer.append("serverId=");
		buffer.append(this.serverId);
		buffer.append(", ");
		buffer.append("cost=");
		buffer.append(this.cost);
		buffer.append(", ");
		buffer.append("sequence=");
		buffer.append(this.sequence);
		buffer.append(", ");
		buffer.append("priority=");
		buffer.append(this.priority);
		buffer.append(", ");
		buffer.append("activityAuthority=");
		buffer.append(this.activityAuthority);
		buffer.append(", ");
		buffer.append("activityInfo=");
		buffer.append(this.activityInfo);
		buffer.append(", ");
		buffer.append("processId=");
		buffer.append(this.processId);
		buffer.append(", ");
		buffer.append("description=");
		buffer.append(this.description);
		buffer.append(", ");
		buffer.append("existInfoFile=");
		buffer.append(this.existInfoFile);
		buffer.append(", ");
		buffer.append("planStartDate=");
		// Date values print through Date.toString, so the text depends on the JVM's default time
		// zone; a null date prints as null.
		buffer.append(this.planStartDate);
		buffer.append(", ");
		buffer.append("completionDate=");
		buffer.append(this.completionDate);
		buffer.append(", ");
		buffer.append("planCompletionDate=");
		buffer.append(this.planCompletionDate);
		buffer.append(", ");
		buffer.append("deadlineDTime=");
		buffer.append(this.deadlineDTime);
		buffer.append(", ");
		buffer.append("transitionType=");
		buffer.append(this.transitionType);
		buffer.append(", ");
		buffer.append("state=");
		buffer.append(this.state);
		buffer.append(", ");
		buffer.append("type=");
		buffer.append(this.type);
		buffer.append(", ");
		buffer.append("joinType=");
		buffer.append(this.joinType);
		buffer.append(", ");
		buffer.append("deadlineType=");
		buffer.append(this.deadlineType);
		buffer.append(", ");
		buffer.append("deadline=");
		buffer.append(this.deadline);
		buffer.append(", ");
		buffer.append("subProcessType=");
		buffer.append(this.subProcessType);
		buffer.append(", ");
		buffer.append("postConditionSequence=");
		buffer.append(this.postConditionSequence);
		buffer.append(", ");
		buffer.append("mergeConditionDefSequence=");
		buffer.append(this.mergeConditionDefSequence);
		buffer.append(", ");
		buffer.append("splitConditionDefSequence=");
		buffer.append(this.splitConditionDefSequence);
		buffer.append(", ");
		buffer.append("startDate=");
		buffer.append(this.startDate);
		buffer.append(", ");
		buffer.append("caseType=");
		buffer.append(this.caseType);
		buffer.append(", ");
		buffer.append("planStartTime=");
		buffer.append(this.planStartTime);
		buffer.append(", ");
		buffer.append("planCompletionTime=");
		buffer.append(this.planCompletionTime);
		buffer.append(", ");
		buffer.append("completionCount=");
		buffer.append(this.completionCount);
		buffer.append(", ");
		buffer.append("subProcDefServerId=");
		buffer.append(this.subProcDefServerId);
		buffer.append(", ");
		buffer.append("subProcDefId=");
		buffer.append(this.subProcDefId);
		buffer.append(", ");
		buffer.append("processState=");
		buffer.append(this.processState);
		buffer.append(", ");
		buffer.append("instanceFolderId=");
		buffer.append(this.instanceFolderId);
		buffer.append(", ");
		buffer.append("archiveFolderId=");
		buffer.append(this.archiveFolderId);
		buffer.append(", ");
		buffer.append("completeOption=");
		buffer.append(this.completeOption);
		buffer.append(", ");
		buffer.append("routeBackOption=");
		buffer.append(this.routeBackOption);
		buffer.append(", ");
		buffer.append("eventType=");
		buffer.append(this.eventType);
		buffer.append(", ");
		buffer.append("activityLoopType=");
		// The last pair has no trailing separator, so the string ends right after the
		// activityLoopType value.
		buffer.append(this.activityLoopType);
		return buffer.toString();
	}
}
