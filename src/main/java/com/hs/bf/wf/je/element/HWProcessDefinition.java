/*
 * Holds one process-definition element as a large mutable HWElement with thirty-seven fields.
 * These cover identity (id, version, serverId, previousId), authorship and timestamps (creator,
 * modifier, the three Date fields and matching name strings), folder placement (folderId,
 * projectFolderId, instance and archive folder ids and names, folderServerId, folderPath) and
 * further flags and dm-prefixed strings. It is built empty, copied from another
 * HWProcessDefinition with ObjectPropertyUtil, or filled from an XMLResultSet row or an HWItem
 * with ElementPropertyUtil. After that, independent getters and setters read and change single
 * fields. toString renders every field, but not quite in declaration order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

public class HWProcessDefinition extends HWElement {

	/**
	 * id and version are separate ints, each defaulting to 0; nothing here ties one to the other
	 * or checks either for range.
	 */
	private int id = 0;
	private int version = 0;
	private String serverId = null;
	private String name = null;
	private int processAuthority = 0;
	private String creator = null;
	private String modifier = null;
	private String description = null;
	/**
	 * The three Date fields hold whatever reference they are given. The getters return that same
	 * object, so a caller that mutates a returned Date changes this element as well.
	 */
	private Date creationDate = null;
	private Date modificationDate = null;
	private Date publicationDate = null;
	/**
	 * deadline, folderId and the other int fields default to 0, which cannot be told apart from an
	 * explicitly stored 0.
	 */
	private int deadline = 0;
	private int folderId = 0;
	private int projectFolderId = 0;
	private int previousId = 0;
	private String creatorName = null;
	private String creatorDeptName = null;
	private String checkOutUser = null;
	private String publicationState = null;
	private String environmentType = null;
	private String subProcessType = null;
	private String folderServerId = null;
	private String instanceFolderName = null;
	private String archiveFolderName = null;
	private int instanceFolderId = 0;
	private int archiveFolderId = 0;
	private String modifierName = null;
	private String publisherName = null;
	private String passwordFlag = null;
	private String digitalSignature = null;
	private String dmSaveFlag = null;
	private String dmIdType = null;
	private String dmServerId = null;
	private String dmFolderId = null;
	/**
	 * A primitive boolean defaulting to false, so unlike the string flags above it can never be
	 * null.
	 */
	private boolean isFinal = false;
	private String projectName = null;
	private String folderPath = null;

	public HWProcessDefinition() {
		super();
	}

	/**
	 * Copies values from copySource with ObjectPropertyUtil, passing HWElement.class as its third
	 * argument. Fields the copy leaves unassigned keep their declared defaults.
	 */
	public HWProcessDefinition(final HWProcessDefinition copySource) {
		super();
		ObjectPropertyUtil.copyProperty(this, copySource, HWElement.class);
	}

	/**
	 * Chains to the no-arg constructor and then fills the fields from row dataRow of xmlResultSet
	 * with ElementPropertyUtil.
	 */
	public HWProcessDefinition(final XMLResultSet xmlResultSet, final int dataRow) {
		this();
		ElementPropertyUtil.setElementProperty(this, xmlResultSet, dataRow);
	}

	/**
	 * Always reads data row 0 through the two-argument constructor.
	 */
	public HWProcessDefinition(final XMLResultSet xmlResultSet) {
		this(xmlResultSet, 0);
	}

	/**
	 * Fills the fields from an HWItem instead of a result-set row, using the ElementPropertyUtil
	 * overload for that type.
	 */
	public HWProcessDefinition(HWItem item) {
		super();
		ElementPropertyUtil.setElementProperty(this, item);
	}

	/**
	 * Returns this same instance, not a copy.
	 */
	public HWElement currentElement() {
		return this;
	}

	public int getId() {
		return this.id;
	}

	public void setId(final int id) {
		this.id = id;
	}

	public int getVersion() {
		return this.version;
	}

	public void setVersion(final int version) {
		this.version = version;
	}

	public String getServerId() {
		return this.serverId;
	}

	public void setServerId(final String serverId) {
		this.serverId = serverId;
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public int getProcessAuthority() {
		return this.processAuthority;
	}

	public void setProcessAuthority(final int processAuthority) {
		this.processAuthority = processAuthority;
	}

	public String getCreator() {
		return this.creator;
	}

	public void setCreator(final String creator) {
		this.creator = creator;
	}

	public String getModifier() {
		return this.modifier;
	}

	public void setModifier(final String modifier) {
		this.modifier = modifier;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public Date getCreationDate() {
		return this.creationDate;
	}

	/**
	 * Stores the caller's Date object directly, so later changes the caller makes to that Date
	 * show up here; setModificationDate and setPublicationDate do the same.
	 */
	public void setCreationDate(final Date creationDate) {
		this.creationDate = creationDate;
	}

	public Date getModificationDate() {
		return this.modificationDate;
	}

	public void setModificationDate(final Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	public Date getPublicationDate() {
		return this.publicationDate;
	}

	public void setPublicationDate(final Date publicationDate) {
		this.publicationDate = publicationDate;
	}

	public int getDeadline() {
		return this.deadline;
	}

	public void setDeadline(final int deadline) {
		this.deadline = deadline;
	}

	public int getFolderId() {
		return this.folderId;
	}

	public void setFolderId(final int folderId) {
		this.folderId = folderId;
	}

	public int getProjectFolderId() {
		return this.projectFolderId;
	}

	public void setProjectFolderId(final int projectFolderId) {
		this.projectFolderId = projectFolderId;
	}

	public int getPreviousId() {
		return this.previousId;
	}

	public void setPreviousId(final int previousId) {
		this.previousId = previousId;
	}

	public String getCreatorName() {
		return this.creatorName;
	}

	public void setCreatorName(final String creatorName) {
		this.creatorName = creatorName;
	}

	public String getCreatorDeptName() {
		return this.creatorDeptName;
	}

	public void setCreatorDeptName(final String creatorDeptName) {
		this.creatorDeptName = creatorDeptName;
	}

	public String getCheckOutUser() {
		return this.checkOutUser;
	}

	public void setCheckOutUser(final String checkOutUser) {
		this.checkOutUser = checkOutUser;
	}

	public String getPublicationState() {
		return this.publicationState;
	}

	public void setPublicationState(final String publicationState) {
		this.publicationState = publicationState;
	}

	public String getEnvironmentType() {
		return this.environmentType;
	}

	public void setEnvironmentType(final String environmentType) {
		this.environmentType = environmentType;
	}

	public String getSubProcessType() {
		return this.subProcessType;
	}

	public void setSubProcessType(final String subProcessType) {
		this.subProcessType = subProcessType;
	}

	public String getFolderServerId() {
		return this.folderServerId;
	}

	public void setFolderServerId(final String folderServerId) {
		this.folderServerId = folderServerId;
	}

	public String getInstanceFolderName() {
		return this.instanceFolderName;
	}

	public void setInstanceFolderName(final String instanceFolderName) {
		this.instanceFolderName = instanceFolderName;
	}

	public String getArchiveFolderName() {
		return this.archiveFolderName;
	}

	public void setArchiveFolderName(final String archiveFolderName) {
		this.archiveFolderName = archiveFolderName;
	}

	public int getInstanceFolderId() {
		return this.instanceFolderId;
	}

	public void setInstanceFolderId(final int instanceFolderId) {
		this.instanceFolderId = instanceFolderId;
	}

	public int getArchiveFolderId() {
		return this.archiveFolderId;
	}

	public void setArchiveFolderId(final int archiveFolderId) {
		this.archiveFolderId = archiveFolderId;
	}

	public String getModifierName() {
		return this.modifierName;
	}

	public void setModifierName(final String modifierName) {
		this.modifierName = modifierName;
	}

	public String getPublisherName() {
		return this.publisherName;
	}

	public void setPublisherName(final String publisherName) {
		this.publisherName = publisherName;
	}

	public String getPasswordFlag() {
		return this.passwordFlag;
	}

	public void setPasswordFlag(final String passwordFlag) {
		this.passwordFlag = passwordFlag;
	}

	public String getDigitalSignature() {
		return this.digitalSignature;
	}

	public void setDigitalSignature(final String digitalSignature) {
		this.digitalSignature = digitalSignature;
	}

	public String getDmSaveFlag() {
		return this.dmSaveFlag;
	}

	public void setDmSaveFlag(final String dmSaveFlag) {
		this.dmSaveFlag = dmSaveFlag;
	}

	public String getDmIdType() {
		return this.dmIdType;
	}

	public void setDmIdType(final String dmIdType) {
		this.dmIdType = dmIdType;
	}

	public String getDmServerId() {
		return this.dmServerId;
	}

	public void setDmServerId(final String dmServerId) {
		this.dmServerId = dmServerId;
	}

	public String getDmFolderId() {
		return this.dmFolderId;
	}

	public void setDmFolderId(final String dmFolderId) {
		this.dmFolderId = dmFolderId;
	}

	/**
	 * The accessor pair isIsFinal/setIsFinal follows JavaBeans naming for a boolean property
	 * called isFinal, because the prefix "is" is added to the field name as it stands.
	 */
	public boolean isIsFinal() {
		return this.isFinal;
	}

	public void setIsFinal(final boolean isFinal) {
		this.isFinal = isFinal;
	}

	public String getProjectName() {
		return this.projectName;
	}

	public void setProjectName(final String projectName) {
		this.projectName = projectName;
	}

	public String getFolderPath() {
		return folderPath;
	}

	/**
	 * Like getFolderPath, this accessor uses the field without the this. prefix, which behaves the
	 * same since no local variable shadows it apart from the parameter handled by this.folderPath.
	 */
	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

	/**
	 * Writes name=value pairs joined by ", ". folderPath is printed right after folderId rather
	 * than at its declared position, and projectName comes last. Dates print through
	 * Date.toString, null values as "null", and isFinal as true or false. For example, id 5,
	 * version 1 and nothing else set start the text with "id=5, version=1, serverId=null,
	 * name=null, processAuthority=0" and end it with "isFinal=false, projectName=null".
	 */
	public String toString() {
		return new StringBuffer().append("id").append("=").append(this.id).append(", ").append("version").append("=").
		append(this.version).append(", ").append("serverId").append("=").append(this.serverId).append(", ").append("name").
		append("=").append(this.name).append(", ").append("processAuthority").append("=").append(this.processAuthority).
		append(", ").append("creator").append("=").append(this.creator).append(", ").append("modifier").append("=").append(this.modifier).
		append(", ").append("description").append("=").append(this.description).append(", ").append("creationDate").append("=").
		append(this.creationDate).append(", ").append("modificationDate").append("=").append(this.modificationDate).append(", ").
		append("publicationDate").append("=").append(this.publicationDate).append(", ").append("deadline").append("=").append(this.
		deadline).append(", ").append("folderId").append("=").append(this.folderId).append(", ").append("folderPath").append("=").
		append(this.folderPath).append(", ").append("projectFolderId").append("=").append(this.projectFolderId).append(", ").
		append("previousId").append("=").append(this.previousId).append(", ").append("creatorName").append("=").append(this.
		creatorName).append(", ").append("creatorDeptName").append("=").append(this.creatorDeptName).append(", ").append("checkOutUser").
		append("=").append(this.checkOutUser).append(", ").append("publicationState").append("=").append(this.publicationState).
		append(", ").append("environmentType").append("=").append(this.environmentType).append(", ").append("subProcessType").
		append("=").append(this.subProcessType).append(", ").append("folderServerId").append("=").append(this.folderServerId).
		append(", ").append("instanceFolderName").append("=").append(this.instanceFolderName).append(", ").append("archiveFolderName").
		append("=").append(this.archiveFolderName).append(", ").append("instanceFolderId").append("=").append(this.instanceFolderId).
		append(", ").append("archiveFolderId").append("=").append(this.archiveFolderId).append(", ").append("modifierName").append("=").
		append(this.modifierName).append(", ").append("publisherName").append("=").append(this.publisherName).append(", ").
		append("passwordFlag").append("=").append(this.passwordFlag).append(", ").append("digitalSignature").append("=").append(this.
		digitalSignature).append(", ").append("dmSaveFlag").append("=").append(this.dmSaveFlag).append(", ").append("dmIdType").append("=").
		append(this.dmIdType).append(", ").append("dmServerId").append("=").append(this.dmServerId).append(", ").append("dmFolderId").
		append("=").append(this.dmFolderId).append(", ").append("isFinal").append("=").append(this.isFinal).append(", ").append("projectName").
		append("=").append(this.projectName).toString();
	}

}
