/*
 * Gives typed access to HWGroupParticipant elements on top of the generic lookups of
 * HWElementHandler. getGroupParticipant casts a single inherited lookup, and both
 * HWGroupParticipants overloads loop over the container calling it for each item, the second
 * limited to a one-based page. The stream and XMLResultSet overloads delegate in one step to
 * getHWElements or getHWElementList. A shared instance is created eagerly; the other constructors
 * bind the same element class to a session, another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWGroupParticipant;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWGroupParticipants;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWGroupParticipantHandler extends HWElementHandler
{
    private static final Logger logger = Logger.getLogger(HWGroupParticipantHandler.class);

    /**
     * Eagerly built singleton; since it uses the no-argument constructor, it is given no session
     * of its own.
     */
    private static HWGroupParticipantHandler instance = new HWGroupParticipantHandler();

    /**
     * Returns the field assigned during class initialisation, taking the class lock each time.
     */
    public static synchronized HWGroupParticipantHandler getInstance() {
        return instance;
    }

    public HWGroupParticipantHandler() {
        super(HWGroupParticipant.class);
    }

    public HWGroupParticipantHandler(HWSession hwSession) {
        super(HWGroupParticipant.class, hwSession);
    }

    public HWGroupParticipantHandler(HWElementHandler hwElementHandler) {
        // Passes another handler to the superclass alongside the element class.
        super(HWGroupParticipant.class, hwElementHandler);
    }

    public HWGroupParticipantHandler(String sessionInfoXML) {
        super(HWGroupParticipant.class, sessionInfoXML);
    }

    /**
     * Get GroupParticipant element.
     *
     * @param hwItem HWItem
     * @return HWGroupParticipant
     * @throws com.hs.bf.wf.jo.HWException
     */
    public HWGroupParticipant getGroupParticipant(HWItem hwItem) throws HWException {
        // Checking isDebugEnabled first avoids the concatenation cost when debug output is
        // disabled.
        if (logger.isDebugEnabled())
        {
            logger.debug("getGroupParticipant(hwItem=" + hwItem + ") - start");
        }

        // Failures propagate unwrapped: an HWException from the lookup, or a ClassCastException if
        // the element is not an HWGroupParticipant.
        HWGroupParticipant returnHWGroupParticipant = (HWGroupParticipant) getHWElement(hwItem);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGroupParticipant(hwItem=" + hwItem + ") - end");
        }
        return returnHWGroupParticipant;
    }

    public HWGroupParticipant[] getGroupParticipants(HWGroupParticipants groupParticipants) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGroupParticipants(groupParticipants=" + groupParticipants + ") - start");
        }

        try {
            HWGroupParticipant[] groupparticipantElements = null;
            int count = groupParticipants.getCount();
            // An empty container yields null, not a zero-length array.
            if (count > 0) {
                groupparticipantElements = new HWGroupParticipant[count];
                for (int i = 0; i < count; i++) {
                    // Calling getGroupParticipant keeps the per-item cast and debug logging in one
                    // place; any exception it throws is caught below and wrapped again.
                    groupparticipantElements[i] = getGroupParticipant((HWItem) groupParticipants.getItem(i));
                }
            }

            if (logger.isDebugEnabled())
            {
                logger.debug("getGroupParticipants(groupParticipants=" + groupParticipants + ") - end");
            }
            return groupparticipantElements;
        }
        catch (Exception ex) {
            logger.error("getGroupParticipants(com.hs.bf.wf.jo.HWGroupParticipants)", ex);
            // Wraps every failure, including a null container or an item that is not an HWItem, so
            // callers only need to handle HWException.
            throw new HWException(ex);
        }
    }

    public HWGroupParticipant[] getGroupParticipants(HWGroupParticipants groupParticipants, int startIndex, int size) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGroupParticipants(groupParticipants=" + groupParticipants + ", startIndex=" + startIndex + ", size=" + size + ") - start");
        }
        try {
            // Converts the caller's one-based position to a zero-based index, treating 0 or less
            // as the first item.
            if ((--startIndex) < 0) {
                startIndex = 0;
            }
            HWGroupParticipant[] groupparticipantElements = null;
            int count = groupParticipants.getCount();
            // A start past the end, such as startIndex 8 on a container of 5, also returns null.
            if (count > 0 && startIndex < count) {
                // Example: count 5, startIndex 4, size 10 gives startIndex 3 and actualSize min(2,
                // 10) = 2, so items 3 and 4 are returned.
                int actualSize = Math.min(count - startIndex, size);
                groupparticipantElements = new HWGroupParticipant[actualSize];
                for (int i = 0; i < actualSize; i++) {
                    groupparticipantElements[i] = getGroupParticipant((HWItem) groupParticipants.getItem(startIndex + i));
                }
            }
            if (logger.isDebugEnabled())
            {
                // The logged startIndex is the adjusted zero-based value.
                logger.debug("getGroupParticipants(groupParticipants=" + groupParticipants + ", startIndex=" + startIndex + ", size=" + size + ") - end");
            }
            return groupparticipantElements;
        }
        catch (Exception ex) {
            logger.error("getGroupParticipants(com.hs.bf.wf.jo.HWGroupParticipants, int, int)", ex);
            throw new HWException(ex);
        }
    }

    public HWGroupParticipant[] getGroupParticipants(InputStream xmlResultSetInputStream) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGroupParticipants(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // The array cast depends on getHWElements returning an array created with
        // HWGroupParticipant as its component type; otherwise a ClassCastException escapes
        // unwrapped.
        HWGroupParticipant[] returnHWGroupParticipantArray = (HWGroupParticipant[]) getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGroupParticipants(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWGroupParticipantArray;
    }

    public HWGroupParticipant[] getGroupParticipants(XMLResultSet xmlResultSet) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGroupParticipants(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWGroupParticipant[] returnHWGroupParticipantArray = (HWGroupParticipant[]) getHWElements(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGroupParticipants(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWGroupParticipantArray;
    }


    public HWElementList getGroupParticipantList(InputStream xmlResultSetInputStream) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGroupParticipantList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // The list is returned as the inherited HWElementList type with no cast.
        HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGroupParticipantList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWElementList;
    }

    public HWElementList getGroupParticipantList(XMLResultSet xmlResultSet) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getGroupParticipantList(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getGroupParticipantList(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWElementList;
    }
}
