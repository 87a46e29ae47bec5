package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSValidation;

import org.zalmerix.fwkcktlcompta.client.metier.EOPlanComptableExer;
import org.zalmerix.sapics.client.factory.Factory;

/**
 * Permet de personaliser le EOCodeMarchePlanco de la couche cliente.<BR>
 * Associe un compte du plan comptable a un code marche pour un exercice.
 */
public class EOCodeMarchePlanco extends _EOCodeMarchePlanco {
	private static final long serialVersionUID = 1L;
    /**
     * Sort by pcoNum ascending, built once and shared by every call to findForCodeExer.
     */
    private static final NSArray SORT_PCO_NUM_ASC=new NSArray(EOSortOrdering.sortOrderingWithKey("pcoNum" , EOSortOrdering.CompareAscending));
    
    
    /**
     * Links an account of the chart of accounts to a code-for-exercise row and inserts it into ec.
     * The entity name given to the factory is CodeMarchePlanComptable, not the class name. Returns
     * null if creation throws.
     */
    public static EOCodeMarchePlanco creer(EOEditingContext ec, EOCodeExer codeExer,
            EOPlanComptableExer compte) {
        try {
            EOCodeMarchePlanco myEOCodeMarchePlanco=(EOCodeMarchePlanco)Factory.instanceForEntity(ec,"CodeMarchePlanComptable");
            myEOCodeMarchePlanco.setToCodeExerRelationship(codeExer);
            myEOCodeMarchePlanco.setToPlanComptableRelationship(compte);
            ec.insertObject(myEOCodeMarchePlanco);
            return myEOCodeMarchePlanco;
        } catch (Exception e) {	e.printStackTrace();return null;}
    }

    /**
     * Renvoie la liste des objets de classe EOCodeMarchePlanco pour un codeExer donne, tries par pcoNum.
     * 
     * @param ec
     * @param codeExer
     * @return les associations du codeExer
     */
    public static NSArray findForCodeExer(EOEditingContext ec,EOCodeExer codeExer) {
        // Unlike creer, there is no try/catch here, so fetch errors reach the caller.
        EOQualifier myQualifier=EOQualifier.qualifierWithQualifierFormat("toCodeExer = %@",new NSArray(codeExer));
        return fetchAll(ec, myQualifier, SORT_PCO_NUM_ASC, true);
    }
    
    
    
    //    *** Methodes liees a l'interface EOValidation ***   //
    /** Valide l'objet avant chaque insertion. */
    public void validateForInsert() throws NSValidation.ValidationException
    {
        // Business checks first, then the inherited validation.
        validateObjectMetier();
        validateBeforeTransactionSave();
        super.validateForInsert();
    }
    /** Valide l'objet avant chaque mise &agrave; jour. */
    public void validateForUpdate() throws NSValidation.ValidationException
    {
        validateObjectMetier();
        validateBeforeTransactionSave();
        super.validateForUpdate();
    }

    /** Valide l'objet avant chaque suppression. */
    public void validateForDelete() throws NSValidation.ValidationException
    {
        super.validateForDelete();
    }

    /** Valide l'objet avant chaque insertion ou mise &agrave; jour. */
    public void validateForSave() throws NSValidation.ValidationException
    {
        validateObjectMetier();
        validateBeforeTransactionSave();
        super.validateForSave();
    }

    // Methodes ajoutees
    /** Verifie la validite metier de l'objet */
    public void validateObjectMetier() throws NSValidation.ValidationException {}
    
    private final void validateBeforeTransactionSave() throws NSValidation.ValidationException {}
    
}
