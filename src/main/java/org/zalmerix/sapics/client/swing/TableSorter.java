/*
 * Wraps another TableModel and serves its rows through viewToModel, an index array that trier()
 * rebuilds on each model change and on each header click, after which a full data change is fired.
 * With no sort column chosen, rows keep the model's own order.
 */
package org.zalmerix.sapics.client.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Presente les lignes d'un modele triees sur une colonne. Un clic sur l'en-tete d'une colonne trie
 * sur cette colonne, un second clic inverse l'ordre.
 */
public class TableSorter extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private TableModel tableModel;
	private Integer[] viewToModel = new Integer[0];
	/**
	 * -1 means no column chosen yet, so rows keep model order.
	 */
	private int sortColumn = -1;
	private boolean ascending = true;

	public TableSorter(TableModel tableModel) {
		super();
		this.tableModel = tableModel;
		trier();
		// Le tri est refait a chaque changement des donnees du modele.
		tableModel.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				trier();
				fireTableDataChanged();
			}
		});
	}

	public TableModel getTableModel() {
		return tableModel;
	}

	public void setTableHeader(final JTableHeader tableHeader) {
		tableHeader.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int viewColumn = tableHeader.columnAtPoint(e.getPoint());
				if (viewColumn < 0)
					return;
				// Converts to the model index, so sorting still targets the right data after
				// columns are dragged.
				int column = tableHeader.getColumnModel().getColumn(viewColumn).getModelIndex();
				// A new column starts ascending and the same column again flips: click column 2
				// for ascending, again for descending, then column 3 for ascending.
				ascending = column != sortColumn || !ascending;
				sortColumn = column;
				trier();
				fireTableDataChanged();
			}
		});
	}

	/** Ligne du modele affichee a la ligne viewRow. */
	public int modelIndex(int viewRow) {
		return viewToModel[viewRow];
	}

	private void trier() {
		viewToModel = new Integer[tableModel.getRowCount()];
		for (int i = 0; i < viewToModel.length; i++)
			viewToModel[i] = i;
		if (sortColumn < 0)
			return;
		Comparator<Integer> comparateur = new Comparator<Integer>() {
			public int compare(Integer row1, Integer row2) {
				return comparer(tableModel.getValueAt(row1, sortColumn), tableModel.getValueAt(row2, sortColumn));
			}
		};
		// Arrays.sort on objects is stable, so equal values keep model order in either direction.
		Arrays.sort(viewToModel, ascending ? comparateur : comparateur.reversed());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int comparer(Object o1, Object o2) {
		if (o1 == null || o2 == null)
			return o1 == null ? (o2 == null ? 0 : -1) : 1;
		if (o1 instanceof Comparable && o1.getClass().isInstance(o2))
			return ((Comparable)o1).compareTo(o2);
		// Values of different classes, or non-Comparable ones, are compared by their text, so
		// Integer 10 sorts before String "9".
		return o1.toString().compareTo(o2.toString());
	}

	public int getRowCount() {
		return viewToModel.length;
	}

	public int getColumnCount() {
		return tableModel.getColumnCount();
	}

	public String getColumnName(int column) {
		return tableModel.getColumnName(column);
	}

	public Class<?> getColumnClass(int column) {
		return tableModel.getColumnClass(column);
	}

	public Object getValueAt(int row, int column) {
		return tableModel.getValueAt(modelIndex(row), column);
	}
}
