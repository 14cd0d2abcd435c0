/*
 * Carries one version entry of a document management document: string id, name and version, the
 * creator, a creation Date and the extension name. Instances come empty, as a copy of another
 * through ObjectPropertyUtil, or filled by ElementPropertyUtil from one XMLResultSet row or an
 * HWItem. The setters are the only other writers, and toString prints all six fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one version row of a document management document.
 */
public class HWDMDocumentHistory extends HWElement {
    
    /**
     * Every field starts as null, including the version, which is a String rather than a number.
     */
    private String id = null;
    private String name = null;
    private String ver = null;
    private String creator = null;
    private Date creationDate = null;
    private String extName = null;

    public HWDMDocumentHistory()
    {
    }

    public HWDMDocumentHistory(HWDMDocumentHistory hwDMDocumentHistory){
        // The copy is done wholly by ObjectPropertyUtil.copyProperty with HWElement.class passed
        // as the third argument.
        ObjectPropertyUtil.copyProperty(this, hwDMDocumentHistory, HWElement.class);
    }

    public HWDMDocumentHistory(XMLResultSet xmlResultSet, int rowCursor)
    {
        // The field defaults are in place before ElementPropertyUtil fills the object from row
        // rowCursor.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWDMDocumentHistory(XMLResultSet xmlResultSet)
    {
        // Uses cursor 0, the first row only.
        this(xmlResultSet, 0);
    }

    public HWDMDocumentHistory(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this object.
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

    public String getExtName() {
        return extName;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public String toString(){
        // Joins the six fields as name=value with ", " between them. A null prints as null and the
        // Date prints in Date.toString form, for example id=null, name=null, ver=null,
        // creator=null, creationDate=null, extName=null for an empty entry.
        StringBuffer sb = new StringBuffer();
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("ver=").append(ver).append(", ");
        sb.append("creator=").append(creator).append(", ");
        sb.append("creationDate=").append(creationDate).append(", ");
        sb.append("extName=").append(extName);
        return sb.toString();
    }

}
