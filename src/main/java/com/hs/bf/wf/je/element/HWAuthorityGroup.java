/*
 * Carries the fields of one authority group as a JavaBean extending HWElement. It is built by
 * copying another instance through ObjectPropertyUtil.copyProperty, or through
 * ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. The plain
 * accessors store values as given, and toString prints each field as name=value.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one authority group row.
 */
public class HWAuthorityGroup extends HWElement {
    
    /**
     * Unlike the int ids of the other elements in this package, id is a String here, and it starts
     * as null rather than 0.
     */
    private String id = null;
    private String name = null;
    private String type = null;
    private String licenseId = null;
    private String description = null;
    /**
     * The only numeric field; it defaults to 0 until set, so an unset order and an explicit 0 look
     * the same.
     */
    private int dispOrder = 0;
    private String inheritGroupId = null;
    private String inheritGroupName = null;
    private String inheritGroupPath = null;

    public HWAuthorityGroup()
    {
    }

    /**
     * Copy constructor handing the work to ObjectPropertyUtil.copyProperty with this object, the
     * source and HWElement.class.
     */
    public HWAuthorityGroup(HWAuthorityGroup hwAuthorityGroup){
        ObjectPropertyUtil.copyProperty(this, hwAuthorityGroup, HWElement.class);
    }

    /**
     * Reads row rowCursor; the empty this() call has no effect, and the field initializers have
     * run before setElementProperty assigns values.
     */
    public HWAuthorityGroup(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWAuthorityGroup(XMLResultSet xmlResultSet)
    {
        // Equivalent to reading row cursor 0.
        this(xmlResultSet, 0);
    }

    public HWAuthorityGroup(com.hs.bf.wf.jo.HWItem hwItem){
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    public String getInheritGroupId() {
        return inheritGroupId;
    }

    public void setInheritGroupId(String inheritGroupId) {
        this.inheritGroupId = inheritGroupId;
    }

    public String getInheritGroupName() {
        return inheritGroupName;
    }

    public void setInheritGroupName(String inheritGroupName) {
        this.inheritGroupName = inheritGroupName;
    }

    public String getInheritGroupPath() {
        return inheritGroupPath;
    }

    public void setInheritGroupPath(String inheritGroupPath) {
        this.inheritGroupPath = inheritGroupPath;
    }

    /**
     * Joins the nine fields as comma-separated name=value pairs in declaration order, with no
     * separator after inheritGroupPath; a null field prints as null, for example name=null.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("licenseId=").append(licenseId).append(", ");
        sb.append("description=").append(description).append(", ");
        sb.append("dispOrder=").append(dispOrder).append(", ");
        sb.append("inheritGroupId=").append(inheritGroupId).append(", ");
        sb.append("inheritGroupName=").append(inheritGroupName).append(", ");
        sb.append("inheritGroupPath=").append(inheritGroupPath);
        return sb.toString();
    }

}
