/*
 * Base class for the graphical topology views. Both constructors pass the default-locale resource
 * bundle from MsgHandler up to DynamicViewMenuImpl, and every subclass gets a menu action that is
 * switched off for IPv6.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import com.hp.ov.dynamicViews.gui.core.DynamicView;
import com.hp.ov.dynamicViews.gui.core.DynamicViewMenuImpl;
import com.hp.ov.dynamicViews.gui.core.DynamicViewMenuableOptions;
import com.hp.ov.dynamicViews.gui.core.MenuAction;

import java.util.Locale;

abstract class TopmdViewGui extends DynamicViewMenuImpl {


	///////////////////////////////////////////////////////////////////////
	public TopmdViewGui(String keyword, int viewNameId, String menuCommand, String menuHelpTopic, int menuNameId, String menuName, int menuDescId, String menuItemDescription) { super(MsgHandler.getResourceBundle(Locale.getDefault()), keyword, viewNameId, menuCommand, menuHelpTopic, menuNameId, menuName, menuDescId, menuItemDescription); }

	/**
	 * This form takes a ready options object and is used when the caller needs more flags than the
	 * keyword-based constructor sets.
	 */
	public TopmdViewGui(DynamicViewMenuableOptions options, int menuNameId, String menuName, int menuDescId, String menuItemDescription) { super(options, MsgHandler.getResourceBundle(Locale.getDefault()), menuNameId, menuName, menuDescId, menuItemDescription); }

	/////////////////////////////////////////////////////////////
	public MenuAction getMenuAction(DynamicView dv) {
		MenuAction menuAction = super.getMenuAction(dv);
		// Switching the action off for IPv6 applies to every subclass that does not override this
		// method.
		menuAction.offForIPv6();
		return menuAction;
	}
}
