/*
 * Represents an EJB container row as an HWElement with no fields of its own. Instances can be
 * built empty, from another instance, from an XMLResultSet row or from an HWItem through the
 * shared property utilities.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one EJB container row.
 */
public class HWEJBContainer extends HWElement {
    
    public HWEJBContainer()
    {
    }

    public HWEJBContainer(HWEJBContainer hwEJBContainer){
        ObjectPropertyUtil.copyProperty(this, hwEJBContainer, HWElement.class);
    }

    public HWEJBContainer(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Reads the first row, index 0, of the result set.
     */
    public HWEJBContainer(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWEJBContainer(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        return this;
    }

}
