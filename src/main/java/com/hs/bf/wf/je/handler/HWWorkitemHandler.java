/*
 * Converts workflow work-item data into HWWorkitem elements from a single HWItem, from an
 * HWWorkitems collection (whole or a window of it), or from an XML result set given as a stream or
 * as a parsed XMLResultSet. The collection overloads loop over the items and call getWorkitem,
 * which wraps the inherited getHWElement. The result-set overloads delegate to the inherited
 * getHWElements and getHWElementList. A shared session-less handler comes from getInstance, and
 * the other constructors bind a handler to a session, another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWWorkitem;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWWorkitems;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWWorkitemHandler extends HWElementHandler {
	private static final Logger logger = Logger
	        .getLogger(HWWorkitemHandler.class);
	
	/**
	 * Built eagerly at class load with the no-argument constructor, so it holds no session.
	 */
	private static HWWorkitemHandler instance = new HWWorkitemHandler();

	public static synchronized HWWorkitemHandler getInstance() {
		return instance;
	}

	public HWWorkitemHandler() {
		super(HWWorkitem.class);
	}

	public HWWorkitemHandler(HWSession hwSession) {
		super(HWWorkitem.class, hwSession);
	}

	public HWWorkitemHandler(HWElementHandler hwElementHandler) {
		super(HWWorkitem.class, hwElementHandler);
	}

	public HWWorkitemHandler(String sessionInfoXML) {
		super(HWWorkitem.class, sessionInfoXML);
	}

	/**
	 * Casts the element that getHWElement builds, and the cast throws ClassCastException if it is
	 * not an HWWorkitem.
	 */
	public HWWorkitem getWorkitem(HWItem hwItem) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getWorkitem(hwItem=" + hwItem + ") - start");

		HWWorkitem returnHWWorkitem = (HWWorkitem) getHWElement(hwItem);
		if (logger.isDebugEnabled())
			logger.debug("getWorkitem(hwItem=" + hwItem + ") - end");

		return returnHWWorkitem;
	}
	
	/**
	 * 从HWWorkitems对象中转换出HWElement对象的数组
	 * 
	 * @param workitems
	 * @return
	 * @throws HWException
	 */
	public HWWorkitem[] getWorkitems(HWWorkitems workitems) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getWorkitems(workitems=" + workitems + ") - start");

		try {
			HWWorkitem[] workitemElements = null;
			// An empty collection yields null, not an empty array. A null collection and any
			// failure in getWorkitem are caught below, logged and rethrown as a new HWException
			// wrapping the cause.
			int count = workitems.getCount();
			if (count > 0) {
				workitemElements = new HWWorkitem[count];
				for (int i = 0; i < count; i++) {
					workitemElements[i] = getWorkitem((HWItem) workitems
					        .getItem(i));
				}
			}
			if (logger.isDebugEnabled())
				logger.debug("getWorkitems(workitems=" + workitems + ") - end");
			return workitemElements;
		} catch (Exception ex) {
			logger.error("getWorkitems(com.hs.bf.wf.jo.HWWorkitems)", ex);
			throw new HWException(ex);
		}
	}
	
	/**
	 * 从HWWorkitems对象中转换出指定范围内的HWElement对象的数组
	 * 
	 * @param workitems
	 * @param startIndex
	 *            从1开始计数
	 * @param size
	 * @return
	 * @throws HWException
	 */
	public HWWorkitem[] getWorkitems(HWWorkitems workitems, int startIndex,
	        int size) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getWorkitems(workitems=" + workitems
			        + ", startIndex=" + startIndex + ", size=" + size
			        + ") - start");

		try {
			// Shifts the 1-based startIndex to 0-based and clamps 0 and negatives to the first
			// item. The end log line prints this shifted value.
			if (--startIndex < 0)
				startIndex = 0;
			HWWorkitem[] workitemElements = null;
			int count = workitems.getCount();
			// Returns null when there are no items or the start is past the last one, for example
			// count 3 with startIndex 5.
			if (count > 0 && startIndex < count) {
				// Limits the slice to the remaining items. With count 10, startIndex 4 and size 5,
				// items 3 to 7 are read, and with startIndex 9 only min(2, 5) = 2 are read. Size 0
				// gives an empty array, and a negative size makes the allocation throw, which is
				// wrapped in HWException.
				int actualSize = Math.min(count - startIndex, size);
				workitemElements = new HWWorkitem[actualSize];
				for (int i = 0; i < actualSize; i++) {
					workitemElements[i] = getWorkitem((HWItem) workitems
					        .getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled())
				logger.debug("getWorkitems(workitems=" + workitems
				        + ", startIndex=" + startIndex + ", size=" + size
				        + ") - end");
			return workitemElements;
		} catch (Exception ex) {
			logger.error(
			        "getWorkitems(com.hs.bf.wf.jo.HWWorkitems, int, int)", ex);
			throw new HWException(ex);
		}
	}
	
	public HWWorkitem[] getWorkitems(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getWorkitems(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

		// The array cast holds only if getHWElements creates an array whose component type is
		// HWWorkitem. Exceptions here are not wrapped, because there is no try/catch.
		HWWorkitem[] returnHWWorkitemArray = (HWWorkitem[]) (HWWorkitem[]) getHWElements(xmlResultSetInputStream);
			if (logger.isDebugEnabled())
				logger.debug("getWorkitems(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

		return returnHWWorkitemArray;
	}

	public HWWorkitem[] getWorkitems(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getWorkitems(xmlResultSet=" + xmlResultSet + ") - start");

		HWWorkitem[] returnHWWorkitemArray = (HWWorkitem[]) (HWWorkitem[]) getHWElements(xmlResultSet);
			if (logger.isDebugEnabled())
				logger.debug("getWorkitems(xmlResultSet=" + xmlResultSet + ") - end");

		return returnHWWorkitemArray;
	}
	
	/**
	 * Returns the inherited HWElementList without casting, as the list counterpart of getWorkitems
	 * for the same result-set input.
	 */
	public HWElementList getWorkitemList(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getWorkitemList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
			if (logger.isDebugEnabled())
				logger.debug("getWorkitemList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

		return returnHWElementList;
	}

	public HWElementList getWorkitemList(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getWorkitemList(xmlResultSet=" + xmlResultSet + ") - start");

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
			if (logger.isDebugEnabled())
				logger.debug("getWorkitemList(xmlResultSet=" + xmlResultSet + ") - end");

		return returnHWElementList;
	}

}
