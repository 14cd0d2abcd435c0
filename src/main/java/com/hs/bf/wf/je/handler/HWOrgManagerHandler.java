package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWOrgManager;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWOrgManagers;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * HWOrgManagerHandler provides functions to operate on HWOrgManager.
 */
public class HWOrgManagerHandler extends HWElementHandler {
	private static final Logger logger = Logger.getLogger(HWOrgManagerHandler.class);
	
	/**
	 * The shared instance is built once at class initialization through the constructor that
	 * passes only HWOrgManager.class to the base handler.
	 */
	private static HWOrgManagerHandler instance = new HWOrgManagerHandler ();
	/**
	 * Always returns the same object; the field is never reassigned, so the lock guards no change
	 * of state.
	 */
	public synchronized static HWOrgManagerHandler getInstance() {
		return instance;
	}

	/**
	 * Constructor
	 *
	 */
	public HWOrgManagerHandler() {
		super (HWOrgManager.class);
	}
	/**
	 * Constructor
	 * 
	 * @param hwSession
	 *
	 */
	public HWOrgManagerHandler(HWSession hwSession) {
		super (HWOrgManager.class, hwSession);
	}
	/**
	 * Constructor
	 * 
	 * @param hwElementHandler
	 *
	 */
	public HWOrgManagerHandler(HWElementHandler hwElementHandler) {
		super (HWOrgManager.class, hwElementHandler);
	}
	/**
	 * Constructor
	 * 
	 * @param sessionInfoXML
	 *
	 */
	public HWOrgManagerHandler(String sessionInfoXML) {
		super (HWOrgManager.class, sessionInfoXML);
	}

	/**
	 * Retrieves the HWOrgManager represented by the given HWItem.
	 * 
	 * @param hwItem - the HWItem represents the OrgManager 
	 * @return the HWOrgManager represented by the given HWItem
	 * 
	 * @throws HWException
	 */
	public HWOrgManager getOrgManager(HWItem hwItem) throws HWException{
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgManager(hwItem=" + hwItem + ") - start");
		}
		
		// A null element passes the cast; any type other than HWOrgManager throws
		// ClassCastException.
		HWOrgManager returnHWOrgManager = (HWOrgManager)getHWElement(hwItem);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgManager(hwItem=" + hwItem + ") - end");
		}
		return returnHWOrgManager;
	}

	/**
	 * Retrieves multiple HWOrgManager represented by given HWOrgManagers.
	 * 
	 * @param orgManagers
	 * 
	 * @return the HWOrgManager object array represented by the given HWOrgManagers
	 * @throws HWException
	 */
	public HWOrgManager[] getOrgManagers(HWOrgManagers orgManagers) throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgManagers(orgManagers=" + orgManagers + ") - start");
		}
		
		try {
			// With a count of zero or less the method returns null, not an empty array, so callers
			// must check for null.
			HWOrgManager[] orgmanagerElements = null;
			int count = orgManagers.getCount();
			if (count > 0) {
				orgmanagerElements = new HWOrgManager[count];
				for (int i = 0; i < count; i++) {
					// Items are read with 0-based indexes and kept in the same order. Any
					// exception here, even an HWException from getOrgManager or a
					// ClassCastException, is wrapped in a new HWException below.
					orgmanagerElements[i] = getOrgManager((HWItem)orgManagers.getItem(i));
				}
			}
			if ( logger.isDebugEnabled() ) {
				logger.debug("getOrgManagers(orgManagers=" + orgManagers + ") - end");
			}
			return orgmanagerElements;
		} catch (Exception ex) {
			// A null orgManagers also ends here, as a NullPointerException wrapped in HWException.
			logger.error("getOrgManagers(com.hs.bf.wf.jo.HWOrgManagers)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 * Retrieves multiple HWOrgManager represented by given HWOrgManagers, startIndex
	 * and size.
	 * 
	 * @param orgManagers
	 * @param startIndex - the 1-based start index of a OrgManager list
	 * @param size - the size of require HWOrgManager list
	 * 
	 * @return the HWOrgManager object array 
	 * @throws HWException
	 */
	public HWOrgManager[] getOrgManagers(HWOrgManagers orgManagers, int startIndex, int size) throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgManagers(orgManagers=" + orgManagers + ","
					+ " startIndex=" + startIndex + ", size=" + size + ") - start");
		}
		
		try {
			// startIndex arrives 1-based; decrementing makes it 0-based, and any value at or below
			// 1 starts from the first item. Integer.MIN_VALUE wraps to Integer.MAX_VALUE and so
			// yields null.
			--startIndex;
			if (startIndex < 0) {
				startIndex = 0;
			}

			HWOrgManager[] orgmanagerElements = null;
			int count = orgManagers.getCount();
			// A start past the last item returns null rather than an empty array.
			if (count > 0 && startIndex < count ) {
				// Example: count 10, startIndex 8, size 5 gives index 7 and min(3, 5) = 3 items,
				// indexes 7 to 9. A size of 0 gives an empty array; a negative size makes the
				// allocation throw, and that is wrapped in HWException.
				int actualSize = Math.min(count - startIndex, size);
				orgmanagerElements = new HWOrgManager[actualSize];
				for (int i = 0; i < actualSize; i++) {
					orgmanagerElements[i] = getOrgManager((HWItem)orgManagers.getItem(startIndex + i));
				}
			}
			if ( logger.isDebugEnabled() ) {
				// This message logs the adjusted 0-based startIndex, so it can differ from the
				// value in the start message.
				logger.debug("getOrgManagers(orgManagers=" + orgManagers + ","
						+ " startIndex=" + startIndex + ", size=" + size + ") - end");
			}
			return orgmanagerElements;
		} catch (Exception ex) {
			logger.error("getOrgManagers(com.hs.bf.wf.jo.HWOrgManagers, int, int)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 * Retrieves multiple HWOrgManager represented by the given
	 * xmlResultSetInputStream.
	 * 
	 * @param xmlResultSetInputStream - the HWItems represents the HWOrgManager
	 * @return the HWOrgManagers represented by the given xmlResultSetInputStream
	 * @throws HWException
	 */
	public HWOrgManager[] getOrgManagers(InputStream xmlResultSetInputStream) throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgManagers(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}
		
		// The cast checks the runtime array type, so an HWElement[] holding only HWOrgManager
		// objects would still throw ClassCastException.
		HWOrgManager[] returnHWOrgManagerArray = (HWOrgManager[])getHWElements(xmlResultSetInputStream);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgManagers(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWOrgManagerArray;
	}

	/**
	 * Retrieves multiple HWOrgManager from <code>XMLResultSet</code>.
	 * 
	 * @param xmlResultSet
	 * 
	 * @return The HWOrgManager object array
	 * @throws HWException
	 */
	public HWOrgManager[] getOrgManagers(XMLResultSet xmlResultSet) throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgManagers(xmlResultSet=" + xmlResultSet + ") - start");
		}
		
		HWOrgManager[] returnHWOrgManagerArray = (HWOrgManager[])getHWElements(xmlResultSet);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgManagers(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWOrgManagerArray;
	}

	/**
	 * Retrieves the Orgmanagerlist including all the information about HWOrgManagers.
	 * 
	 * @param xmlResultSetInputStream
	 *            - the HWItems represents the HWOrgManagerList
	 * @return the HWOrgManagers represented by the given xmlResultSetInputStream
	 * @throws HWException
	 */
	public HWElementList getOrgManagerList(InputStream xmlResultSetInputStream)
			throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgManagerList(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - start"); //$NON-NLS-1$
		}
		// The list is returned without a cast, so its element types are not checked here.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgManagerList(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - end"); //$NON-NLS-1$
		}
		return returnHWElementList;
	}

	/**
	 * Retrieves the Orgmanagerlist including all the information about HWOrgManagers.
	 * 
	 * @param xmlResultSet
	 * @return the HWOrgManagers represented by the given xmlResultSet
	 * @throws HWException
	 */
	public HWElementList getOrgManagerList(XMLResultSet xmlResultSet)
			throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgManagerList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgManagerList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}
}
