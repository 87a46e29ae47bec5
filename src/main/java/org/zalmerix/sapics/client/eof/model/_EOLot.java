// DO NOT EDIT. Make changes to EOLot.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

public abstract class _EOLot extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "Lot";

	public String lotABonDeCommande() {
		return (String)storedValueForKey("lotABonDeCommande");
	}

	public void setLotABonDeCommande(String value) {
		takeStoredValueForKey(value, "lotABonDeCommande");
	}

	public String lotCatalogue() {
		return (String)storedValueForKey("lotCatalogue");
	}

	public void setLotCatalogue(String value) {
		takeStoredValueForKey(value, "lotCatalogue");
	}

	public NSTimestamp lotDebut() {
		return (NSTimestamp)storedValueForKey("lotDebut");
	}

	public void setLotDebut(NSTimestamp value) {
		takeStoredValueForKey(value, "lotDebut");
	}

	public NSTimestamp lotFin() {
		return (NSTimestamp)storedValueForKey("lotFin");
	}

	public void setLotFin(NSTimestamp value) {
		takeStoredValueForKey(value, "lotFin");
	}

	public BigDecimal lotHT() {
		return (BigDecimal)storedValueForKey("lotHT");
	}

	public Integer lotIndex() {
		return (Integer)storedValueForKey("lotIndex");
	}

	public String lotLibelle() {
		return (String)storedValueForKey("lotLibelle");
	}

	public String lotMonnaie() {
		return (String)storedValueForKey("lotMonnaie");
	}

	public void setLotMonnaie(String value) {
		takeStoredValueForKey(value, "lotMonnaie");
	}

	public String lotSuppr() {
		return (String)storedValueForKey("lotSuppr");
	}

	public void setLotSuppr(String value) {
		takeStoredValueForKey(value, "lotSuppr");
	}

	public String lotValide() {
		return (String)storedValueForKey("lotValide");
	}

	public void setLotValide(String value) {
		takeStoredValueForKey(value, "lotValide");
	}

	public EOMarche marche() {
		return (EOMarche)storedValueForKey("marche");
	}

	public void setMarcheRelationship(EOMarche value) {
		takeStoredValueForKey(value, "marche");
	}

	public NSArray attribution() {
		return (NSArray)storedValueForKey("attribution");
	}

	public static NSArray fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings) {
		return EOFinder.fetchAll(ec, ENTITY_NAME, qualifier, sortOrderings, false);
	}
}
