package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWMDDupNameList;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Handler for HWMDDupNameList elements. All four constructors pass HWMDDupNameList.class to
 * HWElementHandler, and the typed getters cast the base class results to that type.
 */
public class HWMDDupNameListHandler extends HWElementHandler
{
  // Log4j initialization
  private static final Logger logger = Logger.getLogger(HWMDDupNameListHandler.class);
  
  /**
   * Initialized eagerly with the no-argument constructor. The shared handler is therefore built
   * without an HWSession.
   */
  private static HWMDDupNameListHandler instance = new HWMDDupNameListHandler();
  
  /**
   * Returns the single instance of HWMDDupNameListHandler object.
   * 
   * @return the single instance of HWMDDupNameListHandler object.
   */
  public static synchronized HWMDDupNameListHandler getInstance()
  {
    // Returns the object created at class initialization; every caller shares that one handler.
    return instance;
  }

  /**
   * Constructor of HWMDDupNameListHandler.
   */
  public HWMDDupNameListHandler()
  {
    super(HWMDDupNameList.class);
  }

  /**
   * Constructor of HWMDDupNameListHandler.
   * 
   * @param hwSession
   *          The specified HWSession object.
   */
  public HWMDDupNameListHandler(HWSession hwSession)
  {
    // Same element class as the other constructors; only the HWSession passed on to the base class
    // differs.
    super(HWMDDupNameList.class, hwSession);
  }

  /**
   * Constructor of HWMDDupNameListHandler using the specified HWElementHandler object.
   * 
   * @param hwElementHandler
   *          The specified HWElementHandler object.
   */
  public HWMDDupNameListHandler(HWElementHandler hwElementHandler)
  {
    super(HWMDDupNameList.class, hwElementHandler);
  }

  /**
   * Constructor of HWMDDupNameListHandler with a specified session info XML String.
   * 
   * @param sessionInfoXML
   *          The specified session info XML String.
   */
  public HWMDDupNameListHandler(String sessionInfoXML)
  {
    super(HWMDDupNameList.class, sessionInfoXML);
  }

  /**
   * Returns a HWMDDupNameList object obtained from a HWItem object.
   * 
   * @param hwItem
   *          The specified HWItem object.
   * @return the HWMDDupNameList object obtained from the specified HWItem object.
   * @throws HWException
   *           HWException
   */
  public HWMDDupNameList getMDDupNameList(HWItem hwItem) throws HWException
  {
    // The guard keeps the message, including hwItem.toString(), from being built when debug
    // logging is disabled.
    if (logger.isDebugEnabled())
      logger.debug("getMDDupNameList(hwItem=" + hwItem + ") - start");

    HWMDDupNameList returnHWMDDupNameList = (HWMDDupNameList)getHWElement(hwItem);

    // Never logged when getHWElement throws HWException, so "start" without "end" in the log marks
    // a failed lookup.
    if (logger.isDebugEnabled())
      logger.debug("getMDDupNameList(hwItem=" + hwItem + ") - end");

    return returnHWMDDupNameList;
  }

  /**
   * Returns a HWMDDupNameList Java array obtained from a XMLResultSet object's InputStream.
   * 
   * @param xmlResultSetInputStream
   *          The specified XMLResultSet object's InputStream.
   * @return the HWMDDupNameList Java array obtained from the specified XMLResultSet object's
   *         InputStream.
   * @throws HWException
   *           HWException
   */
  public HWMDDupNameList[] getMDDupNameLists(InputStream xmlResultSetInputStream) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getMDDupNameLists(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

    HWMDDupNameList[] returnHWMDDupNameListArray = (HWMDDupNameList[])(HWMDDupNameList[])getHWElements(xmlResultSetInputStream);

    if (logger.isDebugEnabled())
      logger.debug("getMDDupNameLists(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

    return returnHWMDDupNameListArray;
  }

  /**
   * Returns a HWMDDupNameList Java array obtained from a XMLResultSet object.
   * 
   * @param xmlResultSet
   *          The specified XMLResultSet object.
   * @return the HWMDDupNameList Java array obtained from the specified XMLResultSet object.
   * @throws HWException
   *           HWException
   */
  public HWMDDupNameList[] getMDDupNameLists(XMLResultSet xmlResultSet) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getMDDupNameLists(xmlResultSet=" + xmlResultSet + ") - start");

    // Succeeds only if the returned array was created as an HWMDDupNameList[]. An array of a wider
    // type, such as Object[], throws ClassCastException even when each entry is an
    // HWMDDupNameList.
    HWMDDupNameList[] returnHWMDDupNameListArray = (HWMDDupNameList[])getHWElements(xmlResultSet);

    if (logger.isDebugEnabled())
      logger.debug("getMDDupNameLists(xmlResultSet=" + xmlResultSet + ") - end");

    return returnHWMDDupNameListArray;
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
  public HWElementList getMDDupNameListList(InputStream xmlResultSetInputStream) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getMDDupNameListList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

    HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);

    if (logger.isDebugEnabled())
      logger.debug("getMDDupNameListList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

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
  public HWElementList getMDDupNameListList(XMLResultSet xmlResultSet) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getMDDupNameListList(xmlResultSet=" + xmlResultSet + ") - start");

    // No cast is made on this path; the result stays an HWElementList rather than HWMDDupNameList
    // objects.
    HWElementList returnHWElementList = getHWElementList(xmlResultSet);

    if (logger.isDebugEnabled())
      logger.debug("getMDDupNameListList(xmlResultSet=" + xmlResultSet + ") - end");

    return returnHWElementList;
  }
}
