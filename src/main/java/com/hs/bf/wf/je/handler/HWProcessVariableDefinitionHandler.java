/*
 * Converts workflow-object items and XML result sets into HWProcessVariableDefinition elements,
 * either one item at a time or as a whole result set given as a stream or as a parsed
 * XMLResultSet. Each method logs at debug level and hands the work to an inherited element-handler
 * method, casting the result to this element type; the constructors tell the superclass which
 * element class to build. A shared instance is created when the class loads, while the public
 * constructors let callers build handlers tied to a session, another handler or session XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

public class HWProcessVariableDefinitionHandler extends HWElementHandler {
  //**************************************************************************************************************************************************
  //** CLASS LOGGER
  //**************************************************************************************************************************************************
  private static final Logger logger = Logger.getLogger(HWProcessVariableDefinitionHandler.class);
  
  
  //**************************************************************************************************************************************************
  //** SINGLETON IMPLEMENTATION
  //**************************************************************************************************************************************************
  private static HWProcessVariableDefinitionHandler instance = new HWProcessVariableDefinitionHandler();
  /**
   * Hands back the instance built once by the static initializer with the no-argument constructor;
   * the synchronization adds no other behaviour, since nothing is created lazily.
   */
  public static synchronized HWProcessVariableDefinitionHandler getInstance() {
    return instance;
  }
  
  
  //**************************************************************************************************************************************************
  //** CONSTRUCTOR
  //**************************************************************************************************************************************************
  public HWProcessVariableDefinitionHandler() {
    // Supplying the element class is what makes the inherited lookups produce
    // HWProcessVariableDefinition objects.
    super(com.hs.bf.wf.je.element.HWProcessVariableDefinition.class);
  }

  public HWProcessVariableDefinitionHandler(HWSession hwSession) {
    super(com.hs.bf.wf.je.element.HWProcessVariableDefinition.class, hwSession);
  }

  public HWProcessVariableDefinitionHandler(HWElementHandler hwElementHandler) {
    super(com.hs.bf.wf.je.element.HWProcessVariableDefinition.class, hwElementHandler);
  }
  
  public HWProcessVariableDefinitionHandler(String sessionInfoXML) {
    super(com.hs.bf.wf.je.element.HWProcessVariableDefinition.class, sessionInfoXML);
  }
  
  
  //**************************************************************************************************************************************************
  //** GET METHODS FOR GENERAL USE
  //**************************************************************************************************************************************************
  public com.hs.bf.wf.je.element.HWProcessVariableDefinition getProcessVariableDefinition(com.hs.bf.wf.jo.HWItem hwItem) throws com.hs.bf.wf.jo.HWException {
    // Building the message is skipped unless debug logging is on, which avoids calling the item's
    // toString on every lookup.
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableDefinition(hwItem=" + hwItem + ") - start");
    }

    // The cast holds only if the inherited getHWElement builds the element class given at
    // construction; a handler built for another class would fail here with ClassCastException.
    com.hs.bf.wf.je.element.HWProcessVariableDefinition returnHWProcessVariableDefinition = (com.hs.bf.wf.je.element.HWProcessVariableDefinition)getHWElement(hwItem);
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableDefinition(hwItem=" + hwItem + ") - end");
    }
    return returnHWProcessVariableDefinition;
  }

  //**************************************************************************************************************************************************
  //** GET METHODS FOR XML USE
  //**************************************************************************************************************************************************
  public com.hs.bf.wf.je.element.HWProcessVariableDefinition[] getProcessVariableDefinitions(InputStream xmlResultSetInputStream) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableDefinitions(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    }

    // The inherited getHWElements reads the stream and builds the elements; the cast needs the
    // returned array's runtime type to be HWProcessVariableDefinition[].
    com.hs.bf.wf.je.element.HWProcessVariableDefinition[] returnHWProcessVariableDefinitionArray = (com.hs.bf.wf.je.element.HWProcessVariableDefinition[])getHWElements(xmlResultSetInputStream);
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableDefinitions(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    }
    return returnHWProcessVariableDefinitionArray;
  }
  
  public com.hs.bf.wf.je.element.HWProcessVariableDefinition[] getProcessVariableDefinitions(XMLResultSet xmlResultSet) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableDefinitions(xmlResultSet=" + xmlResultSet + ") - start");
    }

    // Same conversion as the stream form, but from an already parsed result set, with the same
    // requirement on the array's runtime type.
    com.hs.bf.wf.je.element.HWProcessVariableDefinition[] returnHWProcessVariableDefinitionArray = (com.hs.bf.wf.je.element.HWProcessVariableDefinition[])getHWElements(xmlResultSet);
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableDefinitions(xmlResultSet=" + xmlResultSet + ") - end");
    }
    return returnHWProcessVariableDefinitionArray;
  }
  
  public HWElementList getProcessVariableDefinitionList(InputStream xmlResultSetInputStream) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableDefinitionList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
    }

    // Yields the inherited HWElementList form of the result set instead of a typed array.
    HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableDefinitionList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
    }
    return returnHWElementList;
  }
  
  public HWElementList getProcessVariableDefinitionList(XMLResultSet xmlResultSet) throws com.hs.bf.wf.jo.HWException {
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableDefinitionList(xmlResultSet=" + xmlResultSet + ") - start");
    }

    HWElementList returnHWElementList = getHWElementList(xmlResultSet);
    if(logger.isDebugEnabled()){
      logger.debug("getProcessVariableDefinitionList(xmlResultSet=" + xmlResultSet + ") - end");
    }
    return returnHWElementList;
  }
}
