/*
 * Holds one parameter element of nine values: a server id, a process id, an activity sequence, its
 * own sequence, an inOutType string, a rlvntDataSequence, a toDataName, a display order and a
 * constant. An instance starts empty, is copied from another HWParam, or is filled from an
 * XMLResultSet row or an HWItem by ElementPropertyUtil. After that, plain accessors read and
 * change it. toString lists every field in declaration order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWParam extends HWElement {

	/**
	 * Int fields start at 0 and string fields at null, and a field keeps that value unless a
	 * constructor helper or a setter assigns it.
	 */
	private String serverId = null;
	private int processId = 0;
	private int activitySequence = 0;
	private int sequence = 0;
	private String inOutType = null;
	private int rlvntDataSequence = 0;
	private String toDataName = null;
	private int displayOrder = 0;
	private String constant = null;

	public HWParam() {
		super();
	}

	/**
	 * Copies values from copySource through ObjectPropertyUtil, with HWElement.class as the third
	 * argument; fields it leaves unassigned keep their declared defaults.
	 */
	public HWParam(final HWParam copySource) {
		super();
		ObjectPropertyUtil.copyProperty(this, copySource, HWElement.class);
	}

	/**
	 * dataRow selects which result-set row supplies the values. The one-argument form below always
	 * passes 0.
	 */
	public HWParam(final XMLResultSet xmlResultSet, final int dataRow) {
		this();
		ElementPropertyUtil.setElementProperty(this, xmlResultSet, dataRow);
	}

	public HWParam(final XMLResultSet xmlResultSet) {
		this(xmlResultSet, 0);
	}

	/**
	 * Calls super() directly instead of this(), but the field initialisers run either way before
	 * ElementPropertyUtil fills the fields from item.
	 */
	public HWParam(HWItem item) {
		super();
		ElementPropertyUtil.setElementProperty(this, item);
	}

	/**
	 * Returns this instance itself, not a copy.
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

	public int getProcessId() {
		return this.processId;
	}

	public void setProcessId(final int processId) {
		this.processId = processId;
	}

	public int getActivitySequence() {
		return this.activitySequence;
	}

	public void setActivitySequence(final int activitySequence) {
		this.activitySequence = activitySequence;
	}

	public int getSequence() {
		return this.sequence;
	}

	public void setSequence(final int sequence) {
		this.sequence = sequence;
	}

	public String getInOutType() {
		return this.inOutType;
	}

	public void setInOutType(final String inOutType) {
		this.inOutType = inOutType;
	}

	public int getRlvntDataSequence() {
		return this.rlvntDataSequence;
	}

	public void setRlvntDataSequence(final int rlvntDataSequence) {
		this.rlvntDataSequence = rlvntDataSequence;
	}

	public String getToDataName() {
		return this.toDataName;
	}

	public void setToDataName(final String toDataName) {
		this.toDataName = toDataName;
	}

	public int getDisplayOrder() {
		return this.displayOrder;
	}

	public void setDisplayOrder(final int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getConstant() {
		return this.constant;
	}

	public void setConstant(final String constant) {
		this.constant = constant;
	}

	/**
	 * Int fields always print as numbers and null strings print as "null". For example,
	 * displayOrder 3 and constant "X" with everything else unset end the text with
	 * "toDataName=null, displayOrder=3, constant=X".
	 */
	public String toString() {
		return new StringBuffer().append("serverId").append("=").append(this.serverId).append(", ").append("processId").
		append("=").append(this.processId).append(", ").append("activitySequence").append("=").append(this.activitySequence).
		append(", ").append("sequence").append("=").append(this.sequence).append(", ").append("inOutType").append("=").
		append(this.inOutType).append(", ").append("rlvntDataSequence").append("=").append(this.rlvntDataSequence).append(", ").
		append("toDataName").append("=").append(this.toDataName).append(", ").append("displayOrder").append("=").append(this.
		displayOrder).append(", ").append("constant").append("=").append(this.constant).toString();
	}

}
