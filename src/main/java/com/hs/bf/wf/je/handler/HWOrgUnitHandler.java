package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWOrgUnit;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWOrgUnits;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * HWOrgUnitHandler provides the functions to operate on HWOrgUnit.
 */
public class HWOrgUnitHandler extends HWElementHandler {
	private static final Logger logger = Logger
			.getLogger(HWOrgUnitHandler.class);

	/**
	 * The shared instance is created once, when the class initializes, using the constructor that
	 * passes only HWOrgUnit.class to the base handler.
	 */
	private static HWOrgUnitHandler instance = new HWOrgUnitHandler();

	/**
	 * Every call returns the same object; nothing reassigns the field, so the lock protects no
	 * change of state.
	 */
	public synchronized static HWOrgUnitHandler getInstance() {
		return instance;
	}

	/**
	 * Constructor
	 * 
	 */
	public HWOrgUnitHandler() {
		super(HWOrgUnit.class);
	}

	/**
	 * Constructor
	 * 
	 * @param hwSession
	 * 
	 */
	public HWOrgUnitHandler(HWSession hwSession) {
		super(HWOrgUnit.class, hwSession);
	}

	/**
	 * Constructor
	 * 
	 * @param hwElementHandler
	 * 
	 */
	public HWOrgUnitHandler(HWElementHandler hwElementHandler) {
		super(HWOrgUnit.class, hwElementHandler);
	}

	/**
	 * Constructor
	 * 
	 * @param sessionInfoXML
	 * 
	 */
	public HWOrgUnitHandler(String sessionInfoXML) {
		super(HWOrgUnit.class, sessionInfoXML);
	}

	/**
	 * Retrieves the HWOrgUnit represented by the given HWItem.
	 * 
	 * @param hwItem
	 *            - the HWItem represents the OrgUnit
	 * @return the HWOrgUnit represented by the given HWItem
	 * @throws HWException
	 */
	public HWOrgUnit getOrgUnit(HWItem hwItem) throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgUnit(hwItem=" + hwItem + ") - start"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// A null element passes the cast unchanged; an element of any other type throws
		// ClassCastException.
		HWOrgUnit returnHWOrgUnit = (HWOrgUnit) getHWElement(hwItem);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgUnit(hwItem=" + hwItem + ") - end"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return returnHWOrgUnit;
	}

	/**
	 * Retrieves multiple HWOrgUnit represented by given HWOrgUnits.
	 * 
	 * @param orgUnits
	 * 
	 * @return the HWOrgUnit object array represented by the given HWOrgUnits
	 * @throws HWException
	 */
	public HWOrgUnit[] getOrgUnits(HWOrgUnits orgUnits) throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgUnits(orgUnits=" + orgUnits + ") - start");
		}
		
		try {
			// When the count is zero or less, null is returned instead of an empty array.
			HWOrgUnit[] orgunitElements = null;
			int count = orgUnits.getCount();
			if (count > 0) {
				orgunitElements = new HWOrgUnit[count];
				for (int i = 0; i < count; i++) {
					// getItem is called with 0-based indexes and the result keeps their order. Any
					// exception, including an HWException from getOrgUnit, is wrapped in a new
					// HWException by the catch below.
					orgunitElements[i] = getOrgUnit((HWItem) orgUnits.getItem(i));
				}
			}
			if ( logger.isDebugEnabled() ) {
				logger.debug("getOrgUnits(orgUnits=" + orgUnits + ") - end");
			}
			return orgunitElements;
		} catch (Exception ex) {
			// A null orgUnits arrives here as a NullPointerException and leaves as an HWException.
			logger.error("getOrgUnits(com.hs.bf.wf.jo.HWOrgUnits)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 * Retrieves multiple HWOrgUnit represented by given HWOrgUnits and startIndex size.
	 * 
	 * @param orgUnits
	 * @param startIndex
	 *            - the 1-based start index of a orgunit list
	 * @param size
	 *            - the size of require HWOrgUnit list
	 * 
	 * @return the HWOrgUnit object array
	 * @throws HWException
	 */
	public HWOrgUnit[] getOrgUnits(HWOrgUnits orgUnits, int startIndex, int size) throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgUnits(orgUnits=" + orgUnits + ", startIndex=" + startIndex + ", size=" + size + ") - start");
		}
		
		try {
			// The caller's 1-based startIndex becomes 0-based here; 0, 1 and negative values all
			// start at the first item. Integer.MIN_VALUE wraps to Integer.MAX_VALUE, which yields
			// null.
			--startIndex;
			if (startIndex < 0) {
				startIndex = 0;
			}

			HWOrgUnit[] orgunitElements = null;
			int count = orgUnits.getCount();
			// A start beyond the last item returns null, not an empty array.
			if (count > 0 && startIndex < count) {
				// Example: count 4, startIndex 2, size 10 gives index 1 and min(3, 10) = 3 units,
				// indexes 1 to 3. Size 0 returns an empty array; a negative size makes the
				// allocation throw, wrapped in HWException.
				int actualSize = Math.min(count - startIndex, size);
				orgunitElements = new HWOrgUnit[actualSize];
				for (int i = 0; i < actualSize; i++) {
					orgunitElements[i] = getOrgUnit((HWItem) orgUnits
							.getItem(startIndex + i));
				}
			}
			if ( logger.isDebugEnabled() ) {
				// The logged startIndex is the adjusted 0-based value, not the one the caller
				// passed.
				logger.debug("getOrgUnits(orgUnits=" + orgUnits + ", startIndex=" + startIndex + ", size=" + size + ") - end");
			}
			return orgunitElements;
		} catch (Exception ex) {
			logger.error("getOrgUnits(com.hs.bf.wf.jo.HWOrgUnits, int, int)",
					ex);
			throw new HWException(ex);
		}
	}

	/**
	 * Retrieves multiple HWOrgUnit represented by the given
	 * xmlResultSetInputStream.
	 * 
	 * @param xmlResultSetInputStream
	 *            - the HWItems represents the HWOrgUnit
	 * @return the HWOrgUnits represented by the given xmlResultSetInputStream
	 * @throws HWException
	 */
	public HWOrgUnit[] getOrgUnits(InputStream xmlResultSetInputStream) throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgUnits(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - start"); //$NON-NLS-1$
		}
		
		// The cast is on the runtime array type, so an HWElement[] containing only HWOrgUnit
		// objects still throws ClassCastException.
		HWOrgUnit[] returnHWOrgUnitArray = (HWOrgUnit[]) getHWElements(xmlResultSetInputStream);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgUnits(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - end"); //$NON-NLS-1$
		}
		return returnHWOrgUnitArray;
	}

	/**
	 * Retrieves multiple HWOrgUnit from <code>XMLResultSet</code>.
	 * 
	 * @param xmlResultSet
	 * 
	 * @return the HWOrgUnit object array
	 * @throws HWException
	 */
	public HWOrgUnit[] getOrgUnits(XMLResultSet xmlResultSet) throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgUnits(xmlResultSet=" + xmlResultSet + ") - start");
		}
		
		HWOrgUnit[] returnHWOrgUnitArray = (HWOrgUnit[]) getHWElements(xmlResultSet);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgUnits(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWOrgUnitArray;
	}

	/**
	 * Retrieves the HWOrgUnitlist including all the information about
	 * HWOrgUnits.
	 * 
	 * @param xmlResultSetInputStream
	 *            - the HWItems represents the HWOrgUnitList
	 * @return the HWOrgUnits represented by the given xmlResultSetInputStream
	 * @throws HWException
	 */
	public HWElementList getOrgUnitList(InputStream xmlResultSetInputStream) throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgUnitList(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - start"); //$NON-NLS-1$
		}
		// No cast is applied to the list, so its element types go unchecked here.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgUnitList(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - end"); //$NON-NLS-1$
		}
		return returnHWElementList;
	}

	/**
	 * Retrieves the HWOrgUnitlist including all the information about
	 * HWOrgUnits.
	 * 
	 * @param xmlResultSet
	 * @return the HWOrgUnits represented by the given xmlResultSet
	 * @throws HWException
	 */
	public HWElementList getOrgUnitList(XMLResultSet xmlResultSet) throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgUnitList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getOrgUnitList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
