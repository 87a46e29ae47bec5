// DO NOT EDIT. Make changes to EOAttributionHist.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

public abstract class _EOAttributionHist extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "AttributionHist";

	public void setAhAcceptee(String value) {
		takeStoredValueForKey(value, "ahAcceptee");
	}

	public void setAhDate(NSTimestamp value) {
		takeStoredValueForKey(value, "ahDate");
	}

	public void setAhDebut(NSTimestamp value) {
		takeStoredValueForKey(value, "ahDebut");
	}

	public void setAhFin(NSTimestamp value) {
		takeStoredValueForKey(value, "ahFin");
	}

	public void setAhHt(BigDecimal value) {
		takeStoredValueForKey(value, "ahHt");
	}

	public void setAhLibelle(String value) {
		takeStoredValueForKey(value, "ahLibelle");
	}

	public void setAhSuppr(String value) {
		takeStoredValueForKey(value, "ahSuppr");
	}

	public void setAhTypeControle(String value) {
		takeStoredValueForKey(value, "ahTypeControle");
	}

	public void setAhValide(String value) {
		takeStoredValueForKey(value, "ahValide");
	}

	public void setAttributionRelationship(EOAttribution value) {
		takeStoredValueForKey(value, "attribution");
	}

	public void setFournisRelationship(EOFournis value) {
		takeStoredValueForKey(value, "fournis");
	}

	public void setLotRelationship(EOLot value) {
		takeStoredValueForKey(value, "lot");
	}
}
