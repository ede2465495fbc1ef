/*
 * Registers the segment view as a menu item and supplies SegmentViewControls as its control bar.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import com.hp.ov.dynamicViews.gui.core.DynamicViewMenuableOptions;
import com.hp.ov.dynamicViews.gui.core.DynamicViewSelectionList;
import com.hp.ov.dynamicViews.gui.core.ViewControlParms;

import javax.swing.JComponent;

/**
 * The options carry the "segmentView" keyword that SegmentViewControls sends. Ids 8 and 9 are the
 * menu name and description messages.
 */
public class SegmentViewGui extends TopmdViewGui {

	////////////////////////////////////////////////
	public SegmentViewGui() { super(new DynamicViewMenuableOptions("segmentView", "f.segmentView", "segmentview", 72, true, false, false, true, false, false, false, false), 8, "Segment View", 9, "A graphical representation of the nodes on a specific segment in the network. A segment can also be referred to as a node's collision domain or shared media."); }

	////////////////////////////////////////////////
	public JComponent getViewControls(final ViewControlParms viewControlParms, DynamicViewSelectionList dynamicViewSelectionList) { return new SegmentViewControls(viewControlParms, dynamicViewSelectionList); }

}
