package com.hs.bf.wf.jo;

import java.io.File;
import java.util.Date;

/**
 * One global variable row. valueObject caches the typed value, and arrayItems caches the items of
 * an array variable.
 */
public class HWGlobalVariableImpl
  extends HWItem
  implements HWGlobalVariable
{
  protected HWGlobalVariableArray arrayItems = null;
  private String arrayName = null;
  private Object valueObject = null;
  
  public HWGlobalVariableImpl()
  {
    super();
  }

  /**
   * Set dimension name, belongs to array class
   * @param dimensionIndex dimension name
   */
  @Override
  public void setDimensionIndex(String dimensionIndex)
  {
    // The array name is derived only when setArrayName was not called. getName strips '#', so
    // "#count.1" gives "count". A name without '.' makes substring throw.
    if ( null == arrayName )
    {
      String name = getName();
      if ( name != null )
        arrayName = name.substring(0, name.indexOf('.'));
    }
    // Array items are named "#" + array name + "." + dimension index
    setName("#" + arrayName + "." + dimensionIndex);
  }
  
  /**
   * Get dimension index, e.g. count[1]("count.1") to get ("1")
   * @return dimension index range from '0' to '...'
   */
  @Override
  public String getDimensionIndex()
  {
    // "#count.1" gives "1". A name without '.' is returned whole, because indexOf -1 plus 1 is 0.
    String fullName = getName();
    return fullName.substring(fullName.indexOf('.') + 1);
  }  

  /**
   * Gets the dimensions of the array. Get (1,1,2,3) from (1,1,2,3)=[value]
   * @return the dimension of the array
   */
  @Override
  public String getDimension()
  {
    // The local named applicationName holds the raw VALUE field. For "(1,1,2,3)=[v]" '=' is at 9,
    // giving "(1,1,2,3)"; with '=' absent or before index 3 the whole value is returned.
    String applicationName = super.getFieldValue("VALUE");
    if ( null == applicationName )
      return null;
    if ( isArrayType() )
    {
      int position = applicationName.indexOf('=');
      // At least one number and one array sign to make sure range in (0..9)
      if ( 3 <= position )
        return applicationName.substring(0, position);
      else return applicationName;
    }
    else
      return null;
  }

  /**
   * Detects if variable uses application name instead of value, when you write back java object or do
   * query filter, it will use the internal value instead of application name.
   * @return true if variable use application name
   */
  public boolean useDispValue()
  {
    // These are the application, file and participant types and their array forms (B, G, Q map to
    // A, F, P). Their readable text is kept in DISPLAYVALUE.
    char type = getValueType();
    if ( type == 'B' || type == 'A' || 
         type == 'F' || type == 'G' ||
         type == 'P' || type == 'Q' )
      return true;
    else
      return false;
  }

  /**
   * Gets the display value for HWAppDefinition of HWParticipant type or string of HWFile type. Get (int[][])
   * from (int[1][1])=[int[][]]
   * @return the display value of the global variable
   */
  @Override
  public String getApplicationName()
  {
    getValueType();
    String applicationName = "";
    if ( useDispValue())
      applicationName = super.getFieldValue("DISPLAYVALUE");
    else applicationName = super.getFieldValue("VALUE");
    
    if ( null == applicationName )
      applicationName = "";

    if ( null != applicationName )
    {
      // The wrapper is stripped only when the text before '[' matches "(digits,...)=". For example
      // "(1,2)=[abc]" gives "abc", and the last character is assumed to be ']'.
      int position = applicationName.indexOf('[');
      // only for (number...)=[xx]
      if ( 3 < position && applicationName.substring(0, position).matches("^\\(\\d*(,\\d*)*\\)=") )
        return applicationName.substring(position + 1, applicationName.length() - 1);
      else return applicationName;
    }
    else
      return applicationName;
  }

  /**
   * Set string value 
   * @param string string value
   */
  @Override
  public void setValue(String string)
  {
    // A null argument clears the value instead of storing null. All typed overloads follow this
    // rule.
    if ( null == string )
    {
      removeValue();
      return;
    }
    // This overload neither checks nor sets the value type. The typed overloads call it to write
    // their encoded string.
    valueObject = string;
    super.setFieldValue("VALUE", string); 
  }
  
  /**
   * Set value for number type
   * @param number number value
   */
  @Override
  public void setValue(int number) throws HWException
  {
    // '\0' means no type yet, so the first typed set fixes the type. A later set of a different
    // type throws 5731.
    if ( '\0' == getValueType() )
      setValueType('N');
    else if ( 'N' != getValueType() )
      throw new HWException(5731);
    
    valueObject = new Integer(number);
    super.setFieldValue("VALUE", number);
  }
  
  /**
   * Set AppDefinition value
   * @param appDefinition appDefinition used to set value
   */
  @Override
  public void setValue(HWAppDefinition appDefinition) throws HWException
  {
    if ( null == appDefinition )
    {
      removeValue();
      return;
    }
    if ( '\0' == getValueType() )
      setValueType('A');
    else if ( 'A' != getValueType() )
      throw new HWException(5731);
    
    valueObject = appDefinition;
    // The value is encoded as server ID + "." + ID. getAppDefinitionServer and getAppDefinitionID
    // split it at the first '.'.
    setValue(appDefinition.getServerID() + "." + appDefinition.getID());
    setApplicationName(appDefinition.getName());    
  }  
  
  /**
   * Set particiant value, you can input [U]userid or [D]orgunitid or [G]groupid to 
   * set application name. If user use this setValue, it will make string of 
   * particiaint type & object id, and particiant name will be set. 
   * @param participant particiant used to set participant value 
   */
  @Override
  public void setValue(HWParticipant participant) throws HWException
  {
    if ( null == participant )
    {
      removeValue();
      return;
    }
    
    // Set value type
    if ( '\0' == getValueType() )
      setValueType('P');
    else if ( 'P' != getValueType() )
      throw new HWException(5731);
    
    valueObject = participant;    
    // The format is "[type]id", e.g. "[G]712". getParticipantType reads index 1 and
    // getParticipantID reads from index 3, so the type must be one character.
    setValue("[" + participant.getType() + "]" + participant.getID());
    setApplicationName(participant.getName());    
  }
  
  /**
   * Set particiant value, you can input [U]userid or [D]orgunitid or [G]groupid to 
   * set application name. If user use this setValue, it will make string of 
   * particiaint type & object id, and particiant name will be set. 
   * @param participant particiant used to set participant value 
   */
  @Override
  public void setValue(HWUser participant) throws HWException
  {
    if ( null == participant )
    {
      removeValue();
      return;
    }

    // Set value type
    if ( '\0' == getValueType() )
      setValueType('P');
    else if ( 'P' != getValueType() )
      throw new HWException(5731);
    
    valueObject = participant;
    setValue("[U]" + participant.getID());
    setApplicationName(participant.getName());    
  }
  
  /**
   * Set particiant value, you can input [U]userid or [D]orgunitid or [G]groupid to 
   * set application name. If user use this setValue, it will make string of 
   * particiaint type & object id, and particiant name will be set. 
   * @param participant particiant used to set participant value 
   */
  @Override
  public void setValue(HWUserGroup participant) throws HWException
  {
    if ( null == participant )
    {
      removeValue();
      return;
    }
    
    // Set value type
    if ( '\0' == getValueType() )
      setValueType('P');
    else if ( 'P' != getValueType() )
      throw new HWException(5731);

    valueObject = participant;
    setValue("[G]" + participant.getID());
    setApplicationName(participant.getName());    
  }
  
  /**
   * Set particiant value, you can input [U]userid or [D]orgunitid or [G]groupid to 
   * set application name. If user use this setValue, it will make string of 
   * particiaint type & object id, and particiant name will be set. 
   * @param participant particiant used to set participant value 
   */
  @Override
  public void setValue(HWOrgUnit participant) throws HWException
  {
    if ( null == participant )
    {
      removeValue();
      return;
    }
    
    // Set value type
    if ( '\0' == getValueType() )
      setValueType('P');
    else if ( 'P' != getValueType() )
      throw new HWException(5731);
    
    valueObject = participant;
    setValue("[D]" +participant.getID());
    setApplicationName(participant.getName());    
  }
      
  /**
   * Set date value 
   * @param date date value
   */
  @Override
  public void setValue(Date date) throws HWException
  {
    if ( null == date )
    {
      removeValue();
      return;
    }
    
    if ( '\0' ==  getValueType() )
      setValueType('D');
    else if ( 'D' != getValueType() )
      throw new HWException(5731);
    // The date goes into VALUE and is cached in valueObject. getDateValue re-reads the
    // field.
    valueObject = date;
    super.setFieldValue("VALUE", date); 
  }
    
  /** Set file value 
   * @param file file value
   */
  @Override
  public void setValue(File file) throws HWException
  {
    if ( null == file )
    {
      removeValue();
      return;
    }

    if ( '\0' ==  getValueType() )
      setValueType('F');
    else if ( 'F' != getValueType() )
      throw new HWException(5731);
      
    valueObject = file;
    // The file content is not written to VALUE. Only EXISTDATAFILE is flagged "T", and the File is
    // kept in valueObject.
    super.setFieldValue("EXISTDATAFILE", "T");
  }
  
  /**
   * 往多维数组中插入数值
   * @param dimension 数组维度，例：(1)=[add]中的(1)
   * @param defaultValue 默认值，例：(1)=[add]中的add
   * @param items 全局变量数组
   */ 
  @Override
  public void setValue(String dimension, String defaultValue, HWGlobalVariableArray items)
  {
    // Dimension "(1)" and default "add" store "(1)=[add]". VALUE must be written first, because
    // getApplicationName reads it back for types that do not use display values.
    setValue(dimension + "=[" + defaultValue + "]");
    String applicationName = getApplicationName();
    setApplicationName(dimension + "=[" + (null == applicationName ? "" : applicationName ) + "]");
    arrayItems = items;
  }  
  
  /** Remove value */
  @Override
  public void removeValue()
  {
    valueObject = null;
    // VALUE is cleared to an empty string rather than null, and the file flag is reset.
    super.setFieldValue("VALUE", ""); 
    super.setFieldValue("EXISTDATAFILE", "F");
  }
  
  /**
   * @return File value for file-type variable; download errors are ignored.
   */
  @Override
  public File getDataFile()
  {
    // Try to download file relevant data
    if ( getValueType() == 'F' &&
         null == valueObject )
    {
      // A download runs only when no File is cached, and it sets valueObject only when a
      // valid path comes back. Failures leave it unset.
      try
      {
        downloadGlobalVariableFile();
      }
      catch(HWException e)
      {
      }
    }
    return (File)valueObject;
  }
  
  /**
   * Returns internal value, make sure to get the desired type of the value
   * <table border="1" cellspacing="0" width="100%">
   * <tbody>
   * <tr> 
   * <td width="13%" align="center" > <font color="#000000">Object Type</font></td>
   * <td width="13%" align="center" > <font color="#000000">Type</font></td>
   * <td width="74%" align="center" > <font color="#000000">Value</font></td>
   * </tr>
   * <tr> 
   * <td >HWAppDefinition</td>
   * <td >'A'</td>
   * <td >serverid.appdefid : ex '203.0.113.1.1'</td>
   * </tr>
   * <tr> 
   * <td >File</td>
   * <td >'F'</td>
   * <td >null : if you use getObjectValue when global variable type is HWFile, return value will be null</td>
   * </tr>
   * <tr> 
   * <td >HWParticipant</td>
   * <td >'P'</td>
   * <td >[type(U:user,G:group,D:orgunit)]user or group or orgunit id : ex '[G]712'</td>
   * </tr>
   * <tr> 
   * <td >java.util.Date</td>
   * <td >'D'</td>
   * <td >Date values will be formatted using java.text.SimpleDateFormat (default format is '1998-02-19 0:0:0')</td>
   * </tr>
   * <tr> 
   * <td >java.lang.String</td>
   * <td >all types except 'F' type</td>
   * <td >string value</td>
   * </tr>
   * <tr> 
   * <td >java.lang.Integer</td>
   * <td >'N'</td>
   * <td >zero, minus value or other value</td>
   * </tr>
   * </tbody>
   * </table>
   * @return variable value
   */
  @Override
  public Object getObjectValue()
  {
    return valueObject;    
  }
  
  /**
   * Get variable value for String type.
   * @return null if not a string variable or return string value
   */
  @Override
  public String getStringValue()
  {
    if ( 'S' != getValueType() )
      return null;
    // Reading also refreshes the cache with the current string.
    valueObject = getValue();
    return (String)valueObject;
  }
  
  /**
   * Get variable value for Numeric type.
   * @return -1 if not a number variable or return numeric value
   */
  @Override
  public int getNumberValue()
  {
    // -1 is returned both for non-number types and for a stored value of -1.
    if ( 'N' != getValueType() )
      return -1;
    valueObject = new Integer(getIntFieldValue("VALUE"));
    return getIntFieldValue("VALUE");    
  }
  
  /**
   * Get date value
   * @return null if not a date variable or return date value
   */
  @Override
  public Date getDateValue()
  {
    if ( 'D' != getValueType() )
      return null;
    valueObject = getDateFieldValue("VALUE");
    return (Date)valueObject;    
  }
  
  /**
   * Get file value
   * Forbid to download file for the HWGlobalVariableImpl object which recently changed variable value
   * @return null if not a file variable or return file value
   * @throws HWException if downloading the file fails
   */
  @Override
  public File getFileValue() throws HWException
  {
    if ( 'F' != getValueType() )
      return null;
    
    // Function download very expensive, delay until method getFileValue called
    if ( 'A' != getRowDirty() && null == valueObject )
      downloadGlobalVariableFile();
    return (File)valueObject;
  }
  
  /**
   * Get AppDefinition value
   * @return null if error occurs or return AppDefinition value
   */
  @Override
  public HWAppDefinition getAppDefinitionValue() throws HWException
  {
    if ( 'A' != getValueType() )
      return null;
    if ( null != valueObject )
      return (HWAppDefinition)valueObject;
    
    String value = getValue();
    if ( null == value )
      return null;

    // The value is split at the first '.'. Integer.parseInt throws NumberFormatException when the
    // remainder is not an integer.
    int pos = value.indexOf('.');
    if ( pos != -1 )
    { 
      String appServerID = value.substring(0, pos);
      String appID = value.substring(pos+1);
      valueObject = new HWAppDefinitionImpl(super.getSessionString(), appServerID, Integer.parseInt(appID));
      return (HWAppDefinition)valueObject;
    }
    else
      return null;      
  }  
  
  /**
   * Get AppDefinition's server
   * @return null if value has no server part or return AppDefinition's server
   * @throws HWException if not an AppDefinition variable
   */
  public String getAppDefinitionServer() throws HWException
  {
    if ( 'A' != getValueType() )
      throw new HWException(4338);    
    int pos = getValue().indexOf('.');
    if ( pos != -1 )
      return getValue().substring(0, pos);
    else
      return null;      
  }
  
  /**
   * Get AppDefinition's ID
   * @return null if value has no server part or return AppDefinition's ID
   * @throws HWException if not an AppDefinition variable
   */
  public String getAppDefinitionID() throws HWException
  {
    if ( 'A' != getValueType() )
      throw new HWException(4338);    
    int pos = getValue().indexOf('.');
    if ( pos != -1 )
      return getValue().substring(pos+1);
    else
      return null;      
  }
    
  /**
   * Get participant value
   * @return null if not a participant variable or return HWParticipant
   */
  @Override
  public HWObject getParticipantValue() throws HWException
  {
    if ( 'P' != getValueType() )
      return null;
    else if ( null != valueObject )
      return (HWObject)valueObject;
    
    String value = getValue();
    if ( null == value )
      return null;

    // The participant built here is not stored in valueObject. Any type other than U, G or D
    // throws 4338.
    char type = getParticipantType();
    if ( type == 'U' )
      return new HWUserImpl(super.getSessionString(), getParticipantID());
    else if ( type == 'G' )
      return new HWUserGroupImpl(super.getSessionString(), getParticipantID());
    else if ( type == 'D' )
      return new HWOrgUnitImpl(super.getSessionString(), getParticipantID());
    else
      throw new HWException(4338);
  }    
        
  /**
   * Get participant type
   * @return participant type: U-user/G-group/D-orgunit
   * @throws HWException if not a participant variable
   */  
  public char getParticipantType() throws HWException
  {
    if ( 'P' != getValueType() )
      throw new HWException(4338);
    // For "[G]712" this returns 'G'. A value shorter than two characters makes substring throw.
    return getValue().substring(1, 2).charAt(0);
  }

  /**
   * Get participant ID
   * @return participant ID: (user ID) or (group ID) or (orgunit ID)
   * @throws HWException if not a participant variable
   */      
  public String getParticipantID() throws HWException
  {
    if ( 'P' != getValueType() )
      throw new HWException(4338);
    return getValue().substring(3);
  }
  
  /**
   * Download global variable file.
   */
  void downloadGlobalVariableFile() throws HWException
  {
    String name = getName();
    
    String strVarName = null;
    String strDimension = null;
    // "count.1" gives name "count" and dimension "1". A name without '.' leaves the dimension
    // null.
    int index = name.indexOf('.');
    if ( -1 != index )
    {
      strVarName = name.substring(0, index);
      strDimension = name.substring(index + 1);
    }
    else strVarName = name;

    try
    {
      String strPath = super.getSession().getGlobalRelevantDataFile(super.getSessionString(), getServerID(), strVarName, strDimension);    
      // An invalid path leaves valueObject unchanged.
      if ( super.isValidValue(strPath) )
        valueObject = new File(strPath);
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }  
  }

  @Override
  public int getRowIndex()
  {
    return rowIndex;
  }
  
  @Override
  public void setApplicationName(String value)
  {
    super.setFieldValue("DISPLAYVALUE", value); 
  }

  @Override
  public void setArrayName(String name)
  {
    this.arrayName = name;
  }

  @Override
  public void setServerID(String serverID)
  {
    super.setFieldValue("SERVERID", serverID); 
  }

  void setID(int ID)
  {
    super.setFieldValue("ID", ID);
  }
  
  @Override
  public void setFolderID(int folderID)
  {
    super.setFieldValue("FOLDERID", folderID); 
  }

  @Override
  public int getFolderID()
  {
    return super.getIntFieldValue("FOLDERID");
  }
  
  @Override
  public void setValueType(char type)
  {
    super.setFieldValue("VALUETYPE", type); 
  }

  @Override
  public char getValueType()
  {
    return super.getCharFieldValue("VALUETYPE");
  }

  @Override
  public void setName(String name)
  {
    super.setFieldValue("NAME", name);
  }

  @Override
  public String getDescription()
  {
    return super.getFieldValue("DESCRIPTION");
  }

  @Override
  public void setDescription(String value)
  {
    super.setFieldValue("DESCRIPTION", value);
  }
  
  public boolean isArrayType()
  {
    char type = getValueType();
    // Array types; HWGlobalVariableArray.getPrimitiveType maps each of them to its item type.
    return 'E' == type || 'B' == type || 'G' == type
           || 'O' == type || 'Q' == type || 'T' == type;
  }
  
  @Override
  public HWGlobalVariableArray getArrayValues() throws HWException
  {
    if ( !isArrayType() )
      return null;
    
    // Once loaded, the cached items are returned without re-reading the server.
    if ( null != arrayItems )
      return arrayItems; // Use cache to reduce download number
    
    // Can't get array from new added global variable 
    if ( 'A' != getRowDirty() )
      arrayItems = new HWGlobalVariableArray(this);
    return arrayItems;
  }

  /**
   * Provide for internal class to use, avoid download data from datasource.
   */
  HWGlobalVariableArray getInternalArrayValues() throws HWException
  {
    if ( !isArrayType() )
      return null;
    return arrayItems;
  }
  
  @Override
  public String getName()
  {
    String name = super.getFieldValue("NAME");
    // The leading '#' marks array item names and is hidden from callers. An empty stored name
    // makes charAt throw.
    if (name != null && name.charAt(0) == '#')
      return name.substring(1);
    else
      return name;
  }

  @Override
  public String getCreatorID()
  {
    return super.getFieldValue("CREATORID");
  }

  @Override
  public String getCreatorName()
  {
    return super.getFieldValue("CREATORNAME");
  }

  @Override
  public String getCreatorDeptName()
  {
    return super.getFieldValue("CREATORDEPTNAME");
  }

  @Override
  public Date getCreationDate()
  {
    return super.getDateFieldValue("CREATIONDATE");
  }

  @Override
  public Date getModifyDate()
  {
    return super.getDateFieldValue("MODIFYDATE");
  }

  @Override
  public String getModifierName()
  {
    return super.getFieldValue("MODIFIERNAME");
  }

  @Override
  public String getModifierID()
  {
    return super.getFieldValue("MODIFIER");
  }  

  public void setModifierID(String value)
  {
    super.setFieldValue("MODIFIER", value);    
  }
  
  @Override
  public void setOperator(char operator)
  {
    super.setFieldValue("OPERATOR", operator);    
  }
  
  @Override
  public int getID()
  {
    return super.getIntFieldValue("ID");
  }

  /**
   * Has a string value without prefix number string, eg. (1,2)=[value] only get value.
   */
  @Override
  public String getValue()
  {
    String value = super.getFieldValue("VALUE");
    // For array types "(1,2)=[abc]" gives "abc". VALUE must not be null here, since indexOf is
    // called on it.
    if ( isArrayType() )
    {
      int position = value.indexOf('[');
      // At least one number and one array sign to make sure range in (0..9)
      if ( 3 < position )
        return value.substring(position + 1, value.length() - 1);
      else return value;
    }
    else
      return value;
  }

  @Override
  public void move( final int targetFolderID )
    throws HWException
  { 
    try
    {
      super.getSession().moveObjects(super.getSessionString(), true, 
                                     toByteArray(), super.getServerID(), targetFolderID);
    }
    catch(com.hs.bf.web.beans.HWException ex)
    {
      throw new HWException(ex);
    }
  }
  
  @Override
  public HWDependencyItems getDependencyList() throws HWException
  {
    return new HWDependencyItems(super.getSessionString(), String.valueOf(getID()), 
                                 'V');
  }
}
