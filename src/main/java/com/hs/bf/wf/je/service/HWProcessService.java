/*
 * Wraps one workflow process and exposes its data as element objects: details, activities,
 * comments, work items, attachments, relevant-data variables and custom attributes. It also offers
 * state changes, start, suspend, move and info updates. The parameterized constructors load the
 * backing process right away. The no-argument constructor leaves it null, and initializeService
 * builds it from a service constructor object on first use. Every public method calls
 * initializeService first and then works on the shared hwProcess field. Most read methods get a
 * collection from it and convert it through a handler singleton. Write methods copy element values
 * into backing objects and then call update or modifyInfo.
 */
package com.hs.bf.wf.je.service;

import com.hs.bf.wf.je.element.HWActivity;
import com.hs.bf.wf.je.element.HWAttachment;
import com.hs.bf.wf.je.element.HWComment;
import com.hs.bf.wf.je.element.HWCustomAttribute;
import com.hs.bf.wf.je.element.HWProcessVariable;
import com.hs.bf.wf.je.element.HWWorkitem;
import com.hs.bf.wf.je.handler.HWActivityHandler;
import com.hs.bf.wf.je.handler.HWAttachmentHandler;
import com.hs.bf.wf.je.handler.HWCommentHandler;
import com.hs.bf.wf.je.handler.HWCustomAttributeHandler;
import com.hs.bf.wf.je.handler.HWProcessHandler;
import com.hs.bf.wf.je.handler.HWWorkitemHandler;
import com.hs.bf.wf.je.service.constructor.HWProcessServiceConstructor;
import com.hs.bf.wf.je.service.element.HWAttachmentFile;
import com.hs.bf.wf.je.service.handler.HWAttachmentFileHandler;
import com.hs.bf.wf.je.service.util.RelDataUtil;
import com.hs.bf.wf.je.util.ObjectConvertUtil;
import com.hs.bf.wf.jo.HWActivities;
import com.hs.bf.wf.jo.HWAttachments;
import com.hs.bf.wf.jo.HWCommentImpl;
import com.hs.bf.wf.jo.HWComments;
import com.hs.bf.wf.jo.HWCommentsImpl;
import com.hs.bf.wf.jo.HWCustomAttributes;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWProcess;
import com.hs.bf.wf.jo.HWProcessImpl;
import com.hs.bf.wf.jo.HWRelDataCollection;
import com.hs.bf.wf.jo.HWWorkitemImpl;
import com.hs.bf.wf.jo.HWWorkitems;

import java.util.Arrays;

import org.apache.log4j.Logger;

public class HWProcessService extends BasicService
{
	private static final Logger logger = Logger.getLogger(HWProcessService.class);

	/**
	 * Set only inside initializeService, so it stays null when a parameterized constructor was
	 * used; updateComments tests it to choose where the session info comes from.
	 */
	protected HWProcessServiceConstructor serviceConstructor = null;
	/**
	 * Backing process shared by every method; while it is null, initializeService tries to build
	 * it, and once set, initializeService does nothing.
	 */
	protected HWProcess hwProcess = null; 
	/**
	 * Filled only by the parameterized constructors and read only by updateComments when no
	 * service constructor was obtained.
	 */
	private String sessionInfo = null;

	public HWProcessService()
	{
		// Registers this name and class with BasicService; initializeService later casts the
		// result of getServiceConstructor to this same type.
		super("HWProcessServiceConstructor", HWProcessServiceConstructor.class);
	}

	/**
	 * Loads the process immediately, so initializeService skips its own loading and the
	 * record-count check; serverID may be null, as the shorter overloads pass.
	 */
	public HWProcessService(String sessionInfo, String serverID, int id, boolean isArchive) throws HWException
	{
		this.sessionInfo = sessionInfo;
		hwProcess = new HWProcessImpl(sessionInfo, serverID, id, isArchive);
	}

	public HWProcessService(String sessionInfo, int id, boolean isArchive) throws HWException
	{
		// Delegates with no server id.
		this(sessionInfo, null, id, isArchive);
	}

	public HWProcessService(String sessionInfo, String serverID, int id) throws HWException
	{
		// Delegates with the archive flag set to false.
		this(sessionInfo, serverID, id, false);
	}

	public HWProcessService(String sessionInfo, int id) throws HWException
	{
		// Delegates with no server id and the archive flag set to false.
		this(sessionInfo, null, id, false);
	}

	/**
	 * 初始化Service，并获取基本属性
	 * 
	 * @throws HWException
	 */
	protected void initializeService() throws HWException
	{
		// Loading is guarded by this null check, so the work below runs only until hwProcess has
		// been assigned.
		if (null == hwProcess)
		{
			if(logger.isDebugEnabled())
			{
				logger.debug("initializeService()" + " - start"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			// If this returns null, no process is created and hwProcess stays null, so the next
			// call enters this branch again.
			serviceConstructor = (HWProcessServiceConstructor)getServiceConstructor();

			if (null != serviceConstructor)
			{
				//创建HWProcess对象
				String serverId = serviceConstructor.getServerId();

				// A null or empty server id, for example "", selects the overload without a server
				// id; any other value is passed through.
				if (null != serverId && serverId.length() != 0)
				{
					hwProcess = new HWProcessImpl
						(serviceConstructor.getSessionInfoXML(),
						serviceConstructor.getServerId(),
						serviceConstructor.getProcessId(), 
						serviceConstructor.isArchive()
						);
				}
				else
				{
					hwProcess = new HWProcessImpl
						(serviceConstructor.getSessionInfoXML(),
						serviceConstructor.getProcessId(), 
						serviceConstructor.isArchive()
						);
				}
				
				//检查获取到的流程是否正确
				int recordCount = ((HWProcessImpl)hwProcess).getResultSet().getRowCount();
				// A result set with zero rows means the id matched no process, so error code 19060
				// is thrown instead of returning an empty process.
				if (0 == recordCount)
				{
					//找不到流程
					throw new HWException
						(19060
					);
				}

			}

			if(logger.isDebugEnabled())
			{
				logger.debug("initializeService()" + " - end"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

	}

	/**
	 * 获取流程信息
	 * 
	 * @return HWProcess
	 * @throws HWException
	 */
	public com.hs.bf.wf.je.element.HWProcess getProcess() throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getProcess()" + " - start"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		initializeService();
		// The cast holds because every path in this class creates hwProcess as an HWProcessImpl.
		com.hs.bf.wf.je.element.HWProcess returnHWProcess = HWProcessHandler.getInstance().getProcess((HWProcessImpl)hwProcess);

		if(logger.isDebugEnabled())
		{
			logger.debug("getProcess()" + " - end"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return returnHWProcess;
	}

	/**
	 * 获取流程活动信息
	 * 
	 * @return HWActivity[]
	 * @throws HWException
	 */
	public HWActivity[] getActivities() throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getActivities()" + " - start"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		initializeService();
		HWActivities hwActivities = hwProcess.getActivities();
		// The handler turns the backing activity collection into an element array.
		HWActivity[] returnHWActivityArray = HWActivityHandler.getInstance().getActivities(hwActivities);

		if(logger.isDebugEnabled())
		{
			logger.debug("getActivities()" + " - end"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return returnHWActivityArray;
	}

	/**
	 * 获取流程的注释信息
	 * 
	 * @return HWComment[]
	 * @throws HWException
	 */
	public HWComment[] getComments() throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getComments()" + " - start"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		initializeService();
		HWComments hwComments = hwProcess.getComments();
		// The handler turns the backing comment collection into an element array.
		HWComment[] returnHWCommentArray = HWCommentHandler.getInstance().getComments(hwComments);

		if(logger.isDebugEnabled())
		{
			logger.debug("getComments()" + " - end"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return returnHWCommentArray;
	}

	/**
	 * 更新流程的注释信息
	 * 
	 * @param comments
	 * @throws HWException
	 */
	public void updateComments (HWComment[] comments) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("updateComments" + "(comments=" + comments + ")"   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ " - start");   //$NON-NLS-1$
		}

		//执行函数
		initializeService();

		// A null or empty array makes no backing calls after initializeService, so no update is
		// sent.
		if (null != comments && comments.length > 0)
		{
			// Builds a new comment collection bound to the same server, id and archive flag as the
			// loaded process, taking the session from the service constructor when one exists and
			// otherwise from the stored sessionInfo.
			HWComments hwComments = new HWCommentsImpl
				(null != serviceConstructor ? serviceConstructor.getSessionInfoXML() : sessionInfo,
				hwProcess.getServerID(), 
				hwProcess.getID(), 
				hwProcess.isArchiveProcess()
			);

			for (int i = 0; i < comments.length; i++)
			{
				//添加注释
				com.hs.bf.wf.jo.HWComment hwComment = hwComments.add();

				//设置注释的值
				comments[i].toObject((HWCommentImpl)hwComment, Arrays.asList("contents,inType,outType".split(",")));
			}

			//更新流程的注释
			hwComments.update();
		}
		
		if (logger.isDebugEnabled())
		{
			logger.debug("updateComments" + "(comments=" + comments + ")"   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ " - end");     //$NON-NLS-1$
		}

	}
	
	/**
	 * 修改流程状态
	 * 
	 * @param state 流程状态
	 * @throws HWException
	 */
	public void changeState (String state) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("changeState" + "(state=" + state + ")"   //$NON-NLS-1$ //$NON-NLS-2$
				+ " - start");   //$NON-NLS-1$
		}

		//执行函数
		initializeService();
		// The state string is converted to a single char before it reaches the backing process.
		hwProcess.changeState(ObjectConvertUtil.String2Char(state));
		
		if (logger.isDebugEnabled())
		{
			logger.debug("changeState" + "(state=" + state + ")"   //$NON-NLS-1$ //$NON-NLS-2$
				+ " - end");     //$NON-NLS-1$
		}

	}

	/**
	 * 获取流程下的工作项集合
	 * 
	 * @return HWWorkitem[]
	 * @throws HWException
	 */
	public HWWorkitem[] getWorkitems() throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getWorkitems()" + " - start"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		initializeService();
		// The handler turns the backing work item collection into an element array.
		HWWorkitems hwWorkitems = hwProcess.getWorkitems();
		HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems);

		if(logger.isDebugEnabled())
		{
			logger.debug("getWorkitems()" + " - end"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return returnHWWorkitemArray;
	}

	/**
	 * 获取流程下的工作项个数
	 * 
	 * @return 工作项个数
	 * @throws HWException
	 */
	public int getWorkitemCount() throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getWorkitemCount()" + " - start"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		initializeService();
		HWWorkitems hwWorkitems = hwProcess.getWorkitems();
		// Returns the collection's own count without converting any work items.
		int returnint = hwWorkitems.getCount();

		if(logger.isDebugEnabled())
		{
			logger.debug("getWorkitemCount()" + " - end"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return returnint;
	}

	/**
	 * 获取流程下的工作项集合
	 * 
	 * @param startIndex 起始序号
	 * @param size 返回的工作项个数
	 * @return HWWorkitem[]
	 * @throws HWException
	 */
	public HWWorkitem[] getWorkitems(int startIndex, int size) throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getWorkitems(" + "startIndex=" + startIndex + ", size=" + size + ")" + " - start"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}

		initializeService();
		HWWorkitems hwWorkitems = hwProcess.getWorkitems();
		// startIndex and size go unchanged to the handler, which selects the page.
		HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems, startIndex, size);

		if(logger.isDebugEnabled())
		{
			logger.debug("getWorkitems(" + "startIndex=" + startIndex + ", size=" + size + ")" + " - end"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}

		return returnHWWorkitemArray;
	}


	/**
	 * 获取附件信息
	 * 
	 * @return HWAttachment[]
	 * @throws HWException
	 */
	public HWAttachment[] getAttachments() throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getAttachments()" + " - start"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		initializeService();
		HWAttachments hwAttachments = hwProcess.getAttachments();
		// The handler turns the backing attachment collection into an element array.
		HWAttachment[] returnHWAttachmentArray = HWAttachmentHandler.getInstance().getAttachments(hwAttachments);

		if(logger.isDebugEnabled())
		{
			logger.debug("getAttachments()" + " - end"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return returnHWAttachmentArray;
	}

	/**
	 * 获取流程下所有的附件
	 * 
	 * @param includeContent 是否需要附件内容
	 * @return HWAttachmentFile[]
	 * @throws HWException
	 */
	public HWAttachmentFile[] getAttachmentFiles(boolean includeContent) throws HWException 
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getAttachmentFile(" + "includeContent=" + includeContent + ")" + " - start");
		}

		initializeService();
		HWAttachments hwAttachments = hwProcess.getAttachments();
		// The includeContent flag goes unchanged to the handler that builds the attachment files.
		HWAttachmentFile[] returnHWAttachmentFiles = HWAttachmentFileHandler.getInstance().getHWAttachmentFiles(hwAttachments, includeContent);

		if(logger.isDebugEnabled())
		{
			logger.debug("getAttachmentFile(" + "includeContent=" + includeContent + ")" + " - end");
		}

		return returnHWAttachmentFiles;
	}

	/**
	 * 根据编号获取附件
	 * 
	 * @param id 附件编号
	 * @return HWAttachmentFile
	 * @throws HWException
	 */
	public HWAttachmentFile getAttachmentFile(int id) throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getAttachmentFile(" + "id=" + id + ")" + " - start");
		}

		initializeService();
		HWAttachments hwAttachments = hwProcess.getAttachments();
		// The handler picks the attachment whose id matches from the full collection.
		HWAttachmentFile returnHWAttachmentFile = HWAttachmentFileHandler.getInstance().getHWAttachmentFile(hwAttachments, id);

		if(logger.isDebugEnabled())
		{
			logger.debug("getAttachmentFile(" + "id=" + id + ")" + " - end");
		}

		return returnHWAttachmentFile;
	}

	/**
	 * 获取流程相关数据中指定变量名称的数据对象
	 * 
	 * @param name
	 * @return HWProcessVariable[]
	 * @throws HWException
	 */
	public HWProcessVariable[] getProcessVariables(String name) throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getProcessVariables(" + "name=" + name + ")" + " - start");
		}

		initializeService();
		// Fetches only the relevant data entries selected by the given name.
		HWRelDataCollection hwRelDataCollection = hwProcess.getRelevantData(name);
		// Stays null when the collection is empty, so callers get null rather than a zero-length
		// array.
		HWProcessVariable[] returnHWProcessVariables = null;

		int count = hwRelDataCollection.getCount();
		if (count > 0)
		{
			returnHWProcessVariables = new HWProcessVariable[count];
			for (int i = 0; i < count; i++)
			{
				// Converts each item in index order, 0 to count-1, so array positions match
				// collection positions.
				returnHWProcessVariables[i] = ObjectConvertUtil.toHWProcessVariable(hwRelDataCollection.getItem(i));
			}
		}

		if(logger.isDebugEnabled())
		{
			logger.debug("getProcessVariables(" + "name=" + name + ")" + " - end");
		}

		return returnHWProcessVariables;
	}

	/**
	 * 获取流程相关数据所有的数据对象
	 * 
	 * @return
	 * @throws HWException
	 */
	public HWProcessVariable[] getProcessVariables() throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getProcessVariables()" + " - start");
		}

		initializeService();
		// Same conversion as the named overload but over all relevant data, with null again
		// returned when the count is zero.
		HWRelDataCollection hwRelDataCollection = hwProcess.getRelevantData();
		HWProcessVariable[] returnHWProcessVariables = null;

		int count = hwRelDataCollection.getCount();
		if (count > 0)
		{
			returnHWProcessVariables = new HWProcessVariable[count];
			for (int i = 0; i < count; i++)
			{
				returnHWProcessVariables[i] = ObjectConvertUtil.toHWProcessVariable(hwRelDataCollection.getItem(i));
			}
		}

		if(logger.isDebugEnabled())
		{
			logger.debug("getProcessVariables()" + " - end");
		}

		return returnHWProcessVariables;
	}

	/**
	 * 更新流程相关数据中指定集合的所有数据对象
	 * 
	 * @param hwProcessVariables
	 * @throws HWException
	 */
	public void updateProcessVariables(HWProcessVariable[] hwProcessVariables) throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("updateProcessVariables()" + " - start");
		}

		initializeService();
		HWRelDataCollection hwRelDataCollection = hwProcess.getRelevantData();
		// Values are applied to the freshly fetched collection first, and the update call then
		// writes that collection back; calling update before applying would write the unchanged
		// data.
		RelDataUtil.updateRelDataCollection(hwRelDataCollection, hwProcessVariables);
		hwRelDataCollection.update();

		if(logger.isDebugEnabled())
		{
			logger.debug("updateProcessVariables()" + " - end");
		}
	}
	
	/**
	 * 启动流程
	 * 
	 * @param needWorkitem
	 * @return HWWorkitem
	 * @throws HWException
	 */
	public HWWorkitem start(boolean needWorkitem) throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("start(" + "needWorkitem=" + needWorkitem + ")" + " - start");
		}
		
		HWWorkitem returnHWWorkitem = null;
		
		initializeService();
		// needWorkitem goes to the backing start, and a null work item from it leaves the result
		// null.
		com.hs.bf.wf.jo.HWWorkitem hwWorkitem = hwProcess.start(needWorkitem);
		if (null != hwWorkitem)
		{
			// The cast relies on the backing start returning an HWWorkitemImpl whenever it returns
			// a work item.
			returnHWWorkitem = HWWorkitemHandler.getInstance().getWorkitem((HWWorkitemImpl)hwWorkitem);
		}
		
		if(logger.isDebugEnabled())
		{
			logger.debug("start(" + "needWorkitem=" + needWorkitem + ")" + " - end");
		}
		
		return returnHWWorkitem;
	}

	/**
	 * 中止流程
	 * 
	 * @throws HWException
	 */
	public void suspend() throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("suspend()" + " - start");
		}
		
		initializeService();
		// Suspension is passed straight to the backing process once it is loaded.
		hwProcess.suspend();
		
		if(logger.isDebugEnabled())
		{
			logger.debug("suspend()" + " - end");
		}
	}
	
	/**
	 * 修改流程信息
	 * 
	 * @param hwProcess
	 */
	public void modifyInfo(com.hs.bf.wf.je.element.HWProcess hwProcess) throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("modifyInfo(" + "hwProcess=" + hwProcess + ")" + " - start");
		}
		
		initializeService();
		// The parameter shadows the field: the element argument copies its values into
		// this.hwProcess, and modifyInfo then saves them, so the two lines must keep this order.
		hwProcess.toObject((HWProcessImpl)this.hwProcess);
		this.hwProcess.modifyInfo();
		
		if(logger.isDebugEnabled())
		{
			logger.debug("modifyInfo(" + "hwProcess=" + hwProcess + ")"  + " - end");
		}
		
	}

	/**
	 * 根据自定义属性名称获取自定义属性
	 * 
	 * @param name
	 * @return
	 * @throws HWException
	 */
	public HWCustomAttribute[] getCustomAttributes(String name) throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getCustomAttributes(" + "name=" + name + ")" + " - start");
		}
		
		initializeService();
		
		// Only attributes matching the name are fetched, then converted by the handler.
		HWCustomAttributes hwCustomAttributes = hwProcess.getCustomAttributes(name);
		HWCustomAttribute[] returnHWCustomAttributes = HWCustomAttributeHandler.getInstance().getCustomAttributes(hwCustomAttributes);
		
		if(logger.isDebugEnabled())
		{
			logger.debug("getCustomAttributes(" + "name=" + name + ")" + " - end");
		}
		
		return returnHWCustomAttributes;
	}

	/**
	 * 获取所有的自定义属性
	 * 
	 * @return
	 * @throws HWException
	 */
	public HWCustomAttribute[] getCustomAttributes() throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getCustomAttributes()" + " - start");
		}
		
		initializeService();
		
		// All attributes come from getCustomAttributesValue rather than the named lookup, then go
		// through the same handler conversion.
		HWCustomAttributes hwCustomAttributes = hwProcess.getCustomAttributesValue();
		HWCustomAttribute[] returnHWCustomAttributes = HWCustomAttributeHandler.getInstance().getCustomAttributes(hwCustomAttributes);
		
		if(logger.isDebugEnabled())
		{
			logger.debug("getCustomAttributes()" + " - end");
		}
		
		return returnHWCustomAttributes;
	}
	
	
	/**
	 * 移动流程
	 * 
	 * @param targetFolderID 文件夹的ID
	 * @throws HWException
	 */
	public void move(int targetFolderID) throws HWException
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("move(" + "targetFolderID=" + targetFolderID + ")" + " - start");
		}
		
		initializeService();
		
		// The target folder id is passed unchanged to the backing process.
		hwProcess.move(targetFolderID);
		
		if(logger.isDebugEnabled())
		{
			logger.debug("move(" + "targetFolderID=" + targetFolderID + ")" + " - end");
		}
	}
	

}
