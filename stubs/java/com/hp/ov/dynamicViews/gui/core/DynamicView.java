// Stand-in for the Dynamic Views host, which can't be had: one open view, with its controls on top, the view in the middle
// and a status line below. The graph renderer is not rebuilt: a graph view shows a plain list.
package com.hp.ov.dynamicViews.gui.core;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;
import java.io.Serializable;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DynamicView extends JPanel {
	private final DynamicViewsHost host;
	private final DynamicViewMenuImpl view;
	private final JPanel center = new JPanel(new BorderLayout());
	private final JLabel status = new JLabel(" ");
	private final JComponent controls;
	private TableView table = null;
	private String title;

	/** Creates the view's controls; a view with none is requested at once with no arguments. */
	public DynamicView(DynamicViewsHost host, DynamicViewMenuImpl view, Map<String, String> parameters) {
		super(new BorderLayout());
		this.host = host;
		this.view = view;
		title = view.getMenuName();
		add(center, BorderLayout.CENTER);
		add(status, BorderLayout.SOUTH);
		controls = view.getViewControls(new ViewControlParms(this, parameters), new DynamicViewSelectionList());
		if (controls != null)
			add(controls, BorderLayout.NORTH);
		else
			requestNewView(view.getKeyword(), new Serializable[0]);
	}

	//////////////////////////////////////////////////
	public DynamicViewMenuImpl getView() { return view; }

	//////////////////////////////////////////////////
	public TopologyServer getServer() { return host.getServer(); }

	/** Where the topology comes from. */
	public String getTopologyBaseUrl() { return getServer().getUrl(); }

	/** The table shown, or null. */
	public TableView getTable() { return table; }

	//////////////////////////////////////////////////
	public String getTitle() { return title; }

	//////////////////////////////////////////////////
	void setTitle(String title) {
		this.title = title;
		final Window window = SwingUtilities.getWindowAncestor(this);
		if (window instanceof Frame)
			((Frame)window).setTitle(title);
	}

	//////////////////////////////////////////////////
	void setStatus(String message) { status.setText(message); }

	/** Asks the server and shows the answer: a table with its controls above it, or a list of the answer's elements. */
	void requestNewView(String keyword, Serializable[] args) {
		final Element answer = getServer().getView(keyword, args);
		center.removeAll();
		setStatus(" ");
		try {
			table = view.createTableView(this, answer);
			final JComponent tableControls = table == null ? null : view.getTableControls(answer);
			if (tableControls != null)
				center.add(tableControls, BorderLayout.NORTH);
			center.add(new JScrollPane(table != null ? table : new JList(listItems(answer))), BorderLayout.CENTER);
		} catch (EmptyTableException ex) {
			table = null;
			setStatus(ex.getMessage());
		}
		center.revalidate();
		center.repaint();
	}

	/** The name and status of each child element. */
	private static Vector<String> listItems(Element answer) {
		final Vector<String> items = new Vector<String>();
		for (Node child = answer.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element)
				items.add(((Element)child).getAttribute("name") + "  " + ((Element)child).getAttribute("status"));
		return items;
	}

	/** Gives the open view new parameters and refreshes it. */
	void update(Map<String, String> parameters) {
		if (controls == null) {
			requestNewView(view.getKeyword(), new Serializable[0]);
			return;
		}
		for (Map.Entry<String, String> parameter : parameters.entrySet())
			((ViewControls)controls).updateParameter(parameter.getKey(), parameter.getValue());
		((ViewControls)controls).refreshView();
	}

	/** Follows a link with a URL; a link to an object id selects it. */
	void followLink(TableLink link) {
		if (link.getUrl() != null)
			host.followLink(link.getUrl());
		else
			setStatus("Selected " + link + " (" + link.getObjectId() + ")");
	}
}
