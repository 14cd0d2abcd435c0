package com.hs.bf.web.taglibs.jo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Extra information class for the HWOrgUnit tag
 * to provide scriptable variable information
 * to others within a JSP page.
 */
public class HWOrgUnitTei extends TagExtraInfo {

    /**
     * Validates the TagData for this tag.
     *
     * @param data tag attribute information
     */
    public boolean isValid(TagData data) {
        String id = data.getId();
        String name = data.getAttributeString("name");
        String session = data.getAttributeString("session");
        String orgunitid = (null == data.getAttribute("orgunitid")) ? null : String.valueOf(data.getAttribute("orgunitid"));
        String property = data.getAttributeString("property");
        
        // An id or a name must be non-empty, or the tag is invalid.
        if ((null != id && !"".equals(id)) || (null != name && !"".equals(name))) {
            // Creating a new org unit needs both a session and an orgunitid.
            if (null != id) {
                if ((null == session || "".equals(session)) || 
                    (null == orgunitid || "".equals(orgunitid))) {
                    return false;
                }
            }
            
            // A name is accepted only together with a property.
            if (null != name && (null == property || "".equals(property))) {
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
            
        // The id declares a new HWOrgUnit variable. Without an id no variable is declared.
        if (null != data.getId()){ 
            rc[0] = new VariableInfo(data.getId(), "com.hs.bf.wf.jo.HWOrgUnit",
                    true, VariableInfo.AT_BEGIN);
        } else { 
            rc = null;
        }

        return rc;
    }
}
