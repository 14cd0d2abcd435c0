/*
 * Produces HWGlobalVariable elements from global-variable data, with each conversion done by
 * inherited HWElementHandler methods that were given HWGlobalVariable.class at construction.
 * Sources are a single HWItem, an HWGlobalVariables collection (whole or as a one-based page), or
 * an XML result set supplied as an InputStream or XMLResultSet, and the results come back as
 * arrays or an HWElementList. The collection overloads iterate with getItem and route every entry
 * through getGlobalVariable. A session-less shared handler comes from getInstance, and the other
 * constructors attach a session, another handler or session-info XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWGlobalVariable;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWGlobalVariables;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWGlobalVariableHandler extends HWElementHandler
{
	private static final Logger logger = Logger.getLogger(HWGlobalVariableHandler.class);       	
    
    /**
     * Constructed once at class load without a session; getInstance always returns this same
     * object.
     */
    private static HWGlobalVariableHandler instance = new HWGlobalVariableHandler();
    
    public static synchronized HWGlobalVariableHandler getInstance()
    {
        return instance;
    }
    
    /**
     * Every constructor passes HWGlobalVariable.class to the superclass, setting the element type
     * that getHWElement and getHWElements work with.
     */
    public HWGlobalVariableHandler()
    {
        super(HWGlobalVariable.class);
    }    

    public HWGlobalVariableHandler(HWSession hwSession)
    {
        super(HWGlobalVariable.class, hwSession);
    }

    public HWGlobalVariableHandler(HWElementHandler hwElementHandler)
    {
        super(HWGlobalVariable.class, hwElementHandler);
    }
    
    public HWGlobalVariableHandler(String sessionInfoXML)
    {
        super(HWGlobalVariable.class, sessionInfoXML);
    }

    public HWGlobalVariable getGlobalVariable(HWItem hwItem) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariable(hwItem=" + hwItem + ") - start");
        }

        // This cast is outside a try block, so a mismatched element type reaches the caller as a
        // raw ClassCastException rather than an HWException.
        HWGlobalVariable returnHWGlobalVariable = (HWGlobalVariable) getHWElement(hwItem);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariable(hwItem=" + hwItem + ") - end");
        }
        return returnHWGlobalVariable;
    }
    
    /**
     * When the collection is empty, this returns null instead of an empty array; otherwise it
     * returns one element per item, in the order getItem yields them.
     */
    public HWGlobalVariable[] getGlobalVariables(HWGlobalVariables globalVariables) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariables(globalVariables=" + globalVariables + ") - start");
        }
        
        try
        {
            HWGlobalVariable[] globalvariableElements = null;
            
            int count = globalVariables.getCount();
            if (count > 0)
            {
                globalvariableElements = new HWGlobalVariable[count];
                
                for (int i = 0; i < count; i++)
                {
                    // Entries are cast to HWItem; if an entry is not an HWItem, the exception
                    // lands in the catch below.
                    globalvariableElements[i] = getGlobalVariable((HWItem) globalVariables.getItem(i));
                }
            }
            if (logger.isDebugEnabled())
            {
                logger.debug("getGlobalVariables(globalVariables=" + globalVariables + ") - end");
            }
            return globalvariableElements;
        }
        catch (Exception ex)
        {
            // Any exception, even an HWException already thrown by getGlobalVariable, is logged
            // and wrapped in a new HWException, so partial arrays never escape.
            logger.error("getGlobalVariables(com.hs.bf.wf.jo.HWGlobalVariables)", ex);
            throw new HWException(ex);
        }
    }
    
    /**
     * Reads startIndex as one-based and size as an upper bound; for example, count 5, startIndex 1
     * and size 2 give start 0 and actualSize min(5, 2) = 2, returning items 0 and 1.
     */
    public HWGlobalVariable[] getGlobalVariables(HWGlobalVariables globalVariables, int startIndex, int size) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariables(globalVariables=" + globalVariables + ", startIndex=" + startIndex + ", size=" + size + ") - start");
        }
        
        try
        {
            // Decrements to get a zero-based start, clamping 0 and negative inputs to the first
            // item.
            if (--startIndex < 0)
            {
                startIndex = 0;
            }
            
            HWGlobalVariable[] globalvariableElements = null;
            
            int count = globalVariables.getCount();
            // A null result means either an empty collection or a start at or past the end; for
            // example, count 5 and startIndex 7 give start 6, which is not below 5.
            if (count > 0 && startIndex < count)
            {
                // Limits the page to the remaining items; size 0 produces an empty array, and a
                // negative size throws during allocation, which the catch converts to an
                // HWException.
                int actualSize = Math.min(count - startIndex, size);

                globalvariableElements = new HWGlobalVariable[actualSize];
                
                for (int i = 0; i < actualSize; i++)
                {
                    globalvariableElements[i] = getGlobalVariable((HWItem) globalVariables.getItem(startIndex + i));
                }
            }
            if (logger.isDebugEnabled())
            {
                logger.debug("getGlobalVariables(globalVariables=" + globalVariables + ", startIndex=" + startIndex + ", size=" + size + ") - end");
            }
            return globalvariableElements;
        }
        catch (Exception ex)
        {
            logger.error("getGlobalVariables(com.hs.bf.wf.jo.HWGlobalVariables, int, int)", ex);
            throw new HWException(ex);
        }
    }
    
    public HWGlobalVariable[] getGlobalVariables(InputStream xmlResultSetInputStream) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariables(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // Relies on the inherited method building an array whose runtime type is
        // HWGlobalVariable[]; any other array type would fail this cast.
        HWGlobalVariable[] returnHWGlobalVariableArray = (HWGlobalVariable[]) getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariables(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWGlobalVariableArray;
    }
    
    public HWGlobalVariable[] getGlobalVariables(XMLResultSet xmlResultSet) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariables(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWGlobalVariable[] returnHWGlobalVariableArray = (HWGlobalVariable[]) getHWElements(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariables(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWGlobalVariableArray;
    }
    
    public HWElementList getGlobalVariableList(InputStream xmlResultSetInputStream) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // Returns the inherited HWElementList directly, without the array cast used by the other
        // overloads.
        HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWElementList;
    }
    
    public HWElementList getGlobalVariableList(XMLResultSet xmlResultSet) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableList(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGlobalVariableList(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWElementList;
    }
}
