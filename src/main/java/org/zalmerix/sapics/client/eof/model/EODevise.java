/*
 * Editable subclass of the generated Devise record, adding only a serial version.
 */
package org.zalmerix.sapics.client.eof.model;

public class EODevise extends _EODevise {

	private static final long serialVersionUID = 1L;

}
