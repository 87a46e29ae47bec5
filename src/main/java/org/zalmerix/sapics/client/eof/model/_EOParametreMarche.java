// DO NOT EDIT. Make changes to EOParametreMarche.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;

public abstract class _EOParametreMarche extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "ParametreMarche";

	public void setParamCommentaires(String value) {
		takeStoredValueForKey(value, "paramCommentaires");
	}

	public void setParamKey(String value) {
		takeStoredValueForKey(value, "paramKey");
	}

	public String paramValue() {
		return (String)storedValueForKey("paramValue");
	}

	public static EOParametreMarche fetchFirstByQualifier(EOEditingContext ec, EOQualifier qualifier) {
		return (EOParametreMarche)EOFinder.fetchFirstByQualifier(ec, ENTITY_NAME, qualifier);
	}
}
