/*
 * Holds one participant element as a mutable HWElement. It has eighteen fields: identity and
 * ordering numbers (sequence, dispOrder, participantAuthority, mapId, processId, activitySequence)
 * and descriptive strings such as participantId, name, jobTitleName, deptName, kind, type,
 * assignRule and expression. A constructor copies another HWParticipant through ObjectPropertyUtil
 * or fills the fields from an XMLResultSet row or an HWItem through ElementPropertyUtil. After
 * that, the setters change fields one at a time with no checks or links between them. toString
 * prints all eighteen fields in declaration order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWParticipant extends HWElement {

	/**
	 * The six int fields here default to 0 and the string fields to null. A caller cannot tell an
	 * unset int from a stored 0, but a null string means nothing was assigned.
	 */
	private int sequence = 0;
	private int dispOrder = 0;
	private int participantAuthority = 0;
	private String participantId = null;
	private String name = null;
	private String jobTitleName = null;
	private String deptName = null;
	private String kind = null;
	private String useFlag = null;
	private String type = null;
	private String assignRule = null;
	private String existScriptFile = null;
	/**
	 * mapId is an int while userGroupHId beside it is a string, so the two setters take different
	 * types.
	 */
	private int mapId = 0;
	private String userGroupHId = null;
	private String serverId = null;
	private int processId = 0;
	private int activitySequence = 0;
	private String expression = null;

	public HWParticipant() {
		super();
	}

	/**
	 * Starts from the declared defaults and then copies values from copySource with
	 * ObjectPropertyUtil, passing HWElement.class as the third argument.
	 */
	public HWParticipant(final HWParticipant copySource) {
		super();
		ObjectPropertyUtil.copyProperty(this, copySource, HWElement.class);
	}

	/**
	 * Runs the no-arg constructor first and then reads row dataRow of xmlResultSet into this
	 * object with ElementPropertyUtil.
	 */
	public HWParticipant(final XMLResultSet xmlResultSet, final int dataRow) {
		this();
		ElementPropertyUtil.setElementProperty(this, xmlResultSet, dataRow);
	}

	/**
	 * Always reads data row 0, so this is the same as calling the two-argument form with 0.
	 */
	public HWParticipant(final XMLResultSet xmlResultSet) {
		this(xmlResultSet, 0);
	}

	/**
	 * Fills the fields from an HWItem rather than a result-set row, using the same
	 * ElementPropertyUtil entry point with a different argument type.
	 */
	public HWParticipant(HWItem item) {
		super();
		ElementPropertyUtil.setElementProperty(this, item);
	}

	/**
	 * Returns this same object, so callers holding the result share its state.
	 */
	public HWElement currentElement() {
		return this;
	}

	public int getSequence() {
		return this.sequence;
	}

	public void setSequence(final int sequence) {
		this.sequence = sequence;
	}

	public int getDispOrder() {
		return this.dispOrder;
	}

	public void setDispOrder(final int dispOrder) {
		this.dispOrder = dispOrder;
	}

	public int getParticipantAuthority() {
		return this.participantAuthority;
	}

	public void setParticipantAuthority(final int participantAuthority) {
		this.participantAuthority = participantAuthority;
	}

	public String getParticipantId() {
		return this.participantId;
	}

	public void setParticipantId(final String participantId) {
		this.participantId = participantId;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Stores the given reference as is, with no trimming or null check; the other string setters
	 * behave the same way.
	 */
	public void setName(final String name) {
		this.name = name;
	}

	public String getJobTitleName() {
		return this.jobTitleName;
	}

	public void setJobTitleName(final String jobTitleName) {
		this.jobTitleName = jobTitleName;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public void setDeptName(final String deptName) {
		this.deptName = deptName;
	}

	public String getKind() {
		return this.kind;
	}

	public void setKind(final String kind) {
		this.kind = kind;
	}

	public String getUseFlag() {
		return this.useFlag;
	}

	public void setUseFlag(final String useFlag) {
		this.useFlag = useFlag;
	}

	public String getType() {
		return this.type;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public String getAssignRule() {
		return this.assignRule;
	}

	public void setAssignRule(final String assignRule) {
		this.assignRule = assignRule;
	}

	public String getExistScriptFile() {
		return this.existScriptFile;
	}

	public void setExistScriptFile(final String existScriptFile) {
		this.existScriptFile = existScriptFile;
	}

	public int getMapId() {
		return this.mapId;
	}

	public void setMapId(final int mapId) {
		this.mapId = mapId;
	}

	public String getUserGroupHId() {
		return this.userGroupHId;
	}

	public void setUserGroupHId(final String userGroupHId) {
		this.userGroupHId = userGroupHId;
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

	public String getExpression() {
		return expression;
	}

	/**
	 * Unlike most setters here, the parameter is not final. This has no effect on behaviour.
	 */
	public void setExpression(String expression) {
		this.expression = expression;
	}

	/**
	 * Joins name=value pairs with ", " in declaration order, from sequence through expression.
	 * Null strings print as "null" and ints as numbers. For example, sequence 2, name "A" and
	 * nothing else set start the text with "sequence=2, dispOrder=0, participantAuthority=0,
	 * participantId=null, name=A" and end it with "expression=null".
	 */
	public String toString() {
		return new StringBuffer().append("sequence").append("=").append(this.sequence).append(", ").append("dispOrder").
		append("=").append(this.dispOrder).append(", ").append("participantAuthority").append("=").append(this.participantAuthority).
		append(", ").append("participantId").append("=").append(this.participantId).append(", ").append("name").append("=").
		append(this.name).append(", ").append("jobTitleName").append("=").append(this.jobTitleName).append(", ").append("deptName").
		append("=").append(this.deptName).append(", ").append("kind").append("=").append(this.kind).append(", ").append("useFlag").
		append("=").append(this.useFlag).append(", ").append("type").append("=").append(this.type).append(", ").append("assignRule").
		append("=").append(this.assignRule).append(", ").append("existScriptFile").append("=").append(this.existScriptFile).
		append(", ").append("mapId").append("=").append(this.mapId).append(", ").append("userGroupHId").append("=").append(this.
		userGroupHId).append(", ").append("serverId").append("=").append(this.serverId).append(", ").append("processId").append("=").
		append(this.processId).append(", ").append("activitySequence").append("=").append(this.activitySequence).append(", ").
		append("expression").append("=").append(this.expression).toString();
	}

}
