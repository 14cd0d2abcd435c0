/*
 * Pairs a String id with a String type as an HWElement. An instance can be built empty, from
 * another HWId, from a result-set row or its first row, or from an HWItem, and toString prints
 * both fields as "id=..., type=...".
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one id row with its type.
 */
public class HWId extends HWElement {
    
    /**
     * Held as a String, unlike the int ids of the other element classes.
     */
    private String id = null;
    private String type = null;

    public HWId()
    {
    }

    public HWId(HWId hwId){
        ObjectPropertyUtil.copyProperty(this, hwId, HWElement.class);
    }

    public HWId(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWId(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWId(com.hs.bf.wf.jo.HWItem hwItem){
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * For id "u1" and type null, the output is "id=u1, type=null".
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("id=").append(id).append(", ");
        sb.append("type=").append(type);
        return sb.toString();
    }

}
