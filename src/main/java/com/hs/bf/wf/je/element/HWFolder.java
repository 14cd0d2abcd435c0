/*
 * Models a folder node: its server, numeric id and parent id, type, name, display order, creator,
 * inherit type, project, public flag, version and authority. The fields are plain properties.
 * Construction follows the shared pattern of empty, copy, XMLResultSet row, first row or HWItem,
 * each route delegating to the property utilities. toString reports all twelve fields in
 * declaration order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one folder row.
 */
public class HWFolder extends HWElement {
    
    private String serverId = null;
    private int id = 0;
    /**
     * Links this folder to another by id; setParentId only assigns, so nothing here checks that
     * the parent exists or differs from id.
     */
    private int parentId = 0;
    private String type = null;
    private String name = null;
    private int dispOrder = 0;
    private String creatorId = null;
    private String inheritType = null;
    private int projectId = 0;
    /**
     * Defaults to false. The accessors keep the field name, so the getter is isIsPublic and the
     * setter is setIsPublic.
     */
    private boolean isPublic = false;
    private int version = 0;
    /**
     * A plain int; this class gives no meaning to particular values.
     */
    private int authority = 0;

    public HWFolder()
    {
    }

    public HWFolder(HWFolder hwFolder){
        ObjectPropertyUtil.copyProperty(this, hwFolder, HWElement.class);
    }

    public HWFolder(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Begins from the declared defaults (null, 0, false) before the row is applied.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWFolder(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Unlike the row constructors, this one does not call this() first; the field initializers
     * still run, so the defaults are the same.
     */
    public HWFolder(com.hs.bf.wf.jo.HWItem hwItem){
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getInheritType() {
        return inheritType;
    }

    public void setInheritType(String inheritType) {
        this.inheritType = inheritType;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public boolean isIsPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getAuthority() {
        return authority;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    /**
     * Example: id 7, parentId 0, name "Docs", isPublic true and the other fields at their defaults
     * give "serverId=null, id=7, parentId=0, type=null, name=Docs, dispOrder=0, ...", with the
     * boolean printed as true.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("parentId=").append(parentId).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("dispOrder=").append(dispOrder).append(", ");
        sb.append("creatorId=").append(creatorId).append(", ");
        sb.append("inheritType=").append(inheritType).append(", ");
        sb.append("projectId=").append(projectId).append(", ");
        sb.append("isPublic=").append(isPublic).append(", ");
        sb.append("version=").append(version).append(", ");
        sb.append("authority=").append(authority);
        return sb.toString();
    }

}
