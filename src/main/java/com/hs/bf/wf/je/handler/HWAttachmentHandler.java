/*
 * Produces HWAttachment element objects from workflow items and XML result sets, with all parsing
 * and element creation left to the HWElementHandler base that every constructor binds to
 * HWAttachment. getAttachment handles one item by casting the base result. The HWAttachments
 * overloads iterate over the container, feeding each selected item to getAttachment, either all of
 * them or a page given by a one-based start and a size. The stream and XMLResultSet overloads call
 * the base directly and cast its array or return its HWElementList. getInstance returns a single
 * handler made at class load, while the remaining constructors supply a session, another handler
 * or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWAttachment;
import com.hs.bf.wf.jo.HWAttachments;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWAttachmentHandler extends HWElementHandler {
	/**
	 * Guarded debug calls below only build their message strings when debug logging is enabled.
	 */
	private static final Logger logger = Logger.getLogger(HWAttachmentHandler.class);
    /**
     * singleton.
     */
    private static HWAttachmentHandler instance = new HWAttachmentHandler();
    
    /**
     * getInstance.
     */
    public static synchronized HWAttachmentHandler getInstance() {
        return instance;
    }

    /**
     * 构造函数
     */
    public HWAttachmentHandler() {
        super(HWAttachment.class);
    }
    
    /**
     * 构造函数
     * 
     * @param hwSession com.hs.bf.wf.jo.HWSession
     */
    public HWAttachmentHandler(HWSession hwSession) {
        // Gives the base constructor the element class and the given session.
        super(HWAttachment.class, hwSession);
    }

    /**
     * 构造函数
     * 
     * @param hwElementHandler com.hs.bf.wf.je.HWElementHandler
     */
    public HWAttachmentHandler(HWElementHandler hwElementHandler) {
        // Gives the base constructor the element class and another handler.
        super(HWAttachment.class, hwElementHandler);
    }
    
    /**
     * 构造函数
     * 
     * @param sessionInfoXML java.lang.String
     */
    public HWAttachmentHandler(String sessionInfoXML) {
        // Gives the base constructor the element class and session information as an XML string.
        super(HWAttachment.class, sessionInfoXML);
    }

    /**
     * 取得附件
     * 
     * @param hwItem com.hs.bf.wf.jo.HWItem
     * @return com.hs.bf.wf.je.element.HWAttachment
     */
    public HWAttachment getAttachment(HWItem hwItem) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAttachment(hwItem=" + hwItem + ") - start");
    	}

    	// Nothing is caught here: a failed cast or an HWException from the base goes straight to
    	// the caller.
    	HWAttachment returnHWAttachment = (HWAttachment) getHWElement(hwItem);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAttachment(hwItem=" + hwItem + ") - end");
    	}
    	return returnHWAttachment;
    }

    /**
     * 取得附件集合
     * 
     * @param attachments com.hs.bf.wf.jo.HWAttachments
     * @return com.hs.bf.wf.je.element.HWAttachment[]
     * @throws HWException
     */
	public HWAttachment[] getAttachments(HWAttachments attachments) throws HWException {    
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAttachments(attachments=" + attachments + ") - start");
    	}

    	// Every exception is logged and wrapped in a new HWException, so a NullPointerException
    	// from a null container and an HWException from getAttachment both leave as HWException.
    	try {
			// Remains null when count is zero or negative, so an empty container gives null, not
			// an empty array.
			HWAttachment[] attachmentElements = null;
			int count = attachments.getCount();
			if (count > 0) {
				attachmentElements = new HWAttachment[count];
				// Visits positions 0 to count-1 in order, so the array mirrors the container's
				// ordering.
				for (int i = 0; i < count; i++)
					attachmentElements[i] = getAttachment((HWItem) attachments.getItem(i));
			}
			if (logger.isDebugEnabled()) {
				logger.debug("getAttachments(attachments=" + attachments + ") - end");
			}
			return attachmentElements;
		} catch(Exception ex) {
			logger.error("getAttachments(com.hs.bf.wf.jo.HWAttachments)", ex);
			throw new HWException(ex);
		}
	}
	
    /**
     * 取得附件集合
     * 
     * @param attachments com.hs.bf.wf.jo.HWAttachments
     * @param startIndex int
     * @param size int
     * @return com.hs.bf.wf.je.element.HWAttachment[]
     * @throws HWException
     */
	public HWAttachment[] getAttachments(HWAttachments attachments, int startIndex, int size) throws HWException {    
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAttachments(attachments=" + attachments + ", startIndex=" + startIndex + ", size=" + size + ") - start");
    	}

    	try {
			// 索引记数是从１开始的
			if(--startIndex < 0) startIndex = 0;

			// startIndex is now zero-based; any input of 0 or less becomes 0 and acts like 1.
			HWAttachment[] attachmentElements = null;
			int count = attachments.getCount();

			// Leaves the result null when the container is empty or the start is past the end,
			// e.g. count 3 with startIndex 4 gives position 3, which is not below 3.
			if (count > 0 && startIndex < count) {
				// Limits the page to the remaining items: count 3, startIndex 2, size 5 gives
				// position 1 and min(2, 5) = 2 items at positions 1 and 2. Size 0 returns an empty
				// array; a negative size fails in the allocation and is wrapped by the catch.
				int actualSize = Math.min(count - startIndex, size);
				attachmentElements = new HWAttachment[actualSize];
				for (int i = 0; i < actualSize; i++)
					attachmentElements[i] = getAttachment((HWItem) attachments.getItem(startIndex + i));
			}
			// The logged startIndex is the adjusted zero-based value, not the caller's input.
			if (logger.isDebugEnabled()) {
				logger.debug("getAttachments(attachments=" + attachments + ", startIndex=" + startIndex + ", size=" + size + ") - end");
			}
			return attachmentElements;
		} catch(Exception ex) {
			logger.error("getAttachments(com.hs.bf.wf.jo.HWAttachments, int, int)", ex);
			throw new HWException(ex);
		}
	}
	
    /**
     * 取得附件集合
     * 
     * @param xmlResultSetInputStream java.io.InputStream
     * @return com.hs.bf.wf.je.element.HWAttachment[]
     * @throws HWException
     */
	public HWAttachment[] getAttachments(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAttachments(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    	}

    	// The cast holds only if the base array's runtime type is HWAttachment[]; a
    	// ClassCastException here is not caught.
    	HWAttachment[] returnHWAttachmentArray = (HWAttachment[]) getHWElements(xmlResultSetInputStream);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAttachments(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    	}
    	return returnHWAttachmentArray;
	}
    
    /**
     * 取得附件集合
     * 
     * @param xmlResultSet com.hs.bf.web.xmlrs.XMLResultSet
     * @return com.hs.bf.wf.je.element.HWAttachment[]
     * @throws HWException
     */
	public HWAttachment[] getAttachments(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAttachments(xmlResultSet=" + xmlResultSet + ") - start");
    	}

    	// Same cast and propagation as the stream overload, taking an XMLResultSet.
    	HWAttachment[] returnHWAttachmentArray = (HWAttachment[]) getHWElements(xmlResultSet);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAttachments(xmlResultSet=" + xmlResultSet + ") - end");
    	}
    	return returnHWAttachmentArray;
	}
	
    /**
     * 取得附件集合
     * 
     * @param xmlResultSetInputStream java.io.InputStream
     * @return com.hs.bf.wf.je.HWElementList
     * @throws HWException
     */
	public HWElementList getAttachmentList(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAttachmentList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    	}

    	// The base list is returned as it is, with no element-type cast.
    	HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAttachmentList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    	}
    	return returnHWElementList;
	}
    
    /**
     * 取得附件集合
     * 
     * @param xmlResultSet com.hs.bf.web.xmlrs.XMLResultSet
     * @return com.hs.bf.wf.je.HWElementList
     * @throws HWException
     */
	public HWElementList getAttachmentList(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAttachmentList(xmlResultSet=" + xmlResultSet + ") - start");
    	}

    	// Same pass-through as the stream overload, taking an XMLResultSet.
    	HWElementList returnHWElementList = getHWElementList(xmlResultSet);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAttachmentList(xmlResultSet=" + xmlResultSet + ") - end");
    	}
    	return returnHWElementList;
	}
	
}
