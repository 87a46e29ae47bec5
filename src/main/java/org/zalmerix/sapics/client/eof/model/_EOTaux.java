// DO NOT EDIT. Make changes to EOTaux.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import java.math.BigDecimal;

public abstract class _EOTaux extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "Taux";

	public BigDecimal tvaTaux() {
		return (BigDecimal)storedValueForKey("tvaTaux");
	}

	public static EOTaux fetchByQualifier(EOEditingContext ec, EOQualifier qualifier) {
		return (EOTaux)EOFinder.fetchByQualifier(ec, ENTITY_NAME, qualifier);
	}

	public static NSArray fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
		return EOFinder.fetchAll(ec, ENTITY_NAME, qualifier, sortOrderings, distinct);
	}
}
