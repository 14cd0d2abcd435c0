/*
 * Turns workflow-object process items into HWProcess elements, either one at a time, as a whole
 * collection, as a one-based page of a collection, or from an XML result set given as a stream or
 * as a parsed object. All conversion is left to the inherited element-handler methods, which the
 * constructors tell that HWProcess is the element class to build. The collection and paging
 * methods loop over the collection's items and pass each one through getProcess. A shared instance
 * is built when the class loads, and the public constructors also let callers bind a separate
 * handler to a session, another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWProcessHandler extends HWElementHandler {
  //**************************************************************************************************************************************************
  //** CLASS LOGGER
  //**************************************************************************************************************************************************
  private static final Logger logger = Logger.getLogger(HWProcessHandler.class);
  
  //**************************************************************************************************************************************************
  //** SINGLETON IMPLEMENTATION
  //**************************************************************************************************************************************************
  private static HWProcessHandler instance = new HWProcessHandler();
  /**
   * Returns the instance created eagerly by the static initializer with the no-argument
   * constructor, so every call yields the same object; the lock protects no other state.
   */
  public static synchronized HWProcessHandler getInstance() {
    return instance;
  }
  
  //**************************************************************************************************************************************************
  //** CONSTRUCTOR
  //**************************************************************************************************************************************************
  public HWProcessHandler() {
    // Passes only the element class, so the superclass knows which element type to build from
    // items and result sets.
    super(com.hs.bf.wf.je.element.HWProcess.class);
  }
  public HWProcessHandler(HWSession hwSession) {
    super(com.hs.bf.wf.je.element.HWProcess.class, hwSession);
  }
  public HWProcessHandler(HWElementHandler hwElementHandler) {
    super(com.hs.bf.wf.je.element.HWProcess.class, hwElementHandler);
  }
  public HWProcessHandler(String sessionInfoXML) {
    super(com.hs.bf.wf.je.element.HWProcess.class, sessionInfoXML);
  }
  
  //**************************************************************************************************************************************************
  //** GET METHODS FOR GENERAL USE
  //**************************************************************************************************************************************************
  public com.hs.bf.wf.je.element.HWProcess getProcess(com.hs.bf.wf.jo.HWItem hwItem) throws com.hs.bf.wf.jo.HWException {
    // The guard keeps the message concatenation, including the item's toString, from running when
    // debug logging is off.
    if(logger.isDebugEnabled()){
      logger.debug("getProcess(hwItem=" + hwItem + ") - start");
    }

    // The cast relies on the inherited lookup building the element class given at construction; an
    // element of any other type would raise ClassCastException here.
    com.hs.bf.wf.je.element.HWProcess returnHWProcess = (com.hs.bf.wf.je.element.HWProcess)getHWElement(hwItem);
    if(logger.isDebugEnabled()){
      logger.debug("getProcess(hwItem=" + hwItem + ") - end");
    }
    return returnHWProcess;
  }

  public com.hs.bf.wf.je.element.HWProcess[] getProcesses(com.hs.bf.wf.jo.HWProcesses processes) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcesses(processes=" + processes + ") - start");
    }

    try{
      // Stays null when the collection reports zero items, so callers get null rather than a
      // zero-length array.
      com.hs.bf.wf.je.element.HWProcess[] processElements = null;
      int count = processes.getCount();
      if(count > 0) {
        processElements = new com.hs.bf.wf.je.element.HWProcess[count];
        for(int i = 0; i < count; i++) {
          // Items are read by zero-based index from 0 to count-1, so the result keeps the
          // collection's order, one element per item.
          processElements[i] = getProcess((com.hs.bf.wf.jo.HWItem)processes.getItem(i));
        }
      }
      if(logger.isDebugEnabled()){
        logger.debug("getProcesses(processes=" + processes + ") - end");
      }
      return processElements;
    }
    catch(Exception ex) {
      // Any failure, including an HWException from getProcess or a failed cast of an item, is
      // logged and wrapped in a new HWException, so callers only ever see that type.
      logger.error("getProcesses(com.hs.bf.wf.jo.HWProcesses)", ex);
      throw new com.hs.bf.wf.jo.HWException(ex);
    }
  }

  public com.hs.bf.wf.je.element.HWProcess[] getProcesses(com.hs.bf.wf.jo.HWProcesses processes, int startIndex, int size) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcesses(processes=" + processes + ", startIndex=" + startIndex + ", size=" + size + ") - start");
    }

    try{
      //FETCH OBJECTS FROM STARTINDEX UP TO (STARTINDEX + SIZE) OR LAST OBJECT
      startIndex--;
      // startIndex arrives one-based and has just been decremented; anything at or below zero is
      // clamped to the first item, so callers passing 0 or 1 both start at index 0.
      if(startIndex < 0) {
        startIndex = 0;
      }
      com.hs.bf.wf.je.element.HWProcess[] processElements = null;
      int count = processes.getCount();
      // An empty collection or a start past the last item returns null; for example, with 10 items
      // a startIndex of 11 becomes 10, which fails 10 < 10.
      if(count > 0 && startIndex < count) {
        // Trims the page at the end of the collection: with 10 items, startIndex 9 and size 5, the
        // zero-based start is 8 and actualSize is min(2, 5) = 2, so items 8 and 9 are fetched.
        int actualSize = Math.min(count - startIndex, size); //FOR REAL SIZE AT THE END OF COLLECTION
        processElements = new com.hs.bf.wf.je.element.HWProcess[actualSize];
        for(int i = 0; i < actualSize; i++) { 
          processElements[i] = getProcess((com.hs.bf.wf.jo.HWItem)processes.getItem(startIndex + i));
        }
      }
      if(logger.isDebugEnabled()){
        // The end message shows the adjusted zero-based startIndex, not the value the caller
        // passed in.
        logger.debug("getProcesses(processes=" + processes + ", startIndex=" + startIndex + ", size=" + size + ") - end");
      }
      return processElements;
    }
    catch(Exception ex) {
      logger.error("getProcesses(com.hs.bf.wf.jo.HWProcesses, int, int)", ex);
      throw new com.hs.bf.wf.jo.HWException(ex);
    }
  }
  
  //**************************************************************************************************************************************************
  //** GET METHODS FOR XML USE
  //**************************************************************************************************************************************************
  public com.hs.bf.wf.je.element.HWProcess[] getProcesses(InputStream xmlResultSetInputStream) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcesses(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    }

    // Reading the stream and building elements are done by the inherited getHWElements; the cast
    // needs it to return an array whose runtime type is HWProcess[], not just Object[].
    com.hs.bf.wf.je.element.HWProcess[] returnHWProcessArray = (com.hs.bf.wf.je.element.HWProcess[])getHWElements(xmlResultSetInputStream);
    if(logger.isDebugEnabled()){
      logger.debug("getProcesses(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    }
    return returnHWProcessArray;
  }
  
  public com.hs.bf.wf.je.element.HWProcess[] getProcesses(XMLResultSet xmlResultSet) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcesses(xmlResultSet=" + xmlResultSet + ") - start");
    }

    com.hs.bf.wf.je.element.HWProcess[] returnHWProcessArray = (com.hs.bf.wf.je.element.HWProcess[])getHWElements(xmlResultSet);
    if(logger.isDebugEnabled()){
      logger.debug("getProcesses(xmlResultSet=" + xmlResultSet + ") - end");
    }
    return returnHWProcessArray;
  }
  
  public HWElementList getProcessList(InputStream xmlResultSetInputStream) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcessList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    }

    // Returns the inherited list form of the same stream instead of a typed array, for callers
    // that work with HWElementList.
    HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
    if(logger.isDebugEnabled()){
      logger.debug("getProcessList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    }
    return returnHWElementList;
  }
  
  public HWElementList getProcessList(XMLResultSet xmlResultSet) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcessList(xmlResultSet=" + xmlResultSet + ") - start");
    }

    HWElementList returnHWElementList = getHWElementList(xmlResultSet);
    if(logger.isDebugEnabled()){
      logger.debug("getProcessList(xmlResultSet=" + xmlResultSet + ") - end");
    }
    return returnHWElementList;
  }
}
