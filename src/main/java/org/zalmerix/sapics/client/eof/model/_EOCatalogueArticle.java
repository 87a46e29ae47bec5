// DO NOT EDIT. Make changes to EOCatalogueArticle.java instead.
package org.zalmerix.sapics.client.eof.model;

import java.math.BigDecimal;

public abstract class _EOCatalogueArticle extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "CatalogueArticle";

	public BigDecimal caarPrixHT() {
		return (BigDecimal)storedValueForKey("caarPrixHT");
	}

	public void setCaarPrixHT(BigDecimal value) {
		takeStoredValueForKey(value, "caarPrixHT");
	}

	public void setCaarPrixTTC(BigDecimal value) {
		takeStoredValueForKey(value, "caarPrixTTC");
	}

	public String caarReference() {
		return (String)storedValueForKey("caarReference");
	}

	public void setCaarReference(String value) {
		takeStoredValueForKey(value, "caarReference");
	}

	public EOArticle article() {
		return (EOArticle)storedValueForKey("article");
	}

	public void setCatalogueRelationship(EOCatalogue value) {
		takeStoredValueForKey(value, "catalogue");
	}

	public EOTaux taux() {
		return (EOTaux)storedValueForKey("taux");
	}

	public void setTauxRelationship(EOTaux value) {
		takeStoredValueForKey(value, "taux");
	}

	public void setTypeEtatRelationship(EOTypeEtat value) {
		takeStoredValueForKey(value, "typeEtat");
	}
}
