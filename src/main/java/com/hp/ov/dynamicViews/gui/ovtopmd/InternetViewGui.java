/*
 * Registers the internet view as a menu item through TopmdViewGui, and hands out an
 * InternetViewControls instance as the view's control bar.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import com.hp.ov.dynamicViews.gui.core.DynamicViewSelectionList;
import com.hp.ov.dynamicViews.gui.core.ViewControlParms;

import javax.swing.JComponent;

public class InternetViewGui extends TopmdViewGui {
	public static final String VIEW_KEYWORD = "internetView";

	//////////////////////////////////////////////////
	public InternetViewGui() {
		// The arguments follow TopmdViewGui's order: 74 is the view name message id and
		// "f.internetView" the menu command. "internetview" is the help topic, 1 the menu name id
		// and 2 the description id.
		super(VIEW_KEYWORD, 74, "f.internetView", "internetview", 1, "Internet View", 2, "A graphical representation of the networks in your topology.  With the Internet view, you can view the general status of your network and locate problems in your network.");
	}

	//////////////////////////////////////////////////
	public JComponent getViewControls(ViewControlParms viewControlParms, DynamicViewSelectionList dynamicViewSelectionList) {

		// The selection list is passed on to InternetViewControls.
		return new InternetViewControls(viewControlParms, dynamicViewSelectionList);
	}
}
