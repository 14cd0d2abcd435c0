package com.hs.bf.wf.je.util;

import com.hs.bf.web.beans.HWSessionInfo;

/**
 * class SessionInfoUtil 从sessionInfo XML中读取各项值。
 *
 */

public class SessionInfoUtil {

    /**
     * 获取用户的ServerId
     *
     * @param aSessionInfoXML String
     * @return String
     */
    public static String getUserServerId(String aSessionInfoXML) {
        // Every getter parses the XML into a fresh HWSessionInfo, so reading several keys parses
        // the same string once per key. Nothing is cached between calls.
        HWSessionInfo lSession = new HWSessionInfo();
        lSession.reset(aSessionInfoXML);
        return lSession.get("SERVERID");
    }

    /**
     * 获取用户的用户ID
     * @param aSessionInfoXML String
     * @return String
     */
    public static String getUserId(String aSessionInfoXML) {
        HWSessionInfo lSession = new HWSessionInfo();
        lSession.reset(aSessionInfoXML);
        return lSession.get("USERID");
    }

    /**
     * 返回BizFlow流程服务器地址
     * @param aSessionInfoXML String
     * @return 返回BizFlow流程服务器地址
     */
    public static String getBizFlowServerName(String aSessionInfoXML){
        HWSessionInfo lSession = new HWSessionInfo();
        lSession.reset(aSessionInfoXML);
        // The server name is read from the IP key.
        return lSession.get("IP");
    }

    /**
     * 返回BizFlow流程服务器port
     * @param aSessionInfoXML String
     * @return String
     */
    public static String getBizFlowPort(String aSessionInfoXML){
        HWSessionInfo lSession = new HWSessionInfo();
        lSession.reset(aSessionInfoXML);
        return lSession.get("PORT");
    }

    /**
     * 返回用户所在的部门ID
     * @param aSessionInfoXML String
     * @return String
     */
    public static String getUserDeptId(String aSessionInfoXML) {
        HWSessionInfo lSession = new HWSessionInfo();
        lSession.reset(aSessionInfoXML);
        return lSession.get("DEPTID");
    }

    /**
     * 返回用户的usertype
     * @param aSessionInfoXML String
     * @return String
     */
    public static String getUserType(String aSessionInfoXML) {
        HWSessionInfo lSession = new HWSessionInfo();
        lSession.reset(aSessionInfoXML);
        return lSession.get("USERTYPE");
    }

    /**
     * 按Key名称获取value
     * @param aSessionInfoXML String
     * @param aKeyName String
     * @return String
     */
    public static String get(String aSessionInfoXML, String aKeyName) {
        // The key is passed through unchanged. The fixed getters above use upper-case keys such as
        // SERVERID and USERID.
        HWSessionInfo lSession = new HWSessionInfo();
        lSession.reset(aSessionInfoXML);
        return lSession.get(aKeyName);
    }

}
