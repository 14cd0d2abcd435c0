/*
 * Declares a participant list with adding, lookup and removal by position or key, a count, and
 * serialization.
 */
package com.hs.bf.wf.jo;

public interface HWGroupParticipants {
	HWGroupParticipant add() throws HWException;
	HWGroupParticipant getItem(int index);
	HWGroupParticipant getItem(String value);
	boolean remove(int index);
	boolean remove(String value);
	int getCount();
	byte[] toByteArray();
	String toString();
}
