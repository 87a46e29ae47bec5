package org.zalmerix.sapics.client;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eodistribution.client.EODistributedObjectStore;

/**
 * Appels distants sur la session du serveur.
 */
public class ServerProxy {

	private static final String KEY_PATH = "session";

	/** Version de l'application */
	public static String clientSideRequestAppVersion(EOEditingContext ec) {
		return (String) invoke(ec, "clientSideRequestAppVersion");
	}

	/** Nom de la connexion a la base, par exemple "host:1521:BASE" */
	public static String clientSideRequestBdConnexionName(EOEditingContext ec) {
		return (String) invoke(ec, "clientSideRequestBdConnexionName");
	}

	private static Object invoke(EOEditingContext ec, String methodName) {
		return ((EODistributedObjectStore) ec.parentObjectStore()).invokeRemoteMethodWithKeyPath(ec, KEY_PATH, methodName, null, null, false);
	}

}
