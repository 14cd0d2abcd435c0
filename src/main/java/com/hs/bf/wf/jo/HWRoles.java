/*
 * Contract for a collection of roles: lookup by index or ID, removal, saving through update, byte
 * serialisation, dependency listing, refreshing check-out status and resetting.
 */
package com.hs.bf.wf.jo;

import java.util.List;

public interface HWRoles
{
	public HWRole add();

	public HWRole getItem(int index);

	public HWRole getRole(String id);

	public boolean remove(int index);

	public boolean removeRole(String id);

	public List getDependencyList(String sessionInfo) throws HWException;

	public void update() throws HWException;

	public int getCount();

	public byte[] toByteArray();

	public String toString();

	public void refreshCheckOutStatus() throws HWException;

	public void reset();

}
