/*
 * Builds a modal dialog for recording an avenant or révision against an attribution. The dialog
 * shows a read-only lot label, a read-only attribution amount and a sortable table of existing
 * revisions fed by the EODisplayGroup passed to the constructor, followed by input controls for a
 * new entry. The constructor runs initComponents, which creates and lays out every widget, and
 * then initGui, which adds icons and builds the table chain display group → ZEOTableModel →
 * TableSorter → ZEOTable inside viewTable. No listeners are attached here, so other code uses the
 * getters to read the fields and wire the buttons.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.eointerface.EODisplayGroup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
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

public class AttributionRevisionView extends JDialog {
	private static final long serialVersionUID = -6603863928653518115L;
	/**
	 * Row source for the revisions table; initGui passes it to every column and to the table
	 * model, so it has to be assigned before initGui runs, as the constructor does.
	 */
	private EODisplayGroup eod;

	// Variables TABLE
	protected ZEOTable myEOTable;
	/**
	 * The model reads rows from eod through the column list, and the sorter wraps it so the
	 * visible row order can differ from the display group's order.
	 */
	protected ZEOTableModel myTableModel;
	protected TableSorter myTableSorter;

	private JButton btnAjouter;
	private JButton btnAnnuler;
	private JButton btnDelRevision;
	private JButton btnUpdRevision;
	/**
	 * Makes checkAvenant and checkRevision mutually exclusive; neither is selected when the dialog
	 * opens, so callers must handle the case where no type is chosen.
	 */
	private ButtonGroup buttonGroup1;
    private JRadioButton checkAvenant;
    private JRadioButton checkRevision;
    private JLabel jLabel10;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel8;
    private JScrollPane jScrollPane1;
	private JTextArea tfLibelleLot;
    private JTextField tfLibelleRevision;
    private JTextField tfMontant;
    private JTextField tfMontantAttribution;
    private JLabel tfTitre;
	/**
	 * Placeholder panel that initGui empties and fills with a scroll pane around myEOTable.
	 */
	protected JPanel viewTable;
   
    /**
     * The parent frame and modal flag go straight to JDialog; a modal dialog blocks input to its
     * owner while it is visible.
     */
    public AttributionRevisionView(Frame parent, boolean modal, EODisplayGroup dg) {
        super(parent, modal);
		this.eod = dg;
        
        // initComponents must run first: initGui sets icons on the buttons and fills viewTable,
        // and both only exist after initComponents, so swapping the calls would throw a
        // NullPointerException.
        initComponents();
        initGui();
    }


    private void initComponents() {
        buttonGroup1 = new ButtonGroup();
        jLabel8 = new JLabel();
        tfLibelleRevision = new JTextField();
        jLabel10 = new JLabel();
        tfMontant = new JTextField();
        btnAnnuler = new JButton();
        checkAvenant = new JRadioButton();
        checkRevision = new JRadioButton();
        tfTitre = new JLabel();
        jScrollPane1 = new JScrollPane();
        tfLibelleLot = new JTextArea();
        btnAjouter = new JButton();
        viewTable = new JPanel();
        jLabel12 = new JLabel();
        tfMontantAttribution = new JTextField();
        btnDelRevision = new JButton();
        btnUpdRevision = new JButton();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();

        // The window's close box does nothing by itself, so the dialog only goes away when code
        // hides or disposes it, for example a WindowListener like the one in main or a handler
        // added to btnAnnuler.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Révision d'une Attribution");
        jLabel8.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel8.setText("Libellé Avenant / Révision : ");

        tfLibelleRevision.setHorizontalAlignment(SwingConstants.LEFT);

        jLabel10.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel10.setText("Montant HT Corrigé :");

        tfMontant.setHorizontalAlignment(SwingConstants.LEFT);

        btnAnnuler.setText("Fermer");
        btnAnnuler.setToolTipText("Fermer la fenêtre de révision");

        buttonGroup1.add(checkAvenant);
        checkAvenant.setText("Avenant");

        buttonGroup1.add(checkRevision);
        checkRevision.setText("Révision");

        tfTitre.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
        tfTitre.setHorizontalAlignment(SwingConstants.CENTER);
        tfTitre.setText("Révision d'une Attribution");

        // The lot label is display-only: it is disabled and not focusable, so the user can neither
        // edit it nor tab into it, and line wrapping keeps long labels within the 20-column width.
        tfLibelleLot.setBackground(CocktailConstantes.COLOR_LABEL_SAUMON);
        tfLibelleLot.setColumns(20);
        tfLibelleLot.setLineWrap(true);
        tfLibelleLot.setRows(5);
        tfLibelleLot.setEnabled(false);
        tfLibelleLot.setFocusable(false);
        jScrollPane1.setViewportView(tfLibelleLot);

        btnAjouter.setText("Ajouter");
        btnAjouter.setToolTipText("Ajout une nouvelle révision");

        // This bevel border and layout are temporary, because initGui replaces them with an empty
        // 2-pixel border and a fresh BorderLayout.
        viewTable.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        viewTable.setLayout(new BorderLayout());

        jLabel12.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel12.setText("Montant Attribution :");

        // Both non-editable and disabled, so the attribution amount is shown greyed and can only
        // be set from code.
        tfMontantAttribution.setEditable(false);
        tfMontantAttribution.setHorizontalAlignment(SwingConstants.RIGHT);
        tfMontantAttribution.setEnabled(false);

        jLabel13.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel13.setText("Type Révision :");

        jLabel14.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel14.setText("Libellé du lot");

        // GroupLayout and LayoutStyle come from org.jdesktop.layout, not javax.swing, so constants
        // such as LEADING, BASELINE and RELATED must be taken from those classes.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The Fermer/Ajouter row and the table block are right-aligned. The 20-pixel icon buttons
        // sit to the right of the table.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(tfTitre, GroupLayout.DEFAULT_SIZE, 710, Short.MAX_VALUE)
                    .add(jLabel14, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
                    .add(layout.createSequentialGroup()
                        .add(jLabel12, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(tfMontantAttribution, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(8, 8, 8)
                        .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(jLabel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(jLabel8, GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE)
                            .add(jLabel13, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(layout.createSequentialGroup()
                                .add(checkAvenant)
                                .add(18, 18, 18)
                                .add(checkRevision))
                            .add(tfMontant, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                            .add(tfLibelleRevision, GroupLayout.PREFERRED_SIZE, 317, GroupLayout.PREFERRED_SIZE)))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(btnAnnuler, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(btnAjouter, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                            .add(GroupLayout.LEADING, jScrollPane1, GroupLayout.DEFAULT_SIZE, 684, Short.MAX_VALUE)
                            .add(viewTable, GroupLayout.DEFAULT_SIZE, 684, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(btnUpdRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .add(btnDelRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        // Top to bottom: title, lot label, the lot text area (the only part that grows
        // vertically), the attribution amount row, then the 216-pixel table with the update and
        // delete buttons stacked beside it 5 pixels apart, then the type, amount and label rows,
        // and finally the 22-pixel Fermer/Ajouter row.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(tfTitre)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel14, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel12, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .add(tfMontantAttribution, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(viewTable, GroupLayout.PREFERRED_SIZE, 216, GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(jLabel13, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                            .add(checkAvenant)
                            .add(checkRevision))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(jLabel10, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                            .add(tfMontant, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .add(11, 11, 11)
                        .add(layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(tfLibelleRevision, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(jLabel8)))
                    .add(layout.createSequentialGroup()
                        .add(btnUpdRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .add(5, 5, 5)
                        .add(btnDelRevision, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(btnAjouter, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                    .add(btnAnnuler, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Centres a 746 × 584 window on the screen: on a 1280 × 1024 screen the origin is
        // ((1280−746)/2, (1024−584)/2) = (267, 220); on a screen narrower than 746 pixels the
        // origin becomes negative.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // setBounds comes after the layout is installed and overrides any size the layout would
        // compute, so the dialog opens at this fixed size.
        setBounds((screenSize.width-746)/2, (screenSize.height-584)/2, 746, 584);
    }


    /**
     * Standalone preview: opens the dialog on the event dispatch thread with a new, never-shown
     * JFrame as owner and no display group, and exits the JVM when the window is closed.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                AttributionRevisionView dialog = new AttributionRevisionView(new JFrame(), true, null);
                dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                // Because the dialog is modal, this call blocks until the dialog is hidden.
                dialog.setVisible(true);
            }
        });
    }


	/**
	 * Adds the icons, then builds the five revision columns (date, type, label, amount, user),
	 * wraps them in model, sorter and table, and installs the table in viewTable.
	 */
	private void initGui() {
		btnAjouter.setIcon(CocktailConstantes.ICON_ADD);
		btnUpdRevision.setIcon(CocktailConstantes.ICON_UPDATE);
		btnDelRevision.setIcon(CocktailConstantes.ICON_DELETE);
		btnAnnuler.setIcon(CocktailConstantes.ICON_CANCEL);

	    Vector<ZEOTableModelColumn> myCols= new Vector<ZEOTableModelColumn>();
	    
	    ZEOTableModelColumn col = new ZEOTableModelColumn(eod, "revDate", "Date", 100);
	    col.setAlignment(JLabel.CENTER);
	    // Dates are displayed as two-digit day and month and a four-digit year, separated by
	    // slashes.
	    col.setFormatDisplay(new SimpleDateFormat("dd/MM/yyyy") );
	    myCols.add( col);
	    
	    // Each column is bound to eod and a key string; the key is passed through unchanged,
	    // including the dotted one used for the user column below.
	    col = new ZEOTableModelColumn(eod, "revType", "Type", 50);
	    col.setAlignment(JLabel.CENTER);
	    myCols.add(col);
	    
	    col = new ZEOTableModelColumn(eod, "revLibelle", "Libellé", 150);
	    col.setAlignment(JLabel.LEFT);
	    myCols.add(col);
	    
	    col = new ZEOTableModelColumn(eod, "revDiff", "Montant", 100);
	    col.setAlignment(JLabel.RIGHT);
	    myCols.add(col);
	    
	    col = new ZEOTableModelColumn(eod, "utilisateur.nomPrenom", "Utilisateur", 75);
	    col.setAlignment(JLabel.LEFT);
	    myCols.add(col);
	    	    
	    // Order matters: the model needs the finished column list, the sorter wraps the model, and
	    // the table is built on the sorter, so row indices seen by the table are sorted indices.
	    myTableModel = new ZEOTableModel(eod, myCols);
	    myTableSorter = new TableSorter(myTableModel);
	    myEOTable = new ZEOTable(myTableSorter);
	    // Giving the sorter the table's header is what lets header clicks change the sort order.
	    myTableSorter.setTableHeader(myEOTable.getTableHeader());
	    
	    myEOTable.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
	    myEOTable.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
	    // Several rows, including non-adjacent ones, can be selected at once, so code that reads
	    // the selection must handle more than one revision.
	    myEOTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	    
		// Resets the placeholder: it swaps the bevel border for an empty 2-pixel one and clears
		// any existing children, so the scroll pane becomes the panel's only content.
		viewTable.setLayout(new BorderLayout());
		viewTable.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		viewTable.removeAll();
		viewTable.add(new JScrollPane(myEOTable), BorderLayout.CENTER);
	}

	public ZEOTable getMyEOTable() {
		return myEOTable;
	}


	/**
	 * Only replaces the field; the table already placed in viewTable stays on screen, so after
	 * this call getMyEOTable returns a table that is not the one displayed.
	 */
	public void setMyEOTable(ZEOTable myEOTable) {
		this.myEOTable = myEOTable;
	}


	public ZEOTableModel getMyTableModel() {
		return myTableModel;
	}


	/**
	 * Only the field changes; the sorter and displayed table still use the model built in initGui.
	 */
	public void setMyTableModel(ZEOTableModel myTableModel) {
		this.myTableModel = myTableModel;
	}
	
	public JButton getBtnAjouter() {
		return btnAjouter;
	}

	/**
	 * Like the other setters, this swaps the reference only; the button already in the layout is
	 * the one the user sees and clicks.
	 */
	public void setBtnAjouter(JButton btnAjouter) {
		this.btnAjouter = btnAjouter;
	}

	/**
	 * Returns the Fermer button; the dialog adds no action to it, so closing on click depends on a
	 * listener added by the caller.
	 */
	public JButton getBtnAnnuler() {
		return btnAnnuler;
	}
	public JButton getBtnDelRevision() {
		return btnDelRevision;
	}

	public JButton getBtnUpdRevision() {
		return btnUpdRevision;
	}

	public void setBtnUpdRevision(JButton btnUpdRevision) {
		this.btnUpdRevision = btnUpdRevision;
	}

	public void setBtnDelRevision(JButton btnDelRevision) {
		this.btnDelRevision = btnDelRevision;
	}

	public JTextField getTfMontantAttribution() {
		return tfMontantAttribution;
	}

	public void setTfMontantAttribution(JTextField tfMontantAttribution) {
		this.tfMontantAttribution = tfMontantAttribution;
	}

	public void setBtnAnnuler(JButton btnAnnuler) {
		this.btnAnnuler = btnAnnuler;
	}
	public JRadioButton getCheckAvenant() {
		return checkAvenant;
	}

	public void setCheckAvenant(JRadioButton checkAvenant) {
		this.checkAvenant = checkAvenant;
	}

	public JRadioButton getCheckRevision() {
		return checkRevision;
	}

	public void setCheckRevision(JRadioButton checkRevision) {
		this.checkRevision = checkRevision;
	}

	public JTextArea getTfLibelleLot() {
		return tfLibelleLot;
	}

	public void setTfLibelleLot(JTextArea tfLibelleLot) {
		this.tfLibelleLot = tfLibelleLot;
	}
	
	public JTextField getTfLibelleRevision() {
		return tfLibelleRevision;
	}

	public void setTfLibelleRevision(JTextField tfLibelleRevision) {
		this.tfLibelleRevision = tfLibelleRevision;
	}

	public JTextField getTfMontant() {
		return tfMontant;
	}

	public void setTfMontant(JTextField tfMontant) {
		this.tfMontant = tfMontant;
	}
	
	public JLabel getTfTitre() {
		return tfTitre;
	}
	
	public void setTfTitre(JLabel tfTitre) {
		this.tfTitre = tfTitre;
	}

}
