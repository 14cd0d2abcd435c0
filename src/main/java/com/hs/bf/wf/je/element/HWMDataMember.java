/*
 * Declares no fields of its own. Besides currentElement, which returns the instance itself, it
 * offers only the four ways of building an instance seen in the other element classes: empty,
 * copied, from a result-set row or from an HWItem.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one custom attribute data member row.
 */
public class HWMDataMember extends HWElement {
    
    public HWMDataMember()
    {
    }

    public HWMDataMember(HWMDataMember hwMDataMember){
        ObjectPropertyUtil.copyProperty(this, hwMDataMember, HWElement.class);
    }

    public HWMDataMember(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWMDataMember(XMLResultSet xmlResultSet)
    {
        // Uses row 0 of the result set.
        this(xmlResultSet, 0);
    }

    public HWMDataMember(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        return this;
    }

}
