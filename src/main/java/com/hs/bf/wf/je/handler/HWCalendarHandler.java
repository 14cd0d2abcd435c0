/*
 * Produces HWCalendar elements by delegating to HWElementHandler, which receives HWCalendar.class
 * from each constructor. getCalendar converts a single HWItem, and the stream and result-set
 * overloads obtain either a typed array or an HWElementList from the base class. Unlike the other
 * handlers here, it has no overloads that walk a collection object by index. getInstance returns a
 * shared instance built at class load.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWCalendar;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * HWとのカレンダー情報関連の処理
 *
 */
public class HWCalendarHandler extends HWElementHandler {
	/** このクラスのロガー */
	private static final Logger logger = Logger.getLogger(HWCalendarHandler.class);

	/**
	 * Single shared handler created at class load with the no-argument constructor; every
	 * getInstance call returns it.
	 */
	private static HWCalendarHandler instance = new HWCalendarHandler();
	public static synchronized HWCalendarHandler getInstance() { return instance; }

	/**
	 * コンストラクタ
	 */
	public HWCalendarHandler() {
		// Supplies HWCalendar.class, the type that the casts in getCalendar and getCalendars rely
		// on.
		super(HWCalendar.class);
	}
	/**
	 * コンストラクタ
	 * @param hwSession
	 */
	public HWCalendarHandler(final HWSession hwSession) {
		super(HWCalendar.class, hwSession);
	}
	/**
	 * コンストラクタ
	 * @param hwElementHandler
	 */
	public HWCalendarHandler(final HWElementHandler hwElementHandler) {
		super(HWCalendar.class, hwElementHandler);
	}
	/**
	 * コンストラクタ
	 * @param sessionInfoXML
	 */
	public HWCalendarHandler(final String sessionInfoXML) {
		super(HWCalendar.class, sessionInfoXML);
	}

	/**
	 * カレンダー情報取得
	 * @param hwItem
	 * @return カレンダー情報
	 * @throws HWException
	 */
	public HWCalendar getCalendar(final HWItem hwItem) throws HWException {
		// The guard skips building the debug string when debug logging is disabled.
		if (logger.isDebugEnabled())
			logger.debug("getCalendar(hwItem="+hwItem+") - start");

		// Throws ClassCastException, without wrapping it, if the base class returns anything other
		// than an HWCalendar.
		final HWCalendar returnHWCalendar = (HWCalendar)getHWElement(hwItem);
		if (logger.isDebugEnabled())
			logger.debug("getCalendar(hwItem="+hwItem+") - end");

		return returnHWCalendar;
	}

	/**
	 * カレンダー情報一覧取得
	 * @param xmlResultSetInputStream
	 * @return カレンダー情報一覧
	 * @throws HWException
	 */
	public HWCalendar[] getCalendars(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getCalendars(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

		// Succeeds only when the returned array's runtime type is HWCalendar[]; an Object[] fails
		// the cast even if its entries are calendars.
		final HWCalendar[] returnHWCalendarArray = (HWCalendar[])getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
			logger.debug("getCalendars(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");

		return returnHWCalendarArray;
	}
	/**
	 * カレンダー情報一覧取得
	 * @param xmlResultSet
	 * @return カレンダー情報一覧
	 * @throws HWException
	 */
	public HWCalendar[] getCalendars(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getCalendars(xmlResultSet="+xmlResultSet+") - start");

		// Same cast requirement as the stream overload, applied to an already parsed result set.
		final HWCalendar[] returnHWCalendarArray = (HWCalendar[])getHWElements(xmlResultSet);
		if (logger.isDebugEnabled())
			logger.debug("getCalendars(xmlResultSet="+xmlResultSet+") - end");

		return returnHWCalendarArray;
	}

	/**
	 * カレンダー情報一覧取得
	 * @param xmlResultSetInputStream
	 * @return カレンダー情報一覧
	 * @throws HWException
	 */
	public HWElementList getCalendarList(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getCalendarList(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

		// Returns the base class's HWElementList without converting it to an array.
		final HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
			logger.debug("getCalendarList(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");

		return returnHWElementList;
	}
	/**
	 * カレンダー情報一覧取得
	 * @param xmlResultSet
	 * @return カレンダー情報一覧
	 * @throws HWException
	 */
	public HWElementList getCalendarList(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getCalendarList(xmlResultSet="+xmlResultSet+") - start");

		final HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled())
			logger.debug("getCalendarList(xmlResultSet="+xmlResultSet+") - end");

		return returnHWElementList;
	}
}
