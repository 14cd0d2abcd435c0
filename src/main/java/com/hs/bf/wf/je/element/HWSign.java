/*
 * Holds one sign row of a process as a mutable bean of six fields. serverId and creatorId are
 * Strings, processId, id and mapId are ints, and creationDate is a java.util.Date; all start at
 * null or 0. Instances are built empty, copied through ObjectPropertyUtil.copyProperty, or filled
 * by ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. The accessors
 * and toString then use those fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one sign row of a process.
 */
public class HWSign extends HWElement {
    
    private String serverId = null;
    private int processId = 0;
    private int id = 0;
    private int mapId = 0;
    private String creatorId = null;
    private Date creationDate = null;

    public HWSign()
    {
    }

    /**
     * Passes the source and HWElement.class to ObjectPropertyUtil.copyProperty; the copy rules sit
     * in that utility.
     */
    public HWSign(HWSign hwSign){
        ObjectPropertyUtil.copyProperty(this, hwSign, HWElement.class);
    }

    /**
     * Runs this() and then fills fields from the row at rowCursor; unset ones stay null or 0.
     */
    public HWSign(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Forwards rowCursor 0, so the first row is read.
     */
    public HWSign(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Fills from an HWItem; skipping this() is harmless because it does nothing.
     */
    public HWSign(com.hs.bf.wf.jo.HWItem hwItem){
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMapId() {
        return mapId;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * Hands out the held Date reference itself, so the caller and this bean share one object.
     */
    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Prints the six fields in declaration order as name=value pairs. creationDate is rendered by
     * Date.toString, or as null when unset.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("processId=").append(processId).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("mapId=").append(mapId).append(", ");
        sb.append("creatorId=").append(creatorId).append(", ");
        sb.append("creationDate=").append(creationDate);
        return sb.toString();
    }

}
