package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWMDataMember;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * HWMDataMemberHandler provides the functions to operate on HWMDataMember.
 */
public class HWMDataMemberHandler extends HWElementHandler {
	private static final Logger logger = Logger
			.getLogger(HWMDataMemberHandler.class);

	/**
	 * The shared instance is built once, at class initialization, through the constructor that
	 * passes only HWMDataMember.class to the base handler.
	 */
	private static HWMDataMemberHandler instance = new HWMDataMemberHandler();

	/**
	 * Always returns that same object; nothing else assigns the field, so the lock guards no
	 * change of state.
	 */
	public synchronized static HWMDataMemberHandler getInstance() {
		return instance;
	}

	/**
	 * Constructor
	 * 
	 */
	public HWMDataMemberHandler() {
		// Every constructor passes HWMDataMember.class to the base handler, and the casts below
		// hold only if the elements it returns are of that type.
		super(HWMDataMember.class);
	}

	/**
	 * Constructor
	 * 
	 * @param hwSession
	 * 
	 */
	public HWMDataMemberHandler(HWSession hwSession) {
		super(HWMDataMember.class, hwSession);
	}

	/**
	 * Constructor
	 * 
	 * @param hwElementHandler
	 * 
	 */
	public HWMDataMemberHandler(HWElementHandler hwElementHandler) {
		super(HWMDataMember.class, hwElementHandler);
	}

	/**
	 * Constructor
	 * 
	 * @param sessionInfoXML
	 * 
	 */
	public HWMDataMemberHandler(String sessionInfoXML) {
		super(HWMDataMember.class, sessionInfoXML);
	}

	/**
	 * Retrieves the HWMDataMember represented by the given HWItem.
	 * 
	 * @param hwItem
	 *            - the HWItem represents the MDataMember
	 * @return the HWMDataMember represented by the given HWItem
	 * @throws HWException
	 */
	public HWMDataMember getMDataMember(HWItem hwItem) throws HWException {
		// The guard keeps the message string from being built when debug logging is off; the same
		// pattern repeats in every method.
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMDataMember(hwItem=" + hwItem + ") - start"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// A null result passes the cast unchanged; any other element type throws
		// ClassCastException.
		HWMDataMember returnHWMDataMember = (HWMDataMember) getHWElement(hwItem);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMDataMember(hwItem=" + hwItem + ") - end"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return returnHWMDataMember;
	}

	/**
	 * Retrieves multiple HWMDataMember represented by the given
	 * xmlResultSetInputStream.
	 * 
	 * @param xmlResultSetInputStream
	 *            - the HWItems represents the HWMDataMember
	 * @return the HWMDataMembers represented by the given xmlResultSetInputStream
	 * @throws HWException
	 */
	public HWMDataMember[] getMDataMembers(InputStream xmlResultSetInputStream)
			throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMDataMembers(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - start"); //$NON-NLS-1$
		}

		// The array cast checks the runtime array type, so an HWElement[] holding only
		// HWMDataMember objects would still throw ClassCastException.
		HWMDataMember[] returnHWMDataMemberArray = (HWMDataMember[]) getHWElements(xmlResultSetInputStream);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMDataMembers(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - end"); //$NON-NLS-1$
		}
		return returnHWMDataMemberArray;
	}

	/**
	 * Retrieves multiple HWMDataMember from <code>XMLResultSet</code>.
	 * 
	 * @param xmlResultSet
	 * 
	 * @return the HWMDataMember object array
	 * @throws HWException
	 */
	public HWMDataMember[] getMDataMembers(XMLResultSet xmlResultSet)
			throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMDataMembers(xmlResultSet=" + xmlResultSet + ") - start");
		}
		
		// The same array-type rule as in the stream overload applies here.
		HWMDataMember[] returnHWMDataMemberArray = (HWMDataMember[]) getHWElements(xmlResultSet);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMDataMembers(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWMDataMemberArray;
	}

	/**
	 * Retrieves the MDataMemberlist including all the information about HWMDataMembers.
	 * 
	 * @param xmlResultSetInputStream
	 *            - the HWItems represents the HWMDataMemberList
	 * @return the HWMDataMembers represented by the given xmlResultSetInputStream
	 * @throws HWException
	 */
	public HWElementList getMDataMemberList(InputStream xmlResultSetInputStream)
			throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMDataMemberList(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - start"); //$NON-NLS-1$
		}
		// The list is returned without a cast, so its element types are not checked in this class.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMDataMemberList(xmlResultSetInputStream=" //$NON-NLS-1$
					+ xmlResultSetInputStream + ") - end"); //$NON-NLS-1$
		}
		return returnHWElementList;
	}

	/**
	 * Retrieves the MDataMemberlist including all the information about HWMDataMembers.
	 * 
	 * @param xmlResultSet
	 * @return the HWMDataMembers represented by the given xmlResultSet
	 * @throws HWException
	 */
	public HWElementList getMDataMemberList(XMLResultSet xmlResultSet)
			throws HWException {
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMDataMemberList(xmlResultSet=" + xmlResultSet + ") - start");
		}
		
		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if ( logger.isDebugEnabled() ) {
			logger.debug("getMDataMemberList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
