package com.hs.bf.wf.je.service;

import com.hs.bf.web.beans.HWInteger;
import com.hs.bf.web.beans.HWString;
import com.hs.bf.wf.je.element.HWAuthorityGroup;
import com.hs.bf.wf.je.element.HWCalDayInfo;
import com.hs.bf.wf.je.element.HWExtServer;
import com.hs.bf.wf.je.element.HWFolder;
import com.hs.bf.wf.je.element.HWGlobalVariableHistory;
import com.hs.bf.wf.je.element.HWJobTitle;
import com.hs.bf.wf.je.element.HWOrgUnit;
import com.hs.bf.wf.je.element.HWProcess;
import com.hs.bf.wf.je.element.HWProcessDefinition;
import com.hs.bf.wf.je.element.HWUser;
import com.hs.bf.wf.je.element.HWUserGroup;
import com.hs.bf.wf.je.element.HWUserGroupHierarchy;
import com.hs.bf.wf.je.element.HWWorkitem;
import com.hs.bf.wf.je.handler.HWAuthorityGroupHandler;
import com.hs.bf.wf.je.handler.HWCalDayInfoHandler;
import com.hs.bf.wf.je.handler.HWExtServerHandler;
import com.hs.bf.wf.je.handler.HWFolderHandler;
import com.hs.bf.wf.je.handler.HWGlobalVariableHistoryHandler;
import com.hs.bf.wf.je.handler.HWJobTitleHandler;
import com.hs.bf.wf.je.handler.HWOrgUnitHandler;
import com.hs.bf.wf.je.handler.HWProcessDefinitionHandler;
import com.hs.bf.wf.je.handler.HWProcessHandler;
import com.hs.bf.wf.je.handler.HWUserGroupHandler;
import com.hs.bf.wf.je.handler.HWUserGroupHierarchyHandler;
import com.hs.bf.wf.je.handler.HWUserHandler;
import com.hs.bf.wf.je.handler.HWWorkitemHandler;
import com.hs.bf.wf.je.service.constructor.HWSessionServiceConstructor;
import com.hs.bf.wf.je.service.element.HWFile;
import com.hs.bf.wf.je.util.ObjectConvertUtil;
import com.hs.bf.wf.jo.HWAuthorityGroups;
import com.hs.bf.wf.jo.HWCalendarImpl;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWExtServers;
import com.hs.bf.wf.jo.HWFilters;
import com.hs.bf.wf.jo.HWFolders;
import com.hs.bf.wf.jo.HWGlobalVariableHistorys;
import com.hs.bf.wf.jo.HWJobTitles;
import com.hs.bf.wf.jo.HWOrgUnits;
import com.hs.bf.wf.jo.HWProcessDefinitionImpl;
import com.hs.bf.wf.jo.HWProcessDefinitions;
import com.hs.bf.wf.jo.HWProcesses;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWSessionFactory;
import com.hs.bf.wf.jo.HWUserGroupHierarchies;
import com.hs.bf.wf.jo.HWUserGroups;
import com.hs.bf.wf.jo.HWUserImpl;
import com.hs.bf.wf.jo.HWUsers;
import com.hs.bf.wf.jo.HWWorkitemImpl;
import com.hs.bf.wf.jo.HWWorkitems;
import com.hs.ja.file.FileIOUtil;
import com.hs.ja.io.BasicInputCommand;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

import org.apache.axis.MessageContext;
import org.apache.log4j.Logger;

/**
 * Web-service facade over a jo HWSession. Each public call that reaches the server first calls
 * initializeService, then forwards the call. Results are turned into element classes through the
 * matching handler. A few calls go straight to the web beans session from getBaseSession instead,
 * and rethrow its exceptions as the jo HWException.
 */
public class HWSessionService extends BasicService{
	static Logger logger = Logger.getLogger(HWSessionService.class);

	/**
	 * Refreshed by initializeService on each call. Methods that call the web beans session
	 * directly read the session info XML from here. They must run after initializeService, and
	 * they need it to be non-null.
	 */
	private HWSessionServiceConstructor serviceConstructor = null;
	
	/** 실제 구현 객체에 대한 반영*/
	protected HWSession hwSession = null;
	
	/** Properties */
	private static Properties properties = null;
	/**
	 * Defaults used when bf.properties-auto can't be read. Both fields are static and are
	 * overwritten by each successful load. They hold the most recently loaded values for all
	 * instances, not per-instance settings.
	 */
	private static String serverIP = "127.0.0.1";
	private static int serverPort = 7201;

	/**
	 * Creates the wrapped session at once, so every public method can assume hwSession is set.
	 */
	public HWSessionService() {
		super("HWSessionServiceConstructor",HWSessionServiceConstructor.class);
		initializeObject();
	}
	
	/**
	 * Session Client 에서 호출하는 생성자로서 WebServiceMode 를 설정한 상태로 객체를 환경 설정을 한다.
	 * @param webServiceMode WebService Mode설정
	 */
	public HWSessionService(boolean webServiceMode){
		// this() runs first, so the session already exists and is configured from the properties
		// file before the web-service mode is applied.
		this();
		setWebServiceMode(webServiceMode);
	}
	
	
	/**
	 * Builds hwSession for this instance and points it at the server named in bf.properties-auto.
	 * Field initializers reset hwSession to null after the super constructor returns. So when the
	 * constructor calls this method the null check always passes, and it only skips work on a
	 * later call on the same object.
	 */
	protected void initializeObject() {
		if(logger.isDebugEnabled()){
			logger.debug("initializeObject() - start");
		}
		
		if(null == hwSession){
			String propertiesPath = null;
			try {
				// Any failure in this block is only logged, and the session is still created below
				// with whatever serverIP and serverPort hold. That covers a missing Axis message
				// context, a missing configPath, an unreadable file and a bad port value.
				MessageContext context = MessageContext.getCurrentContext(); 
				propertiesPath = (String) context.getProperty("configPath");
				// If configPath is absent, string concatenation turns the null into the literal
				// text "null". The path then becomes "null" + separator + "bf.properties-auto".
				propertiesPath = propertiesPath + File.separator + "bf.properties-auto";
			    // properties is static, so every instance that reaches this line replaces the
			    // shared object, even when the load that follows fails.
			    properties = new Properties();
				InputStream propertiesStream = new FileInputStream(propertiesPath);
				try {
					properties.load(propertiesStream);
				} finally {
					propertiesStream.close();
				}
				
				// The port is parsed before the IP is read. A missing or non-numeric port throws
				// here, so neither static value changes. Both keep the defaults or the values of
				// an earlier successful load.
				serverPort = Integer.parseInt(properties.getProperty("com.hs.bf.web.serverPort"));
				// Written into a static field. One instance's successful load therefore sets the
				// address used by every later instance whose own load fails.
				serverIP = properties.getProperty("com.hs.bf.web.serverIP");
			} catch (Exception e) {
				// propertiesPath is still null in this message when the failure came before the
				// path was built.
				logger.error("Property loading fail: " + propertiesPath);
			}
				
			// Runs whether or not the properties loaded, so a session always exists after
			// construction.
			HWSessionFactory hwSessionFactory = new HWSessionFactory();
			hwSession = hwSessionFactory.newInstance();
			
			// The address is copied into this instance's session now. Later changes to the static
			// fields by other instances do not reach it.
			hwSession.setServerIP(serverIP);
			hwSession.setServerPort(serverPort);
		}
		
	    if(logger.isDebugEnabled()){
			logger.debug("initializeObject() - end");
	    }
	}


	/**
	 * Copies the session info XML from the service constructor into hwSession before each
	 * forwarded call. When no constructor is available, hwSession keeps the session info it
	 * already holds and nothing is thrown.
	 */
	protected void initializeService() 
			throws HWException{
		if(logger.isDebugEnabled()){
			logger.debug("initializeService() - start");
		}

		// Session Information 을 Service Constructor 에서 공급받아 넣어준다.
		serviceConstructor = (HWSessionServiceConstructor)getServiceConstructor();
		if (null != serviceConstructor){
			// Repeated on every call, so hwSession carries the constructor's session info as of
			// that call rather than as of the first one.
			hwSession.setSessionInfoXML(serviceConstructor.getSessionInfoXML());
		}
		
		if(logger.isDebugEnabled()){
			logger.debug("initializeService() - end");
		}
	}


	public boolean getConnected() throws HWException {
		if(logger.isDebugEnabled()){logger.debug("getConnected() - start");}
		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		boolean returnboolean = hwSession.getConnected();
		
		if(logger.isDebugEnabled()){logger.debug("getConnected() - end");}
		return returnboolean;
	}

	public Date getCurrentServerTime(boolean refresh)	throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getCurrentServerTime(refresh="+refresh+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		Date returnDate = hwSession.getCurrentServerTime(refresh);

		if(logger.isDebugEnabled()){logger.debug("getCurrentServerTime(refresh="+refresh+") - end");}
		return returnDate;
	}


	/**
	 * Expects a current user. There is no null check, so a null from the session fails at
	 * getResultSet. The cast also assumes the session returns HWUserImpl.
	 */
	public HWUser getCurrentUser()	throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getCurrentUser() - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWUserImpl hwUser = (HWUserImpl) hwSession.getCurrentUser();
		// 객체에 POJO 객체를 생성 후 삽입
		HWUser hwUserElement = new HWUser(hwUser.getResultSet());
	
		if(logger.isDebugEnabled()){logger.debug("getCurrentUser() - end");}
		return hwUserElement;
	}


	public String getServerID()	throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getServerID() - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		String returnString = hwSession.getServerID();
	
		if(logger.isDebugEnabled()){logger.debug("getServerID() - end");}
		return returnString;
	}


	public String getUserID() throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getUserID() - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		String returnString = hwSession.getUserID();
	
		if(logger.isDebugEnabled()){logger.debug("getUserID() - end");}
		return returnString;
	}


	/**
	 * Reads the address from hwSession without calling initializeService. It reflects the loaded
	 * or last set value and refreshes no session info.
	 */
	public String getServerIP() {
  		if(logger.isDebugEnabled()){logger.debug("getServerIP() - start");}

		// 실제 구현 객체의 Function 을 호출한다.
		String returnString = hwSession.getServerIP();
		
		if(logger.isDebugEnabled()){logger.debug("getServerIP() - end");}
		return returnString;
	}
	

	/**
	 * Changes only this instance's session. The static default loaded from the properties file
	 * stays as it is.
	 */
	public void setServerIP(String value) {
  		if(logger.isDebugEnabled()){logger.debug("setServerIP(value="+value+") - start");}

		// 실제 구현 객체의 Function 을 호출한다.
		hwSession.setServerIP(value);

		if(logger.isDebugEnabled()){logger.debug("setServerIP(value="+value+") - end");}
	}


	/**
	 * Like getServerIP, no initializeService call, so it only reports the local setting.
	 */
	public int getServerPort() {
  		if(logger.isDebugEnabled()){logger.debug("getServerPort() - start");}

		// 실제 구현 객체의 Function 을 호출한다.
		int returnint = hwSession.getServerPort();

		if(logger.isDebugEnabled()){logger.debug("getServerPort() - end");}
		return returnint;
	}
	

	public String getSoapURL() {
  		if(logger.isDebugEnabled()){logger.debug("getSoapURL() - start");}

		// 실제 구현 객체의 Function 을 호출한다.
		String returnString = hwSession.getSoapURL();

		if(logger.isDebugEnabled()){logger.debug("getSoapURL() - end");}
		return returnString;
	}
	
	/**
	 * No initializeService call. Only the wrapped session's SOAP URL changes.
	 */
	public void setSoapURL(String value) {
  		if(logger.isDebugEnabled()){logger.debug("setSoapURL(value="+value+") - start");}

		// 실제 구현 객체의 Function 을 호출한다.
  		hwSession.setSoapURL(value);

		if(logger.isDebugEnabled()){logger.debug("setSoapURL(value="+value+") - end");}
	}

	/**
	 * Affects this instance only. The static serverPort is unchanged.
	 */
	public void setServerPort(int value) {
  		if(logger.isDebugEnabled()){logger.debug("setServerPort(value="+value+") - start");}

		// 실제 구현 객체의 Function 을 호출한다.
  		hwSession.setServerPort(value);

  		if(logger.isDebugEnabled()){logger.debug("setServerPort(value="+value+") - end");}
	}


	/**
	 * initializeService runs first, so the returned XML is the one just copied from the service
	 * constructor, when there is one.
	 */
	public String getSessionInfoXML() throws HWException{
  		if(logger.isDebugEnabled()){logger.debug("getSessionInfoXML() - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		String returnString = hwSession.getSessionInfoXML();

		if(logger.isDebugEnabled()){logger.debug("getSessionInfoXML() - end");}
		return returnString;
	}
	
	/**
	 * Sets hwSession directly. The next call that runs initializeService overwrites this value
	 * whenever a service constructor is available.
	 */
	public void setSessionInfoXML(String value) {
  		if(logger.isDebugEnabled()){logger.debug("setSessionInfoXML(value="+value+") - start");}
  		
		// 실제 구현 객체의 Function 을 호출한다.
  		hwSession.setSessionInfoXML(value);
  		
  		if(logger.isDebugEnabled()){logger.debug("setSessionInfoXML(value="+value+") - end");}
	}


	/**
	 * Login calls skip initializeService, so they run with the session info hwSession already
	 * holds, not the service constructor's. The password is logged only as ****. Keep it masked if
	 * these log lines change.
	 */
	public String loginWeb(String loginID, String password, String browserIP, boolean forceLogin) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("loginWeb(loginID="+loginID+", password=****, browserIP="+browserIP+", forceLogin="+forceLogin+") - start");}
  		
		// 실제 구현 객체의 Function 을 호출한다.
		String returnString = hwSession.loginWeb(loginID, password, browserIP, forceLogin);
		
		if(logger.isDebugEnabled()){logger.debug("loginWeb(loginID="+loginID+", password=****, browserIP="+browserIP+", forceLogin="+forceLogin+") - end");}
		return returnString;
	}


	/**
	 * Same as loginWeb without a browser address. The returned string comes straight from the
	 * session.
	 */
	public String login(String loginID, String password, boolean forceLogin) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("login(loginID="+loginID+", password=****, forceLogin="+forceLogin+") - start");}
  		
		// 실제 구현 객체의 Function 을 호출한다.
		String returnString = hwSession.login(loginID, password, forceLogin);

		if(logger.isDebugEnabled()){logger.debug("login(loginID="+loginID+", password=****, forceLogin="+forceLogin+") - end");}
		return returnString;
	}
	

	/**
	 * Category-based login. category and SID are passed through unchanged, and this method does
	 * not check them.
	 */
	public String login(int category, String SID, String browserIP, boolean forceLogin) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("login(category="+category+", SID="+SID+", browserIP="+browserIP+", forceLogin="+forceLogin+") - start");}
  		
		// 실제 구현 객체의 Function 을 호출한다.
		String returnString = hwSession.login(category, SID, browserIP, forceLogin);
		
		if(logger.isDebugEnabled()){logger.debug("login(category="+category+", SID="+SID+", browserIP="+browserIP+", forceLogin="+forceLogin+") - end");}
		return returnString;
	}


	/**
	 * Session info is refreshed first, so the logout applies to the session the service
	 * constructor describes.
	 */
	public void logout() throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("logout() - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		hwSession.logout();
		
		if(logger.isDebugEnabled()){logger.debug("logout() - end");}
	}


	/**
	 * year and month are passed through without range checks here. Any validation is left to the
	 * session.
	 */
	public HWCalDayInfo[] getCalendars(String memberID, int year, int month) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getCalendars(memberID="+memberID+", year="+year+", month="+month+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWCalendarImpl hwCalendar = hwSession.getCalendars(memberID, year, month);
		// 객체에 POJO 객체를 생성 후 삽입
		HWCalDayInfo[] returnHWCalDayInfoArray = HWCalDayInfoHandler.getInstance().getCalDayInfos(hwCalendar);

	
		if(logger.isDebugEnabled()){logger.debug("getCalendars(memberID="+memberID+", year="+year+", month="+month+") - end");}
		return returnHWCalDayInfoArray;
	}


	/**
	 * The web-service interface carries the folder type as a String while the session takes a
	 * char, so it goes through String2Char.
	 */
	public HWFolder[] getFolders(String serverID, String folderType) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getFolders(serverID="+serverID+", folderType="+folderType+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWFolders hwFolders = hwSession.getFolders(serverID, ObjectConvertUtil.String2Char(folderType));
		// 객체에 POJO 객체를 생성 후 삽입
		HWFolder[] returnHWFolderArray = HWFolderHandler.getInstance().getFolders(hwFolders);
	
		if(logger.isDebugEnabled()){logger.debug("getFolders(serverID="+serverID+", folderType="+folderType+") - end");}
		return returnHWFolderArray;
	}


	public HWFolder[] getFolders(String folderType) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getFolders(folderType="+folderType+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWFolders hwFolders = hwSession.getFolders(ObjectConvertUtil.String2Char(folderType));
		// 객체에 POJO 객체를 생성 후 삽입
		HWFolder[] returnHWFolderArray = HWFolderHandler.getInstance().getFolders(hwFolders);
	
		if(logger.isDebugEnabled()){logger.debug("getFolders(folderType="+folderType+") - end");}
		return returnHWFolderArray;
	}


	public HWUserGroup[] getUserGroups(String serverID, String hiearchyID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getUserGroups(serverID="+serverID+", hiearchyID="+hiearchyID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWUserGroups hwUserGroups = hwSession.getUserGroups(serverID, hiearchyID);
		// 객체에 POJO 객체를 생성 후 삽입
		HWUserGroup[] returnHWUserGroupArray = HWUserGroupHandler.getInstance().getUserGroups(hwUserGroups);
	
		if(logger.isDebugEnabled()){logger.debug("getUserGroups(serverID="+serverID+", hiearchyID="+hiearchyID+") - end");}
		return returnHWUserGroupArray;
	}


	public HWUserGroup[] getUserGroups(String hiearchyID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getUserGroups(hiearchyID="+hiearchyID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWUserGroups hwUserGroups = hwSession.getUserGroups(hiearchyID);
		// 객체에 POJO 객체를 생성 후 삽입
		HWUserGroup[] returnHWUserGroupArray = HWUserGroupHandler.getInstance().getUserGroups(hwUserGroups);
	
		if(logger.isDebugEnabled()){logger.debug("getUserGroups(hiearchyID="+hiearchyID+") - end");}
		return returnHWUserGroupArray;
	}


	public HWAuthorityGroup[] getAuthorityGroups() throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getAuthorityGroups() - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWAuthorityGroups hwAuthorityGroups = hwSession.getAuthorityGroups();
		// 객체에 POJO 객체를 생성 후 삽입
		HWAuthorityGroup[] returnHWAuthorityGroupArray = HWAuthorityGroupHandler.getInstance().getAuthorityGroups(hwAuthorityGroups);
	
		if(logger.isDebugEnabled()){logger.debug("getAuthorityGroups() - end");}
		return returnHWAuthorityGroupArray;
	}


	public HWJobTitle[] getJobTitles() throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getJobTitles() - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWJobTitles hwJobTitles = hwSession.getJobTitles();
		// 객체에 POJO 객체를 생성 후 삽입
		HWJobTitle[] returnHWJobTitleArray = HWJobTitleHandler.getInstance().getJobTitles(hwJobTitles);
	
		if(logger.isDebugEnabled()){logger.debug("getJobTitles() - end");}
		return returnHWJobTitleArray;
	}


	public HWOrgUnit[] getOrgUnits() throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getOrgUnits() - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWOrgUnits hwOrgUnits = hwSession.getOrgUnits();
		// 객체에 POJO 객체를 생성 후 삽입
		HWOrgUnit[] returnHWOrgUnitArray = HWOrgUnitHandler.getInstance().getOrgUnits(hwOrgUnits);
	
		if(logger.isDebugEnabled()){logger.debug("getOrgUnits() - end");}
		return returnHWOrgUnitArray;
	}


	public HWOrgUnit[] getOrgUnitsByName(String name) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getOrgUnitsByName(name="+name+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWOrgUnits hwOrgUnits = hwSession.getOrgUnitsByName(name);
		// 객체에 POJO 객체를 생성 후 삽입
		HWOrgUnit[] returnHWOrgUnitArray = HWOrgUnitHandler.getInstance().getOrgUnits(hwOrgUnits);
	
		if(logger.isDebugEnabled()){logger.debug("getOrgUnitsByName(name="+name+") - end");}
		return returnHWOrgUnitArray;
	}


	public HWOrgUnit[] getOrgUnitsByName(String serverID, String name) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getOrgUnitsByName(serverID="+serverID+", name="+name+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWOrgUnits hwOrgUnits = hwSession.getOrgUnitsByName(serverID, name);
		// 객체에 POJO 객체를 생성 후 삽입
		HWOrgUnit[] returnHWOrgUnitArray = HWOrgUnitHandler.getInstance().getOrgUnits(hwOrgUnits);
	
		if(logger.isDebugEnabled()){logger.debug("getOrgUnitsByName(serverID="+serverID+", name="+name+") - end");}
		return returnHWOrgUnitArray;
	}


	/**
	 * environmentType goes through String2Char the same way as the folder type in getFolders.
	 */
	public HWProcessDefinition[] getProcessDefinitions(String serverId, int folderId, String environmentType) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitions(serverId="+serverId+", folderId="+folderId+", environmentType="+environmentType+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcessDefinitions hwProcessDefinitions = hwSession.getProcessDefinitions(serverId, folderId, ObjectConvertUtil.String2Char(environmentType));
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcessDefinition[] returnHWProcessDefinitionArray = HWProcessDefinitionHandler.getInstance().getProcessDefinitions(hwProcessDefinitions);
	
		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitions(serverId="+serverId+", folderId="+folderId+", environmentType="+environmentType+") - end");}
		return returnHWProcessDefinitionArray;
	}


	public HWProcessDefinition[] getProcessDefinitions(int folderId, String environmentType) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitions(folderId="+folderId+", environmentType="+environmentType+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcessDefinitions hwProcessDefinitions = hwSession.getProcessDefinitions(folderId, ObjectConvertUtil.String2Char(environmentType));
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcessDefinition[] returnHWProcessDefinitionArray = HWProcessDefinitionHandler.getInstance().getProcessDefinitions(hwProcessDefinitions);
	
		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitions(folderId="+folderId+", environmentType="+environmentType+") - end");}
		return returnHWProcessDefinitionArray;
	}


	/**
	 * Runs the same query as getProcessDefinitions with these arguments and returns only its size.
	 * No element is converted.
	 */
	public int getProcessDefinitionCount(String serverId, int folderId, String environmentType) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitionCount(serverId="+serverId+", folderId="+folderId+", environmentType="+environmentType+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcessDefinitions hwProcessDefinitions = hwSession.getProcessDefinitions(serverId, folderId, ObjectConvertUtil.String2Char(environmentType));
		int returnint = hwProcessDefinitions.getCount();
		
		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitionCount(serverId="+serverId+", folderId="+folderId+", environmentType="+environmentType+") - end");}
		return returnint;
	}


	/**
	 * The session query takes no paging arguments. startIndex and size are applied only by the
	 * handler to the list this call returns, so every page repeats the same unpaged query.
	 */
	public HWProcessDefinition[] getProcessDefinitions(
			String serverId, int folderId, String environmentType, int startIndex,
			int size) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitions(serverId="+serverId+", folderId="+folderId+", environmentType="+environmentType+", startIndex="+startIndex+", size="+size+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcessDefinitions hwProcessDefinitions = hwSession.getProcessDefinitions(serverId, folderId, ObjectConvertUtil.String2Char(environmentType));
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcessDefinition[] returnHWProcessDefinitionArray = HWProcessDefinitionHandler.getInstance()
				.getProcessDefinitions(hwProcessDefinitions, startIndex, size);
	
		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitions(serverId="+serverId+", folderId="+folderId+", environmentType="+environmentType+", startIndex="+startIndex+", size="+size+") - end");}
		return returnHWProcessDefinitionArray;
	}


	public int getProcessDefinitionCount(int folderId, String environmentType)	throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitionCount(folderId="+folderId+", environmentType="+environmentType+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcessDefinitions hwProcessDefinitions = hwSession.getProcessDefinitions(folderId, ObjectConvertUtil.String2Char(environmentType));
		int returnint = hwProcessDefinitions.getCount();

		
		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitionCount(folderId="+folderId+", environmentType="+environmentType+") - end");}
		return returnint;
	}


	public HWProcessDefinition[] getProcessDefinitions(int folderId, String environmentType, int startIndex, int size) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitions(folderId="+folderId+", environmentType="+environmentType+", startIndex="+startIndex+", size="+size+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcessDefinitions hwProcessDefinitions = hwSession.getProcessDefinitions(folderId, ObjectConvertUtil.String2Char(environmentType));
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcessDefinition[] returnHWProcessDefinitionArray = HWProcessDefinitionHandler.getInstance()
				.getProcessDefinitions(hwProcessDefinitions, startIndex, size);

	
		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitions(folderId="+folderId+", environmentType="+environmentType+", startIndex="+startIndex+", size="+size+") - end");}
		return returnHWProcessDefinitionArray;
	}


	/**
	 * The environment type is fixed to 'O' here instead of coming from the caller. The other
	 * process-definition listings convert a caller string with String2Char.
	 */
	public HWProcessDefinition[] getProcessDefinitionsByName(String processDefinitionName)	throws HWException {
		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitionsByName(processDefinitionName="+processDefinitionName+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcessDefinitions hwProcessDefinitions = hwSession.getProcessDefinitions(processDefinitionName, 'O');
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcessDefinition[] returnHWProcessDefinitionArray = HWProcessDefinitionHandler.getInstance().getProcessDefinitions(hwProcessDefinitions);

	
		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitionsByName(processDefinitionName="+processDefinitionName+") - end");}
		return returnHWProcessDefinitionArray;
	}


	/**
	 * filters goes to the session as given. The same object also serves getProcessCount and the
	 * paged getProcesses.
	 */
	public HWProcess[] getProcesses(HWFilters filters) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcesses(filters="+filters+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcesses(filters);
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses);

	
		if(logger.isDebugEnabled()){logger.debug("getProcesses(filters="+filters+") - end");}
		return returnHWProcessArray;
	}


	/**
	 * The count is the size of the same filtered query getProcesses runs. No element is converted.
	 */
	public int getProcessCount(HWFilters filters) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessCount(filters="+filters+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcesses(filters);
		int returnint = hwProcesses.getCount();

	
		if(logger.isDebugEnabled()){logger.debug("getProcessCount(filters="+filters+") - end");}
		return returnint;
	}


	/**
	 * Paging happens in HWProcessHandler after the filtered query returns. This method adds no
	 * page limits to the filter.
	 */
	public HWProcess[] getProcesses(HWFilters filters, int startIndex, int size) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcesses(filters="+filters+", startIndex="+startIndex+", size="+size+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcesses(filters);
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses, startIndex, size);

	
		if(logger.isDebugEnabled()){logger.debug("getProcesses(filters="+filters+", startIndex="+startIndex+", size="+size+") - end");}
		return returnHWProcessArray;
	}


	/**
	 * Instances and archives share the HWProcess element type and the same handler. Only the
	 * session call differs.
	 */
	public HWProcess[] getProcessInstances(String serverID, int folderID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessInstances(serverID="+serverID+", folderID="+folderID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcessInstances(serverID, folderID);
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses);

	
		if(logger.isDebugEnabled()){logger.debug("getProcessInstances(serverID="+serverID+", folderID="+folderID+") - end");}
		return returnHWProcessArray;
	}


	public int getProcessInstanceCount(String serverID, int folderID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessInstanceCount(serverID="+serverID+", folderID="+folderID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcessInstances(serverID, folderID);
		int returnint = hwProcesses.getCount();

		
		if(logger.isDebugEnabled()){logger.debug("getProcessInstanceCount(serverID="+serverID+", folderID="+folderID+") - end");}
		return returnint;
	}


	/**
	 * As with the other paged listings, the session query is unpaged and the handler picks the
	 * range.
	 */
	public HWProcess[] getProcessInstances(String serverID, int folderID, int startIndex, int size) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessInstances(serverID="+serverID+", folderID="+folderID+", startIndex="+startIndex+", size="+size+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcessInstances(serverID, folderID);
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses, startIndex, size);
	
		if(logger.isDebugEnabled()){logger.debug("getProcessInstances(serverID="+serverID+", folderID="+folderID+", startIndex="+startIndex+", size="+size+") - end");}
		return returnHWProcessArray;
	}


	public HWProcess[] getProcessInstances(int folderID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessInstances(folderID="+folderID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcessInstances(folderID);
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses);
	
		if(logger.isDebugEnabled()){logger.debug("getProcessInstances(folderID="+folderID+") - end");}
		return returnHWProcessArray;
	}


	public int getProcessInstanceCount(int folderID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessInstanceCount(folderID="+folderID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcessInstances(folderID);
		int returnint = hwProcesses.getCount();

		
		if(logger.isDebugEnabled()){logger.debug("getProcessInstanceCount(folderID="+folderID+") - end");}
		return returnint;
	}


	public HWProcess[] getProcessInstances(int folderID, int startIndex, int size) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessInstances(folderID="+folderID+", startIndex="+startIndex+", size="+size+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcessInstances(folderID);
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses, startIndex, size);
	
		if(logger.isDebugEnabled()){logger.debug("getProcessInstances(folderID="+folderID+", startIndex="+startIndex+", size="+size+") - end");}
		return returnHWProcessArray;
	}


	/**
	 * Same shape as getProcessInstances but reads archived processes.
	 */
	public HWProcess[] getProcessArchives(String serverID, int folderID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessArchives(serverID="+serverID+", folderID="+folderID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcessArchives(serverID, folderID);
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses);
	
		if(logger.isDebugEnabled()){logger.debug("getProcessArchives(serverID="+serverID+", folderID="+folderID+") - end");}
		return returnHWProcessArray;
	}


	public int getProcessArchiveCount(String serverID, int folderID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessArchiveCount(serverID="+serverID+", folderID="+folderID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcessArchives(serverID, folderID);
		int returnint = hwProcesses.getCount();

		
		if(logger.isDebugEnabled()){logger.debug("getProcessArchiveCount(serverID="+serverID+", folderID="+folderID+") - end");}
		return returnint;
	}


	/**
	 * Paging is done by the handler on the unpaged archive result, as in getProcessInstances.
	 */
	public HWProcess[] getProcessArchives(String serverID, int folderID, int startIndex, int size) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessArchives(serverID="+serverID+", folderID="+folderID+", startIndex="+startIndex+", size="+size+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcessArchives(serverID, folderID);
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses, startIndex, size);

	
		if(logger.isDebugEnabled()){logger.debug("getProcessArchives(serverID="+serverID+", folderID="+folderID+", startIndex="+startIndex+", size="+size+") - end");}
		return returnHWProcessArray;
	}


	public HWProcess[] getProcessArchives(int folderID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessArchives(folderID="+folderID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcessArchives(folderID);
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses);

	
		if(logger.isDebugEnabled()){logger.debug("getProcessArchives(folderID="+folderID+") - end");}
		return returnHWProcessArray;
	}


	public int getProcessArchiveCount(int folderID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessArchiveCount(folderID="+folderID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcessArchives(folderID);
		int returnint = hwProcesses.getCount();
	
		if(logger.isDebugEnabled()){logger.debug("getProcessArchiveCount(folderID="+folderID+") - end");}
		return returnint;
	}


	public HWProcess[] getProcessArchives(int folderID, int startIndex,	int size) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessArchives(folderID="+folderID+", startIndex="+startIndex+", size="+size+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWProcesses hwProcesses = hwSession.getProcessArchives(folderID);
		// 객체에 POJO 객체를 생성 후 삽입
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses, startIndex, size);

	
		if(logger.isDebugEnabled()){logger.debug("getProcessArchives(folderID="+folderID+", startIndex="+startIndex+", size="+size+") - end");}
		return returnHWProcessArray;
	}


	/**
	 * The filter goes to the session as given. The result uses the same handler as the other user
	 * listings.
	 */
	public HWUser[] getUsers(HWFilters filters) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getUsers(filters="+filters+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWUsers hwUsers = hwSession.getUsers(filters);
		// 객체에 POJO 객체를 생성 후 삽입
		HWUser[] returnHWUserArray = HWUserHandler.getInstance().getUsers(hwUsers);

	
		if(logger.isDebugEnabled()){logger.debug("getUsers(filters="+filters+") - end");}
		return returnHWUserArray;
	}


	public HWUser[] getUsers() throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getUsers() - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWUsers hwUsers = hwSession.getUsers();
		// 객체에 POJO 객체를 생성 후 삽입
		HWUser[] returnHWUserArray = HWUserHandler.getInstance().getUsers(hwUsers);
	
		if(logger.isDebugEnabled()){logger.debug("getUsers() - end");}
		return returnHWUserArray;
	}


	public HWUser[] getUsersByName(String name) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getUsersByName(name="+name+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWUsers hwUsers = hwSession.getUsersByName(name);
		// 객체에 POJO 객체를 생성 후 삽입
		HWUser[] returnHWUserArray = HWUserHandler.getInstance().getUsers(hwUsers);
	
		if(logger.isDebugEnabled()){logger.debug("getUsersByName(name="+name+") - end");}
		return returnHWUserArray;
	}


	public HWUser[] getUsersByOrgUnitID(String id) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getUsersByOrgUnitID(id="+id+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWUsers hwUsers = hwSession.getUsersByOrgUnitID(id);
		// 객체에 POJO 객체를 생성 후 삽입
		HWUser[] returnHWUserArray = HWUserHandler.getInstance().getUsers(hwUsers);

	
		if(logger.isDebugEnabled()){logger.debug("getUsersByOrgUnitID(id="+id+") - end");}
		return returnHWUserArray;
	}


	public HWUser getUserByID(String id) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getUserByID(id="+id+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
  		HWUser user = null;
		// Returns null when the session finds no user, rather than throwing. The cast assumes the
		// session's HWUserImpl.
		HWUserImpl hwUser = (HWUserImpl)hwSession.getUserByID(id);
		// 객체에 POJO 객체를 생성 후 삽입
		if(null != hwUser) user = new HWUser(hwUser);

		if(logger.isDebugEnabled()){logger.debug("getUserByID(id="+id+") - end");}
		return user;		
	}

	/**
	 * Same null handling as getUserByID: no match gives null, not an exception.
	 */
	public HWUser getUserByLoginID(String id) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getUserByLoginID(id="+id+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
  		HWUser user = null;
		HWUserImpl hwUser = (HWUserImpl)hwSession.getUserByLoginID(id);
		// 객체에 POJO 객체를 생성 후 삽입
		if(null != hwUser) user = new HWUser(hwUser);

		if(logger.isDebugEnabled()){logger.debug("getUserByLoginID(id="+id+") - end");}
		return user;		
	}


	/**
	 * Workitems follow the same three-method pattern as processes: a full listing, a count from
	 * the same query, and a paged form that slices in the handler.
	 */
	public HWWorkitem[] getWorkitems(HWFilters filters) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitems(filters="+filters+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(filters);
		// 객체에 POJO 객체를 생성 후 삽입
		HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems);
	
		if(logger.isDebugEnabled()){logger.debug("getWorkitems(filters="+filters+") - end");}
		return returnHWWorkitemArray;
	}


	/**
	 * Size of the same filtered query getWorkitems runs. No element is converted.
	 */
	public int getWorkitemCount(HWFilters filters) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitemCount(filters="+filters+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(filters);
		int returnint = hwWorkitems.getCount();

		
		if(logger.isDebugEnabled()){logger.debug("getWorkitemCount(filters="+filters+") - end");}
		return returnint;
	}


	/**
	 * The filter reaches the session without page limits. startIndex and size are used only by
	 * HWWorkitemHandler.
	 */
	public HWWorkitem[] getWorkitems(HWFilters filters, int startIndex, int size) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitems(filters="+filters+", startIndex="+startIndex+", size="+size+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(filters);
		// 객체에 POJO 객체를 생성 후 삽입
		HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems, startIndex, size);

	
		if(logger.isDebugEnabled()){logger.debug("getWorkitems(filters="+filters+", startIndex="+startIndex+", size="+size+") - end");}
		return returnHWWorkitemArray;
	}


	/**
	 * isArchive is forwarded unchanged to choose which set the session reads. The result is
	 * converted like any other workitem listing.
	 */
	public HWWorkitem[] getWorkitems(String serverID, int processID, int activitySequence, boolean isArchive) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitems(serverID="+serverID+", processID="+processID+", activitySequence="+activitySequence+", isArchive="+isArchive+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(serverID, processID, activitySequence, isArchive);
		// 객체에 POJO 객체를 생성 후 삽입
		HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems);

	
		if(logger.isDebugEnabled()){logger.debug("getWorkitems(serverID="+serverID+", processID="+processID+", activitySequence="+activitySequence+", isArchive="+isArchive+") - end");}
		return returnHWWorkitemArray;
	}


	public int getWorkitemCount(String serverID, int processID, int activitySequence, boolean isArchive) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitemCount(serverID="+serverID+", processID="+processID+", activitySequence="+activitySequence+", isArchive="+isArchive+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(serverID, processID, activitySequence, isArchive);
		int returnint = hwWorkitems.getCount();

		
		if(logger.isDebugEnabled()){logger.debug("getWorkitemCount(serverID="+serverID+", processID="+processID+", activitySequence="+activitySequence+", isArchive="+isArchive+") - end");}
		return returnint;
	}


	public HWWorkitem[] getWorkitems(String serverID, int processID, int activitySequence, boolean isArchive,
			int startIndex, int size) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitems(serverID="+serverID+", processID="+processID+", activitySequence="+activitySequence+", isArchive="+isArchive+", startIndex="+startIndex+", size="+size+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(serverID, processID, activitySequence, isArchive);
		// 객체에 POJO 객체를 생성 후 삽입
		HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems, startIndex, size);

	
		if(logger.isDebugEnabled()){logger.debug("getWorkitems(serverID="+serverID+", processID="+processID+", activitySequence="+activitySequence+", isArchive="+isArchive+", startIndex="+startIndex+", size="+size+") - end");}
		return returnHWWorkitemArray;
	}


	public HWWorkitem[] getWorkitems(int processID, int activitySequence, boolean isArchive) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitems(processID="+processID+", activitySequence="+activitySequence+", isArchive="+isArchive+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(processID, activitySequence, isArchive);
		// 객체에 POJO 객체를 생성 후 삽입
		HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems);

	
		if(logger.isDebugEnabled()){logger.debug("getWorkitems(processID="+processID+", activitySequence="+activitySequence+", isArchive="+isArchive+") - end");}
		return returnHWWorkitemArray;
	}


	public int getWorkitemCount(int processID, int activitySequence, boolean isArchive) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitemCount(processID="+processID+", activitySequence="+activitySequence+", isArchive="+isArchive+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(processID, activitySequence, isArchive);
		int returnint = hwWorkitems.getCount();

		
		if(logger.isDebugEnabled()){logger.debug("getWorkitemCount(processID="+processID+", activitySequence="+activitySequence+", isArchive="+isArchive+") - end");}
		return returnint;
	}


	public HWWorkitem[] getWorkitems(int processID, int activitySequence, boolean isArchive, int startIndex,
			int size) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitems(processID="+processID+", activitySequence="+activitySequence+", isArchive="+isArchive+", startIndex="+startIndex+", size="+size+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(processID, activitySequence, isArchive);
		// 객체에 POJO 객체를 생성 후 삽입
		HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems, startIndex, size);

	
		if(logger.isDebugEnabled()){logger.debug("getWorkitems(processID="+processID+", activitySequence="+activitySequence+", isArchive="+isArchive+", startIndex="+startIndex+", size="+size+") - end");}
		return returnHWWorkitemArray;
	}


	public HWWorkitem[] getWorkitems(String serverID, int processID, boolean isArchive) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitems(serverID="+serverID+", processID="+processID+", isArchive="+isArchive+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(serverID, processID, isArchive);
		// 객체에 POJO 객체를 생성 후 삽입
		HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems);
	
		if(logger.isDebugEnabled()){logger.debug("getWorkitems(serverID="+serverID+", processID="+processID+", isArchive="+isArchive+") - end");}
		return returnHWWorkitemArray;
	}


	public int getWorkitemCount(String serverID, int processID, boolean isArchive) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitemCount(serverID="+serverID+", processID="+processID+", isArchive="+isArchive+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(serverID, processID, isArchive);
		int returnint = hwWorkitems.getCount();

		
		if(logger.isDebugEnabled()){logger.debug("getWorkitemCount(serverID="+serverID+", processID="+processID+", isArchive="+isArchive+") - end");}
		return returnint;
	}


	public HWWorkitem[] getWorkitems(String serverID, int processID, boolean isArchive, int startIndex, int size)
			throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitems(serverID="+serverID+", processID="+processID+", isArchive="+isArchive+", startIndex="+startIndex+", size="+size+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(serverID, processID, isArchive);
		// 객체에 POJO 객체를 생성 후 삽입
		HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems, startIndex, size);

	
		if(logger.isDebugEnabled()){logger.debug("getWorkitems(serverID="+serverID+", processID="+processID+", isArchive="+isArchive+", startIndex="+startIndex+", size="+size+") - end");}
		return returnHWWorkitemArray;
	}


	public HWWorkitem[] getWorkitems(int processID, boolean isArchive) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitems(processID="+processID+", isArchive="+isArchive+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(processID, isArchive);
		// 객체에 POJO 객체를 생성 후 삽입
		HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems);

	
		if(logger.isDebugEnabled()){logger.debug("getWorkitems(processID="+processID+", isArchive="+isArchive+") - end");}
		return returnHWWorkitemArray;
	}


	public int getWorkitemCount(int processID, boolean isArchive) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitemCount(processID="+processID+", isArchive="+isArchive+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(processID, isArchive);
		int returnint = hwWorkitems.getCount();

		
		if(logger.isDebugEnabled()){logger.debug("getWorkitemCount(processID="+processID+", isArchive="+isArchive+") - end");}
		return returnint;
	}


	public HWWorkitem[] getWorkitems(int processID, boolean isArchive, int startIndex, int size) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitems(processID="+processID+", isArchive="+isArchive+", startIndex="+startIndex+", size="+size+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitems hwWorkitems = hwSession.getWorkitems(processID, isArchive);
		// 객체에 POJO 객체를 생성 후 삽입
		HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems, startIndex, size);

	
		if(logger.isDebugEnabled()){logger.debug("getWorkitems(processID="+processID+", isArchive="+isArchive+", startIndex="+startIndex+", size="+size+") - end");}
		return returnHWWorkitemArray;
	}


	/**
	 * The session's workitem type is fully qualified because the imported HWWorkitem is the
	 * element class returned to callers. The cast assumes the session's HWWorkitemImpl.
	 */
	public HWWorkitem getWorkitem(String serverID, int processID, int workitemSequence, boolean isArchive) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitem(serverID="+serverID+", processID="+processID+", workitemSequence="+workitemSequence+", isArchive="+isArchive+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		com.hs.bf.wf.jo.HWWorkitem hwWorkitem = hwSession.getWorkitem(serverID, processID, workitemSequence, isArchive);
		// 객체에 POJO 객체를 생성 후 삽입
		HWWorkitem returnHWWorkitem = HWWorkitemHandler.getInstance().getWorkitem((HWWorkitemImpl) hwWorkitem);

	
		if(logger.isDebugEnabled()){logger.debug("getWorkitem(serverID="+serverID+", processID="+processID+", workitemSequence="+workitemSequence+", isArchive="+isArchive+") - end");}
		return returnHWWorkitem;
	}


	/**
	 * Same conversion as the four-argument form, without a server ID.
	 */
	public HWWorkitem getWorkitem(int processID, int workitemSequence, boolean isArchive) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getWorkitem(processID="+processID+", workitemSequence="+workitemSequence+", isArchive="+isArchive+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		com.hs.bf.wf.jo.HWWorkitem hwWorkitem = hwSession.getWorkitem(processID, workitemSequence, isArchive);
		// 객체에 POJO 객체를 생성 후 삽입
		HWWorkitem returnHWWorkitem = HWWorkitemHandler.getInstance().getWorkitem((HWWorkitemImpl) hwWorkitem);

	
		if(logger.isDebugEnabled()){logger.debug("getWorkitem(processID="+processID+", workitemSequence="+workitemSequence+", isArchive="+isArchive+") - end");}
		return returnHWWorkitem;
	}


	/**
	 * Surrogaters come back as HWUsers and reuse the user handler conversion.
	 */
	public HWUser[] getSurrogaters() throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getSurrogaters() - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWUsers hwUsers = hwSession.getSurrogaters();
		// 객체에 POJO 객체를 생성 후 삽입
		HWUser[] returnHWUserArray = HWUserHandler.getInstance().getUsers(hwUsers);

	
		if(logger.isDebugEnabled()){logger.debug("getSurrogaters() - end");}
		return returnHWUserArray;
	}


	public HWWorkitem startProcessInstance(String serverID, String customID, boolean needWorkitem) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("startProcessInstance(serverID="+serverID+", customID="+customID+", needWorkitem="+needWorkitem+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitem workitem = null;
		// Returns null whenever the session returns no workitem. needWorkitem is only forwarded,
		// and this method attaches no further meaning to it.
		HWWorkitemImpl hwWorkitem = (HWWorkitemImpl) hwSession.startProcessInstance(serverID, customID, needWorkitem);
		if (null != hwWorkitem) workitem = new HWWorkitem(hwWorkitem);
		
		if(logger.isDebugEnabled()){logger.debug("startProcessInstance(serverID="+serverID+", customID="+customID+", needWorkitem="+needWorkitem+") - end");}
		return workitem;
	}


	public HWWorkitem startProcessInstance(String customID, boolean needWorkitem) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("startProcessInstance(customID="+customID+", needWorkitem="+needWorkitem+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitem workitem = null;
		HWWorkitemImpl hwWorkitem = (HWWorkitemImpl) hwSession.startProcessInstance(customID, needWorkitem);
		if (null != hwWorkitem) workitem = new HWWorkitem(hwWorkitem);
		
		if(logger.isDebugEnabled()){logger.debug("startProcessInstance(customID="+customID+", needWorkitem="+needWorkitem+") - end");}
		return workitem;
	}


	public HWWorkitem startProcessInstance(String serverID, int processID, boolean needWorkitem) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("startProcessInstance(serverID="+serverID+", processID="+processID+", needWorkitem="+needWorkitem+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitem workitem = null;
		HWWorkitemImpl hwWorkitem = (HWWorkitemImpl) hwSession.startProcessInstance(serverID, processID, needWorkitem);
		if (null != hwWorkitem) workitem = new HWWorkitem(hwWorkitem);
		
		if(logger.isDebugEnabled()){logger.debug("startProcessInstance(serverID="+serverID+", processID="+processID+", needWorkitem="+needWorkitem+") - end");}
		return workitem;
	}


	public HWWorkitem startProcessInstance(int processID, boolean needWorkitem) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("startProcessInstance(processID="+processID+", needWorkitem="+needWorkitem+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWWorkitem workitem = null;
		HWWorkitemImpl hwWorkitem = (HWWorkitemImpl) hwSession.startProcessInstance(processID, needWorkitem);
		if (null != hwWorkitem) workitem = new HWWorkitem(hwWorkitem);
		
		if(logger.isDebugEnabled()){logger.debug("startProcessInstance(processID="+processID+", needWorkitem="+needWorkitem+") - end");}
		return workitem;
	}


	public HWUserGroupHierarchy[] getUserGroupHierarchies() throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getUserGroupHierarchies() - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWUserGroupHierarchies hwUserGroupHierarchies = hwSession.getUserGroupHierarchies();
		// 객체에 POJO 객체를 생성 후 삽입
		HWUserGroupHierarchy[] returnHWUserGroupHierarchyArray = HWUserGroupHierarchyHandler.getInstance().getUserGroupHierarchies(hwUserGroupHierarchies);

	
		if(logger.isDebugEnabled()){logger.debug("getUserGroupHierarchies() - end");}
		return returnHWUserGroupHierarchyArray;
	}


	/**
	 * dnPassword is masked in both log lines. Keep it that way when editing them.
	 */
	public void synchronizeLDAP(String packageID, String dnPassword)	throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("synchronizeLDAP(packageID="+packageID+", dnPassword=****) - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		hwSession.synchronizeLDAP(packageID, dnPassword);
  		

		if(logger.isDebugEnabled()){logger.debug("synchronizeLDAP(packageID="+packageID+", dnPassword=****) - end");}
	}


	/**
	 * ulType and objectID are forwarded as given. The returned string comes straight from the
	 * session.
	 */
	public String checkOutObject(String serverID, int ulType, String objectID, boolean forceCheckOut) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("checkOutObject(serverID="+serverID+", ulType="+ulType+", objectID="+objectID+", forceCheckOut="+forceCheckOut+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		String returnString = hwSession.checkOutObject(serverID, ulType, objectID, forceCheckOut);
	
		if(logger.isDebugEnabled()){logger.debug("checkOutObject(serverID="+serverID+", ulType="+ulType+", objectID="+objectID+", forceCheckOut="+forceCheckOut+") - end");}
		return returnString;
	}


	public void checkInObject(String serverID, int ulType, String objectID) throws HWException {
		if(logger.isDebugEnabled()){logger.debug("checkInObject(serverID="+serverID+", ulType="+ulType+", objectID="+objectID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		hwSession.checkInObject(serverID, ulType, objectID);
  		
		if(logger.isDebugEnabled()){logger.debug("checkInObject(serverID="+serverID+", ulType="+ulType+", objectID="+objectID+") - end");}
	}


	/**
	 * reasonNumber is the out-parameter the session's check-out call takes. The org units are then
	 * parsed from the returned stream.
	 */
	public HWOrgUnit[] checkOutOrg(boolean forceCheckOut, String ouID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("checkOutOrg(forceCheckOut="+forceCheckOut+", ouID="+ouID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
  		HWInteger reasonNumber = new HWInteger();
  		InputStream is = hwSession.checkOutOrg(forceCheckOut, ouID, reasonNumber);
  		
		// HWOrgUnitHandler reads the org units straight from the session's stream.
		HWOrgUnit orgUnits[] = HWOrgUnitHandler.getInstance().getOrgUnits(is);
  		
		if(logger.isDebugEnabled()){logger.debug("checkOutOrg(forceCheckOut="+forceCheckOut+", ouID="+ouID+") - end");}
		return orgUnits;
	}
	

	public void checkInOrg(String ouID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("checkInOrg(ouID="+ouID+") - start");}
		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
  		hwSession.checkInOrg(ouID);
  		
		if(logger.isDebugEnabled()){logger.debug("checkInOrg(ouID="+ouID+") - end");}
	}


	/**
	 * Byte arrays joined into the log text show only their type and identity hash, not the XML
	 * content.
	 */
	public void moveObjects(boolean move, byte[] objectXML, String folderServerID, int folderID)
			throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("moveObjects(move="+move+", objectXML="+objectXML+", folderServerID="+folderServerID+", folderID="+folderID+") - start");}

		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
  		hwSession.moveObjects(move, objectXML, folderServerID, folderID);
  		
		if(logger.isDebugEnabled()){logger.debug("moveObjects(move="+move+", objectXML="+objectXML+", folderServerID="+folderServerID+", folderID="+folderID+") - end");}
	}


	public void updateUserGroup(String serverID, byte[] userGroupXML, byte[] PrtcpXML,
			byte[] authGroupPrtcpXML, byte[] managerXML) throws HWException {
  		// As in moveObjects, the four XML arrays appear in the log only as type and identity hash.
  		if(logger.isDebugEnabled()){logger.debug("updateUserGroup(serverID="+serverID+", userGroupXML="+userGroupXML+", PrtcpXML="+PrtcpXML+", authGroupPrtcpXML="+authGroupPrtcpXML+", managerXML="+managerXML+") - start");}
		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
  		hwSession.updateUserGroup(serverID, userGroupXML, PrtcpXML, authGroupPrtcpXML, managerXML);
  		
		if(logger.isDebugEnabled()){logger.debug("updateUserGroup(serverID="+serverID+", userGroupXML="+userGroupXML+", PrtcpXML="+PrtcpXML+", authGroupPrtcpXML="+authGroupPrtcpXML+", managerXML="+managerXML+") - end");}
	}


	public void updateUserGroupHierarchy(String serverID, byte[] hierarchXML,
			byte[] authGroupPrtcpXML, byte[] managerXML) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("updateUserGroupHierarchy(serverID="+serverID+", hierarchXML="+hierarchXML+", authGroupPrtcpXML="+authGroupPrtcpXML+", managerXML="+managerXML+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		hwSession.updateUserGroupHierarchy(serverID, hierarchXML, authGroupPrtcpXML, managerXML);

  		
		if(logger.isDebugEnabled()){logger.debug("updateUserGroupHierarchy(serverID="+serverID+", hierarchXML="+hierarchXML+", authGroupPrtcpXML="+authGroupPrtcpXML+", managerXML="+managerXML+") - end");}
	}


	public void updateOrg(byte[] ouRS, byte[] userRS, byte[] authGrpRS, byte[] licsGrpRS, byte[] adminAuthGrpRS)
			throws HWException {
  		// The five record-set arrays are logged the same way, as type and identity hash only.
  		if(logger.isDebugEnabled()){logger.debug("updateOrg(ouRS="+ouRS+", userRS="+userRS+", authGrpRS="+authGrpRS+", licsGrpRS="+licsGrpRS+", adminAuthGrpRS="+adminAuthGrpRS+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		hwSession.updateOrg(ouRS, userRS, authGrpRS, licsGrpRS, adminAuthGrpRS);
  		
		if(logger.isDebugEnabled()){logger.debug("updateOrg(ouRS="+ouRS+", userRS="+userRS+", authGrpRS="+authGrpRS+", licsGrpRS="+licsGrpRS+", adminAuthGrpRS="+adminAuthGrpRS+") - end");}
	}

	public void purgeFolder(byte[] filterXML)	throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("purgeFolder(filterXML="+filterXML+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
  		hwSession.purgeFolder(filterXML);
  		
		if(logger.isDebugEnabled()){logger.debug("purgeFolder(filterXML="+filterXML+") - end");}
	}


	public void modifyProcessInfo(String processServerID, int processID, byte[] processXML)
			throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("modifyProcessInfo(processServerID="+processServerID+", processID="+processID+", processXML="+processXML+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
  		hwSession.modifyProcessInfo(processServerID, processID, processXML);

  		if(logger.isDebugEnabled()){logger.debug("modifyProcessInfo(processServerID="+processServerID+", processID="+processID+", processXML="+processXML+") - end");}
	}


	public void modifyActivityInfo(String processServerID, int processID, byte[] activityXML)
			throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("modifyActivityInfo(processServerID="+processServerID+", processID="+processID+", activityXML="+activityXML+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
  		hwSession.modifyActivityInfo(processServerID, processID, activityXML);
  		
		if(logger.isDebugEnabled()){logger.debug("modifyActivityInfo(processServerID="+processServerID+", processID="+processID+", activityXML="+activityXML+") - end");}
	}


	public void modifyWorkitemInfo(String processServerID, int processID, byte[] workitemXML) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("modifyWorkitemInfo(processServerID="+processServerID+", processID="+processID+", workitemXML="+workitemXML+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
  		hwSession.modifyWorkitemInfo(processServerID, processID, workitemXML);
  		

		if(logger.isDebugEnabled()){logger.debug("modifyWorkitemInfo(processServerID="+processServerID+", processID="+processID+", workitemXML="+workitemXML+") - end");}
	}

	
	/**
	 * Each HWFile is written out through obtainTemporaryFile and passed to the session by absolute
	 * path, so none of the three may be null. The result is the raw bytes of the returned stream,
	 * or null when there is none.
	 */
	public byte[] modifyProcess(String serverId, int processId, HWFile graphFile, 
			HWFile flowFilePath, HWFile modifiedFlowFile, 
			String idListXML, String fileIdXML, String dataFileNameXML)	throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("modifyProcess(serverId="+serverId+", processId="+processId+", graphFile="+graphFile+", flowFilePath="+flowFilePath+", modifiedFlowFile="+modifiedFlowFile+", idListXML="+idListXML+", fileIdXML="+fileIdXML+", dataFileNameXML="+dataFileNameXML+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();
		byte[] bytes = null;

		// 실제 구현 객체의 Function 을 호출한다.
  		InputStream is = hwSession.modifyProcess(serverId, processId, 
  				graphFile.obtainTemporaryFile().getAbsolutePath(), 
  				flowFilePath.obtainTemporaryFile().getAbsolutePath(), 
  				modifiedFlowFile.obtainTemporaryFile().getAbsolutePath(), 
  				idListXML, fileIdXML, dataFileNameXML);
  		// A null stream skips reading entirely and the method returns null.
  		if(null != is) {
	  		BasicInputCommand inputCommand = new BasicInputCommand(is);
			try {
				// An IOException while reading is logged and rethrown as HWException. The finally
				// block still closes the stream before it propagates.
				bytes = inputCommand.read();
			} 
		    catch (IOException e) {
		    	logger.error("modifyProcess(String, int, HWFile, HWFile, HWFile, String, String, String)", e);
				throw new HWException(e);
			}
			finally{
				try {
					// A failure on close is only logged at warn level, so bytes already read are
					// still returned.
					is.close();
				} 
				catch (IOException e) {
					logger.warn("modifyProcess(String, int, HWFile, HWFile, HWFile, String, String, String) - exception ignored", e);
				}
			}		
  		}
  		
		if(logger.isDebugEnabled()){logger.debug("modifyProcess(serverId="+serverId+", processId="+processId+", graphFile="+graphFile+", flowFilePath="+flowFilePath+", modifiedFlowFile="+modifiedFlowFile+", idListXML="+idListXML+", fileIdXML="+fileIdXML+", dataFileNameXML="+dataFileNameXML+") - end");}
		return bytes;
	}
	
	
	/**
	 * serverIP and portNo here are the parameters, which hide the static fields of the same names.
	 * The address loaded from the properties file plays no part in this call.
	 */
	public byte[] getTerminology(String serverIP, int portNo, String languageID) throws HWException{
  		if(logger.isDebugEnabled()){logger.debug("getTerminology(serverIP="+serverIP+", portNo="+portNo+", languageID="+languageID+") - start");}

  		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();
		byte[] bytes = null;
		
		// 실제 구현 객체의 Function 을 호출한다.
  		InputStream is = hwSession.getTerminology(serverIP, portNo, languageID);
  		// The stream goes into BasicInputCommand without a null check, unlike modifyProcess. This
  		// method expects the session to always return a stream.
  		BasicInputCommand inputCommand = new BasicInputCommand(is);
		try {
			bytes = inputCommand.read();
		} 
	    catch (IOException e) {
	    	logger.error("getTerminology(String, int, String)", e);
			throw new HWException(e);
		}
		finally{
			try {
				is.close();
			} 
			catch (IOException e) {
				logger.warn("getTerminology(String, int, String) - exception ignored", e);
			}
		}		
  		
		if(logger.isDebugEnabled()){logger.debug("getTerminology(serverIP="+serverIP+", portNo="+portNo+", languageID="+languageID+") - end");}
		return bytes;
	}


	public HWExtServer[] getExtServers(String serverType) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getExtServers(serverType="+serverType+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWExtServers extServers = hwSession.getExtServers(serverType);
		// 객체에 POJO 객체를 생성 후 삽입
		HWExtServer[] returnHWExtServerArray = HWExtServerHandler.getInstance().getExtServers(extServers);
		
		if(logger.isDebugEnabled()){logger.debug("getExtServers(serverType="+serverType+") - end");}
		return returnHWExtServerArray;
	}


	public HWGlobalVariableHistory[] getGlobalVariableHistorys(String name) throws HWException {
		if(logger.isDebugEnabled()){logger.debug("getGlobalVariableHistorys(name="+name+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		HWGlobalVariableHistorys globalVariableHistorys = hwSession.getGlobalVariableHistorys(name);
		// 객체에 POJO 객체를 생성 후 삽입
		HWGlobalVariableHistory[] returnHWGlobalVariableHistoryArray = HWGlobalVariableHistoryHandler.getInstance().getGlobalVariableHistorys(globalVariableHistorys);

		if(logger.isDebugEnabled()){logger.debug("getGlobalVariableHistorys(name="+name+") - end");}
		return returnHWGlobalVariableHistoryArray;
	}


	public String encryptString(String source)	throws HWException {
		if(logger.isDebugEnabled()){logger.debug("encryptString(source="+source+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		String returnString = hwSession.encryptString(source);

		
		if(logger.isDebugEnabled()){logger.debug("encryptString(source="+source+") - end");}
		return returnString;
	}


	public void changePassword(String loginID, String oldPassword,
			String newPassword) throws HWException {
  		// Both passwords are masked in the log lines, as in login.
  		if(logger.isDebugEnabled()){logger.debug("changePassword(loginID="+loginID+", oldPassword=****, newPassword=****) - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
  		hwSession.changePassword(loginID, oldPassword, newPassword);
  		

		if(logger.isDebugEnabled()){logger.debug("changePassword(loginID="+loginID+", oldPassword=****, newPassword=****) - end");}
	}


	/**
	 * Returns the session's int unchanged. This method attaches no meaning to the value.
	 */
	public int getFolderAuthority(int folderID) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getFolderAuthority(folderID="+folderID+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		int returnint = hwSession.getFolderAuthority(folderID);

		
		if(logger.isDebugEnabled()){logger.debug("getFolderAuthority(folderID="+folderID+") - end");}
		return returnint;
	}


	public boolean checkUserPassword(String password) throws HWException {
  		// The password is masked in the log lines, as in login.
  		if(logger.isDebugEnabled()){logger.debug("checkUserPassword(password=****) - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		boolean returnboolean = hwSession.checkUserPassword(password);

		
		if(logger.isDebugEnabled()){logger.debug("checkUserPassword(password=****) - end");}
		return returnboolean;
	}


	/**
	 * Same null handling as getUserByID: no expired user info gives null.
	 */
	public HWUser getExpiredUserInfo() throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getExpiredUserInfo() - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
  		HWUser user = null;
  		HWUserImpl hwUser = (HWUserImpl)hwSession.getExpiredUserInfo();
		// 객체에 POJO 객체를 생성 후 삽입
		if(null != hwUser) user = new HWUser(hwUser);

		if(logger.isDebugEnabled()){logger.debug("getExpiredUserInfo() - end");}
		return user;
	}


	/**
	 * Unlike most methods here, this one calls the web beans session from getBaseSession rather
	 * than hwSession. The type is fully qualified because the jo HWSession is imported under the
	 * same simple name.
	 */
	public HWFile downloadMetaDataFile(String serverID, String location, int id, int sequence, String fileExtension) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("downloadMetaDataFile(serverID="+serverID+", location="+location+", id="+id+", sequence="+sequence+", fileExtension="+fileExtension+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		com.hs.bf.web.beans.HWSession session = (com.hs.bf.web.beans.HWSession)getBaseSession(hwSession);
		// The session info XML is passed explicitly from serviceConstructor here, instead of being
		// set on hwSession. The session returns a local file path. That file is read whole into
		// memory, and only its name travels back with the bytes, not its directory.
		try {
			String metaFile = session.downloadMetaDataFile(serviceConstructor.getSessionInfoXML(), serverID, location, id, sequence, fileExtension);
			File file = new File(metaFile);
			HWFile hwFile = new HWFile(file.getName(), FileIOUtil.getByteContents(file));
			
			// The end log sits inside the try, so it is written only on success.
			if(logger.isDebugEnabled()){logger.debug("downloadMetaDataFile(serverID="+serverID+", location="+location+", id="+id+", sequence="+sequence+", fileExtension="+fileExtension+") - end");}
			return hwFile;
		} 
		catch (com.hs.bf.web.beans.HWException e) {
			// The caught type is the web beans HWException, which shares its simple name with the
			// imported jo HWException. It is written out in full and wrapped in the jo type for
			// callers.
			logger.error("downloadMetaDataFile(String, String, int, int, String)", e);
			throw new HWException(e);
		}
		catch (IOException e) {
			logger.error("downloadMetaDataFile(String, String, int, int, String)", e);
			throw new HWException(e);
		}
	}


	/**
	 * Web beans call with no return value. Its exception is wrapped in the jo HWException like the
	 * others.
	 */
	public void checkInApplication(String serverId, int processId,
			int workitemSequence, int workitemAppSequence, int mapId)
			throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("checkInApplication(serverId="+serverId+", processId="+processId+", workitemSequence="+workitemSequence+", workitemAppSequence="+workitemAppSequence+", mapId="+mapId+") - start");}
  		
		// 해당 Function 호출시 실제 호출이 일어나기 전에 처리해야 할 작업을 한다.
		initializeService();

		// 실제 구현 객체의 Function 을 호출한다.
		com.hs.bf.web.beans.HWSession session = (com.hs.bf.web.beans.HWSession)getBaseSession(hwSession);
		try {
			session.checkInApplication( serviceConstructor.getSessionInfoXML(), serverId,
					processId, workitemSequence, workitemAppSequence, mapId);

		} 
		catch (com.hs.bf.web.beans.HWException e) {
	    	logger.error("checkInApplication()", e);
			throw new HWException(e);
		}

  		
		if(logger.isDebugEnabled()){logger.debug("checkInApplication(serverId="+serverId+", processId="+processId+", workitemSequence="+workitemSequence+", workitemAppSequence="+workitemAppSequence+", mapId="+mapId+") - end");}
	}


	/**
	 * The checked-out data is parsed as org units by HWOrgUnitHandler, the same parser used by
	 * checkOutOrg.
	 */
	public HWOrgUnit[] checkOutFolder(String serverId, int folderId, boolean forceCheckOut) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("checkOutFolder(serverId="+serverId+", folderId="+folderId+", forceCheckOut="+forceCheckOut+") - start");}

		initializeService();
		// 실제 구현 객체의 Function 을 호출한다.
		com.hs.bf.web.beans.HWSession session = (com.hs.bf.web.beans.HWSession)getBaseSession(hwSession);
		HWOrgUnit[] orgUnits = null;
		try {
			// Uses serviceConstructor directly, so it depends on initializeService having found a
			// service constructor.
			InputStream is = session.checkOutFolder(serviceConstructor.getSessionInfoXML(), forceCheckOut, serverId, folderId);
			orgUnits = HWOrgUnitHandler.getInstance().getOrgUnits(is);
		} 
		catch (com.hs.bf.web.beans.HWException e) {
	    	logger.error("checkOutFolder", e);
			throw new HWException(e);
		}

  		
		if(logger.isDebugEnabled()){logger.debug("checkOutFolder(serverId="+serverId+", folderId="+folderId+", forceCheckOut="+forceCheckOut+") - end");}
		return orgUnits; 
	}


	/**
	 * Counterpart of checkOutFolder, with the same serviceConstructor requirement.
	 */
	public void checkInFolder(String serverId, int folderId) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("checkInFolder(serverId="+serverId+", folderId="+folderId+") - start");}

		initializeService();
		// 실제 구현 객체의 Function 을 호출한다.
		com.hs.bf.web.beans.HWSession session = (com.hs.bf.web.beans.HWSession)getBaseSession(hwSession);
		try {
			session.checkInFolder(serviceConstructor.getSessionInfoXML(), serverId, folderId);
		} 
		catch (com.hs.bf.web.beans.HWException e) {
	    	logger.error("checkInFolder", e);
			throw new HWException(e);
		}

  		
		if(logger.isDebugEnabled()){logger.debug("checkInFolder(serverId="+serverId+", folderId="+folderId+") - end");}
	}


	/**
	 * groupRS is forwarded as given. The result is parsed as org units like the other check-outs.
	 */
	public HWOrgUnit[] checkOutGroups(String groupType, byte[] groupRS, boolean forceCheckOut)
			throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("checkOutGroups(groupType="+groupType+", groupRS="+groupRS+", forceCheckOut="+forceCheckOut+") - start");}

		initializeService();
		// 실제 구현 객체의 Function 을 호출한다.
		com.hs.bf.web.beans.HWSession session = (com.hs.bf.web.beans.HWSession)getBaseSession(hwSession);
		HWOrgUnit[] orgUnits = null;
		try {
			InputStream is = session.checkOutGroups(serviceConstructor.getSessionInfoXML(), groupType, groupRS, forceCheckOut);
			orgUnits = HWOrgUnitHandler.getInstance().getOrgUnits(is);
		}
		catch (com.hs.bf.web.beans.HWException e) {
			logger.error("checkOutGroups()", e);
			throw new HWException(e);
		}

  		
		if(logger.isDebugEnabled()){logger.debug("checkOutGroups(groupType="+groupType+", groupRS="+groupRS+", forceCheckOut="+forceCheckOut+") - end");}
		return orgUnits;
	}


	public void checkInGroups(String groupType, byte[] groupRS) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("checkInGroups(groupType="+groupType+", groupRS="+groupRS+") - start");}

		initializeService();
		// 실제 구현 객체의 Function 을 호출한다.
		com.hs.bf.web.beans.HWSession session = (com.hs.bf.web.beans.HWSession)getBaseSession(hwSession);
		try {
			session.checkInGroups(serviceConstructor.getSessionInfoXML(), groupType, groupRS);
		}
		catch (com.hs.bf.web.beans.HWException e) {
			logger.error("checkInGroups()", e);
			throw new HWException(e);
		}

  		
		if(logger.isDebugEnabled()){logger.debug("checkInGroups(groupType="+groupType+", groupRS="+groupRS+") - end");}
		
	}


	/**
	 * The returned string comes straight from the web beans session call.
	 */
	public String checkOutProcess(String serverId, int processId, boolean forceCheckOut)
			throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("checkOutProcess(serverId="+serverId+", processId="+processId+", forceCheckOut="+forceCheckOut+") - start");}

		initializeService();
		// 실제 구현 객체의 Function 을 호출한다.
		com.hs.bf.web.beans.HWSession session = (com.hs.bf.web.beans.HWSession)getBaseSession(hwSession);
		String returnString = null;
		try {
			returnString = session.checkOutProcess(serviceConstructor.getSessionInfoXML(), serverId, processId, forceCheckOut);
		}
		catch (com.hs.bf.web.beans.HWException e) {
			logger.error("checkOutProcess()", e);
			throw new HWException(e);
		}

  		
		if(logger.isDebugEnabled()){logger.debug("checkOutProcess(serverId="+serverId+", processId="+processId+", forceCheckOut="+forceCheckOut+") - end");}
		return returnString;
	}


	/**
	 * Counterpart of checkOutProcess, with the same serviceConstructor requirement.
	 */
	public void checkInProcess(String serverId, int processId) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("checkInProcess(serverId="+serverId+", processId="+processId+") - start");}

		initializeService();
		// 실제 구현 객체의 Function 을 호출한다.
		com.hs.bf.web.beans.HWSession session = (com.hs.bf.web.beans.HWSession)getBaseSession(hwSession);
		try {
			session.checkInProcess(serviceConstructor.getSessionInfoXML(), serverId, processId);
		}
		catch (com.hs.bf.web.beans.HWException e) {
			logger.error("checkInProcess()", e);
			throw new HWException(e);
		}

  		
		if(logger.isDebugEnabled()){logger.debug("checkInProcess(serverId="+serverId+", processId="+processId+") - end");}
	}


	/**
	 * The user ID comes back through the HWString out-parameter, not as the return value of the
	 * session call.
	 */
	public String checkOutWorkitem(String serverId, int processId, int workitemSequence, boolean forceCheckOut) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("checkOutWorkitem(serverId="+serverId+", processId="+processId+", workitemSequence="+workitemSequence+", forceCheckOut="+forceCheckOut+") - start");}

		initializeService();
		// 실제 구현 객체의 Function 을 호출한다.
		com.hs.bf.web.beans.HWSession session = (com.hs.bf.web.beans.HWSession)getBaseSession(hwSession);
		HWString checkOutUserID = new HWString();
		try {
			session.checkOutWorkitem(serviceConstructor.getSessionInfoXML(), serverId, processId, workitemSequence, forceCheckOut, checkOutUserID);
		} 
		catch (com.hs.bf.web.beans.HWException e) {
	    	logger.error("checkOutWorkitem(String, int, int, boolean)", e);
			throw new HWException(e);
		}

		// Reached only when the session call did not throw, so the out-parameter has been through
		// the call by now.
		String returnString = checkOutUserID.getValue();
  		
		if(logger.isDebugEnabled()){logger.debug("checkOutWorkitem(serverId="+serverId+", processId="+processId+", workitemSequence="+workitemSequence+", forceCheckOut="+forceCheckOut+") - end");}
		return returnString;
	}



	/**
	 * Counterpart of checkOutWorkitem, with the same serviceConstructor requirement.
	 */
	public void checkInWorkitem(String serverId, int processId, int workitemSequence) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("checkInWorkitem(serverId="+serverId+", processId="+processId+", workitemSequence="+workitemSequence+") - start");}

		initializeService();
		// 실제 구현 객체의 Function 을 호출한다.
		com.hs.bf.web.beans.HWSession session = (com.hs.bf.web.beans.HWSession)getBaseSession(hwSession);
		try {
			session.checkInWorkitem(serviceConstructor.getSessionInfoXML(), serverId, processId,workitemSequence);
		}
		catch (com.hs.bf.web.beans.HWException e) {
			logger.error("checkInWorkitem()", e);
			throw new HWException(e);
		}

  		
 		if(logger.isDebugEnabled()){logger.debug("checkInWorkitem(serverId="+serverId+", processId="+processId+", workitemSequence="+workitemSequence+") - end");}
	}


	/**
	 * Builds the process definition object directly from the session info XML instead of asking
	 * hwSession. The cast back to the implementation class matches the handler's parameter type.
	 */
	public HWProcessDefinition getProcessDefinitionById(String serverId, int processDefinitionId) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitionById( serverId="+serverId+", processDefinitionId="+processDefinitionId+") - start");}

		initializeService();

		// Reads serviceConstructor directly, so it must have been set by the initializeService
		// call above.
		com.hs.bf.wf.jo.HWProcessDefinition hwProcessDefinition = new HWProcessDefinitionImpl(serviceConstructor.getSessionInfoXML(), serverId, processDefinitionId);
		HWProcessDefinition processDefinition = HWProcessDefinitionHandler.getInstance().getProcessDefinition((HWProcessDefinitionImpl)hwProcessDefinition);

 		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitionById( serverId="+serverId+", processDefinitionId="+processDefinitionId+") - end");}
		return processDefinition;
	}


	/**
	 * Same as the two-argument form but without a server ID, so the server is left to
	 * HWProcessDefinitionImpl.
	 */
	public HWProcessDefinition getProcessDefinitionById(int processDefinitionId) throws HWException {
  		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitionById(processDefinitionId="+processDefinitionId+") - start");}

		initializeService();

		com.hs.bf.wf.jo.HWProcessDefinition hwProcessDefinition = new HWProcessDefinitionImpl(serviceConstructor.getSessionInfoXML(), processDefinitionId);
		HWProcessDefinition processDefinition = HWProcessDefinitionHandler.getInstance().getProcessDefinition((HWProcessDefinitionImpl)hwProcessDefinition);

  		if(logger.isDebugEnabled()){logger.debug("getProcessDefinitionById(processDefinitionId="+processDefinitionId+") - end");}
		return processDefinition;
	}


	/**
	 * Same pattern as downloadMetaDataFile. The session returns a path, the file is read whole,
	 * and only its name is kept with the content.
	 */
	public HWFile downloadDMDocument(String serverId, String dmServerId, String dmDocumentId, String dmDocumentVersion, String fileExtension) throws HWException{
  		if(logger.isDebugEnabled()){logger.debug("downloadDMDocument("+serverId+", "+dmServerId+", "+dmDocumentId+", "+dmDocumentVersion+", "+fileExtension);}
  		
		initializeService();

		com.hs.bf.web.beans.HWSession session = (com.hs.bf.web.beans.HWSession)getBaseSession(hwSession);
		try {
			String edmsFile = session.downloadDMDocument(serviceConstructor.getSessionInfoXML(), serverId, dmServerId, dmDocumentId, dmDocumentVersion, fileExtension);
			File file = new File(edmsFile);
			HWFile hwFile = new HWFile(file.getName(), FileIOUtil.getByteContents(file));
			
			return hwFile;
		} 
		catch (com.hs.bf.web.beans.HWException e) {
			logger.error("downloadDMDocument", e);
			throw new HWException(e);
		}
		catch (IOException e) {
			logger.error("downloadDMDocument", e);
			throw new HWException(e);
		}
	}

	
	/**
	 * Returns exactly two files: index 0 holds the user ini file and index 1 the system ini file.
	 * Callers depend on this order.
	 */
	public HWFile[] getSystemFile() throws HWException{
		if(logger.isDebugEnabled()){logger.debug("getSystemFile");}
		
		initializeService();

		com.hs.bf.web.beans.HWSession session = (com.hs.bf.web.beans.HWSession)getBaseSession(hwSession);
		try {
			HWFile[] hwIniFiles = new HWFile[2];
			// Both paths come back through these HWString out-parameters, filled by
			// getSystemFilePath.
			HWString userIniFilePath = new HWString();
			HWString systemIniFilePath = new HWString();
			
			session.getSystemFilePath(serviceConstructor.getSessionInfoXML(), userIniFilePath, systemIniFilePath);

			// User Ini 
			File file = new File(userIniFilePath.toString());
			// If either file can't be read, the IOException fails the whole call. No partly filled
			// array is returned.
			hwIniFiles[0] = new HWFile(file.getName(), FileIOUtil.getByteContents(file));

			// System Ini
			file = new File(systemIniFilePath.toString());
			hwIniFiles[1] = new HWFile(file.getName(), FileIOUtil.getByteContents(file));
			
			return hwIniFiles;
		} 
		catch (com.hs.bf.web.beans.HWException e) {
			logger.error("getSystemFile", e);
			throw new HWException(e);
		}
		catch (IOException e) {
			logger.error("getSystemFile", e);
			throw new HWException(e);
		}
	}
}
