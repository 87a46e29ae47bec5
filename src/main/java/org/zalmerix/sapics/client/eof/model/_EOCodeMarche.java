// DO NOT EDIT. Make changes to EOCodeMarche.java instead.
package org.zalmerix.sapics.client.eof.model;

public abstract class _EOCodeMarche extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "CodeMarche";

	public String cmCode() {
		return (String)storedValueForKey("cmCode");
	}

	public String cmLib() {
		return (String)storedValueForKey("cmLib");
	}
}
