/*
 * Looks up HWRelParamData elements, either for one HWItem or for a whole XML result set given as a
 * parsed XMLResultSet or as a raw InputStream. Each public method wraps one inherited
 * HWElementHandler call in optional start and end debug logging. Where an array is returned, the
 * method narrows it to HWRelParamData[]. Every constructor passes HWRelParamData.class to the
 * superclass, which fixes the element type the inherited lookups work with. A shared instance is
 * built when the class loads.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWRelParamData;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWRelParamDataHandler extends HWElementHandler
{
	/**
	 * Debug messages are built only inside isDebugEnabled checks, so the string concatenation,
	 * including each argument's toString, is skipped when debug logging is off.
	 */
	private static final Logger logger = Logger
			.getLogger(HWRelParamDataHandler.class);

	/**
	 * Created eagerly at class initialisation with the no-argument constructor. The public
	 * constructors still allow separate instances bound to their own session or parent handler.
	 */
	private static HWRelParamDataHandler instance = new HWRelParamDataHandler();

	public static synchronized HWRelParamDataHandler getInstance()
	{
		return instance;
	}

	public HWRelParamDataHandler()
	{
		super(HWRelParamData.class);
	}

	public HWRelParamDataHandler(HWSession hwSession)
	{
		super(HWRelParamData.class, hwSession);
	}

	public HWRelParamDataHandler(HWElementHandler hwElementHandler)
	{
		super(HWRelParamData.class, hwElementHandler);
	}

	public HWRelParamDataHandler(String sessionInfoXML)
	{
		super(HWRelParamData.class, sessionInfoXML);
	}

	public HWRelParamData getRelParamData(HWItem hwItem) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getRelParamData(hwItem=" + hwItem + ") - start");
		}

		HWRelParamData returnHWRelParamData = (HWRelParamData) getHWElement(hwItem);
		if (logger.isDebugEnabled())
		{
			logger.debug("getRelParamData(hwItem=" + hwItem + ") - end");
		}
		return returnHWRelParamData;
	}

	public HWRelParamData[] getRelParamData(InputStream xmlResultSetInputStream)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger
					.debug("getRelParamData(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - start");
		}

		// The cast succeeds only if the inherited getHWElements returns an array whose runtime
		// type is HWRelParamData[] or a subtype. Otherwise a ClassCastException escapes instead of
		// an HWException.
		HWRelParamData[] returnHWRelParamDataArray = (HWRelParamData[]) (HWRelParamData[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
		{
			logger
					.debug("getRelParamData(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - end");
		}
		return returnHWRelParamDataArray;
	}

	public HWRelParamData[] getRelParamData(XMLResultSet xmlResultSet)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getRelParamData(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWRelParamData[] returnHWRelParamDataArray = (HWRelParamData[]) (HWRelParamData[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled())
		{
			logger.debug("getRelParamData(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWRelParamDataArray;
	}

	/**
	 * Returns the inherited HWElementList unchanged, with no cast, for callers that want the list
	 * form of the same result set instead of a typed array.
	 */
	public HWElementList getRelParamDataList(InputStream xmlResultSetInputStream)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger
					.debug("getRelParamDataList(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
		{
			logger
					.debug("getRelParamDataList(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	public HWElementList getRelParamDataList(XMLResultSet xmlResultSet)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getRelParamDataList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled())
		{
			logger.debug("getRelParamDataList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}
}
