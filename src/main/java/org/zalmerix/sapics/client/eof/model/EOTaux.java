/*
 * Looks up rates in the VALIDE state. One find matches an exact rate value and reports a missing
 * one to the user in an error dialog; the other lists every valid rate in ascending order. Both
 * resolve the VALIDE state through EOTypeEtat.find in the same editing context before fetching,
 * and toString shows the rate value itself.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import java.math.BigDecimal;

public class EOTaux extends _EOTaux {

	private static final long serialVersionUID = -9028425056428185003L;

	@Override
	public String toString() {
		return tvaTaux().toString();
	}

	/**
	 * Taux valide correspondant au montant ; affiche une erreur et renvoie null s'il n'existe pas.
	 */
	public static EOTaux find(EOEditingContext ec, BigDecimal montant) {
		try {
			NSMutableArray mesQualifiers = new NSMutableArray();

			// Both conditions must hold: the rate equals montant and the record is in the VALIDE
			// state. A rate of 20 that exists only in another state is therefore not returned.
			mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("tvaTaux = %@", new NSArray(montant)));
			mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("typeEtat = %@", new NSArray(EOTypeEtat.find(ec, "VALIDE"))));

			return fetchByQualifier(ec, new EOAndQualifier(mesQualifiers));
		}
		catch (Exception e) {
			// Any failure, whether in resolving the state or in the fetch, opens an error dialog
			// naming the amount and then returns null. Callers must handle the null.
			EODialogs.runErrorDialog("ERREUR", "Pas de taux défini à : " + montant);
			return null;
		}
	}

	/**
	 * Taux valides, triés par valeur croissante.
	 */
	public static NSArray find(EOEditingContext ec) {
		// The sort is ascending on tvaTaux, so rates 20, 5.5 and 10 come back as 5.5, 10, 20.
		NSArray mySort = new NSArray(new EOSortOrdering("tvaTaux", EOSortOrdering.CompareAscending));
		NSMutableArray mesQualifiers = new NSMutableArray();

		mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("typeEtat = %@", new NSArray(EOTypeEtat.find(ec, "VALIDE"))));

		return fetchAll(ec, new EOAndQualifier(mesQualifiers), mySort, true);
	}

	@Override
	public void validateForInsert() throws com.webobjects.foundation.NSValidation.ValidationException {
		validateObjectMetier();
		validateBeforeTransactionSave();
		super.validateForInsert();
	}
	
	@Override
	public void validateForUpdate() throws com.webobjects.foundation.NSValidation.ValidationException {
		validateObjectMetier();
		validateBeforeTransactionSave();
		super.validateForUpdate();
	}
	
	@Override
	public void validateForDelete() throws com.webobjects.foundation.NSValidation.ValidationException {
		super.validateForDelete();
	}
	
	@Override
	public void validateForSave() throws com.webobjects.foundation.NSValidation.ValidationException {
		validateObjectMetier();
		validateBeforeTransactionSave();
		super.validateForSave();
	}	
	
	public void validateObjectMetier() throws com.webobjects.foundation.NSValidation.ValidationException {
	}
	
	private final void validateBeforeTransactionSave() throws com.webobjects.foundation.NSValidation.ValidationException {
	}
}
