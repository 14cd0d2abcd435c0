package com.hs.bf.wf.jo.appdefinition;

import java.io.Serializable;

/**
 * One method of an EJB. It is unsupported when its return type or a parameter type is not one of
 * the types EJBAppDef accepts.
 */
public class EJBMethod implements Serializable{

	private String name = null;
	private boolean supported = false;

	public EJBMethod(String name, boolean supported) {
		this.name = name;
		this.supported = supported;
	}

	public String getName() {
		return name;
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
