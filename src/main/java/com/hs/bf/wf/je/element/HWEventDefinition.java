/*
 * Holds one event definition as mutable fields: a server id and processDefinitionId, a sequence
 * number, a trigger point, event, message implementation and timer types, a timer time, the
 * activityDefSequence, toNode, startAcivityDefSequence and relevantDataDefSequence values, a
 * description and a linkId. It is built empty, copied from another HWEventDefinition, or filled by
 * ElementPropertyUtil from an XMLResultSet entry or an HWItem. Its field list parallels HWEvent,
 * with definition-level ids in place of processId and the plain sequence fields, and the class has
 * no behaviour beyond storing and printing them.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWEventDefinition extends HWElement {
  private String serverId = null;
  /**
   * Stands where HWEvent has processId; it is an int that defaults to 0 when it is not populated.
   */
  private int processDefinitionId = 0;
  private int sequence = 0;
  private String triggerPoint = null;
  private String eventType = null;
  private String messageImplementationType = null;
  private String timerType = null;
  /**
   * Stored separately from timerType, with no check between the two, so either can be set without
   * the other.
   */
  private int timerTime = 0;
  /**
   * The three *DefSequence fields and toNode are plain ints kept as set; nothing here confirms
   * that they match an existing definition.
   */
  private int activityDefSequence = 0;
  private int toNode = 0;
  private int startAcivityDefSequence = 0;
  private int relevantDataDefSequence = 0;
  private String description = null;
  private String linkId = null;
  
  public HWEventDefinition() {}
  
  /**
   * Copy constructor that delegates to ObjectPropertyUtil.copyProperty, passing HWElement.class as
   * the third argument.
   */
  public HWEventDefinition(HWEventDefinition from) {
    ObjectPropertyUtil.copyProperty(this, from, HWElement.class);
  }
  
  /**
   * Runs this() first so unset fields keep their declared defaults, then reads the entry at index
   * from resource.
   */
  public HWEventDefinition(XMLResultSet resource, int index) {
    this();
    ElementPropertyUtil.setElementProperty(this, resource, index);
  }
  
  /**
   * Equivalent to the indexed constructor with index 0.
   */
  public HWEventDefinition(XMLResultSet resource) {
    this(resource, 0);
  }
  
  /**
   * Fills the fields from one HWItem by way of ElementPropertyUtil.
   */
  public HWEventDefinition(HWItem resource) {
    ElementPropertyUtil.setElementProperty(this, resource);
  }
  
  /**
   * Returns this same instance, not a copy.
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
  
  public int getProcessDefinitionId() {
    return processDefinitionId;
  }
  
  public void setProcessDefinitionId(int processDefinitionId) {
    this.processDefinitionId = processDefinitionId;
  }
  
  public int getSequence() {
    return sequence;
  }
  
  public void setSequence(int sequence) {
    this.sequence = sequence;
  }
  
  public String getTriggerPoint() {
    return triggerPoint;
  }
  
  public void setTriggerPoint(String triggerPoint) {
    this.triggerPoint = triggerPoint;
  }
  
  public String getEventType() {
    return eventType;
  }
  
  public void setEventType(String eventType) {
    this.eventType = eventType;
  }
  
  public String getMessageImplementationType() {
    return messageImplementationType;
  }
  
  public void setMessageImplementationType(String messageImplementationType) {
    this.messageImplementationType = messageImplementationType;
  }
  
  public String getTimerType() {
    return timerType;
  }
  
  public void setTimerType(String timerType) {
    this.timerType = timerType;
  }
  
  public int getTimerTime() {
    return timerTime;
  }
  
  public void setTimerTime(int timerTime) {
    this.timerTime = timerTime;
  }
  
  public int getActivityDefSequence() {
    return activityDefSequence;
  }
  
  public void setActivityDefSequence(int activityDefSequence) {
    this.activityDefSequence = activityDefSequence;
  }
  
  public int getToNode() {
    return toNode;
  }
  
  public void setToNode(int toNode) {
    this.toNode = toNode;
  }
  
  public int getStartAcivityDefSequence() {
    return startAcivityDefSequence;
  }
  
  public void setStartAcivityDefSequence(int startAcivityDefSequence) {
    this.startAcivityDefSequence = startAcivityDefSequence;
  }
  
  public int getRelevantDataDefSequence() {
    return relevantDataDefSequence;
  }
  
  public void setRelevantDataDefSequence(int relevantDataDefSequence) {
    this.relevantDataDefSequence = relevantDataDefSequence;
  }
  
  public String getDescription() {
    return description;
  }
  
  public void setDescription(String description) {
    this.description = description;
  }
  
  public String getLinkId() {
    return linkId;
  }
  
  public void setLinkId(String linkId) {
    this.linkId = linkId;
  }
  
  /**
   * Lists the fourteen fields as "key=value" joined by ", " in declaration order; for a fresh
   * instance it begins "serverId=null, processDefinitionId=0, sequence=0" and ends
   * "description=null, linkId=null".
   */
  public String toString() {
    StringBuffer out = new StringBuffer();
    out.append("serverId").append('=').append(serverId).append(", ");
    out.append("processDefinitionId").append('=').append(processDefinitionId).append(", ");
    out.append("sequence").append('=').append(sequence).append(", ");
    out.append("triggerPoint").append('=').append(triggerPoint).append(", ");
    out.append("eventType").append('=').append(eventType).append(", ");
    out.append("messageImplementationType").append('=').append(messageImplementationType).append(", ");
    out.append("timerType").append('=').append(timerType).append(", ");
    out.append("timerTime").append('=').append(timerTime).append(", ");
    out.append("activityDefSequence").append('=').append(activityDefSequence).append(", ");
    out.append("toNode").append('=').append(toNode).append(", ");
    out.append("startAcivityDefSequence").append('=').append(startAcivityDefSequence).append(", ");
    out.append("relevantDataDefSequence").append('=').append(relevantDataDefSequence).append(", ");
    out.append("description").append('=').append(description).append(", ");
    // The final pair has no trailing separator; adding a field after linkId means adding ", " here
    // first.
    out.append("linkId").append('=').append(linkId);
    
    return out.toString();
  }
  
}
