/*
 * Builds a panel that lists execution rows from one caller-supplied EODisplayGroup in a single
 * sortable table, with a title label above it and a detail button and a print button beside it.
 * The constructor stores the display group, initComponents creates and lays out the widgets, and
 * initGui defines the five columns, chains model, sorter and table, and puts the table in its
 * panel. Neither button gets a listener here; the getters let the caller wire both actions and
 * read the table's selection.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.eointerface.EODisplayGroup;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.zalmerix.sapics.client.swing.TableSorter;
import org.zalmerix.sapics.client.swing.ZEOTable;
import org.zalmerix.sapics.client.swing.ZEOTableModel;
import org.zalmerix.sapics.client.swing.ZEOTableModelColumn;
import org.zalmerix.sapics.client.utilities.CocktailConstantes;
import org.jdesktop.layout.GroupLayout;

public class LotExecutionView extends javax.swing.JPanel {

	private static final long serialVersionUID = -5994542996301382015L;

	private JButton btnDetail,btnImprimer;
    protected JPanel viewTableExecution;

    private JLabel jLabel1;

	/**
	 * Must be set before initGui, since every column reads its values from this display group.
	 */
	protected EODisplayGroup eod;

	protected ZEOTable myEOTable;
	protected ZEOTableModel myTableModel;
	protected TableSorter myTableSorter;

    /** Creates new form LotExecutionView */
    public LotExecutionView(EODisplayGroup dg) {
    	eod = dg;
        // Order matters: initGui sets icons on the buttons and fills the panel that initComponents
        // creates.
        initComponents();
    	initGui();
    }

    private void initComponents()
    {//GEN-BEGIN:initComponents
        viewTableExecution = new javax.swing.JPanel();
        btnDetail = new JButton();
        jLabel1 = new javax.swing.JLabel();
        btnImprimer = new JButton();

        // initGui replaces this raised bevel border with a 2-pixel empty border.
        viewTableExecution.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        viewTableExecution.setLayout(new java.awt.BorderLayout());

        btnDetail.setToolTipText("Détail de l'exécution sélectionnée");

        jLabel1.setFont(new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 14));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Exécution");

        btnImprimer.setToolTipText("Imprimer l'exécution");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The left column holds the label, stretching from 757 with a 39-pixel gap after it, above
        // the table panel, which stretches from 790; the two 22-pixel buttons share a column on
        // the right, followed by a fixed 61-pixel margin.
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(jLabel1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 757, Short.MAX_VALUE)
                        .add(39, 39, 39))
                    .add(layout.createSequentialGroup()
                        .add(viewTableExecution, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)))
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(btnDetail, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 22, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(btnImprimer, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 22, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(61, 61, 61))
        );
        // The label sits at the top. Below it, the table panel, at least 144 high and growing, is
        // top-aligned with the two stacked 22-pixel buttons, and a fixed 22-pixel gap ends the
        // panel.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(jLabel1)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, viewTableExecution, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, layout.createSequentialGroup()
                        .add(btnDetail, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 22, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(btnImprimer, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 22, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                .add(22, 22, 22))
        );
    }//GEN-END:initComponents


	private void initGui() {
		btnDetail.setIcon(CocktailConstantes.ICON_LOUPE_16);
		btnImprimer.setIcon(CocktailConstantes.ICON_PRINTER_16);

		 Vector<ZEOTableModelColumn> myCols = new Vector<ZEOTableModelColumn>();

		 // The columns show exeOrdre under the Exercice header, the supplier name reached through
		 // the attribution and fournis relationships, and three right-aligned amounts.
		 ZEOTableModelColumn col = new ZEOTableModelColumn(eod, "exeOrdre", "Exercice",	75 );
		 col.setAlignment(SwingConstants.CENTER);
		 myCols.add( col );

		 col = new ZEOTableModelColumn(eod, "attribution.fournis.nom", "Fournisseur", 350);
		 col.setAlignment(SwingConstants.LEFT);
		 myCols.add(col);

		 col = new ZEOTableModelColumn(eod, "aeeEngHt", "Engagement HT", 150);
		 col.setAlignment(SwingConstants.RIGHT);
		 myCols.add(col);
		 
		 col = new ZEOTableModelColumn(eod, "aeeLiqHt", "Liquidation HT", 150);
		 col.setAlignment(SwingConstants.RIGHT);
		 myCols.add(col);

		 col = new ZEOTableModelColumn(eod, "aeeExecution", "Exécution HT",	150);
		 col.setAlignment(SwingConstants.RIGHT);
		 myCols.add( col );

		 myTableModel = new ZEOTableModel(eod, myCols );
		 myTableSorter = new TableSorter(myTableModel);

		 myEOTable = new ZEOTable(myTableSorter);
		 // The table must exist before its header can be handed to the sorter.
		 myTableSorter.setTableHeader(myEOTable.getTableHeader());
		 myEOTable.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
		 myEOTable.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
		 // Multiple rows may be selected, so an action that reads the selection can receive
		 // several objects.
		 myEOTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		 viewTableExecution.setLayout( new BorderLayout() );
		 viewTableExecution.setBorder( BorderFactory.createEmptyBorder(2,2,2,2) );
		 // removeAll empties the panel before the scroll pane is added, so exactly one table is
		 // shown.
		 viewTableExecution.removeAll();
		 viewTableExecution.add(new JScrollPane(myEOTable), BorderLayout.CENTER );

	}


	/**
	 * @return the myEOTable
	 */
	public ZEOTable getMyEOTable() {
		// Exposes the table so the caller can read its selected rows, for example for the detail
		// action.
		return myEOTable;
	}


	/**
	 * @param myEOTable the myEOTable to set
	 */
	public void setMyEOTable(ZEOTable myEOTable) {
		this.myEOTable = myEOTable;
	}


	/**
	 * @return the btnImprimer
	 */
	public JButton getBtnImprimer() {
		return btnImprimer;
	}


	/**
	 * @param btnImprimer the btnImprimer to set
	 */
	public void setBtnImprimer(JButton btnImprimer) {
		this.btnImprimer = btnImprimer;
	}


	/**
	 * @return the btnDetail
	 */
	public JButton getBtnDetail() {
		// This class sets only the detail button's icon and tooltip, so the caller attaches its
		// action through this getter.
		return btnDetail;
	}


	/**
	 * @param btnDetail the btnDetail to set
	 */
	public void setBtnDetail(JButton btnDetail) {
		this.btnDetail = btnDetail;
	}



 }
