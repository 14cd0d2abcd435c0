package com.hs.bf.wf.jo;

import java.util.Date;

/** Global Relevant Data History Item */
public interface HWGlobalVariableHistory
{
  /** Get process definition id 
   *  @return process definition id
   */
  public abstract int getProcessID();

  /** Get process definition name 
   *  @return process definition name
   */
  public abstract String getProcessName();

  /** Get the user name who changed relevant data value 
   *  @return user name
   */
  public abstract String getModifierName();

  /** Get the user id who changed relevant data value 
   *  @return user id
   */
  public abstract String getModifierID();

  /** Get modification date */
  public abstract Date getModificationDate();

  /** Get the display value of the relevant data value 
   *  @return display value
   */
  public abstract String getDisplayValue();

  /** Get the name of global relevant data.
   *  @return name of global relevant data 
   */
  public abstract String getName();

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
   * <td >HWFile</td>
   * <td >'F'</td>
   * <td >null : if you use HWGlobalVariable.getValue when global variable type is HWFile, return value will be null</td>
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
  public abstract String getValue();

  /** Get the sequence for each change 
   *  @return sequence
   */
  public abstract int getSequence();

}
