// DO NOT EDIT. Make changes to EOFournis.java instead.
package org.zalmerix.sapics.client.eof.model;

public abstract class _EOFournis extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "Fournis";

	public String adrAdresse1() {
		return (String)storedValueForKey("adrAdresse1");
	}

	public String adrCp() {
		return (String)storedValueForKey("adrCp");
	}

	public String adrVille() {
		return (String)storedValueForKey("adrVille");
	}
}
