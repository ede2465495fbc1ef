// Stand-in for the Dynamic Views host, which can't be had: the selection handed to a view's controls; these views read nothing from it.
package com.hp.ov.dynamicViews.gui.core;

public class DynamicViewSelectionList {
}
