/*
 * Editable subclass of the generated MapaTrancheExer record, adding only a serial version.
 */
package org.zalmerix.sapics.client.eof.model;

public class EOMapaTrancheExer extends _EOMapaTrancheExer {

	private static final long serialVersionUID = 1L;

}
