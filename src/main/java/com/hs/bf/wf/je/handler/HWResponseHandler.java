/*
 * Gives typed access to HWResponse elements, either directly from an XML result set through
 * inherited HWElementHandler lookups or by converting the items of an HWResponses collection one
 * at a time. The collection overloads call getResponse for each item in index order, so each
 * conversion goes through the same single-item path. They log any failure and rethrow it wrapped
 * in an HWException. One collection overload pages through the items using a 1-based start and a
 * maximum size. The constructors only fix HWResponse as the element class and forward a session,
 * parent handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWResponse;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWResponses;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWResponseHandler extends HWElementHandler
{
	private static final Logger logger = Logger
			.getLogger(HWResponseHandler.class);

	private static HWResponseHandler instance = new HWResponseHandler();

	public static synchronized HWResponseHandler getInstance()
	{
		return instance;
	}

	public HWResponseHandler()
	{
		super(HWResponse.class);
	}

	public HWResponseHandler(HWSession hwSession)
	{
		super(HWResponse.class, hwSession);
	}

	public HWResponseHandler(HWElementHandler hwElementHandler)
	{
		super(HWResponse.class, hwElementHandler);
	}

	public HWResponseHandler(String sessionInfoXML)
	{
		super(HWResponse.class, sessionInfoXML);
	}

	public HWResponse getResponse(HWItem hwItem) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponse(hwItem=" + hwItem + ") - start");
		}

		HWResponse returnHWResponse = (HWResponse) getHWElement(hwItem);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponse(hwItem=" + hwItem + ") - end");
		}
		return returnHWResponse;
	}

	public HWResponse[] getResponses(HWResponses responses) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponses(responses=" + responses + ") - start");
		}
		try
		{
			// Stays null when the collection has no items, so callers get null instead of an empty
			// array.
			HWResponse[] responseElements = null;

			int count = responses.getCount();
			if (count > 0)
			{
				responseElements = new HWResponse[count];
				for (int i = 0; i < count; i++)
				{
					// Items are read with 0-based indexes from 0 to count minus 1. An item that is
					// not an HWItem raises ClassCastException, which the catch below turns into an
					// HWException.
					responseElements[i] = getResponse((HWItem) responses
							.getItem(i));
				}
			}

			if (logger.isDebugEnabled())
			{
				logger.debug("getResponses(responses=" + responses + ") - end");
			}
			return responseElements;
		}
		catch (Exception ex)
		{
			// Every exception is logged and rewrapped in a new HWException. This includes an
			// HWException thrown by getResponse and a NullPointerException raised when the
			// collection is null.
			logger.error("getResponses(com.hs.bf.wf.jo.HWResponses)", ex);
			throw new HWException(ex);
		}
	}

	public HWResponse[] getResponses(HWResponses responses, int startIndex,
			int size) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponses(responses=" + responses + ", startIndex="
					+ startIndex + ", size=" + size + ") - start");
		}
		try
		{
			// startIndex is 1-based; convert to a 0-based item index
			--startIndex;
			// Clamping makes a start of 0 or any negative value behave like 1, so both begin at
			// the first item.
			if (startIndex < 0)
			{
				startIndex = 0;
			}

			HWResponse[] responseElements = null;

			int count = responses.getCount();
			// A start past the end leaves the result null. For example, startIndex 12 with 10
			// items becomes index 11, which is not below 10.
			if (count > 0 && startIndex < count)
			{
				// The page is cut to what remains. With 10 items, startIndex 4 and size 5 give
				// index 3 and min(7, 5) = 5 items, indexes 3 to 7; startIndex 9 and size 5 give
				// min(2, 5) = 2. A size of 0 yields an empty array. A negative size makes the
				// allocation throw NegativeArraySizeException, which the catch wraps.
				int _size = Math.min(count - startIndex, size);

				responseElements = new HWResponse[_size];
				for (int i = 0; i < _size; i++)
				{
					responseElements[i] = getResponse((HWItem) responses
							.getItem(startIndex + i));
				}
			}

			if (logger.isDebugEnabled())
			{
				// The end message reports the adjusted 0-based startIndex, not the value the
				// caller passed.
				logger.debug("getResponses(responses=" + responses
						+ ", startIndex=" + startIndex + ", size=" + size
						+ ") - end");
			}
			return responseElements;
		}
		catch (Exception ex)
		{
			logger.error(
					"getResponses(com.hs.bf.wf.jo.HWResponses, int, int)", ex);
			throw new HWException(ex);
		}
	}

	public HWResponse[] getResponses(InputStream xmlResultSetInputStream)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponses(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// The cast needs the inherited getHWElements to return an array whose runtime type is
		// HWResponse[] or a subtype. Unlike the collection overloads, a resulting
		// ClassCastException is not wrapped in HWException.
		HWResponse[] returnHWResponseArray = (HWResponse[]) (HWResponse[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponses(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWResponseArray;
	}

	public HWResponse[] getResponses(XMLResultSet xmlResultSet)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger
					.debug("getResponses(xmlResultSet=" + xmlResultSet
							+ ") - start");
		}

		HWResponse[] returnHWResponseArray = (HWResponse[]) (HWResponse[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponses(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWResponseArray;
	}

	public HWElementList getResponseList(InputStream xmlResultSetInputStream)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	public HWElementList getResponseList(XMLResultSet xmlResultSet)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled())
		{
			logger.debug("getResponseList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}
}
