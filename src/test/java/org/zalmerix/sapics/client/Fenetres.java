package org.zalmerix.sapics.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Aide des tests : ouvre un dialogue modal sur un autre thread, retrouve les fenetres affichees,
 * ferme les boites de message et agit sur le thread Swing.
 */
public class Fenetres {

	private static final ExecutorService executor = Executors.newCachedThreadPool();

	static {
		// MouseEvent's first initialisation takes the toolkit lock: done on the event thread while
		// the X toolkit thread dispatches an event into a window, it dead-locks. So it is done here,
		// before a test shows any window.
		MouseEvent.getMouseModifiersText(0);
	}

	/** Lance un appel bloquant (dialogue modal) sur un autre thread. */
	public static <T> Future<T> ouvrir(Callable<T> appel) {
		return executor.submit(appel);
	}

	/** La premiere fenetre affichee de cette classe, attendue jusqu'a 10 s. */
	public static <T extends Window> T attendre(Class<T> classe) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows())
				if (classe.isInstance(window) && window.isShowing())
					return classe.cast(window);
			Thread.sleep(50);
		}
		throw new AssertionError("Aucune fenetre " + classe.getSimpleName() + " affichee");
	}

	/** Ferme la boite de message affichee et rend son texte. */
	public static String fermerMessage() throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows()) {
				JOptionPane pane = window instanceof JDialog && window.isShowing() ? chercher(window, JOptionPane.class) : null;
				if (pane != null) {
					sur(() -> window.dispose());
					return String.valueOf(pane.getMessage());
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("Aucune boite de message affichee");
	}

	/** Execute sur le thread Swing et attend la fin. */
	public static void sur(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	/** Execute sur le thread Swing sans attendre (l'action ouvre une boite modale). */
	public static void plusTard(Runnable action) {
		SwingUtilities.invokeLater(action);
	}

	/** Double clic sur une ligne de la table. */
	public static void doubleClic(JTable table, int ligne) throws Exception {
		sur(() -> {
			table.setRowSelectionInterval(ligne, ligne);
			int y = table.getCellRect(ligne, 0, true).y + 1;
			for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
				table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), 0, 1, y, 2, false, MouseEvent.BUTTON1));
		});
	}

	public static <T extends Component> T chercher(Container parent, Class<T> classe) {
		for (Component component : parent.getComponents()) {
			if (classe.isInstance(component))
				return classe.cast(component);
			if (component instanceof Container) {
				T found = chercher((Container) component, classe);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
