/*
 * Describes one participant of a user group together with department, job-title and absence
 * details: thirteen fields, each with a plain getter and setter. Instances are built empty, copied
 * from another participant through ObjectPropertyUtil, or filled by ElementPropertyUtil from a
 * result-set row or an HWItem. The one-argument result-set constructor reads row cursor 0.
 * currentElement returns the object itself, and toString dumps every field.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWGroupParticipant extends HWElement {
    
    private String usergroupId = null;
    private String groupName = null;
    private String participantId = null;
    private String type = null;
    private String prtcpState = null;
    private int dispOrder = 0;
    /**
     * A boolean kept separately from absenceStartDTime and absenceEndDTime; nothing in this class
     * checks that it agrees with those two dates.
     */
    private boolean isAbsent = false;
    private String deptId = null;
    private String deptName = null;
    private String jobTitleName = null;
    private String name = null;
    /**
     * Both absence dates start null and are held by reference, so mutating a returned Date alters
     * the stored value.
     */
    private java.util.Date absenceStartDTime = null;
    private java.util.Date absenceEndDTime = null;

    public HWGroupParticipant()
    {
    }

    /**
     * Field initializers run before the copy, so any property the utility doesn't transfer keeps
     * its default of null, 0 or false.
     */
    public HWGroupParticipant(HWGroupParticipant hwGroupParticipant){
        ObjectPropertyUtil.copyProperty(this, hwGroupParticipant, HWElement.class);
    }

    public HWGroupParticipant(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();     
        // Reads only the row at rowCursor; the cursor is passed straight through, so its valid
        // range is whatever ElementPropertyUtil accepts.
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWGroupParticipant(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWGroupParticipant(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this instance, not a copy, so changes made through the returned HWElement reach this
     * participant.
     */
    public HWElement currentElement() {
        return this;
    }

    public String getUsergroupId() {
        return usergroupId;
    }

    public void setUsergroupId(String usergroupId) {
        this.usergroupId = usergroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrtcpState() {
        return prtcpState;
    }

    public void setPrtcpState(String prtcpState) {
        this.prtcpState = prtcpState;
    }

    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    /**
     * Together with setIsAbsent this forms a JavaBeans boolean property named "isAbsent", the same
     * as the field and its toString label.
     */
    public boolean isIsAbsent() {
        return isAbsent;
    }

    public void setIsAbsent(boolean isAbsent) {
        this.isAbsent = isAbsent;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getJobTitleName() {
        return jobTitleName;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public java.util.Date getAbsenceStartDTime() {
        return absenceStartDTime;
    }

    public void setAbsenceStartDTime(java.util.Date absenceStartDTime) {
        this.absenceStartDTime = absenceStartDTime;
    }

    public java.util.Date getAbsenceEndDTime() {
        return absenceEndDTime;
    }

    public void setAbsenceEndDTime(java.util.Date absenceEndDTime) {
        this.absenceEndDTime = absenceEndDTime;
    }

    /**
     * Dates are appended via Date.toString, so they print in the JVM's default time zone, and null
     * dates print as "null".
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("usergroupId=").append(usergroupId).append(", ");
        sb.append("groupName=").append(groupName).append(", ");
        sb.append("participantId=").append(participantId).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("prtcpState=").append(prtcpState).append(", ");
        sb.append("dispOrder=").append(dispOrder).append(", ");
        sb.append("isAbsent=").append(isAbsent).append(", ");
        sb.append("deptId=").append(deptId).append(", ");
        sb.append("deptName=").append(deptName).append(", ");
        sb.append("jobTitleName=").append(jobTitleName).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("absenceStartDTime=").append(absenceStartDTime).append(", ");
        sb.append("absenceEndDTime=").append(absenceEndDTime);
        return sb.toString();
    }

}
