/*
 * Drives DynamicViewsHost against the sample topology file. The tests cover three things: the
 * Views menu built from the views that ServiceLoader finds, links that reuse an open view with the
 * same keyword, and runCommand lines that change a node's status. Each test builds its own host
 * through host(). A TemporaryFolder holds a copy of the topology with its ipv6 attribute turned
 * on.
 */
package com.hp.ov.dynamicViews.gui.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import java.awt.Color;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The start: the Views menu, drilling down through links, and live status from standard input. */
public class DynamicViewsHostTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The locale has to be set before the host is constructed, because DynamicViewMenuImpl
	 * resolves each menu name in its constructor and ServiceLoader builds the views there. This
	 * test class sets Locale.US but never restores it.
	 */
	private static DynamicViewsHost host(File topology) throws Exception {
		Locale.setDefault(Locale.US);
		return new DynamicViewsHost(new TopologyServer(topology));
	}

	/**
	 * Sends one synthetic MOUSE_CLICKED one pixel inside the cell's top-left corner, so the point
	 * falls inside that cell and not on its border.
	 */
	private static void click(TableView table, int row, int col) {
		final Rectangle cell = table.getCellRect(row, col, false);
		table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 1, cell.y + 1, 1, false));
	}

	@Test
	public void viewsMenuListsTheViewsAndTurnsThemOffForIPv6() throws Exception {
		final JMenu menu = host(new File("stubs/topology.xml")).createViewsMenu();
		assertEquals(4, menu.getItemCount());
		assertEquals("Internet View, Network View, Segment View, Station View", menu.getItem(0).getText() + ", " + menu.getItem(1).getText() + ", " + menu.getItem(2).getText() + ", " + menu.getItem(3).getText());

		final File ipv6 = folder.newFile();
		// The test depends on the file containing exactly ipv6="false". If that text is absent,
		// replace changes nothing and the loop below fails.
		Files.write(ipv6.toPath(), new String(Files.readAllBytes(Paths.get("stubs/topology.xml")), "UTF-8").replace("ipv6=\"false\"", "ipv6=\"true\"").getBytes("UTF-8"));
		final JMenu off = host(ipv6).createViewsMenu();
		// createViewsMenu disables an item only when its MenuAction is off for IPv6 and the server
		// reports IPv6, so every registered view must set that flag.
		for (int i = 0; i < off.getItemCount(); ++i)
			assertFalse(off.getItem(i).isEnabled());
	}

	@Test
	public void segmentLinksOpenAndThenRefillTheSegmentView() throws Exception {
		final DynamicViewsHost host = host(new File("stubs/topology.xml"));
		// No networkView is open yet, so followLink opens a new DynamicView at openViews index 0.
		final TableView table = host.followLink("networkView?network=192.0.2.128").getTable();
		click(table, 0, 1);
		final DynamicView segmentView = host.openViews.get(1);
		assertEquals("120 Segment View", segmentView.getTitle());
		assertEquals("gw1  Normal, alpha  Normal", listed(segmentView));
		// Row 2 starts the second segment. A segmentView is already open, so followLink updates
		// that view instead of opening a third: the size stays 2 and the same object is retitled.
		click(table, 2, 1);
		assertEquals(2, host.openViews.size());
		assertEquals("121 Segment View", segmentView.getTitle());
		assertEquals("gw1  Normal, beta  Minor", listed(segmentView));
	}

	@Test
	public void statusLinesRecolourTheNodeAndReachTheServer() throws Exception {
		final DynamicViewsHost host = host(new File("stubs/topology.xml"));
		host.runCommand("networkView?network=192.0.2.128");
		final DynamicView networkView = host.openViews.get(0);
		// Two words make runCommand call statusChange. The server records the status and the open
		// table view recolours row 1.
		host.runCommand("502 Critical");
		final TableView table = networkView.getTable();
		assertEquals("Critical", table.getModel().getValueAt(1, 6).toString());
		assertEquals(Color.red, table.prepareRenderer(table.getCellRenderer(1, 6), 1, 6).getBackground());
		// Following the same link again updates the open view and rebuilds its table. The new
		// table still shows Critical only because the server kept the status.
		host.runCommand("networkView?network=192.0.2.128");
		assertNotSame(table, networkView.getTable());
		assertEquals("Critical", networkView.getTable().getModel().getValueAt(1, 6).toString());
	}

	private static String listed(DynamicView dv) {
		// Component 0 is the centre panel, and its component 0 is the scroll pane around the list,
		// since a list view has no table controls above it. Only the first two items are read.
		final ListModel items = ((JList)((JScrollPane)((Container)dv.getComponent(0)).getComponent(0)).getViewport().getView()).getModel();
		return items.getElementAt(0) + ", " + items.getElementAt(1);
	}
}
