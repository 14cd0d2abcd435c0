/*
 * Base for the data objects. Each instance holds its own session info and a lazily created
 * session. Class-wide settings (encoding, properties, property path) go to one static session
 * factory shared by every instance. Values from the session info are read by key through
 * getSessionString, which returns an empty string whenever no non-empty session info is held.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWSessionInfo;
import com.hs.bf.wf.util.HWGlobal;

import java.io.Serializable;
import java.util.Properties;

public class HWObject implements Serializable, Cloneable {
  protected HWSessionInfo sessionInfo = null;
  protected com.hs.bf.web.beans.HWSession session = null;
  /**
   * Static, so changing encoding or properties through any instance affects sessions created by
   * every HWObject afterwards.
   */
  protected static com.hs.bf.web.beans.HWSessionFactory sessionFactory = new com.hs.bf.web.beans.HWSessionFactory();
  private static boolean loadGlobalInfo = false;

  /**
   * Only the first construction creates an HWGlobal, since the flag guarding it is static; later
   * instances skip it.
   */
  public HWObject() {
    if (!loadGlobalInfo) {
      new HWGlobal();
      loadGlobalInfo = true;
    }
  }

  public com.hs.bf.web.beans.HWSession getSession() {
    // Created on first use and then reused for this instance.
    if (session == null) session = sessionFactory.newInstance();
    return session;
  }

  public com.hs.bf.web.beans.HWSession getSession(String className) {
    // Once a session exists, it is returned as is and className has no effect.
    if (session == null) session = sessionFactory.newInstance(className);
    return session;
  }

  void setSession(com.hs.bf.web.beans.HWSession session) {
    this.session = session;
  }

  public static String getEncodingType() {
    return sessionFactory.getEncodingType();
  }

  public static void setEncodingType(String encodingType) {
    sessionFactory.setEncodingType(encodingType);
  }

  /**
   * setImplClass runs after the new properties are stored, so it sees them.
   */
  public static void setProperties(Properties properties) {
    sessionFactory.setProperties(properties);
    sessionFactory.setImplClass();
  }

  public static Properties getProperties() {
    return sessionFactory.getProperties();
  }

  public static void setPropertyPath(String systemID) {
    sessionFactory.setPropPath(systemID);
  }

  public static String getPropertyPath() {
    return sessionFactory.getPropPath();
  }

  /**
   * True only when session info is held and its string is non-empty.
   */
  public boolean getConnected() {
    if (null != sessionInfo) {
      String strSessionInfo = sessionInfo.getSessionInfo();
      if (strSessionInfo != null && !strSessionInfo.equals(""))
        return true;
    }
    return false;
  }

  public HWSessionInfo getSessionInfo() {
    return this.sessionInfo;
  }

  /**
   * Null or empty strings are ignored, so earlier session info stays in place.
   */
  public void setSessionInfo(String sessionInfo) {
    if (sessionInfo != null && !sessionInfo.equals("")) {
      this.sessionInfo = new HWSessionInfo();
      this.sessionInfo.setSessionInfo(sessionInfo);
    }
  }

  public String getServerID() {
    return getSessionString("SERVERID");
  }

  public String getUserID() {
    return getSessionString("USERID");
  }

  public String getServerIP() {
    return getSessionString("IP");
  }

  public int getServerPort() {
    return Integer.parseInt(getSessionString("PORT"));
  }

  public void setSessionInfo(HWSessionInfo sessionInfo) {
    if (null != sessionInfo) {
      this.sessionInfo = sessionInfo;
    }
  }

  /**
   * Returns an empty string when not connected or when the key is null or empty.
   */
  public String getSessionString(String value) {
    if (!getConnected()) {
      return "";
    }
    if ((null != value) && (!value.equals(""))) {
      return this.sessionInfo.get(value);
    }
    return "";
  }

  public String getSessionString() {
    if (null != sessionInfo) {
      return sessionInfo.toString();
    }
    return "";
  }

  /**
   * Creates session info when none is held and otherwise resets the existing object in place. Only
   * null is ignored; an empty string is passed through.
   */
  public void resetSessionInfo(String strSessionInfo) {
    if (strSessionInfo != null) {
      if (sessionInfo == null) {
        sessionInfo = new HWSessionInfo();
        sessionInfo.setSessionInfo(strSessionInfo);
      }
      else {
        sessionInfo.reset(strSessionInfo);
      }
    }
  }

  /**
   * Only the session info is dropped; a session already created remains cached.
   */
  public void clearSession() {
    sessionInfo = null;
  }
}
