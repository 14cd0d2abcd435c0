/*
 * Maps query results to HWDMDocumentHistory elements. A single HWItem, a raw XML result stream or
 * an XMLResultSet goes through the inherited HWElementHandler lookups bound to
 * HWDMDocumentHistory. An HWDMDocumentHistorys collection is walked item by item through
 * getDMDocumentHistory, either whole or as one page chosen by a 1-based start position and a size.
 * Empty or out-of-range requests give null, and failures in the walkers are logged and rethrown as
 * HWException. A shared instance made at class load sits beside constructors that bind a handler
 * to a session, another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWDMDocumentHistory;
import com.hs.bf.wf.jo.HWDMDocumentHistorys;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * DMDocumentHistoryHandler
 */
public class HWDMDocumentHistoryHandler extends HWElementHandler {

	/**
	 * Logger for this class
	 */
	private static final Logger logger = Logger
			.getLogger(HWDMDocumentHistoryHandler.class);

	/**
	 * Made once, eagerly, by the no-argument constructor, so it holds no session-specific state
	 * passed in by a caller.
	 */
	private static HWDMDocumentHistoryHandler instance = new HWDMDocumentHistoryHandler();

	/**
	 * Only returns the preassigned field. Session-bound handlers must come from the constructors
	 * instead.
	 */
	public static synchronized HWDMDocumentHistoryHandler getInstance() {
		return instance;
	}

	/**
	 * The element class passed to super is what ties every inherited lookup in this handler to
	 * HWDMDocumentHistory.
	 */
	public HWDMDocumentHistoryHandler() {
		super(HWDMDocumentHistory.class);
	}

	public HWDMDocumentHistoryHandler(HWSession hwSession) {
		super(HWDMDocumentHistory.class, hwSession);
	}

	public HWDMDocumentHistoryHandler(HWElementHandler hwElementHandler) {
		super(HWDMDocumentHistory.class, hwElementHandler);
	}

	public HWDMDocumentHistoryHandler(String sessionInfoXML) {
		super(HWDMDocumentHistory.class, sessionInfoXML);
	}

	/**
	 * 根据查询返回的HWItem信息，获取HWDMDocumentHistory对象
	 * 
	 * @param hwItem
	 * @return
	 * @throws HWException
	 */
	public HWDMDocumentHistory getDMDocumentHistory(HWItem hwItem) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentHistory(hwItem=" + hwItem + ") - start");
		}

		// Both collection walkers below route each item through this cast. An element of another
		// type surfaces as ClassCastException, which they wrap in HWException.
		HWDMDocumentHistory returnHWDMDocumentHistory = (HWDMDocumentHistory) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentHistory(hwItem=" + hwItem + ") - end");
		}
		return returnHWDMDocumentHistory;
	}

	/**
	 * 将HWDMDocumentHistory对象的HWDMDocumentHistorys查询结果转换为HWDMDocumentHistory对象集合
	 * 
	 * @param dMDocumentHistorys
	 * @return
	 * @throws HWException
	 */
	public HWDMDocumentHistory[] getDMDocumentHistorys(HWDMDocumentHistorys dMDocumentHistorys)
			throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentHistorys(dMDocumentHistorys=" + dMDocumentHistorys
					+ ") - start");
		}

		// Every Exception raised in the loop or in the count lookup is logged at error level and
		// rethrown wrapped in HWException. This includes a null collection and items that are not
		// HWItem.
		try {
			HWDMDocumentHistory[] dmdocumenthistoryElements = null;
			int count = dMDocumentHistorys.getCount();
			// When the collection is empty the method returns null, not a zero-length array.
			if (count > 0) {
				dmdocumenthistoryElements = new HWDMDocumentHistory[count];
				for (int i = 0; i < count; i++) {
					dmdocumenthistoryElements[i] = getDMDocumentHistory((HWItem) dMDocumentHistorys
							.getItem(i));
				}
			}
			if (logger.isDebugEnabled()) {
				logger.debug("getDMDocumentHistorys(dMDocumentHistorys=" + dMDocumentHistorys
						+ ") - end");
			}
			return dmdocumenthistoryElements;
		} catch (Exception ex) {
			logger.error(
					"getDMDocumentHistorys(com.hs.bf.wf.jo.HWDMDocumentHistorys)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 * 将HWDMDocumentHistory对象的HWDMDocumentHistorys查询结果转换为HWDMDocumentHistory对象集合(分页)
	 * 
	 * @param dMDocumentHistorys
	 * @param startIndex
	 * @param size
	 * @return
	 * @throws HWException
	 */
	public HWDMDocumentHistory[] getDMDocumentHistorys(HWDMDocumentHistorys dMDocumentHistorys,
			int startIndex, int size) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentHistorys(dMDocumentHistorys=" + dMDocumentHistorys
					+ ", startIndex=" + startIndex + ", size=" + size
					+ ") - start");
		}

		try {
			// Turns the caller's 1-based position into a 0-based index. Values of 0 or 1 both end
			// at 0. Integer.MIN_VALUE wraps around to Integer.MAX_VALUE, passes the clamp and
			// yields null further down.
			startIndex--;
			if (startIndex < 0) {
				startIndex = 0;
			}
			HWDMDocumentHistory[] dmdocumenthistoryElements = null;
			int count = dMDocumentHistorys.getCount();
			// Null is returned when the collection is empty or the start lies past the last item.
			// With count 3, startIndex 4 becomes 3, which is not below 3.
			if (count > 0 && startIndex < count) {
				// Page size is the smaller of the items remaining and the requested size. With
				// count 8, startIndex 6 and size 5, the index becomes 5 and min(3, 5) gives 3
				// items, 5 to 7. A size of 0 yields an empty array, and a negative size raises
				// NegativeArraySizeException, which is wrapped in HWException.
				int actualSize = Math.min(count - startIndex, size);
				dmdocumenthistoryElements = new HWDMDocumentHistory[actualSize];
				for (int i = 0; i < actualSize; i++) {
					dmdocumenthistoryElements[i] = getDMDocumentHistory((HWItem) dMDocumentHistorys
							.getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled()) {
				// The index logged here is the shifted 0-based value, so it reads one less than
				// the caller's start.
				logger.debug("getDMDocumentHistorys(dMDocumentHistorys=" + dMDocumentHistorys
						+ ", startIndex=" + startIndex + ", size=" + size
						+ ") - end");
			}
			return dmdocumenthistoryElements;
		} catch (Exception ex) {
			logger.error(
					"getDMDocumentHistorys(com.hs.bf.wf.jo.HWDMDocumentHistorys, int, int)",
					ex);
			throw new HWException(ex);
		}
	}

	/**
	 * 使用执行查询返回的XML结果流转换为HWDMDocumentHistory对象数组
	 * 
	 * @param xmlResultSetInputStream
	 * @return
	 * @throws HWException
	 */
	public HWDMDocumentHistory[] getDMDocumentHistorys(InputStream xmlResultSetInputStream)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentHistorys(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// Relies on getHWElements returning null or an array created as HWDMDocumentHistory[]. An
		// Object[] with matching items would still fail this cast.
		HWDMDocumentHistory[] returnHWDMDocumentHistoryArray = (HWDMDocumentHistory[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentHistorys(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWDMDocumentHistoryArray;
	}
	
	/**
	 * 将执行查询返回的XMLResultSet结果对象转换为HWDMDocumentHistory对象数组
	 * 
	 * @param xmlResultSet
	 * @return
	 * @throws HWException
	 */
	public HWDMDocumentHistory[] getDMDocumentHistorys(XMLResultSet xmlResultSet)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentHistorys(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		// Applies the same array-type requirement to an XMLResultSet that has already been parsed.
		HWDMDocumentHistory[] returnHWDMDocumentHistoryArray = (HWDMDocumentHistory[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentHistorys(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWDMDocumentHistoryArray;
	}

	/**
	 * 使用执行查询返回的XML文件流转换为HWElementList查询结果集对象
	 * 
	 * @param xmlResultSetInputStream
	 * @return
	 * @throws HWException
	 */
	public HWElementList getDMDocumentHistoryList(InputStream xmlResultSetInputStream)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentHistoryList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// Returns the inherited result list as is, without casting its elements.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentHistoryList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	/**
	 * 使用执行查询返回的XMLResultSet结果对象转换为HWElementList查询结果集对象
	 * 
	 * @param xmlResultSet
	 * @return
	 * @throws HWException
	 */
	public HWElementList getDMDocumentHistoryList(XMLResultSet xmlResultSet)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentHistoryList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		// XMLResultSet form of the list lookup, likewise returned uncast.
		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentHistoryList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}

}
