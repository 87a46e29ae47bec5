// DO NOT EDIT. Make changes to EOCodeMarchePlanco.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.fwkcktlcompta.client.metier.EOPlanComptableExer;

public abstract class _EOCodeMarchePlanco extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "CodeMarchePlanComptable";

	public void setToCodeExerRelationship(EOCodeExer value) {
		takeStoredValueForKey(value, "toCodeExer");
	}

	public void setToPlanComptableRelationship(EOPlanComptableExer value) {
		takeStoredValueForKey(value, "toPlanComptable");
	}

	public static NSArray fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
		return EOFinder.fetchAll(ec, ENTITY_NAME, qualifier, sortOrderings, distinct);
	}
}
