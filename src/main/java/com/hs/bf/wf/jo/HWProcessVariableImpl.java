/*
 * Holds one process variable as named fields (VALUE, DISPLAYVALUE, VALUETYPE, EXISTDATAFILE and
 * others) of an underlying record, plus a cached typed object in valueObject. Each typed setter
 * claims a value type code on first use, rejects a mismatched type with error 5731, then writes
 * the fields and caches the object. Getters either return the cache or rebuild the object from the
 * fields. File and complex XML contents are fetched through the session's getRelevantDataFile.
 * Array-type variables keep their elements, named "#array.index", in an HWProcessVariableArray
 * that is loaded from the server on first request.
 */
package com.hs.bf.wf.jo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;

/**
 * The class represents process data object, it may be an element of evaluation list.
 *
 */
public class HWProcessVariableImpl extends HWItem implements HWProcessVariable {

	/**
	 * Elements of an array-type variable, either passed to setValue(dimension, defaultValue,
	 * items) or loaded lazily by getArrayValues.
	 */
	protected HWProcessVariableArray arrayItems = null;
	
	// for Array type
	private String arrayName = null;
	
	/**
	 * Cache of the typed value. The file, app definition and participant getters return it when
	 * non-null instead of reparsing VALUE, so every setter must overwrite it; removeValue clears
	 * it.
	 */
	private Object valueObject = null;
	
	public HWProcessVariableImpl() {
	}
	
	/**
	 * setArrayName must be called first. With arrayName "items" and index "2.1" the stored name is
	 * "#items.2.1", and the leading '#' is what getName strips.
	 */
	public void setDimensionIndex(String dimensionIndex) {
		this.setName("#" + arrayName + "." + dimensionIndex);
	}
	
	/**
	 * getName has already dropped the '#', so "items.2.1" gives "2.1"; with no '.' indexOf returns
	 * -1 and the whole name comes back.
	 */
	public String getDimensionIndex() {
		String fullName = this.getName();
		return (fullName.substring(fullName.indexOf('.') + 1)); 
	}
	
	/**
	 * For array types VALUE has the form "dimension=[default]". With '=' at index 3 or later the
	 * dimension is returned, so "(3)=[a]" gives "(3)". Non-array types and a missing VALUE give
	 * null.
	 */
	public String getDimension() {
		String value = super.getFieldValue("VALUE");
		if (null != value && this.isArrayType()) {
			int position = value.indexOf('=');
			if (3 <= position) {
				return value.substring(0, position);
			} else {
				return value;
			}
		} else {
			return null;
		}
	}
	
	/**
	 * True only for the six listed codes; getApplicationName then reads DISPLAYVALUE instead of
	 * VALUE.
	 */
	public boolean useDispValue () {
		char type = this.getValueType();
		if ('B' != type &&
	    	'A' != type &&
	    	'F' != type &&
	    	'G' != type &&
	    	'P' != type &&
	    	'Q' != type) {
			return false;
		}
		
		return true;
	}
	
	public String getApplicationName() {
		String appName = "";
		this.getValueType();
		if (this.useDispValue()) {
			appName = super.getFieldValue("DISPLAYVALUE");
		} else {
			appName = super.getFieldValue("VALUE");
		}
		
		// Strips an array prefix. For "(2,3)=[Report]" the '[' sits at 6, "(2,3)=" matches the
		// pattern, and the text between the brackets, "Report", is returned.
		if (null != appName) {
			int position = appName.indexOf('[');
			if (3 < position) {
				String dimension = appName.substring(0, position);
				if (dimension.matches("^\\(\\d*(,\\d*)*\\)=")) {
					return appName.substring(position + 1, appName.length() - 1);
				}
			}
		} else {
			// A missing field yields an empty string, so callers never receive null.
			appName = "";
		}
		return appName;
	}

	/**
	 * When the variable is represented in XML type, 
	 * gets the target namespace of its XMLSchema if applicably.
	 */
	public String getXMLSchemaURL() {
		char type = this.getValueType();
		if ('X' != type &&
			'Y' != type) {
			return null;
		}
		
		return super.getFieldValue("VALUE");
	}
	
	/**
	 * When the variable is represented in XML type, 
	 * gets the XMLSchema type if applicably.
	 */
	public String getXMLSchemaType() {
		char type = this.getValueType();
		if ('X' != type &&
			'Y' != type) {
			return null;
		}
		
		return super.getFieldValue("DISPLAYVALUE");
	}
	
	/**
	 * Sets the value of the variable.
	 */
	public void setValue(String value) {
		// A null value clears the variable rather than storing null. No type check is made here,
		// and the other setters route through this method to write VALUE.
		if (null == value) {
			removeValue();
			return;
		}
		
		this.valueObject = value;
		super.setFieldValue("VALUE", value);
	}

	/**
	 * Same as super
	 */
	public void setValue(double value) throws HWException {
		// Type 0 means unset, so the first call claims 'N'. Any other type already set raises
		// 5731. Every typed setter below follows the same pattern.
		if (0 == this.getValueType()) {
			this.setValueType('N');
		} else if ('N' != getValueType()) {
			throw new HWException(5731);
		}
		
		try {
			// Whole numbers are stored as Long: 3.0 rounds to 3, compares equal and is written as
			// 3. 2.5 rounds to 3, differs, and falls through to be stored as a Double.
			long longValue = Math.round(value);
			
			if (longValue == value) {
				this.valueObject = new Long(longValue);
				super.setFieldValue("VALUE", longValue);
				return;
			}
		} catch (Exception e) {
		}
		
		this.valueObject = new Double(value);
		super.setFieldValue("VALUE", value);
	}

	/**
	 * Same as super
	 */
	public void setValue(HWAppDefinition app) throws HWException {
		if (null == app) {
			removeValue();
			return;
		}
		if (0 == this.getValueType()) {
			this.setValueType('A');
		} else 	if ('A' != this.getValueType()) {
			throw new HWException(5731);
		}
		
		this.valueObject = app;
		// VALUE becomes "serverID.appID", which getAppDefinitionValue later splits at the first
		// '.'.
		this.setValue(app.getServerID() + "." + app.getID());
		this.setApplicationName(app.getName());
	}

	/**
	 * Same as super
	 */
	public void setValue(HWApplication app) throws HWException {
		if (null == app) {
			removeValue();
			return;
		}
		if (0 == this.getValueType()) {
			this.setValueType('A');
		} else 	if ('A' != this.getValueType()) {
			throw new HWException(5731);
		}
		
		this.valueObject = app;
		// A definition server ID longer than one character stores a definition reference.
		// Otherwise, with a file path, only the display name and file flag are set and VALUE is
		// left untouched.
		if (null != app.getDefinitionServerID() && 
			1 < app.getDefinitionServerID().length()) {
			this.setValue(app.getDefinitionServerID() + "." + app.getDefinitionID());
			this.setApplicationName(app.getName());
		} else if (null != app.getFilePath()) {
			File file = new File(app.getFilePath());
			if (null != app.getName() && 0 < app.getName().length()) {
				this.setApplicationName(app.getName());
			} else {
				this.setApplicationName(file.getName());
			}
			this.setExistDataFile();
		}
	}

	/**
	 * Same as super
	 */
	public void setValue(HWParticipant participant) throws HWException {
		if (null == participant) {
			removeValue();
			return;
		}
		if (0 == this.getValueType()) {
			this.setValueType('P');
		} else 	if ('P' != this.getValueType()) {
			throw new HWException(5731);
		}
		
		this.valueObject = participant;
		// VALUE becomes "[type]id", e.g. type 'U' and ID "u1" give "[U]u1". getParticipantType
		// reads index 1 and getParticipantID reads from index 3.
		this.setValue("[" + participant.getType() + "]" + participant.getID());
		this.setApplicationName(participant.getName());
	}
	
	/**
	 * Unlike setValue(HWParticipant), this overwrites the type without checking it and writes only
	 * VALUE.
	 */
	public void setParticipantValue(char type, String id) {
		this.setValueType('P');
		this.setValue("[" + type + "]" + id);
	}

	/**
	 * Same as super
	 */
	public void setValue(Date value) throws HWException {
		if (null == value) {
			removeValue();
			return;
		}
		if (0 == this.getValueType()) {
			this.setValueType('D');
		} else 	if ('D' != this.getValueType()) {
			throw new HWException(5731);
		}
		
		// The field is set and the date cached. getDateValue reads the date back from the field.
		this.valueObject = value;
		super.setFieldValue("VALUE", value);
	}
	
	/**
	 * Same as super
	 */
	public void setValue(File file) throws HWException {
		if (null == file) {
			removeValue();
			return;
		}
		if (0 == this.getValueType()) {
			this.setValueType('F');
		} else 	if ('F' != this.getValueType()) {
			throw new HWException(5731);
		}
		
		// Only the cache and the file flag change; VALUE is not written.
		this.valueObject = file;
		this.setExistDataFile();
	}
	
	private void setExistDataFile() {
		super.setFieldValue("EXISTDATAFILE", "T");
	}
	
	/**
	 * Same as super
	 */
	public void setValue(String dimension, String defaultValue, HWProcessVariableArray items) {
	    // With dimension "(3)" and default "a", VALUE becomes "(3)=[a]". VALUE must be written
	    // before getApplicationName runs, since for non-display types it reads this value back
	    // with the prefix stripped.
	    this.setValue(dimension + "=[" + defaultValue + "]");
	    String appName = this.getApplicationName();
	    
	    this.setApplicationName(dimension + "=[" + (null == appName ? "" : appName) + "]");
	    // Keeping the items lets getArrayValues return them without a server load.
	    this.arrayItems = items;
	}
	
	/**
	 * Same as super
	 */
	public void setValue(HWComplex value) throws HWException {
		if (null == value) {
			removeValue();
			return;
		}
		if (0 == this.getValueType()) {
			this.setValueType('X');
		} else {
			if ('X' != this.getValueType()) {
				throw new HWException(5731);
			}
		}
		
		this.valueObject = value;
		// When XML content is present only the file flag is set. Otherwise the schema URL and
		// schema type go to VALUE and DISPLAYVALUE, where getXMLSchemaURL and getXMLSchemaType
		// read them.
		if (null != value.getValue()) {
			super.setFieldValue("EXISTDATAFILE", "T");
		} else {
			super.setFieldValue("VALUE", value.getXMLSchemaURL());
			super.setFieldValue("DISPLAYVALUE", value.getXMLSchemaType());
		}
	}
	
	/**
	 * Remove the value from the variable object.
	 */
	public void removeValue() {
		// VALUETYPE is kept, so a later setter of the same type is still accepted.
		this.valueObject = null;
		super.setFieldValue("VALUE", "");
		super.setFieldValue("EXISTDATAFILE", "F");
	}
	
	/**
	 * Same as super
	 */
	public File getDataFile() {
		// Downloads only when no File is held. A download failure is ignored.
		if (this.getValueType() == 'F' && 
			null == this.valueObject) {
			try {
				downloadGlobalVariableFile();
			} catch (HWException e) { // ignore
			}
		}
		// Returns null when no File is cached and the download found no valid path.
		return (File)this.valueObject;
	}
	
	/**
	 * Same as super
	 */
	public Object getObjectValue() {
		return this.valueObject;
	}
	
	/**
	 * Same as super
	 */
	public String getStringValue() {
		if ('S' != this.getValueType()) {
			return null;
		} else {
			// Re-read through getValue on each call, so an array prefix is stripped.
			this.valueObject = getValue();	
		}
		
		return (String)this.valueObject;
	}

	/**
	 * Same as super
	 */
	public double getNumberValue() {
		if ('N' != this.getValueType()) {
			// -1 marks a non-number type and cannot be told apart from a stored -1.
			return -1;
		} else {
			this.valueObject = new Double(this.getDoubleFieldValue("VALUE"));
		}
		
		return this.getDoubleFieldValue("VALUE");
	}

	/**
	 * Same as super
	 */
	public Date getDateValue() {
		if ('D' != this.getValueType()) {
			return null;
		} else {
			this.valueObject = this.getDateFieldValue("VALUE");
		}
		
		return (Date)this.valueObject;
	}

	/**
	 * Same as super
	 */
	public File getFileValue() throws HWException {
		// Unlike getDataFile, download errors propagate here.
		if ('F' != this.getValueType()) {
			return null;
		} else if (null == this.valueObject) {
			downloadGlobalVariableFile();
		}
		
		return (File)this.valueObject;
	}
	
	/**
	 * Same as super
	 */
	public HWAppDefinition getAppDefinitionValue() throws HWException {
		if ('A' != this.getValueType()) {
			return null;
		} else if (null != this.valueObject) {
			return (HWAppDefinition)this.valueObject;
		}
		
		String value = getValue();
		if (null == value) {
			return null;
		}
		
		// "S1.42" splits into server "S1" and ID 42; a non-numeric ID makes parseInt throw
		// NumberFormatException.
		int i = value.indexOf('.');
		if (i != -1) {
			String appServerID = value.substring(0, i);
			String appID = value.substring(i + 1);
			this.valueObject = new HWAppDefinitionImpl(
					super.getSessionString(),
					appServerID, Integer.parseInt(appID));
			return (HWAppDefinition)this.valueObject;
		} else {
			return null;	
		}
	}
	
	public String getAppDefinitionServer() throws HWException {
		if ('A' != this.getValueType()) {
			throw new HWException(4338);
		}
		
		// Same split as getAppDefinitionValue, giving the part before the first '.'.
		int i = this.getValue().indexOf('.');
		if (i != -1) {
			return this.getValue().substring(0, i);
		} else {
			return null;
		}
	}
	
	public String getAppDefinitionID() throws HWException {
		if ('A' != this.getValueType()) {
			throw new HWException(4338);
		}
		
		int i = this.getValue().indexOf('.');
		if (i != -1) {
			return this.getValue().substring(i + 1);
		} else {
			return null;
		}
	}
	
	/**
	 * Same as super
	 */
	public HWObject getParticipantValue() throws HWException {
		if ('P' != this.getValueType()) {
			return null;
		} else if (null != this.valueObject) {
			return (HWObject)this.valueObject;
		}
		
		String value = getValue();
		if (null == value) {
			return null;
		}
		
		// The participant type letter selects the user, user group or org unit object; any other
		// letter raises 4338. The result is not cached.
		char type = getParticipantType();

		if ('U' == type) {
			return new HWUserImpl(super.getSessionString(), getParticipantID());
		} else if ('G' == type) {
			return new HWUserGroupImpl(super.getSessionString(), getParticipantID());
		} else if ('D' == type) {
			return new HWOrgUnitImpl(super.getSessionString(), getParticipantID());
		} else {
			throw new HWException(4338);
		}
	}
	
	/**
	 * Same as super
	 */
	public HWComplex getComplexValue() throws HWException {
		if ('X' != this.getValueType()) {
			return null;
		}
		
		// A new HWComplex is built on each call from the two schema fields plus content fetched
		// from the server, then cached.
		HWComplex cmp = new HWComplex();
		cmp.setXMLSchemaType(super.getFieldValue("DISPLAYVALUE"));
		cmp.setXMLSchemaURL(super.getFieldValue("VALUE"));
		
		String xml = null;
		xml = this.getComplexXML();
		cmp.setValue(xml);
		this.valueObject = cmp;
		return cmp;
	}

	/**
	 * Same as super
	 */
	public char getParticipantType() throws HWException {
		if ('P' != this.getValueType()) {
			throw new HWException(4338);
		}
		
		// Reads the type letter at index 1 of "[type]id".
		return getValue().substring(1, 2).charAt(0);
	}
	
	/**
	 * Same as super
	 */
	public String getParticipantID() throws HWException {
		if ('P' != this.getValueType()) {
			throw new HWException(4338);
		}
		
		return getValue().substring(3);
	}
	
	/**
	 * The name is split at the first '.': "items.2.1" gives variable "items" and dimension "2.1",
	 * and a name with no dot passes a null dimension. An invalid path leaves valueObject
	 * unchanged.
	 */
	void downloadGlobalVariableFile() throws HWException {
		String name = this.getName();
		String strVarName = null;
		String strDimension = null;		
		int index = name.indexOf('.');
		if (index != -1) {
			strVarName = name.substring(0, index);
			strDimension = name.substring(index + 1);
		} else {
			strVarName = name;
		}
		try {
			String strPath = 
				super.getSession().getRelevantDataFile(
					super.getSessionString(),
					this.getServerID(), this.getProcessID(), strVarName, strDimension);
			if (super.isValidValue(strPath)) {
				this.valueObject = new File(strPath);
			} 
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}
		
	/**
	 * Uses the same name split as downloadGlobalVariableFile, then reads the returned file as XML
	 * text.
	 */
	String getComplexXML() throws HWException {
		String name = this.getName();
		String strVarName = null;
		String strDimension = null;		
		int index = name.indexOf('.');
		if (index != -1) {
			strVarName = name.substring(0, index);
			strDimension = name.substring(index + 1);
		} else {
			strVarName = name;
		}
		
		String xml = null;
		try {
			int processID = this.getProcessID();
			String strPath = 
				super.getSession().getRelevantDataFile(super.getSessionString(), 
					this.getServerID(), processID, strVarName, strDimension);
			
			xml = readXML(new File(strPath));
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		} catch (Exception e) {
			throw new HWException(e);
		}
		
		return xml;
	}
	
	/**
	 * Reads the whole file in 1024-byte chunks and decodes it with the platform default charset.
	 * The finally block closes the stream again, which is harmless for a stream already closed.
	 */
	private String readXML(File source) throws Exception {
		if (null == source) {
			throw new IllegalArgumentException("source can't be null.");
		}
		
		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(source);
			byte[] buffer = new byte[1024];
			int return_value = -1;
			ByteArrayOutputStream output_stream = new ByteArrayOutputStream(buffer.length);
		
			return_value = inputStream.read(buffer);
			while (-1 != return_value) {
				output_stream.write(buffer, 0, return_value);

				return_value = inputStream.read(buffer);
			}
			
			output_stream.close();
			inputStream.close();
			return output_stream.toString();			
		} catch (IOException e) {
			throw new Exception("Error while reading file '" + 
							source.getAbsolutePath() + ".", e);
		} finally {
			if (null != inputStream) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	/**
	 * Same as super
	 */
	public void setApplicationName(String value) {
		super.setFieldValue("DISPLAYVALUE", value);
	}
	
	/**
	 * Same as super
	 */
	public void setArrayName(String name) {
		this.arrayName = name;
	}
	
	/**
	 * Same as super
	 */
	public void setServerID(String serverID) {
		 super.setFieldValue("SERVERID", serverID);
	}
	
	/**
	 * Same as super
	 */
	public void setProcessID(int processID) {
		super.setFieldValue("PROCESSID", processID);
	}
	
	/**
	 * Same as super
	 */
	public int getProcessID() {
		return super.getIntFieldValue("PROCESSID");
	}
	
	/**
	 * Same as super
	 */
	public void setSequence(int sequence) {
		super.setFieldValue("SEQUENCE", sequence);
	}
	
	/**
	 * Same as super
	 */
	public int getSequence() {
		return super.getIntFieldValue("SEQUENCE");
	}
	
	/**
	 * Same as super
	 */
	public boolean isPublic() {
		return super.getBoolFieldValue("ISPUBLIC");
	}
	
	/**
	 * Same as super
	 */
	public void setPublic(boolean isPublic) {
		super.setFieldValue("ISPUBLIC", isPublic);
	}
	
	/**
	 * Same as super
	 */
	public boolean isDefinition() {
		// Requires the owning collection to implement HWProcessVariables, or a ClassCastException
		// follows.
		return ((HWProcessVariables)super.getCollection()).isDefinition();
	}
	
	/**
	 * Same as super
	 */
	public void setValueType(char type) {
		super.setFieldValue("VALUETYPE", type);
	}
	
	/**
	 * Same as super
	 */
	public char getValueType() {
		return super.getCharFieldValue("VALUETYPE");
	}
	
	/**
	 * Same as super
	 */
	public void setName(String name) {
		super.setFieldValue("NAME", name);
	}
	
	/**
	 * Same as super
	 */
	public String getDescription() {
		return super.getFieldValue("DESCRIPTION");
	}
	
	/**
	 * Same as super
	 */
	public void setDescription(String desc) {
		super.setFieldValue("DESCRIPTION", desc);
	}
	
	/**
	 * Same as super
	 */
	public char getScope() {
		return super.getCharFieldValue("SCOPE");
	}

	/**
	 * Same as super
	 */
	public void setScope(char scope) {
		super.setFieldValue("SCOPE", scope);
	}

	/**
	 * Same as super
	 */
	public boolean isArrayType() {
		// These are the array codes; HWProcessVariableArray.getPrimitiveType maps each to its
		// element type, e.g. 'T' to 'S'.
		char type = getValueType();
		return ('E' == type ||
				'B' == type || 
				'G' == type ||
				'O' == type ||
				'Q' == type ||
				'Y' == type ||
				'T' == type);
	}
	
	/**
	 * Gets the array elements of an array type variable.
	 */
	public HWProcessVariableArray getArrayValues() throws HWException {
		// Non-array types give null. Held items are reused. Otherwise they are loaded from the
		// server, except when the row's dirty flag is 'A', in which case null is returned.
		if (!isArrayType()) {
			return null;
		}
		if (null != arrayItems) {
			return arrayItems;
		}
		if ('A' != this.getRowDirty()) {
			arrayItems = new HWProcessVariableArray(this);
		}
		return arrayItems;
	}
	
	/**
	 * Returns only what is held and never loads from the server.
	 */
	HWProcessVariableArray getInternalArrayValues() throws HWException {
		if (!isArrayType()) {
			return null;
		}
		return arrayItems;
	}
	
	/**
	 * Same as super
	 */
	public String getName() {
		 // A leading '#' marks an array element name and is removed.
		 String name = super.getFieldValue("NAME");
		 if (name != null && name.charAt(0) == '#') {
			 return name.substring(1);
		 } else {
			 return name;
		 }
	}
	
	public String getValue() {
		String value = super.getFieldValue("VALUE");
		// For array types "(3)=[a]" yields "a", since '[' is at index 4. A '[' at index 3 or
		// earlier returns the raw value.
		if (isArrayType()) {
			int position = value.indexOf('[');
			if (3 < position) {
				return value.substring(position + 1, value.length() - 1);
			} else {
				return value;
			}
		} else {
			return value;
		}
	}
	
	public boolean isArchive() {
		// Requires the owning collection to be an HWProcessVariablesImpl.
		HWProcessVariablesImpl pvs = (HWProcessVariablesImpl)getCollection();
		return pvs.isArchive();
	}
}
