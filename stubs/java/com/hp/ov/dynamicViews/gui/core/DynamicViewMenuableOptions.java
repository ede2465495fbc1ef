// Stand-in for the Dynamic Views host, which can't be had: a view's menu options, of which it keeps the keyword.
package com.hp.ov.dynamicViews.gui.core;

public class DynamicViewMenuableOptions {
	private final String keyword;

	//////////////////////////////////////////////////
	public DynamicViewMenuableOptions(String keyword, String menuCommand, String helpTopic, int viewNameId, boolean f1, boolean f2, boolean f3, boolean f4, boolean f5, boolean f6, boolean f7, boolean f8) { this.keyword = keyword; }

	//////////////////////////////////////////////////
	public String getKeyword() { return keyword; }
}
