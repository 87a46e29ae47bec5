/*
 * Dialog for choosing a code from a two-column table of code and label, with code and label filter
 * fields and a Niveau 2 / Niveau 3 radio pair above it. The caller passes the display group whose
 * objects become the table rows. initComponents builds and lays out the widgets, then initGui adds
 * icons and puts a sortable table over that group into the table area. Sélectionner disposes the
 * dialog. Annuler, the filter fields and the radio buttons get no handler here; they are handed
 * out through getters.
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
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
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

public class CodeMarcheListeSelectView extends JDialog {

	private static final long serialVersionUID = -5473529609216127407L;

	/**
	 * Rows and selection live in this group, which the caller also holds; the table model reads it
	 * through the key paths set in initGui.
	 */
	protected EODisplayGroup eod;
    protected ZEOTable myEOTable;
    protected ZEOTableModel myTableModel;
    /**
     * Sits between myTableModel and myEOTable: the table is built on the sorter, not on the model
     * directly.
     */
    protected TableSorter myTableSorter;
    
    public CodeMarcheListeSelectView(Frame parent, boolean modal, EODisplayGroup displayGroup) {
        super(parent, modal);
        eod = displayGroup;
        // initGui must run second, because it uses the buttons and viewTable that initComponents
        // creates.
        initComponents();
        initGui();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
    	buttonGroup1 = new ButtonGroup();
        viewTable = new JPanel();
        buttonSelectionner = new JButton();
        buttonAnnuler = new JButton();
        checkNiveau2 = new JRadioButton();
        checkNiveau3 = new JRadioButton();
        lblNom = new JLabel();
        tfFiltreCode = new JTextField();
        tfFiltreLibelle = new JTextField();
        lblNom1 = new JLabel();

        // Closing from the title bar does nothing by itself; a window listener has to be added, as
        // main does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Sélection d'un code nomenclature");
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

        // Both radio buttons share buttonGroup1, so selecting one clears the other; Niveau 2
        // starts selected.
        buttonGroup1.add(checkNiveau2);
        checkNiveau2.setSelected(true);
        checkNiveau2.setText("Niveau 2");
        checkNiveau2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkNiveau2ActionPerformed(evt);
            }
        });

        buttonGroup1.add(checkNiveau3);
        checkNiveau3.setText("Niveau 3");
        checkNiveau3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkNiveau3ActionPerformed(evt);
            }
        });

        lblNom.setHorizontalAlignment(SwingConstants.LEFT);
        lblNom.setText("Code ?");

        tfFiltreCode.setHorizontalAlignment(JTextField.CENTER);

        tfFiltreLibelle.setHorizontalAlignment(JTextField.CENTER);

        lblNom1.setHorizontalAlignment(SwingConstants.LEFT);
        lblNom1.setText("Libellé ?");

        // Horizontal plan: the table spans the width from a preferred 524 pixels and can grow. The
        // buttons are pushed right by a stretchable gap of 308. The filter row uses fixed widths
        // of 45, 50, a gap of 18, then 45 and 139, plus a stretchable gap of 79 that pushes the
        // radio buttons to the right edge.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(viewTable, GroupLayout.DEFAULT_SIZE, 524, Short.MAX_VALUE)
                        .addContainerGap())
                    .add(layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.RELATED, 308, Short.MAX_VALUE)
                        .add(buttonAnnuler, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(buttonSelectionner, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .add(layout.createSequentialGroup()
                        .add(lblNom, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(tfFiltreCode, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(lblNom1, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(tfFiltreLibelle, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED, 79, Short.MAX_VALUE)
                        .add(checkNiveau2)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(checkNiveau3)
                        .add(14, 14, 14))))
        );
        // Vertical plan: the filters sit on one baseline row. Below them the table starts at 495
        // pixels and takes any extra height, followed by a 7-pixel gap and the two 24-pixel
        // buttons.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(lblNom)
                    .add(tfFiltreCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(lblNom1)
                    .add(tfFiltreLibelle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(checkNiveau2)
                    .add(checkNiveau3))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(viewTable, GroupLayout.DEFAULT_SIZE, 495, Short.MAX_VALUE)
                .add(7, 7, 7)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(buttonAnnuler, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                    .add(buttonSelectionner, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers a 560 by 612 window: on a 1920 by 1080 screen the origin is ((1920-560)/2,
        // (1080-612)/2) = (680, 234).
        setBounds((screenSize.width-560)/2, (screenSize.height-612)/2, 560, 612);
    }//GEN-END:initComponents

    private void buttonSelectionnerActionPerformed(ActionEvent evt) {//GEN-FIRST:event_buttonSelectionnerActionPerformed
		// Only closes the dialog; the chosen rows stay selected in the display group for the
		// caller to read.
		dispose();
    }//GEN-LAST:event_buttonSelectionnerActionPerformed

    /**
     * No action is bound to the level choice here; its state can be read through getCheckNiveau2
     * and getCheckNiveau3.
     */
    private void checkNiveau2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkNiveau2ActionPerformed
    }//GEN-LAST:event_checkNiveau2ActionPerformed

    private void checkNiveau3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkNiveau3ActionPerformed
    }//GEN-LAST:event_checkNiveau3ActionPerformed
    
    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Standalone launch on the event thread with a null display group; closing the window
        // exits the JVM.
        EventQueue.invokeLater(new Runnable() {
            public void run() {

                CodeMarcheListeSelectView dialog = new CodeMarcheListeSelectView(new JFrame(), true, null);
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
    private ButtonGroup buttonGroup1;
    private JButton buttonAnnuler;
    private JButton buttonSelectionner;
    private JRadioButton checkNiveau2;
    private JRadioButton checkNiveau3;
    private JLabel lblNom;
    private JLabel lblNom1;
    private JTextField tfFiltreCode;
    private JTextField tfFiltreLibelle;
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
		// Only the field is replaced; the table already placed inside viewTable stays on screen.
		this.myEOTable = myEOTable;
	}

	private void initGui()	{

		buttonSelectionner.setIcon(CocktailConstantes.ICON_VALID);
		buttonAnnuler.setIcon(CocktailConstantes.ICON_CANCEL);	

		Vector<ZEOTableModelColumn> myCols = new Vector<ZEOTableModelColumn>();

		// Each column reads its key path on every object of the group, so the rows must be objects
		// that lead through codemarche to the code and the label.
		ZEOTableModelColumn col = new ZEOTableModelColumn(eod, "codemarche.cmCode", "Code", 30);
		col.setAlignment(SwingConstants.LEFT);
		myCols.add(col);

		col = new ZEOTableModelColumn(eod, "codemarche.cmLib", "Libellé", 350);
		col.setAlignment(SwingConstants.LEFT);
		myCols.add(col);

		myTableModel = new ZEOTableModel(eod, myCols);
		myTableSorter = new TableSorter(myTableModel);
		myEOTable = new ZEOTable(myTableSorter);
		// The header comes from the table built on the sorter, so the sorter is created first and
		// linked to the header afterwards.
		myTableSorter.setTableHeader(myEOTable.getTableHeader());
		myEOTable.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
		myEOTable.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
		// Several rows, even in separate ranges, can be selected at once.
		myEOTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// The etched border and layout set in initComponents are replaced by a 2-pixel empty
		// border, and removeAll clears the panel before the scroll-wrapped table becomes its only
		// child.
		viewTable.setLayout(new BorderLayout());
		viewTable.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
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
		// As with setMyEOTable, the model already bound to the displayed table is not swapped.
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
		// Replacing a component field here does not change what the layout shows, and listeners
		// stay on the old button.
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
		this.buttonSelectionner = buttonSelectionner;
	}

	/**
	 * @return the checkNiveau2
	 */
	public JRadioButton getCheckNiveau2() {
		return checkNiveau2;
	}

	/**
	 * @param checkNiveau2 the checkNiveau2 to set
	 */
	public void setCheckNiveau2(JRadioButton checkNiveau2) {
		this.checkNiveau2 = checkNiveau2;
	}

	/**
	 * @return the checkNiveau3
	 */
	public JRadioButton getCheckNiveau3() {
		return checkNiveau3;
	}

	/**
	 * @param checkNiveau3 the checkNiveau3 to set
	 */
	public void setCheckNiveau3(JRadioButton checkNiveau3) {
		this.checkNiveau3 = checkNiveau3;
	}

	/**
	 * @return the tfFiltreCode
	 */
	public JTextField getTfFiltreCode() {
		// The filter field is returned for the caller to read or to attach listeners to; nothing
		// in this class uses its text.
		return tfFiltreCode;
	}

	/**
	 * @param tfFiltreCode the tfFiltreCode to set
	 */
	public void setTfFiltreCode(JTextField tfFiltreCode) {
		this.tfFiltreCode = tfFiltreCode;
	}

	/**
	 * @return the tfFiltreLibelle
	 */
	public JTextField getTfFiltreLibelle() {
		return tfFiltreLibelle;
	}

	/**
	 * @param tfFiltreLibelle the tfFiltreLibelle to set
	 */
	public void setTfFiltreLibelle(JTextField tfFiltreLibelle) {
		this.tfFiltreLibelle = tfFiltreLibelle;
	}

}
