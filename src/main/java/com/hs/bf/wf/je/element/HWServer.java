/*
 * Describes one server as a mutable bean with eleven fields: nine Strings and the two int ports,
 * port and iscPort. Everything starts at null or 0. An instance is created empty, copied from
 * another HWServer through ObjectPropertyUtil.copyProperty, or filled by
 * ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. The accessors then
 * change fields one at a time, and toString renders every field on one line.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one server row.
 */
public class HWServer extends HWElement {
    
    private String id = null;
    private String name = null;
    private String type = null;
    private String ip = null;
    private int port = 0;
    private int iscPort = 0;
    private String domainId = null;
    private String uniqueId = null;
    private String uri = null;
    private String loginId = null;
    private String password = null;

    public HWServer()
    {
    }

    /**
     * Delegates to ObjectPropertyUtil.copyProperty with HWElement.class as the bound; what is
     * taken from hwServer is decided inside that utility.
     */
    public HWServer(HWServer hwServer){
        ObjectPropertyUtil.copyProperty(this, hwServer, HWElement.class);
    }

    /**
     * Calls the empty constructor, then fills fields from row rowCursor of xmlResultSet; a field
     * the utility does not set keeps null, or 0 for port and iscPort.
     */
    public HWServer(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Same as passing 0, so the first row is used.
     */
    public HWServer(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Fills from an HWItem; the missing this() call has no effect since the empty constructor has
     * no body.
     */
    public HWServer(com.hs.bf.wf.jo.HWItem hwItem){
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Stored as a plain int with no range check; 0 is the value until something sets it.
     */
    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getIscPort() {
        return iscPort;
    }

    public void setIscPort(int iscPort) {
        this.iscPort = iscPort;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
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
     * Writes the eleven fields as name=value pairs in declaration order, separated by a comma and
     * a space with no trailing separator. A new instance begins id=null, name=null and shows
     * port=0, iscPort=0.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("ip=").append(ip).append(", ");
        sb.append("port=").append(port).append(", ");
        sb.append("iscPort=").append(iscPort).append(", ");
        sb.append("domainId=").append(domainId).append(", ");
        sb.append("uniqueId=").append(uniqueId).append(", ");
        sb.append("uri=").append(uri).append(", ");
        sb.append("loginId=").append(loginId).append(", ");
        sb.append("password=").append(password);
        return sb.toString();
    }

}
