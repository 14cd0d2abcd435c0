/*
 * Holds the settings of one activity definition in a mutable object with thirty-one fields, each
 * read and written through its own getter and setter. An instance is built empty, copied from
 * another instance, filled from one row of an XMLResultSet, or filled from an HWItem. The last
 * three pass this object to ObjectPropertyUtil or ElementPropertyUtil and leave the filling to
 * them. Nothing in the class checks or links field values, and toString lists every field as
 * name=value pairs.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Adds only state to HWElement: every field is private and is reached here only through its
 * accessor pair, the constructors and toString.
 */
public class HWActivityDefinition extends HWElement {

	/**
	 * Numeric fields are plain int, so 0 is both the starting value and a real value that can be
	 * stored; code reading a field cannot tell "never set" from "set to 0".
	 */
	private int capacity;
	/**
	 * String fields start as null and stay null until something sets them; getters hand null back
	 * unchanged.
	 */
	private String name;
	private String serverId;
	private int cost;
	private int sequence;
	private int priority;
	private int activityAuthority;
	private int activityInfo;
	private int processDefinitionId;
	private String description;
	/**
	 * The type and option fields from here down are free String values; the class accepts any
	 * text, including null or empty, and never checks it against a fixed set.
	 */
	private String existInfoFile;
	private String transitionType;
	private String type;
	private String joinType;
	private String deadlineType;
	private String subProcessType;
	private int postConditionDefSequence;
	private int mergeConditionDefSequence;
	private int splitConditionDefSequence;
	private String caseType;
	/**
	 * planStartTime and planCompletionTime are independent ints; nothing here keeps the start at
	 * or below the completion value.
	 */
	private int planStartTime;
	private int planCompletionTime;
	private String subProcDefServerId;
	private int subProcDefId;
	private String subEnvironmentType;
	private String eventType;
	private String activityLoopType;
	private int instanceFolderId;
	private int archiveFolderId;
	private String completeOption;
	private String routeBackOption;

	/**
	 * Sets each field explicitly to the same 0 or null that Java would give it, so the starting
	 * state is visible in one place; a new field needs an entry here, in toString and in the
	 * accessors.
	 */
	public HWActivityDefinition(){
		// to Initialize
		this.capacity											= 0;
		this.name										= null;
		this.serverId										= null;
		this.cost										= 0;
		this.sequence										= 0;
		this.priority									= 0;
		this.activityAuthority							= 0;
		this.activityInfo								= 0;
		this.processDefinitionId								= 0;
		this.description									= null;
		this.existInfoFile										= null;
		this.transitionType									= null;
		this.type										= null;
		this.joinType									= null;
		this.deadlineType								= null;
		this.subProcessType									= null;
		this.postConditionDefSequence					= 0;
		this.mergeConditionDefSequence					= 0;
		this.splitConditionDefSequence					= 0;
		this.caseType										= null;
		this.planStartTime								= 0;
		this.planCompletionTime							= 0;
		this.subProcDefServerId							= null;
		this.subProcDefId								= 0;
		this.subEnvironmentType							= null;
		this.eventType									= null;
		this.activityLoopType							= null;
		this.instanceFolderId							= 0;
		this.archiveFolderId							= 0;
		this.completeOption									= null;
		this.routeBackOption									= null;

	}

	/**
	 * Does not call this(), so it starts from Java's defaults and lets
	 * ObjectPropertyUtil.copyProperty fill this object from source, with HWElement.class as the
	 * third argument; which fields get copied, and what a null source does, is decided by that
	 * utility.
	 */
	public HWActivityDefinition(HWActivityDefinition source) {
		ObjectPropertyUtil.copyProperty(this, source, HWElement.class);
	}

	/**
	 * Runs the no-argument constructor first so the object starts at all 0 and null, then passes
	 * this object, the result set and the row index to ElementPropertyUtil.setElementProperty; any
	 * field that call leaves alone keeps its 0 or null.
	 */
	public HWActivityDefinition(XMLResultSet xmlRs, int row){
		this();
		ElementPropertyUtil.setElementProperty(this, xmlRs, row);

	}

	/**
	 * Shortcut for the first row: new HWActivityDefinition(xmlRs) behaves exactly like new
	 * HWActivityDefinition(xmlRs, 0).
	 */
	public HWActivityDefinition(XMLResultSet xmlRs){
		this(xmlRs, 0);
	}

	/**
	 * Skips this(), but the fields still start at the same 0 and null because those are Java's
	 * defaults; ElementPropertyUtil.setElementProperty then fills this object from item.
	 */
	public HWActivityDefinition(HWItem item){
		ElementPropertyUtil.setElementProperty(this, item);
	}


	/**
	 * Returns this very instance, not a copy, so changes made through the returned reference show
	 * up in this object.
	 */
	public HWElement currentElement() {
		return this;
	}


	public int getCapacity() {
		return capacity;
	}

	/**
	 * Setters store the argument as given with no range check; negative numbers, 0 and null are
	 * all accepted and kept.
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

	public int getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(int processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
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

	public String getTransitionType() {
		return transitionType;
	}

	public void setTransitionType(String transitionType) {
		this.transitionType = transitionType;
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

	public String getSubProcessType() {
		return subProcessType;
	}

	public void setSubProcessType(String subProcessType) {
		this.subProcessType = subProcessType;
	}

	public int getPostConditionDefSequence() {
		return postConditionDefSequence;
	}

	public void setPostConditionDefSequence(int postConditionDefSequence) {
		this.postConditionDefSequence = postConditionDefSequence;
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

	public String getSubProcDefServerId() {
		return subProcDefServerId;
	}

	public void setSubProcDefServerId(String subProcDefServerId) {
		this.subProcDefServerId = subProcDefServerId;
	}

	/**
	 * subProcDefId and subProcDefServerId are set separately; nothing here requires one when the
	 * other is set.
	 */
	public int getSubProcDefId() {
		return subProcDefId;
	}

	public void setSubProcDefId(int subProcDefId) {
		this.subProcDefId = subProcDefId;
	}

	public String getSubEnvironmentType() {
		return subEnvironmentType;
	}

	public void setSubEnvironmentType(String subEnvironmentType) {
		this.subEnvironmentType = subEnvironmentType;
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

	public int getInstanceFolderId() {
		return instanceFolderId;
	}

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


	/**
	 * Builds one line of name=value pairs in field declaration order, each followed by ", " except
	 * the last; ints print in decimal and null Strings print as the text null. A new instance
	 * gives "capacity=0, name=null, serverId=null, cost=0, ..." and ends with
	 * "routeBackOption=null".
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("capacity=").append(capacity).append(", ");
		buf.append("name=").append(name).append(", ");
		buf.append("serverId=").append(serverId).append(", ");
		buf.append("cost=").append(cost).append(", ");
		buf.append("sequence=").append(sequence).append(", ");
		buf.append("priority=").append(priority).append(", ");
		buf.append("activityAuthority=").append(activityAuthority).append(", ");
		buf.append("activityInfo=").append(activityInfo).append(", ");
		buf.append("processDefinitionId=").append(processDefinitionId).append(", ");
		buf.append("description=").append(description).append(", ");
		buf.append("existInfoFile=").append(existInfoFile).append(", ");
		buf.append("transitionType=").append(transitionType).append(", ");
		buf.append("type=").append(type).append(", ");
		buf.append("joinType=").append(joinType).append(", ");
		buf.append("deadlineType=").append(deadlineType).append(", ");
		buf.append("subProcessType=").append(subProcessType).append(", ");
		buf.append("postConditionDefSequence=").append(postConditionDefSequence).append(", ");
		buf.append("mergeConditionDefSequence=").append(mergeConditionDefSequence).append(", ");
		buf.append("splitConditionDefSequence=").append(splitConditionDefSequence).append(", ");
		buf.append("caseType=").append(caseType).append(", ");
		buf.append("planStartTime=").append(planStartTime).append(", ");
		buf.append("planCompletionTime=").append(planCompletionTime).append(", ");
		buf.append("subProcDefServerId=").append(subProcDefServerId).append(", ");
		buf.append("subProcDefId=").append(subProcDefId).append(", ");
		buf.append("subEnvironmentType=").append(subEnvironmentType).append(", ");
		buf.append("eventType=").append(eventType).append(", ");
		buf.append("activityLoopType=").append(activityLoopType).append(", ");
		buf.append("instanceFolderId=").append(instanceFolderId).append(", ");
		buf.append("archiveFolderId=").append(archiveFolderId).append(", ");
		buf.append("completeOption=").append(completeOption).append(", ");
		buf.append("routeBackOption=").append(routeBackOption);
		return buf.toString();
	}
}
