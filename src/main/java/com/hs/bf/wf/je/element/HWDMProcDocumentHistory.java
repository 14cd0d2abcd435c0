/*
 * Holds one document history record: server and process ids, an appInstId, a dmServerId with
 * document id and ver, the activityName, a modifyDate and the participant's id and name. It is a
 * mutable holder with no logic of its own. Values arrive through setters, a copy of another
 * instance, or ElementPropertyUtil reading an XMLResultSet entry or an HWItem. toString renders
 * the fields in declaration order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

public class HWDMProcDocumentHistory extends HWElement {
  private String svrId = null;
  /**
   * processId and appInstId are ints that default to 0, so a value the populating utility never
   * set cannot be told apart from a real 0.
   */
  private int processId = 0;
  private int appInstId = 0;
  private String dmServerId = null;
  private String id = null;
  private String ver = null;
  private String activityName = null;
  /**
   * The getter returns and the setter stores the same Date object, so a caller that mutates the
   * returned Date also changes this record.
   */
  private Date modifyDate = null;
  private String participantId = null;
  private String participantName = null;
  
  public HWDMProcDocumentHistory() {}
  
  public HWDMProcDocumentHistory(HWDMProcDocumentHistory from) {
    ObjectPropertyUtil.copyProperty(this, from, HWElement.class);
  }
  
  /**
   * Runs this() so the defaults are in place before ElementPropertyUtil reads the entry at index
   * of resource.
   */
  public HWDMProcDocumentHistory(XMLResultSet resource, int index) {
    this();
    ElementPropertyUtil.setElementProperty(this, resource, index);
  }
  
  /**
   * Uses index 0 through the two-argument constructor.
   */
  public HWDMProcDocumentHistory(XMLResultSet resource) {
    this(resource, 0);
  }
  
  public HWDMProcDocumentHistory(HWItem resource) {
    ElementPropertyUtil.setElementProperty(this, resource);
  }
  
  public HWElement currentElement() {
    return this;
  }
  
  public String getSvrId() {
    return svrId;
  }
  
  public void setSvrId(String svrId) {
    this.svrId = svrId;
  }
  
  public int getProcessId() {
    return processId;
  }
  
  public void setProcessId(int processId) {
    this.processId = processId;
  }
  
  public int getAppInstId() {
    return appInstId;
  }
  
  public void setAppInstId(int appInstId) {
    this.appInstId = appInstId;
  }
  
  public String getDmServerId() {
    return dmServerId;
  }
  
  public void setDmServerId(String dmServerId) {
    this.dmServerId = dmServerId;
  }
  
  public String getId() {
    return id;
  }
  
  public void setId(String id) {
    this.id = id;
  }
  
  public String getVer() {
    return ver;
  }
  
  public void setVer(String ver) {
    this.ver = ver;
  }
  
  public String getActivityName() {
    return activityName;
  }
  
  public void setActivityName(String activityName) {
    this.activityName = activityName;
  }
  
  public Date getModifyDate() {
    return modifyDate;
  }
  
  public void setModifyDate(Date modifyDate) {
    this.modifyDate = modifyDate;
  }
  
  public String getParticipantId() {
    return participantId;
  }
  
  public void setParticipantId(String participantId) {
    this.participantId = participantId;
  }
  
  public String getParticipantName() {
    return participantName;
  }
  
  public void setParticipantName(String participantName) {
    this.participantName = participantName;
  }
  
  public String toString() {
    StringBuffer out = new StringBuffer();
    out.append("svrId").append('=').append(svrId).append(", ");
    out.append("processId").append('=').append(processId).append(", ");
    out.append("appInstId").append('=').append(appInstId).append(", ");
    out.append("dmServerId").append('=').append(dmServerId).append(", ");
    out.append("id").append('=').append(id).append(", ");
    out.append("ver").append('=').append(ver).append(", ");
    out.append("activityName").append('=').append(activityName).append(", ");
    // The Date is appended through its own toString; a null modifyDate prints "null" without
    // throwing.
    out.append("modifyDate").append('=').append(modifyDate).append(", ");
    out.append("participantId").append('=').append(participantId).append(", ");
    out.append("participantName").append('=').append(participantName);
    
    return out.toString();
  }
  
}
