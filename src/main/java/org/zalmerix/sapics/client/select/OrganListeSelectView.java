/*
 * Dialog for picking a line from a four-column table (ETAB, UB, CR, SOUS CR) over a display group
 * supplied by the caller, with four unlabeled filter fields above it. initComponents builds and
 * positions the widgets and fixes the window size. initGui then adds icons and puts a sortable
 * table bound to the group into the table area. Sélectionner disposes the dialog and leaves the
 * selection in the group. Annuler and the filter fields have no handler here and are handed out
 * through getters.
 */
package org.zalmerix.sapics.client.select;

import com.webobjects.eointerface.EODisplayGroup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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
import org.jdesktop.layout.LayoutStyle;

public class OrganListeSelectView extends JDialog {

	private static final long serialVersionUID = -5473529609216127407L;

	/**
	 * Shared with the caller: the table shows its objects, and its selection is what remains after
	 * the dialog closes.
	 */
	protected EODisplayGroup eod;
    protected ZEOTable myEOTable;
    protected ZEOTableModel myTableModel;
    protected TableSorter myTableSorter;
    
    public OrganListeSelectView(Frame parent, boolean modal, EODisplayGroup displayGroup) {
        super(parent, modal);
        eod = displayGroup;
        // Order matters: initGui uses the buttons and viewTable, which only exist once
        // initComponents has run.
        initComponents();
        initGui();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        viewTable = new JPanel();
        tfFiltreEtab = new JTextField();
        tfFiltreUb = new JTextField();
        buttonSelectionner = new JButton();
        buttonAnnuler = new JButton();
        tfFiltreSousCr = new JTextField();
        tfFiltreCr = new JTextField();

        // The title-bar close button does nothing unless a window listener is added, as main does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Sélection d'une ligne budgétaire");
        // The user cannot resize the window, so it keeps the 456 by 639 size set at the end of
        // this method.
        setResizable(false);
        viewTable.setBorder(BorderFactory.createEtchedBorder());
        viewTable.setLayout(new BorderLayout());

        buttonSelectionner.setText("Sélectionner");
        buttonSelectionner.setIconTextGap(2);
        buttonSelectionner.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonSelectionnerActionPerformed(evt);
            }
        });

        buttonAnnuler.setText("Annuler");
        buttonAnnuler.setIconTextGap(2);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontal plan: the table takes the width from a preferred 420 pixels. The filter row
        // starts 8 pixels in, with fields of 66, 66, 74 and 174 pixels for the Etab, Ub, Cr and
        // SousCr filters in that order. The two buttons sit at the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(viewTable, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(8, 8, 8)
                        .add(tfFiltreEtab, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(tfFiltreUb, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(tfFiltreCr, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(tfFiltreSousCr, GroupLayout.PREFERRED_SIZE, 174, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(buttonAnnuler, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(buttonSelectionner, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertical plan: the filter fields are fixed at 15 pixels high on one baseline. The table
        // starts at 527 pixels, followed by the 24-pixel buttons and a 12-pixel bottom margin.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(tfFiltreSousCr, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .add(tfFiltreEtab, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .add(tfFiltreUb, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .add(tfFiltreCr, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(viewTable, GroupLayout.DEFAULT_SIZE, 527, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(buttonAnnuler, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                    .add(buttonSelectionner, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                .add(12, 12, 12))
        );

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the 456 by 639 window: on a 1280 by 1024 screen the origin is ((1280-456)/2,
        // (1024-639)/2) = (412, 192), the integer division dropping the half pixel.
        setBounds((screenSize.width-456)/2, (screenSize.height-639)/2, 456, 639);
    }//GEN-END:initComponents

    private void buttonSelectionnerActionPerformed(ActionEvent evt) {//GEN-FIRST:event_buttonSelectionnerActionPerformed
		// Closes only; any selected rows stay selected in the display group.
		dispose();
    }//GEN-LAST:event_buttonSelectionnerActionPerformed
    
    /** 
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Standalone launch on the event thread with no display group; closing the window ends the
        // JVM.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                
                OrganListeSelectView dialog = new OrganListeSelectView(new JFrame(), true, null);
                dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
                
            }
        });
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton buttonAnnuler;
    private JButton buttonSelectionner;
    private JTextField tfFiltreCr;
    private JTextField tfFiltreEtab;
    private JTextField tfFiltreSousCr;
    private JTextField tfFiltreUb;
    private JPanel viewTable;
    // End of variables declaration//GEN-END:variables




	/**
	 * @return the myEOTable
	 */
	public ZEOTable getMyEOTable() {
		return myEOTable;
	}

	/**
	 * @param myEOTable the myEOTable to set
	 */
	public void setMyEOTable(ZEOTable myEOTable) {
		// Assigns the field only; the table already inside viewTable keeps being displayed.
		this.myEOTable = myEOTable;
	}

	private void initGui()	{

		buttonSelectionner.setIcon(CocktailConstantes.ICON_VALID);
		buttonAnnuler.setIcon(CocktailConstantes.ICON_CANCEL);	

		Vector<ZEOTableModelColumn> myCols = new Vector<ZEOTableModelColumn>();

		// Columns read orgEtab, orgUb, orgCr and orgSouscr directly on each object of the group,
		// in that left-to-right order.
		ZEOTableModelColumn col = new ZEOTableModelColumn(eod, "orgEtab", "ETAB", 70);
		col.setAlignment(SwingConstants.LEFT);
		myCols.add(col);

		col = new ZEOTableModelColumn(eod, "orgUb", "UB", 70);
		col.setAlignment(SwingConstants.LEFT);
		myCols.add(col);

		col = new ZEOTableModelColumn(eod, "orgCr", "CR", 100);
		col.setAlignment(SwingConstants.LEFT);
		myCols.add(col);

		col = new ZEOTableModelColumn(eod, "orgSouscr", "SOUS CR", 150);
		col.setAlignment(SwingConstants.LEFT);
		myCols.add(col);

		myTableModel = new ZEOTableModel(eod, myCols);
		myTableSorter = new TableSorter(myTableModel);
		myEOTable = new ZEOTable(myTableSorter);
		// The header is taken from the table built on the sorter, so the sorter is created first
		// and linked to the header afterwards.
		myTableSorter.setTableHeader(myEOTable.getTableHeader());
		myEOTable.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
		myEOTable.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
		// Allows several rows, even in separate ranges, to be selected at once.
		myEOTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		viewTable.setLayout(new BorderLayout());
		viewTable.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		// The etched border from initComponents is replaced by a 2-pixel empty border, and
		// removeAll empties the panel so the scroll-wrapped table is its only child.
		viewTable.removeAll();
		viewTable.add(new JScrollPane(myEOTable), BorderLayout.CENTER);

	}

	/**
	 * @return the myTableModel
	 */
	public ZEOTableModel getMyTableModel() {
		return myTableModel;
	}

	/**
	 * @param myTableModel the myTableModel to set
	 */
	public void setMyTableModel(ZEOTableModel myTableModel) {
		// Replaces the field only; the sorter and the displayed table keep the model they were
		// built with.
		this.myTableModel = myTableModel;
	}

	/**
	 * @return the buttonAnnuler
	 */
	public JButton getButtonAnnuler() {
		return buttonAnnuler;
	}

	/**
	 * @param buttonAnnuler the buttonAnnuler to set
	 */
	public void setButtonAnnuler(JButton buttonAnnuler) {
		this.buttonAnnuler = buttonAnnuler;
	}

	/**
	 * @return the buttonSelectionner
	 */
	public JButton getButtonSelectionner() {
		return buttonSelectionner;
	}

	/**
	 * @param buttonSelectionner the buttonSelectionner to set
	 */
	public void setButtonSelectionner(JButton buttonSelectionner) {
		// Listeners attached to the old button, including the one that disposes the dialog, are
		// not moved to the new one.
		this.buttonSelectionner = buttonSelectionner;
	}

	/**
	 * @return the tfFiltreCr
	 */
	public JTextField getTfFiltreCr() {
		// The filter fields are handed out for a caller to read or listen to; this class reads
		// none of their text.
		return tfFiltreCr;
	}

	/**
	 * @param tfFiltreCr the tfFiltreCr to set
	 */
	public void setTfFiltreCr(JTextField tfFiltreCr) {
		// Swapping a field here does not move the new component into the layout.
		this.tfFiltreCr = tfFiltreCr;
	}

	/**
	 * @return the tfFiltreEtab
	 */
	public JTextField getTfFiltreEtab() {
		return tfFiltreEtab;
	}

	/**
	 * @param tfFiltreEtab the tfFiltreEtab to set
	 */
	public void setTfFiltreEtab(JTextField tfFiltreEtab) {
		this.tfFiltreEtab = tfFiltreEtab;
	}

	/**
	 * @return the tfFiltreSousCr
	 */
	public JTextField getTfFiltreSousCr() {
		return tfFiltreSousCr;
	}

	/**
	 * @param tfFiltreSousCr the tfFiltreSousCr to set
	 */
	public void setTfFiltreSousCr(JTextField tfFiltreSousCr) {
		this.tfFiltreSousCr = tfFiltreSousCr;
	}

	/**
	 * @return the tfFiltreUb
	 */
	public JTextField getTfFiltreUb() {
		return tfFiltreUb;
	}

	/**
	 * @param tfFiltreUb the tfFiltreUb to set
	 */
	public void setTfFiltreUb(JTextField tfFiltreUb) {
		this.tfFiltreUb = tfFiltreUb;
	}

}
