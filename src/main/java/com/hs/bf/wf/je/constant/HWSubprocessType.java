package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * 프로세스 실행API현황 – 서브프로세스 기록여부에 대한 정보의 저장 형태값을 사용하기 위해 다음의 상수체계가 생성되었습니다.
 */
final public class HWSubprocessType extends HWConstantType{

	/**
	 * Every constant here has its own letter. This type has no NOTASSIGNED; NONE carries the real
	 * code 'N'. MANUALSYNC is 'T', not 'M'.
	 */
	static public final HWSubprocessType ASYNC = new HWSubprocessType(new Character('A')); // 서브프로세스 비동기 수행 
	static public final HWSubprocessType MANUALASYNC = new HWSubprocessType(new Character('B')); // 수동 서브프로세스 비동기 수행 
	static public final HWSubprocessType MANUALSYNC = new HWSubprocessType(new Character('T')); // 동기 프로세스 테스크 
	static public final HWSubprocessType NONE = new HWSubprocessType(new Character('N')); // 서브프로세스가 아님 
	static public final HWSubprocessType SYNC = new HWSubprocessType(new Character('S')); // 서브프로세스 동기 수행 
	
	/**
	 * 생성자.
	 */
	public HWSubprocessType() {
		super();
	}
	/**
	 * 생성자.
	 * @param constantValue 상수에 의한 값.
	 */
	public HWSubprocessType(Object constantValue) {
		super(constantValue);
	}
}
