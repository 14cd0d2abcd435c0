/*
 * Carries one custom attribute record keyed by server, process, template and sequence numbers,
 * with its name, typed value, description and int flags. It can be built empty, copied from
 * another instance, filled from one XMLResultSet row or filled from an HWItem. No constructor
 * assigns a field itself: the last three hand the whole job to ObjectPropertyUtil or
 * ElementPropertyUtil. After that, the plain getters and setters are the only other way to read or
 * change the state, and toString renders every field for logs.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one custom attribute row of a process.
 */
public class HWCustomAttribute extends HWElement {
    
    /**
     * String fields start as null and int fields as 0. A field that the constructor source never
     * fills keeps that default, so a 0 here can mean a real zero or no value at all.
     */
    private String serverId = null;
    private int processId = 0;
    private int mdTemplateId = 0;
    private int sequence = 0;
    private String type = null;
    private String subType = null;
    private int objectSequence = 0;
    private String name = null;
    private String valueType = null;
    private String value = null;
    private int information = 0;
    private String existDataFile = null;
    private String description = null;

    public HWCustomAttribute()
    {
    }

    public HWCustomAttribute(HWCustomAttribute hwCustomAttribute){
        // No field is assigned here directly. Every value comes from
        // ObjectPropertyUtil.copyProperty, which is given HWElement.class as its third argument.
        ObjectPropertyUtil.copyProperty(this, hwCustomAttribute, HWElement.class);
    }

    public HWCustomAttribute(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Runs the no-arg constructor first, so the field defaults are in place before
        // ElementPropertyUtil fills the object from the row at rowCursor.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWCustomAttribute(XMLResultSet xmlResultSet)
    {
        // Always reads row 0, so only the first row of a multi-row result set reaches this object;
        // pass a cursor to read any other row.
        this(xmlResultSet, 0);
    }

    public HWCustomAttribute(com.hs.bf.wf.jo.HWItem hwItem){
        // Fills from an HWItem instead of a result set. Like the other constructors, it sets
        // nothing itself.
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this same object, so the element is its own current element.
     */
    public HWElement currentElement() {
        return this;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public int getProcessId() {
        return processId;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public int getMdTemplateId() {
        return mdTemplateId;
    }

    public void setMdTemplateId(int mdTemplateId) {
        this.mdTemplateId = mdTemplateId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public int getObjectSequence() {
        return objectSequence;
    }

    public void setObjectSequence(int objectSequence) {
        this.objectSequence = objectSequence;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getInformation() {
        return information;
    }

    public void setInformation(int information) {
        this.information = information;
    }

    public String getExistDataFile() {
        return existDataFile;
    }

    public void setExistDataFile(String existDataFile) {
        this.existDataFile = existDataFile;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String toString(){
        // Builds one line of name=value pairs in declaration order, separated by ", ".
        // StringBuffer prints a null String as null, so a fresh instance gives serverId=null,
        // processId=0, mdTemplateId=0 and so on through description=null, with no trailing
        // separator.
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("processId=").append(processId).append(", ");
        sb.append("mdTemplateId=").append(mdTemplateId).append(", ");
        sb.append("sequence=").append(sequence).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("subType=").append(subType).append(", ");
        sb.append("objectSequence=").append(objectSequence).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("valueType=").append(valueType).append(", ");
        sb.append("value=").append(value).append(", ");
        sb.append("information=").append(information).append(", ");
        sb.append("existDataFile=").append(existDataFile).append(", ");
        sb.append("description=").append(description);
        return sb.toString();
    }

}
