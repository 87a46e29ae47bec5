package org.zalmerix.sapics.client.utilities;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Outils divers : controle de saisie, calcul de prix, messages d'erreur.
 */
public class CocktailUtilities {

	/** Vrai si la chaine se lit comme un entier. */
	public static boolean isInteger(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** Prix TTC : ht x (1 + taux / 100), arrondi au plus proche sur decimales chiffres. */
	public static BigDecimal prixTTC(BigDecimal ht, BigDecimal taux, int decimales) {
		return ht.multiply(BigDecimal.ONE.add(taux.movePointLeft(2))).setScale(decimales, RoundingMode.HALF_UP);
	}

	/** Le texte a afficher pour une exception : son message, ou le nom de sa classe. */
	public static String getErrorDialog(Throwable e) {
		return e.getMessage() != null ? e.getMessage() : e.getClass().getName();
	}
}
