/*
 * Carries one parameter row as a mutable bean with nine fields, each starting at null or 0. An
 * instance is built empty, from another HWRelParamData through ObjectPropertyUtil.copyProperty,
 * from a row of an XMLResultSet, or from an HWItem. The last two leave the filling to
 * ElementPropertyUtil.setElementProperty, after which the accessors read and replace single fields
 * and toString lists them all.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one parameter row that maps a process variable.
 */
public class HWRelParamData extends HWElement {
    
    private String serverId = null;
    private int processId = 0;
    private int activitySequence = 0;
    private int sequence = 0;
    private String inOutType = null;
    private int rlvntDataSequence = 0;
    private String toDataName = null;
    private int displayOrder = 0;
    private String constant = null;

    public HWRelParamData()
    {
    }

    /**
     * Hands this, the source and HWElement.class to ObjectPropertyUtil.copyProperty; what is taken
     * over from the source is decided inside that utility.
     */
    public HWRelParamData(HWRelParamData hwRelParamData){
        ObjectPropertyUtil.copyProperty(this, hwRelParamData, HWElement.class);
    }

    /**
     * Calls the empty constructor, then fills fields from the row at rowCursor of xmlResultSet; a
     * field the utility does not set stays null or 0. The single-argument form below passes 0, so
     * it reads the first row.
     */
    public HWRelParamData(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWRelParamData(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Populates from an HWItem instead of a result set and does not chain to this(), which is
     * harmless since that constructor has an empty body.
     */
    public HWRelParamData(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns the instance itself rather than a copy.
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

    public int getActivitySequence() {
        return activitySequence;
    }

    public void setActivitySequence(int activitySequence) {
        this.activitySequence = activitySequence;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getInOutType() {
        return inOutType;
    }

    public void setInOutType(String inOutType) {
        this.inOutType = inOutType;
    }

    public int getRlvntDataSequence() {
        return rlvntDataSequence;
    }

    public void setRlvntDataSequence(int rlvntDataSequence) {
        this.rlvntDataSequence = rlvntDataSequence;
    }

    public String getToDataName() {
        return toDataName;
    }

    public void setToDataName(String toDataName) {
        this.toDataName = toDataName;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getConstant() {
        return constant;
    }

    public void setConstant(String constant) {
        this.constant = constant;
    }

    /**
     * Emits all nine fields as name=value pairs in declaration order, separated by a comma and a
     * space with none after constant. Unset Strings show as null and unset ints as 0, e.g. a new
     * instance begins serverId=null, processId=0, activitySequence=0.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("processId=").append(processId).append(", ");
        sb.append("activitySequence=").append(activitySequence).append(", ");
        sb.append("sequence=").append(sequence).append(", ");
        sb.append("inOutType=").append(inOutType).append(", ");
        sb.append("rlvntDataSequence=").append(rlvntDataSequence).append(", ");
        sb.append("toDataName=").append(toDataName).append(", ");
        sb.append("displayOrder=").append(displayOrder).append(", ");
        sb.append("constant=").append(constant);
        return sb.toString();
    }

}
