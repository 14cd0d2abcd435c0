/*
 * Turns query results into HWDBAlias elements by tying the inherited HWElementHandler lookups to
 * the HWDBAlias class and giving each lookup a typed wrapper. One HWItem becomes one element. An
 * XML result stream or an XMLResultSet becomes either a typed array or an untyped HWElementList. A
 * shared handler is built when the class loads, and the other constructors tie a new handler to a
 * session, to another handler or to session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWDBAlias;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * AliasHandler
 */
public class HWDBAliasHandler extends HWElementHandler {

	/**
	 * Logger for this class
	 */
	private static final Logger logger = Logger
			.getLogger(HWDBAliasHandler.class);

	/**
	 * Built eagerly with the no-argument constructor during class initialisation, so getInstance
	 * never returns null and needs no lazy setup.
	 */
	private static HWDBAliasHandler instance = new HWDBAliasHandler();

	/**
	 * The lock only guards a read of a field that is already set. Callers who need a handler bound
	 * to a session must use one of the constructors, not this shared instance.
	 */
	public static synchronized HWDBAliasHandler getInstance() {
		return instance;
	}

	public HWDBAliasHandler() {
		super(HWDBAlias.class);
	}

	public HWDBAliasHandler(HWSession hwSession) {
		super(HWDBAlias.class, hwSession);
	}

	public HWDBAliasHandler(HWElementHandler hwElementHandler) {
		super(HWDBAlias.class, hwElementHandler);
	}

	public HWDBAliasHandler(String sessionInfoXML) {
		super(HWDBAlias.class, sessionInfoXML);
	}

	/**
	 * 根据查询返回的HWItem信息，获取HWDBAlias对象
	 * 
	 * @param hwItem
	 * @return
	 * @throws HWException
	 */
	public HWDBAlias getDBAlias(HWItem hwItem) throws HWException {
		// The isDebugEnabled guard skips the string concatenation, and with it the toString call
		// on hwItem, when debug output is off.
		if (logger.isDebugEnabled()) {
			logger.debug("getDBAlias(hwItem=" + hwItem + ") - start");
		}

		// The cast needs the inherited lookup to yield an HWDBAlias or null. Any other element
		// type fails here with ClassCastException.
		HWDBAlias returnHWDBAlias = (HWDBAlias) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getDBAlias(hwItem=" + hwItem + ") - end");
		}
		return returnHWDBAlias;
	}

	/**
	 * 使用执行查询返回的XML结果流转换为HWDBAlias对象数组
	 * 
	 * @param xmlResultSetInputStream
	 * @return
	 * @throws HWException
	 */
	public HWDBAlias[] getDBAliases(InputStream xmlResultSetInputStream)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDBAliases(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// An array cast checks the runtime array type, so this succeeds only when getHWElements
		// returns null or an array created as HWDBAlias[]. An Object[] holding HWDBAlias items
		// would still throw ClassCastException.
		HWDBAlias[] returnHWDBAliasArray = (HWDBAlias[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getDBAliases(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWDBAliasArray;
	}
	
	/**
	 * 将执行查询返回的XMLResultSet结果对象转换为HWDBAlias对象数组
	 * 
	 * @param xmlResultSet
	 * @return
	 * @throws HWException
	 */
	public HWDBAlias[] getDBAliases(XMLResultSet xmlResultSet)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDBAliases(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		// Same array-type rule as the stream overload; only the source of the rows differs.
		HWDBAlias[] returnHWDBAliasArray = (HWDBAlias[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getDBAliases(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWDBAliasArray;
	}

	/**
	 * 使用执行查询返回的XML文件流转换为HWElementList查询结果集对象
	 * 
	 * @param xmlResultSetInputStream
	 * @return
	 * @throws HWException
	 */
	public HWElementList getDBAliasList(InputStream xmlResultSetInputStream)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDBAliasList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// Unlike getDBAliases, the list form is passed back uncast, so typing each element is left
		// to the caller.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getDBAliasList(xmlResultSetInputStream="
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
	public HWElementList getDBAliasList(XMLResultSet xmlResultSet)
			throws HWException {

		if (logger.isDebugEnabled()) {
			logger.debug("getDBAliasList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getDBAliasList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}

}
