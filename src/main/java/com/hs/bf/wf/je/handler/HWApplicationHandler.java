/*
 * Converts workflow items and XML result sets into HWApplication element objects by delegating to
 * the HWElementHandler base, which each constructor binds to the HWApplication class.
 * getApplication casts the element the base produces for one item. The HWApplications overloads
 * loop over the container and call getApplication for every item or for a one-based page of them.
 * The stream and XMLResultSet overloads defer to the base, casting the returned array or passing
 * the HWElementList through. getInstance hands out one eagerly built shared handler, and the other
 * constructors tie new handlers to a session, a parent handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWApplication;
import com.hs.bf.wf.jo.HWApplications;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWApplicationHandler extends HWElementHandler {
	/**
	 * Debug calls below check isDebugEnabled first, so their concatenated messages cost nothing
	 * when debug is off.
	 */
	private static final Logger logger = Logger.getLogger(HWApplicationHandler.class);
	
    /**
     * singleton.
     *
     */
    private static HWApplicationHandler instance = new HWApplicationHandler();
    
    /**
     * Always returns the same eagerly created object; handlers tied to a particular session or
     * parent handler come from the public constructors instead.
     */
    public static synchronized HWApplicationHandler getInstance() {
        return instance;
    }
    
	/**
	 * 构造函数
	 */
	public HWApplicationHandler() {
		super(HWApplication.class);
	}

	/**
	 * 构造函数
	 * 
	 * @param hwSession com.hs.bf.wf.jo.HWSession
	 */
	public HWApplicationHandler(HWSession hwSession) {
		// Passes the element class and the given session to the base constructor.
		super(HWApplication.class, hwSession);
	}

	/**
	 * 构造函数
	 * 
	 * @param hwElementHandler com.hs.bf.wf.je.HWElementHandler
	 */
	public HWApplicationHandler(HWElementHandler hwElementHandler) {
		// Passes the element class and another handler to the base constructor.
		super(HWApplication.class, hwElementHandler);
	}

	/**
	 * 构造函数
	 * 
	 * @param sessionInfoXML java.lang.String
	 */
	public HWApplicationHandler(String sessionInfoXML) {
		// Passes the element class and session information as an XML string to the base
		// constructor.
		super(HWApplication.class, sessionInfoXML);
	}

	/**
	 * 取得应用
	 * 
	 * @param hwItem com.hs.bf.wf.jo.HWItem
	 * @return com.hs.bf.wf.je.element.HWApplication
	 */
	public HWApplication getApplication(HWItem hwItem) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getApplication(hwItem=" + hwItem + ") - start");
    	}

    	// A ClassCastException from this cast, or an HWException from the base, goes straight to
    	// the caller, since this method catches nothing.
    	HWApplication returnHWApplication = (HWApplication) getHWElement(hwItem);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getApplication(hwItem=" + hwItem + ") - end");
    	}
    	return returnHWApplication;
	}

    /**
     * 取得应用集合
     * 
     * @param applications com.hs.bf.wf.jo.HWApplications
     * @return com.hs.bf.wf.je.element.HWApplication[]
     * @throws HWException
     */
	public HWApplication[] getApplications(HWApplications applications) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getApplications(applications=" + applications + ") - start");
    	}

    	// The catch turns every failure into an HWException after logging it: a null container
    	// gives a NullPointerException, and an HWException from getApplication gets wrapped a
    	// second time.
    	try {
    		// Left null for a container whose count is zero or less; no empty array is returned.
    		HWApplication[] applicationElements = null;
    		int count = applications.getCount();
    		if (count > 0) {
    			applicationElements = new HWApplication[count];
    			// Reads positions 0 through count-1 in order, so result index i matches container
    			// position i.
    			for (int i = 0; i < count; i++)
    				applicationElements[i] = getApplication((HWItem) applications.getItem(i));
    		}
    		if (logger.isDebugEnabled()) {
    			logger.debug("getApplications(applications=" + applications + ") - end");
    		}
    		return applicationElements;
    	} catch(Exception ex) {
    		logger.error("getApplications(com.hs.bf.wf.jo.HWApplications)", ex);
    		throw new HWException(ex);
    	}
    }
    
    /**
     * 取得应用集合
     * 
     * @param applications com.hs.bf.wf.jo.HWApplications
     * @param startIndex int
     * @param size int
     * @return com.hs.bf.wf.je.element.HWApplication[]
     * @throws HWException
     */
	public HWApplication[] getApplications(HWApplications applications, int startIndex, int size) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getApplications(applications=" + applications + ", startIndex=" + startIndex + ", size=" + size + ") - start");
    	}

    	try {
    		// 索引记数是从１开始的
    		if(--startIndex < 0) startIndex = 0;

    		// startIndex is zero-based from here on; 0 or any negative input ends up as 0, the
    		// same as passing 1.
    		HWApplication[] applicationElements = null;
    		int count = applications.getCount();

    		// For count 5, startIndex 6 becomes position 5, which is not below 5, so the result
    		// stays null.
    		if (count > 0 && startIndex < count) {
    			// Trims the page to what remains: count 5, startIndex 2, size 10 gives position 1
    			// and min(4, 10) = 4 items at positions 1 to 4. Size 0 gives an empty array; a
    			// negative size throws during allocation and is wrapped by the catch.
    			int actualSize = Math.min(count - startIndex, size); 
    			applicationElements = new HWApplication[actualSize];
    			for (int i = 0; i < actualSize; i++)
    				applicationElements[i] = getApplication((HWItem) applications.getItem(startIndex + i));
    		}
    		// Logs the adjusted zero-based startIndex rather than the caller's value.
    		if (logger.isDebugEnabled()) {
    			logger.debug("getApplications(applications=" + applications + ", startIndex=" + startIndex + ", size=" + size + ") - end");
    		}
    		return applicationElements;
    	} catch(Exception ex) {
    		logger.error("getApplications(com.hs.bf.wf.jo.HWApplications, int, int)", ex);
    		throw new HWException(ex);
    	}
    }

    /**
     * 取得应用集合
     * 
     * @param xmlResultSetInputStream java.io.InputStream
     * @return com.hs.bf.wf.je.element.HWApplication[]
     * @throws HWException
     */
	public HWApplication[] getApplications(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getApplications(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    	}

    	// Succeeds only if the base returns an array whose runtime type is HWApplication[]; a
    	// failed cast is not caught here.
    	HWApplication[] returnHWApplicationArray = (HWApplication[]) getHWElements(xmlResultSetInputStream);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getApplications(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    	}
    	return returnHWApplicationArray;
	}
    
    /**
     * 取得应用集合
     * 
     * @param xmlResultSet com.hs.bf.web.xmlrs.XMLResultSet
     * @return com.hs.bf.wf.je.element.HWApplication[]
     * @throws HWException
     */
	public HWApplication[] getApplications(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getApplications(xmlResultSet=" + xmlResultSet + ") - start");
    	}

    	// Same casting and propagation as the stream overload, for an XMLResultSet input.
    	HWApplication[] returnHWApplicationArray = (HWApplication[]) getHWElements(xmlResultSet);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getApplications(xmlResultSet=" + xmlResultSet + ") - end");
    	}
    	return returnHWApplicationArray;
	}
	
    /**
     * 取得应用集合
     * 
     * @param xmlResultSetInputStream java.io.InputStream
     * @return com.hs.bf.wf.je.HWElementList
     * @throws HWException
     */
	public HWElementList getApplicationList(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getApplicationList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    	}

    	// Hands back the base HWElementList unchanged, with no cast to the element type.
    	HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getApplicationList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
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
	public HWElementList getApplicationList(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getApplicationList(xmlResultSet=" + xmlResultSet + ") - start");
    	}

    	// Same pass-through as the stream overload, for an XMLResultSet input.
    	HWElementList returnHWElementList = getHWElementList(xmlResultSet);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getApplicationList(xmlResultSet=" + xmlResultSet + ") - end");
    	}
    	return returnHWElementList;
	}
    
}
