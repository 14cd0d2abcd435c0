/*
 * Contract for a role's participant list, addressable by position or participant ID, and
 * serialisable to bytes for sending to the server.
 */
package com.hs.bf.wf.jo;

public interface HWRoleParticipants {

	public HWRoleParticipant add() throws HWException;
	public HWRoleParticipant getItem(int index);
	public HWRoleParticipant getItem(String id);
	public boolean remove(int index);
	public boolean remove(String id);
	public int getCount();
	public byte[] toByteArray();
	public String toString();
}
