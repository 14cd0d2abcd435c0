// Stand-in for the server client library's com.hs.bf.web.xmlrs.XMLResultSet, written from its callers.
package com.hs.bf.web.xmlrs;

import java.io.InputStream;

import com.hs.bf.web.beans.HWException;

/**
 * Table of records exchanged with the server. Row indexes are indexes into the view that the
 * filter (1 N, 2 A, 4 M, 8 D; default 7) selects from the master record list.
 */
public interface XMLResultSet {
	void parse(InputStream inputStream) throws HWException;

	void createResultSet(String recordSetName, String recordName);

	String getProperty(String name);

	void addField(String fieldName);

	void addFields(String[] fieldNames);

	int getFieldCount();

	String[] getFieldNames();

	char getFieldDataType(String fieldName);

	int getRowCount();

	int getFilter();

	void setFilter(int filter);

	int getMasterRecordIndex(int rowIndex);

	String getFieldValueAt(int rowIndex, String fieldName);

	void setFieldValueAt(int rowIndex, String fieldName, String value);

	char getFieldDirty(int rowIndex, String fieldName);

	void setFieldDirty(int rowIndex, String fieldName, char dirty);

	void setFieldDirty(int rowIndex, int fieldIndex, char dirty);

	char getRowDirty(int rowIndex);

	void setRowDirty(int rowIndex, char dirty);

	Object getExtraInfoAt(int rowIndex, String key);

	void setExtraInfoAt(int rowIndex, String key, String value);

	int add();

	void remove(int rowIndex);

	void remove(int rowIndex, boolean force);

	void removeDeleteMarkedItem();

	String getLookupFieldName();

	void setLookupField(String fieldName);

	int lookupField(String fieldName, String value);

	String getLookupFieldValueAt(String keyField, String keyValue, String fieldName);

	void merge(XMLResultSet source);

	void merge(XMLResultSet source, int filter);

	byte[] toByteArray();

	String toString();
}
