package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWCommentsImpl;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWSession;

import javax.servlet.jsp.JspException;

/**
 * A tag implementation that sets access to a
 * HWCommentsImpl implementation.
 */
public class HWCommentsTag extends HWCollectionTag {
    protected Object createHWObject( HWSession tmpHWSession )
        throws JspException, HWException {
        // The processid must be set and numeric, or Integer.parseInt throws a
        // NumberFormatException.
        return new HWCommentsImpl(
            tmpHWSession.getSessionInfoXML(), 
            serverid, 
            Integer.parseInt(processid));
    }

    /**
     * Release all allocated resources.
     */
    public void clearProperties() {
        super.clearProperties();
    }
}
