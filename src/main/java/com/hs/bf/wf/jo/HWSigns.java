/*
 * Declares indexed and ID-keyed access to a list of signatures.
 */
package com.hs.bf.wf.jo;

public interface HWSigns {
  public HWSign getItem(int index);
  public HWSign getItem(String id);
  public int getCount();
  public String toString();
  public byte[] toByteArray();
}
