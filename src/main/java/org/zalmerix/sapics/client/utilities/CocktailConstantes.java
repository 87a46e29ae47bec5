/*
 * Gathers shared colors and icons as static constants; all icons are looked up in one client
 * resource bundle when the class is first initialised, so touching any constant loads them all.
 */
package org.zalmerix.sapics.client.utilities;

import com.webobjects.eoapplication.client.EOClientResourceBundle;

import java.awt.Color;

import javax.swing.ImageIcon;

/**
 * Couleurs et icones communes aux ecrans. Les icones sont des ressources du client.
 */
public class CocktailConstantes {

	/**
	 * Must stay above the icon fields: static fields initialise in textual order, so if placed
	 * below them it would still be null when the first getObject call runs, and class
	 * initialisation would fail.
	 */
	private static final EOClientResourceBundle bundle = new EOClientResourceBundle();

	// Couleurs
	public static final Color BG_COLOR_WHITE = new Color(255, 255, 255);
	/**
	 * The three greys step down by 51 per channel: light 153, grey 102, dark 51.
	 */
	public static final Color BG_COLOR_LIGHT_GREY = new Color(153, 153, 153);
	public static final Color BG_COLOR_GREY = new Color(102, 102, 102);
	public static final Color BG_COLOR_DARK_GREY = new Color(51, 51, 51);
	/**
	 * A near-white grey, 230 on each channel.
	 */
	public static final Color COLOR_BKG_TABLE_VIEW = new Color(230, 230, 230);
	public static final Color COLOR_SELECTED_ROW = new Color(127, 155, 165);
	public static final Color COLOR_LABEL_NUIT = new Color(153, 170, 204);
	public static final Color COLOR_LABEL_SAUMON = new Color(255, 204, 170);

	// Icones
	public static final ImageIcon ICON_APP_LOGO = (ImageIcon)bundle.getObject("cktl_logo_32");
	/**
	 * The cast needs each bundle entry to be an ImageIcon; an entry of another type throws
	 * ClassCastException during class initialisation, and then no constant of this class can be
	 * reached.
	 */
	public static final ImageIcon ICON_VALID = (ImageIcon)bundle.getObject("cktl_valid_16");
	public static final ImageIcon ICON_CANCEL = (ImageIcon)bundle.getObject("cktl_cancel_16");
	public static final ImageIcon ICON_CLOSE = (ImageIcon)bundle.getObject("cktl_close_16");
	public static final ImageIcon ICON_ADD = (ImageIcon)bundle.getObject("cktl_add_16");
	public static final ImageIcon ICON_ADD_22 = (ImageIcon)bundle.getObject("cktl_add_22");
	public static final ImageIcon ICON_UPDATE = (ImageIcon)bundle.getObject("cktl_update_16");
	public static final ImageIcon ICON_UPDATE_22 = (ImageIcon)bundle.getObject("cktl_update_22");
	public static final ImageIcon ICON_DELETE = (ImageIcon)bundle.getObject("cktl_delete_16");
	public static final ImageIcon ICON_DELETE_22 = (ImageIcon)bundle.getObject("cktl_delete_22");
	public static final ImageIcon ICON_CALENDAR = (ImageIcon)bundle.getObject("cktl_calendar_16");
	public static final ImageIcon ICON_LOUPE_16 = (ImageIcon)bundle.getObject("cktl_loupe_16");
	public static final ImageIcon ICON_PRINTER_16 = (ImageIcon)bundle.getObject("cktl_printer_16");
	public static final ImageIcon ICON_PRINTER_22 = (ImageIcon)bundle.getObject("cktl_printer_22");
	public static final ImageIcon ICON_SELECT_16 = (ImageIcon)bundle.getObject("cktl_select_16");
	public static final ImageIcon ICON_DOWNLOAD_16 = (ImageIcon)bundle.getObject("cktl_download_16");
	public static final ImageIcon ICON_FLECHE_D_32 = (ImageIcon)bundle.getObject("cktl_fleche_d_32");
}
