/*
 * Provides typed lookups of HWProcessDefinitionVariable elements, each a thin wrapper around one
 * inherited HWElementHandler call. A single variable comes from an HWItem; a batch comes from an
 * XML result set, given as an InputStream or an already parsed XMLResultSet, returned as an array
 * or an HWElementList. There is no overload that reads from a collection object, and no paging.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWProcessDefinitionVariable;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWProcessDefinitionVariableHandler extends HWElementHandler {

	private final static Logger logger = Logger
			.getLogger(HWProcessDefinitionVariableHandler.class);

	/**
	 * Shared instance created at class load with the no-argument constructor; the public
	 * constructors remain available for instances with their own session, handler or session XML.
	 */
	private static HWProcessDefinitionVariableHandler instance = new HWProcessDefinitionVariableHandler();

	public synchronized static HWProcessDefinitionVariableHandler getInstance() {
		return instance;
	}

	/** Creates a new instance of HWProcessDefinitionVariableHandler */
	public HWProcessDefinitionVariableHandler() {
		super(HWProcessDefinitionVariable.class);
	}

	public HWProcessDefinitionVariableHandler(HWSession hwSession) {
		super(HWProcessDefinitionVariable.class, hwSession);
	}

	public HWProcessDefinitionVariableHandler(HWElementHandler hwElementHandler) {
		super(HWProcessDefinitionVariable.class, hwElementHandler);
	}

	public HWProcessDefinitionVariableHandler(String sessionInfoXML) {
		super(HWProcessDefinitionVariable.class, sessionInfoXML);
	}

	public HWProcessDefinitionVariable getProcessDefinitionVariable(
			HWItem hwItem) throws HWException {
		// Guarding with isDebugEnabled avoids concatenating hwItem into a message when debug
		// output is off; each log call here uses the same guard.
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitionVariable(hwItem=" + hwItem
					+ ") - start");
		}

		// The inherited lookup must return an HWProcessDefinitionVariable or null, or the cast
		// throws ClassCastException.
		HWProcessDefinitionVariable returnHWProcessDefinitionVariable = (HWProcessDefinitionVariable) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitionVariable(hwItem=" + hwItem
					+ ") - end");
		}
		return returnHWProcessDefinitionVariable;
	}

	public HWProcessDefinitionVariable[] getProcessDefinitionVariables(
			InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("getProcessDefinitionVariables(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - start");
		}

		// This succeeds only if the runtime type of the returned array is
		// HWProcessDefinitionVariable[] or a subclass array, since array casts do not check
		// individual elements.
		HWProcessDefinitionVariable[] returnHWProcessDefinitionVariableArray = (HWProcessDefinitionVariable[]) (HWProcessDefinitionVariable[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger
					.debug("getProcessDefinitionVariables(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - end");
		}
		return returnHWProcessDefinitionVariableArray;
	}

	public HWProcessDefinitionVariable[] getProcessDefinitionVariables(
			XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitionVariables(xmlResultSet="
					+ xmlResultSet + ") - start");
		}

		// Same cast rule as the InputStream overload, applied to an already parsed result set.
		HWProcessDefinitionVariable[] returnHWProcessDefinitionVariableArray = (HWProcessDefinitionVariable[]) (HWProcessDefinitionVariable[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitionVariables(xmlResultSet="
					+ xmlResultSet + ") - end");
		}
		return returnHWProcessDefinitionVariableArray;
	}

	public HWElementList getProcessDefinitionVariableList(
			InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("getProcessDefinitionVariableList(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - start");
		}

		// The HWElementList is passed back unchanged; its elements are not cast, so a caller
		// reading them gets whatever type the inherited method stored.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger
					.debug("getProcessDefinitionVariableList(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	public HWElementList getProcessDefinitionVariableList(
			XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitionVariableList(xmlResultSet="
					+ xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinitionVariableList(xmlResultSet="
					+ xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
