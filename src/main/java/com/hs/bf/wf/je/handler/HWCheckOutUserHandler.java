/*
 * Converts check-out user data into HWCheckOutUser elements through HWElementHandler, with each
 * constructor passing HWCheckOutUser.class to the base class. getCheckOutUser handles one HWItem.
 * The HWCheckOutUsers overloads iterate the collection by index, either fully or as a one-based
 * page, and call getCheckOutUser for each item. The stream and result-set overloads delegate to
 * the base class for a cast typed array or an HWElementList. getInstance supplies a shared handler
 * created when the class loads.
 */
package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWCheckOutUser;
import com.hs.bf.wf.jo.HWCheckOutUsers;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * HWとのチェックアウトユーザー関連の処理
 *
 */
public class HWCheckOutUserHandler extends HWElementHandler {
	/** このクラスのロガー */
	private static final Logger logger = Logger.getLogger(HWCheckOutUserHandler.class);

	/**
	 * Eagerly created with the no-argument constructor; getInstance always returns this object.
	 */
	private static HWCheckOutUserHandler instance = new HWCheckOutUserHandler();
	public static synchronized HWCheckOutUserHandler getInstance() { return instance; }

	/**
	 * コンストラクタ
	 */
	public HWCheckOutUserHandler() {
		// HWCheckOutUser.class is the element type that the casts below assume the base class
		// produces.
		super(HWCheckOutUser.class);
	}
	/**
	 * コンストラクタ
	 * @param hwSession
	 */
	public HWCheckOutUserHandler(final HWSession hwSession) {
		super(HWCheckOutUser.class, hwSession);
	}
	/**
	 * コンストラクタ
	 * @param hwElementHandler
	 */
	public HWCheckOutUserHandler(final HWElementHandler hwElementHandler) {
        super(HWCheckOutUser.class, hwElementHandler);
	}
	/**
	 * コンストラクタ
	 * @param sessionInfoXML
	 */
	public HWCheckOutUserHandler(final String sessionInfoXML) {
        super(HWCheckOutUser.class, sessionInfoXML);
	}

	/**
	 * チェックアウトユーザー取得
	 * @param hwItem
	 * @return チェックアウトユーザー
	 * @throws HWException
	 */
	public HWCheckOutUser getCheckOutUser(final HWItem hwItem) throws HWException {
		// Debug messages are built only when isDebugEnabled is true, which avoids string
		// concatenation otherwise.
		if (logger.isDebugEnabled())
			logger.debug("getCheckOutUser(hwItem="+hwItem+") - start");

		// A non-HWCheckOutUser result throws ClassCastException, and this method does not convert
		// it to HWException.
		final HWCheckOutUser returnHWCheckOutUser = (HWCheckOutUser)getHWElement(hwItem);
		if (logger.isDebugEnabled())
			logger.debug("getCheckOutUser(hwItem="+hwItem+") - end");

		return returnHWCheckOutUser;
	}

	/**
	 * チェックアウトユーザー一覧取得
	 * @param checkOutUsers
	 * @return チェックアウトユーザー一覧
	 * @throws HWException
	 */
	public HWCheckOutUser[] getCheckOutUsers(final HWCheckOutUsers checkOutUsers) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getCheckOutUsers(checkOutUsers="+checkOutUsers+") - start");

		// Stays null when the collection is empty, so zero users yields null rather than a
		// zero-length array.
		HWCheckOutUser[] checkoutuserElements = null;
		try {
			final int count = checkOutUsers.getCount();
			if (count > 0) {
				checkoutuserElements = new HWCheckOutUser[count];
				// Loops over zero-based indexes 0 to count-1 and casts each getItem result to
				// HWItem; a failed cast or an HWException from getCheckOutUser goes to the catch.
				for (int i = 0; i < count; i++)
					checkoutuserElements[i] = getCheckOutUser((HWItem)checkOutUsers.getItem(i));
			}

			if (logger.isDebugEnabled())
				logger.debug("getCheckOutUsers(checkOutUsers="+checkOutUsers+") - end");

			return checkoutuserElements;
		}
		catch (Exception ex) {
			// Each caught exception is logged and rewrapped, so even an inner HWException reaches
			// the caller wrapped in a new HWException.
			logger.error("getCheckOutUsers(com.hs.bf.wf.jo.HWCheckOutUsers)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 * チェックアウトユーザー一覧取得
	 * @param checkOutUsers
	 * @param startIndex 開始位置（1始まり）
	 * @param size
	 * @return チェックアウトユーザー一覧
	 * @throws HWException
	 */
	public HWCheckOutUser[] getCheckOutUsers(final HWCheckOutUsers checkOutUsers, int startIndex, final int size) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getCheckOutUsers(checkOutUsers="+checkOutUsers+", startIndex="+startIndex+", size="+size+") - start");

		HWCheckOutUser[] checkoutuserElements = null;
		try {
			// Maps the one-based startIndex to zero-based and clamps 0 or any negative value to 0;
			// the end debug message prints the adjusted value.
			if (--startIndex < 0) startIndex = 0;

			final int count = checkOutUsers.getCount();
			// Returns null when the collection is empty or the start lies past the end, for
			// example startIndex 4 with 3 users.
			if (count > 0 && startIndex < count) {
				// Example with count 3 and startIndex 2 (index 1): size 1 gives min(2, 1) = 1,
				// covering item 1 only, and size 5 gives min(2, 5) = 2, covering items 1 and 2.
				// Size 0 gives an empty array, and a negative size throws on allocation and is
				// wrapped below.
				final int actualSize = Math.min(count - startIndex, size);
				checkoutuserElements = new HWCheckOutUser[actualSize];
				for (int i = 0; i < actualSize; i++)
					checkoutuserElements[i] = getCheckOutUser((HWItem)checkOutUsers.getItem(startIndex + i));
			}

			if (logger.isDebugEnabled())
				logger.debug("getCheckOutUsers(checkOutUsers="+checkOutUsers+", startIndex="+startIndex+", size="+size+") - end");

			return checkoutuserElements;
		}
		catch (Exception ex) {
			logger.error("getCheckOutUsers(com.hs.bf.wf.jo.HWCheckOutUsers, int, int)", ex);
			throw new HWException(ex);
		}
	}

	/**
	 * チェックアウトユーザー一覧取得
	 * @param xmlResultSetInputStream
	 * @return チェックアウトユーザー一覧
	 * @throws HWException
	 */
	public HWCheckOutUser[] getCheckOutUsers(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getCheckOutUsers(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

		// The cast needs the base class to return an array whose runtime type is HWCheckOutUser[];
		// otherwise ClassCastException is thrown.
		final HWCheckOutUser[] returnHWCheckOutUserArray = (HWCheckOutUser[])getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
			logger.debug("getCheckOutUsers(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");

		return returnHWCheckOutUserArray;
	}
	/**
	 * チェックアウトユーザー一覧取得
	 * @param xmlResultSet
	 * @return チェックアウトユーザー一覧
	 * @throws HWException
	 */
	public HWCheckOutUser[] getCheckOutUsers(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getCheckOutUsers(xmlResultSet="+xmlResultSet+") - start");

		final HWCheckOutUser[] returnHWCheckOutUserArray = (HWCheckOutUser[])getHWElements(xmlResultSet);
		if (logger.isDebugEnabled())
			logger.debug("getCheckOutUsers(xmlResultSet="+xmlResultSet+") - end");

		return returnHWCheckOutUserArray;
	}

	/**
	 * チェックアウトユーザー一覧取得
	 * @param xmlResultSetInputStream
	 * @return チェックアウトユーザー一覧
	 * @throws HWException
	 */
	public HWElementList getCheckOutUserList(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getCheckOutUserList(xmlResultSetInputStream="+xmlResultSetInputStream+") - start");

		// Hands back the base class's HWElementList as is, without building a typed array.
		final HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled())
			logger.debug("getCheckOutUserList(xmlResultSetInputStream="+xmlResultSetInputStream+") - end");

		return returnHWElementList;
	}
	/**
	 * チェックアウトユーザー一覧取得
	 * @param xmlResultSet
	 * @return チェックアウトユーザー一覧
	 * @throws HWException
	 */
	public HWElementList getCheckOutUserList(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled())
			logger.debug("getCheckOutUserList(xmlResultSet="+xmlResultSet+") - start");

		final HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled())
			logger.debug("getCheckOutUserList(xmlResultSet="+xmlResultSet+") - end");

		return returnHWElementList;
	}
}
