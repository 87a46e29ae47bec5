/*
 * Builds a Swing dialog for entering or editing an article. It has text fields for title,
 * reference, delivery delay in weeks, guarantee in months, packaging, unit price and maximum
 * quantity, and combo boxes for VAT, nomenclature code and article type. The constructor creates
 * and lays out every component and only then sets the button icons. The class does no data
 * handling of its own: other code can fill the three combo boxes through the NSArray setters, and
 * reach the buttons and fields through the getters to hook actions and read or write values.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.foundation.NSArray;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.zalmerix.sapics.client.utilities.CocktailConstantes;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class ArticleSaisieView extends javax.swing.JDialog {
    
	private static final long serialVersionUID = -4458916728144792149L;
	private JButton btnAnnuler;
    private JButton btnValider;
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    /**
     * After setCodesNomenclatures runs, index 0 holds an empty string meaning no code, so array
     * element i sits at index i+1.
     */
    private JComboBox codesNomenclature;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * The text fields hold raw text. Nothing in this class parses or checks numbers such as price,
     * quantity, weeks or months, so whoever reads them has to.
     */
    private JTextField tfConditionnement;
    private JTextField tfDelaiLivraison;
    private JTextField tfDureeGarantie;
    private JTextField tfIntitule;
    private JTextField tfPrixUnitaire;
    private JTextField tfQuantiteMax;
    private JTextField tfReference;

    /**
     * The combo boxes store the objects passed to the setters. getSelectedItem returns those
     * objects, and the list shows each one's toString.
     */
    private JComboBox tva;
    private JComboBox typesArticle;  
    
    /**
     * initGui has to run after initComponents because it sets icons on the buttons created there.
     * With modal true, setVisible(true) blocks the caller until the dialog is hidden or disposed.
     */
    public ArticleSaisieView(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        initGui();
    }

    /**
     * Components are all created before the layout refers to them. Labels get their text, combo
     * boxes get placeholder models, and the dialog is sized and centred last.
     */
    private void initComponents() {
    	 
    	jLabel2 = new JLabel();
        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        
        btnAnnuler = new JButton();
        btnValider = new JButton();
        jLabel8 = new JLabel();
        tfIntitule = new JTextField();
        jLabel9 = new JLabel();
        tfReference = new JTextField();
        tfDelaiLivraison = new JTextField();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        tfDureeGarantie = new JTextField();
        jLabel10 = new JLabel();
        tfConditionnement = new JTextField();
        tva = new JComboBox<Object>();
        codesNomenclature = new JComboBox<Object>();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jLabel13 = new JLabel();
        tfPrixUnitaire = new JTextField();
        jLabel14 = new JLabel();
        tfQuantiteMax = new JTextField();
        typesArticle = new JComboBox<Object>();
        jLabel4 = new JLabel();

        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setText("Classe SNCF : ");
        // With DO_NOTHING_ON_CLOSE the window's close button leaves the dialog open; only code
        // calling setVisible(false) or dispose closes it. WindowListeners still receive
        // windowClosing.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Saisie / Modification d'un article");

        btnAnnuler.setText("Annuler");

        btnValider.setText("Valider");
        
        jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel8.setText("Intitulé :");

        jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel9.setText("Référence :");

        tfReference.setHorizontalAlignment(SwingConstants.CENTER);

        tfDelaiLivraison.setHorizontalAlignment(SwingConstants.CENTER);

        jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel11.setText("Délais Livraison (Semaines) :");
        
        jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel12.setText("Durée de garantie (Mois) :");

        tfDureeGarantie.setHorizontalAlignment(SwingConstants.CENTER);

        jLabel10.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel10.setText("Conditionnement :");

        tfConditionnement.setHorizontalAlignment(SwingConstants.CENTER);

        // These placeholder items stay until setTvas replaces them. The nomenclature and type
        // combos below work the same way with their own setters.
        tva.setModel(new DefaultComboBoxModel<Object>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        codesNomenclature.setModel(new DefaultComboBoxModel<Object>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel1.setText("T.V.A. :");

        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setText("Code Nomenclature :");

        jLabel13.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel13.setText("Prix Unitaire :");

        tfPrixUnitaire.setHorizontalAlignment(SwingConstants.CENTER);

        jLabel14.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel14.setText("Qté Max :");

        tfQuantiteMax.setHorizontalAlignment(SwingConstants.CENTER);

        typesArticle.setModel(new DefaultComboBoxModel<Object>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel4.setText("Type Article :");

        // This is the swing-layout library's GroupLayout, whose groups are built with add and
        // LayoutStyle gaps rather than the javax.swing method names.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, labels form a right-aligned column and their fields a left-aligned one,
        // and packaging and guarantee sit in a further column right of reference and delay. Price
        // and maximum quantity share a row. The delay field and the VAT, nomenclature and type
        // combos share one width in a non-resizable group, with 120 requested for nomenclature; a
        // gap preferring 146 pixels takes the spare width. The two 96-pixel buttons are pushed
        // right, 18 pixels apart, with 23 after.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(layout.createSequentialGroup()
                        .add(0, 0, Short.MAX_VALUE)
                        .add(btnAnnuler, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(btnValider, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                        .add(23, 23, 23))
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                            .add(jLabel9)
                            .add(jLabel11)
                            .add(jLabel8)
                            .add(jLabel1)
                            .add(jLabel3)
                            .add(layout.createSequentialGroup()
                                .add(jLabel4)
                                .add(2, 2, 2))
                            .add(jLabel13))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(layout.createSequentialGroup()
                                .add(tfPrixUnitaire, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(jLabel14)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(tfQuantiteMax, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE))
                            .add(tfIntitule)
                            .add(layout.createSequentialGroup()
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(layout.createSequentialGroup()
                                        .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                                            .add(GroupLayout.LEADING, codesNomenclature, 0, 120, Short.MAX_VALUE)
                                            .add(GroupLayout.LEADING, tva, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                            .add(GroupLayout.LEADING, tfDelaiLivraison)
                                            .add(GroupLayout.LEADING, typesArticle, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addPreferredGap(LayoutStyle.RELATED, 146, Short.MAX_VALUE))
                                    .add(layout.createSequentialGroup()
                                        .add(tfReference)
                                        .add(32, 32, 32)))
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                        .add(jLabel10)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(tfConditionnement, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                        .add(jLabel12)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(tfDureeGarantie, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)))))
                        .addContainerGap())))
        );

        // Vertically the rows run: title, reference with packaging, delay with guarantee, VAT,
        // nomenclature, type, price with maximum quantity, then the buttons. Rows align on
        // baselines except the type row, which aligns top edges, and 18-pixel gaps separate the
        // larger blocks.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel8)
                    .add(tfIntitule, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel9)
                    .add(tfReference, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel10)
                    .add(tfConditionnement, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel11)
                    .add(tfDelaiLivraison, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel12)
                    .add(tfDureeGarantie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel1)
                    .add(tva, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel3)
                    .add(codesNomenclature, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel4)
                    .add(typesArticle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(tfPrixUnitaire, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel13)
                    .add(jLabel14)
                    .add(tfQuantiteMax, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(btnValider)
                    .add(btnAnnuler))
                .addContainerGap())
        );

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Fixes the dialog at 680 by 340 and centres it on the default screen. On a 1920 by 1080
        // screen the origin is ((1920-680)/2, (1080-340)/2) = (620, 370); a screen smaller than
        // the dialog gives a negative coordinate.
        setBounds((screenSize.width-680)/2, (screenSize.height-340)/2, 680, 340);
    }
    
    /**
     * Preview entry point that opens the dialog, still showing its placeholder combo items, on the
     * event dispatch thread with a fresh JFrame that is never made visible. The dialog ignores
     * close requests, so this windowClosing listener is what lets closing the window end the JVM.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                ArticleSaisieView dialog = new ArticleSaisieView(new javax.swing.JFrame(), true);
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
     * Allouer l'icône aux différents objets
     */
    private void initGui() {
    	
    	// Each button then shows its icon next to the text set in initComponents.
    	btnValider.setIcon(CocktailConstantes.ICON_VALID);
    	btnAnnuler.setIcon(CocktailConstantes.ICON_CANCEL);
    	
    }
    
	/**
	 * Replaces every item with the array's elements in array order. Because the combo is emptied
	 * first, addItem selects the first element: [A, B] gives items A, B with A selected, while an
	 * empty array leaves no item and no selection.
	 */
	public void setTypesArticle(NSArray array)	{
		typesArticle.removeAllItems();
		for (int i=0;i<array.count();i++)
			typesArticle.addItem(array.objectAtIndex(i));
	}
	
	/**
	 * Unlike setTypesArticle, the empty string goes in first, so it becomes the selection after
	 * each refill and no code is the default. An empty array leaves only that entry.
	 */
	public void setCodesNomenclatures(NSArray array)	{
		codesNomenclature.removeAllItems();
		// choix vide : aucun code nomenclature
		codesNomenclature.addItem("");
		for (int i=0;i<array.count();i++)
			codesNomenclature.addItem(array.objectAtIndex(i));
	}

	/**
	 * Fills the VAT combo the same way but without an empty entry. A non-empty array leaves its
	 * first VAT selected; an empty one leaves nothing to select.
	 */
	public void setTvas(NSArray array)	{
		tva.removeAllItems();
		for (int i=0;i<array.count();i++)
			tva.addItem(array.objectAtIndex(i));
	}
	
	/**
	 * The getters return the live components, so listeners added or text set through them act on
	 * the displayed dialog. That is the only route by which the buttons, which get no listeners in
	 * this class, can react to clicks.
	 */
	public JButton getBtnAnnuler() {
		return btnAnnuler;
	}

	/**
	 * Each setter only reassigns its field. The layout keeps the original component on screen, so
	 * after a swap the getter and the dialog refer to different objects.
	 */
	public void setBtnAnnuler(JButton btnAnnuler) {
		this.btnAnnuler = btnAnnuler;
	}

	public JButton getBtnValider() {
		return btnValider;
	}

	public void setBtnValider(JButton btnValider) {
		this.btnValider = btnValider;
	}

	public JComboBox getCodesNomenclature() {
		return codesNomenclature;
	}

	/**
	 * This differs from setCodesNomenclatures by one letter: this one swaps the combo reference,
	 * while that one fills the combo's items.
	 */
	public void setCodesNomenclature(JComboBox codesNomenclature) {
		this.codesNomenclature = codesNomenclature;
	}

	public JTextField getTfConditionnement() {
		return tfConditionnement;
	}

	public void setTfConditionnement(JTextField tfConditionnement) {
		this.tfConditionnement = tfConditionnement;
	}

	public JTextField getTfDelaiLivraison() {
		return tfDelaiLivraison;
	}

	public void setTfDelaiLivraison(JTextField tfDelaiLivraison) {
		this.tfDelaiLivraison = tfDelaiLivraison;
	}

	public JTextField getTfDureeGarantie() {
		return tfDureeGarantie;
	}

	public JComboBox getTypesArticle() {
		return typesArticle;
	}

	/**
	 * Overloads setTypesArticle(NSArray) but replaces the field instead of filling items. A bare
	 * null argument does not compile, since both overloads accept it.
	 */
	public void setTypesArticle(JComboBox typesArticle) {
		this.typesArticle = typesArticle;
	}

	public void setTfDureeGarantie(JTextField tfDureeGarantie) {
		this.tfDureeGarantie = tfDureeGarantie;
	}

	public JTextField getTfIntitule() {
		return tfIntitule;
	}

	public void setTfIntitule(JTextField tfIntitule) {
		this.tfIntitule = tfIntitule;
	}

	public JTextField getTfPrixUnitaire() {
		return tfPrixUnitaire;
	}

	public void setTfPrixUnitaire(JTextField tfPrixUnitaire) {
		this.tfPrixUnitaire = tfPrixUnitaire;
	}

	public JTextField getTfQuantiteMax() {
		return tfQuantiteMax;
	}

	public void setTfQuantiteMax(JTextField tfQuantiteMax) {
		this.tfQuantiteMax = tfQuantiteMax;
	}

	public JTextField getTfReference() {
		return tfReference;
	}

	public void setTfReference(JTextField tfReference) {
		this.tfReference = tfReference;
	}

	public JComboBox getTva() {
		return tva;
	}

	public void setTva(JComboBox tva) {
		this.tva = tva;
	}


}
