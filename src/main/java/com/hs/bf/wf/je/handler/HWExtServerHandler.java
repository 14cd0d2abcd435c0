/*
 * Converts external-server entries into HWExtServer elements through the inherited
 * HWElementHandler conversions, with HWExtServer.class passed to the base by every constructor.
 * Besides the single-item and XML result set conversions, it walks an HWExtServers collection,
 * either whole or as one page counted from 1, converting each HWItem through getExtServer. The
 * collection walkers log any exception and rethrow it wrapped in HWException. The XML-based
 * methods let HWException from the inherited calls pass straight through.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWExtServer;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWExtServers;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWExtServerHandler extends HWElementHandler {
	private final static Logger logger = Logger.getLogger(HWExtServerHandler.class);

	/**
	 * Built once at class load with no session and returned unchanged to every getInstance caller.
	 */
	private static HWExtServerHandler instance = new HWExtServerHandler();

	public synchronized static HWExtServerHandler getInstance() {
		return instance;
	}

	public HWExtServerHandler() {
		super(HWExtServer.class);
	}

	public HWExtServerHandler(HWSession hwSession) {
		super(HWExtServer.class, hwSession);
	}

	public HWExtServerHandler(HWElementHandler hwElementHandler) {
		super(HWExtServer.class, hwElementHandler);
	}

	public HWExtServerHandler(String sessionInfoXML) {
		super(HWExtServer.class, sessionInfoXML);
	}
	public HWExtServer getExtServer(HWItem hwItem)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getExtServer(hwItem=" + hwItem + ") - start");
		}

		HWExtServer returnHWExtServer = (HWExtServer)getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getExtServer(hwItem=" + hwItem + ") - end");
		}
        return returnHWExtServer;
	}

	public HWExtServer[] getExtServers(com.hs.bf.wf.jo.HWExtServers extServers)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getExtServers(extServers=" + extServers + ") - start");
		}

		try {
			HWExtServer[] extserverElements = null;
			int count = extServers.getCount();
			// An empty collection yields null rather than a zero-length array, so callers must
			// check for null before iterating.
			if(count > 0) {
				extserverElements = new HWExtServer[count];
				for(int i = 0; i < count; i++) {
					// Items are read in index order 0 to count-1, so the result array mirrors the
					// collection order.
					extserverElements[i] = (HWExtServer)getExtServer((com.hs.bf.wf.jo.HWItem)extServers.getItem(i));
				}
			}
			if (logger.isDebugEnabled()) {
				logger.debug("getExtServers(extServers=" + extServers + ") - end");
			}
			return extserverElements;
		} catch(Exception ex) {
			// Any Exception thrown inside the try, such as a NullPointerException for a null
			// collection, is logged with the method signature and rethrown wrapped in a new
			// HWException.
			logger.error("getExtServers(com.hs.bf.wf.jo.HWExtServers)", ex);
			throw new HWException(ex);
		}
	}

	public HWExtServer[] getExtServers(com.hs.bf.wf.jo.HWExtServers extServers, int startIndex, int size)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getExtServers(extServers=" + extServers + ", startIndex=" + startIndex + ", size=" + size + ") - start");
		}

		try {
			// startIndex is 1-based
			startIndex -= 1;
			// After the shift, a caller value of 0 or any negative number lands below 0 and is
			// clamped, so it returns the same page as a start of 1.
			if(startIndex < 0)
				startIndex = 0;
			HWExtServer[] extserverElements = null;
			int count = extServers.getCount();
			// An empty collection, or a start past the last item, returns null.
			if(count > 0 && startIndex < count) {
				// Worked case: count 10, startIndex 9 (8 after the shift), size 5 gives min(2, 5)
				// = 2, so items 8 and 9 are returned. A size of 0 gives an empty array. A negative
				// size makes the array allocation throw NegativeArraySizeException, which the
				// catch wraps in HWException.
				int actualSize = Math.min(count - startIndex, size);
				extserverElements = new HWExtServer[actualSize];
				for(int i = 0; i < actualSize; i++) {
					extserverElements[i] = (HWExtServer)getExtServer((com.hs.bf.wf.jo.HWItem)extServers.getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled()) {
				// This message prints the adjusted 0-based startIndex, not the value the caller
				// passed.
				logger.debug("getExtServers(extServers=" + extServers + ", startIndex=" + startIndex + ", size=" + size + ") - end");
			}
			return extserverElements;
		} catch(Exception ex) {
			logger.error("getExtServers(com.hs.bf.wf.jo.HWExtServers, int, int)", ex);
			throw new HWException(ex);
		}
	}

	public HWExtServer[] getExtServers(InputStream xmlResultSetInputStream)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getExtServers(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		HWExtServer[] returnHWExtServerArray = (HWExtServer[])(HWExtServer[])getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getExtServers(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
        return returnHWExtServerArray;
	}

	public HWExtServer[] getExtServers(XMLResultSet xmlResultSet)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getExtServers(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWExtServer[] returnHWExtServerArray = (HWExtServer[])(HWExtServer[])getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getExtServers(xmlResultSet=" + xmlResultSet + ") - end");
		}
        return returnHWExtServerArray;
	}

	public HWElementList getExtServerList(InputStream xmlResultSetInputStream)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getExtServerList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		HWElementList returnHWElementList = (HWElementList)getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getExtServerList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
        return returnHWElementList;
	}

	public HWElementList getExtServerList(XMLResultSet xmlResultSet)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getExtServerList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = (HWElementList)getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getExtServerList(xmlResultSet=" + xmlResultSet + ") - end");
		}
        return returnHWElementList;
	}

	
}
