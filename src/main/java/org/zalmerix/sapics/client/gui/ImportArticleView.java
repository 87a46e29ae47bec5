/*
 * Builds a dialog that gathers the settings for importing articles from a file. The catalogue and
 * file name are shown read-only, and the user picks a VAT rate, a nomenclature code and a
 * currency, and types warranty and delivery values. A row of combo boxes chooses which column of
 * the file holds the label, reference, price, VAT and nomenclature code. The constructor calls
 * initComponents to create the widgets and lay them out, then initGui to add icons and reset the
 * column combos. The order matters because initGui works on widgets that initComponents creates.
 * Callers load the VAT, nomenclature and currency lists from NSArray values through setTvas,
 * setNomenclatures and setDevises, and read the choices back through the getters.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.foundation.NSArray;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.zalmerix.sapics.client.utilities.CocktailConstantes;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Every widget is kept in a field, so the getters can hand out the live components placed in the
 * layout.
 */
public class ImportArticleView extends javax.swing.JDialog {

	private static final long serialVersionUID = -5018356734761178648L;
	private JButton btnCancel;
	/**
	 * These three fields are protected rather than private, so subclasses in the package tree can
	 * use them directly without the getters.
	 */
	protected JTextField tfCatalogue;
	protected JTextField tfFileName;
	protected JButton btnGetFile;
	private JButton btnImport;
	/**
	 * Holds the nomenclature codes offered for the import, and is cleared and refilled by
	 * setNomenclatures.
	 */
	private JComboBox codesNomenclature;
	private JLabel jLabel1;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel12;
	private JLabel jLabel13;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JSeparator jSeparator1;
	/**
	 * The five popupCol combos each pick a file column index from 0 to 9, and initGui fills them.
	 */
	private JComboBox popupColLibelle;
	private JComboBox popupColPrix;
	private JComboBox popupColReference;
	/**
	 * Unlike the label, reference and price combos, this combo and popupCollCodeNomenclature start
	 * with a "*" entry ahead of the digits.
	 */
	private JComboBox popupColTva;
	private JComboBox popupCollCodeNomenclature;
	/**
	 * Holds the VAT rates, loaded by setTvas.
	 */
	private JComboBox popupTva;
	private JTextField tfGarantie;
	private JTextField tfLivraison;
	/**
	 * Holds the currencies, loaded by setDevises(NSArray).
	 */
	private JComboBox devises;

    /**
     * parent and modal go straight to JDialog, and with modal set to true, setVisible(true) blocks
     * its caller until the dialog is disposed.
     */
    public ImportArticleView(JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
        initGui();
    }

    private void initComponents() {
        tfFileName = new JTextField();
        jLabel1 = new JLabel();
        btnGetFile = new JButton();
        btnImport = new JButton();
        jLabel5 = new JLabel();
        codesNomenclature = new JComboBox();
        btnCancel = new JButton();
        jLabel2 = new JLabel();
        tfCatalogue = new JTextField();
        devises = new JComboBox();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        popupTva = new JComboBox();
        tfGarantie = new JTextField();
        tfLivraison = new JTextField();
        jLabel8 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel9 = new JLabel();
        popupColPrix = new JComboBox();
        jLabel10 = new JLabel();
        popupColLibelle = new JComboBox();
        jLabel11 = new JLabel();
        popupColReference = new JComboBox();
        jSeparator1 = new JSeparator();
        popupColTva = new JComboBox();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        popupCollCodeNomenclature = new JComboBox();

        // Closing the window disposes it, which is the same end state the Import button reaches
        // through dispose().
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle("Import d'articles");

        // The file name can only be set by code through tfFileName or its getter, because the
        // field is neither editable nor enabled.
        tfFileName.setEditable(false);
        tfFileName.setEnabled(false);

        jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel1.setText("Fichier d'articles/options à importer :");

        // btnGetFile gets no text here; initGui gives it only an icon, and the layout gives it a
        // fixed width of 23.
        btnGetFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnGetFileActionPerformed(evt);
            }
        });

        btnImport.setText("Importer");
        btnImport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnImportActionPerformed(evt);
            }
        });

        jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel5.setText("Code Nomenclature :");

        // This starting list stays in codesNomenclature until setNomenclatures clears it and adds
        // the caller's items.
        codesNomenclature.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        btnCancel.setText("Annuler");
        btnCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCancelActionPerformed(evt);
            }
        });

        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setText("CATALOGUE :");

        tfCatalogue.setEditable(false);
        tfCatalogue.setEnabled(false);

        // Like codesNomenclature, this list is replaced only when setDevises(NSArray) is called.
        devises.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel6.setText("Devise :");

        jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel7.setText("TVA :");

        popupTva.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // The listener on a JTextField fires when the user presses Enter in the field, not on each
        // keystroke.
        tfLivraison.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                tfLivraisonActionPerformed(evt);
            }
        });

        jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel8.setText("Garantie :");

        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setText("Livraison :");

        jLabel4.setText("Emplacement des données dans le fichier : ");

        jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel9.setText("Prix : ");

        // initGui empties this model and those of the other four popupCol combos during
        // construction, so these entries are gone before the dialog can be shown.
        popupColPrix.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel10.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel10.setText("Libellé :");

        popupColLibelle.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel11.setText("Référence :");

        popupColReference.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        popupColTva.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel12.setText("TVA");

        jLabel13.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel13.setText("C.N.");

        popupCollCodeNomenclature.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // Widgets fall into three horizontal bands. In the upper band, right-aligned labels share
        // one column and their fields share another, with the main combos fixed at 175 and the
        // file name at 335. The middle band is a row of label and column-combo pairs, each combo
        // 70 wide. The last band holds the Cancel and Import buttons, 101 wide each and pushed to
        // the right edge.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jSeparator1)
                    .add(jLabel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                                .add(GroupLayout.LEADING, layout.createSequentialGroup()
                                    .add(jLabel2, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.RELATED)
                                    .add(tfCatalogue))
                                .add(layout.createSequentialGroup()
                                    .add(layout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(jLabel7)
                                        .add(jLabel1)
                                        .add(jLabel5)
                                        .add(jLabel6))
                                    .addPreferredGap(LayoutStyle.RELATED)
                                    .add(layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(layout.createSequentialGroup()
                                            .add(1, 1, 1)
                                            .add(devises, GroupLayout.PREFERRED_SIZE, 175, GroupLayout.PREFERRED_SIZE))
                                        .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                                            .add(layout.createSequentialGroup()
                                                .add(tfFileName, GroupLayout.PREFERRED_SIZE, 335, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(btnGetFile, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                                            .add(layout.createSequentialGroup()
                                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                    .add(layout.createSequentialGroup()
                                                        .add(popupTva, GroupLayout.PREFERRED_SIZE, 175, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .add(jLabel8))
                                                    .add(layout.createSequentialGroup()
                                                        .add(codesNomenclature, GroupLayout.PREFERRED_SIZE, 175, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .add(jLabel3)))
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                                                    .add(tfLivraison)
                                                    .add(tfGarantie, GroupLayout.DEFAULT_SIZE, 52, Short.MAX_VALUE)))))))
                            .add(layout.createSequentialGroup()
                                .add(jLabel10)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(popupColLibelle, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(jLabel11, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(popupColReference, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(jLabel9, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(popupColPrix, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(jLabel12)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(popupColTva, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(jLabel13)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(popupCollCodeNomenclature, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                .add(btnCancel, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(btnImport, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)))
                        .add(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Rows are stacked with fixed 18-pixel gaps. The catalogue and file rows align on CENTER
        // because the file row holds btnGetFile at a fixed height of 22, while the other rows line
        // their labels and fields up on BASELINE.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.CENTER)
                    .add(jLabel2)
                    .add(tfCatalogue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.CENTER)
                    .add(jLabel1)
                    .add(tfFileName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(btnGetFile, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(popupTva, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel7)
                    .add(tfGarantie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel8))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel5)
                    .add(codesNomenclature, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel3)
                    .add(tfLivraison, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel6)
                    .add(devises, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel4)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel10)
                    .add(popupColLibelle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel11)
                    .add(popupColReference, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel9)
                    .add(popupColPrix, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel12)
                    .add(popupColTva, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel13)
                    .add(popupCollCodeNomenclature, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(btnImport)
                    .add(btnCancel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // setBounds fixes the size at 646 by 383 and centres the dialog. On a 1920 by 1080 screen,
        // for example, the corner goes to x = (1920-646)/2 = 637 and y = (1080-383)/2 = 348.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-646)/2, (screenSize.height-383)/2, 646, 383);
    }

    private void btnGetFileActionPerformed(ActionEvent evt) {
    }

    /**
     * When the dialog is modal, dispose() ends the blocking setVisible(true) call, so control
     * returns to the code that opened it.
     */
    private void btnImportActionPerformed(ActionEvent evt) {
    	dispose();
    }

    private void btnCancelActionPerformed(ActionEvent evt) {
    }

    private void tfLivraisonActionPerformed(ActionEvent evt) {
    }

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // The dialog is built and shown on the Swing event thread, as Swing components require.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
     
                // A new, unshown JDialog serves as the owner, so the dialog can run on its own as
                // a modal window.
                ImportArticleView dialog = new ImportArticleView(new javax.swing.JDialog(), true);
                // Closing the window by its title bar ends the JVM; windowClosing fires before the
                // DISPOSE_ON_CLOSE action runs.
                dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * setTvas clears the combo, then appends each NSArray element in order, so the combo shows
     * each element's toString and getSelectedItem returns the element itself. DefaultComboBoxModel
     * selects the first item added to an empty list. An empty array leaves the combo empty with no
     * selection, and a null array fails at liste.count() after the old items are already removed.
     */
    public void setTvas(NSArray liste)
    {
    	popupTva.removeAllItems();
    	for (int i = 0;i < liste.count(); i++)
    		popupTva.addItem(liste.objectAtIndex(i));
    }
    
    /**
     * setNomenclatures follows the same clear-then-append steps as setTvas, but targets
     * codesNomenclature.
     */
    public void setNomenclatures(NSArray liste)
    {
    	codesNomenclature.removeAllItems();
    	for (int i = 0;i < liste.count(); i++)
    		codesNomenclature.addItem(liste.objectAtIndex(i));

    }
    

	/**
	 * initGui must run after initComponents, since it calls methods on the buttons and combos
	 * created there.
	 */
	private void initGui() {
		
		// Images des boutons
    	btnImport.setIcon(CocktailConstantes.ICON_DOWNLOAD_16);
    	btnGetFile.setIcon(CocktailConstantes.ICON_SELECT_16);
    	btnCancel.setIcon(CocktailConstantes.ICON_CANCEL);
    	
    	
    	// Remplissage des CBox qui peuvent servir de sélection dans un tableau
    	popupColLibelle.removeAllItems();
    	popupColPrix.removeAllItems();
    	popupColReference.removeAllItems();
    	popupColTva.removeAllItems();
    	popupCollCodeNomenclature.removeAllItems();
    	
    	// Ajout d'une valeur vide pour les colonnes TVA et C.N.
    	popupColTva.addItem("*");
    	popupCollCodeNomenclature.addItem("*");
    	
    	// Column choices run only from "0" to "9", and they are strings, so a caller needs
    	// Integer.parseInt on the selected item to get a number.
    	for (int i = 0;i < 10; i++)
    	{
    		popupColLibelle.addItem(String.valueOf(i));
    		popupColReference.addItem(String.valueOf(i));
    		popupColPrix.addItem(String.valueOf(i));
    		popupColTva.addItem(String.valueOf(i));
    		popupCollCodeNomenclature.addItem(String.valueOf(i));
    	}

	}

	public JButton getBtnCancel() {
		return btnCancel;
	}

	/**
	 * Each setter only replaces the field. The component already added to the layout stays on
	 * screen with its listeners, so later getters return an object that is not displayed.
	 */
	public void setBtnCancel(JButton btnCancel) {
		this.btnCancel = btnCancel;
	}

	public JTextField getTfCatalogue() {
		return tfCatalogue;
	}

	public void setTfCatalogue(JTextField tfCatalogue) {
		this.tfCatalogue = tfCatalogue;
	}

	public JTextField getTfFileName() {
		return tfFileName;
	}

	public void setTfFileName(JTextField tfFileName) {
		this.tfFileName = tfFileName;
	}

	public JButton getBtnGetFile() {
		return btnGetFile;
	}

	public void setBtnGetFile(JButton btnGetFile) {
		this.btnGetFile = btnGetFile;
	}

	/**
	 * Returns the Import button; its own listener already disposes the dialog, and any listener
	 * added by other code runs alongside it.
	 */
	public JButton getBtnImport() {
		return btnImport;
	}

	public JTextField getTfGarantie() {
		return tfGarantie;
	}

	public void setTfGarantie(JTextField tfGarantie) {
		this.tfGarantie = tfGarantie;
	}

	public JTextField getTfLivraison() {
		return tfLivraison;
	}

	public void setTfLivraison(JTextField tfLivraison) {
		this.tfLivraison = tfLivraison;
	}

	public JComboBox getPopupTva() {
		return popupTva;
	}

	public void setPopupTva(JComboBox popupTva) {
		this.popupTva = popupTva;
	}

	public JComboBox getDevises() {
		return devises;
	}

	public void setDevises(JComboBox devises) {
		this.devises = devises;
	}

	public void setBtnImport(JButton btnImport) {
		this.btnImport = btnImport;
	}

	public JComboBox getCodesNomenclature() {
		return codesNomenclature;
	}

	public JComboBox getPopupColLibelle() {
		return popupColLibelle;
	}

	public void setPopupColLibelle(JComboBox popupColLibelle) {
		this.popupColLibelle = popupColLibelle;
	}

	public JComboBox getPopupColPrix() {
		return popupColPrix;
	}

	public void setPopupColPrix(JComboBox popupColPrix) {
		this.popupColPrix = popupColPrix;
	}

	public JComboBox getPopupColTva() {
		return popupColTva;
	}

	public void setPopupColTva(JComboBox popupColTva) {
		this.popupColTva = popupColTva;
	}

	public JComboBox getPopupCollCodeNomenclature() {
		return popupCollCodeNomenclature;
	}

	public void setPopupCollCodeNomenclature(JComboBox popupCollCodeNomenclature) {
		this.popupCollCodeNomenclature = popupCollCodeNomenclature;
	}

	public JComboBox getPopupColReference() {
		return popupColReference;
	}

	public void setPopupColReference(JComboBox popupColReference) {
		this.popupColReference = popupColReference;
	}

	public void setCodesNomenclature(JComboBox codesNomenclature) {
		this.codesNomenclature = codesNomenclature;
	}

	/**
	 * setDevises(NSArray) overloads setDevises(JComboBox), so a bare null argument would not
	 * compile without a cast. It clears and refills the currency combo the same way setTvas does.
	 */
	public void setDevises(NSArray liste) {
		devises.removeAllItems();
    	for (int i = 0;i < liste.count(); i++)
    		devises.addItem(liste.objectAtIndex(i));
	}
	

}
