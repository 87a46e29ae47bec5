/*
 * Fetches through the editing context the ca_TypeApplication objects whose tyapLibelle equals the
 * given string, and returns the first one or null.
 */
package org.zalmerix.sapics.client.finder;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.application.client.eof.EOTypeApplication;

public class FinderTypeApplication {

	public static EOTypeApplication findTypeApplication(EOEditingContext ec, String app) {
		
		EOQualifier myQualifier = EOQualifier.qualifierWithQualifierFormat("tyapLibelle = %@", new NSArray(app));	
		EOFetchSpecification fs = new EOFetchSpecification("ca_TypeApplication", myQualifier, null);
		try {
			// When nothing matches, objectAtIndex(0) throws and the catch turns that into null. No
			// sort order is given, so when several objects match, which one comes first is not
			// fixed.
			return (EOTypeApplication) ec.objectsWithFetchSpecification(fs).objectAtIndex(0);
		}	catch (Exception e)	{
			return null;
		}
	}
	
}
