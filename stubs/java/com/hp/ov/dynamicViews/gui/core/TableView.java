// Stand-in for the Dynamic Views host, which can't be had: a table view of TableData that follows its links and colours
// its status cells.
package com.hp.ov.dynamicViews.gui.core;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TableView extends JTable {
	private final TableData tableData;
	/** The model column whose runs of equal values show on their first row only, or -1. */
	private int groupColumn = -1;

	//////////////////////////////////////////////////
	public TableView(final DynamicView dynamicView, TableData tableData) {
		super(tableData);
		this.tableData = tableData;
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				final int row = rowAtPoint(e.getPoint());
				final int col = columnAtPoint(e.getPoint());
				if (row >= 0 && col >= 0 && getValueAt(row, col) instanceof TableLink)
					dynamicView.followLink((TableLink)getValueAt(row, col));
			}
		});
	}

	//////////////////////////////////////////////////
	public ResourceBundle getResourceBundle() { return tableData.getResourceBundle(); }

	//////////////////////////////////////////////////
	public boolean isCellEditable(int row, int col) { return false; }

	/** Shows a grouped value only on the first row of its run. */
	public Object getValueAt(int row, int col) {
		final Object value = super.getValueAt(row, col);
		if (row > 0 && convertColumnIndexToModel(col) == groupColumn && String.valueOf(value).equals(String.valueOf(super.getValueAt(row - 1, col))))
			return "";
		return value;
	}

	/** Takes a data column. */
	public void groupByColumn(int col) { groupColumn = col + 1; }

	/** Draws the links of a table column as links. */
	public void setUrlRenderer(int col) {
		getColumnModel().getColumn(col).setCellRenderer(new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int col) {
				super.getTableCellRendererComponent(table, value, selected, focus, row, col);
				if (value instanceof TableLink)
					setText("<html><u><font color=blue>" + value + "</font></u></html>");
				return this;
			}
		});
	}

	/** Colours the cells of a table column by their status. */
	public void setStatusRenderer(int col) {
		getColumnModel().getColumn(col).setCellRenderer(new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int col) {
				super.getTableCellRendererComponent(table, value, selected, focus, row, col);
				setBackground(selected ? table.getSelectionBackground() : statusColor(String.valueOf(value)));
				return this;
			}
		});
	}

	//////////////////////////////////////////////////
	private static Color statusColor(String status) {
		if (status.equalsIgnoreCase("Critical"))
			return Color.red;
		if (status.equalsIgnoreCase("Major"))
			return Color.orange;
		if (status.equalsIgnoreCase("Minor"))
			return Color.yellow;
		if (status.equalsIgnoreCase("Warning"))
			return Color.cyan;
		if (status.equalsIgnoreCase("Normal"))
			return Color.green;
		return Color.white;
	}
}
