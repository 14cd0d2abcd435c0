/*
 * An ArrayList of records, each holding an ID, a one-character type and a one-character dirty
 * flag. The list can be loaded from, and written back to, an XMLResultSet named HWIDS with ID and
 * TYPE fields. Records are found by matching both ID and type in a linear scan. Callers mark
 * changes with setRowDirty. toModifiedXMLResultSet exports only rows flagged 'A' or 'D', while
 * toXMLResultSet, toString and toByteArray export every row with its flag.
 */
package com.hs.bf.wf.util;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;
import com.hs.bf.wf.jo.HWException;

import java.io.InputStream;
import java.util.ArrayList;

public class HWIDList extends ArrayList {
	public HWIDList(){
		super();
	}
	
	/**
	 * Adds one record per row of the parsed result set, taking the first character of TYPE, and
	 * each loaded record starts with flag 'N'. A parse error is rethrown as this package's
	 * HWException, and an empty TYPE value makes charAt throw.
	 */
	public HWIDList(InputStream stream) throws HWException{
		XMLResultSet xrs = new XMLResultSetImpl();
		try {
			xrs.parse(stream);
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}

		if(xrs.getRowCount() > 0){
			for(int i= 0; i < xrs.getRowCount(); i++){
				addObject(xrs.getFieldValueAt(i, "ID"), 
						  xrs.getFieldValueAt(i, "TYPE").charAt(0));
			}
		}
	}
	
	/**
	 * New records start with 'N', not 'A', so a caller must set 'A' for the row to be exported as
	 * an addition.
	 */
	public void addObject(String id, char type){
		super.add(new Record(id, type));
	}
	
	/**
	 * If no record matches, indexOf returns -1 and ArrayList.remove throws
	 * IndexOutOfBoundsException.
	 */
	public void deleteObject(String id, char type){
		super.remove(indexOf(id, type));
	}
	
	private Record getObject(String id, char type){
	    Record rec = null;
		for(int i=0; i < size(); i++){
			rec = (Record)get(i);
			if(id.equals(rec.getID()) && type == rec.getType()){
				return rec;
			}
		}
		return null;
	}
	
	private int indexOf(String id, char type){
	    Record rec = null;
	    for(int i=0; i < size(); i++){
	    	rec = (Record)get(i);
	        if(id.equals(rec.getID()) && type == rec.getType()){
	        	return i;
	        }
	    }
	    return -1;
	}
	
	public String getID(int index){
		return ((Record)super.get(index)).getID();
	}

	public char getType(int index){
		return ((Record)super.get(index)).getType();
	}
	
	/**
	 * The record is fetched before any removal, so its flag is still set even when it has just
	 * been dropped. Every other pair of flags only changes the flag. An invalid index throws from
	 * get.
	 */
	public void setRowDirty(int index, char dirtyFlag){
		Record currentRec = (Record)get(index);
	    char currentDirty = currentRec.getDirty();
	    // a row added and then deleted is dropped from the list
	    if(currentDirty == 'A' && dirtyFlag == 'D') {
	        remove(index);
	    }
	    currentRec.setDirty(dirtyFlag);

	}

	/**
	 * An unknown id and type pair gives index -1, and get then throws IndexOutOfBoundsException.
	 */
	public void setRowDirty(String id, char type, char dirtyFlag){
		setRowDirty(indexOf(id, type), dirtyFlag);
	}
	
	public XMLResultSet toModifiedXMLResultSet(){
		XMLResultSet xrs = new XMLResultSetImpl();
		xrs.createResultSet("HWIDS", "HWID");
		xrs.addField("ID");
		xrs.addField("TYPE");
		xrs.setFilter(14);
		
	    int recordIndex = 0;
	    Record rec = null;
	    for(int i=0; i < size(); i++){
	    	rec = (Record)get(i);
	        // Rows with 'N' or any other flag are skipped, so the result holds only additions and
	        // deletions.
	        if ( rec.getDirty() == 'A' || rec.getDirty() == 'D') {
	            recordIndex = xrs.add();
	            xrs.setFieldValueAt(recordIndex, "ID", rec.getID());
	            xrs.setFieldValueAt(recordIndex, "TYPE", String.valueOf(rec.getType()));
	            xrs.setRowDirty(recordIndex, rec.getDirty());
	        }
	    }
		
	    return xrs;
	}
	
	public XMLResultSet toXMLResultSet(){
	    XMLResultSet xrs = new XMLResultSetImpl();
	    xrs.createResultSet("HWIDS", "HWID");
	    xrs.addField("ID");
	    xrs.addField("TYPE");
	    xrs.setFilter(15);

	    int recordIndex = 0;
	    Record rec = null;
	    for(int i=0; i < size(); i++){
	    	rec = (Record)get(i);
	        recordIndex = xrs.add();
	        xrs.setFieldValueAt(recordIndex, "ID", rec.getID());
	        xrs.setFieldValueAt(recordIndex, "TYPE", String.valueOf(rec.getType()));
	        xrs.setRowDirty(recordIndex, rec.getDirty());
	    }
	    return xrs;
	}
	
	class Record {
	    /**
	     * type defaults to '?' and dirty starts as 'N', a flag that toModifiedXMLResultSet leaves
	     * out.
	     */
	    String ID = null;
	    char type = '?';
	    char dirty = 'N';

	    public Record(String ID, char type){
	        this.ID = ID;
	        this.type = type;
	    }
	    
	    public String getID() {
			return ID;
		}

		public void setID(String ID) {
			this.ID = ID;
		}

		public char getType() {
			return type;
		}

		public void setType(char type) {
			this.type = type;
		}

		public char getDirty() {
			return dirty;
		}

		public void setDirty(char dirty) {
			this.dirty = dirty;
		}
	}
	

	/**
	 * Renders the full result set with all rows; toByteArray encodes this text with the platform
	 * default charset.
	 */
	@Override
	public String toString() {
		return toXMLResultSet().toString();
	}

	public byte[] toByteArray() {
		return toString().getBytes();
	}

}
