/*
 * Keeps a list of HWItem objects in step with one shared XMLResultSet. Each item is bound to that
 * result set and a row index. The result set decides which rows are visible through its filter and
 * maps each visible position to a master record index into records. Items are created by parse
 * (from a stream or a ready result set) and by addNew. refreshFromResult copies rows returned in a
 * stream back into items flagged 'A' or 'M'. Removal, filtering and row resets keep item row
 * indexes and the result set aligned, so callers should change the list through these methods
 * rather than through records directly.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWSessionInfo;
import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;
import com.hs.bf.wf.jo.persistent.HWPersistent;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

/**
 * Implements Comparator so that sort can hand the list itself to Arrays.sort; compare reads the
 * sortFieldName and ascending values that sort stores first.
 */
public class HWList extends HWObject implements Comparator {
  /**
   * Items are indexed by master record index, because getListItem turns a visible position into
   * that index before reading this list, so its order has to follow the result set's rows.
   */
  protected ArrayList records = null;
  protected XMLResultSet resultSet = null;
  protected Class itemClass = HWItem.class;
  protected String lookupField = "";
  /**
   * Filter value pushed into the result set by parse and setFilter; setAllRowInitialize always
   * sets it back to 7 when it finishes.
   */
  protected int filter = 7;
  protected String sortFieldName = "";
  protected boolean ascending = false;

  public HWList() {
    records = new ArrayList();
    resultSet = new XMLResultSetImpl();
  }

  public HWList(Class itemClass, String lookupField) {
    this();
    this.itemClass = itemClass;
    if (isValidValue(lookupField))
      this.lookupField = lookupField;
  }

  public int getFilter() {
    return this.filter;
  }

  public void setFilter(int value) {
    filter = value;
    resultSet.setFilter(filter);

    // Renumbers every visible item with its position under the new filter.
    for (int i = 0; i < getCount(); i++) {
      HWItem item = getListItem(i);
      if (null != item) item.setRowIndex(i);
    }
  }

  public void removeDeleteMarkedItem() {
    // The cast requires the result set to be an XMLResultSetImpl, including one installed through
    // setResultSet or parse(XMLResultSet, ...); any other implementation raises ClassCastException
    // here.
    int[] deleteIndex = ((XMLResultSetImpl) resultSet).getDeleteMarkedIndex();
    if (null == deleteIndex)
      return;

    // delete record at records
    for (int i = deleteIndex.length - 1; 0 <= i; i--) {
      // Walks the array from its end so each removal leaves the smaller indexes in place: for {1,
      // 3}, removing 3 and then 1 hits both marked records, while going upward would remove 1 and
      // then the record that used to sit at 4.
      records.remove(deleteIndex[i]);
    }

    // reset row index at records
    for (int i = 0; i < records.size(); i++) {
      ((HWItem) records.get(i)).setRowIndex(i);
    }

    // The result set drops its marked rows only after records already matches it, so both hold the
    // same rows again.
    resultSet.removeDeleteMarkedItem();
  }

  /**
   * Parses newXRS into a separate result set and copies its rows into the items flagged 'A' or
   * 'M'. It returns, for each new row, the master record index of the item that received it. It
   * returns null when the stream is null or holds no rows. Parse failures are rethrown as this
   * package's HWException.
   */
  protected int[] refreshFromResult(InputStream newXRS) throws HWException {
    if (null == newXRS) return null;
    int[] refreshedIndex = null;
    XMLResultSet newResult = new XMLResultSetImpl();
    try {
      newResult.parse(newXRS);
    }
    catch (com.hs.bf.web.beans.HWException ex) {
      throw new HWException(ex);
    }

    // With no rows to copy, the method still drops delete-marked items and clears every dirty flag
    // before returning null.
    if (0 == newResult.getRowCount()) {
      removeDeleteMarkedItem();
      setAllRowInitialize();
      return null;
    }

    // Deleted rows are removed first so they cannot be paired with incoming rows.
    removeDeleteMarkedItem();
    int newResultIndex = 0;
    HWItem masterItem = null;
    String[] names = newResult.getFieldNames();
    refreshedIndex = new int[newResult.getRowCount()];

    for (int filteredIndex = 0; filteredIndex < getResultSet().getRowCount(); filteredIndex++) {
      masterItem = getListItem(filteredIndex);

      // Pairs items and new rows by order: the k-th flagged item receives row k of newXRS. The
      // method therefore expects one row per flagged item, in the same order. A field the item
      // cannot set is skipped.
      if ('A' == masterItem.getRowDirty() ||
          'M' == masterItem.getRowDirty()) {

        for (int k = 0; k < names.length; k++) {
          try {
            masterItem.setFieldValue(names[k], newResult.getFieldValueAt(newResultIndex, names[k]));
          }
          catch (Exception e) {}
        }

        // For example, if the flagged items sit at master indexes 2 and 5, the result is {2, 5}.
        refreshedIndex[newResultIndex] = getResultSet().getMasterRecordIndex(filteredIndex);
        newResultIndex++;
      }
    }
    setAllRowInitialize();
    return refreshedIndex;
  }

  /**
   * Switches the filter to 15 so that the loop reaches the rows visible under that value. Each
   * flag that is not already 'N' is reset to 'N', together with all of its field flags. The filter
   * is then set to 7 whatever it was before. Each setFilter call also renumbers the visible items.
   */
  public void setAllRowInitialize() {
    setFilter(15);

    for (int i = 0; i < getCount(); i++) {
      if ('N' != getListItem(i).getRowDirty()) {
        getListItem(i).setRowDirty('N');
        getListItem(i).setAllFieldsDirty('N');
      }
    }
    setFilter(7);
  }

  protected boolean isValidIndex(int index) {
    if (index > -1 && index < getCount())
      return true;
    return false;
  }

  protected boolean isValidValue(String value) {
    if (value != null && (!value.equals("")))
      return true;
    return false;
  }

  public XMLResultSet getResultSet() {
    return this.resultSet;
  }

  public void setResultSet(XMLResultSet xrsSource) {
    this.resultSet = xrsSource;
  }

  public String getLookupField() {
    return this.lookupField;
  }

  public void setLookupField(String value) {
    if (isValidValue(value)) {
      this.lookupField = value;
      // Null or empty values are ignored. The result set is only told when the name differs from
      // the lookup field it already holds.
      if (!lookupField.equals(resultSet.getLookupFieldName()))
        resultSet.setLookupField(lookupField);
    }
  }

  public Class getItemClass() {
    return this.itemClass;
  }

  public void setItemClass(Class itemClass) {
    this.itemClass = itemClass;
  }

  /**
   * Returns the smaller of the result set's row count and the number of items, so 3 visible rows
   * over 5 items give 3, and 5 rows over 3 items give 3.
   */
  public int getCount() {
    if (getResultSet().getRowCount() < records.size()) return getResultSet().getRowCount();
    return records.size();
  }

  public boolean removeItem(int index) {
    return removeItem(index, false);
  }

  /**
   * index is a visible position. Returns false when no item is found there. Otherwise the result
   * set row at that position is always removed, while the item leaves records only when its flag
   * is 'A' or force is true.
   */
  public boolean removeItem(int index, boolean force) {
    HWItem item = getListItem(index);
    if (null != item) {
      // remove data from HWItem, ResultSet
      int rowIndex = item.getRowIndex();
      int recordIndex = records.indexOf(item);
      if (item.getRowDirty() == 'A' || force)
        records.remove(recordIndex);
      // Closes the gap left in row indexes: removing row 2 turns items at rows 3 and 4 into rows 2
      // and 3.
      for (int i = 0; i < records.size(); i++) {
        HWItem masterItem = (HWItem) records.get(i);
        int itemRowIndex = masterItem.getRowIndex();
        if (itemRowIndex > rowIndex)
          masterItem.setRowIndex(itemRowIndex - 1);
      }

      resultSet.remove(index);

      return true;
    }
    return false;
  }

  /**
   * Resolves keyValue to a result record index through lookupField, then removes the visible item
   * whose row index equals it. Returns false when lookupField is empty, the key is not found or no
   * visible item carries that row index.
   */
  public boolean removeItem(String keyValue) {
    if (isValidValue(lookupField)) {
      int rowIndex = resultSet.lookupField(lookupField, keyValue);
      if (rowIndex != -1) {
        int count = getCount();
        for (int i = 0; i < count; i++)
          if (((HWItem) getListItem(i)).getRowIndex() == rowIndex)
            return removeItem(i);
      }
    }
    return false;
  }

  /**
   * Returns null for a position outside 0..getCount()-1, or when the mapped master record index
   * lies beyond records.
   */
  public HWItem getListItem(int index) {
    if (isValidIndex(index)) {
      int idx = getResultSet().getMasterRecordIndex(index);
      if (idx < records.size())
        return (HWItem) records.get(idx);
    }
    return null;
  }

  /**
   * Searches only the visible items, comparing each row index with the lookup result. Returns null
   * when lookupField is empty or nothing matches.
   */
  public HWItem getListItem(String keyValue) {
    if (isValidValue(lookupField)) {
      int rowIndex = resultSet.lookupField(lookupField, keyValue);      //not actual index, result record index
      if (rowIndex != -1) {
        for (int i = 0; i < getCount(); i++) {
          HWItem item = this.getListItem(i);
          if (item.getRowIndex() == rowIndex)
            return item;
        }
      }
    }
    return null;
  }

  public void parse(InputStream inputStream) throws HWException {
    parse(inputStream, super.getSessionInfo());
  }

  /**
   * An empty session string is ignored by setSessionInfo, so parsing then uses whatever session
   * info the list already held.
   */
  public void parse(InputStream inputStream, String strSessionInfo) throws HWException {
    super.setSessionInfo(strSessionInfo);
    parse(inputStream, super.getSessionInfo());
  }

  /**
   * Does nothing when itemClass or the stream is null, which leaves the existing items untouched.
   * The lookup field is set before parsing, and the filter is applied after it. One item is then
   * built per row through Class.newInstance, so itemClass needs an accessible no-argument
   * constructor.
   */
  public void parse(InputStream inputStream, HWSessionInfo sessionInfo) throws HWException {

    super.setSessionInfo(sessionInfo); // info only
    if (itemClass != null && inputStream != null) {
      // Old items are dropped before parsing, so a stream that fails to parse leaves the list
      // empty.
      records.clear();
      if (isValidValue(lookupField))
        resultSet.setLookupField(lookupField);
      try {
        resultSet.parse(inputStream);
      }
      catch (com.hs.bf.web.beans.HWException ex) {
        throw new HWException(ex);
      }
      resultSet.setFilter(filter);
      for (int i = 0; i < resultSet.getRowCount(); i++) {
        try {
          HWItem item = (HWItem) itemClass.newInstance();
          item.setCollection(this);
          item.setResultSet(resultSet);
          item.setRowIndex(i); // not master index record index
          item.setSessionInfo(sessionInfo);
          records.add(item);
        }
        catch (Exception e) {
          // The first item that cannot be created stops the loop, leaving fewer items than rows;
          // getCount then reports only the items built.
          e.printStackTrace();
          break;
        }
      }
    }
  }

  /**
   * Adopts xmlResultSet itself as the shared result set, without applying lookupField or filter,
   * and builds one item per row.
   */
  public void parse(XMLResultSet xmlResultSet, HWSessionInfo sessionInfo) {
    super.setSessionInfo(sessionInfo); // info only
    if (itemClass != null && xmlResultSet != null) {
      records.clear();
      resultSet = xmlResultSet;
      for (int i = 0; i < resultSet.getRowCount(); i++) {
        try {
          HWItem item = (HWItem) itemClass.newInstance();
          item.setResultSet(resultSet);
          item.setRowIndex(i); // not master index record index
          item.setSessionInfo(sessionInfo);
          records.add(item);
        }
        catch (Exception e) {
          e.printStackTrace();
          break;
        }
      }
    }
  }

  /**
   * Adds a row to the result set and binds a new item to the row index that add() returns. Returns
   * null when itemClass is null or any step throws.
   */
  public HWItem addNew() {
    if (itemClass != null) {
      try {
        int i = resultSet.add();
        HWItem item = (HWItem) itemClass.newInstance();
        item.setCollection(this);
        item.setResultSet(resultSet);
        item.setRowIndex(i);
        item.setSessionInfo(super.getSessionInfo());

        // add() 시 lookupField를 resultSet에 인식시켜 줌.
        if (null != lookupField && null == resultSet.getLookupFieldName()) {
          resultSet.setLookupField(lookupField);
          resultSet.setLookupField(lookupField);
        }

        records.add(item);
        return item;
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Appends to records only; the result set gets no matching row. A null item is ignored.
   */
  public void addItem(HWItem item) {
    if (item != null)
      records.add(item);
  }

  protected boolean isExistRecord() {
    if (resultSet.getRowCount() > 0)
      return true;
    return false;
  }

  protected void createResultSet(String recordSetName, String recordName) {
    resultSet.createResultSet(recordSetName, recordName);
  }

  protected void addField(String fieldName) {
    resultSet.addField(fieldName);
  }

  protected void addFields(String[] fieldNames) {
    resultSet.addFields(fieldNames);
  }

  /**
   * Sorts records by the named field; an empty or null field name leaves the order unchanged.
   */
  public void sort(String fieldName, boolean isAscending) {
    if (isValidValue(fieldName)) {
      sortFieldName = fieldName;
      ascending = isAscending;
      Object[] arrObj = records.toArray();
      // Arrays.sort on objects is stable, so items with equal keys keep their earlier order.
      Arrays.sort(arrObj, this);
      records.clear();
      for (int i = 0; i < arrObj.length; i++)
        records.add((HWItem) arrObj[i]);
    }
  }

  /**
   * The first item's field type chooses the comparison: 'D' compares dates, 'N' compares int
   * values, and anything else uses a case-insensitive string order. Pairs that are not both HWItem
   * compare as 0.
   */
  public int compare(Object obj1, Object obj2) {
    int order = 0;

    try {
      if (obj1 instanceof HWItem && obj2 instanceof HWItem) {
        switch (((HWItem) obj1).getFieldDataType(sortFieldName)) {
          case 'D':
            Date d1 = ((HWItem) obj1).getDateFieldValue(sortFieldName);
            Date d2 = ((HWItem) obj2).getDateFieldValue(sortFieldName);
            if (d1.before(d2))
              order = -1;
            else if (d1.equals(d2))
              order = 0;
            else
              order = 1;

            // Descending order flips the sign: with ascending false, 3 against 5 gives -1 and then
            // 1, so 5 sorts before 3.
            return order *= (ascending) ? 1 : -1;

          case 'N':
            int n1 = ((HWItem) obj1).getIntFieldValue(sortFieldName);
            int n2 = ((HWItem) obj2).getIntFieldValue(sortFieldName);
            if (n1 < n2)
              order = -1;
            else if (n1 == n2)
              order = 0;
            else
              order = 1;

            return order *= (ascending) ? 1 : -1;

          default:
            String s1 = ((HWItem) obj1).getFieldValue(sortFieldName);
            String s2 = ((HWItem) obj2).getFieldValue(sortFieldName);
            order = String.CASE_INSENSITIVE_ORDER.compare(s1, s2);
            return order *= (ascending) ? 1 : -1;
        }
      }
    }
    catch (RuntimeException re) {
      throw re;
    }
    return 0;
  }

  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  public String toString() {
    return resultSet.toString();
  }

  public byte[] toByteArray() {
    return resultSet.toByteArray();
  }

  /**
   * Builds one targetClass instance per visible item and fills it through set. targetClass must be
   * an HWPersistent with a no-argument constructor; failures propagate to the caller.
   */
  public ArrayList toArray(Class targetClass) throws Exception {
    int cnt = this.getCount();

    ArrayList array = new ArrayList(cnt);

    for (int i=0; i < cnt; i++) {
      HWPersistent p = (HWPersistent)targetClass.newInstance();
      p.set(this.getListItem(i));
      array.add(p);
    }

    return array;
  }

}
