/*
 * Looks up localized strings by numeric message id. When no bundle exists or a key is missing, it
 * falls back to the English text the caller supplies.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import java.util.Locale;
import java.util.ResourceBundle;

public final class MsgHandler {
	
	//////////////////////////////////////////////////
	public static String getString(final ResourceBundle rb, final int num, final String englishMsg) {
		if (rb == null)
			return englishMsg;
		
		try {
			// The key is the id written as a decimal string, so id 18 looks up "18". Any lookup
			// failure returns englishMsg.
			return rb.getString(num + "");
		} catch (final Exception ex) {
			return englishMsg;
		}
	}
	
	//////////////////////////////////////////////////
	public static ResourceBundle getResourceBundle(Locale loc) {
		if (loc == null)
			loc = Locale.getDefault();
		// English locales get no bundle at all, so getString returns the built-in English text
		// without a lookup.
		if (loc.getLanguage().equals("en"))
			return null;
		try {
			return ResourceBundle.getBundle("com.hp.ov.dynamicViews.gui.ovtopmd.dynamicViewsGuiOvtopmdRes", loc);
		} catch (final Exception ex) {
			return null;
		}
	}
}
