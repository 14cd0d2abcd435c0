/*
 * Turns query results into HWDMDocument elements, either through the inherited HWElementHandler
 * lookups bound to HWDMDocument or by walking an HWDMDocuments collection one item at a time. Both
 * collection walkers call getDMDocument for each item, so every element passes through the same
 * single-item lookup. The paged walker takes a 1-based start position and clamps the page to what
 * the collection holds. An empty collection gives null, not an empty array. Stream and
 * XMLResultSet overloads return a typed array or an uncast HWElementList.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWDMDocument;
import com.hs.bf.wf.jo.HWDMDocuments;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * DMDocumentHandler
 */
public class HWDMDocumentHandler extends HWElementHandler {

	/**
	 * Logger for this class
	 */
	private static final Logger logger = Logger
			.getLogger(HWDMDocumentHandler.class);

	/**
	 * Created once during class initialisation with the no-argument constructor. It is shared by
	 * every caller of getInstance.
	 */
	private static HWDMDocumentHandler instance = new HWDMDocumentHandler();

	/**
	 * Returns the field set at class load; the lock does not build anything.
	 */
	public static synchronized HWDMDocumentHandler getInstance() {
		return instance;
	}

	public HWDMDocumentHandler() {
		super(HWDMDocument.class);
	}

	public HWDMDocumentHandler(HWSession hwSession) {
		super(HWDMDocument.class, hwSession);
	}

	public HWDMDocumentHandler(HWElementHandler hwElementHandler) {
		super(HWDMDocument.class, hwElementHandler);
	}

	public HWDMDocumentHandler(String sessionInfoXML) {
		super(HWDMDocument.class, sessionInfoXML);
	}

	/**
	 * 根据查询返回的HWItem信息，获取HWDMDocument对象
	 * 
	 * @param hwItem
	 * @return
	 * @throws HWException
	 */
	public HWDMDocument getDMDocument(HWItem hwItem) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocument(hwItem=" + hwItem + ") - start");
		}

		// Fails with ClassCastException if the inherited lookup returns a different element type.
		// Both collection walkers below depend on this method for each item.
		HWDMDocument returnHWDMDocument = (HWDMDocument) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocument(hwItem=" + hwItem + ") - end");
		}
		return returnHWDMDocument;
	}

	/**
	 * 将HWDMDocument对象的HWDMDocuments查询结果转换为HWDMDocument对象集合
	 * 
	 * @param dMDocuments
	 * @return
	 * @throws HWException
	 */
	public HWDMDocument[] getDMDocuments(HWDMDocuments dMDocuments)
			throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocuments(dMDocuments=" + dMDocuments
					+ ") - start");
		}

		// Any Exception raised in this block is logged and rethrown wrapped in a new HWException.
		// That covers a null dMDocuments, a non-HWItem entry and a failing per-item lookup.
		try {
			HWDMDocument[] dmdocumentElements = null;
			int count = dMDocuments.getCount();
			// A count of zero leaves the result null, so callers must check for null rather than
			// for length 0.
			if (count > 0) {
				dmdocumentElements = new HWDMDocument[count];
				for (int i = 0; i < count; i++) {
					// Item positions are 0-based here, from 0 to count minus 1.
					dmdocumentElements[i] = getDMDocument((HWItem) dMDocuments
							.getItem(i));
				}
			}
			if (logger.isDebugEnabled()) {
				logger.debug("getDMDocuments(dMDocuments=" + dMDocuments
						+ ") - end");
			}
			return dmdocumentElements;
		} catch (Exception ex) {
			logger.error(
					"getDMDocuments(com.hs.bf.wf.jo.HWDMDocuments)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 * 将HWDMDocument对象的HWDMDocuments查询结果转换为HWDMDocument对象集合(分页)
	 * 
	 * @param dMDocuments
	 * @param startIndex
	 * @param size
	 * @return
	 * @throws HWException
	 */
	public HWDMDocument[] getDMDocuments(HWDMDocuments dMDocuments,
			int startIndex, int size) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocuments(dMDocuments=" + dMDocuments
					+ ", startIndex=" + startIndex + ", size=" + size
					+ ") - start");
		}

		try {
			// startIndex arrives 1-based and is shifted to 0-based. For example, 4 becomes 3, and
			// 0 or 1 both end up at 0 after clamping. Integer.MIN_VALUE wraps to
			// Integer.MAX_VALUE, skips the clamp and leads to a null result.
			startIndex--;
			if (startIndex < 0) {
				startIndex = 0;
			}
			HWDMDocument[] dmdocumentElements = null;
			int count = dMDocuments.getCount();
			// A start at or past the end gives null. With count 10, startIndex 11 becomes 10,
			// which is not below 10.
			if (count > 0 && startIndex < count) {
				// The page is cut to the items left. With count 10 and size 5, startIndex 4 reads
				// items 3 to 7, while startIndex 9 gives min(2, 5) = 2 items. A size of 0 gives an
				// empty array. A negative size throws NegativeArraySizeException, which the catch
				// turns into an HWException.
				int actualSize = Math.min(count - startIndex, size);
				dmdocumentElements = new HWDMDocument[actualSize];
				for (int i = 0; i < actualSize; i++) {
					dmdocumentElements[i] = getDMDocument((HWItem) dMDocuments
							.getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled()) {
				// Logs the already shifted 0-based startIndex, not the value the caller passed.
				logger.debug("getDMDocuments(dMDocuments=" + dMDocuments
						+ ", startIndex=" + startIndex + ", size=" + size
						+ ") - end");
			}
			return dmdocumentElements;
		} catch (Exception ex) {
			logger.error(
					"getDMDocuments(com.hs.bf.wf.jo.HWDMDocuments, int, int)",
					ex);
			throw new HWException(ex);
		}
	}

	/**
	 * 使用执行查询返回的XML结果流转换为HWDMDocument对象数组
	 * 
	 * @param xmlResultSetInputStream
	 * @return
	 * @throws HWException
	 */
	public HWDMDocument[] getDMDocuments(InputStream xmlResultSetInputStream)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocuments(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// Works only if getHWElements returns null or an array whose runtime type is
		// HWDMDocument[], because array casts check the array type itself.
		HWDMDocument[] returnHWDMDocumentArray = (HWDMDocument[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocuments(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWDMDocumentArray;
	}
	
	/**
	 * 将执行查询返回的XMLResultSet结果对象转换为HWDMDocument对象数组
	 * 
	 * @param xmlResultSet
	 * @return
	 * @throws HWException
	 */
	public HWDMDocument[] getDMDocuments(XMLResultSet xmlResultSet)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocuments(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWDMDocument[] returnHWDMDocumentArray = (HWDMDocument[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocuments(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWDMDocumentArray;
	}

	/**
	 * 使用执行查询返回的XML文件流转换为HWElementList查询结果集对象
	 * 
	 * @param xmlResultSetInputStream
	 * @return
	 * @throws HWException
	 */
	public HWElementList getDMDocumentList(InputStream xmlResultSetInputStream)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// Passes the inherited HWElementList through uncast.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentList(xmlResultSetInputStream="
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
	public HWElementList getDMDocumentList(XMLResultSet xmlResultSet)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocumentList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}

}
