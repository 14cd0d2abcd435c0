package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWWorkitemImpl;

import javax.servlet.jsp.JspException;

/**
 * <code>HWWorkitemTag</code> is the implement class for the hw:workitem Tag.
 * <p>
 * You can use this tag to get a HWWorkitem object.
 * The parameters include processid, workitemid.
 * </p>
 */
public class HWWorkitemTag extends HWObjectTag {

    protected String processid = null;
    protected String workitemid = null;

    /**
     * Constructor
     */
    public HWWorkitemTag() {
    	super();
    }

    /**
     * set the processId
     * @param processid
     */
    public void setProcessid(String processid) {
        this.processid = processid;
    }

    /**
     * set the workitemId
     * @param workitemid
     */
    public void setWorkitemid(String workitemid) {
        this.workitemid = workitemid;
    }

    /**
     * create HWWorkitem
     * @see com.hs.bf.web.taglibs.jo.HWObjectTag#createHWObject(com.hs.bf.wf.jo.HWSession)
     */
    protected Object createHWObject(HWSession tmpHWSession)
    	throws JspException, HWException {
    	
        return new HWWorkitemImpl(tmpHWSession.getSessionInfoXML(), serverid,
                                            Integer.parseInt(processid), 
                                            Integer.parseInt(workitemid));
    }

    /**
     * clear the properties
     */
    public void clearProperties() {
    	processid = null;
        workitemid = null;
        super.clearProperties();
    }

}
