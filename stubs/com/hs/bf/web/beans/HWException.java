// Stand-in for the server client library's com.hs.bf.web.beans.HWException, written from its callers.
package com.hs.bf.web.beans;

import java.io.Serializable;

/**
 * Checked exception carrying the server's error number, source and description.
 */
public class HWException extends Exception implements Serializable {
	private int number = 0;
	private String source = null;
	private String description = null;

	public HWException(int number) {
		this.number = number;
	}

	public HWException(int number, String source) {
		this.number = number;
		this.source = source;
	}

	public HWException(int number, String source, String description) {
		this.number = number;
		this.source = source;
		this.description = description;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Built from the fields at call time, since the setters may change them after construction.
	 */
	public String getMessage() {
		StringBuffer msg = new StringBuffer("[").append(number).append(']');
		if (source != null) msg.append(' ').append(source);
		if (description != null) msg.append(": ").append(description);
		return msg.toString();
	}
}
