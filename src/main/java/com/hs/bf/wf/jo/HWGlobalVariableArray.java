/*
 * Holds the element items of one array-typed global variable. The constructor takes its session
 * from the parent variable. Unless the parent is newly added, it then queries the server for rows
 * in the parent's folder whose names fit the parent's element naming, and parses the result into
 * this list. add creates an element tied to the parent's server, array name and folder, using the
 * parent's element type and a fresh ID. getItemByDimensionIndex finds an element by its full name
 * and adds one on a miss.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWGlobalVariableArray extends HWList
{
  private HWGlobalVariableImpl globalVariable = null;
  /**
   * Shared by all instances; nextMetaID hands out this value and then increments it, so new
   * elements get distinct IDs starting at 100000000.
   */
  private static int metaID = 100000000; // new global variable ID

  public HWGlobalVariableArray() 
  {
    super(HWGlobalVariableImpl.class, "NAME");
  }
  
  public HWGlobalVariableArray(HWGlobalVariable gv) throws HWException
  {
    this();
    
    this.globalVariable = (HWGlobalVariableImpl)gv;
    super.setSessionInfo(this.globalVariable.getSessionString());
    
    char c = ((HWGlobalVariableImpl)gv).getRowDirty();
    // Row state 'A' marks a variable not yet stored on the server, so there is nothing to query
    // and the list starts empty.
    if ( 'A' == c )
      return; // new added global variable, can't read from database
    
    com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
    filter.setName("HWGRELDATA");

    // A negative folder ID is rejected with error 19000 before any query is built.
    if ( globalVariable.getFolderID() < 0 )
      throw new HWException(19000);
    
    filter.addFilter("FOLDERID", "E", Integer.toString(globalVariable.getFolderID()));    
    filter.addFilter("EXCLUDEARRAYITEM", "E", "F");    
    if ( super.isValidValue(globalVariable.getServerID()) )
      filter.addFilter("SERVERID", "E", globalVariable.getServerID());
    // Accept array item
    if ( super.isValidValue(globalVariable.getName()) )
      filter.addFilter("NAME", "LIKE", "#" + globalVariable.getName() + ".%");

    try
    {
      InputStream is = getSession().getGlobalRelevantDataCollection(super.getSessionString(), filter.toByteArray());
      parse(is, super.getSessionString());
    }
    catch(com.hs.bf.web.beans.HWException e)
    {
      // Server-side exceptions are wrapped in this package's HWException.
      throw new HWException(e);
    }
  }

  // Add a global variable
  public HWGlobalVariable add()
  {
    // The first add on an empty list must create the result set before addNew can append a row.
    if ( !super.isExistRecord() )
      super.createResultSet("HWGRelData", "HWGRELDATUM");
    
    HWGlobalVariableImpl var = (HWGlobalVariableImpl)super.addNew();    
    var.setServerID(globalVariable.getServerID());    
    var.setArrayName(globalVariable.getName());    
    var.setID(nextMetaID());
    
    // The folder is copied only when positive, so zero is left unset.
    if ( globalVariable.getFolderID() > 0 )
      var.setFolderID(globalVariable.getFolderID());
    // Elements take the scalar type of the array, e.g. 'E' gives 'D'; an unmapped type gives '\0',
    // which lets the first typed setValue choose the type.
    var.setValueType(getPrimitiveType(globalVariable.getValueType()));
    var.setFieldValue("EXISTDATAFILE", "F");    
    
    return var;    
  }
  
  // Take the next new global variable ID
  private static synchronized int nextMetaID()
  {
    // Synchronized so concurrent adds never read the same counter value.
    return metaID++;
  }

  // Adjust primitive type to operate on
  private char getPrimitiveType(char arrayType)
  {
    switch ( arrayType )    
    {
      case 'B':
        arrayType = 'A';
        break;
      case 'E':
        arrayType = 'D';
        break;
      case 'G':
        arrayType = 'F';
        break;
      case 'O':
        arrayType = 'N';
        break;
      case 'Q':
        arrayType = 'P';
        break;
      case 'T':
        arrayType = 'S';
        break;
      default:
        arrayType = '\0';
    }
    return arrayType;
  }
  
  public HWGlobalVariable getItem(int index)
  {
    return (HWGlobalVariable)super.getListItem(index);
  }
  
  /**
   * Get array item by the given dimensionIndex. Adds a new dimension entry if none exists. 
   * @param dimensionIndex dimension for the array item
   * @return HWGlobalVariable
   */
  public HWGlobalVariable getItemByDimensionIndex(String dimensionIndex)
  {
    // For array count and index "2", the key is "#count.2"; a null result means no such element
    // yet.
    HWGlobalVariable var = (HWGlobalVariable)super.getListItem("#" + globalVariable.getName() + "." + dimensionIndex);
    if ( null == var )
    {
      var = add();
      // add already set the array name, so this names the new element "#count.2" without parsing
      // its own empty name.
      var.setDimensionIndex(dimensionIndex);
    }
    return var;
  }
  
  public void remove(int index)
  {
    super.removeItem(index);
  }
  
  @Override
  public int getCount()
  {
    return super.getCount();
  }
  
  @Override
  public String toString()
  {
    return super.toString();
  }
  
  @Override
  public byte[] toByteArray()
  {
    return super.toByteArray();
  }
}
