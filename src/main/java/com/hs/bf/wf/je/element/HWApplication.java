/*
 * Holds twenty-six values for an application element in a mutable object: mostly ints and Strings,
 * plus one Date. Objects come from the empty constructor, from another HWApplication, from a row
 * of an XMLResultSet, or from an HWItem. The last three leave the filling to ObjectPropertyUtil or
 * ElementPropertyUtil. No method checks the values or ties them together, and toString lists every
 * field as name=value pairs.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Extends HWElement with state only; each private field has one getter and one setter that store
 * and return the value unchanged.
 */
public class HWApplication extends HWElement {

	/**
	 * The int fields start at 0, which is also a value that can be stored, so 0 alone does not
	 * show whether a field was ever filled.
	 */
	private int workItemSequence;
	private int workItemAppSequence;
	private int activityAppSequence;
	private int appDefinitionId;
	private String name;
	private String extName;
	private String initoption;
	private String state;
	private String type;
	/**
	 * updatable and mandatory are Strings, not booleans, so any text or null is accepted; this
	 * class gives no meaning to particular values.
	 */
	private String updatable;
	private int jobSequence;
	private int mapId;
	private int processId;
	private String serverId;
	private String description;
	/**
	 * The only mutable object field: the setter stores the Date it is given and the getter returns
	 * that same instance, so a caller that changes the Date also changes this object's value.
	 */
	private Date modificationDate;
	private String invokedMethod;
	private int processAppSequence;
	private String participantId;
	private String participantName;
	private int completionCount;
	private String digitalSignature;
	private String mandatory;
	private int inrlvntDataSeq;
	private int outRlvntDataSeq;
	private int etcInfo;

	/**
	 * Sets every field to the 0 or null it would already have by default, making the empty state
	 * explicit; a new field needs a line here and in toString.
	 */
	public HWApplication(){
		// to Initialize
		this.workItemSequence					= 0;
		this.workItemAppSequence						= 0;
		this.activityAppSequence					= 0;
		this.appDefinitionId						= 0;
		this.name										= null;
		this.extName									= null;
		this.initoption									= null;
		this.state										= null;
		this.type										= null;
		this.updatable									= null;
		this.jobSequence								= 0;
		this.mapId										= 0;
		this.processId									= 0;
		this.serverId									= null;
		this.description									= null;
		this.modificationDate						= null;
		this.invokedMethod								= null;
		this.processAppSequence						= 0;
		this.participantId								= null;
		this.participantName							= null;
		this.completionCount							= 0;
		this.digitalSignature							= null;
		this.mandatory									= null;
		this.inrlvntDataSeq						= 0;
		this.outRlvntDataSeq						= 0;
		this.etcInfo									= 0;

	}

	/**
	 * Does not run this(); fields start at Java's defaults and ObjectPropertyUtil.copyProperty
	 * fills them from source, with HWElement.class as the third argument. How the Date is carried
	 * over and what a null source does depend on that utility.
	 */
	public HWApplication(HWApplication source) {
		ObjectPropertyUtil.copyProperty(this, source, HWElement.class);
	}

	/**
	 * this() must come first, so the object is at all 0 and null before
	 * ElementPropertyUtil.setElementProperty fills it from the given row.
	 */
	public HWApplication(XMLResultSet xmlRs, int row){
		this();
		ElementPropertyUtil.setElementProperty(this, xmlRs, row);

	}

	/**
	 * Reads row 0, exactly like calling the two-argument form with 0.
	 */
	public HWApplication(XMLResultSet xmlRs){
		this(xmlRs, 0);
	}

	/**
	 * Starts from Java's defaults, which equal the no-argument constructor's values, then has
	 * ElementPropertyUtil.setElementProperty fill this object from item.
	 */
	public HWApplication(HWItem item){
		ElementPropertyUtil.setElementProperty(this, item);
	}


	/**
	 * Hands back this instance itself, so edits through the result change this object.
	 */
	public HWElement currentElement() {
		return this;
	}


	public int getWorkItemSequence() {
		return workItemSequence;
	}

	public void setWorkItemSequence(int workItemSequence) {
		this.workItemSequence = workItemSequence;
	}

	public int getWorkItemAppSequence() {
		return workItemAppSequence;
	}

	public void setWorkItemAppSequence(int workItemAppSequence) {
		this.workItemAppSequence = workItemAppSequence;
	}

	public int getActivityAppSequence() {
		return activityAppSequence;
	}

	public void setActivityAppSequence(int activityAppSequence) {
		this.activityAppSequence = activityAppSequence;
	}

	public int getAppDefinitionId() {
		return appDefinitionId;
	}

	public void setAppDefinitionId(int appDefinitionId) {
		this.appDefinitionId = appDefinitionId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getExtName() {
		return extName;
	}

	public void setExtName(String extName) {
		this.extName = extName;
	}

	public String getInitoption() {
		return initoption;
	}

	public void setInitoption(String initoption) {
		this.initoption = initoption;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUpdatable() {
		return updatable;
	}

	public void setUpdatable(String updatable) {
		this.updatable = updatable;
	}

	public int getJobSequence() {
		return jobSequence;
	}

	public void setJobSequence(int jobSequence) {
		this.jobSequence = jobSequence;
	}

	public int getMapId() {
		return mapId;
	}

	public void setMapId(int mapId) {
		this.mapId = mapId;
	}

	public int getProcessId() {
		return processId;
	}

	public void setProcessId(int processId) {
		this.processId = processId;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	public void setModificationDate(Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	public String getInvokedMethod() {
		return invokedMethod;
	}

	public void setInvokedMethod(String invokedMethod) {
		this.invokedMethod = invokedMethod;
	}

	public int getProcessAppSequence() {
		return processAppSequence;
	}

	public void setProcessAppSequence(int processAppSequence) {
		this.processAppSequence = processAppSequence;
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	public String getParticipantName() {
		return participantName;
	}

	public void setParticipantName(String participantName) {
		this.participantName = participantName;
	}

	public int getCompletionCount() {
		return completionCount;
	}

	public void setCompletionCount(int completionCount) {
		this.completionCount = completionCount;
	}

	public String getDigitalSignature() {
		return digitalSignature;
	}

	public void setDigitalSignature(String digitalSignature) {
		this.digitalSignature = digitalSignature;
	}

	public String getMandatory() {
		return mandatory;
	}

	public void setMandatory(String mandatory) {
		this.mandatory = mandatory;
	}

	public int getInrlvntDataSeq() {
		return inrlvntDataSeq;
	}

	public void setInrlvntDataSeq(int inrlvntDataSeq) {
		this.inrlvntDataSeq = inrlvntDataSeq;
	}

	public int getOutRlvntDataSeq() {
		return outRlvntDataSeq;
	}

	public void setOutRlvntDataSeq(int outRlvntDataSeq) {
		this.outRlvntDataSeq = outRlvntDataSeq;
	}

	public int getEtcInfo() {
		return etcInfo;
	}

	public void setEtcInfo(int etcInfo) {
		this.etcInfo = etcInfo;
	}


	/**
	 * Joins all fields as name=value in declaration order, separated by ", ", with no separator
	 * after the last one; nulls print as null and modificationDate prints through Date.toString. A
	 * new instance gives "workItemSequence=0, workItemAppSequence=0, ..." ending in "etcInfo=0".
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("workItemSequence=").append(workItemSequence).append(", ");
		buf.append("workItemAppSequence=").append(workItemAppSequence).append(", ");
		buf.append("activityAppSequence=").append(activityAppSequence).append(", ");
		buf.append("appDefinitionId=").append(appDefinitionId).append(", ");
		buf.append("name=").append(name).append(", ");
		buf.append("extName=").append(extName).append(", ");
		buf.append("initoption=").append(initoption).append(", ");
		buf.append("state=").append(state).append(", ");
		buf.append("type=").append(type).append(", ");
		buf.append("updatable=").append(updatable).append(", ");
		buf.append("jobSequence=").append(jobSequence).append(", ");
		buf.append("mapId=").append(mapId).append(", ");
		buf.append("processId=").append(processId).append(", ");
		buf.append("serverId=").append(serverId).append(", ");
		buf.append("description=").append(description).append(", ");
		buf.append("modificationDate=").append(modificationDate).append(", ");
		buf.append("invokedMethod=").append(invokedMethod).append(", ");
		buf.append("processAppSequence=").append(processAppSequence).append(", ");
		buf.append("participantId=").append(participantId).append(", ");
		buf.append("participantName=").append(participantName).append(", ");
		buf.append("completionCount=").append(completionCount).append(", ");
		buf.append("digitalSignature=").append(digitalSignature).append(", ");
		buf.append("mandatory=").append(mandatory).append(", ");
		buf.append("inrlvntDataSeq=").append(inrlvntDataSeq).append(", ");
		buf.append("outRlvntDataSeq=").append(outRlvntDataSeq).append(", ");
		buf.append("etcInfo=").append(etcInfo);
		return buf.toString();
	}
}
