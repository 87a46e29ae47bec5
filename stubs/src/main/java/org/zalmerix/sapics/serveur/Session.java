/*
 * Stand-in for the server application's session: answers the client's remote calls from the
 * server's settings (serveur/serveur.properties).
 */
package org.zalmerix.sapics.serveur;

import java.util.Properties;

public class Session {

	private final Properties settings;

	public Session(Properties settings) {
		this.settings = settings;
	}

	public String clientSideRequestAppVersion() {
		return settings.getProperty("appVersion");
	}

	/** The data source, e.g. "localhost:1521:SAPICS". */
	public String clientSideRequestBdConnexionName() {
		return settings.getProperty("bdConnexionName");
	}
}
