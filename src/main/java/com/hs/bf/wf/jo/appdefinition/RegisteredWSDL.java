package com.hs.bf.wf.jo.appdefinition;

import java.io.Serializable;

/**
 *		서버에 등록된 WSDL 에 대한 객체
 */
public class RegisteredWSDL implements Serializable {

	/**
	 * The ComponentName of the row in WebServiceAppDef, the Service in WebServiceWSAAppDef.
	 */
	private String id			= null;
	private String wsdlURL		= null;	// WSDL URL
	private String description	= null;	// WSDL 설명

	/**
	 *		생성자
	 *	@param		- id 등록된 WSDL 의 ID
	 *	@param		- wsdlURL WSDL URL
	 *	@param		- description WSDL 설명
	 */
	public RegisteredWSDL(String id, String wsdlURL, String description) {
		this.id = id;
		this.wsdlURL = wsdlURL;
		this.description = description;
	}

	/**
	 *		등록된 WSDL 의 ID 를 되돌린다.
	 *	@return		- id
	 */
	public String getId() {
		return id;
	}

	/**
	 *		WSDL URL 을 되돌린다.
	 *	@return		- wsdlURL
	 */
	public String getWsdlURL() {
		return wsdlURL;
	}

	/**
	 *		WSDL 설명을 되돌린다.
	 *	@return		- description
	 */
	public String getDescription() {
		return description;
	}
}
