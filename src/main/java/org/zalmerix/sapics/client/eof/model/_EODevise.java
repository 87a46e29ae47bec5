// DO NOT EDIT. Make changes to EODevise.java instead.
package org.zalmerix.sapics.client.eof.model;

public abstract class _EODevise extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "Devise";

	public String devCode() {
		return (String)storedValueForKey("devCode");
	}
}
