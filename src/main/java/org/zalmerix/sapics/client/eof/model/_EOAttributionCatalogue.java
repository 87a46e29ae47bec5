// DO NOT EDIT. Make changes to EOAttributionCatalogue.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

public abstract class _EOAttributionCatalogue extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "AttributionCatalogue";

	public void setAttributionRelationship(EOAttribution value) {
		takeStoredValueForKey(value, "attribution");
	}

	public void setCatalogueRelationship(EOCatalogue value) {
		takeStoredValueForKey(value, "catalogue");
	}

	public static NSArray fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
		return EOFinder.fetchAll(ec, ENTITY_NAME, qualifier, sortOrderings, distinct);
	}
}
