// Stand-in for the Dynamic Views host, which can't be had: the base of a view's controls, shown above the view.
package com.hp.ov.dynamicViews.gui.core;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public abstract class ViewControls extends JPanel implements ActionListener {
	private final ViewControlParms parms;

	//////////////////////////////////////////////////
	public ViewControls(ViewControlParms parms) {
		super(new FlowLayout(FlowLayout.LEFT));
		this.parms = parms;
	}

	/** The bundle of the view these controls belong to. */
	public ResourceBundle getResourceBundle() { return parms.getDynamicView().getView().getResourceBundle(); }

	/** The view's parameter, or "". */
	public String getNamedParameter(String name) {
		final String value = parms.getParameters().get(name);
		return value == null ? "" : value;
	}

	/** Asks the server and shows the answer in the view. */
	public void requestNewView(String keyword, Serializable[] args) { parms.getDynamicView().requestNewView(keyword, args); }

	//////////////////////////////////////////////////
	public String[] requestViewData(String name) { return parms.getDynamicView().getServer().getViewData(name); }

	//////////////////////////////////////////////////
	public JComboBox addComboBox(String[] items, String defaultItem) {
		final JComboBox comboBox = new JComboBox(items);
		comboBox.setSelectedItem(defaultItem);
		add(comboBox);
		return comboBox;
	}

	//////////////////////////////////////////////////
	public void addRefreshButton() {
		final JButton button = new JButton("Refresh");
		button.addActionListener(this);
		add(button);
	}

	//////////////////////////////////////////////////
	public void setTitle(String title) { parms.getDynamicView().setTitle(title); }

	//////////////////////////////////////////////////
	public void displayErrorMessage(String message) { parms.getDynamicView().setStatus(message); }

	//////////////////////////////////////////////////
	public void setStatusWaitingForInput() { parms.getDynamicView().setStatus("Waiting for input"); }

	//////////////////////////////////////////////////
	public void refreshOrWait(boolean refresh) {
		if (refresh)
			refreshView();
		else
			setStatusWaitingForInput();
	}

	/** Called by the host when the open view gets a new parameter; it then calls refreshView(). */
	protected void updateParameter(String name, String value) {
	}

	//////////////////////////////////////////////////
	public void actionPerformed(ActionEvent e) { refreshView(); }

	//////////////////////////////////////////////////
	public abstract void refreshView();
}
