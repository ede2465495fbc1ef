// Stand-in for the Dynamic Views host, which can't be had: the base of a view that the host lists in its Views menu.
package com.hp.ov.dynamicViews.gui.core;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;

import org.w3c.dom.Element;

public abstract class DynamicViewMenuImpl {
	private final String keyword;
	private final ResourceBundle resourceBundle;
	private final String menuName;
	private final String menuDescription;

	//////////////////////////////////////////////////
	public DynamicViewMenuImpl(ResourceBundle rb, String keyword, int viewNameId, String menuCommand, String menuHelpTopic, int menuNameId, String menuName, int menuDescId, String menuItemDescription) {
		this(new DynamicViewMenuableOptions(keyword, menuCommand, menuHelpTopic, viewNameId, false, false, false, false, false, false, false, false), rb, menuNameId, menuName, menuDescId, menuItemDescription);
	}

	/** The menu name and description are looked up in the view's bundle by id, the English text as fallback. */
	public DynamicViewMenuImpl(DynamicViewMenuableOptions options, ResourceBundle rb, int menuNameId, String menuName, int menuDescId, String menuItemDescription) {
		keyword = options.getKeyword();
		resourceBundle = rb;
		this.menuName = getString(rb, menuNameId, menuName);
		menuDescription = getString(rb, menuDescId, menuItemDescription);
	}

	//////////////////////////////////////////////////
	static String getString(ResourceBundle rb, int id, String englishMsg) {
		try {
			return rb == null ? englishMsg : rb.getString(String.valueOf(id));
		} catch (MissingResourceException ex) {
			return englishMsg;
		}
	}

	//////////////////////////////////////////////////
	public String getKeyword() { return keyword; }

	//////////////////////////////////////////////////
	public ResourceBundle getResourceBundle() { return resourceBundle; }

	//////////////////////////////////////////////////
	public String getMenuName() { return menuName; }

	//////////////////////////////////////////////////
	public MenuAction getMenuAction(DynamicView dv) { return new MenuAction(menuName, menuDescription); }

	/** The view's controls, or null for a view that is requested at once with no arguments. */
	public JComponent getViewControls(ViewControlParms viewControlParms, DynamicViewSelectionList dynamicViewSelectionList) { return null; }

	/** The table for the answer, or null for a graph view. */
	public TableView createTableView(DynamicView dynamicView, Element dataElement) throws EmptyTableException { return null; }

	/** What stands above the table, or null. */
	public JComponent getTableControls(Element dataElement) { return null; }

	//////////////////////////////////////////////////
	public void processTopoStatusChangeEventFromNNM(String ovwId, String status) {
	}
}
