/*
 * Base JSP tag for workflow collections: it resolves an object by name, and then creates a new
 * collection, writes one property, or runs a named action. getPointed() picks the object and
 * applies property or action. processObject() creates when only id is set, and writes when
 * property is set. Creation goes through subProcessObject(), which finds the HWSession, fills
 * serverid and stores what createHWObject() returns under id in scope. The tag body is always
 * skipped.
 */
package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWSession;
import com.hs.frmwk.web.taglibs.util.MsgFormat;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * An abstract base for HTML Helper Warpflow Collection Tags.
 */
public abstract class HWCollectionTag extends HWCmnActionTag {

    /**
     * Name of the action handed to doPointedAction(); only "sort" gets parameters built here.
     */
    protected String action = null;

    /**
     * Only the exact string "descending" makes a sort descending; null or any other value sorts
     * ascending.
     */
    protected String direction = null;

    protected String count = null;

    /**
     * Kept as text; HWCommentsTag parses it with Integer.parseInt when it builds its collection.
     */
    protected String processid = null;

    /**
     * Set the name of the action to apply to the pointed object.
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Set the sort order (ascending or descending).
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setProcessid(String processid) {
        this.processid = processid;
    }

    /**
     * The int form is stored as its string, e.g. 42 becomes "42".
     */
    public void setProcessid(int processid) {
        this.processid = String.valueOf(processid);
    }

    /**
     * Resolving comes first so processObject() sees the looked-up value.
     */
    public int doStartTag() throws JspException {
        processObject(getPointed());
        return SKIP_BODY;
    }

    protected Object getPointed() throws JspException {
        Object objValue = null;
        if (null != name) {
            // An obj that is already set is used instead of a fresh lookup.
            objValue = (null == obj) ? getPointedObject() : obj;
        }
        // property wins over action: with both set, only the property value is returned and the
        // action never runs.
        if (null != objValue && null != property) {
            return getPointedProperty(objValue);
        } else if (null != objValue && null != action) {
            Object[] params = getParameters(action);
            // The action's result replaces the object; e.g. "sort" with lookup "date" passes
            // ["DATE", true].
            objValue = doPointedAction(objValue, action, params);
        }
        return objValue;
    }

    /**
     * lookup must be non-null for "sort", since toUpperCase() is called on it; any other action
     * gets null parameters.
     */
    private Object[] getParameters(String actionName) {
        Object[] returnObjects = null;
        if ("sort".equals(actionName)) {
            returnObjects = new Object[2];
            returnObjects[0] = new String(lookup.toUpperCase());
            if (null != direction && "descending".equals(direction)) {
                returnObjects[1] = new Boolean(false);
            } else {
                returnObjects[1] = new Boolean(true);
            }
        }
        return returnObjects;
    }

    protected void processObject(Object v) throws JspException {
        // Creation path: id set, no name, nothing resolved. HWException is logged and rethrown as
        // JspTagException with the same message.
        if ((null == v && null != id) && (null == name)) {
            try {
                subProcessObject(v);
            } catch (HWException hwe) {
                log(MsgFormat.getFormated("HWError : {0}", hwe.getMessage()));
                throw new JspTagException(
                    MsgFormat.getFormated("HWError : {0}", hwe.getMessage()));
            }
        } else if ((null != property) && (null != v)) {
            try {
                writeHtml(pageContext.getOut(), v.toString());
            } catch (IOException ioe) {
                log("HWTagError: IOException while writing back to the user", ioe);
                throw new JspTagException(
                    "HWTagError: IOException while writing back to the user");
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
        // A serverid given as an attribute is kept; only when it is absent is it read from the
        // session.
        if (null == serverid) {
            serverid = tmpHWSession.getServerID();
        }

        v = createHWObject(tmpHWSession);
        // Whatever the hook returns, null included, is stored under id.
        setPointedObject(id, v, scope);
    }

    /**
     * Hook for subclasses to build the collection from the session; this default returns null.
     */
    protected Object createHWObject( HWSession tmpHWSession )
        throws JspException, HWException {
        return null;
    }

    /**
     * Release all allocated resources.
     */
    protected void clearProperties() {
        action = null;
        direction = null;
        count = null;
        processid = null;
        super.clearProperties();
    }
}
