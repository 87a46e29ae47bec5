/*
 * Fournis record joining address line, postal code and city with spaces; a null part prints as
 * "null".
 */
package org.zalmerix.sapics.client.eof.model;

public class EOFournis extends _EOFournis {

	private static final long serialVersionUID = 1L;

	public String adresseFournisseur() {
		return (adrAdresse1() + " " + adrCp() + " " + adrVille());
	}

}
