// Stand-in for the server client library's com.hs.bf.web.beans.HWFilter, written from its callers.
package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Query filter sent to the server as XML:
 * &lt;hsfilter name=".."&gt;&lt;item field=".." op=".." value=".."/&gt;...&lt;/hsfilter&gt;.
 * An item made from a String[] has count="n" and one &lt;value v=".."/&gt; child per entry; a
 * sub-filter is a nested &lt;hsfilter&gt; inside its item. A null name or value leaves its
 * attribute out. new HWFilter(f.toByteArray()) gives f back.
 */
public class HWFilter implements Serializable {
	private String name = null;
	private ArrayList items = new ArrayList();

	public HWFilter() {
	}

	/**
	 * Reads the XML that toByteArray() writes.
	 */
	public HWFilter(byte[] xml) {
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml)).getDocumentElement();
			read(root);
		}
		catch (Exception e) {
			throw new IllegalArgumentException("Not a filter: " + e);
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void addFilter(String field, String operator, String value) {
		Item item = new Item();
		item.field = field;
		item.operator = operator;
		item.value = value;
		items.add(item);
	}

	public void addFilter(String field, String operator, String[] values) {
		Item item = new Item();
		item.field = field;
		item.operator = operator;
		item.values = values;
		items.add(item);
	}

	/**
	 * Attaches sub to the last item added for field; nothing happens when there is none.
	 */
	public void addSubFilter(String field, HWFilter sub) {
		for (int i = items.size() - 1; i >= 0; i--) {
			Item item = (Item)items.get(i);
			if (field == null ? item.field == null : field.equals(item.field)) {
				item.subFilter = sub;
				return;
			}
		}
	}

	public int getFilterItemCount() {
		return items.size();
	}

	public String getFilterItemName(int index) {
		return ((Item)items.get(index)).field;
	}

	public String getFilterItemOperator(int index) {
		return ((Item)items.get(index)).operator;
	}

	/**
	 * The value; for an item made from a String[], the list written as ('a','b').
	 */
	public String getFilterItemValue(int index) {
		Item item = (Item)items.get(index);
		if (item.values == null) return item.value;
		StringBuffer list = new StringBuffer("(");
		for (int i = 0; i < item.values.length; i++) {
			if (i > 0) list.append(',');
			list.append('\'').append(item.values[i]).append('\'');
		}
		return list.append(')').toString();
	}

	/**
	 * The values of an item made from a String[], or null for a single-value item.
	 */
	public String[] getFilterItemValues(int index) {
		return ((Item)items.get(index)).values;
	}

	/**
	 * The item's sub-filter, or null.
	 */
	public HWFilter getSubFilter(int index) {
		return ((Item)items.get(index)).subFilter;
	}

	public byte[] toByteArray() {
		try {
			return toString().getBytes("UTF-8");
		}
		catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e.toString());
		}
	}

	public String toString() {
		StringBuffer body = new StringBuffer();
		boolean[] xml11 = new boolean[1];
		write(body, xml11);
		return "<?xml version=\"" + (xml11[0] ? "1.1" : "1.0") + "\" encoding=\"UTF-8\"?>" + body;
	}

	private void write(StringBuffer out, boolean[] xml11) {
		out.append("<hsfilter");
		attribute(out, "name", name, xml11);
		out.append('>');
		for (int i = 0; i < items.size(); i++) {
			Item item = (Item)items.get(i);
			out.append("<item");
			attribute(out, "field", item.field, xml11);
			attribute(out, "op", item.operator, xml11);
			attribute(out, "value", item.value, xml11);
			if (item.values != null) attribute(out, "count", String.valueOf(item.values.length), xml11);
			out.append('>');
			for (int k = 0; item.values != null && k < item.values.length; k++) {
				out.append("<value");
				attribute(out, "v", item.values[k], xml11);
				out.append("/>");
			}
			if (item.subFilter != null) item.subFilter.write(out, xml11);
			out.append("</item>");
		}
		out.append("</hsfilter>");
	}

	private void read(Element root) {
		name = root.hasAttribute("name") ? root.getAttribute("name") : null;
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element) || !"item".equals(n.getNodeName())) continue;
			Element e = (Element)n;
			Item item = new Item();
			item.field = e.hasAttribute("field") ? e.getAttribute("field") : null;
			item.operator = e.hasAttribute("op") ? e.getAttribute("op") : null;
			item.value = e.hasAttribute("value") ? e.getAttribute("value") : null;
			ArrayList values = new ArrayList();
			for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
				if (!(c instanceof Element)) continue;
				Element ce = (Element)c;
				if ("value".equals(ce.getNodeName())) {
					values.add(ce.hasAttribute("v") ? ce.getAttribute("v") : null);
				}
				else if ("hsfilter".equals(ce.getNodeName())) {
					item.subFilter = new HWFilter();
					item.subFilter.read(ce);
				}
			}
			if (e.hasAttribute("count")) item.values = (String[])values.toArray(new String[values.size()]);
			items.add(item);
		}
	}

	/**
	 * Writes name="value" unless value is null. Control characters are written as character
	 * references; those below 0x20 other than tab, CR and LF are legal only in XML 1.1, so
	 * they set xml11.
	 */
	private static void attribute(StringBuffer out, String name, String value, boolean[] xml11) {
		if (value == null) return;
		out.append(' ').append(name).append("=\"");
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				default:
					if (c < 0x20 || (c >= 0x7F && c <= 0x9F) || c == 0x2028) {
						if (c < 0x20 && c != '\t' && c != '\n' && c != '\r') xml11[0] = true;
						out.append("&#").append((int)c).append(';');
					}
					else {
						out.append(c);
					}
			}
		}
		out.append('"');
	}

	/** One filter item. */
	private static class Item implements Serializable {
		String field;
		String operator;
		String value;
		String[] values;
		HWFilter subFilter;
	}
}
