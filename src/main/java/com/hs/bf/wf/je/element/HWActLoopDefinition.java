/*
 * Carries the same loop fields as HWActLoop, except that the process is identified by
 * processDefinitionId and the two condition sequences are conditionDefSequence and
 * miFlowConditionDefSequence. Construction works the same four ways: empty, copied through
 * ObjectPropertyUtil with HWElement.class passed, or filled by ElementPropertyUtil from an
 * XMLResultSet row or an HWItem. Values are stored as given; no setter validates ranges or keeps
 * loopCount within loopMaxCount.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWActLoopDefinition extends HWElement {

	private String serverId = null;
	/**
	 * Zero is both the default and what an unset id reads as; callers cannot tell them apart.
	 */
	private int processDefinitionId = 0;
	private int sequence = 0;
	private String testTime = null;
	private String miOdering = null;
	private String miFlowType = null;
	private int loopCount = 0;
	private int loopMaxCount = 0;
	private int conditionDefSequence = 0;
	private int miFlowConditionDefSequence = 0;

	public HWActLoopDefinition() {
		super();
	}

	/**
	 * Unlike the XMLResultSet constructor it does not call this(), but Java still runs the
	 * implicit super() and the field initializers before copyProperty.
	 */
	public HWActLoopDefinition(HWActLoopDefinition hwActLoopDefinition) {
		ObjectPropertyUtil.copyProperty(this, hwActLoopDefinition, HWElement.class);
	}

	public HWActLoopDefinition(XMLResultSet xmlResultSet, int row) {
		this();
		ElementPropertyUtil.setElementProperty(this, xmlResultSet, row);
	}

	/**
	 * Reads row index 0.
	 */
	public HWActLoopDefinition(XMLResultSet xmlResultSet) {
		this(xmlResultSet, 0);
	}

	/**
	 * As with the copy constructor, the implicit super() and field initializers run first, then
	 * ElementPropertyUtil fills fields from the item.
	 */
	public HWActLoopDefinition(HWItem hwItem) {
		ElementPropertyUtil.setElementProperty(this, hwItem);
	}

	/**
	 * Returns the same object, so callers holding the result share this instance's state.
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

	public int getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(int processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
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

	public int getConditionDefSequence() {
		return conditionDefSequence;
	}

	public void setConditionDefSequence(int conditionDefSequence) {
		this.conditionDefSequence = conditionDefSequence;
	}

	public int getMiFlowConditionDefSequence() {
		return miFlowConditionDefSequence;
	}

	public void setMiFlowConditionDefSequence(int miFlowConditionDefSequence) {
		this.miFlowConditionDefSequence = miFlowConditionDefSequence;
	}

	/**
	 * Emits the ten fields in declaration order as name=value joined by ", " with no trailing
	 * separator; for example sequence 3, loopCount 1 and loopMaxCount 5 appear as sequence=3 and
	 * loopCount=1, loopMaxCount=5.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("serverId=");
		buffer.append(this.serverId);
		buffer.append(", ");
		buffer.append("processDefinitionId=");
		buffer.append(this.processDefinitionId);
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
		buffer.append("conditionDefSequence=");
		buffer.append(this.conditionDefSequence);
		buffer.append(", ");
		buffer.append("miFlowConditionDefSequence=");
		buffer.append(this.miFlowConditionDefSequence);
		return buffer.toString();
	}
}
