/*
 * Builds history rows that snapshot a lot. creer reads the lot's marche, dates, flags, amount,
 * index, label and currency into a new record stamped with the current time, then inserts the
 * record into the editing context. Insert, update and save validation run the two local hooks
 * before the superclass checks, while delete runs only the superclass check.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation.NSValidation;

import org.zalmerix.sapics.client.factory.Factory;

public class EOLotHist extends _EOLotHist {

    private static final long serialVersionUID = -4950266439657317542L;

    /**
     * A null lot throws at the first lot.marche() call inside the try, so null is returned and
     * nothing is inserted. The row keeps the values read from the lot during this call.
     */
    public static EOLotHist creer(EOEditingContext ec,EOLot lot) {
        try{
            EOLotHist record=(EOLotHist)Factory.instanceForEntity(ec, "LotHist");
            record.setMarcheRelationship(lot.marche());
            record.setLotRelationship(lot);
            // The history date is the time of this call, not a date taken from the lot.
            record.setLhDate(new NSTimestamp());
            record.setLhDebut(lot.lotDebut());
            record.setLhFin(lot.lotFin());
            record.setLhCatalogue(lot.lotCatalogue());
            record.setLhABonDeCommande(lot.lotABonDeCommande());
            record.setLhHT(lot.lotHT());
            record.setLhIndex(lot.lotIndex());
            record.setLhLibelle(lot.lotLibelle());
            record.setLhMonnaie(lot.lotMonnaie());
            record.setLhSuppr(lot.lotSuppr());
            record.setLhValide(lot.lotValide());
            ec.insertObject(record);
            return record;
        }catch (Exception e) {	e.printStackTrace();return null;}
    }



    /**
     * Runs the business hook, then the pre-save hook, then the superclass check. An exception
     * stops the later steps.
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
