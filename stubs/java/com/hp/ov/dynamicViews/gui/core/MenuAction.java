// Stand-in for the Dynamic Views host, which can't be had: a view's entry in the Views menu.
package com.hp.ov.dynamicViews.gui.core;

public class MenuAction {
	private final String name;
	private final String description;
	private boolean offForIPv6 = false;

	//////////////////////////////////////////////////
	MenuAction(String name, String description) {
		this.name = name;
		this.description = description;
	}

	/** The host disables the entry when the topology is IPv6. */
	public void offForIPv6() { offForIPv6 = true; }

	//////////////////////////////////////////////////
	public boolean isOffForIPv6() { return offForIPv6; }

	//////////////////////////////////////////////////
	public String getName() { return name; }

	//////////////////////////////////////////////////
	public String getDescription() { return description; }
}
