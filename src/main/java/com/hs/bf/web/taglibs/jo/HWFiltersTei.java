package com.hs.bf.web.taglibs.jo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Extra information class for the HWFilters tag to provide scriptable 
 * variable information to others within a JSP page.
 */
public class HWFiltersTei extends TagExtraInfo {

    /**
     * Validates the TagData for this tag.
     *
     * @param data tag attribute information
     */
    public boolean isValid(TagData data) {
        String id = data.getId();

        // Both id and objectname must be non-empty.
        if (null != id && !"".equals(id)) {

            String objectname = data.getAttributeString("objectname");
            if (null != objectname && !"".equals(objectname)) {

                return true;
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
                    
        // Without an id no variable is declared.
        if (null != data.getId()){ 
            rc[0] = new VariableInfo(data.getId(), "com.hs.bf.wf.jo.HWFilters",
                    true, VariableInfo.AT_BEGIN);
        } else { 
            rc = null;
        }

        return rc;
    }
}
