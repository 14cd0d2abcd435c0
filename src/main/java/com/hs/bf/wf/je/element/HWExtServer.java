/*
 * Models an external server entry: identity, type, address and port, URLs, service type, several
 * string flags, login credentials, a pool count and a guid, all as plain fields with getters and
 * setters. An instance can be built empty, from another HWExtServer, from a given or first
 * XMLResultSet row, or from an HWItem, each route delegating to the property utilities. toString
 * lists all fifteen fields in declaration order but masks the password.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one external server row.
 */
public class HWExtServer extends HWElement {
    
    private String serverId = null;
    private String name = null;
    private String type = null;
    private String ipAddress = null;
    /**
     * This is the only numeric field and it stays 0 until set, so 0 reads the same as an unset
     * port.
     */
    private int port = 0;
    private String url = null;
    private String serviceType = null;
    private String description = null;
    /**
     * The three flags are kept as Strings, not booleans, and whatever text is stored is returned
     * and printed unchanged.
     */
    private String ssoFlag = null;
    private String sslFlag = null;
    private String anonymousFlag = null;
    private String loginId = null;
    /**
     * Held as given: getPassword returns the stored text, and only toString hides it.
     */
    private String password = null;
    /**
     * A String despite holding a count, so no numeric parsing happens in this class.
     */
    private String connectionPoolCount = null;
    private String guid = null;

    public HWExtServer()
    {
    }

    /**
     * Copy constructor that passes the source instance and HWElement.class to
     * ObjectPropertyUtil.copyProperty.
     */
    public HWExtServer(HWExtServer hwExtServer){
        ObjectPropertyUtil.copyProperty(this, hwExtServer, HWElement.class);
    }

    public HWExtServer(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Starts from the declared defaults before the row at rowCursor is applied.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWExtServer(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWExtServer(com.hs.bf.wf.jo.HWItem hwItem){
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

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSsoFlag() {
        return ssoFlag;
    }

    public void setSsoFlag(String ssoFlag) {
        this.ssoFlag = ssoFlag;
    }

    public String getSslFlag() {
        return sslFlag;
    }

    public void setSslFlag(String sslFlag) {
        this.sslFlag = sslFlag;
    }

    public String getAnonymousFlag() {
        return anonymousFlag;
    }

    public void setAnonymousFlag(String anonymousFlag) {
        this.anonymousFlag = anonymousFlag;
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

    public String getConnectionPoolCount() {
        return connectionPoolCount;
    }

    public void setConnectionPoolCount(String connectionPoolCount) {
        this.connectionPoolCount = connectionPoolCount;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Builds "key=value" pairs joined by ", " in field order. A null password prints as null and
     * any other value as ****, so a stored "abc" shows as password=****.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("ipAddress=").append(ipAddress).append(", ");
        sb.append("port=").append(port).append(", ");
        sb.append("url=").append(url).append(", ");
        sb.append("serviceType=").append(serviceType).append(", ");
        sb.append("description=").append(description).append(", ");
        sb.append("ssoFlag=").append(ssoFlag).append(", ");
        sb.append("sslFlag=").append(sslFlag).append(", ");
        sb.append("anonymousFlag=").append(anonymousFlag).append(", ");
        sb.append("loginId=").append(loginId).append(", ");
        // The ternary keeps the real password out of the output; without it the raw text would be
        // printed.
        sb.append("password=").append(password == null ? "null" : "****").append(", ");
        sb.append("connectionPoolCount=").append(connectionPoolCount).append(", ");
        sb.append("guid=").append(guid);
        return sb.toString();
    }

}
