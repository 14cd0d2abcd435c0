package com.hs.bf.wf.jo.appdefinition;

import java.io.Serializable;

/**
 *		WSDL 서비스의 포트에 대한 객체
 */
public class WPort implements Serializable {

	private String name		= null;	// 포트 이름
	/**
	 * True when the port's binding is a SOAP binding over the HTTP transport.
	 */
	private boolean supported = false;

	/**
	 *		생성자
	 *	@param		- name 포트 이름
	 *	@param		- supported 지원되는 타입인지
	 */
	public WPort(String name, boolean supported) {
		this.name = name;
		this.supported = supported;
	}

	/**
	 *		포트 이름을 되돌린다.
	 *	@return		- name
	 */
	public String getName() {
		return name;
	}

	/**
	 *		포트가 지원되는 타입인지 알 수 있다.
	 *	@return		- 지원 가능 상태
	 */
	public boolean isSupported() {
		return supported;
	}
}
