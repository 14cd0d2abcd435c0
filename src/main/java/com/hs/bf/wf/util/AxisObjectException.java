/*
 * Checked exception that the Axis bean serialization helpers throw, carrying a message, an
 * underlying cause, or both.
 */
package com.hs.bf.wf.util;

public class AxisObjectException extends Exception {
	public AxisObjectException() {
	}

	public AxisObjectException(String message) {
		super(message);
	}

	public AxisObjectException(Throwable cause) {
		super(cause);
	}

	public AxisObjectException(String message, Throwable cause) {
		super(message, cause);
	}
}
