/*
 * Wraps a workflow server session: it keeps connection settings (server IP, port, SOAP URL), logs
 * in through the session object inherited from HWObject, and then serves queries and updates tied
 * to the stored session string. A caller sets the server address or SOAP URL first, then calls one
 * of the login methods, whose returned session string is stored through setSessionInfo and read
 * back by every later call through getSessionString. Most query methods check getConnected,
 * validate their arguments and then either build an *Impl object from the session string or call
 * getSession() directly. Each library exception from com.hs.bf.web.beans is rethrown wrapped in
 * this package's HWException. Server time, current user, server DN, locales and the last login's
 * user XML are cached in fields between calls.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWInteger;
import com.hs.bf.web.beans.HWString;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;
import com.hs.bf.wf.util.HWIniFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

public class HWSessionImpl extends HWObject implements HWSession
{
  /**
   * Filled on the first getCurrentServerTime call and replaced only when that method is called
   * with refresh set to true.
   */
  protected Date currentServerTime = null;
  /**
   * Built lazily by getCurrentUser and rebuilt whenever the session string differs from the one
   * the cached user holds.
   */
  protected HWUser currentUser;
  /**
   * A null value means the server DN has not been fetched yet. After one successful fetch it is
   * never null again (an empty string when nothing was found), so the server lookup runs at most
   * once.
   */
  protected String serverDN = null;
  /**
   * Used as the login target by every login method, by getEnablePKI, and as the fallback address
   * in getTerminology.
   */
  protected String serverIP = "";
  /**
   * Stored unchecked by setServerPort; only the SSO logins and getTerminology reject values of
   * zero or below.
   */
  protected int serverPort = 0;
  /**
   * Set only by a successful getTerminology call, from the library's out-parameter.
   */
  protected String locales = "";
  /**
   * Overwritten in the finally block of each login method and parsed later by getExpiredUserInfo.
   */
  protected String userInfoXML = "";
  protected String soapURL = "";
  /**
   * Treats null and the empty string as missing; a string of spaces passes as valid.
   */
  private boolean isValidValue(String value)
  {
    if (value == null || value.equals(""))
    {
      return false;
    }
    return true;
  }

  /**
   * Property keys and values passed to setProperties: IMPL_CLASS_NAME selects an implementation
   * class by name, and SOAP_URL_TARGET carries the URL used with the SOAP class.
   */
  public static final String IMPL_CLASS_NAME =  "com.hs.bf.web.beans.HWSessionFactory.implClass";
  public static final String SOAP_URL_TARGET = "com.hs.bf.web.beans.HWSessionSOAPImpl.urlTarget";
  /**
   * The three implementation class names that setSoapURL and setServerIP put under
   * IMPL_CLASS_NAME.
   */
  public static final String HWSessionJNI = "com.hs.bf.web.beans.HWSessionJNIImpl";
  public static final String HWSessionSOAP = "com.hs.bf.web.beans.HWSessionSOAPImpl";
  public static final String HWSessionTCP = "com.hs.bf.web.beans.HWSessionTCPImpl";
  
  @Override
  public boolean getConnected()
  {
    return super.getConnected();
  }

  @Override
  public Date getCurrentServerTime(boolean refresh)throws HWException
  {
    // The connected check comes before the cache, so once disconnected even a previously cached
    // time is not returned.
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    // For example, a first call with refresh false fetches from the server, a second call with
    // false returns the same Date object, and a call with true fetches again.
    if (currentServerTime == null || refresh)
    {
      try
      {
        currentServerTime = super.getSession().getCurrentServerTime(super.getSessionString());
      }
      catch(com.hs.bf.web.beans.HWException ex)
      {
        // Wraps the library's exception type into this package's HWException; the same wrapping is
        // repeated by the methods below.
        throw new HWException(ex);
      }
    }
    return currentServerTime;
  }

  @Override
  public HWUser getCurrentUser() throws HWException
  {
    // The connected check runs only when a rebuild is needed, so a user cached for the current
    // session string is returned without checking the connection. The cast needs currentUser to be
    // an HWUserImpl, which is the only type this method stores.
    if (currentUser == null || !((HWUserImpl) currentUser).getSessionString().equals(super.getSessionString()))
    {
      if (!super.getConnected())
      {
        throw new HWException(3101);
      }
      // The user is built again when the session string is no longer the one it was built with.
      currentUser = new HWUserImpl(super.getSessionString(), super.getSessionString("USERID"));
    }
    return currentUser;
  }
  
  @Override
  public boolean getEnablePKI() throws HWException
  {
	    try
	    {
	      // Uses the stored serverIP and serverPort together with the session string; there is no
	      // connected check here.
	      return super.getSession().pkiEnabled(super.getSessionString(), serverIP, serverPort);
	    }
	    catch(com.hs.bf.web.beans.HWException ex)
	    {
	      throw new HWException(ex);
	    }
  }
  
  @Override
  public String getServerDN() throws HWException
  {
    // Fetched once; later calls return the cached value even after the session changes.
    if (serverDN == null){
      if (!super.getConnected())
      {
        throw new HWException(3101);
      }
      try
      {
        // Requests the "SERVERDN" SSO list and parses it as an XML result set; the DN is read from
        // the PASSWORD column of the first row.
        InputStream is = super.getSession().getSSOLists(super.getSessionString(), "SERVERDN");
        XMLResultSetImpl xrs = new XMLResultSetImpl();
        xrs.parse(is);
        // Zero rows and a null field both give an empty string, so the cache counts as filled and
        // no second request is made.
        if (xrs.getRowCount() > 0)
        {
          serverDN = xrs.getFieldValueAt(0, "PASSWORD");
          if(serverDN == null){
            serverDN = "";
          }
        }
        else
        {
          serverDN = "";
        }
      }
      catch(com.hs.bf.web.beans.HWException ex)
      {
        throw new HWException(ex);
      }
    }
    return serverDN;
  }

  
  @Override
  public String getSoapURL() 
  {
	  return soapURL;
  }
  @Override
  public void setSoapURL(String soapURL)
  {
	  // Builds new Properties holding only the SOAP implementation class name and this URL as the
	  // target.
	  this.soapURL = soapURL;
	  Properties pro  =new Properties();
      pro.setProperty(IMPL_CLASS_NAME, HWSessionSOAP);
      pro.setProperty(SOAP_URL_TARGET, soapURL);
      setProperties(pro);
  }
  
  @Override
  public String getServerID()
  {
    // Returns an empty string instead of throwing when not connected, so callers that pass this
    // value on receive "" in that case.
    if (super.getConnected())
    {
        // Reads the SERVERID entry from the stored session information.
        return super.getSessionString("SERVERID");
    }
    else
    {
        return "";
    }
  }

  @Override
  public String getUserID()
  {
    if (super.getConnected())
    {
      return super.getSessionString("USERID");
    }
    else
    {
      return "";
    }
  }

  @Override
  public String getServerIP()
  {
    return serverIP;
  }

  @Override
  public void setServerIP(String value)
  {
    // Picks a non-SOAP implementation. It takes the factory default class name and swaps SOAP for
    // JNI; for example a TCP default stays TCP, while a SOAP default becomes JNI. Calling this
    // after setSoapURL therefore moves the session away from the SOAP class, so the order of the
    // two setters matters.
    serverIP = value;
    Properties pro  =new Properties();
    String implClassName = HWSessionFactory.getDefaultImplClassName();
    if (HWSessionSOAP.equals(implClassName)) implClassName = HWSessionJNI;
    pro.setProperty(IMPL_CLASS_NAME, implClassName);
    setProperties(pro);
  }

  @Override
  public int getServerPort()
  {
    return serverPort;
  }

  @Override
  public void setServerPort(int value)
  {
    serverPort = value;
  }

  @Override
  public String getSessionInfoXML()
  {
    // Returns the raw session string; setSessionInfoXML below replaces it through
    // resetSessionInfo.
    return super.getSessionString();
  }

  @Override
  public void setSessionInfoXML(String value)
  {
    super.resetSessionInfo(value);
  }

  @Override
  public String getLocales()
  {
    return locales;
  }

  @Override
  public String loginWeb(String loginID, String password, String browserIP, boolean forceLogin) throws HWException
  {
    // Holds the session string returned by the server; it stays empty if the login call throws.
    String stressionInfo = "";
    // Any null or empty browser IP, login ID or password throws 19000 before the server is
    // contacted.
    if (!isValidValue(browserIP) || !isValidValue(loginID) || !isValidValue(password) )
    {
      throw new HWException(19000);
    }

    // Out-parameter that the library fills with the user information XML during the login call.
    HWString userInfoXML = new HWString();
    try
    {
        stressionInfo = super.getSession().logInWeb(serverIP, serverPort, browserIP, loginID, password, forceLogin, userInfoXML);
        // Stores the returned session string, which getConnected and every later session-bound
        // call depend on.
        super.setSessionInfo(stressionInfo);
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
    finally
    {
    	// Runs on success and on failure, so userInfoXML always holds this attempt's out-parameter
    	// text, even when the login threw; getExpiredUserInfo parses that text.
    	this.userInfoXML = userInfoXML.toString();
    }

    return stressionInfo;
  }
  
  @Override
  public String login(String loginID, String password, boolean forceLogin) throws HWException
  {
    String stressionInfo = "";
    // Unlike the SSO variants, this login does not check serverIP or serverPort before calling the
    // server.
    if (!isValidValue(loginID) || !isValidValue(password))
    {
      throw new HWException(19000);
    }

    HWString userInfoXML = new HWString();
    try
    {
        stressionInfo = super.getSession().logIn(serverIP, serverPort, loginID, password, forceLogin,userInfoXML);
        super.setSessionInfo(stressionInfo);
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
    finally
    {
    	this.userInfoXML = userInfoXML.toString();
    }

    return stressionInfo;
  }
  @Override
  public String login(int category, String SID, String browserIP, boolean forceLogin) throws HWException
  {
    String stressionInfo = "";
    // Requires a non-empty stored serverIP, a positive serverPort, a category accepted by
    // HWConstant.checkSingleSignOnType, and a non-empty SID and browser IP.
    if (!isValidValue(serverIP) || serverPort <= 0 || !HWConstant.checkSingleSignOnType(category) ||
        !isValidValue(SID) || !isValidValue(browserIP))
    {
      throw new HWException(19000);
    }

    HWString userInfoXML = new HWString();
    try
    {
      String strCategory = null;
      // Maps category 1 to "NT" and 2 to "PKI"; any other category that checkSingleSignOnType
      // accepts leaves strCategory null, and null is sent to loginBySSO.
      if (category == 1)
      {
        strCategory = "NT";
      }
      else if (category == 2)
      {
        strCategory = "PKI";
      }
      stressionInfo = super.getSession().loginBySSO(serverIP, serverPort, browserIP, strCategory, SID, forceLogin, userInfoXML);
      super.setSessionInfo(stressionInfo);
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
    finally
    {
    	this.userInfoXML = userInfoXML.toString();
    }
    return stressionInfo;
  }

  @Override
  public String login(String strCategory, String SID, String browserIP, boolean forceLogin) throws HWException
  {
    String stressionInfo = "";
    // Same checks as the numeric variant, except that the category string only has to be non-empty
    // and is passed to the server unchanged.
    if (!isValidValue(serverIP) || serverPort <= 0 ||
        !isValidValue(strCategory) ||
        !isValidValue(SID) || !isValidValue(browserIP))
    {
      throw new HWException(19000);
    }

    HWString userInfoXML = new HWString();
    try
    {
      stressionInfo = super.getSession().loginBySSO(serverIP, serverPort, browserIP, strCategory, SID, forceLogin, userInfoXML);
      super.setSessionInfo(stressionInfo);
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
    finally
    {
    	this.userInfoXML = userInfoXML.toString();
    }
    return stressionInfo;
  }

  @Override
  public void logout()throws HWException
  {
    // Does nothing when not connected. clearSession runs only after the server logOut succeeds, so
    // if logOut throws, the stored session information is kept.
    if (super.getConnected())
    {
    try
      {
        super.getSession().logOut(super.getSessionString());
        super.clearSession();
      }
      catch(com.hs.bf.web.beans.HWException ex)
      {
        throw new HWException(ex);
      }
    }
  }

  @Override
  public HWCalendarImpl getCalendars(String memberID, int year, int month)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }

    HWCalendarImpl calendars = null;
    try
    {
        // memberID, year and month are not validated here; any library exception from the
        // constructor is wrapped.
        calendars = new HWCalendarImpl(super.getSessionString(), memberID, year, month);
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }

    return calendars;
  }

  @Override
  public HWFolders getFolders(String serverID, char folderType) throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    // The folder type must pass HWConstant.checkFolderType, otherwise 19000 is thrown.
    if (!HWConstant.checkFolderType(folderType))
    {
      throw new HWException(19000);
    }

    HWFoldersImpl folders = null;
    // serverID is passed as given, with no fallback to this session's server ID.
    folders = new HWFoldersImpl(super.getSessionString(), serverID, folderType);
    return folders;
  }

  @Override
  public HWFolders getFolders(char folderType)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!HWConstant.checkFolderType(folderType))
    {
      throw new HWException(19000);
    }

    HWFoldersImpl folders = null;
    // Uses this session's server ID, which is non-empty here because the connected check has
    // passed.
    folders = new HWFoldersImpl(super.getSessionString(), getServerID(), folderType);
    return folders;
  }

  @Override
  public HWUserGroups getUserGroups(String serverID, String hiearchyID)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    // Only the hierarchy ID is required; serverID is passed on unchecked.
    if (!isValidValue(hiearchyID))
    {
      throw new HWException(19000);
    }

    HWUserGroups userGroups = new HWUserGroupsImpl(super.getSessionString(), serverID, hiearchyID);
    return userGroups;
  }
  
  @Override
  public HWUserGroups getUserGroups(String hiearchyID)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(hiearchyID))
    {
      throw new HWException(19000);
    }

    // Uses the constructor without a server ID.
    HWUserGroups userGroups = new HWUserGroupsImpl(super.getSessionString(), hiearchyID);
    return userGroups;
  }

  @Override
  public HWAppDefinitions getAppDefinitions(String serverID, int folderID, char environmentType)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }

    // folderID must be positive; environmentType is not validated.
    if (folderID <= 0)
    {
      throw new HWException(19000);
    }
    HWAppDefinitionsImpl appdefs = null;
    appdefs = new HWAppDefinitionsImpl(super.getSessionString(), serverID, folderID, environmentType);
    return appdefs;
  }

  @Override
  public HWAppDefinitions getAppDefinitions(int folderID, char environmentType)throws HWException
  {
  	  // Reads getServerID before the delegate checks the connection; when disconnected that value
  	  // is "" and the delegate then throws 3101.
  	  return getAppDefinitions(getServerID(), folderID, environmentType);
  }

  @Override
  public HWAppDefinition getAppDefinition(String serverID, int id)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (id <= 0)
    {
      throw new HWException(19000);
    }

    // The constructor runs outside the try, so its exceptions propagate. After construction, an ID
    // below 1, or any exception thrown by getID, makes the method return null instead of throwing;
    // for example an ID of 0 gives null.
    HWAppDefinition appdef =  new HWAppDefinitionImpl(super.getSessionString(), serverID, id);
    try
    {
      if(1 <= appdef.getID()){
        return appdef;
      }else{
        return null;
      }
    }
    catch(Exception ex)
    {
      return null;
    }
  }

  @Override
  public HWAuthorityGroups getAuthorityGroups()throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    HWAuthorityGroupsImpl authgroups = null;
    authgroups = new HWAuthorityGroupsImpl(super.getSessionString());
    return authgroups;
  }

  @Override
  public HWJobTitles getJobTitles()throws HWException
  {
    if (!getConnected())
    {
      throw new HWException(3101);
    }
    HWJobTitlesImpl jobtitles = new HWJobTitlesImpl(super.getSessionString());
    return jobtitles;
  }

  @Override
  public HWOrgUnits getOrgUnits()throws HWException
  {
    if (!getConnected())
    {
      throw new HWException(3101);
    }
    HWOrgUnitsImpl orgunits = new HWOrgUnitsImpl(super.getSessionString());
    return orgunits;
  }

  @Override
  public HWOrgUnits getOrgUnitsByName(String name)throws HWException
  {
    // Passes a null server ID rather than this session's ID.
    return getOrgUnitsByName(null, name);
  }
  
  @Override
  public HWOrgUnits getOrgUnitsByName(String serverID, String name)throws HWException
  {
    if (!getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(name))
    {
      throw new HWException(19000);
    }
    // The name must be non-empty; serverID may be null, as in the one-argument overload.
    HWOrgUnitsImpl orgunits = new HWOrgUnitsImpl(super.getSessionString(), serverID, name);
    return orgunits;
  }
  @Override
  public HWOrgUnit getOrgUnit(String id)throws HWException
  {
    // Passes a null server ID rather than this session's ID.
    return getOrgUnit(null, id);
  }
 
  @Override
  public HWOrgUnit getOrgUnit(String serverID, String id)throws HWException
  {
    if (!getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(id))
    {
      throw new HWException(19000);
    }
    // The org unit is returned only if its ID is exactly 10 characters long; for example
    // "0123456789" is returned and "123" gives null. A null ID causes an exception that the catch
    // turns into null.
    HWOrgUnit ou = new HWOrgUnitImpl(super.getSessionString(), serverID, id);
    try
    {
      if(10 == ou.getID().length())
      {
        return ou;
      }else{
        return null;
      }
    }
    catch(Exception ex)
    {
      return null;
    }
  }

  @Override
  public HWProcessDefinitions getProcessDefinitions(String serverID, int folderID, char environmentType)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }

    if (folderID <= 0)
    {
      throw new HWException(19000);
    }
    // Same checks as getAppDefinitions: connected and a positive folder ID, with serverID passed
    // as given.
    HWProcessDefinitionsImpl processdefs = null;
    processdefs = new HWProcessDefinitionsImpl(super.getSessionString(), serverID, folderID, environmentType);
    return processdefs;
  }

  @Override
  public HWProcessDefinitions getProcessDefinitions(int folderID, char environmentType)throws HWException
  {
    return getProcessDefinitions(getServerID(), folderID, environmentType);
  }

  @Override
  public HWProcessDefinitions getProcessDefinitions(String processDefinitionName)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    HWProcessDefinitionsImpl procdefs = null;
    // The process definition name is not validated; null or empty is passed to the constructor.
    procdefs = new HWProcessDefinitionsImpl(super.getSessionString(), processDefinitionName);
    return procdefs;
  }
  
  @Override
  public HWProcessDefinitions getProcessDefinitions(String processDefinitionName, char environmentType)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    HWProcessDefinitionsImpl procdefs = null;
    // Like the name-only overload, but also passes the environment type, which is not validated.
    procdefs = new HWProcessDefinitionsImpl(super.getSessionString(), processDefinitionName, environmentType);
    return procdefs;
  }

  @Override
  public HWProcessDefinition getProcessDefinition(String serverID, int id)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (id <= 0)
    {
      throw new HWException(19000);
    }

    // Same pattern as getAppDefinition: constructor exceptions propagate, while an ID below 1 or
    // an exception from getID gives null.
    HWProcessDefinition procdef =  new HWProcessDefinitionImpl(super.getSessionString(), serverID, id);
    try
    {
     if( 1 <= procdef.getID()){
        return procdef;
     }else{
        return null;
     }
    }
    catch(Exception ex)
    {
      return null;
    }
  }

  @Override
  public HWProcessDefinition getProcessDefinition(int id)throws HWException
  {
    // Uses this session's server ID, read before the delegate's connected check.
    return getProcessDefinition(getServerID(), id);
  }

  @Override
  public HWProcesses getProcesses(HWFilters filters) throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    // A null filter set throws 19000; its contents are not inspected here.
    if (filters == null)
    {
      throw new HWException(19000);
    }

    HWProcessesImpl processes = null;
    processes = new HWProcessesImpl(super.getSessionString(), filters);
    return processes;
  }

  @Override
  public HWProcesses getProcessInstances(String serverID, int folderID) throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }

    if (folderID <= 0)
    {
      throw new HWException(19000);
    }
    HWProcessesImpl processes = null;
    // The final false is the only difference from getProcessArchives, which passes true.
    processes = new HWProcessesImpl(super.getSessionString(), serverID, folderID, false);
    return processes;
  }

  @Override
  public HWProcesses getProcessInstances(int folderID) throws HWException
  {
    // Passes a null server ID rather than this session's ID.
    return getProcessInstances(null, folderID);
  }
  
  @Override
  public HWProcesses getProcessArchives(String serverID, int folderID) throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }

    if (folderID <= 0)
    {
      throw new HWException(19000);
    }
    HWProcessesImpl processes = null;
    processes = new HWProcessesImpl(super.getSessionString(), serverID, folderID, true);
    return processes;
  }

  @Override
  public HWProcesses getProcessArchives(int folderID) throws HWException
  {
    return getProcessArchives(null, folderID);
  }

  @Override
  public HWProcess getProcess(String serverID, int id, boolean isArchive) throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (id <= 0)
    {
      throw new HWException(19000);
    }

    // Returns null for an ID below 1 or when getID throws; exceptions from the constructor still
    // propagate.
    HWProcess proc =  new HWProcessImpl(super.getSessionString(), serverID, id, isArchive);
    try
    {
      if(1 <= proc.getID()){
        return proc;
      }else{
        return null;
      }
    }
    catch(Exception ex)
    {
      return null;
    }
  }
  
  @Override
  public HWProcess getProcess(int id, boolean isArchive) throws HWException
  {
    return getProcess(null, id, isArchive);
  }

  @Override
  public HWUsers getUsers(HWFilters filters)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (filters == null)
    {
      throw new HWException(19000);
    }

    HWUsersImpl users = null;
    // Rejects null filters, as getProcesses does.
    users = new HWUsersImpl(super.getSessionString(), filters);
    return users;
  }

  @Override
  public HWUsers getUsers()throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }

    HWUsersImpl users = null;
    // Builds the user list without filters.
    users = new HWUsersImpl(super.getSessionString());
    return users;
  }


  @Override
  public HWUsers getUsersByName(String name)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(name))
    {
      throw new HWException(19000);
    }
    // Builds a library filter named "HWUser" with NAME LIKE the given text, serializes it with
    // toByteArray, and parses the server's response into an empty HWUsersImpl along with the
    // session info.
    com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
    filter.setName("HWUser");
    filter.addFilter("NAME", "LIKE", name);
    HWUsersImpl users = null;
    try
    {
        InputStream is = super.getSession().getUsers(super.getSessionString(), filter.toByteArray());
        users = new HWUsersImpl();
        users.parse(is, super.getSessionInfo());
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
    return users;
  }
  
  @Override
  public HWUsers getUsersByOrgUnitID(String id)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(id))
    {
      throw new HWException(19000);
    }
    com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
    filter.setName("HWUser");
    // Same request path as getUsersByName, but matches DEPTID with the "E" operator against the
    // given ID.
    filter.addFilter("DEPTID", "E", id);
    HWUsersImpl users = null;
    try
    {
      InputStream is = super.getSession().getUsers(super.getSessionString(), filter.toByteArray());
      users = new HWUsersImpl();
      users.parse(is, super.getSessionInfo());
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
    return users;
  }

  @Override
  public HWUser getUserByID(String id)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(id))
    {
      throw new HWException(19000);
    }
    // Same rule as getOrgUnit: the user is returned only if its ID has exactly 10 characters; any
    // other length, or an exception from getID, gives null.
    HWUser user = new HWUserImpl(super.getSessionString(), id);
    try
    {
    	if(10 == user.getID().length()){
        return user;
    	}else{
        return null;
      }
    }
    catch(Exception ex)
    {
      return null;
    }
  }

  @Override
  public HWUser getUserByLoginID(String id)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(id))
    {
      throw new HWException(19000);
    }
    com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
    filter.setName("HWUser");
    // Matches LOGINID with "E". A library error during the request or parse is thrown, while an ID
    // check failure afterwards only gives null.
    filter.addFilter("LOGINID", "E", id);
    HWUserImpl	user = null;
    try
    {
      InputStream is = super.getSession().getUsers(super.getSessionString(), filter.toByteArray());
      user = new HWUserImpl();
      user.parse(is, super.getSessionInfo());
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }

    try{
	    // Same 10-character ID rule as getUserByID.
	    if(10 == user.getID().length()){
        return user;
	    }else{
	        return null;
	     }
    }catch(Exception ex)
    {
      return null;
    }
  }

  @Override
  public HWWorkitems getWorkitems(HWFilters filters)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (filters == null)
    {
      throw new HWException(19000);
    }
    HWWorkitemsImpl workitems = null;
    // Rejects null filters; their contents are passed to the constructor unchecked.
    workitems = new HWWorkitemsImpl(super.getSessionString(), filters);
    return workitems;
  }

  @Override
  public HWWorkitems getWorkitems(String serverID, int processID, int activitySequence, boolean isArchive) throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    // Both the process ID and the activity sequence must be positive.
    if (processID <= 0 || activitySequence <= 0)
    {
      throw new HWException(19000);
    }
    HWWorkitemsImpl workitems = null;
    workitems = new HWWorkitemsImpl(super.getSessionString(), serverID, processID, activitySequence, isArchive);
    return workitems;
  }

  @Override
  public HWWorkitems getWorkitems(int processID, int activitySequence, boolean isArchive ) throws HWException
  {
    // Passes a null server ID rather than this session's ID.
    return getWorkitems(null, processID, activitySequence, isArchive);
  }

  @Override
  public HWWorkitems getWorkitems(int processID, boolean isArchive)throws HWException
  {
    // Passes a null server ID rather than this session's ID.
    return getWorkitems( null, processID, isArchive);
  }

  @Override
  public HWWorkitems getWorkitems(String serverID, int processID, boolean isArchive)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (processID <= 0)
    {
      throw new HWException(19000);
    }
    // serverID is passed as given, which may be null when called from the overload above.
    HWWorkitems workitems = new HWWorkitemsImpl(super.getSessionString(), serverID, processID, isArchive);
    return workitems;
  }

  @Override
  public HWWorkitem getWorkitem(String serverID, int processID, int workitemSequence, boolean isArchive) throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (processID <= 0 || workitemSequence <= 0)
    {
      throw new HWException(19000);
    }
    // Unlike getWorkitems, a null or empty server ID is replaced with this session's server ID.
    String witemServerID = serverID;
    if(!isValidValue(serverID)) witemServerID = getServerID();
    HWWorkitem work =  new HWWorkitemImpl(super.getSessionString(), witemServerID, processID, workitemSequence, isArchive);
    try
    {
      // Validity is judged by the instance folder ID rather than an ID field: a value below 1, or
      // an exception from reading it, gives null.
      if (1 <= work.getInstanceFolderID())
      {
        return work;
      }
      else
      {
        return null;
      }
    }
    catch (Exception ex)
    {
      return null;
    }
  }

  @Override
  public HWWorkitem getWorkitem(int processID, int workitemSequence, boolean isArchive)throws HWException
  {
    return getWorkitem(null,processID, workitemSequence, isArchive);
  }




  @Override
  public HWUsers getSurrogaters() throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    HWUsersImpl users = null;
    try
    {
      // Asks for the surrogaters of the logged-in user, whose ID is read from the session info by
      // getUserID.
      InputStream is = super.getSession().getSurrogaters(super.getSessionString(), getUserID());
      users = new HWUsersImpl();
      users.parse(is, super.getSessionInfo());
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
    return users;
  }


  @Override
  public HWDMServers getDMServers() throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    // Builds the server list from the session string alone.
    HWDMServersImpl dmServers = new HWDMServersImpl(super.getSessionString());
    return dmServers;
  }


  @Override
  public HWWorkitem startProcessInstance(String serverID, String customID, boolean needWorkitem)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(customID))
    {
      throw new HWException(19000);
    }
    String strServerID = null;
    // A null or empty server ID falls back to this session's server ID.
    if(isValidValue(serverID)) strServerID = serverID;
    else strServerID = getServerID();
    try
    {
      // Sends customID together with the literal "CUSTOMID".
      InputStream is = super.getSession().startProcessInstance(super.getSessionString(), strServerID, customID, "CUSTOMID", needWorkitem);
      // The start call has already been made in both branches; null only means that no workitem
      // was parsed, either because needWorkitem was false or because no stream came back.
      if (needWorkitem && is != null)
      {
    	HWWorkitemImpl workitem = new HWWorkitemImpl();
        workitem.parse(is, super.getSessionInfo());
        return workitem;
      }else{
        return null;
      }
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
  }
  
  @Override
  public HWWorkitem startProcessInstance(String customID, boolean needWorkitem)throws HWException
  {
    return startProcessInstance(null, customID, needWorkitem);
  }

  @Override
  public HWWorkitem startProcessInstance(String serverID, int processID, boolean needWorkitem)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (processID <= 0)
    {
      throw new HWException(19000);
    }
    String strServerID = null;
    // A null or empty server ID falls back to this session's server ID, as in the custom-ID
    // variant.
    if(isValidValue(serverID)) strServerID = serverID;
    else strServerID = getServerID();
    try
    {
      // Same flow as the custom-ID variant, but identifies the process by its numeric ID.
      InputStream is = super.getSession().startProcessInstance(super.getSessionString(), strServerID, processID, needWorkitem);
      if(needWorkitem && is != null)
      {
    	  HWWorkitemImpl workitem =  new HWWorkitemImpl();
    	  workitem.parse(is, super.getSessionInfo());
    	  return workitem;
      }else{
        return null;
      }
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
  }
  @Override
  public HWWorkitem startProcessInstance(int processID,boolean needWorkitem)throws HWException
  {
    return startProcessInstance(null, processID,  needWorkitem);
  }

  @Override
  public HWDMFolders getDMFolders(String serverID, String dmServerID, String dmFolderID)throws HWException
  {
    if (! super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(dmServerID))
    {
      throw new HWException(19000);
    }
    // A non-empty folder ID selects the four-argument constructor; otherwise the constructor
    // without a folder ID is used.
    if (isValidValue(dmFolderID))
    {
      return new HWDMFoldersImpl(super.getSessionString(), serverID, dmServerID, dmFolderID);
    }
    else
    {
      return new HWDMFoldersImpl(super.getSessionString(), serverID, dmServerID);
    }
  }

  @Override
  public HWDMFolders getDMFolders(String dmServerID, String dmFolderID)throws HWException
  {
    // Passes a null server ID, which the delegate forwards to the constructor unchanged.
    return getDMFolders(null, dmServerID, dmFolderID);
  }


  @Override
  public HWDMFolders getDMFolders(String dmServerID)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(dmServerID))

    {
      throw new HWException(19000);
    }
    // Uses this session's server ID and the constructor without a folder ID.
    return new HWDMFoldersImpl(super.getSessionString(), getServerID(), dmServerID);
  }

  @Override
  public HWDMDocuments getDMDocuments(String dmServerID, String dmFolderID)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(dmServerID))
    {
      throw new HWException(19000);
    }
    // Only the DM server ID is checked; dmFolderID is passed unchecked.
    return new HWDMDocumentsImpl(super.getSessionString(), getServerID(), dmServerID, dmFolderID);
  }
  
  @Override
  public HWDMDocuments getDMDocuments(String dmServerID, String dmFolderID, String column, String value, String value2, boolean recursiveSearch)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(dmServerID))
    {
      throw new HWException(19000);
    }
    // The column, value, second value and recursion flag are passed to the constructor without
    // validation.
    return new HWDMDocumentsImpl(super.getSessionString(), getServerID(), dmServerID, dmFolderID, column, value, value2, recursiveSearch);
  }
  

  @Override
  public HWDMDocumentHistorys getDMDocumentHistory(String dmServerID, String dmDocumentID, String version)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(dmServerID))
    {
      throw new HWException(19000);
    }
    // The document ID and version are passed without validation.
    return new HWDMDocumentHistorysImpl(super.getSessionString(), getServerID(), dmServerID, dmDocumentID, version);
  }
  
  @Override
  public String downloadDMDocument(String dmServerID, String dmDocumentID, String version, String extension)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(dmServerID))
    {
      throw new HWException(19000);
    }
    try
    {
      // Returns the string produced by the library, using this session's server ID.
      return getSession().downloadDMDocument(super.getSessionString(), getServerID(), dmServerID, dmDocumentID, version, extension);
    }
    catch (com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
  }


  @Override
  public String getDMDocumentURL(String dmServerID, String metaDataFilePath)throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    if (!isValidValue(dmServerID))
    {
      throw new HWException(19000);
    }
    try
    {
      // Unlike the other DM calls, no workflow server ID is sent.
      return getSession().getDMDocumentURL(super.getSessionString(), dmServerID, metaDataFilePath);
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
  }

  @Override
  public HWServers getServers() throws HWException
  {
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    // Builds the server list from the session string alone.
    return new HWServersImpl(super.getSessionString());
  }
  
 
  @Override
  public HWRelDataCollection getRelDataCollection( String serverID, int processID) throws HWException
  {
    if (!getConnected())
    {
      throw new HWException(3101);
    }
    if (processID <= 0)
    {
      throw new HWException(19000);
    }
    // The collection is built with the given server ID (or this session's when none is given) and
    // false for the last argument.
    HWRelDataCollection pv = new HWRelDataCollectionImpl(super.getSessionString(), isValidValue(serverID) ? serverID : getServerID(), processID, false);
    try
    {
      // getProcessID is called only to see whether it throws; its value is ignored, and any
      // exception makes the method return null.
      pv.getProcessID();
      return pv;
    }
    catch (Exception ex)
    {
      return null;
    }
  }
  
  @Override
  public HWRelDataCollection getRelDataCollection(int processID) throws HWException
  {
    // Passes this session's server ID, which the delegate keeps because it is non-empty.
    return getRelDataCollection(getServerID(),  processID);
  }

  @Override
  public HWUserGroupHierarchies getUserGroupHierarchies() throws HWException
  {
    if (!getConnected()){
      throw new HWException(3101);
    }
    // Builds the hierarchy list from the session string alone.
    return new HWUserGroupHierarchiesImpl(super.getSessionString());
  }
  
  @Override
  public HWActivity getActivity(String serverID, int processID, int activitySequence, boolean isArchive) throws HWException
  {
    if (!getConnected())
    {
      throw new HWException(3101);
    }
    // No argument validation here; the activity is kept only if its sequence is 1 or more, and an
    // exception from getSequence gives null.
    HWActivity act =  new HWActivityImpl(super.getSessionString(), serverID, processID, activitySequence, isArchive);
    try
    {
      if(1 <= act.getSequence()) return act;
      else return null;
    }
    catch (Exception ex)
    {
      return null;
    }
  }

  @Override
  public HWActivity getActivity(int processID, int activitySequence, boolean isArchive) throws HWException
  {
    // Passes a null server ID rather than this session's ID.
    return getActivity(null, processID, activitySequence, isArchive);
  }
  
  @Override
  public int getWorkitemCount()throws HWException
  {
    if (!getConnected())
    {
      throw new HWException(3101);
    }
    try
    {
      // Requests the counts with the flag 'F' and returns COUNT from the first row whose CATEGORY
      // equals "My Work" ignoring case. For example, rows (Inbox, 3) and (my work, 5) give 5, and
      // no matching row gives 0. A non-numeric COUNT throws a NumberFormatException, which is not
      // caught here.
      InputStream is = super.getSession().getWorkitemCount(super.getSessionString(), 'F');
      XMLResultSetImpl xrsWorkitemCount = new XMLResultSetImpl();
      xrsWorkitemCount.parse(is);
      int rowCount = xrsWorkitemCount.getRowCount();
      for (int i = 0; i != rowCount ; ++ i)
      {
        String category = xrsWorkitemCount.getFieldValueAt(i, "CATEGORY");
        if (category.equalsIgnoreCase("My Work"))
        {
          int count = Integer.parseInt(xrsWorkitemCount.getFieldValueAt(i, "COUNT"));
          return count;
        }
      }
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
    return 0;
  }

  @Override
  public void synchronizeLDAP(String packageID, String dnPassword)throws HWException{
	  if (!super.getConnected())
	    {
	      throw new HWException(3101);
	    }
	    try
	    {
	      // Forwards the package ID and DN password unchanged.
	      super.getSession().synchronizeLDAP(super.getSessionString(), packageID, dnPassword);
	    }
	    catch(com.hs.bf.web.beans.HWException ex)
	    {
	      throw new HWException(ex);
	    }
  }

  @Override
  public String checkOutObject(String serverID, int ulType, String objectID, boolean forceCheckOut)throws HWException
  {
	if (!super.getConnected())
	{
      throw new HWException(3101);
	}

	try
	{
	  // Returns the library's string result; the arguments are not validated here.
	  return super.getSession().checkOutObject(super.getSessionString(), serverID, ulType, objectID, forceCheckOut);
	}
	catch(com.hs.bf.web.beans.HWException ex)
	{
      throw new HWException(ex);
	}
  }

  @Override
  public void checkInObject(String serverID, int ulType, String objectID)throws HWException
  {
	if (!super.getConnected())
	{
	  throw new HWException(3101);
	}
	try
	{
      // Forwards the check-in request for the given object type and ID.
      super.getSession().checkInObject(super.getSessionString(), serverID, ulType, objectID);
	}
	catch(com.hs.bf.web.beans.HWException ex)
	{
      throw new HWException(ex);
	}
  }

  @Override
  public InputStream checkOutOrg(boolean forceCheckOut, String ouID,HWInteger reasonNumber)throws HWException
  {
	if (!super.getConnected())
	{
	  throw new HWException(3101);
	}
	try
	{
      // reasonNumber is an out-parameter filled by the library; the returned stream comes straight
      // from the library.
      return super.getSession().checkOutOrg(super.getSessionString(), forceCheckOut, ouID, reasonNumber);
	}
	catch(com.hs.bf.web.beans.HWException ex)
	{
      throw new HWException(ex);
	}
  }

   @Override
   public void checkInOrg(String ouID)throws HWException
  {
	if (!super.getConnected())
	{
	  throw new HWException(3101);
	}
    try
    {
      // Forwards the org unit ID unchanged.
      super.getSession().checkInOrg(super.getSessionString(), ouID);
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
  }


	@Override
	public void moveObjects(boolean move, byte[] objectXML,String folderServerID,int folderID)throws HWException{
	  if (!super.getConnected())
	  {
		throw new HWException(3101);
	  }
	  try
	  {
	    // The move flag and the XML bytes are forwarded unchanged with the target folder server
	    // and ID.
	    super.getSession().moveObjects(super.getSessionString(), move, objectXML,folderServerID,folderID);
	  }
	  catch(com.hs.bf.web.beans.HWException ex)
	  {
        throw new HWException(ex);
	  }
	}

	@Override
	public void updateUserGroup(String serverID,byte[] userGroupXML,byte[] PrtcpXML,byte[] authGroupPrtcpXML,byte[] managerXML)throws HWException{
	  if(!super.getConnected())
	  {
		throw new HWException( 3101 );
	  }
	  try
	  {
	    // All four XML byte arrays are forwarded unchanged.
	    super.getSession().updateUserGroup(super.getSessionString(), serverID, userGroupXML, PrtcpXML, authGroupPrtcpXML, managerXML);
	  }
	  catch(com.hs.bf.web.beans.HWException ex)
	  {
        throw new HWException(ex);
	  }
	}

	@Override
	public void updateUserGroupHierarchy(String serverID,byte[] hierarchXML,byte[] authGroupPrtcpXML,byte[] managerXML)throws HWException{
	  if(!super.getConnected())
	  {
		throw new HWException( 3101 );
	  }
	  try{
	    // All three XML byte arrays are forwarded unchanged.
	    super.getSession().updateUserGroupHierarchy(super.getSessionString(), serverID, hierarchXML, authGroupPrtcpXML,managerXML);
	  }
      catch(com.hs.bf.web.beans.HWException ex)
      {
        throw new HWException(ex);
      }
	}

	@Override
	public void updateOrg(byte[] ouRS, byte[] userRS, byte[] authGrpRS, byte[] licsGrpRS, byte[] adminAuthGrpRS)throws HWException{
	  if(!super.getConnected())
	  {
		throw new HWException( 3101 );
	  }
	  try
	  {
	    // Forwards the five result-set byte arrays unchanged.
	    super.getSession().updateOrg(super.getSessionString(), ouRS, userRS, authGrpRS, licsGrpRS, adminAuthGrpRS);
	  }
      catch(com.hs.bf.web.beans.HWException ex)
      {
        throw new HWException(ex);
      }
	}
	
	 @Override
	 public void purgeFolder(byte[] filterXML)throws HWException{
	   if (!super.getConnected())
	   {
		 throw new HWException(3101);
	   }
	   try
	   {
	     // Forwards the filter XML unchanged.
	     super.getSession().purgeFolder(super.getSessionString(), filterXML);
	   }
	   catch(com.hs.bf.web.beans.HWException ex)
	   {
	     throw new HWException(ex);
	   }
	 }

	@Override
	public void modifyProcessInfo(String processServerID, int processID, byte[] processXML)throws HWException{
	 if (!super.getConnected())
	 {
	   throw new HWException(3101);
	 }
   try
   {
     // This and the two methods below share one shape and differ only in which library modify call
     // receives the XML bytes.
     super.getSession().modifyProcessInfo(super.getSessionString(), processServerID, processID, processXML);
   }
   catch(com.hs.bf.web.beans.HWException ex)
   {
     throw new HWException(ex);
   }
	}

	@Override
	public void modifyActivityInfo(String processServerID, int processID, byte[] activityXML)throws HWException{
	 if (!super.getConnected())
	 {
	   throw new HWException(3101);
	 }
   try
   {
     super.getSession().modifyActivityInfo(super.getSessionString(), processServerID, processID, activityXML);
   }
   catch(com.hs.bf.web.beans.HWException ex)
   {
     throw new HWException(ex);
   }
	}

	@Override
	public void modifyWorkitemInfo(String processServerID, int processID, byte[] workitemXML)throws HWException{
	 if (!super.getConnected())
	 {
	   throw new HWException(3101);
	 }
   try
   {
     super.getSession().modifyWorkitemInfo(super.getSessionString(), processServerID, processID, workitemXML);
   }
   catch(com.hs.bf.web.beans.HWException ex)
   {
     throw new HWException(ex);
   }
	}

	@Override
	public String getScriptUser()throws HWException{
	 if(!super.getConnected())
	 {
	   throw new HWException( 3101 );
	 }
   else
   {
     try
     {
       // Returns the library result for the current session.
       return super.getSession().getScriptUser(super.getSessionString());
     }
     catch(com.hs.bf.web.beans.HWException ex)
     {
       throw new HWException(ex);
     }
   }
	}

	@Override
	public void updateScriptUser(String loginID,String password)throws HWException{
	 if(!super.getConnected())
	 {
	   throw new HWException( 3101 );
	 }
   else
   {
     try
     {
      // The login ID and password are forwarded as given, with no encryption step here, unlike
      // changePassword.
      super.getSession().updateScriptUser(super.getSessionString(), loginID, password);
     }
     catch(com.hs.bf.web.beans.HWException ex)
     {
       throw new HWException(ex);
     }
   }
	}

  @Override
  public void updatePublicKey(String keyString)throws HWException{
    if(!super.getConnected())
    {
      throw new HWException( 3101 );
    }
    else
    {
      try
      {
        // Forwards the key string unchanged.
        super.getSession().updatePublicKey(super.getSessionString(), keyString);
      }
      catch(com.hs.bf.web.beans.HWException ex)
      {
        throw new HWException(ex);
      }
    }
  }

  @Override
  public void isRemovable(byte[] FilterXML)throws HWException{
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    try
    {
      // Returns nothing, so callers learn the outcome only from whether an HWException is thrown.
      super.getSession().isRemovable(super.getSessionString(), FilterXML);
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
  }

  @Override
  public InputStream modifyProcess(String ServerID,int ProcessID,String GraphFilePath,String TotalFlowFilePath,String ModifiedFlowFilePath,String idListXML,String fileIdXML,String mDataFileNameXML)throws HWException{
    if (!super.getConnected())
    {
      throw new HWException(3101);
    }
    try
    {
      // The file paths and XML strings are forwarded unchanged, and the library's stream is
      // returned directly.
      return super.getSession().modifyProcess(super.getSessionString(), ServerID, ProcessID, GraphFilePath, TotalFlowFilePath, ModifiedFlowFilePath,idListXML,fileIdXML,mDataFileNameXML);
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
  }

  @Override
  public InputStream getTerminology(String serverIP,int portNo,String languageID) throws HWException
  {
    // This checks and uses the given serverIP and portNo parameters, or the stored serverIP and
    // serverPort fields when they are not set. It needs no login, so it can run before connecting.
    if (!isValidValue(serverIP) || portNo <= 0)
    {
      // Both values are replaced together even if only one was invalid; for example a given
      // address with portNo 0 uses the stored address as well as the stored port.
      serverIP = this.serverIP;
      portNo = serverPort;
    }
    // Repeats the isValidValue test after the fallback, so empty stored settings still end in
    // 19000.
    if (serverIP == null || serverIP.equals("")||portNo <= 0)
    {
      throw new HWException(19000);
    }
    HWString s = new HWString();
    try
    {
      InputStream is = super.getSession().getTerminology(serverIP, portNo, languageID, s);
      // locales changes only when the call succeeds; on failure the previous value is kept.
      locales = s.toString();
      return is;
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
  }

  @Override
  public HWExtServers getExtServers(String serverType) throws HWException
  {
    // No connected check; the session string is passed as it is.
    return new HWExtServersImpl(super.getSessionString(),serverType);
  }

  @Override
  public HWGlobalVariableHistorys getGlobalVariableHistorys(String name)throws HWException
  {
    // Passes an empty string as the second argument, alongside the variable name.
    return new HWGlobalVariableHistorysImpl(super.getSessionString(),"",name);
  }
  
  @Override
  public String encryptString(String source) throws HWException{
	  // Uses no session string or connected check; the encrypted text comes back through the
	  // HWString out-parameter.
	  HWString encriptPassword = new HWString();
	  try
	  {
		super.getSession().encryptString(source, encriptPassword);
	  }
	  catch(com.hs.bf.web.beans.HWException ex)
	  {
		throw new HWException(ex);
	  }
      return encriptPassword.getValue();
  }

  @Override
  public void changePassword(String loginID, String oldPassword, String newPassword) throws HWException{
	  try{
		// Both passwords are encrypted through encryptString before sending; an exception from
		// encryptString is already this package's type, so it passes straight out of this catch.
		oldPassword = encryptString(oldPassword);
		newPassword = encryptString(newPassword);
	    super.getSession().changePassword(loginID, oldPassword, newPassword);
	  }
	  catch(com.hs.bf.web.beans.HWException ex)
	  {
		throw new HWException(ex);
	  }
  }

   @Override
   public String[] downloadProcessDefinitionEx(int originalProcessDefinitionID, int version,boolean readOnly, char environmentType) throws HWException{
  	 // Instead of checking getConnected, this requires a non-empty session string; an empty one
  	 // makes the method return null without contacting the server.
  	 String strSessionInfo = super.getSessionString();
 	  if (isValidValue(strSessionInfo))
 	  {
		  try
		  {
		    String[] procDefFiles = super.getSession().downloadProcessDefinitionEx(super.getSessionString(), getServerID(), originalProcessDefinitionID, environmentType, version, 1);

		    // Marks the first two returned paths read-only when requested. If the array has fewer
		    // than two entries, the index error is caught below and rethrown as an HWException
		    // with code -1.
		    if ((null != procDefFiles) && readOnly)
		    {
		        new File(procDefFiles[0]).setReadOnly();
		        new File(procDefFiles[1]).setReadOnly();
		    }
		    return procDefFiles;
		  }
		  catch(com.hs.bf.web.beans.HWException ex)
		  {
		  	throw new HWException(ex);
		  }
	      catch(Exception e)
		  {
	        // Any non-library exception becomes an HWException with code -1, carrying the
	        // exception's toString and its message.
	        throw new HWException(-1, e.toString(), e.getMessage());
		  }
  	  }
 	  return null;
   }

   @Override
   public String downloadAppDefinitionEx(int originalAppDefinitionID, int version, boolean readOnly, char environmentType, String fileExtensionName) throws HWException{
	 String filePath = null;  	
  	 String strSessionInfo = super.getSessionString();
  	 if (isValidValue(strSessionInfo))
  	 {
		try
		{
		  // Like the process definition variant, this runs only when the session string is
		  // non-empty and returns null otherwise.
		  filePath = super.getSession().downloadAppDefinitionEx(strSessionInfo, getServerID(), originalAppDefinitionID, environmentType, version, fileExtensionName);
		}
		catch(com.hs.bf.web.beans.HWException ex)
		{
		  throw new HWException(ex);
		}
	    catch(Exception e)
		{
	      throw new HWException(-1, e.toString(), e.getMessage());
		}
  		  // The read-only step runs outside the try, so exceptions from it are not wrapped into
  		  // HWException.
  		  if(readOnly)
  		  {
  		      new File(filePath).setReadOnly();
  		  }
  	 }
      return filePath;
   }
   
   @Override
   public int getFolderAuthority(int folderID) throws HWException{
	   try{
		   // No connected check; the library is called with this session's server ID.
		   return super.getSession().getAuthority(super.getSessionString(), getServerID(), folderID);
	   }catch(com.hs.bf.web.beans.HWException ex){
		   throw new HWException(ex);
	   }
   }
   
	 
   @Override
   public boolean checkUserPassword(String password)throws HWException{
	 try{
		 // Returns the library's answer for the current session.
		 return super.getSession().checkUserPassword(super.getSessionString(), password);
	 }catch(com.hs.bf.web.beans.HWException ex){
		 throw new HWException(ex);
	 }
   }
   
   @Override
   public HWUser getExpiredUserInfo() throws HWException
   {
	   InputStream expire_Result = null;
	   try{
		  // The field starts as an empty string, and each login overwrites it with the
		  // out-parameter text, including after a failed login.
		  if (null == userInfoXML)
	      {
	        return null;
	      }
		  // getBytes uses the platform default charset; the parsed list gets the current session
		  // string, and its first item is returned.
		  expire_Result = new ByteArrayInputStream(userInfoXML.getBytes());
		  HWUsers users = new HWUsersImpl();
		  
		  ((HWUsersImpl) users).parse(expire_Result, super.getSessionString());
		  return users.getItem(0); 
	   }catch(com.hs.bf.web.beans.HWException ex){
		   throw new HWException(ex);
	   }finally{
		   // Closing errors are ignored so they cannot hide the result or the original exception.
		   if (null != expire_Result) {
				try {
					expire_Result.close();
				} catch (Exception e) {	}
		    }
	   }
   }
   
   /**
    * Downloads the system ini file from the given address without a login or connected check, then
    * loads it by path into an HWIniFile with a null first argument; any other exception is wrapped
    * through the HWException(Exception) constructor.
    */
   public HWIniFile getSystemInfoFile(String serverIP, int port)throws HWException
   {
	   try
	   {
		   String systemINIFilePath = super.getSession().downloadSystemIniFile(serverIP, port);
		   HWIniFile hwIniFile = new HWIniFile(null, systemINIFilePath);
		   return hwIniFile;
	   }
	   catch(com.hs.bf.web.beans.HWException ex)
	   {
		   throw new HWException(ex);
	   }
	   catch(Exception e)
	   {
		   throw new HWException(e);
	   }
   }

	
}
