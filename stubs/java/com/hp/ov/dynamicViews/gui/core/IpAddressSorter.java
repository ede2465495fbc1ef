// Stand-in for the Dynamic Views host, which can't be had: orders dotted addresses by number, other names after them as text.
package com.hp.ov.dynamicViews.gui.core;

import java.util.Comparator;

public class IpAddressSorter implements Comparator<String> {

	//////////////////////////////////////////////////
	public int compare(String a, String b) {
		final long x = toNumber(a);
		final long y = toNumber(b);
		if (x >= 0 && y >= 0)
			return Long.compare(x, y);
		if (x >= 0 || y >= 0)
			return x >= 0 ? -1 : 1;
		return a.compareTo(b);
	}

	/** The address as a number, or -1 for a name that is not a dotted address. */
	private static long toNumber(String name) {
		final String[] parts = name.split("\\.", -1);
		if (parts.length != 4)
			return -1;
		long number = 0;
		for (String part : parts) {
			if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255)
				return -1;
			number = number * 256 + Integer.parseInt(part);
		}
		return number;
	}
}
