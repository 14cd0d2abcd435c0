/*
 * Builds HWWorkitemCount elements from workflow data: a single HWItem goes through the inherited
 * getHWElement, and a whole XML result set, given as a stream or as a parsed XMLResultSet, goes
 * through getHWElements or getHWElementList. The name getWorkitemCount is overloaded, so the
 * HWItem form returns one element and the result-set forms return arrays. Unlike the other
 * handlers here, this one has no conversion from an item collection.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWWorkitemCount;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWWorkitemCountHandler extends HWElementHandler {
	private static final Logger logger = Logger
	        .getLogger(HWWorkitemCountHandler.class);
	
	/**
	 * Shared handler built at class load by the no-argument constructor, so it is bound to no
	 * session.
	 */
	private static HWWorkitemCountHandler instance = new HWWorkitemCountHandler();

	public static synchronized HWWorkitemCountHandler getInstance() {
		return instance;
	}

	public HWWorkitemCountHandler() {
		super(HWWorkitemCount.class);
	}

	public HWWorkitemCountHandler(HWSession hwSession) {
		super(HWWorkitemCount.class, hwSession);
	}

	public HWWorkitemCountHandler(HWElementHandler hwElementHandler) {
		super(HWWorkitemCount.class, hwElementHandler);
	}

	public HWWorkitemCountHandler(String sessionInfoXML) {
		super(HWWorkitemCount.class, sessionInfoXML);
	}

	/**
	 * The cast assumes the element built from the item is an HWWorkitemCount, and anything else
	 * throws ClassCastException.
	 */
	public HWWorkitemCount getWorkitemCount(HWItem hwItem) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getWorkitemCount(hwItem=" + hwItem + ") - start");

		HWWorkitemCount returnHWWorkitemCount = (HWWorkitemCount) getHWElement(hwItem);
		if (logger.isDebugEnabled())
			logger.debug("getWorkitemCount(hwItem=" + hwItem + ") - end");

		return returnHWWorkitemCount;
	}
	
	/**
	 * There is no try/catch here, so an HWException from getHWElements reaches the caller
	 * unchanged. The array cast needs an array created with HWWorkitemCount as its component type.
	 */
	public HWWorkitemCount[] getWorkitemCount(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getWorkitemCount(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

		HWWorkitemCount[] returnHWWorkitemCountArray = (HWWorkitemCount[]) (HWWorkitemCount[]) getHWElements(xmlResultSetInputStream);
			if (logger.isDebugEnabled())
				logger.debug("getWorkitemCount(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

		return returnHWWorkitemCountArray;
	}

	/**
	 * Works like the stream overload but reads an already parsed result set, with the same cast
	 * requirement.
	 */
	public HWWorkitemCount[] getWorkitemCount(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getWorkitemCount(xmlResultSet=" + xmlResultSet + ") - start");

		HWWorkitemCount[] returnHWWorkitemCountArray = (HWWorkitemCount[]) (HWWorkitemCount[]) getHWElements(xmlResultSet);
			if (logger.isDebugEnabled())
				logger.debug("getWorkitemCount(xmlResultSet=" + xmlResultSet + ") - end");

		return returnHWWorkitemCountArray;
	}
	
	/**
	 * Hands back the inherited list with untyped elements, for callers that walk the result set as
	 * an HWElementList rather than a typed array.
	 */
	public HWElementList getWorkitemCountList(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getWorkitemCountList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
			if (logger.isDebugEnabled())
				logger.debug("getWorkitemCountList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

		return returnHWElementList;
	}

	public HWElementList getWorkitemCountList(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getWorkitemCountList(xmlResultSet=" + xmlResultSet + ") - start");

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
			if (logger.isDebugEnabled())
				logger.debug("getWorkitemCountList(xmlResultSet=" + xmlResultSet + ") - end");

		return returnHWElementList;
	}

}
