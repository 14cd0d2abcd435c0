/*
 * Holds seventeen values for an audit element in a mutable object: Strings, ints and one Date,
 * each with a plain getter and setter. It is built empty, copied from another HWAudit, filled from
 * a row of an XMLResultSet, or filled from an HWItem. The last three pass the work to
 * ObjectPropertyUtil or ElementPropertyUtil. No field is checked or derived from another, and
 * toString prints them all as name=value pairs.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Adds only state to HWElement; no method here reads one field to decide another.
 */
public class HWAudit extends HWElement {

	private String serverId;
	private int processId;
	private String event;
	private String actorId;
	private String actorName;
	/**
	 * The setter keeps the caller's Date and the getter returns the same instance, so a later
	 * change to that Date outside this class shows up here too.
	 */
	private Date executionDate;
	private String eventCategory;
	private String objectName;
	private String objectDescription;
	private String objectState;
	private int objectSequence;
	private int workItemAppSequence;
	private String applicationName;
	private String response;
	private int responseGroupId;
	private int responseId;
	/**
	 * errorCode starts at 0 like the other ints, so 0 is both the initial value and a value a
	 * caller can store.
	 */
	private int errorCode;

	/**
	 * Writes out the same 0 and null values Java assigns by default, so the empty state can be
	 * read here; new fields belong here and in toString.
	 */
	public HWAudit(){
		// to Initialize
		this.serverId									= null;
		this.processId									= 0;
		this.event										= null;
		this.actorId									= null;
		this.actorName									= null;
		this.executionDate								= null;
		this.eventCategory								= null;
		this.objectName									= null;
		this.objectDescription							= null;
		this.objectState								= null;
		this.objectSequence						= 0;
		this.workItemAppSequence					= 0;
		this.applicationName							= null;
		this.response									= null;
		this.responseGroupId						= 0;
		this.responseId							= 0;
		this.errorCode									= 0;

	}

	/**
	 * Skips this() and relies on ObjectPropertyUtil.copyProperty, given HWElement.class as its
	 * third argument, to copy from source; what is copied and what a null source does depend on
	 * that utility.
	 */
	public HWAudit(HWAudit source) {
		ObjectPropertyUtil.copyProperty(this, source, HWElement.class);
	}

	/**
	 * Starts from the all-0 and null state via this(), then lets
	 * ElementPropertyUtil.setElementProperty fill this object from the given row; untouched fields
	 * keep those values.
	 */
	public HWAudit(XMLResultSet xmlRs, int row){
		this();
		ElementPropertyUtil.setElementProperty(this, xmlRs, row);

	}

	/**
	 * Uses row 0 of the result set.
	 */
	public HWAudit(XMLResultSet xmlRs){
		this(xmlRs, 0);
	}

	/**
	 * Fields start at Java's defaults, the same values the no-argument constructor sets, before
	 * ElementPropertyUtil.setElementProperty fills them from item.
	 */
	public HWAudit(HWItem item){
		ElementPropertyUtil.setElementProperty(this, item);
	}


	/**
	 * Returns this instance itself, not a copy.
	 */
	public HWElement currentElement() {
		return this;
	}


	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public int getProcessId() {
		return processId;
	}

	public void setProcessId(int processId) {
		this.processId = processId;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getActorId() {
		return actorId;
	}

	public void setActorId(String actorId) {
		this.actorId = actorId;
	}

	public String getActorName() {
		return actorName;
	}

	public void setActorName(String actorName) {
		this.actorName = actorName;
	}

	public Date getExecutionDate() {
		return executionDate;
	}

	public void setExecutionDate(Date executionDate) {
		this.executionDate = executionDate;
	}

	public String getEventCategory() {
		return eventCategory;
	}

	public void setEventCategory(String eventCategory) {
		this.eventCategory = eventCategory;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public String getObjectDescription() {
		return objectDescription;
	}

	public void setObjectDescription(String objectDescription) {
		this.objectDescription = objectDescription;
	}

	public String getObjectState() {
		return objectState;
	}

	public void setObjectState(String objectState) {
		this.objectState = objectState;
	}

	public int getObjectSequence() {
		return objectSequence;
	}

	public void setObjectSequence(int objectSequence) {
		this.objectSequence = objectSequence;
	}

	public int getWorkItemAppSequence() {
		return workItemAppSequence;
	}

	public void setWorkItemAppSequence(int workItemAppSequence) {
		this.workItemAppSequence = workItemAppSequence;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public int getResponseGroupId() {
		return responseGroupId;
	}

	public void setResponseGroupId(int responseGroupId) {
		this.responseGroupId = responseGroupId;
	}

	public int getResponseId() {
		return responseId;
	}

	public void setResponseId(int responseId) {
		this.responseId = responseId;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}


	/**
	 * Lists the fields in declaration order as name=value joined by ", ", with nothing after the
	 * last; nulls print as null and executionDate prints through Date.toString, so a new instance
	 * gives "serverId=null, processId=0, ..." ending in "errorCode=0".
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("serverId=").append(serverId).append(", ");
		buf.append("processId=").append(processId).append(", ");
		buf.append("event=").append(event).append(", ");
		buf.append("actorId=").append(actorId).append(", ");
		buf.append("actorName=").append(actorName).append(", ");
		buf.append("executionDate=").append(executionDate).append(", ");
		buf.append("eventCategory=").append(eventCategory).append(", ");
		buf.append("objectName=").append(objectName).append(", ");
		buf.append("objectDescription=").append(objectDescription).append(", ");
		buf.append("objectState=").append(objectState).append(", ");
		buf.append("objectSequence=").append(objectSequence).append(", ");
		buf.append("workItemAppSequence=").append(workItemAppSequence).append(", ");
		buf.append("applicationName=").append(applicationName).append(", ");
		buf.append("response=").append(response).append(", ");
		buf.append("responseGroupId=").append(responseGroupId).append(", ");
		buf.append("responseId=").append(responseId).append(", ");
		buf.append("errorCode=").append(errorCode);
		return buf.toString();
	}
}
