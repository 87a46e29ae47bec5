/*
 * Reads and creates key/value parameter records. getValue returns the value stored under a key,
 * find returns the whole record, and creer inserts a new keyed record with a comment but no value.
 * The two constants pair one key name with a default value of "N".
 */
package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.sapics.client.factory.Factory;

public class EOParametreMarche extends _EOParametreMarche {

	private static final long serialVersionUID = -5310707577023422807L;

	public static final String ID_CTRL_DATES = "CTRL_DATES_MARCHE";
	public static final String DEFAULT_VALUE_CTRL_DATES = "N";

	public static String getValue(EOEditingContext ec, String key) {
		try {
			// If the lookup throws, or yields no record so that paramValue() raises a
			// NullPointerException, the exception is caught and null comes back. A missing key and
			// a stored null value therefore look the same to the caller.
			return fetchFirstByQualifier(ec, EOQualifier.qualifierWithQualifierFormat("paramKey = %@", new NSArray(key))).paramValue();
		}
		catch (Exception e) {
			return null;
		}
	}


	public static EOParametreMarche find(EOEditingContext ec, String key) {
		try {
			return fetchFirstByQualifier(ec, EOQualifier.qualifierWithQualifierFormat("paramKey = %@", new NSArray(key)));
		}
		catch (Exception e) {
			return null;
		}	
	}

	public static EOParametreMarche creer(EOEditingContext ec, String code, String commentaire) {

		// Unlike the lookups, creation has no try block, so a factory or insert failure propagates
		// to the caller. The value field is left unset.
		EOParametreMarche param = (EOParametreMarche)Factory.instanceForEntity(ec, "ParametreMarche");

		param.setParamKey(code);
		param.setParamCommentaires(commentaire);

		ec.insertObject(param);

		return param;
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
