/*
 * Converts document-management server data into HWDMServer elements by delegating to the inherited
 * HWElementHandler lookups, which every constructor binds to HWDMServer.class. getDMServer handles
 * one HWItem, and both HWDMServers overloads loop over the collection calling it for each index.
 * The InputStream and XMLResultSet overloads give the whole input to getHWElements for a typed
 * array, or to getHWElementList for a list wrapper. A shared instance is made at class load, and
 * the other constructors tie a handler to a session, another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWDMServer;
import com.hs.bf.wf.jo.HWDMServers;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * HWDMServer
 */
public class HWDMServerHandler extends HWElementHandler
{ 
    private static final Logger logger = Logger.getLogger(HWDMServerHandler.class);

    /**
     * Eagerly created with the no-argument constructor. getInstance only returns it, so the
     * synchronization guards nothing but this read.
     */
    private static HWDMServerHandler instance = new HWDMServerHandler();
    public static synchronized HWDMServerHandler getInstance() { return instance; }
    
    public HWDMServerHandler() { super(HWDMServer.class); }
    public HWDMServerHandler(HWSession hwSession) { super(HWDMServer.class, hwSession); }
    public HWDMServerHandler(HWElementHandler hwElementHandler) { super(HWDMServer.class, hwElementHandler); }
    public HWDMServerHandler(String sessionInfoXML) { super(HWDMServer.class, sessionInfoXML); }

    public HWDMServer getDMServer(HWItem hwItem)
        throws HWException
    {
        // The debug check skips the concatenation, and hwItem's toString, when debug logging is
        // disabled.
        if (logger.isDebugEnabled()) {
            logger.debug("getDMServer(hwItem="+hwItem+") - start");
        }

        // The cast relies on the HWDMServer.class binding made in the constructor. Exceptions from
        // the lookup are not caught here.
        HWDMServer returnHWDMServer = (HWDMServer)getHWElement(hwItem); 
        if (logger.isDebugEnabled()) {
            logger.debug("getDMServer(hwItem="+hwItem+") - end");
        }
        return returnHWDMServer;
    }

    public HWDMServer[] getDMServers(HWDMServers dMServers)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMServers(dMServers="+dMServers+") - start");
        }

        try {
			HWDMServer[] dmserverElements = null;
			int count = dMServers.getCount();
			// A collection with no items returns null instead of an empty array.
			if (count>0) {
	        	dmserverElements = new HWDMServer[count];
				for (int i=0; i<count; i++) {
					// Every index is cast to HWItem and converted through getDMServer, so each
					// item also logs its own debug start and end.
					dmserverElements[i] = getDMServer((HWItem)dMServers.getItem(i));
				}
			}
	        if (logger.isDebugEnabled()) {
	            logger.debug("getDMServers(dMServers="+dMServers+") - end");
	        }
	        return dmserverElements;
        }
        catch (Exception ex) {
            // Everything thrown in the try block, including an HWException from getDMServer or a
            // ClassCastException, is logged and wrapped in a new HWException.
            logger.error("getDMServers(com.hs.bf.wf.jo.HWDMServers)", ex);
			throw new HWException(ex);
        }
    }

    public HWDMServer[] getDMServers(HWDMServers dMServers, int startIndex, int size)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMServers(dMServers="+dMServers+", startIndex="+startIndex+", size="+size+") - start");
        }

        try {
			// Converts the one-based startIndex to a zero-based offset and clamps values of 1 or
			// less to 0. Example: startIndex 4, size 2 and count 10 give offset 3 and actualSize
			// min(7, 2) = 2, so items 3 and 4 are returned.
			startIndex = (startIndex-1<0) ? 0 : startIndex-1;
			HWDMServer[] dmserverElements = null;
			int count = dMServers.getCount();
			// Null comes back when the collection is empty or the offset is not below count. Size
			// 0 yields an empty array, and a negative size fails at allocation, and that failure
			// is wrapped by the catch.
			if (count>0 && startIndex<count) {
				int actualSize = Math.min((count-startIndex), size);
	        	dmserverElements = new HWDMServer[actualSize];
				for (int i=0; i<actualSize; i++) {
					dmserverElements[i] = getDMServer((HWItem)dMServers.getItem(startIndex+i));
				}
			}
	        if (logger.isDebugEnabled()) {
	            // The logged startIndex here is already the zero-based offset, not the caller's
	            // value.
	            logger.debug("getDMServers(dMServers="+dMServers+", startIndex="+startIndex+", size="+size+") - end");
	        }
	        return dmserverElements;
        }
        catch (Exception ex) {
            logger.error("getDMServers(com.hs.bf.wf.jo.HWDMServers, int, int)", ex);
			throw new HWException(ex);
        }
    }

    public HWDMServer[] getDMServers(InputStream xmlResultSetInputStream)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMServers(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");
        }

        // The cast requires the inherited getHWElements to have built an array of runtime type
        // HWDMServer[].
        HWDMServer[] returnHWDMServerArray = (HWDMServer[])getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMServers(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        }
        return returnHWDMServerArray;
    }

    public HWDMServer[] getDMServers(XMLResultSet xmlResultSet)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMServers(xmlResultSet="+xmlResultSet+") - start");
        }

        HWDMServer[] returnHWDMServerArray = (HWDMServer[])getHWElements(xmlResultSet);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMServers(xmlResultSet="+xmlResultSet+") - end");
        }
        return returnHWDMServerArray;
    }

    public HWElementList getDMServerList(InputStream xmlResultSetInputStream)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMServerList(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");
        }

        // Gives back the inherited HWElementList instead of a typed array. The XMLResultSet
        // overload below works the same way on parsed input.
        HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMServerList(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        }
        return returnHWElementList;
    }

    public HWElementList getDMServerList(XMLResultSet xmlResultSet)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMServerList(xmlResultSet="+xmlResultSet+") - start");
        }

        HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMServerList(xmlResultSet="+xmlResultSet+") - end");
        }
        return returnHWElementList;
    }

}
