package org.zalmerix.sapics.client.eof.model;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Corps communs des methodes statiques fetchAll, fetchByQualifier et fetchFirstByQualifier des
 * classes _EO*.
 */
final class EOFinder {

	private EOFinder() {
	}

	static NSArray fetchAll(EOEditingContext ec, String entityName, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(entityName, qualifier, sortOrderings);
		fetchSpec.setUsesDistinct(distinct);
		return ec.objectsWithFetchSpecification(fetchSpec);
	}

	/** L'objet qui correspond au qualifier ; IllegalStateException s'il n'y en a aucun ou plusieurs. */
	static EOEnterpriseObject fetchByQualifier(EOEditingContext ec, String entityName, EOQualifier qualifier) {
		NSArray eoObjects = fetchAll(ec, entityName, qualifier, null, false);
		if (eoObjects.count() > 1)
			throw new IllegalStateException("Il y a plus d'un objet " + entityName + " qui correspond au qualifier '" + qualifier + "'.");
		if (eoObjects.count() == 0)
			throw new IllegalStateException("Aucun objet " + entityName + " ne correspond au qualifier '" + qualifier + "'.");
		return (EOEnterpriseObject)eoObjects.objectAtIndex(0);
	}

	/** Le premier objet qui correspond au qualifier, ou null. */
	static EOEnterpriseObject fetchFirstByQualifier(EOEditingContext ec, String entityName, EOQualifier qualifier) {
		NSArray eoObjects = fetchAll(ec, entityName, qualifier, null, false);
		return eoObjects.count() == 0 ? null : (EOEnterpriseObject)eoObjects.objectAtIndex(0);
	}
}
