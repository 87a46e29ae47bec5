/*
 * Builds a panel with two sortable tables side by side: market codes on the left and their
 * articles on the right, with add and delete buttons between them. Both tables draw their rows
 * from EODisplayGroup objects supplied to the constructor. The groups are stored before
 * initComponents and initGui run, because initGui builds columns bound to them. Each table uses
 * the same chain: a column list, a ZEOTableModel over the display group, a TableSorter wrapping
 * that model, and a ZEOTable showing the sorter. The getters hand the buttons and tables to other
 * code, which can attach the actions.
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

public class LotCodeMarcheView extends javax.swing.JPanel {
	
	private static final long serialVersionUID = 314030464666241186L;
	
	// Data
	protected EODisplayGroup eodCodeMarche;
	/**
	 * Rows of eodArticle are read through article.artLibelle, caarPrixHT, caarPrixTTC,
	 * taux.tvaTaux and caarReference.
	 */
	protected EODisplayGroup eodArticle;
	
	// GUI
	protected ZEOTable myEOTableCodeMarche;
	protected ZEOTable myEOTableArticle;
	protected ZEOTableModel myTableModelCodeMarche;
	protected ZEOTableModel myTableModelArticle;
	/**
	 * Each ZEOTable is built over its sorter rather than over its model directly.
	 */
	protected TableSorter myTableSorterCodeMarche, myTableSorterArticle;
	
	// Buttons
	private JButton btnAddCodeMarche;
	private JButton btnDelCodeMarche;
	protected JPanel viewTableArticles;
	protected JPanel viewTableCodesMarches;
	
	// Constructor
    public LotCodeMarcheView(EODisplayGroup dgCodeMarche, EODisplayGroup dgArticle) {
    	// Both groups must be set before initGui runs, because the column objects take them as
    	// arguments.
    	eodCodeMarche = dgCodeMarche;
    	eodArticle = dgArticle;
        initComponents();
        initGui();
    }

    private void initComponents() {
    	
        viewTableCodesMarches = new JPanel();
        btnAddCodeMarche = new JButton();
        btnDelCodeMarche = new JButton();
        viewTableArticles = new JPanel();

        // initGui later replaces this bevel border with an empty 2-pixel border, so the bevel is
        // not seen once construction ends.
        viewTableCodesMarches.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        viewTableCodesMarches.setLayout(new BorderLayout());

        btnAddCodeMarche.setToolTipText("Ajout d'un nouveau CN");

        btnDelCodeMarche.setToolTipText("Suppression du CN sélectionné");

        viewTableArticles.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        viewTableArticles.setLayout(new BorderLayout());

        // The code-marché table is fixed at 385 wide and followed by a column of two 22 by 22
        // buttons. The articles table takes the rest of the width from a preferred 438.
        // Vertically, both tables start at 156 and grow, with a 22-pixel gap below them.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(viewTableCodesMarches, GroupLayout.PREFERRED_SIZE, 385, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(GroupLayout.LEADING, btnDelCodeMarche, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                    .add(GroupLayout.LEADING, btnAddCodeMarche, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(viewTableArticles, GroupLayout.DEFAULT_SIZE, 438, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(btnAddCodeMarche, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(btnDelCodeMarche, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                            .add(viewTableArticles, GroupLayout.DEFAULT_SIZE, 156, Short.MAX_VALUE)
                            .add(viewTableCodesMarches, GroupLayout.DEFAULT_SIZE, 156, Short.MAX_VALUE))
                        .add(22, 22, 22)))
                )
        );
    }


    private void initGui() {
    	
    	// Images boutons
    	btnAddCodeMarche.setIcon(CocktailConstantes.ICON_ADD);
    	btnDelCodeMarche.setIcon(CocktailConstantes.ICON_DELETE);
    	
        // Table des codes marchés 
        Vector<ZEOTableModelColumn> myCols = new Vector<ZEOTableModelColumn>();
        // Each column reads its cell value by key path from the display group; codemarche.cmCode
        // follows the codemarche relationship of each row to its cmCode.
        ZEOTableModelColumn col = new ZEOTableModelColumn(eodCodeMarche, "codemarche.cmCode", "Code", 40);
        col.setAlignment(SwingConstants.LEFT);
        myCols.add(col);
        col = new ZEOTableModelColumn(eodCodeMarche, "codemarche.cmLib", "Libellé Code Marché", 250);
        col.setAlignment(SwingConstants.LEFT);
        myCols.add(col);
        myTableModelCodeMarche = new ZEOTableModel(eodCodeMarche, myCols);
        myTableSorterCodeMarche = new TableSorter(myTableModelCodeMarche);
        myEOTableCodeMarche = new ZEOTable(myTableSorterCodeMarche);
        // The sorter is linked to the header only after the ZEOTable exists, since the header
        // comes from that table.
        myTableSorterCodeMarche.setTableHeader(myEOTableCodeMarche.getTableHeader());
        myEOTableCodeMarche.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
        myEOTableCodeMarche.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
        // Multiple-interval selection lets the user select several rows that need not be next to
        // each other.
        myEOTableCodeMarche.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        viewTableCodesMarches.setLayout(new BorderLayout());
        viewTableCodesMarches.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        // removeAll leaves the scroll pane as the only child of the panel, even if initGui runs on
        // a panel that already has content.
        viewTableCodesMarches.removeAll();
        viewTableCodesMarches.add(new JScrollPane(myEOTableCodeMarche), BorderLayout.CENTER);
        
        // Table des articles
        myCols = new Vector<ZEOTableModelColumn>();
        col = new ZEOTableModelColumn(eodArticle, "article.artLibelle", "Article", 150);
        col.setAlignment(SwingConstants.LEFT);
        myCols.add(col);
        // Prices and the rate are right-aligned like numbers; taux.tvaTaux reads the rate through
        // each row's taux relationship.
        col = new ZEOTableModelColumn(eodArticle, "caarPrixHT", "Prix HT", 60);
        col.setAlignment(SwingConstants.RIGHT);
        myCols.add(col);
        col = new ZEOTableModelColumn(eodArticle, "caarPrixTTC", "Prix TTC", 60);
        col.setAlignment(SwingConstants.RIGHT);
        myCols.add(col);
        col = new ZEOTableModelColumn(eodArticle, "taux.tvaTaux", "Taux", 50);
        col.setAlignment(SwingConstants.RIGHT);
        myCols.add(col);
        col = new ZEOTableModelColumn(eodArticle, "caarReference", "Référence", 120);
        col.setAlignment(SwingConstants.LEFT);
        myCols.add(col);
        
        myTableModelArticle = new ZEOTableModel(eodArticle, myCols);
        myTableSorterArticle = new TableSorter(myTableModelArticle);
        myEOTableArticle = new ZEOTable(myTableSorterArticle);
        myTableSorterArticle.setTableHeader(myEOTableArticle.getTableHeader());
        myEOTableArticle.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
        myEOTableArticle.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
        myEOTableArticle.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        viewTableArticles.setLayout(new BorderLayout());
        viewTableArticles.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        viewTableArticles.removeAll();
        viewTableArticles.add(new JScrollPane(myEOTableArticle), BorderLayout.CENTER);
        
    }

	public ZEOTable getMyEOTableCodeMarche() {
		return myEOTableCodeMarche;
	}

	/**
	 * The setter only replaces the field; the panel keeps showing the table built in initGui.
	 */
	public void setMyEOTableCodeMarche(ZEOTable myEOTableCodeMarche) {
		this.myEOTableCodeMarche = myEOTableCodeMarche;
	}

	public ZEOTable getMyEOTableArticle() {
		return myEOTableArticle;
	}

	public void setMyEOTableArticle(ZEOTable myEOTableArticle) {
		this.myEOTableArticle = myEOTableArticle;
	}

	public JButton getBtnAddCodeMarche() {
		return btnAddCodeMarche;
	}

	public void setBtnAddCodeMarche(JButton btnAddCodeMarche) {
		this.btnAddCodeMarche = btnAddCodeMarche;
	}

	public JButton getBtnDelCodeMarche() {
		return btnDelCodeMarche;
	}

	public void setBtnDelCodeMarche(JButton btnDelCodeMarche) {
		this.btnDelCodeMarche = btnDelCodeMarche;
	}

	    
}
