// DO NOT EDIT. Make changes to EOArticleMarche.java instead.
package org.zalmerix.sapics.client.eof.model;

public abstract class _EOArticleMarche extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "ArticleMarche";

	public Integer artmGarantie() {
		return (Integer)storedValueForKey("artmGarantie");
	}

	public void setArtmGarantie(Integer value) {
		takeStoredValueForKey(value, "artmGarantie");
	}

	public Integer artmLivraison() {
		return (Integer)storedValueForKey("artmLivraison");
	}

	public void setArtmLivraison(Integer value) {
		takeStoredValueForKey(value, "artmLivraison");
	}

	public Integer artmQteControle() {
		return (Integer)storedValueForKey("artmQteControle");
	}

	public void setArtmQteControle(Integer value) {
		takeStoredValueForKey(value, "artmQteControle");
	}
}
