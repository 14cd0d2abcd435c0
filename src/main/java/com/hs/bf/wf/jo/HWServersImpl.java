/*
 * Loads the server list from the session and exposes it through the HWServers interface, with
 * items keyed by their ID field.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWServersImpl extends HWList implements HWServers {

	public HWServersImpl() {
		super(HWServerImpl.class, "ID");
	}

	/**
	 * Invalid session info fails with error 3101; a failed server call is rethrown wrapped in this
	 * package's HWException.
	 */
	public HWServersImpl(String sessionInfo) throws HWException {
		this();

		if (!super.isValidValue(sessionInfo))
			throw new HWException(3101);

		try {
			InputStream inputStream = super.getSession().getServers(
					sessionInfo);

			super.parse(inputStream, sessionInfo);

		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	public HWServer getItem(int index) {
		return (HWServer) super.getListItem(index);
	}

	public HWServer getItem(String id) {
		return (HWServer) super.getListItem(id);
	}

	public int getCount() {
		return super.getCount();
	}

	public String toString() {
		return super.toString();
	}

	public byte[] toByteArray() {
		return super.toByteArray();
	}

}
