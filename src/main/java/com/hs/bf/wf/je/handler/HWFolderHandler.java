/*
 * Builds HWFolder elements on top of HWElementHandler, with HWFolder.class passed to the base by
 * every constructor. Folders can come from a single HWItem, or from an HWFolders collection walked
 * in order, either whole or as a page counted from 1. They can also come from an XML result set
 * given as an XMLResultSet or an InputStream. The collection walkers send each item through
 * getFolder and turn any exception into a logged HWException, while the other methods let
 * inherited HWException propagate unchanged.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWFolder;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWFolders;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWFolderHandler extends HWElementHandler {
	private final static Logger logger = Logger.getLogger(HWFolderHandler.class);

	/**
	 * getInstance is synchronized but only reads this field, which is assigned during class
	 * initialization, before any call can reach it.
	 */
	private static HWFolderHandler instance = new HWFolderHandler();

	public synchronized static HWFolderHandler getInstance() {
		return instance;
	}

	public HWFolderHandler() {
		super(HWFolder.class);
	}

	public HWFolderHandler(HWSession hwSession) {
		super(HWFolder.class, hwSession);
	}

	public HWFolderHandler(HWElementHandler hwElementHandler) {
		super(HWFolder.class, hwElementHandler);
	}

	public HWFolderHandler(String sessionInfoXML) {
		super(HWFolder.class, sessionInfoXML);
	}
	public HWFolder getFolder(HWItem hwItem)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFolder(hwItem=" + hwItem + ") - start");
		}

		HWFolder returnHWFolder = (HWFolder)getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getFolder(hwItem=" + hwItem + ") - end");
		}
        return returnHWFolder;
	}

	public HWFolder[] getFolders(HWFolders folders)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFolders(folders=" + folders + ") - start");
		}

		try {
			HWFolder[] folderElements = null;
			int count = folders.getCount();
			// With no folders the result is null, not an empty array.
			if(count > 0) {
				folderElements = new HWFolder[count];
				for(int i = 0; i < count; i++) {
					// getItem(i) is cast to HWItem, so a collection entry of another type throws
					// ClassCastException, which is wrapped below.
					folderElements[i] = (HWFolder)getFolder((HWItem)folders.getItem(i));
				}
			}
			if (logger.isDebugEnabled()) {
				logger.debug("getFolders(folders=" + folders + ") - end");
			}
			return folderElements;
		} catch(Exception ex) {
			// Logs with the method signature, then wraps the cause, so callers see a single
			// HWException type from this method.
			logger.error("getFolders(com.hs.bf.wf.jo.HWFolders)", ex);
			throw new HWException(ex);
		}
	}

	public HWFolder[] getFolders(HWFolders folders, int startIndex, int size)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFolders(folders=" + folders + ", startIndex=" + startIndex + ", size=" + size + ") - start");
		}

		try {
			// startIndex is 1-based
			startIndex -= 1;
			// Callers count from 1: a start of 1 becomes 0, and 0 or any negative is forced to 0,
			// giving the same page as 1.
			if(startIndex < 0)
				startIndex = 0;
			HWFolder[] folderElements = null;
			int count = folders.getCount();
			// Returns null when there are no folders or the page starts past the last one, for
			// example count 3 with startIndex 5 (4 after the shift).
			if(count > 0 && startIndex < count) {
				// Clips the page at the end: count 7, startIndex 6 (5 zero-based), size 4 gives
				// min(2, 4) = 2 folders, items 5 and 6. Size 0 returns an empty array. A negative
				// size throws NegativeArraySizeException, which is caught and wrapped.
				int actualSize = Math.min(count - startIndex, size);
				folderElements = new HWFolder[actualSize];
				for(int i = 0; i < actualSize; i++) {
					folderElements[i] = (HWFolder)getFolder((HWItem)folders.getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled()) {
				// Logs the 0-based startIndex after adjustment, not the caller's value.
				logger.debug("getFolders(folders=" + folders + ", startIndex=" + startIndex + ", size=" + size + ") - end");
			}
			return folderElements;
		} catch(Exception ex) {
			logger.error("getFolders(com.hs.bf.wf.jo.HWFolders, int, int)", ex);
			throw new HWException(ex);
		}
	}

	public HWFolder[] getFolders(InputStream xmlResultSetInputStream)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFolders(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		HWFolder[] returnHWFolderArray = (HWFolder[])(HWFolder[])getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getFolders(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
        return returnHWFolderArray;
	}

	public HWFolder[] getFolders(XMLResultSet xmlResultSet)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFolders(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWFolder[] returnHWFolderArray = (HWFolder[])(HWFolder[])getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getFolders(xmlResultSet=" + xmlResultSet + ") - end");
		}
        return returnHWFolderArray;
	}

	public HWElementList getFolderList(InputStream xmlResultSetInputStream)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFolderList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		HWElementList returnHWElementList = (HWElementList)getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getFolderList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
        return returnHWElementList;
	}

	public HWElementList getFolderList(XMLResultSet xmlResultSet)
	     throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getFolderList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = (HWElementList)getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getFolderList(xmlResultSet=" + xmlResultSet + ") - end");
		}
        return returnHWElementList;
	}

	
}
