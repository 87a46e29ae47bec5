package org.zalmerix.sapics.client.utilities;

import java.awt.Font;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

/**
 * Fenetre des messages ecrits sur les sorties standard et d'erreur (client et serveur) depuis le
 * lancement de l'application.
 */
public class XLogs extends JFrame {

	private static final long serialVersionUID = 1L;

	/** Tout ce qui a ete ecrit sur System.out et System.err depuis installer(). */
	private static final ByteArrayOutputStream messages = new ByteArrayOutputStream();
	private static boolean installe = false;

	/** Ouvre la fenetre des messages. */
	public XLogs(String titre) {
		super(titre);

		JTextArea areaMessages = new JTextArea();
		areaMessages.setEditable(false);
		areaMessages.setFont(new Font("Monospaced", Font.PLAIN, 12));
		synchronized (messages) {
			areaMessages.setText(messages.toString());
		}

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		getContentPane().add(new JScrollPane(areaMessages));
		setSize(800, 500);
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/**
	 * Remplace System.out et System.err par des sorties qui ecrivent aussi dans les messages. A
	 * appeler au lancement ; les appels suivants sont sans effet.
	 */
	public static synchronized void installer() {
		if (installe)
			return;
		installe = true;
		System.setOut(new PrintStream(new SortieCopiee(System.out), true));
		System.setErr(new PrintStream(new SortieCopiee(System.err), true));
	}

	/** Ecrit sur la sortie d'origine et dans les messages. */
	private static class SortieCopiee extends OutputStream {

		private PrintStream origine;

		public SortieCopiee(PrintStream origine) {
			super();
			this.origine = origine;
		}

		public void write(int b) throws IOException {
			origine.write(b);
			synchronized (messages) {
				messages.write(b);
			}
		}

		public void write(byte[] b, int off, int len) throws IOException {
			origine.write(b, off, len);
			synchronized (messages) {
				messages.write(b, off, len);
			}
		}

		public void flush() throws IOException {
			origine.flush();
		}
	}
}
