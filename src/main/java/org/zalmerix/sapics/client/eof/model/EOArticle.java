/*
 * Editable subclass of the generated Article record, adding only a serial version.
 */
package org.zalmerix.sapics.client.eof.model;

public class EOArticle extends _EOArticle {

	private static final long serialVersionUID = 1L;

}
