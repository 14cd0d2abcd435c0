/*
 * Keeps a pageable list of global variable rows for one folder and server and sends pending
 * changes back through the session. The constructors store a filter that selects rows by folder,
 * by server, and by either ID or name pattern. add() stamps new rows with the list's server,
 * folder and a running ID. update() collects the file paths of inserted or modified rows, builds
 * the change XML with makeXML(), posts both, refreshes the list from the reply and restarts the ID
 * counter.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class HWGlobalVariablesImpl extends HWPaginationList2 implements HWGlobalVariables {

	/**
	 * Each instance draws new row IDs from its own counter; update() resets it to 1
	 * after a successful save.
	 */
	private int metaID = 1;

	protected int folderID = 0;
	protected String serverID = "";

	static final String recordSetName = "HWGRelData";
	static final String recordName = "HWGRELDATUM";

	public HWGlobalVariablesImpl() {
		super(HWGlobalVariableImpl.class, "ID");
	}

	/**
	 * Throws 3101 for an invalid session string. An ID above zero wins over the name: ID 5 with
	 * name "x" gives an ID filter only, while ID -1 with "x" gives NAME LIKE "x". With neither,
	 * only the folder, server and array-item conditions remain. A missing server ID falls back to
	 * the session's SERVERID, which is also kept for add().
	 */
	public HWGlobalVariablesImpl(String sessionInfo, String serverID, int folderID, int globalVariableID, String globalVariableName) throws HWException {
		this();
		if(!super.isValidValue(sessionInfo)) {
			throw new HWException(3101);
		}
		super.setSessionInfo(sessionInfo);
		
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWGRELDATA");
		filter.addFilter("FOLDERID", "E", Integer.toString(folderID));
		filter.addFilter("EXCLUDEARRAYITEM", "E", "T");
		
		this.folderID = folderID;
		if(super.isValidValue(serverID)) {
			filter.addFilter("SERVERID", "E", serverID);
			this.serverID = serverID;
		} else {
			filter.addFilter("SERVERID", "E", super.getSessionString("SERVERID"));
			this.serverID = super.getSessionString("SERVERID");
		}
		
		if(globalVariableID > 0) 
			filter.addFilter("ID", "E", String.valueOf(globalVariableID));
		else if(super.isValidValue(globalVariableName))
			filter.addFilter("NAME", "LIKE", globalVariableName);
		
		super.setFilterXML(filter.toByteArray());
	}

	public HWGlobalVariablesImpl(String sessionInfo, int folderID, int globalVariableID) throws HWException {
		this(sessionInfo, null, folderID, globalVariableID, null);
	}

	public HWGlobalVariablesImpl(String sessionInfo, String serverID, int folderID) throws HWException {
		this(sessionInfo, serverID, folderID, -1, null);
	}

	public HWGlobalVariablesImpl(String sessionInfo, int folderID, String globalVariableName) throws HWException {
		this(sessionInfo, null, folderID, -1, globalVariableName);
	}

	public HWGlobalVariable add() {
		// The result set is created on first use, so the first add() on an empty list builds it
		// under the HWGRelData/HWGRELDATUM names.
		if(!super.isExistRecord()) {
			super.createResultSet(recordSetName, recordName);
		}
		HWGlobalVariableImpl variable = (HWGlobalVariableImpl) super.addNew();
		variable.setServerID(serverID);
		// New rows get IDs 1, 2, 3, … from this list's counter until the next successful update().
		variable.setID(metaID++);
		
		// A folder ID of zero or less leaves the new row's folder unset.
		if(folderID > 0)
			variable.setFolderID(folderID);
						
		return variable;
	}

	public HWGlobalVariable getItem(int index) throws HWException {
		return (HWGlobalVariable) super.getListItem(index);
	}

	public HWGlobalVariable getItemByID(int gvID) throws HWException {
		return (HWGlobalVariable) super.getListItem(String.valueOf(gvID));
	}

	/**
	 * A linear scan returns the first row whose name equals the argument exactly, or null if none
	 * matches. The argument is the receiver of equals, so a null name throws once the list has any
	 * row.
	 */
	public HWGlobalVariable getItemByName(String globalVariableName) throws HWException {
		HWGlobalVariable relData = null;
		for(int i = 0; i < getCount(); i++) {
			HWGlobalVariable candidate = getItem(i);
			if(globalVariableName.equals(candidate.getName())) {
				relData = candidate;
				break;
			}
		}
		return relData;
	}

	public boolean remove(int index) throws HWException {
		return super.removeItem(index);
	}

	public boolean removeByID(int id) throws HWException {
		return super.removeItem(String.valueOf(id));
	}
	
	public int getCount() throws HWException {
		return super.getCount();
	}
		
	public String toString() {
		return super.toString();
	}
	
	public byte[] toByteArray() {
		return super.toByteArray();
	}

	public String getServerID() {
		return serverID;
	}

	public void setServerID(String value) {
		serverID = value;
	}

	public int getFolderID() {
		return folderID;
	}

	public void setFolderID(int value) {
		folderID = value;
	}

	/**
	 * File rows add their own file. Array rows ('G') add the files of their file-typed elements,
	 * one level deep. Null files are skipped, and the list filter is restored in finally even when
	 * reading fails.
	 */
	public String[] getVariableFiles() throws Exception {
		ArrayList filePaths = new ArrayList();
		HWGlobalVariable item = null;
		File fp = null;
		
		int lastFilter = getFilter();
		
		try {
			setFilter(15);
			// only inserted or modified rows
			HWItem[] items = getFilteredItems(6);
						
			for (int i = 0; i < items.length; i++) {
				item = (HWGlobalVariable) items[i];
				char valueType = item.getValueType();
				
				if(valueType == 'F') {
					fp = item.getFileValue();
					if(null != fp) filePaths.add(fp.getPath());
				}
				else if(valueType == 'G') {
					HWGlobalVariableArray array = ((HWGlobalVariableImpl) item).getArrayValues();
					for(int k = 0; k < array.getCount(); k++) {
						item = array.getItem(k);
						valueType = item.getValueType();
						if(valueType == 'F') {
							fp = item.getFileValue();
							if(null != fp) 
								filePaths.add(fp.getPath());							
						}
					}
				}
			}
		} catch(Exception e) {
			throw e;
		} finally {
			setFilter(lastFilter);
		}

		String[] resultFiles = new String[filePaths.size()];
		return (String[]) filePaths.toArray(resultFiles);		
	}
	
	/**
	 * Reads the raw records directly, whatever the list's current filter is, and returns an empty
	 * array when no records exist.
	 */
	private HWItem[] getFilteredItems(int filter) throws Exception {
		ArrayList result = new ArrayList();
		if(null == records) return (HWItem[]) result.toArray(new HWItem[0]);
		
		HWItem item = null;
		for (int i = 0; i < records.size(); i++) {
			item = (HWItem) records.get(i);
			if(containsFilter(item, filter)) {
				result.add(item);
			}
		}

		HWItem[] items = new HWItem[result.size()];
		return (HWItem[]) result.toArray(items);
	}
	
	// maps the row's dirty flag to its filter bit and tests it against the mask
	private boolean containsFilter(HWItem item, int filter) {
		char srcDirty = item.getRowDirty();
		// 'A' maps to 2, 'M' to 4, 'D' to 8 and anything else to 1. A modified row passes mask 6
		// because 4 & 6 == 4, while a deleted row fails it (8 & 6 == 0), and so does an unflagged
		// row (1 & 6 == 0).
		int dirtyFilter = 1;
		switch(srcDirty) {
		case 'A' :
			dirtyFilter = 2;
			break;
		case 'D' :
			dirtyFilter = 8;
			break;
		case 'M' :
			dirtyFilter = 4;
			break;
		default :
			break;
		}
		
		return (dirtyFilter == (dirtyFilter & filter));
	}	
	
	/**
	 * Throws 3101 without contacting the server when the session string is invalid. Any failure
	 * while collecting files, building XML, sending or refreshing is rewrapped as HWException, and
	 * metaID returns to 1 only after the refresh succeeds.
	 */
	public void update() throws HWException {
		String strSessionInfo = super.getSessionString();
		if(!super.isValidValue(strSessionInfo)) {
			throw new HWException(3101);
		}
		
		try {
			String[] filePaths = getVariableFiles();
			InputStream is = super.getSession().updateGlobalRelevantData(strSessionInfo, makeXML().toByteArray(), filePaths);
			super.refreshFromResult(is);
			metaID = 1;
		} catch(com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);			
		} catch(Exception ee) {
			throw new HWException(ee);			
		}
	}

	/**
	 * Builds the change document in a fresh result set named like the list's own. Top-level rows
	 * are merged under mask 14 while the list filter is switched to 14, then each variable's
	 * internal array adds its rows the same way.
	 */
	private XMLResultSet makeXML() throws Exception {
		int lastFilter = getFilter();
		setFilter(14);
		XMLResultSet result = new XMLResultSetImpl();
		XMLResultSet gvRS = super.getResultSet();
		result.createResultSet(HWGlobalVariablesImpl.recordSetName, HWGlobalVariablesImpl.recordName);
		result.setFilter(15);
		// 항목이 있는 경우에만
		if(0 < gvRS.getRowCount())
			result.merge(gvRS, 14);
		setFilter(lastFilter);
		
		HWItem[] items = getAllItems();
		HWGlobalVariableArray array = null;
		HWGlobalVariableImpl gv = null;
		for(int i = 0; i < items.length; i++) {
			gv = (HWGlobalVariableImpl) items[i];
			if(null != gv) {
				array = gv.getInternalArrayValues();
				if(null != array) {
					array.setFilter(14);
					if(array.isExistRecord()) {
						int arrayCount = array.getCount();
						// Walks backwards so that removing index k leaves the indices still to be
						// visited unchanged. A new file element is dropped when its application
						// name is empty, and any other new element when its value is empty.
						for(int k = arrayCount - 1; k >= 0; k--) {
							HWGlobalVariableImpl v = (HWGlobalVariableImpl) array.getItem(k);
							// drop newly added array items that carry no value
							if('A' == v.getRowDirty()) {
								if('F' == v.getValueType()) {
									if(!isValidValue(v.getApplicationName()))
										array.remove(k);
								} else if(!isValidValue(v.getValue()))
									array.remove(k);
							}
						}
						result.merge(array.getResultSet(), 14);
					}
					array.setFilter(7);
				}
			}			
		}
		return result;
	}
}
