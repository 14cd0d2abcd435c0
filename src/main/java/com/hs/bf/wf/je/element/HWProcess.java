/*
 * Carries one process instance record as plain properties on an HWElement, covering identity,
 * state, definition, initiator, timestamps, deadline, folders, counters and the dm settings. An
 * instance is created empty, copied from another process through ObjectPropertyUtil, or filled by
 * ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. Every getter
 * returns the stored value unchanged, and every setter stores its argument without validation.
 * Nothing derives one field from another, so related pairs such as ids and names, or deadline and
 * deadlineDTime, stay consistent only if the caller keeps them so.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one process instance row.
 */
public class HWProcess extends HWElement {
    
    private String serverId = null;
    /**
     * The int fields (id, version, revisionId, processDefinitionId, deadline, the two folder ids
     * and both counts) default to 0. A value that was never set therefore cannot be told apart
     * from a real 0.
     */
    private int id = 0;
    private String name = null;
    private String description = null;
    private String state = null;
    private String urgency = null;
    private String passwordFlag = null;
    private String customId = null;
    private int version = 0;
    private int revisionId = 0;
    private String procDefServerId = null;
    private int processDefinitionId = 0;
    /**
     * processDefinitionName is stored separately from processDefinitionId, and no code here keeps
     * the two in step.
     */
    private String processDefinitionName = null;
    private String initiatorId = null;
    private String initiatorName = null;
    /**
     * The four Date fields start as null and stay null until the population step or a setter
     * writes them.
     */
    private Date creationDate = null;
    private Date completionDate = null;
    private Date modificationDate = null;
    private String modifier = null;
    /**
     * deadline (an int), deadlineType (a string) and deadlineDTime (a Date) are stored
     * independently. No code computes deadlineDTime from the other two.
     */
    private int deadline = 0;
    private String deadlineType = null;
    private Date deadlineDTime = null;
    private int folderId = 0;
    private String folderName = null;
    /**
     * The archive folder pair is kept apart from folderId and folderName. Setting one pair leaves
     * the other untouched.
     */
    private int archiveFolderId = 0;
    private String archiveFolderName = null;
    private String subProcessType = null;
    /**
     * attachmentCount and commentCount are stored values, not counted from any collection. They
     * change only through their setters or the population step.
     */
    private int attachmentCount = 0;
    private int commentCount = 0;
    /**
     * The four dm fields are all strings, including dmFolderId, unlike the int folderId and
     * archiveFolderId.
     */
    private String dmServerId = null;
    private String dmFolderId = null;
    private String dmIdType = null;
    private String dmSaveFlag = null;

    public HWProcess()
    {
    }

    public HWProcess(HWProcess hwProcess){
        // Copies the given process's properties through ObjectPropertyUtil, passing
        // HWElement.class as the third argument. Which fields are copied and how, including the
        // Date references, depends on that utility.
        ObjectPropertyUtil.copyProperty(this, hwProcess, HWElement.class);
    }

    public HWProcess(XMLResultSet xmlResultSet, int rowCursor)
    {
        // The empty constructor runs first, then the utility fills this process from the row at
        // rowCursor.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWProcess(XMLResultSet xmlResultSet)
    {
        // Uses row 0, so new HWProcess(rs) behaves like new HWProcess(rs, 0).
        this(xmlResultSet, 0);
    }

    public HWProcess(com.hs.bf.wf.jo.HWItem hwItem){
        // Fills this process from an HWItem through the same utility instead of a result-set row.
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        // Returns this same process object, not a copy.
        return this;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getPasswordFlag() {
        return passwordFlag;
    }

    public void setPasswordFlag(String passwordFlag) {
        this.passwordFlag = passwordFlag;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getRevisionId() {
        return revisionId;
    }

    public void setRevisionId(int revisionId) {
        this.revisionId = revisionId;
    }

    public String getProcDefServerId() {
        return procDefServerId;
    }

    public void setProcDefServerId(String procDefServerId) {
        this.procDefServerId = procDefServerId;
    }

    public int getProcessDefinitionId() {
        return processDefinitionId;
    }

    public void setProcessDefinitionId(int processDefinitionId) {
        this.processDefinitionId = processDefinitionId;
    }

    public String getProcessDefinitionName() {
        return processDefinitionName;
    }

    public void setProcessDefinitionName(String processDefinitionName) {
        this.processDefinitionName = processDefinitionName;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public Date getCreationDate() {
        // Returns the stored Date reference itself, so a caller that mutates it also changes this
        // process. The other Date getters behave the same way.
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        // Keeps the caller's Date object rather than a copy. Later changes the caller makes to
        // that Date show up here too.
        this.creationDate = creationDate;
    }

    public Date getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(Date completionDate) {
        this.completionDate = completionDate;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        // Any int is accepted, including 0 and negative values. No unit or range is enforced here.
        this.deadline = deadline;
    }

    public String getDeadlineType() {
        return deadlineType;
    }

    public void setDeadlineType(String deadlineType) {
        this.deadlineType = deadlineType;
    }

    public Date getDeadlineDTime() {
        return deadlineDTime;
    }

    public void setDeadlineDTime(Date deadlineDTime) {
        this.deadlineDTime = deadlineDTime;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getArchiveFolderId() {
        return archiveFolderId;
    }

    public void setArchiveFolderId(int archiveFolderId) {
        this.archiveFolderId = archiveFolderId;
    }

    public String getArchiveFolderName() {
        return archiveFolderName;
    }

    public void setArchiveFolderName(String archiveFolderName) {
        this.archiveFolderName = archiveFolderName;
    }

    public String getSubProcessType() {
        return subProcessType;
    }

    public void setSubProcessType(String subProcessType) {
        this.subProcessType = subProcessType;
    }

    public int getAttachmentCount() {
        return attachmentCount;
    }

    public void setAttachmentCount(int attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getDmServerId() {
        return dmServerId;
    }

    public void setDmServerId(String dmServerId) {
        this.dmServerId = dmServerId;
    }

    public String getDmFolderId() {
        return dmFolderId;
    }

    public void setDmFolderId(String dmFolderId) {
        this.dmFolderId = dmFolderId;
    }

    public String getDmIdType() {
        return dmIdType;
    }

    public void setDmIdType(String dmIdType) {
        this.dmIdType = dmIdType;
    }

    public String getDmSaveFlag() {
        return dmSaveFlag;
    }

    public void setDmSaveFlag(String dmSaveFlag) {
        this.dmSaveFlag = dmSaveFlag;
    }

    public String toString(){
        // Date fields are appended through Date.toString, or as null when unset, so the output
        // uses the JVM's default date format and time zone. For example, an empty process prints
        // "serverId=null, id=0, name=null, ..., creationDate=null, ...", with dmSaveFlag last and
        // no separator after it.
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("description=").append(description).append(", ");
        sb.append("state=").append(state).append(", ");
        sb.append("urgency=").append(urgency).append(", ");
        sb.append("passwordFlag=").append(passwordFlag).append(", ");
        sb.append("customId=").append(customId).append(", ");
        sb.append("version=").append(version).append(", ");
        sb.append("revisionId=").append(revisionId).append(", ");
        sb.append("procDefServerId=").append(procDefServerId).append(", ");
        sb.append("processDefinitionId=").append(processDefinitionId).append(", ");
        sb.append("processDefinitionName=").append(processDefinitionName).append(", ");
        sb.append("initiatorId=").append(initiatorId).append(", ");
        sb.append("initiatorName=").append(initiatorName).append(", ");
        sb.append("creationDate=").append(creationDate).append(", ");
        sb.append("completionDate=").append(completionDate).append(", ");
        sb.append("modificationDate=").append(modificationDate).append(", ");
        sb.append("modifier=").append(modifier).append(", ");
        sb.append("deadline=").append(deadline).append(", ");
        sb.append("deadlineType=").append(deadlineType).append(", ");
        sb.append("deadlineDTime=").append(deadlineDTime).append(", ");
        sb.append("folderId=").append(folderId).append(", ");
        sb.append("folderName=").append(folderName).append(", ");
        sb.append("archiveFolderId=").append(archiveFolderId).append(", ");
        sb.append("archiveFolderName=").append(archiveFolderName).append(", ");
        sb.append("subProcessType=").append(subProcessType).append(", ");
        sb.append("attachmentCount=").append(attachmentCount).append(", ");
        sb.append("commentCount=").append(commentCount).append(", ");
        sb.append("dmServerId=").append(dmServerId).append(", ");
        sb.append("dmFolderId=").append(dmFolderId).append(", ");
        sb.append("dmIdType=").append(dmIdType).append(", ");
        sb.append("dmSaveFlag=").append(dmSaveFlag);
        return sb.toString();
    }

}
