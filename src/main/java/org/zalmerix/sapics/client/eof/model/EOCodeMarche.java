/*
 * CodeMarche record whose text form is cmCode, then " - ", then cmLib.
 */
package org.zalmerix.sapics.client.eof.model;

public class EOCodeMarche extends _EOCodeMarche {

	private static final long serialVersionUID = 1L;

	public String toString() {
		return cmCode() + " - " + cmLib();
	}

}
