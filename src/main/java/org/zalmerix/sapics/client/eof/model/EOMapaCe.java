/*
 * Handles records tied to a codeExer and a tranche. findForCodeExer fetches those of one codeExer.
 * creer builds a record linked to the codeExer, the tranche and the user, flags it as not deleted,
 * stamps it with the current time, and registers it in the editing context for a later save.
 * Insert, update and save validation run the local hooks before the inherited checks.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.sapics.client.factory.Factory;

public class EOMapaCe extends _EOMapaCe {

	private static final long serialVersionUID = -1319236028617657928L;

	/**
	 * Recherche des MapaCe liées à un codeExer.
	 */
	public static NSArray findForCodeExer(EOEditingContext ec, EOCodeExer codeExer) {
		// Only the codeExer relationship is filtered, so records whose mcSupp flag is not "N" are
		// returned too.
		EOQualifier myQualifier = EOQualifier.qualifierWithQualifierFormat("codeExer = %@", new NSArray(codeExer));

		return fetchAll(ec, myQualifier, null, true);
	}
	
	  /**
     * Creation d'une mapace
     *
     * @param ec
     * 				L'EOEditingContext utilisé
     * @param codeExer
     * 				Le codeExer.
     * @param tranche
     * 				La tranche.
     * @param utilisateur
     * 				L'utilisateur.
     * @return Le Mapa crée.
     */
    public static EOMapaCe creer(EOEditingContext ec, EOCodeExer codeExer, EOMapaTrancheExer tranche, org.zalmerix.application.client.eof.EOUtilisateur utilisateur) {

    	// On any exception the stack trace is printed and null is returned, so callers must check
    	// for null before using the record.
    	try {

    		EOMapaCe record = (EOMapaCe)Factory.instanceForEntity(ec, "MapaCe");

    		 record.setCodeExerRelationship(codeExer);
    		 record.setMapaTrancheExerRelationship(tranche);
    		 record.setUtilisateurRelationship(utilisateur);
    		 // mcSupp starts at "N" and dateModification at the current instant, so a fresh record
    		 // counts as not deleted and carries its creation time.
    		 record.setMcSupp("N");
    		 record.setDateModification(new NSTimestamp());
    		 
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
