package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWCoveList;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * This class implements the reading of covelist
 */
public class HWCoveListHandler extends HWElementHandler
{

	private static final Logger logger = Logger.getLogger(HWCoveListHandler.class);

	/**
	 * Created once when the class loads, using the no-arg constructor. The public constructors can
	 * still create other handlers with their own session settings.
	 */
	private static HWCoveListHandler instance = new HWCoveListHandler();
	
	/**
	 * The field is never reassigned in this class, so every call returns the same handler.
	 */
	public synchronized static HWCoveListHandler getInstance() {
		return instance;
	}
	
	/**
	 * Uses HWElementHandler(Class)
	 */
	public HWCoveListHandler()
	{
		// Passing HWCoveList.class sets the element type for the inherited lookups, and the casts
		// below depend on that type.
		super(HWCoveList.class);
	}
	
	/**
	 * Uses HWElementHandler(Class, HWSession)
	 */
	public HWCoveListHandler(HWSession hwSession)
	{
		super(HWCoveList.class,hwSession);
	}
	
	/**
	 * Uses HWElementHandler(Class, HWElementHandler)
	 */
	public HWCoveListHandler(HWElementHandler hwElementHandler)
	{
		super(HWCoveList.class,hwElementHandler);
	}
	
	/**
	 * Uses HWElementHandler(Class, String)
	 */
	public HWCoveListHandler(String sessionInfoXML)
	{
		super(HWCoveList.class,sessionInfoXML);
	}
	
	/**
	 * Gets a single covelist
	 * @param hwItem
	 * @return HWCoveList
	 */
	public HWCoveList getCoveList(HWItem hwItem) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCoveList(hwItem=" + hwItem + ") - start");

		// The cast throws ClassCastException if the inherited lookup returns an element of another
		// type.
		HWCoveList returnHWCoveList = (HWCoveList) getHWElement(hwItem);
		if(logger.isDebugEnabled()) logger.debug("getCoveList(hwItem=" + hwItem + ") - end");
		return returnHWCoveList;
	}
	
	/**
	 * Gets an array of covelist using an XML result set input stream
	 * @param xmlResultSetInputStream
	 * @return HWCoveList[]
	 * @throws HWException
	 */
	public HWCoveList[] getCoveLists(InputStream xmlResultSetInputStream) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCoveLists(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		// The cast works only if the returned array's runtime type is HWCoveList[]. A failed cast
		// is not wrapped in HWException.
		HWCoveList[] returnHWCoveListArray = (HWCoveList[]) getHWElements(xmlResultSetInputStream);
		if(logger.isDebugEnabled()) logger.debug("getCoveLists(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		return returnHWCoveListArray;
	}

	/**
	 * Gets an array of covelist using an XMLResultSet object
	 * @param xmlResultSet
	 * @return HWCoveList[]
	 * @throws HWException
	 */
	public HWCoveList[] getCoveLists(XMLResultSet xmlResultSet) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCoveLists(xmlResultSet=" + xmlResultSet + ") - start");
		// The cast has the same rule as the stream version above: the runtime array type must be
		// HWCoveList[].
		HWCoveList[] returnHWCoveListArray = (HWCoveList[]) getHWElements(xmlResultSet);
		if(logger.isDebugEnabled()) logger.debug("getCoveLists(xmlResultSet=" + xmlResultSet + ") - end");
		return returnHWCoveListArray;
	}
	
	/**
	 * Gets an HWElementList object using an XML result set input stream
	 * @param xmlResultSetInputStream
	 * @return HWElementList
	 * @throws HWException
	 */
	public HWElementList getCoveListList(InputStream xmlResultSetInputStream) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCoveListList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		// No cast is needed here, because the inherited list is returned as it is.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if(logger.isDebugEnabled()) logger.debug("getCoveListList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		return returnHWElementList;
	}
	
	/**
	 * Gets an HWElementList object using an XMLResultSet object
	 * @param xmlResultSet
	 * @return HWElementList
	 * @throws HWException
	 */
	public HWElementList getCoveListList(XMLResultSet xmlResultSet) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCoveListList(xmlResultSet=" + xmlResultSet + ") - start");
		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if(logger.isDebugEnabled()) logger.debug("getCoveListList(xmlResultSet=" + xmlResultSet + ") - end");
		return returnHWElementList;
	}
}
