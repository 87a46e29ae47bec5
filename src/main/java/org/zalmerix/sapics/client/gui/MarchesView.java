/*
 * Builds a Swing panel that shows marchés and their lots in two sortable tables, each bound to an
 * EODisplayGroup supplied by the caller, with a row of filter widgets above and a column of icon
 * buttons beside each table. The constructor stores both display groups and then calls
 * initComponents, which creates every widget and places it with a GroupLayout. It then calls
 * initGui, which replaces the placeholder combo items, sets the icons, and builds the
 * column-model, sorter and table chain inside each table panel. The panel registers no button
 * listeners itself. It exposes its widgets through getters so another object can attach behaviour
 * and fill the exercice list through setListeExercices.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSArray;

import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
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

public class MarchesView extends JPanel {

	/**
	 * JPanel is Serializable, so this pins the serial form of the class.
	 */
	private static final long serialVersionUID = 5846093300868432663L;

	/**
	 * Supplied by the caller and read by every table column built in initGui, so both must be set
	 * before initGui runs.
	 */
	protected EODisplayGroup eodMarches, eodLots;
	/**
	 * Each table shows a sorter, which wraps a model, which reads rows from the matching display
	 * group; the three fields of a row belong to one chain.
	 */
	protected ZEOTable	myEOTableMarches, myEOTableLots;
	protected ZEOTableModel	myTableModelMarches, myTableModelLots;
	protected TableSorter	myTableSorterMarches, myTableSorterLots;

	private JButton btnAddLot;
	private JButton btnAddMarche;
	private JButton btnAnnulerLot;
	private JButton btnAnnulerMarche;
	private JButton btnDelMarche;
	private JButton btnPrintMarche;
	private JButton btnRechercher;
	private JButton btnSupprimerLot;
	private JButton btnUpdateLot;
	private JButton btnUpdateMarche;
	private ButtonGroup buttonGroup1;
	private ButtonGroup buttonGroup2;
	private JComboBox exercices;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	/**
	 * Created with no tabs here; it sits at the bottom of the panel and takes the remaining
	 * height.
	 */
	protected JTabbedPane onglets;
	private JTextField tfFiltreCn;
	private JTextField tfFiltreLot;
	private JTextField tfFiltreMarche;
	/**
	 * Used as a coloured title bar rather than an input: it is made non-editable and non-focusable
	 * below.
	 */
	private JTextField tfTitreNuits1;
	private JTextField tfTitreNuits2;
	private JComboBox typesMarche;
	private JComboBox validite;
	/**
	 * Hosts the lots table; initGui empties it and puts a scroll pane holding the table in its
	 * centre.
	 */
	protected JPanel viewTableLots;
	protected JPanel viewTableMarches;


    /**
     * The display groups are assigned before the two init calls because initGui passes them to the
     * column definitions, and initComponents must precede initGui because initGui decorates
     * buttons and fills panels created there.
     */
    public MarchesView(EODisplayGroup dgMarches, EODisplayGroup dgLots) {
        super();
        eodMarches=dgMarches;
        eodLots=dgLots;
        initComponents();
        initGui();
    }

	// Rendu des composants
	private void initComponents() {
		// Every widget is instantiated first because the layout code below refers to each one, and
		// a null component there would fail.
		buttonGroup1 = new ButtonGroup();
		buttonGroup2 = new ButtonGroup();
		btnRechercher = new JButton();
		viewTableMarches = new JPanel();
		exercices = new JComboBox<>();
		jLabel1 = new JLabel();
		tfFiltreLot = new JTextField();
		jLabel2 = new JLabel();
		tfTitreNuits1 = new JTextField();
		jLabel3 = new JLabel();
		tfFiltreCn = new JTextField();
		typesMarche = new JComboBox<>();
		validite = new JComboBox<>();
		onglets = new JTabbedPane();
		btnAddMarche = new JButton();
		btnUpdateMarche = new JButton();
		btnAnnulerMarche = new JButton();
		viewTableLots = new JPanel();
		tfTitreNuits2 = new JTextField();
		btnAnnulerLot = new JButton();
		btnUpdateLot = new JButton();
		btnAddLot = new JButton();
		btnSupprimerLot = new JButton();
		tfFiltreMarche = new JTextField();
		btnPrintMarche = new JButton();
		btnDelMarche = new JButton();

		this.btnRechercher.setText("Rechercher");
		this.btnRechercher.setToolTipText("Recherche de marchés");

		// Temporary border and layout: initGui later swaps the bevel for a 2-pixel empty border
		// once the table is added.
		viewTableMarches.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		viewTableMarches.setLayout(new java.awt.BorderLayout());

		// Placeholder items. Unlike the two combos below, initGui does not replace these, so they
		// stay until setListeExercices is called.
		exercices.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

		jLabel1.setText("Marché : ");

		tfFiltreLot.setToolTipText("Filtre sur les lots");

		jLabel2.setText("Lot : ");

		// Same background, non-editable, centred and non-focusable treatment as tfTitreNuits2, so
		// both read as section headings.
		tfTitreNuits1.setBackground(CocktailConstantes.COLOR_LABEL_NUIT);
		tfTitreNuits1.setEditable(false);
		tfTitreNuits1
				.setHorizontalAlignment(SwingConstants.CENTER);
		tfTitreNuits1.setText("MARCHES");
		tfTitreNuits1.setFocusable(false);

		jLabel3.setText("C.N.");

		tfFiltreCn.setToolTipText("Filtre sur un code nomenclature");

		// Placeholders cleared in initGui and replaced by EXTERNE and INTERNE.
		typesMarche.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

		validite.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

		btnAddMarche.setToolTipText("Ajout d'un nouveau marché");
		// The action buttons are icon-only. Border and focus painting are turned off, and making
		// them non-focusable means a click does not take keyboard focus from a filter field or
		// table.
		btnAddMarche.setBorderPainted(false);
		btnAddMarche.setFocusPainted(false);
		btnAddMarche.setFocusable(false);

		btnUpdateMarche.setToolTipText("Modification du marché sélectionné");
		btnUpdateMarche.setBorderPainted(false);
		btnUpdateMarche.setFocusPainted(false);
		btnUpdateMarche.setFocusable(false);

		btnAnnulerMarche.setToolTipText("Suppression du marché sélectionné");
		btnAnnulerMarche.setBorderPainted(false);
		btnAnnulerMarche.setFocusPainted(false);
		btnAnnulerMarche.setFocusable(false);

		viewTableLots.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		viewTableLots.setLayout(new java.awt.BorderLayout());

		tfTitreNuits2.setBackground(CocktailConstantes.COLOR_LABEL_NUIT);
		tfTitreNuits2.setEditable(false);
		tfTitreNuits2
				.setHorizontalAlignment(SwingConstants.CENTER);
		tfTitreNuits2.setText("LOTS");
		tfTitreNuits2.setFocusable(false);

		btnAnnulerLot.setToolTipText("Annulation du lot sélectionné");
		btnAnnulerLot.setBorderPainted(false);
		btnAnnulerLot.setFocusPainted(false);
		btnAnnulerLot.setFocusable(false);

		btnUpdateLot.setToolTipText("Modification du lot sélectionné");
		btnUpdateLot.setBorderPainted(false);
		btnUpdateLot.setFocusPainted(false);
		btnUpdateLot.setFocusable(false);

		btnAddLot.setToolTipText("Ajout d'un nouveau lot");
		btnAddLot.setBorderPainted(false);
		btnAddLot.setFocusPainted(false);
		btnAddLot.setFocusable(false);

		btnSupprimerLot.setToolTipText("Suppression du lot sélectionné");
		btnSupprimerLot.setBorderPainted(false);
		btnSupprimerLot.setFocusPainted(false);
		btnSupprimerLot.setFocusable(false);

		tfFiltreMarche.setToolTipText("Filtre sur le nom ou l'index d'un marché");
		// Pressing Enter in this field fires an ActionEvent that is routed to
		// tfFiltreMarcheActionPerformed; the other filter fields get no listener here.
		tfFiltreMarche.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				tfFiltreMarcheActionPerformed(evt);
			}
		});

		btnPrintMarche.setToolTipText("Impression du marché sélectionne");
		btnPrintMarche.setBorderPainted(false);
		btnPrintMarche.setFocusPainted(false);
		btnPrintMarche.setFocusable(false);

		btnDelMarche.setToolTipText("Suppression du marché sélectionné");
		btnDelMarche.setBorderPainted(false);
		btnDelMarche.setFocusPainted(false);
		btnDelMarche.setFocusable(false);

		// The horizontal group has three bands. The first holds the filter row, with the marché
		// table and its 31-pixel-wide button column below it. The second is a full-width title bar
		// of preferred width 917. The third holds the lots title, the lots table with its 25-pixel
		// button column, and the tab pane.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// In the filter row, typesMarche is the only item that can grow (minimum 0, maximum
		// Short.MAX_VALUE). The fixed parts add up to 93+27+75+85+85+18+127+31+110 = 651 pixels
		// plus labels and gaps, so any extra width goes to that combo.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
					.addContainerGap()
					.add(layout.createParallelGroup(GroupLayout.LEADING)
						.add(layout.createSequentialGroup()
							.add(exercices, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
							.add(27, 27, 27)
							.add(typesMarche, 0, 112, Short.MAX_VALUE)
							.addPreferredGap(LayoutStyle.UNRELATED)
							.add(jLabel1)
							.addPreferredGap(LayoutStyle.RELATED)
							.add(tfFiltreMarche, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.UNRELATED)
							.add(jLabel2)
							.addPreferredGap(LayoutStyle.RELATED)
							.add(tfFiltreLot, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.UNRELATED)
							.add(jLabel3)
							.addPreferredGap(LayoutStyle.RELATED)
							.add(tfFiltreCn, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
							.add(18, 18, 18)
							.add(validite, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
							.add(31, 31, 31)
							.add(btnRechercher, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))
						.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
							.add(viewTableMarches, GroupLayout.DEFAULT_SIZE, 860, Short.MAX_VALUE)
							.addPreferredGap(LayoutStyle.RELATED)
							.add(layout.createParallelGroup(GroupLayout.TRAILING)
								.add(layout.createParallelGroup(GroupLayout.LEADING)
									.add(btnPrintMarche, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
									.add(layout.createParallelGroup(GroupLayout.TRAILING)
										.add(btnAddMarche, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
										.add(btnUpdateMarche, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
										.add(btnAnnulerMarche, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)))
								.add(btnDelMarche, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))))
					.addContainerGap())
				.add(org.jdesktop.layout.GroupLayout.TRAILING, tfTitreNuits1, GroupLayout.DEFAULT_SIZE, 917, Short.MAX_VALUE)
				.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
					.addContainerGap()
					.add(layout.createParallelGroup(GroupLayout.TRAILING)
						.add(org.jdesktop.layout.GroupLayout.LEADING, onglets, GroupLayout.DEFAULT_SIZE, 897, Short.MAX_VALUE)
						.add(org.jdesktop.layout.GroupLayout.LEADING, tfTitreNuits2, GroupLayout.DEFAULT_SIZE, 897, Short.MAX_VALUE)
						.add(layout.createSequentialGroup()
							.add(viewTableLots, GroupLayout.DEFAULT_SIZE, 864, Short.MAX_VALUE)
							.addPreferredGap(LayoutStyle.RELATED)
							.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(btnAddLot, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
								.add(btnUpdateLot, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
								.add(btnAnnulerLot, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
								.add(btnSupprimerLot, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
							.add(2, 2, 2)))
					.addContainerGap())
		);
		// The vertical order is: title bar, the baseline-aligned filter row, the marché table
		// beside its button stack, the lots title, the lots table beside its buttons, and finally
		// the tabs. The tables prefer heights of 176 and 130 and the tabs 269, and all three can
		// grow.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
					.add(tfTitreNuits1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.RELATED)
					.add(layout.createParallelGroup(GroupLayout.BASELINE)
						.add(btnRechercher, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
						.add(exercices, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.add(typesMarche, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.add(jLabel2)
						.add(tfFiltreLot, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.add(jLabel3)
						.add(tfFiltreCn, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.add(validite, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.add(jLabel1)
						.add(tfFiltreMarche, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.RELATED)
					.add(layout.createParallelGroup(GroupLayout.LEADING)
						.add(layout.createSequentialGroup()
							.add(btnAddMarche, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.RELATED)
							.add(btnUpdateMarche, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.RELATED)
							.add(btnAnnulerMarche, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.RELATED)
							.add(btnDelMarche, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.RELATED, 13, Short.MAX_VALUE)
							.add(btnPrintMarche, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
						.add(viewTableMarches, GroupLayout.DEFAULT_SIZE, 176, Short.MAX_VALUE))
					.addPreferredGap(LayoutStyle.RELATED)
					.add(tfTitreNuits2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.RELATED)
					.add(layout.createParallelGroup(GroupLayout.LEADING)
						.add(layout.createSequentialGroup()
							.add(btnAddLot, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.RELATED)
							.add(btnUpdateLot, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.RELATED)
							.add(btnAnnulerLot, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.RELATED)
							.add(btnSupprimerLot, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
						.add(viewTableLots, GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE))
					.addPreferredGap(LayoutStyle.RELATED)
					.add(onglets, GroupLayout.DEFAULT_SIZE, 269, Short.MAX_VALUE)
					.addContainerGap())
		);
	}

	private void tfFiltreMarcheActionPerformed(java.awt.event.ActionEvent evt) {
	}

	private void initGui()
	{
		// Only btnRechercher also carries text, set in initComponents; every other button shows
		// just its icon.
		btnRechercher.setIcon(CocktailConstantes.ICON_LOUPE_16);
		btnAddMarche.setIcon(CocktailConstantes.ICON_ADD_22);
		btnUpdateMarche.setIcon(CocktailConstantes.ICON_UPDATE_22);
		btnAnnulerMarche.setIcon(CocktailConstantes.ICON_CANCEL);
		btnDelMarche.setIcon(CocktailConstantes.ICON_DELETE_22);
		btnPrintMarche.setIcon(CocktailConstantes.ICON_PRINTER_22);
		
		btnAddLot.setIcon(CocktailConstantes.ICON_ADD_22);
		btnUpdateLot.setIcon(CocktailConstantes.ICON_UPDATE_22);
		btnSupprimerLot.setIcon(CocktailConstantes.ICON_DELETE_22);
		btnAnnulerLot.setIcon(CocktailConstantes.ICON_CANCEL);

		// Clearing first removes the placeholders. Adding to the now-empty model selects the first
		// item, so EXTERNE is selected at start, and VALIDE likewise below.
		typesMarche.removeAllItems();
		typesMarche.addItem("EXTERNE");
		typesMarche.addItem("INTERNE");

		validite.removeAllItems();
		validite.addItem("VALIDE");
		validite.addItem("INVALIDE");

		// Each column receives its display group, the key it reads from each row object, the
		// header text and a width. The key strings must match the attribute names, including the
		// dotted ones.
		Vector<ZEOTableModelColumn> myCols = new Vector<>();

		ZEOTableModelColumn col = new ZEOTableModelColumn(eodMarches, "exercice.exeExercice", "Exer", 25);
		col.setAlignment(SwingConstants.CENTER);
		myCols.add(col);

		col = new ZEOTableModelColumn(eodMarches, "marIndex", "Index", 25);
		col.setAlignment(SwingConstants.CENTER);
		myCols.add(col);

		col = new ZEOTableModelColumn(eodMarches, "marRefExterne", "Réf", 25);
		col.setAlignment(SwingConstants.LEFT);
		myCols.add(col);

		col = new ZEOTableModelColumn(eodMarches, "marLibelle", "Libellé Marché", 300);
		col.setAlignment(SwingConstants.LEFT);
		myCols.add(col);

		// Each date column gets its own formatter. The pattern gives a zero-padded day, then the
		// month, then a four-digit year, separated by slashes.
		col = new ZEOTableModelColumn(eodMarches, "marDebut", "Début", 60);
		col.setAlignment(SwingConstants.CENTER);
		col.setFormatDisplay(new SimpleDateFormat("dd/MM/yyyy"));
		myCols.add(col);

		col = new ZEOTableModelColumn(eodMarches, "marFin", "Fin", 60);
		col.setAlignment(SwingConstants.CENTER);
		col.setFormatDisplay(new SimpleDateFormat("dd/MM/yyyy"));
		myCols.add(col);

		col = new ZEOTableModelColumn(eodMarches, "passationmarche.pasLibelle", "Mode passation", 100);
		col.setAlignment(SwingConstants.LEFT);
		myCols.add(col);

		// The model reads the display group through the column list, the sorter wraps the model,
		// and the table displays the sorter. The header can only be handed to the sorter after the
		// table has been built.
		myTableModelMarches = new ZEOTableModel(eodMarches, myCols);
		myTableSorterMarches = new TableSorter(myTableModelMarches);
		myEOTableMarches = new ZEOTable(myTableSorterMarches);
		myTableSorterMarches.setTableHeader(myEOTableMarches.getTableHeader());
		myEOTableMarches.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
		myEOTableMarches.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
		// Allows several rows, including non-adjacent ones, to be selected at once.
		myEOTableMarches.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// The existing BorderLayout is set again and the bevel is replaced by a 2-pixel empty
		// border. removeAll ensures the panel holds only the scroll pane, which keeps the header
		// visible and lets the rows scroll.
		viewTableMarches.setLayout(new java.awt.BorderLayout());
		viewTableMarches.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
		viewTableMarches.removeAll();
		viewTableMarches.add(new JScrollPane(myEOTableMarches), java.awt.BorderLayout.CENTER);

		// A new Vector is used instead of clearing the old one, so the list already given to the
		// marché model is not modified.
		myCols = new Vector<>();

		col = new ZEOTableModelColumn(eodLots, "lotIndex", "Index", 50);
		col.setAlignment(SwingConstants.CENTER);
		myCols.add(col);

		col = new ZEOTableModelColumn(eodLots, "lotLibelle", "Libellé Lot", 400);
		col.setAlignment(SwingConstants.LEFT);
		myCols.add(col);

		// Right-aligned so the amounts line up by their last digit; unlike the date columns, no
		// display format is set.
		col = new ZEOTableModelColumn(eodLots, "lotHT", "Montant HT", 75);
		col.setAlignment(SwingConstants.RIGHT);
		myCols.add(col);

		col = new ZEOTableModelColumn(eodLots, "lotDebut", "Début", 75);
		col.setAlignment(SwingConstants.CENTER);
		col.setFormatDisplay(new SimpleDateFormat("dd/MM/yyyy"));
		myCols.add(col);

		col = new ZEOTableModelColumn(eodLots, "lotFin", "Fin", 75);
		col.setAlignment(SwingConstants.CENTER);
		col.setFormatDisplay(new SimpleDateFormat("dd/MM/yyyy"));
		myCols.add(col);

		col = new ZEOTableModelColumn(eodLots, "lotCatalogue", "Catal", 60);
		col.setAlignment(SwingConstants.CENTER);
		myCols.add(col);

		col = new ZEOTableModelColumn(eodLots, "lotValide", "Val", 50);
		col.setAlignment(SwingConstants.CENTER);
		myCols.add(col);
		
		col = new ZEOTableModelColumn(eodLots, "lotABonDeCommande", "Bon CDE", 50);
		col.setAlignment(SwingConstants.CENTER);
		myCols.add(col);

		// Same model, sorter and table chain as the marché table, but over the lots display group.
		myTableModelLots = new ZEOTableModel(eodLots, myCols);
		myTableSorterLots = new TableSorter(myTableModelLots);
		myEOTableLots = new ZEOTable(myTableSorterLots);
		myTableSorterLots.setTableHeader(myEOTableLots.getTableHeader());
		myEOTableLots.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
		myEOTableLots.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
		myEOTableLots.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// Replaces the bevel set in initComponents in the same way as for the marché panel.
		viewTableLots.setLayout(new java.awt.BorderLayout());
		viewTableLots.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
		viewTableLots.removeAll();
		viewTableLots.add(new JScrollPane(myEOTableLots), java.awt.BorderLayout.CENTER);
	}

	/**
	 * Replaces every item with the elements of liste in order, adding each object as it is; the
	 * combo shows each one's toString. An empty array leaves the combo empty, and a null array
	 * throws a NullPointerException at count().
	 */
	public void setListeExercices(NSArray liste) {
		exercices.removeAllItems();
		for (int i=0;i<liste.count();i++) {
			exercices.addItem(liste.objectAtIndex(i));
		}
	}

	/**
	 * Returns the table built in initGui, whose selection another object can read.
	 */
	public ZEOTable getMyEOTableMarches() {
		return myEOTableMarches;
	}

	/**
	 * Only the field is reassigned. The table already inside viewTableMarches stays on screen, so
	 * later getter calls return an object that is not displayed.
	 */
	public void setMyEOTableMarches(ZEOTable myEOTableMarches) {
		this.myEOTableMarches = myEOTableMarches;
	}

	public ZEOTable getMyEOTableLots() {
		return myEOTableLots;
	}

	public void setMyEOTableLots(ZEOTable myEOTableLots) {
		this.myEOTableLots = myEOTableLots;
	}


	/**
	 * The button is returned as built here, with no listener; whoever wires the search must add
	 * its own.
	 */
	public JButton getBtnRechercher() {
		return btnRechercher;
	}


	/**
	 * As with the other setters, this does not place the new button in the layout.
	 */
	public void setBtnRechercher(JButton btnRechercher) {
		this.btnRechercher = btnRechercher;
	}


	/**
	 * The items are the raw objects passed to setListeExercices, or the four placeholder strings
	 * if it has not been called.
	 */
	public JComboBox getExercices() {
		return exercices;
	}


	public void setExercices(JComboBox exercices) {
		this.exercices = exercices;
	}


	public JTextField getTfFiltreLot() {
		return tfFiltreLot;
	}


	public void setTfFiltreLot(JTextField tfFiltreLot) {
		this.tfFiltreLot = tfFiltreLot;
	}


	/**
	 * This field already has an empty action handler attached; any listener added through this
	 * getter runs alongside it.
	 */
	public JTextField getTfFiltreMarche() {
		return tfFiltreMarche;
	}


	public void setTfFiltreMarche(JTextField tfFiltreMarche) {
		this.tfFiltreMarche = tfFiltreMarche;
	}


	/**
	 * Returns the tab pane, which is empty until tabs are added through it.
	 */
	public JTabbedPane getOnglets() {
		return onglets;
	}


	public void setOnglets(JTabbedPane onglets) {
		this.onglets = onglets;
	}


	/**
	 * Returns the code nomenclature filter field, which has no listener registered here.
	 */
	public JTextField getTfFiltreCn() {
		return tfFiltreCn;
	}


	public void setTfFiltreCn(JTextField tfFiltreCn) {
		this.tfFiltreCn = tfFiltreCn;
	}


	/**
	 * The selected item is a String, either EXTERNE or INTERNE.
	 */
	public JComboBox getTypesMarche() {
		return typesMarche;
	}


	public void setTypesMarche(JComboBox typesMarche) {
		this.typesMarche = typesMarche;
	}


	/**
	 * The selected item is a String, either VALIDE or INVALIDE.
	 */
	public JComboBox getValidite() {
		return validite;
	}


	public void setValidite(JComboBox validite) {
		this.validite = validite;
	}


	/**
	 * The panel returned already holds the lots table inside a scroll pane.
	 */
	public JPanel getViewTableLots() {
		return viewTableLots;
	}


	/**
	 * Swapping this reference neither moves the lots table nor changes the layout.
	 */
	public void setViewTableLots(JPanel viewTableLots) {
		this.viewTableLots = viewTableLots;
	}


	/**
	 * Like the other lot buttons, this one is icon-only and non-focusable.
	 */
	public JButton getBtnAddLot() {
		return btnAddLot;
	}


	public void setBtnAddLot(JButton btnAddLot) {
		this.btnAddLot = btnAddLot;
	}


	public JButton getBtnAddMarche() {
		return btnAddMarche;
	}


	public void setBtnAddMarche(JButton btnAddMarche) {
		this.btnAddMarche = btnAddMarche;
	}


	/**
	 * btnAnnulerLot and btnSupprimerLot are separate buttons with different icons (cancel and
	 * delete).
	 */
	public JButton getBtnAnnulerLot() {
		return btnAnnulerLot;
	}


	public void setBtnAnnulerLot(JButton btnAnnulerLot) {
		this.btnAnnulerLot = btnAnnulerLot;
	}


	public JButton getBtnSupprimerLot() {
		return btnSupprimerLot;
	}


	public void setBtnSupprimerLot(JButton btnSupprimerLot) {
		this.btnSupprimerLot = btnSupprimerLot;
	}


	/**
	 * btnAnnulerMarche shows the cancel icon and btnDelMarche the delete icon.
	 */
	public JButton getBtnAnnulerMarche() {
		return btnAnnulerMarche;
	}


	public void setBtnAnnulerMarche(JButton btnAnnulerMarche) {
		this.btnAnnulerMarche = btnAnnulerMarche;
	}


	public JButton getBtnDelMarche() {
		return btnDelMarche;
	}


	public void setBtnDelMarche(JButton btnDelMarche) {
		this.btnDelMarche = btnDelMarche;
	}


	public JButton getBtnUpdateLot() {
		return btnUpdateLot;
	}


	public void setBtnUpdateLot(JButton btnUpdateLot) {
		this.btnUpdateLot = btnUpdateLot;
	}


	/**
	 * This is the button pushed to the bottom of the marché button column by the stretchable gap.
	 */
	public JButton getBtnPrintMarche() {
		return btnPrintMarche;
	}


	public void setBtnPrintMarche(JButton btnPrintMarche) {
		this.btnPrintMarche = btnPrintMarche;
	}



	public JButton getBtnUpdateMarche() {
		return btnUpdateMarche;
	}


	/**
	 * The last setter; like every setter here, it reassigns only the field.
	 */
	public void setBtnUpdateMarche(JButton btnUpdateMarche) {
		this.btnUpdateMarche = btnUpdateMarche;
	}
	

}
