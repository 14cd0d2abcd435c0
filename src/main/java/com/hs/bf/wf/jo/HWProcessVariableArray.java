package com.hs.bf.wf.jo;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;

/**
 * The class represents multi-instance evaluation list. 
 *
 */
public class HWProcessVariableArray extends HWList {
	/**
	 * Static, so one counter is shared by every array. Each add() takes the next value as the new
	 * item's sequence.
	 */
	private static int metaID = 100000000;
	
	private HWProcessVariableImpl ownerPV = null;
	
	/**
	 * Initializes the instance
	 */
	public HWProcessVariableArray() {
		super(HWProcessVariableImpl.class, "NAME");
	}
	
	/**
	 * Loads the array items of the owner variable from the server.
	 */
	public HWProcessVariableArray(HWProcessVariable owner) throws HWException {
		this();	
		this.ownerPV = (HWProcessVariableImpl)owner;
		// Session info must be set before getSession() is used below.
		super.setSessionInfo(ownerPV.getSessionString());

		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		if (ownerPV.isDefinition()) {
			filter.setName("HWRELDATADEFINITION");
			filter.addFilter("PROCESSDEFINITIONID", "E", Integer.toString(ownerPV.getProcessID()));
		} else {
			filter.setName("HWRELDATUM");
			filter.addFilter("PROCESSID", "E", Integer.toString(ownerPV.getProcessID()));
		}
		filter.addFilter("EXCLUDEARRAYITEM", "E", "F");
		filter.addFilter("ISARCHIVE", "E", (ownerPV.isArchive() ? "TRUE" : "FALSE"));
		
		if (super.isValidValue(ownerPV.getServerID())) {
			filter.addFilter("SERVERID", "E", ownerPV.getServerID());
		}
		if (super.isValidValue(ownerPV.getName())) {
			// Matches every element of the owner, such as "#scores.1" or "#scores.2.3". When the
			// name fails isValidValue the name filter is left out.
			filter.addFilter("NAME", "LIKE", "#" + ownerPV.getName() + ".%");
		}

		try {
			InputStream inputStream = 
					this.getSession().getRelevantDataCollection(
								ownerPV.getSessionString(),
								filter.toByteArray());
			super.parse(inputStream);
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}
	
	/**
	 * Adds an empty new item to the list.
	 */
	public HWProcessVariable add() {
		// evaluation list has not created yet
		if (!super.isExistRecord()) {
			if (ownerPV.isDefinition()) {
				super.createResultSet("HWRelDataDefinitions", "HWRELDATADEFINITION");
			} else {
				super.createResultSet("HWRelData", "HWRELDATUM");
			}
		}

		// Requires an owner. The no-arg constructor leaves ownerPV null.
		HWProcessVariableImpl pv = (HWProcessVariableImpl)super.addNew();
		pv.setServerID(this.ownerPV.getServerID());
		pv.setArrayName(this.ownerPV.getName());
		pv.setProcessID(this.ownerPV.getProcessID());
		pv.setPublic(this.ownerPV.isPublic());
		pv.setScope(this.ownerPV.getScope());
		// The new item inherits the owner's server, process, visibility and scope. Its type is the
		// element code of the owner's array type.
		pv.setSequence(metaID++);
		pv.setValueType(
				this.getPrimitiveType(this.ownerPV.getValueType()));
		// Stays "F" until a file or complex value is set.
		pv.setFieldValue("EXISTDATAFILE", "F");
		return pv;
	}
	
	public HWProcessVariableImpl getOwnerProcessVariable() {
		return this.ownerPV;
	}
	
	/**
	 * Maps an array type code to the type code of its elements, e.g. 'O'→'N' and 'T'→'S'. Any
	 * other code gives char 0, which the HWProcessVariableImpl setters read as "type not yet set".
	 */
	public char getPrimitiveType(char arrayType) {
		switch (arrayType) {
			case 'B' :
				return 'A';
			case 'E' :
				return 'D';
			case 'G' :
				return 'F';
			case 'O' :
				return 'N';
			case 'Q' :
				return 'P';
			case 'Y' :
				return 'X';
			case 'T' :
					return 'S';
		}
		
		return 0;
	}
	
	/**
	 * Gets an item form the list.
	 */
	public HWProcessVariable getItem(int index) {
		return (HWProcessVariable)super.getListItem(index);
	}

	/**
	 * Items are keyed as "#owner.index", so owner "scores" with index "2.1" gives "#scores.2.1". A
	 * missing item is created through add(), so this never returns null, but each miss grows the
	 * list.
	 */
	public HWProcessVariable getItemByDimensionIndex(String dimensionIndex) {
		HWProcessVariable pv = (HWProcessVariable)
				super.getListItem("#" + ownerPV.getName() + "." + dimensionIndex);

		if (null == pv) {
			pv = add();
			pv.setDimensionIndex(dimensionIndex);
		}
		
		return pv;
	}
	
	/**
	 * Counts nesting depth from the class name. The class name of int[][] is "[[I", so
	 * lastIndexOf('[') is 1 and the result is 2. Null and non-arrays give 0.
	 */
	private int getDimensionSize(Object object) {
        if (object == null) {
            return 0; 
        } else {
        	Class cls = object.getClass();
            if (cls.isArray()) {
               String s = cls.getName(); 
               return s.lastIndexOf('[') + 1; 
            }
       }
       return 0;
    }
	
	/**
	 * Flattens a nested Java array depth-first into {index, value} pairs, with 1-based dot-joined
	 * indices. For {{a,b},{c}} this gives "1.1"→a, "1.2"→b and "2.1"→c. A null or non-array
	 * argument adds nothing.
	 */
	public void retrieveArray(ArrayList list, String dimension, Object arrayObject) {
		if (getDimensionSize(arrayObject) == 0) {
			return;
		}
		int length = Array.getLength(arrayObject);
        for (int i = 0; i < length; i++) {
        	String newDimension = dimension + "." + String.valueOf(i + 1);
            Object arrayItem = Array.get(arrayObject, i);  
            // Array.get boxes primitive elements, so only the isArray test decides whether to
            // recurse. A null element throws NullPointerException here.
            if (!arrayItem.getClass().isPrimitive() && arrayItem.getClass().isArray()) {
             	retrieveArray(list, newDimension, arrayItem); 
            } else {
            	Object[] item = new Object[2];
            	// Drops the leading dot that comes from starting with an empty dimension.
            	item[0] = newDimension.substring(1);
            	item[1] = arrayItem;
            	list.add(item);
            }
         }
    }
	
	/**
	 * Binds the elements of a Java array to the items of this list.
	 */
	public void bind(Object arrayObject) throws HWException {
		// Each element is written to the item at its dimension index, creating the item if needed.
		// Elements must have the runtime type cast for the owner's type, or a ClassCastException
		// follows. 'O' takes Numbers or Strings that parse as numbers. Types not listed are skipped.
		ArrayList arrayList = new ArrayList();
        retrieveArray(arrayList, "", arrayObject);
		for (int i = 0; i < arrayList.size(); i ++) {
			Object[] objects = (Object[])arrayList.get(i);
			String index = (String)objects[0];
			Object value = objects[1];
			HWProcessVariable pv = this.getItemByDimensionIndex(index);

            switch (ownerPV.getValueType()) {
            	case 'B' :
            		pv.setValue((HWApplication)value);
            		break;
            	case 'T' :
            		pv.setValue((String)value);
            		break;
            	case 'O' :
            		pv.setValue(Double.parseDouble(String.valueOf(value)));
            		break;
            	case 'E' :
            		pv.setValue((Date)value);
            		break;
            	case 'Y' :
            		pv.setValue((HWComplex)value);
            		break;
            	case 'G' :
                	pv.setValue((File)value);
            		break;
            	case 'Q' :
            		pv.setValue((HWParticipant)value);
            		break;
            }
		}
	}

	/**
	 * Deletes an item on the specified index.
	 */
	public void remove(int index) {
		super.removeItem(index);
	}
	
	/**
	 * The number of items of multi-instance evaluation list.
	 */
	public int getCount() { 
		return super.getCount();
	}
	
	/**
	 * Same as super
	 */
	public String toString() { return super.toString();}
	
	/**
	 * Same as super
	 */
	public byte[] toByteArray() { return super.toByteArray();}
}
