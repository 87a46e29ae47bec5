package org.zalmerix.sapics.client.utilities;

/**
 * Outils sur les chaines de caracteres.
 */
public class StringCtrl {

	/** Vrai si la chaine est nulle ou ne contient que des blancs. */
	public static boolean chaineVide(String s) {
		return s == null || s.trim().length() == 0;
	}

	/** Remplace chaque occurrence de what par by dans s. */
	public static String replace(String s, String what, String by) {
		return s.replace(what, by);
	}
}
