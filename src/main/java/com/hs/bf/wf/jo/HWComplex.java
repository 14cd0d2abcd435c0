package com.hs.bf.wf.jo;

/**
 * Value of a complex (XML) process variable: the XML text and the URL and type of its schema.
 */
public class HWComplex {

	/**
	 * The XML text, or null when the variable holds only its schema URL and type.
	 */
	protected String value = null;

	protected String XMLSchemaURL = null;

	protected String XMLSchemaType = null;

	public HWComplex() {
	}

	/**
	 * Get the XML text.
	 * @return String
	 */
	public String getValue() {
		return this.value;
	}

	/**
	 * Set the XML text. Any object is kept as its toString() form; null clears the text.
	 * @param value Object
	 */
	public void setValue(Object value) {
		this.value = (null == value) ? null : value.toString();
	}

	public String getXMLSchemaURL() {
		return this.XMLSchemaURL;
	}

	public void setXMLSchemaURL(String value) {
		this.XMLSchemaURL = value;
	}

	public String getXMLSchemaType() {
		return this.XMLSchemaType;
	}

	public void setXMLSchemaType(String value) {
		this.XMLSchemaType = value;
	}
}
