/*
 * Turns folder-manager data into HWFolderManager elements by delegating each conversion to the
 * inherited HWElementHandler methods, which receive HWFolderManager.class from every constructor.
 * Input can be one HWItem, a whole HWFolderManagers collection, one page of that collection, or an
 * XML result set given either as an InputStream or as an XMLResultSet. The collection methods walk
 * the entries with getItem and send each one through getFolderManager, so each item from a
 * collection is converted along that same path. The shared instance from getInstance uses the
 * no-argument constructor, while the other constructors bind a session, another handler or
 * session-info XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWFolderManager;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWFolderManagers;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWFolderManagerHandler extends HWElementHandler
{
	private static final Logger logger = Logger.getLogger(HWFolderManagerHandler.class);       	
    
    /**
     * Built once when the class loads, with no session attached; every getInstance call hands back
     * this same object.
     */
    private static HWFolderManagerHandler instance = new HWFolderManagerHandler();
    
    public static synchronized HWFolderManagerHandler getInstance()
    {
        return instance;
    }
    
    /**
     * Each constructor passes HWFolderManager.class up, which is the element type the inherited
     * lookup methods are set to build.
     */
    public HWFolderManagerHandler()
    {
        super(HWFolderManager.class);
    }    

    public HWFolderManagerHandler(HWSession hwSession)
    {
        super(HWFolderManager.class, hwSession);
    }

    public HWFolderManagerHandler(HWElementHandler hwElementHandler)
    {
        super(HWFolderManager.class, hwElementHandler);
    }
    
    public HWFolderManagerHandler(String sessionInfoXML)
    {
        super(HWFolderManager.class, sessionInfoXML);
    }

    public HWFolderManager getFolderManager(HWItem hwItem) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderManager(hwItem=" + hwItem + ") - start");
        }

        // This cast sits outside any try block, so if the inherited lookup returns some other
        // element type, the ClassCastException reaches the caller unwrapped.
        HWFolderManager returnHWFolderManager = (HWFolderManager) getHWElement(hwItem);
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderManager(hwItem=" + hwItem + ") - end");
        }
        return returnHWFolderManager;
    }
    
    /**
     * Returns null rather than an empty array when the collection holds no items; otherwise it
     * returns one element per item, in collection order.
     */
    public HWFolderManager[] getFolderManagers(HWFolderManagers folderManagers) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderManagers(folderManagers=" + folderManagers + ") - start");
        }
        
        try
        {
            HWFolderManager[] foldermanagerElements = null;
            
            int count = folderManagers.getCount();
            if (count > 0)
            {
                foldermanagerElements = new HWFolderManager[count];
                
                for (int i = 0; i < count; i++)
                {
                    // Each entry must be an HWItem; any other entry raises a ClassCastException,
                    // which the catch below wraps.
                    foldermanagerElements[i] = getFolderManager((HWItem) folderManagers.getItem(i));
                }
            }
            if (logger.isDebugEnabled())
            {
                logger.debug("getFolderManagers(folderManagers=" + folderManagers + ") - end");
            }
            return foldermanagerElements;
        }
        catch (Exception ex)
        {
            // Any failure, including an HWException from a single item, is logged and rethrown as
            // a new HWException, so the caller never receives a partly filled array.
            logger.error("getFolderManagers(com.hs.bf.wf.jo.HWFolderManagers)", ex);
            throw new HWException(ex);
        }
    }
    
    /**
     * startIndex counts from 1 and size caps the page length; for example, count 6, startIndex 3
     * and size 5 give a zero-based start of 2 and actualSize min(4, 5) = 4, covering items 2 to 5.
     */
    public HWFolderManager[] getFolderManagers(HWFolderManagers folderManagers, int startIndex, int size) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderManagers(folderManagers=" + folderManagers + ", startIndex=" + startIndex + ", size=" + size + ") - start");
        }
        
        try
        {
            // Shifts the one-based index to zero-based; 0 or any negative value clamps to the
            // first item.
            if (--startIndex < 0)
            {
                startIndex = 0;
            }
            
            HWFolderManager[] foldermanagerElements = null;
            
            int count = folderManagers.getCount();
            // An empty collection, or a start at or past the end, leaves the result null; for
            // example, count 4 and startIndex 5 give 4, which is not below 4, so null is returned.
            if (count > 0 && startIndex < count)
            {
                // Trims the page to the items that remain; a size of 0 yields an empty array, and
                // a negative size makes array creation fail, which the catch turns into an
                // HWException.
                int actualSize = Math.min(count - startIndex, size);

                foldermanagerElements = new HWFolderManager[actualSize];
                
                for (int i = 0; i < actualSize; i++)
                {
                    foldermanagerElements[i] = getFolderManager((HWItem) folderManagers.getItem(startIndex + i));
                }
            }
            if (logger.isDebugEnabled())
            {
                logger.debug("getFolderManagers(folderManagers=" + folderManagers + ", startIndex=" + startIndex + ", size=" + size + ") - end");
            }
            return foldermanagerElements;
        }
        catch (Exception ex)
        {
            logger.error("getFolderManagers(com.hs.bf.wf.jo.HWFolderManagers, int, int)", ex);
            throw new HWException(ex);
        }
    }
    
    public HWFolderManager[] getFolderManagers(InputStream xmlResultSetInputStream) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderManagers(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // The array cast holds only if the inherited method creates an array whose runtime type is
        // HWFolderManager[].
        HWFolderManager[] returnHWFolderManagerArray = (HWFolderManager[]) getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderManagers(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWFolderManagerArray;
    }
    
    public HWFolderManager[] getFolderManagers(XMLResultSet xmlResultSet) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderManagers(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWFolderManager[] returnHWFolderManagerArray = (HWFolderManager[]) getHWElements(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderManagers(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWFolderManagerArray;
    }
    
    public HWElementList getFolderManagerList(InputStream xmlResultSetInputStream) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderManagerList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // Unlike the array overloads, this returns the inherited HWElementList as is, with no
        // cast.
        HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderManagerList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWElementList;
    }
    
    public HWElementList getFolderManagerList(XMLResultSet xmlResultSet) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderManagerList(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderManagerList(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWElementList;
    }
}
