/*
 * Lists records by type. findForType fetches those whose pasType equals the given string, sorted
 * by label, and toString returns the label wherever the object is rendered as text. Insert, update
 * and save validation call the two local hooks before the inherited checks, while delete goes
 * straight to the inherited check.
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

public class EOPassationMarche extends _EOPassationMarche {

	private static final long serialVersionUID = 193199417702051297L;
	
  /**
   * Two type strings that can be passed to findForType, which matches them against pasType by
   * exact equality.
   */
  public static final String TYPE_PASSATION_INTERNE  	= "INTERNE";
  public static final String TYPE_PASSATION_MARCHE  	= "MARCHE";


	@Override
	public String toString() {
		return pasLibelle();
	}
	
	public static NSArray findForType(EOEditingContext ec, String type) {
    	// The sort is ascending on pasLibelle, so records labelled B and A come back as A, B.
    	NSArray mySort = new NSArray(new EOSortOrdering("pasLibelle", EOSortOrdering.CompareAscending));
    	NSMutableArray mesQualifiers = new NSMutableArray();
    	
    	mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("pasType = %@", new NSArray(type)));
    	
    	EOQualifier myQualifier = new EOAndQualifier(mesQualifiers);
    	
    	return fetchAll(ec, myQualifier, mySort, true);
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
		// Delete skips both local hooks and relies on the inherited checks alone.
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
