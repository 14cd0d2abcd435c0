/*
 * Declares a mutable comment collection: items are fetched by position or ID, added or removed,
 * then persisted through update().
 */
package com.hs.bf.wf.jo;

/**
 * <p>Title: BpmFrame Object</p>
 * <p>Description: 코멘트 관리</p>
 */

public interface HWComments {
  	public HWComment add();
  	public HWComment getItem(int index);
  	public HWComment getItem(String id);
  	public boolean remove(int id);
  	public boolean remove(String id);
  	public int getCount();
  	public String toString();
  	public byte[] toByteArray();
  	public void update() throws HWException;
}
