/*
 * Wraps one workflow activity and reads and writes its participants, workitems, attachments,
 * process variables, comments and custom attributes as element arrays. The underlying activity
 * object is built in one of two ways. The four argument constructors build it at once from a
 * session string and identifiers. The no-argument constructor leaves it null, and
 * initializeService builds it on first use from the web constructor object. Each public method
 * calls initializeService before it touches the activity, then converts the results through the
 * handlers' getInstance() objects. complete and modifyInfo first copy caller data onto the
 * activity, then call the activity's own operation.
 */
package com.hs.bf.wf.je.service;

import com.hs.bf.wf.je.element.HWComment;
import com.hs.bf.wf.je.element.HWCustomAttribute;
import com.hs.bf.wf.je.element.HWParticipant;
import com.hs.bf.wf.je.element.HWProcessVariable;
import com.hs.bf.wf.je.element.HWWorkitem;
import com.hs.bf.wf.je.handler.HWActivityHandler;
import com.hs.bf.wf.je.handler.HWAttachmentHandler;
import com.hs.bf.wf.je.handler.HWCommentHandler;
import com.hs.bf.wf.je.handler.HWCustomAttributeHandler;
import com.hs.bf.wf.je.handler.HWParticipantHandler;
import com.hs.bf.wf.je.handler.HWProcessVariableHandler;
import com.hs.bf.wf.je.handler.HWWorkitemHandler;
import com.hs.bf.wf.je.service.constructor.HWActivityServiceConstructor;
import com.hs.bf.wf.je.service.element.HWAttachmentFile;
import com.hs.bf.wf.je.service.handler.HWAttachmentFileHandler;
import com.hs.bf.wf.je.util.ObjectConvertUtil;
import com.hs.bf.wf.jo.HWActivity;
import com.hs.bf.wf.jo.HWActivityImpl;
import com.hs.bf.wf.jo.HWAttachment;
import com.hs.bf.wf.jo.HWAttachments;
import com.hs.bf.wf.jo.HWComments;
import com.hs.bf.wf.jo.HWCustomAttributesImpl;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWParticipants;
import com.hs.bf.wf.jo.HWParticipantsImpl;
import com.hs.bf.wf.jo.HWProcessVariableImpl;
import com.hs.bf.wf.jo.HWProcessVariables;
import com.hs.bf.wf.jo.HWWorkitems;

import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * 提供对活动的操作的功能.
 * 
 */
public class HWActivityService extends BasicService {

    /**
     * Every start/end debug call is wrapped in isDebugEnabled, so the strings built by
     * concatenation are made only when debug logging is on.
     */
    private static final Logger logger = Logger.getLogger(HWActivityService.class);

    /**
     * 活动的服务构造体,如果是以TCP/IP方式来调用的，则值为null.
     */
    protected HWActivityServiceConstructor serviceConstructor = null;

    /** 活动对象. */
    protected HWActivity hwActivity = null;

    /**
     * 提供对活动的操作的服务的构造函数.
     */
    public HWActivityService() {
        // Registers the part name and class with the default namespace; hwActivity stays null
        // until initializeService builds it from the constructor object.
        super("HWActivityServiceConstructor", HWActivityServiceConstructor.class);
    }

    public HWActivityService(
            String sessionObjectString,
            String serverId,
            int processId,
            int activitySequence,
            boolean isArchive) throws HWException {

        // These constructors call the implicit BasicService() constructor, so no handler is set.
        // Because hwActivity is already non-null, initializeService does nothing for them.
        hwActivity = new HWActivityImpl(sessionObjectString, serverId, processId, activitySequence, isArchive);
    }

    public HWActivityService(
            String sessionObjectString,
            int processId,
            int activitySequence,
            boolean isArchive) throws HWException {

        hwActivity = new HWActivityImpl(sessionObjectString, processId, activitySequence, isArchive);
    }

    public HWActivityService(
            String sessionObjectString,
            String serverId,
            int processId,
            int activitySequence) throws HWException {

        hwActivity = new HWActivityImpl(sessionObjectString, serverId, processId, activitySequence);
    }

    public HWActivityService(
            String sessionObjectString,
            int processId,
            int activitySequence) throws HWException {

        hwActivity = new HWActivityImpl(sessionObjectString, processId, activitySequence);
    }

    /**
     * 初始化服务 .
     * 
     * @throws HWException
     *             发生错误.
     */
    protected void initializeService() throws HWException {
        // The null check makes the build happen only once. If no constructor object is returned,
        // hwActivity is still null and the next call tries the build again.
        if (null == hwActivity) {
            if (logger.isDebugEnabled()) {
                logger.debug("initializeService() - start");
            }

            // The handler's object must be an HWActivityServiceConstructor, or this cast throws
            // ClassCastException; a null result passes the cast unchanged.
            serviceConstructor = (HWActivityServiceConstructor) getServiceConstructor();
            if (null != serviceConstructor) {
                String serverId = serviceConstructor.getServerId();
                // A null or empty server id selects the overload without a server id. For example,
                // a serverId of "" goes to the else branch.
                if (null != serverId && serverId.length() != 0) {
                    hwActivity = new HWActivityImpl(serviceConstructor.getSessionInfoXML(), serverId,
                            serviceConstructor.getProcessId(), serviceConstructor.getActivitySequence(),
                            serviceConstructor.isArchive());
                } else {
                    hwActivity = new HWActivityImpl(serviceConstructor.getSessionInfoXML(),
                            serviceConstructor.getProcessId(), serviceConstructor.getActivitySequence(),
                            serviceConstructor.isArchive());
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("initializeService() - end");
            }
        }
    }

    /**
     * 获得当前的活动信息.
     * 
     * @return 活动信息.
     * @throws HWException
     *             发生错误.
     */
    public com.hs.bf.wf.je.element.HWActivity getActivity() throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getActivity() - start");
        }
        this.initializeService();

        // The handler works on the concrete HWActivityImpl, so hwActivity must be that type here.
        com.hs.bf.wf.je.element.HWActivity returnHWActivity = HWActivityHandler
                .getInstance().getActivity((HWActivityImpl) this.hwActivity);
        if (logger.isDebugEnabled()) {
            logger.debug("getActivity() - end");
        }
        return returnHWActivity;
    }

    /**
     * 获取参与者.
     * 
     * @return 参与者
     * @throws HWException
     *             发生错误.
     */
    public HWParticipant[] getParticipants() throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getParticipants() - start");
        }
        this.initializeService();

        HWParticipants hwParticipants = this.hwActivity.getParticipants();

        HWParticipant[] returnHWParticipantArray = HWParticipantHandler
                .getInstance().getParticipants(hwParticipants);
        if (logger.isDebugEnabled()) {
            logger.debug("getParticipants() - end");
        }
        return returnHWParticipantArray;
    }

    /**
     * 添加/更新 参与者的信息.
     * 
     * @param participants
     *            参与者的信息.
     * @throws HWException
     *             发生错误.
     */
    public void setParticipants(HWParticipant[] participants) throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("setParticipants(participants=" + participants + ") - start");
        }

        // A null array does nothing at all. An empty array is different: every existing
        // participant is removed and none are added, so the activity is left with no participants.
        if (null != participants) {
            this.initializeService();

            HWParticipantsImpl hwParticipants = (HWParticipantsImpl) this.hwActivity
                    .getParticipants();
            // If the activity returns no participant collection, nothing is changed and no error
            // is raised.
            if (null != hwParticipants) {
                int count = hwParticipants.getCount();
                // Removes from the highest index down, so each removal does not shift the indexes
                // still to be visited; with a count of 3 it removes 2, then 1, then 0.
                for (int i = count - 1; i >= 0; i--) {
                    hwParticipants.removeItem(i);
                }
                for (int i = 0; i < participants.length; i++) {
                    // Each caller entry fills a fresh item from addNew, so the final list matches
                    // the array in order. A null element would throw NullPointerException here.
                    participants[i].toObject(hwParticipants.addNew());
                }
                // Writes the rebuilt collection back to the activity, after the old items are
                // cleared and the new ones added.
                this.hwActivity.setParticipants(hwParticipants);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("setParticipants(participants=" + participants + ") - end");
        }
    }

    /**
     * 获取活动中的所有的工作项.
     * 
     * @return 工作项.
     * @throws HWException
     *             发生错误.
     */
    public HWWorkitem[] getWorkitems() throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getWorkitems() - start");
        }
        this.initializeService();

        HWWorkitems hwWorkitems = this.hwActivity.getWorkitems();
        HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance()
                .getWorkitems(hwWorkitems);
        if (logger.isDebugEnabled()) {
            logger.debug("getWorkitems() - end");
        }
        return returnHWWorkitemArray;
    }

    /**
     * 获取活动中的工作项的数量.
     * 
     * @return 工作项数量.
     * @throws HWException
     *             发生错误.
     */
    public int getWorkitemCount() throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getWorkitemCount() - start");
        }
        this.initializeService();

        HWWorkitems hwWorkitems = this.hwActivity.getWorkitems();
        // Reads the count straight from the collection without converting any items into element
        // objects.
        int returnint = hwWorkitems.getCount();
        if (logger.isDebugEnabled()) {
            logger.debug("getWorkitemCount() - end");
        }
        return returnint;
    }
    /**
     * 获取活动中的所有的工作项的片断.
     * 
     * @param startIndex
     *            开始索引.
     * @param size
     *            片断大小.
     * @return 工作项.
     * @throws HWException
     *             发生错误.
     */
    public HWWorkitem[] getWorkitems(int startIndex, int size) throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getWorkitems(startIndex=" + startIndex
                    + ", size=" + size + ") - start");
        }
        this.initializeService();

        HWWorkitems hwWorkitems = this.hwActivity.getWorkitems();
        // Slicing by startIndex and size is done entirely by the workitem handler; no range check
        // is made here.
        HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance()
                .getWorkitems(hwWorkitems, startIndex, size);
        
        if (logger.isDebugEnabled()) {
            logger.debug("getWorkitems(startIndex=" + startIndex
                    + ", size=" + size + ") - end");
        }
        return returnHWWorkitemArray;
    }

    /**
     * 完成活动.
     * 
     * @param activity
     *            活动的相关信息.
     * @param attachmentFiles
     *            附件文件.
     * @param processVariables
     *            流程参数.
     * @param comments
     *            评论信息
     * @throws HWException
     *             发生错误.
     */
    public void complete(
            com.hs.bf.wf.je.element.HWActivity activity,
            HWAttachmentFile[] attachmentFiles,
            HWProcessVariable[] processVariables,
            HWComment[] comments) throws HWException {

        if (logger.isDebugEnabled()) {
            logger.debug("complete(activity=" + activity
                    + ", attachments=" + attachmentFiles + ", variables="
                    + processVariables + ", comments=" + comments + ") - start");
        }
        this.initializeService();

        // Activity fields are copied before attachments, variables and comments, and all of them
        // are copied before complete() is called.
        if (null != activity) {
            activity.toObject((HWActivityImpl) hwActivity);
        }

        if (null != attachmentFiles) {
            HWAttachments hwAttachments = this.hwActivity.getAttachments();
            for (int i = 0; i < attachmentFiles.length; i++) {
                // Attachments are matched by their numeric id turned into a string key, so id 5
                // looks up "5". A match is updated in place, and any id with no match gets a newly
                // added attachment.
                HWAttachment hwAttachment = hwAttachments.getItem(Integer.toString(attachmentFiles[i]
                        .getId()));
                if (null == hwAttachment) {
                    hwAttachment = hwAttachments.add();
                }
                attachmentFiles[i].toObject(hwAttachment);
            }
        }

        HWProcessVariables hwProcessVariables = null;
        if (null != processVariables) {
            hwProcessVariables = this.hwActivity.getProcessVariables();
            for (int i = 0; i < processVariables.length; i++) {
                com.hs.bf.wf.jo.HWProcessVariable hwProcessVariable = null;
                String scope = processVariables[i].getScope();
                // With a scope, the variable is found by the scope's char form plus the name;
                // without one, by name alone. When neither finds a match, a new variable is added.
                if (null != scope) {
                    hwProcessVariable = hwProcessVariables
                            .getItemByName(ObjectConvertUtil.String2Char(scope),
                                    processVariables[i].getName());
                } else {
                    hwProcessVariable = hwProcessVariables
                            .getItemByName(processVariables[i].getName());
                }
                if (null == hwProcessVariable) {
                    hwProcessVariable = hwProcessVariables.add();
                }
                // Only the four listed properties (name, description, valueType and value) are
                // copied. The split yields exactly those four names; scope is used for lookup but
                // not written.
                processVariables[i].toObject((HWProcessVariableImpl) hwProcessVariable,
                        Arrays.asList("name,description,valueType,value".split(",")));
            }
        }

        if (null != comments) {
            HWComments hwComments = this.hwActivity.getComments();
            for (int i = 0; i < comments.length; i++) {
                // Comments follow the same id-to-string match-or-add rule as attachments, but only
                // the contents text is copied onto each comment.
                com.hs.bf.wf.jo.HWComment hwComment = hwComments.getItem(Integer.toString(comments[i].getId()));
                if (null == hwComment) {
                    hwComment = hwComments.add();
                }
                String strContents = comments[i].getContents();
                hwComment.setContents(strContents);
            }
        }

        // Runs last, after every copy step above. Any HWException from a copy step leaves the
        // activity not completed.
        this.hwActivity.complete();

        if (logger.isDebugEnabled()) {
            logger.debug("complete(activity=" + activity
                    + ", attachments=" + attachmentFiles + ", variables="
                    + processVariables + ", comments=" + comments + ") - end");
        }
    }

    /**
     * 修改活动的相关信息.
     * 
     * @param activity
     *            活动的相关信息.
     * @throws HWException
     *             发生错误.
     */
    public void modifyInfo(com.hs.bf.wf.je.element.HWActivity activity) throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("modifyInfo(activity=" + activity
                    + ") - start");
        }
        this.initializeService();

        // With a null argument nothing is copied, but modifyInfo() is still called on the activity
        // as it stands.
        if (null != activity) {
            activity.toObject((HWActivityImpl) this.hwActivity);
        }

        this.hwActivity.modifyInfo();

        if (logger.isDebugEnabled()) {
            logger.debug("modifyInfo(activity=" + activity
                    + ") - end");
        }
    }

    /**
     * 获得自定义属性.
     * 
     * @param name
     *            自定义属性的名称.
     * @return 自定义属性集合.
     * @throws HWException
     *             发生错误.
     */
    public HWCustomAttribute[] getCustomAttributes(String name) throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getCustomAttributes(name=" + name
                    + ") - start");
        }

        this.initializeService();
        // Asks the activity for the attributes that match the given name.
        HWCustomAttributesImpl hwCustomAttributes = this.hwActivity.getCustomAttributes(name);

        HWCustomAttribute[] returnHWCustomAttributeArray = HWCustomAttributeHandler
                .getInstance().getCustomAttributes(hwCustomAttributes);
        if (logger.isDebugEnabled()) {
            logger.debug("getCustomAttributes(name=" + name
                    + ") - end");
        }
        return returnHWCustomAttributeArray;
    }

    /**
     * 获得所有的自定义属性值.
     * 
     * @return 自定义属性集合.
     * @throws HWException
     *             发生错误.
     */
    public HWCustomAttribute[] getCustomAttributes() throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getCustomAttributes() - start");
        }

        this.initializeService();
        // Uses getCustomAttributesValue to fetch all attributes, in contrast to the name filter in
        // the overload above.
        HWCustomAttributesImpl hwCustomAttributes = this.hwActivity.getCustomAttributesValue();

        HWCustomAttribute[] returnHWCustomAttributeArray = HWCustomAttributeHandler
                .getInstance().getCustomAttributes(hwCustomAttributes);
        if (logger.isDebugEnabled()) {
            logger.debug("getCustomAttributes() - end");
        }
        return returnHWCustomAttributeArray;
    }

    /**
     * 获取流程中的附件信息.
     * 
     * @return 附件信息.
     * @throws HWException
     *             发生错误.
     */
    public com.hs.bf.wf.je.element.HWAttachment[] getAttachments() throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getAttachments() - start");
        }
        this.initializeService();

        HWAttachments hwAttachments = this.hwActivity.getAttachments();
        com.hs.bf.wf.je.element.HWAttachment[] returnHWAttachmentArray = HWAttachmentHandler
                .getInstance().getAttachments(hwAttachments);

        if (logger.isDebugEnabled()) {
            logger.debug("getAttachments() - end");
        }
        return returnHWAttachmentArray;
    }

    /**
     * 获取流程中的附件流.
     * 
     * @param includeContent
     *            是否包含文件的内容.
     * @return 附件文件信息.
     * @throws HWException
     *             发生错误.
     */
    public HWAttachmentFile[] getAttachmentFiles(boolean includeContent) throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getAttachmentFile(includeContent=" + includeContent
                    + ") - start");
        }
        this.initializeService();

        HWAttachments hwAttachments = this.hwActivity.getAttachments();
        // The includeContent flag is passed straight to the handler, which decides whether file
        // contents are loaded.
        HWAttachmentFile[] attachmentFiles = HWAttachmentFileHandler
                .getInstance().getHWAttachmentFiles(hwAttachments, includeContent);

        if (logger.isDebugEnabled()) {
            logger.debug("getAttachmentFile(includeContent=" + includeContent
                    + ") - end");
        }
        return attachmentFiles;
    }

    /**
     * 获取活动中的一个附件的流.
     * 
     * @param id
     *            附件的ID编号.
     * @return 附件文件信息.
     * @throws HWException
     *             发生错误.
     */
    public HWAttachmentFile getAttachmentFile(int id) throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getAttachmentFile(id=" + id + ") - start");
        }
        this.initializeService();

        HWAttachments hwAttachments = this.hwActivity.getAttachments();
        // The attachment is picked out by its numeric id inside the handler; this method only
        // supplies the collection.
        HWAttachmentFile returnHWAttachmentFile = HWAttachmentFileHandler
                .getInstance().getHWAttachmentFile(hwAttachments, id);

        if (logger.isDebugEnabled()) {
            logger.debug("getAttachmentFile(id=" + id + ") - end");
        }
        return returnHWAttachmentFile;
    }

    /**
     * 获取流程参数的信息.
     * 
     * @return 流程参数.
     * @throws HWException
     *             发生错误.
     */
    public HWProcessVariable[] getProcessVariables() throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getProcessVariables() - start");
        }
        this.initializeService();

        HWProcessVariables hwProcessVariables = this.hwActivity.getProcessVariables();
        // The handler converts every variable in the collection; no filtering by scope happens
        // here.
        HWProcessVariable[] returnHWProcessVariableArray = HWProcessVariableHandler
                .getInstance().getProcessVariables(hwProcessVariables);
        if (logger.isDebugEnabled()) {
            logger.debug("getProcessVariables() - end");
        }
        return returnHWProcessVariableArray;
    }

    /**
     * 获取流程评论的信息.
     * 
     * @return 评论
     * @throws HWException
     *             发生错误.
     */
    public HWComment[] getComments() throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getComments() - start");
        }
        this.initializeService();

        HWComments hwComments = this.hwActivity.getComments();
        // Returns every comment the activity holds, converted by the comment handler.
        HWComment[] returnHWCommentArray = HWCommentHandler.getInstance()
                .getComments(hwComments);
        if (logger.isDebugEnabled()) {
            logger.debug("getComments() - end");
        }
        return returnHWCommentArray;
    }
}
