/*
 * Holds one record of WSDL-related data as a plain bean: eight private fields, each with a getter
 * and setter, all starting at null. Instances are built empty, copied from another instance
 * through ObjectPropertyUtil, or filled by ElementPropertyUtil from either a row of an
 * XMLResultSet or an HWItem. The single-argument result-set constructor just reads row cursor 0.
 * currentElement hands back this object, and toString prints every field as name=value pairs.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWFORMWSDLData extends HWElement {

    private String componentName = null;
    private String wsdlKey = null;
    private String filePath = null;
    private String innerFolderPath = null;
    private String description = null;
    /**
     * Stored and returned by reference, so a caller that mutates the Date returned by
     * getCreationDate also changes this element's value.
     */
    private java.util.Date creationDate = null;
    private String wsdlUrl = null;
    private String endPointUrl = null;

    public HWFORMWSDLData()
    {
    }

    /**
     * Copies properties from the given instance rather than sharing it; HWElement.class is passed
     * through to ObjectPropertyUtil unchanged.
     */
    public HWFORMWSDLData(HWFORMWSDLData hwFORMWSDLData){
        ObjectPropertyUtil.copyProperty(this, hwFORMWSDLData, HWElement.class);
    }

    public HWFORMWSDLData(XMLResultSet xmlResultSet, int rowCursor)
    {
        // Chaining to the empty constructor adds nothing beyond the field defaults, which are
        // already in place when the result-set row is applied.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWFORMWSDLData(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWFORMWSDLData(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }

    public HWElement currentElement() {
        return this;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getWsdlKey() {
        return wsdlKey;
    }

    public void setWsdlKey(String wsdlKey) {
        this.wsdlKey = wsdlKey;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getInnerFolderPath() {
        return innerFolderPath;
    }

    public void setInnerFolderPath(String innerFolderPath) {
        this.innerFolderPath = innerFolderPath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public java.util.Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(java.util.Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getWsdlUrl() {
        return wsdlUrl;
    }

    public void setWsdlUrl(String wsdlUrl) {
        this.wsdlUrl = wsdlUrl;
    }

    public String getEndPointUrl() {
        return endPointUrl;
    }

    public void setEndPointUrl(String endPointUrl) {
        this.endPointUrl = endPointUrl;
    }

    /**
     * Fields appear in declaration order separated by ", ", and a null field prints as "null",
     * e.g. "componentName=null, wsdlKey=k1, ..." ending with the endPointUrl pair and no trailing
     * separator.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("componentName=").append(componentName).append(", ");
        sb.append("wsdlKey=").append(wsdlKey).append(", ");
        sb.append("filePath=").append(filePath).append(", ");
        sb.append("innerFolderPath=").append(innerFolderPath).append(", ");
        sb.append("description=").append(description).append(", ");
        sb.append("creationDate=").append(creationDate).append(", ");
        sb.append("wsdlUrl=").append(wsdlUrl).append(", ");
        sb.append("endPointUrl=").append(endPointUrl);
        return sb.toString();
    }

}
