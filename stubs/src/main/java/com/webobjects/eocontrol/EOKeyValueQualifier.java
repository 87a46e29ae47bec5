/*
 * Stand-in for WebObjects' EOKeyValueQualifier: compares an object's value for a key path with a
 * value. Numbers compare by value (20 equals 20.00), enterprise objects by identity; a path through
 * a to-many relationship matches when one of its values does.
 */
package com.webobjects.eocontrol;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Pattern;

import com.webobjects.foundation.NSArray;

public class EOKeyValueQualifier extends EOQualifier {

	private static final java.util.List<String> OPERATORS = Arrays.asList("=", "!=", "<>", "<", "<=", ">", ">=", "caseInsensitiveLike");

	private final String key;
	private final String operator;
	private final Object value;

	/**
	 * The operator is a plain string here, whereas WebObjects' constructor takes an NSSelector
	 * such as EOQualifier.QualifierOperatorEqual.
	 */
	public EOKeyValueQualifier(String key, String operator, Object value) {
		this.key = key;
		this.operator = operator;
		this.value = value;
	}

	static boolean isOperator(String operator) {
		return OPERATORS.contains(operator);
	}

	public boolean evaluateWithObject(Object object) {
		Object objectValue = ((EOEnterpriseObject) object).valueForKeyPath(key);
		if (objectValue instanceof NSArray) {
			for (Object element : (NSArray<?>) objectValue)
				if (matches(element))
					return true;
			return false;
		}
		return matches(objectValue);
	}

	private boolean matches(Object objectValue) {
		switch (operator) {
		case "=":
			return same(objectValue, value);
		case "!=":
		case "<>":
			return !same(objectValue, value);
		case "caseInsensitiveLike":
			return objectValue != null && value != null && like(objectValue.toString(), value.toString());
		default:
			Integer order = compare(objectValue, value);
			if (order == null)
				return false;
			switch (operator) {
			case "<":
				return order < 0;
			case "<=":
				return order <= 0;
			case ">":
				return order > 0;
			default:
				return order >= 0;
			}
		}
	}

	private static boolean same(Object left, Object right) {
		if (left == null || right == null)
			return left == right;
		if (left instanceof EOEnterpriseObject || right instanceof EOEnterpriseObject)
			return left == right;
		if (left instanceof Number && right instanceof Number)
			return compare(left, right) == 0;
		return left.equals(right);
	}

	/** Null when the two values cannot be ordered. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static Integer compare(Object left, Object right) {
		if (left == null || right == null)
			return null;
		if (left instanceof Number && right instanceof Number)
			return new BigDecimal(left.toString()).compareTo(new BigDecimal(right.toString()));
		if (left instanceof Date && right instanceof Date)
			return Long.compare(((Date) left).getTime(), ((Date) right).getTime());
		if (left instanceof Comparable && left.getClass() == right.getClass())
			return ((Comparable) left).compareTo(right);
		return null;
	}

	/** Ignoring case, * matches any run of characters, ? one character. */
	private static boolean like(String text, String pattern) {
		StringBuilder regex = new StringBuilder();
		for (char c : pattern.toCharArray()) {
			if (c == '*')
				regex.append(".*");
			else if (c == '?')
				regex.append('.');
			else
				regex.append(Pattern.quote(String.valueOf(c)));
		}
		return Pattern.compile(regex.toString(), Pattern.DOTALL | Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(text).matches();
	}

	public String toString() {
		return "(" + key + " " + operator + " " + value + ")";
	}
}
