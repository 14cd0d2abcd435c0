/*
 * Loads the signatures for one process activity from the session into a list keyed by ID.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWSignsImpl extends HWList implements HWSigns {

  public HWSignsImpl() {
		super(com.hs.bf.wf.jo.HWSignImpl.class, "ID"); }

  public HWSignsImpl(String sessionInfo, String serverID, int processID,
      int activityID) throws HWException {
    this();
    if(!super.isValidValue(sessionInfo)) throw new HWException(3101);
    // processID must be positive, while activityID may be zero; anything else fails with error
    // 19000.
    if(processID <= 0 || activityID < 0)
    throw new HWException(19000);
    try {
      // Session info is stored first because the fallback below reads SERVERID from the stored
      // session string.
      super.setSessionInfo(sessionInfo);
      String callServerID = null;
      // A null or invalid serverID falls back to SERVERID from the session.
      if(super.isValidValue(serverID))
        callServerID = serverID;
      else
          callServerID = super.getSessionString("SERVERID");
      InputStream inputStream = super.getSession().getWorkitemSigns(
          sessionInfo, callServerID, processID, activityID);
      super.parse(inputStream);
    }
	    catch (com.hs.bf.web.beans.HWException ex) {
	      throw new HWException(ex);
    }
  }
  
  /**
   * Passes a null server ID, so the session's SERVERID is used.
   */
  public HWSignsImpl(String sessionInfo, int processID, int activityID)
  throws HWException { this(sessionInfo, null, processID, activityID); }
  
  public HWSign getItem(int index) {
    return (HWSign)super.getListItem(index);
  }
  
  public HWSign getItem(String id) {
    return (HWSign)super.getListItem(id);
  }
  
  public int getCount() { return super.getCount(); }
  public String toString() { return super.toString(); }
  public byte[] toByteArray() { return super.toByteArray(); }
}
