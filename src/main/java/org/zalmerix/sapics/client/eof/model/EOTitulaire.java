/*
 * Manages the holders of a lot and their co-contractors. A holder row links a supplier to a lot; a
 * co-contractor row also points at its parent holder through titPere and copies that holder's lot.
 * The single-result findForLot looks up one supplier on one lot, the array findForLot lists only
 * parent-less holders, and adresseFournisseur joins the supplier's address fields into one line.
 * Creation methods register records in the editing context and leave saving to the caller.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import org.zalmerix.sapics.client.factory.Factory;

public class EOTitulaire extends _EOTitulaire {

	private static final long serialVersionUID = 1623601797305369810L;

	public String adresseFournisseur() {
		// The fields are joined with single spaces in the order address, postcode, town, so values
		// A, C and V give "A C V". A null field shows as the text null.
		return (fournisseur().adrAdresse1() + " " + fournisseur().adrCp() + " " + fournisseur().adrVille());
	}
	
    /**
     * Titulaire d'un lot pour un fournisseur donné, ou null.
     */
    public static EOTitulaire findForLot(EOEditingContext ec, EOFournis fournis, EOLot lot) {
    	try {
    		NSMutableArray mesQualifiers = new NSMutableArray();
    		// No titPere condition is applied, so a co-contractor row for that supplier and lot
    		// can match as well as a holder row. Only the first match is returned.
    		mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("fournisseur = %@", new NSArray(fournis)));
    		mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("lot = %@", new NSArray(lot)));
    		
    		return fetchFirstByQualifier(ec, new EOAndQualifier(mesQualifiers));
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    		return null;
    	}
    }
    
    /**
     * Creation d'un nouveau titulaire d'un lot
     *
     * @param ec
     * 				L'EOEditingContext utilisé
     * @param lot
     * 				Le lot
     * @param fournisseur
     * 				Le fournisseur.
     * @return Le titulaire crée.
     */
    public static EOTitulaire creer(EOEditingContext ec, EOLot lot, EOFournis fournisseur) {

    	// Any exception is printed and gives null, so callers must test the result before use.
    	try {
    		EOTitulaire record = (EOTitulaire)Factory.instanceForEntity(ec, "Titulaire");

    		record.setLotRelationship(lot);
    		record.setFournisseurRelationship(fournisseur);

    		ec.insertObject(record);

    		return record;
    	}
    	catch (Exception e) {
    		e.printStackTrace();

    		return null;
    	}
    }

    /**
     * Creation d'une co-traitance d'un lot
     *
     * @param ec
     * 				L'EOEditingContext utilisé
     * @param fournisseur
     * 				Le fournisseur.
     * @param pere
     * 				Le titulaire
     * @return Le cotraitant crée.
     */
    public static EOTitulaire creerCoTraitant(EOEditingContext ec, EOFournis fournisseur, EOTitulaire pere) {

    	try {
    		EOTitulaire record = (EOTitulaire)Factory.instanceForEntity(ec, "Titulaire");

    		record.setTitPereRelationship(pere);
    		// The lot is taken from the parent, so a co-contractor always shares its holder's lot.
    		// A null parent makes pere.lot() throw; the exception is caught below and the record
    		// is never inserted.
    		record.setLotRelationship(pere.lot());
    		record.setFournisseurRelationship(fournisseur);

    		ec.insertObject(record);

    		return record;
    	}
    	catch (Exception e) {
    		e.printStackTrace();

    		return null;
    	}
    }

    /**
     * Titulaires principaux (hors co-traitants) d'un lot.
     */
    public static NSArray findForLot(EOEditingContext ec, EOLot lot) {
    	NSMutableArray mesQualifiers = new NSMutableArray();
    	// "titPere = nil" keeps only top-level holders and excludes the co-contractors built by
    	// creerCoTraitant. The format has no %@, so no argument array is needed.
    	mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("titPere = nil", null));
    	mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("lot = %@", new NSArray(lot)));

    	return fetchAll(ec, new EOAndQualifier(mesQualifiers), null, true);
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
