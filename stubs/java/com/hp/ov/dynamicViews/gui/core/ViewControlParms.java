// Stand-in for the Dynamic Views host, which can't be had: what a view's controls are built with.
package com.hp.ov.dynamicViews.gui.core;

import java.util.Map;

public class ViewControlParms {
	private final DynamicView dynamicView;
	private final Map<String, String> parameters;

	//////////////////////////////////////////////////
	public ViewControlParms(DynamicView dynamicView, Map<String, String> parameters) {
		this.dynamicView = dynamicView;
		this.parameters = parameters;
	}

	//////////////////////////////////////////////////
	public DynamicView getDynamicView() { return dynamicView; }

	//////////////////////////////////////////////////
	public Map<String, String> getParameters() { return parameters; }
}
