/*
 * Carries loop-related fields: server and process ids, a sequence, test time, miOdering and
 * miFlowType, loop counts and two condition sequences. An instance is built empty, copied from
 * another HWActLoop through ObjectPropertyUtil, or filled by ElementPropertyUtil from an
 * XMLResultSet row or an HWItem. No setter checks or links values, so loopCount may exceed
 * loopMaxCount unless callers prevent it.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWActLoop extends HWElement {

	/**
	 * String fields start null and int fields start 0, so 0 cannot be told apart from an id or
	 * count that was never set.
	 */
	private String serverId = null;
	private int processId = 0;
	private int sequence = 0;
	private String testTime = null;
	private String miOdering = null;
	private String miFlowType = null;
	private int loopCount = 0;
	private int loopMaxCount = 0;
	private int conditionSequence = 0;
	private int miFlowConditionSequence = 0;

	public HWActLoop() {
		super();
	}

	/**
	 * Passes HWElement.class as the third argument to copyProperty; the field initializers have
	 * already run, so anything the copy leaves alone stays null or 0.
	 */
	public HWActLoop(HWActLoop hwActLoop) {
		ObjectPropertyUtil.copyProperty(this, hwActLoop, HWElement.class);
	}

	/**
	 * Calls this() first, then lets ElementPropertyUtil read the given row; the row index is
	 * passed through unchecked.
	 */
	public HWActLoop(XMLResultSet xmlResultSet, int row) {
		this();
		ElementPropertyUtil.setElementProperty(this, xmlResultSet, row);
	}

	/**
	 * Shorthand for row index 0 of the result set.
	 */
	public HWActLoop(XMLResultSet xmlResultSet) {
		this(xmlResultSet, 0);
	}

	public HWActLoop(HWItem hwItem) {
		ElementPropertyUtil.setElementProperty(this, hwItem);
	}

	/**
	 * Returns this instance itself, not a copy, so changes made through the result alter this
	 * object.
	 */
	public HWElement currentElement() {
		return this;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public int getProcessId() {
		return processId;
	}

	public void setProcessId(int processId) {
		this.processId = processId;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public String getTestTime() {
		return testTime;
	}

	public void setTestTime(String testTime) {
		this.testTime = testTime;
	}

	public String getMiOdering() {
		return miOdering;
	}

	public void setMiOdering(String miOdering) {
		this.miOdering = miOdering;
	}

	public String getMiFlowType() {
		return miFlowType;
	}

	public void setMiFlowType(String miFlowType) {
		this.miFlowType = miFlowType;
	}

	public int getLoopCount() {
		return loopCount;
	}

	public void setLoopCount(int loopCount) {
		this.loopCount = loopCount;
	}

	public int getLoopMaxCount() {
		return loopMaxCount;
	}

	public void setLoopMaxCount(int loopMaxCount) {
		this.loopMaxCount = loopMaxCount;
	}

	public int getConditionSequence() {
		return conditionSequence;
	}

	public void setConditionSequence(int conditionSequence) {
		this.conditionSequence = conditionSequence;
	}

	public int getMiFlowConditionSequence() {
		return miFlowConditionSequence;
	}

	public void setMiFlowConditionSequence(int miFlowConditionSequence) {
		this.miFlowConditionSequence = miFlowConditionSequence;
	}

	/**
	 * Builds name=value pairs joined by ", " in field order; null strings print as null, so
	 * processId 7 and sequence 2 with nothing else set gives a string starting serverId=null,
	 * processId=7, sequence=2.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("serverId=");
		buffer.append(this.serverId);
		buffer.append(", ");
		buffer.append("processId=");
		buffer.append(this.processId);
		buffer.append(", ");
		buffer.append("sequence=");
		buffer.append(this.sequence);
		buffer.append(", ");
		buffer.append("testTime=");
		buffer.append(this.testTime);
		buffer.append(", ");
		buffer.append("miOdering=");
		buffer.append(this.miOdering);
		buffer.append(", ");
		buffer.append("miFlowType=");
		buffer.append(this.miFlowType);
		buffer.append(", ");
		buffer.append("loopCount=");
		buffer.append(this.loopCount);
		buffer.append(", ");
		buffer.append("loopMaxCount=");
		buffer.append(this.loopMaxCount);
		buffer.append(", ");
		buffer.append("conditionSequence=");
		buffer.append(this.conditionSequence);
		buffer.append(", ");
		buffer.append("miFlowConditionSequence=");
		buffer.append(this.miFlowConditionSequence);
		return buffer.toString();
	}
}
