package com.hs.bf.wf.jo;

import java.io.InputStream;

/**
 * 活动集合<br>
 *
 */

public class HWActivitiesImpl
    extends HWList
    implements HWActivities {

    /**
     * 缺省构造函数
     */
    public HWActivitiesImpl() {
        // Items are HWActivityImpl instances keyed by their SEQUENCE value.
        super(HWActivityImpl.class, "SEQUENCE");
        super.setFilter(7);
    }

    /**
     * 构造模板或活动
     *
     * @param aSessionInfo String
     * @param aServerID String 服务器ID
     * @param aID int 流程模板定义或流程实例的OID
     * @param aIsDefinition boolean true-查询流程定义中的活动； false-查询流程实例中的活动。
     * @param aIsArchive boolean true-查询归档文件夹中的活动
     * @throws HWException
     */
    public HWActivitiesImpl(String aSessionInfo, String aServerID, int aID, boolean
                            aIsDefinition, boolean aIsArchive) throws HWException {
        // Session info must be valid or HWException 3101 is thrown. The ID must be positive or
        // 19000 is thrown. Both checks run before any request is sent.
        this();
        if (super.isValidValue(aSessionInfo)) {
            super.setSessionInfo(aSessionInfo);
        }
        else {
            throw new HWException(3101);
        }
        if (aID <= 0) {
            throw new HWException(19000);
        }
        com.hs.bf.web.beans.HWFilter lFilter = new com.hs.bf.web.beans.HWFilter();

        // A definition query filters HWActivityDefinition by PROCESSDEFINITIONID. An instance
        // query filters HWActivity by PROCESSID.
        if (aIsDefinition) {
            lFilter.setName("HWActivityDefinition");
            lFilter.addFilter("PROCESSDEFINITIONID", "E",
                            Integer.toString(aID));
        }
        else {
            lFilter.setName("HWActivity");
            lFilter.addFilter("PROCESSID", "E",
                            Integer.toString(aID));
        }
        // An invalid aServerID, including the null passed by the shorter constructors, falls back
        // to the SERVERID held in the session.
        if (super.isValidValue(aServerID)) {
            lFilter.addFilter("SERVERID", "E",
                            aServerID);
        }
        else {
            lFilter.addFilter("SERVERID", "E", super.getSessionString("SERVERID"));
        }
        // ISARCHIVE is always filtered, so one list never mixes archived and live activities.
        if (!aIsArchive) {
            lFilter.addFilter("ISARCHIVE", "E",
                            "FALSE");
        }
        else {
            lFilter.addFilter("ISARCHIVE", "E",
                            "TRUE");
        }
        try {
            // The server response is parsed into this list. A web-bean HWException is rewrapped as
            // this package's HWException.
            InputStream lRspStream = super.getSession().getActivities(aSessionInfo,
                lFilter.toByteArray());
            super.parse(lRspStream);
        }
        catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    /**
     * 创建流程活动集合
     *
     * @param aSessionInfo String
     * @param aServerID String
     * @param aProcessID int
     * @param aIsArchive boolean
     * @throws HWException
     */
    public HWActivitiesImpl(String aSessionInfo, String aServerID, int
                            aProcessID, boolean aIsArchive) throws
        HWException {
        // This overload always queries process instances, never definitions.
        this(aSessionInfo, aServerID, aProcessID, false, aIsArchive);
    }

    /**
     * 构造流程活动集合
     *
     * @param aSessionInfo String 登录后获取的SessionInfo
     * @param aProcessInstID int 流程实例的ProcessID
     * @param aIsArchive boolean
     * @throws HWException
     */
    public HWActivitiesImpl(String aSessionInfo, int aProcessInstID, boolean
                            aIsArchive) throws HWException {
        // A null server ID selects the session's own server.
        this(aSessionInfo, null, aProcessInstID, aIsArchive);
    }

    /**
     * 构造流程活动集合
     *
     * @param aSessionInfo String
     * @param aServerID String
     * @param aProcessID int
     * @throws HWException
     */
    public HWActivitiesImpl(String aSessionInfo, String aServerID, int
                            aProcessID) throws
        HWException {
        // Queries live activities only, with ISARCHIVE set to FALSE.
        this(aSessionInfo, aServerID, aProcessID, false);
    }

    /**
     * 构造流程活动集合
     *
     * @param aSessionInfo String
     * @param aProcessID int
     * @throws HWException
     */
    public HWActivitiesImpl(String aSessionInfo, int aProcessID) throws
        HWException {
        this(aSessionInfo, null, aProcessID);
    }

    /**
     * 返回特定序号的项数据
     *
     * @param aSequence 项序号
     * @return 特定项的对象
     * @see HWActivity
     */
    public HWActivity getItem(int aSequence) {
        // Looks up an item by position in the list.
        return (HWActivity) super.getListItem(aSequence);
    }

    /**
     * 通过指定的SequenceId从集合中查找Activity
     *
     * @param aActivityOid OID
     * @return HWActivity the found activity
     */
    public HWActivity getItem(String aActivityOid) {
        // Looks up an item by its key string rather than by position.
        return (HWActivity) super.getListItem(aActivityOid);
    }

    /**
     * 返回活动的数量
     *
     * @return int 集合的大小
     */
    public int getCount() {
        return super.getCount();
    }

    /**
     * 以XML格式返回消息
     *
     * @return String 本集合的XML描述
     */
    public String toString() {
        return super.toString();
    }

    /**
     * 以byte数组格式返回消息
     *
     * @return byte[] 本集合的byte描述
     */
    public byte[] toByteArray() {
        return super.toByteArray();
    }

}
