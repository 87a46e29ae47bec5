/*
 * Editable subclass of the generated Marche record, adding only a serial version.
 */
package org.zalmerix.sapics.client.eof.model;

public class EOMarche extends _EOMarche {

	private static final long serialVersionUID = 1L;

}
