// DO NOT EDIT. Make changes to EOTypeEtat.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;

public abstract class _EOTypeEtat extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "TypeEtat";

	public static EOTypeEtat fetchByQualifier(EOEditingContext ec, EOQualifier qualifier) {
		return (EOTypeEtat)EOFinder.fetchByQualifier(ec, ENTITY_NAME, qualifier);
	}
}
