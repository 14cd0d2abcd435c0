/*
 * Carries one dependency record: an int id, type, name, int version and state, plus a count,
 * etcInfo, folder, parent, project, prePublishableId, publishFolderId and auth numbers, a folder
 * path and an application type. It is built empty, copied through ObjectPropertyUtil, or filled by
 * ElementPropertyUtil from one XMLResultSet row or an HWItem. The getters and setters then expose
 * each field, and toString prints all fifteen. Unlike the document management elements, its id is
 * an int, so an unset id reads as 0 rather than null.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one dependency row of a definition.
 */
public class HWDependencyItem extends HWElement {
    
    /**
     * The eleven int fields default to 0 and the four String fields to null. A source that omits
     * an id-like column therefore leaves 0, which cannot be told apart from a real id of 0.
     */
    private int id = 0;
    private String type = null;
    private String name = null;
    private int version = 0;
    private String state = null;
    /**
     * A plain int with no bounds or overflow check in this class; any value passed to setCount is
     * stored as given.
     */
    private int count = 0;
    private int etcInfo = 0;
    private int folderId = 0;
    private int parentId = 0;
    private String folderPath = null;
    private int projectId = 0;
    private int prePublishableId = 0;
    private int publishFolderId = 0;
    /**
     * Stored as a plain int; this class gives the value no meaning and never checks it.
     */
    private int auth = 0;
    private String applicationType = null;

    public HWDependencyItem()
    {
    }

    public HWDependencyItem(HWDependencyItem hwDependencyItem){
        // Values come only from ObjectPropertyUtil.copyProperty, called with HWElement.class as
        // its third argument; no field is copied by hand.
        ObjectPropertyUtil.copyProperty(this, hwDependencyItem, HWElement.class);
    }

    public HWDependencyItem(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Defaults are set by the empty constructor, and then ElementPropertyUtil fills the fields
        // from row rowCursor.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWDependencyItem(XMLResultSet xmlResultSet)
    {
        // Reads row 0, so a result set holding several dependencies yields only the first through
        // this form.
        this(xmlResultSet, 0);
    }

    public HWDependencyItem(com.hs.bf.wf.jo.HWItem hwItem){
        // Fills from an HWItem through the same utility, without a row cursor.
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this object itself.
     */
    public HWElement currentElement() {
        return this;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getEtcInfo() {
        return etcInfo;
    }

    public void setEtcInfo(int etcInfo) {
        this.etcInfo = etcInfo;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getPrePublishableId() {
        return prePublishableId;
    }

    public void setPrePublishableId(int prePublishableId) {
        this.prePublishableId = prePublishableId;
    }

    public int getPublishFolderId() {
        return publishFolderId;
    }

    public void setPublishFolderId(int publishFolderId) {
        this.publishFolderId = publishFolderId;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public String toString(){
        // Prints all fifteen fields as name=value joined by ", " in declaration order. Ints print
        // as numbers and null Strings as null, so a fresh item gives id=0, type=null, name=null,
        // version=0, state=null, count=0, and so on through applicationType=null.
        StringBuffer sb = new StringBuffer();
        sb.append("id=").append(id).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("version=").append(version).append(", ");
        sb.append("state=").append(state).append(", ");
        sb.append("count=").append(count).append(", ");
        sb.append("etcInfo=").append(etcInfo).append(", ");
        sb.append("folderId=").append(folderId).append(", ");
        sb.append("parentId=").append(parentId).append(", ");
        sb.append("folderPath=").append(folderPath).append(", ");
        sb.append("projectId=").append(projectId).append(", ");
        sb.append("prePublishableId=").append(prePublishableId).append(", ");
        sb.append("publishFolderId=").append(publishFolderId).append(", ");
        sb.append("auth=").append(auth).append(", ");
        sb.append("applicationType=").append(applicationType);
        return sb.toString();
    }

}
