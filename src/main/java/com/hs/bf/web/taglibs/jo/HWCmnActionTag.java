package com.hs.bf.web.taglibs.jo;

import com.hs.frmwk.web.taglibs.util.BeanUtil;
import com.hs.frmwk.web.taglibs.util.ExTagSupport;
import com.hs.frmwk.web.taglibs.util.MsgFormat;

import java.beans.IntrospectionException;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;

/**
 * <code>HWCmnActionTag</code> A common Working flow object for dealing with the tags
 * that need a common implement for processing the attributes, 
 * pointed object and result.
 */
public abstract class HWCmnActionTag extends ExTagSupport {

    /**
     * These fields hold tag attribute values. clearProperties resets all of them, so none carries
     * over to the next use of the handler.
     */
    protected String property = null;
    protected Object obj      = null;
    protected String name     = null;
    protected String session  = null;
    protected String serverid  = null;
    protected String lookup   = null;
    protected String scope    = null;
    
    /**
     * Constructor
     */    
    public HWCmnActionTag() {
    	super();
    }

    /**
     * set the property
     * @param property
     */
    public void setProperty(String property) {
        this.property = property;
    }
    
    /**
     * set the object
     * @param obj
     */
    public void setObject(Object obj) {
        this.obj = obj;
    }
    
    /**
     * set the name
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * set the session
     * @param session
     */
    public void setSession(String session) {
        this.session = session;
    }
    
    /**
     * set the serverId
     * @param serverid
     */
    public void setServerid(String serverid) {
        this.serverid = serverid;
    }
    
    /**
     * set the lookup
     * @param lookup
     */
    public void setLookup(String lookup) {
        this.lookup = lookup;
    }

    /**
     * set the scope
     * @param scope
     */
    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * get the object which point to the name by the page context
     */
    protected Object getPointedObject()
    	throws JspException {
        // The name is looked up with no scope, so every scope is searched.
        return getPointedObject(name, null);
    }

    /**
     * get the object which point to the inputName by the page context
     */
    protected Object getPointedObject(String inputName)
    	throws JspException {
        return getPointedObject(inputName, null);
    }
    
    /**
     * get the object which point to the inputName by the page context,
     * searching all scopes when no scope is given
     */
    protected Object getPointedObject(String inputName, String scope)
    	throws JspException {
        Object rc = null;
        // With a scope, only that scope is searched, and an unknown scope name throws. With no
        // scope, findAttribute searches page, request, session and then application, and returns
        // the first match or null.
        if( null != scope ){
            rc = pageContext.getAttribute(inputName, translateScope(scope));
        }
        else{
            rc = pageContext.findAttribute(inputName);
        }
        return rc; 
    }
   
    /**
     * set the object which point to the name by the page context
     */
    protected void setPointedObject()
		throws JspException {
		setPointedObject(name, obj, scope);
	}

    /**
     * set the object which point to the nameValue by the page context
     */
    protected void setPointedObject(String nameValue, Object objValue)
		throws JspException {
		setPointedObject(nameValue, objValue, scope);
	}

    /**
     * set the object which point to the nameValue by the page context;
     * a null object is not stored
     */
    protected void setPointedObject(String nameValue, Object objValue, String scopeValue)
		throws JspException {
		// A null object is never stored, so any attribute already under nameValue stays as it is.
		if( null != objValue ){
			if( null != scopeValue ){
				pageContext.setAttribute(nameValue, objValue, translateScope(scopeValue) );
			}
			else{
			    // Without a scope, PageContext.setAttribute stores the value in page scope.
			    pageContext.setAttribute(nameValue, objValue);
			}
		}
	}

	/**
	 * translate the scope name to the page context scope
	 * @param scope
	 * @return the page context scope
	 * @throws JspException if there is no such scope
	 */
	protected int translateScope(String scope) throws JspException {
		// Scope names match without regard to case, and only these four are accepted. Any other
		// name is logged and thrown as a JspTagException. scope must not be null.
		if       (scope.equalsIgnoreCase("page")) {
			return (PageContext.PAGE_SCOPE);
		} 
		else if (scope.equalsIgnoreCase("request")) {
			return (PageContext.REQUEST_SCOPE);
		} 
		else if (scope.equalsIgnoreCase("session")) {
			return (PageContext.SESSION_SCOPE);
		} 
		else if (scope.equalsIgnoreCase("application")) {
			return (PageContext.APPLICATION_SCOPE);
		} 
		else {
			log(MsgFormat.getFormated(Constants.NO_SUCH_SCOPE,scope));
			throw new JspTagException(MsgFormat.getFormated(Constants.NO_SUCH_SCOPE, scope) );
		}
	}
   
    /**
     * define the common action for getting the value by using a practicing method for BASE-class.
     */
    protected Object getPointedProperty(Object v)
    	throws JspException {
        // This reads the property field with no index parameter.
        return getPointedProperty(v, property, null);
    }

    /**
     * define the common action for getting the value by using a practicing method for BASE-class.
     */
    protected Object getPointedProperty(Object v, String propertyValue, Object indexParam)
    	throws JspException {
        // Each reflection failure is logged with its cause and rethrown as a JspTagException that
        // carries only the message. The cause is not chained to it.
        try{
            return BeanUtil.getObjectPropertyValue(v, propertyValue, indexParam);
        }
        catch( InvocationTargetException ite ){
           	// The exception the invoked method itself threw is logged, not the
           	// InvocationTargetException wrapper.
           	log(Constants.REFLECTED_OBJECT_EXCEPTION, ite.getTargetException());
            throw new JspTagException(Constants.REFLECTED_OBJECT_EXCEPTION);
        }
        catch( IllegalAccessException iae ){
            log(MsgFormat.getFormated(Constants.ILLEGAL_METHOD_ACCESS,propertyValue),iae);
            throw new JspTagException(MsgFormat.getFormated(Constants.ILLEGAL_METHOD_ACCESS,propertyValue));
        }
        catch( IntrospectionException ie ){
            log(MsgFormat.getFormated(Constants.INTEROSPECTION_FAILED,propertyValue),ie);
            throw new JspTagException(MsgFormat.getFormated(Constants.INTEROSPECTION_FAILED,propertyValue));
        }
        catch( NoSuchMethodException nme ){
            log(MsgFormat.getFormated(Constants.NO_METHOD_FOR_PROPERTY,propertyValue),nme);
            throw new JspTagException(MsgFormat.getFormated(Constants.NO_METHOD_FOR_PROPERTY,propertyValue));
        }
    }

    /**
     * define the method for the actionname people to use.
     */
    protected Object doPointedAction(Object v, String actionName, Object[] params)
    	throws JspException {
        try{
            // params go to the named method exactly as given. Failures are logged and rethrown as
            // JspTagException, as in getPointedProperty.
            return BeanUtil.doObjectAction(v, actionName, params);
        }
        catch( InvocationTargetException ite ){
            log(Constants.REFLECTED_OBJECT_EXCEPTION, ite.getTargetException());
            throw new JspTagException(Constants.REFLECTED_OBJECT_EXCEPTION);
        }
        catch( IllegalAccessException iae ){
            log(MsgFormat.getFormated(Constants.ILLEGAL_METHOD_ACCESS,actionName),iae);
            throw new JspTagException(MsgFormat.getFormated(Constants.ILLEGAL_METHOD_ACCESS_ACTION,actionName));
        }
        catch( NoSuchMethodException nme ){
            log(MsgFormat.getFormated(Constants.NO_METHOD_FOR_PROPERTY,actionName),nme);
            throw new JspTagException(MsgFormat.getFormated(Constants.NO_METHOD_FOR_ACTION,actionName));
        }
    }

    /**
     * clear the properties
     */
    protected void clearProperties(){
    	// id is inherited but cleared here too. super.clearProperties runs last, after the fields
    	// of this class are reset.
    	id = null;
		obj = null;
		name = null;
		property = null;
		session = null;
		serverid = null;
		lookup = null;
		scope = null;
		super.clearProperties();
    }
}
