/*
 * Stand-in for the host's part of starting a Java Client application: it creates the client's
 * principal class and calls its finishInitialization, on the Swing event thread.
 */
package com.webobjects.eoapplication.client;

import java.awt.EventQueue;

import com.webobjects.eoapplication.EOApplication;

public class EOClientApplicationSupport {

	public static final String PRINCIPAL_CLASS = "org.zalmerix.sapics.client.ApplicationClient";

	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					EOApplication application = (EOApplication) Class.forName(PRINCIPAL_CLASS).getDeclaredConstructor().newInstance();
					application.finishInitialization();
				}
				catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Impossible de creer " + PRINCIPAL_CLASS, e);
				}
			}
		});
	}
}
