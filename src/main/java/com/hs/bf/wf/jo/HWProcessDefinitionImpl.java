package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWInteger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

/**
 * <p>
 * Title: HWProcessDefinitionImpl
 * </p>
 * <p>
 * Description: 流程定义对象类。
 * </p>
 * <p>
 * 用于提供抽象流程定义对象方法的实现。
 * </p>
 */
public class HWProcessDefinitionImpl extends HWItem implements
		HWProcessDefinition, HWProjectImportableObject {
	// wdl文件名
	protected String wdlFilePath = null;

	// wgf文件名
	protected String wgfFilePath = null;

	// 当前的下载选项
	private int downloadOption = 1;

	/**
	 * Cached check-out user; null until checkOut, getCheckOutUser or setCheckOutUser fills it.
	 */
	private HWCheckOutUser checkOutUser = null;

	/**
	 * 创建实例。
	 */
	public HWProcessDefinitionImpl() {
	}

	/**
	 * 创建实例。
	 * 
	 * @param sessionInfo
	 *            用户身份信息。
	 * @param serverId
	 *            OSE机器ID。
	 * @param id
	 *            流程定义ID。
	 * @throws HWException
	 *             流程定义不存在。
	 * @throws HWException
	 *             传入的值无效。
	 */
	public HWProcessDefinitionImpl(String sessionInfo, String serverId, int id)
			throws HWException {
		// A null envType means the lookup is not limited to one environment.
		this(sessionInfo, serverId, id, null);
	}

	/**
	 * 创建实例。
	 * 
	 * @param sessionInfo
	 *            用户身份信息。
	 * @param serverId
	 *            OSE机器ID。
	 * @param id
	 *            流程定义ID。
	 * @param envType
	 *            环境类别。
	 * @throws HWException
	 *             流程定义不存在。
	 * @throws HWException
	 *             传入的值无效。
	 */
	public HWProcessDefinitionImpl(String sessionInfo, String serverId, int id,
			String envType) throws HWException {
		// The session must be valid and the ID positive; both checks run before the session is
		// stored or any server call is made.
		if (!super.isValidValue(sessionInfo))
			throw new HWException(3101);
		if (id <= 0)
			throw new HWException(19000);

		super.setSessionInfo(sessionInfo);

		// 按ID查询流程定义
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWProcessDefinition");

		// A null envType adds no environment filter, so the query can match a definition in any
		// environment.
		if (null != envType)
			filter.addFilter("ENVIRONMENTTYPE", "E", envType);

		// An empty or invalid serverId falls back to the SERVERID held in the current session.
		if (super.isValidValue(serverId))
			filter.addFilter("SERVERID", "E", serverId);
		else
			filter.addFilter("SERVERID", "E",
					super.getSessionString("SERVERID"));

		filter.addFilter("PROCESSDEFINITIONID", "E", Integer
				.toString(id));

		// The library's exception is wrapped in this package's HWException, so callers only catch
		// one type.
		try {
			InputStream in = super.getSession().getProcessDefinitions(
					sessionInfo, filter.toByteArray());
			super.parse(in);
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	/**
	 * 创建实例。
	 * 
	 * @param sessionInfo
	 *            用户身份信息。
	 * @param id
	 *            流程定义ID。
	 * @throws HWException
	 *             流程定义不存在。
	 * @throws HWException
	 *             传入的值无效。
	 */
	public HWProcessDefinitionImpl(String sessionInfo, int id)
			throws HWException {
		// A null serverId makes the lookup use the session's own SERVERID.
		this(sessionInfo, null, id);
	}

	/**
	 * 返回ARCHIVEFOLDERID字段的值
	 * 
	 * @return 返回ARCHIVEFOLDERID字段的值
	 */
	@Override
	public int getArchiveFolderID() {
		return super.getIntFieldValue("ARCHIVEFOLDERID");
	}

	/**
	 * 返回ARCHIVEFOLDERNAME字段的值
	 * 
	 * @return 返回ARCHIVEFOLDERNAME字段的值
	 */
	@Override
	public String getArchiveFolderName() {
		return super.getFieldValue("ARCHIVEFOLDERNAME");
	}

	/**
	 * 返回CREATIONDATE字段的值
	 * 
	 * @return 返回CREATIONDATE字段的值
	 */
	@Override
	public Date getCreationDate() {
		return super.getDateFieldValue("CREATIONDATE");
	}

	/**
	 * 返回CREATOR字段的值
	 * 
	 * @return 返回CREATOR字段的值
	 */
	@Override
	public String getCreator() {
		return super.getFieldValue("CREATOR");
	}

	/**
	 * 返回部门名称。
	 * 
	 * @return 返回部门名称。
	 */
	@Override
	public String getCreatorOrgUnitName() {
		return super.getFieldValue("CREATORDEPTNAME");
	}

	/**
	 * 返回创建人名称。
	 * 
	 * @return 返回创建人名称。
	 */
	@Override
	public String getCreatorName() {
		return super.getFieldValue("CREATORNAME");
	}

	/**
	 * 返回DEADLINE字段的值
	 * 
	 * @return 返回DEADLINE字段的值
	 */
	@Override
	public int getDeadline() {
		return super.getIntFieldValue("DEADLINE");
	}

	/**
	 * 返回DESCRIPTION字段的值
	 * 
	 * @return 返回DESCRIPTION字段的值
	 */
	@Override
	public String getDescription() {
		return super.getFieldValue("DESCRIPTION");
	}

	/**
	 * 返回DIGITALSIGNATURE字段的值
	 * 
	 * @return 返回DIGITALSIGNATURE字段的值
	 */
	@Override
	public char getDigitalSignature() {
		return super.getCharFieldValue("DIGITALSIGNATURE");
	}

	/**
	 * 返回DMSAVEFLAG字段的值
	 * 
	 * @return 返回DMSAVEFLAG字段的值
	 */
	@Override
	public boolean getDMSaveFlag() {
		return super.getBoolFieldValue("DMSAVEFLAG");
	}

	/**
	 * 返回DMSERVERID字段的值
	 * 
	 * @return 返回DMSERVERID字段的值
	 */
	@Override
	public String getDMServerID() {
		return super.getFieldValue("DMSERVERID");
	}

	/**
	 * 返回FOLDERID字段的值
	 * 
	 * @return 返回FOLDERID字段的值
	 */
	@Override
	public int getFolderID() {
		return super.getIntFieldValue("FOLDERID");
	}
	
	@Override
	public int getProjectFolderID() {
		return super.getIntFieldValue("PROJECTFOLDERID");
	}

	/**
	 * 返回FOLDERSERVERID字段的值
	 * 
	 * @return 返回FOLDERSERVERID字段的值
	 */
	@Override
	public String getFolderServerID() {
		return super.getFieldValue("FOLDERSERVERID");
	}

	/**
	 * 返回ID字段的值
	 * 
	 * @return 返回ID字段的值
	 */
	@Override
	public int getID() {
		return super.getIntFieldValue("ID");
	}

	/**
	 * 返回PREPUBLISHABLEID字段的值
	 * 
	 * @return 返回PREPUBLISHABLEID字段的值
	 */
	@Override
	public int getPrePublishableID() {
		return super.getIntFieldValue("PREPUBLISHABLEID");
	}

	/**
	 * 返回INSTANCEFOLDERID字段的值
	 * 
	 * @return 返回INSTANCEFOLDERID字段的值
	 */
	@Override
	public int getInstanceFolderID() {
		return super.getIntFieldValue("INSTANCEFOLDERID");
	}

	/**
	 * 返回INSTANCEFOLDERNAME字段的值
	 * 
	 * @return 返回INSTANCEFOLDERNAME字段的值
	 */
	@Override
	public String getInstanceFolderName() {
		return super.getFieldValue("INSTANCEFOLDERNAME");
	}

	/**
	 * 返回MODIFICATIONDATE字段的值
	 * 
	 * @return 返回MODIFICATIONDATE字段的值
	 */
	@Override
	public Date getModificationDate() {
		return super.getDateFieldValue("MODIFICATIONDATE");
	}

	/**
	 * 返回MODIFIER字段的值
	 * 
	 * @return 返回MODIFIER字段的值
	 */
	@Override
	public String getModifier() {
		return super.getFieldValue("MODIFIER");
	}

	/**
	 * 返回MODIFIERNAME字段的值
	 * 
	 * @return 返回MODIFIERNAME字段的值
	 */
	@Override
	public String getModifierName() {
		return super.getFieldValue("MODIFIERNAME");
	}

	/**
	 * 返回NAME字段的值
	 * 
	 * @return 返回NAME字段的值
	 */
	@Override
	public String getName() {
		return super.getFieldValue("NAME");
	}

	public void setName(String name) {
		super.setFieldValue("NAME", name);
	}

	/**
	 * 返回PASSWORDFLAG字段的值
	 * 
	 * @return 返回PASSWORDFLAG字段的值
	 */
	@Override
	public boolean getPasswordFlag() {
		return super.getBoolFieldValue("PASSWORDFLAG");
	}

	/**
	 * 返回PROCESSAUTHORITY字段的值
	 * 
	 * @return 返回PROCESSAUTHORITY字段的值
	 */
	@Override
	public int getProcessAuthority() {
		return super.getIntFieldValue("PROCESSAUTHORITY");
	}

	/**
	 * 返回PUBLICATIONSTATE字段的值
	 * 
	 * @return 返回PUBLICATIONSTATE字段的值
	 */
	@Override
	public char getPublicationState() {
		return super.getCharFieldValue("PUBLICATIONSTATE");
	}

	/**
	 * 设置PUBLICATIONSTATE字段的值
	 * 
	 * @param state
	 *            PUBLICATIONSTATE字段新的值
	 */
	@Override
	public void setPublicationState(char state) {
		super.setFieldValue("PUBLICATIONSTATE", state);
	}

	/**
	 * 返回SERVERID字段的值
	 * 
	 * @return 返回SERVERID字段的值
	 */
	@Override
	public String getServerID() {
		return super.getFieldValue("SERVERID");
	}

	/**
	 * 返回SUBPROCESSTYPE字段的值
	 * 
	 * @return 返回SUBPROCESSTYPE字段的值
	 */
	@Override
	public char getSubProcessType() {
		return super.getCharFieldValue("SUBPROCESSTYPE");
	}

	/**
	 * 返回VERSION字段的值
	 * 
	 * @return 返回VERSION字段的值
	 */
	@Override
	public int getVersion() {
		return super.getIntFieldValue("VERSION");
	}

	/**
	 * 创建流程实例。
	 * 
	 * @param instanceName
	 *            流程名称。
	 * @param description
	 *            描述。
	 * @param isUrgent
	 *            是否紧急。
	 * @param isSync
	 *            是否同步。
	 * @param isStart
	 *            是否执行流程启动工作项。
	 * @param needWorkitem
	 *            如果没有流程启动工作项，是否启动。
	 * @param instanceFolderID
	 *            流程实例文件夹ID。
	 * @param archiveFolderID
	 *            流程实例归档文件夹ID。
	 * @param customID
	 *            业务实例ID。
	 * @param att
	 *            流程附件。
	 * @param vars
	 *            流程相关数据。
	 * @param outProcessID
	 *            用于返回流程实例ID。
	 * @return 流程启动工作项。
	 * @throws HWException
	 *             流程实例名称无效。
	 * @throws HWException
	 *             流程实例文件夹或归档文件夹ID无效。
	 * @throws HWException
	 *             创建流程实例错误。
	 * @throws HWException
	 *             不能启动流程。
	 */
	@Override
	public HWWorkitem createInstance(String instanceName, String description,
			boolean isUrgent, boolean isSync, boolean isStart,
			boolean needWorkitem, int instanceFolderID, int archiveFolderID,
			String customID, HWAttachments att, HWRelDataCollection vars,
			HWVariant outProcessID) throws HWException {
		// Every public createInstance overload ends in createInstance3 or createInstance4, which
		// hold the checks and the server call.
		return createInstance2(instanceName, description, isUrgent, isSync,
				isStart, needWorkitem, instanceFolderID, archiveFolderID,
				customID, att, vars, outProcessID);
	}

	/**
	 * 创建流程实例。
	 * 
	 * @param instanceName
	 *            流程名称。
	 * @param description
	 *            描述。
	 * @param isUrgent
	 *            是否紧急。
	 * @param isStart
	 *            是否执行流程启动工作项。
	 * @param needWorkitem
	 *            如果没有流程启动工作项，是否启动。
	 * @param instanceFolderID
	 *            流程实例文件夹ID。
	 * @param archiveFolderID
	 *            流程实例归档文件夹ID。
	 * @param customID
	 *            业务实例ID。
	 * @param att
	 *            流程附件。
	 * @param vars
	 *            流程相关数据。
	 * @param outProcessID
	 *            用于返回流程实例ID。
	 * @return 流程启动工作项。
	 * @throws HWException
	 *             流程实例名称无效。
	 * @throws HWException
	 *             流程实例文件夹或归档文件夹ID无效。
	 * @throws HWException
	 *             创建流程实例错误。
	 * @throws HWException
	 *             不能启动流程。
	 */
	@Override
	public HWWorkitem createInstance(String instanceName, String description,
			boolean isUrgent, boolean isStart, boolean needWorkitem,
			int instanceFolderID, int archiveFolderID, String customID,
			HWAttachments att, HWProcessVariables vars, HWVariant outProcessID)
			throws HWException {
		return createInstance2(instanceName, description, isUrgent,
				needWorkitem, isStart, needWorkitem, instanceFolderID,
				archiveFolderID, customID, att, vars, outProcessID);
	}

	/**
	 * 创建流程实例。
	 * 
	 * @param instanceName
	 *            流程名称。
	 * @param description
	 *            描述。
	 * @param isUrgent
	 *            是否紧急。
	 * @param isStart
	 *            是否执行流程启动工作项。
	 * @param needWorkitem
	 *            如果没有流程启动工作项，是否启动。
	 * @param instanceFolderID
	 *            流程实例文件夹ID。
	 * @param archiveFolderID
	 *            流程实例归档文件夹ID。
	 * @param customID
	 *            业务实例ID。
	 * @param startActivityName
	 *            开始活动名称。
	 * @param parentProcessID
	 *            父流程ID。
	 * @param att
	 *            流程附件。
	 * @param vars
	 *            流程相关数据。
	 * @param outProcessID
	 *            用于返回流程实例ID。
	 * @return 流程启动工作项。
	 * @throws HWException
	 *             流程实例名称无效。
	 * @throws HWException
	 *             流程实例文件夹或归档文件夹ID无效。
	 * @throws HWException
	 *             创建流程实例错误。
	 * @throws HWException
	 *             不能启动流程。
	 */
	@Override
	public HWWorkitem createInstance(String instanceName, String description,
			boolean isUrgent, boolean isStart, boolean needWorkitem,
			int instanceFolderID, int archiveFolderID, String customID,
			String startActivityName, int parentProcessID, HWAttachments att,
			HWProcessVariables vars, HWVariant outProcessID)
			throws HWException {
		return createInstance4(instanceName, description, isUrgent,
				needWorkitem, isStart, needWorkitem, instanceFolderID,
				archiveFolderID, customID, startActivityName, parentProcessID,
				att, vars, outProcessID);
	}

	/**
	 * 创建流程实例。
	 * 
	 * @param instanceName
	 *            流程名称。
	 * @param description
	 *            描述。
	 * @param isUrgent
	 *            是否紧急。
	 * @param isStart
	 *            是否执行流程启动工作项。
	 * @param needWorkitem
	 *            如果没有流程启动工作项，是否启动。
	 * @param instanceFolderID
	 *            流程实例文件夹ID。
	 * @param archiveFolderID
	 *            流程实例归档文件夹ID。
	 * @param customID
	 *            业务实例ID。
	 * @param startActivityName
	 *            开始活动名称。
	 * @param att
	 *            流程附件。
	 * @param vars
	 *            流程相关数据。
	 * @param outProcessID
	 *            用于返回流程实例ID。
	 * @return 流程启动工作项。
	 * @throws HWException
	 *             流程实例名称无效。
	 * @throws HWException
	 *             流程实例文件夹或归档文件夹ID无效。
	 * @throws HWException
	 *             创建流程实例错误。
	 * @throws HWException
	 *             不能启动流程。
	 */
	@Override
	public HWWorkitem createInstance(String instanceName, String description,
			boolean isUrgent, boolean isStart, boolean needWorkitem,
			int instanceFolderID, int archiveFolderID, String customID,
			String startActivityName, HWAttachments att, HWProcessVariables vars,
			HWVariant outProcessID) throws HWException {
		return createInstance3(instanceName, description, isUrgent,
				needWorkitem, isStart, needWorkitem, instanceFolderID,
				archiveFolderID, customID, startActivityName, att, vars,
				outProcessID);
	}

	/**
	 * Passes a null start activity, which makes createInstance3 use the server call without a
	 * start activity name.
	 */
	private HWWorkitem createInstance2(String instanceName,
			String description, boolean isUrgent, boolean isSync,
			boolean isStart, boolean needWorkitem, int instanceFolderID,
			int archiveFolderID, String customID, HWAttachments att,
			Object vars, HWVariant outProcessID) throws HWException {
		return createInstance3(instanceName, description, isUrgent, isSync,
				isStart, needWorkitem, instanceFolderID, archiveFolderID,
				customID, null, att, vars, outProcessID);
	}

	private HWWorkitem createInstance3(String instanceName,
			String description, boolean isUrgent, boolean isSync,
			boolean isStart, boolean needWorkitem, int instanceFolderID,
			int archiveFolderID, String customID, String startActivityName,
			HWAttachments att, Object vars, HWVariant outProcessID)
			throws HWException {
		// Nothing is validated or sent without a live connection.
		if (!super.getConnected())
			throw new HWException(3101);

		byte[] varData = null;
		String[] dataFiles = null;
		InputStream in;
		int nFolderID = instanceFolderID;
		int nArchiveFolderID = archiveFolderID;

		// needWorkitem is only allowed together with isStart; the start workitem cannot be
		// returned if it is never run.
		if (needWorkitem && !isStart)
			throw new HWException(19851);

		// 流程名称是否有效
		if (!super.isValidValue(instanceName))
			throw new HWException(19000);

		// 流程定义发布状态
		char publishState = this.getPublicationState();
		// Instances can only be created while the definition's publication state is 'P' or 'T'.
		if (publishState != 'P'
				&& publishState != 'T')
			throw new HWException(19021);

		// 获取流程相关数据及其文件
		if (null != vars) {
			// Only these two implementations are serialised; any other vars type leaves varData
			// and dataFiles null, so no process data is sent.
			if (vars instanceof HWRelDataCollectionImpl) {
				dataFiles = ((HWRelDataCollectionImpl) vars).getVariableFiles();
				varData = ((HWRelDataCollectionImpl) vars).toByteArray();
			} else if (vars instanceof HWProcessVariablesImpl) {
				try {
					dataFiles = ((HWProcessVariablesImpl) vars)
							.getVariableFiles();
					varData = ((HWProcessVariablesImpl) vars).toByteArray(14);
				} catch (IOException e) {
					throw new HWException(e);
				}
			}
		}

		// 获得流程实例文件夹ID
		if (nFolderID <= 0)
			nFolderID = getInstanceFolderID();

		// 获得流程归档文件夹ID
		if (nArchiveFolderID <= 0)
			nArchiveFolderID = getArchiveFolderID();

		try {
			in = null;
			HWInteger integer = new HWInteger();
			// isSync is forced to true when needWorkitem is set, or when neither needWorkitem nor
			// isStart is set. The caller's value only counts for isStart true with needWorkitem
			// false; for example, isStart true, needWorkitem false, isSync false gives an
			// asynchronous call that returns null.
			if (needWorkitem)
				isSync = true;
			else if (!needWorkitem && !isStart)
				isSync = true;
			// A null startActivityName selects the server overload without a start activity.
			if (null == startActivityName) {
				in = super.getSession().createProcessInstance(
						super.getSessionString(), getServerID(), getID(),
						instanceName, description, isUrgent, getPasswordFlag(),
						nFolderID, nArchiveFolderID, isSync, isStart,
						needWorkitem, customID, varData, dataFiles,
						att != null ? att.toByteArray() : null,
						att != null ? ((HWAttachmentsImpl) att)
								.getAttachmentFiles() : null, integer);
			} else {
				in = super.getSession().createProcessInstance(
						super.getSessionString(), getServerID(), getID(),
						instanceName, description, isUrgent, getPasswordFlag(),
						nFolderID, nArchiveFolderID, isSync, isStart,
						needWorkitem, customID, startActivityName, varData, dataFiles,
						att != null ? att.toByteArray() : null,
						att != null ? ((HWAttachmentsImpl) att)
								.getAttachmentFiles() : null, integer);
			}
			// In asynchronous mode outProcessID is not set, because the returned value is only
			// read after a synchronous call.
			if (!isSync)
				return null;
			// outProcessID may be null when the caller does not need the new instance ID.
			if (null != outProcessID)
				outProcessID.setValue(integer.getValue());
			// A workitem is parsed and returned only when both needWorkitem and isStart are true;
			// otherwise the result is null even after a successful synchronous call.
			if (!needWorkitem || !isStart)
				return null;

			HWWorkitemImpl item = new HWWorkitemImpl();
			// The stream holds the start workitem, and the session info is passed on so the
			// workitem can make its own server calls.
			item.parse(in, super.getSessionInfo());
			return item;
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	/**
	 * Same steps and rules as createInstance3, with the parent process ID also sent to the server.
	 */
	private HWWorkitem createInstance4(String instanceName,
			String description, boolean isUrgent, boolean isSync,
			boolean isStart, boolean needWorkitem, int instanceFolderID,
			int archiveFolderID, String customID, String startActivityName,
			int parentProcessID, HWAttachments att, Object vars,
			HWVariant outProcessID) throws HWException {
		if (!super.getConnected())
			throw new HWException(3101);

		byte[] varData = null;
		String[] dataFiles = null;
		InputStream in;
		int nFolderID = instanceFolderID;
		int nArchiveFolderID = archiveFolderID;

		if (needWorkitem && !isStart)
			throw new HWException(19851);

		// 流程名称是否有效
		if (!super.isValidValue(instanceName))
			throw new HWException(19000);

		// 流程定义发布状态
		char publishState = this.getPublicationState();
		if (publishState != 'P'
				&& publishState != 'T')
			throw new HWException(19021);

		// 获取流程相关数据及其文件
		if (null != vars) {
			if (vars instanceof HWRelDataCollectionImpl) {
				dataFiles = ((HWRelDataCollectionImpl) vars).getVariableFiles();
				varData = ((HWRelDataCollectionImpl) vars).toByteArray();
			} else if (vars instanceof HWProcessVariablesImpl) {
				try {
					dataFiles = ((HWProcessVariablesImpl) vars)
							.getVariableFiles();
					varData = ((HWProcessVariablesImpl) vars).toByteArray(14);
				} catch (IOException e) {
					throw new HWException(e);
				}
			}
		}

		// 获得流程实例文件夹ID
		if (nFolderID <= 0)
			nFolderID = getInstanceFolderID();

		// 获得流程归档文件夹ID
		if (nArchiveFolderID <= 0)
			nArchiveFolderID = getArchiveFolderID();

		try {
			in = null;
			HWInteger integer = new HWInteger();
			// Same isSync rule as in createInstance3: only isStart true with needWorkitem false
			// keeps the caller's value.
			if (needWorkitem)
				isSync = true;
			else if (!needWorkitem && !isStart)
				isSync = true;
			if (null == startActivityName) {
				in = super.getSession().createProcessInstance(
						super.getSessionString(), getServerID(), getID(),
						instanceName, description, isUrgent, getPasswordFlag(),
						nFolderID, nArchiveFolderID, isSync, isStart,
						needWorkitem, customID, startActivityName, parentProcessID,
						varData, dataFiles,
						att != null ? att.toByteArray() : null,
						att != null ? ((HWAttachmentsImpl) att)
								.getAttachmentFiles() : null, integer);
			} else {
				in = super.getSession().createProcessInstance(
						super.getSessionString(), getServerID(), getID(),
						instanceName, description, isUrgent, getPasswordFlag(),
						nFolderID, nArchiveFolderID, isSync, isStart,
						needWorkitem, customID, startActivityName, parentProcessID,
						varData, dataFiles,
						att != null ? att.toByteArray() : null,
						att != null ? ((HWAttachmentsImpl) att)
								.getAttachmentFiles() : null, integer);
			}
			if (!isSync)
				return null;
			if (null != outProcessID)
				outProcessID.setValue(integer.getValue());
			if (!needWorkitem || !isStart)
				return null;

			HWWorkitemImpl item = new HWWorkitemImpl();
			item.parse(in, super.getSessionInfo());
			return item;
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	/**
	 * 创建流程实例。
	 * 
	 * @param instanceName
	 *            流程名称。
	 * @param isUrgent
	 *            是否紧急。
	 * @param instanceFolderID
	 *            流程实例文件夹ID。
	 * @param archiveFolderID
	 *            归档文件夹ID。
	 * @param description
	 *            描述。
	 * @param needWorkitem
	 *            是否返回流程启动工作项。
	 * @param outProcessID
	 *            用于返回流程实例ID。
	 * @return 流程启动工作项。
	 * @throws HWException
	 *             流程实例名称无效。
	 * @throws HWException
	 *             流程实例文件夹或归档文件夹ID无效。
	 * @throws HWException
	 *             创建流程实例错误。
	 * @throws HWException
	 *             不能启动流程。
	 */
	@Override
	public HWWorkitem createInstance(String instanceName, boolean isUrgent,
			int instanceFolderID, int archiveFolderID, String description,
			boolean needWorkitem, HWVariant outProcessID) throws HWException {
		// isStart is always true here, customID is empty, and no attachments or process data are
		// sent.
		return createInstance2(instanceName, description, isUrgent, needWorkitem,
				true, needWorkitem, instanceFolderID, archiveFolderID, "",
				null, null, outProcessID);
	}

	/**
	 * 创建流程实例。
	 * 
	 * @param instanceName
	 *            流程名称。
	 * @param isUrgent
	 *            是否紧急。
	 * @param instanceFolderID
	 *            流程实例文件夹ID。
	 * @param archiveFolderID
	 *            归档文件夹ID。
	 * @param description
	 *            描述。
	 * @param needWorkitem
	 *            是否返回流程启动工作项。
	 * @param att
	 *            附件。
	 * @param vars
	 *            流程相关数据。
	 * @param outProcessID
	 *            用于返回流程实例ID。
	 * @return 流程启动工作项。
	 * @throws HWException
	 *             流程实例名称无效。
	 * @throws HWException
	 *             流程实例文件夹或归档文件夹ID无效。
	 * @throws HWException
	 *             创建流程实例错误。
	 * @throws HWException
	 *             不能启动流程。
	 */
	@Override
	public HWWorkitem createInstance(String instanceName, boolean isUrgent,
			int instanceFolderID, int archiveFolderID, String description,
			boolean needWorkitem, HWAttachments att, HWRelDataCollection vars,
			HWVariant outProcessID) throws HWException {
		// Delegates to the twelve-argument overload with isStart fixed to true and an empty
		// customID.
		return createInstance(instanceName, description, isUrgent, needWorkitem,
				true, needWorkitem, instanceFolderID, archiveFolderID, "", att,
				vars, outProcessID);
	}

	/**
	 * 获得流程相关的数据。
	 * 
	 * @return 流程相关的数据。
	 * @throws HWException
	 *             不能获得流程的相关数据。
	 */
	@Override
	public HWProcessVariables getRelevantData() throws HWException {
		return this.getProcessVariables();
	}

	/**
	 * 获得流程相关的数据。
	 * 
	 * @return 流程相关的数据。
	 * @throws HWException
	 *             不能获得流程的相关数据。
	 */
	@Override
	public HWProcessVariables getProcessVariables() throws HWException {
		// Process variables are read from the server each time; nothing is cached on this object.
		return new HWProcessVariablesImpl(super.getSessionString(),
				this.getServerID(), this.getID(), true, false);
	}

	/**
	 * 获得自定义属性。
	 * 
	 * @param name
	 *            属性名称。
	 * @return 自定义属性。
	 * @throws HWException
	 */
	@Override
	public HWCustomAttributesImpl getCustomAttributes(String name)
			throws HWException {
		// An invalid session string is rejected before the attribute object is built.
		if (!super.isValidValue(super.getSessionString()))
			throw new HWException(3101);

		// The server ID comes from the session, not from this definition's SERVERID field, and the
		// definition ID is passed along with type 'D'.
		return new HWCustomAttributesImpl(super.getSessionString(), super
				.getSessionString("SERVERID"), name, getID(),
                'D', 0, true);
	}

	/**
	 * 获得自定义属性的值。
	 * 
	 * @return 自定义属性的值。
	 * @throws HWException
	 *             HPE服务器端的异常。
	 */
	@Override
	public HWCustomAttributesImpl getCustomAttributesValue() throws HWException {
		// A null name is passed on to getCustomAttributes.
		return getCustomAttributes(null);
	}

	/**
	 * 从服务器下载当前版本流程定义。
	 * 
	 * @param readOnly
	 *            是否只读。
	 * @throws HWException
	 *             下载失败。
	 */
	@Override
	public void download(boolean readOnly) throws HWException {
		// Download runs only while no wdl path is known, so once the paths are set later calls
		// return at once without going to the server.
		if (!super.isValidValue(wdlFilePath)) {
			String strSessionInfo = super.getSessionString();
			// With no valid session string the method returns silently and the paths stay null.
			if (super.isValidValue(strSessionInfo)) {
				try {
					String[] fileArray = super.getSession()
							.downloadProcessDefinitionEx(getSessionString(),
									getServerID(), getID(), getEnvironmentType(), 0, downloadOption);
					// A null result leaves both paths null, so the next call tries the download
					// again.
					if (null != fileArray) {
						// The first entry is the wdl file and the second the wgf file.
						wdlFilePath = fileArray[0];
						wgfFilePath = fileArray[1];
						if (readOnly) {
							new java.io.File(wdlFilePath).setReadOnly();
							new java.io.File(wgfFilePath).setReadOnly();
						}
					}
				} catch (com.hs.bf.web.beans.HWException ex) {
					throw new HWException(ex);
				} catch (Exception e) {
					// Any other exception is wrapped with code -1, keeping its text and message.
					throw new HWException(-1, e.toString(), e.getMessage());
				}
			}
		}
	}

	/**
	 * 获得wdl文件名。
	 * 
	 * @return wdl文件名，未下载时为null。
	 */
	@Override
	public String getWdlFilePath() {
		return wdlFilePath;
	}

	/**
	 * 获得wgf文件名。
	 * 
	 * @return wgf文件名，未下载时为null。
	 */
	@Override
	public String getWgfFilePath() {
		return wgfFilePath;
	}

	/**
	 * 获得该流程所有未结束的流程实例。
	 * 
	 * @return 未结束的流程实例。
	 * @throws HWException
	 *             获取流程实例错误。
	 */
	@Override
	public HWProcesses getProcessInstances() throws HWException {
		if (!super.isValidValue(super.getSessionString()))
			throw new HWException(3101);

		// Running instances are read from the instance folder with the flag false; archives below
		// use the archive folder with the flag true.
		return new HWProcessesImpl(this.getSessionString(), this.getServerID(),
				this.getInstanceFolderID(), this.getID(), false);
	}

	/**
	 * 获得该流程所有已结束的流程实例。
	 * 
	 * @return 已结束的流程实例。
	 * @throws HWException
	 *             获取流程实例错误。
	 */
	@Override
	public HWProcesses getProcessArchives() throws HWException {
		if (!super.isValidValue(super.getSessionString()))
			throw new HWException(3101);

		return new HWProcessesImpl(this.getSessionString(), this.getServerID(),
				this.getArchiveFolderID(), this.getID(), true);
	}

	/**
	 * 签入。
	 * 
	 * @throws HWException
	 */
	@Override
	public void checkIn() throws HWException {
		// Check-in needs a cached check-out user whose ID equals the current user's. With nothing
		// cached it fails even if the server holds a check-out, so call checkOut or
		// getCheckOutUser first.
		if (null == this.checkOutUser
				|| (null != checkOutUser && !checkOutUser.getUserID().equals(
						super.getUserID()))) {
			throw new HWException(19009);
		}

		if (!super.getConnected())
			throw new HWException(3101);

		// Checks in against this definition's ID and environment type.
		new HWCheckInOut(super.getSessionInfo()).checkInProcessDefinition(
				this.getID(), this.getEnvironmentType());

		// The cache is only cleared after the server call succeeds; on an exception the cached
		// user stays.
		this.checkOutUser = null;
	}

	/**
	 * 签出。
	 * 
	 * @param force
	 *            是否强制签出。
	 * @return 签出人。
	 * @throws HWException
	 */
	@Override
	public HWCheckOutUser checkOut(boolean force) throws HWException {
		if (!super.getConnected())
			throw new HWException(3101);

		// The returned check-out user replaces the cache, including when force is used.
		checkOutUser = new HWCheckInOut(super.getSessionInfo())
				.checkOutProcessDefinition(this.getID(),
						this.getEnvironmentType(), force);

		return checkOutUser;
	}

	/**
	 * Returns the check out user information, querying the server if it is
	 * not known yet.
	 * 
	 * @return The check out user information.
	 * @throws HWException
	 *             The check out user could not be retrieved.
	 */
	@Override
	public HWCheckOutUser getCheckOutUser() throws HWException {
		// The server is only asked when nothing is cached; a cached user is returned unchanged.
		if (null == checkOutUser) {
			char type;
			// Environment 'O' maps to object type 'B', 'P' to '1', and any other value to '?'.
			switch (this.getEnvironmentType()) {
			case 'O':
				type = 'B';
				break;
			case 'P':
				type = '1';
				break;
			default:
				type = '?';
			}

			checkOutUser = new HWCheckInOut(super.getSessionInfo())
					.getCheckUsersByObject(this.getID(), type);
		}
		return checkOutUser;
	}

	/**
	 * Package-private, so code in this package can fill the cache without a server query.
	 */
	void setCheckOutUser(HWCheckOutUser checkOutUser) {
		this.checkOutUser = checkOutUser;
	}

	@Override
	public boolean isImportableToProjectEnvironment() {
		// A definition can be imported into a project environment only while its PROJECTFOLDERID
		// is 0.
		return 0 == this.getProjectFolderID();
	}

	@Override
	public int getObjectID() {
		return this.getID();
	}

	@Override
	public char getObjectType() {
		return 'D';
	}

	@Override
	public void setProjectFolderID(int id) {
		super.setFieldValue("PROJECTFOLDERID", id);
	}

	public void setPublishFolderID(int id) {
		super.setFieldValue("FOLDERID", id);
	}

	@Override
	public void move(int folderID) throws HWException {
		try {
			// The boolean selects a move (true); copy below sends false to the same server call.
			super.getSession().moveObjects(super.getSessionString(), true,
					this.toByteArray(), this.getFolderServerID(), folderID);
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	@Override
	public void copy(int folderID) throws HWException {
		try {
			super.getSession().moveObjects(super.getSessionString(), false,
					this.toByteArray(), this.getFolderServerID(), folderID);
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	@Override
	public void refreshCheckOutStatus() throws HWException {
		// Because getCheckOutUser only queries when the cache is empty, the cache is cleared first
		// so the server is always asked.
		this.checkOutUser = null;
		this.getCheckOutUser();
	}

	@Override
	public void resume() throws HWException {
		// Resume sets state 'P' and suspend sets state 'S', both through changeState.
		this.changeState('P');
	}

	@Override
	public void suspend() throws HWException {
		this.changeState('S');
	}

	@Override
	public void reVersion(int version, int defId) throws HWException {
		try {
			// Uses the defId argument, not this object's ID, with this object's server ID.
			super.getSession().setLastestProcessDefinition(
					super.getSessionString(), this.getServerID(), defId,
					version);
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	public void changeState(char newState) throws HWException {
		try {
            // The server is changed first; the local field is only updated if that call succeeds.
            super.getSession().changeProcessDefinitionState(
                    super.getSessionString(), this.getServerID(), this.getID(),
                    newState);
            this.setPublicationState(newState);
            // The row dirty flag is saved before the field is marked 'N' and put back after, so
            // the state change is not seen as a pending local edit while other pending edits stay.
            char dirty = this.getRowDirty();
            this.setFieldDirty("PUBLICATIONSTATE", 'N');
            this.setRowDirty(dirty);
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

	@Override
	public HWDependencyItems getDependencyList() throws HWException {
		char type;
		// Same mapping as in getCheckOutUser except that 'O' gives 'D' here.
		switch (this.getEnvironmentType()) {
		case 'O':
			type = 'D';
			break;
		case 'P':
			type = '1';
			break;
		default:
			type = '?';
		}
		return new HWDependencyItems(super.getSessionString(), String.valueOf(
				getID()), type);
	}

	@Override
	public char getEnvironmentType() {
		return super.getCharFieldValue("ENVIRONMENTTYPE");
	}

	@Override
	public String getProjectName() {
		return super.getFieldValue("PROJECTNAME");
	}

	@Override
	public boolean isPublished() throws HWException {
		// An ID of zero or below gets false without any server call.
		if (this.getID() <= 0)
			return false;

		try {
			HWDependencyItems deps = new HWDependencyItems();
			// The request holds a single dependency item for this definition, with type 'D'.
			HWDependencyItem item = deps.add();
			item.setID(getID());
			item.setType('D');
			InputStream in = super.getSession().checkPublishConstraints(super.getSessionString(), this.getID(),
                    deps.toByteArray());
			// The server reply is parsed against the request list.
			deps = new HWDependencyItems(super.getSessionString(), in, deps);
			for (int i = 0; i < deps.getCount(); i++) {
				item = deps.getItem(i);
				// Only the entry with this definition's ID and type 'D' counts; a publish folder
				// ID above 0 means published, and if no entry matches the result is false.
				if (item.getID() == getID()
						&& item.getType() == 'D') {
					return 0 < item.getPublishFolderID();
				}
			}

			return false;
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	@Override
	public Date getPublicationDate() throws HWException {
		return super.getDateFieldValue("PUBLICATIONDATE");
	}

	@Override
	public String getPublisherName() throws HWException {
		return super.getFieldValue("PUBLISHERNAME");
	}

	@Override
	public char getIsFinal() {
		return super.getCharFieldValue("ISFINAL");
	}

	@Override
	public int getProjectID() {
		return super.getIntFieldValue("PROJECTID");
	}
}
