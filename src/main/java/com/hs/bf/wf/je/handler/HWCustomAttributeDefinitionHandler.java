package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWCustomAttributeDefinition;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * This class implements the reading of custom attribute definitions
 */
public class HWCustomAttributeDefinitionHandler extends HWElementHandler
{

	private static final Logger logger = Logger.getLogger(HWCustomAttributeDefinitionHandler.class);

	/**
	 * Created once when the class loads, using the no-arg constructor. The public constructors can
	 * still create other handlers with their own session settings.
	 */
	private static HWCustomAttributeDefinitionHandler instance = new HWCustomAttributeDefinitionHandler();
	
	/**
	 * The field is never reassigned in this class, so every call returns the same handler.
	 */
	public synchronized static HWCustomAttributeDefinitionHandler getInstance() {
		return instance;
	}
	
	/**
	 * Uses HWElementHandler(Class)
	 */
	public HWCustomAttributeDefinitionHandler()
	{
		// Passing HWCustomAttributeDefinition.class sets the element type for the inherited
		// lookups, and the casts below depend on that type.
		super(HWCustomAttributeDefinition.class);
	}
	
	/**
	 * Uses HWElementHandler(Class, HWSession)
	 */
	public HWCustomAttributeDefinitionHandler(HWSession hwSession)
	{
		super(HWCustomAttributeDefinition.class,hwSession);
	}
	
	/**
	 * Uses HWElementHandler(Class, HWElementHandler)
	 */
	public HWCustomAttributeDefinitionHandler(HWElementHandler hwElementHandler)
	{
		super(HWCustomAttributeDefinition.class,hwElementHandler);
	}
	
	/**
	 * Uses HWElementHandler(Class, String)
	 */
	public HWCustomAttributeDefinitionHandler(String sessionInfoXML)
	{
		super(HWCustomAttributeDefinition.class,sessionInfoXML);
	}
	
	/**
	 * Gets a single custom attribute definition
	 * @param hwItem
	 * @return HWCustomAttributeDefinition
	 */
	public HWCustomAttributeDefinition getCustomAttributeDefinition(HWItem hwItem) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeDefinition(hwItem=" + hwItem + ") - start");

		// The cast throws ClassCastException if the inherited lookup returns an element of another
		// type.
		HWCustomAttributeDefinition returnHWCustomAttributeDefinition = (HWCustomAttributeDefinition) getHWElement(hwItem);
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeDefinition(hwItem=" + hwItem + ") - end");
		return returnHWCustomAttributeDefinition;
	}
	
	/**
	 * Gets an array of custom attribute definitions using an XML result set input stream
	 * @param xmlResultSetInputStream
	 * @return HWCustomAttributeDefinition[]
	 * @throws HWException
	 */
	public HWCustomAttributeDefinition[] getCustomAttributeDefinitions(InputStream xmlResultSetInputStream) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeDefinitions(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		// The cast works only if the returned array's runtime type is
		// HWCustomAttributeDefinition[]. A failed cast is an unchecked exception and is not
		// wrapped in HWException.
		HWCustomAttributeDefinition[] returnHWCustomAttributeDefinitionArray = (HWCustomAttributeDefinition[]) getHWElements(xmlResultSetInputStream);
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeDefinitions(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		return returnHWCustomAttributeDefinitionArray;
	}

	/**
	 * Gets an array of custom attribute definitions using an XMLResultSet object
	 * @param xmlResultSet
	 * @return HWCustomAttributeDefinition[]
	 * @throws HWException
	 */
	public HWCustomAttributeDefinition[] getCustomAttributeDefinitions(XMLResultSet xmlResultSet) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeDefinitions(xmlResultSet=" + xmlResultSet + ") - start");
		// The cast has the same rule as the stream version above: the runtime array type must be
		// HWCustomAttributeDefinition[].
		HWCustomAttributeDefinition[] returnHWCustomAttributeDefinitionArray = (HWCustomAttributeDefinition[]) getHWElements(xmlResultSet);
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeDefinitions(xmlResultSet=" + xmlResultSet + ") - end");
		return returnHWCustomAttributeDefinitionArray;
	}
	
	/**
	 * Gets an HWElementList object using an XML result set input stream
	 * @param xmlResultSetInputStream
	 * @return HWElementList
	 * @throws HWException
	 */
	public HWElementList getCustomAttributeDefinitionList(InputStream xmlResultSetInputStream) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeDefinitionList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		// No cast is needed here, because the inherited list is returned as it is.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeDefinitionList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		return returnHWElementList;
	}
	
	/**
	* Gets an HWElementList object using an XMLResultSet object
	* @param xmlResultSet
	* @return HWElementList
	* @throws HWException
	*/
	public HWElementList getCustomAttributeDefinitionList(XMLResultSet xmlResultSet) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeDefinitionList(xmlResultSet=" + xmlResultSet + ") - start");
		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if(logger.isDebugEnabled()) logger.debug("getCustomAttributeDefinitionList(xmlResultSet=" + xmlResultSet + ") - end");
		return returnHWElementList;
	}
}
