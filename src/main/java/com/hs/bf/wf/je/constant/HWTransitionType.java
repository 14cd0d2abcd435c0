/*
 * Defines the seven transition-type values, each a HWConstantType wrapping a distinct Character
 * code, with NOTASSIGNED holding Character.MIN_VALUE rather than a letter.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

final public class HWTransitionType extends HWConstantType {

	public static final HWTransitionType EXCEPTION = new HWTransitionType(new Character('E'));
	public static final HWTransitionType EXCEPTIONLOOP = new HWTransitionType(new Character('X'));
	public static final HWTransitionType LOOP = new HWTransitionType(new Character('L'));
	public static final HWTransitionType NORMAL = new HWTransitionType(new Character('N'));
	public static final HWTransitionType NOTASSIGNED = new HWTransitionType(new Character(Character.MIN_VALUE));
	public static final HWTransitionType REJECT = new HWTransitionType(new Character('R'));
	public static final HWTransitionType SKIP = new HWTransitionType(new Character('S'));
	
	public HWTransitionType() {
		super();
	}

	/**
	 * Accepts any Object, so a code outside the seven constants can still be wrapped; nothing here
	 * checks it.
	 */
	public HWTransitionType(Object constantValue) {
		super(constantValue);
	}
}
