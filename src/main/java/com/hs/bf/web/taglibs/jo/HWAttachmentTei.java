/*
 * Runs translation-time checks and declares the variable for the single-attachment tag. It follows
 * the same rules as the application tag but uses HWAttachment as the variable type. An id or a
 * name is required, and an id with a list also needs an index or a value.
 */
package com.hs.bf.web.taglibs.jo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * <code>HWAttachmentTei</code> is the implement class for the hw:attachment Tag.
 */
public class HWAttachmentTei 	extends TagExtraInfo{

	/**
	 * Constructor
	 */    
	public HWAttachmentTei() {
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
	    String list = data.getAttributeString("list");
	    String lookup = String.valueOf(data.getAttribute("lookup"));
	    String value = (null == data.getAttribute("value")) ? null : String.valueOf(data.getAttribute("value"));
	    String index = (null == data.getAttribute("index")) ? null : String.valueOf(data.getAttribute("index"));
	    String property = data.getAttributeString("property");
	    if( ( (null == id) || ("".equals(id) ) )
	    	&& ( (null == name) || ("".equals(name) ) ) ) {
	    	return false;
	    }
	    else if( (null != id) && (null != list) ) {
	    	if( ( (null == index) || ("".equals(index) ) )
	    		&& ( (null == value) || ("".equals(value) ) ) ) {
	    		return false;
	    	}
	    }
	    if( (null != name) ) {
			// With a name, the tag is rejected only when no property is given and neither
			// list-with-index nor list-with-value is present. For example, name=x, list=atts,
			// index=0 is valid even without a property.
			if( ( ( (null == index) || ("".equals(index) ) ) || ( (null == list) || ("".equals(list) ) ) )
	    		&& ( ( (null == list) || ("".equals(list) ) )
	    		|| ( (null == value) || ("".equals(value) ) ) )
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
			rc[0] = new VariableInfo(data.getId(),"com.hs.bf.wf.jo.HWAttachment",true,VariableInfo.AT_BEGIN);
		}
		else{
			String value = (null == data.getAttribute("value")) ? null : String.valueOf(data.getAttribute("value"));
			String index = (null == data.getAttribute("index")) ? null : String.valueOf(data.getAttribute("index"));
			// With no id, a name variable is exposed only when value or index is set. It is marked
			// as not declared, so it must already exist on the page; otherwise null is returned.
			if( ( null != value ) || ( null != index) ) {
				rc[0] = new VariableInfo(data.getAttributeString("name"),"com.hs.bf.wf.jo.HWAttachment",false,VariableInfo.AT_BEGIN);
			}
			else{
				rc = null;
			}

		}	
		return rc;
	}
}
