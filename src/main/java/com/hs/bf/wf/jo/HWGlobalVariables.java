package com.hs.bf.wf.jo;

/**
 * The global variables class.
 * A global variable can be looked up by ID, by name,
 * or by the index within the global variable list.
 * To get the total count of global variables, use the getCount method.
 */
public interface HWGlobalVariables {

  /**
   * Add a global variable.
   *
   * @return HWGlobalVariable object
   */
  public abstract HWGlobalVariable add();

  /**
   * Gets an instance of the HWGlobalVariable by index within the HWGlobalVariables
   * object.
   *
   * @param index int
   * @return HWGlobalVariable
   */
  public abstract HWGlobalVariable getItem(int index) throws Exception;

  /**
   * Gets an instance of the HWGlobalVariable by Variable ID within the HWGlobalVariables
   * object.
   *
   * @param id int
   * @return HWGlobalVariable
   *
   */
  public abstract HWGlobalVariable getItemByID(int id) throws Exception;

  /**
   * Gets an instance of the HWGlobalVariable by Variable name within the HWGlobalVariables
   * object.
   *
   * @param name java.lang.String
   * @return HWGlobalVariable
   *
   */
  public abstract HWGlobalVariable getItemByName(String name) throws Exception;

  /**
   * Remove a global variable.
   *
   * @param index int, index of the global variable within the
   *    HWGlobalVariables object.
   * @return boolean, if succeed return true; else return false.
   */
  public abstract boolean remove(int index) throws Exception;

  /**
   * Removes the global variable specified by ID. If this variable does not exist in this
   * object, false will be returned.
   *
   * @param ID int
   * @return boolean, if succeed return true, else return false.
   */
  public abstract boolean removeByID(int ID) throws Exception;

  /**
   * Gets the total number of global variable objects in the
   * HWGlobalVariables object.
   *
   * @return int
   * @exception HWException
   */
  public abstract int getCount() throws HWException;

  /**
   * Gets string representation of this object.
   *
   * @return java.lang.String.
   */
  @Override
  public abstract String toString();

  /**
   * Gets the XML of this object.
   *
   * @return byte[], the XML of this object.
   */
  public abstract byte[] toByteArray();

  /**
   * Get the server id which the global variables are related to.
   *
   * @return java.lang.String
   */
  public abstract String getServerID();

  /**
   * Get the folder id which the global variables belong to.
   *
   * @return int, folder ID
   */
  public abstract int getFolderID();

  /**
   * Saves the modified objects to the server.
   *
   * @exception HWException.
   */
  public abstract void update() throws HWException;

  /**
   * Gets variable file names.
   *
   * @return String[] variable file names
   */
  public abstract String[] getVariableFiles() throws Exception;

  /**
   * Sets the folder ID of the variables, so that the variables
   * folder can be specified by user manually.
   *
   * @param folderID int
   */
  public abstract void setFolderID(int folderID);

  /**
   * Sets the server id the local objects belong to, so that update
   * knows which server to write to.
   *
   * @param serverID String
   */
  public abstract void setServerID(String serverID);
}
