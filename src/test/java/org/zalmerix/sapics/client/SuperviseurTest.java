/*
 * Starts the real client once for the whole class on the Swing thread and waits for the
 * Superviseur frame. The tests then check its title, its content and its Aide menu, and that the
 * logs window shows text written since startup.
 */
package org.zalmerix.sapics.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.Test;
import org.zalmerix.sapics.client.gui.MarchesView;

import com.webobjects.eoapplication.client.EOClientApplicationSupport;

/**
 * Le demarrage par le lanceur : fenetre principale, panneau des marches, menu Aide.
 */
public class SuperviseurTest {

	private static Superviseur fenetre;

	@BeforeClass
	public static void demarrer() throws Exception {
		Fenetres.sur(() -> EOClientApplicationSupport.main(new String[0]));
		fenetre = Fenetres.attendre(Superviseur.class);
	}

	@Test
	public void laFenetrePrincipaleMontreLeTitreLesMarchesEtLeMenu() {
		// The title ends with the running JRE version, read here from the same system property.
		assertEquals("SAPICS 1.0 - SAPICS (JRE " + System.getProperty("java.version") + ")", fenetre.getTitle());
		assertTrue(fenetre.getSwapViewMarches().getComponent(0) instanceof MarchesView);
		JMenu aide = fenetre.getJMenuBar().getMenu(0);
		assertEquals("Aide", aide.getText());
		assertEquals("Logs Client / Serveur", aide.getItem(0).getText());
	}

	@Test
	public void lesLogsMontrentCeQuiAEteEcritDepuisLeDemarrage() throws Exception {
		Fenetres.sur(() -> fenetre.getJMenuBar().getMenu(0).getItem(0).doClick());
		JFrame logs = null;
		// Polls up to 100 times at 50 ms intervals, about 5 s, for the visible frame with that
		// title.
		for (int i = 0; logs == null && i < 100; i++) {
			for (java.awt.Frame frame : java.awt.Frame.getFrames())
				if (frame.isShowing() && "MESSAGES CLIENT ET SERVEUR".equals(frame.getTitle()))
					logs = (JFrame) frame;
			Thread.sleep(50);
		}
		String texte = Fenetres.chercher(logs.getContentPane(), JTextArea.class).getText();
		// Passes only if the startup wrote this text after output capture became active.
		assertTrue(texte.contains("Superviseur.Superviseur()"));
		Fenetres.sur(logs::dispose);
	}
}
