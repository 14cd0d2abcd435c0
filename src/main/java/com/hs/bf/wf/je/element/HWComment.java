/*
 * Carries one comment on a process as a JavaBean extending HWElement. It holds the comment text,
 * the work item sequence and activity it belongs to, and the creator's id, name, department and
 * job title. It is filled by ObjectPropertyUtil.copyProperty from another HWComment, or by
 * ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. Accessors store
 * values unchecked, and toString prints all fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one comment row.
 */
public class HWComment extends HWElement {
    
    /**
     * Every field starts at null or 0; 0 in processId, id or workItemSequence may just mean the
     * value was never assigned.
     */
    private String serverId = null;
    private int processId = 0;
    private int id = 0;
    private int workItemSequence = 0;
    private String activityName = null;
    /**
     * The comment text is stored as given, with no length limit or null check in this class.
     */
    private String contents = null;
    private String inType = null;
    private String outType = null;
    private String creatorId = null;
    private String creatorName = null;
    private String deptName = null;
    private String jobTitle = null;
    /**
     * The getter returns and the setter keeps the caller's Date reference, so mutating it changes
     * this comment's creation date.
     */
    private Date creationDate = null;

    public HWComment()
    {
    }

    /**
     * Copy constructor delegating to ObjectPropertyUtil.copyProperty with this object, the source
     * comment and HWElement.class.
     */
    public HWComment(HWComment hwComment){
        ObjectPropertyUtil.copyProperty(this, hwComment, HWElement.class);
    }

    /**
     * Reads row rowCursor; the empty this() call leaves nothing to undo, since field initializers
     * run before setElementProperty assigns values.
     */
    public HWComment(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWComment(XMLResultSet xmlResultSet)
    {
        // Equivalent to the two-argument constructor with rowCursor 0.
        this(xmlResultSet, 0);
    }

    /**
     * Fills the fields from an HWItem; the implicit super() call and the field initializers run
     * first, so the outcome matches the chained constructors.
     */
    public HWComment(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this instance itself typed as HWElement.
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWorkItemSequence() {
        return workItemSequence;
    }

    public void setWorkItemSequence(int workItemSequence) {
        this.workItemSequence = workItemSequence;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getInType() {
        return inType;
    }

    public void setInType(String inType) {
        this.inType = inType;
    }

    public String getOutType() {
        return outType;
    }

    public void setOutType(String outType) {
        this.outType = outType;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Writes the 13 fields as comma-separated name=value pairs in declaration order, ending with
     * creationDate and no trailing separator. A null contents prints as contents=null, and
     * creationDate uses Date.toString.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("processId=").append(processId).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("workItemSequence=").append(workItemSequence).append(", ");
        sb.append("activityName=").append(activityName).append(", ");
        sb.append("contents=").append(contents).append(", ");
        sb.append("inType=").append(inType).append(", ");
        sb.append("outType=").append(outType).append(", ");
        sb.append("creatorId=").append(creatorId).append(", ");
        sb.append("creatorName=").append(creatorName).append(", ");
        sb.append("deptName=").append(deptName).append(", ");
        sb.append("jobTitle=").append(jobTitle).append(", ");
        sb.append("creationDate=").append(creationDate);
        return sb.toString();
    }

}
