/*
 * Turns a server XML response into table rows for the network view, with one row per node and the
 * node's segment data repeated on each row. Each segment element holds its nodes under its first
 * child. Rows are numbered in document order by a counter shared across all segments. Three maps
 * record, by id, the column that holds the status, the rows of each segment and the row of each
 * node. NetworkViewGui uses these maps to route status changes to cells.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import com.hp.ov.dynamicViews.gui.core.EmptyTableException;
import com.hp.ov.dynamicViews.gui.core.IpAddressValue;
import com.hp.ov.dynamicViews.gui.core.RowCount;
import com.hp.ov.dynamicViews.gui.core.StatusValue;
import com.hp.ov.dynamicViews.gui.core.TableData;
import com.hp.ov.dynamicViews.gui.core.TableLink;

import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

////////////////////////////////////////////////////////////////////////
// NetworkViewData
////////////////////////////////////////////////////////////////////////
class NetworkViewData extends TableData {
	/**
	 * Next free row index. It is not reset between segments, so row numbers run on through the
	 * whole table.
	 */
	private int row = 0;
	/**
	 * Segment id mapped to the RowCount of every row that segment produced. It only gets an entry
	 * for segments that have a nodes child.
	 */
	private final HashMap segmentOvwIdToRowsMap = new HashMap();
	/**
	 * Node id mapped to the Integer row that node occupies.
	 */
	private final HashMap nodeOvwIdToRowMap = new HashMap();
	/**
	 * Any id mapped to the column holding its status: 2 for segment ids and 5 for node ids.
	 */
	private final HashMap idToColumnMap = new HashMap();
	private final String segmentViewUrlBase;

	// Column numbers of columns that contain selection links
	private static final int SELECTION_COLUMN = 3;

	//////////////////////////////////////////////////
	protected NetworkViewData(Element dataElement, String segmentViewUrlBase) throws EmptyTableException {

		// The row count is the number of node elements under dataElement, which matches the one
		// row addRow writes per node. Message 21 is the localized text for an empty table.
		super(MsgHandler.getResourceBundle(Locale.getDefault()), dataElement.getElementsByTagName("node").getLength(), 21, "No segments in topology", getLocalizedColumnNames(), SELECTION_COLUMN);

		this.segmentViewUrlBase = segmentViewUrlBase;

		// Generate row info for each segment in the response
		NodeList segmentList = dataElement.getElementsByTagName("segment");
		// Segments are processed in document order, and that order fixes the row numbers.
		for (int i = 0; i < segmentList.getLength(); ++i)
			addTableRows((Element)segmentList.item(i));
	}

	//////////////////////////////////////////////////
	public int getColumn(String ovwId) {
		// Returns -1 for an id that was never seen, and callers treat that as "not in this table".
		Integer col = (Integer)idToColumnMap.get(ovwId);
		if (col == null)
			return -1;
		return col.intValue();
	}

	//////////////////////////////////////////////////
	public RowCount getRowsForSegment(String ovwId) {
		// Returns null for node ids, for unknown ids and for segments that had no nodes child.
		return (RowCount)segmentOvwIdToRowsMap.get(ovwId);
	}

	//////////////////////////////////////////////////
	public Integer getRowForNode(String ovwId) {
		// Returns null when the id is not a node in this table.
		return (Integer)nodeOvwIdToRowMap.get(ovwId);
	}

	//////////////////////////////////////////////////
	private void addTableRows(Element segmentElement) {

		final String name     = segmentElement.getAttribute("name");
		final String segType  = segmentElement.getAttribute("type");
		final String segStatus= segmentElement.getAttribute("status");
		final String ovwId    = segmentElement.getAttribute("segOvwId");

		// The column is recorded before the empty check below, so a segment without nodes still
		// has a column but no rows entry.
		idToColumnMap.put(ovwId, new Integer(2));

		// See if there are any nodes on the segment
		final Element nodesElement = (Element)segmentElement.getFirstChild();
		// With no child there are no nodes, so the segment adds no rows.
		if (nodesElement == null)
			return;

		// Add each row for the segment
		final String segmentViewUrl = "segmentView?segment=" + ovwId;
		final NodeList nodes = nodesElement.getChildNodes();
		final int nodeCount = nodes.getLength();
		final RowCount rows = new RowCount();
		for (int i = 0; i < nodeCount; ++i) {
			final Node node = nodes.item(i);
			// Whitespace text and comment children are skipped, so only element children become
			// rows.
			if (node.getNodeType() != Node.ELEMENT_NODE)
				continue;

			addRow(rows, node, name, segmentViewUrl, segType, segStatus);
		}

		// Save the created rows in the segmentOvwIdToRowsMap
		segmentOvwIdToRowsMap.put(ovwId, rows);
	}

	//////////////////////////////////////////////////
	private void addRow(RowCount rows, Node node, String name, String segmentViewUrl, String segType, String segStatus) {
		Element nodeElement = (Element)node;
		String nodeName = nodeElement.getAttribute("name");
		String ipAddress = nodeElement.getAttribute("ipaddress");
		String ovwId = nodeElement.getAttribute("nodeOvwId");

		// Column 5 holds this node's status.
		idToColumnMap.put(ovwId, new Integer(5));

		final long selectionIsInSubview = 1L;

		// Column 0: Segment Name
		setValueAt(new TableLink(name, segmentViewUrl, 0L), row, 0);

		// Column 1: Segment Type
		setValueAt(segType, row, 1);

		// Column 2: Segment Status
		setValueAt(new StatusValue(getResourceBundle(), segStatus), row, 2);

		// Column 3: Node Name (selection column)

		String hrefUrl = null;			// For other components
		int nnmOvwId = 0;

		try {
			// A numeric id such as "417" becomes 417 for the selection link.
			nnmOvwId = Integer.parseInt(ovwId);
		} catch (NumberFormatException ex) {
		// In the case of a NumberFormatException, the id stays 0.
		}

		// The selection column link carries the node name and its numeric id, with no href.
		setValueAt(new TableLink(nodeName, nnmOvwId, hrefUrl, null, null, selectionIsInSubview), row, SELECTION_COLUMN);

		// Column 4: IP Address
		setValueAt(new IpAddressValue(ipAddress), row, 4);

		// Column 5: Node Status
		final String nodeStatus= nodeElement.getAttribute("status");
		setValueAt(new StatusValue(getResourceBundle(), nodeStatus), row, 5);

		// The row is recorded in both the segment's RowCount and the node map before the counter
		// advances. For example, a first segment with two nodes takes rows 0 and 1, and the next
		// segment's first node takes row 2.
		rows.add(row);
		nodeOvwIdToRowMap.put(ovwId, new Integer(row));
		++row;
	}

	//////////////////////////////////////////////////
	private static String[] getLocalizedColumnNames() {
		// Static methods, such as this, can not call functions using getResourceBundle.
		// Therefore MsgHandler.getResourceBundle(Locale.getDefault()) must be used.
		final ResourceBundle rb = MsgHandler.getResourceBundle(Locale.getDefault());
		// The order must match the column indices that addRow writes, 0 through 5.
		return new String[] {
						MsgHandler.getString(rb, 4,  "Segment Name"),
						MsgHandler.getString(rb, 13, "Segment Type"),
						MsgHandler.getString(rb, 14, "Segment Status"),
						MsgHandler.getString(rb, 15, "Node Name"),
						MsgHandler.getString(rb, 16, "IP Address"),
						MsgHandler.getString(rb, 17, "Node Status")
		};
	}
}
