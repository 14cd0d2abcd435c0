/*
 * Converts workflow items and XML result sets into HWUserGroup elements through the inherited
 * HWElementHandler lookups, bound to HWUserGroup.class. The collection and paged overloads call
 * getUserGroup once per index, in collection order. The stream and XMLResultSet overloads pass the
 * whole input to getHWElements or getHWElementList. The only static state is the logger and one
 * eagerly built shared instance.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWUserGroup;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWUserGroups;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWUserGroupHandler extends HWElementHandler
{
	private final static Logger logger = Logger
			.getLogger(HWUserGroupHandler.class);

	/**
	 * Built when the class loads through the no-argument constructor, so the shared handler
	 * receives only the element class.
	 */
	private static HWUserGroupHandler instance = new HWUserGroupHandler();

	public static synchronized HWUserGroupHandler getInstance()
	{
		return instance;
	}

	/**
	 * Every constructor fixes the element class to HWUserGroup.class and forwards at most one
	 * extra source: a session, another handler, or a session-info XML string.
	 */
	public HWUserGroupHandler()
	{
		super(HWUserGroup.class);
	}

	public HWUserGroupHandler(HWSession hwSession)
	{
		super(HWUserGroup.class, hwSession);
	}

	public HWUserGroupHandler(HWElementHandler hwElementHandler)
	{
		super(HWUserGroup.class, hwElementHandler);
	}

	public HWUserGroupHandler(String sessionInfoXML)
	{
		super(HWUserGroup.class, sessionInfoXML);
	}

	/**
	 * The cast fails with ClassCastException if getHWElement yields an element of another type.
	 */
	public HWUserGroup getUserGroup(HWItem hwItem) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroup(hwItem=" + hwItem + ") - start");
		}

		HWUserGroup returnHWUserGroup = (HWUserGroup) this.getHWElement(hwItem);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroup(hwItem=" + hwItem + ") - end");
		}
		return returnHWUserGroup;
	}

	public HWUserGroup[] getUserGroups(HWUserGroups userGroups) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroups(userGroups=" + userGroups + ") - start");
		}
		try
		{
			HWUserGroup[] usergroupElements = null;
			int count = userGroups.getCount();
			// An empty collection returns null, not a zero-length array, so callers must
			// null-check.
			if (count > 0)
			{
				usergroupElements = new HWUserGroup[count];
				for (int i = 0; i < count; i++)
				{
					usergroupElements[i] = getUserGroup((HWItem) userGroups.getItem(i));
				}
			}
			if (logger.isDebugEnabled())
			{
				logger.debug("getUserGroups(userGroups=" + userGroups + ") - end");
			}
			return usergroupElements;
		}
		catch (Exception ex)
		{
			// Any exception, including an HWException from one item, is logged and rewrapped, so
			// no partial array ever reaches the caller.
			logger.error("getUserGroups(com.hs.bf.wf.jo.HWUserGroups)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 * Returns a page of at most size groups, with startIndex counted from 1.
	 */
	public HWUserGroup[] getUserGroups(HWUserGroups userGroups, int startIndex, int size)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroups(userGroups=" + userGroups + ", startIndex=" + startIndex
					+ ", size=" + size + ") - start");
		}
		try
		{
			// 从1到0
			if (--startIndex < 0)
			{
				// Values of 0 or below clamp to the first item, so startIndex 0 and 1 give the
				// same page.
				startIndex = 0;
			}
			HWUserGroup[] usergroupElements = null;
			int count = userGroups.getCount();
			// A start past the end returns null, just as an empty collection does.
			if (count > 0 && startIndex < count)
			{
				// Example: count 10, startIndex 3, size 5 gives zero-based start 2 and min(8, 5) =
				// 5 items, indices 2 to 6. Size 0 gives an empty array. A negative size makes the
				// allocation throw, and the catch turns that into HWException.
				count = Math.min(count - startIndex, size);
				usergroupElements = new HWUserGroup[count];
				for (int i = 0; i < count; i++)
				{
					usergroupElements[i] = getUserGroup((HWItem) userGroups.getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled())
			{
				logger.debug("getUserGroups(userGroups=" + userGroups + ", startIndex=" + startIndex
						+ ", size=" + size + ") - end");
			}
			return usergroupElements;
		}
		catch (Exception ex)
		{
			logger.error("getUserGroups(com.hs.bf.wf.jo.HWUserGroups, int, int)", ex);
			throw new HWException(ex);
		}
	}

	public HWUserGroup[] getUserGroups(InputStream xmlResultSetInputStream) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroups(xmlResultSetInputStream=" + xmlResultSetInputStream
					+ ") - start");
		}

		// Succeeds only when the array that getHWElements builds has runtime type HWUserGroup[];
		// the repeated cast changes nothing.
		HWUserGroup[] returnHWUserGroupArray = (HWUserGroup[]) (HWUserGroup[]) this
				.getHWElements(xmlResultSetInputStream);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroups(xmlResultSetInputStream=" + xmlResultSetInputStream
					+ ") - end");
		}
		return returnHWUserGroupArray;
	}

	public HWUserGroup[] getUserGroups(XMLResultSet xmlResultSet) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroups(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWUserGroup[] returnHWUserGroupArray = (HWUserGroup[]) (HWUserGroup[]) this
				.getHWElements(xmlResultSet);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroups(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWUserGroupArray;
	}

	/**
	 * Returns the inherited list wrapper rather than a typed array, and adds no exception
	 * wrapping.
	 */
	public HWElementList getUserGroupList(InputStream xmlResultSetInputStream) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupList(xmlResultSetInputStream=" + xmlResultSetInputStream
					+ ") - start");
		}

		HWElementList returnHWElementList = this.getHWElementList(xmlResultSetInputStream);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupList(xmlResultSetInputStream=" + xmlResultSetInputStream
					+ ") - end");
		}
		return returnHWElementList;
	}

	public HWElementList getUserGroupList(XMLResultSet xmlResultSet) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = this.getHWElementList(xmlResultSet);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
