/*
 * Registers the station view as a menu item through TopmdViewGui, with message ids 75, 10 and 11.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

public class StationViewGui extends TopmdViewGui {

	////////////////////////////////////////////////
	public StationViewGui() { super("stationView", 75, "f.stationView", "stationview", 10, "Station View", 11, "A graphical representation of the NNM collection stations and management stations discovered in your topology.  This view is useful only in a distributed management environment."); }
}
