/*
 * Adds no fields; it only exposes the no-argument and session-XML superclass constructors.
 */
package com.hs.bf.wf.je.service.constructor;

public class HWSessionServiceConstructor extends HWServiceConstructor {

	public HWSessionServiceConstructor() {
		//default constructor
	}

	public HWSessionServiceConstructor(String sessionInfoXML) {
		super(sessionInfoXML);
	}

}
