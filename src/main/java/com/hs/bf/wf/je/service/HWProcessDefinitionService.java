/*
 * Wraps one workflow-engine process definition object and exposes operations on it. These read its
 * details, change its publication state, create instances, read variables and custom attribute
 * definitions, list running or archived instances with counts and paging, move, copy, suspend or
 * resume it, and list its dependencies. The single shared state is hwProcessDefinition. The two
 * argument constructors build it at once, while the no-argument constructor leaves it null until
 * the first public method calls initializeService and builds it from the constructor object's
 * session XML, optional server id and definition id. Engine collections are converted to element
 * arrays by the handler singletons before being returned.
 */
package com.hs.bf.wf.je.service;

import com.hs.bf.wf.je.element.HWCustomAttributeDefinition;
import com.hs.bf.wf.je.element.HWDependencyItem;
import com.hs.bf.wf.je.element.HWProcess;
import com.hs.bf.wf.je.element.HWProcessVariable;
import com.hs.bf.wf.je.element.HWWorkitem;
import com.hs.bf.wf.je.handler.HWDependencyItemHandler;
import com.hs.bf.wf.je.handler.HWProcessDefinitionHandler;
import com.hs.bf.wf.je.handler.HWProcessHandler;
import com.hs.bf.wf.je.handler.HWProcessVariableHandler;
import com.hs.bf.wf.je.handler.HWWorkitemHandler;
import com.hs.bf.wf.je.service.constructor.HWProcessDefinitionServiceConstructor;
import com.hs.bf.wf.je.service.element.HWFile;
import com.hs.bf.wf.je.service.handler.HWCustomAttributeDefinitionExHandler;
import com.hs.bf.wf.je.util.ObjectConvertUtil;
import com.hs.bf.wf.jo.HWAttachment;
import com.hs.bf.wf.jo.HWAttachments;
import com.hs.bf.wf.jo.HWAttachmentsImpl;
import com.hs.bf.wf.jo.HWCustomAttributes;
import com.hs.bf.wf.jo.HWDependencyItems;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWProcessDefinition;
import com.hs.bf.wf.jo.HWProcessDefinitionImpl;
import com.hs.bf.wf.jo.HWProcessVariableImpl;
import com.hs.bf.wf.jo.HWProcessVariables;
import com.hs.bf.wf.jo.HWProcesses;
import com.hs.bf.wf.jo.HWVariant;
import com.hs.bf.wf.jo.HWWorkitemImpl;

import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 *  HWProcessDefinition 业务类
 *  功能: 
 *  1、查询流程模板信息
 *  2、创建实例
 *  3、获取流程变量
 *  4、自定义属性定义
 *  5、查询实例集合
 *
 */
public class HWProcessDefinitionService extends BasicService {
	/**
	 * Every debug message is guarded by isDebugEnabled, so the string concatenation, which can be
	 * long for createInstance, is skipped when debug logging is off.
	 */
	private static final Logger logger = Logger.getLogger(HWProcessDefinitionService.class);

	/**
	 * Set only inside initializeService. It supplies the session XML, server id and process
	 * definition id used to build the wrapped engine object.
	 */
	protected HWProcessDefinitionServiceConstructor serviceConstructor = null;

	// OA对象
	protected HWProcessDefinition hwProcessDefinition = null;

	// 构造方法
	public HWProcessDefinitionService() {
		// Hands a key name and the constructor class to BasicService and leaves
		// hwProcessDefinition null. The engine object is therefore built on the first call to
		// initializeService from whatever getServiceConstructor then returns.
		super("HWProcessDefinitionServiceConstructor",HWProcessDefinitionServiceConstructor.class);
	}

	/**
	 * Builds the engine object immediately for a given server. Because the field is then non-null,
	 * initializeService does nothing for instances made this way.
	 */
	public HWProcessDefinitionService(String sessionInfo, String serverID, int id) throws HWException {
		this.hwProcessDefinition = new HWProcessDefinitionImpl(sessionInfo, serverID, id);
	}
	
	/**
	 * Same as the server variant but without a server id, so the engine object is built with
	 * session info and definition id only.
	 */
	public HWProcessDefinitionService(String sessionInfo, int id) throws HWException {
		this.hwProcessDefinition = new HWProcessDefinitionImpl(sessionInfo, id);
	}

	// 初始化，重载
	@Override
	protected void initializeService() throws HWException {
		// Initialization runs only while the field is still null. Once an engine object exists,
		// every later call skips straight past this block, so the object is built at most once per
		// service instance.
		if (null == this.hwProcessDefinition) {
			if (logger.isDebugEnabled()) {
				logger.debug("initializeService() - start");
			}

			// The cast requires the registered constructor object to be a
			// HWProcessDefinitionServiceConstructor; any other type throws ClassCastException
			// here.
			this.serviceConstructor = (HWProcessDefinitionServiceConstructor) this.getServiceConstructor();
			// With no constructor object the field stays null. The next public call then runs this
			// initialization again.
			if (null != serviceConstructor) {
				String serverId = this.serviceConstructor.getServerId();
				// Both null and empty server ids pick the two-argument engine constructor. For
				// example, a server id of "" skips to the else branch, while "S1" uses the
				// server-specific one.
				if (null != serverId && serverId.length() != 0) {
					this.hwProcessDefinition = new HWProcessDefinitionImpl(this.serviceConstructor.getSessionInfoXML(), serverId, this.serviceConstructor.getProcessDefinitionId());
				} else {
					this.hwProcessDefinition = new HWProcessDefinitionImpl(this.serviceConstructor.getSessionInfoXML(), this.serviceConstructor.getProcessDefinitionId());
				}
			}

			if (logger.isDebugEnabled()) {
				logger.debug("initializeService() - end");
			}
		}
	}

	// 获取流程定义信息
	public com.hs.bf.wf.je.element.HWProcessDefinition getProcessDefinition() throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinition() - start");
		}
		this.initializeService();

		// The handler takes the concrete Impl type, so the interface field is cast before being
		// converted into the element-level process definition returned to callers.
		com.hs.bf.wf.je.element.HWProcessDefinition processDefinition = HWProcessDefinitionHandler.getInstance().getProcessDefinition((HWProcessDefinitionImpl)this.hwProcessDefinition);
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessDefinition() - end");
		}

		return processDefinition;
	}

	// 设置发布状态
	public void setPublicationState(String state) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("setPublicationState(state=" + state + ") - start");
		}
		this.initializeService();

		((HWProcessDefinitionImpl) this.hwProcessDefinition).changeState(ObjectConvertUtil.String2Char(state));
		if (logger.isDebugEnabled()) {
			logger.debug("setPublicationState(state=" + state + ") - end");
		}
	}

	// ///////////////////////////////////////////////////////////
	// 创建实例
	// ///////////////////////////////////////////////////////////

	public HWWorkitem createInstance(String name, String description, boolean isUrgent, boolean isStartProcess, boolean needWorkitem, int instanceFolderID, int archiveFolderID,
			String customID, String startActivityName, HWFile[] attachments, HWProcessVariable[] variables) throws HWException {
		// Main creation path, which the two shorter overloads funnel into. It builds engine
		// attachments and variables from the element inputs, asks the engine to create the
		// instance, and then converts the returned workitem, filling in the new instance id when
		// no usable workitem comes back.
		if (logger.isDebugEnabled()) {
			logger.debug("createInstance(name=" + name + ", description=" + description + ", isUrgent=" + isUrgent + ", isStartProcess=" + isStartProcess + ", needWorkitem="
					+ needWorkitem + ", instanceFolderID=" + instanceFolderID + ", archiveFolderID=" + archiveFolderID + ", customID=" + customID + ", startActivityName="
					+ startActivityName + ", attachments=" + attachments + ", variables=" + variables + ") - start");
		}

		this.initializeService();

		// 处理附件
		HWAttachments hwAttachments = null;
		// A null attachments array passes null to the engine. An empty array passes an empty
		// attachment collection instead.
		if (null != attachments) {
			hwAttachments = new HWAttachmentsImpl();

			for (int i = 0; i < attachments.length; i++) {
				// add() creates a fresh attachment entry in the collection first, and toObject
				// then copies the HWFile's data into it, so each input file yields exactly one
				// entry.
				HWAttachment hwAttachment = hwAttachments.add();
				attachments[i].toObject(hwAttachment);
			}
		}

		// 修改流程变量

		HWProcessVariables hwProcessVariables = null;
		// A null variables array sends null to the engine, so only the definition's own variables,
		// untouched by this call, would apply on the engine side.
		if (null != variables) {
			// The variables collection is taken from the definition itself. Matching entries are
			// overwritten in place and unknown names are appended, so the engine receives the full
			// set, not just the caller's variables.
			hwProcessVariables = this.hwProcessDefinition.getProcessVariables();

			// 为流程变量值设置
			for (int i = 0; i < variables.length; i++) {
				com.hs.bf.wf.jo.HWProcessVariable hwProcessVariable = null;

				// With a scope the lookup is by scope char plus name; without one it is by name
				// alone. The same name can therefore match different entries depending on whether
				// a scope is supplied.
				String scope = variables[i].getScope();
				if (null != scope) {
					hwProcessVariable = hwProcessVariables.getItemByName(ObjectConvertUtil.String2Char(scope), variables[i].getName());
				} else {
					hwProcessVariable = hwProcessVariables.getItemByName(variables[i].getName());
				}

				// A name with no existing entry gets a new variable appended, so callers can
				// supply variables the definition does not already declare.
				if (null == hwProcessVariable)
					hwProcessVariable = hwProcessVariables.add();
				// Only these four fields are copied from the input variable; any other properties
				// of the matched or new engine variable keep their existing values.
				variables[i].toObject((HWProcessVariableImpl) hwProcessVariable, Arrays.asList("name,description,valueType,value".split(",")));
			}
		}

		// 记录新建流程实例ID,当无法获取到工作项时使用
		HWVariant outProcessID = new HWVariant();
		HWWorkitem workitem = null;

		// The engine writes the new instance's id into outProcessID. The returned engine workitem
		// may be null, and it is converted only when present.
		HWWorkitemImpl hwWorkitem = (HWWorkitemImpl) this.hwProcessDefinition.createInstance(name, description, isUrgent, isStartProcess, needWorkitem, instanceFolderID,
				archiveFolderID, customID, startActivityName, hwAttachments, hwProcessVariables, outProcessID);

		if (null != hwWorkitem) {
			workitem = HWWorkitemHandler.getInstance().getWorkitem(hwWorkitem);
		}

		// Fallback when no workitem was obtained or it carries process id 0. For example, a null
		// workitem with outProcessID 57 yields a new HWWorkitem holding process id 57 and the
		// caller's customID. If outProcessID is 0 or less, the method returns whatever workitem it
		// has, possibly null.
		if ((null == workitem || workitem.getProcessId() == 0) && outProcessID.getIntValue() > 0) {// 未取到工作项时，用新建流程实例ID补全
			if (null == workitem) workitem = new HWWorkitem();
			workitem.setProcessId(outProcessID.getIntValue());
			// The custom id is set only in this fallback branch. A workitem converted from the
			// engine keeps whatever custom id the handler produced.
			workitem.setCustomId(customID);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("createInstance(name=" + name + ", description=" + description + ", isUrgent=" + isUrgent + ", isStartProcess=" + isStartProcess + ", needWorkitem="
					+ needWorkitem + ", instanceFolderID=" + instanceFolderID + ", archiveFolderID=" + archiveFolderID + ", customID=" + customID + ", startActivityName="
					+ startActivityName + ", attachments=" + attachments + ", variables=" + variables + ") - end");
		}

		return workitem;
	}

	// 不指定入口活动名称
	public HWWorkitem createInstance(String name, String description, boolean isUrgent, boolean isStartProcess, boolean needWorkitem, int instanceFolderID, int archiveFolderID,
			String customID, HWFile[] attachments, HWProcessVariable[] variables) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("createInstance(name=" + name + ", description=" + description + ", isUrgent=" + isUrgent + ", isStartProcess=" + isStartProcess + ", needWorkitem="
					+ needWorkitem + ", instanceFolderID=" + instanceFolderID + ", archiveFolderID=" + archiveFolderID + ", customID=" + customID + ", attachments=" + attachments
					+ ", variables=" + variables + ") - start");
		}

		// Delegates with startActivityName null. Everything else, including the process id
		// fallback, comes from the full overload.
		HWWorkitem returnHWWorkitem = this.createInstance(name, description, isUrgent, isStartProcess, needWorkitem, instanceFolderID, archiveFolderID, customID, null,
				attachments, variables);

		if (logger.isDebugEnabled()) {
			logger.debug("createInstance(name=" + name + ", description=" + description + ", isUrgent=" + isUrgent + ", isStartProcess=" + isStartProcess + ", needWorkitem="
					+ needWorkitem + ", instanceFolderID=" + instanceFolderID + ", archiveFolderID=" + archiveFolderID + ", customID=" + customID + ", attachments=" + attachments
					+ ", variables=" + variables + ") - end");
		}

		return returnHWWorkitem;
	}

	// 不指定自定义ID和入口活动名称
	public HWWorkitem createInstance(String name, String description, boolean isUrgent, boolean isStartProcess, boolean needWorkitem, int instanceFolderID, int archiveFolderID,
			HWFile[] attachments, HWProcessVariable[] variables) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("createInstance(name=" + name + ", description=" + description + ", isUrgent=" + isUrgent + ", isStartProcess=" + isStartProcess + ", needWorkitem="
					+ needWorkitem + ", instanceFolderID=" + instanceFolderID + ", archiveFolderID=" + archiveFolderID + ", attachments=" + attachments + ", variables=" + variables
					+ ") - start");
		}

		// Passes null for both customID and startActivityName, so a fallback workitem built here
		// carries a null custom id.
		HWWorkitem returnHWWorkitem = this.createInstance(name, description, isUrgent, isStartProcess, needWorkitem, instanceFolderID, archiveFolderID, null, null, attachments,
				variables);

		if (logger.isDebugEnabled()) {
			logger.debug("createInstance(name=" + name + ", description=" + description + ", isUrgent=" + isUrgent + ", isStartProcess=" + isStartProcess + ", needWorkitem="
					+ needWorkitem + ", instanceFolderID=" + instanceFolderID + ", archiveFolderID=" + archiveFolderID + ", attachments=" + attachments + ", variables=" + variables
					+ ") - end");
		}

		return returnHWWorkitem;
	}

	/**
	 * Uses the engine's shorter createInstance, which takes no attachments, variables, custom id
	 * or start activity. It still needs initialization first, because it calls the engine directly
	 * and does not go through the full overload.
	 */
	public HWWorkitem createInstance(String name, boolean isUrgent, int instanceFolderID, int archiveFolderID, String description, boolean needWorkitem) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("createInstance(name=" + name + ", isUrgent=" + isUrgent + ", instanceFolderID=" + instanceFolderID + ", archiveFolderID=" + archiveFolderID
					+ ", description=" + description + ", needWorkitem=" + needWorkitem + ") - start");
		}

		this.initializeService();

		HWVariant outProcessID = new HWVariant();
		HWWorkitem workitem = null;

		HWWorkitemImpl hwWorkitem = (HWWorkitemImpl) this.hwProcessDefinition.createInstance(name, isUrgent, instanceFolderID, archiveFolderID, description, needWorkitem,
				outProcessID);
		if (null != hwWorkitem) {
			workitem = HWWorkitemHandler.getInstance().getWorkitem(hwWorkitem);
		}

		// Same process id fallback as the full overload. There is no custom id in this path, so
		// only the process id is filled in.
		if ((null == workitem || workitem.getProcessId() == 0) && outProcessID.getIntValue() > 0) {// 未取到工作项时，用新建流程实例ID补全
			if (null == workitem)
				workitem = new HWWorkitem();
			workitem.setProcessId(outProcessID.getIntValue());
		}

		if (logger.isDebugEnabled()) {
			logger.debug("createInstance(name=" + name + ", isUrgent=" + isUrgent + ", instanceFolderID=" + instanceFolderID + ", archiveFolderID=" + archiveFolderID
					+ ", description=" + description + ", needWorkitem=" + needWorkitem + ") - end");
		}

		return workitem;
	}

	// 获取流程变量
	public HWProcessVariable[] getProcessVariables() throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessVariables() - start");
		}

		this.initializeService();

		HWProcessVariables hwProcessVariables = this.hwProcessDefinition.getProcessVariables();
		// Converts the definition's engine variable collection into element-level variables for
		// callers.
		HWProcessVariable[] returnHWProcessVariableArray = HWProcessVariableHandler.getInstance().getProcessVariables(hwProcessVariables);
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessVariables() - end");
		}

		return returnHWProcessVariableArray;
	}

	// 按名称获取流程自定义属性
	public HWCustomAttributeDefinition[] getCustomAttributeDefinitions(String name) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getCustomAttributes(name=" + name + ") - start");
		}
		this.initializeService();

		// Fetches only the custom attributes matching the given name. The extended handler then
		// converts them into attribute definitions.
		HWCustomAttributes hwCustomAttributes = this.hwProcessDefinition.getCustomAttributes(name);

		HWCustomAttributeDefinition[] customAttributes = HWCustomAttributeDefinitionExHandler.getExInstance().getCustomAttributeDefinitions(hwCustomAttributes);
		if (logger.isDebugEnabled()) {
			logger.debug("getCustomAttributes(name=" + name + ") - end");
		}

		return customAttributes;
	}

	// 获取流程的所有自定义属性
	public HWCustomAttributeDefinition[] getCustomAttributeDefinitions() throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getCustomAttributes() - start");
		}

		this.initializeService();

		// Uses getCustomAttributesValue to fetch all custom attributes instead of a name-filtered
		// set, then applies the same conversion as the named variant.
		HWCustomAttributes hwCustomAttributes = this.hwProcessDefinition.getCustomAttributesValue();

		HWCustomAttributeDefinition[] customAttributes = HWCustomAttributeDefinitionExHandler.getExInstance().getCustomAttributeDefinitions(hwCustomAttributes);
		if (logger.isDebugEnabled()) {
			logger.debug("getCustomAttributes() - end");
		}

		return customAttributes;
	}

	// 获取流程实例 在运行中的
	public HWProcess[] getProcessInstances() throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessInstances() - start");
		}

		this.initializeService();

		// Running instances come from getProcessInstances on the engine object and are converted
		// in full by the process handler.
		HWProcesses hwProcesses = this.hwProcessDefinition.getProcessInstances();
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses);
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessInstances() - end");
		}

		return returnHWProcessArray;
	}

	public int getProcessInstanceCount() throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessInstanceCount() - start");
		}

		this.initializeService();

		HWProcesses hwProcesses = this.hwProcessDefinition.getProcessInstances();
		// The count is taken from the instance collection fetched from the engine rather than from
		// a separate count call.
		int returnint = hwProcesses.getCount();
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessInstanceCount() - end");
		}

		return returnint;
	}

	public HWProcess[] getProcessInstances(int startIndex, int size) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessInstances(startIndex=" + startIndex + ", size=" + size + ") - start");
		}

		this.initializeService();

		HWProcesses hwProcesses = this.hwProcessDefinition.getProcessInstances();
		// Paging by startIndex and size is done by the handler over the collection already fetched
		// from the engine.
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses, startIndex, size);
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessInstances(startIndex=" + startIndex + ", size=" + size + ") - end");
		}

		return returnHWProcessArray;
	}

	// 获取归档的流程实例
	public HWProcess[] getProcessArchives() throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessArchives() - start");
		}

		this.initializeService();

		// Archived instances use getProcessArchives, with the same conversion as the
		// running-instance listing.
		HWProcesses hwProcesses = this.hwProcessDefinition.getProcessArchives();
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses);

		if (logger.isDebugEnabled()) {
			logger.debug("getProcessArchives() - end");
		}

		return returnHWProcessArray;
	}

	public int getProcessArchiveCount() throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessArchiveCount() - start");
		}

		this.initializeService();

		HWProcesses hwProcesses = this.hwProcessDefinition.getProcessArchives();
		// Counts archived instances in the same way the running count does, by fetching the
		// collection and reading getCount.
		int returnint = hwProcesses.getCount();
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessArchiveCount() - end");
		}

		return returnint;
	}

	public HWProcess[] getProcessArchives(int startIndex, int size) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getProcessArchives(startIndex=" + startIndex + ", size=" + size + ") - start");
		}

		this.initializeService();

		HWProcesses hwProcesses = this.hwProcessDefinition.getProcessArchives();
		// Paged archive listing. The handler applies startIndex and size to the fetched archive
		// collection.
		HWProcess[] returnHWProcessArray = HWProcessHandler.getInstance().getProcesses(hwProcesses, startIndex, size);

		if (logger.isDebugEnabled()) {
			logger.debug("getProcessArchives(startIndex=" + startIndex + ", size=" + size + ") - end");
		}

		return returnHWProcessArray;
	}

	// 移动流程定义
	public void move(int targetFolderID) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("move(targetFolderID=" + targetFolderID + ") - start");
		}

		this.initializeService();

		// Passes the target folder id straight to the engine, with no local validation.
		this.hwProcessDefinition.move(targetFolderID);
		if (logger.isDebugEnabled()) {
			logger.debug("move(targetFolderID=" + targetFolderID + ") - end");
		}
	}

	// 复制流程定义
	public void copy(int targetFolderID) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("copy(targetFolderID=" + targetFolderID + ") - start");
		}

		this.initializeService();

		// Copy goes straight to the engine with the given folder id. The copy itself is not
		// returned, and this service keeps referring to the original definition.
		this.hwProcessDefinition.copy(targetFolderID);
		if (logger.isDebugEnabled()) {
			logger.debug("copy(targetFolderID=" + targetFolderID + ") - end");
		}
	}

	// 恢复流程的定义
	public void resume() throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("resume() - start");
		}

		this.initializeService();

		// Resume and suspend both delegate directly to the engine object after initialization, and
		// return nothing.
		this.hwProcessDefinition.resume();
		if (logger.isDebugEnabled()) {
			logger.debug("resume() - end");
		}
	}

	// 挂起流程定义
	public void suspend() throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("suspend() - start");
		}

		this.initializeService();

		// Suspends the definition through the engine object, the counterpart of resume.
		this.hwProcessDefinition.suspend();
		if (logger.isDebugEnabled()) {
			logger.debug("suspend() - end");
		}
	}

	// 获取流程定义的依赖列表
	public HWDependencyItem[] getDependencyList() throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyList() - start");
		}

		this.initializeService();

		HWDependencyItems hwDependencyItems = this.hwProcessDefinition.getDependencyList();
		// Converts the engine's dependency collection into element-level dependency items.
		HWDependencyItem[] returnHWDependencyItemArray = HWDependencyItemHandler.getInstance().getDependencyItems(hwDependencyItems);
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyList() - end");
		}

		return returnHWDependencyItemArray;
	}

	// 判断流程是否发布
	public boolean isPublished() throws HWException{
		if (logger.isDebugEnabled()) {
			logger.debug("isPublished() - start");
		}

		this.initializeService();
		// The published flag is read from the engine object on every call, not cached in this
		// service.
		boolean returnboolean = this.hwProcessDefinition.isPublished();
		if (logger.isDebugEnabled()) {
			logger.debug("isPublished() - end");
		}

		return returnboolean;
	}
}
