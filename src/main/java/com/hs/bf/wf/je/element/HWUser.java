/*
 * Holds one user record as mutable fields on an HWElement subclass: identity and login values,
 * names and job titles, department and manager links, absence settings with start and end times,
 * password-related values, five custom strings, display order, form style and an alias. Values
 * arrive by copying another HWUser through ObjectPropertyUtil, or from one XMLResultSet row or an
 * HWItem through ElementPropertyUtil. They are then read or replaced through getter and setter
 * pairs, and toString renders every field in declaration order as name=value pairs.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * <P>
 *  HWUser에 대한 엘리먼트이다. <BR>
 * </P>
 */

public class   HWUser extends HWElement{

//	 Member Variables ..................................................................

	private String id = null;
	private String licenseType = null;
	private String inheritType = null;
	private String name = null;
	/**
	 * managerId, managerName and deptManagerId are independent fields; setting one never updates
	 * another, so a caller that changes a manager sets each value it needs.
	 */
	private String managerId = null;
	private String absenceMessage = null;
	private String absenceSurrogater = null;
	private String email = null;
	private String employeeNumber = null;
	private String jobTitleId = null;
	private String memberInfoId = null;
	/**
	 * jobTitleIdA and jobTitleIdB sit beside jobTitleId, and jobTitleNameA and jobTitleNameB
	 * beside jobTitleName; each is an independent value and nothing here ties an id to its name.
	 */
	private String jobTitleIdA = null;
	private String jobTitleIdB = null;
	/**
	 * deptId and deptName are stored separately; nothing in this class looks a name up from an id.
	 */
	private String deptId = null;	
	private String serverId= null;
	/**
	 * Starts false, so a user not filled from a source reports not absent; absenceStartTime and
	 * absenceEndTime are kept separately and nothing here checks them against this flag.
	 */
	private boolean isAbsent = false;
	/**
	 * Date fields hold the caller's object itself: setters store the reference and getters return
	 * it, so changes made to a returned Date show up in this element.
	 */
	private Date absenceEndTime = null;
	private Date absenceStartTime = null;
	private String state = null;
	private String jobTitleName = null;
	private String jobTitleNameA = null;
	private String jobTitleNameB = null;
	private String deptName = null;
	private String shortName = null;
	private String loginId = null;
	private String description = null;
	private String type = null;
	/**
	 * dispOrder, passwdFailCount and formStyle are ints that start at 0, so 0 is also what an
	 * unset value reads as.
	 */
	private int dispOrder = 0;
	private String managerName = null;
	private String password = null;
	/**
	 * A Date like the absence times, and it follows the same shared-reference rule.
	 */
	private Date passwordDTime = null;
	private String guid = null;	
	private String dn = null;	
	private String deptManagerId = null;	
	private String changePasswd = null;
	/**
	 * Only stored and returned; nothing in this class increments or resets the count.
	 */
	private int passwdFailCount = 0;
	/**
	 * customA through customE are five separate free-form strings with no meaning assigned in this
	 * class.
	 */
	private String customA = null;
	private String customB = null;
	private String customC = null;
	private String customD = null;
	private String customE = null;
	private int formStyle = 0;
	private String alias = null;

	// Constructor .......................................................................
	public HWUser() {
	}
	
	/**
	 * Builds a new user from an existing one by handing both to ObjectPropertyUtil.copyProperty
	 * with HWElement.class; all copying happens in that utility, none here.
	 */
	public HWUser(HWUser element) {
		ObjectPropertyUtil.copyProperty(this, element, HWElement.class);
	}

	public HWUser(XMLResultSet resultSet, int row) {
		// Chains to the empty constructor, then ElementPropertyUtil fills fields from the given
		// row; properties the row lacks keep their null, 0 or false defaults.
		this();
		ElementPropertyUtil.setElementProperty(this, resultSet, row);
	}

	public HWUser(XMLResultSet resultSet) {
		// Uses row 0 only, so further rows of the result set are ignored by this constructor.
		this(resultSet, 0);
	}

	public HWUser(HWItem hwitem) {
		// Does not chain to this(), but field initializers still run, so the same defaults apply
		// before values are copied from the HWItem.
		ElementPropertyUtil.setElementProperty(this, hwitem);
	}

	public HWElement currentElement() {
		// Returns this instance itself, typed as HWElement.
		return this;
	}
	
	// Getter & Setter ....................................................................

	public String getId() {
		return this.id;
	}

	/**
	 * The id here is a String, unlike HWResponse, whose id is an int.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getLicenseType() {
		return this.licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	public String getInheritType() {
		return this.inheritType;
	}

	public void setInheritType(String inheritType) {
		this.inheritType = inheritType;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getManagerId() {
		return this.managerId;
	}

	public void setManagerId(String managerId) {
		this.managerId = managerId;
	}

	public String getAbsenceMessage() {
		return this.absenceMessage;
	}

	public void setAbsenceMessage(String absenceMessage) {
		this.absenceMessage = absenceMessage;
	}

	public String getAbsenceSurrogater() {
		return this.absenceSurrogater;
	}

	public void setAbsenceSurrogater(String absenceSurrogater) {
		this.absenceSurrogater = absenceSurrogater;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmployeeNumber() {
		return this.employeeNumber;
	}

	public void setEmployeeNumber(String employeeNumber) {
		this.employeeNumber = employeeNumber;
	}

	public String getJobTitleId() {
		return this.jobTitleId;
	}

	public void setJobTitleId(String jobTitleId) {
		this.jobTitleId = jobTitleId;
	}

	public String getMemberInfoId() {
		return this.memberInfoId;
	}

	public void setMemberInfoId(String memberInfoId) {
		this.memberInfoId = memberInfoId;
	}

	public String getJobTitleIdA() {
		return this.jobTitleIdA;
	}

	public void setJobTitleIdA(String jobTitleIdA) {
		this.jobTitleIdA = jobTitleIdA;
	}

	public String getJobTitleIdB() {
		return this.jobTitleIdB;
	}

	public void setJobTitleIdB(String jobTitleIdB) {
		this.jobTitleIdB = jobTitleIdB;
	}

	public String getDeptId() {
		return this.deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getServerId() {
		return this.serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	/**
	 * By JavaBeans naming, isIsAbsent and setIsAbsent form a boolean property called isAbsent,
	 * matching the field; renaming either method changes the property name that bean introspection
	 * reports.
	 */
	public boolean isIsAbsent() {
		return this.isAbsent;
	}

	public void setIsAbsent(boolean isAbsent) {
		this.isAbsent = isAbsent;
	}

	/**
	 * Returns the stored Date object, or null if none was set.
	 */
	public Date getAbsenceEndTime() {
		return this.absenceEndTime;
	}

	public void setAbsenceEndTime(Date absenceEndTime) {
		this.absenceEndTime = absenceEndTime;
	}

	public Date getAbsenceStartTime() {
		return this.absenceStartTime;
	}

	public void setAbsenceStartTime(Date absenceStartTime) {
		this.absenceStartTime = absenceStartTime;
	}

	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getJobTitleName() {
		return this.jobTitleName;
	}

	public void setJobTitleName(String jobTitleName) {
		this.jobTitleName = jobTitleName;
	}

	public String getJobTitleNameA() {
		return this.jobTitleNameA;
	}

	public void setJobTitleNameA(String jobTitleNameA) {
		this.jobTitleNameA = jobTitleNameA;
	}

	public String getJobTitleNameB() {
		return this.jobTitleNameB;
	}

	public void setJobTitleNameB(String jobTitleNameB) {
		this.jobTitleNameB = jobTitleNameB;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getShortName() {
		return this.shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getLoginId() {
		return this.loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getDispOrder() {
		return this.dispOrder;
	}

	public void setDispOrder(int dispOrder) {
		this.dispOrder = dispOrder;
	}

	public String getManagerName() {
		return this.managerName;
	}

	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Date getPasswordDTime() {
		return this.passwordDTime;
	}

	public void setPasswordDTime(Date passwordDTime) {
		this.passwordDTime = passwordDTime;
	}

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getDn() {
		return this.dn;
	}

	public void setDn(String dn) {
		this.dn = dn;
	}

	public String getDeptManagerId() {
		return this.deptManagerId;
	}

	public void setDeptManagerId(String deptManagerId) {
		this.deptManagerId = deptManagerId;
	}

	public String getChangePasswd() {
		return this.changePasswd;
	}

	public void setChangePasswd(String changePasswd) {
		this.changePasswd = changePasswd;
	}

	public int getPasswdFailCount() {
		return this.passwdFailCount;
	}

	/**
	 * Accepts any int, including negative values; no range is enforced here.
	 */
	public void setPasswdFailCount(int passwdFailCount) {
		this.passwdFailCount = passwdFailCount;
	}

	public String getCustomA() {
		return this.customA;
	}

	public void setCustomA(String customA) {
		this.customA = customA;
	}

	public String getCustomB() {
		return this.customB;
	}

	public void setCustomB(String customB) {
		this.customB = customB;
	}

	public String getCustomC() {
		return this.customC;
	}

	public void setCustomC(String customC) {
		this.customC = customC;
	}

	public String getCustomD() {
		return this.customD;
	}

	public void setCustomD(String customD) {
		this.customD = customD;
	}

	public String getCustomE() {
		return this.customE;
	}

	public void setCustomE(String customE) {
		this.customE = customE;
	}

	public int getFormStyle() {
		return this.formStyle;
	}

	public void setFormStyle(int formStyle) {
		this.formStyle = formStyle;
	}

	public String getAlias() {
		return this.alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	// Methods ...........................................................................
	public String toString() {
		// Appends name=value pairs separated by a comma and space in field declaration order;
		// booleans print as true or false, null references as null and dates through
		// Date.toString.
		StringBuffer buffer = new StringBuffer();

		// For a fresh instance the output starts id=null, licenseType=null and ends formStyle=0,
		// alias=null, with isAbsent shown as false.
		buffer.append("id" + "=" + id).append(", ");
		buffer.append("licenseType" + "=" + licenseType).append(", ");
		buffer.append("inheritType" + "=" + inheritType).append(", ");
		buffer.append("name" + "=" + name).append(", ");
		buffer.append("managerId" + "=" + managerId).append(", ");
		buffer.append("absenceMessage" + "=" + absenceMessage).append(", ");
		buffer.append("absenceSurrogater" + "=" + absenceSurrogater).append(", ");
		buffer.append("email" + "=" + email).append(", ");
		buffer.append("employeeNumber" + "=" + employeeNumber).append(", ");
		buffer.append("jobTitleId" + "=" + jobTitleId).append(", ");
		buffer.append("memberInfoId" + "=" + memberInfoId).append(", ");
		buffer.append("jobTitleIdA" + "=" + jobTitleIdA).append(", ");
		buffer.append("jobTitleIdB" + "=" + jobTitleIdB).append(", ");
		buffer.append("deptId" + "=" + deptId).append(", ");
		buffer.append("serverId" + "=" + serverId).append(", ");
		buffer.append("isAbsent" + "=" + isAbsent).append(", ");
		buffer.append("absenceEndTime" + "=" + absenceEndTime).append(", ");
		buffer.append("absenceStartTime" + "=" + absenceStartTime).append(", ");
		buffer.append("state" + "=" + state).append(", ");
		buffer.append("jobTitleName" + "=" + jobTitleName).append(", ");
		buffer.append("jobTitleNameA" + "=" + jobTitleNameA).append(", ");
		buffer.append("jobTitleNameB" + "=" + jobTitleNameB).append(", ");
		buffer.append("deptName" + "=" + deptName).append(", ");
		buffer.append("shortName" + "=" + shortName).append(", ");
		buffer.append("loginId" + "=" + loginId).append(", ");
		buffer.append("description" + "=" + description).append(", ");
		buffer.append("type" + "=" + type).append(", ");
		buffer.append("dispOrder" + "=" + dispOrder).append(", ");
		buffer.append("managerName" + "=" + managerName).append(", ");
		buffer.append("password" + "=" + password).append(", ");
		buffer.append("passwordDTime" + "=" + passwordDTime).append(", ");
		buffer.append("guid" + "=" + guid).append(", ");
		buffer.append("dn" + "=" + dn).append(", ");
		buffer.append("deptManagerId" + "=" + deptManagerId).append(", ");
		buffer.append("changePasswd" + "=" + changePasswd).append(", ");
		buffer.append("passwdFailCount" + "=" + passwdFailCount).append(", ");
		buffer.append("customA" + "=" + customA).append(", ");
		buffer.append("customB" + "=" + customB).append(", ");
		buffer.append("customC" + "=" + customC).append(", ");
		buffer.append("customD" + "=" + customD).append(", ");
		buffer.append("customE" + "=" + customE).append(", ");
		buffer.append("formStyle" + "=" + formStyle).append(", ");
		// The final pair carries no separator, so a new field added after alias needs the comma
		// and space moved here.
		buffer.append("alias" + "=" + alias);

		return buffer.toString();
	}

}
