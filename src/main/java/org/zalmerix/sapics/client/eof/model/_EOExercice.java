// DO NOT EDIT. Make changes to EOExercice.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

public abstract class _EOExercice extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "Exercice";

	public Integer exeExercice() {
		return (Integer)storedValueForKey("exeExercice");
	}

	public static EOExercice fetchByQualifier(EOEditingContext ec, EOQualifier qualifier) {
		return (EOExercice)EOFinder.fetchByQualifier(ec, ENTITY_NAME, qualifier);
	}

	public static NSArray fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings) {
		return EOFinder.fetchAll(ec, ENTITY_NAME, qualifier, sortOrderings, false);
	}
}
