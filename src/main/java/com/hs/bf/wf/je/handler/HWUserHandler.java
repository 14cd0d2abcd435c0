/*
 * Produces HWUser elements from workflow items, user collections and XML result sets, using
 * HWElementHandler lookups bound to HWUser.class. Each collection overload fills its array by
 * calling getUser for each chosen index. The paged overload first turns a one-based start into a
 * zero-based index. Stream and XMLResultSet input go straight to getHWElements or
 * getHWElementList. One shared instance is built at class load, and the constructors can create
 * others bound to a session, a handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWUser;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWUsers;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWUserHandler extends HWElementHandler
{
	private static final Logger logger = Logger.getLogger(HWUserHandler.class);

	/**
	 * Constructed without a session source, before any caller can reach getInstance.
	 */
	private static HWUserHandler instance = new HWUserHandler();

	public static synchronized HWUserHandler getInstance()
	{
		return instance;
	}

	public HWUserHandler()
	{
		super(HWUser.class);
	}

	public HWUserHandler(HWSession hwSession)
	{
		super(HWUser.class, hwSession);
	}

	public HWUserHandler(HWElementHandler hwElementHandler)
	{
		super(HWUser.class, hwElementHandler);
	}

	public HWUserHandler(String sessionInfoXML)
	{
		super(HWUser.class, sessionInfoXML);
	}

	/**
	 * A ClassCastException here means getHWElement returned an element that is not an HWUser.
	 */
	public HWUser getUser(HWItem hwItem) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUser(hwItem=" + hwItem + ") - start");
		}

		HWUser returnHWUser = (HWUser) this.getHWElement(hwItem);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUser(hwItem=" + hwItem + ") - end");
		}
		return returnHWUser;
	}

	public HWUser[] getUsers(HWUsers users) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUsers(users=" + users + ") - start");
		}
		try
		{
			HWUser[] userElements = null;
			int count = users.getCount();
			// A count of 0 leaves the result null instead of allocating an empty array.
			if (count > 0)
			{
				userElements = new HWUser[count];
				for (int i = 0; i < count; i++)
				{
					userElements[i] = getUser((HWItem) users.getItem(i));
				}
			}
			if (logger.isDebugEnabled())
			{
				logger.debug("getUsers(users=" + users + ") - end");
			}
			return userElements;
		}
		catch (Exception ex)
		{
			// Every exception on the way, including a per-user HWException, is logged and wrapped,
			// so the caller gets either all users or an HWException.
			logger.error("getUsers(com.hs.bf.wf.jo.HWUsers)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 * Pages through the users with a one-based startIndex and returns null when no user falls
	 * inside the requested range.
	 */
	public HWUser[] getUsers(HWUsers users, int startIndex, int size) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUsers(users=" + users + ", startIndex=" + startIndex + ", size=" + size
					+ ") - start");
		}
		try
		{
			// 从1到0
			if (--startIndex < 0)
			{
				// Both 0 and negative starts map to index 0, matching startIndex 1.
				startIndex = 0;
			}
			HWUser[] userElements = null;
			int count = users.getCount();
			if (count > 0 && startIndex < count)
			{
				// Example: count 7, startIndex 5, size 4 gives start 4 and min(3, 4) = 3 users,
				// indices 4 to 6. A negative size throws inside the try and is rewrapped as
				// HWException.
				count = Math.min(count - startIndex, size);
				userElements = new HWUser[count];
				for (int i = 0; i < count; i++)
				{
					userElements[i] = getUser((HWItem) users.getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled())
			{
				// This log line prints the already decremented zero-based start, not the value the
				// caller passed.
				logger.debug("getUsers(users=" + users + ", startIndex=" + startIndex + ", size="
						+ size + ") - end");
			}
			return userElements;
		}
		catch (Exception ex)
		{
			logger.error("getUsers(com.hs.bf.wf.jo.HWUsers, int, int)", ex);
			throw new HWException(ex);
		}
	}

	public HWUser[] getUsers(InputStream xmlResultSetInputStream) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUsers(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// Works only if getHWElements builds its array with runtime type HWUser[].
		HWUser[] returnHWUserArray = (HWUser[]) (HWUser[]) this
				.getHWElements(xmlResultSetInputStream);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUsers(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWUserArray;
	}

	public HWUser[] getUsers(XMLResultSet xmlResultSet) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUsers(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWUser[] returnHWUserArray = (HWUser[]) (HWUser[]) this.getHWElements(xmlResultSet);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUsers(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWUserArray;
	}

	/**
	 * Returns the list form from getHWElementList, for callers that want the wrapper rather than a
	 * plain HWUser array.
	 */
	public HWElementList getUserList(InputStream xmlResultSetInputStream) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		HWElementList returnHWElementList = this.getHWElementList(xmlResultSetInputStream);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUserList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	public HWElementList getUserList(XMLResultSet xmlResultSet) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = this.getHWElementList(xmlResultSet);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUserList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
