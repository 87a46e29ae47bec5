/*
 * Keeps the revision history of a lot. findForLot returns the lot's non-deleted revisions with the
 * highest rlOrdre first. creer adds a revision dated now, tied to a user and marked with rlSuppr
 * "N", so it matches the findForLot filter once fetched. creer only registers the record in the
 * editing context, and writing it out is left to whoever saves that context.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.sapics.client.factory.Factory;

public class EORevisionLot extends _EORevisionLot {

	private static final long serialVersionUID = 5318349636433897077L;

	/**
	 * Revisions non supprimées d'un lot, de la plus récente à la plus ancienne.
	 */
	public static NSArray findForLot(EOEditingContext ec, EOLot lot) {
		try {
			// The sort is descending on rlOrdre, so revisions numbered 1, 2 and 3 come back as 3,
			// 2, 1.
			NSArray mySort = new NSArray(new EOSortOrdering("rlOrdre", EOSortOrdering.CompareDescending));
			NSMutableArray mesQualifiers = new NSMutableArray();

			mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("lot = %@", new NSArray(lot)));
			// Revisions whose rlSuppr flag is anything other than "N" are left out.
			mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("rlSuppr = %@", new NSArray("N")));


			return fetchAll(ec, new EOAndQualifier(mesQualifiers), mySort, true);
		}
		catch (Exception e) {
			e.printStackTrace();
			// On failure an empty array is returned rather than null, so callers can iterate
			// without a null check. The error shows only in the printed trace.
			return new NSArray();
		}
	}

	public static EORevisionLot creer(EOEditingContext ec, EOLot lot, org.zalmerix.application.client.eof.EOUtilisateur utilisateur) {

		try {
			EORevisionLot record = (EORevisionLot)Factory.instanceForEntity(ec, "RevisionLot");

			record.setLotRelationship(lot);
			record.setUtilisateurRelationship(utilisateur);
			record.setRlDate(new NSTimestamp());
			record.setRlSuppr("N");

			// Il ne faut pas enregistrer en base !!!

			ec.insertObject(record);

			return record;
		}
		catch (Exception e) {
			// Failures are printed and reported as null, so callers must test the result.
			e.printStackTrace();

			return null;
		}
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
