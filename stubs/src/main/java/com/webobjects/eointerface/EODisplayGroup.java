/*
 * Stand-in for WebObjects' EODisplayGroup: the objects a view shows and which of them are selected.
 */
package com.webobjects.eointerface;

import java.util.ArrayList;
import java.util.List;

import com.webobjects.foundation.NSArray;

public class EODisplayGroup {

	private NSArray<Object> objects = new NSArray<Object>();
	private NSArray<Integer> selectionIndexes = new NSArray<Integer>();

	public EODisplayGroup() {
		super();
	}

	/** Replaces the objects; the selection is emptied. */
	@SuppressWarnings("unchecked")
	public void setObjectArray(NSArray array) {
		objects = array == null ? new NSArray<Object>() : array;
		selectionIndexes = new NSArray<Integer>();
	}

	public NSArray<Object> displayedObjects() {
		return objects;
	}

	public NSArray<Integer> selectionIndexes() {
		return selectionIndexes;
	}

	/** Indexes (Integer) in displayedObjects; an empty array clears the selection. */
	@SuppressWarnings("unchecked")
	public boolean setSelectionIndexes(NSArray indexes) {
		selectionIndexes = indexes == null ? new NSArray<Integer>() : indexes;
		return true;
	}

	public NSArray<Object> selectedObjects() {
		List<Object> selected = new ArrayList<Object>();
		for (Integer index : selectionIndexes)
			selected.add(objects.objectAtIndex(index));
		return new NSArray<Object>(selected);
	}

	/** The first selected object, or null. */
	public Object selectedObject() {
		return selectionIndexes.count() == 0 ? null : objects.objectAtIndex(selectionIndexes.objectAtIndex(0));
	}
}
