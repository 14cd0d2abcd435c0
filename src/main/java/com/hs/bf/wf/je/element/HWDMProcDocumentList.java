/*
 * Carries one row linking a running process to a document on a document management server. It
 * holds two server ids (svrId and dmServerId), int process and appInstId numbers, the document id
 * and version, the activity name, a modification Date and the participant id and name. Instances
 * are built empty, copied through ObjectPropertyUtil, or filled by ElementPropertyUtil from one
 * XMLResultSet row or an HWItem. Setters are the only later writers, and toString prints all ten
 * fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one row of the document management documents of a process.
 */
public class HWDMProcDocumentList extends HWElement {
    
    /**
     * Strings and the Date start as null; processId and appInstId start as 0, so a zero there may
     * mean the source gave no value.
     */
    private String svrId = null;
    private int processId = 0;
    private int appInstId = 0;
    private String dmServerId = null;
    private String id = null;
    private String ver = null;
    private String activityName = null;
    private Date modifyDate = null;
    private String participantId = null;
    private String participantName = null;

    public HWDMProcDocumentList()
    {
    }

    public HWDMProcDocumentList(HWDMProcDocumentList hwDMProcDocumentList){
        // Every value comes from ObjectPropertyUtil.copyProperty with HWElement.class as its third
        // argument; no field is set here by hand.
        ObjectPropertyUtil.copyProperty(this, hwDMProcDocumentList, HWElement.class);
    }

    public HWDMProcDocumentList(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Sets the defaults via the empty constructor before ElementPropertyUtil reads row
        // rowCursor into the object.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWDMProcDocumentList(XMLResultSet xmlResultSet)
    {
        // Cursor 0, so only the first row is loaded.
        this(xmlResultSet, 0);
    }

    public HWDMProcDocumentList(com.hs.bf.wf.jo.HWItem hwItem){
        // Same utility as the result-set path, but sourced from an HWItem.
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this object itself.
     */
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

    public String toString(){
        // Renders all ten fields as name=value joined by ", " in declaration order. Ints print as
        // numbers, nulls as null, and modifyDate through Date.toString, so a fresh row starts
        // svrId=null, processId=0, appInstId=0, dmServerId=null.
        StringBuffer sb = new StringBuffer();
        sb.append("svrId=").append(svrId).append(", ");
        sb.append("processId=").append(processId).append(", ");
        sb.append("appInstId=").append(appInstId).append(", ");
        sb.append("dmServerId=").append(dmServerId).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("ver=").append(ver).append(", ");
        sb.append("activityName=").append(activityName).append(", ");
        sb.append("modifyDate=").append(modifyDate).append(", ");
        sb.append("participantId=").append(participantId).append(", ");
        sb.append("participantName=").append(participantName);
        return sb.toString();
    }

}
