// Stand-in for the Dynamic Views host, which can't be had: thrown when a table would have no rows.
package com.hp.ov.dynamicViews.gui.core;

public class EmptyTableException extends Exception {

	//////////////////////////////////////////////////
	public EmptyTableException(String message) { super(message); }
}
