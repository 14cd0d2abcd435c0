/*
 * Casts the generic element lookups of HWElementHandler to HWId for a single HWItem, and for whole
 * result sets read from an InputStream or an XMLResultSet. The class has no container or paging
 * overload; the array and list methods each make one inherited call, with debug start and end
 * logging around it. A shared instance is built at class load, and the other constructors bind
 * HWId to a session, another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWId;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWIdHandler extends HWElementHandler
{
    private static final Logger logger = Logger.getLogger(HWIdHandler.class);

    /**
     * Created through the no-argument constructor when the class loads.
     */
    private static HWIdHandler instance = new HWIdHandler();

    public static synchronized HWIdHandler getInstance() {
        return instance;
    }

    public HWIdHandler() {
        super(HWId.class);
    }

    public HWIdHandler(HWSession hwSession) {
        super(HWId.class, hwSession);
    }

    public HWIdHandler(HWElementHandler hwElementHandler) {
        super(HWId.class, hwElementHandler);
    }

    public HWIdHandler(String sessionInfoXML) {
        super(HWId.class, sessionInfoXML);
    }

    /**
     * Get Id element.
     *
     * @param hwItem HWItem
     * @return HWId
     * @throws com.hs.bf.wf.jo.HWException
     */
    public HWId getId(HWItem hwItem) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getId(hwItem=" + hwItem + ") - start");
        }

        // No try/catch, so an HWException from getHWElement, or a ClassCastException when the
        // element is not an HWId, reaches the caller unchanged.
        HWId returnHWId = (HWId) getHWElement(hwItem);
        if (logger.isDebugEnabled())
        {
            logger.debug("getId(hwItem=" + hwItem + ") - end");
        }
        return returnHWId;
    }


    public HWId[] getIds(InputStream xmlResultSetInputStream) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getIds(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // This cast needs the runtime array from getHWElements to be typed as HWId[]; a plain
        // Object[] would throw ClassCastException here.
        HWId[] returnHWIdArray = (HWId[]) getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getIds(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWIdArray;
    }

    public HWId[] getIds(XMLResultSet xmlResultSet) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getIds(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWId[] returnHWIdArray = (HWId[]) getHWElements(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getIds(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWIdArray;
    }


    public HWElementList getIdList(InputStream xmlResultSetInputStream) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getIdList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
        }

        // Hands back the inherited HWElementList as is, without checking element types.
        HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
        {
            logger.debug("getIdList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
        }
        return returnHWElementList;
    }

    public HWElementList getIdList(XMLResultSet xmlResultSet) throws HWException {
        if (logger.isDebugEnabled())
        {
            logger.debug("getIdList(xmlResultSet=" + xmlResultSet + ") - start");
        }

        HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled())
        {
            logger.debug("getIdList(xmlResultSet=" + xmlResultSet + ") - end");
        }
        return returnHWElementList;
    }
}
