/*
 * Maps workflow items and XML result sets to HWAudit element objects through the HWElementHandler
 * base, which every constructor binds to the HWAudit class. getAudit casts the element built for
 * one item; unlike the sibling handlers, there are no overloads that walk a container or take a
 * page. The stream and XMLResultSet overloads pass their input to the base and either cast the
 * array or return the HWElementList unchanged. getInstance gives access to one handler built at
 * class load.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWAudit;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWAuditHandler extends HWElementHandler {
	/**
	 * Debug messages below are only concatenated when isDebugEnabled reports debug output on.
	 */
	private static final Logger logger = Logger.getLogger(HWAuditHandler.class);

    /**
     * singleton.
     */
    private static HWAuditHandler instance = new HWAuditHandler();
    
    /**
     * getInstance.
     */
    public static synchronized HWAuditHandler getInstance() {
        return instance;
    }

    /**
     * 构造函数
     */
    public HWAuditHandler() {
        super(HWAudit.class);
    }
    
    /**
     * 构造函数
     * 
     * @param hwSession com.hs.bf.wf.jo.HWSession
     */
    public HWAuditHandler(HWSession hwSession) {
        // Gives the base constructor the element class and the given session.
        super(HWAudit.class, hwSession);
    }

    /**
     * 构造函数
     * 
     * @param hwElementHandler com.hs.bf.wf.je.HWElementHandler
     */
    public HWAuditHandler(HWElementHandler hwElementHandler) {
        super(HWAudit.class, hwElementHandler);
    }
    
    /**
     * 构造函数
     * 
     * @param sessionInfoXML java.lang.String
     */
    public HWAuditHandler(String sessionInfoXML) {
        super(HWAudit.class, sessionInfoXML);
    }

    /**
     * 取得审计
     * 
     * @param hwItem com.hs.bf.wf.jo.HWItem
     * @return com.hs.bf.wf.je.element.HWAudit
     * @throws HWException
     */
    public HWAudit getAudit(HWItem hwItem) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAudit(hwItem=" + hwItem + ") - start");
    	}

    	// With no catch, a ClassCastException from this cast or an HWException from the base goes
    	// straight to the caller.
    	HWAudit returnHWAudit = (HWAudit) getHWElement(hwItem);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAudit(hwItem=" + hwItem + ") - end");
    	}
    	return returnHWAudit;
    }

    /**
     * 取得审计集合
     * 
     * @param xmlResultSetInputStream java.io.InputStream
     * @return com.hs.bf.wf.je.element.HWAudit[]
     * @throws HWException
     */
	public HWAudit[] getAudits(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAudits(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    	}

    	// Requires the base array's runtime type to be HWAudit[]; otherwise a ClassCastException
    	// escapes uncaught.
    	HWAudit[] returnHWAuditArray = (HWAudit[]) getHWElements(xmlResultSetInputStream);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAudits(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    	}
    	return returnHWAuditArray;
	}
    
    /**
     * 取得审计集合
     * 
     * @param xmlResultSet com.hs.bf.web.xmlrs.XMLResultSet
     * @return com.hs.bf.wf.je.element.HWAudit[]
     * @throws HWException
     */
	public HWAudit[] getAudits(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAudits(xmlResultSet=" + xmlResultSet + ") - start");
    	}

    	// Same cast and propagation as the stream overload, starting from an XMLResultSet.
    	HWAudit[] returnHWAuditArray = (HWAudit[]) getHWElements(xmlResultSet);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAudits(xmlResultSet=" + xmlResultSet + ") - end");
    	}
    	return returnHWAuditArray;
	}
	
    /**
     * 取得审计集合
     * 
     * @param xmlResultSetInputStream java.io.InputStream
     * @return com.hs.bf.wf.je.HWElementList
     * @throws HWException
     */
	public HWElementList getAuditList(InputStream xmlResultSetInputStream) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAuditList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    	}

    	// Returns the base HWElementList untouched, without any element-type cast.
    	HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAuditList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    	}
    	return returnHWElementList;
	}
    
    /**
     * 取得审计集合
     * 
     * @param xmlResultSet com.hs.bf.web.xmlrs.XMLResultSet
     * @return com.hs.bf.wf.je.HWElementList
     * @throws HWException
     */
	public HWElementList getAuditList(XMLResultSet xmlResultSet) throws HWException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAuditList(xmlResultSet=" + xmlResultSet + ") - start");
    	}

    	// Same pass-through as the stream overload, starting from an XMLResultSet.
    	HWElementList returnHWElementList = getHWElementList(xmlResultSet);
    	if (logger.isDebugEnabled()) {
    		logger.debug("getAuditList(xmlResultSet=" + xmlResultSet + ") - end");
    	}
    	return returnHWElementList;
	}
}
