package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWAttachmentsImpl;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWSession;

import javax.servlet.jsp.JspException;

/**
 * <code>HWAttachmentsTag</code> is the implement class for the hw:attachments Tag.
 * <p>
 * You can use this tag to get a HWAttachments 's object.
 * The parameters include processid.
 * </p>
 */
public class HWAttachmentsTag extends HWCollectionTag {

    /**
     * Constructor
     */    
    public HWAttachmentsTag() {
    	super();
    }

    /**
     * create HWAttachments
     */
    protected Object createHWObject(HWSession tmpHWSession)
    	throws JspException, HWException {
    	
        // serverid and processid are inherited fields. processid must be a decimal integer,
        // otherwise NumberFormatException is thrown.
        return new HWAttachmentsImpl(tmpHWSession.getSessionInfoXML(), serverid,
                                                Integer.parseInt(processid));
    }

    /**
     * clear the properties
     */
    public void clearProperties() {
        super.clearProperties();
    }

}
