/*
 * Gives typed access to HWParam elements by delegating each lookup to inherited HWElementHandler
 * methods and casting the result. A single element comes from an HWItem, and an array or an
 * HWElementList comes from an XML result set given as an InputStream or as an XMLResultSet. Each
 * constructor passes HWParam.class to the base class, together with a session, another handler or
 * session XML when one is given.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWParam;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWParamHandler extends HWElementHandler {

	private final static Logger logger = Logger.getLogger(HWParamHandler.class);

	/**
	 * Built eagerly with the no-argument constructor when the class loads; the public constructors
	 * still let callers create other instances.
	 */
	private static HWParamHandler instance = new HWParamHandler();

	public synchronized static HWParamHandler getInstance() {
		return instance;
	}

	/** Creates a new instance of HWParamHandler */
	public HWParamHandler() {
		super(HWParam.class);
	}

	public HWParamHandler(HWSession hwSession) {
		super(HWParam.class, hwSession);
	}

	public HWParamHandler(HWElementHandler hwElementHandler) {
		super(HWParam.class, hwElementHandler);
	}

	public HWParamHandler(String sessionInfoXML) {
		super(HWParam.class, sessionInfoXML);
	}

	public HWParam getParam(HWItem hwItem) throws HWException {
		// The isDebugEnabled guard skips building the message string when debug logging is off;
		// every log call in this class is wrapped the same way.
		if (logger.isDebugEnabled()) {
			logger.debug("getParam(hwItem=" + hwItem + ") - start");
		}

		// The cast succeeds only if the inherited lookup returns an HWParam or null; any other
		// type throws ClassCastException here.
		HWParam returnHWParam = (HWParam) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getParam(hwItem=" + hwItem + ") - end");
		}
		return returnHWParam;
	}

	public HWParam[] getParams(InputStream xmlResultSetInputStream)
			throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getParams(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// An array cast checks the runtime array type, so the inherited method must build an
		// HWParam[] (or an array of a subclass), not an Object[] that merely holds HWParam values.
		HWParam[] returnHWParamArray = (HWParam[]) (HWParam[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getParams(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWParamArray;
	}

	public HWParam[] getParams(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getParams(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWParam[] returnHWParamArray = (HWParam[]) (HWParam[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getParams(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWParamArray;
	}

	public HWElementList getParamList(InputStream xmlResultSetInputStream)
			throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getParamList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// The inherited list is returned as is, so unlike getParams nothing here checks the
		// element type.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getParamList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	public HWElementList getParamList(XMLResultSet xmlResultSet)
			throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getParamList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getParamList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}
}
