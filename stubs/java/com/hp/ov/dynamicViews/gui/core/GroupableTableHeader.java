// Stand-in for the Dynamic Views host, which can't be had: a table header that shows each group's name above its columns.
package com.hp.ov.dynamicViews.gui.core;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class GroupableTableHeader extends JTableHeader {
	private final List<ColumnGroup> groups = new ArrayList<ColumnGroup>();

	//////////////////////////////////////////////////
	public GroupableTableHeader(TableColumnModel columnModel) {
		super(columnModel);
		setReorderingAllowed(false);
	}

	//////////////////////////////////////////////////
	public void updateUI() { setUI(new GroupHeaderUI()); }

	//////////////////////////////////////////////////
	public void addColumnGroup(ColumnGroup group) { groups.add(group); }

	/** The group that holds the column, or null. */
	public ColumnGroup getColumnGroup(TableColumn column) {
		for (ColumnGroup group : groups)
			if (group.getColumns().contains(column))
				return group;
		return null;
	}

	/** Two rows high: group names on top, column names below. */
	public Dimension getPreferredSize() {
		final Dimension size = super.getPreferredSize();
		size.height *= 2;
		return size;
	}

	/** Paints a column without a group over the full height, and a group's name once across its columns. */
	private class GroupHeaderUI extends BasicTableHeaderUI {

		//////////////////////////////////////////////////
		public void paint(Graphics g, JComponent c) {
			final int half = getHeight() / 2;
			int x = 0;
			for (int i = 0; i < columnModel.getColumnCount(); ++i) {
				final TableColumn column = columnModel.getColumn(i);
				final ColumnGroup group = getColumnGroup(column);
				if (group == null)
					paintCell(g, column.getHeaderValue(), i, x, 0, column.getWidth(), 2 * half);
				else {
					paintCell(g, column.getHeaderValue(), i, x, half, column.getWidth(), half);
					if (group.getColumns().get(0) == column) {
						int width = 0;
						for (TableColumn member : group.getColumns())
							width += member.getWidth();
						paintCell(g, group.getName(), i, x, 0, width, half);
					}
				}
				x += column.getWidth();
			}
		}

		//////////////////////////////////////////////////
		private void paintCell(Graphics g, Object value, int col, int x, int y, int width, int height) {
			final Component cell = getDefaultRenderer().getTableCellRendererComponent(getTable(), value, false, false, -1, col);
			rendererPane.paintComponent(g, cell, GroupableTableHeader.this, x, y, width, height, true);
		}
	}
}
