/*
 * Builds history rows that snapshot an attribution. creer reads the attribution's lot and fournis
 * relationships, its dates, acceptance, amount, flags and control type into a new record stamped
 * with the current time, then inserts the record into the editing context. Insert, update and save
 * validation run the two local hooks before the superclass checks, while delete runs only the
 * superclass check.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation.NSValidation;

import org.zalmerix.sapics.client.factory.Factory;

public class EOAttributionHist extends _EOAttributionHist {

    private static final long serialVersionUID = -8880149483133122461L;
    
    /**
     * A null attribution throws inside the try, so null is returned and no record is inserted. The
     * row records the attribution's values as they are read during this call.
     */
    public static EOAttributionHist creer(EOEditingContext ec,EOAttribution attribution) {
        try{
            EOAttributionHist record=(EOAttributionHist)Factory.instanceForEntity(ec, "AttributionHist");
            record.setAttributionRelationship(attribution);
            record.setLotRelationship(attribution.lot());
            record.setFournisRelationship(attribution.fournis());
            // new NSTimestamp() gives the time this history row was created, not a date taken from
            // the attribution.
            record.setAhDate(new NSTimestamp());
            record.setAhDebut(attribution.attDebut());
            record.setAhFin(attribution.attFin());
            record.setAhAcceptee(attribution.attAcceptee());
            record.setAhHt(attribution.attHt());
            // Every row built here gets this same fixed label rather than a value taken from the
            // attribution.
            record.setAhLibelle("Révision / Avenant");
            
            record.setAhSuppr(attribution.attSuppr());
            record.setAhTypeControle(attribution.attTypeControle());
            record.setAhValide(attribution.attValide());
            ec.insertObject(record);
            return record;
        }catch (Exception e) {	e.printStackTrace();return null;}
    }



    /**
     * The hooks run before the superclass check, so an exception they throw stops that check.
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
