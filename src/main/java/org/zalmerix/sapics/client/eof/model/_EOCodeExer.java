// DO NOT EDIT. Make changes to EOCodeExer.java instead.
package org.zalmerix.sapics.client.eof.model;

public abstract class _EOCodeExer extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "CodeExer";

	public EOCodeMarche codemarche() {
		return (EOCodeMarche)storedValueForKey("codemarche");
	}
}
