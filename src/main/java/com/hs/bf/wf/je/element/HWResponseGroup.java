/*
 * Holds one response group of a process as a mutable bean with seven fields, starting at null or
 * 0; responseGroupId and id are separate int fields. Instances come empty, copied from another
 * HWResponseGroup through ObjectPropertyUtil.copyProperty, or filled by
 * ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. Setters then
 * change single fields, and toString prints them all.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one response group row of a process.
 */
public class HWResponseGroup extends HWElement {
    
    private String serverId = null;
    private int processId = 0;
    private int responseGroupId = 0;
    private int id = 0;
    private int dispOrder = 0;
    private int responseInformation = 0;
    private String name = null;

    public HWResponseGroup()
    {
    }

    /**
     * Delegates to ObjectPropertyUtil.copyProperty with HWElement.class as the bound; the utility
     * decides which members come over from the source.
     */
    public HWResponseGroup(HWResponseGroup hwResponseGroup){
        ObjectPropertyUtil.copyProperty(this, hwResponseGroup, HWElement.class);
    }

    /**
     * Calls this() and then lets ElementPropertyUtil fill fields from the row at rowCursor;
     * anything not set there keeps its null or 0 default.
     */
    public HWResponseGroup(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Equivalent to passing rowCursor 0, so the first row of the result set is used.
     */
    public HWResponseGroup(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Uses an HWItem as the source; skipping this() has no effect because the empty constructor
     * does nothing.
     */
    public HWResponseGroup(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Gives back this same object, so edits through the result affect it directly.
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
     * Prints the seven fields as name=value pairs in declaration order, with a comma and space
     * between pairs and none at the end; a fresh instance shows serverId=null, processId=0 and so
     * on, ending name=null.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("processId=").append(processId).append(", ");
        sb.append("responseGroupId=").append(responseGroupId).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("dispOrder=").append(dispOrder).append(", ");
        sb.append("responseInformation=").append(responseInformation).append(", ");
        sb.append("name=").append(name);
        return sb.toString();
    }

}
