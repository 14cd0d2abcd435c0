/*
 * Holds the values of one group entry as mutable fields on an HWElement subclass: id, type, state,
 * name, display order, two duplicate flags, a head value, an int manager rule and check-out type
 * and user details. It is filled by copying another instance through ObjectPropertyUtil, or from
 * one XMLResultSet row or an HWItem through ElementPropertyUtil. It is then accessed through
 * getter and setter pairs, and toString renders all twelve fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * <P>
 *  HWUserGroupHierarchy에 대한 엘리먼트이다. <BR>
 * </P>
 */

public class   HWUserGroupHierarchy extends HWElement{

//	 Member Variables ..................................................................

	private String id = null;
	private String type = null;
	private String state = null;
	private String name = null;
	private int dispOrder = 0;
	/**
	 * Both dup flags are Strings rather than booleans, so they start as null and hold whatever
	 * text the source supplies.
	 */
	private String dupUsrFlag = null;
	private String dupNameFlag = null;
	private String headOfRegion = null;
	/**
	 * managerRule and dispOrder are ints defaulting to 0, so an unset rule reads as 0.
	 */
	private int managerRule = 0;
	/**
	 * checkOutType, checkOutUserId and checkOutUserName are independent; setting one does not
	 * clear or update the others.
	 */
	private String checkOutType = null;
	private String checkOutUserId = null;
	private String checkOutUserName = null;


	// Constructor .......................................................................
	public HWUserGroupHierarchy() {
	}
	
	public HWUserGroupHierarchy( HWUserGroupHierarchy element )
	{
	 	// Copy constructor: all copying is left to ObjectPropertyUtil.copyProperty, called with
	 	// HWElement.class as its third argument.
	 	ObjectPropertyUtil.copyProperty(this, element, HWElement.class);	
	}

	public HWUserGroupHierarchy(XMLResultSet resultSet, int row) {
		this();
		// Runs after the chained empty constructor, so any property the row does not supply keeps
		// its null or 0 default.
		ElementPropertyUtil.setElementProperty(this, resultSet, row);
	}

	public HWUserGroupHierarchy(XMLResultSet resultSet) {
		// Reads only row 0 of the result set.
		this(resultSet, 0);
	}

	public HWUserGroupHierarchy(HWItem hwitem) {
		// No this() call, but field initializers still run, so values from the HWItem land on the
		// usual null and 0 defaults.
		ElementPropertyUtil.setElementProperty(this, hwitem);
	}

	public HWElement currentElement() {
		// Returns this instance itself, typed as HWElement, not a copy.
		return this;
	}
	
	// Getter & Setter ....................................................................

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getDispOrder() {
		return this.dispOrder;
	}

	public void setDispOrder(int dispOrder) {
		this.dispOrder = dispOrder;
	}

	public String getDupUsrFlag() {
		return this.dupUsrFlag;
	}

	public void setDupUsrFlag(String dupUsrFlag) {
		this.dupUsrFlag = dupUsrFlag;
	}

	public String getDupNameFlag() {
		return this.dupNameFlag;
	}

	public void setDupNameFlag(String dupNameFlag) {
		this.dupNameFlag = dupNameFlag;
	}

	public String getHeadOfRegion() {
		return this.headOfRegion;
	}

	public void setHeadOfRegion(String headofregion) {
		this.headOfRegion = headofregion;
	}

	public int getManagerRule() {
		return this.managerRule;
	}

	public void setManagerRule(int managerRule) {
		this.managerRule = managerRule;
	}

	public String getCheckOutType() {
		return this.checkOutType;
	}

	public void setCheckOutType(String checkOutType) {
		this.checkOutType = checkOutType;
	}

	public String getCheckOutUserId() {
		return this.checkOutUserId;
	}

	public void setCheckOutUserId(String checkOutUserId) {
		this.checkOutUserId = checkOutUserId;
	}

	public String getCheckOutUserName() {
		return this.checkOutUserName;
	}

	public void setCheckOutUserName(String checkOutUserName) {
		this.checkOutUserName = checkOutUserName;
	}

	// Methods ...........................................................................
	public String toString() {
		// A new instance renders as id=null, type=null, state=null, name=null, dispOrder=0, and so
		// on through checkOutUserName=null, in declaration order with no trailing separator.
		StringBuffer buffer = new StringBuffer();

		buffer.append("id" + "=" + id).append(", ");
		buffer.append("type" + "=" + type).append(", ");
		buffer.append("state" + "=" + state).append(", ");
		buffer.append("name" + "=" + name).append(", ");
		buffer.append("dispOrder" + "=" + dispOrder).append(", ");
		buffer.append("dupUsrFlag" + "=" + dupUsrFlag).append(", ");
		buffer.append("dupNameFlag" + "=" + dupNameFlag).append(", ");
		buffer.append("headOfRegion" + "=" + headOfRegion).append(", ");
		buffer.append("managerRule" + "=" + managerRule).append(", ");
		buffer.append("checkOutType" + "=" + checkOutType).append(", ");
		buffer.append("checkOutUserId" + "=" + checkOutUserId).append(", ");
		buffer.append("checkOutUserName" + "=" + checkOutUserName);

		return buffer.toString();
	}

}
