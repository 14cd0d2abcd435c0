/*
 * Runs translation-time checks for the applications collection tag. An id requires a session plus
 * either all of processid, activityid and workitemid, or a workitem name. A name requires both
 * action and lookup, or else a property. getVariableInfo declares an HWApplications variable only
 * for an id and returns null otherwise.
 */
package com.hs.bf.web.taglibs.jo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * <code>HWApplicationsTei</code> is the implement class for the hw:applications Tag.
 */
public class HWApplicationsTei
         extends TagExtraInfo {

    /**
     * Constructor
     */    
    public HWApplicationsTei() {
    	super();
    }

    /**
     * Check parameter
     * 
     * @param data TagData
     * 
     * @return true if parameter is valid
     * 
     * @see javax.servlet.jsp.tagext.TagExtraInfo#isValid(javax.servlet.jsp.tagext.TagData)
     */
    public boolean isValid(TagData data) {
        String id = data.getId();
	    String name = data.getAttributeString("name");
		String session = data.getAttributeString("session");
        // The three numeric ids may arrive as request-time objects, so they are converted with
        // String.valueOf and left null when absent.
        String processid = (null == data.getAttribute("processid")) ? null : String.valueOf(data.getAttribute("processid"));
        String activityid = (null == data.getAttribute("activityid")) ? null : String.valueOf(data.getAttribute("activityid"));
        String workitemid = (null == data.getAttribute("workitemid")) ? null : String.valueOf(data.getAttribute("workitemid"));
        String workitem = data.getAttributeString("workitem");
        String lookup = (null == data.getAttribute("lookup")) ? null : String.valueOf(data.getAttribute("lookup"));
		String action = data.getAttributeString("action");
		String property = data.getAttributeString("property");
        if( ( (null == id) || ("".equals(id) ) )
        	&& ( (null == name) || ("".equals(name) ) ) ){
        	return false;
        }
        else if( null != id ) {
            if( (null == session) || ("".equals(session) ) ) {
                return false;
            }
            else if( ( (null == processid) || ("".equals(processid) ) )
                    || ( (null == activityid) || ("".equals(activityid) ) ) 
                    || ( (null == workitemid) || ("".equals(workitemid) ) ) ) {
                if( (null == workitem) || ("".equals(workitem) ) ) {
					return false;
                }
            }
        }
        if( null != name ) {
			// With a name, the tag passes when action and lookup are both given or when a property
			// is given. Missing either of the first pair falls back to requiring property.
			if( ( ( (null == action) || ("".equals(action) ) ) || ( (null == lookup) || ("".equals(lookup) ) ) )
				&& ( (null == property) || ("".equals(property) ) ) ) {
				return false;
			}
        }
        
   		return true;
    }
    
    /**
     * Get VariableInfo
     * 
     * @see javax.servlet.jsp.tagext.TagExtraInfo#getVariableInfo(javax.servlet.jsp.tagext.TagData)
     */
    public VariableInfo[] getVariableInfo(TagData data) {
        VariableInfo[] rc = new VariableInfo[1];
        if( null != data.getId() ){
            rc[0] = new VariableInfo(data.getId(),"com.hs.bf.wf.jo.HWApplications",true,VariableInfo.AT_BEGIN);
        }
        else{
        	rc = null;
        }	
        return rc;
    }
}
