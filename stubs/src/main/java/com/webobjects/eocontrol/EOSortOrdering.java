/*
 * Stand-in for WebObjects' EOSortOrdering: a key path and a direction, and the sort of an array
 * by a list of them. Numbers compare by value; null values come first.
 */
package com.webobjects.eocontrol;

import java.util.ArrayList;
import java.util.List;

import com.webobjects.foundation.NSArray;

public class EOSortOrdering {

	public static final Object CompareAscending = "compareAscending";
	public static final Object CompareDescending = "compareDescending";

	private final String key;
	private final Object selector;

	public EOSortOrdering(String key, Object selector) {
		this.key = key;
		this.selector = selector;
	}

	public static EOSortOrdering sortOrderingWithKey(String key, Object selector) {
		return new EOSortOrdering(key, selector);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static NSArray sortedArrayUsingKeyOrderArray(NSArray array, NSArray sortOrderings) {
		List<EOEnterpriseObject> objects = new ArrayList<EOEnterpriseObject>();
		// Elements must be EOEnterpriseObject here, whereas WebObjects sorts any object that
		// supports key-value coding.
		for (Object object : (NSArray<Object>) array)
			objects.add((EOEnterpriseObject) object);
		if (sortOrderings != null)
			objects.sort((left, right) -> {
				for (EOSortOrdering ordering : (NSArray<EOSortOrdering>) sortOrderings) {
					int order = ordering.compare(left.valueForKeyPath(ordering.key), right.valueForKeyPath(ordering.key));
					if (order != 0)
						return ordering.selector == CompareDescending ? -order : order;
				}
				return 0;
			});
		return new NSArray(objects);
	}

	private int compare(Object left, Object right) {
		if (left == null || right == null)
			return left == null ? (right == null ? 0 : -1) : 1;
		Integer order = EOKeyValueQualifier.compare(left, right);
		return order != null ? order : left.toString().compareTo(right.toString());
	}
}
