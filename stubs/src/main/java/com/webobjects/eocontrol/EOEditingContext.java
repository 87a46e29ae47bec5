/*
 * Stand-in for WebObjects' EOEditingContext: the client's graph of objects, fetched from its
 * object store, with the inserts, updates and deletes that are not saved yet.
 */
package com.webobjects.eocontrol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.webobjects.eodistribution.client.EODistributedObjectStore;
import com.webobjects.foundation.NSArray;

public class EOEditingContext {

	private static EOObjectStore defaultParentObjectStore;

	private final EOObjectStore parentObjectStore;
	private final Map<EOGlobalID, EOEnterpriseObject> objectsByGlobalID = new HashMap<EOGlobalID, EOEnterpriseObject>();
	private final Map<EOEnterpriseObject, EOGlobalID> globalIDsByObject = new IdentityHashMap<EOEnterpriseObject, EOGlobalID>();
	private final List<EOEnterpriseObject> insertedObjects = new ArrayList<EOEnterpriseObject>();
	private final List<EOEnterpriseObject> deletedObjects = new ArrayList<EOEnterpriseObject>();
	private final Map<EOEnterpriseObject, Map<String, Object>> updatedSnapshots = new LinkedHashMap<EOEnterpriseObject, Map<String, Object>>();

	public EOEditingContext() {
		this(defaultParentObjectStore());
	}

	public EOEditingContext(EOObjectStore parentObjectStore) {
		this.parentObjectStore = parentObjectStore;
	}

	/** The distributed object store shared by every editing context of the client. */
	public static synchronized EOObjectStore defaultParentObjectStore() {
		if (defaultParentObjectStore == null)
			defaultParentObjectStore = new EODistributedObjectStore();
		return defaultParentObjectStore;
	}

	public EOObjectStore parentObjectStore() {
		return parentObjectStore;
	}

	public NSArray<EOEnterpriseObject> objectsWithFetchSpecification(EOFetchSpecification fetchSpecification) {
		return parentObjectStore.objectsWithFetchSpecification(fetchSpecification, this);
	}

	public void insertObject(EOEnterpriseObject object) {
		if (!insertedObjects.contains(object)) {
			insertedObjects.add(object);
			object.awakeFromInsertion(this);
		}
	}

	public void deleteObject(EOEnterpriseObject object) {
		if (insertedObjects.remove(object))
			return;
		if (!deletedObjects.contains(object))
			deletedObjects.add(object);
	}

	/**
	 * Validates every change first (validateForInsert, validateForUpdate, validateForDelete): an
	 * exception reaches the caller and nothing is stored. Then the store saves them.
	 */
	public void saveChanges() {
		for (EOEnterpriseObject object : insertedObjects)
			object.validateForInsert();
		for (EOEnterpriseObject object : updatedObjects())
			object.validateForUpdate();
		for (EOEnterpriseObject object : deletedObjects)
			object.validateForDelete();

		parentObjectStore.saveChangesInEditingContext(this);

		for (EOEnterpriseObject object : deletedObjects)
			objectsByGlobalID.remove(globalIDsByObject.remove(object));
		insertedObjects.clear();
		deletedObjects.clear();
		updatedSnapshots.clear();
	}

	/** Undoes every unsaved insert, delete and change. */
	public void revert() {
		for (Map.Entry<EOEnterpriseObject, Map<String, Object>> entry : updatedSnapshots.entrySet())
			entry.getKey().updateFromSnapshot(entry.getValue());
		insertedObjects.clear();
		deletedObjects.clear();
		updatedSnapshots.clear();
	}

	public NSArray<EOEnterpriseObject> insertedObjects() {
		return new NSArray<EOEnterpriseObject>(insertedObjects);
	}

	/** Changed objects that were fetched, neither inserted nor deleted since. */
	public NSArray<EOEnterpriseObject> updatedObjects() {
		List<EOEnterpriseObject> updated = new ArrayList<EOEnterpriseObject>(updatedSnapshots.keySet());
		updated.removeAll(deletedObjects);
		return new NSArray<EOEnterpriseObject>(updated);
	}

	public NSArray<EOEnterpriseObject> deletedObjects() {
		return new NSArray<EOEnterpriseObject>(deletedObjects);
	}

	/** Records the state of a fetched object before its first change. */
	public void objectWillChange(EOEnterpriseObject object) {
		if (globalIDsByObject.containsKey(object) && !updatedSnapshots.containsKey(object))
			updatedSnapshots.put(object, object.snapshot());
	}

	public EOGlobalID globalIDForObject(EOEnterpriseObject object) {
		return globalIDsByObject.get(object);
	}

	public EOEnterpriseObject objectForGlobalID(EOGlobalID gid) {
		return objectsByGlobalID.get(gid);
	}

	public void recordObject(EOEnterpriseObject object, EOGlobalID gid) {
		objectsByGlobalID.put(gid, object);
		globalIDsByObject.put(object, gid);
	}

	public EOEnterpriseObject faultForGlobalID(EOGlobalID gid, EOEditingContext ec) {
		EOEnterpriseObject object = objectsByGlobalID.get(gid);
		return object != null ? object : parentObjectStore.faultForGlobalID(gid, ec);
	}

	/** The destination objects of a to-many relationship; none for an object not saved yet. */
	public NSArray<EOEnterpriseObject> arrayFaultWithSourceObject(EOEnterpriseObject object, String relationshipName) {
		EOGlobalID gid = globalIDForObject(object);
		return gid == null ? new NSArray<EOEnterpriseObject>() : parentObjectStore.arrayFaultWithSourceGlobalID(gid, relationshipName, this);
	}
}
