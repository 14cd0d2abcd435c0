/*
 * Builds HWSign elements from workflow sign items and XML result sets by delegating to inherited
 * HWElementHandler methods, which are typed by the HWSign class handed to the super constructor.
 * getSign converts one HWItem and is the step the two HWSigns-based getSigns overloads repeat per
 * item, either over the whole collection or over a 1-based page of it. Those two overloads log any
 * failure and rethrow it as a new HWException. The stream and XMLResultSet overloads cast the
 * inherited bulk result to HWSign[], and getSignList returns the inherited HWElementList uncast.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWSign;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWSigns;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * <p/> HWSignHandler
 */

public class HWSignHandler extends HWElementHandler {
	private final static Logger logger = Logger.getLogger(HWSignHandler.class);

	/**
	 * Eagerly built without a session when the class loads, and returned unchanged by every
	 * getInstance call.
	 */
	private static HWSignHandler instance = new HWSignHandler();

	public synchronized static HWSignHandler getInstance() {
		return instance;
	}

	/**
	 * Each constructor passes HWSign.class to the base handler, and the downcasts in getSign and
	 * the array getters rely on that type.
	 */
	public HWSignHandler() {
		super(HWSign.class);
	}

	public HWSignHandler(HWSession hwSession) {
		super(HWSign.class, hwSession);
	}

	public HWSignHandler(HWElementHandler hwElementHandler) {
		super(HWSign.class, hwElementHandler);
	}

	public HWSignHandler(String sessionInfoXML) {
		super(HWSign.class, sessionInfoXML);
	}

	/**
	 * <p/>
	 *<code>getSign</code>(<code>HWItem</code>)
	 *
	 * @param hwItem
	 * @return HWSign
	 */
	public HWSign getSign(HWItem hwItem) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getSign(hwItem=" + hwItem + ") - start");
		}

		// A result that is not an HWSign makes this cast throw ClassCastException. In the
		// collection overloads that exception is caught and wrapped.
		HWSign returnHWSign = (HWSign) this.getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getSign(hwItem=" + hwItem + ") - end");
		}
		return returnHWSign;
	}

	/**
	 *
	 * <p/>
	 *<code>getSigns</code>(<code>HWSigns</code>)
	 *
	 * @param signs
	 * @return array
	 */
	public HWSign[] getSigns(HWSigns signs) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getSigns(signs=" + signs + ") - start");
		}

		try {
			// Remains null when getCount reports zero or fewer, so an empty collection yields null
			// rather than a zero-length array.
			HWSign[] signElements = null;
			int count = signs.getCount();
			if (count > 0) {
				signElements = new HWSign[count];
				for (int i = 0; i < count; i++) {
					// Fills the array in collection order, casting each item to HWItem. The first
					// failure ends the method through the catch, so no partial array escapes.
					signElements[i] = this.getSign((HWItem) signs.getItem(i));
				}
			}
			if (logger.isDebugEnabled()) {
				logger.debug("getSigns(signs=" + signs + ") - end");
			}
			return signElements;
		} catch (Exception ex) {
			logger.error("getSigns(com.hs.bf.wf.jo.HWSigns)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 *
	 * <p/>
	 *<code>getSigns</code>(<code>HWSigns</code>,
	 *<code>int startIndex</code>, <code>int size</code>)
	 *
	 * @param signs
	 * @param startIndex
	 * @param size
	 * @return array
	 */
	public HWSign[] getSigns(HWSigns signs, int startIndex, int size) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getSigns(signs=" + signs + ", startIndex=" + startIndex + ", size=" + size + ") - start");
		}

		try {
			// startIndex counts from 1. After the decrement, any argument of 1 or less lands on
			// index 0, and an argument of 4 starts at index 3.
			if (--startIndex < 0) {
				startIndex = 0;
			}
			HWSign[] signElements = null;
			int count = signs.getCount();
			// For count 6, startIndex 5 becomes 4 and size 10 gives min(2, 10) = 2 signs, at
			// indexes 4 and 5. startIndex 7 becomes 6, is not below 6, and the method returns
			// null.
			if (count > 0 && startIndex < count) {
				// Caps the page at the items left after startIndex. A size of 0 gives an empty
				// array, and a negative size makes the allocation throw
				// NegativeArraySizeException, which the catch wraps.
				int actualSize = Math.min(count - startIndex, size);
				signElements = new HWSign[actualSize];
				for (int i = 0; i < actualSize; i++) {
					signElements[i] = this.getSign((HWItem) signs.getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled()) {
				// The logged startIndex is the adjusted zero-based value, not the caller's
				// argument.
				logger.debug("getSigns(signs=" + signs + ", startIndex=" + startIndex + ", size=" + size + ") - end");
			}
			return signElements;
		} catch (Exception ex) {
			logger.error("getSigns(com.hs.bf.wf.jo.HWSigns, int, int)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 *
	 * <p/>
	 *<code>getSigns</code>(<code>InputStream</code>)
	 *
	 * @param xmlResultSetInputStream
	 * @return array
	 */
	public HWSign[] getSigns(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getSigns(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// Relies on the inherited method returning an array whose runtime type is HWSign[] or a
		// subtype. Otherwise this cast fails uncaught.
		HWSign[] returnHWSignArray = (HWSign[]) (HWSign[]) this.getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getSigns(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWSignArray;
	}

	/**
	 *
	 * <p/>
	 *<code>getSigns</code>(<code>XMLResultSet</code>)
	 *
	 * @param xmlResultSet
	 * @return array
	 */
	public HWSign[] getSigns(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getSigns(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWSign[] returnHWSignArray = (HWSign[]) (HWSign[]) this.getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getSigns(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWSignArray;
	}

	/**
	 * <p/>
	 *<code>getSignList</code>(<code>InputStream</code>)
	 *
	 * @param xmlResultSetInputStream
	 * @return <code>HWElementList</code>
	 */
	public HWElementList getSignList(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getSignList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// No cast or conversion is applied, and HWException from the inherited call propagates
		// unchanged.
		HWElementList returnHWElementList = this.getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getSignList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	/**
	 * <p/>
	 *<code>getSignList</code>(<code>XMLResultSet</code>)
	 * 
	 * @param xmlResultSet
	 * @return <code>HWElementList</code>
	 */
	public HWElementList getSignList(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getSignList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = this.getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getSignList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
