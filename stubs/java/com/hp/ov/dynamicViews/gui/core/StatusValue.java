// Stand-in for the Dynamic Views host, which can't be had: a table cell holding an object's status.
package com.hp.ov.dynamicViews.gui.core;

import java.util.ResourceBundle;

public class StatusValue {
	private final String status;

	//////////////////////////////////////////////////
	public StatusValue(ResourceBundle rb, String status) { this.status = status; }

	//////////////////////////////////////////////////
	public String toString() { return status; }
}
