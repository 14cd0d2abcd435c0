/*
 * Provides HWFORMWebAppData elements through the inherited HWElementHandler conversions, with
 * HWFORMWebAppData.class passed to the base by every constructor. An HWItem yields one element. An
 * XMLResultSet, or an InputStream carrying one, yields either an array or an HWElementList. Each
 * call is framed by start and end debug lines.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWFORMWebAppData;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWFORMWebAppDataHandler extends HWElementHandler {
	private final static Logger logger = Logger.getLogger(HWFORMWebAppDataHandler.class);

	/**
	 * Shared eagerly-built handler with no session; callers that need a session use one of the
	 * other constructors.
	 */
	private static HWFORMWebAppDataHandler instance = new HWFORMWebAppDataHandler();

	public synchronized static HWFORMWebAppDataHandler getInstance() {
		return instance;
	}

	public HWFORMWebAppDataHandler() {
		super(HWFORMWebAppData.class);
	}

	/**
	 * Hands the session to the base constructor along with the element type.
	 */
	public HWFORMWebAppDataHandler(HWSession hwSession) {
		super(HWFORMWebAppData.class, hwSession);
	}

	public HWFORMWebAppDataHandler(HWElementHandler hwElementHandler) {
		super(HWFORMWebAppData.class, hwElementHandler);
	}

	public HWFORMWebAppDataHandler(String sessionInfoXML) {
		super(HWFORMWebAppData.class, sessionInfoXML);
	}
	public HWFORMWebAppData getFORMWebAppData(HWItem hwItem)
	     throws HWException {
		// Guarding with isDebugEnabled skips building the concatenated message, including hwItem's
		// toString call, when debug output is off.
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWebAppData(hwItem=" + hwItem + ") - start");
		}

		// A result that is not an HWFORMWebAppData makes this cast throw ClassCastException, which
		// is not wrapped and so reaches the caller as is.
		HWFORMWebAppData returnHWFORMWebAppData = (HWFORMWebAppData)getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWebAppData(hwItem=" + hwItem + ") - end");
		}
        return returnHWFORMWebAppData;
	}

	public HWFORMWebAppData[] getFORMWebAppData(InputStream xmlResultSetInputStream)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWebAppData(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// The array cast needs a runtime type of HWFORMWebAppData[]; a null from the base passes
		// the cast and is returned unchanged.
		HWFORMWebAppData[] returnHWFORMWebAppDataArray = (HWFORMWebAppData[])(HWFORMWebAppData[])getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWebAppData(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
        return returnHWFORMWebAppDataArray;
	}

	public HWFORMWebAppData[] getFORMWebAppData(XMLResultSet xmlResultSet)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWebAppData(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWFORMWebAppData[] returnHWFORMWebAppDataArray = (HWFORMWebAppData[])(HWFORMWebAppData[])getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWebAppData(xmlResultSet=" + xmlResultSet + ") - end");
		}
        return returnHWFORMWebAppDataArray;
	}

	public HWElementList getFORMWebAppDataList(InputStream xmlResultSetInputStream)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWebAppDataList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// Use the List variants when an HWElementList is wanted instead of a typed array; both
		// read the same kind of input.
		HWElementList returnHWElementList = (HWElementList)getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWebAppDataList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
        return returnHWElementList;
	}

	public HWElementList getFORMWebAppDataList(XMLResultSet xmlResultSet)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWebAppDataList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = (HWElementList)getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWebAppDataList(xmlResultSet=" + xmlResultSet + ") - end");
		}
        return returnHWElementList;
	}

	
}
