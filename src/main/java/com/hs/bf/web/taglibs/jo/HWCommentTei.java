package com.hs.bf.web.taglibs.jo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Extra information class for HWComment tag to provide scriptable variable
 * information to others within a JSP page.
 */
public class HWCommentTei extends TagExtraInfo {
    /**
     * Validates the TagData for this tag.
     *
     * @param data tag attribute information
     */
    public boolean isValid(TagData data) {
        String id = data.getId();
        String name = data.getAttributeString("name");
        String list = data.getAttributeString("list");
        String lookup = null == data.getAttribute("lookup") ? null : String.valueOf(data.getAttribute("lookup"));
        String value = null == data.getAttribute("value") ? null : String.valueOf(data.getAttribute("value"));
        String index = null == data.getAttribute("index") ? null : String.valueOf(data.getAttribute("index"));
        String property = data.getAttributeString("property");

        // An id or a name must be non-empty, or the tag is invalid.
        if ((null != id && !"".equals(id)) || (null != name && !"".equals(name))) {
            if (null != id) {
                // Creating from a list needs either an index or a value to pick the item.
                if (null != list && 
                    (null == index || "".equals(index)) && 
                    (null == value || "".equals(value))){
                    return false;
                }
            }

            // Acting on a name needs a list with an index, a list with a value, or a property.
            if ( null != name && 
                ((null == index || "".equals(index) || null == list || "".equals(list))
                    && (null == list || "".equals(list) || null == value || "".equals(value))) && 
                (null == property || "".equals(property))) {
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
                    
        // With no id, a variable is exposed under name with declare set to false when value or
        // index is present, so it must already exist in the page.
        if (null != data.getId()){  // id is specified, creates a new object
            rc[0] = new VariableInfo(data.getId(), "com.hs.bf.wf.jo.HWComment",
                    true, VariableInfo.AT_BEGIN);
        } else {
            String value = null == data.getAttribute("value") ? null : String.valueOf(data.getAttribute("value"));
            String index = null == data.getAttribute("index") ? null : String.valueOf(data.getAttribute("index"));
            if (null != value || null != index) {
                rc[0] = new VariableInfo(data.getAttributeString("name"), 
                        "com.hs.bf.wf.jo.HWComment", false, VariableInfo.AT_BEGIN);
            } else {
                rc = null;
            }
        }

        return rc;
    }
}
