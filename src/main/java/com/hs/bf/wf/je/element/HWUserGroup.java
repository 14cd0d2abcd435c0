/*
 * Holds one user group row as a mutable bean of ten fields. Nine of them are Strings, such as
 * parentId, hierarchyId and groupPath, and dispOrder is an int; all start at null or 0. An
 * instance is built empty, copied through ObjectPropertyUtil.copyProperty, or filled by
 * ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. The accessors then
 * read and replace fields one by one, and toString lists them all.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one user group row.
 */
public class HWUserGroup extends HWElement {
    
    private String id = null;
    private String name = null;
    /**
     * Stored only as a String; nothing in this class checks that it names an existing group or
     * that it differs from id.
     */
    private String parentId = null;
    private String hierarchyId = null;
    private String managerId = null;
    private String inheritType = null;
    private int dispOrder = 0;
    private String groupPath = null;
    private String checkOutUserId = null;
    private String checkOutUserName = null;

    public HWUserGroup()
    {
    }

    /**
     * Hands the source and HWElement.class to ObjectPropertyUtil.copyProperty; the utility decides
     * which members come across.
     */
    public HWUserGroup(HWUserGroup hwUserGroup){
        ObjectPropertyUtil.copyProperty(this, hwUserGroup, HWElement.class);
    }

    /**
     * Calls the empty constructor, then fills fields from row rowCursor of xmlResultSet; a field
     * not set by the utility keeps null, or 0 for dispOrder.
     */
    public HWUserGroup(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Equivalent to a rowCursor of 0, so only the first row is used.
     */
    public HWUserGroup(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Fills from an HWItem; not calling this() changes nothing because that constructor is empty.
     */
    public HWUserGroup(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this same instance, so edits through the result apply here.
     */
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getHierarchyId() {
        return hierarchyId;
    }

    public void setHierarchyId(String hierarchyId) {
        this.hierarchyId = hierarchyId;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getInheritType() {
        return inheritType;
    }

    public void setInheritType(String inheritType) {
        this.inheritType = inheritType;
    }

    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    public String getGroupPath() {
        return groupPath;
    }

    public void setGroupPath(String groupPath) {
        this.groupPath = groupPath;
    }

    public String getCheckOutUserId() {
        return checkOutUserId;
    }

    public void setCheckOutUserId(String checkOutUserId) {
        this.checkOutUserId = checkOutUserId;
    }

    public String getCheckOutUserName() {
        return checkOutUserName;
    }

    public void setCheckOutUserName(String checkOutUserName) {
        this.checkOutUserName = checkOutUserName;
    }

    /**
     * Emits the ten fields as name=value pairs in declaration order, joined by a comma and a
     * space, with checkOutUserName last and no trailing separator. A fresh instance prints id=null
     * and shows dispOrder=0.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("parentId=").append(parentId).append(", ");
        sb.append("hierarchyId=").append(hierarchyId).append(", ");
        sb.append("managerId=").append(managerId).append(", ");
        sb.append("inheritType=").append(inheritType).append(", ");
        sb.append("dispOrder=").append(dispOrder).append(", ");
        sb.append("groupPath=").append(groupPath).append(", ");
        sb.append("checkOutUserId=").append(checkOutUserId).append(", ");
        sb.append("checkOutUserName=").append(checkOutUserName);
        return sb.toString();
    }

}
