// Stand-in for the Dynamic Views host, which can't be had: the table rows of one segment.
package com.hp.ov.dynamicViews.gui.core;

import java.util.ArrayList;

public class RowCount extends ArrayList<Integer> {
}
