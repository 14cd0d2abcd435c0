/*
 * Builds HWCalDayInfo elements from calendar day data through the HWElementHandler base class,
 * which receives HWCalDayInfo.class from each constructor. getCalDayInfo converts one HWItem. The
 * HWCalendarImpl overloads iterate the calendar's items, either all of them or a one-based page,
 * and pass each one to getCalDayInfo. The stream and result-set overloads defer to the base class
 * for a typed array or an HWElementList. getInstance hands out a shared handler created at class
 * load.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWCalDayInfo;
import com.hs.bf.wf.jo.HWCalendarImpl;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * HWとの日情報関連の処理
 */
public class HWCalDayInfoHandler extends HWElementHandler {
    /** このクラスのロガー */
    private static final Logger logger = Logger.getLogger(HWCalDayInfoHandler.class);
    
    /**
     * Created once with the no-argument constructor; getInstance returns this same object each
     * time.
     */
    private static HWCalDayInfoHandler instance = new HWCalDayInfoHandler();
    public static synchronized HWCalDayInfoHandler getInstance() { return instance; }
    
    /**
     * コンストラクタ
     */
    public HWCalDayInfoHandler() {
        // HWCalDayInfo.class is the element type that the casts to HWCalDayInfo and HWCalDayInfo[]
        // below depend on.
        super(HWCalDayInfo.class);
    }
    /**
     * コンストラクタ
     * @param hwSession
     */
    public HWCalDayInfoHandler(final HWSession hwSession) {
        super(HWCalDayInfo.class, hwSession);
    }
    /**
     * コンストラクタ
     * @param hwElementHandler
     */
    public HWCalDayInfoHandler(final HWElementHandler hwElementHandler) {
        super(HWCalDayInfo.class, hwElementHandler);
    }
    /**
     * コンストラクタ
     * @param sessionInfoXML
     */
    public HWCalDayInfoHandler(final String sessionInfoXML) {
        super(HWCalDayInfo.class, sessionInfoXML);
    }
    
    /**
     * 日情報取得
     * @param hwItem
     * @return 日情報
     * @throws HWException
     */
    public HWCalDayInfo getCalDayInfo(final HWItem hwItem) throws HWException {
        // Checking isDebugEnabled first means the concatenated message is built only when debug
        // output is on.
        if (logger.isDebugEnabled())
            logger.debug("getCalDayInfo(hwItem="+hwItem+") - start");
        
        // A result that is not an HWCalDayInfo throws ClassCastException here, and this method
        // does not wrap it.
        final HWCalDayInfo returnHWCalDayInfo = (HWCalDayInfo)getHWElement(hwItem);
        if (logger.isDebugEnabled())
            logger.debug("getCalDayInfo(hwItem="+hwItem+") - end");
        
        return returnHWCalDayInfo;
    }
    
    /**
     * 日情報一覧取得
     * @param calendarImpl
     * @return 日情報一覧
     * @throws HWException
     */
    public HWCalDayInfo[] getCalDayInfos(final HWCalendarImpl calendarImpl) throws HWException {
        if (logger.isDebugEnabled())
            logger.debug("getCalDayInfos(calendarImpl="+calendarImpl+") - start");
        
        // Remains null when the calendar reports no items, so an empty calendar yields null, not
        // an empty array.
        HWCalDayInfo[] caldayinfoElements = null;
        try {
            final int count = calendarImpl.getCount();
            if (count > 0) {
                caldayinfoElements = new HWCalDayInfo[count];
                // getItem is called with zero-based indexes 0 to count-1, and its result goes
                // straight to getCalDayInfo without a cast; any exception from either call reaches
                // the catch.
                for (int i = 0; i < count; i++)
                    caldayinfoElements[i] = getCalDayInfo(calendarImpl.getItem(i));
            }
            
            if (logger.isDebugEnabled())
                logger.debug("getCalDayInfos(calendarImpl="+calendarImpl+") - end");
            
            return caldayinfoElements;
        }
        catch (Exception ex) {
            // Logs, then wraps every exception, including an HWException from getCalDayInfo, in a
            // new HWException.
            logger.error("getCalDayInfos(com.hs.bf.wf.jo.HWCalendarImpl)", ex);
            throw new HWException(ex);
        }
    }
    
    /**
     * 日情報一覧取得
     * @param calendarImpl
     * @param startIndex 開始位置（1始まり）
     * @param size
     * @return 日情報一覧
     * @throws HWException
     */
    public HWCalDayInfo[] getCalDayInfos(final HWCalendarImpl calendarImpl, int startIndex, final int size) throws HWException {
        if (logger.isDebugEnabled())
            logger.debug("getCalDayInfos(calendarImpl="+calendarImpl+", startIndex="+startIndex+", size="+size+") - start");
        
        HWCalDayInfo[] caldayinfoElements = null;
        try {
            // Converts the one-based startIndex to zero-based, treating 0 and negative values as
            // the first item; later log lines show the converted value.
            if (--startIndex < 0)
                startIndex = 0;
            final int count = calendarImpl.getCount();
            // With 5 items, startIndex 6 becomes index 5, fails startIndex < count, and the method
            // returns null.
            if (count > 0 && startIndex < count) {
                // Example with count 5 and startIndex 2 (index 1): size 3 gives min(4, 3) = 3,
                // covering items 1 to 3, and size 10 gives min(4, 10) = 4, covering items 1 to 4.
                // Size 0 gives an empty array, and a negative size throws on allocation and is
                // wrapped by the catch.
                final int actualSize = Math.min(count - startIndex, size);
                caldayinfoElements = new HWCalDayInfo[actualSize];
                for (int i = 0; i < actualSize; i++)
                    caldayinfoElements[i] = getCalDayInfo(calendarImpl.getItem(startIndex + i));
            }
            
            if (logger.isDebugEnabled())
                logger.debug("getCalDayInfos(calendarImpl="+calendarImpl+", startIndex="+startIndex+", size="+size+") - end");
            
            return caldayinfoElements;
        }
        catch (Exception ex) {
            logger.error("getCalDayInfos(com.hs.bf.wf.jo.HWCalendarImpl, int, int)", ex);
            throw new HWException(ex);
        }
    }
    
    /**
     * 日情報一覧取得
     * @param xmlResultSetInputStream
     * @return 日情報一覧
     * @throws HWException
     */
    public HWCalDayInfo[] getCalDayInfos(final InputStream xmlResultSetInputStream) throws HWException {
        if (logger.isDebugEnabled())
            logger.debug("getCalDayInfos(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");
        
        // The runtime type of the base class's array must be HWCalDayInfo[] for this cast to
        // succeed; otherwise ClassCastException is thrown.
        final HWCalDayInfo[] returnHWCalDayInfoArray = (HWCalDayInfo[])getHWElements(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
            logger.debug("getCalDayInfos(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        
        return returnHWCalDayInfoArray;
    }
    /**
     * 日情報一覧取得
     * @param xmlResultSet
     * @return 日情報一覧
     * @throws HWException
     */
    public HWCalDayInfo[] getCalDayInfos(final XMLResultSet xmlResultSet) throws HWException {
        if (logger.isDebugEnabled())
            logger.debug("getCalDayInfos(xmlResultSet="+xmlResultSet+") - start");
        
        final HWCalDayInfo[] returnHWCalDayInfoArray = (HWCalDayInfo[])getHWElements(xmlResultSet);
        if (logger.isDebugEnabled())
            logger.debug("getCalDayInfos(xmlResultSet="+xmlResultSet+") - end");
        
        return returnHWCalDayInfoArray;
    }
    
    /**
     * 日情報一覧取得
     * @param xmlResultSetInputStream
     * @return 日情報一覧
     * @throws HWException
     */
    public HWElementList getCalDayInfoList(final InputStream xmlResultSetInputStream) throws HWException {
        if (logger.isDebugEnabled())
            logger.debug("getCalDayInfoList(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");
        
        // Passes the base class's HWElementList through unchanged.
        final HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
        if (logger.isDebugEnabled())
            logger.debug("getCalDayInfoList(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");
        
        return returnHWElementList;
    }
    /**
     * 日情報一覧取得
     * @param xmlResultSet
     * @return 日情報一覧
     * @throws HWException
     */
    public HWElementList getCalDayInfoList(final XMLResultSet xmlResultSet) throws HWException {
        if (logger.isDebugEnabled())
            logger.debug("getCalDayInfoList(xmlResultSet="+xmlResultSet+") - start");
        
        final HWElementList returnHWElementList = getHWElementList(xmlResultSet);
        if (logger.isDebugEnabled())
            logger.debug("getCalDayInfoList(xmlResultSet="+xmlResultSet+") - end");
        
        return returnHWElementList;
    }
}
