/*
 * Builds the network view's control bar: a label, a combo box of network names fetched from the
 * server and sorted by IP address, and a refresh button. The network parameter picks the default
 * entry. If that parameter is non-empty the view is requested at once; otherwise the control waits
 * for input. Each request also retitles the view with the chosen network.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import com.hp.ov.dynamicViews.gui.core.DynamicViewSelectionList;
import com.hp.ov.dynamicViews.gui.core.IpAddressSorter;
import com.hp.ov.dynamicViews.gui.core.ViewControlParms;
import com.hp.ov.dynamicViews.gui.core.ViewControls;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JLabel;

final class NetworkViewControls extends ViewControls {

	private final JComboBox networkComboBox;

	////////////////////////////////////////////////
	NetworkViewControls(ViewControlParms parms, DynamicViewSelectionList selectionLists) {
		super(parms);

		add(new JLabel(MsgHandler.getString(getResourceBundle(), 12, "Network:")));

		// Get the names from the server, and sort them by IP address
		final String[] networkNames = requestViewData( "networkNames");
		// IpAddressSorter orders the names by address rather than alphabetically, which puts them
		// in the combo box in network order.
		Arrays.sort(networkNames, new IpAddressSorter());
		final String defaultItem = getNamedParameter("network");
		networkComboBox = addComboBox(networkNames, defaultItem);
		addRefreshButton();

		// If nothing was passed in, wait for user input.  Otherwise,
		// request the initial view.
		if (defaultItem.length() > 0)
			requestView(defaultItem);
		else
			setStatusWaitingForInput();
	}

	////////////////////////////////////////////////
	public void refreshView() {
		// The combo box holds the sorted String names, which makes the cast hold.
		requestView((String)networkComboBox.getSelectedItem());
	}

	////////////////////////////////////////////////
	private void requestView(String item) {
		requestNewView(NetworkViewGui.VIEW_KEYWORD, new Serializable[] {item});
		// The title is set together with each request so that it names the network that was just
		// asked for.
		setNetTitle(item);
	}

	////////////////////////////////////////////////
	private void setNetTitle(String item) {
		setTitle(new MessageFormat(MsgHandler.getString(getResourceBundle(), 3, "{0} Network View")).format(new Object[] {item}));
	}

	////////////////////////////////////////////////
	protected void updateParameter(String name, String value) {
		// The name argument is ignored, because this control has a single parameter.
		networkComboBox.setSelectedItem(value);
		setNetTitle(value);
	}
}
