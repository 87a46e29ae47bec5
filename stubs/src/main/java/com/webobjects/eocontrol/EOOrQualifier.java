/*
 * Stand-in for WebObjects' EOOrQualifier: true when one qualifier is (so never when there is none).
 */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public class EOOrQualifier extends EOQualifier {

	private final NSArray<EOQualifier> qualifiers;

	@SuppressWarnings("unchecked")
	public EOOrQualifier(NSArray qualifiers) {
		this.qualifiers = qualifiers == null ? new NSArray<EOQualifier>() : qualifiers;
	}

	public boolean evaluateWithObject(Object object) {
		for (EOQualifier qualifier : qualifiers)
			if (qualifier.evaluateWithObject(object))
				return true;
		return false;
	}

	public String toString() {
		return "(" + qualifiers + " or)";
	}
}
