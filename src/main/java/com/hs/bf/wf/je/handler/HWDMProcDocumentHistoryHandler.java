/*
 * Converts process document history data into HWDMProcDocumentHistory elements by delegating to
 * the inherited HWElementHandler lookups, which each constructor binds to
 * HWDMProcDocumentHistory.class. A single HWItem goes to getHWElement. InputStream or XMLResultSet
 * input goes either to getHWElements for a typed array or to getHWElementList for a list wrapper.
 * The array methods share their name with the single-item method and differ from it only by
 * parameter type. A shared instance is created at class load, while the other constructors give
 * handlers tied to a session, another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWDMProcDocumentHistory;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * HWDMProcDocumentHistory
 */
public class HWDMProcDocumentHistoryHandler extends HWElementHandler
{ 
    private static final Logger logger = Logger.getLogger(HWDMProcDocumentHistoryHandler.class);

    /**
     * Created eagerly with the no-argument constructor, so getInstance only returns this reference
     * and no session is passed to it.
     */
    private static HWDMProcDocumentHistoryHandler instance = new HWDMProcDocumentHistoryHandler();
    public static synchronized HWDMProcDocumentHistoryHandler getInstance() { return instance; }
    
    public HWDMProcDocumentHistoryHandler() { super(HWDMProcDocumentHistory.class); }
    public HWDMProcDocumentHistoryHandler(HWSession hwSession) { super(HWDMProcDocumentHistory.class, hwSession); }
    public HWDMProcDocumentHistoryHandler(HWElementHandler hwElementHandler) { super(HWDMProcDocumentHistory.class, hwElementHandler); }
    public HWDMProcDocumentHistoryHandler(String sessionInfoXML) { super(HWDMProcDocumentHistory.class, sessionInfoXML); }

    public HWDMProcDocumentHistory getDMProcDocumentHistory(HWItem hwItem)
        throws HWException
    {
        // Checking the level first avoids building the message and calling toString on hwItem when
        // debug output is disabled.
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentHistory(hwItem="+hwItem+") - start");
        }

        // No method here catches anything, so exceptions from the inherited lookups reach the
        // caller as they were thrown. The cast depends on the element class given in the
        // constructor.
        HWDMProcDocumentHistory returnHWDMProcDocumentHistory = (HWDMProcDocumentHistory)getHWElement(hwItem); 
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentHistory(hwItem="+hwItem+") - end");
        }
        return returnHWDMProcDocumentHistory;
    }

    public HWDMProcDocumentHistory[] getDMProcDocumentHistory(InputStream xmlResultSetInputStream)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentHistory(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");
        }

        // The cast needs the inherited method to return an array whose runtime type is
        // HWDMProcDocumentHistory[]. An Object[] holding the same elements would fail with
        // ClassCastException.
        HWDMProcDocumentHistory[] returnHWDMProcDocumentHistoryArray = (HWDMProcDocumentHistory[])getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentHistory(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        }
        return returnHWDMProcDocumentHistoryArray;
    }

    public HWDMProcDocumentHistory[] getDMProcDocumentHistory(XMLResultSet xmlResultSet)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentHistory(xmlResultSet="+xmlResultSet+") - start");
        }

        // Same delegation as the stream overload, for input already parsed into an XMLResultSet.
        HWDMProcDocumentHistory[] returnHWDMProcDocumentHistoryArray = (HWDMProcDocumentHistory[])getHWElements(xmlResultSet);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentHistory(xmlResultSet="+xmlResultSet+") - end");
        }
        return returnHWDMProcDocumentHistoryArray;
    }

    public HWElementList getDMProcDocumentHistoryList(InputStream xmlResultSetInputStream)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentHistoryList(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");
        }

        // Yields the inherited list wrapper rather than a typed array. The XMLResultSet variant
        // below does the same for parsed input.
        HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentHistoryList(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        }
        return returnHWElementList;
    }

    public HWElementList getDMProcDocumentHistoryList(XMLResultSet xmlResultSet)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentHistoryList(xmlResultSet="+xmlResultSet+") - start");
        }

        HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentHistoryList(xmlResultSet="+xmlResultSet+") - end");
        }
        return returnHWElementList;
    }

}
