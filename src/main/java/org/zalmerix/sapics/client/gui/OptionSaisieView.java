/*
 * Builds a fixed-size Swing dialog for entering or editing an option. An article field sits on its
 * own row above a separator, followed by text fields for title, reference, packaging, delivery
 * delay, warranty, unit price and maximum quantity, and combo boxes for VAT, nomenclature code and
 * article type. The constructor runs initComponents to create and lay out every widget, then
 * initGui to put icons on the two buttons. The dialog attaches no listeners to Valider or Annuler.
 * Outside code reaches each widget through the getters, wires the buttons, loads the VAT and
 * article-type lists with setTvas and setTypesArticle, and reads the entered values back.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.foundation.NSArray;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.zalmerix.sapics.client.utilities.CocktailConstantes;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class OptionSaisieView extends JDialog {

	private static final long serialVersionUID = -4458916728144792149L;
	private JButton btnAnnuler;
    private JButton btnValider;
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    /**
     * Unlike tva and typesArticle, no method in this class reloads its entries, so callers change
     * them through getCodesNomenclature.
     */
    private JComboBox codesNomenclature;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JSeparator jSeparator1;
    /**
     * Shown on its own row above the separator; together with its label it spans the whole dialog
     * width.
     */
    private JTextField tfArticle;
    private JTextField tfConditionnement;
    private JTextField tfDelaiLivraison;
    private JTextField tfDureeGarantie;
    private JTextField tfIntitule;
    private JTextField tfPrixUnitaire;
    private JTextField tfQuantiteMax;
    private JTextField tfReference;
    /**
     * Holds whatever objects setTvas receives. addItem stores them as they are, so the combo
     * renders each with toString and getSelectedItem returns that same object rather than a
     * String.
     */
    private JComboBox tva;
    /**
     * Loaded by setTypesArticle(NSArray) in the same way as tva, so getSelectedItem yields one of
     * the objects from the array passed in.
     */
    private JComboBox typesArticle;

    /**
     * Creates new form OptionSaisieView
     */
    public OptionSaisieView(Frame parent, boolean modal) {
        // With modal true, a later setVisible(true) blocks the calling code until the dialog is
        // hidden.
        super(parent, modal);
        initComponents();
        
        // Must run after initComponents, because it sets icons on buttons that initComponents
        // creates; in the other order the fields are still null and this throws
        // NullPointerException.
        initGui();
        
        
        
    }

 

    /**
     * Called once from the constructor: creates every widget, sets texts and alignments, builds
     * the GroupLayout, then sizes and centres the dialog.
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
        tva = new JComboBox<>();
        codesNomenclature = new JComboBox<>();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jLabel13 = new JLabel();
        tfPrixUnitaire = new JTextField();
        jLabel14 = new JLabel();
        tfQuantiteMax = new JTextField();
        typesArticle = new JComboBox<>();
        jLabel4 = new JLabel();
        jLabel15 = new JLabel();
        tfArticle = new JTextField();
        jSeparator1 = new JSeparator();

        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setText("Classe SNCF : ");

        // With DO_NOTHING_ON_CLOSE, the close box neither hides nor disposes the dialog. Closing
        // happens only through a WindowListener's windowClosing, as main adds, or through code
        // that calls setVisible(false) or dispose.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Saisie / Modification d'une OPTION");
        // Because the window can't be resized, it stays at the 539 by 425 set at the end of this
        // method, and the stretchable gaps in the layout absorb any difference from the preferred
        // sizes.
        setResizable(false);

        btnAnnuler.setText("Annuler");

        btnValider.setText("Valider");

        jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel8.setText("Intitulé :");

        tfIntitule.setHorizontalAlignment(SwingConstants.CENTER);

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

        // Starts with four literal entries; setTvas removes them all before adding the caller's
        // list, so they are seen only if setTvas is never called.
        tva.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // These four literal entries stay until a caller replaces the model through
        // getCodesNomenclature.
        codesNomenclature.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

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

        // Like tva, these entries are cleared by setTypesArticle(NSArray) before the caller's
        // array is added.
        typesArticle.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel4.setText("Type Article :");

        jLabel15.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel15.setText("ARTICLE : ");

        tfArticle.setHorizontalAlignment(SwingConstants.CENTER);

        // Uses GroupLayout and LayoutStyle from org.jdesktop.layout, whose constants (LEADING,
        // TRAILING, BASELINE, RELATED, UNRELATED) belong to that library and not to
        // javax.swing.GroupLayout.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Every component added here must also appear in the vertical group, or GroupLayout throws
        // IllegalStateException at layout time. A maximum of Short.MAX_VALUE lets a widget stretch, while
        // PREFERRED_SIZE on both ends fixes its width. The button row starts with a gap of
        // preferred 315 that can grow, which keeps Annuler and Valider against the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel1, GroupLayout.DEFAULT_SIZE, 165, Short.MAX_VALUE)
                    .add(jLabel11, GroupLayout.DEFAULT_SIZE, 165, Short.MAX_VALUE)
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(jLabel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(jLabel9, GroupLayout.PREFERRED_SIZE, 154, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(10, 10, 10)
                        .add(jLabel3, GroupLayout.DEFAULT_SIZE, 155, Short.MAX_VALUE))
                    .add(GroupLayout.TRAILING, jLabel4, GroupLayout.DEFAULT_SIZE, 165, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(tfIntitule, GroupLayout.DEFAULT_SIZE, 334, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(tfReference)
                            .add(tfDelaiLivraison, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                        .add(44, 44, 44)
                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                            .add(jLabel10, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                            .add(jLabel12, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(tfDureeGarantie)
                            .add(tfConditionnement, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)))
                    .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                        .add(GroupLayout.LEADING, typesArticle, 0,GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(GroupLayout.LEADING, tva, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(GroupLayout.LEADING, codesNomenclature, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
            .add(jSeparator1, GroupLayout.DEFAULT_SIZE, 523, Short.MAX_VALUE)
            .add(layout.createSequentialGroup()
                .add(jLabel15, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfArticle, GroupLayout.DEFAULT_SIZE, 428, Short.MAX_VALUE)
                .addContainerGap())
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel13, GroupLayout.DEFAULT_SIZE, 171, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfPrixUnitaire, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel14, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfQuantiteMax, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                .add(122, 122, 122))
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap(315, Short.MAX_VALUE)
                .add(btnAnnuler, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(btnValider, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Rows run top to bottom: article, separator, title, reference with packaging, delivery
        // delay with warranty, VAT, nomenclature code, article type, price with maximum quantity,
        // then the buttons. BASELINE groups line each label up with its field's text. The gap
        // before the buttons prefers 63 and can grow, so any spare height lands there and the
        // buttons stay at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel15)
                    .add(tfArticle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(11, 11, 11)
                .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .add(9, 9, 9)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel8)
                    .add(tfIntitule, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel9)
                    .add(tfReference, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(tfConditionnement, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel10))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel11)
                    .add(tfDureeGarantie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(tfDelaiLivraison, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel12))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(tva, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel1))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(codesNomenclature, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel3))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel4)
                    .add(typesArticle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel13)
                    .add(tfPrixUnitaire, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel14)
                    .add(tfQuantiteMax, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED, 63, Short.MAX_VALUE)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(btnValider)
                    .add(btnAnnuler))
                .addContainerGap())
        );

        // Centres the fixed window on the default screen. For example, on a 1920 by 1080 screen, x
        // = (1920-539)/2 = 690 and y = (1080-425)/2 = 327, because integer division drops the
        // half. On a screen smaller than the dialog the result goes negative and part of the
        // window starts off-screen.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-539)/2, (screenSize.height-425)/2, 539, 425);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        EventQueue.invokeLater(new Runnable() {
            // Runs on the event dispatch thread through invokeLater, where Swing components must
            // be created and shown. A new JFrame that is never made visible serves only as the
            // dialog's owner.
            public void run() {
                OptionSaisieView dialog = new OptionSaisieView(new JFrame(), true);
                // The dialog ignores its close box itself, so this listener is what ends the
                // program when the window is closed.
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        // Stops the whole JVM, including the invisible owner frame, which would
                        // otherwise keep running.
                        System.exit(0);
                    }
                });
                // Because the dialog is modal, this call blocks inside the Runnable until the
                // dialog is hidden, while Swing keeps processing events for it.
                dialog.setVisible(true);
            }
        });
    }

 

	/**
	 * Only adds icons from CocktailConstantes. The buttons already carry the texts Valider and
	 * Annuler, so each shows an icon and text.
	 */
	private void initGui() {


		btnValider.setIcon(CocktailConstantes.ICON_VALID);
		btnAnnuler.setIcon(CocktailConstantes.ICON_CANCEL);
		
	}
	/**
	 * Clears the combo, then appends each element of liste in index order from 0 to count()-1. An
	 * empty array leaves the combo empty, and duplicates are added twice. A null liste throws
	 * NullPointerException at liste.count(), after the combo has already been cleared. Adding the
	 * first non-null item to the emptied model selects it, so element 0 ends up selected. Call it
	 * on the event dispatch thread, since removeAllItems and addItem fire events to the combo's
	 * listeners.
	 */
	public void setTypesArticle(NSArray liste) {

		typesArticle.removeAllItems();

		for (int i = 0; i < liste.count(); i++) {
			typesArticle.addItem(liste.objectAtIndex(i));
		}
	}
	/**
	 * Works like setTypesArticle on the VAT combo: clear, then append in order, leaving element 0
	 * selected. To show a different VAT as selected, set the selection after this call.
	 */
	public void setTvas(NSArray liste) {

		tva.removeAllItems();

		for (int i = 0; i < liste.count(); i++) {
			tva.addItem(liste.objectAtIndex(i));
		}
	}
	
	/**
	 * The caller attaches its own ActionListener here to react to cancellation.
	 */
	public JButton getBtnAnnuler() {
		return btnAnnuler;
	}

	/**
	 * Reassigns only the field. The button laid out by initComponents stays on screen with its
	 * icon, while later calls to getBtnAnnuler return the object passed in.
	 */
	public void setBtnAnnuler(JButton btnAnnuler) {
		this.btnAnnuler = btnAnnuler;
	}

	/**
	 * The caller attaches its own ActionListener here to validate and save the entered values.
	 */
	public JButton getBtnValider() {
		return btnValider;
	}

	public void setBtnValider(JButton btnValider) {
		this.btnValider = btnValider;
	}

	public JComboBox getCodesNomenclature() {
		return codesNomenclature;
	}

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
	 * Overloads setTypesArticle(NSArray). After this swap, the NSArray version loads items into
	 * the combo given here, not the one shown in the dialog.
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

	/**
	 * Returns the field itself. No numeric parsing or range check happens in this class, so
	 * callers convert and check its text.
	 */
	public JTextField getTfPrixUnitaire() {
		return tfPrixUnitaire;
	}

	public JTextField getTfArticle() {
		return tfArticle;
	}

	public void setTfArticle(JTextField tfArticle) {
		this.tfArticle = tfArticle;
	}

	public void setTfPrixUnitaire(JTextField tfPrixUnitaire) {
		this.tfPrixUnitaire = tfPrixUnitaire;
	}

	/**
	 * As with the unit price, the text is returned as typed, and converting it to a quantity is up
	 * to the caller.
	 */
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

	/**
	 * After this call, setTvas fills the combo passed here rather than the one laid out in the
	 * dialog.
	 */
	public void setTva(JComboBox tva) {
		this.tva = tva;
	}
}
