/*
 * Adapts a display group to Swing: the row count is the number of displayed objects and each cell
 * is read by the column at that index for that row, so the rows are whatever the display group
 * currently displays.
 */
package org.zalmerix.sapics.client.swing;

import com.webobjects.eointerface.EODisplayGroup;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Modele de table : une ligne par objet affiche du display group (aucune sans display group), une
 * colonne par ZEOTableModelColumn.
 */
public class ZEOTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private EODisplayGroup eod;
	private Vector<ZEOTableModelColumn> columns;

	public ZEOTableModel(EODisplayGroup eod, Vector<ZEOTableModelColumn> columns) {
		super();
		this.eod = eod;
		this.columns = columns;
	}

	public EODisplayGroup getEod() {
		return eod;
	}

	public ZEOTableModelColumn getColumn(int column) {
		return columns.get(column);
	}

	public int getRowCount() {
		// A null display group yields an empty table instead of failing.
		return eod == null ? 0 : eod.displayedObjects().count();
	}

	public int getColumnCount() {
		return columns.size();
	}

	public String getColumnName(int column) {
		return getColumn(column).getTitle();
	}

	public Object getValueAt(int row, int column) {
		return getColumn(column).getValueAt(row);
	}
}
