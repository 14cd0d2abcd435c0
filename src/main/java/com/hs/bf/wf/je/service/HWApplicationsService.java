/*
 * Reads the applications of a workflow process, activity or workitem, and fetches their files. The
 * applications collection is built in one of two ways. The argument constructors build it at once
 * from a session string plus a process id and, optionally, a server id, activity sequence,
 * workitem sequence and archive flag. The no-argument constructor leaves it null, and
 * initializeService builds it on first use from the web constructor object. Each public method
 * calls initializeService, then passes the collection to a handler's getInstance() object, which
 * converts it into element objects or file streams.
 */
package com.hs.bf.wf.je.service;

import com.hs.bf.wf.je.element.HWApplication;
import com.hs.bf.wf.je.handler.HWApplicationHandler;
import com.hs.bf.wf.je.service.constructor.HWApplicationsServiceConstructor;
import com.hs.bf.wf.je.service.element.HWApplicationFile;
import com.hs.bf.wf.je.service.handler.HWApplicationFileHandler;
import com.hs.bf.wf.jo.HWApplications;
import com.hs.bf.wf.jo.HWApplicationsImpl;
import com.hs.bf.wf.jo.HWException;

import org.apache.log4j.Logger;

/**
 * 获取流程应用程序信息.
 * 
 */
public class HWApplicationsService extends BasicService {

    /**
     * The start/end debug messages are built only when debug logging is enabled.
     */
    private static final Logger logger = Logger.getLogger(HWApplicationsService.class);

    /** 应用程序的服务构造体,如果是以TCP/IP方式来调用的，则值为null. */
    private HWApplicationsServiceConstructor serviceConstructor = null;

    /** 应用程序集合对象. */
    private HWApplications hwApplications = null;

    /**
     * 对应用程序的服务的构造函数.
     */
    public HWApplicationsService() {
        // Registers the part name and class with the default namespace; hwApplications stays null
        // until initializeService builds it.
        super("HWApplicationsServiceConstructor",
                HWApplicationsServiceConstructor.class);
    }

    /**
     * 以TCP/IP方式来对应用程序的服务的构造函数.
     * 
     * @param sessionObjectString
     *            会话对象的字符串.
     * @param serverId
     *            服务器的ID.
     * @param processId
     *            流程ID.
     * @param activitySequence
     *            活动序号.
     * @param workitemSequence
     *            工作项序号.
     * @param isArchive
     *            是否已归档.
     * @throws HWException
     *             发生错误.
     */
    public HWApplicationsService(
            String sessionObjectString,
            String serverId,
            int processId,
            int activitySequence,
            int workitemSequence,
            boolean isArchive) throws HWException {

        // These constructors run the implicit BasicService() constructor, so no handler is set,
        // and the non-null collection makes initializeService do nothing.
        hwApplications = new HWApplicationsImpl(sessionObjectString, serverId, processId,
                activitySequence, workitemSequence, isArchive);
    }

    /**
     * 以TCP/IP方式来对应用程序的服务的构造函数.
     * 
     * @param sessionObjectString
     *            会话对象的字符串.
     * @param processId
     *            流程ID.
     * @param activitySequence
     *            活动序号.
     * @param workitemSequence
     *            工作项序号.
     * @param isArchive
     *            是否已归档.
     * @throws HWException
     *             发生错误.
     */
    public HWApplicationsService(
            String sessionObjectString,
            int processId,
            int activitySequence,
            int workitemSequence,
            boolean isArchive) throws HWException {

        hwApplications = new HWApplicationsImpl(sessionObjectString, processId, activitySequence, workitemSequence, isArchive);
    }

    /**
     * 以TCP/IP方式来对应用程序的服务的构造函数.
     * 
     * @param sessionObjectString
     *            会话对象的字符串.
     * @param serverId
     *            服务器的ID.
     * @param processId
     *            流程ID.
     * @param activitySequence
     *            活动序号.
     * @param workitemSequence
     *            工作项序号.
     * @throws HWException
     *             发生错误.
     */
    public HWApplicationsService(String sessionObjectString, String serverId, int processId, int activitySequence,
            int workitemSequence) throws HWException {

        hwApplications = new HWApplicationsImpl(sessionObjectString, serverId, processId,
                activitySequence, workitemSequence);
    }

    /**
     * 以TCP/IP方式来对应用程序的服务的构造函数.
     * 
     * @param sessionObjectString
     *            会话对象的字符串.
     * @param processId
     *            流程ID.
     * @param activitySequence
     *            活动序号.
     * @param workitemSequence
     *            工作项序号.
     * @throws HWException
     *             发生错误.
     */
    public HWApplicationsService(
            String sessionObjectString,
            int processId,
            int activitySequence,
            int workitemSequence) throws HWException {

        hwApplications = new HWApplicationsImpl(sessionObjectString, processId, activitySequence, workitemSequence);
    }

    /**
     * These overloads omit the workitem sequence, and some also omit the activity sequence, so the
     * collection is keyed only by the identifiers given.
     */
    public HWApplicationsService(
            String sessionObjectString,
            String serverId,
            int processId,
            boolean isArchive) throws HWException {

        hwApplications = new HWApplicationsImpl(sessionObjectString, serverId, processId, isArchive);
    }

    public HWApplicationsService(
            String sessionObjectString,
            int processId,
            boolean isArchive) throws HWException {

        hwApplications = new HWApplicationsImpl(sessionObjectString, processId, isArchive);
    }

    public HWApplicationsService(
            String sessionObjectString,
            String serverId,
            int processId) throws HWException {

        hwApplications = new HWApplicationsImpl(sessionObjectString, serverId, processId);
    }

    public HWApplicationsService(
            String sessionObjectString,
            int processId) throws HWException {

        hwApplications = new HWApplicationsImpl(sessionObjectString, processId);
    }

    public HWApplicationsService(
            String sessionObjectString,
            String serverId,
            int processId,
            int activitySequence,
            boolean isArchive) throws HWException {

        hwApplications = new HWApplicationsImpl(sessionObjectString, serverId, processId,
                activitySequence, isArchive);
    }

    public HWApplicationsService(
            String sessionObjectString,
            String serverId,
            int processId,
            int activitySequence) throws HWException {

        hwApplications = new HWApplicationsImpl(sessionObjectString, serverId, processId,
                activitySequence);
    }

    /**
     * 初始化服务 .
     * 
     * @throws HWException
     *             发生错误.
     */
    protected void initializeService() throws HWException {
        // The build happens only once. If no constructor object is available, the field stays null
        // and the next call tries again.
        if (null == hwApplications) {
            if (logger.isDebugEnabled()) {
                logger.debug("initializeService() - start");
            }

            // The handler's object must be an HWApplicationsServiceConstructor, or this cast
            // throws ClassCastException.
            serviceConstructor = (HWApplicationsServiceConstructor) getServiceConstructor();
            if (null != serviceConstructor) {
                String serverId = serviceConstructor.getServerId();
                // A null or empty server id selects the overload without one. Both branches pass
                // the activity sequence, workitem sequence and archive flag from the constructor
                // object.
                if (null != serverId && serverId.length() != 0) {
                    hwApplications = new HWApplicationsImpl(serviceConstructor.getSessionInfoXML(),
                            serviceConstructor.getServerId(),
                            serviceConstructor.getProcessId(),
                            serviceConstructor.getActivitySequence(),
                            serviceConstructor.getWorkitemSequence(),
                            serviceConstructor.isArchive());
                } else {
                    hwApplications = new HWApplicationsImpl(serviceConstructor.getSessionInfoXML(),
                            serviceConstructor.getProcessId(),
                            serviceConstructor.getActivitySequence(),
                            serviceConstructor.getWorkitemSequence(),
                            serviceConstructor.isArchive());
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("initializeService() - end");
            }
        }
    }

    /**
     * 返回工作项所有可以被操作的应用程序.
     * 
     * @return 应用程序集合.
     * @throws HWException
     *             发生错误.
     */
    public HWApplication[] getApplications() throws HWException {
        if (logger.isDebugEnabled()) {
            logger.debug("getApplications() - start");
        }
        this.initializeService();

        // The whole collection goes to the handler, which decides which applications become
        // elements.
        HWApplication[] returnHWApplicationArray = HWApplicationHandler
                .getInstance().getApplications(this.hwApplications);
        if (logger.isDebugEnabled()) {
            logger.debug("getApplications() - end");
        }
        return returnHWApplicationArray;
    }

    /**
     * 获取工作项中的应用程序的文件流.
     * 
     * @param workItemAppSequence
     *            应用程序序号.
     * @param readOnly
     *            是否以只读方式来获取.
     * @param forceCheckOut
     *            是否强制检查出.
     * @return 应用程序文件流.
     * @throws HWException
     *             发生错误.
     */
    public HWApplicationFile getApplicationFile(int workItemAppSequence,
            boolean readOnly, boolean forceCheckOut) throws HWException {

        if (logger.isDebugEnabled()) {
            logger.debug("getApplicationFile(workItemAppSequence="
                    + workItemAppSequence + ", readOnly=" + readOnly
                    + ", forceCheckOut=" + forceCheckOut + ") - start");
        }
        this.initializeService();

        // The application sequence, readOnly and forceCheckOut values are passed through
        // unchanged; how the file is opened or checked out is decided by the handler.
        HWApplicationFile returnHWApplicationFile = HWApplicationFileHandler
                .getInstance().getHWApplicationFile(this.hwApplications,
                        workItemAppSequence, readOnly, forceCheckOut);

        if (logger.isDebugEnabled()) {
            logger.debug("getApplicationFile(workItemAppSequence="
                    + workItemAppSequence + ", readOnly=" + readOnly
                    + ", forceCheckOut=" + forceCheckOut + ") - end");
        }
        return returnHWApplicationFile;
    }

    /**
     * 获取工作项中的所有被操作的应用程序的文件流.
     * 
     * @param readOnly
     *            是否以只读方式来获取.
     * @param forceCheckOut
     *            是否强制检查出.
     * @return 应用程序文件流.
     * @throws HWException
     *             发生错误.
     */
    public HWApplicationFile[] getApplicationFiles(boolean readOnly,
            boolean forceCheckOut) throws HWException {

        if (logger.isDebugEnabled()) {
            logger.debug("getApplicationFiles(readOnly=" + readOnly
                    + ", forceCheckOut=" + forceCheckOut + ") - start");
        }
        this.initializeService();

        // Same flags as the single-file method, but the handler returns files for the whole
        // collection rather than one sequence.
        HWApplicationFile[] returnHWApplicationFileArray = HWApplicationFileHandler
                .getInstance().getHWApplicationFiles(this.hwApplications,
                        readOnly, forceCheckOut);

        if (logger.isDebugEnabled()) {
            logger.debug("getApplicationFiles(readOnly=" + readOnly
                    + ", forceCheckOut=" + forceCheckOut + ") - end");
        }
        return returnHWApplicationFileArray;
    }

}
