/*
 * Builds and edits a web-service application definition from a WSDL document, and saves it back as
 * an XML file. A new definition is set up in this order: setWsdlDefinition, then getServices and
 * setSelectedService, then getPorts and setSelectedPort, then getMethods or getMethodsAndParams,
 * then setSelectedMethod and getSoapEndPointURL, and finally update. An existing definition is
 * rebuilt instead by init, which downloads the stored XML and replays the same setters. The
 * selected service, port, parsed WSDL and policy-template state live in instance fields, and later
 * steps read them.
 */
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
import com.hs.frmwk.xml.dom.Serializer;
import com.hs.frmwk.xml.dom.SerializerImpl;
import com.hs.frmwk.xml.dom.util.XPathUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.extensions.http.HTTPAddress;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WebServiceWSAAppDef extends HWObject {
	
	/**
	 * Wrapped definition that holds the name, description, ID and server file; update hands it the
	 * generated XML path and then saves it.
	 */
	private HWAppDefinition appDef = null;
	
	/**
	 * Upper bound used by isSupportedType: a type whose recorded dimension is above this value is
	 * reported as unsupported.
	 */
	private final static int MAXDIMENSION = 10;
	
	private final static String TAG_OPEN = "<";
	
	private final static String TAG_CLOSE = ">";
	
	private final static String TAG_CDATA_OPEN = "<![CDATA[";
	
	private final static String TAG_CDATA_CLOSE = "]]>";
	
	private final static String SLASH = "/";

	/**
	 * Action code for makeFile: the full record, including the WSDL description, application
	 * context and policy properties.
	 */
	private final static int SAVE_WEB_SERVICE = 0;
	
	/**
	 * Action code for makeFile: the reduced record sent to the server when asking for a policy
	 * template, without description or policy data.
	 */
	private final static int GET_WS_POLICY_TEMPLATE = 1;
	
	private boolean registeredWSDL 	= false;
	
	private String wsdlURL 			= null;
	
	private String wsdlDescription 	= null;
	
	/**
	 * Cached endpoint; getSoapEndPointURL fills it from the selected port only while it is null or
	 * empty, so changing the port does not reset it.
	 */
	private String soapEndPointURL 	= null;

	private String selectedMethod 	= null;
	
	private String soapUserName 	= null;	
    
	private String soapPassword     = null;
	
	/**
	 * Raw WSDL text as fetched by setWsdlDefinition, decoded as UTF-8 and trimmed; makeFile writes
	 * it inside a CDATA section.
	 */
	private String WSDLSource 		= null;
	
	private Definition wsdlDefinition = null;
	
	private Service selectedService = null;

	private Port selectedPort = null;
	
	/**
	 * Map from a type's local name to an Integer dimension, built by WSDLUtils from the WSDL
	 * types; isSupportedType reads it.
	 */
	private Map typeDimension = null;
	
	private boolean isModify = false;
	
	/**
	 * Cached result of the server's dirty check; it is valid only once isChangedCalled is true.
	 */
	private boolean isChanged = false;
	
	private boolean isChangedCalled = false;

	/**
	 * Type code that the first constructor stamps onto the wrapped definition.
	 */
	private final static char APP_WEBSERVICE_WSA 	= 'X';
	
	/**
	 * Transport URI that a SOAP binding must declare (compared case-insensitively) for getPorts to
	 * mark its port as supported.
	 */
	private final static String TRANSPORTURL		= "http://schemas.xmlsoap.org/soap/http";

    /**
     * Holds the ApplicationContext CDATA text. A single space marks "loaded or attempted but
     * empty": the lazy getters test only for null or zero length, and makeFile treats a length of
     * 1 or less as no context.
     */
    private String applicationContextString = null;
    
    private Element[] policyPropertyElements = null;
    
    private String policyName = null;
	
	private static final Logger logger = org.apache.log4j.Logger.getLogger(WebServiceWSAAppDef.class);

    /**
     * Wraps a definition that the caller already has and does not load anything, so the WSDL and
     * selections must be set up through the setters before update.
     */
    public WebServiceWSAAppDef(String sessionInfo, HWAppDefinition appDef) {

        super.setSessionInfo(sessionInfo);
        
        this.appDef = appDef;
        
        this.appDef.setType(APP_WEBSERVICE_WSA);
    }
    
    /**
     * Reloads this object's state from the stored definition file through init; any failure is
     * rethrown unchanged.
     */
    public void initForModification() throws Exception{
    	this.isModify = true;
    	try{
    		init(getSessionString(), appDef);
    	}catch(Exception e){
    		throw e;
    	}
    }
    
    /**
     * Loads an existing definition on the given server and replays its stored settings; every
     * failure, including a WSDL fetch error, is wrapped in HWException.
     */
    public WebServiceWSAAppDef(String sessionInfo, String serverID, int appDefID) throws HWException {
        
    	super.setSessionInfo(sessionInfo);
    	   
        this.appDef = new HWAppDefinitionImpl(sessionInfo, serverID, appDefID);
        
        try{

            this.init(sessionInfo, this.appDef);

        }catch(Exception ex){
        
            throw new HWException(ex);
        }
    }
    
    /**
     * Same as the server-specific constructor but without a server ID; the session info is applied
     * inside init rather than before building the definition.
     */
    public WebServiceWSAAppDef(String sessionInfo, int appDefID) throws HWException {
	       
        this.appDef = new HWAppDefinitionImpl(sessionInfo, appDefID);
        
        try{

            this.init(sessionInfo, this.appDef);

        }catch(Exception ex){
        
            throw new HWException(ex);
        }
    }
    
    public void setName(String name) {

        this.appDef.setName(name);
    }

    public String getName() {

        return this.appDef.getName();
    }
    
    public void setDescription(String description) {

        this.appDef.setDescription(description);
    }

    public String getDescription() {

        return this.appDef.getDescription();
    }

    ////////////////////////////////////////////////////////////////////////////////

    public Port getSelectedPort() {
		return selectedPort;
	}
	
	/**
	 * Requires setSelectedService to have run first; an unknown port name leaves selectedPort
	 * null.
	 */
	public void setSelectedPort(String portName) throws Exception{
		selectedPort = selectedService.getPort(portName);
	}
	
	public Service getSelectedService() {
		return selectedService;
	}
	
	/**
	 * The argument is parsed by QName.valueOf, so a namespaced service must be given as
	 * "{namespace}localPart"; a plain name matches only a service with no namespace.
	 */
	public void setSelectedService(String serviceQName) throws Exception{
		selectedService = wsdlDefinition.getService(QName.valueOf(serviceQName));
	}
	
	public Definition getWsdlDefinition() {
		return wsdlDefinition;
	}
	
	/**
	 * Runs the same lazy template load as getApplicationContextString, then maps a null policy
	 * name to "".
	 */
	public String getPolicyName() {
	    if (applicationContextString == null
	            || applicationContextString.length() == 0) {
            // The sentinel is set before loading, so a load that fails leaves " " in place and
            // later calls do not retry it.
            applicationContextString = " ";
            try {
                // Needs the selected service and port, because loadWSPolicyTemplate builds its
                // request with makeFile; failures are printed and swallowed.
                loadWSPolicyTemplate();
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
		
		if (policyName == null)
			policyName = "";
		return policyName;
	}

	public void setPolicyName(String policyName) {
		if (policyName == null)
			this.policyName = "";
		else
			this.policyName = policyName;
	}

    public String getApplicationContextString() {
        if (applicationContextString == null
                || applicationContextString.length() == 0) {
            applicationContextString = " ";
            try {
                loadWSPolicyTemplate();
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
        return applicationContextString;
	}
    
    public void setApplicationContextString(String applicationContextString) {
        this.applicationContextString = applicationContextString;
    }

    /**
     * May return null if the template load fails or the template has no PolicyProperty elements.
     */
    public Element[] getPolicyPropertyElements() {
        if (applicationContextString == null
                || applicationContextString.length() == 0) {
            applicationContextString = " ";
            try {
                loadWSPolicyTemplate();
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
        return policyPropertyElements;
	}
    
    public void setPolicyPropertyElements(Element[] policyPropertyElements) {
        this.policyPropertyElements = policyPropertyElements;
    }

	/**
	 * A null kpass is answered with an empty password.
	 */
	class IISAuthenticator extends Authenticator{ 
		
		/**
		 * khost is assigned after construction by setWsdlDefinition; while it is null, credentials
		 * are offered to every host.
		 */
		String kuser = null;
		
		String kpass = null;
		
		String khost = null;
		
		public IISAuthenticator(String kuser, String kpass){ 
            this.kuser = kuser; 
            this.kpass = kpass; 
        }
		
        public PasswordAuthentication getPasswordAuthentication(){ 
            // Returning null declines the challenge. A null requesting host also declines, because
            // equalsIgnoreCase(null) is false.
            if (khost != null && !khost.equalsIgnoreCase(getRequestingHost())) return null;
            return new PasswordAuthentication(kuser, kpass == null ? new char[0] : kpass.toCharArray()); 
        } 
    }
	
	/**
	 * Authenticator.setDefault replaces the JVM-wide default; these credentials answer only
	 * authentication challenges from the WSDL host.
	 */
	public void setWsdlDefinition(String wsdlURL, final String userName, final String password) throws Exception{
		
        // The WSDL is read twice: once here as raw bytes for WSDLSource, and again below by the
        // WSDL4J reader from the same URL, which can use the installed authenticator.
        WSDLFactory factory = WSDLFactory.newInstance(); 

        //WSDLSource 로드 및 처리
        try {
	        //IIS Authentication처리
			URL url = new URL(wsdlURL); 
			IISAuthenticator authenticator = new IISAuthenticator(userName, password);
			authenticator.khost = url.getHost();
			Authenticator.setDefault(authenticator); 
			URLConnection uc = url.openConnection(); 
			InputStream ins = uc.getInputStream();
			DataInputStream  stream = new DataInputStream(ins); 
			// Collects the whole response in 512-byte reads; the 4096 is only the starting
			// capacity and grows as needed.
			ByteArrayOutputStream sb = new ByteArrayOutputStream(4096); 
			byte [] b = new byte[512];
			int n;
			// The raw WSDL text is kept in WSDLSource so makeFile can store it. If this read
			// fails, the error is printed and rethrown.
			try {
				while ((n = stream.read(b)) != -1) {
					sb.write(b, 0, n); 
				}
			} finally {
				stream.close(); 
			}
			// Bytes are decoded as UTF-8 whatever encoding the WSDL declares.
			WSDLSource = new String(sb.toByteArray(), "UTF-8").trim();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		
		//wsdl file읽기
		WSDLReader wsdlReader = factory.newWSDLReader(); 
		wsdlDefinition = wsdlReader.readWSDL(wsdlURL);
		// wsdlURL is assigned only after the definition parsed successfully, so a failed read
		// leaves the previous URL in place.
		this.wsdlURL = wsdlURL;
		WSDLUtils wsdlutils = new WSDLUtils();
		// Computed after every WSDL load, so isSupportedType always reflects the current
		// definition's types.
		typeDimension = wsdlutils.getTypeDimension(wsdlDefinition.getTypes());
		
	}
	
	/**
	 * Returns null, not an empty list, when no WSDL has been loaded; otherwise one WService per
	 * service QName, in the map's iteration order.
	 */
	public List getServices() {
		
		if(null == wsdlDefinition)
			return null;
		
		List result = new ArrayList();
		
		Map serviceMap = wsdlDefinition.getServices();		
		for(Iterator it = serviceMap.keySet().iterator(); it.hasNext();){
			result.add(new WService((QName) it.next()));
	    }
		
		return result;
	}
	
	/**
	 * serviceName must be the QName string of an existing service (as accepted by QName.valueOf);
	 * the lookup result is used without a null check.
	 */
	public List getPorts(final String serviceName) throws Exception {
		
		if(null == serviceName)
			return null;
		
		if(null == wsdlDefinition)
			return null;
		
		List result = new ArrayList();
		
		Service selectedService = (Service)wsdlDefinition.getServices().get(QName.valueOf(serviceName));
		Map portsMap = selectedService.getPorts();			

		boolean isSupportedType;

		Iterator portIt = null;
		portIt = portsMap.keySet().iterator();
		while(portIt.hasNext()){
			// A port is supported when any of its binding's SOAPBinding elements declares the SOAP
			// HTTP transport; a binding with no SOAP binding element, such as a pure HTTP binding,
			// stays unsupported.
			isSupportedType = false;
			String portName = (String)portIt.next(); 
			Port port = selectedService.getPort(portName);
		    Binding curBinding = port.getBinding();
		    
		    List exElements=curBinding.getExtensibilityElements();
		    String transport = "";
		    for (int i = 0,listSize = exElements.size(); i< listSize; i++) {
		    	// The Class.forName check behaves like an instanceof test against SOAPBinding.
		    	if (Class.forName("javax.wsdl.extensions.soap.SOAPBinding").isInstance(exElements.get(i))) { // is soap binding
		    		SOAPBinding exElement = (SOAPBinding)exElements.get(i);
		    		transport = exElement.getTransportURI();
		    		if (TRANSPORTURL.equalsIgnoreCase(transport))
		    			isSupportedType = true;
		    	}
		    	
		    }		                	
		    result.add(new WPort(portName,isSupportedType));

		}
		
		return result;
	}
	
	public String getSelectedMethod() {
		return selectedMethod;
	}

	public void setSelectedMethod(String selectedMethod) {
		this.selectedMethod = selectedMethod;
	}

	/**
	 * Lazily picks the first port address element in list order: a SOAP 1.1 address, an HTTP
	 * address, or an unrecognised element in the SOAP 1.2 namespace named "address", whose
	 * location attribute is read. Requires a selected port whenever no endpoint is cached. Returns
	 * "" if nothing matched.
	 */
	public String getSoapEndPointURL() throws Exception {
		if(null == soapEndPointURL || "".equals(soapEndPointURL)) {
			List portElm = selectedPort.getExtensibilityElements();
            int sizePortElm = portElm.size();
            for (int i=0; i<sizePortElm; i++) {
            	
            	if (Class.forName("javax.wsdl.extensions.soap.SOAPAddress").isInstance(portElm.get(i))) {
            		SOAPAddress soapAddress = (SOAPAddress)portElm.get(i);
            		soapEndPointURL = soapAddress.getLocationURI();
            		break;
            	} else if (Class.forName("javax.wsdl.extensions.http.HTTPAddress").isInstance(portElm.get(i))) {
            		HTTPAddress httpAddress = (HTTPAddress)portElm.get(i);
            		soapEndPointURL = httpAddress.getLocationURI();
            		break;
            	} else if (portElm.get(i) instanceof UnknownExtensibilityElement) {                    
            		UnknownExtensibilityElement unkElement = (UnknownExtensibilityElement) portElm.get(i);
                    QName name = unkElement.getElementType();
                    if (name.getNamespaceURI().equals("http://schemas.xmlsoap.org/wsdl/soap12/") &&
                         name.getLocalPart().equals("address")) { 
                        soapEndPointURL = unkElement.getElement().getAttribute("location");
                        break;
                    }
            	}
            }
        }
		if(soapEndPointURL == null)
			soapEndPointURL = "";
		return soapEndPointURL;
	}

	public void setSoapEndPointURL(String soapEndPointURL) {
		this.soapEndPointURL = soapEndPointURL;
	}

	public String getSoapPassword() {
		return soapPassword;
	}

	public void setSoapPassword(String soapPassword) {
		this.soapPassword = soapPassword;
	}

	public String getSoapUserName() {
		return soapUserName;
	}
	
	public void setSoapUserName(String soapUserName) {
		this.soapUserName = soapUserName;
	}
	
	public String getWsdlDescription() {
		return wsdlDescription;
	}

	public void setWsdlDescription(String wsdlDescription) {
		this.wsdlDescription = wsdlDescription;
	}

	public String getWsdlURL() {
		return wsdlURL;
	}
	
	public boolean isRegisteredWSDL() {
		return registeredWSDL;
	}

	public void setRegisteredWSDL(boolean registeredWSDL) {
		this.registeredWSDL = registeredWSDL;
	}
	
	/**
	 * For each binding operation that resolves to a port-type operation, gathers its input parts
	 * (scope '0') and output parts (scope '1') with type names and support flags. Returns an empty
	 * list when no port is selected.
	 */
	public List getMethodsAndParams() throws Exception {
		List methodsAndParams = new ArrayList();
		if(null != selectedPort) {
			Binding binding = selectedPort.getBinding();
			if(null != binding) {
				List binOpsList = binding.getBindingOperations();
				if(null != binOpsList){
					WebServiceMethodParam wsParam = null;
					try{
						int listCount = 0;
						listCount = binOpsList.size();
						PortType portType = binding.getPortType();
						for(int i=0;i<listCount;i++){
							BindingOperation binOp =(BindingOperation)binOpsList.get(i);
							// The operation is matched by name together with the input and output
							// names, so overloaded operations resolve separately; a missing
							// binding output passes null for the output name.
							Operation operation = portType.getOperation(binOp.getName(), 
									binOp.getBindingInput().getName(), 
									binOp.getBindingOutput() == null ? null : binOp.getBindingOutput().getName());
							List param = new ArrayList();
                            if (operation != null) {
								boolean existSupportedType = true;
								
								Iterator itMsg = null;
								
								Input in = operation.getInput();
								if(null != in) {
									Message inMsg = in.getMessage();
									if(null != inMsg) {
										Map inMsgPartsMap = inMsg.getParts();
										if(null != inMsgPartsMap) {
											itMsg = inMsgPartsMap.keySet().iterator();
											if(null != itMsg) {
												while(itMsg.hasNext()) {
													wsParam = new WebServiceMethodParam(); 
													if(null != wsParam) {
														wsParam.setScope('0');
														String partName = (String)itMsg.next();
														if(null != partName) {
															Part part = inMsg.getPart(partName);
															if(null != part) {
																wsParam.setName(part.getName());
																// A part typed by a schema type uses that type's
																// local name; a part declared by an element falls
																// back to the element's local name; a part with
																// neither is left out of the list.
																QName partTypeQName = part.getTypeName();
																if(null == partTypeQName) {
																	partTypeQName = part.getElementName();
																}
																if(null != partTypeQName){																	
																	wsParam.setType(partTypeQName.getLocalPart());
																	wsParam.setSupported(isSupportedType(wsParam.getType()));
																	String partType = partTypeQName.getLocalPart();
																	// The flag is ANDed across every input and output
																	// part, so one unsupported part marks the whole
																	// method unsupported. For example, parts of types
																	// absent from typeDimension plus one with dimension
																	// 12 give false.
																	if(existSupportedType) {
																		existSupportedType = isSupportedType(partType);
																	}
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
								
								Output output = operation.getOutput();
								if(null != output) {
									Message outMsg = output.getMessage();
									if(null != outMsg) {
										Map outMsgPartsMap = outMsg.getParts();
										if(null != outMsgPartsMap) {
											itMsg = outMsgPartsMap.keySet().iterator();
											if(null != itMsg) {
												while(itMsg.hasNext()) {
													wsParam = new WebServiceMethodParam(); 
													if(null != wsParam) {
														wsParam.setScope('1');
														String partName = (String)itMsg.next();
														if(null != partName) {
															Part part = outMsg.getPart(partName);
															if(null != part) {
																wsParam.setName(part.getName());
																QName partTypeQName = part.getTypeName();
																if(null == partTypeQName) {
																	partTypeQName = part.getElementName();
																}
																if(null != partTypeQName){
																	wsParam.setType(partTypeQName.getLocalPart());
																	wsParam.setSupported(isSupportedType(wsParam.getType()));
																	String partType = partTypeQName.getLocalPart();
																	if(existSupportedType) {
																		existSupportedType = isSupportedType(partType);
																	}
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
								// Operations whose port-type lookup returned null are skipped, so
								// the list can be shorter than the binding's operation list.
								methodsAndParams.add(new WebServiceMethodsWithParams(binOp.getName(), existSupportedType, param));
                            }
						}
					} catch(Exception e) {
						throw e;
					}
				}
			}
		}
		return methodsAndParams;
	}	
	
	/**
	 * Walks the operations exactly as getMethodsAndParams does, but keeps only each method's name
	 * and its combined support flag.
	 */
	public List getMethods() throws Exception {
		List methods = new ArrayList();
		if(null != selectedPort) {
			Binding binding = selectedPort.getBinding();
			if(null != binding) {
				List binOpsList = binding.getBindingOperations();
				if(null != binOpsList){
					try{
						int listCount = 0;
						listCount = binOpsList.size();
						PortType portType = binding.getPortType();
						for(int i=0;i<listCount;i++){
							BindingOperation binOp =(BindingOperation)binOpsList.get(i);
							Operation operation = portType.getOperation(binOp.getName(), 
									binOp.getBindingInput().getName(), 
									binOp.getBindingOutput() == null ? null : binOp.getBindingOutput().getName());
                            if (operation != null) {
								boolean existSupportedType = true;
								
								Iterator itMsg = null;
								
								Input in = operation.getInput();
								if(null != in) {
									Message inMsg = in.getMessage();
									if(null != inMsg) {
										Map inMsgPartsMap = inMsg.getParts();
										if(null != inMsgPartsMap) {
											itMsg = inMsgPartsMap.keySet().iterator();
											if(null != itMsg) {
												while(itMsg.hasNext()) {
													String partName = (String)itMsg.next();
													if(null != partName) {
														Part part = inMsg.getPart(partName);
														if(null != part) {
															QName partTypeQName = part.getTypeName();
															if(null == partTypeQName) {
																partTypeQName = part.getElementName();
															}
															if(null != partTypeQName){																	
																String partType = partTypeQName.getLocalPart();
																if(existSupportedType) {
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
								if(null != output) {
									Message outMsg = output.getMessage();
									if(null != outMsg) {
										Map outMsgPartsMap = outMsg.getParts();
										if(null != outMsgPartsMap) {
											itMsg = outMsgPartsMap.keySet().iterator();
											if(null != itMsg) {
												while(itMsg.hasNext()) {
													String partName = (String)itMsg.next();
													if(null != partName) {
														Part part = outMsg.getPart(partName);
														if(null != part) {
															QName partTypeQName = part.getTypeName();
															if(null == partTypeQName) {
																partTypeQName = part.getElementName();
															}
															if(null != partTypeQName){
																String partType = partTypeQName.getLocalPart();
																if(existSupportedType) {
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
								methods.add(new WebServiceMethod(binOp.getName(), existSupportedType));
                            }
						}
					} catch(Exception e) {
						throw e;
					}
				}
			}
		}
		return methods;
	}	
	
	/**
	 * Requires a selected port. Builds the same input/output parameter list as getMethodsAndParams
	 * for a single named operation, and returns an empty list when the binding, port type or
	 * operation is missing.
	 */
	public List getMethodParam(final String methodName) throws Exception {
		
		WebServiceMethodParam wsParam = null;

		List param = new ArrayList();
		Binding binding = selectedPort.getBinding();

		if (null != binding) {
			PortType portType = binding.getPortType();
            if (portType != null) {
				// The operation is looked up by methodName alone, with no input or output
				// names. Among overloads, WSDL4J returns the first one whose name matches.
				Operation operation = portType.getOperation(
						methodName, null, null);
				if (null != operation) {
					Input in = operation.getInput();
					if(null != in) {
						Message inMsg = in.getMessage();
						if(null != inMsg) {
							Map inMsgPartsMap = inMsg.getParts();
							if(null != inMsgPartsMap) {
								Iterator it = inMsgPartsMap.keySet().iterator();
								if(null != it) {
									while(it.hasNext()) {
										wsParam = new WebServiceMethodParam(); 
										if(null != wsParam) {
											wsParam.setScope('0');
											String partName = (String)it.next();
											if(null != partName) {
												Part part = inMsg.getPart(partName);
												if(null != part) {
													wsParam.setName(part.getName());
													QName partTypeQName = part.getTypeName();
													if(null == partTypeQName) {
														partTypeQName = part.getElementName();
													}
													if(null != partTypeQName){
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
					
					Output output = operation.getOutput();
					if(null != output) {
						Message outMsg = output.getMessage();
						if(null != outMsg) {
							Map outMsgPartsMap = outMsg.getParts();
							if(null != outMsgPartsMap) {
								Iterator it= outMsgPartsMap.keySet().iterator();
								if(null != it) {
									while(it.hasNext()) {
										wsParam = new WebServiceMethodParam(); 
										if(null != wsParam) {
											wsParam.setScope('1');
											String partName = (String)it.next();
											if(null != partName) {
												Part part = outMsg.getPart(partName);
												if(null != part) {
													wsParam.setName(part.getName());
													QName partTypeQName = part.getTypeName();
													if(null == partTypeQName) {
														partTypeQName = part.getElementName();
													}
													if(null != partTypeQName){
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
	 * Unknown types, and every type when no dimension map exists, count as supported. A mapped
	 * type is supported only when its dimension is at most MAXDIMENSION: 10 gives true and 11
	 * gives false.
	 */
	private boolean isSupportedType(String dataType){
		
		if(null != typeDimension) {
			if (typeDimension.containsKey(dataType)) 
				return ((Integer) typeDimension.get(dataType)).intValue()<=MAXDIMENSION;
		}else{
			return true;	
		}
		
		return true;
	}
		
	/**
	 * Serialises the current selections into a UTF-8 XML temp file and returns its path. Requires
	 * the selected service and port to be set. The service is written by local name only, which
	 * matches how init looks it up again.
	 */
	private String makeFile(final int action) throws HWException {
		
    	File fp = null;

        StringBuffer xml = new StringBuffer(8000);

        try {
            xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
            .append(TAG_OPEN)
            .append("WebService")
            .append(" xmlns=\"http://www.handysoft.com/bizflow/interface\"")
            .append(TAG_CLOSE);        

            //WSDL Description
            if(SAVE_WEB_SERVICE == action)
            	xml.append(setRecord("WSDLDescription", wsdlDescription));

            //Encrypt Password
            String encryptSoapPassword = null;
            // Only the encrypted form of the password goes into the file; init reverses it with
            // Rijndael.getDecryptedData.
            encryptSoapPassword = (soapPassword == null)?null:Rijndael.getEncryptedData(soapPassword);
            
            //WSDL URL
            xml.append(setRecord("WSDLURL", wsdlURL));

            //Service Name & Port
            xml.append(setRecord("Service", selectedService.getQName().getLocalPart()))
                .append(setRecord("Port", selectedPort.getName()))
                .append(setRecord("Operation", selectedMethod));

            //EndPoint URL
            xml.append(setRecord("EndPointURL", soapEndPointURL));
            
            //UserName and Password
            xml.append(setRecord("Username", soapUserName))
                .append(setRecord("Password", encryptSoapPassword));

            //WSDL
            xml.append(setRecord("WSDL", WSDLSource, true));

        
            if(SAVE_WEB_SERVICE == action) {
                // applicationContext and property
                if (applicationContextString != null
                        && applicationContextString.length() > 1) {
                	if (null != policyName && policyName.length() > 0) {
                        xml.append(setRecord("ApplicationContext", applicationContextString, "policyName", policyName, true));
                	} else {
                        xml.append(setRecord("ApplicationContext", applicationContextString, true));
                	}
                } else {
                    // With no context, an empty CDATA element is still written, carrying the
                    // policyName attribute ("" when none), so init's ApplicationContext lookup
                    // finds the element.
                    xml.append(setRecord("ApplicationContext", "", "policyName", policyName == null ? "" : policyName, true));
                }
        		if (policyPropertyElements != null) {
        		    for (int i = 0, len = policyPropertyElements.length; i < len;
        		            i++) {
                		// Each policy element is serialised without an XML declaration so that it
                		// can be embedded inside the WebService root.
                		Serializer ser = new SerializerImpl();
                		ser.setXMLDirectiveIncluded(false);
                		StringWriter w = new StringWriter();
                		ser.serialize(w, policyPropertyElements[i]);
                        xml.append(w.toString());
        		    }
        		} else {
                    xml.append(setRecord("PolicyProperty", "", false));
        		}
            }
            xml.append(TAG_OPEN).append(SLASH).append("WebService").append(TAG_CLOSE);

            // Each call creates a new temp file with the prefix "webservice".
            fp = File.createTempFile("webservice", ".xml");
        	FileOutputStream foSAOP = new FileOutputStream(fp);
        	try {
        		foSAOP.write(xml.toString().getBytes("UTF-8"));
        	} finally {
				foSAOP.close();
        	}
            
        } catch (Exception e) {
            throw new HWException(e);
        }
        
        
    	logger.debug("###makeFile:\n" + fp.getPath());

    	
        return fp.getPath();
	}
    
    private String setRecord(final String name, final String value) {
        return setRecord(name, value, false);
    }
    
    /**
     * A null value gives a self-closing element such as "<Port/>". Otherwise the value is either
     * wrapped in CDATA or escaped with encodeXMLString.
     */
    private String setRecord(final String name, final String value, final boolean isCDATA) {
        
        if (null == value) {
            
        	return TAG_OPEN + name + SLASH + TAG_CLOSE;
        }
        
        if (isCDATA) {

            // strips any CDATA sections already contained in the value
            Pattern p = Pattern.compile("<!\\[CDATA\\[(.*?)\\]\\]>", Pattern.DOTALL);
            // Removing embedded sections prevents an inner "]]>" from closing the outer CDATA
            // early. The whole section goes, including its contents: "a<![CDATA[x]]>b" becomes
            // "ab".
            Matcher m = p.matcher(value);
          
            String result = value;
            
            if(m.find())
            	result = m.replaceAll("");
          
            return TAG_OPEN + name + TAG_CLOSE + 
            TAG_CDATA_OPEN + (result) + TAG_CDATA_CLOSE + 
            TAG_OPEN + SLASH + name + TAG_CLOSE;
        }
        
        return TAG_OPEN + name + TAG_CLOSE + encodeXMLString(value) + TAG_OPEN + SLASH + name + TAG_CLOSE;
    }
    
    /**
     * Variant with one attribute. The attribute value is inserted as given, and the CDATA branch
     * does not strip embedded sections.
     */
    private String setRecord(final String name, final String value, 
            final String attributeName, final String attributeValue, final boolean isCDATA) {
        
        if (null == value) {
            
            return TAG_OPEN + name + " " + attributeName + "=\"" + attributeValue + "\"" 
            	+ SLASH + TAG_CLOSE;
        }
        
        if (isCDATA) {

            return TAG_OPEN + name + " " + attributeName + "=\"" + attributeValue + "\"" 
            + TAG_CLOSE
                    + TAG_CDATA_OPEN + (value) + TAG_CDATA_CLOSE + TAG_OPEN
                    + SLASH + name + TAG_CLOSE;
        }
        
        return TAG_OPEN + name + " " + attributeName + "=\"" + attributeValue + "\"" 
        + TAG_CLOSE + encodeXMLString(value) + TAG_OPEN + SLASH + name + TAG_CLOSE;
    }
    
    /**
     * Escapes only '<', '>' and '&', so the output suits element text: "a<b&c" becomes
     * "a&lt;b&amp;c", while quotes pass through unchanged.
     */
    private String encodeXMLString(final String source){
        
        StringBuffer sb = new StringBuffer(source.length());
        
        char ch;
        
        for (int i=0, len=source.length(); i<len; i++) {
            
            switch (ch=source.charAt(i)) {
                
                case '<':
                    sb.append("&lt;");
                    break;
                    
                case '>':
                    sb.append("&gt;");
                    break;
                    
                case '&':
                    sb.append("&amp;");
                    break;
                    
                default:
                    sb.append(ch);
                    break;
            }
        }
        
        return sb.toString();
    }
    
    /**
     * Rebuilds state from the stored definition XML. Order matters: the credentials are read
     * before the WSDL fetch that needs them, and the service is chosen before setSelectedPort,
     * which looks the port up within that service.
     */
    private void init(String sessionInfo, HWAppDefinition appDef) throws HWException, Exception {
        try {

        	super.setSessionInfo(sessionInfo);
        	
        	isModify = true;
        	
        	// download returns a local file path; the same path is parsed again later by
        	// getApplicationContextCdata.
        	String path = appDef.download(false);
        	
            FileInputStream fis = new FileInputStream(path);
            Parser parser = new ParserImpl();
            try {
                parser.parse(fis);
            } finally {
                fis.close();
            }

            Element root = parser.getDocumentElement();

            Element elem = root.getChild("Username");
            if(null != elem)
                setSoapUserName(elem.getText());

            elem 	 		  = root.getChild("Password");
            String password  =  null;
            if(null != elem){
            	// The stored password is encrypted; it is decrypted here so that setWsdlDefinition
            	// can authenticate with the plain value.
            	password = Rijndael.getDecryptedData(elem.getText());
            	setSoapPassword(password);	
            }

            // Fetches and parses the WSDL again from its URL, so the service, port and operation
            // below are resolved against its current content.
            setWsdlDefinition(root.getChild("WSDLURL").getText(), getSoapUserName(), getSoapPassword());
            
            //selectedSerivce의 QName설정.
            String serviceName = root.getChild("Service").getText();
            // Services are stored by local name only, so the first QName in map order with a
            // matching local part wins; if none matches, selectedService stays unset.
            Iterator itr = wsdlDefinition.getServices().keySet().iterator();
            QName q = null;
            while(itr.hasNext()){
            	q = (QName) itr.next();
            	if(q.getLocalPart().equals(serviceName)) {
            		selectedService = wsdlDefinition.getService(q);
            		break;
            	}
            }
            
            setSelectedPort(root.getChild("Port").getText());
            setSoapEndPointURL(root.getChild("EndPointURL").getText());
            setSelectedMethod(root.getChild("Operation").getText());
            setWsdlDescription(root.getChild("WSDLDescription").getText());

            // Reads the attribute from the first ApplicationContext element; the property elements
            // become the policyPropertyElements that makeFile writes back.
            setPolicyName(XPathUtil.selectSingleElement(root, "ApplicationContext").getAttribute("policyName"));
            setPolicyPropertyElements(XPathUtil.selectElements(root, "PolicyProperty"));
            // The CDATA is read with a separate DOM parse of the same file; a missing or non-text
            // context yields the " " sentinel, which stops the lazy getters from loading a
            // template.
            applicationContextString = getApplicationContextCdata(path);
        } catch (HWException e) {
        	throw e;
        } catch (com.hs.bf.web.beans.HWException e) {
    		throw new HWException(e);
		} catch(Exception e) {
			throw e;
		}
    }

    /**
     * Marks the definition as final and kept, points it at a freshly generated full record, then
     * saves it. The file path must be set before appDef.update runs.
     */
    public void update() throws HWException {
        
    	appDef.setKeepingFlag(true);
    	appDef.setIsFinal(true);
    	appDef.setFilePath(makeFile(SAVE_WEB_SERVICE));
    	appDef.update();
    }
    
    /**
     * Asks the server for the registered WSDL list, parses the returned file as rows of "WSDL"
     * elements under "WSDLList", and turns each row into a RegisteredWSDL of service, URL and
     * description.
     */
    public List getRegisteredWSDL() throws HWException {
        
        FileInputStream fis = null;
        
    	XMLResultSet xrs = new XMLResultSetFWSImpl("WSDLList", "WSDL");        

    	try {

        	String downPath = super.getSession().getWSDLListWSA(super.getSessionString(), super.getServerID());
        	fis = new FileInputStream(downPath);  
        	xrs.parse(fis);
        
        } catch (HWException e) {
        
        	throw e;
		
        } catch (Exception e) {
			
        	throw new HWException(e);
		
        }finally{
            // Close failures are ignored, so a parse error is never replaced by a close error.
            try{
                if(null != fis)
                    fis.close();
            
            } catch (Exception e) {
            }
        }
        
        List result = new ArrayList(xrs.getRowCount());
        
        for(int i = 0; i < xrs.getRowCount(); i++){
        
            result.add(new RegisteredWSDL(xrs.getFieldValueAt(i, "Service"), xrs.getFieldValueAt(i, "WSDLURL"), xrs.getFieldValueAt(i, "WSDLDescription")));
        }
        
        return result;
    }
    
    /**
     * Returns the text of the first child of the first ApplicationContext element when that child
     * is character data (text or CDATA). It returns " " if the element or text is missing or on
     * any parse error, so callers always get a non-null value.
     */
    private String getApplicationContextCdata(String path) {
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbFactory.setExpandEntityReferences(false);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(new File(path));
            NodeList nList = doc.getElementsByTagName("ApplicationContext");
            if (nList.getLength() <= 0)
                return " ";
            org.w3c.dom.Element element = (org.w3c.dom.Element)nList.item(0);
            Node child = element.getFirstChild();
            if (!(child instanceof CharacterData))
                return " ";
            CharacterData cd = (CharacterData)child;
            return cd.getData();
        } catch(Exception e1) {
            e1.printStackTrace();
            return " ";
        }
    }
    
    /**
     * Asks the server only once per object: after a successful call, the cached answer is returned
     * without a server round trip. A failure leaves isChangedCalled false, so the next call asks
     * again.
     */
    public boolean isChangedWSDLInfo() throws Exception {

        if (!isChangedCalled) {
	    	FileInputStream fis = null;
	        
	        try {
	        
	        	String path = super.getSession().getChangedWSDLInfoWSA(super.getSessionString(),super.getServerID(),appDef.getID());
	        	fis = new FileInputStream(path);
	        	
	        	Parser parser = new ParserImpl();
	        	parser.parse(fis);
	        	                
	        	Element root = parser.getDocumentElement();
	        	String changed = XPathUtil.selectSingleElement(root, "WSDL").getAttribute("DIRTY");
	
	        	isChangedCalled = true;
	        	// Only a DIRTY attribute equal to "T", ignoring case, counts as changed; any other
	        	// value, including an empty one, means unchanged.
	        	if ("T".equalsIgnoreCase(changed)) {
	        	    isChanged = true;
	        		return true;
	        	} else {
	        	    isChanged = false;
	        	    return false;
	        	}
	        	
	        	
	        } catch (HWException e) {
	        	
	        	throw e;
			
	        } catch (com.hs.bf.web.beans.HWException e) {
	        
	        	throw new HWException(e);
			
	        } catch (Exception e) {
				
	        	throw e;
			
	        } finally {
			
	            if (null != fis) try { fis.close(); } catch (Exception e2) { }
	        }
	    } else {
	        return isChanged;
	    }
    }    
    
	/**
	 * Sends the reduced record from makeFile to the server and reads back a template file. The
	 * template gives the application context CDATA, the policy name from its root element's name
	 * attribute, and its PolicyProperty elements. Requires the selected service and port.
	 */
	public void loadWSPolicyTemplate() throws Exception {

    	FileInputStream fis = null;
        
        try {

        	String path = getSession().getWSPolicyTemplateWSA(getSessionString(), getServerID(), makeFile(GET_WS_POLICY_TEMPLATE));
        	// Storing the result here, which is never null, happens before getPolicyName is called
        	// in the debug line below, so the getter's lazy-load guard sees a loaded value.
        	setApplicationContextString(getApplicationContextCdata(path));
        	fis = new FileInputStream(path);  
        	Parser parser = new ParserImpl();
        	parser.parse(fis);
        	Element root = parser.getDocumentElement();
        	
        	setPolicyName(root.getAttribute("name"));
        	logger.debug("###policyName:\n" + getPolicyName());
        	
        	// The absolute path expects the template's root element to be named Template.
        	setPolicyPropertyElements(XPathUtil.selectElements(root, "/Template/PolicyProperty"));
        
        } catch (HWException e) {
        
        	throw e;
		
        } catch (com.hs.bf.web.beans.HWException e) {
        
        	throw new HWException(e);
		
        } catch (Exception e) {
			
        	throw e;
		
        }finally{
            
        	if(null != fis)
        		fis.close();
        }
	}  
}
