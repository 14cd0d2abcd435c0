/*
 * Records one change entry of a global variable: the variable name, a sequence number, the process
 * id and name involved, the value and display value, and who changed it and when. It holds no
 * server or folder id of its own. The fields are plain properties behind getters and setters.
 * Construction and toString follow the same pattern as the other element classes, with toString
 * printing all nine fields in order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one change row of a global variable.
 */
public class HWGlobalVariableHistory extends HWElement {
    
    private String name = null;
    /**
     * An int that defaults to 0; nothing here keeps it unique or ordered across entries.
     */
    private int sequence = 0;
    private int processId = 0;
    private String processName = null;
    private String value = null;
    private String displayValue = null;
    private String modifier = null;
    private String modifierName = null;
    /**
     * Shared by reference through its getter and setter, like any Date field.
     */
    private Date modifyDate = null;

    public HWGlobalVariableHistory()
    {
    }

    public HWGlobalVariableHistory(HWGlobalVariableHistory hwGlobalVariableHistory){
        ObjectPropertyUtil.copyProperty(this, hwGlobalVariableHistory, HWElement.class);
    }

    public HWGlobalVariableHistory(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        // Called after this(), so the fields start at their declared defaults before the row at
        // rowCursor is handed over.
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWGlobalVariableHistory(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Skips the explicit this() call; the fields still get their declared defaults from their
     * initializers.
     */
    public HWGlobalVariableHistory(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getProcessId() {
        return processId;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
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

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    /**
     * Example: name "X", sequence 2, processId 40, value "a" and the rest unset give "name=X,
     * sequence=2, processId=40, processName=null, value=a, displayValue=null, modifier=null,
     * modifierName=null, modifyDate=null".
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("name=").append(name).append(", ");
        sb.append("sequence=").append(sequence).append(", ");
        sb.append("processId=").append(processId).append(", ");
        sb.append("processName=").append(processName).append(", ");
        sb.append("value=").append(value).append(", ");
        sb.append("displayValue=").append(displayValue).append(", ");
        sb.append("modifier=").append(modifier).append(", ");
        sb.append("modifierName=").append(modifierName).append(", ");
        sb.append("modifyDate=").append(modifyDate);
        return sb.toString();
    }

}
