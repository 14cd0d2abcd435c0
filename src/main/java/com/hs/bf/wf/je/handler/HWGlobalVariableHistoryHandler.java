/*
 * Returns workflow elements typed as HWGlobalVariableHistory by delegating to the inherited
 * lookups of HWElementHandler and casting what they return. The single-item method is the building
 * block: both container overloads walk an HWGlobalVariableHistorys item by item through it, either
 * whole or as a one-based page, and rewrap any failure as an HWException. The stream and
 * XMLResultSet overloads go straight to getHWElements or getHWElementList instead. Every public
 * method writes a start and an end line at debug level around its work.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWGlobalVariableHistory;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWGlobalVariableHistorys;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWGlobalVariableHistoryHandler extends HWElementHandler
{
    private static final Logger logger = Logger.getLogger(HWGlobalVariableHistoryHandler.class);

    /**
     * Shared handler created once at class load through the no-argument constructor, so it is
     * given no session, handler or session XML.
     */
    private static HWGlobalVariableHistoryHandler instance = new HWGlobalVariableHistoryHandler();

    /**
     * Only reads a field fixed at class initialisation; the synchronized modifier just makes each
     * caller take the class lock for that read.
     */
    public static synchronized HWGlobalVariableHistoryHandler getInstance() {
        return instance;
    }

    public HWGlobalVariableHistoryHandler() {
        // Every constructor hands HWGlobalVariableHistory.class to the superclass first; the casts
        // in this class assume the inherited lookups produce that type.
        super(HWGlobalVariableHistory.class);
    }

    public HWGlobalVariableHistoryHandler(HWSession hwSession) {
        super(HWGlobalVariableHistory.class, hwSession);
    }

    public HWGlobalVariableHistoryHandler(HWElementHandler hwElementHandler) {
        super(HWGlobalVariableHistory.class, hwElementHandler);
    }

    public HWGlobalVariableHistoryHandler(String sessionInfoXML) {
        super(HWGlobalVariableHistory.class, sessionInfoXML);
    }

    /**
     * Get GlobalVariableHistory element.
     *
     * @param hwItem HWItem
     * @return HWGlobalVariableHistory
     * @throws com.hs.bf.wf.jo.HWException
     */
    public HWGlobalVariableHistory getGlobalVariableHistory(HWItem hwItem) throws HWException {
        // The guard skips building the message, including the call to hwItem's toString, whenever
        // debug logging is off.
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableHistory(hwItem=" + hwItem + ") - start");
        }

        // There is no try/catch here, so an HWException from getHWElement, or a ClassCastException
        // if it yields another element type, reaches the caller as is.
        HWGlobalVariableHistory returnHWGlobalVariableHistory = (HWGlobalVariableHistory) getHWElement(hwItem);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableHistory(hwItem=" + hwItem + ") - end");
        }
        return returnHWGlobalVariableHistory;
    }

    public HWGlobalVariableHistory[] getGlobalVariableHistorys(HWGlobalVariableHistorys globalVariableHistorys) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableHistorys(globalVariableHistorys=" + globalVariableHistorys + ") - start");
        }

        try {
            HWGlobalVariableHistory[] globalvariablehistoryElements = null;
            int count = globalVariableHistorys.getCount();
            // A count of zero or less leaves the result null, so callers get null rather than an
            // empty array.
            if (count > 0) {
                globalvariablehistoryElements = new HWGlobalVariableHistory[count];
                for (int i = 0; i < count; i++) {
                    // Each item is cast to HWItem first; an item of another type throws
                    // ClassCastException, which the catch below turns into an HWException.
                    globalvariablehistoryElements[i] = getGlobalVariableHistory((HWItem) globalVariableHistorys.getItem(i));
                }
            }

            if (logger.isDebugEnabled())
            {
                logger.debug("getGlobalVariableHistorys(globalVariableHistorys=" + globalVariableHistorys + ") - end");
            }
            return globalvariablehistoryElements;
        }
        catch (Exception ex) {
            // Every exception is logged and wrapped in a new HWException, including an HWException
            // already thrown by getGlobalVariableHistory and a NullPointerException from a null
            // container.
            logger.error("getGlobalVariableHistorys(com.hs.bf.wf.jo.HWGlobalVariableHistorys)", ex);
            throw new HWException(ex);
        }
    }

    public HWGlobalVariableHistory[] getGlobalVariableHistorys(HWGlobalVariableHistorys globalVariableHistorys, int startIndex, int size) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableHistorys(globalVariableHistorys=" + globalVariableHistorys + ", startIndex=" + startIndex + ", size=" + size + ") - start");
        }
        try {
            // startIndex arrives one-based and becomes zero-based here; zero and negative values
            // both clamp to the first item.
            if ((--startIndex) < 0) {
                startIndex = 0;
            }
            HWGlobalVariableHistory[] globalvariablehistoryElements = null;
            int count = globalVariableHistorys.getCount();
            if (count > 0 && startIndex < count) {
                // The page is cut to the items left: with count 6, startIndex 3 and size 5,
                // startIndex becomes 2 and actualSize is min(4, 5) = 4, covering items 2 to 5.
                // Size 0 gives an empty array; a negative size makes the allocation throw, which
                // is then wrapped.
                int actualSize = Math.min(count - startIndex, size);
                globalvariablehistoryElements = new HWGlobalVariableHistory[actualSize];
                for (int i = 0; i < actualSize; i++) {
                    globalvariablehistoryElements[i] = getGlobalVariableHistory((HWItem) globalVariableHistorys.getItem(startIndex + i));
                }
            }
            if (logger.isDebugEnabled())
            {
                // Logs the decremented, zero-based startIndex, not the value the caller passed in.
                logger.debug("getGlobalVariableHistorys(globalVariableHistorys=" + globalVariableHistorys + ", startIndex=" + startIndex + ", size=" + size + ") - end");
            }
            return globalvariablehistoryElements;
        }
        catch (Exception ex) {
            logger.error("getGlobalVariableHistorys(com.hs.bf.wf.jo.HWGlobalVariableHistorys, int, int)", ex);
            throw new HWException(ex);
        }
    }

    public HWGlobalVariableHistory[] getGlobalVariableHistorys(InputStream xmlResultSetInputStream) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableHistorys(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // The cast succeeds only when the array from getHWElements has HWGlobalVariableHistory, or
        // a subtype, as its runtime component type.
        HWGlobalVariableHistory[] returnHWGlobalVariableHistoryArray = (HWGlobalVariableHistory[]) getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableHistorys(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWGlobalVariableHistoryArray;
    }

    public HWGlobalVariableHistory[] getGlobalVariableHistorys(XMLResultSet xmlResultSet) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableHistorys(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWGlobalVariableHistory[] returnHWGlobalVariableHistoryArray = (HWGlobalVariableHistory[]) getHWElements(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableHistorys(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWGlobalVariableHistoryArray;
    }


    public HWElementList getGlobalVariableHistoryList(InputStream xmlResultSetInputStream) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableHistoryList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // The inherited HWElementList is returned without any cast, so no element-type check
        // happens here.
        HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableHistoryList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWElementList;
    }

    public HWElementList getGlobalVariableHistoryList(XMLResultSet xmlResultSet) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableHistoryList(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableHistoryList(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWElementList;
    }
}
