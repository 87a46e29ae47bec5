/*
 * Shows a fixed-size, non-resizable dialog asking for one text value, with a right-aligned label,
 * a centred text field, and Annuler and Valider buttons. The constructor builds and lays out the
 * components, then sets the button icons. The buttons are protected and the field public, and
 * getters and setters expose all of them, so code outside the class can read the typed text and
 * attach behaviour to the buttons.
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

public class AskForStringView extends javax.swing.JDialog {
    
	private static final long serialVersionUID = -8012359000801117210L;
	/**
	 * Protected, so subclasses can reach the buttons without going through the getters.
	 */
	protected JButton buttonAnnuler;
    protected JButton buttonValider;
    private JLabel lblTitre;
    /**
     * Public, so callers may read tfLibelle directly or via getTfLibelle. Both give the component
     * on screen unless setTfLibelle has replaced the field.
     */
    public JTextField tfLibelle;
    
    public AskForStringView(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        initGui();
    }

    private void initComponents() {
    	
        buttonValider = new JButton();
        lblTitre = new JLabel();
        tfLibelle = new JTextField();
        buttonAnnuler = new JButton();

        // Closing the window disposes the dialog, which also ends a modal setVisible(true) call in
        // the caller.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Saisie / Modification d'un véhicule");
        setResizable(false);

        buttonValider.setText("Valider");
        buttonValider.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonValiderActionPerformed(evt);
            }
        });

        lblTitre.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTitre.setText("Valeur :");

        tfLibelle.setHorizontalAlignment(SwingConstants.CENTER);
        // The prompt text and tool tip are fixed here; getLblTitre lets other code change the
        // prompt label.
        tfLibelle.setToolTipText("Code Element");

        buttonAnnuler.setText("Annuler");
        buttonAnnuler.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonAnnulerActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the 148-pixel label, a 4-pixel gap and the field fill one row; the field
        // prefers 185 pixels and may grow. 148 + 4 + 185 = 337 pixels, plus container gaps,
        // roughly matches the 365-pixel width set below. The two 96-pixel buttons are
        // right-aligned beneath.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(lblTitre, GroupLayout.PREFERRED_SIZE, 148, GroupLayout.PREFERRED_SIZE)
                        .add(4, 4, 4)
                        .add(tfLibelle, GroupLayout.DEFAULT_SIZE, 185, Short.MAX_VALUE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(buttonAnnuler, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(buttonValider, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // Vertically, a 24-pixel top gap comes before the label and field on one baseline. A gap
        // preferring 31 pixels, and able to grow, then separates them from the buttons.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(24, 24, 24)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(lblTitre)
                    .add(tfLibelle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED, 31, Short.MAX_VALUE)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(buttonValider)
                    .add(buttonAnnuler))
                .addContainerGap())
        );

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the fixed 365 by 142 dialog. On a 1280 by 800 screen the origin is (915/2,
        // 658/2) = (457, 329) with integer division.
        setBounds((screenSize.width-365)/2, (screenSize.height-142)/2, 365, 142);
    }

    private void buttonValiderActionPerformed(ActionEvent evt) {
	}

	private void buttonAnnulerActionPerformed(ActionEvent evt) {
	}

	/**
	 * Preview entry point on the event dispatch thread. The listener ends the JVM when the window
	 * is closed; without it, closing would only dispose the dialog.
	 */
	public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                AskForStringView dialog = new AskForStringView(new javax.swing.JFrame(), true);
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
	 * Setters only reassign fields; the layout keeps showing the original components.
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

	public JLabel getLblTitre() {
		return lblTitre;
	}

	public void setLblTitre(JLabel lblTitre) {
		this.lblTitre = lblTitre;
	}

	public JTextField getTfLibelle() {
		return tfLibelle;
	}

	public void setTfLibelle(JTextField tfLibelle) {
		this.tfLibelle = tfLibelle;
	}

    /**
     * Allouer l'icône aux différents objets
     */
    private void initGui() {
    	
    	buttonValider.setIcon(CocktailConstantes.ICON_VALID);
    	buttonAnnuler.setIcon(CocktailConstantes.ICON_CANCEL);
    	
    }
}
