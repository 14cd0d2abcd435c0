/*
 * Defines three inheritance-rule values for user authority groups, each a HWConstantType wrapping
 * one distinct Character code.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

final public class HWUserAuthorityGroupInheritType extends HWConstantType {

	/**
	 * The stored code for EXPLICIT is 'N', so code that compares raw codes must look for 'N'.
	 */
	public static final HWUserAuthorityGroupInheritType EXPLICIT = new HWUserAuthorityGroupInheritType(new Character('N')); // 상속규칙 제거 
	public static final HWUserAuthorityGroupInheritType INHERIT = new HWUserAuthorityGroupInheritType(new Character('I')); // 상속규칙 – 상속시킴 
	/**
	 * INHERITPLUS wraps 'P', which differs from the other two codes.
	 */
	public static final HWUserAuthorityGroupInheritType INHERITPLUS = new HWUserAuthorityGroupInheritType(new Character('P'));
	
	public HWUserAuthorityGroupInheritType() {
		super();
	}

	public HWUserAuthorityGroupInheritType(Object constantValue) {
		super(constantValue);
	}
}
