// DO NOT EDIT. Make changes to EOAttribution.java instead.
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

public abstract class _EOAttribution extends com.webobjects.eocontrol.EOGenericRecord {

	public static final String ENTITY_NAME = "Attribution";

	public String attAcceptee() {
		return (String)storedValueForKey("attAcceptee");
	}

	public NSTimestamp attDebut() {
		return (NSTimestamp)storedValueForKey("attDebut");
	}

	public NSTimestamp attFin() {
		return (NSTimestamp)storedValueForKey("attFin");
	}

	public BigDecimal attHt() {
		return (BigDecimal)storedValueForKey("attHt");
	}

	public String attSuppr() {
		return (String)storedValueForKey("attSuppr");
	}

	public String attTypeControle() {
		return (String)storedValueForKey("attTypeControle");
	}

	public String attValide() {
		return (String)storedValueForKey("attValide");
	}

	public EOFournis fournis() {
		return (EOFournis)storedValueForKey("fournis");
	}

	public EOLot lot() {
		return (EOLot)storedValueForKey("lot");
	}
}
