package com.hs.bf.web.taglibs.jo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Extra information class for <code>HWFilter</code> tag to provide 
 * scriptable variable information to others within a JSP page.
 */
public class HWFilterTei extends TagExtraInfo {

    /**
     * Validates the TagData for this tag.
     *
     * @param data tag attribute information
     */
    public boolean isValid(TagData data) {
        String id = data.getId();

        // All of id, fieldname, operator, value and filters must be non-empty; any single one
        // missing makes the tag invalid.
        if (null != id && !"".equals(id)) {

            String fieldname = data.getAttributeString("fieldname");
            if (null != fieldname && !"".equals(fieldname)) {

                String operator = data.getAttributeString("operator");
                if (null != operator && !"".equals(operator)) {

                    String value = (null == data.getAttribute("value")) ? null : String.valueOf(data.getAttribute("value"));
                    if (null != value && !"".equals(value)) {
            
                        String filters = data.getAttributeString("filters");
                        if (null != filters && !"".equals(filters)) {
            
                            return true;
                        }
        
                        return false;
                    }
        
                    return false;
                }
        
                return false;
            }

            return false;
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
                    
        // The id declares a new HWFilter variable from the start of the tag.
        if (null != data.getId()){ 
            rc[0] = new VariableInfo(data.getId(), "com.hs.bf.wf.jo.HWFilter",
                    true, VariableInfo.AT_BEGIN);
        } else { 
            rc = null;
        }

        return rc;
    }
}
