package com.hs.bf.wf.jo.appdefinition;

import java.io.Serializable;

/**
 *		웹서비스 메쏘드의 파라미터에 대한 객체
 */

public class WebServiceMethodParam implements Serializable{

	/**
	 * Scope codes are the characters '0' and '1', not digits as numbers. The field default '0'
	 * makes a new parameter an input.
	 */
	public static final char SCOPE_IN	= '0';
	public static final char SCOPE_OUT	= '1';

	private String name		= null;	// 파라미터 이름
	private String type		= null;	// 파라미터 타입
	/**
	 * A parameter counts as unsupported until setSupported is called. The getMethodParam loop
	 * always calls it.
	 */
	private boolean supported = false;	// 지원되는 타입인지 알려 주기 위해
	private char	scope	= '0';	// 0: in, 1: out


	/**
	 *		생성자
	 */
	public WebServiceMethodParam() {
	}

	/**
	 *		파라미터 이름을 되돌린다.
	 *	@return		- name
	 */
	public String getName() {
		return name;
	}

	/**
	 *		파라미터 이름 설정
	 *	@param		- name 설정되는 파라미터 이름
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 *		파라미터 타입을 되돌린다.
	 *	@return		- type
	 */
	public String getType() {
		return type;
	}

	/**
	 *		파라미터 타입 설정
	 *	@param		- type 설정되는 파라미터 타입
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 *		파라미터의 scope 을 되돌린다.
	 *	@return		- scope
	 */
	public char getScope() {
		return scope;
	}

	/**
	 *		파라미터의 scope 을 설정한다. in or out
	 *	@param		- scope 설정되는 파라미터의 scope
	 */
	public void setScope(char scope) {
		this.scope = scope;
	}

	/**
	 *		web service param이 type 을 지원하는 지 알 수 있다.
	 *	@return		- 지원 가능 상태
	 */
	public boolean isSupported() {
		return supported;
	}

	/**
	 *		지원 가능 상태를 설정한다.
	 *	@param		- supported 지원 가능 상태
	 */
	public void setSupported(boolean supported) {
		this.supported = supported;
	}
}
