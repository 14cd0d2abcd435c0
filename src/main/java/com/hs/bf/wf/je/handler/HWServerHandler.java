/*
 * Produces HWServer elements from workflow server items and XML result sets through inherited
 * HWElementHandler lookups, which are typed by the HWServer class passed to the super constructor.
 * getServer converts one HWItem. The two getServers overloads that take an HWServers collection
 * call getServer once per item, over the whole collection or one page of it, and log then rewrap
 * any failure as a new HWException. The stream and XMLResultSet overloads cast the inherited bulk
 * result to HWServer[], and getServerList returns the inherited HWElementList uncast.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWServer;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWServers;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * <p/> HWServerHandler
 */

public class HWServerHandler extends HWElementHandler {
	private final static Logger logger = Logger.getLogger(HWServerHandler.class);

	/**
	 * Created at class load with the no-argument constructor, so it carries no session.
	 * getInstance returns this one object.
	 */
	private static HWServerHandler instance = new HWServerHandler();

	public synchronized static HWServerHandler getInstance() {
		return instance;
	}

	/**
	 * Every constructor registers HWServer.class with the base handler, and the casts in getServer
	 * and the array getters depend on it.
	 */
	public HWServerHandler() {
		super(HWServer.class);
	}

	public HWServerHandler(HWSession hwSession) {
		super(HWServer.class, hwSession);
	}

	public HWServerHandler(HWElementHandler hwElementHandler) {
		super(HWServer.class, hwElementHandler);
	}

	public HWServerHandler(String sessionInfoXML) {
		super(HWServer.class, sessionInfoXML);
	}

	/**
	 * <p/>
	 * <code>getServer</code>(<code>HWItem</code>)
	 * 
	 * @param hwItem
	 * @return HWServer
	 */
	public HWServer getServer(HWItem hwItem) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getServer(hwItem=" + hwItem + ") - start");
		}

		// Both collection-based getServers overloads funnel through this call, so a wrong element
		// type shows up here as a ClassCastException.
		HWServer returnHWServer = (HWServer) this.getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getServer(hwItem=" + hwItem + ") - end");
		}
		return returnHWServer;
	}

	/**
	 * <p/>
	 * <code>getServers</code>(<code>HWServers</code>)
	 * 
	 * @param servers
	 * @return array
	 */
	public HWServer[] getServers(HWServers servers) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getServers(servers=" + servers + ") - start");
		}

		try {
			// Stays null when the collection reports zero or fewer items, so callers get null
			// rather than an empty array for no servers.
			HWServer[] serverElements = null;
			int count = servers.getCount();
			if (count > 0) {
				serverElements = new HWServer[count];
				for (int i = 0; i < count; i++) {
					// Items are read in collection order and each is cast to HWItem. Any failure
					// aborts the loop, so a partly filled array is never returned.
					serverElements[i] = this.getServer((HWItem) servers.getItem(i));
				}
			}
			if (logger.isDebugEnabled()) {
				logger.debug("getServers(servers=" + servers + ") - end");
			}
			return serverElements;
		} catch (Exception ex) {
			logger.error("getServers(com.hs.bf.wf.jo.HWServers)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 * <p/>
	 * <code>getServers</code>(<code>HWServers</code>,
	 * <code>int startIndex</code>, <code>int size</code>)
	 * 
	 * @param servers
	 * @param startIndex
	 * @param size
	 * @return array
	 */
	public HWServer[] getServers(HWServers servers, int startIndex, int size) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getServers(servers=" + servers + ", startIndex=" + startIndex + ", size=" + size + ") - start");
		}

		try {
			// startIndex is treated as 1-based. It is decremented first, and any value at or below
			// 1 maps to index 0, so an argument of 3 starts at index 2.
			if (--startIndex < 0) {
				startIndex = 0;
			}
			HWServer[] serverElements = null;
			int count = servers.getCount();
			// With count 10, startIndex 9 becomes 8 and size 5 gives min(2, 5) = 2 items, at
			// indexes 8 and 9. startIndex 11 becomes 10, fails this test, and null is returned.
			if (count > 0 && startIndex < count) {
				// A size of 0 gives an empty array. A negative size makes the allocation throw
				// NegativeArraySizeException, which the catch turns into an HWException.
				int actualSize = Math.min(count - startIndex, size);
				serverElements = new HWServer[actualSize];
				for (int i = 0; i < actualSize; i++) {
					serverElements[i] = this.getServer((HWItem) servers.getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled()) {
				// This message shows the adjusted zero-based startIndex. For an argument of 1 or
				// more it reads one lower than the start message, and for an argument at or below
				// 0 it reads 0.
				logger.debug("getServers(servers=" + servers + ", startIndex=" + startIndex + ", size=" + size + ") - end");
			}
			return serverElements;
		} catch (Exception ex) {
			logger.error("getServers(com.hs.bf.wf.jo.HWServers, int, int)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 * <p/>
	 * <code>getServers</code>(<code>InputStream</code>)
	 * 
	 * @param xmlResultSetInputStream
	 * @return array
	 */
	public HWServer[] getServers(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getServers(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// The inherited call does the parsing, and this cast needs its array to have runtime type
		// HWServer[].
		HWServer[] returnHWServerArray = (HWServer[]) (HWServer[]) this.getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getServers(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWServerArray;
	}

	/**
	 * <p/>
	 * <code>getServers</code>(<code>XMLResultSet</code>)
	 * 
	 * @param xmlResultSet
	 * @return array
	 */
	public HWServer[] getServers(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getServers(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWServer[] returnHWServerArray = (HWServer[]) (HWServer[]) this.getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getServers(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWServerArray;
	}

	/**
	 * <p/>
	 * <code>getServerList</code>(<code>InputStream</code>)
	 * 
	 * @param xmlResultSetInputStream
	 * @return <code>HWElementList</code>
	 */
	public HWElementList getServerList(InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getServerList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// Returns the inherited list as is, with no per-element typing.
		HWElementList returnHWElementList = this.getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getServerList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}

	/**
	 * <p/>
	 * <code>getServerList</code>(<code>XMLResultSet</code>)
	 * 
	 * @param xmlResultSet
	 * @return <code>HWElementList</code>
	 */
	public HWElementList getServerList(XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getServerList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = this.getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getServerList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
