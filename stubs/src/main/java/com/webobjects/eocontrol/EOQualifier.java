/*
 * Stand-in for WebObjects' EOQualifier: parses the qualifier formats the client writes and
 * evaluates them against objects in memory.
 * Format: key paths compared with =, !=, <>, <, <=, >, >= or caseInsensitiveLike to %@, 'text',
 * "text", numbers or nil; joined by and, or and parentheses.
 */
package com.webobjects.eocontrol;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

public abstract class EOQualifier {

	public abstract boolean evaluateWithObject(Object object);

	/**
	 * Only part of the WebObjects qualifier format is accepted here: there is no not, no plain
	 * like, and a quoted string cannot contain its own quote character. Anything else throws
	 * IllegalArgumentException from the parser, where WebObjects would accept those forms.
	 */
	public static EOQualifier qualifierWithQualifierFormat(String format, NSArray arguments) {
		return new Parser(format, arguments).parse();
	}

	/** Recursive descent over the tokens of one format; "and" binds tighter than "or". */
	private static class Parser {

		private final List<String> tokens = new ArrayList<String>();
		private final NSArray<?> arguments;
		private int position, argumentIndex;

		Parser(String format, NSArray<?> arguments) {
			this.arguments = arguments;
			int i = 0;
			while (i < format.length()) {
				char c = format.charAt(i);
				int start = i;
				if (Character.isWhitespace(c)) {
					i++;
					continue;
				}
				if (c == '\'' || c == '"') {
					i = format.indexOf(c, i + 1);
					if (i < 0)
						throw new IllegalArgumentException("Chaine non terminee dans : " + format);
					i++;
				}
				else if (c == '(' || c == ')')
					i++;
				else if ("=!<>".indexOf(c) >= 0) {
					i++;
					if (i < format.length() && "=>".indexOf(format.charAt(i)) >= 0)
						i++;
				}
				else if (c == '%' && format.startsWith("%@", i))
					i += 2;
				else if (Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '-') {
					while (i < format.length() && (Character.isLetterOrDigit(format.charAt(i)) || "_.-".indexOf(format.charAt(i)) >= 0))
						i++;
				}
				else
					throw new IllegalArgumentException("Caractere inattendu '" + c + "' dans : " + format);
				tokens.add(format.substring(start, i));
			}
		}

		EOQualifier parse() {
			EOQualifier qualifier = parseOr();
			if (position < tokens.size())
				throw new IllegalArgumentException("Jeton inattendu : " + tokens.get(position));
			return qualifier;
		}

		private EOQualifier parseOr() {
			NSMutableArray<EOQualifier> qualifiers = new NSMutableArray<EOQualifier>();
			qualifiers.addObject(parseAnd());
			while (accept("or"))
				qualifiers.addObject(parseAnd());
			return qualifiers.count() == 1 ? qualifiers.objectAtIndex(0) : new EOOrQualifier(qualifiers);
		}

		private EOQualifier parseAnd() {
			NSMutableArray<EOQualifier> qualifiers = new NSMutableArray<EOQualifier>();
			qualifiers.addObject(parsePrimary());
			while (accept("and"))
				qualifiers.addObject(parsePrimary());
			return qualifiers.count() == 1 ? qualifiers.objectAtIndex(0) : new EOAndQualifier(qualifiers);
		}

		private EOQualifier parsePrimary() {
			if (accept("(")) {
				EOQualifier qualifier = parseOr();
				if (!accept(")"))
					throw new IllegalArgumentException("Parenthese fermante attendue");
				return qualifier;
			}
			String key = next();
			String operator = next();
			if (!EOKeyValueQualifier.isOperator(operator))
				throw new IllegalArgumentException("Operateur inconnu : " + operator);
			return new EOKeyValueQualifier(key, operator, parseValue());
		}

		private Object parseValue() {
			String token = next();
			if (token.equals("%@")) {
				if (arguments == null || argumentIndex >= arguments.count())
					throw new IllegalArgumentException("Argument manquant pour %@");
				return arguments.objectAtIndex(argumentIndex++);
			}
			if (token.startsWith("'") || token.startsWith("\""))
				return token.substring(1, token.length() - 1);
			if (token.equalsIgnoreCase("nil") || token.equalsIgnoreCase("null"))
				return null;
			if (token.matches("-?\\d+"))
				return Integer.valueOf(token);
			if (token.matches("-?\\d*\\.\\d+"))
				return new BigDecimal(token);
			throw new IllegalArgumentException("Valeur inattendue : " + token);
		}

		private boolean accept(String word) {
			if (position < tokens.size() && tokens.get(position).equalsIgnoreCase(word)) {
				position++;
				return true;
			}
			return false;
		}

		private String next() {
			if (position >= tokens.size())
				throw new IllegalArgumentException("Fin inattendue du qualifier");
			return tokens.get(position++);
		}
	}
}
