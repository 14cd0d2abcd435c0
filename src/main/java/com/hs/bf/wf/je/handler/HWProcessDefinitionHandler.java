/*
 * Converts process definition data into HWProcessDefinition elements through the inherited
 * HWElementHandler methods: one element per HWItem, a full or windowed array from an
 * HWProcessDefinitions collection, or an array or HWElementList from an XML result set. The two
 * collection overloads call getProcessDefinition for each selected item, so both share its
 * single-element cast. They return null when no item is selected, and they catch every Exception
 * and rethrow it as a new HWException after logging it. The windowed overload treats its start
 * position as 1-based.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWProcessDefinition;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWProcessDefinitions;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWProcessDefinitionHandler extends HWElementHandler {

	private final static Logger logger = Logger
			.getLogger(HWProcessDefinitionHandler.class);

	/**
	 * Eagerly created shared instance returned by the synchronized getInstance; because it uses
	 * the no-argument constructor, it is given no session, handler or session XML.
	 */
	private static HWProcessDefinitionHandler instance = new HWProcessDefinitionHandler();

	public synchronized static HWProcessDefinitionHandler getInstance() {
		return instance;
	}

	/** Creates a new instance of HWProcessDefinitionHandler */
	public HWProcessDefinitionHandler() {
		super(HWProcessDefinition.class);
	}

	public HWProcessDefinitionHandler(HWSession hwSession) {
		super(HWProcessDefinition.class, hwSession);
	}

	public HWProcessDefinitionHandler(HWElementHandler hwElementHandler) {
		super(HWProcessDefinition.class, hwElementHandler);
	}

	public HWProcessDefinitionHandler(String sessionInfoXML) {
		super(HWProcessDefinition.class, sessionInfoXML);
	}

	public HWProcessDefinition getProcessDefinition(HWItem hwItem)
			throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinition(hwItem=" + hwItem + ") - start");
		}

		// The cast requires the inherited lookup to return an HWProcessDefinition or null;
		// otherwise ClassCastException is thrown.
		HWProcessDefinition returnHWProcessDefinition = (HWProcessDefinition) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinition(hwItem=" + hwItem + ") - end");
		}
		return returnHWProcessDefinition;
	}

	public HWProcessDefinition[] getProcessDefinitions(
			HWProcessDefinitions processDefinitions) throws HWException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("getProcessDefinitions(processDefinitions="
							+ processDefinitions + ") - start");
		}

		try {
			HWProcessDefinition[] processdefinitionElements = null;
			// Reading the count from a null collection throws NullPointerException, which the
			// catch converts to an HWException.
			int count = processDefinitions.getCount();

			// An empty collection leaves the result null instead of a zero-length array, so
			// callers must check for null.
			if (count > 0) {
				processdefinitionElements = new HWProcessDefinition[count];
				for (int i = 0; i < count; i++) {
					// Each item is fetched by its 0-based position and cast to HWItem; a failing
					// cast or conversion aborts the whole array through the catch below.
					processdefinitionElements[i] = getProcessDefinition((HWItem) processDefinitions
							.getItem(i));
				}
			}
			if (logger.isDebugEnabled()) {
				logger
						.debug("getProcessDefinitions(processDefinitions="
								+ processDefinitions + ") - end");
			}
			return processdefinitionElements;
		} catch (Exception ex) {
			logger
					.error(
							"getProcessDefinitions(com.hs.bf.wf.jo.HWProcessDefinitions)",
							ex);
			throw new HWException(ex);
		}
	}

	public HWProcessDefinition[] getProcessDefinitions(
			HWProcessDefinitions processDefinitions, int startIndex, int size)
			throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitions(processDefinitions="
					+ processDefinitions + ", startIndex=" + startIndex
					+ ", size=" + size + ") - start");
		}

		try {
			// Converts the caller's 1-based position to a 0-based index; 0 and negative values
			// clamp to the first item.
			if (--startIndex < 0) {
				startIndex = 0;
			}
			HWProcessDefinition[] processdefinitionElements = null;
			int count = processDefinitions.getCount();

			// A start beyond the collection returns null. For example, startIndex 11 with count 10
			// becomes index 10, which is not less than 10.
			if (count > 0 && startIndex < count) {
				// Limits the window to the items that remain. For example, startIndex 1, size 20
				// and count 7 give index 0 and min(7, 20) = 7 items, indexes 0 to 6. A size of 0
				// yields an empty array rather than null, because allocation still happens.
				int actualSize = Math.min(count - startIndex, size);
				processdefinitionElements = new HWProcessDefinition[actualSize];
				for (int i = 0; i < actualSize; i++) {
					processdefinitionElements[i] = getProcessDefinition((HWItem) processDefinitions
							.getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled()) {
				// By this point startIndex holds the adjusted 0-based value, so this log differs
				// from the start log.
				logger.debug("getProcessDefinitions(processDefinitions="
						+ processDefinitions + ", startIndex=" + startIndex
						+ ", size=" + size + ") - end");
			}
			return processdefinitionElements;
		} catch (Exception ex) {
			logger
					.error(
							"getProcessDefinitions(com.hs.bf.wf.jo.HWProcessDefinitions, int, int)",
							ex);
			throw new HWException(ex);
		}
	}

	public HWProcessDefinition[] getProcessDefinitions(
			InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitions(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// The array cast checks the runtime array type, so the inherited method must produce an
		// HWProcessDefinition[] or an array of a subclass.
		HWProcessDefinition[] returnHWProcessDefinitionArray = (HWProcessDefinition[]) (HWProcessDefinition[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitions(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWProcessDefinitionArray;
	}

	public HWProcessDefinition[] getProcessDefinitions(XMLResultSet xmlResultSet)
			throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitions(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWProcessDefinition[] returnHWProcessDefinitionArray = (HWProcessDefinition[]) (HWProcessDefinition[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitions(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWProcessDefinitionArray;
	}

	public HWElementList getProcessDefinitionList(
			InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("getProcessDefinitionList(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - start");
		}

		// Returned without a cast, so element types are not checked here, unlike the array
		// overloads.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitionList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	public HWElementList getProcessDefinitionList(XMLResultSet xmlResultSet)
			throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitionList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitionList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}
}
