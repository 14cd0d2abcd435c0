/*
 * Declares indexed and ID-keyed access to a list of servers.
 */
package com.hs.bf.wf.jo;

public interface HWServers {

	public HWServer getItem(int index);

	public HWServer getItem(String id);

	public int getCount();

	public String toString();

	public byte[] toByteArray();

}
