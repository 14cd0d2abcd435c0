package com.hs.bf.web.taglibs.jo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Extra information class for HWComments tag to provide scriptable 
 * variable information to others within a JSP page.
 */
public class HWCommentsTei extends TagExtraInfo {
    /**
     * Validates the TagData for this tag.
     *
     * @param data tag attribute information
     */
    public boolean isValid(TagData data) {
        String id = data.getId();
        String name = data.getAttributeString("name");
        String session = data.getAttributeString("session");
        String processid = (null == data.getAttribute("processid")) ? null : String.valueOf(data.getAttribute("processid"));
        String lookup = (null == data.getAttribute("lookup")) ? null : String.valueOf(data.getAttribute("lookup"));
        String action = data.getAttributeString("action");
        String property = data.getAttributeString("property");

        // An id or a name must be non-empty, or the tag is invalid.
        if ((null != id && !"".equals(id)) || 
            (null != name && !"".equals(name))) {
            if (null != id) {
                // Creating a new collection needs both a session and a processid.
                if ((null == session || "".equals(session)) || 
                    (null == processid || "".equals(processid))) {
                    return false;
                }
            }

            // Acting on a name needs both an action and a lookup, or else a property.
            if ( null != name && 
                ((null == action || "".equals(action) || 
                    null == lookup || "".equals(lookup)) && 
                (null == property || "".equals(property))) ) {
                return false;
            }
            
            return true;
        }

        return false;
    }

    /**
     * Gets the VariableInfo for this tag.
     *
     * @param data tag attribute information
     */
    public VariableInfo[] getVariableInfo(TagData data) {
        VariableInfo[] rc = new VariableInfo[1];
                    
        if (null != data.getId()){  // id is specified, creates a new object
            rc[0] = new VariableInfo(data.getId(), "com.hs.bf.wf.jo.HWComments",
                    true, VariableInfo.AT_BEGIN);
        } else { // else, it's some operation related call on an object
            // Without an id no scripting variable is declared, since the tag acts on an existing
            // object.
            rc = null;
        }

        return rc;
    }
}
