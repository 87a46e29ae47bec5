/*
 * Builds the main frame around one BorderLayout panel that fills its content pane; callers place
 * the marches view in that panel through getSwapViewMarches().
 */
package org.zalmerix.sapics.client.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Fenetre principale : le panneau des marches la remplit. La fermer quitte l'application.
 */
public class SuperviseurView extends JFrame {

	private static final long serialVersionUID = 1L;

	private JPanel swapViewMarches;

	public SuperviseurView() {
		super();
		initComponents();
	}

	private void initComponents() {
		swapViewMarches = new JPanel(new BorderLayout());

		// EXIT_ON_CLOSE ends the whole JVM, not only this frame.
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(swapViewMarches, BorderLayout.CENTER);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the 960 x 740 frame: a 1920 x 1080 screen gives an origin of (480, 170).
		setBounds((screenSize.width-960)/2, (screenSize.height-740)/2, 960, 740);
	}

	public JPanel getSwapViewMarches() {
		return swapViewMarches;
	}

}
