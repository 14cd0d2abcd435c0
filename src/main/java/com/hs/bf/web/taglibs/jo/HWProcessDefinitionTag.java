/*
 * Exposes one process definition. It is either picked from an HWProcessDefinitions list held in
 * the page or built from a session and a numeric processdefinitionid. subProcessObject() replaces
 * the parent's session logic and stores its result under id in scope. When the tag is reached by
 * name, HWObjectTag.processObject() has already set id to name.
 */
package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWProcessDefinitionImpl;
import com.hs.bf.wf.jo.HWProcessDefinitions;
import com.hs.bf.wf.jo.HWSession;
import com.hs.frmwk.web.taglibs.util.MsgFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * A tag implementation that sets access to a 
 * HWProcessDefinitionImpl implementation.
 */
public class HWProcessDefinitionTag extends HWObjectTag {

    protected String folderid = null;
    protected String processdefinitionid = null;

   /**
    * Sets the folder id.
     */
    public void setfolderid( String folderid ){
        this.folderid = folderid;
    }

   /**
    * Sets the id of the process definition to create from the session.
     */
    public void setprocessdefinitionid( String processdefinitionid ){
        this.processdefinitionid = processdefinitionid;
    }

    public void setfolderid( int folderid ){
        this.folderid = String.valueOf(folderid);
    }

   /**
    * Sets the id of the process definition to create from the session.
     */
    public void setprocessdefinitionid( int processdefinitionid ){
        // The int form is stored as text and parsed back when the object is built.
        this.processdefinitionid = String.valueOf(processdefinitionid);
    }

    protected void subProcessObject(Object hwObj)
        throws JspException, HWException {
        // A list takes precedence over a session; with neither set, nothing is stored.
        if (null != list){
            HWProcessDefinitions hwProcDefList = (HWProcessDefinitions) getPointedObject(list);
            if (null == hwProcDefList) {
                log(MsgFormat.getFormated(
                        "HWTagError: no class for HWOjbect [{0}] at list [{1}]",
                        "HWProcessDefinitions", list));
                throw new JspTagException(MsgFormat.getFormated(
                        "HWTagError: no class for HWOjbect [{0}] at list [{1}]",
                        "HWProcessDefinitions", list));
            } 
            // index wins over lookup and value and must parse as an int, e.g. "0" fetches
            // getItem(0).
            if (null != index) {
                hwObj = hwProcDefList.getItem( Integer.parseInt(index) );
                setPointedObject(id, hwObj, scope);
            } else if (null != lookup && null != value) {
                hwObj = hwProcDefList.getItem(value);
                setPointedObject(id, hwObj, scope);
            }
        } else if (null != session){
            HWSession hwSession = (HWSession) getPointedObject(session);
            if (null == hwSession) {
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
                serverid = hwSession.getServerID();
            }
            // processdefinitionid must hold an int string, e.g. "12" gives 12; Integer.parseInt
            // throws NumberFormatException on null or other text.
            hwObj = new HWProcessDefinitionImpl(
                hwSession.getSessionInfoXML(),
                serverid,
                Integer.parseInt(processdefinitionid));
            setPointedObject(id, hwObj, scope);
        }
    }
    
    /**
     * Release all allocated resources.
     */
    public void clearProperties() {
        folderid = null;
        processdefinitionid = null;
        super.clearProperties();
    }
}
