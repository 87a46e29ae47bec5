/*
 * Links users to lots. findForLot fetches the link records of one lot, and creer builds a new
 * link, ties it to both the lot and the user, and registers it in the editing context. The record
 * is written only when the caller saves that context. On insert, update and save, the validateFor*
 * overrides run the two local hooks before the inherited checks.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import org.zalmerix.application.client.eof.EOUtilisateur;
import org.zalmerix.sapics.client.factory.Factory;

public class EOLotUtilisateur extends _EOLotUtilisateur {

	private static final long serialVersionUID = 3926448854303180032L;

	/**
     * Recherche des agents liés à un lot
     *
     * @param ec
     * 				L'EOEditingContext utilisé
     * @param lot
     * 				Le Lot.
     * @return Un NSArray de EOLotUtilisateur
     */
    public static NSArray findForLot(EOEditingContext ec, EOLot lot) {
    	// The AND of a single qualifier matches exactly the records whose lot relationship is the
    	// given lot. No sort is passed, so the order of the results is not set here.
    	NSMutableArray mesQualifiers = new NSMutableArray();
    	mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("lot = %@", new NSArray(lot)));

    	return fetchAll(ec, new EOAndQualifier(mesQualifiers), null);
    }
    
    /**
     * Creation du lien entre un agent et un lot
     *
     * @param ec
     * 				L'EOEditingContext utilisé
     * @param lot
     * 				Le Lot.
     * @param agent
     * 				L'agent.
     * @return L'EOLotUtilisateur crée.
     */
    public static EOLotUtilisateur creer(EOEditingContext ec, EOLot lot, EOUtilisateur agent) {

    	// Any exception is printed and turned into null, so callers must test the result. If the
    	// failure comes before insertObject, nothing is registered in the context.
    	try {

    		EOLotUtilisateur record = (EOLotUtilisateur)Factory.instanceForEntity(ec, "LotUtilisateur");

    		record.setLotRelationship(lot);
    		record.setUtilisateurRelationship(agent);

    		ec.insertObject(record);

    		return record;
    	}
    	catch (Exception e) {
    		e.printStackTrace();

    		return null;
    	}
    }
    
	@Override
	public void validateForInsert() throws com.webobjects.foundation.NSValidation.ValidationException {
		// Both hooks run before the inherited check, so a rule placed in validateObjectMetier is
		// enforced ahead of the framework's validation. Both bodies are empty here.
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
