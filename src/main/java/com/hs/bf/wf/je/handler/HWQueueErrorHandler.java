/*
 * Converts workflow-object items and XML result sets into HWQueueError elements, either a single
 * item or a whole result set read from a stream or from a parsed XMLResultSet. Each method only
 * adds debug logging around an inherited element-handler call and casts the result, with the
 * element class fixed by the constructors. A shared instance exists from class load onward, and
 * the public constructors let callers create handlers tied to a session, another handler or
 * session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWQueueErrorHandler extends HWElementHandler {
  //**************************************************************************************************************************************************
  //** CLASS LOGGER
  //**************************************************************************************************************************************************
  private static final Logger logger = Logger.getLogger(HWQueueErrorHandler.class);
  
  
  //**************************************************************************************************************************************************
  //** SINGLETON IMPLEMENTATION
  //**************************************************************************************************************************************************
  private static HWQueueErrorHandler instance = new HWQueueErrorHandler();
  /**
   * Always the same object, created by the static initializer through the no-argument constructor;
   * no lazy creation happens under the lock.
   */
  public static synchronized HWQueueErrorHandler getInstance() {
    return instance;
  }
  
  
  //**************************************************************************************************************************************************
  //** CONSTRUCTOR
  //**************************************************************************************************************************************************
  public HWQueueErrorHandler() {
    // Naming HWQueueError here is what makes the inherited conversion methods build queue error
    // elements.
    super(com.hs.bf.wf.je.element.HWQueueError.class);
  }

  public HWQueueErrorHandler(HWSession hwSession) {
    super(com.hs.bf.wf.je.element.HWQueueError.class, hwSession);
  }

  public HWQueueErrorHandler(HWElementHandler hwElementHandler) {
    super(com.hs.bf.wf.je.element.HWQueueError.class, hwElementHandler);
  }
  
  public HWQueueErrorHandler(String sessionInfoXML) {
    super(com.hs.bf.wf.je.element.HWQueueError.class, sessionInfoXML);
  }
  
  
  //**************************************************************************************************************************************************
  //** GET METHODS FOR GENERAL USE
  //**************************************************************************************************************************************************
  public com.hs.bf.wf.je.element.HWQueueError getQueueError(com.hs.bf.wf.jo.HWItem hwItem) throws com.hs.bf.wf.jo.HWException {
    // The check skips building the message, and the item's toString call, when debug logging is
    // disabled.
    if(logger.isDebugEnabled()){
      logger.debug("getQueueError(hwItem=" + hwItem + ") - start");
    }

    // Holds only if the inherited getHWElement returns an object of the element class set at
    // construction; otherwise ClassCastException is thrown.
    com.hs.bf.wf.je.element.HWQueueError returnHWQueueError = (com.hs.bf.wf.je.element.HWQueueError)getHWElement(hwItem);
    if(logger.isDebugEnabled()){
      logger.debug("getQueueError(hwItem=" + hwItem + ") - end");
    }
    return returnHWQueueError;
  }

  //**************************************************************************************************************************************************
  //** GET METHODS FOR XML USE
  //**************************************************************************************************************************************************
  public com.hs.bf.wf.je.element.HWQueueError[] getQueueErrors(InputStream xmlResultSetInputStream) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getQueueErrors(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    }

    // The inherited getHWElements parses the stream and builds the elements; the cast succeeds
    // only when the returned array's runtime type is HWQueueError[].
    com.hs.bf.wf.je.element.HWQueueError[] returnHWQueueErrorArray = (com.hs.bf.wf.je.element.HWQueueError[])getHWElements(xmlResultSetInputStream);
    if(logger.isDebugEnabled()){
      logger.debug("getQueueErrors(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    }
    return returnHWQueueErrorArray;
  }
  
  public com.hs.bf.wf.je.element.HWQueueError[] getQueueErrors(XMLResultSet xmlResultSet) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getQueueErrors(xmlResultSet=" + xmlResultSet + ") - start");
    }

    // Works like the stream form but starts from a parsed result set, with the same runtime-type
    // requirement on the array.
    com.hs.bf.wf.je.element.HWQueueError[] returnHWQueueErrorArray = (com.hs.bf.wf.je.element.HWQueueError[])getHWElements(xmlResultSet);
    if(logger.isDebugEnabled()){
      logger.debug("getQueueErrors(xmlResultSet=" + xmlResultSet + ") - end");
    }
    return returnHWQueueErrorArray;
  }
  
  public HWElementList getQueueErrorList(InputStream xmlResultSetInputStream) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getQueueErrorList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    }

    // Gives the inherited HWElementList view of the result set instead of a typed array.
    HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
    if(logger.isDebugEnabled()){
      logger.debug("getQueueErrorList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    }
    return returnHWElementList;
  }
  
  public HWElementList getQueueErrorList(XMLResultSet xmlResultSet) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getQueueErrorList(xmlResultSet=" + xmlResultSet + ") - start");
    }

    HWElementList returnHWElementList = getHWElementList(xmlResultSet);
    if(logger.isDebugEnabled()){
      logger.debug("getQueueErrorList(xmlResultSet=" + xmlResultSet + ") - end");
    }
    return returnHWElementList;
  }
}
