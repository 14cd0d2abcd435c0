package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWAttachments;
import com.hs.bf.wf.jo.HWException;
import com.hs.frmwk.web.taglibs.util.MsgFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * <code>HWAttachmentTag</code> is the implement class for the hw:myAttachment Tag.
 * <p>
 * You can use this tag to get a HWAttachment 's object.
 * </p>
 */
public class HWAttachmentTag extends HWObjectTag {

    /**
     * Constructor
     */  
    public HWAttachmentTag() {
    	super();
    }
	
	/**
	 * define the users action in subclass
	 * @see com.hs.bf.web.taglibs.jo.HWObjectTag#subProcessObject(Object)
	 */
	protected void subProcessObject(Object hwObj)
		throws JspException, HWException{
		
		// This only acts when list names an attribute. Without list, nothing is stored.
		HWAttachments hwAttList = null;
		if( null != list ){
		    hwAttList =(HWAttachments)getPointedObject(list);
		    // If list names no attribute, the message is logged and then thrown as a
		    // JspTagException.
		    if( null == hwAttList ) {
				log(MsgFormat.getFormated(Constants.NO_HWOBJECT_CLASS_WITH_LIST,"HWAttachments",list));
				throw new JspTagException(MsgFormat.getFormated(Constants.NO_HWOBJECT_CLASS_WITH_LIST,"HWAttachments",list));
			}
		    // index wins over lookup. lookup needs value, which is passed as the item key.
		    if( null != index ){
		        // index must be a decimal integer, otherwise NumberFormatException is thrown. A
		        // null item is not stored.
		        hwObj = hwAttList.getItem(Integer.parseInt(index));
		        setPointedObject(id,hwObj,scope);
		    }
		    else if(null != lookup){
        		if( null != value ) {
            		hwObj = hwAttList.getItem(value);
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
