/*
 * Base JSP tag for single workflow objects: it resolves an object by name, and then writes one of
 * its properties or builds or fetches an object to store in a scope. With only id set,
 * subProcessObject() creates the object from the session through the createHWObject() hook. With
 * name plus index, value or session, the same routine runs with id set to name, so the result
 * replaces the named object. Subclasses override subProcessObject() to fetch items from a list
 * instead. The tag body is always skipped.
 */
package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWSession;
import com.hs.frmwk.web.taglibs.util.MsgFormat;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * An abstract base for HTML Helper Warpflow Objects Tags.
 */
public abstract class HWObjectTag extends HWCmnActionTag {

    /**
     * The name of the list.
     */
    protected String list = null;

    /**
     * The index of the element to access from a list.
     */
    protected String index = null;

    /**
     * Sets a value.
     */
    protected String value = null;

    /**
     * Sets the name of the list to access elements from.
     */
    public void setList(String list) {
        this.list = list;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * The int form is stored as text, e.g. 3 becomes "3", and subclasses parse it back with
     * Integer.parseInt.
     */
    public void setIndex(int index) {
        this.index = String.valueOf(index);
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Resolving comes first so processObject() gets the looked-up value.
     */
    public int doStartTag() throws JspException {
        processObject(getPointed());

        return SKIP_BODY;
    }

    protected Object getPointed() throws JspException, JspTagException {
        Object objValue = null;

        if (null != name) {
            objValue = (null == obj) ? getPointedObject() : obj;
        }
        if (null != objValue && null != property) {
            objValue = getPointedProperty(objValue);
            // The empty string passes the null check in processObject(), so writeHtml() still runs
            // for a property that is null.
            if (null == objValue) {
                objValue = new String("");
            }
        }

        return objValue;
    }

    protected void processObject(Object v) throws JspException {
        // Creation path: id set, no name, nothing resolved. HWException becomes JspTagException
        // with the same message.
        if ((null == v && null != id) && (null == name)) {
            try {
                subProcessObject(v);
            } catch (HWException hwe) {
                log(MsgFormat.getFormated("HWError : {0}", hwe.getMessage()));
                throw new JspTagException(
                    MsgFormat.getFormated("HWError : {0}", hwe.getMessage()));
            }
        } else if (null != name) {
            // property takes precedence over index, value and session.
            if (null != property) {
                try {
                    if (null != v) {
                        writeHtml(pageContext.getOut(), v.toString());
                    }
                } catch (IOException ioe) {
                    log("HWTagError: IOException while writing back to the user", ioe);
                    throw new JspTagException(
                        "HWTagError: IOException while writing back to the user");
                }
            } else if (null != index || null != value || null != session) {
                try {
                    // id is set to name, so subProcessObject() stores its result under the named
                    // variable and replaces it; the id field keeps this value.
                    id = name;
                    subProcessObject(v);
                } catch (HWException hwe) {
                    log(MsgFormat.getFormated("HWError : {0}", hwe.getMessage()));
                    throw new JspTagException(
                            MsgFormat.getFormated("HWError : {0}", hwe.getMessage()));
                }                    
            }
        }
    }

    protected void subProcessObject(Object v)
        throws JspException, HWException {
        HWSession tmpHWSession = (HWSession) getPointedObject(session);

        if (null == tmpHWSession) {
            log(MsgFormat.getFormated(
                    "HWTagError: no class for HWOjbect [{0}] at session [{1}]",
                    "HWSession", session));
            throw new JspTagException(MsgFormat.getFormated(
                    "HWTagError: no class for HWOjbect [{0}] at session [{1}]",
                    "HWSession", session));
        }
        // An explicit serverid is kept; only when it is absent is it taken from the session.
        if (null == serverid) {
            serverid = tmpHWSession.getServerID();
        }

        v = createHWObject(tmpHWSession);
        // The result, even null from the default hook, is stored under id in scope.
        setPointedObject(id, v, scope);
    }

    /**
     * Hook for subclasses to build the object from the session; this default returns null.
     */
    protected Object createHWObject( HWSession tmpHWSession )
        throws JspException, HWException {
        return null;
    }

    /**
     * Release all allocated resources.
     */
    protected void clearProperties() {
        list = null;
        index = null;
        value = null;
        super.clearProperties();
    }
}
