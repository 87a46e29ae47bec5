package org.zalmerix.sapics.client.utilities;

import com.webobjects.foundation.NSTimestamp;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Outils sur les dates.
 */
public class DateCtrl {

	/** La date d'une chaine au format dd/MM/yyyy, ou null si elle n'est pas lisible. */
	public static NSTimestamp stringToDate(String s) {
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		format.setLenient(false);
		try {
			return new NSTimestamp(format.parse(s));
		} catch (ParseException e) {
			return null;
		}
	}
}
