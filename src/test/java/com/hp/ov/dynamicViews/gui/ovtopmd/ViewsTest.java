/*
 * Opens each view through DynamicViewsHost.open against the sample topology and reads back the
 * Swing tree that DynamicView builds: controls in NORTH, the view in CENTER, the status label in
 * SOUTH. The helpers walk that BorderLayout tree, and column reads TableData cells. The tests
 * check list contents, controls, table columns and header groups, status updates and localized
 * texts. setUp forces Locale.US and restoreLocale puts back the locale captured at class load,
 * since the bundle test changes it.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.hp.ov.dynamicViews.gui.core.DynamicView;
import com.hp.ov.dynamicViews.gui.core.DynamicViewMenuImpl;
import com.hp.ov.dynamicViews.gui.core.DynamicViewsHost;
import com.hp.ov.dynamicViews.gui.core.GroupableTableHeader;
import com.hp.ov.dynamicViews.gui.core.TableLink;
import com.hp.ov.dynamicViews.gui.core.TableView;
import com.hp.ov.dynamicViews.gui.core.TopologyServer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each view's job on the stand-in host and the sample topology. */
public class ViewsTest {
	/**
	 * Captured once at class load, before any setUp replaces the default.
	 */
	private static final Locale LOCALE = Locale.getDefault();
	private DynamicViewsHost host;

	@Before
	public void setUp() throws Exception {
		Locale.setDefault(Locale.US);
		// A fresh host per test gives an empty openViews. Under a headless JVM, open() builds the
		// view without a frame.
		host = new DynamicViewsHost(new TopologyServer(new File("stubs/topology.xml")));
	}

	@After
	public void restoreLocale() { Locale.setDefault(LOCALE); }

	/**
	 * nameValues alternate name and value. An odd count throws ArrayIndexOutOfBoundsException at i
	 * + 1, and a repeated name keeps its last value.
	 */
	private DynamicView open(DynamicViewMenuImpl view, String... nameValues) {
		final Map<String, String> parameters = new HashMap<String, String>();
		for (int i = 0; i < nameValues.length; i += 2)
			parameters.put(nameValues[i], nameValues[i + 1]);
		return host.open(view, parameters);
	}

	/**
	 * Assumes a BorderLayout, and returns null for an empty region; the station view test relies
	 * on that null.
	 */
	private static Component part(Container container, String where) { return ((BorderLayout)container.getLayout()).getLayoutComponent(where); }

	/**
	 * The order follows the view's own controls: for the network view, 0 is the label, 1 the combo
	 * box and 2 the button.
	 */
	private static Component control(DynamicView dv, int i) { return ((Container)part(dv, BorderLayout.NORTH)).getComponent(i); }

	private static String status(DynamicView dv) { return ((JLabel)part(dv, BorderLayout.SOUTH)).getText(); }

	/**
	 * The list appears only when createTableView returned null. Each item is name, two spaces,
	 * status, as DynamicView.listItems builds it.
	 */
	private static List<Object> listed(DynamicView dv) {
		final JList list = (JList)((JScrollPane)part((Container)part(dv, BorderLayout.CENTER), BorderLayout.CENTER)).getViewport().getView();
		final List<Object> items = new ArrayList<Object>();
		for (int i = 0; i < list.getModel().getSize(); ++i)
			items.add(list.getModel().getElementAt(i));
		return items;
	}

	/**
	 * Model column 0 is the row number, so data column c is read as c + 1.
	 */
	private static String column(TableModel model, int col) {
		final List<Object> values = new ArrayList<Object>();
		for (int row = 0; row < model.getRowCount(); ++row)
			values.add(model.getValueAt(row, col));
		return values.toString();
	}

	@Test
	public void internetViewListsAllNetworksOrOnlyManagedOnes() {
		final DynamicView dv = open(new InternetViewGui(), "allnets", "on");
		assertEquals(Arrays.asList("192.0.2.128  Minor", "192.0.2.64  Normal", "198.51.100.0  Normal", "203.0.113.0  Unknown"), listed(dv));
		((JCheckBox)control(dv, 0)).doClick();
		assertEquals(Arrays.asList("192.0.2.128  Minor", "192.0.2.64  Normal", "198.51.100.0  Normal"), listed(dv));
		assertFalse(((JCheckBox)control(open(new InternetViewGui()), 0)).isSelected());
	}

	@Test
	public void networkControlsOfferNetworksInAddressOrderAndRequestTheChosenOne() {
		final DynamicView waiting = open(new NetworkViewGui());
		assertEquals("Waiting for input", status(waiting));
		final JComboBox comboBox = (JComboBox)control(waiting, 1);
		assertEquals("192.0.2.64", comboBox.getItemAt(0));
		assertEquals("192.0.2.128", comboBox.getItemAt(1));

		final DynamicView dv = open(new NetworkViewGui(), "network", "198.51.100.0");
		assertEquals("198.51.100.0 Network View", dv.getTitle());
		assertEquals("[delta, epsilon]", column(dv.getTable().getModel(), 4));
		((JComboBox)control(dv, 1)).setSelectedItem("192.0.2.64");
		((AbstractButton)control(dv, 2)).doClick();
		assertEquals("192.0.2.64 Network View", dv.getTitle());
		assertEquals("[gamma]", column(dv.getTable().getModel(), 4));
	}

	@Test
	public void networkTableHasARowPerNodeEntryGroupedBySegment() {
		final DynamicView dv = open(new NetworkViewGui(), "network", "192.0.2.128");
		final TableView table = dv.getTable();
		final TableModel model = table.getModel();
		// Four rows, because gw1 sits in both segments (gw1, alpha, then gw1, beta). That is why
		// the unique node count below is 3.
		assertEquals("[1, 2, 3, 4]", column(model, 0));
		assertEquals("[Star, Minor, beta, 192.0.2.131, Minor]", Arrays.asList(model.getValueAt(3, 2), model.getValueAt(3, 3), model.getValueAt(3, 4), model.getValueAt(3, 5), model.getValueAt(3, 6)).toString());
		// Row 2 is the first row of the second segment, and its link cell points at segment 121.
		assertEquals("segmentView?segment=121", ((TableLink)model.getValueAt(2, 1)).getUrl());
		// Read through the table, only the first row of each segment shows the segment name; the
		// rows after it show an empty string.
		assertEquals(Arrays.asList("192.0.2.128.Seg1", "", "192.0.2.128.Seg2", ""), Arrays.asList(table.getValueAt(0, 1).toString(), table.getValueAt(1, 1), table.getValueAt(2, 1).toString(), table.getValueAt(3, 1)));

		final GroupableTableHeader header = (GroupableTableHeader)table.getTableHeader();
		// The row number column has no group, so the header paints it over the full height.
		assertNull(header.getColumnGroup(table.getColumnModel().getColumn(0)));
		assertEquals("Segment Info", header.getColumnGroup(table.getColumnModel().getColumn(3)).getName());
		assertEquals("Node Info", header.getColumnGroup(table.getColumnModel().getColumn(4)).getName());

		final Container subnet = (Container)part((Container)part(dv, BorderLayout.CENTER), BorderLayout.NORTH);
		assertEquals("Subnet Mask: 255.255.255.192", ((JLabel)subnet.getComponent(0)).getText());
		assertEquals("Number of unique nodes: 3", ((JLabel)subnet.getComponent(1)).getText());

		// A network with no segments gives zero rows, so TableData throws EmptyTableException.
		// DynamicView then keeps no table and shows the message.
		final DynamicView empty = open(new NetworkViewGui(), "network", "no such network");
		assertNull(empty.getTable());
		assertEquals("No segments in topology", status(empty));
	}

	@Test
	public void statusChangesReachASegmentsRowsOrANodesRow() {
		final NetworkViewGui gui = new NetworkViewGui();
		final TableModel model = open(gui, "network", "192.0.2.128").getTable().getModel();
		// The view is called directly, so the server is not updated. "120" is a segment and sets
		// column 3 on its rows 0 and 1. "503" is beta's row 3, and "999" matches nothing.
		gui.processTopoStatusChangeEventFromNNM("120", "Critical");
		gui.processTopoStatusChangeEventFromNNM("503", "Major");
		gui.processTopoStatusChangeEventFromNNM("999", "Major");
		assertEquals("[Critical, Critical, Minor, Minor]", column(model, 3));
		assertEquals("[Normal, Normal, Normal, Major]", column(model, 6));
	}

	@Test
	public void segmentViewListsTheSegmentsNodesAndNeedsASegment() {
		final DynamicView dv = open(new SegmentViewGui(), "segment", "121");
		assertEquals("121 Segment View", dv.getTitle());
		assertEquals(Arrays.asList("gw1  Normal", "beta  Minor"), listed(dv));

		final DynamicView empty = open(new SegmentViewGui());
		((AbstractButton)control(empty, 2)).doClick();
		assertEquals("You must specify a segment for Segment View", status(empty));
		assertEquals(0, ((Container)part(empty, BorderLayout.CENTER)).getComponentCount());
	}

	@Test
	public void stationViewHasNoControlsAndListsTheStations() {
		// getViewControls returns null here, so DynamicView requests the view at once with no
		// arguments and NORTH stays empty.
		final DynamicView dv = open(new StationViewGui());
		assertNull(part(dv, BorderLayout.NORTH));
		assertEquals(Arrays.asList("mgmt1  Normal", "collect1  Warning"), listed(dv));
	}

	@Test
	public void textsComeFromTheLocalesBundle() {
		// The locale is set before the views are built, because they read their bundle texts when
		// constructed.
		Locale.setDefault(Locale.JAPAN);
		final DynamicView network = open(new NetworkViewGui(), "network", "192.0.2.64");
		assertEquals("ネットワーク・ビュー", network.getView().getMenuAction(null).getName());
		assertEquals("ネットワーク:", ((JLabel)control(network, 0)).getText());
		assertEquals("192.0.2.64 のネットワーク・ビュー", network.getTitle());
		assertEquals("セグメント名", network.getTable().getModel().getColumnName(1));
		// Keys beyond 17 are in no bundle, so their English text stays.
		assertEquals("Segment:", ((JLabel)control(open(new SegmentViewGui()), 0)).getText());

		// A language-only locale still yields the Japanese text.
		Locale.setDefault(Locale.JAPANESE);
		assertEquals("ステーション・ビュー", new StationViewGui().getMenuAction(null).getName());

		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		assertEquals("121 网段视图", open(new SegmentViewGui(), "segment", "121").getTitle());
		// The word Internet stays untranslated inside the Chinese name.
		assertEquals("Internet 视图", new InternetViewGui().getMenuAction(null).getName());

		Locale.setDefault(Locale.US);
		assertEquals("Internet View", new InternetViewGui().getMenuAction(null).getName());
	}
}
