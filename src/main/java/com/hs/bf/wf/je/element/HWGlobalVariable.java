/*
 * Carries a global variable record with seventeen plain fields: its server and folder, a numeric
 * id, a name, a value type, a raw and a display value, a description and a data-file marker. It
 * also holds creator details with a creation Date, modifier details with a modify Date, and an
 * operator string. An instance can be built empty, copied from another instance, read from a
 * chosen or first XMLResultSet row, or taken from an HWItem through the property utilities.
 * toString lists every field in declaration order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one global variable row.
 */
public class HWGlobalVariable extends HWElement {
    
    private String serverId = null;
    private int folderId = 0;
    private int id = 0;
    private String name = null;
    /**
     * Kept as a String next to value; this class does not check that value matches the type.
     */
    private String valueType = null;
    private String value = null;
    /**
     * Held separately from value, so the two can differ, and neither setter updates the other.
     */
    private String displayValue = null;
    private String description = null;
    /**
     * A String, not a boolean; any text is stored and printed as given.
     */
    private String existDataFile = null;
    private String creatorId = null;
    private String creatorName = null;
    private String creatorDeptName = null;
    /**
     * The Date getters and setters pass the same object reference in and out, so a caller that
     * changes a returned Date changes this record.
     */
    private Date creationDate = null;
    private String modifier = null;
    private String modifierName = null;
    private Date modifyDate = null;
    /**
     * Free text; nothing in this class interprets it.
     */
    private String operator = null;

    public HWGlobalVariable()
    {
    }

    /**
     * Copy constructor that gives ObjectPropertyUtil.copyProperty this new object, the source and
     * HWElement.class; it assigns no field itself.
     */
    public HWGlobalVariable(HWGlobalVariable hwGlobalVariable){
        ObjectPropertyUtil.copyProperty(this, hwGlobalVariable, HWElement.class);
    }

    public HWGlobalVariable(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        // Applied after this(), so the fields already hold their declared defaults when the
        // result-set row is handed over.
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWGlobalVariable(XMLResultSet xmlResultSet)
    {
        // Same as the two-argument constructor with rowCursor 0, the first row.
        this(xmlResultSet, 0);
    }

    public HWGlobalVariable(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this very instance, typed as HWElement.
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

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorDeptName() {
        return creatorDeptName;
    }

    public void setCreatorDeptName(String creatorDeptName) {
        this.creatorDeptName = creatorDeptName;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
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

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Example: id 5, name "LIMIT", valueType "N" and value "10" give text beginning
     * "serverId=null, folderId=0, id=5, name=LIMIT, valueType=N, value=10, ..."; both Dates print
     * through Date.toString or as null.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("folderId=").append(folderId).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("valueType=").append(valueType).append(", ");
        sb.append("value=").append(value).append(", ");
        sb.append("displayValue=").append(displayValue).append(", ");
        sb.append("description=").append(description).append(", ");
        sb.append("existDataFile=").append(existDataFile).append(", ");
        sb.append("creatorId=").append(creatorId).append(", ");
        sb.append("creatorName=").append(creatorName).append(", ");
        sb.append("creatorDeptName=").append(creatorDeptName).append(", ");
        sb.append("creationDate=").append(creationDate).append(", ");
        sb.append("modifier=").append(modifier).append(", ");
        sb.append("modifierName=").append(modifierName).append(", ");
        sb.append("modifyDate=").append(modifyDate).append(", ");
        sb.append("operator=").append(operator);
        return sb.toString();
    }

}
