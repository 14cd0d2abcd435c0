/*
 * Holds one job title: an id, a name and a display order, with plain accessors. It is filled by
 * copy through ObjectPropertyUtil, from a result-set row via ElementPropertyUtil (row cursor 0
 * when none is given), or from an HWItem.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWJobTitle extends HWElement {
    
    private String jobTitleId = null;
    private String name = null;
    /**
     * Starts at 0, which is the value it keeps if the source never sets it.
     */
    private int dispOrder = 0;

    public HWJobTitle()
    {
    }

    public HWJobTitle(HWJobTitle hwJobTitle){
        ObjectPropertyUtil.copyProperty(this, hwJobTitle, HWElement.class);
    }

    public HWJobTitle(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();     
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWJobTitle(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWJobTitle(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        return this;
    }

    public String getJobTitleId() {
        return jobTitleId;
    }

    public void setJobTitleId(String jobTitleId) {
        this.jobTitleId = jobTitleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    /**
     * For example, id "J1", name null and order 3 print as "jobTitleId=J1, name=null,
     * dispOrder=3".
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("jobTitleId=").append(jobTitleId).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("dispOrder=").append(dispOrder);
        return sb.toString();
    }

}
