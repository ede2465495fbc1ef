/*
 * Defines the network view: its menu entry, its controls, its table and a subnet summary panel. It
 * also applies topology status changes to cells that are already shown. createTableView builds
 * NetworkViewData and NetworkViewTable and keeps both. processTopoStatusChangeEventFromNNM then
 * uses the data's id maps to find the cells, so it relies on createTableView having run first.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import com.hp.ov.dynamicViews.gui.core.DynamicView;
import com.hp.ov.dynamicViews.gui.core.DynamicViewMenuImpl;
import com.hp.ov.dynamicViews.gui.core.DynamicViewMenuableOptions;
import com.hp.ov.dynamicViews.gui.core.DynamicViewSelectionList;
import com.hp.ov.dynamicViews.gui.core.EmptyTableException;
import com.hp.ov.dynamicViews.gui.core.MenuAction;
import com.hp.ov.dynamicViews.gui.core.RowCount;
import com.hp.ov.dynamicViews.gui.core.TableView;
import com.hp.ov.dynamicViews.gui.core.ViewControlParms;

import java.awt.Color;
import java.awt.GridLayout;
import java.text.MessageFormat;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.w3c.dom.Element;

public class NetworkViewGui extends DynamicViewMenuImpl {

	public static final String VIEW_KEYWORD = "networkView";

///////////////////////////////////////////////////////////////////////
	public NetworkViewGui() { super(new DynamicViewMenuableOptions(VIEW_KEYWORD, "f.networkView", "networkview", 73, false, false, false, true, false, false, true, true), MsgHandler.getResourceBundle(Locale.getDefault()), 5, "Network View", 19, "A table presenting the segments in a specific network.  The table contains information about status of the segment and lists nodes that are in that segment.  A segment can also be referred to as a node's collision domain or shared media."); }

	/**
	 * Set by createTableView and read by the status-change handler; null until a table has been
	 * built.
	 */
	private NetworkViewData networkViewData = null;
	private NetworkViewTable networkViewTable = null;

///////////////////////////////////////////////////////////////////////
	public JComponent getViewControls(final ViewControlParms viewControlParms, DynamicViewSelectionList dynamicViewSelectionList) { return new NetworkViewControls(viewControlParms, dynamicViewSelectionList); }

///////////////////////////////////////////////////////////////////////
	public TableView createTableView(DynamicView dynamicView, Element dataElement) throws EmptyTableException {
		final String segmentViewUrlBase = dynamicView.getTopologyBaseUrl() + "/segmentView";
		networkViewData = new NetworkViewData(dataElement, segmentViewUrlBase);
		networkViewTable = new NetworkViewTable(dynamicView, networkViewData);
		// Rows are grouped on column 0, the segment name, which gathers each segment's nodes
		// together.
		networkViewTable.groupByColumn(0);
		return networkViewTable;
	}

///////////////////////////////////////////////////////////////////////
	public MenuAction getMenuAction(DynamicView dv) {
		MenuAction menuAction = super.getMenuAction(dv);
		// The menu action is switched off for IPv6, as TopmdViewGui also does for its views.
		menuAction.offForIPv6();
		return menuAction;
	}

///////////////////////////////////////////////////////////////////////
	public JComponent getTableControls(Element dataElement) {

		// Only the first subnet element is used. If there is none, the view shows no table
		// controls.
		final Element subnetElement = (Element)dataElement.getElementsByTagName("subnet").item(0);
		if (subnetElement == null)
			return null;

		final String subnetName = subnetElement.getAttribute("number");
		final String subnetMask = subnetElement.getAttribute("subnetMask");
		// A missing or empty uniquenodes attribute counts as 0 nodes.
		String nodeCntStr = subnetElement.getAttribute("uniquenodes");
		int nodeCnt = 0;
		if (nodeCntStr != null && nodeCntStr.length() > 0)
			nodeCnt = Integer.parseInt(nodeCntStr);
		// One row with two cells, holding the mask label and the node count label side by side.
		final JPanel subnetPanel = new JPanel(new GridLayout(1,2));
		// The black line border carries the subnet number as its centred title.
		TitledBorder titledBorder = BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black), subnetName);
		titledBorder.setTitleJustification(TitledBorder.CENTER);
		subnetPanel.setBorder(titledBorder);

		String labelText = new MessageFormat("Subnet Mask: {0}").format(new Object[] {subnetMask});
		subnetPanel.add(new JLabel(labelText, SwingConstants.CENTER));

		labelText = new MessageFormat("Number of unique nodes: {0}").format(new Object[] {new Integer(nodeCnt)});
		subnetPanel.add(new JLabel(labelText, SwingConstants.CENTER));

		subnetPanel.validate();

		return subnetPanel;
	}

///////////////////////////////////////////////////////////////////////
	public void processTopoStatusChangeEventFromNNM(String ovwId, String status) {
		// Ids that are not in the current table are ignored.
		int col = networkViewData.getColumn(ovwId);
		if (col < 0)
			return;

		// See if the OVW ID belongs to a segment or a node
		RowCount segmentRowCount = networkViewData.getRowsForSegment(ovwId);
		if (segmentRowCount != null) {
			// Segment CSs affect all rows for the segment
			networkViewData.setNewStatusForRows(networkViewTable, segmentRowCount, col, status);
		} else {
			// Node CSs only affect one row
			Integer row = networkViewData.getRowForNode(ovwId);
			// A segment that had no nodes child is not in the segment map and is not a node
			// either, so this null check drops its event.
			if (row != null)
				networkViewData.setNewStatus(networkViewTable, row, col, status);
		}
	}
}
