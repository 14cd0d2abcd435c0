/*
 * Represents one transition as an HWElement subclass with no fields of its own. Its constructors
 * only forward an empty instance, another HWTransition, a result-set row (row 0 when no cursor is
 * given) or an HWItem to the shared property utilities, and currentElement returns the instance
 * itself.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one transition row.
 */
public class HWTransition extends HWElement {
    
    public HWTransition()
    {
    }

    public HWTransition(HWTransition hwTransition){
        ObjectPropertyUtil.copyProperty(this, hwTransition, HWElement.class);
    }

    public HWTransition(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWTransition(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWTransition(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        return this;
    }

}
