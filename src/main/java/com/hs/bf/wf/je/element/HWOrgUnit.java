/*
 * Carries one organisation unit record as plain properties on an HWElement. An instance is built
 * empty, copied from another unit through ObjectPropertyUtil, or filled by
 * ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. No setter
 * validates its input, and parentDeptId and managerId are kept as strings with no lookup or
 * consistency check against other units. toString renders all twelve fields for logging.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one organisation unit row.
 */
public class HWOrgUnit extends HWElement {
    
    /**
     * Every string field defaults to null and dispOrder to 0. The population step overwrites only
     * what it sets, and the rest keeps these defaults.
     */
    private String id = null;
    private String name = null;
    private String shortName = null;
    private String deptCode = null;
    private String type = null;
    private String state = null;
    private String parentDeptId = null;
    private String managerId = null;
    private String managerName = null;
    private String inheritType = null;
    /**
     * A primitive int, so a missing display order reads as 0.
     */
    private int dispOrder = 0;
    private String description = null;

    public HWOrgUnit()
    {
    }

    public HWOrgUnit(HWOrgUnit hwOrgUnit){
        // Copies the given unit's properties through ObjectPropertyUtil, passing HWElement.class
        // as the third argument.
        ObjectPropertyUtil.copyProperty(this, hwOrgUnit, HWElement.class);
    }

    public HWOrgUnit(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Calls the empty constructor, then has the utility fill this unit from the row at
        // rowCursor.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWOrgUnit(XMLResultSet xmlResultSet)
    {
        // Reads the first row: new HWOrgUnit(rs) is the same as new HWOrgUnit(rs, 0).
        this(xmlResultSet, 0);
    }

    public HWOrgUnit(com.hs.bf.wf.jo.HWItem hwItem){
        // Fills this unit from an HWItem through the same utility.
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        // Returns this very unit, so edits through the returned HWElement change this object.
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

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getParentDeptId() {
        return parentDeptId;
    }

    public void setParentDeptId(String parentDeptId) {
        // Stores the parent reference as given. No check stops a unit from naming itself or a
        // missing unit.
        this.parentDeptId = parentDeptId;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        // managerName is stored independently of managerId. Changing one does not update the
        // other.
        this.managerName = managerName;
    }

    public String getInheritType() {
        return inheritType;
    }

    public void setInheritType(String inheritType) {
        this.inheritType = inheritType;
    }

    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String toString(){
        // Null strings print as null and dispOrder as a number. For example, an empty unit prints
        // "id=null, name=null, shortName=null, ..., dispOrder=0, description=null".
        StringBuffer sb = new StringBuffer();
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("shortName=").append(shortName).append(", ");
        sb.append("deptCode=").append(deptCode).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("state=").append(state).append(", ");
        sb.append("parentDeptId=").append(parentDeptId).append(", ");
        sb.append("managerId=").append(managerId).append(", ");
        sb.append("managerName=").append(managerName).append(", ");
        sb.append("inheritType=").append(inheritType).append(", ");
        sb.append("dispOrder=").append(dispOrder).append(", ");
        sb.append("description=").append(description);
        return sb.toString();
    }

}
