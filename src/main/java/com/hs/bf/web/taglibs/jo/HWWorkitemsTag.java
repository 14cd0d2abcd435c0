/*
 * Builds a workitems collection object for the inherited collection-tag logic from a session and a
 * filters object. createHWObject resolves the filters attribute through getPointedObject and
 * passes the result, with the session's info XML, to HWWorkitemsImpl. clearProperties resets
 * filters before the inherited reset.
 */
package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWFilters;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWWorkitemsImpl;
import com.hs.frmwk.web.taglibs.util.MsgFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

public class HWWorkitemsTag extends HWCollectionTag {
  //properties
  //---------------------------------------------------
  protected String filters = null;
  //public methods
  //---------------------------------------------------
  public void setFilters(String filters) {
    this.filters = filters;
  }

  @Override
  protected Object createHWObject(HWSession hwSession) throws JspException, HWException {
    Object hwObj = null;
    HWFilters hwFilters = (HWFilters)getPointedObject(filters);
    // A missing filters object is logged and raised as a JspTagException, so no collection is ever
    // built without filters.
    if (null != hwFilters) {
      hwObj = new HWWorkitemsImpl(hwSession.getSessionInfoXML(), hwFilters);
    } else {
      String errorMsg = MsgFormat.getFormated("HWTagError: no class for HWOjbect [{0}] at fiters [{1}]", "HWFilters", filters);
      log(errorMsg);
      throw new JspTagException(errorMsg);
    }

    return hwObj;
  }

  @Override
  public void clearProperties() {
    filters = null;
    super.clearProperties();
  }
}
