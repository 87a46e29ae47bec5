/*
 * Builds a dialog that lists the commitments ("Commandes") and the expenses ("Dépenses") of one
 * execution lot in two sortable tables, each bound to an EODisplayGroup handed in by the caller.
 * The constructor stores both display groups, initComponents creates and lays out the widgets, and
 * initGui defines the columns, wraps each model in a TableSorter and places each table in its
 * panel. The rows shown are whatever objects the caller has put in the two display groups; the
 * dialog fetches nothing itself. The print button gets only an icon and a tooltip here, so its
 * action has to be attached through getBtnImprimer.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.eointerface.EODisplayGroup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.zalmerix.sapics.client.swing.TableSorter;
import org.zalmerix.sapics.client.swing.ZEOTable;
import org.zalmerix.sapics.client.swing.ZEOTableModel;
import org.zalmerix.sapics.client.swing.ZEOTableModelColumn;
import org.zalmerix.sapics.client.utilities.CocktailConstantes;
import org.jdesktop.layout.GroupLayout;

public class LotExecutionDetailView extends javax.swing.JDialog {

	private static final long serialVersionUID = -340473867575786672L;

	/**
	 * Both buttons are created in initComponents; only btnFermer gets a listener in this class.
	 */
	private JButton btnFermer,btnImprimer;
    private JPanel viewTableCommandes;
    private JPanel viewTableDepenses;
    private JTextField jTextField1;
    private JTextField jTextField2;


	/**
	 * Supplied by the caller and needed before initGui runs, because every column is bound to one
	 * of these two display groups.
	 */
	protected EODisplayGroup eodCommandes,eodDepenses;

	/**
	 * One table, model and sorter per display group: the table views the sorter and the sorter
	 * views the model, so initGui builds them in the order model, sorter, table.
	 */
	protected ZEOTable myEOTableCommandes,myEOTableDepenses;
	protected ZEOTableModel myTableModelCommandes,myTableModelDepenses;
	protected TableSorter myTableSorterCommandes,myTableSorterDepenses;

    /** Creates new form LotExecutionDetailView */
    public LotExecutionDetailView(java.awt.Frame parent, boolean modal,EODisplayGroup dgCommandes,EODisplayGroup dgDepenses) {
        super(parent, modal);
    	eodCommandes = dgCommandes;
    	eodDepenses = dgDepenses;
        // initComponents has to come first, because initGui sets icons on the buttons and fills
        // the panels it creates; swapping the calls would hit null fields.
        initComponents();
    	initGui();
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        btnFermer = new JButton();
        viewTableCommandes = new JPanel();
        viewTableDepenses = new JPanel();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        btnImprimer = new JButton();

        // The window's close box does nothing, so only the Fermer button disposes the dialog
        // unless a window listener is added, as main does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Détail Lot Exécution");
        // Not resizable, so the 744 by 450 bounds set at the end of this method stay fixed.
        setResizable(false);

        btnFermer.setText("Fermer");
        btnFermer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnFermerActionPerformed(evt);
            }
        });

        viewTableCommandes.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        viewTableCommandes.setLayout(new java.awt.BorderLayout());

        viewTableDepenses.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        viewTableDepenses.setLayout(new java.awt.BorderLayout());

        // The two read-only, unfocusable text fields serve as centred captions above each table,
        // not as input fields.
        jTextField1.setEditable(false);
        jTextField1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField1.setText("Commandes / Engagements");
        jTextField1.setFocusable(false);
        jTextField1.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });

        jTextField2.setEditable(false);
        jTextField2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField2.setText("Dépenses");
        jTextField2.setFocusable(false);
        jTextField2.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });

        btnImprimer.setToolTipText("Imprimer le détail de l'exécution");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Bottom row: the 46-pixel print button, a stretchable gap starting at 566 and the
        // 96-pixel close button add up to 708, the same preferred width as the captions and table
        // panels, so the buttons line up with the table edges.
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(layout.createSequentialGroup()
                        .add(btnImprimer, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 46, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 566, Short.MAX_VALUE)
                        .add(btnFermer, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 96, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(jTextField1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 708, Short.MAX_VALUE)
                    .add(jTextField2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 708, Short.MAX_VALUE)
                    .add(viewTableDepenses, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 708, Short.MAX_VALUE)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, viewTableCommandes, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 708, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Top to bottom: caption, a 143-pixel commitments panel, a fixed 30-pixel gap, caption, a
        // 143-pixel expenses panel, then the button row and a bottom gap of at least 12.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jTextField1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(viewTableCommandes, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 143, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(30, 30, 30)
                .add(jTextField2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(viewTableDepenses, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 143, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(btnFermer)
                    .add(btnImprimer, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 22, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(12, Short.MAX_VALUE))
        );

        // Centres the window on the primary screen: on a 1280 by 1024 screen the origin is
        // ((1280-744)/2, (1024-450)/2), which is (268, 287).
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-744)/2, (screenSize.height-450)/2, 744, 450);
    }//GEN-END:initComponents

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jTextField2ActionPerformed
    }//GEN-LAST:event_jTextField2ActionPerformed

    private void btnFermerActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnFermerActionPerformed
        // With a modal dialog, dispose also lets the caller's setVisible(true) call return.
        dispose();
    }//GEN-LAST:event_btnFermerActionPerformed


    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Standalone launcher that opens the dialog on the event thread with a throwaway parent
        // frame and no display groups.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                LotExecutionDetailView dialog = new LotExecutionDetailView(new javax.swing.JFrame(), true, null, null);
                // Because the default close operation does nothing, this listener is what lets the
                // close box end the program.
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    private void initGui() {
		btnFermer.setIcon(CocktailConstantes.ICON_CLOSE);
		btnImprimer.setIcon(CocktailConstantes.ICON_PRINTER_16);


		// The same variable is reused for the expenses table, but a new Vector is assigned first,
		// so the two models never share a column list.
		Vector<ZEOTableModelColumn> myCols = new Vector<ZEOTableModelColumn>();

		 // Arguments are display group, key, header and width; a dotted key such as this one
		 // follows the exercice relationship and shows its exeExercice value.
		 ZEOTableModelColumn col = new ZEOTableModelColumn(eodCommandes, "exercice.exeExercice", "Année",	75 );
		 col.setAlignment(SwingConstants.CENTER);
		 myCols.add( col );

		 col = new ZEOTableModelColumn(eodCommandes, "cdeLib", "Libellé", 200);
		 col.setAlignment(SwingConstants.LEFT);
		 myCols.add(col);

		 // Dates show as zero-padded day and month and a four-digit year, separated by slashes.
		 col = new ZEOTableModelColumn(eodCommandes, "dateEng", "Date Eng", 75);
		 col.setAlignment(SwingConstants.CENTER);
		 col.setFormatDisplay( new SimpleDateFormat("dd/MM/yyyy"));
		 myCols.add(col);
		 
		 // Amounts are right-aligned so the figures line up; no display format is set for them
		 // here.
		 col = new ZEOTableModelColumn(eodCommandes, "aeeEngHt", "Reste Engagé HT", 75);
		 col.setAlignment(SwingConstants.RIGHT);
		 myCols.add(col);
		 
		 col = new ZEOTableModelColumn(eodCommandes, "aeeLiqHt", "Liquidation HT", 75);
		 col.setAlignment(SwingConstants.RIGHT);
		 myCols.add(col);

		 col = new ZEOTableModelColumn(eodCommandes, "aeeExecution","Exécution HT", 75);
		 col.setAlignment(SwingConstants.RIGHT);
		 myCols.add(col);

		 // The six columns appear left to right in the order they were added to the vector.
		 myTableModelCommandes = new ZEOTableModel(eodCommandes, myCols );
		 myTableSorterCommandes = new TableSorter(myTableModelCommandes);

		 myEOTableCommandes = new ZEOTable(myTableSorterCommandes);
		 // The sorter is given the table's header so the header can drive sorting; the table has
		 // to exist first, since the header comes from it.
		 myTableSorterCommandes.setTableHeader(myEOTableCommandes.getTableHeader());
		 myEOTableCommandes.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
		 myEOTableCommandes.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
		 // Several non-adjacent rows may be selected at once, so code reading the selection
		 // through getMyEOTableCommandes can get more than one row.
		 myEOTableCommandes.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		 // The BorderLayout and etched border from initComponents are replaced by a fresh
		 // BorderLayout and a 2-pixel empty border; removeAll empties the panel so exactly one
		 // table is shown.
		 viewTableCommandes.setLayout( new BorderLayout() );
		 viewTableCommandes.setBorder( BorderFactory.createEmptyBorder(2,2,2,2) );
		 viewTableCommandes.removeAll();
		 viewTableCommandes.add(new JScrollPane(myEOTableCommandes), BorderLayout.CENTER );





		 /*************** TABLE DEPENSES *****************************/

		 myCols = new Vector<ZEOTableModelColumn>();

		 // Same pattern with eight columns bound to the expenses display group, adding execution
		 // and liquidation dates, the engagement number and orgUb.
		 col = new ZEOTableModelColumn(eodDepenses, "exercice.exeExercice", "Année",	75 );
		 col.setAlignment(SwingConstants.CENTER);
		 myCols.add( col );

		 col = new ZEOTableModelColumn(eodDepenses, "libelle", "Libellé", 200);
		 col.setAlignment(SwingConstants.LEFT);
		 myCols.add(col);

		 col = new ZEOTableModelColumn(eodDepenses, "dateExec", "Date Exécution", 80);
		 col.setAlignment(SwingConstants.CENTER);
		 col.setFormatDisplay( new SimpleDateFormat("dd/MM/yyyy"));
		 myCols.add(col);
		 
		 col = new ZEOTableModelColumn(eodDepenses, "dateLiqu", "Date Liquidation", 80);
		 col.setAlignment(SwingConstants.CENTER);
		 col.setFormatDisplay( new SimpleDateFormat("dd/MM/yyyy"));
		 myCols.add(col);

		 col = new ZEOTableModelColumn(eodDepenses, "aeeLiqHt", "Liquidation HT",	75 );
		 col.setAlignment(SwingConstants.RIGHT);
		 myCols.add( col );

		 col = new ZEOTableModelColumn(eodDepenses, "aeeExecution", "Exécution HT", 75);
		 col.setAlignment(SwingConstants.RIGHT);
		 myCols.add(col);

		 col = new ZEOTableModelColumn(eodDepenses, "engNumero", "Eng No", 75);
		 col.setAlignment(SwingConstants.RIGHT);
		 myCols.add(col);

		 col = new ZEOTableModelColumn(eodDepenses, "orgUb", "UB", 50);
		 col.setAlignment(SwingConstants.RIGHT);
		 myCols.add(col);

		 myTableModelDepenses = new ZEOTableModel(eodDepenses, myCols );
		 myTableSorterDepenses = new TableSorter(myTableModelDepenses);

		 myEOTableDepenses = new ZEOTable(myTableSorterDepenses);
		 myTableSorterDepenses.setTableHeader(myEOTableDepenses.getTableHeader());
		 myEOTableDepenses.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
		 myEOTableDepenses.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
		 myEOTableDepenses.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		 viewTableDepenses.setLayout( new BorderLayout() );
		 viewTableDepenses.setBorder( BorderFactory.createEmptyBorder(2,2,2,2) );
		 viewTableDepenses.removeAll();
		 viewTableDepenses.add(new JScrollPane(myEOTableDepenses), BorderLayout.CENTER );

    }

	/**
	 * @return the btnImprimer
	 */
	public JButton getBtnImprimer() {
		// This class never attaches an action to the print button, so the caller wires it through
		// this getter.
		return btnImprimer;
	}


	/**
	 * @param btnImprimer the btnImprimer to set
	 */
	public void setBtnImprimer(JButton btnImprimer) {
		this.btnImprimer = btnImprimer;
	}


	/**
	 * @return the myEOTableCommandes
	 */
	public ZEOTable getMyEOTableCommandes() {
		return myEOTableCommandes;
	}


	/**
	 * @param myEOTableCommandes the myEOTableCommandes to set
	 */
	public void setMyEOTableCommandes(ZEOTable myEOTableCommandes) {
		this.myEOTableCommandes = myEOTableCommandes;
	}


	/**
	 * @return the myEOTableDepenses
	 */
	public ZEOTable getMyEOTableDepenses() {
		return myEOTableDepenses;
	}


	/**
	 * @param myEOTableDepenses the myEOTableDepenses to set
	 */
	public void setMyEOTableDepenses(ZEOTable myEOTableDepenses) {
		this.myEOTableDepenses = myEOTableDepenses;
	}

}
