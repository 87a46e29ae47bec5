/*
 * Builds a panel that lists an attribution's sous-traitants in a sortable table fed by an
 * EODisplayGroup, with supplier name and amount columns. Add, update and delete buttons sit to the
 * right of the table, and below it are a read-only RIB field with select and remove buttons and a
 * read-only control-amount field. The constructor stores the display group, then initComponents
 * creates and lays out the widgets, and initGui adds icons and builds the chain display group →
 * ZEOTableModel → TableSorter → ZEOTable inside viewTable. No listeners are attached here, so
 * callers use the getters to fill the fields and wire the buttons.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.eointerface.EODisplayGroup;

import java.awt.BorderLayout;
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

public class AttributionSousTraitantsView extends JPanel {
	private static final long serialVersionUID = 4776193981697919105L;
	/**
	 * Row source for the table; it is protected, and initGui reads it, so it must be set before
	 * initGui runs, as the constructor does.
	 */
	protected EODisplayGroup eod;

	// Variables TABLE
	protected ZEOTable myEOTable;
	protected ZEOTableModel myTableModel;
	protected TableSorter myTableSorter;

	private JButton btnAddSousTraitant;
	private JButton btnDelRib;
	private JButton btnDelSousTraitant;
	private JButton btnGetRib;
	private JButton btnUpdSousTraitant;
	private JLabel jLabel1;
	private JLabel jLabel2;
	/**
	 * Display-only, right-aligned amount that the user cannot edit; its value is set by the caller
	 * through getTfMontantControle.
	 */
	private JTextField tfMontantControle;
	/**
	 * Non-editable and disabled, so the RIB text can only be set from code; btnGetRib and
	 * btnDelRib are the user's only means of acting on it.
	 */
	private JTextField tfRib;
	/**
	 * Placeholder that initGui fills with the scrolled table; it is exposed under the name
	 * getViewTableExecution.
	 */
	protected JPanel viewTable;

	public AttributionSousTraitantsView(EODisplayGroup dg) {

		this.eod = dg;

		// initComponents must come first, because initGui sets icons on the buttons and fills
		// viewTable, and both are created there.
		initComponents();
		initGui();

	}

	private void initComponents() {
		viewTable = new JPanel();
		btnAddSousTraitant = new JButton();
		btnDelSousTraitant = new JButton();
		jLabel1 = new JLabel();
		tfMontantControle = new JTextField();
		btnUpdSousTraitant = new JButton();
		tfRib = new JTextField();
		btnGetRib = new JButton();
		btnDelRib = new JButton();
		jLabel2 = new JLabel();

		viewTable.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		viewTable.setLayout(new BorderLayout());

		btnAddSousTraitant.setToolTipText("Ajout d'un nouveau marché");

		btnDelSousTraitant.setToolTipText("Ajout d'un nouveau marché");

		jLabel1.setText("Montant de contrôle (Sous Traitance déduite) : ");

		tfMontantControle.setEditable(false);
		tfMontantControle.setHorizontalAlignment(SwingConstants.RIGHT);

		btnUpdSousTraitant.setToolTipText("Ajout d'un nouveau marché");

		tfRib.setEditable(false);
		tfRib.setToolTipText("RIB associé à cette attribution");
		tfRib.setEnabled(false);

		btnGetRib.setToolTipText("Affichage / Association d'un RIB à l'attribution");

		btnDelRib.setToolTipText("Affichage / Association d'un RIB à l'attribution");

		jLabel2.setText("RIB");

		// The layout is installed on the panel itself, so the panel's preferred size comes from
		// these groups.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// The RIB row, the control-amount row and the table share one right-aligned column, and
		// the three 22-pixel buttons sit to their right.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.TRAILING)
								.add(layout.createSequentialGroup()
										.add(jLabel2, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(tfRib, GroupLayout.DEFAULT_SIZE, 618, Short.MAX_VALUE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(btnGetRib, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(btnDelRib, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
										.add(layout.createSequentialGroup()
												.add(jLabel1)
												.addPreferredGap(LayoutStyle.RELATED)
												.add(tfMontantControle, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE))
				.add(viewTable, GroupLayout.DEFAULT_SIZE, 712, Short.MAX_VALUE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(layout.createParallelGroup(GroupLayout.LEADING)
						.add(btnAddSousTraitant, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
						.add(btnDelSousTraitant, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
						.add(btnUpdSousTraitant, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
						.addContainerGap()));
		// Top to bottom: the 344-pixel table with the add, update and delete buttons stacked
		// beside it, then the RIB row, then after 15 pixels the control-amount row.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(layout.createSequentialGroup()
										.add(btnAddSousTraitant, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(btnUpdSousTraitant, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
										.add(5, 5, 5)
										.add(btnDelSousTraitant, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
										.add(viewTable, GroupLayout.PREFERRED_SIZE, 344, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(btnDelRib, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
												.add(btnGetRib, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
												.add(layout.createParallelGroup(GroupLayout.BASELINE)
														.add(tfRib)
														.add(jLabel2)))
														.add(15, 15, 15)
														.add(layout.createParallelGroup(GroupLayout.BASELINE)
																.add(tfMontantControle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																.add(jLabel1))
																.addContainerGap()));

	}

	/**
	 * Sets the button icons (a 16-pixel select icon for the RIB lookup), builds the supplier and
	 * amount columns and the model–sorter–table chain, and places the table in viewTable.
	 */
	private void initGui() {
		btnAddSousTraitant.setIcon(CocktailConstantes.ICON_ADD);
		btnUpdSousTraitant.setIcon(CocktailConstantes.ICON_UPDATE);
		btnDelSousTraitant.setIcon(CocktailConstantes.ICON_DELETE);

		btnGetRib.setIcon(CocktailConstantes.ICON_SELECT_16);
		btnDelRib.setIcon(CocktailConstantes.ICON_DELETE);

		Vector<ZEOTableModelColumn> myCols= new Vector<ZEOTableModelColumn>();

		// The supplier column gets 250 in the width argument against 75 for the amount column.
		ZEOTableModelColumn col = new ZEOTableModelColumn(eod, "fournisseur.nomComplet", "Fournisseur", 250);
		col.setAlignment(JLabel.LEFT);
		myCols.add(col);

		col = new ZEOTableModelColumn(eod, "stMontant", " Montant", 75);
		col.setAlignment(JLabel.RIGHT);
		myCols.add(col);

		// The model needs the finished column list, the sorter wraps the model, and the table is
		// built on the sorter, so selected row indices refer to the sorted view.
		myTableModel = new ZEOTableModel(eod, myCols);
		myTableSorter = new TableSorter(myTableModel);
		myEOTable = new ZEOTable(myTableSorter);
		// Registering the header with the sorter is what lets header clicks change the sort order.
		myTableSorter.setTableHeader(myEOTable.getTableHeader());

		myEOTable.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
		myEOTable.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
		myEOTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// Replaces the bevel border from initComponents with an empty 2-pixel border and clears
		// the panel so the scroll pane is its only child.
		viewTable.setLayout(new BorderLayout());
		viewTable.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		viewTable.removeAll();
		viewTable.add(new JScrollPane(myEOTable), BorderLayout.CENTER);
	}

	// Getters & Setters

	public ZEOTable getMyEOTable() {
		return myEOTable;
	}

	public JButton getBtnUpdSousTraitant() {
		return btnUpdSousTraitant;
	}

	public void setBtnUpdSousTraitant(JButton btnUpdSousTraitant) {
		this.btnUpdSousTraitant = btnUpdSousTraitant;
	}

	/**
	 * Only replaces the field; the table already shown in viewTable stays on screen and keeps its
	 * sorter.
	 */
	public void setMyEOTable(ZEOTable myEOTable) {
		this.myEOTable = myEOTable;
	}

	/**
	 * Returns viewTable, the panel that holds the scrolled table.
	 */
	public JPanel getViewTableExecution() {
		return viewTable;
	}

	public JButton getBtnAddSousTraitant() {
		return btnAddSousTraitant;
	}

	public void setBtnAddSousTraitant(JButton btnAddSousTraitant) {
		this.btnAddSousTraitant = btnAddSousTraitant;
	}

	public JTextField getTfMontantControle() {
		return tfMontantControle;
	}

	public void setTfMontantControle(JTextField tfMontantControle) {
		this.tfMontantControle = tfMontantControle;
	}

	public JButton getBtnDelRib() {
		return btnDelRib;
	}

	public void setBtnDelRib(JButton btnDelRib) {
		this.btnDelRib = btnDelRib;
	}

	public JButton getBtnGetRib() {
		return btnGetRib;
	}

	public void setBtnGetRib(JButton btnGetRib) {
		this.btnGetRib = btnGetRib;
	}

	public JTextField getTfRib() {
		return tfRib;
	}

	public void setTfRib(JTextField tfRib) {
		this.tfRib = tfRib;
	}

	public JButton getBtnDelSousTraitant() {
		return btnDelSousTraitant;
	}

	public void setBtnDelSousTraitant(JButton btnDelSousTraitant) {
		this.btnDelSousTraitant = btnDelSousTraitant;
	}

	/**
	 * Only reassigns the field; the panel already placed in the layout stays where it is, so a
	 * panel passed in here is not displayed.
	 */
	public void setViewTableExecution(JPanel viewTableExecution) {
		this.viewTable = viewTableExecution;
	}

}
