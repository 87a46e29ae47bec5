/*
 * Shows a dialog for choosing a supplier from the objects of an EODisplayGroup supplied at
 * construction. initComponents creates the code and name filter fields, the find button, an empty
 * table container and the action buttons, then lays them out at a fixed centred size. initGui then
 * loads the button icons from the client resource bundle and builds a sortable table whose four
 * columns read keys of the display group's objects. Sélectionner closes the dialog. Annuler and
 * the find button get no listener here, so callers wire them and read the filters through the
 * getters.
 */
package org.zalmerix.sapics.client.gui;

import com.webobjects.eoapplication.client.EOClientResourceBundle;
import com.webobjects.eointerface.EODisplayGroup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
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

public class FournisseurSelectView extends javax.swing.JDialog {
  	


	/**
	 * Source of the table rows; every column and the table model share this display group, so it
	 * must be set before initGui runs.
	 */
	protected EODisplayGroup eod;
    /**
     * Chain built in initGui: the model reads eod, the sorter wraps the model, and myEOTable
     * displays the sorter.
     */
    protected ZEOTableModel myTableModel;
    protected TableSorter myTableSorter;
    protected ZEOTable myEOTable;
    
	private static final long serialVersionUID = 1601910597178901520L;
	private JButton buttonAnnuler;
    private JButton buttonFind;
    private ButtonGroup buttonGroup1;
    private JButton buttonSelectionner;
    private JRadioButton checkAllFournis;
    private JRadioButton checkPersonneMorale;
    private JRadioButton checkPersonnePhysique;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JTextField tfFiltreCode;
    private JTextField tfFiltreNom;
    private JPanel viewTable;
  
    /**
     * eod is assigned before initComponents and initGui because initGui passes it to each column
     * and to the table model.
     */
    public FournisseurSelectView(Frame parent, boolean modal, EODisplayGroup displayGroup) {
        super(parent, modal);
        eod = displayGroup;
        initComponents();
        initGui();        
        
    }
    
    
    private void initComponents() {
        viewTable = new JPanel();
        buttonSelectionner = new JButton();
        buttonAnnuler = new JButton();
        tfFiltreCode = new JTextField();
        tfFiltreNom = new JTextField();
        buttonFind = new JButton();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        checkAllFournis = new JRadioButton();
        checkPersonneMorale = new JRadioButton();
        checkPersonnePhysique = new JRadioButton();

        // The close box does nothing; closing is left to the buttons or to an added
        // WindowListener, as in main.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Sélection d'un fournisseur");
        setMinimumSize(new java.awt.Dimension(691, 300));

        // Temporary setup: initGui replaces this border and layout and puts the scrolling table
        // inside.
        viewTable.setBorder(BorderFactory.createEtchedBorder());
        viewTable.setLayout(new BorderLayout());

        buttonSelectionner.setText("Sélectionner");
        buttonSelectionner.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonSelectionnerActionPerformed(evt);
            }
        });

        buttonAnnuler.setText("Annuler");
        

        // The 0x0 preferred size has no effect on placement, because the layout gives the find
        // button an explicit 60x22 size.
        buttonFind.setPreferredSize(new java.awt.Dimension(0, 0));
      

        jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        jLabel1.setText("Code ?");

        jLabel2.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        jLabel2.setText("Nom ?");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The filter row is right-aligned. Its flexible gap (at least 212 pixels) pushes the find
        // button to the right edge, and the buttons row is also trailing-aligned under the table.
        layout.setHorizontalGroup(
        		layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(viewTable, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(jLabel1)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(tfFiltreCode, GroupLayout.PREFERRED_SIZE, 57, GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(jLabel2)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(tfFiltreNom, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED, 212, Short.MAX_VALUE)
                        .add(buttonFind, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        )
                        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(buttonAnnuler, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(buttonSelectionner, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE))
                    
                )
                .addContainerGap())
        );
        // The table takes the remaining height, with a preferred height of 512 that can grow; the
        // filter row and the buttons keep fixed heights.
        layout.setVerticalGroup(
        		layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createParallelGroup(GroupLayout.BASELINE)
                        .add(tfFiltreCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(jLabel1)
                        .add(jLabel2)
                        .add(tfFiltreNom, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(buttonFind, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                .add(6, 6, 6)
                .add(viewTable, GroupLayout.DEFAULT_SIZE, 512, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(buttonSelectionner, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .add(buttonAnnuler, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // No pack call, so these fixed bounds decide the size: 876x627, centred; e.g. on a
        // 1920x1080 screen x = (1920-876)/2 = 522 and y = (1080-627)/2 = 226.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-876)/2, (screenSize.height-627)/2, 876, 627);
    }

    /**
     * Only disposes the dialog; the dialog returns nothing about the selected rows.
     */
    private void buttonSelectionnerActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

    private void checkAllFournisActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    private void checkPersonneMoraleActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    private void checkPersonnePhysiqueActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Runs the dialog alone with a null display group and a throwaway JFrame parent, and exits
        // when the window is closed.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FournisseurSelectView dialog = new FournisseurSelectView(new javax.swing.JFrame(), true,null);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }


	/**
	 * myEOTable exists only after initGui has run in the constructor.
	 */
	public ZEOTable getMyEOTable() {
		return myEOTable;
	}


	public void setMyEOTable(ZEOTable myEOTable) {
		this.myEOTable = myEOTable;
	}
    public JButton getButtonAnnuler() {
		return buttonAnnuler;
	}


	public void setButtonAnnuler(JButton buttonAnnuler) {
		this.buttonAnnuler = buttonAnnuler;
	}


	public JButton getButtonSelectionner() {
		return buttonSelectionner;
	}


	public void setButtonSelectionner(JButton buttonSelectionner) {
		this.buttonSelectionner = buttonSelectionner;
	}


	public JRadioButton getCheckAllFournis() {
		return checkAllFournis;
	}


	public void setCheckAllFournis(JRadioButton checkAllFournis) {
		this.checkAllFournis = checkAllFournis;
	}


	public JRadioButton getCheckPersonneMorale() {
		return checkPersonneMorale;
	}


	public void setCheckPersonneMorale(JRadioButton checkPersonneMorale) {
		this.checkPersonneMorale = checkPersonneMorale;
	}


	public JRadioButton getCheckPersonnePhysique() {
		return checkPersonnePhysique;
	}


	public void setCheckPersonnePhysique(JRadioButton checkPersonnePhysique) {
		this.checkPersonnePhysique = checkPersonnePhysique;
	}


	public JTextField getTfFiltreCode() {
		return tfFiltreCode;
	}


	public void setTfFiltreCode(JTextField tfFiltreCode) {
		this.tfFiltreCode = tfFiltreCode;
	}


	public JTextField getTfFiltreNom() {
		return tfFiltreNom;
	}


	public void setTfFiltreNom(JTextField tfFiltreNom) {
		this.tfFiltreNom = tfFiltreNom;
	}


	public JButton getButtonFind() {
		return buttonFind;
	}


	public void setButtonFind(JButton buttonFind) {
		this.buttonFind = buttonFind;
	}


	/**
	 * Icons are looked up by key in the client resource bundle and cast to ImageIcon.
	 */
	private void initGui() {
		EOClientResourceBundle bundle = new EOClientResourceBundle();
        
        buttonSelectionner.setIcon((ImageIcon)bundle.getObject("cktl_valid_16"));
        buttonAnnuler.setIcon((ImageIcon)bundle.getObject("cktl_cancel_16"));
        buttonFind.setIcon((ImageIcon)bundle.getObject("cktl_loupe_16"));
       	
       	 // Each column binds a key of the display group's objects to a header and a width; here 75
       	 // + 140 + 200 + 150 = 565 pixels for the four columns.
       	 Vector<ZEOTableModelColumn> myCols = new Vector<ZEOTableModelColumn>();
    	 ZEOTableModelColumn col = new ZEOTableModelColumn(eod, "fouCode", "Code", 75);
    	 col.setAlignment(SwingConstants.CENTER);
    	 myCols.add(col);
    	 
    	 col = new ZEOTableModelColumn(eod, "nom", "Nom", 140);
    	 col.setAlignment(SwingConstants.LEFT);
    	 myCols.add(col);
    	 
    	 col = new ZEOTableModelColumn(eod, "adresseFournisseur", "Adresse", 200);
    	 col.setAlignment(SwingConstants.LEFT);
    	 myCols.add(col);
    	 
    	 col = new ZEOTableModelColumn(eod, "rib", "RIB", 150);
    	 col.setAlignment(SwingConstants.LEFT);
    	 myCols.add(col);
    	 
    	 // The order matters: the sorter needs the model, the table needs the sorter, and the
    	 // sorter is then given the table's header.
    	 myTableModel = new ZEOTableModel(eod, myCols);
         myTableSorter = new TableSorter(myTableModel);
         myEOTable = new ZEOTable(myTableSorter);
         myTableSorter.setTableHeader(myEOTable.getTableHeader());
         myEOTable.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
         myEOTable.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
         // Several rows, contiguous or not, can be selected at once.
         myEOTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
         // Resets the container built in initComponents; removeAll ensures that only the new
         // scroll pane holding the table ends up in the centre.
         viewTable.setLayout(new BorderLayout());
         viewTable.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
         viewTable.removeAll();
         viewTable.add(new JScrollPane(myEOTable), BorderLayout.CENTER);
		
	}
}
