/*
 * Turns authority-group data into HWAuthorityGroup elements by delegating to HWElementHandler,
 * whose constructors receive the element class. A single HWItem goes through getHWElement. The
 * collection overloads walk an HWAuthorityGroups by index and call getAuthorityGroup for each
 * item, either for the whole collection or for a one-based page of it. The XML overloads hand a
 * stream or result set to the base class and either cast the returned array or return its
 * HWElementList. A shared instance comes from getInstance, and the other constructors bind a new
 * handler to a session, another handler or session-info XML.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWAuthorityGroup;
import com.hs.bf.wf.jo.HWAuthorityGroups;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * HWとの権限グループ関連の処理
 */
public class HWAuthorityGroupHandler extends HWElementHandler {
    /** このクラスのロガー */
    private static final Logger logger = Logger.getLogger(HWAuthorityGroupHandler.class);

    /**
     * Built once when the class loads, using the no-argument constructor; getInstance returns this
     * same object on every call.
     */
    private static HWAuthorityGroupHandler instance = new HWAuthorityGroupHandler();
    public static synchronized HWAuthorityGroupHandler getInstance() { return instance; }

    /**
     * コンストラクタ
     */
    public HWAuthorityGroupHandler() {
        // Every constructor passes HWAuthorityGroup.class as the first argument, and the casts in
        // this class rely on the base class building elements of that type.
        super(HWAuthorityGroup.class);
    }
    /**
     * コンストラクタ
     * @param hwSession
     */
    public HWAuthorityGroupHandler(final HWSession hwSession) {
        super(HWAuthorityGroup.class, hwSession);
    }
    /**
     * コンストラクタ
     * @param hwElementHandler
     */
    public HWAuthorityGroupHandler(final HWElementHandler hwElementHandler) {
        super(HWAuthorityGroup.class, hwElementHandler);
    }
    /**
     * コンストラクタ
     * @param sessionInfoXML
     */
    public HWAuthorityGroupHandler(final String sessionInfoXML) {
        super(HWAuthorityGroup.class, sessionInfoXML);
    }

    /**
     * 権限グループ情報取得
     * @param hwItem
     * @return 権限グループ情報
     * @throws HWException
     */
    public HWAuthorityGroup getAuthorityGroup(final HWItem hwItem) throws HWException {
        // The isDebugEnabled guard avoids building the message string when debug logging is off.
        if (logger.isDebugEnabled())
            logger.debug("getAuthorityGroup(hwItem="+hwItem+") - start");

        // The cast holds only if the base class produced an HWAuthorityGroup for this item;
        // anything else throws ClassCastException, which this method does not catch.
        final HWAuthorityGroup returnHWAuthorityGroup = (HWAuthorityGroup)getHWElement(hwItem);
        if (logger.isDebugEnabled())
            logger.debug("getAuthorityGroup(hwItem="+hwItem+") - end");

        return returnHWAuthorityGroup;
    }

    /**
     * 権限グループ情報一覧取得
     * @param authorityGroups
     * @return 権限グループ情報一覧
     * @throws HWException
     */
    public HWAuthorityGroup[] getAuthorityGroups(final HWAuthorityGroups authorityGroups) throws HWException {
        if (logger.isDebugEnabled())
            logger.debug("getAuthorityGroups(authorityGroups="+authorityGroups+") - start");

        // Stays null when the collection has no items, so callers receive null rather than a
        // zero-length array.
        HWAuthorityGroup[] authoritygroupElements = null;
        try {
            final int count = authorityGroups.getCount();
            if (count > 0) {
                authoritygroupElements = new HWAuthorityGroup[count];
                // Items are read by zero-based index from 0 to count-1, and each getItem result is
                // cast to HWItem to match getAuthorityGroup; any failure here, including an
                // HWException from getAuthorityGroup, reaches the catch below.
                for (int i = 0; i < count; i++)
                    authoritygroupElements[i] = getAuthorityGroup((HWItem)authorityGroups.getItem(i));
            }

            if (logger.isDebugEnabled())
                logger.debug("getAuthorityGroups(authorityGroups="+authorityGroups+") - end");

            return authoritygroupElements;
        }
        catch (Exception ex) {
            // Every exception, including an HWException already thrown inside the try, is logged
            // and wrapped in a new HWException, so callers see a single exception type.
            logger.error("getAuthorityGroups(com.hs.bf.wf.jo.HWAuthorityGroups)", ex);
            throw new HWException(ex);
        }
    }

    /**
     * 権限グループ情報一覧取得
     * @param authorityGroups
     * @param startIndex 開始位置（1始まり）
     * @param size
     * @return 権限グループ情報一覧
     * @throws HWException
     */
    public HWAuthorityGroup[] getAuthorityGroups(final HWAuthorityGroups authorityGroups, int startIndex, final int size) throws HWException {
        if (logger.isDebugEnabled())
            logger.debug("getAuthorityGroups(authorityGroups="+authorityGroups+", startIndex="+startIndex+", size="+size+") - start");

        HWAuthorityGroup[] authoritygroupElements = null;
        try {
            // startIndex arrives one-based: 1 becomes 0, and 0 or any negative value clamps to 0,
            // so all of them start at the first item; the end debug line therefore prints the
            // zero-based value.
            if (--startIndex < 0) startIndex = 0;

            final int count = authorityGroups.getCount();
            // A start past the end, such as startIndex 11 with 10 items (index 10), skips the
            // block and returns null.
            if (count > 0 && startIndex < count) {
                // Example with count 10 and startIndex 3 (index 2): size 5 gives min(8, 5) = 5,
                // covering items 2 to 6, while size 20 gives min(8, 20) = 8, covering items 2 to
                // 9. Size 0 yields an empty array, and a negative size makes the allocation throw,
                // which the catch wraps.
                final int actualSize = Math.min(count - startIndex, size);
                authoritygroupElements = new HWAuthorityGroup[actualSize];
                for (int i = 0; i < actualSize; i++)
                    authoritygroupElements[i] = getAuthorityGroup((HWItem)authorityGroups.getItem(startIndex + i));
            }

            if (logger.isDebugEnabled())
                logger.debug("getAuthorityGroups(authorityGroups="+authorityGroups+", startIndex="+startIndex+", size="+size+") - end");

            return authoritygroupElements;
        }
        catch (Exception ex) {
            logger.error("getAuthorityGroups(com.hs.bf.wf.jo.HWAuthorityGroups, int, int)", ex);
            throw new HWException(ex);
        }
    }

    /**
     * 権限グループ情報一覧取得
     * @param xmlResultSetInputStream
     * @return 権限グループ情報一覧
     * @throws HWException
     */
    public HWAuthorityGroup[] getAuthorityGroups(final InputStream xmlResultSetInputStream) throws HWException {
        if (logger.isDebugEnabled())
            logger.debug("getAuthorityGroups(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

        // The cast needs getHWElements to return an array whose runtime type is
        // HWAuthorityGroup[]; an Object[] would throw ClassCastException even if every entry were
        // a group.
        final HWAuthorityGroup[] returnHWAuthorityGroupArray = (HWAuthorityGroup[])getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
            logger.debug("getAuthorityGroups(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");

        return returnHWAuthorityGroupArray;
    }
    /**
     * 権限グループ情報一覧取得
     * @param xmlResultSet
     * @return 権限グループ情報一覧
     * @throws HWException
     */
    public HWAuthorityGroup[] getAuthorityGroups(final XMLResultSet xmlResultSet) throws HWException {
        if (logger.isDebugEnabled())
            logger.debug("getAuthorityGroups(xmlResultSet="+xmlResultSet+") - start");

        final HWAuthorityGroup[] returnHWAuthorityGroupArray = (HWAuthorityGroup[])getHWElements(xmlResultSet);
        if (logger.isDebugEnabled())
            logger.debug("getAuthorityGroups(xmlResultSet="+xmlResultSet+") - end");

        return returnHWAuthorityGroupArray;
    }

    /**
     * 権限グループ情報一覧取得
     * @param xmlResultSetInputStream
     * @return 権限グループ情報一覧
     * @throws HWException
     */
    public HWElementList getAuthorityGroupList(final InputStream xmlResultSetInputStream) throws HWException {
        if (logger.isDebugEnabled())
            logger.debug("getAuthorityGroupList(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

        // Returns the base class's HWElementList unchanged instead of converting it to a typed
        // array.
        final HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
            logger.debug("getAuthorityGroupList(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");

        return returnHWElementList;
    }
    /**
     * 権限グループ情報一覧取得
     * @param xmlResultSet
     * @return 権限グループ情報一覧
     * @throws HWException
     */
    public HWElementList getAuthorityGroupList(final XMLResultSet xmlResultSet) throws HWException {
        if (logger.isDebugEnabled())
            logger.debug("getAuthorityGroupList(xmlResultSet="+xmlResultSet+") - start");

        final HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled())
            logger.debug("getAuthorityGroupList(xmlResultSet="+xmlResultSet+") - end");

        return returnHWElementList;
    }
}
