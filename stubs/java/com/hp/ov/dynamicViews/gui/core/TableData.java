// Stand-in for the Dynamic Views host, which can't be had: the data of a table view. Model column 0 is the row number, and
// data column c is model column c + 1.
package com.hp.ov.dynamicViews.gui.core;

import java.util.ResourceBundle;

import javax.swing.table.AbstractTableModel;

public abstract class TableData extends AbstractTableModel {
	private final ResourceBundle resourceBundle;
	private final String[] columnNames;
	private final Object[][] cells;

	/** Throws EmptyTableException with the localized message when there are no rows. */
	public TableData(ResourceBundle rb, int rowCount, int emptyMsgId, String emptyMsg, String[] columnNames, int selectionColumn) throws EmptyTableException {
		if (rowCount == 0)
			throw new EmptyTableException(DynamicViewMenuImpl.getString(rb, emptyMsgId, emptyMsg));
		resourceBundle = rb;
		this.columnNames = columnNames;
		cells = new Object[rowCount][columnNames.length];
	}

	//////////////////////////////////////////////////
	public ResourceBundle getResourceBundle() { return resourceBundle; }

	//////////////////////////////////////////////////
	public int getRowCount() { return cells.length; }

	//////////////////////////////////////////////////
	public int getColumnCount() { return columnNames.length + 1; }

	//////////////////////////////////////////////////
	public String getColumnName(int col) { return col == 0 ? "#" : columnNames[col - 1]; }

	//////////////////////////////////////////////////
	public Object getValueAt(int row, int col) { return col == 0 ? Integer.valueOf(row + 1) : cells[row][col - 1]; }

	/** Takes a data column. */
	public void setValueAt(Object value, int row, int col) {
		cells[row][col] = value;
		fireTableCellUpdated(row, col + 1);
	}

	/** Replaces the status of a cell; the table repaints it. */
	public void setNewStatus(TableView table, int row, int col, String status) { setValueAt(new StatusValue(resourceBundle, status), row, col); }

	//////////////////////////////////////////////////
	public void setNewStatusForRows(TableView table, RowCount rows, int col, String status) {
		for (int row : rows)
			setNewStatus(table, row, col, status);
	}
}
