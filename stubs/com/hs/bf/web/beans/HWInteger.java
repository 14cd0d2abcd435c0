// Stand-in for the server client library's com.hs.bf.web.beans.HWInteger, written from its callers.
package com.hs.bf.web.beans;

import java.io.Serializable;

/**
 * Integer out-parameter filled by HWSession methods.
 */
public class HWInteger implements Serializable {
	private int value = 0;

	public HWInteger() {
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
