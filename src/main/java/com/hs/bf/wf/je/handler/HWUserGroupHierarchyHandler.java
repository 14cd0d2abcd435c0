/*
 * Maps workflow items and XML result sets onto HWUserGroupHierarchy elements by delegating to
 * HWElementHandler methods bound to HWUserGroupHierarchy.class. A single item passes through
 * getUserGroupHierarchy. Both HWUserGroupHierarchies overloads reuse it per index, either over the
 * whole collection or over a one-based page. The InputStream and XMLResultSet overloads leave all
 * parsing to the inherited getHWElements and getHWElementList. A static instance is created
 * eagerly, but the public constructors still allow handlers tied to a session, to another handler,
 * or to session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWUserGroupHierarchy;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWUserGroupHierarchies;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWUserGroupHierarchyHandler extends HWElementHandler
{
	private final static Logger logger = Logger
			.getLogger(HWUserGroupHierarchyHandler.class);

	/**
	 * Eagerly initialised at class load, which is why getInstance needs no null check or lazy
	 * creation.
	 */
	private static HWUserGroupHierarchyHandler instance = new HWUserGroupHierarchyHandler();

	/**
	 * The lock only guards a read of a field that is already set, so every call returns the same
	 * object.
	 */
	public static synchronized HWUserGroupHierarchyHandler getInstance()
	{
		return instance;
	}

	public HWUserGroupHierarchyHandler()
	{
		super(HWUserGroupHierarchy.class);
	}

	public HWUserGroupHierarchyHandler(HWSession hwSession)
	{
		super(HWUserGroupHierarchy.class, hwSession);
	}

	/**
	 * Passes another handler to the superclass together with this handler's element class. What is
	 * taken from that handler is decided there.
	 */
	public HWUserGroupHierarchyHandler(HWElementHandler hwElementHandler)
	{
		super(HWUserGroupHierarchy.class, hwElementHandler);
	}

	public HWUserGroupHierarchyHandler(String sessionInfoXML)
	{
		super(HWUserGroupHierarchy.class, sessionInfoXML);
	}

	/**
	 * The downcast relies on getHWElement producing an HWUserGroupHierarchy for this item; any
	 * other element type throws ClassCastException.
	 */
	public HWUserGroupHierarchy getUserGroupHierarchy(HWItem hwItem) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupHierarchy(hwItem=" + hwItem + ") - start");
		}

		HWUserGroupHierarchy returnHWUserGroupHierarchy = (HWUserGroupHierarchy) this
				.getHWElement(hwItem);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupHierarchy(hwItem=" + hwItem + ") - end");
		}
		return returnHWUserGroupHierarchy;
	}

	public HWUserGroupHierarchy[] getUserGroupHierarchies(HWUserGroupHierarchies userGroupHierarchies) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupHierarchies(userGroupHierarchies=" + userGroupHierarchies + ") - start");
		}
		try
		{
			HWUserGroupHierarchy[] usergrouphierarchyElements = null;
			int count = userGroupHierarchies.getCount();
			// With zero items the method returns null rather than an empty array.
			if (count > 0)
			{
				usergrouphierarchyElements = new HWUserGroupHierarchy[count];
				for (int i = 0; i < count; i++)
				{
					// Items are read by zero-based index and converted one at a time. A failure on
					// any item abandons the whole result.
					usergrouphierarchyElements[i] = getUserGroupHierarchy((HWItem) userGroupHierarchies.getItem(i));
				}
			}
			if (logger.isDebugEnabled())
			{
				logger.debug("getUserGroupHierarchies(userGroupHierarchies=" + userGroupHierarchies + ") - end");
			}
			return usergrouphierarchyElements;
		}
		catch (Exception ex)
		{
			// Checked and unchecked exceptions alike are logged with the method signature and
			// wrapped in a fresh HWException.
			logger.error("getUserGroupHierarchies(com.hs.bf.wf.jo.HWUserGroupHierarchies)", ex);
			throw new HWException(ex);
		}
	}

    /**
     * Returns at most size hierarchies, starting from a one-based position.
     */
    public HWUserGroupHierarchy[] getUserGroupHierarchies(HWUserGroupHierarchies userGroupHierarchies, int startIndex, int size) throws HWException
    {
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupHierarchies(userGroupHierarchies=" + userGroupHierarchies + ", startIndex=" + startIndex + ", size=" +size+ ") - start");
		}
		try
		{
			// 从1到0
			if (--startIndex < 0)
			{
                // Reached for startIndex 0 or any negative value, both of which become the first
                // element.
                startIndex = 0;
            }
			HWUserGroupHierarchy[] usergrouphierarchyElements = null;
			int count = userGroupHierarchies.getCount();
			// An empty collection, or a start beyond the last index, returns null. For example,
			// count 4 with startIndex 6 gives zero-based 5, which is not below 4.
			if (count > 0 && startIndex<count)
			{
				// Example: count 4, startIndex 2, size 10 gives start 1 and min(3, 10) = 3
				// elements, indices 1 to 3. The page is clipped at the end, not padded.
				count = Math.min(count - startIndex, size);
				usergrouphierarchyElements = new HWUserGroupHierarchy[count];
				for (int i = 0; i < count; i++)
				{
					usergrouphierarchyElements[i] = getUserGroupHierarchy((HWItem) userGroupHierarchies.getItem(startIndex+i));
				}
			}
			if (logger.isDebugEnabled())
			{
				logger.debug("getUserGroupHierarchies(userGroupHierarchies=" + userGroupHierarchies + ", startIndex=" + startIndex + ", size=" +size+ ") - end");
			}
			return usergrouphierarchyElements;
		}
		catch (Exception ex)
		{
			logger.error("getUserGroupHierarchies(com.hs.bf.wf.jo.HWUserGroupHierarchies, int, int)", ex);
			throw new HWException(ex);
		}
    }
    
	public HWUserGroupHierarchy[] getUserGroupHierarchies(
			InputStream xmlResultSetInputStream) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger
					.debug("getUserGroupHierarchies(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - start");
		}

		// The cast requires the runtime array from getHWElements to be HWUserGroupHierarchy[]; an
		// Object[] of the same elements would fail.
		HWUserGroupHierarchy[] returnHWUserGroupHierarchyArray = (HWUserGroupHierarchy[]) (HWUserGroupHierarchy[]) this
				.getHWElements(xmlResultSetInputStream);

		if (logger.isDebugEnabled())
		{
			logger
					.debug("getUserGroupHierarchies(xmlResultSetInputStream="
							+ xmlResultSetInputStream + ") - end");
		}
		return returnHWUserGroupHierarchyArray;
	}

	public HWUserGroupHierarchy[] getUserGroupHierarchies(
			XMLResultSet xmlResultSet) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupHierarchies(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWUserGroupHierarchy[] returnHWUserGroupHierarchyArray = (HWUserGroupHierarchy[]) (HWUserGroupHierarchy[]) this
				.getHWElements(xmlResultSet);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupHierarchies(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWUserGroupHierarchyArray;
	}

	/**
	 * Gives back the HWElementList produced by the superclass for the stream, with no typed-array
	 * conversion.
	 */
	public HWElementList getUserGroupHierarchyList(
			InputStream xmlResultSetInputStream) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupHierarchyList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		HWElementList returnHWElementList = this
				.getHWElementList(xmlResultSetInputStream);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupHierarchyList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	public HWElementList getUserGroupHierarchyList(XMLResultSet xmlResultSet)
			throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupHierarchyList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = this.getHWElementList(xmlResultSet);

		if (logger.isDebugEnabled())
		{
			logger.debug("getUserGroupHierarchyList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}
}
