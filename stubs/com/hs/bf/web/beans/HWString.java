// Stand-in for the server client library's com.hs.bf.web.beans.HWString, written from its callers.
package com.hs.bf.web.beans;

import java.io.Serializable;

/**
 * String out-parameter filled by HWSession methods. The value starts as "".
 */
public class HWString implements Serializable {
	private String value = "";

	public HWString() {
	}

	public HWString(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * The value itself.
	 */
	public String toString() {
		return value;
	}
}
