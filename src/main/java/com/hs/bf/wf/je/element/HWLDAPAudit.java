/*
 * Holds one audit entry with seventeen plain properties. These are the server and process ids, the
 * event and its category, the acting user, and an execution Date. It also holds the target
 * object's name, description, state and sequence, a work item application sequence, an application
 * name, a response with its group and id, and an error code. An instance can be built empty,
 * copied, read from a chosen or first XMLResultSet row, or taken from an HWItem via the property
 * utilities. toString prints every field in declaration order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one LDAP audit row.
 */
public class HWLDAPAudit extends HWElement {
    
    private String serverId = null;
    private int processId = 0;
    private String event = null;
    private String actorId = null;
    private String actorName = null;
    /**
     * The only Date field; its accessors share the same object reference with callers.
     */
    private Date executionDate = null;
    private String eventCategory = null;
    private String objectName = null;
    private String objectDescription = null;
    private String objectState = null;
    /**
     * The int fields here default to 0, so an unset value cannot be told apart from a stored 0.
     */
    private int objectSequence = 0;
    private int workItemAppSequence = 0;
    private String applicationName = null;
    /**
     * Kept as text alongside the numeric responseGroupId and responseId; the class does not keep
     * them consistent.
     */
    private String response = null;
    private int responseGroupId = 0;
    private int responseId = 0;
    /**
     * An int stored as given; this class gives no value, including 0, a special meaning.
     */
    private int errorCode = 0;

    public HWLDAPAudit()
    {
    }

    public HWLDAPAudit(HWLDAPAudit hwLDAPAudit){
        // Copy constructor that delegates to ObjectPropertyUtil.copyProperty with the source and
        // HWElement.class; no field is set directly.
        ObjectPropertyUtil.copyProperty(this, hwLDAPAudit, HWElement.class);
    }

    public HWLDAPAudit(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Puts the declared defaults in place before the row at rowCursor is applied.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWLDAPAudit(XMLResultSet xmlResultSet)
    {
        // Convenience form for the first row, index 0.
        this(xmlResultSet, 0);
    }

    public HWLDAPAudit(com.hs.bf.wf.jo.HWItem hwItem){
        // Does not go through this(); the field initializers still give the same defaults before
        // the call.
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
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
     * Example: processId 12, event "LOGIN", errorCode 0 and the others unset give text that starts
     * "serverId=null, processId=12, event=LOGIN, actorId=null, ..." and ends "responseId=0,
     * errorCode=0".
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("processId=").append(processId).append(", ");
        sb.append("event=").append(event).append(", ");
        sb.append("actorId=").append(actorId).append(", ");
        sb.append("actorName=").append(actorName).append(", ");
        sb.append("executionDate=").append(executionDate).append(", ");
        sb.append("eventCategory=").append(eventCategory).append(", ");
        sb.append("objectName=").append(objectName).append(", ");
        sb.append("objectDescription=").append(objectDescription).append(", ");
        sb.append("objectState=").append(objectState).append(", ");
        sb.append("objectSequence=").append(objectSequence).append(", ");
        sb.append("workItemAppSequence=").append(workItemAppSequence).append(", ");
        sb.append("applicationName=").append(applicationName).append(", ");
        sb.append("response=").append(response).append(", ");
        sb.append("responseGroupId=").append(responseGroupId).append(", ");
        sb.append("responseId=").append(responseId).append(", ");
        // The last field has no trailing separator, so the output never ends with ", ".
        sb.append("errorCode=").append(errorCode);
        return sb.toString();
    }

}
