/*
 * Carries one category's workitem count as an HWElement. An instance is filled in one of three
 * ways: by copying another instance's properties, from one row of an XMLResultSet, or from an
 * HWItem, through the property utilities. toString prints it as text.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds the workitem count of one category.
 */
public class HWWorkitemCount extends HWElement {
    
    private String category = null;
    private int count = 0;

    public HWWorkitemCount()
    {
    }

    public HWWorkitemCount(HWWorkitemCount hwWorkitemCount){
        ObjectPropertyUtil.copyProperty(this, hwWorkitemCount, HWElement.class);
    }

    public HWWorkitemCount(XMLResultSet xmlResultSet, int rowCursor)
    {
        // The no-argument constructor runs first, so both fields start at their defaults before
        // the row's values are set.
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWWorkitemCount(XMLResultSet xmlResultSet)
    {
        // Reads the first row, cursor 0.
        this(xmlResultSet, 0);
    }

    public HWWorkitemCount(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        // The element is its own current element.
        return this;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * A new instance prints as "category=null, count=0". The category is appended unquoted, so a
     * null category shows as the word null.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("category=").append(category).append(", ");
        sb.append("count=").append(count);
        return sb.toString();
    }

}
