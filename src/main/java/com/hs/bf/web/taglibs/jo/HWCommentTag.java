/*
 * Picks one comment out of an HWComments list held in the page and stores it under id.
 */
package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWComments;
import com.hs.bf.wf.jo.HWException;
import com.hs.frmwk.web.taglibs.util.MsgFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * A tag implementation that sets access to a unique
 * HWComment.
 */
public class HWCommentTag extends HWObjectTag {
    /**
     * Only the list path exists here; with list unset nothing is stored, and the parent's session
     * path is never used.
     */
    protected void subProcessObject(Object hwObj)
        throws JspException, HWException {
        if (null != list){
            HWComments hwCmtList = (HWComments) getPointedObject(list);
            if (null == hwCmtList) {
                log(MsgFormat.getFormated(
                        "HWTagError: no class for HWOjbect [{0}] at list [{1}]",
                        "HWComments", list));
                throw new JspTagException(MsgFormat.getFormated(
                        "HWTagError: no class for HWOjbect [{0}] at list [{1}]",
                        "HWComments", list));
            }
            // index wins over lookup and value, and it must parse as an int.
            if (null != index) {
                hwObj = hwCmtList.getItem( Integer.parseInt(index) );
                setPointedObject(id, hwObj, scope);
            } else if (null != lookup && null != value) {
                hwObj = hwCmtList.getItem(value);
                setPointedObject(id, hwObj, scope);
            }
        }
    }

    /**
     * Release all allocated resources.
     */
    public void clearProperties() {
        super.clearProperties();
    }
}
