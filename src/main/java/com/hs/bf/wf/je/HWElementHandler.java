/*
 * Turns XML result sets into instances of a configured HWElement subclass and holds the HWSession
 * used for server settings. Each row is mapped by creating a new hwElementClass instance
 * reflectively and calling putElementProperties with the result set and the row index. The stream
 * overloads parse into an XMLResultSetImpl first and then delegate. Server, port, SOAP URL and
 * session info XML are written straight through to the held session.
 */
package com.hs.bf.wf.je;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWSessionImpl;

import java.io.InputStream;
import java.lang.reflect.Array;

public class HWElementHandler {
  //properties
  //---------------------------------------------------
  private Class hwElementClass = null;
  protected HWSession hwSession = null;

  //constructors
  //---------------------------------------------------
  public HWElementHandler(Class hwElementClass) {
    this.hwElementClass = hwElementClass;
    this.hwSession = new HWSessionImpl();
  }

  public HWElementHandler(Class hwElementClass, HWSession hwSession) {
    this.hwElementClass = hwElementClass;
    this.hwSession = hwSession;
  }

  /**
   * Shares the other handler's session object, so later setServer or setSessionInfoXML calls on
   * either handler affect both.
   */
  public HWElementHandler(Class hwElementClass, HWElementHandler hwElementHandler) {
    this(hwElementClass, hwElementHandler.getHwSession());
  }

  /**
   * Chains to the one-argument form so the session info XML is stored on a freshly created
   * session.
   */
  public HWElementHandler(Class hwElementClass, String sessionInfoXML) {
    this(hwElementClass);
    setSessionInfoXML(sessionInfoXML);
  }

  //public methods
  //---------------------------------------------------
  public String getSessionInfoXML() {
    return this.hwSession.getSessionInfoXML();
  }

  public void setSessionInfoXML(String sessionInfoXML) {
    this.hwSession.setSessionInfoXML(sessionInfoXML);
  }

  public Class getHwElementClass() {
    return hwElementClass;
  }

  public void setHwElementClass(Class hwElementClass) {
    this.hwElementClass = hwElementClass;
  }

  public HWSession getHwSession() {
    return hwSession;
  }

  public void setHwSession(HWSession hwSession) {
    this.hwSession = hwSession;
  }

  public void setServer(String server, int port) {
    this.hwSession.setServerIP(server);
    this.hwSession.setServerPort(port);
  }

  public void setSoapUrl(String soapUrl) {
    this.hwSession.setSoapURL(soapUrl);
  }

  /**
   * Returns null, not an empty list, when the result set is null or has zero rows, so callers must
   * check for null.
   */
  public HWElementList getHWElementList(XMLResultSet xmlResultSet) throws HWException {
    HWElementList hwItemList = null;
    if (null != xmlResultSet) {
      int rowCount = xmlResultSet.getRowCount();

      if (rowCount > 0) {
        hwItemList = new HWElementList(rowCount);
        for (int i = 0; i < rowCount; i++) {
          HWElement hwElement = null;

          try {
            // newInstance needs an accessible no-argument constructor, and its failures are
            // wrapped in HWException. A class that is not an HWElement fails the cast with
            // ClassCastException.
            hwElement = (HWElement)hwElementClass.newInstance();
          } catch (InstantiationException ie) {
            throw new HWException(ie);
          } catch (IllegalAccessException iae) {
            throw new HWException(iae);
          }

          hwElement.putElementProperties(xmlResultSet, i);
          hwItemList.add(hwElement);
        }
      }
    }

    return hwItemList;
  }

  public HWElementList getHWElementList(InputStream xmlResultSetInputStream) throws HWException {
    XMLResultSet xrs = new XMLResultSetImpl();
    try {
      xrs.parse(xmlResultSetInputStream);
    } catch (com.hs.bf.web.beans.HWException hwe) {
      throw new HWException(hwe);
    }
    return getHWElementList(xrs);
  }

  public HWElement getHWElement(HWItem hwElementItem) throws HWException {
    HWElement hwElement = null;
    if (null != hwElementItem) {
      try {
        hwElement = (HWElement)hwElementClass.newInstance();
      } catch (InstantiationException ie) {
        throw new HWException(ie);
      } catch (IllegalAccessException iae) {
        throw new HWException(iae);
      }

      hwElement.putElementProperties(hwElementItem);
    }
    return hwElement;
  }

  public HWElement[] getHWElements(XMLResultSet xmlResultSet) throws HWException {
    HWElement[] hwElementArray = null;
    if (null != xmlResultSet) {
      int rowCount = xmlResultSet.getRowCount();

      if (rowCount > 0) {
        // The array's component type is hwElementClass, so callers can cast the result to the
        // subclass array type. For example, a handler for subclass X given 3 rows returns an X[3].
        hwElementArray = (HWElement[])Array.newInstance(hwElementClass, rowCount);
        for (int i=0; i<rowCount; i++) {
          HWElement hwElement = null;

          try {
            hwElement = (HWElement)hwElementClass.newInstance();
          } catch (InstantiationException ie) {
            throw new HWException(ie);
          } catch (IllegalAccessException iae) {
            throw new HWException(iae);
          }

          hwElement.putElementProperties(xmlResultSet, i);
          hwElementArray[i] = hwElement;
        }
      }
    }

    return hwElementArray;
  }

  public HWElement[] getHWElements(InputStream xmlResultSetInputStream) throws HWException {
    XMLResultSet xrs = new XMLResultSetImpl();
    try {
      xrs.parse(xmlResultSetInputStream);
    } catch (com.hs.bf.web.beans.HWException hwe) {
      throw new HWException(hwe);
    }
    return getHWElements(xrs);
  }
}
