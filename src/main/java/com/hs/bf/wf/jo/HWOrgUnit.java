package com.hs.bf.wf.jo;

/**
 * The interface for HWOrgUnit class.
 */
public interface HWOrgUnit {

  /**
   * Child units, users and authority groups come back as collections and can throw HWException.
   * The field accessors below each read or write one field.
   */
  HWOrgUnits getChildOrgUnits() throws HWException;

  /**
   * @return Returns the Code field value.
   */
  String getCode();

  /**
   * Sets the value of the Code field.
   */
  void setCode(String value);

  /**
   * @return Returns the Description field value.
   */
  String getDescription();

  /**
   * Sets the value of the Description field.
   */
  void setDescription(String value);

  /**
   * @return Returns the DispOrder field value.
   */
  int getDispOrder();

  /**
   * Sets the value of the DispOrder field.
   */
  void setDispOrder(int value);

  /**
   * @return Returns the ID field value.
   */
  String getID();

  /**
   * Sets the value of the ID field.
   */
  void setID(String value);

  /**
   * @return Returns the InheritType field value : char Data Type.
   */
  char getInheritType();

  /**
   * Sets the value of the InheritType field.
   */
  void setInheritType(char value);

  /**
   * @return Returns the Type field value : char Data Type.
   */
  char getType();

  /**
   * Sets the value of the Type field.
   */
  void setType(char value);

  /**
   * @return Returns the ManagerID field value.
   */
  String getManagerID();

  /**
   * Sets the value of the ManagerID field.
   */
  void setManagerID(String value);

  /**
   * @return Returns the ManagerName field value.
   */
  String getManagerName();

  /**
   * Sets the value of the ManagerName field.
   */
  void setManagerName(String value);

  /**
   * @return Returns the Name field value.
   */
  String getName();

  /**
   * Sets the value of the Name field.
   */
  void setName(String value);

  /**
   * @return Returns the ParentID field value.
   */
  String getParentID();

  /**
   * Sets the value of the ParentID field.
   */
  void setParentID(String value);

  /**
   * @return Returns the ShortName field value.
   */
  String getShortName();

  /**
   * Sets the value of the ShortName field.
   */
  void setShortName(String value);

  /**
   * @return Returns the State field value : char Data Type.
   */
  char getState();

  /**
   * Sets the value of the State field.
   */
  void setState(char value);

  HWUsers getUsers() throws HWException;

  HWUsers getUsers(String value) throws HWException;
  HWAuthorityGroups getAuthorityGroups() throws HWException;
}
