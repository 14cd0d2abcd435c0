/*
 * Produces HWFORMWSDLData elements through the inherited HWElementHandler conversions, with every
 * constructor binding the base to HWFORMWSDLData.class. The single name getFORMWSDLData covers
 * three inputs: an HWItem gives one element, while an XMLResultSet or a raw InputStream gives an
 * array. The List variants return the inherited HWElementList instead of a typed array. Beyond the
 * logger and the shared instance, no state is kept here.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWFORMWSDLData;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWFORMWSDLDataHandler extends HWElementHandler {
	private final static Logger logger = Logger.getLogger(HWFORMWSDLDataHandler.class);

	/**
	 * Eagerly created without a session; getInstance returns this same object every time, so all
	 * its callers share one handler.
	 */
	private static HWFORMWSDLDataHandler instance = new HWFORMWSDLDataHandler();

	public synchronized static HWFORMWSDLDataHandler getInstance() {
		return instance;
	}

	public HWFORMWSDLDataHandler() {
		super(HWFORMWSDLData.class);
	}

	/**
	 * These constructors differ only in what they hand to the base constructor besides
	 * HWFORMWSDLData.class: a session, another handler, or session XML.
	 */
	public HWFORMWSDLDataHandler(HWSession hwSession) {
		super(HWFORMWSDLData.class, hwSession);
	}

	public HWFORMWSDLDataHandler(HWElementHandler hwElementHandler) {
		super(HWFORMWSDLData.class, hwElementHandler);
	}

	public HWFORMWSDLDataHandler(String sessionInfoXML) {
		super(HWFORMWSDLData.class, sessionInfoXML);
	}
	public HWFORMWSDLData getFORMWSDLData(HWItem hwItem)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWSDLData(hwItem=" + hwItem + ") - start");
		}

		HWFORMWSDLData returnHWFORMWSDLData = (HWFORMWSDLData)getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWSDLData(hwItem=" + hwItem + ") - end");
		}
        return returnHWFORMWSDLData;
	}

	/**
	 * Shares its name with the HWItem overload; Java selects the array-returning version at
	 * compile time from the declared argument type, InputStream here.
	 */
	public HWFORMWSDLData[] getFORMWSDLData(InputStream xmlResultSetInputStream)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWSDLData(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// The cast requires the inherited getHWElements to return an array whose runtime type is
		// HWFORMWSDLData[]; otherwise ClassCastException is thrown here and reaches the caller
		// unwrapped.
		HWFORMWSDLData[] returnHWFORMWSDLDataArray = (HWFORMWSDLData[])(HWFORMWSDLData[])getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWSDLData(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
        return returnHWFORMWSDLDataArray;
	}

	public HWFORMWSDLData[] getFORMWSDLData(XMLResultSet xmlResultSet)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWSDLData(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWFORMWSDLData[] returnHWFORMWSDLDataArray = (HWFORMWSDLData[])(HWFORMWSDLData[])getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWSDLData(xmlResultSet=" + xmlResultSet + ") - end");
		}
        return returnHWFORMWSDLDataArray;
	}

	public HWElementList getFORMWSDLDataList(InputStream xmlResultSetInputStream)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWSDLDataList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// No per-entry cast is made, so list entries come back exactly as the base class produced
		// them.
		HWElementList returnHWElementList = (HWElementList)getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWSDLDataList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
        return returnHWElementList;
	}

	public HWElementList getFORMWSDLDataList(XMLResultSet xmlResultSet)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWSDLDataList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = (HWElementList)getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getFORMWSDLDataList(xmlResultSet=" + xmlResultSet + ") - end");
		}
        return returnHWElementList;
	}

	
}
