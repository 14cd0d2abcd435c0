/*
 * Declares a signature record's read-only fields and a download call that returns a String.
 */
package com.hs.bf.wf.jo;

public interface HWSign {
  public java.util.Date getCreationDate();  
  public String getCreatorID();
  public int getID();
  public int getMapID();  
  public int getProcessID();  
  public String getServerID();
  
  public String download() throws HWException;
  public String toString();
  public byte[] toByteArray();
}
