package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWMDTemplate;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Handler for HWMDTemplate elements. Every constructor gives HWMDTemplate.class to
 * HWElementHandler, and the getters below cast the base class results to that type.
 */
public class HWMDTemplateHandler extends HWElementHandler
{
  // Log4j initialization
  private static final Logger logger = Logger.getLogger(HWMDTemplateHandler.class);
  
  /**
   * Built during class initialization with the no-argument constructor, so the shared handler
   * carries no HWSession.
   */
  private static HWMDTemplateHandler instance = new HWMDTemplateHandler();
  
  /**
   * Returns the single instance of HWMDTemplateHandler object.
   * 
   * @return the single instance of HWMDTemplateHandler object.
   */
  public static synchronized HWMDTemplateHandler getInstance()
  {
    // Synchronized, though it only reads the field assigned at class initialization. All callers
    // get the same handler.
    return instance;
  }

  /**
   * Constructor of HWMDTemplateHandler.
   */
  public HWMDTemplateHandler()
  {
    // Must stay the class the getters cast to; otherwise getMDTemplate and getMDTemplates throw
    // ClassCastException.
    super(HWMDTemplate.class);
  }

  /**
   * Constructor of HWMDTemplateHandler.
   * 
   * @param hwSession
   *          The specified HWSession object.
   */
  public HWMDTemplateHandler(HWSession hwSession)
  {
    super(HWMDTemplate.class, hwSession);
  }

  /**
   * Constructor of HWMDTemplateHandler using the specified HWElementHandler object.
   * 
   * @param hwElementHandler
   *          The specified HWElementHandler object.
   */
  public HWMDTemplateHandler(HWElementHandler hwElementHandler)
  {
    super(HWMDTemplate.class, hwElementHandler);
  }

  /**
   * Constructor of HWMDTemplateHandler with a specified session info XML String.
   * 
   * @param sessionInfoXML
   *          The specified session info XML String.
   */
  public HWMDTemplateHandler(String sessionInfoXML)
  {
    super(HWMDTemplate.class, sessionInfoXML);
  }

  /**
   * Returns a HWMDTemplate object obtained from a HWItem object.
   * 
   * @param hwItem
   *          The specified HWItem object.
   * @return the HWMDTemplate object obtained from the specified HWItem object.
   * @throws HWException
   *           HWException
   */
  public HWMDTemplate getMDTemplate(HWItem hwItem) throws HWException
  {
    // The guard prevents the message from being built, and hwItem.toString() from being called,
    // when debug logging is off.
    if (logger.isDebugEnabled())
      logger.debug("getMDTemplate(hwItem=" + hwItem + ") - start");

    HWMDTemplate returnHWMDTemplate = (HWMDTemplate)getHWElement(hwItem);

    // Skipped when getHWElement throws HWException, so a "start" entry without an "end" entry
    // marks a failed call.
    if (logger.isDebugEnabled())
      logger.debug("getMDTemplate(hwItem=" + hwItem + ") - end");

    return returnHWMDTemplate;
  }

  /**
   * Returns a HWMDTemplate Java array obtained from a XMLResultSet object's InputStream.
   * 
   * @param xmlResultSetInputStream
   *          The specified XMLResultSet object's InputStream.
   * @return the HWMDTemplate Java array obtained from the specified XMLResultSet object's
   *         InputStream.
   * @throws HWException
   *           HWException
   */
  public HWMDTemplate[] getMDTemplates(InputStream xmlResultSetInputStream) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getMDTemplates(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

    HWMDTemplate[] returnHWMDTemplateArray = (HWMDTemplate[])(HWMDTemplate[])getHWElements(xmlResultSetInputStream);

    if (logger.isDebugEnabled())
      logger.debug("getMDTemplates(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

    return returnHWMDTemplateArray;
  }

  /**
   * Returns a HWMDTemplate Java array obtained from a XMLResultSet object.
   * 
   * @param xmlResultSet
   *          The specified XMLResultSet object.
   * @return the HWMDTemplate Java array obtained from the specified XMLResultSet object.
   * @throws HWException
   *           HWException
   */
  public HWMDTemplate[] getMDTemplates(XMLResultSet xmlResultSet) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getMDTemplates(xmlResultSet=" + xmlResultSet + ") - start");

    // The returned array must have the runtime type HWMDTemplate[]. An array created as a wider
    // type, such as Object[], throws ClassCastException here even when all its entries are
    // HWMDTemplate.
    HWMDTemplate[] returnHWMDTemplateArray = (HWMDTemplate[])getHWElements(xmlResultSet);

    if (logger.isDebugEnabled())
      logger.debug("getMDTemplates(xmlResultSet=" + xmlResultSet + ") - end");

    return returnHWMDTemplateArray;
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
  public HWElementList getMDTemplateList(InputStream xmlResultSetInputStream) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getMDTemplateList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

    // Returns an untyped HWElementList. Unlike getMDTemplates, no cast to HWMDTemplate is made.
    HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);

    if (logger.isDebugEnabled())
      logger.debug("getMDTemplateList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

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
  public HWElementList getMDTemplateList(XMLResultSet xmlResultSet) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getMDTemplateList(xmlResultSet=" + xmlResultSet + ") - start");

    HWElementList returnHWElementList = getHWElementList(xmlResultSet);

    if (logger.isDebugEnabled())
      logger.debug("getMDTemplateList(xmlResultSet=" + xmlResultSet + ") - end");

    return returnHWElementList;
  }
}
