/*
 * Stand-in for WebObjects' EOApplication: the running client application, which the host creates
 * and then initializes through finishInitialization.
 */
package com.webobjects.eoapplication;

public class EOApplication {

	private static EOApplication sharedApplication;

	public EOApplication() {
		sharedApplication = this;
	}

	public static EOApplication sharedApplication() {
		return sharedApplication;
	}

	/** Called by the host once the application object exists. */
	public void finishInitialization() {
	}
}
