// Stand-in for the workflow server, reached through its client session com.hs.bf.web.beans.HWSession, written from its callers.
package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

/**
 * The workflow server as a plain in-memory store. Every answer is computed from what the store
 * holds and what it is sent; nothing goes over the network (the IP and port given at log-in are
 * only written into the session string).
 * <p>
 * One store per JVM, shared by all sessions: named tables of rows, read at first use from
 * seed.xml beside this class (one hstable per table, in the result-set format). Besides the data
 * tables it holds HWAliases, which says how a filter field is evaluated on the table read
 * (another column, a column of another table, or a value mapping: '*' matches all, a list
 * "('a','b')" any of its values), HWSettings (server facts) and HWFiles (file contents by key).
 * Filter fields that are neither columns nor named there (control flags such as ISARCHIVE) are
 * ignored.
 * <p>
 * Reads answer the rows that match the id arguments and the filter sent; writes apply the rows
 * sent by their row flag (A adds, M changes, D deletes); workflow actions change the columns the
 * client reads afterwards; files sent are kept by their bytes and downloads write them to a
 * temporary file. Every call but the log-ins, changePassword, encryptString, getTerminology and
 * downloadSystemIniFile needs the session string of a live log-in (else HWException 3101).
 */
public class HWSession implements Serializable {
	private static final String DATA = "seed.xml";
	/** Workitem states that still wait for their participant */
	private static final String OPEN = "('I','R','P','V')";
	/** Paged query names (getTotalRecordCount) and the tables they count */
	private static final String[][] QUERIES = {
		{"BizGetWorkitemsExFile", "HWWorkitems"},
		{"BizGetGlobalRelevantDataHistoryExFile", "HWGRelAudits"},
		{"BizGetProcessDefinitionsExFile", "HWProcessDefinitions"},
		{"BizGetProcessesExFile", "HWProcesses"},
		{"BizGetGlobalRelevantDataCollectionExFile", "HWGRelData"}};

	/** Table name -> XMLResultSetImpl holding its rows, all flagged 'N' */
	private static Map tables = null;
	/** File key -> bytes */
	private static final Map files = new HashMap();
	/** SESSIONID -> user ID of the live sessions */
	private static final Map sessions = new HashMap();
	/** SESSIONID -> local path of the user INI file handed out by getSystemFilePath */
	private static final Map userIniPaths = new HashMap();
	private static int lastSession = 0;

	public HWSession() {
	}

	//***** store *****//

	/**
	 * The table of that name, loading the store at first use.
	 */
	private static synchronized XMLResultSetImpl table(String name) throws HWException {
		XMLResultSetImpl table = (XMLResultSetImpl)tables().get(name);
		if (table == null) throw new HWException(-1, "HWSession", "no table " + name);
		return table;
	}

	private static synchronized Map tables() throws HWException {
		if (tables == null) load();
		return tables;
	}

	/**
	 * Reads every hstable of the data file into its own table, and HWFiles into the file store.
	 */
	private static void load() throws HWException {
		Map loaded = new LinkedHashMap();
		String text;
		try {
			text = new String(readAll(HWSession.class.getResourceAsStream(DATA)), "UTF-8");
		}
		catch (Exception e) {
			throw new HWException(-1, "HWSession", "cannot read " + DATA + ": " + e);
		}
		for (int at = text.indexOf("<hstable"); at >= 0; at = text.indexOf("<hstable", at + 1)) {
			String one = "<hsxml>" + text.substring(at, text.indexOf("</hstable>", at) + 10) + "</hsxml>";
			XMLResultSetImpl table = new XMLResultSetImpl();
			table.parse(new ByteArrayInputStream(utf8(one)));
			loaded.put(table.getProperty("NAME"), table);
		}
		XMLResultSetImpl content = (XMLResultSetImpl)loaded.get("HWFiles");
		for (int i = 0; i < content.getRowCount(); i++) {
			files.put(content.getFieldValueAt(i, "KEY"), utf8(content.getFieldValueAt(i, "CONTENT")));
		}
		tables = loaded;
	}

	/**
	 * The name of the table whose name or record name is name (ignoring case), among the
	 * candidates given, or among all tables when none are given; otherwise dflt.
	 */
	private static String tableNamed(String name, String dflt, String... candidates) throws HWException {
		Iterator it = (candidates.length > 0 ? Arrays.asList(candidates) : tables().keySet()).iterator();
		while (name != null && it.hasNext()) {
			String key = (String)it.next();
			if (name.equalsIgnoreCase(key) || name.equalsIgnoreCase(table(key).getProperty("RECORD"))) return key;
		}
		return dflt;
	}

	/**
	 * Row i as column -> value.
	 */
	private static Map row(XMLResultSet rs, int i) {
		Map row = new LinkedHashMap();
		String[] names = rs.getFieldNames();
		for (int k = 0; k < names.length; k++) {
			row.put(names[k], rs.getFieldValueAt(i, names[k]));
		}
		return row;
	}

	/**
	 * Sets the values on row i (i &lt; 0 appends a row whose other columns are ""), adding the
	 * columns the table lacks, and leaves the row clean; a null value is left out. Answers the
	 * row index.
	 */
	private static int put(XMLResultSetImpl rs, int i, Map values) {
		if (i < 0) {
			i = rs.add();
			String[] names = rs.getFieldNames();
			for (int k = 0; k < names.length; k++) rs.setFieldValueAt(i, names[k], "");
		}
		for (Iterator it = values.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry e = (Map.Entry)it.next();
			if (e.getValue() == null) continue;
			rs.addField((String)e.getKey());
			rs.setFieldValueAt(i, (String)e.getKey(), (String)e.getValue());
		}
		rs.setRowDirty(i, 'N');
		for (int k = 0; k < rs.getFieldCount(); k++) rs.setFieldDirty(i, k, 'N');
		return i;
	}

	/**
	 * column, value, column, value ... as a map; values are turned into text.
	 */
	private static Map map(Object... pairs) {
		Map map = new LinkedHashMap();
		for (int k = 0; k + 1 < pairs.length; k += 2) {
			map.put(pairs[k], pairs[k + 1] == null ? "" : String.valueOf(pairs[k + 1]));
		}
		return map;
	}

	private static synchronized int insert(String name, Map values) throws HWException {
		return put(table(name), -1, values);
	}

	/**
	 * Sets the values on every row matching the column/value pairs.
	 */
	private static synchronized void update(String name, Map values, String... pairs) throws HWException {
		XMLResultSetImpl table = table(name);
		for (int i = 0; i < table.getRowCount(); i++) {
			if (matches(table, name, i, null, pairs)) put(table, i, values);
		}
	}

	private static synchronized void delete(String name, String... pairs) throws HWException {
		XMLResultSetImpl table = table(name);
		for (int i = table.getRowCount() - 1; i >= 0; i--) {
			if (matches(table, name, i, null, pairs)) table.remove(i, true);
		}
	}

	/**
	 * The first row matching the pairs, or null.
	 */
	private static Map first(String name, String... pairs) throws HWException {
		XMLResultSetImpl rs = select(name, null, pairs);
		return rs.getRowCount() == 0 ? null : row(rs, 0);
	}

	/**
	 * A copy of the table holding the rows that match the column/value pairs (a null value
	 * matches all) and the filter (may be null).
	 */
	private static synchronized XMLResultSetImpl select(String name, byte[] filter, String... pairs) throws HWException {
		XMLResultSetImpl rs = table(name).cloneXRS();
		HWFilter f = filter == null ? null : new HWFilter(filter);
		for (int i = rs.getRowCount() - 1; i >= 0; i--) {
			if (!matches(rs, name, i, f, pairs)) rs.remove(i, true);
		}
		return rs;
	}

	private static InputStream stream(XMLResultSet rs) {
		return new ByteArrayInputStream(rs.toByteArray());
	}

	private static byte[] filter(String field, String operator, String value) {
		HWFilter f = new HWFilter();
		f.addFilter(field, operator, value);
		return f.toByteArray();
	}

	/**
	 * The values of a column, in row order.
	 */
	private static List values(XMLResultSet rs, String column) {
		List values = new ArrayList();
		for (int i = 0; i < rs.getRowCount(); i++) values.add(value(rs, i, column));
		return values;
	}

	/**
	 * The table's name for column, ignoring case, or null.
	 */
	private static String column(XMLResultSet rs, String column) {
		String[] names = rs.getFieldNames();
		for (int k = 0; column != null && k < names.length; k++) {
			if (names[k].equalsIgnoreCase(column)) return names[k];
		}
		return null;
	}

	/**
	 * The value, "" for null or an unknown column.
	 */
	private static String value(XMLResultSet rs, int i, String column) {
		String name = column(rs, column);
		String value = name == null ? null : rs.getFieldValueAt(i, name);
		return value == null ? "" : value;
	}

	private static String setting(String name) throws HWException {
		Map row = first("HWSettings", "NAME", name);
		return row == null ? "" : (String)row.get("VALUE");
	}

	private static void setSetting(String name, String value) throws HWException {
		delete("HWSettings", "NAME", name);
		insert("HWSettings", map("NAME", name, "VALUE", value));
	}

	/**
	 * A new value for an id column: one above the highest number in it, as wide as its widest
	 * zero-padded value.
	 */
	private static String nextId(XMLResultSet rs, String column) {
		long max = 0;
		int width = 0;
		for (int i = 0; i < rs.getRowCount(); i++) {
			String v = value(rs, i, column);
			try {
				max = Math.max(max, Long.parseLong(v));
				if (v.startsWith("0")) width = Math.max(width, v.length());
			}
			catch (NumberFormatException ignore) {
			}
		}
		StringBuffer id = new StringBuffer(String.valueOf(max + 1));
		while (id.length() < width) id.insert(0, '0');
		return id.toString();
	}

	private static synchronized String nextId(String name, String column) throws HWException {
		return nextId(table(name), column);
	}

	private static String now() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.format(new Date());
	}

	private static byte[] utf8(String text) {
		try {
			return text.getBytes("UTF-8");
		}
		catch (IOException e) {
			throw new IllegalStateException(e.toString());
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] chunk = new byte[8192];
			for (int n; (n = in.read(chunk)) != -1; ) bytes.write(chunk, 0, n);
			return bytes.toByteArray();
		}
		finally {
			in.close();
		}
	}

	//***** filters *****//

	/**
	 * Whether row i matches the pairs and every item of the filter. A filter field that is
	 * neither a column nor named in HWAliases (for the filter's name or the table) is ignored.
	 * An aliased item with a sub-filter matches the rows of its VIATABLE that the sub-filter
	 * matches.
	 */
	private static boolean matches(XMLResultSet rs, String table, int i, HWFilter f, String[] pairs) throws HWException {
		for (int k = 0; k + 1 < pairs.length; k += 2) {
			if (pairs[k + 1] != null && !eq(value(rs, i, pairs[k]), pairs[k + 1])) return false;
		}
		for (int k = 0; f != null && k < f.getFilterItemCount(); k++) {
			String field = f.getFilterItemName(k);
			String operator = f.getFilterItemOperator(k) == null ? "" : f.getFilterItemOperator(k).toUpperCase();
			String wanted = f.getFilterItemValue(k);
			String[] alias = alias(f.getName(), table, field, wanted);
			String col = alias == null ? field : alias[0];
			if (alias != null) wanted = mapValue(alias[4], wanted);
			if (alias != null && operator.equals("E") && wanted != null && wanted.startsWith("(")) operator = "IN";
			if ("*".equals(wanted) || column(rs, col) == null) continue;
			String v = value(rs, i, col);
			if (alias != null && alias[1].length() > 0) {
				HWFilter via = f.getSubFilter(k);
				if (via == null) {
					via = new HWFilter();
					if (f.getFilterItemValues(k) != null) via.addFilter(alias[3], operator, f.getFilterItemValues(k));
					else via.addFilter(alias[3], operator, wanted);
				}
				if (!contains(values(select(alias[1], via.toByteArray()), alias[2]), v)) return false;
			}
			else if (!test(v, operator, wanted, f.getFilterItemValues(k), f.getSubFilter(k), field)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * {COLUMNNAME, VIATABLE, VIAKEY, VIAFIELD, VALUEMAP} of the HWAliases row for the field under
	 * the filter's name (as sent: HWGroupParticipant and HWGROUPPARTICIPANT differ), else under
	 * the table's name; null when there is none. A row with a WHEN list applies only when the
	 * value wanted is in it.
	 */
	private static String[] alias(String filterName, String table, String field, String wanted) throws HWException {
		XMLResultSetImpl aliases = table("HWAliases");
		String[] owners = {filterName, table};
		for (int o = 0; o < owners.length; o++) {
			for (int i = 0; owners[o] != null && i < aliases.getRowCount(); i++) {
				if (owners[o].equals(value(aliases, i, "TABLENAME")) && value(aliases, i, "FIELD").equalsIgnoreCase(field)
					&& (value(aliases, i, "WHEN").length() == 0 || contains(list(value(aliases, i, "WHEN"), null, null, null), wanted))) {
					return new String[] {value(aliases, i, "COLUMNNAME"), value(aliases, i, "VIATABLE"),
						value(aliases, i, "VIAKEY"), value(aliases, i, "VIAFIELD"), value(aliases, i, "VALUEMAP")};
				}
			}
		}
		return null;
	}

	/**
	 * The value a mapping "from=to;from=to" gives for value, or value itself.
	 */
	private static String mapValue(String mapping, String value) {
		String[] entries = mapping.split(";");
		for (int k = 0; value != null && k < entries.length; k++) {
			int eq = entries[k].indexOf('=');
			if (eq > 0 && entries[k].substring(0, eq).equalsIgnoreCase(value)) return entries[k].substring(eq + 1);
		}
		return value;
	}

	/**
	 * One filter item against the row's value v. An item without value, values or sub-filter
	 * does not constrain. A sub-filter gives the list for IN, EXCEPT, EXIST and NED: the values
	 * of the same field in the rows of its table that match it.
	 */
	private static boolean test(String v, String operator, String wanted, String[] values, HWFilter sub, String field) throws HWException {
		if (wanted == null && values == null && sub == null) return true;
		if (operator.equals("E")) return eq(v, wanted);
		if (operator.equals("NE")) return !eq(v, wanted);
		if (operator.equals("GT")) return compare(v, wanted) > 0;
		if (operator.equals("LT")) return compare(v, wanted) < 0;
		if (operator.equals("GTE")) return compare(v, wanted) >= 0;
		if (operator.equals("LTE")) return compare(v, wanted) <= 0;
		if (operator.equals("LIKE")) return like(v, wanted);
		if (operator.equals("IN") || operator.equals("EXIST") && sub != null) return contains(list(wanted, values, sub, field), v);
		if (operator.equals("EXCEPT") || operator.equals("NED") && sub != null) return !contains(list(wanted, values, sub, field), v);
		if (operator.equals("IS") || operator.equals("NED")) return v.length() == 0;
		if (operator.equals("ISNOT") || operator.equals("EXIST")) return v.length() > 0;
		return true;
	}

	private static List list(String wanted, String[] values, HWFilter sub, String field) throws HWException {
		if (sub != null) {
			String name = tableNamed(sub.getName(), null);
			return name == null ? Collections.EMPTY_LIST : values(select(name, sub.toByteArray()), field);
		}
		if (values != null) return Arrays.asList(values);
		String text = wanted.trim();
		if (text.startsWith("(") && text.endsWith(")")) text = text.substring(1, text.length() - 1);
		List list = new ArrayList();
		String[] parts = text.split(",");
		for (int k = 0; k < parts.length; k++) {
			String part = parts[k].trim();
			if (part.length() > 1 && part.startsWith("'") && part.endsWith("'")) part = part.substring(1, part.length() - 1);
			list.add(part);
		}
		return list;
	}

	private static boolean contains(List list, String v) {
		for (int k = 0; k < list.size(); k++) {
			if (eq(v, (String)list.get(k))) return true;
		}
		return false;
	}

	/**
	 * Equal ignoring case, or as numbers.
	 */
	private static boolean eq(String a, String b) {
		if (a == null) a = "";
		if (b == null) b = "";
		if (a.equalsIgnoreCase(b)) return true;
		try {
			return Double.parseDouble(a) == Double.parseDouble(b);
		}
		catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * As numbers when both are, else as text (dates are text yyyy/MM/dd HH:mm:ss).
	 */
	private static int compare(String a, String b) {
		try {
			return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
		}
		catch (NumberFormatException e) {
			return a.compareToIgnoreCase(b);
		}
	}

	/**
	 * SQL LIKE: % any text, _ one character, ignoring case.
	 */
	private static boolean like(String v, String pattern) {
		StringBuffer regex = new StringBuffer();
		for (int k = 0; k < pattern.length(); k++) {
			char c = pattern.charAt(k);
			if (c == '%') regex.append(".*");
			else if (c == '_') regex.append('.');
			else regex.append(Pattern.quote(String.valueOf(c)));
		}
		return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(v).matches();
	}

	//***** reads and writes *****//

	/**
	 * The rows of the table matching the filter and pairs, as a result-set stream.
	 */
	private InputStream read(String si, String name, byte[] filter, String... pairs) throws HWException {
		user(si);
		return stream(select(name, filter, pairs));
	}

	/**
	 * One page (1-based) of the rows matching the filter; fills the page count and the number of
	 * rows on this page.
	 */
	private InputStream page(String si, String name, byte[] filter, HWQueryHandle queryHandle, int pageSize, int page, HWInteger outPageCount, HWInteger outPageRecordCount) throws HWException {
		user(si);
		XMLResultSetImpl rs = select(name, filter);
		int total = rs.getRowCount();
		int from = (page - 1) * pageSize;
		for (int i = total - 1; i >= 0; i--) {
			if (i < from || i >= from + pageSize) rs.remove(i, true);
		}
		queryHandle.setId(name);
		outPageCount.setValue((total + pageSize - 1) / pageSize);
		outPageRecordCount.setValue(rs.getRowCount());
		return stream(rs);
	}

	/**
	 * Applies the rows sent, by their flag: A adds (with a new idColumn value where it is empty,
	 * not above 0 or already taken; without idColumn a row with the same keys is changed), M
	 * changes the row with the same key values (or adds it), D deletes it; N rows are left alone.
	 * The fixed column/value pairs (unless null) are set on every row first, and the server's ID
	 * in an empty SERVERID. Answers the added and changed rows as stored, in the order sent.
	 */
	private static synchronized List write(String name, byte[] xrs, String idColumn, String[] keys, String... fixed) throws HWException {
		List written = new ArrayList();
		if (xrs == null) return written;
		XMLResultSetImpl table = table(name);
		XMLResultSetImpl sent = new XMLResultSetImpl();
		sent.parse(new ByteArrayInputStream(xrs));
		sent.setFilter(15);
		for (int i = 0; i < sent.getRowCount(); i++) {
			char flag = sent.getRowDirty(i);
			if (flag != 'A' && flag != 'M' && flag != 'D') continue;
			Map values = row(sent, i);
			for (int k = 0; k + 1 < fixed.length; k += 2) {
				if (fixed[k + 1] != null) values.put(fixed[k], fixed[k + 1]);
			}
			if (column(table, "SERVERID") != null && !given((String)values.get("SERVERID"))) values.put("SERVERID", setting("SERVERID"));
			int at = find(table, keys, values);
			if (flag == 'D') {
				if (at >= 0) table.remove(at, true);
				continue;
			}
			if (flag == 'A' && idColumn != null && (at >= 0 || !given((String)values.get(idColumn)))) {
				values.put(idColumn, nextId(table, idColumn));
				at = -1;
			}
			written.add(row(table, put(table, at, values)));
		}
		return written;
	}

	/**
	 * The column of the first row written; 19000 when nothing was written.
	 */
	private static String firstValue(List written, String column) throws HWException {
		if (written.isEmpty()) throw new HWException(19000, "HWSession", "no row sent");
		return (String)((Map)written.get(0)).get(column);
	}

	/**
	 * Deletes the rows with the key values of every row sent, whatever its flag.
	 */
	private static synchronized List deleteRows(String name, byte[] xrs, String... keys) throws HWException {
		List deleted = new ArrayList();
		if (xrs == null) return deleted;
		XMLResultSetImpl table = table(name);
		XMLResultSetImpl sent = new XMLResultSetImpl();
		sent.parse(new ByteArrayInputStream(xrs));
		sent.setFilter(15);
		for (int i = 0; i < sent.getRowCount(); i++) {
			int at = find(table, keys, row(sent, i));
			if (at >= 0) {
				deleted.add(row(table, at));
				table.remove(at, true);
			}
		}
		return deleted;
	}

	/**
	 * Index of the row whose key columns equal the values, or -1 (also when a key is empty).
	 */
	private static int find(XMLResultSet rs, String[] keys, Map values) {
		for (int k = 0; k < keys.length; k++) {
			String v = (String)values.get(keys[k]);
			if (v == null || v.length() == 0) return -1;
		}
		for (int i = 0; i < rs.getRowCount(); i++) {
			boolean same = true;
			for (int k = 0; same && k < keys.length; k++) same = eq(value(rs, i, keys[k]), (String)values.get(keys[k]));
			if (same) return i;
		}
		return -1;
	}

	/**
	 * Not empty and not a number of 0 or less.
	 */
	private static boolean given(String id) {
		if (id == null || id.length() == 0) return false;
		try {
			return Double.parseDouble(id) > 0;
		}
		catch (NumberFormatException e) {
			return true;
		}
	}

	/**
	 * The rows of the table with the key values of the rows given, in that order.
	 */
	private static synchronized XMLResultSetImpl reply(String name, List rows, String... keys) throws HWException {
		XMLResultSetImpl table = table(name);
		XMLResultSetImpl rs = table.cloneXRS();
		for (int i = rs.getRowCount() - 1; i >= 0; i--) rs.remove(i, true);
		for (int k = 0; k < rows.size(); k++) {
			int at = find(table, keys, (Map)rows.get(k));
			if (at >= 0) put(rs, -1, row(table, at));
		}
		return rs;
	}

	/**
	 * Copies the rows of one table matching the pairs into another, with the fixed values set.
	 */
	private static synchronized void copy(String from, String to, Map fixed, String... pairs) throws HWException {
		XMLResultSetImpl rs = select(from, null, pairs);
		for (int i = 0; i < rs.getRowCount(); i++) {
			Map values = row(rs, i);
			values.putAll(fixed);
			insert(to, values);
		}
	}

	//***** files *****//

	/**
	 * Keeps the bytes of a local file under key; a null or empty path keeps nothing.
	 */
	private static synchronized void keep(String key, String path) throws HWException {
		if (path == null || path.length() == 0) return;
		try {
			files.put(key, readAll(new FileInputStream(path)));
		}
		catch (IOException e) {
			throw new HWException(19000, "HWSession", "cannot read " + path);
		}
	}

	/**
	 * Keeps the k-th file under prefix + the k-th row's column value.
	 */
	private static void keepAll(String prefix, List rows, String column, String[] paths) throws HWException {
		for (int k = 0; paths != null && k < paths.length && k < rows.size(); k++) {
			keep(prefix + ((Map)rows.get(k)).get(column), paths[k]);
		}
	}

	/**
	 * Keeps the files of file-typed rows (VALUETYPE F) and of XML rows whose content came as a
	 * file (VALUETYPE X, EXISTDATAFILE T), the k-th such row taking the k-th path, under prefix +
	 * its key column values joined by "/".
	 */
	private static void keepTyped(String prefix, List rows, String[] paths, String... keyColumns) throws HWException {
		int k = 0;
		for (int i = 0; paths != null && i < rows.size() && k < paths.length; i++) {
			Map row = (Map)rows.get(i);
			if (!"F".equals(row.get("VALUETYPE")) && !("X".equals(row.get("VALUETYPE")) && "T".equals(row.get("EXISTDATAFILE")))) continue;
			StringBuffer key = new StringBuffer(prefix);
			for (int c = 0; c < keyColumns.length; c++) key.append(c > 0 ? "/" : "").append(row.get(keyColumns[c]));
			keep(key.toString(), paths[k++]);
		}
	}

	/**
	 * Writes the bytes kept under key to a new temporary file and answers its path.
	 */
	private static synchronized String fetch(String key, String extName) throws HWException {
		byte[] bytes = (byte[])files.get(key);
		if (bytes == null) throw new HWException(19000, "HWSession", "no file " + key);
		return temp(bytes, extName);
	}

	private static String temp(byte[] bytes, String extName) throws HWException {
		try {
			String ext = extName == null || extName.length() == 0 ? "tmp" : extName.startsWith(".") ? extName.substring(1) : extName;
			File file = File.createTempFile("hws", "." + ext);
			file.deleteOnExit();
			OutputStream out = new FileOutputStream(file);
			try {
				out.write(bytes);
			}
			finally {
				out.close();
			}
			return file.getAbsolutePath();
		}
		catch (IOException e) {
			throw new HWException(-1, "HWSession", e.toString());
		}
	}

	/**
	 * The rows as the element-per-field layout
	 * &lt;NAME&gt;&lt;RECORD&gt;&lt;FIELD&gt;value&lt;/FIELD&gt;...&lt;/RECORD&gt;...&lt;/NAME&gt;.
	 */
	private static String fieldXml(XMLResultSet rs) {
		StringBuffer xml = new StringBuffer("<").append(rs.getProperty("NAME")).append('>');
		String[] names = rs.getFieldNames();
		for (int i = 0; i < rs.getRowCount(); i++) {
			xml.append('<').append(rs.getProperty("RECORD")).append('>');
			for (int k = 0; k < names.length; k++) {
				xml.append('<').append(names[k]).append('>').append(escape(value(rs, i, names[k]))).append("</").append(names[k]).append('>');
			}
			xml.append("</").append(rs.getProperty("RECORD")).append('>');
		}
		return xml.append("</").append(rs.getProperty("NAME")).append('>').toString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	//***** sessions, users, locks *****//

	/**
	 * The user ID of the live session the string names; 3101 when it names none.
	 */
	private static synchronized String user(String si) throws HWException {
		HWSessionInfo info = new HWSessionInfo();
		info.setSessionInfo(si);
		String user = (String)sessions.get(info.get("SESSIONID"));
		if (user == null) throw new HWException(3101);
		return user;
	}

	private static String sessionId(String si) {
		HWSessionInfo info = new HWSessionInfo();
		info.setSessionInfo(si);
		return info.get("SESSIONID");
	}

	private static String userName(String userID) throws HWException {
		Map user = first("HWUsers", "ID", userID);
		return user == null ? "" : (String)user.get("NAME");
	}

	/**
	 * Whether the password is the stored one, as given or encrypted.
	 */
	private static boolean passwordOk(Map user, String password) {
		String stored = (String)user.get("PASSWORD");
		return password != null && (password.equals(stored) || encrypt(password).equals(stored));
	}

	private static String encrypt(String source) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(utf8(source));
			StringBuffer hex = new StringBuffer();
			for (int k = 0; k < digest.length; k++) hex.append(Integer.toString((digest[k] & 0xff) + 0x100, 16).substring(1));
			return hex.toString();
		}
		catch (Exception e) {
			throw new IllegalStateException(e.toString());
		}
	}

	/**
	 * Opens a session for the user (force ends the user's other sessions) and answers its
	 * string; the user's row goes to outUserInfoXML.
	 */
	private static synchronized String open(Map user, String serverIP, int port, String browserIP, boolean force, HWString outUserInfoXML) throws HWException {
		String userID = (String)user.get("ID");
		if (force) sessions.values().removeAll(Collections.singleton(userID));
		String id = String.valueOf(++lastSession);
		sessions.put(id, userID);
		outUserInfoXML.setValue(select("HWUsers", null, "ID", userID).toString());
		Map keys = map("SESSIONID", id, "SERVERID", setting("SERVERID"), "USERID", userID, "IP", serverIP,
			"PORT", String.valueOf(port), "BROWSERIP", browserIP, "DEPTID", user.get("DEPTID"), "USERTYPE", user.get("TYPE"));
		StringBuffer si = new StringBuffer("<session");
		for (Iterator it = keys.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry e = (Map.Entry)it.next();
			si.append(' ').append(e.getKey()).append("=\"").append(escape((String)e.getValue())).append('"');
		}
		return si.append("/>").toString();
	}

	/**
	 * Takes the lock on an object for the user unless another user holds it and force is not
	 * set; answers the holder.
	 */
	private static synchronized String lock(String user, String type, String id, String sequence, boolean force) throws HWException {
		Map held = first("HWCheckOuts", "TYPE", type, "ID", id, "SEQUENCE", sequence);
		if (held != null && !user.equals(held.get("USERID")) && !force) return (String)held.get("USERID");
		delete("HWCheckOuts", "TYPE", type, "ID", id, "SEQUENCE", sequence);
		insert("HWCheckOuts", map("SERVERID", setting("SERVERID"), "TYPE", type, "ID", id, "SEQUENCE", sequence,
			"USERID", user, "USERNAME", userName(user), "CHECKOUTDATE", now()));
		return user;
	}

	/**
	 * Releases the lock; 19009 when another user holds it.
	 */
	private static synchronized void unlock(String user, String type, String id, String sequence) throws HWException {
		Map held = first("HWCheckOuts", "TYPE", type, "ID", id, "SEQUENCE", sequence);
		if (held == null) return;
		if (!user.equals(held.get("USERID"))) throw new HWException(19009);
		delete("HWCheckOuts", "TYPE", type, "ID", id, "SEQUENCE", sequence);
	}

	private static String holder(String type, String id, String sequence) throws HWException {
		Map held = first("HWCheckOuts", "TYPE", type, "ID", id, "SEQUENCE", sequence);
		return held == null ? "" : (String)held.get("USERID");
	}

	/**
	 * Locks a row of a table that shows its holder (CHECKOUTUSERID/NAME) and answers the row.
	 */
	private InputStream lockRow(String si, String type, String name, String id, boolean force) throws HWException {
		String holder = lock(user(si), type, id, "", force);
		update(name, map("CHECKOUTUSERID", holder, "CHECKOUTUSERNAME", userName(holder)), "ID", id);
		return stream(select(name, null, "ID", id));
	}

	private void unlockRow(String si, String type, String name, String id) throws HWException {
		unlock(user(si), type, id, "");
		update(name, map("CHECKOUTUSERID", "", "CHECKOUTUSERNAME", ""), "ID", id);
	}

	//***** workflow *****//

	/**
	 * Sets a process's state on it and on its activities and workitems.
	 */
	private static void processState(String pid, String state) throws HWException {
		update("HWProcesses", map("STATE", state, "MODIFICATIONDATE", now()), "ID", pid);
		if ("C".equals(state)) update("HWProcesses", map("COMPLETIONDATE", now()), "ID", pid);
		update("HWActivities", map("PROCESSSTATE", state), "PROCESSID", pid);
		update("HWWorkitems", map("PROCESSSTATE", state), "PROCESSID", pid);
	}

	/**
	 * Runs a process: it and its start activity (the one named, else its first) run and a
	 * workitem of that activity for the user exists. Answers the workitem.
	 */
	private static XMLResultSetImpl start(String user, String pid, String activityName) throws HWException {
		Map p = first("HWProcesses", "ID", pid);
		XMLResultSetImpl acts = select("HWActivities", null, "PROCESSID", pid, "NAME", activityName);
		if (p == null || acts.getRowCount() == 0) throw new HWException(19000, "HWSession", "no process " + pid + " to start");
		Map a = row(acts, 0);
		processState(pid, "R");
		update("HWActivities", map("STATE", "R", "STARTDATE", now()), "PROCESSID", pid, "SEQUENCE", (String)a.get("SEQUENCE"));
		String seq = nextId(select("HWWorkitems", null, "PROCESSID", pid), "SEQUENCE");
		insert("HWWorkitems", map("SERVERID", p.get("SERVERID"), "PROCESSID", pid, "SEQUENCE", seq, "STATE", "I",
			"PARTICIPANT", user, "PARTICIPANTNAME", userName(user), "PARTICIPANTTYPE", "U",
			"ACTIVITYSEQUENCE", a.get("SEQUENCE"), "ACTIVITYNAME", a.get("NAME"), "ACTIVITYTYPE", a.get("TYPE"),
			"ACTIVITYSTATE", "R", "ACTIVITYPRIORITY", a.get("PRIORITY"), "ACTIVITYDEADLINE", a.get("DEADLINE"),
			"ACTIVITYDEADLINETYPE", a.get("DEADLINETYPE"), "ACTIVITYAUTHORITY", a.get("ACTIVITYAUTHORITY"),
			"ACTIVITYDEFINITIONSERVERID", p.get("PROCDEFSERVERID"), "PROCESSNAME", p.get("NAME"), "PROCESSSTATE", "R",
			"PROCESSDESCRIPTION", p.get("DESCRIPTION"), "PROCESSDEFINITIONID", p.get("PROCESSDEFINITIONID"),
			"PROCDEFSERVERID", p.get("PROCDEFSERVERID"), "PROCESSURGENCY", p.get("URGENCY"),
			"PROCESSDEADLINEDTIME", p.get("DEADLINEDTIME"), "INITIATORID", p.get("INITIATORID"),
			"INITIATORNAME", p.get("INITIATORNAME"), "INSTANCEFOLDERID", p.get("FOLDERID"),
			"ARCHIVEFOLDERID", p.get("ARCHIVEFOLDERID"), "CREATIONDATE", now(), "DESCRIPTION", a.get("DESCRIPTION"),
			"PRIORITY", a.get("PRIORITY"), "URGENCY", p.get("URGENCY"), "PASSWORDFLAG", p.get("PASSWORDFLAG"),
			"COMPLETIONCOUNT", "0", "ISREPSIGN", "F", "SUBPROCDEFID", a.get("SUBPROCDEFID"),
			"SUBPROCDEFSERVERID", a.get("SUBPROCDEFSERVERID"), "SUBPROCESSTYPE", a.get("SUBPROCESSTYPE")));
		return select("HWWorkitems", null, "PROCESSID", pid, "SEQUENCE", seq);
	}

	/**
	 * After a workitem or activity finished: the activity completes when none of its workitems
	 * is open, and the process when none of its activities runs.
	 */
	private static void settle(String pid, String activitySequence) throws HWException {
		if (select("HWWorkitems", filter("STATE", "IN", OPEN), "PROCESSID", pid, "ACTIVITYSEQUENCE", activitySequence).getRowCount() == 0) {
			update("HWActivities", map("STATE", "C", "COMPLETIONDATE", now()), "PROCESSID", pid, "SEQUENCE", activitySequence);
			update("HWWorkitems", map("ACTIVITYSTATE", "C"), "PROCESSID", pid, "ACTIVITYSEQUENCE", activitySequence);
		}
		if (select("HWActivities", null, "PROCESSID", pid, "STATE", "R").getRowCount() == 0) processState(pid, "C");
	}

	/**
	 * Stores comments, attachments and variables sent with a workflow action, and their files.
	 */
	private static void keepSent(String pid, byte[] comments, byte[] attachments, String[] attachmentFiles, byte[] variables, String[] variableFiles) throws HWException {
		write("HWComments", comments, "ID", new String[] {"ID"}, "PROCESSID", pid);
		keepAll("attachment/", write("HWAttachments", attachments, "ID", new String[] {"ID"}, "PROCESSID", pid), "ID", attachmentFiles);
		keepTyped("reldata/" + pid + "/", write("HWRelData", variables, null, new String[] {"PROCESSID", "NAME"}, "PROCESSID", pid), variableFiles, "NAME");
	}

	private void complete(String si, int processID, int activitySequence, int workitemSequence, int responseID, int stateToBe, int priority, byte[] applicationsXrs, String[] applicationFiles, byte[] attachmentsXrs, String[] attachmentFiles, String signFilePath, byte[] commentsXrs, byte[] variablesXrs, String[] variableFiles) throws HWException {
		String user = user(si);
		String pid = String.valueOf(processID);
		String seq = String.valueOf(workitemSequence);
		if (first("HWWorkitems", "PROCESSID", pid, "SEQUENCE", seq) == null) throw new HWException(19000, "HWSession", "no workitem " + pid + "/" + seq);
		String held = holder("W", pid, seq);
		if (held.length() > 0 && !held.equals(user)) throw new HWException(19009);
		keepAll("application/" + pid + "/", write("HWApplications", applicationsXrs, null, new String[] {"PROCESSID", "WORKITEMAPPSEQUENCE"}, "PROCESSID", pid), "WORKITEMAPPSEQUENCE", applicationFiles);
		keepSent(pid, commentsXrs, attachmentsXrs, attachmentFiles, variablesXrs, variableFiles);
		if (signFilePath != null && signFilePath.length() > 0) {
			String id = nextId("HWSigns", "ID");
			insert("HWSigns", map("ID", id, "SERVERID", setting("SERVERID"), "PROCESSID", pid, "WORKITEMSEQUENCE", seq,
				"MAPID", id, "CREATORID", user, "CREATIONDATE", now()));
			keep("sign/" + pid + "/" + id, signFilePath);
		}
		update("HWWorkitems", map("STATE", stateToBe == 0 ? "P" : "C", "RESPONSEID", String.valueOf(responseID), "PRIORITY", String.valueOf(priority),
			"COMPLETIONDATE", now(), "COMPLETEUSERID", user, "COMPLETEUSERNAME", userName(user)), "PROCESSID", pid, "SEQUENCE", seq);
		delete("HWCheckOuts", "TYPE", "W", "ID", pid, "SEQUENCE", seq);
		if (stateToBe != 0) settle(pid, String.valueOf(activitySequence));
	}

	private InputStream create(String si, int processDefinitionID, String instanceName, String description, boolean isUrgent, boolean passwordFlag, int folderID, int archiveFolderID, boolean isStart, boolean needWorkitem, String customID, String startActivityName, int parentProcessID, byte[] varData, String[] dataFiles, byte[] attachmentsXrs, String[] attachmentFiles, HWInteger outProcessID) throws HWException {
		String user = user(si);
		String def = String.valueOf(processDefinitionID);
		Map d = first("HWProcessDefinitions", "ID", def);
		if (d == null) throw new HWException(19000, "HWSession", "no process definition " + def);
		Map folder = first("HWFolders", "ID", String.valueOf(folderID));
		Map archive = first("HWFolders", "ID", String.valueOf(archiveFolderID));
		String pid = nextId("HWProcesses", "ID");
		insert("HWProcesses", map("ID", pid, "SERVERID", setting("SERVERID"), "NAME", instanceName, "DESCRIPTION", description,
			"STATE", "N", "CUSTOMID", customID, "VERSION", d.get("VERSION"), "REVISIONID", "0", "PROCESSDEFINITIONID", def,
			"PROCESSDEFINITIONNAME", d.get("NAME"), "PROCDEFSERVERID", d.get("SERVERID"), "FOLDERID", String.valueOf(folderID),
			"FOLDERNAME", folder == null ? "" : folder.get("NAME"), "ARCHIVEFOLDERID", String.valueOf(archiveFolderID),
			"ARCHIVEFOLDERNAME", archive == null ? "" : archive.get("NAME"), "INITIATORID", user, "INITIATORNAME", userName(user),
			"CREATIONDATE", now(), "MODIFICATIONDATE", now(), "MODIFIER", user, "DEADLINE", d.get("DEADLINE"),
			"URGENCY", isUrgent ? "T" : "F", "PASSWORDFLAG", passwordFlag ? "T" : "F", "DMSAVEFLAG", d.get("DMSAVEFLAG"),
			"DMSERVERID", d.get("DMSERVERID"), "SUBPROCESSTYPE", d.get("SUBPROCESSTYPE"), "PARENTPROCESSID", String.valueOf(parentProcessID)));
		copy("HWRelDataDefinitions", "HWRelData", map("PROCESSID", pid), "PROCESSID", def);
		copy("HWActivityDefinitions", "HWActivities", map("PROCESSID", pid, "STATE", "N", "PROCESSSTATE", "N",
			"INSTANCEFOLDERID", String.valueOf(folderID), "ARCHIVEFOLDERID", String.valueOf(archiveFolderID)), "PROCESSID", def);
		keepSent(pid, null, attachmentsXrs, attachmentFiles, varData, dataFiles);
		outProcessID.setValue(Integer.parseInt(pid));
		if (isStart) {
			XMLResultSetImpl workitem = start(user, pid, startActivityName);
			if (needWorkitem) return stream(workitem);
		}
		return stream(select("HWProcesses", null, "ID", pid));
	}

	/**
	 * Starts a not yet started process found by the key column; answers its start workitem
	 * when asked, else null.
	 */
	private InputStream startProcess(String si, String keyName, String key, String activityName, boolean returnWorkitem) throws HWException {
		String user = user(si);
		Map p = first("HWProcesses", "CUSTOMID".equalsIgnoreCase(keyName) ? "CUSTOMID" : "ID", key);
		if (p == null) throw new HWException(19000, "HWSession", "no process " + key);
		XMLResultSetImpl workitem = start(user, (String)p.get("ID"), activityName);
		return returnWorkitem ? stream(workitem) : null;
	}

	//***** the session calls *****//

	public int addAppDefinition(String sessionInfo, byte[] appDefinitionXrs, String filePath, String metaFilePath) throws HWException {
		user(sessionInfo);
		String id = firstValue(write("HWAppDefinitions", appDefinitionXrs, "ID", new String[] {"ID"}), "ID");
		keep("appdefinition/" + id, filePath);
		keep("appdefinitionmeta/" + id, metaFilePath);
		return Integer.parseInt(id);
	}

	/**
	 * Stores a new authority group of the licence type with its members and function rows; the
	 * group becomes a member (type A) of its licence group.
	 */
	public void addAuthorityGroup(String sessionInfo, String licenseType, byte[] authorityGroupXrs, byte[] groupParticipantsXrs, byte[] folderMembersXrs) throws HWException {
		user(sessionInfo);
		List groups = write("HWAuthorityGroups", authorityGroupXrs, "ID", new String[] {"ID"}, "LICENSEID", licenseType);
		String id = firstValue(groups, "ID");
		insert("HWGroupParticipants", map("USERGROUPID", licenseType, "GROUPTYPE", "L", "PARTICIPANTID", id, "SERVERID", setting("SERVERID"),
			"TYPE", "A", "NAME", firstValue(groups, "NAME")));
		write("HWGroupParticipants", groupParticipantsXrs, null, new String[] {"USERGROUPID", "PARTICIPANTID"}, "USERGROUPID", id, "GROUPTYPE", "A");
		write("HWFolderMembers", folderMembersXrs, null, new String[] {"FOLDERID", "MEMBERID"}, "MEMBERID", id);
	}

	/**
	 * Stores new projects (a temporary ID, a number above the int range, becomes a new ID, in the
	 * managers' FOLDERID too), each with a copy of the default roles (the roles of project 0); a
	 * member sent without the ID of a stored role joins the new role of its GROUPNAME.
	 */
	public InputStream addProject(String sessionInfo, byte[] projectXrs, byte[] roleMemberXrs, byte[] adminAuthXrs) throws HWException {
		String user = user(sessionInfo);
		Map ids = new HashMap();
		List projects = write("HWProjects", newIds(projectXrs, ids, "HWProjects", "ID"), "ID", new String[] {"ID"}, "CREATORID", user, "CREATORNAME", userName(user), "CREATIONDATE", now());
		Map roleIds = new HashMap();
		for (int k = 0; k < projects.size(); k++) {
			XMLResultSetImpl defaults = select("HWRoles", null, "PROJECTID", "0");
			for (int i = 0; i < defaults.getRowCount(); i++) {
				Map role = row(defaults, i);
				role.putAll(map("ID", nextId("HWRoles", "ID"), "PROJECTID", ((Map)projects.get(k)).get("ID"), "CREATORID", user, "CREATIONDATE", now()));
				insert("HWRoles", role);
				roleIds.put(role.get("NAME"), role.get("ID"));
			}
		}
		XMLResultSetImpl members = new XMLResultSetImpl();
		if (roleMemberXrs != null) {
			members.parse(new ByteArrayInputStream(roleMemberXrs));
			members.setFilter(15);
			for (int i = 0; i < members.getRowCount(); i++) {
				char flag = members.getRowDirty(i);
				if (first("HWRoles", "ID", value(members, i, "USERGROUPID")) == null) members.setFieldValueAt(i, "USERGROUPID", (String)roleIds.get(value(members, i, "GROUPNAME")));
				members.setRowDirty(i, flag);
			}
		}
		write("HWGroupParticipants", roleMemberXrs == null ? null : members.toByteArray(), null, new String[] {"USERGROUPID", "PARTICIPANTID"}, "GROUPTYPE", "R", "SERVERID", setting("SERVERID"));
		write("HWFolderManagers", newIds(adminAuthXrs, ids, "HWProjects", "FOLDERID"), null, new String[] {"FOLDERID", "MANAGERID"});
		return stream(reply("HWProjects", projects, "ID"));
	}

	public InputStream addProjectRole(String sessionInfo, int projectID, byte[] roleXrs, byte[] roleParticipantsXrs, byte[] roleFolderAuthoritiesXrs, byte[] roleFolderAdminXrs) throws HWException {
		String user = user(sessionInfo);
		List roles = write("HWRoles", roleXrs, "ID", new String[] {"ID"}, "PROJECTID", String.valueOf(projectID), "CREATORID", user, "CREATIONDATE", now());
		String id = roles.isEmpty() ? null : (String)((Map)roles.get(0)).get("ID");
		write("HWGroupParticipants", roleParticipantsXrs, null, new String[] {"USERGROUPID", "PARTICIPANTID"}, "USERGROUPID", id, "GROUPTYPE", "R");
		write("HWFolderMembers", roleFolderAuthoritiesXrs, null, new String[] {"FOLDERID", "MEMBERID"}, "MEMBERID", id);
		write("HWFolderManagers", roleFolderAdminXrs, null, new String[] {"FOLDERID", "MANAGERID"}, "MANAGERID", id);
		return stream(reply("HWRoles", roles, "ID"));
	}

	/**
	 * Both passwords come encrypted, as encryptString gives them; the new one is stored as sent.
	 */
	public void changePassword(String loginID, String oldPassword, String newPassword) throws HWException {
		Map user = first("HWUsers", "LOGINID", loginID);
		String stored = user == null ? null : (String)user.get("PASSWORD");
		if (stored == null || !(stored.equals(oldPassword) || encrypt(stored).equals(oldPassword))) throw new HWException(3100);
		update("HWUsers", map("PASSWORD", newPassword), "ID", (String)user.get("ID"));
	}

	public void changeProcessDefinitionState(String sessionInfo, String serverID, int processDefinitionID, char newState) throws HWException {
		user(sessionInfo);
		update("HWProcessDefinitions", map("PUBLICATIONSTATE", String.valueOf(newState)), "ID", String.valueOf(processDefinitionID));
	}

	public void changeProcessState(String sessionInfo, String serverID, int processID, char newState) throws HWException {
		user(sessionInfo);
		processState(String.valueOf(processID), String.valueOf(newState));
	}

	public void checkInApplication(String sessionInfo, String serverID, int processID, int workitemSequence, int workitemAppSequence, int mapID) throws HWException {
		unlock(user(sessionInfo), "A", String.valueOf(processID), workitemSequence + "." + workitemAppSequence);
	}

	public void checkInFolder(String sessionInfo, String serverID, int folderID) throws HWException {
		unlockRow(sessionInfo, "F", "HWFolders", String.valueOf(folderID));
	}

	public void checkInGroups(String sessionInfo, String groupType, byte[] groupXrs) throws HWException {
		XMLResultSetImpl sent = new XMLResultSetImpl();
		sent.parse(new ByteArrayInputStream(groupXrs));
		String name = tableNamed(sent.getProperty("RECORD"), "HWDepartments");
		for (int i = 0; i < sent.getRowCount(); i++) unlockRow(sessionInfo, groupType, name, sent.getFieldValueAt(i, "ID"));
	}

	public void checkInLDAP(String sessionInfo) throws HWException {
		unlock(user(sessionInfo), "D", "9000000000", "");
	}

	public void checkInObject(String sessionInfo, String serverID, int objectType, String objectID) throws HWException {
		unlock(user(sessionInfo), String.valueOf((char)objectType), objectID, "");
	}

	public void checkInOrg(String sessionInfo, String departmentID) throws HWException {
		unlockRow(sessionInfo, "O", "HWDepartments", departmentID);
	}

	public void checkInProcess(String sessionInfo, String serverID, int processID) throws HWException {
		unlock(user(sessionInfo), "C", String.valueOf(processID), "");
	}

	public void checkInSystemConfiguration(String sessionInfo) throws HWException {
		unlock(user(sessionInfo), "S", "9000000000", "");
	}

	public void checkInUserGroup(String sessionInfo, String serverID, String userGroupID, String scope) throws HWException {
		if ("USERGROUPHIERARCHY".equals(scope)) unlockRow(sessionInfo, "H", "HWUserGroupHierarchies", userGroupID);
		else unlockRow(sessionInfo, "G", "HWUserGroups", userGroupID);
	}

	public void checkInWorkitem(String sessionInfo, String serverID, int processID, int workitemSequence) throws HWException {
		unlock(user(sessionInfo), "W", String.valueOf(processID), String.valueOf(workitemSequence));
	}

	public InputStream checkOutFolder(String sessionInfo, boolean forceCheckOut, String serverID, int folderID) throws HWException {
		return lockRow(sessionInfo, "F", "HWFolders", String.valueOf(folderID), forceCheckOut);
	}

	public InputStream checkOutGroups(String sessionInfo, String groupType, byte[] groupXrs, boolean forceCheckOut) throws HWException {
		XMLResultSetImpl sent = new XMLResultSetImpl();
		sent.parse(new ByteArrayInputStream(groupXrs));
		String name = tableNamed(sent.getProperty("RECORD"), "HWDepartments");
		List ids = values(sent, "ID");
		for (int i = 0; i < ids.size(); i++) lockRow(sessionInfo, groupType, name, (String)ids.get(i), forceCheckOut);
		HWFilter f = new HWFilter();
		f.addFilter("ID", "IN", (String[])ids.toArray(new String[ids.size()]));
		return stream(select(name, f.toByteArray()));
	}

	public void checkOutLDAP(String sessionInfo, boolean forceCheckOut, HWString outCheckOutUserID) throws HWException {
		outCheckOutUserID.setValue(lock(user(sessionInfo), "D", "9000000000", "", forceCheckOut));
	}

	public String checkOutObject(String sessionInfo, String serverID, int objectType, String objectID, boolean forceCheckOut) throws HWException {
		return lock(user(sessionInfo), String.valueOf((char)objectType), objectID, "", forceCheckOut);
	}

	public InputStream checkOutOrg(String sessionInfo, boolean forceCheckOut, String departmentID, HWInteger outReasonNumber) throws HWException {
		InputStream reply = lockRow(sessionInfo, "O", "HWDepartments", departmentID, forceCheckOut);
		outReasonNumber.setValue(holder("O", departmentID, "").equals(user(sessionInfo)) ? 0 : 19009);
		return reply;
	}

	public String checkOutProcess(String sessionInfo, String serverID, int processID, boolean forceCheckOut) throws HWException {
		return lock(user(sessionInfo), "C", String.valueOf(processID), "", forceCheckOut);
	}

	public void checkOutSystemConfiguration(String sessionInfo, boolean forceCheckOut, HWString outCheckOutUserID) throws HWException {
		outCheckOutUserID.setValue(lock(user(sessionInfo), "S", "9000000000", "", forceCheckOut));
	}

	public InputStream checkOutUserGroup(String sessionInfo, String serverID, String userGroupID, String scope, boolean forceCheckOut, HWInteger outReasonNumber) throws HWException {
		boolean hierarchy = "USERGROUPHIERARCHY".equals(scope);
		InputStream reply = lockRow(sessionInfo, hierarchy ? "H" : "G", hierarchy ? "HWUserGroupHierarchies" : "HWUserGroups", userGroupID, forceCheckOut);
		outReasonNumber.setValue(holder(hierarchy ? "H" : "G", userGroupID, "").equals(user(sessionInfo)) ? 0 : 19009);
		return reply;
	}

	public void checkOutWorkitem(String sessionInfo, String serverID, int processID, int workitemSequence, boolean forceCheckOut, HWString outCheckOutUserID) throws HWException {
		outCheckOutUserID.setValue(lock(user(sessionInfo), "W", String.valueOf(processID), String.valueOf(workitemSequence), forceCheckOut));
	}

	/**
	 * The publication records of the items sent (empty for items never published).
	 */
	public InputStream checkPublishConstraints(String sessionInfo, int projectOrDefinitionID, byte[] dependencyItemsXrs) throws HWException {
		user(sessionInfo);
		XMLResultSetImpl sent = new XMLResultSetImpl();
		sent.parse(new ByteArrayInputStream(dependencyItemsXrs));
		sent.setFilter(15);
		List items = new ArrayList();
		for (int i = 0; i < sent.getRowCount(); i++) items.add(row(sent, i));
		return stream(reply("HWPublications", items, "ID", "TYPE"));
	}

	public boolean checkUserPassword(String sessionInfo, String password) throws HWException {
		return passwordOk(first("HWUsers", "ID", user(sessionInfo)), password);
	}

	public void completeActivity(String sessionInfo, String serverID, int processID, int activitySequence, String sql, byte[] commentsXrs, byte[] attachmentsXrs, String[] attachmentFiles, byte[] processVariablesXrs, String[] variableFiles) throws HWException {
		String user = user(sessionInfo);
		String pid = String.valueOf(processID);
		String seq = String.valueOf(activitySequence);
		if (first("HWActivities", "PROCESSID", pid, "SEQUENCE", seq) == null) throw new HWException(19000, "HWSession", "no activity " + pid + "/" + seq);
		keepSent(pid, commentsXrs, attachmentsXrs, attachmentFiles, processVariablesXrs, variableFiles);
		XMLResultSetImpl open = select("HWWorkitems", filter("STATE", "IN", OPEN), "PROCESSID", pid, "ACTIVITYSEQUENCE", seq);
		for (int i = 0; i < open.getRowCount(); i++) {
			update("HWWorkitems", map("STATE", "C", "COMPLETIONDATE", now(), "COMPLETEUSERID", user, "COMPLETEUSERNAME", userName(user)),
				"PROCESSID", pid, "SEQUENCE", value(open, i, "SEQUENCE"));
		}
		settle(pid, seq);
	}

	public void completeWorkitem(String sessionInfo, String serverID, int processID, int activitySequence, int workitemSequence, int responseID, int stateToBe, int priority, byte[] applicationsXrs, String[] applicationFiles, byte[] attachmentsXrs, String[] attachmentFiles, String subProcInfoFile, String signFilePath, byte[] commentsXrs, String sqlParameters, byte[] variablesXrs, String[] variableFiles) throws HWException {
		complete(sessionInfo, processID, activitySequence, workitemSequence, responseID, stateToBe, priority, applicationsXrs, applicationFiles, attachmentsXrs, attachmentFiles, signFilePath, commentsXrs, variablesXrs, variableFiles);
	}

	public void completeWorkitemBySync(String sessionInfo, String serverID, int processID, int activitySequence, int workitemSequence, int responseID, int stateToBe, int priority, byte[] applicationsXrs, String[] applicationFiles, byte[] attachmentsXrs, String[] attachmentFiles, String subProcInfoFile, String signFilePath, byte[] commentsXrs, String sqlParameters, byte[] variablesXrs, String[] variableFiles) throws HWException {
		complete(sessionInfo, processID, activitySequence, workitemSequence, responseID, stateToBe, priority, applicationsXrs, applicationFiles, attachmentsXrs, attachmentFiles, signFilePath, commentsXrs, variablesXrs, variableFiles);
	}

	public InputStream createProcessInstance(String sessionInfo, String serverID, int processDefinitionID, String instanceName, String description, boolean isUrgent, boolean passwordFlag, int folderID, int archiveFolderID, boolean isSync, boolean isStart, boolean needWorkitem, String customID, byte[] varData, String[] dataFiles, byte[] attachmentsXrs, String[] attachmentFiles, HWInteger outProcessID) throws HWException {
		return create(sessionInfo, processDefinitionID, instanceName, description, isUrgent, passwordFlag, folderID, archiveFolderID, isStart, needWorkitem, customID, null, 0, varData, dataFiles, attachmentsXrs, attachmentFiles, outProcessID);
	}

	public InputStream createProcessInstance(String sessionInfo, String serverID, int processDefinitionID, String instanceName, String description, boolean isUrgent, boolean passwordFlag, int folderID, int archiveFolderID, boolean isSync, boolean isStart, boolean needWorkitem, String customID, String startActivityName, byte[] varData, String[] dataFiles, byte[] attachmentsXrs, String[] attachmentFiles, HWInteger outProcessID) throws HWException {
		return create(sessionInfo, processDefinitionID, instanceName, description, isUrgent, passwordFlag, folderID, archiveFolderID, isStart, needWorkitem, customID, startActivityName, 0, varData, dataFiles, attachmentsXrs, attachmentFiles, outProcessID);
	}

	public InputStream createProcessInstance(String sessionInfo, String serverID, int processDefinitionID, String instanceName, String description, boolean isUrgent, boolean passwordFlag, int folderID, int archiveFolderID, boolean isSync, boolean isStart, boolean needWorkitem, String customID, String startActivityName, int parentProcessID, byte[] varData, String[] dataFiles, byte[] attachmentsXrs, String[] attachmentFiles, HWInteger outProcessID) throws HWException {
		return create(sessionInfo, processDefinitionID, instanceName, description, isUrgent, passwordFlag, folderID, archiveFolderID, isStart, needWorkitem, customID, startActivityName, parentProcessID, varData, dataFiles, attachmentsXrs, attachmentFiles, outProcessID);
	}

	public void deleteAppDefinition(String sessionInfo, boolean flag, byte[] appDefinitionXrs) throws HWException {
		user(sessionInfo);
		deleteRows("HWAppDefinitions", appDefinitionXrs, "ID");
	}

	public void deleteCalendar(String sessionInfo, String userID) throws HWException {
		user(sessionInfo);
		delete("HWCalDayInfos", "MEMBERID", userID);
	}

	public void deleteGroup(String sessionInfo, String groupType, byte[] groupsXrs) throws HWException {
		user(sessionInfo);
		List deleted = deleteRows(tableNamed(groupType, "HWAuthorityGroups", "HWAuthorityGroups", "HWUserGroups", "HWUserGroupHierarchies"), groupsXrs, "ID");
		for (int k = 0; k < deleted.size(); k++) delete("HWGroupParticipants", "USERGROUPID", (String)((Map)deleted.get(k)).get("ID"));
	}

	public void deleteProcess(String sessionInfo, int processID, boolean permanentlyRemove, boolean archiveProcess) throws HWException {
		user(sessionInfo);
		String pid = String.valueOf(processID);
		delete("HWProcesses", "ID", pid);
		String[] parts = {"HWActivities", "HWWorkitems", "HWRelData", "HWComments", "HWAttachments", "HWApplications", "HWParticipants", "HWMData"};
		for (int k = 0; k < parts.length; k++) delete(parts[k], "PROCESSID", pid);
	}

	public void deleteProcessDefinition(String sessionInfo, String folderServerID, int folderID, int processDefinitionID) throws HWException {
		user(sessionInfo);
		delete("HWProcessDefinitions", "ID", String.valueOf(processDefinitionID), "FOLDERID", String.valueOf(folderID));
	}

	public void deleteProject(String sessionInfo, byte[] projectXrs) throws HWException {
		user(sessionInfo);
		deleteRows("HWProjects", projectXrs, "ID");
	}

	public void deleteProjectRole(String sessionInfo, byte[] rolesXrs) throws HWException {
		user(sessionInfo);
		List deleted = deleteRows("HWRoles", rolesXrs, "ID");
		for (int k = 0; k < deleted.size(); k++) delete("HWGroupParticipants", "USERGROUPID", (String)((Map)deleted.get(k)).get("ID"));
	}

	public String downloadActivity(String sessionInfo, String serverID, int processID, int activitySequence) throws HWException {
		user(sessionInfo);
		return fetch("activity/" + processID + "/" + activitySequence, "xml");
	}

	public String downloadAppDefinitionEx(String sessionInfo, String serverID, int appDefinitionID, char environmentType, int version, String extName) throws HWException {
		user(sessionInfo);
		return fetch("appdefinition/" + appDefinitionID, extName);
	}

	/**
	 * The application's file of this workitem, else its definition's. Unless read-only, the
	 * application is checked out; checkOutUser names the holder.
	 */
	public String downloadApplication(String sessionInfo, String definitionServerID, int processID, int zero3, int workitemSequence, int workitemAppSequence, int definitionID, int mapID, char state, char type, char initOption, int zero11, boolean readOnly, boolean forceCheckOut, String extName, HWUser checkOutUser) throws HWException {
		String user = user(sessionInfo);
		String own = "application/" + processID + "/" + workitemAppSequence;
		String path = fetch(files.containsKey(own) ? own : "appdefinition/" + definitionID, extName);
		if (!readOnly) checkOutUser.setUserID(lock(user, "A", String.valueOf(processID), workitemSequence + "." + workitemAppSequence, forceCheckOut));
		return path;
	}

	public String downloadAttachment(String sessionInfo, String serverID, int processID, int attachmentID, String extName) throws HWException {
		user(sessionInfo);
		return fetch("attachment/" + attachmentID, extName);
	}

	public String downloadDMDocument(String sessionInfo, String serverID, String dmServerID, String dmDocumentID, String version, String extName) throws HWException {
		user(sessionInfo);
		return fetch("dmdocument/" + dmServerID + "/" + dmDocumentID, extName);
	}

	public String downloadMetaDataFile(String sessionInfo, String serverID, String location, int id, int sequence, String extName) throws HWException {
		user(sessionInfo);
		return fetch("metadata/" + location + "/" + id + "/" + sequence, extName);
	}

	/**
	 * The process's definition file and flow graph (those modifyProcess stored for it, else its
	 * definition's).
	 */
	public String[] downloadProcess(String sessionInfo, String serverID, int processID, int version, boolean isArchive) throws HWException {
		user(sessionInfo);
		Map p = first("HWProcesses", "ID", String.valueOf(processID));
		if (p == null) throw new HWException(19000, "HWSession", "no process " + processID);
		String key = files.containsKey("process/" + processID) ? "process/" + processID : "processdefinition/" + p.get("PROCESSDEFINITIONID");
		return new String[] {fetch(key, "wdl"), fetch(key + "/graph", "wgf")};
	}

	public String[] downloadProcessDefinitionEx(String sessionInfo, String serverID, int processDefinitionID, char environmentType, int version, int downloadOption) throws HWException {
		user(sessionInfo);
		return new String[] {fetch("processdefinition/" + processDefinitionID, "wdl"), fetch("processdefinition/" + processDefinitionID + "/graph", "wgf")};
	}

	public String downloadSign(String sessionInfo, String serverID, int processID, int mapID) throws HWException {
		user(sessionInfo);
		return fetch("sign/" + processID + "/" + mapID, "sign");
	}

	public String downloadSystemIniFile(String serverIP, int port) throws HWException {
		return fetch("systemini", "ini");
	}

	public String downloadUserSign(String sessionInfo, String memberID, int signID, String extName) throws HWException {
		user(sessionInfo);
		return fetch("usersign/" + memberID + "/" + signID, extName);
	}

	public void encryptString(String source, HWString outEncrypted) throws HWException {
		outEncrypted.setValue(encrypt(source));
	}

	/**
	 * The workitem is forwarded ('W') and a copy of it waits for the new participant.
	 */
	public void forwardWorkitem(String sessionInfo, String serverID, int processID, int activitySequence, int workitemSequence, String participantServerID, String participantID) throws HWException {
		user(sessionInfo);
		String pid = String.valueOf(processID);
		Map w = first("HWWorkitems", "PROCESSID", pid, "SEQUENCE", String.valueOf(workitemSequence));
		if (w == null) throw new HWException(19000, "HWSession", "no workitem " + pid + "/" + workitemSequence);
		update("HWWorkitems", map("STATE", "W", "COMPLETIONDATE", now()), "PROCESSID", pid, "SEQUENCE", String.valueOf(workitemSequence));
		w.putAll(map("SEQUENCE", nextId(select("HWWorkitems", null, "PROCESSID", pid), "SEQUENCE"), "STATE", "I", "PARTICIPANT", participantID,
			"PARTICIPANTNAME", userName(participantID), "CREATIONDATE", now(), "STARTDATE", "", "COMPLETIONDATE", ""));
		insert("HWWorkitems", w);
	}

	public InputStream getActivities(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, tableNamed(new HWFilter(filter).getName(), "HWActivities", "HWActivities", "HWActivityDefinitions"), filter);
	}

	public InputStream getAppDefinitions(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWAppDefinitions", filter);
	}

	public InputStream getApplications(String sessionInfo, String serverID, int processID, int activitySequence, int workitemSequence, boolean isArchive) throws HWException {
		return read(sessionInfo, "HWApplications", null, "PROCESSID", String.valueOf(processID), "WORKITEMSEQUENCE", workitemSequence > 0 ? String.valueOf(workitemSequence) : null);
	}

	public InputStream getAttachments(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWAttachments", filter);
	}

	/**
	 * Path of a file holding the session user's authority on the folders named (the functions'
	 * tool folders): the AUTHORITY of their members that are the user or an authority group
	 * listing the user, ORed per folder.
	 */
	public String getAuthorities(String sessionInfo, String[] folderServerIDs, String[] folderIDs, int count) throws HWException {
		String user = user(sessionInfo);
		List members = values(select("HWGroupParticipants", null, "GROUPTYPE", "A", "PARTICIPANTID", user), "USERGROUPID");
		members.add(user);
		HWFilter f = new HWFilter();
		f.addFilter("FOLDERID", "IN", folderIDs);
		f.addFilter("MEMBERID", "IN", (String[])members.toArray(new String[members.size()]));
		XMLResultSetImpl rs = select("HWFolderMembers", f.toByteArray());
		for (int i = rs.getRowCount() - 1; i > 0; i--) {
			for (int j = 0; j < i; j++) {
				if (!eq(value(rs, j, "FOLDERID"), value(rs, i, "FOLDERID"))) continue;
				put(rs, j, map("AUTHORITY", Integer.parseInt(value(rs, j, "AUTHORITY")) | Integer.parseInt(value(rs, i, "AUTHORITY"))));
				rs.remove(i, true);
				break;
			}
		}
		return temp(rs.toByteArray(), "xml");
	}

	public int getAuthority(String sessionInfo, String serverID, int folderID) throws HWException {
		Map row = first("HWManageAuthorities", "FOLDERID", String.valueOf(folderID), "MEMBERID", user(sessionInfo));
		return row == null ? 0 : Integer.parseInt((String)row.get("AUTHORITY"));
	}

	/**
	 * The server's calendar days (no member) from startDate to endDate.
	 */
	public InputStream getCalendars(String sessionInfo, Date startDate, Date endDate) throws HWException {
		return getMemberCalendars(sessionInfo, "", startDate, endDate);
	}

	/**
	 * The file the server answers with the WSDL state of a web-service application definition.
	 */
	public String getChangedWSDLInfoWSA(String sessionInfo, String serverID, int appDefinitionID) throws HWException {
		user(sessionInfo);
		return fetch("wsdlinfo/" + appDefinitionID, "xml");
	}

	public InputStream getCheckOutList(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWCheckOuts", filter);
	}

	public InputStream getComments(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWComments", filter);
	}

	public Date getCurrentServerTime(String sessionInfo) throws HWException {
		user(sessionInfo);
		return new Date();
	}

	/**
	 * The attribute definitions of the template and of the templates it inherits them from (its
	 * PARENTID chain).
	 */
	public InputStream getCustomAttributeDefinition(String sessionInfo, String serverID, int templateID) throws HWException {
		List ids = new ArrayList();
		for (String id = String.valueOf(templateID); given(id) && !ids.contains(id); ) {
			ids.add(id);
			Map template = first("HWMDTemplates", "ID", id);
			id = template == null ? null : (String)template.get("PARENTID");
		}
		HWFilter f = new HWFilter();
		f.addFilter("MDTEMPLATEID", "IN", (String[])ids.toArray(new String[ids.size()]));
		return read(sessionInfo, "HWMDItems", f.toByteArray());
	}

	public InputStream getCustomAttributeEnumData(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWEnumData", filter);
	}

	public InputStream getCustomAttributeTemplates(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWMDTemplates", filter);
	}

	public InputStream getCustomAttributes(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, tableNamed(new HWFilter(filter).getName(), "HWMData", "HWMData", "HWMDataDefinitions"), filter);
	}

	public InputStream getDMDocumentHistory(String sessionInfo, String serverID, String dmServerID, String dmDocumentID, String version) throws HWException {
		return read(sessionInfo, "HWDMDocumentHistorys", null, "DMSERVERID", dmServerID, "DOCUMENTID", dmDocumentID);
	}

	public InputStream getDMDocumentLists(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWDMDocuments", filter);
	}

	/**
	 * The document's address on its DM server: the server's host and port and the name of the
	 * metadata file.
	 */
	public String getDMDocumentURL(String sessionInfo, String dmServerID, String metaDataFilePath) throws HWException {
		user(sessionInfo);
		Map server = first("HWDMServers", "DMSERVERID", dmServerID);
		if (server == null) throw new HWException(19000, "HWSession", "no DM server " + dmServerID);
		return "http://" + server.get("IPADDRESS") + ":" + server.get("PORT") + "/" + new File(metaDataFilePath).getName();
	}

	public InputStream getDMFolders(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWDMFolders", filter);
	}

	public InputStream getDMServerList(String sessionInfo) throws HWException {
		return read(sessionInfo, "HWDMServers", null);
	}

	public InputStream getDepartments(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWDepartments", filter);
	}

	public InputStream getDependencyList(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWDependencies", filter);
	}

	/**
	 * The method list of an EJB as the server's file for it holds it; 18001 when there is none.
	 */
	public InputStream getEJBMethods(String sessionInfo, String serviceID, String jndiName) throws HWException {
		user(sessionInfo);
		byte[] methods = (byte[])files.get("ejbmethods/" + serviceID + "/" + jndiName);
		if (methods == null) throw new HWException(18001, "HWSession", "no EJB " + jndiName + " on " + serviceID);
		return new ByteArrayInputStream(methods);
	}

	public InputStream getExtServers(String sessionInfo, String serverType) throws HWException {
		return read(sessionInfo, "HWExtServers", null, "SERVICETYPE", serverType);
	}

	public InputStream getFolderMembers(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWFolderMembers", filter);
	}

	/**
	 * The members of a folder in the element-per-field layout, inside an hsxml element (so each
	 * field is at /hsxml/NAME/RECORD/FIELD).
	 */
	public InputStream getFolderMembers(String sessionInfo, String serverID, int folderID) throws HWException {
		user(sessionInfo);
		return new ByteArrayInputStream(utf8("<hsxml>" + fieldXml(select("HWFolderMembers", null, "SERVERID", serverID, "FOLDERID", String.valueOf(folderID))) + "</hsxml>"));
	}

	public InputStream getFolders(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWFolders", filter);
	}

	public InputStream getGlobalRelevantDataCollection(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWGRelData", filter);
	}

	public InputStream getGlobalRelevantDataCollectionEx(String sessionInfo, byte[] filter, HWQueryHandle queryHandle, int pageSize, int page, HWInteger outPageCount, HWInteger outPageRecordCount) throws HWException {
		return page(sessionInfo, "HWGRelData", filter, queryHandle, pageSize, page, outPageCount, outPageRecordCount);
	}

	public String getGlobalRelevantDataFile(String sessionInfo, String serverID, String varName, String dimension) throws HWException {
		user(sessionInfo);
		return fetch("greldata/" + varName, null);
	}

	public InputStream getGlobalRelevantDataHistoryEx(String sessionInfo, byte[] filter, HWQueryHandle queryHandle, int pageSize, int page, HWInteger outPageCount, HWInteger outPageRecordCount) throws HWException {
		return page(sessionInfo, "HWGRelAudits", filter, queryHandle, pageSize, page, outPageCount, outPageRecordCount);
	}

	public InputStream getGroups(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, tableNamed(new HWFilter(filter).getName(), "HWUserGroups", "HWUserGroups", "HWUserGroupHierarchies", "HWAuthorityGroups"), filter);
	}

	public InputStream getJobTitles(String sessionInfo) throws HWException {
		return read(sessionInfo, "HWJobTitles", null);
	}

	/**
	 * For each licence type NAME the number of licences and USED_NAME the number in use: both
	 * are the number of members of its licence group, so no licence is free.
	 */
	public InputStream getLicenseInfoXML(String sessionInfo) throws HWException {
		user(sessionInfo);
		XMLResultSetImpl licenses = select("HWLicenses", null);
		for (int i = licenses.getRowCount() - 1; i >= 0; i--) {
			Map row = row(licenses, i);
			row.put("VALUE", String.valueOf(select("HWGroupParticipants", null, "USERGROUPID", (String)row.get("GROUPID")).getRowCount()));
			put(licenses, i, row);
			row.put("NAME", "USED_" + row.get("NAME"));
			put(licenses, -1, row);
		}
		return stream(licenses);
	}

	public InputStream getManageAuthority(String sessionInfo, byte[] filter) throws HWException {
		String user = user(sessionInfo);
		return stream(select("HWManageAuthorities", filter, "MEMBERID", user));
	}

	public InputStream getManageMembers(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, tableNamed(new HWFilter(filter).getName(), "HWFolderManagers", "HWFolderManagers", "HWOrgManagers"), filter);
	}

	public int getMaxRecordsetSize(String sessionInfo) throws HWException {
		user(sessionInfo);
		return Integer.parseInt(setting("MAXRECORDSETSIZE"));
	}

	/**
	 * The calendar days of a member (the server's own with "") from startDate to endDate.
	 */
	public InputStream getMemberCalendars(String sessionInfo, String userID, Date startDate, Date endDate) throws HWException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		HWFilter f = new HWFilter();
		f.addFilter("DATE", "GTE", format.format(startDate));
		f.addFilter("DATE", "LTE", format.format(endDate));
		return read(sessionInfo, "HWCalDayInfos", f.toByteArray(), "MEMBERID", userID);
	}

	public InputStream getParticipants(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, tableNamed(new HWFilter(filter).getName(), "HWGroupParticipants", "HWGroupParticipants", "HWParticipants"), filter);
	}

	public InputStream getProcessDefinitions(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWProcessDefinitions", filter);
	}

	public InputStream getProcessDefinitionsEx(String sessionInfo, byte[] filter, HWQueryHandle queryHandle, int pageSize, int page, HWInteger outPageCount, HWInteger outPageRecordCount) throws HWException {
		return page(sessionInfo, "HWProcessDefinitions", filter, queryHandle, pageSize, page, outPageCount, outPageRecordCount);
	}

	public InputStream getProcesses(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWProcesses", filter);
	}

	public InputStream getProcessesEx(String sessionInfo, byte[] filter, HWQueryHandle queryHandle, int pageSize, int page, HWInteger outPageCount, HWInteger outPageRecordCount) throws HWException {
		return page(sessionInfo, "HWProcesses", filter, queryHandle, pageSize, page, outPageCount, outPageRecordCount);
	}

	public InputStream getProject(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWProjects", filter);
	}

	public InputStream getProjectRole(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWRoles", filter);
	}

	/**
	 * The folders recorded as publication folders by the rows of HWPublicationFolders that
	 * match the filter.
	 */
	public InputStream getPublicationFolders(String sessionInfo, byte[] filter) throws HWException {
		user(sessionInfo);
		List ids = values(select("HWPublicationFolders", filter), "ID");
		HWFilter f = new HWFilter();
		f.addFilter("ID", "IN", (String[])ids.toArray(new String[ids.size()]));
		return stream(select("HWFolders", f.toByteArray()));
	}

	/**
	 * The variables of the kind the filter's name gives (HWRELDATUM or HWRELDATADEFINITION;
	 * another name is refused with 19000). EXCLUDEARRAYITEM T leaves the array elements (names
	 * starting with '#') out.
	 */
	public InputStream getRelevantDataCollection(String sessionInfo, byte[] filter) throws HWException {
		user(sessionInfo);
		HWFilter f = new HWFilter(filter);
		String name = tableNamed(f.getName(), null, "HWRelData", "HWRelDataDefinitions");
		if (name == null) throw new HWException(19000, "HWSession", "no relevant data named " + f.getName());
		XMLResultSetImpl rs = select(name, filter);
		for (int k = 0; k < f.getFilterItemCount(); k++) {
			if (!"EXCLUDEARRAYITEM".equalsIgnoreCase(f.getFilterItemName(k)) || !"T".equals(f.getFilterItemValue(k))) continue;
			for (int i = rs.getRowCount() - 1; i >= 0; i--) {
				if (value(rs, i, "NAME").startsWith("#")) rs.remove(i, true);
			}
		}
		return stream(rs);
	}

	public String getRelevantDataFile(String sessionInfo, String serverID, int processID, String varName, String dimension) throws HWException {
		user(sessionInfo);
		return fetch("reldata/" + processID + "/" + varName, null);
	}

	public InputStream getResponses(String sessionInfo, String serverID, int processID, int groupID) throws HWException {
		return read(sessionInfo, "HWResponses", null, "PROCESSID", String.valueOf(processID), "RESPONSEGROUPID", String.valueOf(groupID));
	}

	/**
	 * The single sign-on records of a category: the server's own (no user) and the session
	 * user's.
	 */
	public InputStream getSSOLists(String sessionInfo, String category) throws HWException {
		String user = user(sessionInfo);
		HWFilter f = new HWFilter();
		f.addFilter("USERID", "IN", new String[] {"", user});
		return stream(select("HWSSO", f.toByteArray(), "CATEGORY", category));
	}

	public String getScriptUser(String sessionInfo) throws HWException {
		user(sessionInfo);
		return setting("SCRIPTUSER");
	}

	public InputStream getServers(String sessionInfo) throws HWException {
		return read(sessionInfo, "HWServers", null);
	}

	/**
	 * The users who name userID as their surrogate while absent.
	 */
	public InputStream getSurrogaters(String sessionInfo, String userID) throws HWException {
		return read(sessionInfo, "HWUsers", null, "ABSENCESURROGATER", userID);
	}

	/**
	 * Writes the session user's INI file and the system INI file to local files; the user file
	 * is read back by uploadUserINIFile.
	 */
	public void getSystemFilePath(String sessionInfo, HWString outUserIniPath, HWString outSystemIniPath) throws HWException {
		String user = user(sessionInfo);
		byte[] userIni = (byte[])files.get("userini/" + user);
		String path = temp(userIni == null ? new byte[0] : userIni, "ini");
		synchronized (HWSession.class) {
			userIniPaths.put(sessionId(sessionInfo), path);
		}
		outUserIniPath.setValue(path);
		outSystemIniPath.setValue(fetch("systemini", "ini"));
	}

	/**
	 * A document whose first child's PATH names a file holding the terminology of the language;
	 * outLocales lists the languages held.
	 */
	public InputStream getTerminology(String serverIP, int port, String languageID, HWString outLocales) throws HWException {
		List languages = new ArrayList();
		List all = values(select("HWTerminologies", null), "LANGUAGEID");
		for (int k = 0; k < all.size(); k++) {
			if (!languages.contains(all.get(k))) languages.add(all.get(k));
		}
		StringBuffer locales = new StringBuffer();
		for (int k = 0; k < languages.size(); k++) locales.append(k > 0 ? "," : "").append(languages.get(k));
		outLocales.setValue(locales.toString());
		String path = temp(select("HWTerminologies", null, "LANGUAGEID", languageID).toByteArray(), "xml");
		return new ByteArrayInputStream(utf8("<TERMINOLOGY><FILE PATH=\"" + escape(path) + "\"/></TERMINOLOGY>"));
	}

	public int getTotalRecordCount(String sessionInfo, String queryName, byte[] filter) throws HWException {
		user(sessionInfo);
		for (int k = 0; k < QUERIES.length; k++) {
			if (QUERIES[k][0].equals(queryName)) return select(QUERIES[k][1], filter).getRowCount();
		}
		throw new HWException(19000, "HWSession", "no query " + queryName);
	}

	public InputStream getUserSigns(String sessionInfo, String userID) throws HWException {
		return read(sessionInfo, "HWUserSigns", null, "MEMBERID", userID);
	}

	public InputStream getUsers(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWUsers", filter);
	}

	public String getWSDLListFormServer(String sessionInfo, String serverID) throws HWException {
		user(sessionInfo);
		return fetch("wsdllist", "xml");
	}

	public String getWSDLListWSA(String sessionInfo, String serverID) throws HWException {
		user(sessionInfo);
		return fetch("wsdllistwsa", "xml");
	}

	public String getWSPolicyTemplateWSA(String sessionInfo, String serverID, String requestFilePath) throws HWException {
		user(sessionInfo);
		return fetch("policytemplate", "xml");
	}

	/**
	 * The workitem and its application as a document, the session left as the placeholder
	 * $$SESSIONINFOXML.
	 */
	public String getWorkitemContext(String sessionInfo, int processID, int workitemSequence, int applicationSequence, boolean isArchive) throws HWException {
		user(sessionInfo);
		XMLResultSetImpl workitem = select("HWWorkitems", null, "PROCESSID", String.valueOf(processID), "SEQUENCE", String.valueOf(workitemSequence));
		if (workitem.getRowCount() == 0) throw new HWException(19000, "HWSession", "no workitem " + processID + "/" + workitemSequence);
		XMLResultSetImpl application = select("HWApplications", null, "PROCESSID", String.valueOf(processID), "WORKITEMSEQUENCE", String.valueOf(workitemSequence), "WORKITEMAPPSEQUENCE", String.valueOf(applicationSequence));
		return "<WorkitemContext><SessionInfo>$$SESSIONINFOXML</SessionInfo>" + fieldXml(workitem) + fieldXml(application) + "</WorkitemContext>";
	}

	/**
	 * The number of open workitems of the session user, as the "My Work" row.
	 */
	public InputStream getWorkitemCount(String sessionInfo, char category) throws HWException {
		String user = user(sessionInfo);
		XMLResultSetImpl counts = new XMLResultSetImpl();
		counts.createResultSet("HWWorkitemCounts", "HWWORKITEMCOUNT");
		counts.addFields(new String[] {"CATEGORY", "COUNT"});
		int count = select("HWWorkitems", filter("STATE", "IN", OPEN), "PARTICIPANT", user).getRowCount();
		put(counts, -1, map("CATEGORY", "My Work", "COUNT", String.valueOf(count)));
		return stream(counts);
	}

	public InputStream getWorkitemSigns(String sessionInfo, String serverID, int processID, int workitemSequence) throws HWException {
		return read(sessionInfo, "HWSigns", null, "PROCESSID", String.valueOf(processID), "WORKITEMSEQUENCE", String.valueOf(workitemSequence));
	}

	public InputStream getWorkitems(String sessionInfo, byte[] filter) throws HWException {
		return read(sessionInfo, "HWWorkitems", filter);
	}

	public InputStream getWorkitemsEx(String sessionInfo, byte[] filter, HWQueryHandle queryHandle, int pageSize, int page, HWInteger outTotalPage, HWInteger outPageRecordCount) throws HWException {
		return page(sessionInfo, "HWWorkitems", filter, queryHandle, pageSize, page, outTotalPage, outPageRecordCount);
	}

	/**
	 * Copies the objects sent (process or application definitions, by ID and TYPE 'D' or 'A')
	 * into the project folder sent (PROJECTFOLDERID), as new definitions of the project made from
	 * them (PREPUBLISHABLEID).
	 */
	public void importObjectFromOperationalEnv(String sessionInfo, int projectID, byte[] importObjectsXrs) throws HWException {
		user(sessionInfo);
		XMLResultSetImpl sent = new XMLResultSetImpl();
		sent.parse(new ByteArrayInputStream(importObjectsXrs));
		sent.setFilter(15);
		for (int i = 0; i < sent.getRowCount(); i++) {
			String name = "A".equals(value(sent, i, "TYPE")) ? "HWAppDefinitions" : "HWProcessDefinitions";
			Map object = first(name, "ID", value(sent, i, "ID"));
			if (object == null) continue;
			object.putAll(map("ID", nextId(name, "ID"), "PROJECTID", String.valueOf(projectID), "ENVIRONMENTTYPE", "P", "PROJECTFOLDERID", value(sent, i, "PROJECTFOLDERID"),
				"PREPUBLISHABLEID", object.get("ID")));
			insert(name, object);
		}
	}

	/**
	 * Answers normally when the folder holds no folders, definitions, processes or global
	 * variables; otherwise throws 19000.
	 */
	public void isRemovable(String sessionInfo, byte[] filter) throws HWException {
		user(sessionInfo);
		List ids = values(select("HWFolders", filter), "ID");
		for (int k = 0; k < ids.size(); k++) {
			String id = (String)ids.get(k);
			if (select("HWFolders", null, "PARENTID", id).getRowCount() + select("HWProcessDefinitions", null, "FOLDERID", id).getRowCount()
				+ select("HWAppDefinitions", null, "FOLDERID", id).getRowCount() + select("HWProcesses", null, "FOLDERID", id).getRowCount()
				+ select("HWGRelData", null, "FOLDERID", id).getRowCount() > 0) {
				throw new HWException(19000, "HWSession", "folder " + id + " is not empty");
			}
		}
	}

	public String logIn(String serverIP, int port, String loginID, String password, boolean forceLogin, HWString outUserInfoXML) throws HWException {
		return logInWeb(serverIP, port, "", loginID, password, forceLogin, outUserInfoXML);
	}

	/**
	 * Checks LOGINID and PASSWORD against the users (3100 when wrong) and answers the new
	 * session string.
	 */
	public String logInWeb(String serverIP, int port, String browserIP, String loginID, String password, boolean forceLogin, HWString outUserInfoXML) throws HWException {
		Map user = first("HWUsers", "LOGINID", loginID);
		if (user == null || !passwordOk(user, password)) throw new HWException(3100);
		return open(user, serverIP, port, browserIP, forceLogin, outUserInfoXML);
	}

	public void logOut(String sessionInfo) throws HWException {
		user(sessionInfo);
		synchronized (HWSession.class) {
			sessions.remove(sessionId(sessionInfo));
			userIniPaths.remove(sessionId(sessionInfo));
		}
	}

	/**
	 * Logs in the user whose single sign-on record of the category has the SID as LOGINID
	 * (3100 when none has).
	 */
	public String loginBySSO(String serverIP, int port, String browserIP, String category, String sid, boolean forceLogin, HWString outUserInfoXML) throws HWException {
		Map sso = first("HWSSO", "CATEGORY", category, "LOGINID", sid);
		Map user = sso == null ? null : first("HWUsers", "ID", (String)sso.get("USERID"));
		if (user == null) throw new HWException(3100);
		return open(user, serverIP, port, browserIP, forceLogin, outUserInfoXML);
	}

	public void modifyActivityInfo(String sessionInfo, String processServerID, int processID, byte[] activityXrs) throws HWException {
		user(sessionInfo);
		write("HWActivities", activityXrs, null, new String[] {"PROCESSID", "SEQUENCE"}, "PROCESSID", String.valueOf(processID));
	}

	public void modifyAppDefinition(String sessionInfo, int appDefinitionID, byte[] appDefinitionXrs, String filePath, String metaFilePath) throws HWException {
		user(sessionInfo);
		write("HWAppDefinitions", appDefinitionXrs, null, new String[] {"ID"}, "ID", String.valueOf(appDefinitionID));
		keep("appdefinition/" + appDefinitionID, filePath);
		keep("appdefinitionmeta/" + appDefinitionID, metaFilePath);
	}

	public void modifyAuthorityGroup(String sessionInfo, byte[] authorityGroupXrs, byte[] groupParticipantsXrs, byte[] folderMembersXrs) throws HWException {
		user(sessionInfo);
		write("HWAuthorityGroups", authorityGroupXrs, "ID", new String[] {"ID"});
		write("HWGroupParticipants", groupParticipantsXrs, null, new String[] {"USERGROUPID", "PARTICIPANTID"}, "GROUPTYPE", "A");
		write("HWFolderMembers", folderMembersXrs, null, new String[] {"FOLDERID", "MEMBERID"});
	}

	/**
	 * Keeps the new flow of a running process (graph and definition file) for it; answers the
	 * process.
	 */
	public InputStream modifyProcess(String sessionInfo, String serverID, int processID, String graphFilePath, String totalFlowFilePath, String modifiedFlowFilePath, String idListXML, String fileIdXML, String dataFileNameXML) throws HWException {
		user(sessionInfo);
		keep("process/" + processID, totalFlowFilePath);
		keep("process/" + processID + "/graph", graphFilePath);
		update("HWProcesses", map("MODIFICATIONDATE", now()), "ID", String.valueOf(processID));
		return stream(select("HWProcesses", null, "ID", String.valueOf(processID)));
	}

	public void modifyProcessInfo(String sessionInfo, String processServerID, int processID, byte[] processXrs) throws HWException {
		user(sessionInfo);
		write("HWProcesses", processXrs, null, new String[] {"ID"}, "ID", String.valueOf(processID));
	}

	public void modifyProject(String sessionInfo, byte[] projectXrs, byte[] adminAuthXrs) throws HWException {
		user(sessionInfo);
		write("HWProjects", projectXrs, "ID", new String[] {"ID"});
		write("HWFolderManagers", adminAuthXrs, null, new String[] {"FOLDERID", "MANAGERID"});
	}

	public void modifyProjectRole(String sessionInfo, byte[] roleXrs, byte[] roleParticipantsXrs, byte[] roleFolderAuthoritiesXrs, byte[] roleFolderAdminXrs) throws HWException {
		user(sessionInfo);
		write("HWRoles", roleXrs, "ID", new String[] {"ID"});
		write("HWGroupParticipants", roleParticipantsXrs, null, new String[] {"USERGROUPID", "PARTICIPANTID"}, "GROUPTYPE", "R");
		write("HWFolderMembers", roleFolderAuthoritiesXrs, null, new String[] {"FOLDERID", "MEMBERID"});
		write("HWFolderManagers", roleFolderAdminXrs, null, new String[] {"FOLDERID", "MANAGERID"});
	}

	public void modifyWorkitemInfo(String sessionInfo, String processServerID, int processID, byte[] workitemXrs) throws HWException {
		user(sessionInfo);
		write("HWWorkitems", workitemXrs, null, new String[] {"PROCESSID", "SEQUENCE"}, "PROCESSID", String.valueOf(processID));
	}

	/**
	 * Moves (or copies, with a new ID) the rows sent into the target folder; the table is the
	 * one whose record name the payload carries. A folder's folder is its PARENTID.
	 */
	public void moveObjects(String sessionInfo, boolean move, byte[] objectXrs, String targetFolderServerID, int targetFolderID) throws HWException {
		user(sessionInfo);
		XMLResultSetImpl sent = new XMLResultSetImpl();
		sent.parse(new ByteArrayInputStream(objectXrs));
		sent.setFilter(15);
		String name = tableNamed(sent.getProperty("RECORD"), null);
		if (name == null) throw new HWException(19000, "HWSession", "cannot move " + sent.getProperty("RECORD"));
		String folder = column(table(name), "FOLDERID") != null ? "FOLDERID" : "PARENTID";
		for (int i = 0; i < sent.getRowCount(); i++) {
			String id = value(sent, i, "ID");
			if (move) {
				update(name, map(folder, String.valueOf(targetFolderID)), "ID", id);
			}
			else {
				copy(name, name, map("ID", nextId(name, "ID"), folder, String.valueOf(targetFolderID)), "ID", id);
			}
		}
	}

	public boolean pkiEnabled(String sessionInfo, String serverIP, int port) throws HWException {
		return "T".equals(setting("PKIENABLED"));
	}

	/**
	 * Records the items sent as published by the project; answers them as recorded.
	 */
	public InputStream publishObjects(String sessionInfo, int projectID, byte[] dependencyItemsXrs) throws HWException {
		user(sessionInfo);
		XMLResultSetImpl sent = new XMLResultSetImpl();
		sent.parse(new ByteArrayInputStream(dependencyItemsXrs));
		sent.setFilter(15);
		List items = new ArrayList();
		for (int i = 0; i < sent.getRowCount(); i++) {
			Map item = row(sent, i);
			item.putAll(map("PROJECTID", String.valueOf(projectID), "STATE", "P"));
			synchronized (HWSession.class) {
				put(table("HWPublications"), find(table("HWPublications"), new String[] {"ID", "TYPE"}, item), item);
			}
			if ("D".equals(item.get("TYPE"))) update("HWProcessDefinitions", map("PUBLICATIONSTATE", "P", "PUBLICATIONDATE", now()), "ID", (String)item.get("ID"));
			items.add(item);
		}
		return stream(reply("HWPublications", items, "ID", "TYPE"));
	}

	/**
	 * Deletes the processes that match the filter, with everything they hold.
	 */
	public void purgeFolder(String sessionInfo, byte[] filter) throws HWException {
		user(sessionInfo);
		List ids = values(select("HWProcesses", filter), "ID");
		for (int k = 0; k < ids.size(); k++) deleteProcess(sessionInfo, Integer.parseInt((String)ids.get(k)), true, false);
	}

	/**
	 * A finished workitem is open again, and so are its activity and process.
	 */
	public void recallWorkitem(String sessionInfo, String serverID, int processID, int activitySequence, int workitemSequence) throws HWException {
		user(sessionInfo);
		String pid = String.valueOf(processID);
		update("HWWorkitems", map("STATE", "I", "COMPLETIONDATE", "", "COMPLETEUSERID", "", "COMPLETEUSERNAME", "", "ACTIVITYSTATE", "R"),
			"PROCESSID", pid, "SEQUENCE", String.valueOf(workitemSequence));
		update("HWActivities", map("STATE", "R", "COMPLETIONDATE", ""), "PROCESSID", pid, "SEQUENCE", String.valueOf(activitySequence));
		processState(pid, "R");
	}

	/**
	 * The workitem is done and its activity rejected ('J'); what is sent with it is stored.
	 */
	public void rejectWorkitem(String sessionInfo, String serverID, int processID, int activitySequence, int workitemSequence, byte[] applicationsXrs, String[] applicationFiles, byte[] attachmentsXrs, String[] attachmentFiles, byte[] commentsXrs) throws HWException {
		String user = user(sessionInfo);
		String pid = String.valueOf(processID);
		keepAll("application/" + pid + "/", write("HWApplications", applicationsXrs, null, new String[] {"PROCESSID", "WORKITEMAPPSEQUENCE"}, "PROCESSID", pid), "WORKITEMAPPSEQUENCE", applicationFiles);
		keepSent(pid, commentsXrs, attachmentsXrs, attachmentFiles, null, null);
		update("HWWorkitems", map("STATE", "C", "ACTIVITYSTATE", "J", "COMPLETIONDATE", now(), "COMPLETEUSERID", user, "COMPLETEUSERNAME", userName(user)),
			"PROCESSID", pid, "SEQUENCE", String.valueOf(workitemSequence));
		settle(pid, String.valueOf(activitySequence));
		update("HWActivities", map("STATE", "J", "COMPLETIONDATE", now()), "PROCESSID", pid, "SEQUENCE", String.valueOf(activitySequence));
		update("HWWorkitems", map("ACTIVITYSTATE", "J"), "PROCESSID", pid, "ACTIVITYSEQUENCE", String.valueOf(activitySequence));
	}

	/**
	 * The definition becomes the final (latest) one at that version, and the one it was made
	 * from (PREPUBLISHABLEID) is no longer final.
	 */
	public void setLastestProcessDefinition(String sessionInfo, String serverID, int processDefinitionID, int version) throws HWException {
		user(sessionInfo);
		Map d = first("HWProcessDefinitions", "ID", String.valueOf(processDefinitionID));
		if (d == null) throw new HWException(19000, "HWSession", "no process definition " + processDefinitionID);
		if (given((String)d.get("PREPUBLISHABLEID"))) update("HWProcessDefinitions", map("ISFINAL", "F"), "ID", (String)d.get("PREPUBLISHABLEID"));
		update("HWProcessDefinitions", map("ISFINAL", "T", "VERSION", String.valueOf(version)), "ID", String.valueOf(processDefinitionID));
	}

	/**
	 * The rows sent (all but deleted ones) replace the participants of the activity.
	 */
	public void setParticipants(String sessionInfo, String serverID, int processID, int activitySequence, byte[] participantsXrs) throws HWException {
		user(sessionInfo);
		delete("HWParticipants", "PROCESSID", String.valueOf(processID), "ACTIVITYSEQUENCE", String.valueOf(activitySequence));
		write("HWParticipants", added(participantsXrs), "SEQUENCE", new String[] {"PROCESSID", "ACTIVITYSEQUENCE", "SEQUENCE"},
			"PROCESSID", String.valueOf(processID), "ACTIVITYSEQUENCE", String.valueOf(activitySequence));
	}

	/**
	 * The rows sent, every one but the deleted ones flagged 'A'.
	 */
	private static byte[] added(byte[] xrs) throws HWException {
		if (xrs == null) return null;
		XMLResultSetImpl sent = new XMLResultSetImpl();
		sent.parse(new ByteArrayInputStream(xrs));
		sent.setFilter(15);
		for (int i = 0; i < sent.getRowCount(); i++) {
			if (sent.getRowDirty(i) != 'D') sent.setRowDirty(i, 'A');
		}
		return sent.toByteArray();
	}

	public InputStream startProcessInstance(String sessionInfo, String serverID, int processID, boolean returnWorkitem) throws HWException {
		return startProcess(sessionInfo, "PROCESSID", String.valueOf(processID), null, returnWorkitem);
	}

	public InputStream startProcessInstance(String sessionInfo, String serverID, String customID, String keyName, boolean returnWorkitem) throws HWException {
		return startProcess(sessionInfo, keyName, customID, null, returnWorkitem);
	}

	public InputStream startProcessInstance(String sessionInfo, String serverID, String idText, String keyName, String name, boolean returnWorkitem) throws HWException {
		return startProcess(sessionInfo, keyName, idText, name, returnWorkitem);
	}

	/**
	 * There is no directory here: records the package and time of the request.
	 */
	public void synchronizeLDAP(String sessionInfo, String packageID, String dnPassword) throws HWException {
		user(sessionInfo);
		setSetting("LDAPPACKAGEID", packageID);
		setSetting("LDAPSYNCDATE", now());
	}

	public void updateAttachments(String sessionInfo, String serverID, int processID, int activitySequence, byte[] attachmentXrs, String[] localFilePaths) throws HWException {
		user(sessionInfo);
		keepAll("attachment/", write("HWAttachments", attachmentXrs, "ID", new String[] {"ID"}, "PROCESSID", String.valueOf(processID)), "ID", localFilePaths);
	}

	public void updateCalendars(String sessionInfo, byte[] unknown1, byte[] unknown2, byte[] dayInfoXrs) throws HWException {
		user(sessionInfo);
		write("HWCalDayInfos", dayInfoXrs, null, new String[] {"MEMBERID", "DATE"});
	}

	public void updateComment(String sessionInfo, byte[] commentsXrs) throws HWException {
		user(sessionInfo);
		write("HWComments", commentsXrs, "ID", new String[] {"ID"});
	}

	/**
	 * Stores templates, attribute definitions (or the attribute values of processes and process
	 * definitions, by the record name sent), enumeration values, members and the files of
	 * file-typed attributes (location M). An attribute definition added under a name another
	 * template already uses is refused: outReturnCode 4093 and the answer lists the clashes;
	 * otherwise 0 and the answer holds the templates written (or, with none sent, the
	 * enumeration values written). Enumeration values sent alone replace those stored for their
	 * items.
	 */
	public InputStream updateCustomAttributeTemplates(String sessionInfo, String serverID, byte[] templateXrs, byte[] definitionXrs, byte[] enumDataXrs, byte[] memberListXrs, String[] fileNames, HWInteger outReturnCode) throws HWException {
		user(sessionInfo);
		String name = "HWMDItems";
		String[] keys = {"MDTEMPLATEID", "SEQUENCE"};
		if (definitionXrs != null) {
			XMLResultSetImpl sent = new XMLResultSetImpl();
			sent.parse(new ByteArrayInputStream(definitionXrs));
			name = tableNamed(sent.getProperty("RECORD"), "HWMDItems", "HWMDItems", "HWMData", "HWMDataDefinitions");
			if (!name.equals("HWMDItems")) keys = new String[] {name.equals("HWMData") ? "PROCESSID" : "PROCESSDEFINITIONID", "NAME"};
		}
		XMLResultSetImpl clashes = new XMLResultSetImpl();
		clashes.createResultSet("HWMDDupNameLists", "HWMDDupNameList");
		clashes.addFields(new String[] {"ITEMNAME", "TMPLTNAME", "PROCESSDEFINITIONNAME"});
		if (definitionXrs != null && name.equals("HWMDItems")) {
			XMLResultSetImpl sent = new XMLResultSetImpl();
			sent.parse(new ByteArrayInputStream(definitionXrs));
			for (int i = 0; i < sent.getRowCount(); i++) {
				if (sent.getRowDirty(i) != 'A') continue;
				XMLResultSetImpl same = select("HWMDItems", null, "NAME", value(sent, i, "NAME"));
				for (int k = 0; k < same.getRowCount(); k++) {
					if (eq(value(same, k, "MDTEMPLATEID"), value(sent, i, "MDTEMPLATEID"))) continue;
					Map template = first("HWMDTemplates", "ID", value(same, k, "MDTEMPLATEID"));
					Map definition = first("HWProcessDefinitions", "ID", value(same, k, "PROCESSDEFINITIONID"));
					put(clashes, -1, map("ITEMNAME", value(same, k, "NAME"), "TMPLTNAME", template == null ? "" : template.get("NAME"),
						"PROCESSDEFINITIONNAME", definition == null ? "" : definition.get("NAME")));
				}
			}
		}
		if (clashes.getRowCount() > 0) {
			outReturnCode.setValue(4093);
			return stream(clashes);
		}
		List templates = write("HWMDTemplates", templateXrs, "ID", new String[] {"ID"});
		String id = templates.isEmpty() ? null : (String)((Map)templates.get(0)).get("ID");
		List items = write(name, definitionXrs, name.equals("HWMDItems") ? "SEQUENCE" : null, keys, "MDTEMPLATEID", id);
		if (templateXrs == null && definitionXrs == null && enumDataXrs != null) clearEnumData(enumDataXrs);
		List enums = write("HWEnumData", enumDataXrs, "SEQUENCE", new String[] {"MDTEMPLATEID", "MDITEMSEQUENCE", "SEQUENCE"}, "MDTEMPLATEID", id);
		write("HWFolderMembers", memberListXrs, null, new String[] {"FOLDERID", "MEMBERID"});
		keepTyped("metadata/M/", items, fileNames, "MDTEMPLATEID", "SEQUENCE");
		outReturnCode.setValue(0);
		return stream(templateXrs != null ? reply("HWMDTemplates", templates, "ID") : reply("HWEnumData", enums, "MDTEMPLATEID", "MDITEMSEQUENCE", "SEQUENCE"));
	}

	/**
	 * Deletes the stored enumeration values of the items (MDTEMPLATEID, MDITEMSEQUENCE) that the
	 * rows sent name.
	 */
	private static void clearEnumData(byte[] enumDataXrs) throws HWException {
		XMLResultSetImpl sent = new XMLResultSetImpl();
		sent.parse(new ByteArrayInputStream(enumDataXrs));
		sent.setFilter(15);
		for (int i = 0; i < sent.getRowCount(); i++) {
			delete("HWEnumData", "MDTEMPLATEID", value(sent, i, "MDTEMPLATEID"), "MDITEMSEQUENCE", value(sent, i, "MDITEMSEQUENCE"));
		}
	}

	/**
	 * Stores folders, their access members and their managers. A new folder's temporary ID (a
	 * number above the int range) becomes a new folder ID, in PARENTID and FOLDERID too; a member
	 * takes its folder's environment (P when it belongs to a project, else O).
	 */
	public InputStream updateFolders(String sessionInfo, byte[] foldersXrs, byte[] folderMembersXrs, byte[] folderManagersXrs) throws HWException {
		String user = user(sessionInfo);
		Map ids = new HashMap();
		List folders = write("HWFolders", newIds(foldersXrs, ids, "HWFolders", "ID", "PARENTID"), "ID", new String[] {"ID"}, "CREATORID", user);
		List members = write("HWFolderMembers", newIds(folderMembersXrs, ids, "HWFolders", "FOLDERID"), null, new String[] {"FOLDERID", "MEMBERID"});
		for (int k = 0; k < members.size(); k++) {
			Map member = (Map)members.get(k);
			Map folder = first("HWFolders", "ID", (String)member.get("FOLDERID"));
			update("HWFolderMembers", map("ENVIRONMENTTYPE", folder != null && given((String)folder.get("PROJECTID")) ? "P" : "O"),
				"FOLDERID", (String)member.get("FOLDERID"), "MEMBERID", (String)member.get("MEMBERID"));
		}
		write("HWFolderManagers", newIds(folderManagersXrs, ids, "HWFolders", "FOLDERID"), null, new String[] {"FOLDERID", "MANAGERID"});
		return stream(reply("HWFolders", folders, "ID"));
	}

	/**
	 * The rows sent, with each temporary ID (a number above the int range) in the columns replaced
	 * by the new ID of the table that ids holds for it (a new one the first time).
	 */
	private static synchronized byte[] newIds(byte[] xrs, Map ids, String table, String... columns) throws HWException {
		if (xrs == null) return null;
		XMLResultSetImpl sent = new XMLResultSetImpl();
		sent.parse(new ByteArrayInputStream(xrs));
		sent.setFilter(15);
		for (int i = 0; i < sent.getRowCount(); i++) {
			char flag = sent.getRowDirty(i);
			for (int k = 0; k < columns.length; k++) {
				String v = value(sent, i, columns[k]);
				if (!v.matches("\\d+") || Long.parseLong(v) <= Integer.MAX_VALUE) continue;
				if (!ids.containsKey(v)) ids.put(v, String.valueOf(Long.parseLong(nextId(table, "ID")) + ids.size()));
				sent.setFieldValueAt(i, column(sent, columns[k]), (String)ids.get(v));
			}
			sent.setRowDirty(i, flag);
		}
		return sent.toByteArray();
	}

	/**
	 * Stores the global variables sent and their files, and a history row for each value
	 * written; answers them as stored.
	 */
	public InputStream updateGlobalRelevantData(String sessionInfo, byte[] variablesXrs, String[] filePaths) throws HWException {
		String user = user(sessionInfo);
		List variables = write("HWGRelData", variablesXrs, "ID", new String[] {"ID"}, "MODIFIER", user, "MODIFIERNAME", userName(user), "MODIFYDATE", now());
		keepTyped("greldata/", variables, filePaths, "NAME");
		for (int k = 0; k < variables.size(); k++) {
			Map v = (Map)variables.get(k);
			insert("HWGRelAudits", map("SERVERID", v.get("SERVERID"), "NAME", v.get("NAME"),
				"SEQUENCE", nextId(select("HWGRelAudits", null, "NAME", (String)v.get("NAME")), "SEQUENCE"), "VALUE", v.get("VALUE"),
				"DISPLAYVALUE", v.get("DISPLAYVALUE"), "MODIFIER", user, "MODIFIERNAME", userName(user), "MODIFYDATE", now(), "PROCESSID", "0"));
		}
		return stream(reply("HWGRelData", variables, "ID"));
	}

	public void updateJobTitles(String sessionInfo, byte[] jobTitlesXrs) throws HWException {
		user(sessionInfo);
		write("HWJobTitles", jobTitlesXrs, "JOBTITLEID", new String[] {"JOBTITLEID"});
	}

	/**
	 * Org units, users, and the memberships of users in authority, licence and administrator
	 * groups. The licence groups sent (all but deleted ones) are the whole set of each user named
	 * by them or by the users sent: those held and not sent are removed, and one not held yet is
	 * refused with 1310, as no licence is free.
	 */
	public void updateOrg(String sessionInfo, byte[] orgUnitsXrs, byte[] usersXrs, byte[] authorityGroupsXrs, byte[] licenseGroupsXrs, byte[] adminAuthorityGroupsXrs) throws HWException {
		user(sessionInfo);
		if (licenseGroupsXrs != null) replaceLicenseGroups(usersXrs, licenseGroupsXrs);
		write("HWDepartments", orgUnitsXrs, "ID", new String[] {"ID"});
		write("HWUsers", usersXrs, "ID", new String[] {"ID"});
		String[] keys = {"USERGROUPID", "PARTICIPANTID"};
		write("HWGroupParticipants", authorityGroupsXrs, null, keys, "GROUPTYPE", "A");
		write("HWGroupParticipants", licenseGroupsXrs, null, keys, "GROUPTYPE", "L");
		write("HWGroupParticipants", adminAuthorityGroupsXrs, null, keys, "GROUPTYPE", "A");
	}

	private static synchronized void replaceLicenseGroups(byte[] usersXrs, byte[] licenseGroupsXrs) throws HWException {
		XMLResultSetImpl sent = new XMLResultSetImpl();
		sent.parse(new ByteArrayInputStream(licenseGroupsXrs));
		sent.setFilter(15);
		List members = new ArrayList();
		if (usersXrs != null) {
			XMLResultSetImpl users = new XMLResultSetImpl();
			users.parse(new ByteArrayInputStream(usersXrs));
			users.setFilter(15);
			members.addAll(values(users, "ID"));
		}
		List kept = new ArrayList();
		for (int i = 0; i < sent.getRowCount(); i++) {
			if (sent.getRowDirty(i) == 'D') continue;
			String member = value(sent, i, "PARTICIPANTID");
			String group = value(sent, i, "USERGROUPID");
			if (first("HWGroupParticipants", "GROUPTYPE", "L", "USERGROUPID", group, "PARTICIPANTID", member) == null) throw new HWException(1310);
			members.add(member);
			kept.add(group + "/" + member);
		}
		XMLResultSetImpl table = table("HWGroupParticipants");
		for (int i = table.getRowCount() - 1; i >= 0; i--) {
			if (!"L".equals(value(table, i, "GROUPTYPE")) || !members.contains(value(table, i, "PARTICIPANTID"))) continue;
			if (!kept.contains(value(table, i, "USERGROUPID") + "/" + value(table, i, "PARTICIPANTID"))) table.remove(i, true);
		}
	}

	public void updateProjectPublicationFolder(String sessionInfo, int projectID, byte[] foldersXrs) throws HWException {
		user(sessionInfo);
		write("HWPublicationFolders", foldersXrs, null, new String[] {"PROJECTID", "ID"}, "PROJECTID", String.valueOf(projectID));
	}

	public void updatePublicKey(String sessionInfo, String publicKey) throws HWException {
		update("HWUsers", map("PUBLICKEY", publicKey), "ID", user(sessionInfo));
	}

	public void updateRelevantData(String sessionInfo, byte[] relevantDataXrs, String[] variableFiles) throws HWException {
		user(sessionInfo);
		List variables = write("HWRelData", relevantDataXrs, null, new String[] {"PROCESSID", "NAME"});
		keepTyped("reldata/", variables, variableFiles, "PROCESSID", "NAME");
	}

	/**
	 * Replaces the user's account on the service; a null password (a delete mark) removes it.
	 */
	public void updateSSO(String sessionInfo, String category, String serviceID, String loginID, String unknown4, String password) throws HWException {
		String user = user(sessionInfo);
		delete("HWSSO", "USERID", user, "CATEGORY", category, "SVCSVRID", serviceID);
		if (password != null) insert("HWSSO", map("USERID", user, "CATEGORY", category, "SVCSVRID", serviceID, "LOGINID", loginID, "PASSWORD", password));
	}

	public void updateScriptUser(String sessionInfo, String loginID, String password) throws HWException {
		user(sessionInfo);
		setSetting("SCRIPTUSER", loginID);
		setSetting("SCRIPTPASSWORD", encrypt(password));
	}

	/**
	 * User groups, their members, their memberships in authority groups and their managers.
	 */
	public void updateUserGroup(String sessionInfo, String serverID, byte[] userGroupXrs, byte[] participantsXrs, byte[] authorityGroupParticipantsXrs, byte[] managersXrs) throws HWException {
		user(sessionInfo);
		write("HWUserGroups", userGroupXrs, "ID", new String[] {"ID"});
		write("HWGroupParticipants", participantsXrs, null, new String[] {"USERGROUPID", "PARTICIPANTID"}, "GROUPTYPE", "G");
		write("HWGroupParticipants", authorityGroupParticipantsXrs, null, new String[] {"USERGROUPID", "PARTICIPANTID"}, "GROUPTYPE", "A");
		write("HWOrgManagers", managersXrs, null, new String[] {"MEMBERID", "MANAGERID"});
	}

	public void updateUserGroupHierarchy(String sessionInfo, String serverID, byte[] hierarchyXrs, byte[] authorityGroupParticipantsXrs, byte[] managersXrs) throws HWException {
		user(sessionInfo);
		write("HWUserGroupHierarchies", hierarchyXrs, "ID", new String[] {"ID"});
		write("HWGroupParticipants", authorityGroupParticipantsXrs, null, new String[] {"USERGROUPID", "PARTICIPANTID"}, "GROUPTYPE", "A");
		write("HWOrgManagers", managersXrs, null, new String[] {"MEMBERID", "MANAGERID"});
	}

	public void updateUserInfo(String sessionInfo, byte[] userXrs) throws HWException {
		user(sessionInfo);
		write("HWUsers", userXrs, "ID", new String[] {"ID"});
	}

	public void updateWorkitemStartDate(String sessionInfo, String serverID, int processID, int activitySequence, int workitemSequence) throws HWException {
		user(sessionInfo);
		update("HWWorkitems", map("STARTDATE", now()), "PROCESSID", String.valueOf(processID), "SEQUENCE", String.valueOf(workitemSequence));
	}

	/**
	 * Keeps the user INI file at the path getSystemFilePath handed to this session.
	 */
	public void uploadUserINIFile(String sessionInfo) throws HWException {
		String user = user(sessionInfo);
		String path;
		synchronized (HWSession.class) {
			path = (String)userIniPaths.get(sessionId(sessionInfo));
		}
		if (path == null) throw new HWException(19000, "HWSession", "no user INI file handed out");
		keep("userini/" + user, path);
	}
}
