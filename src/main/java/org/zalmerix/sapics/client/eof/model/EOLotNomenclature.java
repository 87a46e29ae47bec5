package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import org.zalmerix.sapics.client.factory.Factory;

/**
 * Link between an EOLot and an EOCodeMarche. Records are made by creer and read back by the two
 * finders below.
 */
public class EOLotNomenclature extends _EOLotNomenclature {
   
	private static final long serialVersionUID = 4127401382911718152L;


    /**
     * Recherche des nomenclatures de marchés pour un lot
     *
     * @param ec
     * 				L'EOEditingContext utilisé
     * @param lot
     * 				Le Lot.
     * @return Un NSArray de EOLotNomenclature
     */
    public static NSArray findForLot(EOEditingContext ec, EOLot lot) {
    	NSMutableArray mesQualifiers = new NSMutableArray();
    	mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("lot = %@", new NSArray(lot)));

    	return fetchAll(ec, new EOAndQualifier(mesQualifiers), null);
    }

    /**
     * Recherche des nomenclatures de marchés pour un lot et une codeexer
     *
     * @param ec
     * 				L'EOEditingContext utilisé
     * @param lot
     * 				Le Lot.
     * @param code
     * 				Le CodeExer.
     * @return Un NSArray de EOLotNomenclature
     */
    public static NSArray findForLotAndCode(EOEditingContext ec, EOLot lot, EOCodeExer code) {
    	NSMutableArray mesQualifiers = new NSMutableArray();
    	mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("lot = %@", new NSArray(lot)));

    	// This matches on the EOCodeMarche held by code, not on code itself. A null code throws
    	// here, outside any try, so the exception reaches the caller.
    	mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("codemarche = %@", new NSArray(code.codemarche())));

    	return fetchAll(ec, new EOAndQualifier(mesQualifiers), null);
    }

    /**
     * Creation d'une nomenclature pour un lot
     *
     * @param ec
     * 				L'EOEditingContext utilisé
     * @param lot
     * 				Le Lot.
     * @param codeMarche
     * 				Le CodeMarche.
     * @return L'EOLotNomenclature crée.
     */
    public static EOLotNomenclature creer(EOEditingContext ec, EOLot lot, EOCodeMarche codeMarche) {

    	// Any failure while building or inserting the record is printed and becomes a null return,
    	// so callers must check for null.
    	try {

    		EOLotNomenclature record = (EOLotNomenclature)Factory.instanceForEntity(ec, "LotNomenclature");

    		record.setLotRelationship(lot);
    		record.setCodemarcheRelationship(codeMarche);

    		// The record joins the editing context only here. Nothing reaches the database until
    		// the context is saved.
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
		// Entity checks run before the framework's own validation, so an exception from them stops
		// the insert before super runs. Update and save keep the same order.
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
	
	
	/**
	 * This is public and empty here. Insert, update and save all pass through it, so a rule added
	 * here applies to all three.
	 */
	public void validateObjectMetier() throws com.webobjects.foundation.NSValidation.ValidationException {
	}
	
	private final void validateBeforeTransactionSave() throws com.webobjects.foundation.NSValidation.ValidationException {
	}

}
