/*
 * Provides indexed access to a server result that is fetched one page at a time and merged into a
 * single XMLResultSet. getListItem works out which page an index falls on and fetches it through
 * getData when it is not yet loaded. parse then appends the new rows and one item object per row
 * to records, and notes the page number in pages. getResolvedIndex maps a list index to a position
 * in records by the order in which pages were loaded. The server total and the maximum record set
 * size are fetched once and cached until refresh resets them, and data and total queries are
 * issued only for the HWGlobalVariableHistoryImpl and HWWorkitemImpl item classes.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWInteger;
import com.hs.bf.web.beans.HWQueryHandle;
import com.hs.bf.web.beans.HWSessionInfo;
import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.InputStream;
import java.util.ArrayList;

public class HWPaginationList extends HWObject {

    /**
     * Item objects in creation order; getResolvedIndex assumes the entries of the k-th loaded page
     * (counting from 0) start at k times pageSize.
     */
    protected ArrayList records = null;

    /**
     * Page numbers (1-based, as Integer) in the order they were loaded.
     */
    protected ArrayList pages = null;

    protected XMLResultSet resultSet = null;

    protected Class itemClass = HWItem.class;

    protected String lookupField = "";

    protected HWQueryHandle queryHandle = null;

    /**
     * -1 means the count has not been fetched yet; getCount, getMaxCount and getTotalServerCount
     * fill it on their first call.
     */
    protected int totalServerRecordCount = -1;

    /**
     * Server's maximum record set size; the counts returned to callers are capped at it.
     */
    protected int maxCount = 0;

    protected int pageSize = 100;

    protected int currenPage = 1;

    /**
     * Filter sent with both the page query and the total-count query; changing it does not clear
     * loaded pages or the cached count, so call refresh afterwards.
     */
    protected byte[] filterXML = null;

    public HWPaginationList() {
        super();
        records = new ArrayList();
        pages = new ArrayList();
        resultSet = new XMLResultSetImpl();
        queryHandle = new HWQueryHandle();
    }

    /**
     * An empty or null lookupField keeps the default empty string, and with that
     * getListItem(String) always throws.
     */
    public HWPaginationList(Class itemClass, String lookupField) {
        this();
        this.itemClass = itemClass;

        if (this.isValidValue(lookupField)) {
            this.lookupField = lookupField;
        }
    }

    public void setFilterXML(byte[] filterXML) {
        this.filterXML = filterXML;
    }

    /**
     * Drops loaded pages, items and the cached count so the next access queries the server again;
     * filterXML, itemClass, lookupField and pageSize are kept.
     */
    public void refresh() {
        records = new ArrayList();
        pages = new ArrayList();
        resultSet = new XMLResultSetImpl();
        queryHandle = new HWQueryHandle();
        totalServerRecordCount = -1;
    }

    /**
     * Passes the shared queryHandle, the page size and the 1-based page number to the server call
     * chosen by itemClass, then parses the stream.
     */
    protected void getData(int currentPage) throws HWException, Exception {
        try {
            InputStream inputStream = null;
            HWInteger totalPage = new HWInteger();
            HWInteger pageRecordCount = new HWInteger();
            if (itemClass.equals(HWGlobalVariableHistoryImpl.class)) {
                inputStream = super.getSession()
                        .getGlobalRelevantDataHistoryEx(super.getSessionString().toString(),
                        filterXML,
                        queryHandle,
                        this.pageSize,
                        currentPage,
                        totalPage,
                        pageRecordCount);
            } else if (itemClass.equals(HWWorkitemImpl.class)) {
                inputStream = super.getSession().getWorkitemsEx(
                        super.getSessionString().toString(),
                        filterXML,
                        queryHandle,
                        this.pageSize,
                        currentPage,
                        totalPage,
                        pageRecordCount);
            }
            // For any other item class the stream stays null, so parse adds no rows but still
            // records the page number.
            this.parse(inputStream, currentPage);
        } catch (com.hs.bf.web.beans.HWException e) {
            throw new HWException(e);
        }

    }

    /**
     * Finds which loaded page holds index and returns its position in records. With pageSize 100
     * and pages [1, 3], index 250 fails the test for page 1 (100 - 250 is negative) but passes for
     * page 3 (300 - 250 = 50), so the result is 1 * 100 + 250 % 100 = 150. Returns -1 when the
     * index's page is not loaded.
     */
    protected int getResolvedIndex(int index) {
        for (int i = 0; i < pages.size(); i++) {
            int page = ((Integer)pages.get(i)).intValue();
            if (page * this.pageSize - index < 101
                    && page * this.pageSize - index > 0) {
                return i * this.pageSize + index % this.pageSize;
            }
        }
        return -1;
    }

    protected boolean isValidIndex(int index) {
        if (index > -1 && this.getResolvedIndex(index) != -1) {
            return true;
        }
        return false;
    }

    protected boolean isValidValue(String string) {
        if (string != null && !string.equals("")) {
            return true;
        }
        return false;
    }

    public XMLResultSet getResultSet() {
        return resultSet;
    }

    public void setResultSet(XMLResultSet value) {
        resultSet = value;
    }

    public String getLookupField() {
        return lookupField;
    }

    public void setLookupField(String value) {
        // Empty or null values are ignored, and the result set is updated only when its lookup
        // field differs.
        if (this.isValidValue(value)) {
            lookupField = value;
            if (!lookupField.equals(resultSet.getLookupFieldName())) {
                resultSet.setLookupField(lookupField);
            }
        }
    }

    public Class getItemClass() {
        return itemClass;
    }

    public void setItemClass(Class value) {
        itemClass = value;
    }

    /**
     * Fetches the server total and the maximum record set size once, then returns the smaller; a
     * total of 250 with a maximum of 200 gives 200. A failed query caches 0 for both, so later
     * calls return 0 without retrying.
     */
    public int getCount() {
        if (-1 == this.totalServerRecordCount) {
            try {
                if (itemClass.equals(HWGlobalVariableHistoryImpl.class)) {
                    this.totalServerRecordCount = super.getSession()
                            .getTotalRecordCount(super.getSessionString(),
                            "BizGetGlobalRelevantDataHistoryExFile",
                            this.filterXML);
                } else if (itemClass.equals(HWWorkitemImpl.class)) {
                    this.totalServerRecordCount = super.getSession()
                            .getTotalRecordCount(super.getSessionString(),
                            "BizGetWorkitemsExFile", this.filterXML);
                }
                this.maxCount = super.getSession().getMaxRecordsetSize(super
                        .getSessionString());
            } catch (com.hs.bf.web.beans.HWException e) {
                this.maxCount = 0;
                this.totalServerRecordCount = 0;
            }
        }
        if (this.maxCount < this.totalServerRecordCount) {
            return this.maxCount;
        } else {
            return this.totalServerRecordCount;
        }

    }

    /**
     * Uses the same lazy fetch as getCount but returns the maximum record set size alone.
     */
    public int getMaxCount() {
        if (-1 == this.totalServerRecordCount) {
            try {
                if (itemClass.equals(HWGlobalVariableHistoryImpl.class)) {
                    this.totalServerRecordCount = super.getSession()
                            .getTotalRecordCount(super.getSessionString(),
                            "BizGetGlobalRelevantDataHistoryExFile",
                            this.filterXML);
                } else if (itemClass.equals(HWWorkitemImpl.class)) {
                    this.totalServerRecordCount = super.getSession()
                            .getTotalRecordCount(super.getSessionString(),
                            "BizGetWorkitemsExFile", this.filterXML);
                }
                this.maxCount = super.getSession().getMaxRecordsetSize(super
                        .getSessionString());
            } catch (com.hs.bf.web.beans.HWException e) {
                this.maxCount = 0;
                this.totalServerRecordCount = 0;
            }
        }
        return this.maxCount;
    }

    /**
     * Uses the same lazy fetch and cap as getCount, so this value is also limited by the maximum
     * record set size.
     */
    public int getTotalServerCount() {
        if (-1 == this.totalServerRecordCount) {
            try {
                if (itemClass.equals(HWGlobalVariableHistoryImpl.class)) {
                    this.totalServerRecordCount = super.getSession()
                            .getTotalRecordCount(super.getSessionString(),
                            "BizGetGlobalRelevantDataHistoryExFile",
                            this.filterXML);
                } else if (itemClass.equals(HWWorkitemImpl.class)) {
                    this.totalServerRecordCount = super.getSession()
                            .getTotalRecordCount(super.getSessionString(),
                            "BizGetWorkitemsExFile", this.filterXML);
                }
                this.maxCount = super.getSession().getMaxRecordsetSize(super
                        .getSessionString());
            } catch (com.hs.bf.web.beans.HWException e) {
                this.maxCount = 0;
                this.totalServerRecordCount = 0;
            }
        }
        if (this.maxCount < this.totalServerRecordCount) {
            return this.maxCount;
        } else {
            return this.totalServerRecordCount;
        }
    }

    /**
     * Negative indexes give null. For an index on a page not yet loaded, page index / pageSize + 1
     * is fetched, so index 250 with pageSize 100 loads page 3. Until something is loaded only page
     * 1 may be fetched, because on a first load parse starts making items at row (page - 1) *
     * pageSize of a result set holding only that page's rows. Fetch errors are printed and give
     * null.
     */
    public HWItem getListItem(int index) {
        if (index < 0) {
            return null;
        }
        if (!this.isValidIndex(index)) {
            int currentPage = index / this.pageSize + 1;
            if (this.records.size() == 0 && currentPage != 1) {
                return null;
            }
            try {
                this.getData(currentPage);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return (HWItem)records.get(this.getResolvedIndex(index));
    }

    /**
     * Finds the row index for key through the lookup field, then walks items from index 0, loading
     * pages as needed, until one points at that row. Throws when no lookup field is set, the key
     * is absent, or no item within getCount matches.
     */
    public HWItem getListItem(String key) throws Exception {
        if (this.isValidValue(this.lookupField)) {
            int index = resultSet.lookupField(lookupField, key);
            if (index != -1) {
                for (int i = 0; i < this.getCount(); i++) {
                    HWItem item = this.getListItem(i);
                    if (item != null && item.getRowIndex() == index) {
                        return item;
                    }
                }
            }
        }
        throw new Exception("Cannot find in current set");
    }

    /**
     * With a null stream or item class nothing is parsed, but the page number is still appended at
     * the end. Only the first-load branch links items back to this list with setCollection.
     */
    protected void parse(InputStream is, int currentPage) throws HWException {
        HWSessionInfo sessionInfo = super.getSessionInfo();
        if (itemClass != null && is != null) {
            // Later pages are parsed into a separate result set and merged, so every item refers
            // to the one resultSet and its row numbering.
            if (resultSet.getRowCount() > 0) {
                XMLResultSet rs = new XMLResultSetImpl();
                if (this.isValidValue(this.lookupField)) {
                    rs.setLookupField(this.lookupField);
                }
                try {
                    rs.parse(is);
                } catch (com.hs.bf.web.beans.HWException ex) {
                    throw new HWException(ex);
                }
                int index = resultSet.getRowCount();
                resultSet.merge(rs);
                // Items are made for the rows this page added, from the end of the set before the
                // merge up to the end of the merged set.
                while (index < resultSet.getRowCount()) {
                    try {
                        HWItem listItem = (HWItem)itemClass.newInstance();
                        listItem.setResultSet(resultSet);
                        listItem.setRowIndex(index);
                        listItem.setSessionInfo(sessionInfo);
                        records.add(listItem);
                        index++;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }

            } else {
                if (this.isValidValue(lookupField)) {
                    resultSet.setLookupField(lookupField);
                }
                try {
                    resultSet.parse(is);
                } catch (com.hs.bf.web.beans.HWException ex) {
                    throw new HWException(ex);
                }
                // Items start at this page's first row, which is 0 for page 1.
                int index = (currentPage - 1) * pageSize;
                while (index < resultSet.getRowCount()) {
                    try {
                        HWItem listItem = (HWItem)itemClass.newInstance();
                        listItem.setCollection(this);
                        listItem.setResultSet(resultSet);
                        listItem.setRowIndex(index);
                        listItem.setSessionInfo(sessionInfo);
                        records.add(listItem);
                        index++;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }

            }
        }
        pages.add(new Integer(currentPage));
    }

    protected boolean isExistRecord() {
        if (resultSet.getRowCount() > 0) {
            return true;
        }
        return false;
    }

    public String toString() {
        return resultSet.toString();
    }

    public byte[] toByteArray() {
        return resultSet.toByteArray();
    }

}
