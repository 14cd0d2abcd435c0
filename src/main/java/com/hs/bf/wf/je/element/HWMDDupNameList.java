/*
 * Holds seven values: a template id and name, an item-template id, an item sequence and item name,
 * and a process definition id and name. Instances are created empty, copied through
 * ObjectPropertyUtil, or populated by ElementPropertyUtil from a result-set row or an HWItem. All
 * accessors are plain and toString reports the seven fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWMDDupNameList extends HWElement {
    
    private int tmpltId = 0;
    private String tmpltName = null;
    /**
     * The property is spelled itemTmltId, without the "p" of tmpltId; the getter, setter and
     * toString label all use this exact spelling, so anything matching by property name has to as
     * well.
     */
    private int itemTmltId = 0;
    private int itemSeq = 0;
    private String itemName = null;
    private int processDefinitionId = 0;
    private String processDefinitionName = null;

    public HWMDDupNameList()
    {
    }

    public HWMDDupNameList(HWMDDupNameList hwMDDupNameList){
        ObjectPropertyUtil.copyProperty(this, hwMDDupNameList, HWElement.class);
    }

    public HWMDDupNameList(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();     
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWMDDupNameList(XMLResultSet xmlResultSet)
    {
        // Row cursor 0 is used, so a result set with several rows yields only the element for that
        // row.
        this(xmlResultSet, 0);
    }

    public HWMDDupNameList(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        return this;
    }

    public int getTmpltId() {
        return tmpltId;
    }

    public void setTmpltId(int tmpltId) {
        this.tmpltId = tmpltId;
    }

    public String getTmpltName() {
        return tmpltName;
    }

    public void setTmpltName(String tmpltName) {
        this.tmpltName = tmpltName;
    }

    public int getItemTmltId() {
        return itemTmltId;
    }

    public void setItemTmltId(int itemTmltId) {
        this.itemTmltId = itemTmltId;
    }

    public int getItemSeq() {
        return itemSeq;
    }

    public void setItemSeq(int itemSeq) {
        this.itemSeq = itemSeq;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getProcessDefinitionId() {
        return processDefinitionId;
    }

    public void setProcessDefinitionId(int processDefinitionId) {
        this.processDefinitionId = processDefinitionId;
    }

    public String getProcessDefinitionName() {
        return processDefinitionName;
    }

    public void setProcessDefinitionName(String processDefinitionName) {
        this.processDefinitionName = processDefinitionName;
    }

    /**
     * With every field at its default it prints "tmpltId=0, tmpltName=null, itemTmltId=0,
     * itemSeq=0, itemName=null, processDefinitionId=0, processDefinitionName=null".
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("tmpltId=").append(tmpltId).append(", ");
        sb.append("tmpltName=").append(tmpltName).append(", ");
        sb.append("itemTmltId=").append(itemTmltId).append(", ");
        sb.append("itemSeq=").append(itemSeq).append(", ");
        sb.append("itemName=").append(itemName).append(", ");
        sb.append("processDefinitionId=").append(processDefinitionId).append(", ");
        sb.append("processDefinitionName=").append(processDefinitionName);
        return sb.toString();
    }

}
