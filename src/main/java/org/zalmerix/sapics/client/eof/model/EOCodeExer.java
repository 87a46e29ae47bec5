/*
 * Editable subclass of the generated CodeExer record, adding only a serial version.
 */
package org.zalmerix.sapics.client.eof.model;

public class EOCodeExer extends _EOCodeExer {

	private static final long serialVersionUID = 1L;

}
