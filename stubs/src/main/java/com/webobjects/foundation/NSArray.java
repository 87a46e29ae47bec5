/*
 * Stand-in for WebObjects' NSArray (no registry serves WebObjects): an immutable list holding
 * only the members that the client calls.
 */
package com.webobjects.foundation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import com.webobjects.eocontrol.EOEnterpriseObject;

public class NSArray<E> implements Iterable<E> {

	protected final List<E> objects;

	public NSArray() {
		objects = new ArrayList<E>();
	}

	/** A one-element array; null is refused, as in any array of objects. */
	public NSArray(E object) {
		this();
		if (object == null)
			throw new IllegalArgumentException("Impossible d'inserer null dans un NSArray");
		objects.add(object);
	}

	public NSArray(Collection<? extends E> collection) {
		objects = new ArrayList<E>(collection);
	}

	public int count() {
		return objects.size();
	}

	/** Throws IllegalArgumentException when the index is out of range. */
	public E objectAtIndex(int index) {
		if (index < 0 || index >= objects.size())
			throw new IllegalArgumentException("Index (" + index + ") hors limites [0, " + (objects.size() - 1) + "]");
		return objects.get(index);
	}

	public E lastObject() {
		return objects.isEmpty() ? null : objects.get(objects.size() - 1);
	}

	public boolean containsObject(Object object) {
		return objects.contains(object);
	}

	/** Each element's value for the key, in order, nulls left out. */
	public Object valueForKey(String key) {
		List<Object> values = new ArrayList<Object>();
		for (E object : objects) {
			Object value = ((EOEnterpriseObject) object).valueForKey(key);
			if (value != null)
				values.add(value);
		}
		return new NSArray<Object>(values);
	}

	/** Each element's value for the key path; values that are arrays are spread out. */
	public NSArray<Object> valueForKeyPath(String keyPath) {
		List<Object> values = new ArrayList<Object>();
		for (E object : objects) {
			Object value = ((EOEnterpriseObject) object).valueForKeyPath(keyPath);
			if (value instanceof NSArray)
				values.addAll(((NSArray<?>) value).objects);
			else if (value != null)
				values.add(value);
		}
		return new NSArray<Object>(values);
	}

	@SuppressWarnings("rawtypes")
	public Enumeration objectEnumerator() {
		return Collections.enumeration(new ArrayList<E>(objects));
	}

	public Iterator<E> iterator() {
		return Collections.unmodifiableList(objects).iterator();
	}

	/** The pieces of string between separators; a string without the separator gives itself. */
	public static NSArray<String> componentsSeparatedByString(String string, String separator) {
		List<String> pieces = new ArrayList<String>();
		int start = 0, index;
		while ((index = string.indexOf(separator, start)) >= 0) {
			pieces.add(string.substring(start, index));
			start = index + separator.length();
		}
		pieces.add(string.substring(start));
		return new NSArray<String>(pieces);
	}

	public String toString() {
		return objects.toString();
	}
}
