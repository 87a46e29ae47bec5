/*
 * Creates a new enterprise object of the named entity in the given editing context, built from
 * that entity's distributed class description; when no description is found it shows an error
 * dialog and returns null.
 */
package org.zalmerix.sapics.client.factory;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eodistribution.client.EODistributedClassDescription;

public class Factory {

	public static EOEnterpriseObject instanceForEntity(EOEditingContext ec,String entityName)	{
		// recuperation de la description de l'entite
	
		EODistributedClassDescription description = (EODistributedClassDescription)EOClassDescription.classDescriptionForEntityName(entityName);
		// A null lookup result passes the cast above, so an unknown entity ends up here.
		if (description == null)	{
			EODialogs.runErrorDialog("ERREUR", "Impossible de recuperer la description de l'entite  " + entityName);
			return null;
		}
		return description.createInstanceWithEditingContext(ec,null);
	}

}
