// Stand-in for the topology server, which can't be had: it answers the views' requests from a topology XML file.
package com.hp.ov.dynamicViews.gui.core;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TopologyServer {
	private final Document document;
	private final String url;

	/** Reads the topology, dropping the whitespace between elements. */
	public TopologyServer(File file) throws Exception {
		document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
		dropWhitespace(document.getDocumentElement());
		url = file.toURI().toString();
	}

	//////////////////////////////////////////////////
	private static void dropWhitespace(Node parent) {
		Node child = parent.getFirstChild();
		while (child != null) {
			final Node next = child.getNextSibling();
			if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0)
				parent.removeChild(child);
			else
				dropWhitespace(child);
			child = next;
		}
	}

	//////////////////////////////////////////////////
	public String getUrl() { return url; }

	//////////////////////////////////////////////////
	public boolean isIpv6() { return document.getDocumentElement().getAttribute("ipv6").equals("true"); }

	/** "networkNames": the names of all networks. */
	public String[] getViewData(String name) {
		final List<String> names = new ArrayList<String>();
		if (name.equals("networkNames"))
			for (Element network : elements("network"))
				names.add(network.getAttribute("name"));
		return names.toArray(new String[names.size()]);
	}

	/** The answer to a view request, as an element named by the keyword unless it is a network. */
	public Element getView(String keyword, Serializable[] args) {
		final Element answer = document.createElement(keyword);
		if (keyword.equals("internetView")) {
			for (Element network : elements("network"))
				if (((Boolean)args[0]).booleanValue() || network.getAttribute("managed").equals("true"))
					answer.appendChild(network.cloneNode(false));
		} else if (keyword.equals("networkView")) {
			for (Element network : elements("network"))
				if (network.getAttribute("name").equals(args[0]))
					return withSubnet((Element)network.cloneNode(true));
		} else if (keyword.equals("segmentView")) {
			for (Element segment : elements("segment"))
				if (segment.getAttribute("segOvwId").equals(args[0]))
					for (Element node : elements(segment, "node"))
						answer.appendChild(node.cloneNode(true));
		} else if (keyword.equals("stationView")) {
			for (Element station : elements("station"))
				answer.appendChild(station.cloneNode(true));
		}
		return answer;
	}

	/** Puts a subnet element first: the network's number and mask and its count of distinct node names. */
	private Element withSubnet(Element network) {
		final Set<String> nodeNames = new HashSet<String>();
		for (Element node : elements(network, "node"))
			nodeNames.add(node.getAttribute("name"));
		final Element subnet = document.createElement("subnet");
		subnet.setAttribute("number", network.getAttribute("name"));
		subnet.setAttribute("subnetMask", network.getAttribute("subnetMask"));
		subnet.setAttribute("uniquenodes", String.valueOf(nodeNames.size()));
		network.insertBefore(subnet, network.getFirstChild());
		return network;
	}

	/** Records a new status for every segment or node with the object id. */
	public void setStatus(String objectId, String status) {
		for (Element element : elements("*"))
			if (element.getAttribute("segOvwId").equals(objectId) || element.getAttribute("nodeOvwId").equals(objectId))
				element.setAttribute("status", status);
	}

	//////////////////////////////////////////////////
	private List<Element> elements(String tag) { return elements(document.getDocumentElement(), tag); }

	//////////////////////////////////////////////////
	private static List<Element> elements(Element parent, String tag) {
		final NodeList nodes = parent.getElementsByTagName(tag);
		final List<Element> list = new ArrayList<Element>();
		for (int i = 0; i < nodes.getLength(); ++i)
			list.add((Element)nodes.item(i));
		return list;
	}
}
