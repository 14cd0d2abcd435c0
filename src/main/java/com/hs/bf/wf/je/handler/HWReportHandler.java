/*
 * Gives typed access to HWReport elements: one per HWItem, or many from an XML result set supplied
 * as an XMLResultSet or an InputStream. Each public method delegates to the matching inherited
 * HWElementHandler lookup between start and end debug messages. Where a typed value is returned,
 * the method casts the result to HWReport. Every constructor fixes HWReport as the element class
 * and otherwise only forwards a session, a parent handler or session XML to the superclass.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWReport;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWReportHandler extends HWElementHandler
{
	private static final Logger logger = Logger
			.getLogger(HWReportHandler.class);

	/**
	 * Shared handler returned by getInstance. The synchronized accessor only reads this field,
	 * which is already set once class initialisation finishes.
	 */
	private static HWReportHandler instance = new HWReportHandler();

	public static synchronized HWReportHandler getInstance()
	{
		return instance;
	}

	public HWReportHandler()
	{
		super(HWReport.class);
	}

	public HWReportHandler(HWSession hwSession)
	{
		super(HWReport.class, hwSession);
	}

	public HWReportHandler(HWElementHandler hwElementHandler)
	{
		super(HWReport.class, hwElementHandler);
	}

	public HWReportHandler(String sessionInfoXML)
	{
		super(HWReport.class, sessionInfoXML);
	}

	public HWReport getReport(HWItem hwItem) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getReport(hwItem=" + hwItem + ") - start");
		}

		// A non-null result that is not an HWReport makes this cast throw ClassCastException,
		// while a null result passes through as null.
		HWReport returnHWReport = (HWReport) getHWElement(hwItem);
		if (logger.isDebugEnabled())
		{
			logger.debug("getReport(hwItem=" + hwItem + ") - end");
		}
		return returnHWReport;
	}

	public HWReport[] getReports(InputStream xmlResultSetInputStream)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getReports(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		HWReport[] returnHWReportArray = (HWReport[]) (HWReport[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
		{
			logger.debug("getReports(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWReportArray;
	}

	public HWReport[] getReports(XMLResultSet xmlResultSet) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getReports(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		// Applies the same array narrowing as the stream overload, but to an already parsed result
		// set, so the cast depends on the runtime array type returned by the superclass.
		HWReport[] returnHWReportArray = (HWReport[]) (HWReport[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled())
		{
			logger.debug("getReports(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWReportArray;
	}

	public HWElementList getReportList(InputStream xmlResultSetInputStream)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getReportList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
		{
			logger.debug("getReportList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	/**
	 * Leaves the result as an HWElementList, so callers get the list form without any array cast.
	 */
	public HWElementList getReportList(XMLResultSet xmlResultSet)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getReportList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled())
		{
			logger.debug("getReportList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}
}
