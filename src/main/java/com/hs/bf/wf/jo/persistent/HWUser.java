/*
 * Holds one user's record as plain mutable properties: identity, manager, department, three job
 * titles, absence details, password state, five custom strings and display settings. Data enters
 * through set(HWItem), which reads each property from a named field of the item. It uses the
 * item's date, int and boolean getters wherever the property is not a string. Each getter and
 * setter pair then returns or replaces one field, with no validation or conversion. Field
 * initializers supply defaults only until set runs, because set assigns every field.
 */
package com.hs.bf.wf.jo.persistent;

import com.hs.bf.wf.jo.HWItem;

import java.util.Date;

public class HWUser extends HWPersistent
{          
  private String ID = null;
  private String name = null;
  private String managerID = null;
  private String managerName = null;
  private String absenceMessage = null;
  /**
   * Exposed through getAbsenceSubstitute and setAbsenceSubstitute, and filled by set from the
   * ABSENCESURROGATER key.
   */
  private String absenceSurrogater = null;
  private String eMail = null;
  private String employeeNumber = null;
  private String jobTitleID = null;
  private String memberInfoID = null;
  /**
   * The A and B job title fields back the accessors numbered 2 and 3. For example, getJobTitleID2
   * returns jobTitleIDA, which set reads from JOBTITLEIDA.
   */
  private String jobTitleIDA = null;
  private String jobTitleIDB = null;
  /**
   * Same mapping for names: getJobTitleName2 returns jobTitleNameA and getJobTitleName3 returns
   * jobTitleNameB.
   */
  private String jobTitleName = null;
  private String jobTitleNameA = null;
  private String jobTitleNameB = null;
  private String departmentID = null;
  private String departmentName = null;
  private String shortName = null;
  private String serverID = null;
  private String loginID = null;
  private String description = null;
  private String GUID = null;
  private String DN = null;
  private String deptManagerID = null;
  private String customA = null;
  private String customB = null;
  private String customC = null;
  private String customD = null;
  private String customE = null;
  private String alias = null;
  private String password = null;
  /**
   * Date fields keep the reference they are given, and the getters hand that same reference out.
   * Mutating a returned Date therefore changes this user's stored value too.
   */
  private Date passwordDateTime = null;
  private Date absenceStartTime = null;
  private Date absenceEndTime = null;
  /**
   * Numeric fields start at 0 and are replaced by set through getIntFieldValue.
   */
  private int licenseType = 0;
  private int displayOrder = 0;
  private int formStyle = 0;
  private int passwordFailCount = 0;
  /**
   * These string defaults ("U" for type, "N" for inheritance and state) apply only to a user that
   * set has not yet filled. set overwrites them with whatever the item returns for TYPE,
   * INHERITTYPE and STATE, with no fallback to these values.
   */
  private String type = "U";
  private String inheritType = "N";
  private String state = "N";
  /**
   * Both flags start false and are replaced by set through getBoolFieldValue.
   */
  private boolean absent = false;
  private boolean changePassword = false;

  public Date getAbsenceEndTime()
  {
    return this.absenceEndTime;
  }

  public void setAbsenceEndTime(Date value) {
    this.absenceEndTime = value;
  }

  public String getAbsenceMessage() {
    return this.absenceMessage;
  }

  public void setAbsenceMessage(String value) {
    this.absenceMessage = value;
  }

  public Date getAbsenceStartTime() {
    return this.absenceStartTime;
  }

  public void setAbsenceStartTime(Date value) {
    this.absenceStartTime = value;
  }

  public String getAbsenceSubstitute() {
    return this.absenceSurrogater;
  }

  public void setAbsenceSubstitute(String value) {
    this.absenceSurrogater = value;
  }

  /**
   * Uses a get prefix for a boolean, while absent uses is. JavaBeans introspection accepts either
   * form for a boolean property.
   */
  public boolean getChangePassword() {
    return this.changePassword;
  }

  public void setChangePassword(boolean value) {
    this.changePassword = value;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String value) {
    this.description = value;
  }

  public int getDisplayOrder() {
    return this.displayOrder;
  }

  public void setDisplayOrder(int value) {
    this.displayOrder = value;
  }

  public String getEMail() {
    return this.eMail;
  }

  public void setEMail(String value) {
    this.eMail = value;
  }

  public String getEmployeeNumber() {
    return this.employeeNumber;
  }

  public void setEmployeeNumber(String value) {
    this.employeeNumber = value;
  }

  public String getID() {
    return this.ID;
  }

  public void setID(String value) {
    this.ID = value;
  }

  public String getInheritType() {
    return this.inheritType;
  }

  public void setInheritType(String value) {
    this.inheritType = value;
  }

  public boolean isAbsent() {
    return this.absent;
  }

  public void setAbsent(boolean value) {
    this.absent = value;
  }

  public String getJobTitleID() {
    return this.jobTitleID;
  }

  public void setJobTitleID(String value) {
    this.jobTitleID = value;
  }

  /**
   * Numbered 2, but reads and writes the A field; the 3 variants use the B field.
   */
  public String getJobTitleID2() {
    return this.jobTitleIDA;
  }

  public void setJobTitleID2(String value) {
    this.jobTitleIDA = value;
  }

  public String getJobTitleID3() {
    return this.jobTitleIDB;
  }

  public void setJobTitleID3(String value) {
    this.jobTitleIDB = value;
  }

  public String getJobTitleName() {
    return this.jobTitleName;
  }

  public void setJobTitleName(String value) {
    this.jobTitleName = value;
  }

  public String getJobTitleName2() {
    return this.jobTitleNameA;
  }

  public void setJobTitleName2(String value) {
    this.jobTitleNameA = value;
  }

  public String getJobTitleName3() {
    return this.jobTitleNameB;
  }

  public void setJobTitleName3(String value) {
    this.jobTitleNameB = value;
  }

  public int getLicenseType() {
    return this.licenseType;
  }

  public void setLicenseType(int value) {
    this.licenseType = value;
  }

  public String getLoginID() {
    return this.loginID;
  }

  public void setLoginID(String value) {
    this.loginID = value;
  }

  public String getManagerID() {
    return this.managerID;
  }

  public void setManagerID(String value) {
    this.managerID = value;
  }

  public String getManagerName() {
    return this.managerName;
  }

  public void setManagerName(String value) {
    this.managerName = value;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String value) {
    this.name = value;
  }

  public String getPassword() {
    return this.password;
  }

  public void setPassword(String value) {
    this.password = value;
  }

  public String getServerID() {
    return this.serverID;
  }

  public void setServerID(String value) {
    this.serverID = value;
  }

  public String getShortName() {
    return this.shortName;
  }

  public void setShortName(String value) {
    this.shortName = value;
  }

  public String getState() {
    return this.state;
  }

  public void setState(String value) {
    this.state = value;
  }

  public String getType() {
    return this.type;
  }

  public void setType(String value) {
    this.type = value;
  }

  public String getAlias() {
    return this.alias;
  }

  public void setAlias(String value) {
    this.alias = value;
  }

  public String getDepartmentID() {
    return this.departmentID;
  }

  public void setDepartmentID(String value) {
    this.departmentID = value;
  }

  public String getDepartmentName() {
    return this.departmentName;
  }

  public void setDepartmentName(String value) {
    this.departmentName = value;
  }

  public String getDeptManagerID() {
    return this.deptManagerID;
  }

  public void setDeptManagerID(String value) {
    this.deptManagerID = value;
  }

  public String getDN() {
    return this.DN;
  }

  public void setDN(String value) {
    this.DN = value;
  }

  public String getGUID() {
    return this.GUID;
  }

  public void setGUID(String value) {
    this.GUID = value;
  }

  public String getMemberInfoID() {
    return this.memberInfoID;
  }

  public void setMemberInfoID(String value) {
    this.memberInfoID = value;
  }

  public Date getPasswordDateTime() {
    return this.passwordDateTime;
  }

  public void setPasswordDateTime(Date value) {
    this.passwordDateTime = value;
  }

  public int getPasswordFailCount() {
    return this.passwordFailCount;
  }

  public void setPasswordFailCount(int value) {
    this.passwordFailCount = value;
  }

  public String getCustomA() {
    return this.customA;
  }

  public void setCustomA(String value) {
    this.customA = value;
  }

  public String getCustomB() {
    return this.customB;
  }

  public void setCustomB(String value) {
    this.customB = value;
  }

  public String getCustomC() {
    return this.customC;
  }

  public void setCustomC(String value) {
    this.customC = value;
  }

  public String getCustomD() {
    return this.customD;
  }

  public void setCustomD(String value) {
    this.customD = value;
  }

  public String getCustomE() {
    return this.customE;
  }

  public void setCustomE(String value) {
    this.customE = value;
  }

  public int getFormStyle() {
    return this.formStyle;
  }

  public void setFormStyle(int value) {
    this.formStyle = value;
  }

  /**
   * Assigns every field from the item, so calling it again fully replaces the earlier state rather
   * than merging into it. A null item throws NullPointerException on the first read, before any
   * field changes. If a later read throws, the fields assigned before it keep their new values
   * while the rest keep the old ones. Each assignment uses its own key and field, so the order of
   * the reads does not affect the result.
   */
  @Override
  public void set(HWItem item) {
    this.ID = item.getFieldValue("ID");
    this.name = item.getFieldValue("NAME");
    this.managerID = item.getFieldValue("MANAGERID");
    this.managerName = item.getFieldValue("MANAGERNAME");
    this.absenceMessage = item.getFieldValue("ABSENCEMESSAGE");
    this.absenceSurrogater = item.getFieldValue("ABSENCESURROGATER");
    this.eMail = item.getFieldValue("EMAIL");
    this.employeeNumber = item.getFieldValue("EMPLOYEENUMBER");
    this.jobTitleID = item.getFieldValue("JOBTITLEID");
    this.memberInfoID = item.getFieldValue("MEMBERINFOID");
    this.jobTitleIDA = item.getFieldValue("JOBTITLEIDA");
    this.jobTitleIDB = item.getFieldValue("JOBTITLEIDB");
    this.jobTitleName = item.getFieldValue("JOBTITLENAME");
    this.jobTitleNameA = item.getFieldValue("JOBTITLENAMEA");
    this.jobTitleNameB = item.getFieldValue("JOBTITLENAMEB");
    // Keys do not always match property names. departmentID reads DEPTID, departmentName reads
    // DEPTNAME, and displayOrder reads DISPORDER, so renaming a property leaves the key it reads
    // unchanged.
    this.departmentID = item.getFieldValue("DEPTID");
    this.departmentName = item.getFieldValue("DEPTNAME");
    this.shortName = item.getFieldValue("SHORTNAME");
    this.serverID = item.getFieldValue("SERVERID");
    this.loginID = item.getFieldValue("LOGINID");
    this.description = item.getFieldValue("DESCRIPTION");
    this.GUID = item.getFieldValue("GUID");
    this.DN = item.getFieldValue("DN");
    this.deptManagerID = item.getFieldValue("DEPTMANAGERID");
    this.customA = item.getFieldValue("CUSTOMA");
    this.customB = item.getFieldValue("CUSTOMB");
    this.customC = item.getFieldValue("CUSTOMC");
    this.customD = item.getFieldValue("CUSTOMD");
    this.customE = item.getFieldValue("CUSTOME");
    this.alias = item.getFieldValue("ALIAS");
    this.password = item.getFieldValue("PASSWORD");
    // The three dates use getDateFieldValue. Note that passwordDateTime reads the key
    // PASSWORDDTIME.
    this.passwordDateTime = item.getDateFieldValue("PASSWORDDTIME");
    this.absenceStartTime = item.getDateFieldValue("ABSENCESTARTTIME");
    this.absenceEndTime = item.getDateFieldValue("ABSENCEENDTIME");
    // int properties use getIntFieldValue. passwordFailCount comes from PASSWDFAILCOUNT, not a key
    // named after the property.
    this.licenseType = item.getIntFieldValue("LICENSETYPE");
    this.displayOrder = item.getIntFieldValue("DISPORDER");
    this.formStyle = item.getIntFieldValue("FORMSTYLE");
    this.passwordFailCount = item.getIntFieldValue("PASSWDFAILCOUNT");
    // These three replace the field initializer defaults with the item's values.
    this.type = item.getFieldValue("TYPE");
    this.inheritType = item.getFieldValue("INHERITTYPE");
    this.state = item.getFieldValue("STATE");
    // Booleans use getBoolFieldValue. changePassword reads CHANGEPASSWD and absent reads ISABSENT.
    this.absent = item.getBoolFieldValue("ISABSENT");
    this.changePassword = item.getBoolFieldValue("CHANGEPASSWD");
  }
}
