package com.hs.bf.web.taglibs.jo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Extra information class for the HWProcessDefinition tag, to provide 
 * scriptable variable information to others within a JSP page.
 */
public class HWProcessDefinitionTei extends TagExtraInfo {
    /**
     * Validates the TagData for this tag.
     *
     * @param data     Tag data
     */
    public boolean isValid(TagData data) {
        String id = data.getId();
        String name = data.getAttributeString("name");
        String session = data.getAttributeString("session");
        String list = data.getAttributeString("list");
        String processdefinitionid = (null == data.getAttribute("processdefinitionid")) ? null : String.valueOf(data.getAttribute("processdefinitionid"));
        String lookup = String.valueOf(data.getAttribute("lookup"));
        String value = (null == data.getAttribute("value")) ? null : String.valueOf(data.getAttribute("value"));
        String index = (null == data.getAttribute("index")) ? null : String.valueOf(data.getAttribute("index"));
        String property = data.getAttributeString("property");

        // An id or a name must be non-empty, or the tag is invalid.
        if ((null != id && !"".equals(id)) || 
            (null != name && !"".equals(name))) {
            if (null != id) {
                // Creating from a session needs a processdefinitionid.
                if (null != session && 
                    (null == processdefinitionid || "".equals(processdefinitionid))) {
                    return false;
                }
                // Creating from a list needs either an index or a value to pick the item.
                if (null != list && 
                    (null == index || "".equals(index)) && 
                    (null == value || "".equals(value))){
                    return false;
                }
            }

            // Acting on a name needs one of these: a list with an index, a list with a value, a
            // session with a processdefinitionid, or a property.
            if ( null != name && 
                ((null == index || "".equals(index) || null == list || "".equals(list))
                    && (null == list || "".equals(list) || null == value || "".equals(value))) && 
                ((null == session || "".equals(session) || 
                    null == processdefinitionid || "".equals(processdefinitionid))) && 
                    (null == property || "".equals(property)) ) {
                return false;
            }
                    
            return true;
        }

        return false;
    }

    /**
     * Gets the VariableInfo for this tag.
     *
     * @param data Tag data
     */
    public VariableInfo[] getVariableInfo(TagData data) {
        VariableInfo[] rc = new VariableInfo[1];
                    
        // With an id a new variable is declared. Otherwise, when value or index is present, the
        // variable under name is used with declare set to false, so it must already exist.
        if (null != data.getId()){  // id is specified, creates a new object
            rc[0] = new VariableInfo(
                data.getId(), 
                "com.hs.bf.wf.jo.HWProcessDefinition",
                true, 
                VariableInfo.AT_BEGIN);
        } else { // else, it's some operation related call on an object
            String value = (null == data.getAttribute("value")) ? null : String.valueOf(data.getAttribute("value"));
            String index = (null == data.getAttribute("index")) ? null : String.valueOf(data.getAttribute("index"));
            if (null != value || null != index) {
                rc[0] = new VariableInfo(
                    data.getAttributeString("name"), 
                    "com.hs.bf.wf.jo.HWProcessDefinition", 
                    false, 
                    VariableInfo.AT_BEGIN);
            } else {
                rc = null;
            }
        }

        return rc;
    }
}
