// Stand-in for the server client library's com.hs.bf.web.xmlrs.XMLResultSetImpl, written from its callers.
package com.hs.bf.web.xmlrs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.hs.bf.web.beans.HWException;

/**
 * Result set held as a master list of rows, each with a row flag (N normal, A added, M modified,
 * D deleted), its field values (text, or null), a field flag per value ('T' modified, anything
 * else clean) and a side map of extra information that is not a column. The filter bitmask
 * (1 N, 2 A, 4 M, 8 D; other bits ignored; default 7) selects the view that every row index
 * refers to. Dates are text in the form yyyy/MM/dd HH:mm:ss (GMT), as HWItem reads them.
 * <p>
 * XML form (UTF-8, written with a declaration; toString() writes only the rows of the view):
 * <pre>
 * &lt;hsxml&gt;&lt;hstable name="NAME" record="RECORD"&gt;&lt;hscolumn id="COL" type="S"/&gt;...
 * &lt;hsdata type="table"&gt;&lt;row dirty="N"&gt;&lt;col value="..." dirty="N"/&gt;...&lt;/row&gt;...&lt;/hsdata&gt;&lt;/hstable&gt;&lt;/hsxml&gt;
 * </pre>
 * The cols of a row follow the hscolumn order. A null value or name leaves its attribute out.
 * A missing type reads as 'S', a missing row or field flag as 'N'.
 */
public class XMLResultSetImpl implements XMLResultSet, Serializable {
	protected String name = null;
	protected String record = null;
	/** Column names, in order */
	protected ArrayList fields = new ArrayList();
	/** Column data types (Character), in column order */
	protected ArrayList types = new ArrayList();
	/** Master record list (Row) */
	protected ArrayList rows = new ArrayList();
	protected int filter = 7;
	protected String lookupField = null;
	/** Master indexes of the rows visible under the filter; rebuilt when the filter is set and rows are added, removed or loaded */
	private transient int[] view = null;

	public XMLResultSetImpl() {
	}

	/**
	 * Replaces columns and rows with those of the document. The filter, the lookup field and,
	 * unless the document names them, NAME and RECORD are kept. An empty stream or a document
	 * without hstable gives an empty set.
	 */
	public void parse(InputStream inputStream) throws HWException {
		Element root = null;
		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] chunk = new byte[8192];
			for (int n; (n = inputStream.read(chunk)) != -1; ) {
				buffer.write(chunk, 0, n);
			}
			if (new String(buffer.toByteArray(), "UTF-8").trim().length() > 0) {
				root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(buffer.toByteArray())).getDocumentElement();
			}
		}
		catch (Exception e) {
			throw new HWException(-1, "XMLResultSet.parse", e.toString());
		}
		fields.clear();
		types.clear();
		rows.clear();
		changed();
		if (root != null) load(root);
	}

	/**
	 * Reads the hsxml layout from the document element.
	 */
	protected void load(Element root) {
		Element table = "hstable".equals(root.getNodeName()) ? root : null;
		if (table == null) {
			NodeList tables = root.getElementsByTagName("hstable");
			if (tables.getLength() == 0) return;
			table = (Element)tables.item(0);
		}
		if (table.hasAttribute("name")) name = table.getAttribute("name");
		if (table.hasAttribute("record")) record = table.getAttribute("record");

		NodeList columns = table.getElementsByTagName("hscolumn");
		for (int i = 0; i < columns.getLength(); i++) {
			Element column = (Element)columns.item(i);
			String type = column.getAttribute("type");
			fields.add(column.getAttribute("id"));
			types.add(new Character(type.length() > 0 ? type.charAt(0) : 'S'));
		}

		NodeList rowList = table.getElementsByTagName("row");
		for (int i = 0; i < rowList.getLength(); i++) {
			Element rowElement = (Element)rowList.item(i);
			Row row = new Row(flag(rowElement, 'N'), fields.size());
			int k = 0;
			for (Node n = rowElement.getFirstChild(); n != null && k < fields.size(); n = n.getNextSibling()) {
				if (!(n instanceof Element) || !"col".equals(n.getNodeName())) continue;
				Element col = (Element)n;
				row.values[k] = col.hasAttribute("value") ? col.getAttribute("value") : null;
				row.flags[k] = flag(col, 'N');
				k++;
			}
			rows.add(row);
		}
		changed();
	}

	private static char flag(Element e, char none) {
		String dirty = e.getAttribute("dirty");
		return dirty.length() > 0 ? dirty.charAt(0) : none;
	}

	/**
	 * Names the set. Its columns, rows, filter and lookup field are kept.
	 */
	public void createResultSet(String recordSetName, String recordName) {
		this.name = recordSetName;
		this.record = recordName;
	}

	/**
	 * "NAME" or "RECORD"; null for any other property.
	 */
	public String getProperty(String property) {
		if ("NAME".equals(property)) return name;
		if ("RECORD".equals(property)) return record;
		return null;
	}

	/**
	 * Appends a text ('S') column; existing rows get null in it. A name already present is
	 * ignored.
	 */
	public void addField(String fieldName) {
		if (fields.contains(fieldName)) return;
		fields.add(fieldName);
		types.add(new Character('S'));
		for (int i = 0; i < rows.size(); i++) {
			((Row)rows.get(i)).grow(fields.size());
		}
	}

	public void addFields(String[] fieldNames) {
		for (int i = 0; i < fieldNames.length; i++) {
			addField(fieldNames[i]);
		}
	}

	public int getFieldCount() {
		return fields.size();
	}

	public String[] getFieldNames() {
		return (String[])fields.toArray(new String[fields.size()]);
	}

	/**
	 * 'D' date, 'N' number, 'S' text; 'S' for an unknown column.
	 */
	public char getFieldDataType(String fieldName) {
		int k = fields.indexOf(fieldName);
		return k < 0 ? 'S' : ((Character)types.get(k)).charValue();
	}

	public int getRowCount() {
		return view().length;
	}

	public int getFilter() {
		return filter;
	}

	public void setFilter(int filter) {
		this.filter = filter;
		changed();
	}

	public int getMasterRecordIndex(int rowIndex) {
		return view()[rowIndex];
	}

	/**
	 * The value, which may be null; null for an unknown column.
	 */
	public String getFieldValueAt(int rowIndex, String fieldName) {
		int k = fields.indexOf(fieldName);
		if (k < 0) return null;
		return row(rowIndex).values[k];
	}

	/**
	 * Sets the value, marks the field 'T' and turns an 'N' row into 'M'. An unknown column is
	 * ignored.
	 */
	public void setFieldValueAt(int rowIndex, String fieldName, String value) {
		addField(fieldName);
		int k = fields.indexOf(fieldName);
		Row row = row(rowIndex);
		row.values[k] = value;
		row.flags[k] = 'T';
		if (row.dirty == 'N') row.dirty = 'M';
	}

	/**
	 * 'N' for an unknown column.
	 */
	public char getFieldDirty(int rowIndex, String fieldName) {
		int k = fields.indexOf(fieldName);
		if (k < 0) return 'N';
		return row(rowIndex).flags[k];
	}

	public void setFieldDirty(int rowIndex, String fieldName, char dirty) {
		int k = fields.indexOf(fieldName);
		if (k < 0) return;
		row(rowIndex).flags[k] = dirty;
	}

	public void setFieldDirty(int rowIndex, int fieldIndex, char dirty) {
		row(rowIndex).flags[fieldIndex] = dirty;
	}

	public char getRowDirty(int rowIndex) {
		return row(rowIndex).dirty;
	}

	/**
	 * The view stays as it is until the filter is set or rows are added, removed or loaded.
	 */
	public void setRowDirty(int rowIndex, char dirty) {
		row(rowIndex).dirty = dirty;
	}

	/**
	 * The extra information, or null.
	 */
	public Object getExtraInfoAt(int rowIndex, String key) {
		Row row = row(rowIndex);
		return row.extra == null ? null : row.extra.get(key);
	}

	public void setExtraInfoAt(int rowIndex, String key, String value) {
		Row row = row(rowIndex);
		if (row.extra == null) row.extra = new HashMap();
		row.extra.put(key, value);
	}

	/**
	 * Appends an 'A' row of null values and returns its view index (-1 if the filter hides
	 * added rows).
	 */
	public int add() {
		rows.add(new Row('A', fields.size()));
		changed();
		int[] v = view();
		return v.length > 0 && v[v.length - 1] == rows.size() - 1 ? v.length - 1 : -1;
	}

	/**
	 * An 'A' row is dropped; any other row is marked 'D'.
	 */
	public void remove(int rowIndex) {
		int m = getMasterRecordIndex(rowIndex);
		Row row = (Row)rows.get(m);
		if (row.dirty == 'A') {
			rows.remove(m);
		}
		else {
			row.dirty = 'D';
		}
		changed();
	}

	/**
	 * With force the row is dropped whatever its flag.
	 */
	public void remove(int rowIndex, boolean force) {
		if (!force) {
			remove(rowIndex);
			return;
		}
		rows.remove(getMasterRecordIndex(rowIndex));
		changed();
	}

	/**
	 * Drops every 'D' row from the master list.
	 */
	public void removeDeleteMarkedItem() {
		for (int i = rows.size() - 1; i >= 0; i--) {
			if (((Row)rows.get(i)).dirty == 'D') rows.remove(i);
		}
		changed();
	}

	/**
	 * Master indexes of the 'D' rows, ascending; null when there are none.
	 */
	public int[] getDeleteMarkedIndex() {
		int count = 0;
		for (int i = 0; i < rows.size(); i++) {
			if (((Row)rows.get(i)).dirty == 'D') count++;
		}
		if (count == 0) return null;
		int[] marked = new int[count];
		count = 0;
		for (int i = 0; i < rows.size(); i++) {
			if (((Row)rows.get(i)).dirty == 'D') marked[count++] = i;
		}
		return marked;
	}

	/**
	 * The lookup field, or null when none is set.
	 */
	public String getLookupFieldName() {
		return lookupField;
	}

	public void setLookupField(String fieldName) {
		this.lookupField = fieldName;
	}

	/**
	 * View index of the first row whose field equals value, or -1.
	 */
	public int lookupField(String fieldName, String value) {
		int k = fields.indexOf(fieldName);
		if (k < 0) return -1;
		int[] v = view();
		for (int i = 0; i < v.length; i++) {
			String cell = ((Row)rows.get(v[i])).values[k];
			if (value == null ? cell == null : value.equals(cell)) return i;
		}
		return -1;
	}

	/**
	 * fieldName of the row whose keyField equals keyValue, or null.
	 */
	public String getLookupFieldValueAt(String keyField, String keyValue, String fieldName) {
		int i = lookupField(keyField, keyValue);
		return i < 0 ? null : getFieldValueAt(i, fieldName);
	}

	/**
	 * Appends all of source's rows, whatever its filter, with their values and flags. A set
	 * without columns takes source's columns first; otherwise columns are matched by name.
	 */
	public void merge(XMLResultSet source) {
		append((XMLResultSetImpl)source, -1);
	}

	/**
	 * Appends the source rows whose flag is in the filter mask.
	 */
	public void merge(XMLResultSet source, int filter) {
		append((XMLResultSetImpl)source, filter);
	}

	/**
	 * With visibleOnly, appends the source rows visible under source's own filter; without, all
	 * of them as merge(source) does.
	 */
	public void merge(XMLResultSet source, boolean visibleOnly) {
		XMLResultSetImpl src = (XMLResultSetImpl)source;
		append(src, visibleOnly ? src.filter : -1);
	}

	private void append(XMLResultSetImpl src, int mask) {
		if (fields.isEmpty()) {
			fields.addAll(src.fields);
			types.addAll(src.types);
			for (int i = 0; i < rows.size(); i++) {
				((Row)rows.get(i)).grow(fields.size());
			}
		}
		int[] map = new int[fields.size()];
		for (int j = 0; j < map.length; j++) {
			map[j] = src.fields.indexOf(fields.get(j));
		}
		for (int i = 0; i < src.rows.size(); i++) {
			Row from = (Row)src.rows.get(i);
			if ((bit(from.dirty) & mask) == 0) continue;
			Row to = new Row(from.dirty, map.length);
			for (int j = 0; j < map.length; j++) {
				if (map[j] < 0) continue;
				to.values[j] = from.values[map[j]];
				to.flags[j] = from.flags[map[j]];
			}
			if (from.extra != null) to.extra = new HashMap(from.extra);
			rows.add(to);
		}
		changed();
	}

	/**
	 * Deep copy: columns, rows with values, flags and extra information, filter, lookup field.
	 */
	public XMLResultSetImpl cloneXRS() {
		XMLResultSetImpl copy = new XMLResultSetImpl();
		copy.name = name;
		copy.record = record;
		copy.filter = filter;
		copy.lookupField = lookupField;
		copy.append(this, -1);
		return copy;
	}

	public byte[] toByteArray() {
		try {
			return toString().getBytes("UTF-8");
		}
		catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e.toString());
		}
	}

	/**
	 * The XML form of the columns and of the rows visible under the filter.
	 */
	public String toString() {
		boolean[] xml11 = new boolean[1];
		StringBuffer out = new StringBuffer("<hsxml><hstable");
		attribute(out, "name", name, xml11);
		attribute(out, "record", record, xml11);
		out.append('>');
		for (int j = 0; j < fields.size(); j++) {
			out.append("<hscolumn");
			attribute(out, "id", (String)fields.get(j), xml11);
			attribute(out, "type", String.valueOf(types.get(j)), xml11);
			out.append("/>");
		}
		out.append("<hsdata type=\"table\">");
		int[] v = view();
		for (int i = 0; i < v.length; i++) {
			Row row = (Row)rows.get(v[i]);
			out.append("<row");
			attribute(out, "dirty", String.valueOf(row.dirty), xml11);
			out.append('>');
			for (int j = 0; j < fields.size(); j++) {
				out.append("<col");
				attribute(out, "value", row.values[j], xml11);
				attribute(out, "dirty", String.valueOf(row.flags[j]), xml11);
				out.append("/>");
			}
			out.append("</row>");
		}
		out.append("</hsdata></hstable></hsxml>");
		return "<?xml version=\"" + (xml11[0] ? "1.1" : "1.0") + "\" encoding=\"UTF-8\"?>" + out;
	}

	/**
	 * Writes name="value" unless value is null. Control characters are written as character
	 * references; those below 0x20 other than tab, CR and LF are legal only in XML 1.1, so they
	 * set xml11.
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

	/** Filter bit of a row flag; an unknown flag counts as normal. */
	private static int bit(char dirty) {
		switch (dirty) {
			case 'A': return 2;
			case 'M': return 4;
			case 'D': return 8;
			default: return 1;
		}
	}

	private Row row(int rowIndex) {
		return (Row)rows.get(view()[rowIndex]);
	}

	private int[] view() {
		if (view == null) {
			int count = 0;
			int[] v = new int[rows.size()];
			for (int i = 0; i < rows.size(); i++) {
				if ((bit(((Row)rows.get(i)).dirty) & filter) != 0) v[count++] = i;
			}
			view = new int[count];
			System.arraycopy(v, 0, view, 0, count);
		}
		return view;
	}

	/** Called after the filter is set and rows are added, removed, loaded or appended. */
	protected void changed() {
		view = null;
	}

	/** One record of the master list. */
	protected static class Row implements Serializable {
		char dirty;
		String[] values;
		char[] flags;
		HashMap extra = null;

		Row(char dirty, int fieldCount) {
			this.dirty = dirty;
			this.values = new String[fieldCount];
			this.flags = new char[fieldCount];
			java.util.Arrays.fill(flags, 'N');
		}

		/** Widens the row to fieldCount columns, new ones null and clean. */
		void grow(int fieldCount) {
			String[] v = new String[fieldCount];
			char[] f = new char[fieldCount];
			java.util.Arrays.fill(f, 'N');
			System.arraycopy(values, 0, v, 0, values.length);
			System.arraycopy(flags, 0, f, 0, flags.length);
			values = v;
			flags = f;
		}
	}
}
