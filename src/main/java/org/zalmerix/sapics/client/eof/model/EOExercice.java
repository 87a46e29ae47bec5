package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation.NSValidation;

import org.zalmerix.sapics.client.utilities.DateCtrl;

/**
 * Permet de personnaliser le EOExercice de la couche cliente.
 */
public class EOExercice extends _EOExercice {
	private static final long serialVersionUID = 1L;
    
    
	/**
	 * Displays the year alone. A null exeExercice throws NullPointerException.
	 */
	public String toString() {
        return exeExercice().toString();
    }

	
	/**
	 * Start of the exercise as the first of January of its year. For 2012 the string is
	 * "01/01/2012" before DateCtrl parses it.
	 */
	public static NSTimestamp debutExercice(EOExercice exercice) {
		return DateCtrl.stringToDate("01/01/" + exercice.exeExercice());
	}

	/**
	 * Exercise with status O only; compare findExercicesOuverts, which also accepts R. An
	 * IllegalStateException from the fetch gives null, and other exceptions propagate.
	 */
	public static EOExercice exerciceCourant(EOEditingContext ec) {
		try {
			EOQualifier myQualifier= EOQualifier.qualifierWithQualifierFormat(
					"exeStat = 'O'",null);
			return fetchByQualifier(ec, myQualifier);
		} catch (IllegalStateException e) {
			return null;
		}
	}
	
    /**
     * Retourne l exercice identifie par le parametre <code>exercice</code>.
     * 
     * @param ec
     * @param exercice
     * @return l'exercice trouve
     */
    public static EOExercice find(EOEditingContext ec, Integer exercice) {
        EOQualifier myQualifier= EOQualifier.qualifierWithQualifierFormat(
                "exeExercice = %@",new NSArray(exercice));
        return fetchByQualifier(ec, myQualifier);
    }
    
    
    /**
     * Renvoie les exercices a partir de 1997 de statut C, R, O ou P (exercice le plus recent en premier).
     * @param ec
     * @return liste des exercices.
     */
    public static NSArray find(EOEditingContext ec) {
        // The 1997 lower bound and the four statuses are fixed in the qualifier. Results come
        // newest first.
        EOQualifier myQualifier= EOQualifier.qualifierWithQualifierFormat(
                "exeExercice >= 1997 and (exeStat = 'C' or exeStat = 'R' or exeStat = 'O' or exeStat = 'P')",null);
        NSArray mySort = new NSArray(new EOSortOrdering("exeExercice",EOSortOrdering.CompareDescending));
        return fetchAll(ec, myQualifier, mySort);
    }

    
	
	/**
	 * Renvoie les exercices ouverts
	 * @param ec
	 * @return les exercices de statut R ou O, par ordre croissant
	 */
	public static NSArray findExercicesOuverts(EOEditingContext ec) {
		// Ascending order, the opposite of find(ec).
		EOQualifier myQualifier= EOQualifier.qualifierWithQualifierFormat(
				"exeStat = 'R' or exeStat = 'O' ",null);
		NSArray mySort = new NSArray(new EOSortOrdering("exeExercice",EOSortOrdering.CompareAscending));
		return fetchAll(ec, myQualifier, mySort);
	}
    
    
    // *** Methodes liees a l'interface EOValidation *** //
    /** Valide l'objet avant chaque insertion. */
    public void validateForInsert() throws NSValidation.ValidationException{
    	
        // Business checks first, then the inherited validation.
        validateObjectMetier();
        validateBeforeTransactionSave();		
        super.validateForInsert();
    }
    
    /** Valide l'objet avant chaque mise &agrave; jour. */
    public void validateForUpdate() throws NSValidation.ValidationException {
    	
        this.validateObjectMetier();
        validateBeforeTransactionSave();		
        super.validateForUpdate(); 
    }
    
    /** Valide l'objet avant chaque suppression. */
    public void validateForDelete() throws NSValidation.ValidationException {
        super.validateForDelete();
    }
    
    /** Valide l'objet avant chaque insertion ou mise &agrave; jour. */
    public void validateForSave() throws NSValidation.ValidationException {
    	
        this.validateObjectMetier();
        validateBeforeTransactionSave();
        super.validateForSave(); 
    }
    
    
    // *** Methodes ajoutees *** //
    /** V&eacute;rifie la validite Metier de l'objet */
    public void validateObjectMetier() throws NSValidation.ValidationException {
    }
    
    private final void validateBeforeTransactionSave()
    throws NSValidation.ValidationException {
        
    }
}
