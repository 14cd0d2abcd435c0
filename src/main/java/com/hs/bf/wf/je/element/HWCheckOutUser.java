/*
 * Carries one check-out record as a JavaBean extending HWElement: the object's type and id and the
 * user who checked it out, with the check-out date. It is filled by
 * ObjectPropertyUtil.copyProperty or by ElementPropertyUtil.setElementProperty from an
 * XMLResultSet row or an HWItem, and toString prints the six fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one check-out row: the object and the user who holds it.
 */
public class HWCheckOutUser extends HWElement {
    
    private String serverId = null;
    private String type = null;
    /**
     * Held as a String and starts as null; together with type it names the checked-out object.
     */
    private String id = null;
    private String userId = null;
    private String userName = null;
    /**
     * The getter and setter share the Date reference with the caller, so outside changes to that
     * Date show up here.
     */
    private Date checkOutDate = null;

    public HWCheckOutUser()
    {
    }

    /**
     * Copy constructor delegating to ObjectPropertyUtil.copyProperty with this object, the source
     * and HWElement.class.
     */
    public HWCheckOutUser(HWCheckOutUser hwCheckOutUser){
        ObjectPropertyUtil.copyProperty(this, hwCheckOutUser, HWElement.class);
    }

    /**
     * Reads row rowCursor; the empty this() call does nothing extra, and the field initializers
     * have already run before setElementProperty writes.
     */
    public HWCheckOutUser(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWCheckOutUser(XMLResultSet xmlResultSet)
    {
        // Same as reading row cursor 0.
        this(xmlResultSet, 0);
    }

    public HWCheckOutUser(com.hs.bf.wf.jo.HWItem hwItem){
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Date getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(Date checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    /**
     * Gives comma-separated name=value pairs for the six fields in declaration order, with nulls
     * printed as null, for example serverId=null, type=null, id=null.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("userId=").append(userId).append(", ");
        sb.append("userName=").append(userName).append(", ");
        sb.append("checkOutDate=").append(checkOutDate);
        return sb.toString();
    }

}
