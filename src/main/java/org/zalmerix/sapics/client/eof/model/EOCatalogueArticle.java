/*
 * Client-side EOF entity for the article lines of a catalogue, with two finders and a factory.
 * findForCodeMarche starts from a lot, goes through its attributions to their valid catalogues via
 * EOAttributionCatalogue, then fetches the article lines of those catalogues that match an article
 * type and a code marche. Both finders prefetch the article relationship. The finders and the
 * factory catch any exception, print it and return an empty array or null. Insert, update and save
 * validation run the two local hooks before the superclass checks.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOOrQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSValidation;

import java.math.BigDecimal;
import java.util.Enumeration;

import org.zalmerix.sapics.client.factory.Factory;

public class EOCatalogueArticle extends _EOCatalogueArticle {

    private static final long serialVersionUID = -1771298559771090962L;

    /**
     * Keeps an article line only when it belongs to the given catalogue and both the line and its
     * catalogue have the "VALIDE" state.
     */
    public static NSArray findForCatalogue(EOEditingContext ec,EOCatalogue catalogue) {
        try{
            
            NSMutableArray mesQualifiers=new NSMutableArray();
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("typeEtat = %@", new NSArray(EOTypeEtat.find(ec, "VALIDE"))));
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("catalogue = %@", new NSArray(catalogue)));
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("catalogue.typeEtat = %@", new NSArray(EOTypeEtat.find(ec, "VALIDE"))));
            
            EOFetchSpecification fetchSpec = new EOFetchSpecification("CatalogueArticle",new EOAndQualifier(mesQualifiers),null);
            // Deep fetching also returns rows of sub-entities of CatalogueArticle, and distinct
            // removes duplicate rows.
            fetchSpec.setIsDeep(true);
            fetchSpec.setUsesDistinct(true);
            // Prefetching article loads each line's article in the same fetch, so reading it later
            // does not fault it in row by row.
            fetchSpec.setPrefetchingRelationshipKeyPaths(new NSArray("article"));
            return ec.objectsWithFetchSpecification(fetchSpec);
            
        }catch (Exception e) {	e.printStackTrace();return new NSArray();}
    }
    
    /** on ne regarde que les articles du type souhaite */
    public static NSArray findForCodeMarche(EOEditingContext ec,EOLot lot,EOCodeMarche codeMarche,String typeArticle) {
        // Any exception, including one from a null lot, is printed and becomes an empty array.
        try{
            
            // Collects the catalogues of the valid catalogue links of every attribution of the
            // lot. A lot with no valid catalogue has no article.
            NSMutableArray catalogues = new NSMutableArray();
            // A catalogue linked to several attributions of the lot is added once per link. Such
            // duplicates only repeat a term in the OR built below.
            Enumeration<EOAttribution> e = lot.attribution().objectEnumerator();
            while (e.hasMoreElements()) {
                catalogues.addObjectsFromArray((NSArray)EOAttributionCatalogue.findCataloguesValidesForAttribution(ec,e.nextElement()).valueForKey("catalogue"));
            }
            // Returning here means no OR qualifier is ever built with zero terms.
            if (catalogues.count() == 0)
                return new NSArray();
            
            NSMutableArray mesQualifiers=new NSMutableArray();
            // caseInsensitiveLike ignores case, so "fourniture" matches a type labelled
            // "Fourniture". The argument is treated as a like pattern.
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("article.typeArticle.tyarLibelle caseInsensitiveLike %@", new NSArray(typeArticle)));
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("article.codeMarche = %@", new NSArray(codeMarche)));

            NSMutableArray orQualifiers = new NSMutableArray();
            Enumeration<EOCatalogue> e1 = catalogues.objectEnumerator();
            while (e1.hasMoreElements()) {
                // Adds one equality term per collected catalogue. For example, catalogues A and B
                // give (catalogue = A or catalogue = B) inside the AND.
                orQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("catalogue = %@", new NSArray(e1.nextElement())));
            }
            mesQualifiers.addObject(new EOOrQualifier(orQualifiers));
            mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("article.codeMarche = %@", new NSArray(codeMarche)));
            
            EOFetchSpecification fetchSpec = new EOFetchSpecification("CatalogueArticle",new EOAndQualifier(mesQualifiers),null);
            fetchSpec.setIsDeep(true);
            fetchSpec.setUsesDistinct(true);
            fetchSpec.setPrefetchingRelationshipKeyPaths(new NSArray("article"));
            return ec.objectsWithFetchSpecification(fetchSpec);
            
        }catch (Exception e) {	e.printStackTrace();return new NSArray();}
    }
    
    /**
     * Starts the line in the "VALIDE" state with both prices at zero rather than null. This method
     * sets no article. Any exception returns null.
     */
    public static EOCatalogueArticle creer(EOEditingContext ec,EOCatalogue catalogue) {
        try{
            EOCatalogueArticle record=(EOCatalogueArticle)Factory.instanceForEntity(ec, "CatalogueArticle");
            record.setCatalogueRelationship(catalogue);
            record.setTypeEtatRelationship(EOTypeEtat.find(ec, "VALIDE"));
            record.setCaarPrixHT(BigDecimal.ZERO);
            record.setCaarPrixTTC(BigDecimal.ZERO);

            
            ec.insertObject(record);
            return record;
        }catch (Exception e) {	e.printStackTrace();return null;}
    }



    /**
     * Same order as in the other entities: the business hook, then the pre-save hook, then the
     * superclass check.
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
     * Delete runs only the superclass check.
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
