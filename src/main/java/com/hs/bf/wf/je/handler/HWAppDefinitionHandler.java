/*
 * Builds HWAppDefinition element objects from workflow items and from XML result sets by handing
 * the work to the generic HWElementHandler base, which every constructor binds to the
 * HWAppDefinition class. Single items go through getAppDefinition, which casts what the base
 * getHWElement returns. The container overloads walk an HWAppDefinitions collection and call
 * getAppDefinition once per item, either for all items or for a one-based page. The XML overloads
 * pass an InputStream or XMLResultSet straight to the base and either cast the returned array or
 * return the base HWElementList as it is. A shared instance made at class load is reachable
 * through getInstance, and the public constructors build further handlers tied to a session,
 * another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWAppDefinition;
import com.hs.bf.wf.jo.HWAppDefinitions;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWAppDefinitionHandler extends HWElementHandler {
	/**
	 * Used for the debug and error messages below; each debug call is guarded by isDebugEnabled,
	 * so the message strings are only built when debug output is on.
	 */
	private static final Logger logger = Logger.getLogger(HWAppDefinitionHandler.class);
    /**
     * singleton.
     *
     */
    private static HWAppDefinitionHandler instance = new HWAppDefinitionHandler();
    
    /**
     * Returns the shared handler; the public constructors still allow separate instances, so a
     * handler with its own session, parent handler or session XML has to be constructed directly.
     */
    public static synchronized HWAppDefinitionHandler getInstance() {
        return instance;
    }
    
    /**
     * 构造函数
     */
    public HWAppDefinitionHandler() {
        super(HWAppDefinition.class);
    }

    /**
     * 构造函数
     * @param hwSession com.hs.bf.wf.jo.HWSession
     */
    public HWAppDefinitionHandler(HWSession hwSession) {
        // Same element class, plus the given session for the base constructor.
        super(HWAppDefinition.class, hwSession);
    }

    /**
     * 构造函数
     * @param hwElementHandler com.hs.bf.wf.je.HWElementHandler
     */
    public HWAppDefinitionHandler(HWElementHandler hwElementHandler) {
        // Same element class, plus another handler for the base constructor.
        super(HWAppDefinition.class, hwElementHandler);
    }

    /**
     * 构造函数
     * @param sessionInfoXML java.lang.String
     */
    public HWAppDefinitionHandler(String sessionInfoXML) {
        // Same element class, plus session information as an XML string for the base constructor.
        super(HWAppDefinition.class, sessionInfoXML);
    }
    
    /**
     * 取得应用
     * 
     * @param hwItem com.hs.bf.wf.jo.HWItem
     * @return com.hs.bf.wf.je.element.HWAppDefinition
     */
    public HWAppDefinition getAppDefinition(HWItem hwItem) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAppDefinition(hwItem=" + hwItem + ") - start");
    	}

    	// The cast throws ClassCastException if the base returns another element type; there is no
    	// catch here, so that exception and any HWException from the base reach the caller
    	// unwrapped.
    	HWAppDefinition returnHWAppDefinition = (HWAppDefinition) getHWElement(hwItem);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAppDefinition(hwItem=" + hwItem + ") - end");
    	}
    	return returnHWAppDefinition;
    }
    
    /**
     * 取得应用集合
     * 
     * @param appDefinitions com.hs.bf.wf.jo.HWAppDefinitions
     * @return com.hs.bf.wf.je.element.HWAppDefinition[]
     * @throws HWException
     */
    public HWAppDefinition[] getAppDefinitions(HWAppDefinitions appDefinitions) throws HWException {    
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAppDefinitions(appDefinitions=" + appDefinitions + ") - start");
    	}

    	// Any exception is logged and rethrown wrapped in a new HWException, including a
    	// NullPointerException from a null container and an HWException already thrown by
    	// getAppDefinition.
    	try {
    		// Stays null when the container reports zero or fewer items, so callers get null
    		// rather than an empty array.
    		HWAppDefinition[] appdefinitionElements = null;
    		int count = appDefinitions.getCount();
    		if (count > 0) {
    			appdefinitionElements = new HWAppDefinition[count];
    			// Items are read at positions 0 to count-1, and the result keeps the container's
    			// order.
    			for (int i = 0; i < count; i++) 
    				appdefinitionElements[i] = getAppDefinition((HWItem) appDefinitions.getItem(i));
    		}
    		if (logger.isDebugEnabled()) {
    			logger.debug("getAppDefinitions(appDefinitions=" + appDefinitions + ") - end");
    		}
    		return appdefinitionElements;
    	} catch(Exception ex) {
    		logger.error("getAppDefinitions(com.hs.bf.wf.jo.HWAppDefinitions)", ex);
    		throw new HWException(ex);
    	}
    }
    
    /**
     * 取得应用集合
     * 
     * @param appDefinitions com.hs.bf.wf.jo.HWAppDefinitions
     * @param startIndex int
     * @param size int
     * @return com.hs.bf.wf.je.element.HWAppDefinition[]
     * @throws HWException
     */
    public HWAppDefinition[] getAppDefinitions(HWAppDefinitions appDefinitions, int startIndex, int size) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAppDefinitions(appDefinitions=" + appDefinitions + ", startIndex=" + startIndex + ", size=" + size + ") - start");
    	}

    	try {
    		// 索引记数是从１开始的
    		if(--startIndex < 0) startIndex = 0;
    		
    		// After the decrement startIndex is a zero-based position; inputs of 0 or below are
    		// clamped to 0, so they behave like 1.
    		HWAppDefinition[] appdefinitionElements = null;
    		int count = appDefinitions.getCount();
    		
    		// Returns null when the container is empty or the start lies past the end, e.g. count
    		// 10 with startIndex 11 gives position 10, which fails startIndex < count.
    		if (count > 0 && startIndex < count) {
    			// Caps the page at the items left: count 10, startIndex 4, size 5 gives position 3
    			// and min(7, 5) = 5 items at positions 3 to 7, while startIndex 9 gives position 8
    			// and min(2, 5) = 2 items. A size of 0 gives an empty array, and a negative size
    			// makes the allocation throw, which the catch wraps in HWException.
    			int actualSize = Math.min(count - startIndex, size); 
    			appdefinitionElements = new HWAppDefinition[actualSize];
    			for (int i = 0; i < actualSize; i++) 
    				appdefinitionElements[i] = getAppDefinition((HWItem) appDefinitions.getItem(startIndex + i));
    		}
    		// The end message shows the adjusted zero-based startIndex, not the value the caller
    		// passed.
    		if (logger.isDebugEnabled()) {
    			logger.debug("getAppDefinitions(appDefinitions=" + appDefinitions + ", startIndex=" + startIndex + ", size=" + size + ") - end");
    		}
    		return appdefinitionElements;
    	} catch(Exception ex) {
    		logger.error("getAppDefinitions(com.hs.bf.wf.jo.HWAppDefinitions, int, int)", ex);
    		throw new HWException(ex);
    	}
    }

    /**
     * 取得应用集合
     * 
     * @param xmlResultSetInputStream java.io.InputStream
     * @return com.hs.bf.wf.je.element.HWAppDefinition[]
     * @throws HWException
     */
    public HWAppDefinition[] getAppDefinitions(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAppDefinitions(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    	}

    	// The array cast needs the base to return an array whose runtime type is
    	// HWAppDefinition[]; otherwise a ClassCastException escapes, because this method has no
    	// catch.
    	HWAppDefinition[] returnHWAppDefinitionArray = (HWAppDefinition[]) getHWElements(xmlResultSetInputStream);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAppDefinitions(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    	}
    	return returnHWAppDefinitionArray;
    }
    
    /**
     * 取得应用集合
     * 
     * @param xmlResultSet com.hs.bf.web.xmlrs.XMLResultSet
     * @return com.hs.bf.wf.je.element.HWAppDefinition[]
     * @throws HWException
     */
    public HWAppDefinition[] getAppDefinitions(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAppDefinitions(xmlResultSet=" + xmlResultSet + ") - start");
    	}

    	// Same cast and error propagation as the stream overload, starting from an XMLResultSet
    	// object.
    	HWAppDefinition[] returnHWAppDefinitionArray = (HWAppDefinition[]) getHWElements(xmlResultSet);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAppDefinitions(xmlResultSet=" + xmlResultSet + ") - end");
    	}
    	return returnHWAppDefinitionArray;
    }
    
    /**
     * 取得应用集合
     * 
     * @param xmlResultSetInputStream java.io.InputStream
     * @return com.hs.bf.wf.je.HWElementList
     * @throws HWException
     */
    public HWElementList getAppDefinitionList(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAppDefinitionList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    	}

    	// Returns the base HWElementList without any cast, so no element-type check happens here.
    	HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAppDefinitionList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    	}
    	return returnHWElementList;
    }
    
    /**
     * 取得应用集合
     * 
     * @param xmlResultSet com.hs.bf.web.xmlrs.XMLResultSet
     * @return com.hs.bf.wf.je.HWElementList
     * @throws HWException
     */
    public HWElementList getAppDefinitionList(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAppDefinitionList(xmlResultSet=" + xmlResultSet + ") - start");
    	}

    	// Same as the stream overload, but starting from an XMLResultSet.
    	HWElementList returnHWElementList = getHWElementList(xmlResultSet);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAppDefinitionList(xmlResultSet=" + xmlResultSet + ") - end");
    	}
    	return returnHWElementList;
    }
}
