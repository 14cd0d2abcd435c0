/*
 * Carries one document record from a document management server. It holds string ids for the
 * document, its origin and its folder, plus name, version, creator, a creation Date, content type,
 * extension name and a size kept as a String. The constructors build it empty, copy another
 * instance through ObjectPropertyUtil, or let ElementPropertyUtil fill it from one XMLResultSet
 * row or an HWItem. After construction the state changes only through the setters, and toString
 * prints every field.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one document row of a document management server.
 */
public class HWDMDocument extends HWElement {
    
    /**
     * All fields start as null. Even id, size and ver are Strings, so no numeric default or
     * parsing applies and a missing value stays null.
     */
    private String id = null;
    private String name = null;
    private String ver = null;
    private String originId = null;
    private String folderId = null;
    private String creator = null;
    /**
     * Held as a java.util.Date, a mutable object; the getter and setter pass the same reference in
     * and out.
     */
    private Date creationDate = null;
    private String contentType = null;
    private String extName = null;
    private String size = null;

    public HWDMDocument()
    {
    }

    public HWDMDocument(HWDMDocument hwDMDocument){
        // Every value comes from ObjectPropertyUtil.copyProperty, given HWElement.class as its
        // third argument. Nothing is assigned field by field.
        ObjectPropertyUtil.copyProperty(this, hwDMDocument, HWElement.class);
    }

    public HWDMDocument(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Defaults are set by the empty constructor before ElementPropertyUtil fills this object
        // from the row at rowCursor.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWDMDocument(XMLResultSet xmlResultSet)
    {
        // Reads the first row, cursor 0.
        this(xmlResultSet, 0);
    }

    public HWDMDocument(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this object itself.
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

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getOriginId() {
        return originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getExtName() {
        return extName;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String toString(){
        // Emits name=value pairs in declaration order joined by ", ". A null prints as null, and
        // creationDate prints through Date.toString, so a fresh object gives id=null, name=null, …
        // creationDate=null, … size=null.
        StringBuffer sb = new StringBuffer();
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("ver=").append(ver).append(", ");
        sb.append("originId=").append(originId).append(", ");
        sb.append("folderId=").append(folderId).append(", ");
        sb.append("creator=").append(creator).append(", ");
        sb.append("creationDate=").append(creationDate).append(", ");
        sb.append("contentType=").append(contentType).append(", ");
        sb.append("extName=").append(extName).append(", ");
        sb.append("size=").append(size);
        return sb.toString();
    }

}
