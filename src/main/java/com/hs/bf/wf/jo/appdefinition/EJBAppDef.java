/*
 * Edits an EJB-type application definition: which bean method it calls and how that method's
 * parameters map to IN and OUT scopes. For a new definition the caller runs setService, which
 * loads the bean's method list XML from the session, then lists methods, selects one and calls
 * update. update writes an XML file with the method's parameters plus an ERROR_MESSAGE output and
 * saves it through HWAppDefinition. initForModification downloads and parses the stored file to
 * restore serviceID, jndiName, the selected method and the parameters. getMethods,
 * getMethodParam(String) and update read documentRoot, so setService must run first.
 */
package com.hs.bf.wf.jo.appdefinition;

import com.hs.bf.wf.jo.HWAppDefinition;
import com.hs.bf.wf.jo.HWAppDefinitionImpl;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWExtServers;
import com.hs.bf.wf.jo.HWExtServersImpl;
import com.hs.bf.wf.jo.HWObject;
import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.ElementImpl;
import com.hs.frmwk.xml.dom.Parser;
import com.hs.frmwk.xml.dom.ParserImpl;
import com.hs.frmwk.xml.dom.Serializer;
import com.hs.frmwk.xml.dom.SerializerImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EJBAppDef extends HWObject {
	/** 
	 * 어플리케이션에서 유효한 파라미터 타입은 원시타입, 객체 타입, String, 
	 * 그리고 날짜 타입만 해당된다.
	 */
	static final String[] VALID_TYPES = {
			/*원시 타입*/
			"boolean", "byte", "char", "double", "float",
			"int", "long", "short", "void", "[B",
			/* 객체 타입 */
			"java.lang.String", "java.lang.Boolean", "java.lang.Byte",
			"java.lang.Character", "java.lang.Double", "java.lang.Float",
			"java.lang.Integer", "java.lang.Long", "java.lang.Short",
			/* 데이트 타입 */	
			"java.util.Date", "java.sql.Time", "java.sql.Date",
			};

	/**
	 * Written as the version attribute of the generated file unless setServiceVersion replaces it.
	 */
	private static final String VERSION = "9.1.0.0";
	
	private static final char APP_EJB = 'E';
 
	private String serviceVersion = VERSION;
	
	/**
	 * Set by setService or init. Only setService also stores it on appDef as the DM server ID.
	 */
	private String serviceID = null;

	private String jndiName = null;

	/**
	 * Root of the method list XML read by setService. It is null until then, so the methods that
	 * read it throw HWException wrapping the NullPointerException.
	 */
	private Element documentRoot = null;
	
	/**
	 * Reassigned by each getMethods or getMethodParam(String) call to the first child of
	 * documentRoot.
	 */
	private Element methods = null;

	private String selectedMethod = null;
	
	private HWAppDefinition appDef = null;

	/**
	 * Filled only by init, from the stored file, and returned by getMethodParam(); null until
	 * initForModification runs.
	 */
	private List selectedMethodParams;
		
	/**
	 * 신규 추가할때 마다 사용하는 constructor
	 * 
	 * @param sessionInfo
	 * @param app
	 */
	public EJBAppDef(String sessionInfo, HWAppDefinition app) {
		super.setSessionInfo(sessionInfo);
		
		appDef = app;
		// Marks the given definition as EJB type. The loading constructors below do not set the
		// type.
		appDef.setType(APP_EJB);
	}
	
	/**
	 * @param sessionInfo
	 * @param serverID
	 * @param appDefID
	 * @throws HWException
	 */
	public EJBAppDef(String sessionInfo, String serverID, int appDefID) throws HWException {
		super.setSessionInfo(sessionInfo);
		
		appDef = new HWAppDefinitionImpl(sessionInfo, serverID, appDefID);
	}

	/**
	 * @param sessionInfo
	 * @param appDefID
	 * @throws HWException
	 */
	public EJBAppDef(String sessionInfo, int appDefID) throws HWException {
		super.setSessionInfo(sessionInfo);
		
		appDef = new HWAppDefinitionImpl(sessionInfo, appDefID);		
	}
	
	/**
	 * @param name
	 */
	public void setName(String name){
		appDef.setName(name);
	}

	public String getName(){
		return appDef.getName();
	}

	/**
	 * 어플리케이션의 설명란에 사용된다.
	 */
	public void setDescription(String description){
		appDef.setDescription(description);
	}

	public String getDescription(){
		return appDef.getDescription();
	}
	
	/**
	 * @return	serviceVersion serviceVersion is returned.
	 */
	public String getServiceVersion() {
		return serviceVersion;
	}
	
	/**
	 * @param serviceVersion
	 */
	public void setServiceVersion(String serviceVersion) {
		this.serviceVersion = serviceVersion;
	}
	
	public String getServiceID() {
		return serviceID;
	}
	
	public String getJndiName() {
		return jndiName;
	}
	
	/**
	 * 이미 만들어진 EJBAppDef객체인 경우에 대해 여기서 
	 * assign하도록 한다. 
	 * 
	 * @throws Exception
	 */
	public void initForModification() throws Exception{
		try{
			init(this.appDef);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * @param appDef
	 * @throws Exception
	 */
	private void init(HWAppDefinition appDef) throws Exception {
		try{
			// download(false) yields a file path that is read here; the stream is closed in
			// finally even if parsing fails.
			String path = appDef.download(false);
			FileInputStream fis = new FileInputStream(path);
			Parser parser = new ParserImpl();
			try{
				parser.parse(fis);
			}finally{
				fis.close();
			}
	
			//파일을 분석하여 serviceID, jndiName
			Element root = parser.getDocumentElement();

			serviceID = root.getAttribute("serviceid");
			jndiName = root.getAttribute("jndiname");
			selectedMethod = root.getAttribute("method");
			/*
			 * 오리지널 파일에 대한 정보들도 가져와야 한다.
			 */
			Element parameters = root.getChild("parameters");
			Element[] parameterArray = parameters.getElementsByTagName("parameter");
	
			selectedMethodParams = new ArrayList();
			for(int i = 0; i < parameterArray.length; i++){
				String parameterName = parameterArray[i].getAttribute("name");
				// ERROR_MESSAGE is skipped because makeFile always appends it itself, so the
				// reloaded list holds only the method's own parameters.
				if(parameterName.equals("ERROR_MESSAGE"))continue;
				String parameterType = parameterArray[i].getAttribute("type");
				String parameterScope = parameterArray[i].getAttribute("scope");
				
				EJBMethodParam methodParam = new EJBMethodParam();
				methodParam.setName(parameterName);
				methodParam.setType(parameterType);
				// A scope other than IN or OUT, such as the IN/OUT text makeFile writes for
				// unsupported types, leaves the default SCOPE_IN. The supported flag is not
				// restored and stays false.
				if("IN".equals(parameterScope)){
					methodParam.setScope(EJBMethodParam.SCOPE_IN);
				}else if("OUT".equals(parameterScope)){
					methodParam.setScope(EJBMethodParam.SCOPE_OUT);
				}
				selectedMethodParams.add(methodParam);
			}
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * @param serviceID
	 * @param jndiName
	 */
	public void setService(String serviceID, String jndiName) throws HWException {
		this.serviceID = serviceID;
		// The service ID doubles as the definition's DM server ID.
		appDef.setDMServerID(serviceID);		
		this.jndiName = jndiName;
		InputStream is = null;
		try{
			is = this.getSession().getEJBMethods(this.getSessionString(), serviceID, jndiName);
			Parser parser = new ParserImpl();
			parser.parse(is);
			this.documentRoot = parser.getDocumentElement();
			
		}catch(com.hs.bf.web.beans.HWException e){
			// Error 18001 from the session is reported as 18005; every other web-bean error is
			// wrapped as it is.
			if(18001 == e.getNumber()){
				throw new HWException(18005);
			} else {
				throw new HWException(e);
			}
		}finally{
			// is stays null if the session call throws; the NullPointerException from close is
			// then swallowed by this catch.
			try{is.close();}catch(Exception ee){}
		}
	}
	
	/**
	 * @throws HWException
	 */
	public HWExtServers getConnections() throws HWException{
		return new HWExtServersImpl(this.getSessionString(), "EJB");
	}
	
	/**
	 * @throws HWException
	 */
	public List getMethods() throws HWException {
		List result = new ArrayList();
		try{
			// The method list is the first child of documentRoot, and each method element's first
			// child holds its parameters.
			methods = this.documentRoot.childAt(0);
			for(int i = 0; i < methods.getChildCount(); i++) {
				String methodName = methods.childAt(i).getAttribute("name");
				String returnType = methods.childAt(i).getAttribute("return");
				// Example: a method returning java.util.List is listed as unsupported and its
				// parameters are not checked. A method returning int with a java.util.Map
				// parameter is marked unsupported at that parameter. Every method is added either
				// way.
				boolean supported = isValidType(returnType);
				EJBMethod ejbMethod = new EJBMethod(methodName, supported);
				if(supported) {
					Element parameters = methods.childAt(i).childAt(0);
					for(int k = 0; k < parameters.getChildCount(); k++) {
						String type = parameters.childAt(k).getAttribute("type");
						if(!isValidType(type)) {
							ejbMethod.setSupported(false);
							break;
						} 
					}
					result.add(ejbMethod);
				} else {
					result.add(ejbMethod);
				}
			}
			return result;
		}catch(Exception e){
			throw new HWException(e);
		}
	}
	
	/**
	 * Returns the parameters restored by initForModification, or null before it runs. It does not
	 * consult the selected method or documentRoot.
	 */
	public List getMethodParam() {
		return this.selectedMethodParams;
	}

	/**
	 * @param methodName
	 */
	public List getMethodParam(String methodName) throws HWException {
		List result = new ArrayList();
		try{
			methods = this.documentRoot.childAt(0);
			for(int i = 0; i < methods.getChildCount(); i++) {
				String name = methods.childAt(i).getAttribute("name");
				// A null methodName throws a NullPointerException, wrapped in HWException. No
				// match gives an empty list, and several methods with the same name have their
				// parameters concatenated.
				if(methodName.equals(name)) {
					String returnType = methods.childAt(i).getAttribute("return");
					Element parameters = methods.childAt(i).childAt(0);
					for(int k = 0; k < parameters.getChildCount(); k++) {
						EJBMethodParam param = new EJBMethodParam();
						// Parameters are named by position as param0, param1 and so on, since only
						// their types are read from the method XML.
						param.setName("param"+k);
						param.setType(parameters.childAt(k).getAttribute("type"));
						param.setSupported(isValidType(param.getType()));
						if(param.isSupported()) {
							param.setScope(EJBMethodParam.SCOPE_IN);
						}else{
							param.setScope(EJBMethodParam.SCOPE_INOUT);
						}
						result.add(param);
					}
					
					/* 리턴값이 void형이 아닌 경우에만 리턴값을 파라미터로서 셋팅한다. */
					if(!"void".equals(returnType)) {
						EJBMethodParam param = new EJBMethodParam();
						param.setName("RETURN_VALUE");
						param.setType(returnType);
						param.setSupported(isValidType(returnType));
						param.setScope(EJBMethodParam.SCOPE_OUT);
						result.add(param);	
					}
				}
			}
		}catch(Exception e){
			throw new HWException(e);
		}
		return result;
	}
	
	/**
	 * 주어진 메소드 타입 또는 메소드의 리턴타입이 지원하는 타입인지를
	 * 체크한다.
	 *
	 */
	boolean isValidType(String type) {
		// The match is exact and case-sensitive; a null type never matches.
		for(int i = 0; i < VALID_TYPES.length; i++) {
			if(VALID_TYPES[i].equals(type)) {
				return true;
			}
		}
		return false;
	}

	public String getSelectedMethod() {
		return selectedMethod;
	}
	
	/**
	 * @param selectedMethod
	 */
	public void setSelectedMethod(String selectedMethod) {
		this.selectedMethod = selectedMethod;
	}
	
	/* HWAppDefinition 객체 업데이트를 위해 선택된 메소드의 파라미터 설정을
	 * XML 임시 파일로 내보내 해당 파일의 path를 반환한다.
	 */
	private String makeFile() throws HWException {
		
		Element ejbElem = new ElementImpl("ejb");

		ejbElem.setAttribute("version", this.serviceVersion);
		ejbElem.setAttribute("serviceid", this.serviceID);
		ejbElem.setAttribute("jndiname", this.jndiName);
		ejbElem.setAttribute("method", this.selectedMethod);
		Element parameters = new ElementImpl("parameters");
		ejbElem.addChild(parameters);
		Element parameterElem = null;
		// Parameters come from documentRoot through getMethodParam(String), not from
		// selectedMethodParams. setService must therefore have run on this object even when
		// editing an existing definition. Each parameter's display name is written as its name.
		List params = this.getMethodParam(this.selectedMethod);
		for(int i = 0; i < params.size(); i++ ){
			EJBMethodParam param = (EJBMethodParam)params.get(i);
			parameterElem = new ElementImpl("parameter");
			parameterElem.setAttribute("name", param.getDisplayName());
			parameterElem.setAttribute("type", param.getType());
			parameterElem.setAttribute("scope", param.getScopeString());
			// Every value attribute is written as an empty string.
			parameterElem.setAttribute("value", "");
			parameters.addChild(parameterElem);
		}
		/*
		 * 내부 변수로서 필요한 ERROR_MESSAGE값도 셋팅해야 한다.
		 */

		parameterElem = new ElementImpl("parameter");
		parameterElem.setAttribute("name", "ERROR_MESSAGE");
		parameterElem.setAttribute("type", "java.lang.String");
		parameterElem.setAttribute("scope", "OUT");
		parameterElem.setAttribute("value", "");
		parameters.addChild(parameterElem);

		File file = null;
		try{
			// The temporary file is not removed here; its path is handed to appDef by update.
			file = File.createTempFile("ejb", ".xml");
			FileOutputStream fos = new FileOutputStream(file);
			Serializer ser = new SerializerImpl();
			ser.setXMLDirectiveIncluded(true);
			try{
				ser.serialize(fos, ejbElem);
			}finally{
				fos.close();
			}
		}catch(Exception e){
			throw new HWException(e);
		}

		return file.getPath();	
	}
	
	/**
	 * @throws HWException
	 */
	public void update() throws HWException {
		// makeFile runs before appDef.update, so if it throws, nothing is saved, though both flags
		// are already set on appDef.
		appDef.setKeepingFlag(true);
		appDef.setIsFinal(true);
		appDef.setFilePath(this.makeFile());
		appDef.update();
	}
	
}
