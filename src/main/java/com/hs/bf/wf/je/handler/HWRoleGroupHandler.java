/*
 * Converts generic workflow items and XML result sets into role-group elements. Every method calls
 * an inherited HWElementHandler lookup, and the HWRoleGroup class passed to the super constructor
 * sets what that lookup produces. A single HWItem becomes one HWRoleGroup. A result set, given as
 * a stream or as a parsed XMLResultSet, becomes either an array or an HWElementList. An
 * HWException from the inherited call passes straight through, and each call is bracketed by debug
 * start and end messages.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWRoleGroup;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * <p/> HWRoleGroupHandler
 */

public class HWRoleGroupHandler extends HWElementHandler {
	/**
	 * One logger shared by all instances. Each method checks isDebugEnabled first, so the message
	 * strings are only concatenated when debug logging is on.
	 */
	private final static Logger logger = Logger.getLogger(HWRoleGroupHandler.class);

	/**
	 * Built eagerly at class load with the no-argument constructor, so it is bound to no session,
	 * and getInstance always hands back this same object.
	 */
	private static HWRoleGroupHandler instance = new HWRoleGroupHandler();

	public synchronized static HWRoleGroupHandler getInstance() {
		return instance;
	}

	/**
	 * Every constructor passes HWRoleGroup.class to the base handler, and the casts in the getters
	 * below rely on it. The overloads only differ in whether a session, another handler or
	 * session-info XML is bound.
	 */
	public HWRoleGroupHandler() {
		super(HWRoleGroup.class);
	}

	public HWRoleGroupHandler(HWSession hwSession) {
		super(HWRoleGroup.class, hwSession);
	}

	public HWRoleGroupHandler(HWElementHandler hwElementHandler) {
		super(HWRoleGroup.class, hwElementHandler);
	}

	public HWRoleGroupHandler(String sessionInfoXML) {
		super(HWRoleGroup.class, sessionInfoXML);
	}

	/**
	 * <p/>
	 *<code>getRoleGroup</code>(<code>HWItem</code>)
	 *
	 * @param hwItem
	 * @return HWRoleGroup
	 */
	public HWRoleGroup getRoleGroup(HWItem hwItem) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getRoleGroup(hwItem=" + hwItem + ") - start");
		}

		// The cast is the only role-group-specific step. If the inherited lookup yields another
		// element type, a ClassCastException escapes, because nothing here catches it.
		HWRoleGroup returnHWRoleGroup = (HWRoleGroup) this.getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getRoleGroup(hwItem=" + hwItem + ") - end");
		}
		return returnHWRoleGroup;
	}

	/**
	 * <p/>
	 * <code>getRoleGroups</code>(<code>InputStream</code>)
	 *
	 * @param xmlResultSetInputStream
	 * @return array
	 */
	public HWRoleGroup[] getRoleGroups(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getRoleGroups(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// This array cast succeeds only if the runtime type of the inherited result is
		// HWRoleGroup[] or a subtype. An Object[] that holds role groups would still fail here.
		HWRoleGroup[] returnHWRoleGroupArray = (HWRoleGroup[]) (HWRoleGroup[]) this
				.getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getRoleGroups(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWRoleGroupArray;
	}

	/**
	 * <p/>
	 * <code>getRoleGroups</code>(<code>XMLResultSet</code>)
	 * 
	 * @param xmlResultSet
	 * @return array
	 */
	public HWRoleGroup[] getRoleGroups(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getRoleGroups(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWRoleGroup[] returnHWRoleGroupArray = (HWRoleGroup[]) (HWRoleGroup[]) this.getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getRoleGroups(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWRoleGroupArray;
	}

	/**
	 * <p/>
	 * <code>getRoleGroupList</code>(<code>InputStream</code>)
	 * 
	 * @param xmlResultSetInputStream
	 * @return <code>HWElementList</code>
	 */
	public HWElementList getRoleGroupList(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getRoleGroupList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// The inherited list is returned unchanged and uncast, so callers work with the generic
		// HWElementList rather than a typed array.
		HWElementList returnHWElementList = this.getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getRoleGroupList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	/**
	 * <p/>
	 * <code>getRoleGroupList</code>(<code>XMLResultSet</code>)
	 * 
	 * @param xmlResultSet
	 * @return <code>HWElementList</code>
	 */
	public HWElementList getRoleGroupList(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getRoleGroupList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = this.getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getRoleGroupList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
