/*
 * Provides typed lookups of HWResponseGroupDef elements, for a single HWItem or for all rows of an
 * XML result set passed as an XMLResultSet or an InputStream. Every method forwards to an
 * inherited HWElementHandler method and adds only debug logging and, for typed results, a cast.
 * The constructors all hand HWResponseGroupDef.class to the superclass together with an optional
 * session, parent handler or session XML. A static instance exists for callers that do not need
 * their own session.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWResponseGroupDef;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWResponseGroupDefHandler extends HWElementHandler
{
	private static final Logger logger = Logger
			.getLogger(HWResponseGroupDefHandler.class);

	/**
	 * Built once during class initialisation with the default constructor. It has no session of
	 * its own, so code needing a specific session constructs a handler instead.
	 */
	private static HWResponseGroupDefHandler instance = new HWResponseGroupDefHandler();

	public static synchronized HWResponseGroupDefHandler getInstance()
	{
		return instance;
	}

	public HWResponseGroupDefHandler()
	{
		super(HWResponseGroupDef.class);
	}

	public HWResponseGroupDefHandler(HWSession hwSession)
	{
		super(HWResponseGroupDef.class, hwSession);
	}

	public HWResponseGroupDefHandler(HWElementHandler hwElementHandler)
	{
		super(HWResponseGroupDef.class, hwElementHandler);
	}

	public HWResponseGroupDefHandler(String sessionInfoXML)
	{
		super(HWResponseGroupDef.class, sessionInfoXML);
	}

	/**
	 * Single-item lookup: the HWItem goes to the inherited getHWElement and the element returned
	 * is narrowed to HWResponseGroupDef, so a null element comes back as null.
	 */
	public HWResponseGroupDef getResponseGroupDef(HWItem hwItem)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroupDef(hwItem=" + hwItem + ") - start");
		}

		HWResponseGroupDef returnHWResponseGroupDef = (HWResponseGroupDef) getHWElement(hwItem);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroupDef(hwItem=" + hwItem + ") - end");
		}
		return returnHWResponseGroupDef;
	}

	public HWResponseGroupDef[] getResponseGroupDefs(
			InputStream xmlResultSetInputStream) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger
					.debug("getResponseGroupDefs(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - start");
		}

		// The cast works only when the inherited getHWElements returns an array created as
		// HWResponseGroupDef[] or a subtype. Any other array type raises ClassCastException, which
		// this method does not wrap in HWException.
		HWResponseGroupDef[] returnHWResponseGroupDefArray = (HWResponseGroupDef[]) (HWResponseGroupDef[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
		{
			logger
					.debug("getResponseGroupDefs(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - end");
		}
		return returnHWResponseGroupDefArray;
	}

	public HWResponseGroupDef[] getResponseGroupDefs(XMLResultSet xmlResultSet)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroupDefs(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWResponseGroupDef[] returnHWResponseGroupDefArray = (HWResponseGroupDef[]) (HWResponseGroupDef[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroupDefs(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWResponseGroupDefArray;
	}

	/**
	 * Returns the inherited list form directly, with no cast, so it does not depend on the runtime
	 * array type of the element results.
	 */
	public HWElementList getResponseGroupDefList(
			InputStream xmlResultSetInputStream) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroupDefList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroupDefList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	public HWElementList getResponseGroupDefList(XMLResultSet xmlResultSet)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroupDefList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseGroupDefList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}
}
