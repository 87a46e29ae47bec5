// DO NOT EDIT. Make changes to EOMarche.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.foundation.NSTimestamp;

public abstract class _EOMarche extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "Marche";

	public NSTimestamp marDebut() {
		return (NSTimestamp)storedValueForKey("marDebut");
	}

	public NSTimestamp marFin() {
		return (NSTimestamp)storedValueForKey("marFin");
	}
}
