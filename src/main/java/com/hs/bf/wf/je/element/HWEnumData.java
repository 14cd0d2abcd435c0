/*
 * Carries one enumeration value as a server id, template id, item sequence, its own sequence and a
 * string value, each in a plain field behind a getter and setter. Instances are built empty, from
 * another instance, from a chosen XMLResultSet row, from row 0 or from an HWItem. Each non-empty
 * route hands the work to ObjectPropertyUtil or ElementPropertyUtil. toString joins every field in
 * declaration order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one enumeration value row of a custom attribute template item.
 */
public class HWEnumData extends HWElement {
    
    private String serverId = null;
    private int mdTemplateId = 0;
    private int mdItemSequence = 0;
    private int sequence = 0;
    private String value = null;

    public HWEnumData()
    {
    }

    public HWEnumData(HWEnumData hwEnumData){
        ObjectPropertyUtil.copyProperty(this, hwEnumData, HWElement.class);
    }

    public HWEnumData(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Runs the no-argument constructor first, so every field sits at its declared default
        // (null or 0) before the row is applied.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWEnumData(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWEnumData(com.hs.bf.wf.jo.HWItem hwItem){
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

    public int getMdTemplateId() {
        return mdTemplateId;
    }

    public void setMdTemplateId(int mdTemplateId) {
        this.mdTemplateId = mdTemplateId;
    }

    public int getMdItemSequence() {
        return mdItemSequence;
    }

    public void setMdItemSequence(int mdItemSequence) {
        this.mdItemSequence = mdItemSequence;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Example: serverId null, template 3, item 1, sequence 2 and value "A" give "serverId=null,
     * mdTemplateId=3, mdItemSequence=1, sequence=2, value=A"; a null String prints as null.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("mdTemplateId=").append(mdTemplateId).append(", ");
        sb.append("mdItemSequence=").append(mdItemSequence).append(", ");
        sb.append("sequence=").append(sequence).append(", ");
        sb.append("value=").append(value);
        return sb.toString();
    }

}
