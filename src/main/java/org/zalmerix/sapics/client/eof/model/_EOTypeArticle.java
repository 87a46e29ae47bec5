// DO NOT EDIT. Make changes to EOTypeArticle.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;

public abstract class _EOTypeArticle extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "TypeArticle";

	public String tyarLibelle() {
		return (String)storedValueForKey("tyarLibelle");
	}

	public static NSArray fetchAll(EOEditingContext ec) {
		return EOFinder.fetchAll(ec, ENTITY_NAME, null, null, false);
	}
}
