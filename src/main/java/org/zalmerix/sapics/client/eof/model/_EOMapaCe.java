// DO NOT EDIT. Make changes to EOMapaCe.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.application.client.eof.EOUtilisateur;

public abstract class _EOMapaCe extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "MapaCe";

	public void setDateModification(NSTimestamp value) {
		takeStoredValueForKey(value, "dateModification");
	}

	public void setMcSupp(String value) {
		takeStoredValueForKey(value, "mcSupp");
	}

	public void setCodeExerRelationship(EOCodeExer value) {
		takeStoredValueForKey(value, "codeExer");
	}

	public void setMapaTrancheExerRelationship(EOMapaTrancheExer value) {
		takeStoredValueForKey(value, "mapaTrancheExer");
	}

	public void setUtilisateurRelationship(EOUtilisateur value) {
		takeStoredValueForKey(value, "utilisateur");
	}

	public static NSArray fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
		return EOFinder.fetchAll(ec, ENTITY_NAME, qualifier, sortOrderings, distinct);
	}
}
