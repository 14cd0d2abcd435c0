package com.hs.bf.wf.jo.appdefinition;

import java.io.Serializable;

/**
 *		웹서비스 메쏘드에 대한 객체
 */
public class WebServiceMethod implements Serializable {

	private String name		= null;	// 메쏘드 이름
	/**
	 * False when a part type of the operation's messages is not a supported type.
	 */
	private boolean supported = false;

	/**
	 *		생성자
	 *	@param		- name 메쏘드 이름
	 *	@param		- supported 지원되는 타입인지
	 */
	public WebServiceMethod(String name, boolean supported) {
		this.name = name;
		this.supported = supported;
	}

	/**
	 *		메쏘드 이름을 되돌린다.
	 *	@return		- name
	 */
	public String getName() {
		return name;
	}

	/**
	 *		메쏘드가 지원되는 타입인지 알 수 있다.
	 *	@return		- 지원 가능 상태
	 */
	public boolean isSupported() {
		return supported;
	}
}
