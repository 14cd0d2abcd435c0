/*
 * Represents one queue error as an HWElement subclass that declares no fields of its own. Its
 * constructors only pass an empty instance, another HWQueueError, a result-set row (row 0 by
 * default) or an HWItem on to the shared property utilities, and currentElement returns the
 * instance itself.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * Holds one queue error row.
 */
public class HWQueueError extends HWElement {
    
    public HWQueueError()
    {
    }

    public HWQueueError(HWQueueError hwQueueError){
        ObjectPropertyUtil.copyProperty(this, hwQueueError, HWElement.class);
    }

    public HWQueueError(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWQueueError(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWQueueError(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    public HWElement currentElement() {
        return this;
    }

}
