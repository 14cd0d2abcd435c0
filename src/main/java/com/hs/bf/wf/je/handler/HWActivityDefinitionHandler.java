/*
 * Gives typed access to activity-definition elements by delegating to the HWElementHandler base,
 * which is constructed with HWActivityDefinition.class together with a session, another handler,
 * session XML or nothing. Lookups of one HWItem use getHWElement. A stream or XMLResultSet of
 * results is turned into an HWActivityDefinition array through getHWElements or an HWElementList
 * through getHWElementList. The public methods only log start and end at debug level and cast, and
 * getInstance hands out a shared instance.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWActivityDefinition;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWActivityDefinitionHandler extends HWElementHandler {
    
	/**
	 * The logging calls check isDebugEnabled first, so message strings and argument toString calls
	 * cost nothing when debug is off.
	 */
	private static final Logger logger = Logger.getLogger(HWActivityDefinitionHandler.class);

    /**
     * Initialized eagerly with the no-argument constructor; because no session context is passed,
     * callers that need one build their own handler with another constructor.
     */
    private static HWActivityDefinitionHandler instance = new HWActivityDefinitionHandler();
    
    /**
     * The same object comes back from every call, because nothing outside the initializer assigns
     * the field.
     */
    public static synchronized HWActivityDefinitionHandler getInstance() {
        return instance;
    }
    
    public HWActivityDefinitionHandler() {
        super(HWActivityDefinition.class);
    }

    public HWActivityDefinitionHandler(HWSession hwSession) {
        super(HWActivityDefinition.class, hwSession);
    }
    
    public HWActivityDefinitionHandler(HWElementHandler hwElementHandler) {
        super(HWActivityDefinition.class, hwElementHandler);
    }
    
    public HWActivityDefinitionHandler(String sessionInfoXML) {
        super(HWActivityDefinition.class, sessionInfoXML);
    }
    
    public HWActivityDefinition getActivityDefinition(HWItem hwItem) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActivityDefinition(hwItem="+hwItem+") - start");

    	// The cast assumes the base produced an HWActivityDefinition for the registered class;
    	// otherwise a ClassCastException escapes unwrapped.
    	HWActivityDefinition returnHWActivityDefinition = (HWActivityDefinition)getHWElement(hwItem);

    	if (logger.isDebugEnabled())
            logger.debug("getActivityDefinition(hwItem="+hwItem+") - end");
        return returnHWActivityDefinition;
    }

    public HWActivityDefinition[] getActivityDefinitions(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActivityDefinitions(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

    	// The cast passes only if the array itself was created as HWActivityDefinition[] or a
    	// subtype array, not merely filled with such elements.
    	HWActivityDefinition[] returnHWActivityDefinitionArray = (HWActivityDefinition[])getHWElements(xmlResultSetInputStream);

    	// The end message is logged only after a normal return, so an exception leaves a start
    	// without a matching end.
    	if (logger.isDebugEnabled())
            logger.debug("getActivityDefinitions(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        return returnHWActivityDefinitionArray;
    }

    public HWActivityDefinition[] getActivityDefinitions(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActivityDefinitions(xmlResultSet="+xmlResultSet+") - start");

    	HWActivityDefinition[] returnHWActivityDefinitionArray = (HWActivityDefinition[])getHWElements(xmlResultSet);

    	if (logger.isDebugEnabled())
            logger.debug("getActivityDefinitions(xmlResultSet="+xmlResultSet+") - end");
        return returnHWActivityDefinitionArray;
    }

    public HWElementList getActivityDefinitionList(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActivityDefinitionList(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

    	// The list is passed back exactly as the base builds it, with no cast.
    	HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);

    	if (logger.isDebugEnabled())
            logger.debug("getActivityDefinitionList(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        return returnHWElementList;
    }

    public HWElementList getActivityDefinitionList(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActivityDefinitionList(xmlResultSet="+xmlResultSet+") - start");

    	HWElementList returnHWElementList = getHWElementList(xmlResultSet);

    	if (logger.isDebugEnabled())
            logger.debug("getActivityDefinitionList(xmlResultSet="+xmlResultSet+") - end");
        return returnHWElementList;
    }

}
