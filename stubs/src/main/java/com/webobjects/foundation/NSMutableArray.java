/*
 * Stand-in for WebObjects' NSMutableArray: the growable NSArray, with the members the client calls.
 */
package com.webobjects.foundation;

public class NSMutableArray<E> extends NSArray<E> {

	public NSMutableArray() {
		super();
	}

	public void addObject(E object) {
		if (object == null)
			throw new IllegalArgumentException("Impossible d'inserer null dans un NSMutableArray");
		objects.add(object);
	}

	public void addObjectsFromArray(NSArray<? extends E> array) {
		objects.addAll(array.objects);
	}
}
