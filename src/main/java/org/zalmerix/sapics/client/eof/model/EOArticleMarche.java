/*
 * Editable subclass of the generated ArticleMarche record, adding only a serial version.
 */
package org.zalmerix.sapics.client.eof.model;

public class EOArticleMarche extends _EOArticleMarche {

	private static final long serialVersionUID = 1L;

}
