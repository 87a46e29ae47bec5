/*
 * Builds a menu with a single item that opens a window of client and server log messages through
 * ActionLogs. Three other inner actions each pass a fixed address to the application's openURL
 * through the stored application reference.
 */
package org.zalmerix.sapics.client;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.zalmerix.sapics.client.utilities.XLogs;

/**
 * Menu Aide
 */

public class MenuAide extends JMenu {

	private static final long serialVersionUID = 7072681739468669328L;
	/**
	 * Kept so the inner actions can reach the application's openURL.
	 */
	private ApplicationClient NSApp;

	private JMenuItem itemLogs;

	public MenuAide(ApplicationClient app,String titre) {

		super(titre);
		NSApp = app;

		initObject();

	}

	public void initObject() {							

		// The item's label comes from the NAME value the action sets in its constructor.
		itemLogs = new JMenuItem(new ActionLogs("Logs Client / Serveur"));
		add(itemLogs);

	}

	public class ActionForums extends AbstractAction {

		private static final long serialVersionUID = -8395388490884630148L;

		public ActionForums(String name) {
			// A JMenuItem built from this action takes its text from the NAME value.
			putValue(AbstractAction.NAME, name);
		}

		public void actionPerformed(ActionEvent e) {

			NSApp.openURL("http://forum.example/");

		}

	}

	public class ActionSiteWeb extends AbstractAction {

		private static final long serialVersionUID = 5421401898993620863L;

		public ActionSiteWeb(String name) {
			putValue(AbstractAction.NAME, name);
		}

		public void actionPerformed(ActionEvent e) {

			NSApp.openURL("http://support.example/");

		}

	}

	public class ActionDocumentation extends AbstractAction {

		private static final long serialVersionUID = 1019147224997899786L;

		public ActionDocumentation(String name) {
			putValue(AbstractAction.NAME, name);
		}

		public void actionPerformed(ActionEvent e) {

			NSApp.openURL("http://documentation.example/");

		}

	}

	public class ActionLogs extends AbstractAction {

		private static final long serialVersionUID = 3024284057494664345L;

		public ActionLogs(String name) {
			putValue(AbstractAction.NAME, name);
		}

		public void actionPerformed(ActionEvent e) {
			// Each click builds a new XLogs with this title, and no reference to it is kept.
			new XLogs("MESSAGES CLIENT ET SERVEUR");
		}

	}


}
