package com.hs.bf.wf.jo;

import java.util.Date;
import java.util.List;

/**
 * 接口HWActivity定义了活动的性质。该接口为程序员提供了对活动属性的访问操作
 *
 */
public interface HWActivity {


    /**
     * 下载输入资料和指定格式
     *
     * @return String
     * @throws HWException if failed
     */
    public String download() throws HWException;

    /**
     * 查询本文件夹的原始的节点的归档的文件夹ID
     *
     * @return int 归档文件夹ID
     */
    public int getArchiveFolderID();

    /**
     * 处理任务的Remote实例ID
     *
     * @return int OID
     */
    public int getAuthority();

    /**
     * 设置处理任务的Remote实例ID
     *
     * @param aID int OID
     */
    public void setAuthority(int aID);

    /**
     * 查询Activity的能力
     *
     * @return int 该活动的能力
     */
    public int getCapacity();

    /**
     * 查询并行类型的Activity完成的数量
     *
     * @return int 并行类型的Activity完成的数量
     */
    public int getCompletionCount();

    /**
     * 该项用于描述Activity的完成条件<br>
     *
     * @return char 该活动的完成类型
     */
    public char getCompleteOption();

    /**
     * 该项用于描述Activity的完成条件<br>
     *
     * @param aOption char 该活动的完成类型
     */
    public void setCompleteOption(char aOption);

    /**
     * 返回该活动完成的日期(如果有)
     *
     * @return Date 该活动完成的日期
     */
    public Date getCompletionDate();

    /**
     * 返回活动所需花费的金额/单位时间
     *
     * @return int 所需花费的金额
     */
    public int getCost();

    /**
     * 返回时限的数量值 结合DeadlineType一起使用<br>
     *
     * @return int 时限的数量值
     */
    public int getDeadline();

    /**
     * 设置时限的数量值 结合DeadlineType一起使用<br>
     *
     * @param aDeadline int
     */
    public void setDeadline(int aDeadline);

    /**
     * 返回流程时限的类型<br>
     * 其含义参看 Deadline<br>
     *
     * @return char 时限类型
     */
    public char getDeadlineType();

    /**
     * 设置流程时限的类型<br>
     * 其含义参看 Deadline<br>
     *
     * @param aDeadlineType char 时限类型
     */
    public void setDeadlineType(char aDeadlineType);

    /**
     * 返回该活动的详细说明
     *
     * @return String 该活动的详细说明
     */
    public String getDescription();

    /**
     * 设置该活动的详细说明
     *
     * @param aDescription String
     * 该活动的详细说明
     */
    public void setDescription(String aDescription);

    /**
     * 查询InfoFile是否存在
     *
     * @return boolean true-存在；false-不存在。
     */
    public boolean getExistInfoFile();

    /**
     * 查询本文件夹的原始节点的实例ID
     *
     * @return int 本文件夹的原始节点的实例ID
     */
    public int getInstanceFolderID();

    /**
     * 汇合方式的类型
     *
     * @return char the join type
     */
    public char getJoinType();

    /**
     * Counterpart of getJoinType.
     */
    public void
        setJoinType(char aJoinType);

    /**
     * 获取该活动的具体名称
     *
     * @return String 该活动的具体名称
     */
    public String getName();

    /**
     * 查询详细任务活动的Participants
     *
     * @return HWParticipants 任务集合对象
     * @throws HWException if failed
     */
    public HWParticipants getParticipants() throws HWException;

    /**
     * 修改Participant的任务
     *
     * @param asnTAL HWParticipants - a list object of participants
     * @throws HWException if failed
     */
    public void setParticipants(HWParticipants asnTAL) throws HWException;

    /**
     * 返回该活动的计划完成日期
     *
     * @return Date 该活动的计划完成日期
     */
    public Date getPlanCompletionDate();

    /**
     * 返回该活动的计划完成时间
     *
     * @return int 计划完成时间
     */
    public int getPlanCompletionTime();

    /**
     * 返回该活动的计划开始日期
     *
     * @return Date 该活动的计划开始日期
     */
    public Date getPlanStartDate();

    /**
     * 返回该活动的计划开始时间
     *
     * @return int 该活动的计划开始时间
     */
    public int getPlanStartTime();

    /**
     * 返回该活动的优先级数值
     *
     * @return int 该活动的优先级数值
     */
    public int getPriority();

    /**
     * 设置该活动的优先级数值
     *
     * @param aPriority int 该活动的优先级数值
     */
    public void setPriority(int aPriority);

    /**
     * 返回流程的OID
     *
     * @return int 流程的OID
     */
    public int getProcessID();

    /**
     * Returns the Process state of the Activity.
     *
     * @return char 流程的状态
     */
    public char getProcessState();

    /**
     * @return int 活动在流程定义里的序列号
     * 活动在流程定义里的序列号
     */
    public int getSequence();

    /**
     * 节点所在的server ID
     *
     * @return String the server id
     */
    public String getServerID();

    /**
     * 返回该活动的实际开始日期
     *
     * @return Date 该活动的实际开始日期
     */
    public Date getStartDate();

    /**
     * 获取节点的状态
     *
     * @return char 该活动的当前状态
     */
    public char getState();

    /**
     * 返回子流程任务的归档文件ID
     *
     * @return int
     * @throws HWException if failed
     */
    public int getSubProcArchiveFolderID() throws HWException;

    /**
     * 返回子流程任务的归档文件夹名称
     *
     * @return String
     * @throws HWException if failed
     */
    public String getSubProcArchiveFolderName() throws HWException;

    /**
     * 返回 子流程定义ID
     *
     * @return int
     */
    public int getSubProcDefID();

    /**
     * 返回 子流程定义ServerID
     *
     * @return String
     */
    public String getSubProcDefServerID();

    /**
     * 返回 子流程对应的描述
     *
     * @return String子流程的描述属性
     * @throws HWException if failed
     */
    public String getSubProcDescription() throws HWException;

    /**
     * 返回子流程的类型
     *
     * @return char
     */
    public char getSubProcessType();

    /**
     * Counterpart of getSubProcessType.
     */
    public void setSubProcessType(char aSubProcessType);

    /**
     * 返回子流程对应的FolderID
     *
     * @return int
     * @throws HWException if failed
     */
    public int getSubProcFolderID() throws HWException;

    /**
     * 返回子流程的实例文件夹ID
     *
     * @return int
     * @throws HWException if failed
     */
    public int getSubProcInstanceFolderID() throws HWException;

    /**
     * 返回子流程的实例文件夹名称
     *
     * @return String
     * @throws HWException if failed
     */
    public String getSubProcInstanceFolderName() throws HWException;

    /**
     * 返回 子流程名称
     *
     * @return String子流程的名称属性
     * @throws HWException if failed
     */
    public String getSubProcName() throws HWException;

    /**
     * 返回 子流程的原始名称
     *
     * @return String子流程的原始名称
     * @throws HWException if failed
     */
    public String getSubProcOriginalName() throws HWException;

    /**
     * 返回子流程是否紧急
     *
     * @return boolean 是否紧急
     * @throws HWException if failed
     */
    public boolean getSubProcUrgency() throws HWException;

    /**
     * 节点的转移类型
     *
     * @return char
     */
    public char getTransitionType();

    /**
     * 设置节点的转移类型
     *
     * @param atr char - the activity's transition type
     */
    public void setTransitionType(char atr);

    /**
     * 返回活动的类型
     * @return char
     */
    public char getType();

    /**
     * 返回活动的所有工作项
     *
     * @return HWWorkitems - a list object of workitems
     * @throws HWException if failed
     */
    public HWWorkitems getWorkitems() throws HWException;

    /**
     * 完成当前用户的活动
     *
     * @throws HWException if failed
     */
    public void complete() throws HWException;

    /**
     * Get an XML description of the activity.
     *
     * @return String representation of HWActivity
     */
    public String toString();

    /**
     * Get an byte array description of the activity.
     *
     * @return byte array representation of HWActivity
     */
    public byte[] toByteArray();

    /**
     * 修改活动属性相关信息
     *
     * @throws HWException if failed
     */
    public void modifyInfo() throws
        HWException;

    /**
     * 返回自定义属性集合
     *
     * @param aPropertyUseType String
     * @return HWCustomAttributesImpl
     * @throws HWException if failed
     */
    public HWCustomAttributesImpl
        getCustomAttributes(String aPropertyUseType) throws
        HWException;

    /**
     * Unlike getCustomAttributes, this takes no property use type argument.
     */
    public HWCustomAttributesImpl
        getCustomAttributesValue() throws HWException;

    /**
     * 返回HWAttachments对象
     *
     * @return HWAttachments - a list object of attachments
     * @throws HWException if failed
     */
    public HWAttachments getAttachments() throws HWException;

    /**
     * 设置HWAttachments对象
     *
     * @param aAttachments HWAttachments - a list object of attachments
     */
    public void
        setAttachments(HWAttachments aAttachments);

    /**
     * 获取流程变量字段信息集合对象
     *
     * @return HWProcessVariables - a list object of process varables
     * @throws HWException if failed
     */
    public HWProcessVariables getProcessVariables() throws HWException;

    /**
     * 设置流程变量字段信息集合对象
     *
     * @param aProcessVariables HWProcessVariables - a list object of process varables
     */
    public void
        setProcessVariables(HWProcessVariables aProcessVariables);

    /**
     *
     * @return HWComments
     * @throws HWException if failed
     */
    public HWComments getComments() throws HWException;

    /**
     *
     * @param aComments HWComments
     */
    public void setComments(HWComments aComments);

    /**
     *
     * @return List
     * @throws HWException if failed
     */
    public List
        getSQLStatements() throws HWException;

    /**
     *
     * @param aSQLStatement String
     * @return List
     */
    public List addSQLStatement(String aSQLStatement);

}
