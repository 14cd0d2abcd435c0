package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWMDItem;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Handler for HWMDItem elements. The constructors pass HWMDItem.class to HWElementHandler, and
 * getMDItem and getMDItems cast the base class results to HWMDItem.
 */
public class HWMDItemHandler extends HWElementHandler
{
  // Log4j initialization
  private static final Logger logger = Logger.getLogger(HWMDItemHandler.class);
  
  /**
   * Created once at class initialization through the no-argument constructor, so no HWSession is
   * passed to the shared handler.
   */
  private static HWMDItemHandler instance = new HWMDItemHandler();
  
  /**
   * Returns the single instance of HWMDItemHandler object.
   * 
   * @return the single instance of HWMDItemHandler object.
   */
  public static synchronized HWMDItemHandler getInstance()
  {
    return instance;
  }

  /**
   * Constructor of HWMDItemHandler.
   */
  public HWMDItemHandler()
  {
    super(HWMDItem.class);
  }

  /**
   * Constructor of HWMDItemHandler.
   * 
   * @param hwSession
   *          The specified HWSession object.
   */
  public HWMDItemHandler(HWSession hwSession)
  {
    // Uses the same element class as the other constructors; only the HWSession handed to the base
    // class differs.
    super(HWMDItem.class, hwSession);
  }

  /**
   * Constructor of HWMDItemHandler using the specified HWElementHandler object.
   * 
   * @param hwElementHandler
   *          The specified HWElementHandler object.
   */
  public HWMDItemHandler(HWElementHandler hwElementHandler)
  {
    super(HWMDItem.class, hwElementHandler);
  }

  /**
   * Constructor of HWMDItemHandler with a specified session info XML String.
   * 
   * @param sessionInfoXML
   *          The specified session info XML String.
   */
  public HWMDItemHandler(String sessionInfoXML)
  {
    super(HWMDItem.class, sessionInfoXML);
  }

  /**
   * Returns a HWMDItem object obtained from a HWItem object.
   * 
   * @param hwItem
   *          The specified HWItem object.
   * @return the HWMDItem object obtained from the specified HWItem object.
   * @throws HWException
   *           HWException
   */
  public HWMDItem getMDItem(HWItem hwItem) throws HWException
  {
    // Building this message calls hwItem.toString(). The guard avoids that cost when debug logging
    // is off.
    if (logger.isDebugEnabled())
      logger.debug("getMDItem(hwItem=" + hwItem + ") - start");

    HWMDItem returnHWMDItem = (HWMDItem)getHWElement(hwItem);

    // Not reached if getHWElement throws HWException. A "start" line with no matching "end" line
    // marks the failure.
    if (logger.isDebugEnabled())
      logger.debug("getMDItem(hwItem=" + hwItem + ") - end");

    return returnHWMDItem;
  }

  /**
   * Returns a HWMDItem Java array obtained from a XMLResultSet object's InputStream.
   * 
   * @param xmlResultSetInputStream
   *          The specified XMLResultSet object's InputStream.
   * @return the HWMDItem Java array obtained from the specified XMLResultSet object's InputStream.
   * @throws HWException
   *           HWException
   */
  public HWMDItem[] getMDItems(InputStream xmlResultSetInputStream) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getMDItems(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

    // Needs an array whose runtime type is HWMDItem[]. An array created with a wider component
    // type, such as Object[], fails this cast even if every entry is an HWMDItem.
    HWMDItem[] returnHWMDItemArray = (HWMDItem[])(HWMDItem[])getHWElements(xmlResultSetInputStream);

    if (logger.isDebugEnabled())
      logger.debug("getMDItems(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

    return returnHWMDItemArray;
  }

  /**
   * Returns a HWMDItem Java array obtained from a XMLResultSet object.
   * 
   * @param xmlResultSet
   *          The specified XMLResultSet object.
   * @return the HWMDItem Java array obtained from the specified XMLResultSet object.
   * @throws HWException
   *           HWException
   */
  public HWMDItem[] getMDItems(XMLResultSet xmlResultSet) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getMDItems(xmlResultSet=" + xmlResultSet + ") - start");

    HWMDItem[] returnHWMDItemArray = (HWMDItem[])getHWElements(xmlResultSet);

    if (logger.isDebugEnabled())
      logger.debug("getMDItems(xmlResultSet=" + xmlResultSet + ") - end");

    return returnHWMDItemArray;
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
  public HWElementList getMDItemList(InputStream xmlResultSetInputStream) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getMDItemList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

    HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);

    if (logger.isDebugEnabled())
      logger.debug("getMDItemList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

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
  public HWElementList getMDItemList(XMLResultSet xmlResultSet) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getMDItemList(xmlResultSet=" + xmlResultSet + ") - start");

    // Returns the HWElementList as is, without casting entries to HWMDItem.
    HWElementList returnHWElementList = getHWElementList(xmlResultSet);

    if (logger.isDebugEnabled())
      logger.debug("getMDItemList(xmlResultSet=" + xmlResultSet + ") - end");

    return returnHWElementList;
  }
}
