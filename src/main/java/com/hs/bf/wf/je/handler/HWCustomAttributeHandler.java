package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWCustomAttribute;
import com.hs.bf.wf.jo.HWCustomAttributes;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * This class implements the reading of custom attributes
 */
public class HWCustomAttributeHandler extends HWElementHandler
{

	private static final Logger logger = Logger.getLogger(HWCustomAttributeHandler.class);

	/**
	 * Created once when the class loads, using the no-arg constructor. The public constructors can
	 * still create other handlers with their own session settings.
	 */
	private static HWCustomAttributeHandler instance = new HWCustomAttributeHandler();
	
	/**
	 * The field is never reassigned in this class, so every call returns the same handler.
	 */
	public synchronized static HWCustomAttributeHandler getInstance() {
		return instance;
	}
	
	/**
	 * Uses HWElementHandler(Class)
	 */
	public HWCustomAttributeHandler()
	{
		// Passing HWCustomAttribute.class sets the element type for the inherited lookups, and the
		// casts below depend on that type.
		super(HWCustomAttribute.class);
	}
	
	/**
	 * Uses HWElementHandler(Class, HWSession)
	 */
	public HWCustomAttributeHandler(HWSession hwSession)
	{
		super(HWCustomAttribute.class,hwSession);
	}
	
	/**
	 * Uses HWElementHandler(Class, HWElementHandler)
	 */
	public HWCustomAttributeHandler(HWElementHandler hwElementHandler)
	{
		super(HWCustomAttribute.class,hwElementHandler);
	}
	
	/**
	 * Uses HWElementHandler(Class, String)
	 */
	public HWCustomAttributeHandler(String sessionInfoXML)
	{
		super(HWCustomAttribute.class,sessionInfoXML);
	}
	
	/**
	 * Gets a single custom attribute
	 * @param hwItem
	 * @return HWCustomAttribute
	 */
	public HWCustomAttribute getCustomAttribute(HWItem hwItem) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCustomAttribute(hwItem=" + hwItem + ") - start");

		// The cast throws ClassCastException if the inherited lookup returns an element of another
		// type.
		HWCustomAttribute returnHWCustomAttribute = (HWCustomAttribute) getHWElement(hwItem);
		if(logger.isDebugEnabled()) logger.debug("getCustomAttribute(hwItem=" + hwItem + ") - end");
		return returnHWCustomAttribute;
	}
	
	/**
	 * Gets an array of custom attributes
	 * @param customAttributes
	 * @return HWCustomAttribute[]
	 * @throws HWException
	 */
	public HWCustomAttribute[] getCustomAttributes(HWCustomAttributes customAttributes) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributes(customAttributes=" + customAttributes + ") - start");

		try
		{
			// Stays null when the count is zero or less, so callers get null rather than a
			// zero-length array.
			HWCustomAttribute[] customattributeElements = null;
			int count = customAttributes.getCount();
			if (count>0)	// make sure the custom attributes array has something
			{
				customattributeElements = new HWCustomAttribute[count];	// create the array of custom attribute element objects
				
				for (int i = 0; i<count;i++)
				{
					// get the current custom attribute
					HWItem hwItem = (HWItem) customAttributes.getItem(i);	// get the item of the custom attribute
					HWCustomAttribute hwCustomAttribute = getCustomAttribute(hwItem);	// get the element
					
					// add it to the array
					customattributeElements[i] = hwCustomAttribute;			
					
				}
			}	
			
			if(logger.isDebugEnabled()) logger.debug("getCustomAttributes(customAttributes=" + customAttributes + ") - end");
			return customattributeElements;
		}
		catch (Exception ex)
		{
			logger.error("getCustomAttributes(com.hs.bf.wf.jo.HWCustomAttributes)", ex);
			// Every failure is logged and then wrapped in a new HWException. This includes a null
			// collection, a failed cast and an HWException already thrown by getCustomAttribute.
			throw new HWException(ex);
		}
	}
	
	/**
	 * Gets an array of custom attributes based on starting point and number requested
	 * @param customAttributes
	 * @param startIndex
	 * @param size
	 * @return HWCustomAttribute[]
	 * @throws HWException
	 */
	public HWCustomAttribute[] getCustomAttributes(HWCustomAttributes customAttributes, int startIndex, int size) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributes(customAttributes=" + customAttributes + ", startIndex=" + startIndex + ", size=" + size + ") - start");

		try
		{
			// the start index is 1-based, the items are 0-based
			startIndex--;  
			
			// Any caller value of 0 or less starts at the first item. Integer.MIN_VALUE wraps to
			// Integer.MAX_VALUE in the decrement above and gives null below.
			if (startIndex <0)	// make sure we won't reference a neg # in array
				startIndex = 0;
			
			HWCustomAttribute[] customattributeElements = null;
			int count = customAttributes.getCount();
			// A start past the last item gives null. For example, count 3 with a caller startIndex
			// of 4 (now 3) gives null.
			if (count>0 && startIndex<count)	// make sure the custom attributes array has something
			{
				// Limits the result to the items that remain. For example, count 3, caller
				// startIndex 2 (now 1) and size 10 give min(2, 10) = 2, which reads items 1 and 2.
				// A size of 0 gives an empty array, not null. A negative size makes the allocation
				// throw, and the catch below wraps that in HWException.
				int calculatedSize = Math.min(count-startIndex,size);
				customattributeElements = new HWCustomAttribute[calculatedSize];	// create the array of custom attribute element objects
				
				for (int i = 0; i<calculatedSize;i++)
				{
					// get the current custom attribute
					HWItem hwItem = (HWItem) customAttributes.getItem(startIndex+i);	// get the item of the custom attribute
					HWCustomAttribute hwCustomAttribute = getCustomAttribute(hwItem);	// get the element
			
					// add it to the array
					customattributeElements[i] = hwCustomAttribute;			
				}
			}	
			
			// Logs the adjusted 0-based startIndex, not the value the caller passed.
			if(logger.isDebugEnabled()) logger.debug("getCustomAttributes(customAttributes=" + customAttributes + ", startIndex=" + startIndex + ", size=" + size + ") - end");
			return customattributeElements;
		}
		catch (Exception ex)
		{
			logger.error("getCustomAttributes(com.hs.bf.wf.jo.HWCustomAttributes, int, int)", ex);
			throw new HWException(ex);
		}
	}
	
	/**
	 * Gets an array of custom attributes using an XML result set input stream
	 * @param xmlResultSetInputStream
	 * @return HWCustomAttribute[]
	 * @throws HWException
	 */
	public HWCustomAttribute[] getCustomAttributes(InputStream xmlResultSetInputStream) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributes(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		// The cast works only if the returned array's runtime type is HWCustomAttribute[]. A
		// failed cast is not wrapped in HWException.
		HWCustomAttribute[] returnHWCustomAttributeArray = (HWCustomAttribute[]) getHWElements(xmlResultSetInputStream);
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributes(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		return returnHWCustomAttributeArray;
	}

	/**
	 * Gets an array of custom attributes using an XMLResultSet object
	 * @param xmlResultSet
	 * @return HWCustomAttribute[]
	 * @throws HWException
	 */
	public HWCustomAttribute[] getCustomAttributes(XMLResultSet xmlResultSet) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributes(xmlResultSet=" + xmlResultSet + ") - start");
		// The cast has the same rule as the stream version above: the runtime array type must be
		// HWCustomAttribute[].
		HWCustomAttribute[] returnHWCustomAttributeArray = (HWCustomAttribute[]) getHWElements(xmlResultSet);
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributes(xmlResultSet=" + xmlResultSet + ") - end");
		return returnHWCustomAttributeArray;
	}
	
	/**
	 * Gets an HWElementList object using an XML result set input stream
	 * @param xmlResultSetInputStream
	 * @return HWElementList
	 * @throws HWException
	 */
	public HWElementList getCustomAttributeList(InputStream xmlResultSetInputStream) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		return returnHWElementList;
	}
	
	/**
	* Gets an HWElementList object using an XMLResultSet object
	* @param xmlResultSet
	* @return HWElementList
	* @throws HWException
	*/
	public HWElementList getCustomAttributeList(XMLResultSet xmlResultSet) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeList(xmlResultSet=" + xmlResultSet + ") - start");
		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeList(xmlResultSet=" + xmlResultSet + ") - end");
		return returnHWElementList;
	}
}
