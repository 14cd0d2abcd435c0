package com.hs.bf.wf.jo.webservice;

import com.hs.bf.web.admin.webservice.handlers.HWSHandler;
import com.hs.bf.wf.jo.HWActivities;
import com.hs.bf.wf.jo.HWActivity;
import com.hs.bf.wf.jo.HWApplication;
import com.hs.bf.wf.jo.HWApplicationImpl;
import com.hs.bf.wf.jo.HWApplicationsImpl;
import com.hs.bf.wf.jo.HWAttachment;
import com.hs.bf.wf.jo.HWAttachments;
import com.hs.bf.wf.jo.HWComment;
import com.hs.bf.wf.jo.HWComments;
import com.hs.bf.wf.jo.HWCommentsImpl;
import com.hs.bf.wf.jo.HWComplex;
import com.hs.bf.wf.jo.HWConstant;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWFilter;
import com.hs.bf.wf.jo.HWFilters;
import com.hs.bf.wf.jo.HWParticipant;
import com.hs.bf.wf.jo.HWProcess;
import com.hs.bf.wf.jo.HWProcessVariable;
import com.hs.bf.wf.jo.HWProcessVariableArray;
import com.hs.bf.wf.jo.HWProcessVariableImpl;
import com.hs.bf.wf.jo.HWProcessVariables;
import com.hs.bf.wf.jo.HWProcessVariablesImpl;
import com.hs.bf.wf.jo.HWProcesses;
import com.hs.bf.wf.jo.HWProcessesImpl;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWSessionFactory;
import com.hs.bf.wf.util.AxisObjectUtil;
import com.hs.bf.wf.util.Cipher02;
import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.ParserImpl;
import com.hs.frmwk.xml.dom.util.XPathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import org.apache.axis.MessageContext;
import org.apache.log4j.Logger;

/**
 * Base class for the web services. Configuration is static and shared by all instances, while each
 * instance has its own HWSession, session info and process lookup filter.
 */
public class BasicService {
	static Logger logger = Logger.getLogger(BasicService.class);
	
	/**
	 * bf.properties Contents
	 */
	private static Properties properties = null;
	
	/**
	 * Server IP
	 */
	private static String serverIP = "127.0.0.1";
	
	/**
	 * Server Port
	 */
	private static int serverPort = 7201;

	/**
	 * Flag that initialaized
	 */
	private static volatile boolean initialized = false;
	
	/**
	 * HWSession 
	 */
	private HWSession hwSession = null;

	/**
	 * Session Info(Plain Text)
	 */
	private String sessionInfoXML = null;

	/**
	 * Session Info(Encrypt Text)
	 */
	private String encryptedSessionInfoXML = null;

	/**
	 * If True, Session Info is encrypted.
	 */
	private boolean encrypt = false;

	/**
	 * Filters for lookup process Instance.
	 */
	private HWFilters processLookupFilter = null;


	/**
	 * Constructor
	 */	
	public BasicService(){		
		// The constructor runs _createSession while encrypt is still false, so a session key taken
		// from the handler here is stored as plain text. A subclass that calls _setEncrypt(true)
		// afterwards must call _setSessionInfoXML again for the key to be decrypted.
		if(!initialized)_init();
		_createSession();
	}

	/**
	 * Initialze System Resources
	 */
	private static synchronized void _init(){
		if(!initialized){
			String propertiesPath = null;
			try{
				propertiesPath=(String)MessageContext.getCurrentContext().getProperty("configPath");
				// If configPath is absent, the path starts with "null", the load fails, and the
				// failure is only logged.
				propertiesPath=propertiesPath+File.separator+"bf.properties-auto";
				properties = new Properties();
				FileInputStream in = new FileInputStream(propertiesPath);
				try {
					properties.load(in);
				} finally {
					in.close();
				}
				// The port is parsed before the IP is read, so a missing or non-numeric port
				// leaves the default IP in place as well.
				serverPort = Integer.parseInt(properties.getProperty("com.hs.bf.web.serverPort"));
				serverIP = properties.getProperty("com.hs.bf.web.serverIP");
			}catch(Exception e){
				logger.error("[com.hs.bf.wf.jo.webservice.BasicService]Loading Fail: "+propertiesPath);
			}
			initialized = true;
		}
		
	}
	
	/**
	 * Set Encryption Option
	 * 
	 * @param encrypt If True, encryptedSessionInfoXML is encrypted
	 */
	protected void _setEncrypt(boolean encrypt) 
	{
		this.encrypt = encrypt;
	}
	
	/**
	 * Get HWSession object
	 * @return HWSession object
	 */
	protected HWSession _getHWSession() 
	{
		return hwSession;
	}
	/**
	 * Get Session Information XML
	 * @return Session Information XML
	 */
	protected String _getSessionInfoXML() 
	{
		// When encryption is on, callers get back the encrypted form they passed in.
		return encrypt ? encryptedSessionInfoXML : sessionInfoXML;
	}
	
	/**
	 * Set Session Information XML
	 * @param sessionInfoXML Session Information XML
	 */
	protected void _setSessionInfoXML(String sessionInfoXML) 
	{
		if(encrypt)
		{
			encryptedSessionInfoXML = sessionInfoXML;
			this.sessionInfoXML = Cipher02.decrypt(sessionInfoXML);
		}
		else this.sessionInfoXML = sessionInfoXML;
		// The session always receives the decrypted text.
		hwSession.setSessionInfoXML(this.sessionInfoXML);
	}
	
	protected void _createSession(){
		// The session is created once per instance and gets the server address read by _init.
		if(null==hwSession) {
			HWSessionFactory hwSessionFactory = new HWSessionFactory();
			hwSession = hwSessionFactory.newInstance();
			hwSession.setServerIP(serverIP);
			hwSession.setServerPort(serverPort);
			if(logger.isDebugEnabled()) logger.debug("Enter: _createSession");
		}
		// A session key supplied through the handler replaces any stored session info.
		String key = HWSHandler.getSessionInfoXML();
		if(null != key){
			_setSessionInfoXML(key);
		}
	}
	
	/**
	 * Login to eFlow JO
	 * 
	 * @param loginID  User Account
	 * @param password User Password
	 * @throws HWException
	 */
	protected void _login(String loginID, String password) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("Enter: _login:"+loginID);
		sessionInfoXML = hwSession.login(loginID, password, true);
		// The encrypted copy is made only when encrypt is already true at login time.
		if(encrypt) encryptedSessionInfoXML = Cipher02.encrypt(sessionInfoXML);
		if(logger.isDebugEnabled()) logger.debug("Exit: _login:"+loginID);
	}

	/**
	 * Logout
	 */
	protected void _logout()
	{
		// Logout failures are only logged and never reach the caller.
		try {
			if(logger.isDebugEnabled()) logger.debug("Enter: _logout");
			hwSession.logout();
			if(logger.isDebugEnabled()) logger.debug("Exit: _logout");
		}	catch(Exception e){
				logger.error("_logout:"+e.getMessage());
		}
	}

	/**
	 * Logout
	 */
	protected void _logout(String sessionInfoxXML)
	{
		try {
			if(logger.isDebugEnabled()) logger.debug("Enter: _logout");
			if(encrypt)
			{
				encryptedSessionInfoXML = sessionInfoxXML;
				// In encrypted mode the caller's value is kept as the encrypted info and decrypted
				// before it is handed to the session.
				sessionInfoxXML = Cipher02.decrypt(sessionInfoxXML);
			}
			hwSession.setSessionInfoXML(sessionInfoxXML);
			hwSession.logout();
			if(logger.isDebugEnabled()) logger.debug("Exit: _logout");
		}	catch(Exception e){
				logger.error("_logout:"+e.getMessage());
		}
	}
	
	/**
	 * Get eFlow Properties
	 * @return BizFlow Properties
	 */
	protected  Properties _getBizFlowProperties() 
	{
		return properties;
	}
	
	/**
	 * Add process lookup key.
	 * 
	 * @param scope Attribute Scope
	 * @param name Attribute Name
	 * @param value String value
	 */
	protected void _addLookupKey(char scope,String name,String value)
	{
		_addLookupKey('S', scope,name,value);
	}

	/**
	 * Add process lookup key.
	 * 
	 * @param scope Attribute Scope
	 * @param name Attribute Name
	 * @param value Numeric value
	 */
	protected void _addLookupKey(char scope,String name,double value)
	{
		// The number is sent as text. For example, 5 becomes "5.0", and the type is 'N' rather
		// than 'S'.
		_addLookupKey('N', scope,name,String.valueOf(value));
	}

	/**
	 * Get ProcessLookupFilter
	 * @return ProcessLookupFilter
	 */
	protected HWFilters getProcessLookupFilter() 
	{
		return processLookupFilter;
	}

	/**
	 * Add process lookup key.
	 * 
	 * @param processDefinitionID Process Definition ID
	 */
	protected void _addProcessDefinitionKey(int processDefinitionID)
	{
		// Builds the same base filter as _addLookupKey when this is the first key added.
		if(null==processLookupFilter) {
			processLookupFilter= new HWFilters("HWProcess");
			processLookupFilter.add("SERVERID", 0, hwSession.getServerID());
			processLookupFilter.add(HWConstant.PRESETFILTER_PROCESS_INSTANCE);
		}
		processLookupFilter.add("PREPROCDEFID", 0, Integer.toString(processDefinitionID));
	}

	/**
	 * Add process lookup key.
	 * 
	 * @param type Type
	 * @param scope Scope
	 * @param name Name
	 * @param value Value
	 */
	private void _addLookupKey(char type,char scope,String name,String value)
	{
		// The first key creates the filter with the server ID and the process-instance preset.
		// Later keys only append to it.
		if(null == processLookupFilter) {
			 processLookupFilter= new HWFilters("HWProcess");
			processLookupFilter.add("SERVERID",0,hwSession.getServerID());
			processLookupFilter.add(HWConstant.PRESETFILTER_PROCESS_INSTANCE);
		}	
		// Each key adds its own VARIABLE filter whose sub-filter holds type, scope, name and
		// value. Every key added goes into the same lookup.
		HWFilter filter = new HWFilter("VARIABLE",12, "");
		HWFilters subfilter = filter.addSubFilters("VARIABLE"); 
		subfilter.add("VARIABLETYPE",0,type);
		subfilter.add("VARIABLESCOPE",0,scope);
		subfilter.add("VARIABLENAME",0,name);
		subfilter.add("VARIABLEVALUE",0,value);
		processLookupFilter.add(filter);
	}
	
	/**
	 * Lookup activity
	 * 
	 * @param activityName Name of an activity
	 * @return HWActivity
	 * @throws HWException
	 */
	protected HWActivity _lookupActivity(String activityName) throws HWException
	{
		return _lookupActivity(-1, activityName);
	}
	
	/**
	 * Lookup Activity
	 * 
	 * @param processDefinitionID ProcessDefinitionID, If -1 is specified, It works like _lookupActitity(String)
	 * @param activityName  Name of an activity
	 * @return HWActivity
	 * @throws HWException
	 */
	protected HWActivity _lookupActivity(int processDefinitionID, String activityName) throws HWException
	{
		if(logger.isDebugEnabled()) logger.debug("Enter: _lookupActivity(String)");
		// At least one lookup key must have been added before an activity can be looked up.
		if(null==processLookupFilter || null==activityName) throw new HWException(19000);
		
		// The lookup always uses the plain-text session info, never the encrypted form returned by
		// _getSessionInfoXML.
		HWProcesses processes  = new HWProcessesImpl(sessionInfoXML,processLookupFilter);
		if(processes.getCount() == 0) {
			logger.error("Such process not found. ");
			throw new HWException(99001,"Such process not found.");
		}
		HWProcess process = null;
		// With -1, exactly one process must match the filter; otherwise the first process with the
		// given definition ID is used.
		if(-1 == processDefinitionID) {
	      if (processes.getCount()>1) {
				logger.error("Too many processes are found.");
				throw new HWException(99002,"Too many processes are found.");
	      }
	      process = processes.getItem(0);
		} else process = _getProcess(processDefinitionID, processes);
		if(null==process) {
			logger.error("Such process not found.");
			throw new HWException(99001,"Such process not found.");
		}
		HWActivities activities = process.getActivities();
		HWActivity activity = null;
	        for(int i=0; i<activities.getCount(); i++)
	        {
	        	   activity = activities.getItem(i);
	        	   // Names are compared exactly and case-sensitively, and the first matching
	        	   // activity is returned.
	        	   if(activity.getName().equals(activityName)){
	        	   	if(logger.isDebugEnabled()) logger.debug("Exit: _lookupActivity(String)");
	        	   	return activity;
	        	   }
	        }
		logger.error("Such process not found.");
		throw new HWException(99003,"Such activity not found");
	}
	
	private HWProcess _getProcess(int processDefinitionID, HWProcesses processes) throws HWException{
		HWProcess p = null;
		for(int i=0;i<processes.getCount();i++){
			p = processes.getItem(i);
			// Returns the first process with an equal definition ID, or null, which the caller
			// reports as 99001.
			if(p.getProcessDefinitionID()==processDefinitionID) return p;
		}
		return null;
	}

	/**
	 * Add comment to an activity
	 * 
	 * @param activity Activity to add a comment
	 * @param contents Contents of a comment
	 */
	protected void _addComment(HWActivity activity,String contents)
	{
        if(null==contents) return;
	 	if(logger.isDebugEnabled()) logger.debug("Enter: _addComment");
	 	// Builds a fresh collection holding only this comment and passes it to the activity. Null
	 	// contents add nothing.
	 	HWComments comments = new HWCommentsImpl();
	 	HWComment comment = comments.add();
	 	comment.setProcessID(activity.getProcessID());
	 	comment.setServerID(hwSession.getServerID());
	 	comment.setContents(contents);	 	
	 	activity.setComments(comments);
	 	if(logger.isDebugEnabled()) logger.debug("Exit: _addComment");
	}

	/**
	 * Add attachment file
	 * 
	 * @param activity Activity to add an attachment
	 * @param attachFile Attachment file
	 * @throws HWException
	 * @throws IOException
	 */
	protected void _addAttachment(HWActivity activity,WSAttachFile attachFile) throws HWException, IOException
	{
        // A null file, or a file without a name, is skipped. Only the missing name is logged.
        if(null==attachFile) return;
	 	if(null==attachFile.getFileName()) {
	 		logger.error("Enter: _addAttachment(HWActivity, WSAttachFile): WSAttachFile.name is null.");
	 		return;
	 	}
	 	if(logger.isDebugEnabled()) logger.debug("Enter: _addAttachment(HWActivity, WSAttachFile)");
		HWAttachments atts = activity.getAttachments(); 
		HWAttachment att = atts.add();
		// The path returned by save() is the stored file location.
		att.setFilePath(attachFile.save());
		att.setDisplayName(attachFile.getFileName());
		att.setFileName(attachFile.getFileName());
		activity.setAttachments(atts);
	 	if(logger.isDebugEnabled()) logger.debug("Exit: _addAttachment(HWActivity, WSAttachFile)");
	}
	/**
	 * Add attachment file
	 * 
	 * @param attachments Attachments to access attachments
	 * @param attachFile Attachment file
	 * @throws HWException
	 * @throws IOException
	 */
	protected void _addAttachment(HWAttachments attachments,WSAttachFile attachFile) throws HWException, IOException
	{
        if(null==attachFile) return;
	 	if(null==attachFile.getFileName()) {
	 		logger.error("Enter: _addAttachment(HWAttachments, WSAttachFile): WSAttachFile.name is null.");
	 		return;
	 	}
	 	if(logger.isDebugEnabled()) logger.debug("Enter: _addAttachment(HWAttachments, WSAttachFile)");
		// Unlike the activity overload, this does not call setAttachments; the caller owns the
		// collection.
		HWAttachment att = attachments.add();
		att.setFilePath(attachFile.save());
		att.setDisplayName(attachFile.getFileName());
		att.setFileName(attachFile.getFileName());
	 	if(logger.isDebugEnabled()) logger.debug("Exit: _addAttachment(HWAttachments, WSAttachFile)");
	}
	
	/**
	 * Set value to process variables
	 * 
	 * @param processVariables Process variables
	 * @param scope Scope of Process variable
	 * @param name Name of process variable 
	 * @param value Value to set a process variable
	 * @throws HWException
	 */
	protected void _setProcessVariable(HWProcessVariables processVariables,char scope,String name, double value) throws HWException
	{
		// An unknown variable is skipped silently here, unlike the activity overloads, which throw
		// 99004.
		HWProcessVariable pv = processVariables.getItemByName(scope,name);
		if(null != pv) pv.setValue(value);
	}

	/**
	 * Set value to process variable.
	 * 
	 * @param processVariables Process variables
	 * @param scope Scope of Process variable
	 * @param name Name of process variable
	 * @param value Complex type object
	 * @throws HWException
	 */
	protected void _setProcessVariable(HWProcessVariables processVariables,char scope,String name, Object value) throws HWException
	{
		HWProcessVariable pv = processVariables.getItemByName(scope,name);
		_setProcessVariable(pv,value);
	}
	
	/**
	 * Set value to process variable.
	 * 
	 * @param activity An activity
	 * @param scope Scope of process variable
	 * @param name Name of process variable
	 * @param value Complex type object
	 * @throws HWException
	 */
	protected void _setProcessVariable(HWActivity activity,char scope,String name, Object value) throws HWException
	{
		HWProcessVariable pv = _lookupProcessVariable(activity, scope, name);
		_setProcessVariable(pv,value);
	}
	/**
	 * Set value to process variable.
	 * 
	 * @param pv Process variables
	 * @param value Value object to set a process variable
	 * @throws HWException
	 */
	private void _setProcessVariable(HWProcessVariable pv, Object valueObj) throws HWException
	{
		if(null != pv){
			try{
				if((pv).getValueType()=='X'){
					HWComplex complex = new HWComplex();
					complex.setValue(valueObj);
					pv.setValue(complex);
				}else if((pv).getValueType()=='N'){
					pv.setValue(((Double)valueObj).doubleValue());
				}else if((pv).getValueType()=='S'){
					pv.setValue((String) valueObj);
				}else if((pv).getValueType()=='D'){
					// A value that is neither a Calendar nor a Date leaves the variable unchanged.
					if(valueObj instanceof Calendar){
						Calendar c = (Calendar)valueObj;
						pv.setValue(c.getTime());
					}else if(valueObj instanceof Date){
						pv.setValue((Date)valueObj);
					}
				}else if((pv).getValueType()=='F'){
					WSAttachFile f = (WSAttachFile) valueObj;
					// save() runs first because the variable points at the temporary file it
					// writes.
					f.save();
			        pv.setValue(f.getTemporarySavedFile());
					pv.setApplicationName(f.getFileName());
				}else if((pv).getValueType()=='A' && valueObj instanceof HWApplicationImpl){
					pv.setValue((HWApplicationImpl)valueObj);
				}else if((pv).getValueType()=='A'){
					WSAttachFile f = (WSAttachFile) valueObj;
					f.save();
					HWApplicationImpl app = (HWApplicationImpl) new HWApplicationsImpl().add();
					app.setFilePath(f.getTemporarySavedFile().getPath());
					app.setName(f.getFileName());
					pv.setValue(app);
				}else if((pv).getValueType()=='P'){
					// participant value is "<?><type><?><id>": type at index 1, id from index 3
					String s = (String) valueObj;
					// An empty string clears the participant. A non-empty string shorter than
					// three characters throws and is wrapped as HWException. For example, "<U>100"
					// gives type 'U' and id "100".
					if (!"".equals(s)){
						char type = s.charAt(1); 
						String id = s.substring(3);
						((HWProcessVariableImpl)pv).setParticipantValue(type,id);
					}else {
						HWParticipant participant = null;
						pv.setValue(participant);
					}
				} else if(pv.isArrayType()){
					arrayBinding(pv.getArrayValues(), valueObj);
				}
      }catch(Exception e){
        logger.error("_setProcessVariable:",e);
        throw new HWException(e);
      }
    }
  }
  
  private void arrayBinding(HWProcessVariableArray pvarray, Object arrayObject) throws HWException{
  	
  	HWProcessVariableImpl ownerPV = pvarray.getOwnerProcessVariable();
  	ArrayList arrayList = new ArrayList();
  	// This flattens arrayObject into entries of {dimensionIndex, value}.
  	pvarray.retrieveArray(arrayList, "", arrayObject);
		for(int i=0;i<arrayList.size();i++){
			Object[] objects = (Object[]) arrayList.get(i);
			String dimensionIndex = (String) objects[0];
			Object value = objects[1];
			// Existing elements are keyed as "#" + owner name + "." + index. For example, owner
			// "scores" with index "2" gives "#scores.2".
			HWProcessVariableImpl pv = (HWProcessVariableImpl) pvarray.getListItem("#"+ownerPV.getName()+"."+dimensionIndex);
			// A missing element is created in the owner's collection and copies the owner's
			// server, process, scope and visibility. Its value type becomes the primitive form of
			// the owner's type, so the recursive call below takes a scalar branch.
			if(null==pv){
				pv = (HWProcessVariableImpl) ((HWProcessVariablesImpl)ownerPV.getCollection()).add();
				pv.setName(pvarray.getOwnerProcessVariable().getName());
				pv.setServerID(ownerPV.getServerID());
				pv.setArrayName(ownerPV.getName());
				pv.setProcessID(ownerPV.getProcessID());		
				pv.setPublic(ownerPV.isPublic()); 
				pv.setScope(ownerPV.getScope());
				pv.setValueType(pvarray.getPrimitiveType(ownerPV.getValueType()));
				pv.setDimensionIndex(dimensionIndex);
			}
			_setProcessVariable(pv, value);
		}
  }
	
	protected void _setProcessVariableApplication(HWActivity activity,char scope,String name, File application) throws HWException
	{
		HWApplication app = new HWApplicationsImpl().add();
		app.setFilePath(application.getPath());
		_setProcessVariable(activity,scope,name,app);
	}

	protected void _setProcessVariableParticipant(HWActivity activity,char scope,String name, char participantType, String participantID) throws HWException
	{
		_setProcessVariable(activity, scope,name,"<" + participantType + ">" + participantID);
	}
	/**
	 * Set value to process variable.
	 * 
	 * @param activity An activity
	 * @param scope Scope of process variable
	 * @param name Name of process variable to update the value
	 * @param value Value to set a process variable
	 * @throws HWException
	 */
	protected void _setProcessVariable(HWActivity activity,char scope,String name, double value) throws HWException
	{
		HWProcessVariable pv = _lookupProcessVariable(activity, scope, name);
		if(null != pv) pv.setValue(value);
	}

	
	/*****************************************************************
	 *  Serializes a complex data type object to XML and parses it
	 *  into a DOM, so that XPath can be used on it.
	 *
	 *  @param  complexDataTypeObject  the Axis object to convert
	 *  @return the document element
	 *
	 *****************************************************************/
	protected Element _convertDocumentElement(Object complexDataTypeObject) throws Exception
	{
		StringWriter writer = null;
		String xmlStr = null;
		/* serialize complex Data Type Object to a string */
		try {
			// 256 is only the writer's starting capacity.
			writer = new StringWriter(256);
			AxisObjectUtil.serializeAxisObject(writer, complexDataTypeObject, true);
			xmlStr = writer.toString();

			if (logger.isDebugEnabled())
				logger.debug("_convertDocumentElement: " + xmlStr);

		} catch (Exception e) {
			throw e;
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (Exception ee) {
					;
				}
			}
		}


		/* use DOMParser to parse the document into a DOM*/
		ParserImpl parser = null;
		try {
			StringReader sr = new StringReader(xmlStr);
			parser = new ParserImpl();
			parser.parse(sr);
		} catch (Exception e) {
			throw e;
		}
		return parser.getDocumentElement();
	}
	
	/**
	 * Get value of 'xPath' from cmplxElement object
	 *
	 *  @param  cmplxElement  an element that generated by _convertDocumentElement()
	 *  @param  xPath the XPath string
	 *
	 *  @return  The value in String.
	 */
	protected String _getValue(Element cmplxElement, String xPath) throws HWException {
	    Element elem = XPathUtil.selectSingleElement(cmplxElement, xPath);
	    return elem.getText();  
	}

	/**
	 * Set value to process variable.
	 * 
	 *  @param processVariables Process variables
	 *  @param scope Scope of Process variable
	 *  @param name Name of process variable
	 *  @param cmplxElement an element that generated by _convertDocumentElement()
	 *  @param xPath XPath string
	 *  
	 * @throws HWException
	 */
	protected void _setProcessVariable(HWProcessVariables processVariables, char scope, 
				String name, Element cmplxElement, String xPath) throws HWException {
		HWProcessVariable pv = processVariables.getItemByName(scope,name);
		if(null != pv){
			try{
				ArrayList list = new ArrayList();
				XPathUtil.selectAllElements(cmplxElement, xPath, list); 
				Element valueElem = null;
				
				String valueText = null;
				double dValue = 0;
				
				if (logger.isDebugEnabled()){
					logger.debug("_setProcessVariable: " + printVariable(pv));
					logger.debug("_setProcessVariable: xPath="+xPath);
				}
				
				
				// The value is set only when the XPath matches exactly one element. Zero or
				// several matches leave the variable unchanged and raise no error.
				if(1 != list.size()) {
					return;
				}
				valueElem = (Element)list.get(0);
				valueText = valueElem.getText();
				
				if (logger.isDebugEnabled())
					logger.debug("_setProcessVariable: valueElem.getText()=" + valueText);
				
				// Complex and array variables cannot be filled from XPath; both paths throw and
				// are wrapped below.
				if((pv).getValueType()=='X'){
					throw new Exception("COMPLEX TYPE IS NOT IMPLEMENTED");
				}
				else if((pv).getValueType()=='N'){
					try {
						// For example, "12.5" gives 12.5. Text that is not a number ends up as an
						// HWException.
						dValue = Double.parseDouble(valueText);
					} catch (NumberFormatException e) {
						throw e;
					}
									
					pv.setValue(dValue);
				}
				else if((pv).getValueType()=='S'){
					pv.setValue(valueText);
				}
				else if((pv).getValueType()=='D'){
					pv.setValue(parseDate(valueText));
				}
				else if((pv).getValueType()=='F'){
					// The text is written as bytes in the platform default charset to a temporary
					// file named after the variable.
					WSAttachFile f = new WSAttachFile(pv.getName(),valueText.getBytes());
				    f.save();
					pv.setValue(f.getTemporarySavedFile());
					pv.setApplicationName(f.getFileName());
				}
				else if((pv).getValueType()=='A'){
					WSAttachFile f = new WSAttachFile(pv.getName(), valueText.getBytes());
					f.save();
					HWApplicationImpl app = (HWApplicationImpl) new HWApplicationsImpl().add();
					app.setFilePath(f.getTemporarySavedFile().getPath());
					app.setName(f.getFileName());
					pv.setValue(app);
				}
				else if((pv).getValueType()=='P'){
					if (!"".equals(valueText)){
						char type = valueText.charAt(1); 
						String id = valueText.substring(3);
						((HWProcessVariableImpl)pv).setParticipantValue(type,id);
					}else {
						HWParticipant participant = null;
						pv.setValue(participant);
					}
				} else if(pv.isArrayType()){
				  		throw new Exception("ARRAY TYPE IS NOT IMPLEMENTED");
				}
				
			}catch(Exception e){
				logger.error("_setProcessVariable:",e);
				throw new HWException(e);
			}
		}
	}
	
	private Date parseDate(String txt) throws ParseException{
		// A new formatter is made per call because SimpleDateFormat instances must not be shared
		// between threads. parse(String) ignores any text after a complete match.
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		try {
			return fmt.parse(txt);
		} catch (ParseException e) {
			throw e;
		}
	}
	
	private String printVariable(HWProcessVariable pv) {
		
		StringBuffer sb = new StringBuffer(); 
		sb.append("pv=")
			.append(pv.getScope()).append(", ")
			.append(pv.getName()).append(", ")
			.append(pv.getValueType());
		return sb.toString();
	}
	
	private HWProcessVariable _lookupProcessVariable(HWActivity activity,char scope,String name) throws HWException{
		HWProcessVariables pvs = activity.getProcessVariables(); 
		HWProcessVariable pv =null;
        	for(int i=0;i<pvs.getCount();i++)
        	{
        		pv = pvs.getItem(i);
        		// Both scope and exact name must match, and the first match wins. name must not be
        		// null.
        		if(pv.getScope()==scope && name.equals(pv.getName())){
        		        return pv;
        		}
        	}
		logger.error("Such process variable not found");
		// Because this throws instead of returning null, the null checks in callers never skip on
		// this path.
		throw new HWException(99004,"Such process variable not found");
	}
}
