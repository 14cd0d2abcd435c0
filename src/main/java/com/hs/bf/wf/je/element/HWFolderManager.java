/*
 * Carries one folder-manager record: server and manager ids, a folder id, an authority value, a
 * display order and a name. It is populated the same ways as the other element beans. It can be
 * copied through ObjectPropertyUtil or filled by ElementPropertyUtil from a result-set row or an
 * HWItem, and toString lists all six fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWFolderManager extends HWElement {
    
    private String serverId = null;
    private String managerId = null;
    /**
     * The int fields default to 0, so a row or item that never sets them leaves 0 rather than an
     * absent marker; a caller can't tell an explicit 0 from an unset value.
     */
    private int folderId = 0;
    private int authority = 0;
    private int dispOrder = 0;
    private String name = null;

    public HWFolderManager()
    {
    }
    
    public HWFolderManager(HWFolderManager hwFolderManager){
        ObjectPropertyUtil.copyProperty(this, hwFolderManager, HWElement.class);
    }

    public HWFolderManager(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();    
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWFolderManager(XMLResultSet xmlResultSet)
    {
        // Delegates with row cursor 0, so only that row is read even when the result set holds
        // several; other rows need the two-argument constructor.
        this(xmlResultSet, 0);
    }

    public HWFolderManager(com.hs.bf.wf.jo.HWItem hwItem){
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

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public int getAuthority() {
        return authority;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Produces, for example, "serverId=s1, managerId=m1, folderId=7, authority=0, dispOrder=2,
     * name=null", with int fields printed as plain numbers and null strings as "null".
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("managerId=").append(managerId).append(", ");
        sb.append("folderId=").append(folderId).append(", ");
        sb.append("authority=").append(authority).append(", ");
        sb.append("dispOrder=").append(dispOrder).append(", ");
        sb.append("name=").append(name);
        return sb.toString();
    }

}
