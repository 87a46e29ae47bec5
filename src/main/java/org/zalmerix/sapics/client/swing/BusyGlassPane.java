package org.zalmerix.sapics.client.swing;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;

/**
 * Vitre posee sur la fenetre pendant un traitement : affichee, elle montre le curseur d'attente et
 * intercepte les clics de la souris.
 */
public class BusyGlassPane extends JComponent {

	private static final long serialVersionUID = 1L;

	public BusyGlassPane() {
		super();
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		addMouseListener(new MouseAdapter() {});
	}
}
