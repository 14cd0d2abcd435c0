/*
 * Holds one folder-member record, including the member's type, an exclusion flag, an inheritable
 * marker, authority, display order and license id. Construction follows the shared pattern: empty,
 * copied via ObjectPropertyUtil, or filled by ElementPropertyUtil from a result-set row (row
 * cursor 0 by default) or an HWItem. Accessors only store and return values, with no validation or
 * conversion, and toString prints all ten fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWFolderMember extends HWElement {
    
    private String serverId = null;
    private int folderId = 0;
    private String memberId = null;
    private String name = null;
    private String type = null;  // 구성원유형
    /**
     * Defaults to false, so a source that never supplies it yields a member that is not excluded.
     */
    private boolean isExcluded = false;  // 서브폴더 상속 제외여부
    private int dispOrder = 0;
    private int authority = 0;
    /**
     * Kept as a String, unlike isExcluded which is a boolean, so it holds whatever text the source
     * supplies and null when unset.
     */
    private String inheritable = null; //  하위 상속여부
    private String licenseId = null; 

    public HWFolderMember()
    {
    }

    /**
     * Same-type copy; the properties come from the given member, and HWElement.class is handed to
     * ObjectPropertyUtil as given.
     */
    public HWFolderMember(HWFolderMember hwFolderMember){
        ObjectPropertyUtil.copyProperty(this, hwFolderMember, HWElement.class);
    }

    public HWFolderMember(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();     
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWFolderMember(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWFolderMember(com.hs.bf.wf.jo.HWItem hwItem){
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

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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

    /**
     * The is-prefixed getter together with setIsExcluded forms a JavaBeans boolean property
     * literally named "isExcluded", matching the field and the toString label.
     */
    public boolean isIsExcluded() {
        return isExcluded;
    }

    public void setIsExcluded(boolean isExcluded) {
        this.isExcluded = isExcluded;
    }

    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    public int getAuthority() {
        return authority;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    public String getInheritable() {
        return inheritable;
    }

    public void setInheritable(String inheritable) {
        this.inheritable = inheritable;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    /**
     * Ten name=value pairs in declaration order; an empty member ends "type=null,
     * isExcluded=false, dispOrder=0, authority=0, inheritable=null, licenseId=null".
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("folderId=").append(folderId).append(", ");
        sb.append("memberId=").append(memberId).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("isExcluded=").append(isExcluded).append(", ");
        sb.append("dispOrder=").append(dispOrder).append(", ");
        sb.append("authority=").append(authority).append(", ");
        sb.append("inheritable=").append(inheritable).append(", ");
        sb.append("licenseId=").append(licenseId);
        return sb.toString();
    }

}
