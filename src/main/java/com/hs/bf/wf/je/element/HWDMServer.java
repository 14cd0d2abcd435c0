/*
 * Carries one document management server record: its id, name, type, ipAddress, an int port and a
 * description. It is built empty, copied through ObjectPropertyUtil, or filled by
 * ElementPropertyUtil from one XMLResultSet row or an HWItem. The setters change it afterwards,
 * and toString prints all six fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one document management server row.
 */
public class HWDMServer extends HWElement {
    
    /**
     * Strings default to null and port to 0; nothing here checks that a port lies in any range.
     */
    private String dmServerId = null;
    private String name = null;
    private String type = null;
    private String ipAddress = null;
    private int port = 0;
    private String description = null;

    public HWDMServer()
    {
    }

    public HWDMServer(HWDMServer hwDMServer){
        // Copy values come only from ObjectPropertyUtil.copyProperty, passed HWElement.class as
        // its third argument.
        ObjectPropertyUtil.copyProperty(this, hwDMServer, HWElement.class);
    }

    public HWDMServer(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Defaults come first, then ElementPropertyUtil fills from row rowCursor.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWDMServer(XMLResultSet xmlResultSet)
    {
        // Reads row 0 only.
        this(xmlResultSet, 0);
    }

    public HWDMServer(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this object.
     */
    public HWElement currentElement() {
        return this;
    }

    public String getDmServerId() {
        return dmServerId;
    }

    public void setDmServerId(String dmServerId) {
        this.dmServerId = dmServerId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String toString(){
        // Prints the six fields as name=value joined by ", ". With only name set to a and port set
        // to 80, it yields dmServerId=null, name=a, type=null, ipAddress=null, port=80,
        // description=null.
        StringBuffer sb = new StringBuffer();
        sb.append("dmServerId=").append(dmServerId).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("ipAddress=").append(ipAddress).append(", ");
        sb.append("port=").append(port).append(", ");
        sb.append("description=").append(description);
        return sb.toString();
    }

}
