/*
 * Catalogue record with a lookup of one fournis's catalogues, fetched through the generated
 * fetchAll and ordered by ascending catLibelle.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

public class EOCatalogue extends _EOCatalogue {

	private static final long serialVersionUID = 1L;

	/**
	 * Catalogues du fournisseur, tries par libelle.
	 */
	public static NSArray findForFournis(EOEditingContext ec, EOFournis fournis) {
		NSArray mySort = new NSArray(new EOSortOrdering("catLibelle", EOSortOrdering.CompareAscending));
		// Matches on the fournis relationship against the given object; the generated fetchAll
		// always passes distinct as false.
		return fetchAll(ec, EOQualifier.qualifierWithQualifierFormat("fournis = %@", new NSArray(fournis)), mySort);
	}

}
