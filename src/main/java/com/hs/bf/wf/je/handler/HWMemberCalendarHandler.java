package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWMemberCalendar;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * HWMemberCalendarHandler provides the functions to operate on
 * HWMemberCalendar.
 */
public class HWMemberCalendarHandler extends HWElementHandler {
	private static final Logger logger = Logger
			.getLogger(HWMemberCalendarHandler.class);

	/**
	 * The shared instance is created once, when the class initializes, with the constructor that
	 * passes only HWMemberCalendar.class to the base handler.
	 */
	private static HWMemberCalendarHandler instance = new HWMemberCalendarHandler();

	/**
	 * Returns the same object on every call; the field is never reassigned, so the lock protects
	 * no change of state.
	 */
	public synchronized static HWMemberCalendarHandler getInstance() {
		return instance;
	}

	/**
	 * Constructor
	 * 
	 */
	public HWMemberCalendarHandler() {
		// Each constructor hands HWMemberCalendar.class to the base handler; the casts in this
		// class succeed only if the returned elements are of that type.
		super(HWMemberCalendar.class);
	}

	/**
	 * Constructor
	 * 
	 * @param hwSession
	 * 
	 */
	public HWMemberCalendarHandler(HWSession hwSession) {
		super(HWMemberCalendar.class, hwSession);
	}

	/**
	 * Constructor
	 * 
	 * @param hwElementHandler
	 * 
	 */
	public HWMemberCalendarHandler(HWElementHandler hwElementHandler) {
		super(HWMemberCalendar.class, hwElementHandler);
	}

	/**
	 * Constructor
	 * 
	 * @param sessionInfoXML
	 * 
	 */
	public HWMemberCalendarHandler(String sessionInfoXML) {
		super(HWMemberCalendar.class, sessionInfoXML);
	}

	/**
	 * Retrieves the HWMemberCalendar represented by the given HWItem.
	 * 
	 * @param hwItem
	 *            - the HWItem represents the MemberCalendar
	 * @return the HWMemberCalendar represented by the given HWItem
	 * @throws HWException
	 */
	public HWMemberCalendar getMemberCalendar(HWItem hwItem)
			throws HWException {
		// Checking isDebugEnabled first avoids building the message string when debug logging is
		// off.
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMemberCalendar(hwItem=" + hwItem + ") - start"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// A null element passes through the cast; an element of another type throws
		// ClassCastException.
		HWMemberCalendar returnHWMemberCalendar = (HWMemberCalendar) getHWElement(hwItem);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMemberCalendar(hwItem=" + hwItem + ") - end"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return returnHWMemberCalendar;
	}

	/**
	 * Retrieves multiple HWMemberCalendar represented by the given
	 * xmlResultSetInputStream.
	 * 
	 * @param xmlResultSetInputStream
	 *            - the HWItems represents the HWMemberCalendar
	 * @return the HWMemberCalendars represented by the given
	 *         xmlResultSetInputStream
	 * @throws HWException
	 */
	public HWMemberCalendar[] getMemberCalendars(InputStream xmlResultSetInputStream)
			throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMemberCalendars(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - start"); //$NON-NLS-1$
		}

		// The cast is on the array's runtime type, not its contents: an HWElement[] filled with
		// HWMemberCalendar objects still throws ClassCastException.
		HWMemberCalendar[] returnHWMemberCalendarArray = (HWMemberCalendar[]) getHWElements(xmlResultSetInputStream);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMemberCalendars(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - end"); //$NON-NLS-1$
		}
		return returnHWMemberCalendarArray;
	}

	/**
	 * Retrieves multiple HWMemberCalendar from <code>XMLResultSet</code>.
	 * 
	 * @param xmlResultSet
	 * 
	 * @return the HWMemberCalendar object array
	 * @throws HWException
	 */
	public HWMemberCalendar[] getMemberCalendars(XMLResultSet xmlResultSet)
			throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMemberCalendars(xmlResultSet=" + xmlResultSet + ") - start");
		}
		
		// The same runtime array-type rule applies to this overload.
		HWMemberCalendar[] returnHWMemberCalendarArray = (HWMemberCalendar[]) getHWElements(xmlResultSet);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMemberCalendars(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWMemberCalendarArray;
	}

	/**
	 * Retrieves the MemberCalendarlist including all the information about
	 * HWMemberCalendars.
	 * 
	 * @param xmlResultSetInputStream
	 *            - the HWItems represents the HWMemberCalendarList
	 * @return the HWMemberCalendars represented by the given
	 *         xmlResultSetInputStream
	 * @throws HWException
	 */
	public HWElementList getMemberCalendarList(InputStream xmlResultSetInputStream)
			throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMemberCalendarList(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - start"); //$NON-NLS-1$
		}
		// No cast is applied to the list, so the element types inside it are not checked here.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMemberCalendarList(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - end"); //$NON-NLS-1$
		}
		return returnHWElementList;
	}

	/**
	 * Retrieves the MemberCalendarlist including all the information about
	 * HWMemberCalendars.
	 * 
	 * @param xmlResultSet
	 * @return the HWMemberCalendars represented by the given xmlResultSet
	 * @throws HWException
	 */
	public HWElementList getMemberCalendarList(XMLResultSet xmlResultSet) throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMemberCalendarList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMemberCalendarList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}
}
