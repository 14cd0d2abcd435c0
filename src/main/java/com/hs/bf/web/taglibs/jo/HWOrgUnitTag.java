/*
 * Builds an org unit object from the session, its server id and orgunitid, through HWObjectTag's
 * creation path.
 */
package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWOrgUnitImpl;
import com.hs.bf.wf.jo.HWSession;

import javax.servlet.jsp.JspException;

/**
 * A tag implementation that sets access to a
 * HWOrgUnitImpl implementation.
 */
public class HWOrgUnitTag extends HWObjectTag
{
    protected String orgunitid = null;

    public void setOrgunitid( String orgunitid ){
        this.orgunitid = orgunitid;
    }

    protected Object createHWObject( HWSession tmpHWSession )
        throws JspException, HWException {
        // orgunitid is passed on as the text given and is not parsed.
        return new HWOrgUnitImpl(
            tmpHWSession.getSessionInfoXML(), 
            serverid, 
            orgunitid );
    }

    public void clearProperties() {
        orgunitid = null;
        super.clearProperties();
    }
}
