/*
 * Stand-in for WebObjects' EOGlobalID: identifies one stored row by entity and primary key.
 */
package com.webobjects.eocontrol;

import java.io.Serializable;

/**
 * Concrete and keyed by one Integer, unlike WebObjects, where EOGlobalID is abstract and
 * EOKeyGlobalID holds key values.
 */
public class EOGlobalID implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String entityName;
	private final Integer primaryKey;

	public EOGlobalID(String entityName, Integer primaryKey) {
		this.entityName = entityName;
		this.primaryKey = primaryKey;
	}

	public String entityName() {
		return entityName;
	}

	public Integer primaryKey() {
		return primaryKey;
	}

	public boolean equals(Object other) {
		return other instanceof EOGlobalID && ((EOGlobalID) other).entityName.equals(entityName)
				&& ((EOGlobalID) other).primaryKey.equals(primaryKey);
	}

	public int hashCode() {
		return entityName.hashCode() * 31 + primaryKey.hashCode();
	}

	public String toString() {
		return entityName + "#" + primaryKey;
	}
}
