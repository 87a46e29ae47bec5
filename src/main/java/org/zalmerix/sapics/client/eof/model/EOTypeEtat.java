/*
 * TypeEtat record with a lookup by label that turns the finder's exception into null.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

public class EOTypeEtat extends _EOTypeEtat {

	private static final long serialVersionUID = 1L;

	/**
	 * Type etat de ce libelle (VALIDE...), ou null.
	 */
	public static EOTypeEtat find(EOEditingContext ec, String libelle) {
		try {
			// fetchByQualifier throws IllegalStateException when zero or several rows match, so
			// both cases give null here.
			return fetchByQualifier(ec, EOQualifier.qualifierWithQualifierFormat("tyetLibelle = %@", new NSArray(libelle)));
		}
		catch (IllegalStateException e) {
			return null;
		}
	}

}
