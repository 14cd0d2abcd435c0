/*
 * Retrieves activity elements through the HWElementHandler base, constructed with HWActivity.class
 * and an optional session context. Besides the usual single-item, stream and XMLResultSet lookups,
 * it converts an HWActivities collection into an HWActivity array, either whole or as a window
 * that starts at a 1-based index. Both collection methods call getActivity for each item in order.
 * They log and wrap any exception in HWException, and they return null rather than an empty array
 * when nothing is selected.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWActivity;
import com.hs.bf.wf.jo.HWActivities;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWActivityHandler extends HWElementHandler {
    
	private static final Logger logger = Logger.getLogger(HWActivityHandler.class);

    /**
     * Built at class initialization with the no-argument constructor, so the shared handler
     * returned by getInstance carries no session context.
     */
    private static HWActivityHandler instance = new HWActivityHandler();
    
    public static synchronized HWActivityHandler getInstance() {
        return instance;
    }
    
    public HWActivityHandler() {
        super(HWActivity.class);
    }

    public HWActivityHandler(HWSession hwSession) {
        super(HWActivity.class, hwSession);
    }
    
    public HWActivityHandler(HWElementHandler hwElementHandler) {
        super(HWActivity.class, hwElementHandler);
    }
    
    public HWActivityHandler(String sessionInfoXML) {
        super(HWActivity.class, sessionInfoXML);
    }
    

    public HWActivity getActivity(HWItem hwItem) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActivity(hwItem="+hwItem+") - start");

    	// A non-HWActivity result fails this cast with ClassCastException, which is not wrapped in
    	// HWException here.
    	HWActivity returnHWActivity = (HWActivity)getHWElement(hwItem);

    	if (logger.isDebugEnabled())
            logger.debug("getActivity(hwItem="+hwItem+") - end");
        return returnHWActivity;
    }

    /**
     * Each item of the collection is fetched one at a time through getActivity, so the result
     * array keeps the collection's order.
     */
    public HWActivity[] getActivities(HWActivities activities) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActivities(activities="+activities+") - start");

        try {
            // Stays null when the count is zero or less, so callers get null instead of an empty
            // array.
            HWActivity[] activityElements = null;
            int count = activities.getCount();
            if (count>0) {
                activityElements = new HWActivity[count];
                for (int i=0; i<count; i++) {
                    // Each item is cast to HWItem; a non-HWItem entry throws ClassCastException,
                    // which the catch below turns into HWException.
                    activityElements[i] = getActivity((HWItem)activities.getItem(i));
                }
            }
        	if (logger.isDebugEnabled())
                logger.debug("getActivities(activities="+activities+") - end");
            return activityElements;
        }
        catch (Exception ex) {
        	logger.error("getActivities(com.hs.bf.wf.jo.HWActivities)", ex);
            throw new HWException(ex);
        }
    }

    public HWActivity[] getActivities(HWActivities activities, int startIndex, int size) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActivities(activities="+activities+", startIndex="+startIndex+", size="+size+") - start");

        try {
            // startIndex is 1-based
            --startIndex;
            if (startIndex<0) {
                startIndex = 0;
            }
            HWActivity[] activityElements = null;
            int count = activities.getCount();
            // A start past the end selects nothing: with count 10, startIndex 11 becomes 10 and
            // the method returns null.
            if ((count>0) && (startIndex<count)) {
                // Trims the window to the items that remain; with count 10, startIndex 9 and size
                // 5, startIndex becomes 8 and actualSize is min(2, 5) = 2. A size of 0 yields an
                // empty array, and a negative size throws NegativeArraySizeException, which the
                // catch wraps.
                int actualSize = Math.min(count-startIndex, size);
                activityElements = new HWActivity[actualSize];
                for (int i=0; i<actualSize; i++) {
                    activityElements[i] = getActivity((HWItem)activities.getItem(startIndex+i));
                }
            }
        	// This message prints the adjusted 0-based startIndex, not the value the caller
        	// passed.
        	if (logger.isDebugEnabled())
                logger.debug("getActivities(activities="+activities+", startIndex="+startIndex+", size="+size+") - end");
            return activityElements;
        }
        catch (Exception ex) {
        	logger.error("getActivities(com.hs.bf.wf.jo.HWActivities, int, int)", ex);
            throw new HWException(ex);
        }
    }

    public HWActivity[] getActivities(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActivities(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

    	// The cast succeeds only if the base returns an array created as HWActivity[] or a subtype
    	// array.
    	HWActivity[] returnHWActivityArray = (HWActivity[])getHWElements(xmlResultSetInputStream);

    	if (logger.isDebugEnabled())
            logger.debug("getActivities(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        return returnHWActivityArray;
    }

    public HWActivity[] getActivities(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActivities(xmlResultSet="+xmlResultSet+") - start");

    	HWActivity[] returnHWActivityArray = (HWActivity[])getHWElements(xmlResultSet);

    	if (logger.isDebugEnabled())
            logger.debug("getActivities(xmlResultSet="+xmlResultSet+") - end");
        return returnHWActivityArray;
    }

    public HWElementList getActivityList(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActivityList(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

    	// Returned uncast, so it cannot fail the array-type check that the array variants can
    	// fail.
    	HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);

    	if (logger.isDebugEnabled())
            logger.debug("getActivityList(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        return returnHWElementList;
    }

    public HWElementList getActivityList(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled())
            logger.debug("getActivityList(xmlResultSet="+xmlResultSet+") - start");

    	HWElementList returnHWElementList = getHWElementList(xmlResultSet);

    	if (logger.isDebugEnabled())
            logger.debug("getActivityList(xmlResultSet="+xmlResultSet+") - end");
        return returnHWElementList;
    }

}
