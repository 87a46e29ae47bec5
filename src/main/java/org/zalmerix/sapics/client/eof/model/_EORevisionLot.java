// DO NOT EDIT. Make changes to EORevisionLot.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.application.client.eof.EOUtilisateur;

public abstract class _EORevisionLot extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "RevisionLot";

	public void setRlDate(NSTimestamp value) {
		takeStoredValueForKey(value, "rlDate");
	}

	public void setRlSuppr(String value) {
		takeStoredValueForKey(value, "rlSuppr");
	}

	public void setLotRelationship(EOLot value) {
		takeStoredValueForKey(value, "lot");
	}

	public void setUtilisateurRelationship(EOUtilisateur value) {
		takeStoredValueForKey(value, "utilisateur");
	}

	public static NSArray fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
		return EOFinder.fetchAll(ec, ENTITY_NAME, qualifier, sortOrderings, distinct);
	}
}
