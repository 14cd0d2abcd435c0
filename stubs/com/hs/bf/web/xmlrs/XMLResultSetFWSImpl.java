// Stand-in for the server client library's com.hs.bf.web.xmlrs.XMLResultSetFWSImpl, written from its callers.
package com.hs.bf.web.xmlrs;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Result set that parses the element-per-field layout
 * &lt;recordSetName&gt;&lt;recordName&gt;&lt;Field&gt;text&lt;/Field&gt;...&lt;/recordName&gt;...&lt;/recordSetName&gt;.
 * Columns are the child element names in order of first appearance; a field missing from a
 * record reads as null, an empty element as "". Rows are read as 'N'.
 */
public class XMLResultSetFWSImpl extends XMLResultSetImpl {

	public XMLResultSetFWSImpl(String recordSetName, String recordName) {
		createResultSet(recordSetName, recordName);
	}

	protected void load(Element root) {
		NodeList records = root.getElementsByTagName(record);
		for (int i = 0; i < records.getLength(); i++) {
			for (Node n = records.item(i).getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) addField(n.getNodeName());
			}
		}
		for (int i = 0; i < records.getLength(); i++) {
			Row row = new Row('N', fields.size());
			for (Node n = records.item(i).getFirstChild(); n != null; n = n.getNextSibling()) {
				if (!(n instanceof Element)) continue;
				int k = fields.indexOf(n.getNodeName());
				if (row.values[k] == null) row.values[k] = n.getTextContent();
			}
			rows.add(row);
		}
		changed();
	}
}
