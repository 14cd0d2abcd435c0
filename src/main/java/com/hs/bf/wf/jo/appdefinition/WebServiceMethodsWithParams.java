package com.hs.bf.wf.jo.appdefinition;

import java.util.List;

/**
 *		파라미터 목록을 가진 웹서비스 메쏘드에 대한 객체
 */
public class WebServiceMethodsWithParams extends WebServiceMethod {

	private List params	= null;	// WebServiceMethodParam 의 List

	/**
	 *		생성자
	 *	@param		- name 메쏘드 이름
	 *	@param		- supported 지원되는 타입인지
	 *	@param		- params WebServiceMethodParam 의 List
	 */
	public WebServiceMethodsWithParams(String name, boolean supported, List params) {
		super(name, supported);
		this.params = params;
	}

	/**
	 *		파라미터 목록을 되돌린다.
	 *	@return		- WebServiceMethodParam 의 List
	 */
	public List getParams() {
		return params;
	}
}
