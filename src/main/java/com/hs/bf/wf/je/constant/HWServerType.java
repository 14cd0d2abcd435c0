/*
 * Defines the fixed server-type values, each a HWConstantType wrapping one distinct Character
 * code, with NOTASSIGNED holding Character.MIN_VALUE instead of a letter.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

final public class HWServerType extends HWConstantType {

	static public final HWServerType MASTER = new HWServerType(new Character('M'));
	static public final HWServerType NOTASSIGNED = new HWServerType(new Character(Character.MIN_VALUE));
	static public final HWServerType SLAVE = new HWServerType(new Character('S'));
	static public final HWServerType SOAPINPUT = new HWServerType(new Character('I'));
	static public final HWServerType SOAPOUTPUT = new HWServerType(new Character('O'));

	public HWServerType() {
		super();
	}

	/**
	 * Public, so any Object can be wrapped, even a code outside the five constants.
	 */
	public HWServerType(Object constantValue) {
		super(constantValue);
	}
}
