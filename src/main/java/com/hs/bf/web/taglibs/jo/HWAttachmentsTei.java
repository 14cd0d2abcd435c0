/*
 * Runs translation-time checks for the attachments collection tag and declares an HWAttachments
 * scripting variable when an id is given. The checks run as one chain that returns false at the
 * first broken rule.
 */
package com.hs.bf.web.taglibs.jo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * <code>HWAttachmentsTei</code> is the implement class for the hw:attachments Tag.
 */
public class HWAttachmentsTei 
         extends TagExtraInfo {

    /**
     * Constructor
     */    
    public HWAttachmentsTei() {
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
        // processid may be a request-time value, so it is read as an object and turned into a
        // string; an absent attribute stays null.
        String processid = (null == data.getAttribute("processid")) ? null : String.valueOf(data.getAttribute("processid"));
        String lookup = (null == data.getAttribute("lookup")) ? null : String.valueOf(data.getAttribute("lookup"));
		String action = data.getAttributeString("action");
		String property = data.getAttributeString("property");
		if( ( (null == id) || ("".equals(id) ) )
			&& ( (null == name) || ("".equals(name) ) ) ) {
			return false;
		}
		else if( ( null != id )
				&& ( ( (null == session) || ("".equals(session) ) )
					 || ( (null == processid) || ("".equals(processid) ) ) ) ) {
			return false;
		}
		else if( ( null != name )
				&& ( ( (null == action) || ("".equals(action) ) )
					|| ( (null == lookup) || ("".equals(lookup) ) ) )
				&& ( (null == property) || ("".equals(property) ) ) ) {
			return false;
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
   		// Without an id no variable is exposed, and null is returned in place of the array.
   		if( null != data.getId() ){
   			rc[0] = new VariableInfo(data.getId(),"com.hs.bf.wf.jo.HWAttachments",true,VariableInfo.AT_BEGIN);
   		}
   		else{
   			rc = null;
   		}	
   		return rc;
   	}	
}
