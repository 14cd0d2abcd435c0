package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWComment;
import com.hs.bf.wf.jo.HWComments;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * This class implements the reading of comments
 */
public class HWCommentHandler extends HWElementHandler
{

	private static final Logger logger = Logger.getLogger(HWCommentHandler.class);

	/**
	 * Created once when the class loads, using the no-arg constructor. The public constructors can
	 * still create other handlers with their own session settings.
	 */
	private static HWCommentHandler instance = new HWCommentHandler();
	
	/**
	 * The field is never reassigned in this class, so every call returns the same handler.
	 */
	public synchronized static HWCommentHandler getInstance() {
		return instance;
	}
	
	/**
	 * Uses HWElementHandler(Class)
	 */
	public HWCommentHandler()
	{
		// Passing HWComment.class sets the element type for the inherited lookups, and the casts
		// below depend on that type.
		super(HWComment.class);
	}
	
	/**
	 * Uses HWElementHandler(Class, HWSession)
	 */
	public HWCommentHandler(HWSession hwSession)
	{
		super(HWComment.class,hwSession);
	}
	
	/**
	 * Uses HWElementHandler(Class, HWElementHandler)
	 */
	public HWCommentHandler(HWElementHandler hwElementHandler)
	{
		super(HWComment.class,hwElementHandler);
	}
	
	/**
	 * Uses HWElementHandler(Class, String)
	 */
	public HWCommentHandler(String sessionInfoXML)
	{
		super(HWComment.class,sessionInfoXML);
	}
	
	/**
	 * Gets a single comment
	 * @param hwItem
	 * @return HWComment
	 */
	public HWComment getComment(HWItem hwItem) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getComment(hwItem=" + hwItem + ") - start");

		// The cast throws ClassCastException if the inherited lookup returns an element of another
		// type.
		HWComment returnHWComment = (HWComment) getHWElement(hwItem);
		if(logger.isDebugEnabled()) logger.debug("getComment(hwItem=" + hwItem + ") - end");
		return returnHWComment;
	}
	
	/**
	 * Gets an array of comments
	 * @param comments
	 * @return HWComment[]
	 * @throws HWException
	 */
	public HWComment[] getComments(HWComments comments) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getComments(comments=" + comments + ") - start");

		try
		{
			// Stays null when the count is zero or less, so callers get null rather than a
			// zero-length array.
			HWComment[] commentElements = null;
			int count = comments.getCount();
			if (count>0)	// make sure the comments array has something
			{
				commentElements = new HWComment[count];	// create the array of comment element objects
				
				for (int i = 0; i<count;i++)
				{
					// get the current comment
					HWItem hwItem = (HWItem) comments.getItem(i);	// get the item of the comment
					HWComment hwComment = getComment(hwItem);	// get the element
					
					// add it to the array
					commentElements[i] = hwComment;			
					
				}
			}	
			
			if(logger.isDebugEnabled()) logger.debug("getComments(comments=" + comments + ") - end");
			return commentElements;
		}
		catch (Exception ex)
		{
			logger.error("getComments(com.hs.bf.wf.jo.HWComments)", ex);
			// Every failure is logged and then wrapped in a new HWException. This includes a null
			// collection and an HWException already thrown by getComment.
			throw new HWException(ex);
		}
	}
	
	/**
	 * Gets an array of comments based on starting point and number requested
	 * @param comments
	 * @param startIndex
	 * @param size
	 * @return HWComment[]
	 * @throws HWException
	 */
	public HWComment[] getComments(HWComments comments, int startIndex, int size) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getComments(comments=" + comments + ", startIndex=" + startIndex + ", size=" + size + ") - start");

		try
		{
			// For example, a caller's 4 becomes 3. Integer.MIN_VALUE wraps to Integer.MAX_VALUE
			// here, which then fails the range check below and gives null.
			startIndex--; // the start index is 1-based, the items are 0-based
			
			// Any caller value of 0 or less starts at the first item.
			if (startIndex <0)	// make sure we won't reference a neg # in array
				startIndex = 0;
			
			HWComment[] commentElements = null;
			int count = comments.getCount();
			// A start past the last item gives null. For example, count 10 with a caller
			// startIndex of 11 gives null.
			if (count>0 && startIndex<count)	// make sure the comments array has something
			{
				// Limits the result to the items that remain. For example, count 10, caller
				// startIndex 9 (now 8) and size 5 give min(2, 5) = 2. A size of 0 gives an empty
				// array. A negative size makes the allocation throw, and the catch below wraps
				// that in HWException.
				int calculatedSize = Math.min(count-startIndex,size);
				commentElements = new HWComment[calculatedSize];	// create the array of comment element objects
				
				for (int i = 0; i<calculatedSize;i++)
				{
					// get the current comment
					HWItem hwItem = (HWItem) comments.getItem(startIndex+i);	// get the item of the comment
					HWComment hwComment = getComment(hwItem);	// get the element
			
					// add it to the array
					commentElements[i] = hwComment;			
				}
			}	
			
			// Logs the adjusted 0-based startIndex, not the value the caller passed.
			if(logger.isDebugEnabled()) logger.debug("getComments(comments=" + comments + ", startIndex=" + startIndex + ", size=" + size + ") - end");
			return commentElements;
		}
		catch (Exception ex)
		{
			logger.error("getComments(com.hs.bf.wf.jo.HWComments, int, int)", ex);
			throw new HWException(ex);
		}
	}
	
	/**
	 * Gets an array of comments using an XML result set input stream
	 * @param xmlResultSetInputStream
	 * @return HWComment[]
	 * @throws HWException
	 */
	public HWComment[] getComments(InputStream xmlResultSetInputStream) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getComments(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		// The cast works only if the inherited call returns an array whose runtime type is
		// HWComment[]. A ClassCastException here is not wrapped in HWException.
		HWComment[] returnHWCommentArray = (HWComment[]) getHWElements(xmlResultSetInputStream);
		if(logger.isDebugEnabled()) logger.debug("getComments(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		return returnHWCommentArray;
	}

	/**
	 * Gets an array of comments using an XMLResultSet object
	 * @param xmlResultSet
	 * @return HWComment[]
	 * @throws HWException
	 */
	public HWComment[] getComments(XMLResultSet xmlResultSet) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getComments(xmlResultSet=" + xmlResultSet + ") - start");
		HWComment[] returnHWCommentArray = (HWComment[]) getHWElements(xmlResultSet);
		if(logger.isDebugEnabled()) logger.debug("getComments(xmlResultSet=" + xmlResultSet + ") - end");
		return returnHWCommentArray;
	}
	
	/**
	 * Gets an HWElementList object using an XML result set input stream
	 * @param xmlResultSetInputStream
	 * @return HWElementList
	 * @throws HWException
	 */
	public HWElementList getCommentList(InputStream xmlResultSetInputStream) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCommentList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if(logger.isDebugEnabled()) logger.debug("getCommentList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		return returnHWElementList;
	}
	
	/**
	 * Gets an HWElementList object using an XMLResultSet object
	 * @param xmlResultSet
	 * @return HWElementList
	 * @throws HWException
	 */
	public HWElementList getCommentList(XMLResultSet xmlResultSet) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("getCommentList(xmlResultSet=" + xmlResultSet + ") - start");
		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if(logger.isDebugEnabled()) logger.debug("getCommentList(xmlResultSet=" + xmlResultSet + ") - end");
		return returnHWElementList;
	}
	
}
