package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWSessionInfo;
import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Class of row in result set
 */
public class HWItem extends HWObject  {
	private static DateFormat SERVER_DATE_FORMAT = null;
	private static DateFormat SERVER_DATE_FORMAT_WITH_TIMEZONE = null;
	static {
		try	{
			// Both formats use GMT, so stored date strings are GMT wall-clock times with no zone
			// suffix, in the form yyyy/MM/dd HH:mm:ss.
			SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			SERVER_DATE_FORMAT_WITH_TIMEZONE = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss z");
			TimeZone tz = TimeZone.getTimeZone("GMT+00:00");
			SERVER_DATE_FORMAT.setTimeZone(tz);
			SERVER_DATE_FORMAT_WITH_TIMEZONE.setTimeZone(tz);
		}
		catch(Exception ex) {
		}
	}

	//***** DATA MEMBERS ******//
	/** XML ResultSet */
	protected XMLResultSet resultSet = null;

	/** Row index of result set */
	protected int rowIndex = 0;

	/** Save parent's collection */
	protected HWObject collection = null;

	//***** PUBLIC METHODS ******//
	/**
	 * Constructor
	 */
	public HWItem()   {
	}

	/**
	 * Constructor
	 */
	public HWItem(XMLResultSet xrsSource, int rowIndex) {
		this.resultSet = xrsSource;
		this.rowIndex = rowIndex;
	}

	/**
	 * Constructor
	 */
	public HWItem(InputStream inputStream) throws HWException {
		parse(inputStream);
	}

	/**
	 * Constructor
	 */
	public HWItem(InputStream inputStream, String sessionInfo) throws HWException {
		parse(inputStream, sessionInfo);
	}

	/**
	 * Constructor
	 */
	public HWItem(InputStream inputStream, HWSessionInfo sessionInfo) throws HWException {
		parse(inputStream, sessionInfo);
	}

	/**
	 * Read an item and store the value of each field in storage
	 */
	public void parse(InputStream inputStream) throws HWException {
		// Reuses the session info this object already holds.
		parse(inputStream, super.getSessionInfo());
	}

	/**
	 * Read an item and store the value of each field in storage
	 */
	public void parse(InputStream inputStream, String strSessionInfo) throws HWException {
		// Store the string form first so that the typed overload receives the session object the
		// base class now holds.
		super.setSessionInfo(strSessionInfo);
		parse(inputStream, super.getSessionInfo());
	}

	/**
	 * Read an item and store the value of each field in storage
	 */
	public void parse(InputStream inputStream, HWSessionInfo sessionInfo) throws HWException {
		// A null stream leaves the result set and session info unchanged.
		if (inputStream != null) {
			this.resultSet = new XMLResultSetImpl();
			try {
				// The result set is replaced before parsing, so if parsing fails this item keeps
				// the new, unparsed set.
				this.resultSet.parse(inputStream);
			}
			catch (com.hs.bf.web.beans.HWException ex) {
				throw new HWException(ex);
			}
			// Session info is only set after a successful parse.
			super.setSessionInfo(sessionInfo);
		}
	}

	/**
	 * Set result set by XMLResultSet object.
	 *
	 * @param xrsSource XMLResultSet object for one item.
	 */
	public void setResultSet(XMLResultSet xrsSource) {
		this.resultSet = xrsSource;
	}

	/**
	 * Get XMLResultSet.
	 *
	 * @return XMLResultSet object for one item.
	 */
	public XMLResultSet getResultSet() {
		return this.resultSet;
	}

	/**
	 * Set one item's row index in result set list.
	 *
	 * @param rowIndex The index of one item in result set list.
	 */
	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

	/**
	 * Return one item's row index in result set list.
	 *
	 * @return The index of one item in result set list.
	 */
	public int getRowIndex() {
		return this.rowIndex;
	}

	/**
	 * Get all field names of current item.
	 *
	 * @return An array of all field name for one item.
	 */
	public String[] getFieldNames() {
		return resultSet.getFieldNames();
	}

	/**
	 * Set item value by another item object
	 */
	public void setFieldValues(HWItem source) {
		setFieldValues(source, true);
	}

	/**
	 * Set item value by another item object
	 */
	public void setFieldValues(HWItem source, boolean ignoreDirtyFlag) {
		// Iterates over this item's own field names, so fields that exist only in the source are
		// not copied.
		String[] fieldNames = getFieldNames();
		for (int i = 0; i < fieldNames.length; i++) {
			setFieldValue(fieldNames[i], source.getFieldValue(fieldNames[i]));
			// The single-argument overload passes true, so dirty flags are copied only when false
			// is passed.
			if (!ignoreDirtyFlag) {
				setFieldDirty(fieldNames[i], source.getFieldDirty(fieldNames[i]));
			}
		}
	}

	/**
	 * Set a field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 * @param fieldValue The value of the field to be set
	 */
	public void setFieldValue(String fieldName, String fieldValue) {
		resultSet.setFieldValueAt(rowIndex, fieldName, fieldValue);
	}

	/**
	 * Set a character field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 * @param fieldValue The value of the field to be set
	 */
	public void setFieldValue(String fieldName, char fieldValue) {
		setFieldValue(fieldName, new Character(fieldValue).toString());
	}

	/**
	 * Set an integer field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 * @param fieldValue The value of the field to be set
	 */
	public void setFieldValue(String fieldName, int fieldValue) {
		setFieldValue(fieldName, Integer.toString(fieldValue));
	}

	/**
	 * Set a long field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 * @param fieldValue The value of the field to be set
	 */
	public void setFieldValue(String fieldName, long fieldValue) {
		setFieldValue(fieldName, Long.toString(fieldValue));
	}

	/**
	 * Set a double field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 * @param fieldValue The value of the field to be set
	 */
	public void setFieldValue(String fieldName, double fieldValue) {
		setFieldValue(fieldName, Double.toString(fieldValue));
	}

	/**
	 * Set a date field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 * @param fieldValue The value of the field to be set
	 */
	public void setFieldValue(String fieldName, Date fieldValue) {
		try	{
			// A formatting failure, including a null date, is swallowed and the field keeps its
			// old value.
			String value;
			synchronized (SERVER_DATE_FORMAT) {
				value = SERVER_DATE_FORMAT.format(fieldValue);
			}
			setFieldValue(fieldName, value);
		}
		catch(Exception ignore) {
		}
	}

	/**
	 * Set a date field's vale by field name.
	 *
	 * @param fieldName The name of field.
	 * @param fieldValue The value of field to be set.
	 * @param timeZoneId The time zone id value.
	 */
	public void setFieldValue(String fieldName, String fieldValue, String timeZoneId) {
		try	{
			// Parses the value as wall-clock time in timeZoneId and stores it converted to GMT.
			// For example, 09:00:00 with timeZoneId "GMT+09:00" is stored as 00:00:00 of the same
			// day. Any parse failure leaves the field unchanged.
			String value;
			synchronized (SERVER_DATE_FORMAT) {
				Date date = SERVER_DATE_FORMAT_WITH_TIMEZONE.parse(new StringBuffer(fieldValue).append(' ').append(timeZoneId).toString());
				value = SERVER_DATE_FORMAT.format(date);
			}
			setFieldValue(fieldName, value);
		}
		catch(Exception ignore) {
		}
	}

	/**
	 * Set a boolean field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 * @param value The value of the field to be set
	 */
	public void setFieldValue(String fieldName, boolean value) {
		if (value) {
			// Booleans are stored as "T" or "F". getBoolFieldValue also accepts "TRUE", ignoring
			// case.
			setFieldValue(fieldName, "T");
		}
		else {
			setFieldValue(fieldName, "F");
		}
	}

	/**
	 * Get a field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 */
	public String getFieldValue(String fieldName) {
		return resultSet.getFieldValueAt(rowIndex, fieldName);
	}

	/**
	 * Get a character field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 */
	public char getCharFieldValue(String fieldName) {
		// A missing or empty value reads as '\0'.
		char fieldValue = '\0';
		try {
			fieldValue = getFieldValue(fieldName).charAt(0);
		}
		catch(Exception ignore) {
		}
		return fieldValue;
	}

	/**
	 * Get an integer field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 */
	public int getIntFieldValue(String fieldName) {
		// A missing or non-integer value reads as 0. "12.5" and values beyond the int range also
		// give 0.
		int fieldValue = 0;
		try {
			fieldValue = Integer.parseInt(getFieldValue(fieldName));
		}
		catch(Exception ignore) {
		}
		return fieldValue;
	}

	/**
	 * Get a long field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 */
	public long getLongFieldValue(String fieldName) {
		// A missing or unparseable value reads as 0.
		long fieldValue = 0;
		try {
			fieldValue = Long.parseLong(getFieldValue(fieldName));
		}
		catch(Exception ignore) {
		}
		return fieldValue;
	}

	/**
	 * Get a double field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 */
	public double getDoubleFieldValue(String fieldName) {
		// A missing or unparseable value reads as 0.0.
		double fieldValue = 0;
		try {
			fieldValue = Double.parseDouble(getFieldValue(fieldName));
		}
		catch(Exception ignore) {
		}
		return fieldValue;
	}

	/**
	 * Get a date field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 */
	public Date getDateFieldValue(String fieldName) {
		// A missing value, or one not in the yyyy/MM/dd HH:mm:ss form, reads as null.
		Date dt = null;
		try	{
			String value = getFieldValue(fieldName);
			synchronized (SERVER_DATE_FORMAT) {
				dt = SERVER_DATE_FORMAT.parse(value);
			}
		}
		catch(Exception ignore) {
		}
		return dt;
	}

	/**
	 * Get a boolean field's value by field name.
	 *
	 * @param fieldName The name of the field.
	 */
	public boolean getBoolFieldValue(String fieldName) {
		boolean ret = false;
		// No exception is caught here, so the field must hold a non-null value. Anything other
		// than "T" or "TRUE" (any case) reads as false.
		String strValue = getFieldValue(fieldName);
		if (strValue.equalsIgnoreCase("T") || strValue.equalsIgnoreCase("TRUE")) {
			ret = true;
		}
		return ret;
	}

	/**
	 * Set extra information value by field name.
	 *
	 * @param extraFieldName The name of the extra information.
	 * @param extraFieldValue The value of the extra information to be set.
	 */
	public void setExtraFieldValue(String extraFieldName, String extraFieldValue) {
		resultSet.setExtraInfoAt(rowIndex, extraFieldName, extraFieldValue);
	}

	/**
	 * Get extra information value by field name.
	 *
	 * @param extraFieldName The name of the extra information.
	 */
	public String getExtraFieldValue(String extraFieldName) {
		// The stored extra information must be a String for this cast to succeed.
		return (String)resultSet.getExtraInfoAt(rowIndex, extraFieldName);
	}

	/**
	 * Set the dirty flag of an filed.
	 *
	 * @param fieldName The name of the filed.
	 * @param dirty The dirty flag of the field.
	 */
	public void setFieldDirty(String fieldName, char dirty) {
		resultSet.setFieldDirty(rowIndex, fieldName, dirty);
	}

	/**
	 * Get the dirty flag of an filed.
	 *
	 * @param fieldName The name of the field.
	 */
	public char getFieldDirty(String fieldName) {
		return resultSet.getFieldDirty(rowIndex, fieldName);
	}

	/**
	 * Set the dirty flag of all fields in a item.
	 *
	 * @param dirty The value of the field's dirty flag.
	 */
	public void setAllFieldsDirty(char dirty) {
		int fieldCount = resultSet.getFieldCount();
		for (int i = 0; i != fieldCount; i++) {
			// Uses the index-based overload, so every field from 0 to fieldCount - 1 is set.
			resultSet.setFieldDirty(rowIndex, i, dirty);
		}
	}

	/**
	 * Set the dirty flag of an item
	 *
	 * @param dirty The value of the dirty flag.
	 */
	public void setRowDirty(char dirty) {
		resultSet.setRowDirty(rowIndex, dirty);
	}

	/**
	 * Get the dirty flag of an item
	 */
	public char getRowDirty() {
		return resultSet.getRowDirty(rowIndex);
	}

	/**
	 * Get a field's data type.
	 *
	 * @param fieldName The name of the filed.
	 */
	public char getFieldDataType(String fieldName) {
		return resultSet.getFieldDataType(fieldName);
	}

	/**
	 * Get byte array of one item.
	 *
	 * @return Byte array of one item.
	 */
	public byte[] toByteArray() {
		XMLResultSet singleResultSet = getSingleResultSet();
		if (singleResultSet != null) {
			return singleResultSet.toByteArray();
		}
		return null;
	}

	/**
	 * Get string data of one item.
	 *
	 * @return String data of one item.
	 */
	public String toString() {
		XMLResultSet singleResultSet = getSingleResultSet();
		if (singleResultSet != null) {
			return singleResultSet.toString();
		}
		return "";
	}

	/**
	 * Get XMLResultSet object of one item.
	 *
	 * @return XMLResultSet object of one item
	 */
	public XMLResultSet getSingleResultSet() {
		// A null or empty result set gives null, so toByteArray returns null and toString returns
		// "".
		if (resultSet != null) {
			int rowCount = resultSet.getRowCount();
			// With exactly one row, the shared result set itself is returned regardless of
			// rowIndex.
			if (rowCount == 1) return resultSet;

			// With several rows, builds a one-row copy of row rowIndex that keeps the parent's
			// name, record name, filter, field values and dirty flags.
			if (rowCount > 1) {
				String[] fieldNames = resultSet.getFieldNames();
				String recordName = resultSet.getProperty("RECORD");
				String name = resultSet.getProperty("NAME");
				XMLResultSetImpl singleResultSet = new XMLResultSetImpl();
				singleResultSet.createResultSet(name, recordName);
				singleResultSet.addFields(fieldNames);
				// The filter is copied so that the copy serializes the same way the parent would.
				singleResultSet.setFilter(resultSet.getFilter());

				int add = singleResultSet.add();
				for (int i = 0; i < fieldNames.length; i++) {
					char dirty = resultSet.getFieldDirty(rowIndex, fieldNames[i]);
					String value = resultSet.getFieldValueAt(rowIndex, fieldNames[i]);
					singleResultSet.setFieldValueAt(add, fieldNames[i], value);
					singleResultSet.setFieldDirty(add, fieldNames[i], dirty);
				}
				singleResultSet.setRowDirty(add, resultSet.getRowDirty(rowIndex));
				return singleResultSet;
			}
		}
		return null;
	}


	/**
	 * Check value is valid and not null and not empty string.
	 *
	 * @param value Checked value
	 */
	protected boolean isValidValue(String value) {
		// Both null and "" count as invalid. A whitespace-only string counts as valid.
		if (value != null && !value.equals("")) {
			return true;
		}
		return false;
	}

	/**
	 * Get HWObject's collection object
	 */
	public HWObject getCollection() {
		return collection;
	}

	/**
	 * Set HWObject's collection object
	 */
	/* default */ void setCollection(HWObject collection) {
		// Package-private, so only classes in this package can link an item to its collection.
		this.collection = collection;
	}
}
