package com.hs.bf.wf.jo.appdefinition;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetFWSImpl;
import com.hs.bf.wf.jo.HWAppDefinition;
import com.hs.bf.wf.jo.HWAppDefinitionImpl;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWObject;
import com.hs.bf.wf.util.Rijndael;
import com.hs.bf.wf.util.WSDLUtils;
import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.Parser;
import com.hs.frmwk.xml.dom.ParserImpl;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

/**
 *		웹서비스 폼 정의 객체
 */

public class WebServiceAppDef extends HWObject {
	// 웹서비스 폼 정의를 담당,
	// HWAppDefinitionImpl 와 관계를 가지고 있다.

	///////    멤버 변수 정의

	private HWAppDefinition appDef = null;

	/**
	 * Upper bound, inclusive, on a WSDL type's dimension for isSupportedType to accept it.
	 */
	private static final int MAXDIMENSION		= 10;

	private static final String TAG_OPEN		= "<";
	private static final String TAG_CLOSE		= ">";
	private static final String TAG_CDATA_OPEN	= "<![CDATA[";
	private static final String TAG_CDATA_CLOSE	= "]]>";
	private static final String SLASH			= "/";

	// Setting 값들
	// WSDL 관련값
	private boolean registeredWSDL	= false;		// 현재 등록된 WSDL 폼 이면 true
	private String wsdlID			= null;
	private String wsdlURL			= null;
	private String wsdlDescription	= null;
	private String soapEndPointURL	= null;
	private String selectedMethod	= null;
	private String soapUserName		= null;
	private String soapPassword		= null;
	private String soapWSDLUserName = null;
	private String soapWSDLPassword = null;
	private String WSDLSource		= null; 	// WSDL 원문
	private Definition wsdlDefinition = null;
	private Service selectedService	= null;
	private Port	selectedPort	= null;
	private Map typeDimension		= null;		// WSDL type dimension map

	private boolean isModify		= false;

	private static final char APP_WEBSERVICE	= 'W';
	private static final String TRANSPORTURL	= "http://schemas.xmlsoap.org/soap/http";


	/**
	 *		생성자
	 *	@param		- SessionInfo
	 *	@param		- HWAppDefinition Object
	 */
	public WebServiceAppDef(String sessionInfo, HWAppDefinition appDef) {
		super.setSessionInfo(sessionInfo);
		this.appDef = appDef;
		// Only this constructor sets the type. The others load a stored definition through init.
		this.appDef.setType(APP_WEBSERVICE);

	}

	/**
	 *		수정모드에서 초기화
	 */
	public void initForModification() throws Exception {
		isModify = true;
		try {
			// Reloads the stored settings, overwriting any values set on this object before.
			init(getSessionString(), appDef);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 *		생성자
	 *		App 정의 Client 에서 WebServiceAppDef 호출 시 서버에 저장된 WebService 정보를
	 *		읽기위해서 정의되었다.
	 *	@param		- SessionInfo
	 *	@param		- APP 서버의 ID
	 *	@param		- ApplicationDefinition ID
	 */
	public WebServiceAppDef(String sessionInfo, String serverID, int appDefID)
		throws HWException {
		super.setSessionInfo(sessionInfo);
		appDef = new HWAppDefinitionImpl(sessionInfo, serverID, appDefID);
		try {
			init(sessionInfo, appDef);
		} catch (Exception e) {
			throw new HWException(e);
		}

	}

	/**
	 *		생성자
	 *		App 정의 Client 에서 WebServiceAppDef 호출 시 서버에 저장된 WebService 정보를
	 *		읽기위해서 정의되었다.
	 *	@param		- SessionInfo
	 *	@param		- ApplicationDefinition ID
	 */
	public WebServiceAppDef(String sessionInfo, int appDefID) throws HWException {
		// No setSessionInfo call is needed here, because init sets it.
		appDef = new HWAppDefinitionImpl(sessionInfo, appDefID);
		try {
			init(sessionInfo, appDef);
		} catch (Exception e) {
			throw new HWException(e);
		}
	}

	/**
	 *		웹서비스 폼 이름 설정
	 *	@param		- name : 웹 서비스 폼 이름
	 */
	public void setName(String name) {
		appDef.setName(name);
	}

	/**
	 *		웹서비스 폼 이름을 되돌린다.
	 *	@return		- 웹 서비스 폼 이름
	 */
	public String getName() {
		return appDef.getName();
	}

	/**
	 *		웹 서비스 폼 설명 설정
	 *	@param		- description : 웹 서비스 폼 설명
	 */
	public void setDescription(String description) {
		appDef.setDescription(description);
	}

	/**
	 *		웹 서비스 폼 설명을 되돌린다.
	 *	@return		- 웹 서비스 폼 설명
	 */
	public String getDescription() {
		return appDef.getDescription();
	}

	/**
	 *		포트 정보를 되돌린다.
	 *	@return		- 선택된 port
	 */
	public Port getSelectedPort() {
		return selectedPort;
	}

	/**
	 *		선택된 포트 정보를 설정
	 *	@param		- portName : 선택된 포트 이름
	 */
	public void setSelectedPort(String portName) throws Exception {
		// setSelectedService must run first, since this dereferences selectedService.
		selectedPort = selectedService.getPort(portName);
	}

	/**
	 *		선택된 웹 서비스 이름을 되돌린다.
	 *	@return		- 선택된 웹 서비스 이름
	 */
	public Service getSelectedService() {
		return selectedService;
	}

	/**
	 *		선택된 웹서비스 정보를 설정
	 *	@param		- serviceQName : 선택된 웹 서비스 QName
	 */
	public void setSelectedService(String serviceQName) throws Exception {
		// serviceQName uses QName.valueOf syntax, "{namespace}local". A string without braces
		// becomes a QName with an empty namespace.
		selectedService = wsdlDefinition.getService(QName.valueOf(serviceQName));
	}

	/**
	 *		WSDLDefinition 을 되돌린다.
	 *	@return		- WSDLDefinition
	 */
	public Definition getWsdlDefinition() {
		return wsdlDefinition;
	}

	/**
	 *		사용자 인증 IIS 검사
	 *
	 */
	class IISAuthenticator extends Authenticator {
		String kuser,kpass;
		String khost;
		public IISAuthenticator(String key1,String key2) {
			super();
			kuser = key1;
			kpass = key2;
		}

		public PasswordAuthentication getPasswordAuthentication() {
			// The same credentials are returned for every challenge from khost. A null kpass is
			// answered with an empty password.
			if (khost != null && !khost.equalsIgnoreCase(getRequestingHost())) return null;
			return ( new PasswordAuthentication(kuser , kpass == null ? new char[0] : kpass.toCharArray()) );
		}
	}

	/**
	 *		웹 서비스 WSDL 설정
	 */
	public void setWsdlDefinition(String wsdlURL, String userName, String password)
							throws Exception {
		WSDLFactory factory = WSDLFactory.newInstance();

		// wsdlURL == URL 이면
		InputStream ins = null;
		try {
			// Authenticator.setDefault replaces the default for the whole JVM; these
			// credentials answer only authentication challenges from the WSDL host.
			URL url = new URL(wsdlURL);
			IISAuthenticator authenticator = new IISAuthenticator(userName , password);
			authenticator.khost = url.getHost();
			Authenticator.setDefault(authenticator);
			URLConnection connection = url.openConnection();
			ins = connection.getInputStream();
			DataInputStream stream = new DataInputStream(ins);
			// The raw text is kept in WSDLSource for the CDATA WSDL record in makeFile. Any
			// failure here is printed and rethrown.
			ByteArrayOutputStream sb = new ByteArrayOutputStream(4096);
			int n;
			byte[] b = new byte[512];
			while ((n = stream.read(b)) !=  -1) {
				sb.write(b, 0, n);
			}

			stream.close();
			WSDLSource = new String(sb.toByteArray(), "UTF-8").trim();

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			try { if (null != ins) ins.close(); } catch (Exception e){}
		}

		// readWSDL fetches the URL a second time on its own. A failure here propagates too, and
		// wsdlURL is assigned only after it succeeds.
		WSDLReader wsdlReader = factory.newWSDLReader();
		wsdlDefinition = wsdlReader.readWSDL(wsdlURL);
		this.wsdlURL = wsdlURL;

		// WSDL type dimension map
		WSDLUtils wsdlutils = new WSDLUtils();
		// typeDimension is rebuilt for each loaded WSDL. isSupportedType consults it for every
		// part type.
		typeDimension = wsdlutils.getTypeDimension(wsdlDefinition.getTypes());
	}


	/**
	 *		웹 서비스 스트링을 되돌린다.
	 *		wsdl definition 이 없을 경우 null 를 return
	 *		하고, 그렇지 않을 경우 list 를 return 한다.
	 *	@return		- WService 객체들을 포함한 List, 없으면 null
	 */
	public List getServices() {
		// The result stays null until setWsdlDefinition has succeeded.
		if ( null ==  wsdlDefinition ) {
			return null;
		}

		List result = new ArrayList();
		Map services = wsdlDefinition.getServices();
		Iterator it = services.keySet().iterator();
		while ( it.hasNext() ) {
			result.add(new WService((QName)it.next()));
		}
		return result;

	}

	/**
	 *	 service 이름으로 포트 정보를 구한다.
	 *	@param		- serviceName String
	 *	@return		- 포트들을 포함한 List, 없으면 null
	 */
	public List getPorts(String serviceName) throws Exception {
		if (null != serviceName && null != wsdlDefinition) {
			List result = new ArrayList();
			// serviceName must be in QName.valueOf form. An unknown name yields null and the next
			// line throws. This local shadows the field, so the stored selection does not change.
			Service selectedService = (Service)wsdlDefinition.getServices().get(QName.valueOf(serviceName));
			Map portsMap = selectedService.getPorts();
			Iterator portIt = null;

			portIt = portsMap.keySet().iterator();

			// 포트들을 리스트에 담는다.
			while (portIt.hasNext()) {

				String portName = (String)portIt.next();
				Port port = selectedService.getPort(portName);
				Binding curBinding = port.getBinding();

				List exElements 	= curBinding.getExtensibilityElements();
				SOAPBinding exElement;

				String transport 	= "";
				boolean isSupportedType = false;					// 지원되는 type 인지 아닌지 기본은 false 인 상태로

				// 해당 포트에서 지원되는 타입이 있는지 확인
				for (int i=0, listSize=exElements.size(); i<listSize; i++) {
					if ( Class.forName("javax.wsdl.extensions.soap.SOAPBinding").isInstance(exElements.get(i)) ) {
						exElement 	= (SOAPBinding)exElements.get(i);
						transport 	= exElement.getTransportURI();

						if (TRANSPORTURL.equalsIgnoreCase(transport)) {
							isSupportedType = true;
						}
					}
				}
				result.add(new WPort(portName, isSupportedType));
			}
			return	result;
		} else {
			return null;
		}
	}

	/**
	 *		호출할 method 를 되돌린다.
	 *	@return		- 선택된 method 이름
	 */
	public String getSelectedMethod() {
		return selectedMethod;
	}

	/**
	 *		호출할 method 를 설정
	 *	@param		- selectedMethod - 선택된 method 이름
	 */
	public void setSelectedMethod(String selectedMethod) {
		this.selectedMethod = selectedMethod;
	}

	/**
	 *		End Point URL 을 되돌린다.
	 *	@return		- endPoint URL
	 */
	public String getSoapEndPointURL() throws Exception {
		// The endpoint is taken lazily from the first SOAPAddress of the selected port, only when
		// none was set or it is empty. The result is cached in the field, so choosing another port
		// later does not refresh it. This requires selectedPort to be non-null in that case.
		if (soapEndPointURL == null || "".equals(soapEndPointURL)) {
			SOAPAddress   soapAddress;
			List portElm = selectedPort.getExtensibilityElements();
			for (int i=0, sizePortElm=portElm.size(); i<sizePortElm; i++) {
				if (Class.forName("javax.wsdl.extensions.soap.SOAPAddress").isInstance(portElm.get(i))) {
					soapAddress = (SOAPAddress)portElm.get(i);
					soapEndPointURL = soapAddress.getLocationURI();
					break;
				}
			}
		}
		return	soapEndPointURL;
	}

	/**
	 *		End Point URL 을 설정
	 *	@param		- soapEndPointURL : 새로 설정되는 End Point URL 이름
	 */
	public void setSoapEndPointURL(String soapEndPointURL) {
		this.soapEndPointURL = soapEndPointURL;
	}

	/**
	 *		SOAP password 를 되돌린다.
	 *	@return		- soapPassword
	 */
	public String getSoapPassword() {
		return soapPassword;
	}

	/**
	 *		SOAP password 를 설정
	 *	@param		- soapPassword : 새로 설정되는 SOAP password
	 */
	public void setSoapPassword(String soapPassword) {
		this.soapPassword = soapPassword;
	}

	/**
	 *		SOAP username 을 되돌린다.
	 *	@return		- soapUserName
	 */
	public String getSoapUserName() {
		return soapUserName;
	}

	/**
	 *		SOAP username 을 설정
	 *	@param		- soapUserName : 새로 설정되는 SOAP username
	 */
	public void setSoapUserName(String soapUserName) {
		this.soapUserName = soapUserName;
	}

	/**
	 *		SOAP WSDL password 을 되돌린다.
	 *	@return		- soapWSDLPassword
	 */
	public String getSoapWSDLPassword() {
		return soapWSDLPassword;
	}

	/**
	 *		SOAP WSDL password 을 설정
	 *	@param		- soapWSDLPassword : 새로 설정되는 SOAP WSDL password
	 */
	public void setSoapWSDLPassword(String soapWSDLPassword) {
		this.soapWSDLPassword = soapWSDLPassword;
	}

	/**
	 *		SOAP WSDL username 을 되돌린다.
	 *	@return		- soapWSDLUserName
	 */
	public String getSoapWSDLUserName() {
		return soapWSDLUserName;
	}

	/**
	 *		SOAP WSDL username 을 설정
	 *	@param		- soapWSDLUserName : 새로 설정되는 SOAP WSDL username
	 */
	public void setSoapWSDLUserName(String soapWSDLUserName) {
		this.soapWSDLUserName = soapWSDLUserName;
	}

	/**
	 *		WSDL 설명을 되돌린다.
	 *	@return		- wsdlDescription
	 */
	public String getWsdlDescription() {
		return wsdlDescription;
	}

	/**
	 *		WSDL description 을 설정
	 *	@param		- wsdlDescription : WSDL description
	 */
	public void setWsdlDescription(String wsdlDescription) {
		this.wsdlDescription = wsdlDescription;
	}

	/**
	 *		WSDL URL 을 되돌린다.
	 *	@return		- WSDLURL
	 */
	public String getWsdlURL() {
		return wsdlURL;
	}

	/**
	 *		WSDL ID 를 되돌린다.
	 *	@return		- wsdlID
	 */
	public String getWsdlID() {
		return this.wsdlID;
	}

	/**
	 *		WSDL ID 를 설정
	 *	@param		- wsdlID : WSDL ID
	 */
	public void setWsdlID (String wsdlID) {
		this.wsdlID = wsdlID;
	}

	/**
	 *		등록된 WSDL 여부
	 *	@return		- 등록된 여부
	 */
	public boolean isRegisteredWSDL() {
		return registeredWSDL;
	}

	/**
	 *		등록된 WSDL 여부 설정
	 *	@param		- registeredWSDL : 등록된 WSDL 여부
	 */
	public void setRegisteredWSDL(boolean registeredWSDL) {
		this.registeredWSDL = registeredWSDL;
	}

	/**
	 *		등록된 WSDL 의 definition 를 되돌린다.
	 *	@return		- 등록된 WSDL 의 List
	 */
	public List getRegisteredWSDL()	throws HWException {
		FileInputStream fis = null;
		// Each row supplies ComponentName, WSDLURL and WSDLDescription, passed to RegisteredWSDL
		// in that order.
		XMLResultSet xrs = new XMLResultSetFWSImpl("WSDLList", "WSDL");
		try {
			String downPath = getSession().getWSDLListFormServer(super.getSessionString(), super.getServerID());
			fis = new FileInputStream(downPath);
			xrs.parse(fis);
		} catch (HWException e){
			throw e;
		} catch (Exception e){
			throw new HWException(e);
		} finally {
			try { if (null != fis) fis.close(); } catch (Exception e){}
		}

		List result = new ArrayList(xrs.getRowCount());
		for (int i=0; i < xrs.getRowCount();i++) {
			result.add( new RegisteredWSDL(xrs.getFieldValueAt(i, "ComponentName"),
					xrs.getFieldValueAt(i, "WSDLURL"), xrs.getFieldValueAt(i, "WSDLDescription")));
		}
		return result;
	}

	/**
	 *		웹서비스 함수들을 list 형태로 되돌린다.
	 *		없으면 빈 list, 있더라도 지원되는 type 이 아니면 수행 못하는 것으로 간주한다
	 *	@return		- 웹서비스 메쏘드 리스트
	 */
	public List getMethods() throws Exception {

		List methods = new ArrayList();

                // 메쏘드가 하나도 없는 경우도 있을 수 있다.
		if (selectedPort != null) {

			Binding binding = selectedPort.getBinding();

			if (binding != null) {

				List binOpsList = binding.getBindingOperations();

				if (binOpsList != null) {
					try {
						int listCount = binOpsList.size();
						PortType portType = binding.getPortType();

						for (int i=0; i<listCount; i++) {
							BindingOperation binOp = (BindingOperation)binOpsList.get(i);
							Operation operation = portType.getOperation(binOp.getName(), binOp.getBindingInput().getName(), (binOp.getBindingOutput() == null) ? null : binOp.getBindingOutput().getName());

							// operation 의 존재 유무를 parameter에서 Type을 가지고 있는가 로 판단
							if (operation != null) {
								// Starts true and, once false, stays false because of the guards
								// below. An operation whose messages have no typed parts is
								// therefore reported as supported.
								boolean existSupportedType = true;
								Iterator itMsg = null;

								Input in = operation.getInput();
								if (in != null) {
									Message inMsg = in.getMessage();

									if (inMsg != null) {
										Map inMsgPartsMap = inMsg.getParts();

										if (inMsgPartsMap != null) {
											itMsg = inMsgPartsMap.keySet().iterator();


											if (itMsg != null) {
												while ( itMsg.hasNext() ) {
													String partName = (String)itMsg.next();
													if (partName != null) {
														Part part = inMsg.getPart(partName);

														if (part != null) {
															QName partTypeQName = part.getTypeName();

															// Parts declared by element instead of type fall
															// back to the element name. Only the local part is
															// checked, so the namespace is ignored.
															if (null == partTypeQName) partTypeQName = part.getElementName();

															if (partTypeQName != null) {
																String partType = partTypeQName.getLocalPart();

																if (existSupportedType) {
																	existSupportedType = isSupportedType(partType);
																}
															}
														}
													}
												}
											}
										}
									}
								}
								Output output = operation.getOutput();
								if (output != null) {
									Message outMsg = output.getMessage();

									if (outMsg != null) {
										Map outMsgPartsMap = outMsg.getParts();

										if (outMsgPartsMap != null) {
											itMsg = outMsgPartsMap.keySet().iterator();


											if (itMsg != null) {
												while ( itMsg.hasNext() ) {
													String partName = (String)itMsg.next();
													if (partName != null) {
														Part part = outMsg.getPart(partName);

														if (part != null) {
															QName partTypeQName = part.getTypeName();

															if (null == partTypeQName) partTypeQName = part.getElementName();

															if (partTypeQName != null) {
																String partType = partTypeQName.getLocalPart();

																if (existSupportedType) {
																	existSupportedType = isSupportedType(partType);
																}
															}
														}
													}
												}
											}
										}
									}
								}

								// Binding operations with no matching port type operation are left
								// out of the list.
								methods.add(new WebServiceMethod(binOp.getName(), existSupportedType));
							}
						}
					} catch (Exception e) {
						throw e;
					}

				} else {
					// An empty list is returned when the binding has no operations.
					return methods;
				}
			}
		}

		return methods;
	}


	/**
	 *		선택된 WebService Method 가 가지고 있는 Method Params 들을 구한다.
	 *	@param		- methodName : 메쏘드 이름
	 *	@return		- MethodParams, 하나도 없으면 빈 list
	 */
	public List getMethodParam(String methodName) throws Exception {

		List param = new ArrayList();
		// Unlike getMethods, this requires selectedPort to be non-null.
		Binding binding = selectedPort.getBinding();

		if (binding != null) {

			PortType portType = binding.getPortType();

			if (portType != null) {

				Operation operation = portType.getOperation(methodName , null , null);

				// operation 의 존재 유무를 parameter에서 Type을 가지고 있는가 로 판단
				if (operation != null) {

					// 1. Input Message에서 얻은 Params 들을 추가
					Input in = operation.getInput();
					// Input parts are added before output parts, each tagged with its scope. Parts
					// with neither a type nor an element name are skipped.
					if (in != null) {
						Message inMsg = in.getMessage();

						if (inMsg != null) {
							Map inMsgPartsMap = inMsg.getParts();

							if (inMsgPartsMap != null) {
								Iterator it = inMsgPartsMap.keySet().iterator();

								if (it != null) {

									while ( it.hasNext() ) {
										WebServiceMethodParam wsParam = new WebServiceMethodParam();

										if (wsParam != null) {
											// scope 는 in 으로 셋팅
											wsParam.setScope(WebServiceMethodParam.SCOPE_IN);
											String partName = (String)it.next();

											if (partName != null) {
												Part part = inMsg.getPart(partName);

												if (part != null) {
													wsParam.setName(part.getName());
													QName partTypeQName = part.getTypeName();

													if (null == partTypeQName) partTypeQName = part.getElementName();

													if (partTypeQName != null) {
														wsParam.setType(partTypeQName.getLocalPart());
														wsParam.setSupported(isSupportedType(wsParam.getType()));
														param.add(wsParam);
													}
												}
											}
										}
									}
								}
							}
						}
					}

					// 2. Output Message에서 얻은 Params 들을 추가
					Output output = operation.getOutput();
					if (output != null) {
						Message outMsg = output.getMessage();

						if (outMsg != null) {
							Map outMsgPartsMap = outMsg.getParts();

							if (outMsgPartsMap != null) {
								Iterator it = outMsgPartsMap.keySet().iterator();

								if (it != null) {

									while ( it.hasNext() ) {
										WebServiceMethodParam wsParam = new WebServiceMethodParam();

										if (wsParam != null) {
											// scope 는 out 으로 셋팅
											wsParam.setScope(WebServiceMethodParam.SCOPE_OUT);
											String partName = (String)it.next();

											if (partName != null) {
												Part part = outMsg.getPart(partName);

												if (part != null) {
													wsParam.setName(part.getName());
													QName partTypeQName = part.getTypeName();

													if (null == partTypeQName) partTypeQName = part.getElementName();

													if (partTypeQName != null) {
														wsParam.setType(partTypeQName.getLocalPart());
														wsParam.setSupported(isSupportedType(wsParam.getType()));
														param.add(wsParam);
													}
												}
											}
										}
									}
								}
							}
						}
					}

				}
			}
		}

		return param;
	}


	/**
	 *		WSDL type 의 dimension 이 사용가능한지 알 수 있는 method
	 *	@param		- dataType : WSDL type
	 *	@return		- 사용가능 여부
	 */
	private boolean isSupportedType(String dataType) {
		// A type missing from the map, or any type when no WSDL is loaded, counts as supported.
		// Only a dimension above MAXDIMENSION is rejected, e.g. 10 passes and 11 fails.
		if (null != typeDimension && typeDimension.containsKey(dataType)) {

			return (((Integer)typeDimension.get(dataType)).intValue() > MAXDIMENSION) ? false : true;
		}

		return true;
	}


	/**
	 *		웹 서비스 폼 만들기
	 *	@return		- Temporary File Path
	 */
	private String makeFile() throws HWException {

		File fp = null;
		StringBuffer xml = new StringBuffer(8000);

		try {
			xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")

			   .append("<FormWebService xmlns=\"http://www.vendor.example/bizflow/interface\">")

			   .append(setRecord("ServerID", appDef.getServerID()));

			// ApplicationID identifies the stored definition and is written only in modify mode.
			if (isModify) {
				xml.append(setRecord("ApplicationID", String.valueOf(appDef.getID())));
			}

			// Passwords are stored encrypted and init reverses this with
			// Rijndael.getDecryptedData, so the two calls must stay paired. A null password stays
			// null and becomes an empty element.
			String encryptSoapPassword = (soapPassword == null) ? null : Rijndael.getEncryptedData(soapPassword);
			String encryptSoapWSDLPassword = (soapWSDLPassword == null) ? null : Rijndael.getEncryptedData(soapWSDLPassword);

			// Element names must match the names init reads back. Service is stored by local part
			// only, which is why init matches by local part.
			xml.append(setRecord("ComponentName", wsdlID))
			   .append(setRecord("WSDLDescription", wsdlDescription))
			   .append(setRecord("WSDLURL", wsdlURL))
			   .append(setRecord("Service", selectedService.getQName().getLocalPart()))
			   .append(setRecord("Port", selectedPort.getName()))
			   .append(setRecord("Operation", selectedMethod))
			   .append(setRecord("EndPointURL", soapEndPointURL))
			   .append(setRecord("Username", soapUserName))
			   .append(setRecord("Password", ( encryptSoapPassword ) ))
			   .append(setRecord("WSDLUsername", soapWSDLUserName))
			   .append(setRecord("WSDLPassword", ( encryptSoapWSDLPassword ) ))
			   .append(setRecord("WSDL", WSDLSource, true))
			   .append("</FormWebService>");

			// The temp file is not deleted here. Its path is returned for appDef.setFilePath.
			fp = File.createTempFile("webservice", ".xml");
			FileOutputStream foSAOP = new FileOutputStream(fp);
			// Encoding to UTF-8 matches the XML declaration written at the top.
			try {
				foSAOP.write(xml.toString().getBytes("UTF-8"));
			} finally {
				foSAOP.close();
			}
		} catch (Exception e) {
			throw new HWException(e);
		}
		return fp.getPath();
	}

	/**
	 *		hw-xml를 만들기 위해서 요소를 태그(&lt;,&gt;,&#47;) 로 포장
	 *	@param		- name : hw-xml에 저장될 element 명
	 *	@param		- value : String type의 원래 값
	 *	@return		- encoded된 값
	 */
	private String setRecord(String name , String value) {
		return setRecord(name, value, false);
	}

	/**
	 *		hw-xml를 만들기 위해서 요소를 태그(&lt;,&gt;,&#47;) 로 포장
	 *		CDATA 요소인 경우 내부의 특수문자는 인코딩하지 않는다.
	 *	@param		- name : hw-xml에 저장될 element 명
	 *	@param		- value : String type의 원래 값
	 *	@param		- CDATA 관련 요소 여부
	 *	@return		- encoded된 값
	 */
	private String setRecord(String name , String value, boolean isCDATA) {
		// A null value becomes an empty element, e.g. <Password/>.
		if( null == value ) {
			StringBuilder xml = new StringBuilder();
			xml.append(TAG_OPEN).append(name).append(SLASH).append(TAG_CLOSE);
			return xml.toString();
		} else if (isCDATA) {
			StringBuilder xml = new StringBuilder();
			xml.append(TAG_OPEN).append(name).append(TAG_CLOSE)
			   .append(TAG_CDATA_OPEN).append(value).append(TAG_CDATA_CLOSE)
			   .append(TAG_OPEN).append(SLASH).append(name).append(TAG_CLOSE);

			return xml.toString();
		} else {
			StringBuilder xml = new StringBuilder();
			xml.append(TAG_OPEN).append(name).append(TAG_CLOSE)
			   .append(encodeXMLString(value))
			   .append(TAG_OPEN).append(SLASH).append(name).append(TAG_CLOSE);

			return xml.toString();
		}

	}

	/**
	 *	XML으로 만들기 위해 적절히 인코딩한다.
	 *	@param		- source : 원 스트링
	 *	@return		- 결과 스트링
	 */
	private String encodeXMLString(String source) {
		// Only &, < and > are escaped. Quotes can stay because values are only ever written as
		// element text, never as attributes. Null never reaches here, since setRecord handles it
		// first.
		StringBuffer sb = new StringBuffer(source.length());
		int len = source.length();
		for( int i=0;i<len;i++) {
			char ch = source.charAt(i);
			switch( ch ) {
				case '&':
					sb.append("&amp;");
					break;
				case '<':
					sb.append("&lt;");
					break;
				case '>':
					sb.append("&gt;");
					break;
				default:
					sb.append(ch);
					break;
			}
		}

		return sb.toString();
	}

	/**
	 *		웹서비스 폼 init :
	 *		서버에 저장되었던 App 정보를 읽는다.
	 *	@param		- sessionInfo
	 *	@param		- appDef
	 */
	private void init(String sessionInfo, HWAppDefinition appDef) throws HWException, Exception {

		try {
			Element elem;
			super.setSessionInfo(sessionInfo);
			// isModify is set here, so every constructor that calls init ends up in modify mode
			// and makeFile then writes ApplicationID.
			isModify = true;

			String path = appDef.download(false);
			FileInputStream fis = new FileInputStream(path);
			Parser parser = new ParserImpl();
			try {
				parser.parse(fis);
			} finally {
				fis.close();
			}
			Element root = parser.getDocumentElement();

			// Credentials are loaded before setWsdlDefinition below, because that call passes
			// getSoapWSDLUserName and getSoapWSDLPassword to the authenticator; moving them later
			// would fetch the WSDL without them.
			if ((elem = root.getChild("Username")) != null) setSoapUserName( (elem.getText()) );
			if ((elem = root.getChild("Password")) != null) {
				String password = Rijndael.getDecryptedData(elem.getText());
				setSoapPassword( ( password ) );
			}

			if ((elem = root.getChild("WSDLUsername")) != null) setSoapWSDLUserName( (elem.getText()) );
			if ((elem = root.getChild("WSDLPassword")) != null) {
				String password = Rijndael.getDecryptedData(elem.getText());
				setSoapWSDLPassword( ( password ) );
			}

			// ComponentName, WSDLURL, Service, Port, EndPointURL, Operation and WSDLDescription
			// are required: a missing element makes getChild return null and getText throws. The
			// optional ones above are applied only when present.
			setWsdlID( root.getChild("ComponentName").getText() );

			setWsdlDefinition( root.getChild("WSDLURL").getText()
				, getSoapWSDLUserName(), getSoapWSDLPassword());

			String serviceName = root.getChild("Service").getText();

			// Services are matched by local part only, ignoring namespace, and the first match
			// wins. If none matches, selectedService keeps its previous value, which is null on a
			// fresh object, so setSelectedPort then throws.
			Iterator itr = wsdlDefinition.getServices().keySet().iterator();

			while (itr.hasNext()) {
				QName q = (QName)itr.next();
				if (q.getLocalPart().equals(serviceName)) {
					selectedService = wsdlDefinition.getService(q);
					break;
				}
			}

			setSelectedPort( root.getChild("Port").getText() );
			setSoapEndPointURL( root.getChild("EndPointURL").getText() );
			setSelectedMethod( root.getChild("Operation").getText() );
			setWsdlDescription( root.getChild("WSDLDescription").getText() );
		} catch (HWException e) {
			throw e;
		} catch (com.hs.bf.web.beans.HWException e) {
			// The framework's bean HWException is wrapped into this package's HWException.
			throw new HWException(e);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 *		등록된 WebService 폼을 등록/수정한다.
	 */
	public void update() throws HWException {
		// makeFile must run before update because update takes the file path. It also needs
		// selectedService and selectedPort to be set.
		appDef.setKeepingFlag(true);
		appDef.setIsFinal(true);
		appDef.setFilePath(makeFile());
		appDef.update();
	}

}
