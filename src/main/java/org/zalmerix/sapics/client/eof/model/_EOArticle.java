// DO NOT EDIT. Make changes to EOArticle.java instead.
package org.zalmerix.sapics.client.eof.model;

public abstract class _EOArticle extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "Article";

	public String artLibelle() {
		return (String)storedValueForKey("artLibelle");
	}

	public void setArtLibelle(String value) {
		takeStoredValueForKey(value, "artLibelle");
	}

	public EOCodeMarche codeMarche() {
		return (EOCodeMarche)storedValueForKey("codeMarche");
	}

	public void setCodeMarcheRelationship(EOCodeMarche value) {
		takeStoredValueForKey(value, "codeMarche");
	}

	public EOTypeArticle typeArticle() {
		return (EOTypeArticle)storedValueForKey("typeArticle");
	}

	public void setTypeArticleRelationship(EOTypeArticle value) {
		takeStoredValueForKey(value, "typeArticle");
	}
}
