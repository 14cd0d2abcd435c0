/*
 * Carries one custom attribute template record as plain properties on an HWElement. It is created
 * empty, copied from another template through ObjectPropertyUtil, or filled by
 * ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. Getters and
 * setters pass values through untouched. toString prints the nine fields in declaration order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one custom attribute template row.
 */
public class HWMDTemplate extends HWElement {
    
    private String serverId = null;
    /**
     * id, parentId, version and folderId are primitive ints that default to 0. Nothing here
     * separates an unset value from an explicit 0.
     */
    private int id = 0;
    private String type = null;
    private int parentId = 0;
    private int version = 0;
    private int folderId = 0;
    private String name = null;
    private String description = null;
    private String comment = null;

    public HWMDTemplate()
    {
    }

    public HWMDTemplate(HWMDTemplate hwMDTemplate){
        // Copies properties from the given template through ObjectPropertyUtil, with
        // HWElement.class as the third argument.
        ObjectPropertyUtil.copyProperty(this, hwMDTemplate, HWElement.class);
    }

    public HWMDTemplate(XMLResultSet xmlResultSet, int rowCursor)
    {
        // The empty constructor runs first, then the utility reads the row at rowCursor into this
        // object.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWMDTemplate(XMLResultSet xmlResultSet)
    {
        // Defaults to the first row, so new HWMDTemplate(rs) equals new HWMDTemplate(rs, 0).
        this(xmlResultSet, 0);
    }

    public HWMDTemplate(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        // Returns this same instance rather than a copy.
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String toString(){
        // An empty template prints "serverId=null, id=0, type=null, parentId=0, version=0,
        // folderId=0, name=null, description=null, comment=null".
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("parentId=").append(parentId).append(", ");
        sb.append("version=").append(version).append(", ");
        sb.append("folderId=").append(folderId).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("description=").append(description).append(", ");
        sb.append("comment=").append(comment);
        return sb.toString();
    }

}
