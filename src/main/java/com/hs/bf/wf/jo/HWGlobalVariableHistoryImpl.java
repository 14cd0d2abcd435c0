package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * Contains the history information of a global variable
 */
public class HWGlobalVariableHistoryImpl
  extends HWItem
  implements HWGlobalVariableHistory
{
  public HWGlobalVariableHistoryImpl()
  {
    super();
  }

  /** Get process definition id 
   *  @return process definition id
   */
  @Override
  public int getProcessID()
  {
    return super.getIntFieldValue("PROCESSID");
  }

  /** Get process definition name 
   *  @return process definition name
   */
  @Override
  public String getProcessName()
  {
    return super.getFieldValue("PROCESSNAME");
  }

  /** Get the user name who changed relevant data value 
   *  @return user name
   */
  @Override
  public String getModifierName()
  {
    return super.getFieldValue("MODIFIERNAME");
  }

  /** Get the user id who changed relevant data value 
   *  @return user id
   */
  @Override
  public String getModifierID()
  {
    // The modifier ID is read from the field "MODIFIER", not "MODIFIERID".
    return super.getFieldValue("MODIFIER");
  }

  /** Get modification date */
  @Override
  public Date getModificationDate()
  {
    // The modification date comes from "MODIFYDATE", the same field name HWGlobalVariableImpl
    // uses.
    return super.getDateFieldValue("MODIFYDATE");
  }

  /** Get the display value of the relevant data value 
   *  @return display value
   */
  @Override
  public String getDisplayValue()
  {
    return super.getFieldValue("DISPLAYVALUE");
  }

  /** Get the name of global relevant data.
   *  @return name of global relevant data 
   */
  @Override
  public String getName()
  {
    return super.getFieldValue("NAME");
  }

  /** Get the real value of the relevant data, value type can be string, date, number, file or system object
   * @return variable value
   */
  @Override
  public String getValue()
  {
    // This is the raw stored value. For participant and application types it is the encoded form,
    // e.g. "[G]712", while DISPLAYVALUE holds the name.
    return super.getFieldValue("VALUE");
  }

  /** Get the sequence for each change 
   *  @return sequence
   */
  @Override
  public int getSequence()
  {
    return super.getIntFieldValue("SEQUENCE");
  }

}
