// Stand-in for the Dynamic Views host, which can't be had: a table cell that links to a view URL or selects an object id.
package com.hp.ov.dynamicViews.gui.core;

public class TableLink {
	private final String text;
	private final String url;
	private final int objectId;

	//////////////////////////////////////////////////
	public TableLink(String text, String url, long selectionFlags) { this(text, 0, url, null, null, selectionFlags); }

	//////////////////////////////////////////////////
	public TableLink(String text, int objectId, String url, String target, String tip, long selectionFlags) {
		this.text = text;
		this.objectId = objectId;
		this.url = url;
	}

	//////////////////////////////////////////////////
	public String getUrl() { return url; }

	//////////////////////////////////////////////////
	public int getObjectId() { return objectId; }

	//////////////////////////////////////////////////
	public String toString() { return text; }
}
