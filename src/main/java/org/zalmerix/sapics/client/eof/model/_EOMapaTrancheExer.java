// DO NOT EDIT. Make changes to EOMapaTrancheExer.java instead.
package org.zalmerix.sapics.client.eof.model;

public abstract class _EOMapaTrancheExer extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "MapaTrancheExer";
}
