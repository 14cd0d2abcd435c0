/*
 * Describes a web application component: a name, a WSDL key and URL, an endpoint URL, a file path
 * and inner folder path, a description and a creation Date. Each field is a plain property with a
 * getter and setter. An instance can be built empty, from another instance, from a chosen or first
 * XMLResultSet row, or from an HWItem through the shared property utilities. toString prints all
 * eight fields in declaration order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one web application entry.
 */
public class HWFORMWebAppData extends HWElement {
    
    private String componentName = null;
    private String wsdlKey = null;
    private String filePath = null;
    private String innerFolderPath = null;
    private String description = null;
    /**
     * The only non-String field. The getter and setter hand out and take the same Date object, so
     * changing that object outside the class also changes this instance.
     */
    private Date creationDate = null;
    private String wsdlUrl = null;
    private String endPointUrl = null;

    public HWFORMWebAppData()
    {
    }

    /**
     * Passes the source and HWElement.class to ObjectPropertyUtil.copyProperty; no field is
     * assigned directly here.
     */
    public HWFORMWebAppData(HWFORMWebAppData hwFORMWebAppData){
        ObjectPropertyUtil.copyProperty(this, hwFORMWebAppData, HWElement.class);
    }

    public HWFORMWebAppData(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Shorthand for reading row 0 of the result set.
     */
    public HWFORMWebAppData(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWFORMWebAppData(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this instance itself rather than a copy.
     */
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

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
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

    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("componentName=").append(componentName).append(", ");
        sb.append("wsdlKey=").append(wsdlKey).append(", ");
        sb.append("filePath=").append(filePath).append(", ");
        sb.append("innerFolderPath=").append(innerFolderPath).append(", ");
        sb.append("description=").append(description).append(", ");
        // A Date prints through its own toString, and a null creationDate prints as null.
        sb.append("creationDate=").append(creationDate).append(", ");
        sb.append("wsdlUrl=").append(wsdlUrl).append(", ");
        sb.append("endPointUrl=").append(endPointUrl);
        return sb.toString();
    }

}
