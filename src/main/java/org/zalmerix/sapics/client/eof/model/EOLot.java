/*
 * Client-side EOF entity for the lots of a marche. One finder lists a marche's lots, and a factory
 * creates a lot with defaults taken from the marche and a currency. Insert, update and save
 * validation run the two local hooks before the superclass checks, while delete runs only the
 * superclass check.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSValidation;

import org.zalmerix.sapics.client.factory.Factory;

public class EOLot extends _EOLot {

    private static final long serialVersionUID = -3256156752803515448L;
    
    
    /**
     * Returns the marche's lots whose lotSuppr flag is "N", sorted by lotLibelle ascending. Unlike
     * creer, it catches nothing, so a fetch error reaches the caller.
     */
    public static NSArray findForMarche(EOEditingContext ec,EOMarche marche) {
        NSArray mySort = new NSArray(new EOSortOrdering("lotLibelle", EOSortOrdering.CompareAscending));
        NSMutableArray mesQualifiers=new NSMutableArray();
        mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("lotSuppr = %@", new NSArray("N")));
        mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("marche = %@", new NSArray(marche)));
        return fetchAll(ec, new EOAndQualifier(mesQualifiers), mySort);
    }

     
    
    /**
     * All flags start at "N" except lotValide, which starts at "O". The lot takes the marche's
     * dates as they are at this call. Any exception returns null and inserts nothing.
     */
    public static EOLot creer(EOEditingContext ec,EOMarche marche,EODevise devise) {
        try{
            EOLot record=(EOLot)Factory.instanceForEntity(ec, "Lot");
            record.setMarcheRelationship(marche);
            record.setLotCatalogue("N");
            record.setLotABonDeCommande("N");
            // Keeps only the first character of the currency code, so "EUR" gives "E". A null
            // devise or an empty code throws, and creer then returns null.
            record.setLotMonnaie(devise.devCode().substring(0,1));
            record.setLotSuppr("N");
            record.setLotValide("O");
            record.setLotDebut(marche.marDebut());
            record.setLotFin(marche.marFin());
            ec.insertObject(record);
            return record;
        }catch (Exception e) {	e.printStackTrace();return null;}
    }


    
    /**
     * The hooks run first, so a ValidationException they throw stops the superclass check.
     */
    public void validateForInsert() throws NSValidation.ValidationException
    {
        validateObjectMetier();
        validateBeforeTransactionSave();
        super.validateForInsert();
    }

    public void validateForUpdate() throws NSValidation.ValidationException
    {
        validateObjectMetier();
        validateBeforeTransactionSave();
        super.validateForUpdate();
    }

    public void validateForDelete() throws NSValidation.ValidationException
    {
        super.validateForDelete();
    }

    public void validateForSave() throws NSValidation.ValidationException
    {
        validateObjectMetier();
        validateBeforeTransactionSave();
        super.validateForSave();
    }

    // Methodes ajoutees
    /** V&eacute;rifie la validite de l'objet */
    public void validateObjectMetier() throws NSValidation.ValidationException {}
    private final void validateBeforeTransactionSave() throws NSValidation.ValidationException {}
    
}
