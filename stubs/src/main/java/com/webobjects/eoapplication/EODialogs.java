/*
 * Stand-in for WebObjects' EODialogs: modal message boxes (JOptionPane); without a display the
 * message goes to the error output.
 */
package com.webobjects.eoapplication;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public class EODialogs {

	public static void runErrorDialog(String title, String message) {
		show(title, message, JOptionPane.ERROR_MESSAGE);
	}

	public static void runInformationDialog(String title, String message) {
		show(title, message, JOptionPane.INFORMATION_MESSAGE);
	}

	private static void show(String title, String message, int type) {
		if (GraphicsEnvironment.isHeadless())
			System.err.println(title + " : " + message);
		else
			JOptionPane.showMessageDialog(null, message, title, type);
	}
}
