/*
 * Stand-in for WebObjects' EOObjectStore: the source of objects behind an editing context.
 */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public abstract class EOObjectStore {

	public abstract NSArray<EOEnterpriseObject> objectsWithFetchSpecification(EOFetchSpecification fetchSpecification, EOEditingContext ec);

	/** The object of that row in ec, read from the store when ec does not hold it yet. */
	public abstract EOEnterpriseObject faultForGlobalID(EOGlobalID gid, EOEditingContext ec);

	/** The destination objects of a to-many relationship of a stored object. */
	public abstract NSArray<EOEnterpriseObject> arrayFaultWithSourceGlobalID(EOGlobalID gid, String relationshipName, EOEditingContext ec);

	/** Stores the inserted, updated and deleted objects of ec. */
	public abstract void saveChangesInEditingContext(EOEditingContext ec);
}
