/*
 * Resolves workflow transition elements through inherited HWElementHandler lookups, which are
 * typed by the HWTransition class given to the super constructor. One HWItem maps to one
 * HWTransition. An XML result set, supplied as a stream or an XMLResultSet, maps to a typed array
 * or to an HWElementList. No method here catches exceptions, so HWException and cast failures
 * reach the caller directly, and each call is wrapped in debug start and end messages.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWTransition;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * <p/> HWTransitionHandler
 */

public class HWTransitionHandler extends HWElementHandler {
	/**
	 * Shared by all instances. Messages are only built after the isDebugEnabled check, so disabled
	 * debug logging costs no string concatenation.
	 */
	private final static Logger logger = Logger.getLogger(HWTransitionHandler.class);

	/**
	 * Instantiated once when the class loads, with no session bound, and returned by each
	 * getInstance call.
	 */
	private static HWTransitionHandler instance = new HWTransitionHandler();

	public synchronized static HWTransitionHandler getInstance() {
		return instance;
	}

	/**
	 * All four constructors fix HWTransition.class as the element type and differ only in the
	 * session context they pass on. The casts in the getters depend on that element type.
	 */
	public HWTransitionHandler() {
		super(HWTransition.class);
	}

	public HWTransitionHandler(HWSession hwSession) {
		super(HWTransition.class, hwSession);
	}

	public HWTransitionHandler(HWElementHandler hwElementHandler) {
		super(HWTransition.class, hwElementHandler);
	}

	public HWTransitionHandler(String sessionInfoXML) {
		super(HWTransition.class, sessionInfoXML);
	}

	/**
	 * <p/>
	 *<code>getTransition</code>(<code>HWItem</code>)
	 *
	 * @param hwItem
	 * @return HWTransition
	 */
	public HWTransition getTransition(HWItem hwItem) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getTransition(hwItem=" + hwItem + ") - start");
		}

		// The downcast throws ClassCastException to the caller if the inherited lookup returns a
		// different element type.
		HWTransition returnHWTransition = (HWTransition) this.getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getTransition(hwItem=" + hwItem + ") - end");
		}
		return returnHWTransition;
	}

	/**
	 *
	 * <p/>
	 *<code>getTransitions</code>(<code>InputStream</code>)
	 *
	 * @param xmlResultSetInputStream
	 * @return array
	 */
	public HWTransition[] getTransitions(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getTransitions(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// Works only when the inherited method creates its array with runtime type HWTransition[].
		// An Object[] holding transitions would still fail this cast.
		HWTransition[] returnHWTransitionArray = (HWTransition[]) (HWTransition[]) this
				.getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getTransitions(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWTransitionArray;
	}

	/**
	 *
	 * <p/>
	 *<code>getTransitions</code>(<code>XMLResultSet</code>)
	 *
	 * @param xmlResultSet
	 * @return array
	 */
	public HWTransition[] getTransitions(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getTransitions(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWTransition[] returnHWTransitionArray = (HWTransition[]) (HWTransition[]) this.getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getTransitions(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWTransitionArray;
	}

	/**
	 * 
	 * <p/>
	 *<code>getTransitionList</code>(<code>InputStream</code>)
	 *
	 * @param xmlResultSetInputStream
	 * @return <code>HWElementList</code>
	 */
	public HWElementList getTransitionList(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getTransitionList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// The inherited list is passed back untyped, so elements must be cast by whoever reads
		// them.
		HWElementList returnHWElementList = this.getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getTransitionList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	/**
	 * <p/>
	 *<code>getTransitionList</code>(<code>XMLResultSet</code>)
	 *
	 * @param xmlResultSet
	 * @return <code>HWElementList</code>
	 */
	public HWElementList getTransitionList(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getTransitionList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = this.getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getTransitionList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
