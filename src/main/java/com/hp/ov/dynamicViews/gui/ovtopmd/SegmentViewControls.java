/*
 * Builds the segment view's control bar: a label, a text field holding a segment id and a refresh
 * button. The segment parameter fills the field. An empty field blocks a request and shows an
 * error, while a non-empty one sends the request and retitles the view.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import com.hp.ov.dynamicViews.gui.core.DynamicViewSelectionList;
import com.hp.ov.dynamicViews.gui.core.ViewControlParms;
import com.hp.ov.dynamicViews.gui.core.ViewControls;

import java.io.Serializable;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JTextField;

final class SegmentViewControls extends ViewControls {

	private final JTextField textField;

	////////////////////////////////////////////////
	SegmentViewControls(ViewControlParms parms, DynamicViewSelectionList selectionLists) {
		super(parms);
		final String segmentOvwId = getNamedParameter("segment");
		add(new JLabel(MsgHandler.getString(getResourceBundle(), 20, "Segment:")));
		// The field starts with the segment parameter's value and is 13 columns wide.
		textField = new JTextField(segmentOvwId, 13);
		add(textField);
		addRefreshButton();
		// Passes whether a segment id was supplied, which decides between refreshing and waiting.
		refreshOrWait(segmentOvwId.length() > 0);
	}

	////////////////////////////////////////////////
	public void refreshView() {
		final String segmentOvwId = textField.getText();
		// An empty id never reaches the server; the user gets the localized error message instead.
		if (segmentOvwId.length() == 0) {
			displayErrorMessage(MsgHandler.getString(getResourceBundle(), 6, "You must specify a segment for Segment View"));
			return;
		}
		// The keyword is the same "segmentView" string that SegmentViewGui registers.
		requestNewView("segmentView", new Serializable[] {segmentOvwId});
		setSegTitle(segmentOvwId);
	}

	////////////////////////////////////////////////
	private void setSegTitle(String segmentItem) {
		// For the id "42" the English pattern yields "42 Segment View".
		setTitle(new MessageFormat(MsgHandler.getString(getResourceBundle(), 7, "{0} Segment View")).format(new Object[] {segmentItem}));
	}

	////////////////////////////////////////////////
	protected void updateParameter(String name, String value) {
		// The name argument is ignored, because this control has only the segment parameter.
		textField.setText(value);
		setSegTitle(value);
	}
}
