/*
 * Converts process document list data into HWDMProcDocumentList elements through the inherited
 * HWElementHandler lookups, which every constructor binds to HWDMProcDocumentList.class.
 * getDMProcDocumentList maps one HWItem. The plural getDMProcDocumentLists overloads map a whole
 * InputStream or XMLResultSet to a typed array. The getDMProcDocumentListList overloads return the
 * inherited HWElementList wrapper for the same inputs. A shared instance exists from class load,
 * and the remaining constructors bind a handler to a session, another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWDMProcDocumentList;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * HWDMProcDocumentList
 */
public class HWDMProcDocumentListHandler extends HWElementHandler
{ 
    private static final Logger logger = Logger.getLogger(HWDMProcDocumentListHandler.class);

    /**
     * Initialized when the class loads, so the synchronized getInstance does no work beyond
     * returning this handler, which has no session.
     */
    private static HWDMProcDocumentListHandler instance = new HWDMProcDocumentListHandler();
    public static synchronized HWDMProcDocumentListHandler getInstance() { return instance; }
    
    public HWDMProcDocumentListHandler() { super(HWDMProcDocumentList.class); }
    public HWDMProcDocumentListHandler(HWSession hwSession) { super(HWDMProcDocumentList.class, hwSession); }
    public HWDMProcDocumentListHandler(HWElementHandler hwElementHandler) { super(HWDMProcDocumentList.class, hwElementHandler); }
    public HWDMProcDocumentListHandler(String sessionInfoXML) { super(HWDMProcDocumentList.class, sessionInfoXML); }

    public HWDMProcDocumentList getDMProcDocumentList(HWItem hwItem)
        throws HWException
    {
        // The isDebugEnabled test keeps the message concatenation, and its toString call on
        // hwItem, from running unless debug logging is on.
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentList(hwItem="+hwItem+") - start");
        }

        // The result is cast to the element class passed up by the constructor. Exceptions from
        // the lookup pass through, because no method in this class catches them.
        HWDMProcDocumentList returnHWDMProcDocumentList = (HWDMProcDocumentList)getHWElement(hwItem); 
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentList(hwItem="+hwItem+") - end");
        }
        return returnHWDMProcDocumentList;
    }

    public HWDMProcDocumentList[] getDMProcDocumentLists(InputStream xmlResultSetInputStream)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentLists(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");
        }

        // This works only if the inherited getHWElements returns an array created as
        // HWDMProcDocumentList[]. Any other array type makes the cast throw ClassCastException.
        HWDMProcDocumentList[] returnHWDMProcDocumentListArray = (HWDMProcDocumentList[])getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentLists(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        }
        return returnHWDMProcDocumentListArray;
    }

    public HWDMProcDocumentList[] getDMProcDocumentLists(XMLResultSet xmlResultSet)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentLists(xmlResultSet="+xmlResultSet+") - start");
        }

        // Identical to the stream overload, but takes an already parsed XMLResultSet.
        HWDMProcDocumentList[] returnHWDMProcDocumentListArray = (HWDMProcDocumentList[])getHWElements(xmlResultSet);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentLists(xmlResultSet="+xmlResultSet+") - end");
        }
        return returnHWDMProcDocumentListArray;
    }

    public HWElementList getDMProcDocumentListList(InputStream xmlResultSetInputStream)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentListList(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");
        }

        // Returns the inherited HWElementList instead of an array. The XMLResultSet overload below
        // mirrors it.
        HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentListList(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        }
        return returnHWElementList;
    }

    public HWElementList getDMProcDocumentListList(XMLResultSet xmlResultSet)
        throws HWException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentListList(xmlResultSet="+xmlResultSet+") - start");
        }

        HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled()) {
            logger.debug("getDMProcDocumentListList(xmlResultSet="+xmlResultSet+") - end");
        }
        return returnHWElementList;
    }

}
