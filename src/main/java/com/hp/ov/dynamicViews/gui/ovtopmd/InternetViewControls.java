/*
 * Builds the control bar for the internet view, which is a single check box whose state becomes
 * the only argument of each view request. The box's starting state comes from the allnets
 * parameter. The box is registered with this control as its action listener, and the constructor
 * requests the first view straight away rather than waiting for input.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import com.hp.ov.dynamicViews.gui.core.DynamicViewSelectionList;
import com.hp.ov.dynamicViews.gui.core.ViewControlParms;
import com.hp.ov.dynamicViews.gui.core.ViewControls;

import java.io.Serializable;

import javax.swing.JCheckBox;

final class InternetViewControls extends ViewControls {

	/**
	 * Field initialisers run after super(parms) returns, so getResourceBundle and
	 * getNamedParameter can already use what the parent set up when the label and initial
	 * selection are computed here.
	 */
	private final JCheckBox checkBox = new JCheckBox(MsgHandler.getString(getResourceBundle(), 18, "Include Unmanaged Networks"), getShowAllNets());

	//////////////////////////////////////////////////
	InternetViewControls(ViewControlParms parms, DynamicViewSelectionList dynamicViewSelectionList) {

		super(parms);

		add(checkBox);
		checkBox.addActionListener(this);
		// The first view is requested at construction, using the check box state that was just
		// taken from the allnets parameter.
		refreshView();
	}

	//////////////////////////////////////////////////
	public void refreshView() {
		boolean allNets = checkBox.isSelected();
		// The Boolean is wrapped in a Serializable array, the argument form requestNewView takes.
		requestNewView(InternetViewGui.VIEW_KEYWORD, new Serializable[] {new Boolean(allNets)});
	}

	//////////////////////////////////////////////////
	protected boolean getShowAllNets() {
		// Only "on" or "true" in any letter case, or exactly "1", gives true. For example "TRUE"
		// gives true, while "yes", "0" or "" give false.
		final String allNetsStr = getNamedParameter("allnets");
		if (allNetsStr.equalsIgnoreCase("on") || allNetsStr.equalsIgnoreCase("true") || allNetsStr.equals("1"))
			return true;
		return false;
	}
}
