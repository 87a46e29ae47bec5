/*
 * TypeArticle record whose toString returns its tyarLibelle label.
 */
package org.zalmerix.sapics.client.eof.model;

public class EOTypeArticle extends _EOTypeArticle {

	private static final long serialVersionUID = 1L;

	public String toString() {
		return tyarLibelle();
	}

}
