/*
 * Wraps HWElementHandler so that element lookups come back typed as HWJobTitle. getJobTitle casts
 * a single inherited lookup; the two HWJobTitles overloads call it for every item of the container
 * or for a one-based page of it, wrapping any exception in HWException. The stream and
 * XMLResultSet overloads hand off to getHWElements or getHWElementList in a single call. Debug
 * logging marks the start and end of each public method, and a shared instance is created eagerly
 * at class load.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWJobTitle;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWJobTitles;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWJobTitleHandler extends HWElementHandler
{
    private static final Logger logger = Logger.getLogger(HWJobTitleHandler.class);

    /**
     * Single shared handler, created through the no-argument constructor when the class is
     * initialised.
     */
    private static HWJobTitleHandler instance = new HWJobTitleHandler();

    /**
     * Synchronized, although it only returns a field that was already set at class load.
     */
    public static synchronized HWJobTitleHandler getInstance() {
        return instance;
    }

    public HWJobTitleHandler() {
        super(HWJobTitle.class);
    }

    public HWJobTitleHandler(HWSession hwSession) {
        super(HWJobTitle.class, hwSession);
    }

    public HWJobTitleHandler(HWElementHandler hwElementHandler) {
        super(HWJobTitle.class, hwElementHandler);
    }

    public HWJobTitleHandler(String sessionInfoXML) {
        super(HWJobTitle.class, sessionInfoXML);
    }

    /**
     * Get JobTitle element.
     *
     * @param hwItem HWItem
     * @return HWJobTitle
     * @throws com.hs.bf.wf.jo.HWException
     */
    public HWJobTitle getJobTitle(HWItem hwItem) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getJobTitle(hwItem=" + hwItem + ") - start");
        }

        // An HWException from getHWElement, or a ClassCastException for a non-HWJobTitle element,
        // propagates unwrapped because nothing catches it here.
        HWJobTitle returnHWJobTitle = (HWJobTitle) getHWElement(hwItem);
        if (logger.isDebugEnabled())
        {
            logger.debug("getJobTitle(hwItem=" + hwItem + ") - end");
        }
        return returnHWJobTitle;
    }

    public HWJobTitle[] getJobTitles(HWJobTitles jobTitles) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getJobTitles(jobTitles=" + jobTitles + ") - start");
        }

        try {
            HWJobTitle[] jobtitleElements = null;
            int count = jobTitles.getCount();
            // With no items the method returns null instead of an empty array.
            if (count > 0) {
                jobtitleElements = new HWJobTitle[count];
                for (int i = 0; i < count; i++) {
                    // Items keep their container order, and each must be an HWItem or the cast
                    // fails inside the try.
                    jobtitleElements[i] = getJobTitle((HWItem) jobTitles.getItem(i));
                }
            }

            if (logger.isDebugEnabled())
            {
                logger.debug("getJobTitles(jobTitles=" + jobTitles + ") - end");
            }
            return jobtitleElements;
        }
        catch (Exception ex) {
            logger.error("getJobTitles(com.hs.bf.wf.jo.HWJobTitles)", ex);
            // Any exception, including an HWException from getJobTitle, is logged once and
            // rewrapped in a new HWException.
            throw new HWException(ex);
        }
    }

    public HWJobTitle[] getJobTitles(HWJobTitles jobTitles, int startIndex, int size) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getJobTitles(jobTitles=" + jobTitles + ", startIndex=" + startIndex + ", size=" + size + ") - start");
        }
        try {
            // Shifts the one-based startIndex to zero-based; 0 and negative values fall back to
            // the first item.
            if ((--startIndex) < 0) {
                startIndex = 0;
            }
            HWJobTitle[] jobtitleElements = null;
            int count = jobTitles.getCount();
            // Returns null when the container is empty or the start lies at or past count.
            if (count > 0 && startIndex < count) {
                // Example: count 10, startIndex 1, size 3 gives startIndex 0 and actualSize
                // min(10, 3) = 3, so items 0 to 2. Size 0 gives an empty array, and a negative
                // size makes the allocation throw, which is then wrapped.
                int actualSize = Math.min(count - startIndex, size);
                jobtitleElements = new HWJobTitle[actualSize];
                for (int i = 0; i < actualSize; i++) {
                    jobtitleElements[i] = getJobTitle((HWItem) jobTitles.getItem(startIndex + i));
                }
            }
            if (logger.isDebugEnabled())
            {
                // Records the adjusted zero-based startIndex rather than the caller's value.
                logger.debug("getJobTitles(jobTitles=" + jobTitles + ", startIndex=" + startIndex + ", size=" + size + ") - end");
            }
            return jobtitleElements;
        }
        catch (Exception ex) {
            logger.error("getJobTitles(com.hs.bf.wf.jo.HWJobTitles, int, int)", ex);
            throw new HWException(ex);
        }
    }

    public HWJobTitle[] getJobTitles(InputStream xmlResultSetInputStream) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getJobTitles(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // Succeeds only when getHWElements builds its array with HWJobTitle as the component type.
        HWJobTitle[] returnHWJobTitleArray = (HWJobTitle[]) getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getJobTitles(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWJobTitleArray;
    }

    public HWJobTitle[] getJobTitles(XMLResultSet xmlResultSet) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getJobTitles(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWJobTitle[] returnHWJobTitleArray = (HWJobTitle[]) getHWElements(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getJobTitles(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWJobTitleArray;
    }


    public HWElementList getJobTitleList(InputStream xmlResultSetInputStream) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getJobTitleList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // No cast is applied to the returned list.
        HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getJobTitleList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWElementList;
    }

    public HWElementList getJobTitleList(XMLResultSet xmlResultSet) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getJobTitleList(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getJobTitleList(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWElementList;
    }
}
