/*
 * Holds one EJB method parameter: a name, a display name, a type string, a supported flag and a
 * one-character scope. getDisplayType maps known class names to readable labels. getScopeString
 * turns the scope character into the IN, OUT or IN/OUT text that EJBAppDef writes and reads back.
 */
package com.hs.bf.wf.jo.appdefinition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class EJBMethodParam implements Serializable{

	/** params IN/OUT type */
	public static final char SCOPE_IN = '0';
	/**
	 * Scopes are the characters '0' to '2', not numbers; getScopeString returns an empty string
	 * for any other value.
	 */
	public static final char SCOPE_OUT = '1';
	public static final char SCOPE_INOUT = '2';
	
	/**
	 * Only [B, the wrapper classes and the date classes are listed; primitive type names fall
	 * through getDisplayType unchanged.
	 */
	static final Map displayTypeNames = new HashMap();
	static {
		displayTypeNames.put("[B", "byte []");
		
		displayTypeNames.put("java.lang.String", "String Object");
		displayTypeNames.put("java.lang.Boolean", "Boolean Object");
		displayTypeNames.put("java.lang.Byte", "Byte Object");
		displayTypeNames.put("java.lang.Character", "Character Object");
		displayTypeNames.put("java.lang.Double", "Double Object");
		displayTypeNames.put("java.lang.Float", "Float Object");
		displayTypeNames.put("java.lang.Integer", "Integer Object");
		displayTypeNames.put("java.lang.Long", "Long Object");
		displayTypeNames.put("java.lang.Short", "Short Object");
				
		displayTypeNames.put("java.util.Date", "Date Object");
		displayTypeNames.put("java.sql.Time", "SQL Time Object");
		displayTypeNames.put("java.sql.Date", "SQL Date Object");
	}
	
	private String name = null;
	private String displayName = null;
	private String type = null;
	private boolean supported = false;
	private char scope = SCOPE_IN;
	
	public EJBMethodParam() {
		super();
	}

	public String getName() {
		return name;
	}
	
	/**
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
		// Setting the name also resets displayName, so a custom display name must be set after
		// setName.
		setDisplayName(name);
	}
	
	public String getDisplayName(){
		return this.displayName;
	}
	
	public void setDisplayName(String displayName){
		this.displayName = displayName;
	}
	
	public String getDisplayType(){
		// Example: java.lang.Integer shows as Integer Object and int stays int. A null type finds
		// no entry and returns null.
		String displayName = (String)displayTypeNames.get(type);
		return null != displayName? displayName : this.type;
	}
	
	public String getType() {
		return type;
	}
	
	/**
	 * @param type
	 */
	public void setType(String type) {
		this.type = type;
	}
	
	public char getScope() {
		return scope;
	}
	
	public String getScopeString() {
		switch(this.scope) {
			case SCOPE_IN:
				return "IN";
			case SCOPE_OUT:
				return "OUT";
			case SCOPE_INOUT:
				return "IN/OUT";
		}
		return "";
	}

	/**
	 * @param scope
	 */
	public void setScope(char scope) {
		this.scope = scope;
	}

	public boolean isSupported() {
		return this.supported;
	}
	
	/**
	 * @param supported
	 */
	public void setSupported(boolean supported) {
		this.supported = supported;
	}
}
