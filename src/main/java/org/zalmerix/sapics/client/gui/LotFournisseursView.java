/*
 * Builds a panel of three sortable tables, each fed by its own display group: titulaires and
 * co-traitants stacked on the left, attributions on the right with a read-only RIB field beneath.
 * The constructor stores the display groups, then initComponents creates every widget and places
 * it with a GroupLayout, then initGui sets the button icons and fills each placeholder panel. Each
 * placeholder gets a ZEOTable over a TableSorter over a ZEOTableModel, whose columns read key
 * paths from the matching display group. The add, delete, update and RIB buttons get no listener
 * here. They, the RIB field and the tables are reachable through getters, which leaves attaching
 * behaviour to the code that holds this panel.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.eointerface.EODisplayGroup;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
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
 * The panel is its own GroupLayout host: its children are registered by the layout groups built in
 * initComponents, with no add call on the panel itself.
 */
public class LotFournisseursView extends javax.swing.JPanel {

	private static final long serialVersionUID = -5215034001427989613L;

	/**
	 * Row sources for the three tables. They must be assigned before initGui runs, because every
	 * column built there is bound to one of them.
	 */
	protected EODisplayGroup eodTitulaires, eodAttributions, eodCoTraitants;

    /**
     * Each list has its own chain: a ZEOTableModel over the display group, wrapped by a
     * TableSorter, which is what the ZEOTable is given. The table never sees the model directly.
     */
    protected ZEOTable myEOTableTitulaires,myEOTableAttributions, myEOTableCoTraitants;
    protected ZEOTableModel myTableModelTitulaires, myTableModelAttributions, myTableModelCoTraitants;
    protected TableSorter myTableSorterTitulaires, myTableSorterAttributions, myTableSorterCoTraitants;

    /**
     * All buttons are created blank in initComponents and get their icons in initGui. Only
     * btnSetAttribution and btnSetAttributionCoTraitant receive an ActionListener in this class.
     */
    private JButton btnAddCoTraitant,btnSetAttributionCoTraitant, btnAddTitulaire, btnSetAttribution, btnUpdateAttribution, btnShowRib;
    private JButton btnDelAttribution, btnDelCoTraitant, btnDelTitulaire,btnDelRib;
    /**
     * Caption shown to the left of the RIB field.
     */
    private JLabel jLabel1;
    /**
     * Section header strips for the titulaires, attributions and co-traitants areas, in that
     * order.
     */
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    /**
     * Shows the RIB tied to the attribution. Its text is only ever set from outside, through
     * getTfRib.
     */
    private JTextField tfRib;
    /**
     * Placeholder panels. The layout reserves their space in initComponents, and initGui later
     * puts one scroll pane holding a table inside each.
     */
    protected JPanel viewTableAttributions, viewTableCoTraitants, viewTableTitulaires;

    /** Creates new form LotFournisseursView */
    public LotFournisseursView(EODisplayGroup dgTitulaires, EODisplayGroup dgAttributions, EODisplayGroup dgCoTraitants) {
    	// The display groups are stored first because initGui, called last, builds its columns
    	// from them. initComponents must run before initGui, since initGui sets icons on buttons
    	// and fills panels that initComponents creates; swapping the two calls would hit null
    	// fields.
    	eodTitulaires = dgTitulaires;
    	eodAttributions = dgAttributions;
    	eodCoTraitants = dgCoTraitants;
        initComponents();
        initGui();
    }
    /**
     * Creates every widget with its tooltip and base styling, then arranges them with the
     * org.jdesktop.layout GroupLayout. The three table panels stay empty until initGui runs.
     */
    private void initComponents() {

        viewTableTitulaires = new JPanel();
        btnAddTitulaire = new JButton();
        btnDelTitulaire = new JButton();
        btnSetAttribution = new JButton();
        btnUpdateAttribution = new JButton();
        btnDelAttribution = new JButton();
        jTextField1 = new JTextField();
        jTextField2 = new JTextField();
        viewTableCoTraitants = new JPanel();
        jTextField3 = new JTextField();
        btnAddCoTraitant = new JButton();
        btnDelCoTraitant = new JButton();
        btnSetAttributionCoTraitant = new JButton();
        viewTableAttributions = new JPanel();
        btnShowRib = new JButton();
        tfRib = new JTextField();
        btnDelRib = new JButton();
        jLabel1 = new JLabel();

        // This raised bevel border is replaced by an empty 2-pixel border in initGui, so it never
        // shows once construction ends.
        viewTableTitulaires.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        viewTableTitulaires.setLayout(new BorderLayout());

        btnAddTitulaire.setToolTipText("Ajout d'un titulaire");

        btnDelTitulaire.setToolTipText("Suppression du titulaire sélectionné");

        btnSetAttribution.setToolTipText("Génération d'une attribution");
        // With neither border nor focus ring painted, the button shows only the arrow icon set in
        // initGui.
        btnSetAttribution.setBorderPainted(false);
        btnSetAttribution.setFocusPainted(false);
        btnSetAttribution.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSetAttributionActionPerformed(evt);
            }
        });

        btnUpdateAttribution.setToolTipText("Modfication de l'attribution sélectionnée");

        btnDelAttribution.setToolTipText("Suppression de l'attribution sélectionnée");

        // This text field serves as a section header strip.
        jTextField1.setBackground(CocktailConstantes.BG_COLOR_GREY);
        jTextField1.setFont(new Font("Times New Roman", Font.PLAIN, 11));
        jTextField1.setForeground(CocktailConstantes.BG_COLOR_WHITE);
        jTextField1.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField1.setText("TITULAIRES");

        // Same grey strip with white centred text as the titulaires header, here labelling the
        // attributions area.
        jTextField2.setBackground(CocktailConstantes.BG_COLOR_GREY);
        jTextField2.setFont(new Font("Times New Roman", Font.PLAIN, 11));
        jTextField2.setForeground(CocktailConstantes.BG_COLOR_WHITE);
        jTextField2.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField2.setText("ATTRIBUTIONS");
        jTextField2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });

        viewTableCoTraitants.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        viewTableCoTraitants.setLayout(new BorderLayout());

        jTextField3.setBackground(CocktailConstantes.BG_COLOR_GREY);
        jTextField3.setFont(new Font("Times New Roman", Font.PLAIN, 11));
        jTextField3.setForeground(CocktailConstantes.BG_COLOR_WHITE);
        jTextField3.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField3.setText("CO TRAITANTS");

        btnAddCoTraitant.setToolTipText("Ajout d'un co-traitant");

        btnDelCoTraitant.setToolTipText("Suppression du co-traitant sélectionné");

        // Same look as btnSetAttribution, but next to the co-traitants table and routed to its own
        // handler.
        btnSetAttributionCoTraitant.setToolTipText("Génération d'une attribution");
        btnSetAttributionCoTraitant.setBorderPainted(false);
        btnSetAttributionCoTraitant.setFocusPainted(false);
        btnSetAttributionCoTraitant.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSetAttributionCoTraitantActionPerformed(evt);
            }
        });

        viewTableAttributions.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        viewTableAttributions.setLayout(new BorderLayout());

        btnShowRib.setToolTipText("Affichage / Association d'un RIB à l'attribution");

        // Not editable and disabled, so the user can neither type in the RIB field nor give it
        // focus.
        tfRib.setEditable(false);
        tfRib.setToolTipText("RIB associé à cette attribution");
        tfRib.setEnabled(false);

        btnDelRib.setToolTipText("Affichage / Association d'un RIB à l'attribution");

        jLabel1.setText("RIB");

        // Horizontally there are two columns. On the left, the titulaires and co-traitants tables
        // and their header strips share one stretchable column that prefers 381 pixels and can
        // grow without bound (Short.MAX_VALUE). To its right sits a 22-pixel column of add and
        // delete buttons, then a fixed 71-pixel gap, then the attributions column. The 75-pixel
        // arrow buttons start at the same x as the 22-pixel buttons: 22 + 71 = 93 pixels, so they
        // end before the attributions column begins.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                .add(viewTableCoTraitants, GroupLayout.DEFAULT_SIZE, 381, Short.MAX_VALUE)
                                .add(viewTableTitulaires, GroupLayout.DEFAULT_SIZE, 381, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, jTextField1, GroupLayout.DEFAULT_SIZE, 381, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, jTextField3, GroupLayout.DEFAULT_SIZE, 381, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(layout.createSequentialGroup()
                                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                        .add(btnAddTitulaire, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                                                        .add(btnDelTitulaire, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                                                        .add(btnAddCoTraitant, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                                                        .add(btnDelCoTraitant, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                                                        .add(71, 71, 71)
                                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                                                        .add(jTextField2, GroupLayout.DEFAULT_SIZE, 381, Short.MAX_VALUE)
                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                        .add(btnUpdateAttribution, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                                                                        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                                                                .add(viewTableAttributions, GroupLayout.DEFAULT_SIZE, 381, Short.MAX_VALUE)
                                                                                .addPreferredGap(LayoutStyle.RELATED)
                                                                                .add(btnDelAttribution, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                                                                                .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                                                                        .add(jLabel1, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                        .add(tfRib, GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE)
                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                        .add(btnShowRib, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                        .add(btnDelRib, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))))
                                                                                        .add(btnSetAttribution, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                                                                                        .add(btnSetAttributionCoTraitant, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE))
                                                                                        .addContainerGap())
        );
        // Vertically there are two stacks side by side, with no gap at the top and a zero gap at
        // the bottom. On the left, each header strip shares a row with its add button. Below it,
        // the 22-pixel delete button and the 33-pixel arrow button stack with a related gap beside
        // the fixed-height table: 61 pixels for titulaires, 60 for co-traitants. The group is
        // trailing-aligned, so the buttons' bottom edge lines up with the table's. On the right,
        // the attributions header and update button sit above the 108-pixel attributions table,
        // then the RIB row, where label and field share a baseline.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                .add(layout.createSequentialGroup()
                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                .add(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .add(btnAddTitulaire, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                                                        .add(layout.createSequentialGroup()
                                                                .add(btnDelTitulaire, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.RELATED)
                                                                .add(btnSetAttribution, GroupLayout.DEFAULT_SIZE, 33, Short.MAX_VALUE))
                                                                .add(GroupLayout.LEADING, viewTableTitulaires, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE))
                                                                .addPreferredGap(LayoutStyle.RELATED)
                                                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                        .add(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                        .add(btnAddCoTraitant, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                                                                                .add(layout.createSequentialGroup()
                                                                                        .add(btnDelCoTraitant, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                        .add(btnSetAttributionCoTraitant, GroupLayout.DEFAULT_SIZE, 33, Short.MAX_VALUE))
                                                                                        .add(GroupLayout.LEADING, viewTableCoTraitants, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)))
                                                                                        .add(layout.createSequentialGroup()
                                                                                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                                        .add(btnUpdateAttribution, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                                                                                                        .add(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                                                                        .addPreferredGap(LayoutStyle.RELATED)
                                                                                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                                                .add(btnDelAttribution, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                                                                                                                .add(GroupLayout.LEADING, viewTableAttributions, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE))
                                                                                                                .addPreferredGap(LayoutStyle.RELATED)
                                                                                                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                                                                                        .add(btnDelRib, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                                                                                        .add(btnShowRib, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                                                                                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                                                                                                .add(tfRib)
                                                                                                                                .add(jLabel1)))))
                                                                                                                                .add(0, 0, 0))
        );
    }

    private void btnSetAttributionActionPerformed(ActionEvent evt) {

    }                                                 

    private void jTextField2ActionPerformed(ActionEvent evt) {

    }                                            

    private void btnSetAttributionCoTraitantActionPerformed(ActionEvent evt) {

    }                                          

    /**
     * Runs after initComponents. It sets the button icons, then repeats the same steps for each
     * list: build the column list, wrap model, sorter and table, style the table, and put it in a
     * scroll pane inside its placeholder panel.
     */
    private void initGui() {
    	btnAddTitulaire.setIcon(CocktailConstantes.ICON_ADD);
    	btnDelTitulaire.setIcon(CocktailConstantes.ICON_DELETE);
    	btnAddCoTraitant.setIcon(CocktailConstantes.ICON_ADD);
    	btnDelCoTraitant.setIcon(CocktailConstantes.ICON_DELETE);
    	// Both arrow buttons use the 32-pixel right arrow, matching the 75-pixel width and
    	// 33-pixel height the layout gives them.
    	btnSetAttribution.setIcon(CocktailConstantes.ICON_FLECHE_D_32);
    	btnSetAttributionCoTraitant.setIcon(CocktailConstantes.ICON_FLECHE_D_32);
    	btnShowRib.setIcon(CocktailConstantes.ICON_SELECT_16);
    	btnDelRib.setIcon(CocktailConstantes.ICON_DELETE);
    	btnUpdateAttribution.setIcon(CocktailConstantes.ICON_UPDATE);
    	btnDelAttribution.setIcon(CocktailConstantes.ICON_DELETE);

        // Column definitions for the titulaires table, given to the model in the order they are
        // added; that order is the column order on screen.
        Vector<ZEOTableModelColumn> myCols  = new Vector<ZEOTableModelColumn>();

        // Each column pairs a key path into the display group's objects with a header label. A
        // dotted path such as fournisseur.nom follows the fournisseur relationship, then reads its
        // nom.
        ZEOTableModelColumn col = new ZEOTableModelColumn(eodTitulaires,"fournisseur.nom", "Fournisseur", 150);
        col.setAlignment( SwingConstants.LEFT );
        myCols.add(col);
        col = new ZEOTableModelColumn(eodTitulaires,"adresseFournisseur", "Adresse", 140);
        col.setAlignment( SwingConstants.LEFT );
        myCols.add(col);
        myTableModelTitulaires = new ZEOTableModel(eodTitulaires, myCols);
        // The sorter wraps the model and the table is built on the sorter, so the rows shown are
        // the sorter's view of the display group.
        myTableSorterTitulaires = new TableSorter(myTableModelTitulaires);
        myEOTableTitulaires=new ZEOTable(myTableSorterTitulaires);

        myEOTableTitulaires.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
        myEOTableTitulaires.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
        // Lets the user select several rows, including rows that are not next to each other.
        myEOTableTitulaires.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        viewTableTitulaires.setLayout(new BorderLayout());
        // Replaces the bevel border set in initComponents with a 2-pixel empty margin around the
        // scroll pane.
        viewTableTitulaires.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        // Clears the panel first so the scroll pane is its only child, even if something was added
        // to it before.
        viewTableTitulaires.removeAll();
        viewTableTitulaires.add(new JScrollPane(myEOTableTitulaires), BorderLayout.CENTER);

        // A new Vector is built instead of clearing the old one, so the list already handed to the
        // titulaires model is left untouched.
        myCols  = new Vector<ZEOTableModelColumn>();

        col = new ZEOTableModelColumn(eodCoTraitants,"fournisseur.nom", "Fournisseur", 150);
        col.setAlignment( SwingConstants.LEFT );
        myCols.add(col);
        col = new ZEOTableModelColumn(eodCoTraitants,"adresseFournisseur", "Adresse", 140);
        // Unlike the titulaires table, the address here is centred.
        col.setAlignment( SwingConstants.CENTER );
        myCols.add(col);
        myTableModelCoTraitants = new ZEOTableModel(eodCoTraitants, myCols);
        myTableSorterCoTraitants = new TableSorter(myTableModelCoTraitants);
        myEOTableCoTraitants=new ZEOTable(myTableSorterCoTraitants);

        myEOTableCoTraitants.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
        myEOTableCoTraitants.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
        myEOTableCoTraitants.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        viewTableCoTraitants.setLayout(new BorderLayout());
        viewTableCoTraitants.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        viewTableCoTraitants.removeAll();
        viewTableCoTraitants.add(new JScrollPane(myEOTableCoTraitants), BorderLayout.CENTER);


        // Fresh column list for the attributions table: index, supplier name, amount, response and
        // validation flag, from left to right.
        myCols  = new Vector<ZEOTableModelColumn>();

        col = new ZEOTableModelColumn(eodAttributions,"attIndex", "Index", 45);
        col.setAlignment( SwingConstants.CENTER );
        myCols.add(col);

        col = new ZEOTableModelColumn(eodAttributions,"fournis.nom", "Fournisseur", 200);
        col.setAlignment( SwingConstants.LEFT );
        myCols.add(col);
        // The amount is right-aligned, so digits line up in the column.
        col = new ZEOTableModelColumn(eodAttributions,"attHt", "Montant", 70);
        col.setAlignment( SwingConstants.RIGHT );
        myCols.add(col);
        col = new ZEOTableModelColumn(eodAttributions,"attAcceptee", "Réponse", 70);
        col.setAlignment( SwingConstants.CENTER );
        myCols.add(col);
        col = new ZEOTableModelColumn(eodAttributions,"attValide", "Val", 50);
        col.setAlignment( SwingConstants.CENTER );
        myCols.add(col);


        myTableModelAttributions = new ZEOTableModel(eodAttributions, myCols);
        myTableSorterAttributions = new TableSorter(myTableModelAttributions);
        myEOTableAttributions=new ZEOTable(myTableSorterAttributions);
        // Only the attributions table (of the three here) passes its header to the sorter.
        myTableSorterAttributions.setTableHeader(myEOTableAttributions.getTableHeader());

        myEOTableAttributions.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
        myEOTableAttributions.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
        myEOTableAttributions.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        viewTableAttributions.setLayout(new BorderLayout());
        viewTableAttributions.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        viewTableAttributions.removeAll();
        viewTableAttributions.add(new JScrollPane(myEOTableAttributions), BorderLayout.CENTER);

    }
	/**
	 * Gives access to the titulaires ZEOTable, for example to read its selection. The rows it
	 * shows come through the sorter.
	 */
	public ZEOTable getMyEOTableTitulaires() {
		return myEOTableTitulaires;
	}
	/**
	 * Only reassigns the field. The table already placed in viewTableTitulaires stays on screen,
	 * and so does the one wired to myTableSorterTitulaires. The other table and button setters
	 * below behave the same way.
	 */
	public void setMyEOTableTitulaires(ZEOTable myEOTableTitulaires) {
		this.myEOTableTitulaires = myEOTableTitulaires;
	}
	public ZEOTable getMyEOTableAttributions() {
		return myEOTableAttributions;
	}
	public void setMyEOTableAttributions(ZEOTable myEOTableAttributions) {
		this.myEOTableAttributions = myEOTableAttributions;
	}
	public ZEOTable getMyEOTableCoTraitants() {
		return myEOTableCoTraitants;
	}
	public void setMyEOTableCoTraitants(ZEOTable myEOTableCoTraitants) {
		this.myEOTableCoTraitants = myEOTableCoTraitants;
	}
	/**
	 * Only the co-traitants model has accessors. The titulaires and attributions models are
	 * protected fields, reachable from subclasses.
	 */
	public ZEOTableModel getMyTableModelCoTraitants() {
		return myTableModelCoTraitants;
	}
	public void setMyTableModelCoTraitants(ZEOTableModel myTableModelCoTraitants) {
		this.myTableModelCoTraitants = myTableModelCoTraitants;
	}
	/**
	 * No listener is attached to this button inside the class. Any action it performs must be
	 * attached to the instance returned here.
	 */
	public JButton getBtnAddTitulaire() {
		return btnAddTitulaire;
	}
	public void setBtnAddTitulaire(JButton btnAddTitulaire) {
		this.btnAddTitulaire = btnAddTitulaire;
	}
	public JButton getBtnDelAttribution() {
		return btnDelAttribution;
	}
	public void setBtnDelAttribution(JButton btnDelAttribution) {
		this.btnDelAttribution = btnDelAttribution;
	}
	public JButton getBtnDelTitulaire() {
		return btnDelTitulaire;
	}
	public void setBtnDelTitulaire(JButton btnDelTitulaire) {
		this.btnDelTitulaire = btnDelTitulaire;
	}
	public JButton getBtnAddCoTraitant() {
		return btnAddCoTraitant;
	}
	public void setBtnAddCoTraitant(JButton btnAddCoTraitant) {
		this.btnAddCoTraitant = btnAddCoTraitant;
	}
	public JButton getBtnDelCoTraitant() {
		return btnDelCoTraitant;
	}
	public void setBtnDelCoTraitant(JButton btnDelCoTraitant) {
		this.btnDelCoTraitant = btnDelCoTraitant;
	}
	public JButton getBtnSetAttributionCoTraitant() {
		return btnSetAttributionCoTraitant;
	}
	/**
	 * Returns the read-only RIB field. Setting its text is the only way the displayed RIB changes.
	 */
	public JTextField getTfRib() {
		return tfRib;
	}
	public JButton getBtnDelRib() {
		return btnDelRib;
	}
	public void setBtnDelRib(JButton btnDelRib) {
		this.btnDelRib = btnDelRib;
	}
	public void setTfRib(JTextField tfRib) {
		this.tfRib = tfRib;
	}
	public void setBtnSetAttributionCoTraitant(JButton btnSetAttributionCoTraitant) {
		this.btnSetAttributionCoTraitant = btnSetAttributionCoTraitant;
	}
	/**
	 * Returns the RIB select button. Like the add and delete buttons, it has no listener in this
	 * class.
	 */
	public JButton getBtnShowRib() {
		return btnShowRib;
	}
	public void setBtnShowRib(JButton btnShowRib) {
		this.btnShowRib = btnShowRib;
	}
	public JButton getBtnSetAttribution() {
		return btnSetAttribution;
	}
	public void setBtnSetAttribution(JButton btnSetAttribution) {
		this.btnSetAttribution = btnSetAttribution;
	}
	public JButton getBtnUpdateAttribution() {
		return btnUpdateAttribution;
	}
	public void setBtnUpdateAttribution(JButton btnUpdateAttribution) {
		this.btnUpdateAttribution = btnUpdateAttribution;
	}

}
