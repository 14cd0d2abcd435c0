/*
 * Validates the activity tag's attributes at translation time and tells the container which
 * scripting variable the tag introduces. isValid requires an id or a name. An id also needs
 * processid and activityid, and a name also needs property. getVariableInfo declares the id as an
 * HWActivity variable.
 */
package com.hs.bf.web.taglibs.jo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * <code>HWActivityTei</code> is the implement class for the hw:activity Tag.
 */
public class HWActivityTei extends TagExtraInfo{

	/**
	 * Constructor
	 */
	public HWActivityTei() {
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
		// processid and activityid may be request-time values, so they are read with getAttribute
		// and converted with String.valueOf rather than read with getAttributeString; an absent
		// attribute stays null.
		String processid = (null == data.getAttribute("processid")) ? null : String.valueOf(data.getAttribute("processid"));
		String activityid = (null == data.getAttribute("activityid")) ? null : String.valueOf(data.getAttribute("activityid"));
		String property = data.getAttributeString("property");
		if( ( (null == id) || ("".equals(id) ) )
			&& ( (null == name) || ("".equals(name) ) ) ) {
			return false;
		}
		else if( null != id ) {
			if( (null == processid) || ("".equals(processid) )
				|| (null == activityid) || ("".equals(activityid) ) ) {
				return false;
			}
		}
		if( null != name ) {
			if( (null == property) || ("".equals(property) ) ) {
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
			rc[0] = new VariableInfo(data.getId(),"com.hs.bf.wf.jo.HWActivity",true,VariableInfo.AT_BEGIN);
		}
		else{
			rc = null;
		}	
		return rc;
	}
}
