/*
 * Client-side EOF entity for the link rows between an attribution and a catalogue, with static
 * finders and a factory. Each finder builds an AND of format qualifiers and fetches through the
 * given editing context. Two of the finders keep only catalogues whose state is the one found as
 * "VALIDE". Every finder and the factory catch any exception, print its stack trace and return an
 * empty array or null, so to a caller a failed fetch looks the same as no match.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSValidation;

import org.zalmerix.sapics.client.factory.Factory;

public class EOAttributionCatalogue extends _EOAttributionCatalogue {

    private static final long serialVersionUID = 1550405278538575116L;
    
    /**
     * Returns all link rows whose attribution equals the argument, with no filter on the catalogue
     * state and no sort order.
     */
    public static NSArray findForAttribution(EOEditingContext ec,EOAttribution attribution) {
        try{
            NSMutableArray mesQualifiers=new NSMutableArray();
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("attribution = %@", new NSArray(attribution)));
            return fetchAll(ec, new EOAndQualifier(mesQualifiers), null, true);
        }catch (Exception e) {	e.printStackTrace();return new NSArray();}
    }
    
    /**
     * Same as findForAttribution, but keeps only rows whose catalogue has the "VALIDE" state.
     * EOCatalogueArticle.findForCodeMarche reads the catalogue of each row returned here.
     */
    public static NSArray findCataloguesValidesForAttribution(EOEditingContext ec,EOAttribution attribution) {
        try{
            NSMutableArray mesQualifiers=new NSMutableArray();
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("catalogue.typeEtat = %@", new NSArray(EOTypeEtat.find(ec, "VALIDE"))));
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("attribution = %@", new NSArray(attribution)));
            return fetchAll(ec, new EOAndQualifier(mesQualifiers), null, true);
        }catch (Exception e) {	e.printStackTrace();return new NSArray();}
    }
    
    /**
     * Returns valid-catalogue links across all attributions. A row is kept only when the
     * attribution, its lot and the lot's marche all carry "N" in their Suppr flags.
     */
    public static NSArray findCataloguesValides(EOEditingContext ec) {
        try{
            NSMutableArray mesQualifiers=new NSMutableArray();
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("catalogue.typeEtat = %@", new NSArray(EOTypeEtat.find(ec, "VALIDE"))));
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("attribution.attSuppr = %@", new NSArray("N")));
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("attribution.lot.lotSuppr = %@", new NSArray("N")));
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("attribution.lot.marche.marSuppr = %@", new NSArray("N")));
             
            // Unlike the other finders, this one builds the fetch specification by hand so it can
            // turn on deep fetching, distinct rows and prefetching.
            EOFetchSpecification fetchSpec = new EOFetchSpecification("AttributionCatalogue",new EOAndQualifier(mesQualifiers),null);
            fetchSpec.setIsDeep(true);
            fetchSpec.setUsesDistinct(true);
            NSMutableArray prefetchs = new NSMutableArray();
            // Prefetching "catalogue" and "attribution.lot" loads those related objects with the
            // main fetch, so reading them on each result does not fault them in one at a time.
            prefetchs.addObject("catalogue");
            prefetchs.addObject("attribution.lot");
            fetchSpec.setPrefetchingRelationshipKeyPaths(prefetchs);
            return ec.objectsWithFetchSpecification(fetchSpec);

        }catch (Exception e) {	e.printStackTrace();return new NSArray();}
    }

    
    /**
     * Creates the link in the editing context with both relationships set. Nothing is saved until
     * the context saves, and null is returned if creation or insertion throws.
     */
    public static EOAttributionCatalogue creer(EOEditingContext ec,EOAttribution attribution,EOCatalogue catalogue) {
        try{
            EOAttributionCatalogue record=(EOAttributionCatalogue)Factory.instanceForEntity(ec, "AttributionCatalogue");
            record.setAttributionRelationship(attribution);
            record.setCatalogueRelationship(catalogue);
            ec.insertObject(record);
            return record;
        }catch (Exception e) {	e.printStackTrace();return null;}
    }



    /**
     * Runs validateObjectMetier, then validateBeforeTransactionSave, then the superclass check. An
     * exception from an earlier step stops the later ones. Update and save use the same order.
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

    /**
     * Delete skips both local hooks and runs only the superclass check.
     */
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
