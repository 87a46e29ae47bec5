/*
 * Builds a dialog for entering or editing a nomenclature code. The constructor runs initComponents
 * to create, lay out, size and centre every widget, then runs initGui to put icons on the two
 * buttons. The dialog itself neither validates nor saves anything. Callers fill the type combo
 * through setTypesCodes, read or drive every widget through the getters, and attach their own
 * listeners to Annuler and Valider, which get none here. Because closing the window is set to do
 * nothing, the caller also decides when the dialog goes away.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.foundation.NSArray;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.zalmerix.sapics.client.utilities.CocktailConstantes;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class CodeNomenclatureSaisieView extends javax.swing.JDialog {
	private static final long serialVersionUID = -4458916728144792149L;

	/**
	 * Multi-line free text for the detail; it is shown inside jScrollPane1, so it scrolls instead
	 * of growing the dialog.
	 */
	private JTextArea areaDetail;
    private JButton btnAnnuler;
    private JButton btnValider;
    private JCheckBox check3Cmp;
    private JCheckBox checkAutres;
    private JCheckBox checkMonopole;
    private JCheckBox checkRecherche;
    private JLabel jLabel1;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    /**
     * Domaine and Famille fields sit in their own small panels (jPanel2, jPanel3), grouped side by
     * side in jPanel1 under the title banner.
     */
    private JTextField tfDomaine;
    private JTextField tfFamille;
    private JTextField tfLibelle;
    private JTextField tfMontant;
    /**
     * Coloured, non-editable banner across the top of the dialog; its text is the only place the
     * dialog states its mode.
     */
    private JTextField tfTitre;
    /**
     * Raw JComboBox whose items are whatever objects setTypesCodes adds, shown through their
     * toString.
     */
    private JComboBox typeCode;
  
    /**
     * initComponents must run before initGui, because initGui sets icons on buttons that only
     * exist once initComponents has created them; swapping the calls would throw a
     * NullPointerException.
     */
    public CodeNomenclatureSaisieView(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        
        initGui();
        
    }
                              
    /**
     * Works in four stages: create all widgets, set their text, sizes and listeners, build the
     * GroupLayouts, then pack and centre the window.
     */
    private void initComponents() {

    	btnAnnuler = new JButton();
        btnValider = new JButton();
        jScrollPane1 = new JScrollPane();
        areaDetail = new JTextArea();
        jLabel16 = new JLabel();
        typeCode = new JComboBox<>();
        jLabel17 = new JLabel();
        tfMontant = new JTextField();
        tfTitre = new JTextField();
        jLabel21 = new JLabel();
        tfLibelle = new JTextField();
        jLabel22 = new JLabel();
        checkRecherche = new JCheckBox();
        check3Cmp = new JCheckBox();
        checkMonopole = new JCheckBox();
        checkAutres = new JCheckBox();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel18 = new JLabel();
        tfDomaine = new JTextField();
        jPanel3 = new JPanel();
        tfFamille = new JTextField();
        jLabel19 = new JLabel();
        jLabel1 = new JLabel();

        // Clicking the window's close box neither hides nor disposes the dialog; some
        // WindowListener (as in main) must do it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Saisie/Modification d'un Code Nomenclature");
        setMinimumSize(new java.awt.Dimension(550, 580));

        btnAnnuler.setText("Annuler");

        btnValider.setText("Valider");

        areaDetail.setColumns(15);
        areaDetail.setLineWrap(true);
        areaDetail.setRows(5);
        jScrollPane1.setViewportView(areaDetail);

        jLabel16.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel16.setText("Type code");

        // Placeholder entries only; setTypesCodes clears them with removeAllItems before adding
        // the real types.
        typeCode.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel17.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel17.setText("Montant");

        tfMontant.setHorizontalAlignment(SwingConstants.RIGHT);
        tfMontant.setPreferredSize(new java.awt.Dimension(96, 28));

        // The banner only displays text, but it still gets an ActionListener whose handler is
        // empty.
        tfTitre.setEditable(false);
        tfTitre.setBackground(new java.awt.Color(153, 153, 255));
        tfTitre.setForeground(CocktailConstantes.BG_COLOR_WHITE);
        tfTitre.setHorizontalAlignment(SwingConstants.CENTER);
        tfTitre.setText("Saisie d'un nouveau code nomenclature");
        tfTitre.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tfTitreActionPerformed(evt);
            }
        });

        jLabel21.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel21.setText("Libellé");

        // Maximum equals preferred (413x28), and the layout adds the field with PREFERRED_SIZE as
        // maximum, so the field stays 413 wide when the dialog widens.
        tfLibelle.setMaximumSize(new java.awt.Dimension(413, 28));
        tfLibelle.setPreferredSize(new java.awt.Dimension(413, 28));
        tfLibelle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tfLibelleActionPerformed(evt);
            }
        });

        jLabel22.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel22.setText("Détail");

        checkRecherche.setText("Recherche");

        check3Cmp.setText("3 CMP");

        checkMonopole.setText("Monopole");

        checkAutres.setText("Autres");

        // jPanel2 stacks the Domaine label over its field; jPanel1 keeps the default JPanel
        // layout, so jPanel2 and jPanel3 are placed in a row.
        jPanel2.setMaximumSize(new java.awt.Dimension(100, 70));
        jPanel2.setMinimumSize(new java.awt.Dimension(100, 70));

        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel18.setText("Domaine");

        tfDomaine.setHorizontalAlignment(SwingConstants.CENTER);
        tfDomaine.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tfDomaineActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
        		jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(tfDomaine, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel18))
                )
        );

        // Linking the sizes makes the label exactly as wide as the 66-pixel field, so the centred
        // "Domaine" text sits centred over the field.
        jPanel2Layout.linkSize(new Component[] {jLabel18, tfDomaine}, GroupLayout.HORIZONTAL);

        jPanel2Layout.setVerticalGroup(
        		jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel18)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfDomaine, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        jPanel1.add(jPanel2);

        jPanel3.setMaximumSize(new java.awt.Dimension(100, 70));
        jPanel3.setMinimumSize(new java.awt.Dimension(100, 70));

        tfFamille.setHorizontalAlignment(SwingConstants.CENTER);
        tfFamille.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tfFamilleActionPerformed(evt);
            }
        });

        jLabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel19.setText("Famille");
        jLabel19.setMaximumSize(new java.awt.Dimension(56, 16));
        jLabel19.setMinimumSize(new java.awt.Dimension(56, 16));
        jLabel19.setPreferredSize(new java.awt.Dimension(56, 16));

        // The left container gap is flexible (DEFAULT_SIZE to Short.MAX_VALUE) and the right gap
        // is 0, so extra width goes to the left and the label/field column hugs the panel's right
        // edge.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
        		jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jPanel3Layout.createParallelGroup(GroupLayout.CENTER)
                    .add(jLabel19, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                    .add(tfFamille, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                )
                .add(0, 0, 0)
                )
        );
        // The final add(0, 0, 0) leaves no bottom margin under tfFamille, unlike the default
        // container gap above the label.
        jPanel3Layout.setVerticalGroup(
        		jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfFamille, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(0, 0, 0))
        );

        jPanel1.add(jPanel3);

        // "Type achat" labels the row of four checkboxes; the vertical group aligns it on their
        // baseline.
        jLabel1.setText("Type achat");

        // Horizontally the content is a title spanning the full width, then a column of
        // right-aligned labels, an 18-pixel gap and a column of inputs, with jPanel1 on its own
        // full-width row.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
        		layout.createParallelGroup(GroupLayout.LEADING)
            .add(tfTitre)
            .add(layout.createSequentialGroup()
                .add(6, 6, 6)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, jLabel21)
                    .add(GroupLayout.TRAILING, jLabel22)
                    .add(GroupLayout.TRAILING, jLabel17)
                    .add(GroupLayout.TRAILING, jLabel1)
                    .add(GroupLayout.TRAILING, jLabel16))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(typeCode, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE)
                    .add(tfMontant, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(layout.createSequentialGroup()
                        .add(checkRecherche)
                        .add(18, 18, 18)
                        .add(check3Cmp)
                        .add(18, 18, 18)
                        .add(checkMonopole)
                        .add(18, 18, 18)
                        .add(checkAutres))
                    .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                        .add(layout.createSequentialGroup()
                            .add(btnAnnuler, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(btnValider, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE))
                        .add(jScrollPane1)
                        .add(GroupLayout.LEADING, tfLibelle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(28, Short.MAX_VALUE))
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Vertically, from top to bottom: title, jPanel1, then Libellé, Type code, Montant and the
        // checkbox row, each separated by 18 pixels, a 21-pixel gap, a 200-pixel detail area, and
        // the buttons.
        layout.setVerticalGroup(
        		layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .add(tfTitre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel21)
                    .add(tfLibelle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel16)
                    .add(typeCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel17)
                    .add(tfMontant, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(checkRecherche)
                    .add(check3Cmp)
                    .add(checkMonopole)
                    .add(checkAutres)
                    .add(jLabel1))
                .add(21, 21, 21)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel22)
                    .add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(btnValider)
                    .add(btnAnnuler))
                .addContainerGap())
        );

        // pack must come before getSize so the centring uses the laid-out size; e.g. a 1920x1080
        // screen and a 550x600 dialog give location ((1920-550)/2, (1080-600)/2) = (685, 240).
        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dialogSize = getSize();
        setLocation((screenSize.width - dialogSize.width)/ 2, (screenSize.height - dialogSize.height) / 2);
    }

    /**
     * This handler and the three below receive Enter presses from their fields through the
     * listeners set in initComponents; their bodies are empty.
     */
    private void tfTitreActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void tfDomaineActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void tfFamilleActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void tfLibelleActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Runs the dialog alone on the event dispatch thread, with a throwaway JFrame as parent.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                CodeNomenclatureSaisieView dialog = new CodeNomenclatureSaisieView(new javax.swing.JFrame(), true);
                // The dialog ignores the close box, so this listener is what ends the program when
                // the window is closed.
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

	/**
	 * Clears the combo, then adds the elements of liste in index order, e.g. three elements go in
	 * at positions 0, 1 and 2. The default combo model selects the first item added, so the first
	 * type ends up preselected. An empty liste leaves the combo empty, and a null liste throws on
	 * count().
	 */
	public void setTypesCodes(NSArray liste) {
		typeCode.removeAllItems();
		for (int i=0;i<liste.count();i++)
			typeCode.addItem(liste.objectAtIndex(i));
	}


	
	 /**
	  * The getters below give callers direct access to the live widgets, which is how values are
	  * read, set and wired from outside.
	  */
	 public JTextArea getAreaDetail() {
			return areaDetail;
		}

	/**
	 * Each setter replaces only the field reference; the component already added to the layout in
	 * initComponents stays the one on screen.
	 */
	public void setAreaDetail(JTextArea areaDetail) {
			this.areaDetail = areaDetail;
		}

	public JButton getBtnAnnuler() {
			return btnAnnuler;
		}

	public void setBtnAnnuler(JButton btnAnnuler) {
			this.btnAnnuler = btnAnnuler;
		}

	public JButton getBtnValider() {
			return btnValider;
		}

	public void setBtnValider(JButton btnValider) {
			this.btnValider = btnValider;
		}

	public JCheckBox getCheck3Cmp() {
			return check3Cmp;
		}

	public void setCheck3Cmp(JCheckBox check3Cmp) {
			this.check3Cmp = check3Cmp;
		}

	public JCheckBox getCheckAutres() {
			return checkAutres;
		}

	public void setCheckAutres(JCheckBox checkAutres) {
			this.checkAutres = checkAutres;
		}

	public JCheckBox getCheckMonopole() {
			return checkMonopole;
		}

	public void setCheckMonopole(JCheckBox checkMonopole) {
			this.checkMonopole = checkMonopole;
		}

	public JCheckBox getCheckRecherche() {
			return checkRecherche;
		}

	public void setCheckRecherche(JCheckBox checkRecherche) {
			this.checkRecherche = checkRecherche;
		}
	 public JTextField getTfDomaine() {
			return tfDomaine;
		}

	public void setTfDomaine(JTextField tfDomaine) {
			this.tfDomaine = tfDomaine;
		}

	public JTextField getTfFamille() {
			return tfFamille;
		}

	public void setTfFamille(JTextField tfFamille) {
			this.tfFamille = tfFamille;
		}

	public JTextField getTfLibelle() {
			return tfLibelle;
		}

	public void setTfLibelle(JTextField tfLibelle) {
			this.tfLibelle = tfLibelle;
		}

	public JTextField getTfMontant() {
			return tfMontant;
		}

	public void setTfMontant(JTextField tfMontant) {
			this.tfMontant = tfMontant;
		}

	public JTextField getTfTitre() {
			return tfTitre;
		}

	public void setTfTitre(JTextField tfTitre) {
			this.tfTitre = tfTitre;
		}

	/**
	 * Raw type, matching setTypesCodes, which adds arbitrary objects.
	 */
	public JComboBox getTypeCode() {
			return typeCode;
		}

	public void setTypeCode(JComboBox typeCode) {
			this.typeCode = typeCode;
		}


	/**
	 * Requires initComponents to have run, since it dereferences both buttons.
	 */
	private void initGui() {
		btnValider.setIcon(CocktailConstantes.ICON_VALID);
    	btnAnnuler.setIcon(CocktailConstantes.ICON_CANCEL);
		
	}
}
