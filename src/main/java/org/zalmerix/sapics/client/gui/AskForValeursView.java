/*
 * Shows a fixed-size, non-resizable dialog asking for a single value in one text field, with
 * Annuler and Valider buttons beneath it. The constructor creates and lays out the components,
 * then gives the buttons their icons. The buttons are protected and the field public, and
 * accessors expose each, so other code can read the typed text and attach button actions.
 */
package org.zalmerix.sapics.client.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.zalmerix.sapics.client.utilities.CocktailConstantes;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class AskForValeursView extends javax.swing.JDialog {
    
	private static final long serialVersionUID = 1871562473789117229L;
	protected JButton buttonAnnuler;
    protected JButton buttonValider;
    private JLabel jLabel6;
    /**
     * Public field, also returned by getTfValeur. The entered text stays a raw string; nothing
     * here parses it.
     */
    public JTextField tfValeur;
    
    public AskForValeursView(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        initGui();
    }

    private void initComponents() {
    	
        buttonValider = new JButton();
        jLabel6 = new JLabel();
        tfValeur = new JTextField();
        buttonAnnuler = new JButton();

        // Closing the window disposes the dialog, ending a modal setVisible(true) in the caller.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Saisie / Modification d'un véhicule");
        setResizable(false);

        buttonValider.setText("Valider");
        buttonValider.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonValiderActionPerformed(evt);
            }
        });

        jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel6.setText("Valeur :");

        tfValeur.setHorizontalAlignment(SwingConstants.CENTER);
        // The text is centred, and the dialog puts no limit on what can be typed.
        tfValeur.setToolTipText("Code Element");

        buttonAnnuler.setText("Annuler");
        buttonAnnuler.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonAnnulerActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, everything starts from a fixed 62-pixel left inset: the 76-pixel label, a
        // small gap, then a column holding the 92-pixel field with the two 96-pixel buttons below
        // it. 62 + 76 + gap + 96 + gap + 96 comes to about 340 of the 365-pixel width, with no
        // container gap on either side.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(62, 62, 62)
                .add(jLabel6, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(buttonAnnuler, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(buttonValider, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE))
                    .add(tfValeur, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)))
        );

        // Vertically, the dialog moves 24 pixels down, then places the label and field on one
        // baseline. A growable gap preferring 31 pixels comes before the buttons.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(24, 24, 24)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel6)
                    .add(tfValeur, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED, 31, Short.MAX_VALUE)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(buttonValider)
                    .add(buttonAnnuler))
                .addContainerGap())
        );

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 365 by 142 dialog; a screen narrower than 365 pixels gives a negative x.
        setBounds((screenSize.width-365)/2, (screenSize.height-142)/2, 365, 142);
    }

    private void buttonValiderActionPerformed(ActionEvent evt) {
	}

	private void buttonAnnulerActionPerformed(ActionEvent evt) {
	}

	/**
	 * Preview entry point; the listener exits the JVM on close, where the dialog alone would only
	 * be disposed.
	 */
	public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                AskForValeursView dialog = new AskForValeursView(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

	public JButton getButtonAnnuler() {
		return buttonAnnuler;
	}

	/**
	 * Setters swap fields only; the component in the layout stays the one created in
	 * initComponents.
	 */
	public void setButtonAnnuler(JButton buttonAnnuler) {
		this.buttonAnnuler = buttonAnnuler;
	}

	public JButton getButtonValider() {
		return buttonValider;
	}

	public void setButtonValider(JButton buttonValider) {
		this.buttonValider = buttonValider;
	}

	public JTextField getTfValeur() {
		return tfValeur;
	}

	public void setTfValeur(JTextField tfValeur) {
		this.tfValeur = tfValeur;
	}

    /**
     * Allouer l'icône aux différents objets
     */
    private void initGui() {
    	
    	buttonValider.setIcon(CocktailConstantes.ICON_VALID);
    	buttonAnnuler.setIcon(CocktailConstantes.ICON_CANCEL);
    	
    }
}
