/*
 * Defines the workitem completion options as HWConstantType values, each wrapping a distinct
 * Character code, 'A', 'C' and 'P', plus NOTASSIGNED holding Character.MIN_VALUE.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

final public class HWWorkitemCompleteOption extends HWConstantType {

	public static final HWWorkitemCompleteOption ADHOCACT = new HWWorkitemCompleteOption(new Character('A')); // Ad-hoc 프로세스 인스턴스 종료 
	public static final HWWorkitemCompleteOption COMPLETE = new HWWorkitemCompleteOption(new Character('C')); // 프로세스 인스턴스 종료 
	public static final HWWorkitemCompleteOption NOTASSIGNED = new HWWorkitemCompleteOption(new Character(Character.MIN_VALUE));
	public static final HWWorkitemCompleteOption PARTIAL = new HWWorkitemCompleteOption(new Character('P')); // 서브프로세스 위임액티비티 종료및 상위액티비티 실행 
	
	public HWWorkitemCompleteOption() {
		super();
	}

	/**
	 * Public, so any Object can be wrapped; values outside the four constants are not rejected
	 * here.
	 */
	public HWWorkitemCompleteOption(Object constantValue) {
		super(constantValue);
	}
}
