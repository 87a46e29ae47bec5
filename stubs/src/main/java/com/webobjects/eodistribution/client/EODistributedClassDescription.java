/*
 * Stand-in for WebObjects' EODistributedClassDescription: an entity of the server's model, its
 * Java class, its to-many relationships (destination entity and inverse to-one key) and the
 * attributes that to-one relationships are joined on.
 */
package com.webobjects.eodistribution.client;

import java.util.LinkedHashMap;
import java.util.Map;

import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.foundation.NSArray;

public class EODistributedClassDescription extends EOClassDescription {

	private final String entityName;
	private final Class<?> javaClass;
	/** to-many key -> { destination entity, inverse to-one key } */
	private final Map<String, String[]> toManyRelationships = new LinkedHashMap<String, String[]>();
	/** to-one key -> attribute it is joined on, of the same name in the destination */
	final Map<String, String> joinAttributes = new LinkedHashMap<String, String>();

	public EODistributedClassDescription(String entityName, Class<?> javaClass) {
		this.entityName = entityName;
		this.javaClass = javaClass;
	}

	public String entityName() {
		return entityName;
	}

	public NSArray<String> toManyRelationshipKeys() {
		return new NSArray<String>(toManyRelationships.keySet());
	}

	void addToManyRelationship(String key, String destinationEntityName, String inverseKey) {
		toManyRelationships.put(key, new String[] { destinationEntityName, inverseKey });
	}

	String[] toManyRelationship(String key) {
		return toManyRelationships.get(key);
	}

	/** A new instance of the entity's class, not inserted in ec. */
	public EOEnterpriseObject createInstanceWithEditingContext(EOEditingContext ec, EOGlobalID gid) {
		try {
			return (EOEnterpriseObject) javaClass.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Impossible de creer une instance de " + javaClass.getName(), e);
		}
	}
}
