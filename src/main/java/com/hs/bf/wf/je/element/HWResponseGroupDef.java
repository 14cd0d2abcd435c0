/*
 * Holds one response group row of a process definition. It has the same seven-field layout as
 * HWResponseGroup, except that processDefinitionId takes the place of processId. All fields start
 * at null or 0. An instance is built empty, through ObjectPropertyUtil.copyProperty from another
 * HWResponseGroupDef, or by ElementPropertyUtil.setElementProperty from an XMLResultSet row or an
 * HWItem. Accessors and toString then work on those fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one response group row of a process definition.
 */
public class HWResponseGroupDef extends HWElement {
    
    private String serverId = null;
    private int processDefinitionId = 0;
    private int responseGroupId = 0;
    private int id = 0;
    private int dispOrder = 0;
    private int responseInformation = 0;
    private String name = null;

    public HWResponseGroupDef()
    {
    }

    /**
     * Passes the source and HWElement.class to ObjectPropertyUtil.copyProperty; the copying rules
     * live in that utility, not in this class.
     */
    public HWResponseGroupDef(HWResponseGroupDef hwResponseGroupDef){
        ObjectPropertyUtil.copyProperty(this, hwResponseGroupDef, HWElement.class);
    }

    /**
     * Starts from the empty constructor, then fills fields from the row at rowCursor of
     * xmlResultSet; fields not set by the utility remain null or 0.
     */
    public HWResponseGroupDef(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Reads the first row, since it forwards with rowCursor 0.
     */
    public HWResponseGroupDef(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Fills from an HWItem without calling this(), which changes nothing because the no-argument
     * constructor has no body.
     */
    public HWResponseGroupDef(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this object itself, not a copy.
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

    public int getResponseGroupId() {
        return responseGroupId;
    }

    public void setResponseGroupId(int responseGroupId) {
        this.responseGroupId = responseGroupId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    public int getResponseInformation() {
        return responseInformation;
    }

    public void setResponseInformation(int responseInformation) {
        this.responseInformation = responseInformation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes each field as name=value in declaration order, joined by a comma and a space;
     * processDefinitionId appears where HWResponseGroup shows processId. A new instance starts
     * serverId=null, processDefinitionId=0.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("processDefinitionId=").append(processDefinitionId).append(", ");
        sb.append("responseGroupId=").append(responseGroupId).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("dispOrder=").append(dispOrder).append(", ");
        sb.append("responseInformation=").append(responseInformation).append(", ");
        sb.append("name=").append(name);
        return sb.toString();
    }

}
