/*
 * Displays NetworkViewData with URL renderers on the segment and node name columns and status
 * renderers on the two status columns. A two-level header groups the columns under "Segment Info"
 * and "Node Info". The header override must be in place before makeHeader runs, because makeHeader
 * casts the table header to GroupableTableHeader.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import com.hp.ov.dynamicViews.gui.core.ColumnGroup;
import com.hp.ov.dynamicViews.gui.core.DynamicView;
import com.hp.ov.dynamicViews.gui.core.GroupableTableHeader;
import com.hp.ov.dynamicViews.gui.core.TableView;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class NetworkViewTable extends TableView {

/////////////////////////////////////////////////
	protected NetworkViewTable(DynamicView dynamicView, NetworkViewData viewData) {
		super(dynamicView, viewData);
		setUrlRenderer(SEGMENT_NAME_COL);
		setUrlRenderer(NODE_NAME_COL);
		setStatusRenderer(SEGMENT_STATUS_COL);
		setStatusRenderer(NODE_STATUS_COL);
		// This runs after the renderers are set, and it relies on createDefaultTableHeader having
		// produced a GroupableTableHeader.
		makeHeader();
	}

////////////////////////////////////////////////
  protected JTableHeader createDefaultTableHeader() { return new GroupableTableHeader(columnModel); }

/////////////////////////////////////////////////
  private void makeHeader() {

		final ColumnGroup segmentGroup = new ColumnGroup(MsgHandler.getString(getResourceBundle(), 22, "Segment Info"));
		final ColumnGroup nodeGroup    = new ColumnGroup(MsgHandler.getString(getResourceBundle(), 23, "Node Info"));

		TableColumnModel cm = getColumnModel();

		// The bounds are inclusive, so the segment group takes columns 1 to 3 and the node group
		// takes columns 4 to 6.
		for (int i = SEGMENT_NAME_COL; i <= SEGMENT_STATUS_COL; ++i)
			segmentGroup.add(cm.getColumn(i));

		for (int i = NODE_NAME_COL; i <= NODE_STATUS_COL; ++i)
			nodeGroup.add(cm.getColumn(i));

		// This cast holds only because createDefaultTableHeader is overridden to return a
		// GroupableTableHeader.
		GroupableTableHeader header = (GroupableTableHeader)getTableHeader();
		header.addColumnGroup(segmentGroup);
		header.addColumnGroup(nodeGroup);
	}

	private final static int SEGMENT_NAME_COL = 1;
	private final static int SEGMENT_STATUS_COL = 3;
	private final static int NODE_NAME_COL = 4;
	private final static int NODE_STATUS_COL = 6;
}
