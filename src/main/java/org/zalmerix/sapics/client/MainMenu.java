/*
 * Menu bar for the main window, holding a single Aide menu, created once and then reused through
 * sharedInstance.
 */
package org.zalmerix.sapics.client;

import com.webobjects.eoapplication.EOApplication;
import com.webobjects.eocontrol.EOEditingContext;

import javax.swing.JMenuBar;

/**
 * Barre de menus de la fenetre principale.
 */
public class MainMenu extends JMenuBar {

	private static final long serialVersionUID = 1L;
	private static MainMenu sharedInstance;

	public MainMenu() {
		super();
		add(new MenuAide((ApplicationClient) EOApplication.sharedApplication(), "Aide"));
	}

	public static MainMenu sharedInstance(EOEditingContext ec) {
		// Built lazily on the first call; every later call returns that same bar.
		if (sharedInstance == null)
			sharedInstance = new MainMenu();
		return sharedInstance;
	}

}
