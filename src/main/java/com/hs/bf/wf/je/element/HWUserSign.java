/*
 * Holds one sign image row of a user as a mutable bean of five fields, all null or 0 at first:
 * serverId, memberId, the int id, extName and description. An instance is built empty, copied
 * through ObjectPropertyUtil.copyProperty, or filled by ElementPropertyUtil.setElementProperty
 * from an XMLResultSet row or an HWItem. Setters then replace values one by one, and toString
 * prints them all.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one sign image row of a user.
 */
public class HWUserSign extends HWElement {
    
    private String serverId = null;
    private String memberId = null;
    private int id = 0;
    private String extName = null;
    private String description = null;

    public HWUserSign()
    {
    }

    /**
     * Delegates to ObjectPropertyUtil.copyProperty with HWElement.class as the bound; what is
     * taken from the source is decided there.
     */
    public HWUserSign(HWUserSign hwUserSign){
        ObjectPropertyUtil.copyProperty(this, hwUserSign, HWElement.class);
    }

    /**
     * Calls this() and then fills fields from the row at rowCursor; unset fields remain null or 0.
     */
    public HWUserSign(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Forwards rowCursor 0, so it reads the first row.
     */
    public HWUserSign(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Fills from an HWItem; skipping this() is harmless since the empty constructor has no body.
     */
    public HWUserSign(com.hs.bf.wf.jo.HWItem hwItem){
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

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExtName() {
        return extName;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Lists the five fields in declaration order as name=value pairs, separated by a comma and a
     * space; a new instance prints serverId=null, memberId=null, id=0.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("memberId=").append(memberId).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("extName=").append(extName).append(", ");
        sb.append("description=").append(description);
        return sb.toString();
    }

}
