/*
 * Stores one role row of a project as a mutable bean. Its identifier id is a String, unlike the
 * int ids of several sibling elements, and creationDate is a java.util.Date. Fields start at null
 * or 0. Instances are built empty, copied through ObjectPropertyUtil.copyProperty, or filled by
 * ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. Accessors and
 * toString then expose the seven fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one role row of a project.
 */
public class HWRoleGroup extends HWElement {
    
    private String id = null;
    private String name = null;
    private String alias = null;
    private int dispOrder = 0;
    private String creatorId = null;
    private Date creationDate = null;
    private int projectId = 0;

    public HWRoleGroup()
    {
    }

    /**
     * Gives the source and HWElement.class to ObjectPropertyUtil.copyProperty; that utility
     * decides what is taken from hwRoleGroup.
     */
    public HWRoleGroup(HWRoleGroup hwRoleGroup){
        ObjectPropertyUtil.copyProperty(this, hwRoleGroup, HWElement.class);
    }

    /**
     * Runs this() and then fills fields from the row at rowCursor; unset fields keep null or 0.
     */
    public HWRoleGroup(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Uses row 0, the first row of the result set.
     */
    public HWRoleGroup(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Fills from an HWItem; skipping this() is harmless because that constructor is empty.
     */
    public HWRoleGroup(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * Returns the stored Date reference itself; the caller gets the same object that is held here.
     */
    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Lists the seven fields as name=value pairs in declaration order. creationDate goes through
     * StringBuffer.append(Object), so it prints via Date.toString, or as null when unset.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("alias=").append(alias).append(", ");
        sb.append("dispOrder=").append(dispOrder).append(", ");
        sb.append("creatorId=").append(creatorId).append(", ");
        sb.append("creationDate=").append(creationDate).append(", ");
        sb.append("projectId=").append(projectId);
        return sb.toString();
    }

}
