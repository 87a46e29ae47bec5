/*
 * Dialog, modal or not as the caller asks, that lists the catalogues of a display group in a
 * sortable three-column table, with a read-only title field above and a cancel button below. The
 * constructor stores the group first, then builds the widgets and layout, then the table, whose
 * columns read from that group. Getters expose the table, the button and the title field so other
 * code can attach listeners and set the title text.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.eointerface.EODisplayGroup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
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
import org.jdesktop.layout.LayoutStyle;

/**
 * Dialogue de selection d'un catalogue parmi les catalogues d'un display group. Un double clic
 * sur une ligne ou le bouton Annuler ferment le dialogue ; CatalogueSelectCtrl les gere.
 */
public class CatalogueSelectView extends javax.swing.JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Source of the table rows; it must be set before initGui, because each column is built around
	 * it.
	 */
	protected EODisplayGroup eod;
	protected ZEOTableModel myTableModel;
	protected TableSorter myTableSorter;
	protected ZEOTable myEOTable;

	private JButton btnAnnuler;
	private JTextField tfTitre;
	private JPanel viewTable;

	public CatalogueSelectView(Frame parent, boolean modal, EODisplayGroup displayGroup) {
		super(parent, modal);
		eod = displayGroup;
		// initComponents must run first: initGui fills viewTable, which only exists after it.
		initComponents();
		initGui();
	}

	private void initComponents() {
		tfTitre = new JTextField();
		viewTable = new JPanel();
		btnAnnuler = new JButton();

		// The close box in the title bar is ignored, so closing is left to code that handles the
		// dialog's controls.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		setTitle("Sélection d'un catalogue");

		tfTitre.setEditable(false);
		tfTitre.setFocusable(false);
		tfTitre.setBackground(CocktailConstantes.COLOR_LABEL_NUIT);
		tfTitre.setHorizontalAlignment(SwingConstants.CENTER);

		btnAnnuler.setText("Annuler");

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Title, table and button share one column; title and table stretch with the width from
		// 476, while the button keeps 109 pixels against the right edge.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
					.addContainerGap()
					.add(layout.createParallelGroup(GroupLayout.LEADING)
						.add(tfTitre, GroupLayout.DEFAULT_SIZE, 476, Short.MAX_VALUE)
						.add(viewTable, GroupLayout.DEFAULT_SIZE, 476, Short.MAX_VALUE)
						.add(GroupLayout.TRAILING, btnAnnuler, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// Only the table grows vertically, from a base of 300; the title and the 22-pixel button
		// keep their preferred heights.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
					.addContainerGap()
					.add(tfTitre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.RELATED)
					.add(viewTable, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
					.addPreferredGap(LayoutStyle.RELATED)
					.add(btnAnnuler, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
					.addContainerGap())
		);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers a fixed 500 by 400 window: on a 1920 by 1080 screen its corner lands at (710,
		// 340).
		setBounds((screenSize.width-500)/2, (screenSize.height-400)/2, 500, 400);
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		// Standalone preview on the event thread with a null display group; closing its window
		// ends the process.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				CatalogueSelectView dialog = new CatalogueSelectView(new javax.swing.JFrame(), true, null);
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

		btnAnnuler.setIcon(CocktailConstantes.ICON_CANCEL);

		Vector<ZEOTableModelColumn> myCols = new Vector<ZEOTableModelColumn>();

		// Columns read catLibelle, catDateDebut and catDateFin from each object; the two dates get
		// a day/month/year display format.
		ZEOTableModelColumn col = new ZEOTableModelColumn(eod, "catLibelle", "Libellé", 300);
		col.setAlignment(SwingConstants.LEFT);
		myCols.add(col);

		col = new ZEOTableModelColumn(eod, "catDateDebut", "Début", 75);
		col.setAlignment(SwingConstants.CENTER);
		col.setFormatDisplay(new SimpleDateFormat("dd/MM/yyyy"));
		myCols.add(col);

		col = new ZEOTableModelColumn(eod, "catDateFin", "Fin", 75);
		col.setAlignment(SwingConstants.CENTER);
		col.setFormatDisplay(new SimpleDateFormat("dd/MM/yyyy"));
		myCols.add(col);

		myTableModel = new ZEOTableModel(eod, myCols);
		// The table reads rows through the sorter wrapped around the model, and the sorter is
		// handed the table's header so it can react to it.
		myTableSorter = new TableSorter(myTableModel);
		myEOTable = new ZEOTable(myTableSorter);
		myTableSorter.setTableHeader(myEOTable.getTableHeader());
		myEOTable.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
		myEOTable.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
		// Only one catalogue at a time can be selected.
		myEOTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		viewTable.setLayout(new BorderLayout());
		viewTable.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
		// The table sits in a scroll pane filling viewTable, inside a 2-pixel empty margin.
		viewTable.add(new JScrollPane(myEOTable), BorderLayout.CENTER);
	}

	public ZEOTable getMyEOTable() {
		return myEOTable;
	}

	public JButton getBtnAnnuler() {
		return btnAnnuler;
	}

	public JTextField getTfTitre() {
		return tfTitre;
	}
}
