/*
 * Reads signature fields from the underlying item record and downloads the signature file on
 * demand.
 */
package com.hs.bf.wf.jo;

import java.io.File;

public class HWSignImpl extends HWItem implements HWSign {
  /**
   * Empty until the first successful download; afterwards it caches the returned path so later
   * calls skip the server.
   */
  protected String filePath = "";

  public HWSignImpl() {}

  public java.util.Date getCreationDate() {
		return super.getDateFieldValue("CREATIONDATE");
  }

  public String getCreatorID() {
    return super.getFieldValue("CREATORID");
  }
  
  public int getID() {
    return super.getIntFieldValue("ID");
  }

  public int getMapID() {
    return super.getIntFieldValue("MAPID");
  }
  
  public int getProcessID() {
      return super.getIntFieldValue("PROCESSID");
  }
  
  public String getServerID() {
    return super.getFieldValue("SERVERID");
  }
  
  public String download() throws HWException {
    if(!super.isValidValue(filePath)) {
      String strSessionInfo = super.getSessionString();
      // Without valid session info the download fails with error 3101.
      if(!super.isValidValue(strSessionInfo))
        throw new HWException(3101);
      try {
			filePath = super.getSession().downloadSign(strSessionInfo, getServerID(),
            getProcessID(), getMapID());
      }
      catch(com.hs.bf.web.beans.HWException ex) { throw new HWException(ex); }
    }
    return filePath;
  }
  
  public String toString() { return super.toString(); }
  public byte[] toByteArray() { return super.toByteArray(); }
  /**
   * On finalization a downloaded file at filePath is deleted and any error is ignored; finalize
   * runs only if the garbage collector reclaims this object, so the file can stay on disk.
   */
  protected void finalize() {
    if(super.isValidValue(filePath)) {
      try {
        File file = new File(filePath);
        file.delete();
      }
      catch(Exception ex) { }
    }
  }
}
