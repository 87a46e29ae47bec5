/*
 * Stand-in for WebObjects' EOClientResourceBundle: a client resource by name, here an ImageIcon
 * read from "<name>.png" at the root of the classpath.
 */
package com.webobjects.eoapplication.client;

import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class EOClientResourceBundle extends ResourceBundle {

	public EOClientResourceBundle() {
		super();
	}

	/** Null, so MissingResourceException from getObject, when no such image exists. */
	protected Object handleGetObject(String key) {
		URL url = EOClientResourceBundle.class.getResource("/" + key + ".png");
		return url == null ? null : new ImageIcon(url);
	}

	public Enumeration<String> getKeys() {
		return Collections.emptyEnumeration();
	}
}
