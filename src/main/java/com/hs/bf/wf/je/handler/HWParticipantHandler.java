/*
 * Turns workflow participant data into HWParticipant elements, either one per HWItem or in bulk
 * from an HWParticipants collection or an XML result set. The collection overloads loop over the
 * items and call getParticipant for each, so every conversion goes through the inherited
 * getHWElement. One overload returns a window of the collection, taking a 1-based start position.
 * Both collection overloads return null rather than an empty array when nothing is selected. Any
 * Exception raised inside them is logged and rethrown as a new HWException.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWParticipant;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWParticipants;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWParticipantHandler extends HWElementHandler {
	
	private final static Logger logger = Logger.getLogger(HWParticipantHandler.class);

	/**
	 * Created once with the no-argument constructor at class load and handed out by getInstance;
	 * other instances can still be made through the public constructors.
	 */
	private static HWParticipantHandler instance = new HWParticipantHandler();

	public synchronized static HWParticipantHandler getInstance() {
		return instance;
	}

	/** Creates a new instance of HWParticipantHandler */
	public HWParticipantHandler() {
		super(HWParticipant.class);
	}

	public HWParticipantHandler(HWSession hwSession) {
		super(HWParticipant.class, hwSession);
	}

	public HWParticipantHandler(HWElementHandler hwElementHandler) {
		super(HWParticipant.class, hwElementHandler);
	}

	public HWParticipantHandler(String sessionInfoXML) {
		super(HWParticipant.class, sessionInfoXML);
	}

	public HWParticipant getParticipant(HWItem hwItem) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getParticipant(hwItem=" + hwItem + ") - start");
		}

		// Succeeds only when the inherited lookup yields an HWParticipant or null; any other type
		// fails the cast with ClassCastException.
		HWParticipant returnHWParticipant = (HWParticipant) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getParticipant(hwItem=" + hwItem + ") - end");
		}
		return returnHWParticipant;
	}

	public HWParticipant[] getParticipants(HWParticipants participants) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getParticipants(participants=" + participants + ") - start");
		}

		try {
			HWParticipant[] participantElements = null;
			// A null collection throws NullPointerException here, which the catch below wraps in
			// an HWException.
			int count = participants.getCount();

			// With a count of 0 the array is never allocated, so the caller gets null, not an
			// empty array.
			if (count > 0) {
				participantElements = new HWParticipant[count];
				for (int i = 0; i < count; i++) {
					// Items are read with 0-based indexes 0 to count-1, and each is cast to HWItem
					// before conversion.
					participantElements[i] = getParticipant((HWItem) participants
							.getItem(i));
				}
			}
			if (logger.isDebugEnabled()) {
				logger.debug("getParticipants(participants=" + participants + ") - end");
			}
			return participantElements;
		} catch (Exception ex) {
			logger.error("getParticipants(com.hs.bf.wf.jo.HWParticipants)", ex);
			throw new HWException(ex);
		}
	}

	public HWParticipant[] getParticipants(HWParticipants participants, int startIndex, int size)
    	throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getParticipants(participants=" + participants
					+ ", startIndex=" + startIndex + ", size=" + size
					+ ") - start");
		}

		try {
			// startIndex is 1-based: the pre-decrement turns it into a 0-based index, and any
			// value of 1 or less becomes 0.
			if (--startIndex < 0) {
				startIndex = 0;
			}
			HWParticipant[] participantElements = null;
			int count = participants.getCount();

			// If the adjusted start is at or past count, for example startIndex 8 with count 6,
			// the result is null.
			if (count > 0 && startIndex < count) {
				// Takes at most size items and never runs past the end. For example, startIndex 3,
				// size 5 and count 6 give index 2 and min(4, 5) = 4 items, indexes 2 to 5. A
				// negative size makes the allocation below throw, and that exception is wrapped
				// like any other.
				int actualSize = Math.min(count - startIndex, size);
				participantElements = new HWParticipant[actualSize];
				for (int i = 0; i < actualSize; i++) {
					participantElements[i] = getParticipant((HWItem) participants.getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled()) {
				// The end log prints the adjusted 0-based startIndex, which is one less than the
				// value logged at the start whenever the caller passed 1 or more.
				logger.debug("getParticipants(participants=" + participants
						+ ", startIndex=" + startIndex + ", size=" + size
						+ ") - end");
			}
			return participantElements;
		} catch (Exception ex) {
			logger
					.error(
							"getParticipants(com.hs.bf.wf.jo.HWParticipants, int, int)",
							ex);
			throw new HWException(ex);
		}
	}

	public HWParticipant[] getParticipants(InputStream xmlResultSetInputStream)
			throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getParticipants(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// The inherited method must return an array whose runtime type is HWParticipant[] or a
		// subtype array; otherwise the cast throws.
		HWParticipant[] returnHWParticipantArray = (HWParticipant[]) (HWParticipant[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getParticipants(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWParticipantArray;
	}

	public HWParticipant[] getParticipants(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getParticipants(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWParticipant[] returnHWParticipantArray = (HWParticipant[]) (HWParticipant[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getParticipants(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWParticipantArray;
	}

	public HWElementList getParticipantList(InputStream xmlResultSetInputStream)
			throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getParticipantList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - start");
		}

		// The list is passed through without casting, so its element type is left as the inherited
		// method built it.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getParticipantList(xmlResultSetInputStream="
					+ xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	public HWElementList getParticipantList(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getParticipantList(xmlResultSet=" + xmlResultSet
					+ ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getParticipantList(xmlResultSet=" + xmlResultSet
					+ ") - end");
		}
		return returnHWElementList;
	}
}
