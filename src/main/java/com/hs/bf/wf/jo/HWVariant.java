package com.hs.bf.wf.jo;

/**
 * Tagged value. Each setValue sets type and only its own field, and the other fields keep earlier
 * values, so check getType before reading.
 */
public class HWVariant {

	public static final int VT_INT = 0;

	public static final int VT_LONG = 1;
	
	public static final int VT_DOUBLE = 2;
	
	public static final int VT_BOOL = 3;
	
	public static final int VT_STRING = 4;	

	public static final int VT_OBJECT = 5;	
	
	/**
	 * With the no-arg constructor the value is VT_INT with 0.
	 */
	protected int type = VT_INT;
	
	protected int intValue = 0;
	
	protected long longValue = 0;
	
	protected double doubleValue = 0;

	protected boolean boolValue = false;

	protected String strValue = "";
	
	protected Object objValue = null;

	public HWVariant() {
		
	}

	public HWVariant(int value) {		
		setValue(value);
	}

	public HWVariant(long value) {
		setValue(value);
	}

	public HWVariant(double value) {
		setValue(value);
	}
	
	public HWVariant(boolean value) {
		setValue(value);
	}
	
	public HWVariant(String value) {
		setValue(value);
	}
	
	/**
	 * The overload is picked at compile time: a String declared as Object lands here and gets
	 * VT_OBJECT, not VT_STRING.
	 */
	public HWVariant(Object value) {
		setValue(value);
	}
	
	/**
	 * @return Returns the type.
	 */
	public int getType() {
		return type;
	}

	/**
	 * @return Returns the intValue.
	 */
	public int getIntValue() {
		return intValue;
	}

	/**
	 * @param value The intValue to set.
	 */
	public void setValue(int value) {	
		this.type = VT_INT;
		this.intValue = value;
	}

	/**
	 * @return Returns the longValue.
	 */
	public long getLongValue() {
		return longValue;
	}

	/**
	 * @param value The longValue to set.
	 */
	public void setValue(long value) {
		this.type = VT_LONG;
		this.longValue = value;
	}

	/**
	 * @return Returns the doubleValue.
	 */
	public double getDoubleValue() {
		return doubleValue;
	}

	/**
	 * @param value The doubleValue to set.
	 */
	public void setValue(double value) {
		this.type = VT_DOUBLE;
		this.doubleValue = value;
	}

	/**
	 * @return Returns the boolValue.
	 */
	public boolean getBoolValue() {
		return boolValue;
	}

	/**
	 * @param value The boolValue to set.
	 */
	public void setValue(boolean value) {
		this.type = VT_BOOL;
		this.boolValue = value;
	}

	/**
	 * @return Returns the strValue.
	 */
	public String getStringValue() {
		return strValue;
	}

	/**
	 * @param value The strValue to set.
	 */
	public void setValue(String value) {
		this.type = VT_STRING;
		this.strValue = value;
	}
	
	/**
	 * @return Returns the objValue.
	 */
	public Object getObjectValue() {
		return objValue;
	}

	/**
	 * @param value The objValue to set.
	 */
	public void setValue(Object value) {
		this.type = VT_OBJECT;
		this.objValue = value;
	}
}
