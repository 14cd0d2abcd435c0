/*
 * A data element with no fields of its own: each constructor only forwards its source (another
 * instance, one XMLResultSet row or an HWItem) to a property utility, and currentElement returns
 * the object itself.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one cove list row.
 */
public class HWCoveList extends HWElement {
    
    public HWCoveList()
    {
    }

    public HWCoveList(HWCoveList hwCoveList){
        ObjectPropertyUtil.copyProperty(this, hwCoveList, HWElement.class);
    }

    public HWCoveList(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWCoveList(XMLResultSet xmlResultSet)
    {
        // Reads row 0, the first row of the result set.
        this(xmlResultSet, 0);
    }

    public HWCoveList(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        return this;
    }

}
