/*
 * Turns workflow-object process variable items into HWProcessVariable elements, one at a time, for
 * a whole HWProcessVariables collection, for a one-based page of that collection, or from an XML
 * result set given as a stream or as a parsed object. The collection and paging methods loop over
 * item indexes and pass each item through getProcessVariable, which calls the inherited
 * getHWElement. The XML methods call the inherited getHWElements or getHWElementList directly. A
 * shared instance is created at class load, and public constructors allow separate handlers bound
 * to a session, another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWProcessVariableHandler extends HWElementHandler {
  //**************************************************************************************************************************************************
  //** CLASS LOGGER
  //**************************************************************************************************************************************************
  private static final Logger logger = Logger.getLogger(HWProcessVariableHandler.class);
  
  
  //**************************************************************************************************************************************************
  //** SINGLETON IMPLEMENTATION
  //**************************************************************************************************************************************************
  private static HWProcessVariableHandler instance = new HWProcessVariableHandler();
  /**
   * Returns the single instance built eagerly at class load with the no-argument constructor;
   * every caller of this method shares that object.
   */
  public static synchronized HWProcessVariableHandler getInstance() {
    return instance;
  }
  
  
  //**************************************************************************************************************************************************
  //** CONSTRUCTOR
  //**************************************************************************************************************************************************
  public HWProcessVariableHandler() {
    // The element class passed here decides which element type the inherited methods create for
    // this handler.
    super(com.hs.bf.wf.je.element.HWProcessVariable.class);
  }

  public HWProcessVariableHandler(HWSession hwSession) {
    super(com.hs.bf.wf.je.element.HWProcessVariable.class, hwSession);
  }

  public HWProcessVariableHandler(HWElementHandler hwElementHandler) {
    super(com.hs.bf.wf.je.element.HWProcessVariable.class, hwElementHandler);
  }
  
  public HWProcessVariableHandler(String sessionInfoXML) {
    super(com.hs.bf.wf.je.element.HWProcessVariable.class, sessionInfoXML);
  }
  
  
  //**************************************************************************************************************************************************
  //** GET METHODS FOR GENERAL USE
  //**************************************************************************************************************************************************
  public com.hs.bf.wf.je.element.HWProcessVariable getProcessVariable(com.hs.bf.wf.jo.HWItem hwItem) throws com.hs.bf.wf.jo.HWException {
    // Guarding on isDebugEnabled avoids building the message string and calling the item's
    // toString when debug output is off.
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariable(hwItem=" + hwItem + ") - start");
    }

    // The cast relies on the inherited lookup producing the element class named in the
    // constructor; any other type raises ClassCastException.
    com.hs.bf.wf.je.element.HWProcessVariable returnHWProcessVariable = (com.hs.bf.wf.je.element.HWProcessVariable)getHWElement(hwItem);
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariable(hwItem=" + hwItem + ") - end");
    }
    return returnHWProcessVariable;
  }

  public com.hs.bf.wf.je.element.HWProcessVariable[] getProcessVariables(com.hs.bf.wf.jo.HWProcessVariables processVariables) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariables(processVariables=" + processVariables + ") - start");
    }

    try{
      // Remains null when getCount reports zero, so an empty collection yields null rather than an
      // empty array.
      com.hs.bf.wf.je.element.HWProcessVariable[] processvariableElements = null;
      int count = processVariables.getCount();
      if(count > 0) {
        processvariableElements = new com.hs.bf.wf.je.element.HWProcessVariable[count];
        for(int i = 0; i < count; i++) {
          // Indexes run from 0 to count-1, so the result array lines up with the collection's item
          // order, one element per item.
          processvariableElements[i] = getProcessVariable((com.hs.bf.wf.jo.HWItem)processVariables.getItem(i));
        }
      }
      if(logger.isDebugEnabled()){
        logger.debug("getProcessVariables(processVariables=" + processVariables + ") - end");
      }
      return processvariableElements;
    }
    catch(Exception ex) {
      // Every exception, an HWException thrown by getProcessVariable included, is logged and
      // rewrapped in a new HWException before leaving the method.
      logger.error("getProcessVariables(com.hs.bf.wf.jo.HWProcessVariables)", ex);
      throw new com.hs.bf.wf.jo.HWException(ex);
    }
  }

  public com.hs.bf.wf.je.element.HWProcessVariable[] getProcessVariables(com.hs.bf.wf.jo.HWProcessVariables processVariables, int startIndex, int size) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariables(processVariables=" + processVariables + ", startIndex=" + startIndex + ", size=" + size + ") - start");
    }

    try{
      //FETCH OBJECTS FROM STARTINDEX UP TO (STARTINDEX + SIZE) OR LAST OBJECT
      startIndex--;
      // The caller's startIndex is one-based and was just decremented; zero or negative values are
      // clamped so the page starts at the first item.
      if(startIndex < 0) {
        startIndex = 0;
      }
      com.hs.bf.wf.je.element.HWProcessVariable[] processvariableElements = null;
      int count = processVariables.getCount();
      // Null is returned for an empty collection or a start beyond the end; with 4 items,
      // startIndex 5 becomes 4, and 4 < 4 fails.
      if(count > 0 && startIndex < count) {
        // With 4 items, startIndex 3 and size 10, the zero-based start is 2 and actualSize is
        // min(2, 10) = 2, so only items 2 and 3 are fetched.
        int actualSize = Math.min(count - startIndex, size); //FOR REAL SIZE AT THE END OF COLLECTION
        processvariableElements = new com.hs.bf.wf.je.element.HWProcessVariable[actualSize];
        for(int i = 0; i < actualSize; i++) { 
          // Offsetting by startIndex maps result position i to collection index startIndex + i.
          processvariableElements[i] = getProcessVariable((com.hs.bf.wf.jo.HWItem)processVariables.getItem(startIndex + i));
        }
      }
      if(logger.isDebugEnabled()){
        // Logs the adjusted zero-based startIndex, which is one less than the value the caller
        // passed unless it was clamped.
        logger.debug("getProcessVariables(processVariables=" + processVariables + ", startIndex=" + startIndex + ", size=" + size + ") - end");
      }
      return processvariableElements;
    }
    catch(Exception ex) {
      // Logged and wrapped like the whole-collection variant, so callers handle a single exception
      // type.
      logger.error("getProcessVariables(com.hs.bf.wf.jo.HWProcessVariables, int, int)", ex);
      throw new com.hs.bf.wf.jo.HWException(ex);
    }
  }
  
  //**************************************************************************************************************************************************
  //** GET METHODS FOR XML USE
  //**************************************************************************************************************************************************
  public com.hs.bf.wf.je.element.HWProcessVariable[] getProcessVariables(InputStream xmlResultSetInputStream) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariables(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    }

    // Parsing the stream and creating elements are left to the inherited getHWElements; the cast
    // needs an array whose runtime type is HWProcessVariable[].
    com.hs.bf.wf.je.element.HWProcessVariable[] returnHWProcessVariableArray = (com.hs.bf.wf.je.element.HWProcessVariable[])getHWElements(xmlResultSetInputStream);
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariables(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    }
    return returnHWProcessVariableArray;
  }
  
  public com.hs.bf.wf.je.element.HWProcessVariable[] getProcessVariables(XMLResultSet xmlResultSet) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariables(xmlResultSet=" + xmlResultSet + ") - start");
    }

    com.hs.bf.wf.je.element.HWProcessVariable[] returnHWProcessVariableArray = (com.hs.bf.wf.je.element.HWProcessVariable[])getHWElements(xmlResultSet);
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariables(xmlResultSet=" + xmlResultSet + ") - end");
    }
    return returnHWProcessVariableArray;
  }
  
  public HWElementList getProcessVariableList(InputStream xmlResultSetInputStream) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    }

    // Returns the inherited list form of the result set, for callers that need HWElementList
    // rather than an array.
    HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    }
    return returnHWElementList;
  }
  
  public HWElementList getProcessVariableList(XMLResultSet xmlResultSet) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableList(xmlResultSet=" + xmlResultSet + ") - start");
    }

    HWElementList returnHWElementList = getHWElementList(xmlResultSet);
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableList(xmlResultSet=" + xmlResultSet + ") - end");
    }
    return returnHWElementList;
  }
}
