/*
 * Stand-in for WebObjects' EOClassDescription: what the client knows of an entity. The
 * descriptions are registered by the object store when it reads its model.
 */
package com.webobjects.eocontrol;

import java.util.HashMap;
import java.util.Map;

import com.webobjects.foundation.NSArray;

public abstract class EOClassDescription {

	private static final Map<String, EOClassDescription> byEntityName = new HashMap<String, EOClassDescription>();
	private static final Map<Class<?>, EOClassDescription> byClass = new HashMap<Class<?>, EOClassDescription>();

	public abstract String entityName();

	/** Keys of the to-many relationships of the entity. */
	public abstract NSArray<String> toManyRelationshipKeys();

	public static synchronized void registerClassDescription(EOClassDescription description, Class<?> javaClass) {
		byEntityName.put(description.entityName(), description);
		byClass.put(javaClass, description);
	}

	/** Null when no entity has that name. */
	public static EOClassDescription classDescriptionForEntityName(String entityName) {
		EOEditingContext.defaultParentObjectStore();
		synchronized (EOClassDescription.class) {
			return byEntityName.get(entityName);
		}
	}

	public static EOClassDescription classDescriptionForClass(Class<?> javaClass) {
		EOEditingContext.defaultParentObjectStore();
		synchronized (EOClassDescription.class) {
			return byClass.get(javaClass);
		}
	}
}
