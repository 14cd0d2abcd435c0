/*
 * Defines the active and inactive hierarchy states as HWConstantType values wrapping 'A' and 'I',
 * plus NOTASSIGNED wrapping Character.MIN_VALUE for a state with no letter.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

final public class HWUserGroupHierarchyState extends HWConstantType {

	public static final HWUserGroupHierarchyState ACTIVE = new HWUserGroupHierarchyState(new Character('A')); // 상속상태 – 활성화 
	public static final HWUserGroupHierarchyState INACTIVE = new HWUserGroupHierarchyState(new Character('I')); // 상속상태 – 비활성화 
	public static final HWUserGroupHierarchyState NOTASSIGNED = new HWUserGroupHierarchyState(new Character(Character.MIN_VALUE));
	
	public HWUserGroupHierarchyState() {
		super();
	}

	public HWUserGroupHierarchyState(Object constantValue) {
		super(constantValue);
	}
}
