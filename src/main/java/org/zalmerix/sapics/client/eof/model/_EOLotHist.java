// DO NOT EDIT. Make changes to EOLotHist.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

public abstract class _EOLotHist extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "LotHist";

	public void setLhABonDeCommande(String value) {
		takeStoredValueForKey(value, "lhABonDeCommande");
	}

	public void setLhCatalogue(String value) {
		takeStoredValueForKey(value, "lhCatalogue");
	}

	public void setLhDate(NSTimestamp value) {
		takeStoredValueForKey(value, "lhDate");
	}

	public void setLhDebut(NSTimestamp value) {
		takeStoredValueForKey(value, "lhDebut");
	}

	public void setLhFin(NSTimestamp value) {
		takeStoredValueForKey(value, "lhFin");
	}

	public void setLhHT(BigDecimal value) {
		takeStoredValueForKey(value, "lhHT");
	}

	public void setLhIndex(Integer value) {
		takeStoredValueForKey(value, "lhIndex");
	}

	public void setLhLibelle(String value) {
		takeStoredValueForKey(value, "lhLibelle");
	}

	public void setLhMonnaie(String value) {
		takeStoredValueForKey(value, "lhMonnaie");
	}

	public void setLhSuppr(String value) {
		takeStoredValueForKey(value, "lhSuppr");
	}

	public void setLhValide(String value) {
		takeStoredValueForKey(value, "lhValide");
	}

	public void setLotRelationship(EOLot value) {
		takeStoredValueForKey(value, "lot");
	}

	public void setMarcheRelationship(EOMarche value) {
		takeStoredValueForKey(value, "marche");
	}
}
