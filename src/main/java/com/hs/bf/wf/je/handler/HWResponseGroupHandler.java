/*
 * Fetches HWResponseGroup elements for an HWItem or for the contents of an XML result set, which
 * callers supply either already parsed as XMLResultSet or as an InputStream. Each method calls the
 * matching inherited HWElementHandler lookup, logs start and end at debug level, and casts typed
 * results to HWResponseGroup. The element class is set in every constructor, and the remaining
 * constructor argument is passed straight to the superclass.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWResponseGroup;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWResponseGroupHandler extends HWElementHandler
{
	/**
	 * Used only at debug level here. The isDebugEnabled guards keep the message concatenation and
	 * the arguments' toString calls from running when debug output is off.
	 */
	private static final Logger logger = Logger
			.getLogger(HWResponseGroupHandler.class);

	private static HWResponseGroupHandler instance = new HWResponseGroupHandler();

	public static synchronized HWResponseGroupHandler getInstance()
	{
		return instance;
	}

	public HWResponseGroupHandler()
	{
		super(HWResponseGroup.class);
	}

	public HWResponseGroupHandler(HWSession hwSession)
	{
		super(HWResponseGroup.class, hwSession);
	}

	public HWResponseGroupHandler(HWElementHandler hwElementHandler)
	{
		super(HWResponseGroup.class, hwElementHandler);
	}

	public HWResponseGroupHandler(String sessionInfoXML)
	{
		super(HWResponseGroup.class, sessionInfoXML);
	}

	/**
	 * The result of getHWElement is cast to HWResponseGroup, so an element of another class raises
	 * ClassCastException instead of an HWException.
	 */
	public HWResponseGroup getResponseGroup(HWItem hwItem) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroup(hwItem=" + hwItem + ") - start");
		}

		HWResponseGroup returnHWResponseGroup = (HWResponseGroup) getHWElement(hwItem);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroup(hwItem=" + hwItem + ") - end");
		}
		return returnHWResponseGroup;
	}

	public HWResponseGroup[] getResponseGroups(InputStream xmlResultSetInputStream)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroups(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		HWResponseGroup[] returnHWResponseGroupArray = (HWResponseGroup[]) (HWResponseGroup[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroups(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWResponseGroupArray;
	}

	public HWResponseGroup[] getResponseGroups(XMLResultSet xmlResultSet)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroups(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		// The array cast requires the runtime type returned by getHWElements to be
		// HWResponseGroup[] or a subtype. An Object[] holding HWResponseGroup elements would still
		// fail the cast.
		HWResponseGroup[] returnHWResponseGroupArray = (HWResponseGroup[]) (HWResponseGroup[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroups(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWResponseGroupArray;
	}

	public HWElementList getResponseGroupList(InputStream xmlResultSetInputStream)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroupList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroupList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	/**
	 * Hands back the inherited HWElementList as is, giving the list view of the same parsed result
	 * set without narrowing.
	 */
	public HWElementList getResponseGroupList(XMLResultSet xmlResultSet)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroupList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroupList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}
}
