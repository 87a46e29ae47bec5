/*
 * Builds a panel with a single sortable table of budget lines, fed by one display group, and a
 * pair of add and delete buttons beside it. The constructor stores the display group, then
 * initComponents creates the widgets and centres them with fixed margins in a GroupLayout. Finally
 * initGui sets the icons and puts a ZEOTable on a TableSorter on a ZEOTableModel into the
 * placeholder panel. No button gets a listener here; the getters expose them to the code holding
 * the panel.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.eointerface.EODisplayGroup;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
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

public class LotOrganView extends javax.swing.JPanel {

	private static final long serialVersionUID = 4457597315858683937L;

	protected EODisplayGroup eodOrgan;

    protected ZEOTable myEOTableOrgan;
    protected ZEOTableModel myTableModelOrgan;
    protected TableSorter myTableSorterOrgan;

    private JButton btnAddOrgan;
    private JButton btnDelOrgan;
    protected JPanel viewTableOrgan;

    /** Creates new form LotOrganView */
    public LotOrganView(EODisplayGroup dg) {
    	// Must be set before initGui, which binds every column to this display group.
    	eodOrgan = dg;
        initComponents();
        initGui();
    }
    private void initComponents() {

        viewTableOrgan = new JPanel();
        btnAddOrgan = new JButton();
        btnDelOrgan = new JButton();

        viewTableOrgan.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        viewTableOrgan.setLayout(new BorderLayout());

        btnAddOrgan.setToolTipText("Ajout d'une ligne budgétaire");

        btnDelOrgan.setToolTipText("Suppression de la ligne budgétaire sélectionnée");


        // Horizontally the table sits between fixed 132- and 135-pixel margins and prefers 594
        // pixels. With the 22-pixel buttons that gives a preferred width of 132 + 594 + 22 + 135 =
        // 883 pixels plus one related gap. Only the table grows when the panel widens.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
        	layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(132, 132, 132)
                .add(viewTableOrgan, GroupLayout.DEFAULT_SIZE, 594, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(GroupLayout.LEADING, btnDelOrgan, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                    .add(GroupLayout.LEADING, btnAddOrgan, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                .add(135, 135, 135))
        );
        // Vertically a fixed 21-pixel top and 24-pixel bottom margin enclose the table, which
        // prefers 144 pixels and can stretch. The add button sits above the delete button at the
        // table's top edge.
        layout.setVerticalGroup(
        	layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(21, 21, 21)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(viewTableOrgan, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(btnAddOrgan, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(btnDelOrgan, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
                .add(24, 24, 24))
            );

    }
    private void initGui() {
    	btnAddOrgan.setIcon(CocktailConstantes.ICON_ADD);
    	btnDelOrgan.setIcon(CocktailConstantes.ICON_DELETE);

        Vector<ZEOTableModelColumn> myCols  = new Vector<ZEOTableModelColumn>();
        
        // Columns follow the organ relationship for the UB, CR and sous-CR codes, then read the
        // line's own loMontant, which is right-aligned.
        ZEOTableModelColumn col = new ZEOTableModelColumn(eodOrgan,"organ.orgUb", "UB", 50);
        col.setAlignment( SwingConstants.LEFT );
        myCols.add(col);
        col = new ZEOTableModelColumn(eodOrgan,"organ.orgCr", "CR", 30);
        col.setAlignment( SwingConstants.LEFT );
        myCols.add(col);
        col = new ZEOTableModelColumn(eodOrgan,"organ.orgSouscr", "Sous CR", 70);
        col.setAlignment( SwingConstants.LEFT );
        myCols.add(col);
        col = new ZEOTableModelColumn(eodOrgan,"loMontant", "Montant", 75);
        col.setAlignment( SwingConstants.RIGHT );
        myCols.add(col);

        myTableModelOrgan = new ZEOTableModel(eodOrgan, myCols);
        myTableSorterOrgan = new TableSorter(myTableModelOrgan);
        myEOTableOrgan=new ZEOTable(myTableSorterOrgan);
        // The table's header is passed to the sorter.
        myTableSorterOrgan.setTableHeader(myEOTableOrgan.getTableHeader());

        myEOTableOrgan.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
        myEOTableOrgan.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
        myEOTableOrgan.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        viewTableOrgan.setLayout(new BorderLayout());
        viewTableOrgan.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        // Clears the panel so the scroll pane is its only child, replacing the bevel border with a
        // 2-pixel empty margin just before.
        viewTableOrgan.removeAll();
        viewTableOrgan.add(new JScrollPane(myEOTableOrgan), BorderLayout.CENTER);

    }
	public ZEOTable getMyEOTableOrgan() {
		return myEOTableOrgan;
	}
	/**
	 * Only reassigns the field. The table already inside viewTableOrgan stays displayed.
	 */
	public void setMyEOTableOrgan(ZEOTable myEOTableOrgan) {
		this.myEOTableOrgan = myEOTableOrgan;
	}
	public JButton getBtnAddOrgan() {
		return btnAddOrgan;
	}
	public void setBtnAddOrgan(JButton btnAddOrgan) {
		this.btnAddOrgan = btnAddOrgan;
	}
	public JButton getBtnDelOrgan() {
		return btnDelOrgan;
	}
	public void setBtnDelOrgan(JButton btnDelOrgan) {
		this.btnDelOrgan = btnDelOrgan;
	}

}
