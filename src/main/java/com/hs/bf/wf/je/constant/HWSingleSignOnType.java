/*
 * Defines two single-sign-on values, each a HWConstantType wrapping an Integer code, 1 for NT and
 * 2 for PKI, rather than a Character.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

final public class HWSingleSignOnType extends HWConstantType {
	
	public static final HWSingleSignOnType NT = new HWSingleSignOnType(new Integer(1));
	public static final HWSingleSignOnType PKI = new HWSingleSignOnType(new Integer(2));

	public HWSingleSignOnType() {
		super();
	}
	public HWSingleSignOnType(Object constantValue) {
		super(constantValue);
	}
}
