/*
 * Looks up activity-loop-definition elements by passing each request to the HWElementHandler base,
 * which is built with HWActLoopDefinition.class and whichever session context the chosen
 * constructor supplies. A single HWItem goes through getHWElement. A result stream or XMLResultSet
 * goes through getHWElements for a typed array or through getHWElementList for a list. Each public
 * method only wraps that call in debug logging and narrows the result type, and getInstance offers
 * one shared object.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWActLoopDefinition;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWActLoopDefinitionHandler extends HWElementHandler {
    
	/**
	 * Every debug call is guarded by isDebugEnabled, so the concatenated message and the
	 * argument's toString are built only when debug logging is on.
	 */
	private static final Logger logger = Logger.getLogger(HWActLoopDefinitionHandler.class);

    /**
     * Created eagerly at class load with the no-argument constructor, so it receives no session,
     * handler or session XML; code that needs one of those builds its own instance with another
     * constructor.
     */
    private static HWActLoopDefinitionHandler instance = new HWActLoopDefinitionHandler();
    
    /**
     * Returns the same object on every call, because the private field is assigned only by its
     * initializer.
     */
    public static synchronized HWActLoopDefinitionHandler getInstance() {
        return instance;
    }
    
    public HWActLoopDefinitionHandler() {
        super(HWActLoopDefinition.class);
    }

    public HWActLoopDefinitionHandler(HWSession hwSession) {
        super(HWActLoopDefinition.class, hwSession);
    }
    
    public HWActLoopDefinitionHandler(HWElementHandler hwElementHandler) {
        super(HWActLoopDefinition.class, hwElementHandler);
    }
    
    public HWActLoopDefinitionHandler(String sessionInfoXML) {
        super(HWActLoopDefinition.class, sessionInfoXML);
    }
    
    public HWActLoopDefinition getActLoopDefinition(HWItem hwItem) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActLoopDefinition(hwItem="+hwItem+") - start");

    	// The cast relies on the base returning an HWActLoopDefinition for the registered class;
    	// any other type raises ClassCastException, which propagates unwrapped instead of as
    	// HWException.
    	HWActLoopDefinition returnHWActLoopDefinition = (HWActLoopDefinition)getHWElement(hwItem);

    	// Reached only when the lookup returned normally; an exception skips this end message, so
    	// a logged start with no end points to a failed call.
    	if (logger.isDebugEnabled())
            logger.debug("getActLoopDefinition(hwItem="+hwItem+") - end");
        return returnHWActLoopDefinition;
    }

    public HWActLoopDefinition[] getActLoopDefinitions(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActLoopDefinitions(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

    	// An array cast succeeds only when the runtime array type is HWActLoopDefinition[] or a
    	// subtype array; an Object[] holding the same elements would still throw
    	// ClassCastException.
    	HWActLoopDefinition[] returnHWActLoopDefinitionArray = (HWActLoopDefinition[])getHWElements(xmlResultSetInputStream);

    	if (logger.isDebugEnabled())
            logger.debug("getActLoopDefinitions(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        return returnHWActLoopDefinitionArray;
    }

    public HWActLoopDefinition[] getActLoopDefinitions(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActLoopDefinitions(xmlResultSet="+xmlResultSet+") - start");

    	HWActLoopDefinition[] returnHWActLoopDefinitionArray = (HWActLoopDefinition[])getHWElements(xmlResultSet);

    	if (logger.isDebugEnabled())
            logger.debug("getActLoopDefinitions(xmlResultSet="+xmlResultSet+") - end");
        return returnHWActLoopDefinitionArray;
    }

    public HWElementList getActLoopDefinitionList(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActLoopDefinitionList(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

    	// No cast is made here, so the caller receives the base's HWElementList unchanged, unlike
    	// the array variants.
    	HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);

    	if (logger.isDebugEnabled())
            logger.debug("getActLoopDefinitionList(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        return returnHWElementList;
    }

    public HWElementList getActLoopDefinitionList(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActLoopDefinitionList(xmlResultSet="+xmlResultSet+") - start");

    	HWElementList returnHWElementList = getHWElementList(xmlResultSet);

    	if (logger.isDebugEnabled())
            logger.debug("getActLoopDefinitionList(xmlResultSet="+xmlResultSet+") - end");
        return returnHWElementList;
    }

}
