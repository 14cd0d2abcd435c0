/*
 * Checks the workitems collection tag's attributes when the page is translated, and declares its
 * variable. isValid needs a non-empty id or name. An id tag must also carry session and filters,
 * and a name tag must carry property or both action and lookup. getVariableInfo declares a new
 * HWWorkitems variable only for the id form.
 */
package com.hs.bf.web.taglibs.jo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class HWWorkitemsTei extends TagExtraInfo {
  //public methods
  //---------------------------------------------------
  public boolean isValid(TagData tagData) {
    boolean rc = false;
    String id   = tagData.getId();
    String name = tagData.getAttributeString("name");

    String session = tagData.getAttributeString("session");
    String filters = tagData.getAttributeString("filters");
    String lookup = null == tagData.getAttribute("lookup") ? null : String.valueOf(tagData.getAttribute("lookup"));
    String action = tagData.getAttributeString("action");
    String property = tagData.getAttributeString("property");

    if (null != id && !"".equals(id) || null != name && !"".equals(name)) {
      rc = true;
      if (null != id && (null == session || "".equals(session) || null == filters || "".equals(filters))) {
        rc = false;
      }
      // A missing action or a missing lookup fails a name tag unless property is non-empty. For
      // example, name="w", action="a" without lookup or property is rejected.
      if (null != name && ((null == action || "".equals(action)) || (null == lookup || "".equals(lookup))) && (null == property || "".equals(property))) {
        rc = false;
      }
    }
    return rc;
  }

  public VariableInfo[] getVariableInfo(TagData tagData) {
    VariableInfo[] rc = new VariableInfo[1];
    String id = tagData.getId();
    if (null != id) {
      rc[0] = new VariableInfo(id, "com.hs.bf.wf.jo.HWWorkitems", true, VariableInfo.AT_BEGIN);
    } else {
      rc = null;
    }
    return rc;
  }
}
