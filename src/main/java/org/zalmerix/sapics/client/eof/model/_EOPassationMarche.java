// DO NOT EDIT. Make changes to EOPassationMarche.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

public abstract class _EOPassationMarche extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "PassationMarche";

	public String pasLibelle() {
		return (String)storedValueForKey("pasLibelle");
	}

	public static NSArray fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
		return EOFinder.fetchAll(ec, ENTITY_NAME, qualifier, sortOrderings, distinct);
	}
}
