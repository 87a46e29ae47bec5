/*
 * Stand-in for WebObjects' EOAndQualifier: true when every qualifier is (so when there is none).
 */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public class EOAndQualifier extends EOQualifier {

	private final NSArray<EOQualifier> qualifiers;

	@SuppressWarnings("unchecked")
	public EOAndQualifier(NSArray qualifiers) {
		this.qualifiers = qualifiers == null ? new NSArray<EOQualifier>() : qualifiers;
	}


	public boolean evaluateWithObject(Object object) {
		for (EOQualifier qualifier : qualifiers)
			if (!qualifier.evaluateWithObject(object))
				return false;
		return true;
	}

	public String toString() {
		return "(" + qualifiers + " and)";
	}
}
