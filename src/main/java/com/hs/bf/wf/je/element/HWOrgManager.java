/*
 * Holds six values for one organization-manager entry as a mutable HWElement: three string ids, an
 * authority and a display order as ints, and a name. Values arrive through a constructor that
 * copies another instance or reads an XMLResultSet row or an HWItem, and later through the
 * setters. toString renders all six.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWOrgManager extends HWElement {

	private String serverId = null;
	private String managerId = null;
	private String memberId = null;
	private int authority = 0;
	private int dispOrder = 0;
	private String name = null;

	public HWOrgManager() {
		super();
	}

	/**
	 * Fields start at their declared defaults, and then ObjectPropertyUtil copies values from
	 * copySource, with HWElement.class passed as its third argument.
	 */
	public HWOrgManager(final HWOrgManager copySource) {
		super();
		ObjectPropertyUtil.copyProperty(this, copySource, HWElement.class);
	}

	public HWOrgManager(final XMLResultSet xmlResultSet, final int dataRow) {
		this();
		ElementPropertyUtil.setElementProperty(this, xmlResultSet, dataRow);
	}

	public HWOrgManager(final XMLResultSet xmlResultSet) {
		// Always reads data row 0 through the two-argument constructor.
		this(xmlResultSet, 0);
	}

	public HWOrgManager(HWItem item) {
		super();
		ElementPropertyUtil.setElementProperty(this, item);
	}

	/**
	 * Returns this same object rather than a copy, so changes made through the result change this
	 * instance.
	 */
	public HWElement currentElement() {
		return this;
	}

	public String getServerId() {
		return this.serverId;
	}

	public void setServerId(final String serverId) {
		this.serverId = serverId;
	}

	public String getManagerId() {
		return this.managerId;
	}

	public void setManagerId(final String managerId) {
		this.managerId = managerId;
	}

	public String getMemberId() {
		return this.memberId;
	}

	public void setMemberId(final String memberId) {
		this.memberId = memberId;
	}

	public int getAuthority() {
		return this.authority;
	}

	public void setAuthority(final int authority) {
		this.authority = authority;
	}

	public int getDispOrder() {
		return this.dispOrder;
	}

	public void setDispOrder(final int dispOrder) {
		this.dispOrder = dispOrder;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Writes name=value pairs joined by ", " in declaration order, and StringBuffer prints a null
	 * string as "null". For example, serverId "S1" with nothing else set gives "serverId=S1,
	 * managerId=null, memberId=null, authority=0, dispOrder=0, name=null".
	 */
	public String toString() {
		return new StringBuffer().append("serverId").append("=").append(this.serverId).append(", ").append("managerId").
		append("=").append(this.managerId).append(", ").append("memberId").append("=").append(this.memberId).append(", ").
		append("authority").append("=").append(this.authority).append(", ").append("dispOrder").append("=").append(this.dispOrder).
		append(", ").append("name").append("=").append(this.name).toString();
	}

}
