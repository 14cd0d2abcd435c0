/*
 * Looks up SSO list elements by delegating to inherited HWElementHandler methods, which are typed
 * by the HWSSOList class given to the super constructor. A single HWItem is turned into one
 * HWSSOList. A result set read from a stream, or an already parsed XMLResultSet, yields either a
 * typed array or an HWElementList. Exceptions from the inherited calls are neither caught nor
 * wrapped, and each call is logged at debug level on entry and exit.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWSSOList;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * <p/>
 * HWSSOListHandler
 */

public class HWSSOListHandler extends HWElementHandler {
	private final static Logger logger = Logger.getLogger(HWSSOListHandler.class);

	/**
	 * Eager static instance created without a session when the class loads. getInstance returns it
	 * on every call.
	 */
	private static HWSSOListHandler instance = new HWSSOListHandler();

	public synchronized static HWSSOListHandler getInstance() {
		return instance;
	}

	/**
	 * Each constructor fixes HWSSOList.class as the element type, and the downcasts in the getters
	 * rely on that type. The overloads only differ in how the session context is supplied.
	 */
	public HWSSOListHandler() {
		super(HWSSOList.class);
	}

	public HWSSOListHandler(HWSession hwSession) {
		super(HWSSOList.class, hwSession);
	}

	public HWSSOListHandler(HWElementHandler hwElementHandler) {
		super(HWSSOList.class, hwElementHandler);
	}

	public HWSSOListHandler(String sessionInfoXML) {
		super(HWSSOList.class, sessionInfoXML);
	}

	/**
	 * <p/>
	 * <code>getSSOList</code>(<code>HWItem</code>)
	 * 
	 * @param hwItem
	 * @return HWSSOList
	 */
	public HWSSOList getSSOList(HWItem hwItem) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getSSOList(hwItem=" + hwItem + ") - start");
		}

		// If the inherited lookup returns something other than an HWSSOList, the cast throws
		// ClassCastException to the caller.
		HWSSOList returnHWSSOList = (HWSSOList) this.getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getSSOList(hwItem=" + hwItem + ") - end");
		}
		return returnHWSSOList;
	}

	/**
	 * <p/>
	 * <code>getSSOLists</code>(<code>InputStream</code>)
	 * 
	 * @param xmlResultSetInputStream
	 * @return array
	 */
	public HWSSOList[] getSSOLists(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getSSOLists(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// The cast only works when the inherited method builds its array with a runtime component
		// type of HWSSOList. A general Object[] would throw ClassCastException even if every entry
		// is an HWSSOList.
		HWSSOList[] returnHWSSOListArray = (HWSSOList[]) (HWSSOList[]) this.getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getSSOLists(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWSSOListArray;
	}

	/**
	 * <p/>
	 * <code>getSSOLists</code>(<code>XMLResultSet</code>)
	 *
	 * @param xmlResultSet
	 * @return array
	 */
	public HWSSOList[] getSSOLists(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getSSOLists(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWSSOList[] returnHWSSOListArray = (HWSSOList[]) (HWSSOList[]) this.getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getSSOLists(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWSSOListArray;
	}

	/**
	 * <p/>
	 * <code>getSSOListList</code>(<code>InputStream</code>)
	 *
	 * @param xmlResultSetInputStream
	 * @return <code>HWElementList</code>
	 */
	public HWElementList getSSOListList(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getSSOListList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// Unlike getSSOLists, no cast is applied, so the caller receives whatever HWElementList
		// the inherited method builds.
		HWElementList returnHWElementList = this.getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getSSOListList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	/**
	 * <p/>
	 * <code>getSSOListList</code>(<code>XMLResultSet</code>)
	 * 
	 * @param xmlResultSet
	 * @return <code>HWElementList</code>
	 */
	public HWElementList getSSOListList(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getSSOListList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = this.getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getSSOListList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
