// Stand-in for the Dynamic Views host, which can't be had: the program a user starts. It lists the registered views in a
// Views menu, opens each in a window of its own, follows links and hands status changes read from standard input to the
// open table views.
package com.hp.ov.dynamicViews.gui.core;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

public class DynamicViewsHost {
	private final TopologyServer server;
	private final List<DynamicViewMenuImpl> views = new ArrayList<DynamicViewMenuImpl>();
	final List<DynamicView> openViews = new ArrayList<DynamicView>();

	/** Loads the views that plug-ins register. */
	public DynamicViewsHost(TopologyServer server) {
		this.server = server;
		for (DynamicViewMenuImpl view : ServiceLoader.load(DynamicViewMenuImpl.class))
			views.add(view);
	}

	//////////////////////////////////////////////////
	public TopologyServer getServer() { return server; }

	/** One item per view, disabled when the view is off for IPv6 and the topology is IPv6. */
	public JMenu createViewsMenu() {
		final JMenu menu = new JMenu("Views");
		for (final DynamicViewMenuImpl view : views) {
			final MenuAction action = view.getMenuAction(null);
			final JMenuItem item = new JMenuItem(action.getName());
			item.setToolTipText(action.getDescription());
			item.setEnabled(!(action.isOffForIPv6() && server.isIpv6()));
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) { open(view, new HashMap<String, String>()); }
			});
			menu.add(item);
		}
		return menu;
	}

	/** Opens the view in a window of its own. */
	public DynamicView open(DynamicViewMenuImpl view, Map<String, String> parameters) {
		final DynamicView dynamicView = new DynamicView(this, view, parameters);
		openViews.add(dynamicView);
		if (!GraphicsEnvironment.isHeadless()) {
			final JFrame frame = new JFrame(dynamicView.getTitle());
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosed(WindowEvent e) { openViews.remove(dynamicView); }
			});
			frame.setContentPane(dynamicView);
			frame.setSize(700, 450);
			frame.setLocationByPlatform(true);
			frame.setVisible(true);
		}
		return dynamicView;
	}

	/** Opens a link "keyword?name=value&...": an open view of the keyword gets the parameters, else a new window opens. */
	public DynamicView followLink(String link) {
		final String[] parts = link.split("\\?", 2);
		final Map<String, String> parameters = new HashMap<String, String>();
		if (parts.length > 1)
			for (String parameter : parts[1].split("&")) {
				final String[] pair = parameter.split("=", 2);
				parameters.put(pair[0], pair.length > 1 ? pair[1] : "");
			}
		for (DynamicView dynamicView : openViews)
			if (dynamicView.getView().getKeyword().equals(parts[0])) {
				dynamicView.update(parameters);
				return dynamicView;
			}
		for (DynamicViewMenuImpl view : views)
			if (view.getKeyword().equals(parts[0]))
				return open(view, parameters);
		System.err.println("No view " + parts[0]);
		return null;
	}

	/** The server records the status, and each open view that shows a table gets it. */
	public void statusChange(String objectId, String status) {
		server.setStatus(objectId, status);
		for (DynamicView dynamicView : openViews)
			if (dynamicView.getTable() != null)
				dynamicView.getView().processTopoStatusChangeEventFromNNM(objectId, status);
	}

	/** Runs a line from standard input: "objectId status" is a status change, anything else a link. */
	public void runCommand(String line) {
		final String[] words = line.trim().split("\\s+");
		if (words.length == 2)
			statusChange(words[0], words[1]);
		else if (words[0].length() > 0)
			followLink(words[0]);
	}

	/** main(topologyFile [, link]) */
	public static void main(final String[] args) throws Exception {
		final DynamicViewsHost host = new DynamicViewsHost(new TopologyServer(new File(args[0])));
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				final JFrame frame = new JFrame("Dynamic Views");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setJMenuBar(new JMenuBar());
				frame.getJMenuBar().add(host.createViewsMenu());
				frame.setSize(400, 150);
				frame.setVisible(true);
				if (args.length > 1)
					host.followLink(args[1]);
			}
		});
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			final String command = line;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() { host.runCommand(command); }
			});
		}
	}
}
