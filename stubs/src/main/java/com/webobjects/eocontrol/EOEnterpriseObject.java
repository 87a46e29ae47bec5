/*
 * Stand-in for WebObjects' EOEnterpriseObject: the interface of the client's enterprise objects,
 * with the members the client and the stand-in store call.
 */
package com.webobjects.eocontrol;

import java.util.Map;

public interface EOEnterpriseObject {

	Object valueForKey(String key);

	void takeValueForKey(Object value, String key);

	Object valueForKeyPath(String keyPath);

	Object storedValueForKey(String key);

	void takeStoredValueForKey(Object value, String key);

	EOEditingContext editingContext();

	EOClassDescription classDescription();

	String entityName();

	void awakeFromInsertion(EOEditingContext ec);

	void awakeFromFetch(EOEditingContext ec);

	/** The stored values by key. */
	Map<String, Object> snapshot();

	void updateFromSnapshot(Map<String, Object> snapshot);

	void validateForInsert();

	void validateForUpdate();

	void validateForDelete();

	void validateForSave();
}
