package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWActivityImpl;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWSession;

import javax.servlet.jsp.JspException;

/**
 * <code>HWActivityTag</code> is the implement class for the hw:Activity Tag.
 * <p>
 * You can use this tag to get a HWActivity object.
 * The parameters include processid, activityid.
 * </p>
 */
public class HWActivityTag extends HWObjectTag {

    /**
     * Ids are kept as strings so the String and int setters share one field. They are parsed only
     * when the object is created.
     */
    protected String processid = null;
    protected String activityid = null;

    /**
     * Constructor
     */
    public HWActivityTag() {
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
     * set the activityId
     * @param activityid
     */
    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    /**
     * set the processId
     * @param processid
     */
    public void setProcessid(int processid) {
        // The int overload stores the decimal text, e.g. 42 becomes "42", so createHWObject always
        // parses a string.
        this.processid = String.valueOf(processid);
    }

    /**
     * set the activityId
     * @param activityid
     */
    public void setActivityid(int activityid) {
        this.activityid = String.valueOf(activityid);
    }

    /**
     * create HWActivity
     * @see com.hs.bf.web.taglibs.jo.HWObjectTag#createHWObject(com.hs.bf.wf.jo.HWSession)
     */
    protected Object createHWObject(HWSession tmpHWSession)
    	throws JspException, HWException {
    	
        // Integer.parseInt throws NumberFormatException when an id is null or not a number.
        // serverid is the inherited field, passed on as given.
        return new HWActivityImpl(tmpHWSession.getSessionInfoXML(), serverid,
                                            Integer.parseInt(processid), 
                                            Integer.parseInt(activityid));
    }

    /**
     * clear the properties
     */
    public void clearProperties() {
    	// Clear this tag's own ids before the inherited fields, so a reused handler starts empty.
    	processid = null;
        activityid = null;
        super.clearProperties();
    }

}
