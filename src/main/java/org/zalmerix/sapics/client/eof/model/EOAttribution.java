/*
 * Editable subclass of the generated Attribution record, adding only a serial version.
 */
package org.zalmerix.sapics.client.eof.model;

public class EOAttribution extends _EOAttribution {

	private static final long serialVersionUID = 1L;

}
