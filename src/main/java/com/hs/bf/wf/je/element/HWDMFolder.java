/*
 * Carries one folder record of a document management server: its id, name, parent id and a
 * documentFolder value, all Strings. It is built empty, copied through ObjectPropertyUtil, or
 * filled by ElementPropertyUtil from one XMLResultSet row or an HWItem. The setters change it
 * afterwards, and toString prints all four fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one folder row of a document management server.
 */
public class HWDMFolder extends HWElement {
    
    /**
     * All four fields start as null. parentId is a String like id, so a folder with no parent
     * value simply keeps null.
     */
    private String id = null;
    private String name = null;
    private String parentId = null;
    private String documentFolder = null;

    public HWDMFolder()
    {
    }

    public HWDMFolder(HWDMFolder hwDMFolder){
        // Values come only from ObjectPropertyUtil.copyProperty, called with HWElement.class as
        // its third argument.
        ObjectPropertyUtil.copyProperty(this, hwDMFolder, HWElement.class);
    }

    public HWDMFolder(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Empty-constructor defaults first, then ElementPropertyUtil fills from row rowCursor.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWDMFolder(XMLResultSet xmlResultSet)
    {
        // Reads row 0 only.
        this(xmlResultSet, 0);
    }

    public HWDMFolder(com.hs.bf.wf.jo.HWItem hwItem){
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getDocumentFolder() {
        return documentFolder;
    }

    public void setDocumentFolder(String documentFolder) {
        this.documentFolder = documentFolder;
    }

    public String toString(){
        // Prints id, name, parentId and documentFolder as name=value joined by ", ", with null for
        // unset fields, for example id=null, name=null, parentId=null, documentFolder=null.
        StringBuffer sb = new StringBuffer();
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("parentId=").append(parentId).append(", ");
        sb.append("documentFolder=").append(documentFolder);
        return sb.toString();
    }

}
