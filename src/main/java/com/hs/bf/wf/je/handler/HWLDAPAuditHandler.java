package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWLDAPAudit;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Handler for HWLDAPAudit elements. Every constructor passes HWLDAPAudit.class to
 * HWElementHandler, and the typed getters below cast whatever the base class returns to that type.
 */
public class HWLDAPAuditHandler extends HWElementHandler
{
  // Log4j initialization
  private static final Logger logger = Logger.getLogger(HWLDAPAuditHandler.class);
  
  /**
   * Built once, when the class is initialized, through the no-argument constructor. So the shared
   * handler is never given an HWSession.
   */
  private static HWLDAPAuditHandler instance = new HWLDAPAuditHandler();
  
  /**
   * Returns the single instance of HWLDAPAuditHandler object.
   * 
   * @return the single instance of HWLDAPAuditHandler object.
   */
  public static synchronized HWLDAPAuditHandler getInstance()
  {
    return instance;
  }

  /**
   * Constructor of HWLDAPAuditHandler.
   */
  public HWLDAPAuditHandler()
  {
    // The element class passed here must match the casts in the getters below; any other class
    // makes them throw ClassCastException.
    super(HWLDAPAudit.class);
  }

  /**
   * Constructor of HWLDAPAuditHandler.
   * 
   * @param hwSession
   *          The specified HWSession object.
   */
  public HWLDAPAuditHandler(HWSession hwSession)
  {
    super(HWLDAPAudit.class, hwSession);
  }

  /**
   * Constructor of HWLDAPAuditHandler using the specified HWElementHandler object.
   * 
   * @param hwElementHandler
   *          The specified HWElementHandler object.
   */
  public HWLDAPAuditHandler(HWElementHandler hwElementHandler)
  {
    super(HWLDAPAudit.class, hwElementHandler);
  }

  /**
   * Constructor of HWLDAPAuditHandler with a specified session info XML String.
   * 
   * @param sessionInfoXML
   *          The specified session info XML String.
   */
  public HWLDAPAuditHandler(String sessionInfoXML)
  {
    super(HWLDAPAudit.class, sessionInfoXML);
  }

  /**
   * Returns a HWLDAPAudit object obtained from a HWItem object.
   * 
   * @param hwItem
   *          The specified HWItem object.
   * @return the HWLDAPAudit object obtained from the specified HWItem object.
   * @throws HWException
   *           HWException
   */
  public HWLDAPAudit getLDAPAudit(HWItem hwItem) throws HWException
  {
    // The guard skips building the message, and with it the call to hwItem.toString(), when debug
    // logging is off.
    if (logger.isDebugEnabled())
      logger.debug("getLDAPAudit(hwItem=" + hwItem + ") - start");

    HWLDAPAudit returnHWLDAPAudit = (HWLDAPAudit)getHWElement(hwItem);

    // Not reached if getHWElement throws HWException. A "start" entry with no matching "end"
    // therefore marks a failed call.
    if (logger.isDebugEnabled())
      logger.debug("getLDAPAudit(hwItem=" + hwItem + ") - end");

    return returnHWLDAPAudit;
  }

  /**
   * Returns a HWLDAPAudit Java array obtained from a XMLResultSet object's InputStream.
   * 
   * @param xmlResultSetInputStream
   *          The specified XMLResultSet object's InputStream.
   * @return the HWLDAPAudit Java array obtained from the specified XMLResultSet object's
   *         InputStream.
   * @throws HWException
   *           HWException
   */
  public HWLDAPAudit[] getLDAPAudits(InputStream xmlResultSetInputStream) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getLDAPAudits(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

    // The array cast only succeeds if the array's runtime type is HWLDAPAudit[]. An array created
    // with a wider component type, such as Object[], fails here even when every entry is an
    // HWLDAPAudit.
    HWLDAPAudit[] returnHWLDAPAuditArray = (HWLDAPAudit[])(HWLDAPAudit[])getHWElements(xmlResultSetInputStream);

    if (logger.isDebugEnabled())
      logger.debug("getLDAPAudits(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

    return returnHWLDAPAuditArray;
  }

  /**
   * Returns a HWLDAPAudit Java array obtained from a XMLResultSet object.
   * 
   * @param xmlResultSet
   *          The specified XMLResultSet object.
   * @return the HWLDAPAudit Java array obtained from the specified XMLResultSet object.
   * @throws HWException
   *           HWException
   */
  public HWLDAPAudit[] getLDAPAudits(XMLResultSet xmlResultSet) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getLDAPAudits(xmlResultSet=" + xmlResultSet + ") - start");

    HWLDAPAudit[] returnHWLDAPAuditArray = (HWLDAPAudit[])getHWElements(xmlResultSet);

    if (logger.isDebugEnabled())
      logger.debug("getLDAPAudits(xmlResultSet=" + xmlResultSet + ") - end");

    return returnHWLDAPAuditArray;
  }

  /**
   * Returns a HWElementList object obtained from a XMLResultSet object's InputStream.
   * 
   * @param xmlResultSetInputStream
   *          The specified XMLResultSet object's InputStream.
   * @return the HWElementList object obtained from the specified XMLResultSet object's InputStream.
   * @throws HWException
   *           HWException
   */
  public HWElementList getLDAPAuditList(InputStream xmlResultSetInputStream) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getLDAPAuditList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

    // Returns the list as HWElementList. Unlike getLDAPAudits, no cast to HWLDAPAudit is made
    // here.
    HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);

    if (logger.isDebugEnabled())
      logger.debug("getLDAPAuditList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

    return returnHWElementList;
  }

  /**
   * Returns a HWElementList object obtained from a XMLResultSet object.
   * 
   * @param xmlResultSet
   *          The specified XMLResultSet object.
   * @return the HWElementList object obtained from the specified XMLResultSet object.
   * @throws HWException
   *           HWException
   */
  public HWElementList getLDAPAuditList(XMLResultSet xmlResultSet) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getLDAPAuditList(xmlResultSet=" + xmlResultSet + ") - start");

    HWElementList returnHWElementList = getHWElementList(xmlResultSet);

    if (logger.isDebugEnabled())
      logger.debug("getLDAPAuditList(xmlResultSet=" + xmlResultSet + ") - end");

    return returnHWElementList;
  }
}
