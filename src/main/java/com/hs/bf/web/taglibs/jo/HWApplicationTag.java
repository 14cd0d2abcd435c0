/*
 * Resolves one application from an HWApplications collection already stored in the page context
 * and stores it under the tag's id. The list is found by name across all scopes; a missing list is
 * logged and raised as a JspTagException.
 */
package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWApplications;
import com.hs.bf.wf.jo.HWException;
import com.hs.frmwk.web.taglibs.util.MsgFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * <code>HWApplicationTag</code> is the implement class for the hw:Application Tag.
 * <p>
 * You can use this tag to get a HWApplication object.
 * </p>
 */
public class HWApplicationTag extends HWObjectTag {

    /**
     * Constructor
     */    
    public HWApplicationTag() {
    	super();
    }

    /**
     * subProcessObject
     * @see com.hs.bf.web.taglibs.jo.HWObjectTag#subProcessObject(Object)
     */
    protected void subProcessObject(Object hwObj)
    	throws JspException, HWException {
    		
        HWApplications hwAppList = null;
        if( null != list ){
            hwAppList = (HWApplications)getPointedObject(list);
            if( null == hwAppList ) {
				log(MsgFormat.getFormated(Constants.NO_HWOBJECT_CLASS_WITH_LIST,"HWApplications",list));
				throw new JspTagException(MsgFormat.getFormated(Constants.NO_HWOBJECT_CLASS_WITH_LIST,"HWApplications",list));
			}
            // A numeric index wins over a lookup, and Integer.parseInt throws
            // NumberFormatException for a non-numeric index. The lookup path needs both lookup and
            // value and fetches by the value string. setPointedObject drops a null item, so
            // nothing is stored when getItem returns null.
            if( null != index ){
                hwObj = hwAppList.getItem(Integer.parseInt(index));
                setPointedObject(id,hwObj,scope);
            }
            else if(null != lookup){
            	if( null != value ) {
                	hwObj = hwAppList.getItem(value);
                	setPointedObject(id,hwObj,scope);
            	}
            }
        }
    }

    /**
     * clear the properties
     */
    public void clearProperties() {
        super.clearProperties();
    }

}
