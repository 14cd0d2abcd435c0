/*
 * Retrieves activity-loop elements through the HWElementHandler base, registered with
 * HWActLoop.class and with whatever session context the constructor passes on. Single items go
 * through getHWElement, while streams or XMLResultSets become either a typed array via
 * getHWElements or a list via getHWElementList. Each method adds only guarded debug logging and a
 * narrowing cast, and a shared instance is available from getInstance.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWActLoop;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWActLoopHandler extends HWElementHandler {
    
	private static final Logger logger = Logger.getLogger(HWActLoopHandler.class);

    /**
     * Built once at class initialization with the no-argument constructor, so this shared handler
     * has no session, handler or session XML attached.
     */
    private static HWActLoopHandler instance = new HWActLoopHandler();
    
    /**
     * Always yields that one eagerly created object, since the private field is never reassigned.
     */
    public static synchronized HWActLoopHandler getInstance() {
        return instance;
    }
    
    public HWActLoopHandler() {
        super(HWActLoop.class);
    }

    public HWActLoopHandler(HWSession hwSession) {
        super(HWActLoop.class, hwSession);
    }
    
    public HWActLoopHandler(HWElementHandler hwElementHandler) {
        super(HWActLoop.class, hwElementHandler);
    }
    
    public HWActLoopHandler(String sessionInfoXML) {
        super(HWActLoop.class, sessionInfoXML);
    }
    
    public HWActLoop getActLoop(HWItem hwItem) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActLoop(hwItem="+hwItem+") - start");

    	// A result that is not an HWActLoop fails the cast with ClassCastException, which is not
    	// converted into HWException.
    	HWActLoop returnHWActLoop = (HWActLoop)getHWElement(hwItem);

    	// Skipped when getHWElement throws, so a missing end line in the debug log marks a
    	// failure.
    	if (logger.isDebugEnabled())
            logger.debug("getActLoop(hwItem="+hwItem+") - end");
        return returnHWActLoop;
    }

    public HWActLoop[] getActLoops(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActLoops(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

    	// The cast requires the returned array's runtime type to be HWActLoop[] or a subtype
    	// array; the element types alone do not make it pass.
    	HWActLoop[] returnHWActLoopArray = (HWActLoop[])getHWElements(xmlResultSetInputStream);

    	if (logger.isDebugEnabled())
            logger.debug("getActLoops(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        return returnHWActLoopArray;
    }

    public HWActLoop[] getActLoops(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActLoops(xmlResultSet="+xmlResultSet+") - start");

    	HWActLoop[] returnHWActLoopArray = (HWActLoop[])getHWElements(xmlResultSet);

    	if (logger.isDebugEnabled())
            logger.debug("getActLoops(xmlResultSet="+xmlResultSet+") - end");
        return returnHWActLoopArray;
    }

    public HWElementList getActLoopList(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActLoopList(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

    	// Returned without any cast, so list callers never hit the array-type ClassCastException
    	// that the array variants can raise.
    	HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);

    	if (logger.isDebugEnabled())
            logger.debug("getActLoopList(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        return returnHWElementList;
    }

    public HWElementList getActLoopList(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActLoopList(xmlResultSet="+xmlResultSet+") - start");

    	HWElementList returnHWElementList = getHWElementList(xmlResultSet);

    	if (logger.isDebugEnabled())
            logger.debug("getActLoopList(xmlResultSet="+xmlResultSet+") - end");
        return returnHWElementList;
    }

}
