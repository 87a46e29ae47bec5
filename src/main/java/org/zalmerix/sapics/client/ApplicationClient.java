package org.zalmerix.sapics.client;

import com.webobjects.eoapplication.EOApplication;
import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eocontrol.EOEditingContext;

import java.awt.Desktop;
import java.net.URI;

import org.zalmerix.sapics.client.utilities.XLogs;

/**
 * Classe principale du client, creee par le lanceur de l'application.
 */
public class ApplicationClient extends EOApplication {

	/** L'editing context partage par tout le client */
	private EOEditingContext editingContext;

	public void finishInitialization() {
		// Captured first, so the logs window shows everything written from here on.
		XLogs.installer();
		super.finishInitialization();

		editingContext = new EOEditingContext();
		Superviseur.sharedInstance(editingContext).init();
	}

	/** Ouvre l'adresse dans le navigateur du poste */
	public void openURL(String url) {
		try {
			Desktop.getDesktop().browse(new URI(url));
		}
		catch (Exception e) {
			EODialogs.runErrorDialog("ERREUR", "Impossible d'ouvrir l'adresse " + url + " :\n" + e);
		}
	}

}
