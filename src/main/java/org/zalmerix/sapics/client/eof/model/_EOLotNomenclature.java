// DO NOT EDIT. Make changes to EOLotNomenclature.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

public abstract class _EOLotNomenclature extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "LotNomenclature";

	public void setCodemarcheRelationship(EOCodeMarche value) {
		takeStoredValueForKey(value, "codemarche");
	}

	public void setLotRelationship(EOLot value) {
		takeStoredValueForKey(value, "lot");
	}

	public static NSArray fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings) {
		return EOFinder.fetchAll(ec, ENTITY_NAME, qualifier, sortOrderings, false);
	}
}
