/*
 * Holds only a private constant string naming a session key path.
 */
package org.zalmerix.sapics.client;

public class ServerProxyBudget {
	
	private static final String KEY_PATH = "session.remoteCallBudget";
	
}
