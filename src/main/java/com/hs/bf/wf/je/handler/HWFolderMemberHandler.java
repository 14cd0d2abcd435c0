/*
 * Builds HWFolderMember elements from folder-member data by handing each conversion to the
 * inherited HWElementHandler methods, configured with HWFolderMember.class at construction. It
 * accepts a single HWItem, an HWFolderMembers collection (either all of it or a one-based page),
 * or an XML result set as an InputStream or XMLResultSet, and yields arrays or an HWElementList.
 * Collection input is read entry by entry through getItem, and every entry passes through
 * getFolderMember. getInstance returns one shared handler made without a session, and the
 * remaining constructors tie a handler to a session, another handler or session-info XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWFolderMember;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWFolderMembers;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWFolderMemberHandler extends HWElementHandler
{
	private static final Logger logger = Logger.getLogger(HWFolderMemberHandler.class);       	
    
    /**
     * Created eagerly at class load through the no-argument constructor and shared by all callers
     * of getInstance.
     */
    private static HWFolderMemberHandler instance = new HWFolderMemberHandler();
    
    public static synchronized HWFolderMemberHandler getInstance()
    {
        return instance;
    }
    
    /**
     * HWFolderMember.class is handed to the superclass here and in each other constructor, fixing
     * the element type the inherited methods produce.
     */
    public HWFolderMemberHandler()
    {
        super(HWFolderMember.class);
    }    

    public HWFolderMemberHandler(HWSession hwSession)
    {
        super(HWFolderMember.class, hwSession);
    }

    public HWFolderMemberHandler(HWElementHandler hwElementHandler)
    {
        super(HWFolderMember.class, hwElementHandler);
    }
    
    public HWFolderMemberHandler(String sessionInfoXML)
    {
        super(HWFolderMember.class, sessionInfoXML);
    }

    public HWFolderMember getFolderMember(HWItem hwItem) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderMember(hwItem=" + hwItem + ") - start");
        }

        // No try block surrounds this cast, so a wrong element type from the inherited call
        // escapes as a plain ClassCastException.
        HWFolderMember returnHWFolderMember = (HWFolderMember) getHWElement(hwItem);
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderMember(hwItem=" + hwItem + ") - end");
        }
        return returnHWFolderMember;
    }
    
    /**
     * An empty collection gives null, not a zero-length array; otherwise the result has one
     * element per item in the same order.
     */
    public HWFolderMember[] getFolderMembers(HWFolderMembers folderMembers) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderMembers(folderMembers=" + folderMembers + ") - start");
        }
        
        try
        {
            HWFolderMember[] foldermemberElements = null;
            
            int count = folderMembers.getCount();
            if (count > 0)
            {
                foldermemberElements = new HWFolderMember[count];
                
                for (int i = 0; i < count; i++)
                {
                    // A non-HWItem entry fails this cast, and the exception is caught and wrapped
                    // below.
                    foldermemberElements[i] = getFolderMember((HWItem) folderMembers.getItem(i));
                }
            }
            if (logger.isDebugEnabled())
            {
                logger.debug("getFolderMembers(folderMembers=" + folderMembers + ") - end");
            }
            return foldermemberElements;
        }
        catch (Exception ex)
        {
            // Logs and rewraps every exception, including an HWException from getFolderMember, so
            // no partial result is returned.
            logger.error("getFolderMembers(com.hs.bf.wf.jo.HWFolderMembers)", ex);
            throw new HWException(ex);
        }
    }
    
    /**
     * startIndex is one-based and size is the maximum page length; for example, count 10,
     * startIndex 9 and size 5 give start 8 and actualSize min(2, 5) = 2, returning items 8 and 9.
     */
    public HWFolderMember[] getFolderMembers(HWFolderMembers folderMembers, int startIndex, int size) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderMembers(folderMembers=" + folderMembers + ", startIndex=" + startIndex + ", size=" + size + ") - start");
        }
        
        try
        {
            // Moves from one-based to zero-based counting; values of 0 or below clamp to index 0.
            if (--startIndex < 0)
            {
                startIndex = 0;
            }
            
            HWFolderMember[] foldermemberElements = null;
            
            int count = folderMembers.getCount();
            // Either an empty collection or a start beyond the last item makes the method return
            // null; for example, count 3 and startIndex 4 give start 3, which fails 3 < 3.
            if (count > 0 && startIndex < count)
            {
                // Keeps the page inside the items left; size 0 gives an empty array, while a
                // negative size makes the array allocation throw, which ends in an HWException.
                int actualSize = Math.min(count - startIndex, size);

                foldermemberElements = new HWFolderMember[actualSize];
                
                for (int i = 0; i < actualSize; i++)
                {
                    foldermemberElements[i] = getFolderMember((HWItem) folderMembers.getItem(startIndex + i));
                }
            }
            if (logger.isDebugEnabled())
            {
                logger.debug("getFolderMembers(folderMembers=" + folderMembers + ", startIndex=" + startIndex + ", size=" + size + ") - end");
            }
            return foldermemberElements;
        }
        catch (Exception ex)
        {
            logger.error("getFolderMembers(com.hs.bf.wf.jo.HWFolderMembers, int, int)", ex);
            throw new HWException(ex);
        }
    }
    
    public HWFolderMember[] getFolderMembers(InputStream xmlResultSetInputStream) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderMembers(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // Succeeds only when the inherited getHWElements returns an array whose runtime type is
        // HWFolderMember[].
        HWFolderMember[] returnHWFolderMemberArray = (HWFolderMember[]) getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderMembers(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWFolderMemberArray;
    }
    
    public HWFolderMember[] getFolderMembers(XMLResultSet xmlResultSet) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderMembers(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWFolderMember[] returnHWFolderMemberArray = (HWFolderMember[]) getHWElements(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderMembers(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWFolderMemberArray;
    }
    
    public HWElementList getFolderMemberList(InputStream xmlResultSetInputStream) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderMemberList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // Hands back the inherited list unchanged, with no casting, unlike the array overloads.
        HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderMemberList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWElementList;
    }
    
    public HWElementList getFolderMemberList(XMLResultSet xmlResultSet) throws HWException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderMemberList(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getFolderMemberList(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWElementList;
    }
}
