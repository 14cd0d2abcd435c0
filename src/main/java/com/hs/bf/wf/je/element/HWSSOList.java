/*
 * Holds one single sign-on row as three String fields, svcSvrId, loginId and password, all null
 * until set. An instance is built empty, copied through ObjectPropertyUtil.copyProperty, or filled
 * by ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. After that,
 * setters replace single values and toString prints the three fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one single sign-on row: the login of a user on a service server.
 */
public class HWSSOList extends HWElement {
    
    private String svcSvrId = null;
    private String loginId = null;
    private String password = null;

    public HWSSOList()
    {
    }

    /**
     * Passes the source and HWElement.class to ObjectPropertyUtil.copyProperty, which decides what
     * is taken over.
     */
    public HWSSOList(HWSSOList hwSSOList){
        ObjectPropertyUtil.copyProperty(this, hwSSOList, HWElement.class);
    }

    /**
     * Calls this(), then fills fields from the row at rowCursor; any field not set stays null.
     */
    public HWSSOList(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Reads the first row by forwarding rowCursor 0.
     */
    public HWSSOList(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWSSOList(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns the same instance, not a copy.
     */
    public HWElement currentElement() {
        return this;
    }

    public String getSvcSvrId() {
        return svcSvrId;
    }

    public void setSvcSvrId(String svcSvrId) {
        this.svcSvrId = svcSvrId;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Prints all three fields in declaration order as name=value, separated by a comma and a
     * space; unset fields show as null.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("svcSvrId=").append(svcSvrId).append(", ");
        sb.append("loginId=").append(loginId).append(", ");
        sb.append("password=").append(password);
        return sb.toString();
    }

}
