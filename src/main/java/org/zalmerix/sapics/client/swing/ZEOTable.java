package org.zalmerix.sapics.client.swing;

import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSMutableArray;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Table des objets d'un display group, a travers un TableSorter sur un ZEOTableModel. La selection
 * des lignes devient celle du display group ; les listeners sont prevenus des changements de
 * selection et des doubles clics.
 */
public class ZEOTable extends JTable {

	private static final long serialVersionUID = 1L;

	public interface ZEOTableListener {
		public void onDbClick();
		public void onSelectionChanged();
	}

	private TableSorter tableSorter;
	private ZEOTableModel tableModel;
	private Vector<ZEOTableListener> listeners = new Vector<ZEOTableListener>();

	public ZEOTable(TableSorter sorter) {
		super(sorter);
		tableSorter = sorter;
		tableModel = (ZEOTableModel)sorter.getTableModel();

		for (int i = 0; i < tableModel.getColumnCount(); i++) {
			TableColumn tableColumn = getColumnModel().getColumn(i);
			tableColumn.setPreferredWidth(tableModel.getColumn(i).getWidth());
			tableColumn.setCellRenderer(new ZEOTableCellRenderer(tableModel.getColumn(i)));
		}

		getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (!e.getValueIsAdjusting())
					selectionChanged();
			}
		});

		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2)
					for (ZEOTableListener listener : listeners)
						listener.onDbClick();
			}
		});
	}

	public void addListener(ZEOTableListener listener) {
		listeners.add(listener);
	}

	/** Recharge les lignes depuis le display group. */
	public void updateData() {
		tableModel.fireTableDataChanged();
	}

	/** Les lignes selectionnees, dans l'ordre du modele, deviennent la selection du display group. */
	private void selectionChanged() {
		EODisplayGroup eod = tableModel.getEod();
		if (eod != null) {
			NSMutableArray indexes = new NSMutableArray();
			for (int row : getSelectedRows())
				indexes.addObject(Integer.valueOf(tableSorter.modelIndex(row)));
			eod.setSelectionIndexes(indexes);
		}
		for (ZEOTableListener listener : listeners)
			listener.onSelectionChanged();
	}

	/** Affiche la valeur d'une cellule avec le format et l'alignement de sa colonne. */
	private static class ZEOTableCellRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		private ZEOTableModelColumn column;

		public ZEOTableCellRenderer(ZEOTableModelColumn column) {
			super();
			this.column = column;
			setHorizontalAlignment(column.getAlignment());
		}

		protected void setValue(Object value) {
			super.setValue(column.getValueDisplay(value));
		}
	}
}
