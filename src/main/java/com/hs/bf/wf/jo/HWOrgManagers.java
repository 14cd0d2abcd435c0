/*
 * Declares list operations over HWOrgManager entries: add, remove, lookup, count and
 * serialization.
 */
package com.hs.bf.wf.jo;

public interface HWOrgManagers {

  HWOrgManager add();

  boolean remove(int index);

  HWOrgManager getItem(int index);

  HWOrgManager getItem(String value);

  int getCount();

  String toString();

  byte[] toByteArray();
}
