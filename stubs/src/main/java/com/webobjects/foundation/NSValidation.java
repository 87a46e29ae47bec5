/*
 * Stand-in for WebObjects' NSValidation: only its unchecked ValidationException is used.
 */
package com.webobjects.foundation;

public class NSValidation {

	public static class ValidationException extends RuntimeException {

		private static final long serialVersionUID = 1L;

		public ValidationException(String message) {
			super(message);
		}
	}
}
