/*
 * Maps query results to HWDMDocKindList elements by binding the generic HWElementHandler lookups
 * to that class and wrapping each one in a typed method. An HWItem yields a single element. A raw
 * XML result stream or an XMLResultSet yields a typed array or an HWElementList. Every method
 * brackets one inherited call with debug-level start and end messages, and a process-wide instance
 * is available next to constructors that bind a handler to a session, another handler or session
 * XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWDMDocKindList;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * DMDocKindListHandler
 */
public class HWDMDocKindListHandler extends HWElementHandler {

	/**
	 * Logger for this class
	 */
	private static final Logger logger = Logger
			.getLogger(HWDMDocKindListHandler.class);

	/**
	 * Initialised once at class load through the no-argument constructor, so this shared handler
	 * carries no session of its own.
	 */
	private static HWDMDocKindListHandler instance = new HWDMDocKindListHandler();

	/**
	 * Synchronisation adds nothing beyond a plain read here, since the field is assigned before
	 * any caller can reach this method.
	 */
	public static synchronized HWDMDocKindListHandler getInstance() {
		return instance;
	}

	/**
	 * Each constructor passes HWDMDocKindList.class first, which is what gives the inherited
	 * lookups their element type.
	 */
	public HWDMDocKindListHandler() {
		super(HWDMDocKindList.class);
	}

	public HWDMDocKindListHandler(HWSession hwSession) {
		super(HWDMDocKindList.class, hwSession);
	}

	public HWDMDocKindListHandler(HWElementHandler hwElementHandler) {
		super(HWDMDocKindList.class, hwElementHandler);
	}

	public HWDMDocKindListHandler(String sessionInfoXML) {
		super(HWDMDocKindList.class, sessionInfoXML);
	}

	/**
	 * 根据查询返回的HWItem信息，获取HWDMDocKindList对象
	 * 
	 * @param hwItem
	 * @return
	 * @throws HWException
	 */
	public HWDMDocKindList getDMDocKindList(HWItem hwItem) throws HWException {
		// The string is built only when debug logging is on, so hwItem.toString runs only in that
		// case.
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocKindList(hwItem=" + hwItem + ") - start");
		}

		// Throws ClassCastException if the inherited lookup produces anything other than an
		// HWDMDocKindList or null.
		HWDMDocKindList returnHWDMDocKindList = (HWDMDocKindList) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocKindList(hwItem=" + hwItem + ") - end");
		}
		return returnHWDMDocKindList;
	}

	/**
	 * 使用执行查询返回的XML结果流转换为HWDMDocKindList对象数组
	 * 
	 * @param xmlResultSetInputStream
	 * @return
	 * @throws HWException
	 */
	public HWDMDocKindList[] getDMDocKindLists(InputStream xmlResultSetInputStream)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocKindLists(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// The cast checks the array's own runtime type, not its contents. It works only if
		// getHWElements returns null or an array allocated as HWDMDocKindList[].
		HWDMDocKindList[] returnHWDMDocKindListArray = (HWDMDocKindList[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocKindLists(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWDMDocKindListArray;
	}
	
	/**
	 * 将执行查询返回的XMLResultSet结果对象转换为HWDMDocKindList对象数组
	 * 
	 * @param xmlResultSet
	 * @return
	 * @throws HWException
	 */
	public HWDMDocKindList[] getDMDocKindLists(XMLResultSet xmlResultSet)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocKindLists(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		// Same cast rule as the stream overload, applied to rows already parsed into an
		// XMLResultSet.
		HWDMDocKindList[] returnHWDMDocKindListArray = (HWDMDocKindList[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocKindLists(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWDMDocKindListArray;
	}

	/**
	 * 使用执行查询返回的XML文件流转换为HWElementList查询结果集对象
	 * 
	 * @param xmlResultSetInputStream
	 * @return
	 * @throws HWException
	 */
	public HWElementList getDMDocKindListList(InputStream xmlResultSetInputStream)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocKindListList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// Returns the inherited HWElementList without any cast, so it keeps whatever paging or
		// typing the base class gives it.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocKindListList(xmlResultSetInputStream="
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
	public HWElementList getDMDocKindListList(XMLResultSet xmlResultSet)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocKindListList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		// XMLResultSet counterpart of the stream overload above, also returned uncast.
		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMDocKindListList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}

}
