package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWFilters;

import javax.servlet.jsp.JspException;

/**
 * A <code>HWFiltersTag</code> implementation that sets an 
 * HWFilters set.
 */
public class HWFiltersTag extends HWObjectTag {
    protected String objectname = null;

    /**
     * Sets the object name the new HWFilters set is created with.
     */
    public void setObjectname( String objectname ){
        this.objectname = objectname;
    }

    /**
     * Creates a new HWFilters set and stores it under the id.
     */
    protected void processObject(Object hwObj) throws JspException {
        // A new set is created only when there is no pointed object, and it replaces whatever is
        // already stored under id in that scope.
        if (null == hwObj) {
            hwObj = new HWFilters(objectname);
            setPointedObject(id, hwObj, scope);
        }
    }

    /**
     * Release all allocated resources.
     */
    protected void clearProperties() {
        objectname = null;
        super.clearProperties();
    }
}
