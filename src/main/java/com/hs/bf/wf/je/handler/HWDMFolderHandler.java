/*
 * Converts document-management folder data into HWDMFolder elements by delegating to the inherited
 * HWElementHandler lookups, which every constructor binds to HWDMFolder.class. A single HWItem
 * goes through getDMFolder. Both HWDMFolders overloads walk the collection by index and call
 * getDMFolder for each item. The InputStream and XMLResultSet overloads pass the whole input to
 * getHWElements for a typed array, or to getHWElementList for a list wrapper. A shared instance is
 * created at class load, and the other constructors build separate handlers tied to a session,
 * another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWDMFolder;
import com.hs.bf.wf.jo.HWDMFolders;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * HWDMFolder
 */
public class HWDMFolderHandler extends HWElementHandler
{ 
    private static final Logger logger = Logger.getLogger(HWDMFolderHandler.class);

    /**
     * Built once, when the class loads, with the no-argument constructor. getInstance therefore
     * never constructs anything, and its synchronization only guards the read of this field.
     */
    private static HWDMFolderHandler instance = new HWDMFolderHandler();
    public static synchronized HWDMFolderHandler getInstance() { return instance; }
    
    public HWDMFolderHandler() { super(HWDMFolder.class); }
    public HWDMFolderHandler(HWSession hwSession) { super(HWDMFolder.class, hwSession); }
    public HWDMFolderHandler(HWElementHandler hwElementHandler) { super(HWDMFolder.class, hwElementHandler); }
    public HWDMFolderHandler(String sessionInfoXML) { super(HWDMFolder.class, sessionInfoXML); }

    public HWDMFolder getDMFolder(HWItem hwItem)
        throws HWException
    {
        // The guard stops the string concatenation, and the toString call on hwItem it causes,
        // from running when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("getDMFolder(hwItem="+hwItem+") - start");
        }

        // The cast holds because the inherited lookup is typed by the HWDMFolder.class that the
        // constructor passed up. There is no catch here, so exceptions from the lookup reach the
        // caller unchanged.
        HWDMFolder returnHWDMFolder = (HWDMFolder)getHWElement(hwItem); 
        if (logger.isDebugEnabled()) {
            logger.debug("getDMFolder(hwItem="+hwItem+") - end");
        }
        return returnHWDMFolder;
    }

    public HWDMFolder[] getDMFolders(HWDMFolders dMFolders)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMFolders(dMFolders="+dMFolders+") - start");
        }

        try {
			HWDMFolder[] dmfolderElements = null;
			int count = dMFolders.getCount();
			// An empty collection returns null rather than a zero-length array, so callers must
			// check for null.
			if (count>0) {
	        	dmfolderElements = new HWDMFolder[count];
				for (int i=0; i<count; i++) {
					// Each item is cast to HWItem and converted by getDMFolder, so that method's
					// start and end debug lines repeat once per index.
					dmfolderElements[i] = getDMFolder((HWItem)dMFolders.getItem(i));
				}
			}
	        if (logger.isDebugEnabled()) {
	            logger.debug("getDMFolders(dMFolders="+dMFolders+") - end");
	        }
	        return dmfolderElements;
        }
        catch (Exception ex) {
            // Any failure is logged and rethrown wrapped in a new HWException, including an
            // HWException from getDMFolder or a failed cast.
            logger.error("getDMFolders(com.hs.bf.wf.jo.HWDMFolders)", ex);
			throw new HWException(ex);
        }
    }

    public HWDMFolder[] getDMFolders(HWDMFolders dMFolders, int startIndex, int size)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMFolders(dMFolders="+dMFolders+", startIndex="+startIndex+", size="+size+") - start");
        }

        try {
			// startIndex is one-based and becomes a zero-based offset, with any value of 1 or less
			// clamped to 0. Example: startIndex 3, size 10 and count 5 give offset 2 and
			// actualSize min(3, 10) = 3, which returns items 2, 3 and 4.
			startIndex = (startIndex-1<0) ? 0 : startIndex-1;
			HWDMFolder[] dmfolderElements = null;
			int count = dMFolders.getCount();
			// An empty collection or an offset at or past the end returns null. A size of 0 gives
			// an empty array, and a negative size makes the allocation throw, which the catch
			// below wraps.
			if (count>0 && startIndex<count) {
				int actualSize = Math.min((count-startIndex), size);
	        	dmfolderElements = new HWDMFolder[actualSize];
				for (int i=0; i<actualSize; i++) {
					dmfolderElements[i] = getDMFolder((HWItem)dMFolders.getItem(startIndex+i));
				}
			}
	        if (logger.isDebugEnabled()) {
	            // This message logs the adjusted zero-based offset, so it can differ from the
	            // start message.
	            logger.debug("getDMFolders(dMFolders="+dMFolders+", startIndex="+startIndex+", size="+size+") - end");
	        }
	        return dmfolderElements;
        }
        catch (Exception ex) {
            logger.error("getDMFolders(com.hs.bf.wf.jo.HWDMFolders, int, int)", ex);
			throw new HWException(ex);
        }
    }

    public HWDMFolder[] getDMFolders(InputStream xmlResultSetInputStream)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMFolders(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");
        }

        // The cast succeeds only if the inherited getHWElements built an array whose runtime type
        // is HWDMFolder[].
        HWDMFolder[] returnHWDMFolderArray = (HWDMFolder[])getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMFolders(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        }
        return returnHWDMFolderArray;
    }

    public HWDMFolder[] getDMFolders(XMLResultSet xmlResultSet)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMFolders(xmlResultSet="+xmlResultSet+") - start");
        }

        HWDMFolder[] returnHWDMFolderArray = (HWDMFolder[])getHWElements(xmlResultSet);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMFolders(xmlResultSet="+xmlResultSet+") - end");
        }
        return returnHWDMFolderArray;
    }

    public HWElementList getDMFolderList(InputStream xmlResultSetInputStream)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMFolderList(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");
        }

        // Returns the inherited HWElementList wrapper instead of a typed array. The XMLResultSet
        // overload below does the same for input that has already been parsed.
        HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMFolderList(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        }
        return returnHWElementList;
    }

    public HWElementList getDMFolderList(XMLResultSet xmlResultSet)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMFolderList(xmlResultSet="+xmlResultSet+") - start");
        }

        HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMFolderList(xmlResultSet="+xmlResultSet+") - end");
        }
        return returnHWElementList;
    }

}
