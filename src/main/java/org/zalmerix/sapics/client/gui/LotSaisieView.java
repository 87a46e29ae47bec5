/*
 * Builds a Swing dialog for entering one lot (dates, amount, label, status flags) and for listing
 * and entering its revisions and amendments. The constructor stores the display group and lays out
 * every widget in initComponents. It then runs initGui, which gives the buttons their icons and
 * builds a sortable table whose five columns read from that display group. Most buttons get no
 * listener here; the public getters expose each widget so that field values and listeners can be
 * handled outside this class. initComponents must run before initGui, because initGui dereferences
 * the components created there.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.eointerface.EODisplayGroup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import org.zalmerix.sapics.client.swing.TableSorter;
import org.zalmerix.sapics.client.swing.ZEOTable;
import org.zalmerix.sapics.client.swing.ZEOTableModel;
import org.zalmerix.sapics.client.swing.ZEOTableModelColumn;
import org.zalmerix.sapics.client.utilities.CocktailConstantes;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Extends JDialog directly, so the parent frame and modality given to the constructor go straight
 * to the superclass constructor.
 */
public class LotSaisieView extends javax.swing.JDialog {

	private static final long serialVersionUID = -4458916728144792149L;
	
	/**
	 * Display group behind the revisions table; it is assigned before initGui runs because every
	 * table column and the table model are built from it.
	 */
	private EODisplayGroup eod;

    /**
     * Table, model and sorter stay null until initGui fills them; the table displays the sorter,
     * which in turn wraps the model.
     */
    protected ZEOTable 				myEOTable;
    protected ZEOTableModel 		myTableModel;
    protected TableSorter 			myTableSorter;

	private JTextArea areaIntitule;
	private JButton btnAddRevision;
	private JButton btnAnnuler;
	private JButton btnAnnulerRevision;
	private JButton btnFermer;
	private JButton btnGetDebut;
	private JButton btnGetFin;
	private JButton btnModifierRevision;
	private JButton btnSupprimerRevision;
	private JButton btnValider;
	private JButton btnValiderRevision;
	/**
	 * buttonGroup1 makes Avenant and Révision mutually exclusive, with neither chosen at start;
	 * buttonGroup2 does the same for Valide and Invalide, with Valide preselected in
	 * initComponents.
	 */
	private ButtonGroup buttonGroup1;
	private ButtonGroup buttonGroup2;
	private JRadioButton checkAvenant;
	private JCheckBox checkCatalogue;
	private JRadioButton checkInvalide;
	private JCheckBox checkLotABonDeCommande;
	private JRadioButton checkRevision;
	private JRadioButton checkValide;
	private JLabel jLabel1;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel12;
	private JLabel jLabel2;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JPanel jPanel1;
	private JScrollPane jScrollPane1;
	private JTextField tfDebut;
	private JTextField tfFin;
	private JTextField tfLibelleRevision;
	private JTextField tfMontant;
	private JTextField tfMontantRevision;
	private JTextField tfTitreLot;
	private JTextField tfTitreRevisions;
	/**
	 * Protected, unlike most widgets; initGui empties it and refills it with the table's scroll
	 * pane.
	 */
	protected JPanel viewTable;

	/**
	 * 
	 * @param parent
	 * @param modal
	 * @param dg display group of the revisions table
	 */
	public LotSaisieView(Frame parent, boolean modal, EODisplayGroup dg) {
		// Order matters here: eod must be set before initGui, which passes it to each column and
		// to the model, and initComponents must precede initGui, which sets icons on buttons that
		// would otherwise still be null.
		super(parent, modal);
		eod = dg;
		initComponents();
		initGui();
	}

	/**
	 * This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
        // Every widget is created before any is configured or placed, so the layout code further
        // down never meets a null component.
        jLabel2 = new JLabel();
        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        btnAnnuler = new JButton();
        btnValider = new JButton();
        jLabel8 = new JLabel();
        tfDebut = new JTextField();
        btnGetDebut = new JButton();
        tfFin = new JTextField();
        btnGetFin = new JButton();
        jLabel9 = new JLabel();
        jScrollPane1 = new JScrollPane();
        areaIntitule = new JTextArea();
        jLabel1 = new JLabel();
        jLabel10 = new JLabel();
        tfMontant = new JTextField();
        checkCatalogue = new JCheckBox();
        viewTable = new JPanel();
        jPanel1 = new JPanel();
        checkRevision = new JRadioButton();
        checkAvenant = new JRadioButton();
        jLabel11 = new JLabel();
        tfLibelleRevision = new JTextField();
        tfMontantRevision = new JTextField();
        jLabel12 = new JLabel();
        btnAddRevision = new JButton();
        btnValiderRevision = new JButton();
        btnAnnulerRevision = new JButton();
        tfTitreLot = new JTextField();
        tfTitreRevisions = new JTextField();
        btnFermer = new JButton();
        checkValide = new JRadioButton();
        checkInvalide = new JRadioButton();
        btnSupprimerRevision = new JButton();
        btnModifierRevision = new JButton();
        checkLotABonDeCommande = new JCheckBox();

        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setText("Classe SNCF : ");

        // Clicking the window's close box does nothing by itself; closing relies on a
        // WindowListener, such as the one main adds, or on code attached to the buttons.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        setTitle("Saisie / Révision d'un lot");

        btnAnnuler.setText("Annuler");

        btnValider.setText("Valider");

        jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel8.setText("Début : ");

        tfDebut.setHorizontalAlignment(SwingConstants.CENTER);

        // Only a few controls get a listener here, each forwarding to a private handler method of
        // this class.
        btnGetDebut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnGetDebutActionPerformed(evt);
            }
        });

        tfFin.setHorizontalAlignment(SwingConstants.CENTER);

        jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel9.setText("valable jusqu'au :");

        // Without setWrapStyleWord the text wraps at any character rather than at word breaks; the
        // scroll pane shows a vertical bar once the text runs past the five visible rows.
        areaIntitule.setColumns(20);
        areaIntitule.setLineWrap(true);
        areaIntitule.setRows(5);
        jScrollPane1.setViewportView(areaIntitule);

        jLabel1.setText("LIBELLE :");

        jLabel10.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel10.setText("Montant HT : ");

        // Amounts are right-aligned, here and in tfMontantRevision, matching the right-aligned
        // correction column of the table.
        tfMontant.setHorizontalAlignment(SwingConstants.RIGHT);

        checkCatalogue.setText("Catalogue");
        checkCatalogue.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkCatalogueActionPerformed(evt);
            }
        });

        // This bevel border does not last: initGui replaces it with a 2-pixel empty border.
        viewTable.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        viewTable.setLayout(new BorderLayout());

        jPanel1.setBorder(BorderFactory.createLineBorder(Color.BLACK));

        buttonGroup1.add(checkRevision);
        checkRevision.setText("Révision");

        buttonGroup1.add(checkAvenant);
        checkAvenant.setText("Avenant");

        jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel11.setText("Libellé Avenant / Révision : ");

        tfLibelleRevision.setHorizontalAlignment(SwingConstants.LEFT);

        tfMontantRevision.setHorizontalAlignment(SwingConstants.RIGHT);

        jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel12.setText("Montant HT corrigé :");

        // Sub-panel for typing one revision or amendment: the type choice, corrected amount,
        // label, and a stacked column of add, validate and cancel buttons.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // In add(component, min, pref, max) the numbers are sizes. The non-resizable parallel
        // group holding both labels gives them one shared width, so the fields beside them line
        // up. The gap of at least 680 that can grow without limit pushes the button column against
        // the right edge.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(jLabel12, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jLabel11, GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jPanel1Layout.createSequentialGroup()
                                .add(checkAvenant)
                                .add(18, 18, 18)
                                .add(checkRevision))
                            .add(tfMontantRevision, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED, 680, Short.MAX_VALUE)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
                            .add(btnAddRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                                .add(btnValiderRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                .add(GroupLayout.TRAILING, btnAnnulerRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))))
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(tfLibelleRevision, GroupLayout.PREFERRED_SIZE, 317, GroupLayout.PREFERRED_SIZE)
                        .add(0, 565, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically the add button sits at the top; validate follows it, and cancel starts 26
        // pixels below validate's top, so with 20-pixel buttons a 6-pixel gap separates them. The
        // three input rows stack independently beside this column.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(btnAddRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jPanel1Layout.createSequentialGroup()
                                .add(26, 26, 26)
                                .add(btnAnnulerRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                            .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                                .add(btnValiderRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                .add(26, 26, 26)))
                        )
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(checkAvenant)
                            .add(checkRevision))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(jLabel12)
                            .add(tfMontantRevision, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(jLabel11)
                            .add(tfLibelleRevision, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(54, Short.MAX_VALUE))
        );

        // Read-only and unfocusable, so Tab skips it; it only shows the section title in white
        // text on a grey background.
        tfTitreLot.setBackground(CocktailConstantes.BG_COLOR_GREY);
        tfTitreLot.setEditable(false);
        tfTitreLot.setFont(new Font("Times New Roman", Font.PLAIN, 11));
        tfTitreLot.setForeground(CocktailConstantes.BG_COLOR_WHITE);
        tfTitreLot.setHorizontalAlignment(SwingConstants.CENTER);
        tfTitreLot.setText("TITULAIRES");
        tfTitreLot.setFocusable(false);

        // Second banner, styled the same way, heading the revisions part of the dialog.
        tfTitreRevisions.setBackground(CocktailConstantes.BG_COLOR_GREY);
        tfTitreRevisions.setEditable(false);
        tfTitreRevisions.setFont(new Font("Times New Roman", Font.PLAIN, 11));
        tfTitreRevisions.setForeground(CocktailConstantes.BG_COLOR_WHITE);
        tfTitreRevisions.setHorizontalAlignment(SwingConstants.CENTER);
        tfTitreRevisions.setText("REVISIONS ET AVENANTS");
        tfTitreRevisions.setFocusable(false);

        btnFermer.setText("Fermer");

        buttonGroup2.add(checkValide);
        checkValide.setSelected(true);
        checkValide.setText("Valide");
        checkValide.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkValideActionPerformed(evt);
            }
        });

        buttonGroup2.add(checkInvalide);
        checkInvalide.setText("Invalide");
        checkInvalide.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkInvalideActionPerformed(evt);
            }
        });

        checkLotABonDeCommande.setText("A bon de commande");
        checkLotABonDeCommande.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkLotABonDeCommandeActionPerformed(evt);
            }
        });

        // Main layout, top to bottom: lot banner, lot fields, label area, Annuler and Valider,
        // revisions banner, table with its modify/delete column, revision entry panel, then
        // Fermer.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Both banners span the full width. The leading gap of at least 950 that can grow pushes
        // Annuler, Valider and Fermer against the right margin, with Fermer trailing-aligned
        // beneath the pair.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, tfTitreRevisions, GroupLayout.DEFAULT_SIZE, 1172, Short.MAX_VALUE)
            .add(GroupLayout.TRAILING, tfTitreLot, GroupLayout.DEFAULT_SIZE, 1172, Short.MAX_VALUE)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 1148, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(viewTable, GroupLayout.DEFAULT_SIZE, 1122, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(btnModifierRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .add(GroupLayout.TRAILING, btnSupprimerRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)))
                    .add(layout.createSequentialGroup()
                        .add(0, 950, Short.MAX_VALUE)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                .add(btnAnnuler, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(btnValider, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE))
                            .add(GroupLayout.TRAILING, btnFermer, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)))
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(layout.createSequentialGroup()
                                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                                    .add(layout.createSequentialGroup()
                                        .add(19, 19, 19)
                                        .add(jLabel10))
                                    .add(jLabel8, GroupLayout.DEFAULT_SIZE, 112, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                                    .add(tfMontant)
                                    .add(tfDebut, GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(btnGetDebut, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                .add(116, 116, 116))
                            .add(jLabel1, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(layout.createSequentialGroup()
                                .add(jLabel9)
                                .add(18, 18, 18)
                                .add(tfFin, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(btnGetFin, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                            .add(checkCatalogue, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))
                        .add(88, 88, 88)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(layout.createSequentialGroup()
                                .add(checkValide)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(checkInvalide))
                            .add(checkLotABonDeCommande))
                        .add(211, 211, 211)))
                .addContainerGap())
        );

        // The fixed 19-pixel gap separates the lot's buttons from the revisions banner. The table
        // is held at 113 pixels high, while the revision panel absorbs any remaining height
        // because its maximum is unbounded.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .add(tfTitreLot, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createParallelGroup(GroupLayout.TRAILING)
                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(tfFin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(jLabel9))
                        .add(btnGetFin, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createParallelGroup(GroupLayout.TRAILING)
                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(tfDebut, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(jLabel8))
                        .add(btnGetDebut, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createParallelGroup(GroupLayout.BASELINE)
                        .add(checkValide)
                        .add(checkInvalide)))
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(8, 8, 8)
                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(jLabel10)
                            .add(tfMontant, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(checkCatalogue))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jLabel1))
                    .add(layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(checkLotABonDeCommande)))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(btnValider)
                    .add(btnAnnuler))
                .add(19, 19, 19) 
                .add(tfTitreRevisions, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                            .add(26, 26, 26)
                            .add(btnSupprimerRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                            .add(btnModifierRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .add(26, 26, 26)))
                    .add(viewTable, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(btnFermer)
                .addContainerGap())
        );

        // Center the dialog on the screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // The size is fixed at 1192 by 689 and overrides the layout's preferred sizes, since pack
        // is not called. The origin is centered with integer division: on a 1920 by 1080 screen it
        // is (364, 195), and on a screen narrower than 1192 x goes negative, for example -84 at
        // width 1024.
        setBounds((screenSize.width - 1192) / 2, (screenSize.height - 689) / 2, 1192, 689);
    }
	
    private void checkCatalogueActionPerformed(ActionEvent evt) {
    }

    private void checkValideActionPerformed(ActionEvent evt) {
    }

    private void checkInvalideActionPerformed(ActionEvent evt) {
    }

    private void checkLotABonDeCommandeActionPerformed(ActionEvent evt) {
    }

    private void btnGetDebutActionPerformed(ActionEvent evt) {
    }

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		// Builds and shows the dialog on the event dispatch thread; the owner JFrame is never made
		// visible and only serves as parent.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				// Passes null for the display group, which initGui forwards unchanged to every
				// column and to the table model.
				LotSaisieView dialog = new LotSaisieView(new JFrame(), true, null);
				dialog.addWindowListener(new WindowAdapter() {
					// Needed because the dialog ignores its close box; without this listener the
					// program could only be ended from outside.
					public void windowClosing(WindowEvent e) {
						System.exit(0);
					}
				});
				dialog.setVisible(true);
			}
		});
	}
	
	/**
	 * Second setup stage: icons are put on the buttons, and the revisions table is assembled and
	 * placed into viewTable.
	 */
	private void initGui() {

		btnValider.setIcon(CocktailConstantes.ICON_VALID);
		btnAnnuler.setIcon(CocktailConstantes.ICON_CANCEL);
		
		btnGetDebut.setIcon(CocktailConstantes.ICON_CALENDAR);
		btnGetFin.setIcon(CocktailConstantes.ICON_CALENDAR);
		// The revision and table buttons carry no text, only these icons, which matters because
		// the layouts size them at 20 pixels wide.
		btnAddRevision.setIcon(CocktailConstantes.ICON_ADD);
		btnAnnulerRevision.setIcon(CocktailConstantes.ICON_CANCEL);
		btnModifierRevision.setIcon(CocktailConstantes.ICON_UPDATE);
		btnSupprimerRevision.setIcon(CocktailConstantes.ICON_DELETE);
		btnValiderRevision.setIcon(CocktailConstantes.ICON_VALID);
		btnAnnulerRevision.setIcon(CocktailConstantes.ICON_CANCEL);
		btnFermer.setIcon(CocktailConstantes.ICON_CLOSE);

        // Column order here is display order; each column takes the display group, a key into its
        // objects, a header title and a number.
        Vector<ZEOTableModelColumn> myCols = new Vector<ZEOTableModelColumn>();

        ZEOTableModelColumn col = new ZEOTableModelColumn(eod, "rlDate", "Date création", 100);
        col.setAlignment(SwingConstants.CENTER);
        // Dates appear as day/month/four-digit year, with day and month zero-padded to two digits.
        col.setFormatDisplay(new SimpleDateFormat("dd/MM/yyyy"));
        myCols.add(col);
        
        col = new ZEOTableModelColumn(eod, "rlType", "Type", 50);
        col.setAlignment(SwingConstants.CENTER);
        myCols.add(col);
        
        col = new ZEOTableModelColumn(eod, "rlLibelle", "Libellé", 100);
        col.setAlignment(SwingConstants.LEFT);
        myCols.add(col);
        
        col = new ZEOTableModelColumn(eod, "rlDiff", "Montant HT correction", 75);
        col.setAlignment(SwingConstants.RIGHT);
        myCols.add(col);
                
        // Unlike the other four keys, this one is a dotted path.
        col = new ZEOTableModelColumn(eod, "utilisateur.nomPrenom", "Auteur", 75);
        col.setAlignment(SwingConstants.LEFT);
        myCols.add(col);

        // Model, sorter and table are chained: the table shows the sorter, which wraps the model
        // built from the same column list.
        myTableModel = new ZEOTableModel(eod, myCols);
        myTableSorter = new TableSorter(myTableModel);
        myEOTable = new ZEOTable(myTableSorter);
        // Must follow the ZEOTable constructor, because it hands the sorter the header that this
        // table created.
        myTableSorter.setTableHeader(myEOTable.getTableHeader());
        myEOTable.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
        myEOTable.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
        // Users may select several rows at once, including rows that are not adjacent.
        myEOTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);	
		
		// Overwrites the raised bevel border set in initComponents; removeAll clears the panel so
		// that the scroll pane holding the table is its only child.
		viewTable.setLayout(new BorderLayout());
		viewTable.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		viewTable.removeAll();
		viewTable.add(new JScrollPane(myEOTable), BorderLayout.CENTER);
	}
	
	///////////////////////////////////////////////
	/////// GETTERS - SETTERS ////////////////
	///////////////////////////////////////////////
	
	public ZEOTable getMyEOTable() {
		// Returns the table created in initGui, which displays the sorter's view of the model.
		return myEOTable;
	}

	/**
	 * Only replaces the field: the table already placed inside viewTable stays on screen, so a new
	 * table must also be added to that panel to be seen.
	 */
	public void setMyEOTable(ZEOTable myEOTable) {
		this.myEOTable = myEOTable;
	}

	public ZEOTableModel getMyTableModel() {
		return myTableModel;
	}

	/**
	 * Replacing the model here does not rewire the sorter or the table, which keep using the model
	 * built in initGui.
	 */
	public void setMyTableModel(ZEOTableModel myTableModel) {
		this.myTableModel = myTableModel;
	}

	public JTextArea getAreaIntitule() {
		// Returns the wrapping text area for the lot label; the scroll pane around it is not
		// exposed.
		return areaIntitule;
	}

	public void setAreaIntitule(JTextArea areaIntitule) {
		this.areaIntitule = areaIntitule;
	}

	public JButton getBtnAddRevision() {
		return btnAddRevision;
	}

	/**
	 * Like every setter in this block, it swaps the reference only; the old button remains in the
	 * layout and keeps its icon.
	 */
	public void setBtnAddRevision(JButton btnAddRevision) {
		this.btnAddRevision = btnAddRevision;
	}

	public JButton getBtnAnnuler() {
		return btnAnnuler;
	}

	public void setBtnAnnuler(JButton btnAnnuler) {
		this.btnAnnuler = btnAnnuler;
	}

	public JButton getBtnAnnulerRevision() {
		return btnAnnulerRevision;
	}

	public void setBtnAnnulerRevision(JButton btnAnnulerRevision) {
		this.btnAnnulerRevision = btnAnnulerRevision;
	}

	public JButton getBtnFermer() {
		return btnFermer;
	}

	public void setBtnFermer(JButton btnFermer) {
		this.btnFermer = btnFermer;
	}

	public JButton getBtnGetDebut() {
		return btnGetDebut;
	}

	public void setBtnGetDebut(JButton btnGetDebut) {
		this.btnGetDebut = btnGetDebut;
	}

	public JButton getBtnGetFin() {
		return btnGetFin;
	}

	public void setBtnGetFin(JButton btnGetFin) {
		this.btnGetFin = btnGetFin;
	}

	public JButton getBtnModifierRevision() {
		return btnModifierRevision;
	}

	public void setBtnModifierRevision(JButton btnModifierRevision) {
		this.btnModifierRevision = btnModifierRevision;
	}

	public JButton getBtnSupprimerRevision() {
		return btnSupprimerRevision;
	}

	public void setBtnSupprimerRevision(JButton btnSupprimerRevision) {
		this.btnSupprimerRevision = btnSupprimerRevision;
	}

	public JButton getBtnValider() {
		return btnValider;
	}

	public void setBtnValider(JButton btnValider) {
		this.btnValider = btnValider;
	}

	public JButton getBtnValiderRevision() {
		return btnValiderRevision;
	}

	public void setBtnValiderRevision(JButton btnValiderRevision) {
		this.btnValiderRevision = btnValiderRevision;
	}

	/**
	 * The two type radio buttons share buttonGroup1, so selecting one through this reference
	 * clears the other.
	 */
	public JRadioButton getCheckAvenant() {
		return checkAvenant;
	}

	public void setCheckAvenant(JRadioButton checkAvenant) {
		this.checkAvenant = checkAvenant;
	}

	public JCheckBox getCheckCatalogue() {
		return checkCatalogue;
	}

	public void setCheckCatalogue(JCheckBox checkCatalogue) {
		this.checkCatalogue = checkCatalogue;
	}

	public JCheckBox getCheckLotABonDeCommande() {
		return checkLotABonDeCommande;
	}

	public void setCheckLotABonDeCommande(JCheckBox checkLotABonDeCommande) {
		this.checkLotABonDeCommande = checkLotABonDeCommande;
	}

	/**
	 * checkInvalide and checkValide share buttonGroup2, so selecting one clears the other; Valide
	 * starts selected.
	 */
	public JRadioButton getCheckInvalide() {
		return checkInvalide;
	}

	public void setCheckInvalide(JRadioButton checkInvalide) {
		this.checkInvalide = checkInvalide;
	}

	public JRadioButton getCheckRevision() {
		return checkRevision;
	}

	public void setCheckRevision(JRadioButton checkRevision) {
		this.checkRevision = checkRevision;
	}

	public JRadioButton getCheckValide() {
		return checkValide;
	}

	public void setCheckValide(JRadioButton checkValide) {
		this.checkValide = checkValide;
	}

	/**
	 * Holds the start date as plain centered text; nothing in this class formats or parses it.
	 */
	public JTextField getTfDebut() {
		return tfDebut;
	}

	public void setTfDebut(JTextField tfDebut) {
		this.tfDebut = tfDebut;
	}

	public JTextField getTfFin() {
		return tfFin;
	}

	public void setTfFin(JTextField tfFin) {
		this.tfFin = tfFin;
	}

	public JTextField getTfLibelleRevision() {
		return tfLibelleRevision;
	}

	public void setTfLibelleRevision(JTextField tfLibelleRevision) {
		this.tfLibelleRevision = tfLibelleRevision;
	}

	/**
	 * Right-aligned plain text field; nothing in this class checks that its text is a number.
	 */
	public JTextField getTfMontant() {
		return tfMontant;
	}

	public void setTfMontant(JTextField tfMontant) {
		this.tfMontant = tfMontant;
	}

	public JTextField getTfMontantRevision() {
		return tfMontantRevision;
	}

	public void setTfMontantRevision(JTextField tfMontantRevision) {
		this.tfMontantRevision = tfMontantRevision;
	}

	/**
	 * Both banner fields are set read-only and unfocusable in initComponents.
	 */
	public JTextField getTfTitreLot() {
		return tfTitreLot;
	}

	public void setTfTitreLot(JTextField tfTitreLot) {
		this.tfTitreLot = tfTitreLot;
	}

	public JTextField getTfTitreRevisions() {
		return tfTitreRevisions;
	}

	public void setTfTitreRevisions(JTextField tfTitreRevisions) {
		this.tfTitreRevisions = tfTitreRevisions;
	}

	/**
	 * Exposes the panel hosting the table's scroll pane; it is the container to update after
	 * setMyEOTable.
	 */
	public JPanel getViewTable() {
		return viewTable;
	}

	public void setViewTable(JPanel viewTable) {
		this.viewTable = viewTable;
	}

}
