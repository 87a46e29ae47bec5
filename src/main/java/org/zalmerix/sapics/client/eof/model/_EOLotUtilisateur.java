// DO NOT EDIT. Make changes to EOLotUtilisateur.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.application.client.eof.EOUtilisateur;

public abstract class _EOLotUtilisateur extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "LotUtilisateur";

	public void setLotRelationship(EOLot value) {
		takeStoredValueForKey(value, "lot");
	}

	public void setUtilisateurRelationship(EOUtilisateur value) {
		takeStoredValueForKey(value, "utilisateur");
	}

	public static NSArray fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings) {
		return EOFinder.fetchAll(ec, ENTITY_NAME, qualifier, sortOrderings, false);
	}
}
