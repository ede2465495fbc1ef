// Stand-in for the Dynamic Views host, which can't be had: a named group of table columns for the header.
package com.hp.ov.dynamicViews.gui.core;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumn;

public class ColumnGroup {
	private final String name;
	private final List<TableColumn> columns = new ArrayList<TableColumn>();

	//////////////////////////////////////////////////
	public ColumnGroup(String name) { this.name = name; }

	//////////////////////////////////////////////////
	public void add(TableColumn column) { columns.add(column); }

	//////////////////////////////////////////////////
	public String getName() { return name; }

	//////////////////////////////////////////////////
	List<TableColumn> getColumns() { return columns; }
}
