/*
 * Presents workflow records fetched from a server session as one list with stable virtual indices,
 * loading each server page of pageSize rows only when an index or lookup key first needs it. parse
 * merges every fetched page into the single resultSet, keeps one HWItem per row in records and
 * registers each item in rowIndexMap under its virtual index. Rows created with addNew or removed
 * with removeItem are tracked in addedIndex and deletedIndex, and getStartIndex and
 * getServerPageForIndex use those counts to convert between virtual indices and server pages.
 * setFilter, removeDeleteMarkedItem and removeItem renumber item row indices and map keys to keep
 * them aligned with resultSet. getTotalCount caches the server total until refresh clears it.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWInteger;
import com.hs.bf.web.beans.HWQueryHandle;
import com.hs.bf.web.beans.HWSessionInfo;
import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class HWPaginationList2 extends HWObject {
	
	private static final int MAX_SERVER_PAGE_COUNT = 10000;
	
	/**
	 * One HWItem per result set row, in the order rows were parsed or added; setFilter and
	 * refreshFromResult find an item here by its master record index.
	 */
	protected ArrayList records = null;
	
	/**
	 * Maps a virtual index, stored as a decimal string key, to its HWItem; the keys of a loaded
	 * page start at that page's getStartIndex value.
	 */
	protected HashMap rowIndexMap = null;
	
	/**
	 * Server page numbers already fetched, including pages that returned no rows, so getData is
	 * not called again for them.
	 */
	protected ArrayList pages = null;
	
	/**
	 * Rows of every loaded page merged together; items read and write their fields through it.
	 */
	protected XMLResultSet resultSet = null;
	
	protected Class itemClass = HWItem.class;
	
	protected String lookupField = "";
	
	/**
	 * Filter value that setAllRowInitialize restores after switching to 15 for a while.
	 */
	protected int filter = 7;
	
	protected HWQueryHandle queryHandle = null;
	
	/**
	 * -1 means the server total has not been fetched yet; getTotalCount queries it then, and
	 * refresh sets it back to -1.
	 */
	protected int totalServerRecordCount = -1;
	
    /**
     * Server limit on result set size, fetched together with the total; getCount caps the server
     * total at this value.
     */
    protected int maxCount = 0;
    
    protected int pageSize = 400;
    
    protected int currenPage = 1;

	/**
	 * Sent with every page request and total-count request; changing it does not reload pages
	 * already loaded or the cached total.
	 */
	protected byte[] filterXML = null;
	
	/**
	 * Master record indices of rows created by addNew and not yet removed; deletedIndex holds the
	 * master record indices of server rows removed by removeItem, and both shift the page
	 * arithmetic.
	 */
	protected ArrayList addedIndex = null;
	protected ArrayList deletedIndex = null;
	
	/**
	 * public constructor.
	 */
	public HWPaginationList2() {
		records = new ArrayList();
		rowIndexMap = new HashMap();
		pages = new ArrayList();
		addedIndex = new ArrayList();
		deletedIndex = new ArrayList();
		resultSet = new XMLResultSetImpl();
		queryHandle = new HWQueryHandle();
	}
	
	/**
	 * public constructor.
	 * 
	 * @param itemClass
	 *            See the information given for itemClass property.
	 * @param lookupField
	 *            See the information given for lookupField property.
	 */
	public HWPaginationList2(Class itemClass, String lookupField) {
		this();
		this.itemClass = itemClass;
		// A null or empty lookup field keeps the empty default, and the key-based getListItem and
		// removeItem then return null and false.
		if (isValidValue(lookupField)) {
			this.lookupField = lookupField;
		}
	}
	
	/**
	 * @return int value.
	 */
	public int getFilter() {
		return this.filter;
	}

	/**
	 * @param value primitive type.
	 */
	public void setFilter(int value) throws HWException{
		this.filter = value;
		resultSet.setFilter(filter);
		
		// Each visible row i is bound back to its item: the item is taken from records at the
		// row's master record index, given row index i, and stored under key i.
		for (int i = 0; i < resultSet.getRowCount(); i++) {
			HWItem item = (HWItem) records.get(getResultSet().getMasterRecordIndex(i));
			item.setRowIndex(i);
			rowIndexMap.put(String.valueOf(i), item);
		}
	}
	
	/**
     * 추가되었다 delete한 항목, 즉 마스터셋에는 있지만 현재 셋에는 없을 경우 마스터셋에서도 제거
     */
    public void removeDeleteMarkedItem()
    {
    	int[] deleteIndex = ((XMLResultSetImpl)resultSet).getDeleteMarkedIndex();
    	if( null == deleteIndex )
    	{
    		return;
    	}
    	
		// Removes entries from the last index to the first, so when the indices ascend each
		// removal leaves the earlier positions still to be removed unchanged.
		for (int i = deleteIndex.length - 1; 0 <= i; i--) {
			records.remove(deleteIndex[i]);
		}
    	
		// Renumbers the remaining records densely from 0 and rewrites their map keys, so the key,
		// row index and list position of each item agree again.
		for (int i = 0; i < records.size(); i++) {
			HWItem item = (HWItem) records.get(i);
			item.setRowIndex(i);
			rowIndexMap.put(String.valueOf(i), item);
		}

		// The result set drops its marked rows only after records has been trimmed by the same
		// indices it reported.
		resultSet.removeDeleteMarkedItem();	
    }
    
    /**
     * resultset 의 필드값들 만 새로운 결과로 변경
     */
    protected int[] refreshFromResult( InputStream newXRS ) throws HWException
    {
    	// Returns null for a missing stream, and also when the new result has no rows.
    	if( null == newXRS )
    	{
    		return null;
    	}
    	
    	int[] refreshedIndex = null;
    	
    	XMLResultSet newResult = new XMLResultSetImpl();
    	try {
			newResult.parse(newXRS);
		}
		catch (com.hs.bf.web.beans.HWException ex){
			throw new HWException(ex);
		}
    	if( 0 == newResult.getRowCount() )
    	{
    		// Even an empty refresh purges delete-marked rows and clears every dirty flag.
    		this.removeDeleteMarkedItem();
    		setAllRowInitialize();
    		return null;
    	}
    	
    	this.removeDeleteMarkedItem();
    	
    	// New rows are matched to dirty rows by position: new row n updates the n-th visible row
    	// flagged 'A' or 'M', in current filter order. If visible rows 2 and 5 are the only dirty
    	// ones, new row 0 updates row 2, new row 1 updates row 5, and the returned array is {2,
    	// 5}.
    	int newResultIndex = 0;	// 새로운 결과셋의 인덱스
    	HWItem masterItem = null;	// 기존 list의 아이템 
    	String[] names = newResult.getFieldNames();
    	
    	// 갱신된 row들에 대한 인덱스를 얻을 수 잇도록
    	refreshedIndex = new int[newResult.getRowCount()];
    	
    	// 추가(A) 또는 수정(M)된 항목만 업데이트
    	for( int masterIndex = 0; masterIndex < getResultSet().getRowCount(); masterIndex++ )
    	{
    		masterItem = (HWItem)records.get(getResultSet().getMasterRecordIndex(masterIndex));
    		if( 'A' == masterItem.getRowDirty() ||
    			'M' == masterItem.getRowDirty() )
    		{
    			for( int k = 0; k < names.length; k++ )
    			{
    				// A field that cannot be set is skipped, so the remaining fields are still
    				// copied.
    				try
    				{
    					masterItem.setFieldValue(names[k], newResult.getFieldValueAt(newResultIndex, names[k]));
    				}
    				catch( Exception e )
    				{
    				}
    			}
    			
    			refreshedIndex[newResultIndex] = masterIndex; // 필터된 결과셋에 대한 인덱스
    			newResultIndex++;
    		}
    	}
    	// Flags are cleared only after copying, because the 'A' and 'M' checks above depend on
    	// them.
    	setAllRowInitialize();
    	
    	return refreshedIndex;
    }
    
    /**
     * 모든 row를 초기화
     */
    public void setAllRowInitialize() throws HWException
    {
    	// Filter 15 is applied during the reset and 7 afterwards, and each setFilter rebinds
    	// items; the reset loop itself walks records by position, not through the filter.
    	setFilter(15);
        for( int i = 0; i < records.size(); i ++ )
        {
        	// Rows already marked 'N' are skipped; every other row gets its row flag and all field
        	// flags set to 'N'.
        	if( 'N' != getListItemWithoutResolving(i).getRowDirty() )
        	{
        		getListItemWithoutResolving(i).setRowDirty('N');
        		getListItemWithoutResolving(i).setAllFieldsDirty('N');
        	}
        }
        setFilter(7);
    }
	
	/**
	 * @param value primitive type.
	 */
	public void setFilterXML(byte[] value) {
		this.filterXML = value;
	}
	
	/**
	 * Refresh.
	 */
	public void refresh() {
		// Drops loaded pages, items, add and delete tracking and the cached total, so the next
		// access reloads from page 1; filter, filterXML, lookupField, itemClass and maxCount are
		// kept.
		records = new ArrayList();
		pages = new ArrayList();
		addedIndex = new ArrayList();
		deletedIndex = new ArrayList();
		resultSet = new XMLResultSetImpl();
		queryHandle = new HWQueryHandle();
		totalServerRecordCount = -1;
		rowIndexMap = new HashMap();
	}
	
	/**
	 * Fetches one server page for the item class and hands it to parse. Each of the three item
	 * classes has its own session call; for any other class the stream stays null and parse only
	 * records the page as loaded. The pageCount and curPageRecordCount out-values are not read.
	 */
	protected void getData(int serverPage) throws HWException, Exception {
		try {
			InputStream is = null;
			HWInteger pageCount = new HWInteger();
			HWInteger curPageRecordCount = new HWInteger();
			if (itemClass.equals(HWProcessDefinitionImpl.class)) {
				is = super.getSession().getProcessDefinitionsEx(super.getSessionString().toString(), filterXML, queryHandle, pageSize, serverPage, pageCount, curPageRecordCount);
			} else
			if (itemClass.equals(HWProcessImpl.class)) {
				is = super.getSession().getProcessesEx(super.getSessionString().toString(), filterXML, queryHandle, pageSize, serverPage, pageCount, curPageRecordCount);
			} else
			if (itemClass.equals(HWGlobalVariableImpl.class)) {
				is = super.getSession().getGlobalRelevantDataCollectionEx(super.getSessionString().toString(), filterXML, queryHandle, pageSize, serverPage, pageCount, curPageRecordCount);
			}
			parse(is, serverPage);
		}
		catch (com.hs.bf.web.beans.HWException e){
			throw new HWException(e);
		}
	}
	
	private boolean isLoadedPage(int page) {
		for (int i = 0; i < pages.size(); i++) {
			int loadedPage = ((Integer)pages.get(i)).intValue();
			if (page == loadedPage) return true;
		}
		return false;
	}

	/**
	 * @param index from user interface(virtual resultset)
	 * @return result set index.
	 */
	protected int getResultSetIndex(int index) {
		// Added rows are keyed after the highest index; any mapped index, added or loaded, gives its item's row index.
		HWItem item = (HWItem)rowIndexMap.get(String.valueOf(index));
		// Returns -1 for an index with no item in the map, for example one whose page is not
		// loaded.
		if (null == item) return -1;
		return item.getRowIndex();
	}
	
	/**
	 * Virtual index of a server page's first row: the plain offset, moved up by added indices and
	 * down by deleted indices at or below it. For page 2, pageSize 400, one added index 10 and
	 * deleted indices 100 and 300, this is 400 + 1 - 2 = 399.
	 */
	private int getStartIndex(int page) {
		if (1 == page) {
			return 0;
		}
		else {
			int startIndex = (page - 1) * pageSize;
			return startIndex + getAddedIndexCount(startIndex) - getDeletedIndexCount(startIndex);
		}
	}
	
	private int getAddedIndexCount(int baseIndex) {
		int count = 0;
		for (int i = 0; i < addedIndex.size(); i++) {
			// Counts tracked indices at or below baseIndex; getDeletedIndexCount does the same for
			// deletedIndex.
			if (((Integer)addedIndex.get(i)).intValue() <= baseIndex) count++;
		}
		return count;
	}

	private int getDeletedIndexCount(int baseIndex) {
		int count = 0;
		for (int i = 0; i < deletedIndex.size(); i++) {
			if (((Integer)deletedIndex.get(i)).intValue() <= baseIndex) count++;
		}
		return count;
	}
	
	protected int getServerPageForIndex(int index) {
		// Reverses the shift of getStartIndex to find the server page holding a virtual index.
		// Index 450 with no changes gives 450 / 400 + 1 = 2; index 399 with one deletion at 5
		// gives (399 + 1) / 400 + 1 = 2.
		return (index - getAddedIndexCount(index) + getDeletedIndexCount(index)) / pageSize + 1;
	}
	
	/**
	 * 
	 * @param value string.
	 * @return true or false.
	 */
	protected boolean isValidValue(String value) {
		if (value != null && !value.equals("")) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * 
	 * @return xrsSource XML Resultset.
	 */
	public XMLResultSet getResultSet() {
		return this.resultSet;		
	}
	
	/**
	 * 
	 * @param xrsSource xmlresultset.
	 */
	public void setResultSet(XMLResultSet xrsSource) {
		resultSet = xrsSource;
	}	
	
	/**
	 * @return lookupField string.
	 */
	public String getLookupField() {
		return lookupField;
	}
	
	/**
	 * @param value string.
	 */
	public void setLookupField(String value) {
		// Null or empty values are ignored, and the result set is updated only when the name
		// differs from its current lookup field; pages parsed later receive the field in parse.
		if (isValidValue(value)) {
			lookupField = value;
			if (!lookupField.equals(resultSet.getLookupFieldName())) {
				resultSet.setLookupField(lookupField);
			}
		}
	}

	/**
	 * @return itemClass class.
	 */
	public Class getItemClass() {
		return itemClass;
	}

	/**
	 * @param itemClass class.
	 */
	public void setItemClass(Class itemClass) {
		this.itemClass = itemClass;
	}

	/**
	 * @return int value.
	 */
	public int getCount() throws HWException  {
		// Ensures both counts are fetched, then caps the server total at maxCount and adds locally
		// created rows. A total of 1000, maxCount 500 and two added rows give 502.
		getTotalCount();
		if (maxCount < totalServerRecordCount) {
			return maxCount + addedIndex.size();
		}
		else {
    		return totalServerRecordCount + addedIndex.size();
		}
	}
	
	/**
	 * @return int value.
	 */
	public int getMaxCount() throws HWException  {
		getTotalCount();
		return maxCount;
	}
	
	/**
	 * @throws HWException
	 */
    public int getTotalCount() throws HWException {
        // Queried only while the total is -1, with maxCount fetched in the same step; for an item
        // class other than the three below, the total stays -1 and the next call queries again.
        if (-1 == totalServerRecordCount) {
			try {
	            if (itemClass.equals(HWProcessDefinitionImpl.class)) {
	                totalServerRecordCount = super.getSession().getTotalRecordCount(super.getSessionString(), "BizGetProcessDefinitionsExFile", filterXML);
	            } else 
	            if (itemClass.equals(HWProcessImpl.class)) {
	                totalServerRecordCount = super.getSession().getTotalRecordCount(super.getSessionString(), "BizGetProcessesExFile", filterXML);
	            } else
	            if (itemClass.equals(HWGlobalVariableImpl.class)) {
	                totalServerRecordCount = super.getSession().getTotalRecordCount(super.getSessionString(), "BizGetGlobalRelevantDataCollectionExFile", filterXML);
	            }
	            
	            maxCount = super.getSession().getMaxRecordsetSize(super.getSessionString());
			}
			catch (com.hs.bf.web.beans.HWException e){
				throw new HWException(e);
			}
        }
		
		return totalServerRecordCount;
	}
	
	/**
	 * @param index int value.
	 * @return true or false.
	 * @throws HWException
	 */
	public boolean removeItem(int index) throws HWException {
		return removeItem(index, false);
	}
	
	/**
	 * @param index int value.
	 * @param force 
	 * @return true or false.
	 * @throws HWException
	 */
	public boolean removeItem(int index, boolean force) throws HWException {
    	// Loading the item first puts its page into resultSet before the virtual index is
    	// translated into a result set row index.
    	HWItem item = getListItem(index);
    	if( getResultSetIndex(index) != index )
    	{
    	    index = getResultSetIndex(index);
    	}
    	
    	if( null != item )
    	{
        	int rowIndex = item.getRowIndex();
        	int recordIndex = records.indexOf(item);
        	boolean wasAdded = item.getRowDirty() == 'A';
        	
        	// Locally created rows leave records; server rows stay in records unless force is set.
        	if (item.getRowDirty() == 'A' || force) {
				records.remove(recordIndex);
        	}
        	
        	// Read before resultSet.remove, because it identifies the row recorded in addedIndex
        	// or deletedIndex.
        	int masterRecordIndex = resultSet.getMasterRecordIndex(index);
			if (item.getRowDirty() == 'A') {
				for (int i = 0; i < addedIndex.size(); i++) {
					int added = ((Integer)addedIndex.get(i)).intValue();
					if (added == masterRecordIndex) {
						addedIndex.remove(i);
						break;
					}
				}				
			}
			else {
				deletedIndex.add(new Integer(masterRecordIndex));
			}
			
        	// Every item above the removed row drops one row index and its map entry moves to the
        	// key below, so keys keep matching row indices; removing row 3 of 6 moves rows 4 and 5
        	// to 3 and 4.
        	for( int i = 0; i < records.size(); i ++ ) {
        		HWItem masterItem = (HWItem)records.get(i);
        		int itemRowIndex = masterItem.getRowIndex();
        		if( itemRowIndex > rowIndex ) {
        			masterItem.setRowIndex(itemRowIndex - 1);
        			rowIndexMap.remove(String.valueOf(itemRowIndex));
        			rowIndexMap.put(String.valueOf(itemRowIndex - 1), masterItem);
        		}
        	}
        	resultSet.remove(index);        	
        	// Both counters drop by one when a server row is removed; an added row only leaves addedIndex.
        	if (!wasAdded) {
        		totalServerRecordCount--;
        		maxCount--;
        	}
    		
    		return true;
    	}
    	
    	return false;
    }
	
	/**
	 * Finds the map key whose item has the given row index, in the map's iteration order, or -1 if
	 * none matches.
	 */
	private int getSequence(int rowIndex) {
		String key = null;
		int sequence = -1;
		HWItem item = null;
		Iterator iter = rowIndexMap.keySet().iterator();
		while (iter.hasNext()) {
			key = (String)iter.next();
			sequence = Integer.parseInt(key);
			item = (HWItem)rowIndexMap.get(key);
			if (item.getRowIndex() == rowIndex) {
				return sequence;
			}
		}		
		return -1;
	}
	
	/**
	 * @param keyValue string.
	 * @return true or false.
	 * @throws HWException
	 */
	public boolean removeItem(String keyValue) throws HWException {
		// The item is found by key, which may load pages, and is then removed through its virtual
		// index from getSequence.
		if (isValidValue(lookupField)) {
			HWItem item = getListItem(keyValue);
			if (null == item) return false;
			int sequence = getSequence(item.getRowIndex());
			if (sequence > -1) {
				return removeItem(sequence);
			}
		}
    	
    	return false;
    }
	
	protected HWItem getListItemWithoutResolving(int index){
		// Reads records by position without loading pages; returns null at or past the end.
		if( index < records.size() ) {
		    return (HWItem)records.get(index);
		}
		
	    return null;
	}
    
	/**
	 * @param index int value.
	 * @return HWItem class.
	 * @throws HWException
	 */
    public HWItem getListItem(int index) throws HWException {
    	if (index < 0) return null;
    	
		int serverPage = getServerPageForIndex(index);
		// Page 1 is always loaded first, so its parse sets up resultSet with fields and later
		// pages merge into it.
		if (!isLoadedPage(1)) {
			try {
				getData(1);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		
		// A failed load prints the error and returns null instead of throwing.
		if (!isLoadedPage(serverPage)) {
			try {
				getData(serverPage);
			}
			catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
    	// Still null if the index has no key after its page is loaded, for example past the last
    	// row.
    	return (HWItem)rowIndexMap.get(String.valueOf(index));
    }
    
    private HWItem getListItemInCurrentSet(String keyValue) throws HWException {
    	// Searches only rows already loaded; the matching row index is turned into a master record
    	// index to pick the item from records.
    	int rowIndex = resultSet.lookupField(lookupField, keyValue);
    	if( rowIndex != -1 ){
			return (HWItem)records.get(resultSet.getMasterRecordIndex(rowIndex));
		}
    	
    	return null;
    }
    
	/**
	 * @param keyValue string.
	 * @return HWItem class.
	 * @throws HWException
	 */
    public HWItem getListItem(String keyValue) throws HWException {
    	if (!isValidValue(lookupField)) return null;
    	
		HWItem item = getListItemInCurrentSet(keyValue);
		if (null == item) {
			// With a total of 801 and pageSize 400 this is 3, so pages 1 to 3 are tried in turn
			// until the key turns up.
			int maxPage = (getTotalCount() + pageSize - 1) / pageSize;
			// If the total is -1, maxPage is (-1 + 399) / 400 = 0 and no server page is searched.
			for (int serverPage = 1; serverPage <= maxPage; serverPage++){
				if (!isLoadedPage(serverPage)){
					try {
						// When nothing is loaded yet, page 1 is fetched first so it can set up
						// resultSet.
						if (pages.size() == 0) {
							serverPage = 1;
						}
						getData(serverPage);
			    		item = getListItemInCurrentSet(keyValue);
			    		if (null != item) return item;
					} catch (Exception e) {
						e.printStackTrace();
						return null;
					}
					
				}
			}
		}
		
		return item;
    }
	
	protected void parse(InputStream inputStream, int pageNumber) throws HWException {
		HWSessionInfo sessionInfo = super.getSessionInfo();
		if (itemClass != null && inputStream != null) {
			XMLResultSet xrs = new XMLResultSetImpl();
			if (isValidValue(lookupField)) {
				xrs.setLookupField(lookupField);
			}
			
			try {
	            xrs.parse(inputStream);
			}
			catch (com.hs.bf.web.beans.HWException ex){
				throw new HWException(ex);
			}
			
			if (xrs.getRowCount() > 0) {
				// New items are numbered from the row count before merging, so their row indices
				// follow the rows already held; page 2 of 400 rows loaded after page 1 gets row
				// indices 400 to 799, and the same map keys when there are no adds or deletes.
				int XMLResultStartingIndex = resultSet.getRowCount();
				int pageStartingIndex = getStartIndex(pageNumber);
	
				// The first page with rows replaces an empty result set; later pages are merged
				// into it.
				if (resultSet.getFieldCount() > 0) {
					resultSet.merge(xrs);
				}
				else {
					resultSet = xrs;
				}
				
				int k = 0;
				for (int i = XMLResultStartingIndex; i < resultSet.getRowCount(); i++) {
					try {
						HWItem item = (HWItem)itemClass.newInstance();
						item.setResultSet(resultSet);
						item.setRowIndex(i);
						item.setSessionInfo(sessionInfo);
						records.add(item);		
						rowIndexMap.put(String.valueOf(pageStartingIndex + k++), item);
					}
					catch (Exception e) {
						e.printStackTrace();
						// Returning here skips recording the page, so it still counts as not
						// loaded.
						return;
					}
				}
			}
		}
		
		// Also reached for a null stream or an empty page, so such pages are not requested again.
		pages.add(new Integer(pageNumber));
	}
    
	/**
	 * Returns the highest numeric key in rowIndexMap by parsing each key, or -1 when the map is
	 * empty.
	 */
	private int getLastRowIndexKey() {
		int max = -1;
		if (null == rowIndexMap || rowIndexMap.size() == 0) {
			return max;
		}
		else {
			String key = null;
			int value = 0;
			Iterator iter = rowIndexMap.keySet().iterator();
			while (iter.hasNext()) {
				key = (String)iter.next();
				value = Integer.parseInt(key);
				if (max < value) {
					max = value;
				}
			}
			return max;
		}
		
	}
    
	/**
	 * @return HWItem class.
	 */
    public HWItem addNew() {
        if (itemClass != null) {
			try {
				// The row is added to resultSet first; tracking its master record index in
				// addedIndex makes getCount include it and shifts the page arithmetic.
				int r = resultSet.add();
				addedIndex.add(new Integer(resultSet.getMasterRecordIndex(r)));
				
				HWItem item = (HWItem)itemClass.newInstance();
				item.setResultSet(resultSet);
				item.setRowIndex(r);
				item.setSessionInfo(super.getSessionInfo());
				records.add(item);
				// The new item is stored under the key after the current highest one.
				rowIndexMap.put(String.valueOf(getLastRowIndexKey() + 1), item);

				return item;	        	
			}
			catch (Exception e) {
				// After a failure the method returns null, but the row already added to resultSet
				// and addedIndex stays there.
				e.printStackTrace();
			}

        }
        
		return null;
    }
    
	/**
	 * @return true or false.
	 */
    protected boolean isExistRecord() {
		if (resultSet.getRowCount() > 0) {
			return true;
		}
		else {
			return false;
		}
    }
	
	/**
	 * @param recordSetName string.
	 * @param recordName string.
	 */
	protected void createResultSet(String recordSetName, String recordName) {
		resultSet.createResultSet(recordSetName, recordName);
	}
	
	/**
	 * @param fieldName string.
	 */
	protected void addField(String fieldName) {
		resultSet.addField(fieldName);
	}
	
	/**
	 * @param fieldNames string.
	 */
	protected void addFields(String fieldNames[]) {
		resultSet.addFields(fieldNames);
	}
		
	/**
	 * @return string.
	 */
	public String toString() {
		return resultSet.toString();
	}
	/**
	 * @return string.
	 */
	public byte[] toByteArray() {
		return resultSet.toByteArray();
	}
	
	protected HWItem[] getAllItems() {
		// Lists every item in records order, including server rows removed without force, which
		// remain in records.
		HWItem[] item = new HWItem[records.size()];
		return (HWItem[])records.toArray(item);
	}

}
