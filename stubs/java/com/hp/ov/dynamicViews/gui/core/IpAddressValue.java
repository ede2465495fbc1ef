// Stand-in for the Dynamic Views host, which can't be had: a table cell holding an IP address.
package com.hp.ov.dynamicViews.gui.core;

public class IpAddressValue {
	private final String address;

	//////////////////////////////////////////////////
	public IpAddressValue(String address) { this.address = address; }

	//////////////////////////////////////////////////
	public String toString() { return address; }
}
