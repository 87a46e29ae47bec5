package org.zalmerix.sapics.client.swing;

import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eointerface.EODisplayGroup;

import java.text.Format;

import javax.swing.SwingConstants;

/**
 * Colonne d'une ZEOTable : la valeur du chemin de cle de chaque objet affiche par le display group,
 * avec son titre, sa largeur, son alignement et son format d'affichage.
 */
public class ZEOTableModelColumn {

	private EODisplayGroup eod;
	private String keyPath;
	private String title;
	private int width;
	private int alignment = SwingConstants.LEFT;
	private Format formatDisplay;

	public ZEOTableModelColumn(EODisplayGroup eod, String keyPath, String title, int width) {
		super();
		this.eod = eod;
		this.keyPath = keyPath;
		this.title = title;
		this.width = width;
	}

	/** Valeur du chemin de cle pour l'objet affiche a la ligne row du display group. */
	public Object getValueAt(int row) {
		return ((EOEnterpriseObject)eod.displayedObjects().objectAtIndex(row)).valueForKeyPath(keyPath);
	}

	/** Texte affiche pour une valeur : formatee si un format est defini. */
	public Object getValueDisplay(Object value) {
		if (formatDisplay != null && value != null)
			return formatDisplay.format(value);
		return value;
	}

	public String getTitle() {
		return title;
	}

	public int getWidth() {
		return width;
	}

	public int getAlignment() {
		return alignment;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public void setFormatDisplay(Format formatDisplay) {
		this.formatDisplay = formatDisplay;
	}
}
