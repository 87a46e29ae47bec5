// DO NOT EDIT. Make changes to EOTitulaire.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

public abstract class _EOTitulaire extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "Titulaire";

	public EOFournis fournisseur() {
		return (EOFournis)storedValueForKey("fournisseur");
	}

	public void setFournisseurRelationship(EOFournis value) {
		takeStoredValueForKey(value, "fournisseur");
	}

	public EOLot lot() {
		return (EOLot)storedValueForKey("lot");
	}

	public void setLotRelationship(EOLot value) {
		takeStoredValueForKey(value, "lot");
	}

	public void setTitPereRelationship(EOTitulaire value) {
		takeStoredValueForKey(value, "titPere");
	}

	public static EOTitulaire fetchFirstByQualifier(EOEditingContext ec, EOQualifier qualifier) {
		return (EOTitulaire)EOFinder.fetchFirstByQualifier(ec, ENTITY_NAME, qualifier);
	}

	public static NSArray fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
		return EOFinder.fetchAll(ec, ENTITY_NAME, qualifier, sortOrderings, distinct);
	}
}
