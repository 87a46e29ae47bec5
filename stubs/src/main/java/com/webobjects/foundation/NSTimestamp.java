/*
 * Stand-in for WebObjects' NSTimestamp: a point in time, kept as a java.util.Date.
 */
package com.webobjects.foundation;

import java.util.Date;

public class NSTimestamp extends Date {

	private static final long serialVersionUID = 1L;

	/** Now. */
	public NSTimestamp() {
		super();
	}

	public NSTimestamp(long milliseconds) {
		super(milliseconds);
	}

	public NSTimestamp(Date date) {
		super(date.getTime());
	}
}
