/*
 * Carries one variable record of a process definition as plain properties on an HWElement. An
 * instance is built empty, copied from another variable through ObjectPropertyUtil, or filled by
 * ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. The field set,
 * accessors and toString layout match HWProcessVariable field for field, but the two classes share
 * no code, so a change to one is not reflected in the other. Values pass through unchanged.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one variable row of a process definition.
 */
public class HWProcessDefinitionVariable extends HWElement {
    
    private String serverId = null;
    /**
     * processId and sequence are primitive ints that default to 0. An unset value and a real 0
     * look the same.
     */
    private int processId = 0;
    private int sequence = 0;
    private String name = null;
    private String scope = null;
    /**
     * Defaults to false, so a variable whose population step never sets this flag reads as not
     * public.
     */
    private boolean isPublic = false;
    private String valueType = null;
    /**
     * valueType, value and displayValue are three independent strings. No code here parses value
     * by valueType or derives displayValue from value.
     */
    private String value = null;
    private String displayValue = null;
    private String description = null;
    private String existDataFile = null;

    public HWProcessDefinitionVariable()
    {
    }

    public HWProcessDefinitionVariable(HWProcessDefinitionVariable hwProcessDefinitionVariable){
        // Copies the given variable's properties through ObjectPropertyUtil, passing
        // HWElement.class as the third argument.
        ObjectPropertyUtil.copyProperty(this, hwProcessDefinitionVariable, HWElement.class);
    }

    public HWProcessDefinitionVariable(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Calls the empty constructor, then lets the utility read the row at rowCursor into this
        // variable.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWProcessDefinitionVariable(XMLResultSet xmlResultSet)
    {
        // Reads row 0, so new HWProcessDefinitionVariable(rs) equals new
        // HWProcessDefinitionVariable(rs, 0).
        this(xmlResultSet, 0);
    }

    public HWProcessDefinitionVariable(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        // Returns this variable itself rather than a copy.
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

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * Under JavaBeans naming, this getter and setIsPublic together expose a boolean property named
     * isPublic, not public. Anything that maps properties by name sees it that way.
     */
    public boolean isIsPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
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

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExistDataFile() {
        return existDataFile;
    }

    public void setExistDataFile(String existDataFile) {
        this.existDataFile = existDataFile;
    }

    public String toString(){
        // The boolean prints as true or false, and unset strings print as null. For example, an
        // empty variable prints "serverId=null, processId=0, sequence=0, name=null, scope=null,
        // isPublic=false, ...".
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("processId=").append(processId).append(", ");
        sb.append("sequence=").append(sequence).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("scope=").append(scope).append(", ");
        sb.append("isPublic=").append(isPublic).append(", ");
        sb.append("valueType=").append(valueType).append(", ");
        sb.append("value=").append(value).append(", ");
        sb.append("displayValue=").append(displayValue).append(", ");
        sb.append("description=").append(description).append(", ");
        sb.append("existDataFile=").append(existDataFile);
        return sb.toString();
    }

}
