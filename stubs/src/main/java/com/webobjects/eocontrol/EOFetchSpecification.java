/*
 * Stand-in for WebObjects' EOFetchSpecification: what to fetch (entity, qualifier, sort orderings).
 */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public class EOFetchSpecification {

	private final String entityName;
	private final EOQualifier qualifier;
	private final NSArray sortOrderings;

	public EOFetchSpecification(String entityName, EOQualifier qualifier, NSArray sortOrderings) {
		this.entityName = entityName;
		this.qualifier = qualifier;
		this.sortOrderings = sortOrderings;
	}

	public String entityName() {
		return entityName;
	}

	public EOQualifier qualifier() {
		return qualifier;
	}

	public NSArray sortOrderings() {
		return sortOrderings;
	}

	/** The stand-in's model has no sub-entities, so a deep fetch is the same as a shallow one. */
	public void setIsDeep(boolean isDeep) {
	}

	/** The store holds each row once, so a fetch never gives duplicates. */
	public void setUsesDistinct(boolean usesDistinct) {
	}

	/** Relationships are read on first use in memory, so prefetching changes nothing here. */
	public void setPrefetchingRelationshipKeyPaths(NSArray keyPaths) {
	}
}
