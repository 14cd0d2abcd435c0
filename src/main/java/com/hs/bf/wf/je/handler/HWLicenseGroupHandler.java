package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWLicenseGroup;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Handler for HWLicenseGroup elements. Each constructor hands HWLicenseGroup.class to
 * HWElementHandler, and the getters below rely on that when they cast the base class results.
 */
public class HWLicenseGroupHandler extends HWElementHandler
{
  // Log4j initialization
  private static final Logger logger = Logger.getLogger(HWLicenseGroupHandler.class);
  
  /**
   * Created at class initialization with the no-argument constructor, so the shared handler holds
   * no caller's HWSession.
   */
  private static HWLicenseGroupHandler instance = new HWLicenseGroupHandler();
  
  /**
   * Returns the single instance of HWLicenseGroupHandler object.
   * 
   * @return the single instance of HWLicenseGroupHandler object.
   */
  public static synchronized HWLicenseGroupHandler getInstance()
  {
    // Synchronized, but it only reads a field set during class initialization. Every caller
    // receives the same handler object.
    return instance;
  }

  /**
   * Constructor of HWLicenseGroupHandler.
   */
  public HWLicenseGroupHandler()
  {
    // This class must agree with the casts in getLicenseGroup and getLicenseGroups; a mismatch
    // shows up as ClassCastException at those casts.
    super(HWLicenseGroup.class);
  }

  /**
   * Constructor of HWLicenseGroupHandler.
   * 
   * @param hwSession
   *          The specified HWSession object.
   */
  public HWLicenseGroupHandler(HWSession hwSession)
  {
    super(HWLicenseGroup.class, hwSession);
  }

  /**
   * Constructor of HWLicenseGroupHandler using the specified HWElementHandler object.
   * 
   * @param hwElementHandler
   *          The specified HWElementHandler object.
   */
  public HWLicenseGroupHandler(HWElementHandler hwElementHandler)
  {
    super(HWLicenseGroup.class, hwElementHandler);
  }

  /**
   * Constructor of HWLicenseGroupHandler with a specified session info XML String.
   * 
   * @param sessionInfoXML
   *          The specified session info XML String.
   */
  public HWLicenseGroupHandler(String sessionInfoXML)
  {
    super(HWLicenseGroup.class, sessionInfoXML);
  }

  /**
   * Returns a HWLicenseGroup object obtained from a HWItem object.
   * 
   * @param hwItem
   *          The specified HWItem object.
   * @return the HWLicenseGroup object obtained from the specified HWItem object.
   * @throws HWException
   *           HWException
   */
  public HWLicenseGroup getLicenseGroup(HWItem hwItem) throws HWException
  {
    // Checking isDebugEnabled first avoids the string concatenation and the hwItem.toString() call
    // when debug output is off.
    if (logger.isDebugEnabled())
      logger.debug("getLicenseGroup(hwItem=" + hwItem + ") - start");

    HWLicenseGroup returnHWLicenseGroup = (HWLicenseGroup)getHWElement(hwItem);

    // Skipped when getHWElement throws HWException, so a logged "start" without an "end" points to
    // a failure.
    if (logger.isDebugEnabled())
      logger.debug("getLicenseGroup(hwItem=" + hwItem + ") - end");

    return returnHWLicenseGroup;
  }

  /**
   * Returns a HWLicenseGroup Java array obtained from a XMLResultSet object's InputStream.
   * 
   * @param xmlResultSetInputStream
   *          The specified XMLResultSet object's InputStream.
   * @return the HWLicenseGroup Java array obtained from the specified XMLResultSet object's
   *         InputStream.
   * @throws HWException
   *           HWException
   */
  public HWLicenseGroup[] getLicenseGroups(InputStream xmlResultSetInputStream) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getLicenseGroups(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

    // The cast requires the returned array itself to be an HWLicenseGroup[]. An array whose
    // runtime type is wider, such as Object[], throws ClassCastException here even if all its
    // entries are HWLicenseGroup.
    HWLicenseGroup[] returnHWLicenseGroupArray = (HWLicenseGroup[])(HWLicenseGroup[])getHWElements(xmlResultSetInputStream);

    if (logger.isDebugEnabled())
      logger.debug("getLicenseGroups(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

    return returnHWLicenseGroupArray;
  }

  /**
   * Returns a HWLicenseGroup Java array obtained from a XMLResultSet object.
   * 
   * @param xmlResultSet
   *          The specified XMLResultSet object.
   * @return the HWLicenseGroup Java array obtained from the specified XMLResultSet object.
   * @throws HWException
   *           HWException
   */
  public HWLicenseGroup[] getLicenseGroups(XMLResultSet xmlResultSet) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getLicenseGroups(xmlResultSet=" + xmlResultSet + ") - start");

    HWLicenseGroup[] returnHWLicenseGroupArray = (HWLicenseGroup[])getHWElements(xmlResultSet);

    if (logger.isDebugEnabled())
      logger.debug("getLicenseGroups(xmlResultSet=" + xmlResultSet + ") - end");

    return returnHWLicenseGroupArray;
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
  public HWElementList getLicenseGroupList(InputStream xmlResultSetInputStream) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getLicenseGroupList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");

    // Returns the untyped HWElementList. No cast to HWLicenseGroup happens on this path.
    HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);

    if (logger.isDebugEnabled())
      logger.debug("getLicenseGroupList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");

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
  public HWElementList getLicenseGroupList(XMLResultSet xmlResultSet) throws HWException
  {
    if (logger.isDebugEnabled())
      logger.debug("getLicenseGroupList(xmlResultSet=" + xmlResultSet + ") - start");

    HWElementList returnHWElementList = getHWElementList(xmlResultSet);

    if (logger.isDebugEnabled())
      logger.debug("getLicenseGroupList(xmlResultSet=" + xmlResultSet + ") - end");

    return returnHWElementList;
  }
}
