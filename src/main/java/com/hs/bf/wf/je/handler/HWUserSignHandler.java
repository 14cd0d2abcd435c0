/*
 * Converts workflow user-sign data into HWUserSign elements from a single HWItem, from an
 * HWUserSigns collection (whole or a window of it), or from an XML result set given as a stream or
 * as a parsed XMLResultSet. Every path ends in a method inherited from HWElementHandler:
 * getHWElement for one item, getHWElements for arrays and getHWElementList for lists. The results
 * are cast to HWUserSign. getInstance hands out one shared handler, while the other constructors
 * tie a new handler to a session, another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWUserSign;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWUserSigns;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWUserSignHandler extends HWElementHandler {
	private static final Logger logger = Logger
	        .getLogger(HWUserSignHandler.class);
	
	/**
	 * Created eagerly when the class loads, with the no-argument constructor, so the shared
	 * handler carries no session of its own.
	 */
	private static HWUserSignHandler instance = new HWUserSignHandler();

	public static synchronized HWUserSignHandler getInstance() {
		return instance;
	}

	public HWUserSignHandler() {
		super(HWUserSign.class);
	}

	public HWUserSignHandler(HWSession hwSession) {
		super(HWUserSign.class, hwSession);
	}

	public HWUserSignHandler(HWElementHandler hwElementHandler) {
		super(HWUserSign.class, hwElementHandler);
	}

	public HWUserSignHandler(String sessionInfoXML) {
		super(HWUserSign.class, sessionInfoXML);
	}

	/**
	 * Casts whatever the inherited getHWElement builds from the item, and the cast throws
	 * ClassCastException if that element is not an HWUserSign.
	 */
	public HWUserSign getUserSign(HWItem hwItem) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getUserSign(hwItem=" + hwItem + ") - start");

		HWUserSign returnHWUserSign = (HWUserSign) getHWElement(hwItem);
		if (logger.isDebugEnabled())
			logger.debug("getUserSign(hwItem=" + hwItem + ") - end");

		return returnHWUserSign;
	}
	
	/**
	 * 从HWUserSigns对象中转换出HWElement对象的数组
	 * 
	 * @param userSigns
	 * @return
	 * @throws HWException
	 */
	public HWUserSign[] getUserSigns(HWUserSigns userSigns) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getUserSigns(userSigns=" + userSigns + ") - start");

		try {
			HWUserSign[] usersignElements = null;
			// Returns null, not an empty array, when the collection is empty. A null collection
			// fails here, and like any exception from getUserSign it is logged and rethrown
			// wrapped in a new HWException.
			int count = userSigns.getCount();
			if (count > 0) {
				usersignElements = new HWUserSign[count];
				for (int i = 0; i < count; i++) {
					usersignElements[i] = getUserSign((HWItem) userSigns
					        .getItem(i));
				}
			}
			if (logger.isDebugEnabled())
				logger.debug("getUserSigns(userSigns=" + userSigns + ") - end");
			return usersignElements;
		} catch (Exception ex) {
			logger.error("getUserSigns(com.hs.bf.wf.jo.HWUserSigns)", ex);
			throw new HWException(ex);
		}
	}
	
	/**
	 * 从HWUserSigns对象中转换出指定范围内的HWElement对象的数组
	 * 
	 * @param userSigns
	 * @param startIndex
	 *            从1开始计数
	 * @param size
	 * @return
	 * @throws HWException
	 */
	public HWUserSign[] getUserSigns(HWUserSigns userSigns, int startIndex,
	        int size) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getUserSigns(userSigns=" + userSigns
			        + ", startIndex=" + startIndex + ", size=" + size
			        + ") - start");

		try {
			// Turns the 1-based startIndex into a 0-based index and clamps 0 and negative values
			// to the first item. Because the parameter itself is changed, the end log line shows
			// the shifted value.
			if (--startIndex < 0)
				startIndex = 0;
			HWUserSign[] usersignElements = null;
			int count = userSigns.getCount();
			// Gives null when the collection is empty or the start lies past its last item.
			if (count > 0 && startIndex < count) {
				// Caps the window at the items left. With count 10, startIndex 4 and size 5, the
				// index becomes 3 and items 3 to 7 are read. With startIndex 9 only min(2, 5) = 2
				// items remain. A size of 0 yields an empty array, and a negative size makes the
				// allocation throw, which ends up wrapped in HWException.
				int actualSize = Math.min(count - startIndex, size);
				usersignElements = new HWUserSign[actualSize];
				for (int i = 0; i < actualSize; i++) {
					usersignElements[i] = getUserSign((HWItem) userSigns
					        .getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled())
				logger.debug("getUserSigns(userSigns=" + userSigns
				        + ", startIndex=" + startIndex + ", size=" + size
				        + ") - end");
			return usersignElements;
		} catch (Exception ex) {
			logger
			        .error(
			                "getUserSigns(com.hs.bf.wf.jo.HWUserSigns, int, int)",
			                ex);
			throw new HWException(ex);
		}
	}
	
	public HWUserSign[] getUserSigns(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getUserSigns(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

		// The array cast only succeeds if getHWElements creates its array with HWUserSign as the
		// component type. There is no try/catch here, so exceptions reach the caller unwrapped,
		// unlike the HWUserSigns overloads.
		HWUserSign[] returnHWUserSignArray = (HWUserSign[]) (HWUserSign[]) getHWElements(xmlResultSetInputStream);
			if (logger.isDebugEnabled())
				logger.debug("getUserSigns(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

		return returnHWUserSignArray;
	}

	public HWUserSign[] getUserSigns(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getUserSigns(xmlResultSet=" + xmlResultSet + ") - start");

		HWUserSign[] returnHWUserSignArray = (HWUserSign[]) (HWUserSign[]) getHWElements(xmlResultSet);
			if (logger.isDebugEnabled())
				logger.debug("getUserSigns(xmlResultSet=" + xmlResultSet + ") - end");

		return returnHWUserSignArray;
	}
	
	/**
	 * Returns the inherited HWElementList as it is, without casting its elements, for callers that
	 * want the list form of the same result-set data.
	 */
	public HWElementList getUserSignList(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getUserSignList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
			if (logger.isDebugEnabled())
				logger.debug("getUserSignList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

		return returnHWElementList;
	}

	public HWElementList getUserSignList(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getUserSignList(xmlResultSet=" + xmlResultSet + ") - start");

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
			if (logger.isDebugEnabled())
				logger.debug("getUserSignList(xmlResultSet=" + xmlResultSet + ") - end");

		return returnHWElementList;
	}

}
