// Stand-in for the server client library's com.hs.bf.web.beans.HWQueryHandle, written from its callers.
package com.hs.bf.web.beans;

import java.io.Serializable;

/**
 * Opaque paging cursor handed unchanged to the paged HWSession reads. The session keeps its
 * cursor id here; null until the first page is read.
 */
public class HWQueryHandle implements Serializable {
	private String id = null;

	public HWQueryHandle() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
