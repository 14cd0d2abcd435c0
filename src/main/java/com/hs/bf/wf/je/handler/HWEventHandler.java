/*
 * Turns event data into HWEvent elements by delegating to the inherited HWElementHandler methods,
 * with every constructor passing HWEvent.class to the base. A single event comes from an HWItem.
 * An array or an HWElementList comes from an XML result set, given either as an XMLResultSet or as
 * an InputStream. Each getter brackets its delegation with start and end debug messages and casts
 * the inherited result to the event type.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWEvent;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWEventHandler extends HWElementHandler {
	private final static Logger logger = Logger.getLogger(HWEventHandler.class);

	/**
	 * Created once at class load through the no-argument constructor, so the shared instance
	 * carries no session; callers that need a session-bound handler construct their own with one
	 * of the other constructors.
	 */
	private static HWEventHandler instance = new HWEventHandler();

	public synchronized static HWEventHandler getInstance() {
		return instance;
	}

	public HWEventHandler() {
		super(HWEvent.class);
	}

	public HWEventHandler(HWSession hwSession) {
		super(HWEvent.class, hwSession);
	}

	public HWEventHandler(HWElementHandler hwElementHandler) {
		super(HWEvent.class, hwElementHandler);
	}

	public HWEventHandler(String sessionInfoXML) {
		super(HWEvent.class, sessionInfoXML);
	}
	public HWEvent getEvent(HWItem hwItem)
	     throws HWException {
		// The isDebugEnabled guard keeps the message string, including the argument's toString,
		// from being built when debug logging is off; the same pattern repeats in every getter.
		if (logger.isDebugEnabled()) {
			logger.debug("getEvent(hwItem=" + hwItem + ") - start");
		}

		HWEvent returnHWEvent = (HWEvent)getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getEvent(hwItem=" + hwItem + ") - end");
		}
        return returnHWEvent;
	}

	public HWEvent[] getEvents(InputStream xmlResultSetInputStream)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEvents(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// The array cast succeeds only if the inherited getHWElements returns an array whose
		// runtime type is HWEvent[] or a subtype; an Object[] holding HWEvent items would still
		// throw ClassCastException here.
		HWEvent[] returnHWEventArray = (HWEvent[])(HWEvent[])getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getEvents(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
        return returnHWEventArray;
	}

	public HWEvent[] getEvents(XMLResultSet xmlResultSet)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEvents(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWEvent[] returnHWEventArray = (HWEvent[])(HWEvent[])getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getEvents(xmlResultSet=" + xmlResultSet + ") - end");
		}
        return returnHWEventArray;
	}

	public HWElementList getEventList(InputStream xmlResultSetInputStream)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEventList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		HWElementList returnHWElementList = (HWElementList)getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getEventList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
        return returnHWElementList;
	}

	public HWElementList getEventList(XMLResultSet xmlResultSet)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEventList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = (HWElementList)getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getEventList(xmlResultSet=" + xmlResultSet + ") - end");
		}
        return returnHWElementList;
	}

	
}
