/*
 * Validates a workitem tag's attributes when the page is translated, and declares the scripting
 * variable the tag exposes. isValid needs a non-empty id or name, then rejects combinations that
 * leave the tag nothing to bind. getVariableInfo either declares a new variable under id or reuses
 * the variable named by name.
 */
package com.hs.bf.web.taglibs.jo;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class HWWorkitemTei extends TagExtraInfo {
  //public methods
  //---------------------------------------------------
  public boolean isValid(TagData tagData) {
    boolean rc = false;
    String id   = tagData.getId();
    String name = tagData.getAttributeString("name");
    String list = tagData.getAttributeString("list");
    String lookup = String.valueOf(tagData.getAttribute("lookup"));
    String value = null == tagData.getAttribute("value") ? null : String.valueOf(tagData.getAttribute("value"));
    String index = null == tagData.getAttribute("index") ? null : String.valueOf(tagData.getAttribute("index"));
    String property = tagData.getAttributeString("property");

    // With name set, the tag passes only if property is non-empty, or if list is given together
    // with index or value. For example, name="w", list="l", index="0" passes, while name="w",
    // list="l" alone fails. With id and list, index or value must also be present.
    if (null != id && !"".equals(id) || null != name && !"".equals(name)) {
      rc = true;
      if (null != id && null != list && (null == index || "".equals(index)) && (null == value || "".equals(value))) {
        rc = false;
      }
      if (null != name && ((null == index || "".equals(index)) || (null == list || "".equals(list))) && ((null == list || "".equals(list)) || null == value || "".equals(value)) && (null == property || "".equals(property))) {
        rc = false;
      }
    }

    return rc;
  }

  public VariableInfo[] getVariableInfo(TagData tagData) {
    VariableInfo[] rc = new VariableInfo[1];
    String id = tagData.getId();
    // id declares a new variable. Otherwise the existing variable named by name is reused, but
    // only when value or index is given. A null result means the tag exposes no variable.
    if (null != id) {
      rc[0] = new VariableInfo(id, "com.hs.bf.wf.jo.HWWorkitem", true, VariableInfo.AT_BEGIN);
    } else {
      String value = null == tagData.getAttribute("value") ? null : String.valueOf(tagData.getAttribute("value"));
      String index = null == tagData.getAttribute("index") ? null : String.valueOf(tagData.getAttribute("index"));
      if (null != value || null != index) {
        rc[0] = new VariableInfo(tagData.getAttributeString("name"), "com.hs.bf.wf.jo.HWWorkitem", false, VariableInfo.AT_BEGIN);
      } else {
        rc = null;
      }
    }
    return rc;
  }
}
