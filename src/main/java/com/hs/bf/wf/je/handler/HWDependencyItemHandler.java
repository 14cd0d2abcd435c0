package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWDependencyItem;
import com.hs.bf.wf.jo.HWDependencyItems;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Handler for HWDependencyItem elements. Besides the XML conversions, it pages through an
 * HWDependencyItems collection by position.
 */
public class HWDependencyItemHandler extends HWElementHandler {
	private static final Logger logger = Logger.getLogger(HWDependencyItemHandler.class);
	
	/** 웹와치 JE DependencyItem 처리 핸들러의 단일체 객체 */
	private static HWDependencyItemHandler instance = new HWDependencyItemHandler();

	/**
	 * 웹와치 JE DependencyItem 처리 핸들러의 단일체 객체를 반환한다.
	 * @return 웹와치 JE DependencyItem 처리 핸들러의 단일체 객체를 반환한다.
	 */
	public synchronized static HWDependencyItemHandler getInstance() { return instance; }
			
    /**
     * 웹AP내에서 사용될 HIWAVE JE DependencyItem 처리 핸들러 객체를 생성시킨다. 
     * 
     */
	public HWDependencyItemHandler() {
		super(HWDependencyItem.class);
	}
	
    /**
     * 주어진 HIWAVE Session 객체를 가지는 HIWAVE JE DependencyItem 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param hwSession HIWAVE Session 객체
     */
	public HWDependencyItemHandler(HWSession hwSession) {
		super(HWDependencyItem.class, hwSession);
	}
	
    /**
     * 주어진 HIWAVE JE 핸들러내의 HIWAVE Session 객체를 복사받는 HIWAVE JE DependencyItem 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param hwElementHandler HIWAVE JE 객체 핸들러
     */
	public HWDependencyItemHandler(HWElementHandler hwElementHandler) {
		super(HWDependencyItem.class, hwElementHandler);
	}
	
    /**
     * 주어진 HiWave Session 정보 XML Document를 나타내는 문자열을 가지는 HIWAVE JE DependencyItem 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param sessionInfoXML 문서 XML Document를 나타내는 문자열
     */
	public HWDependencyItemHandler(String sessionInfoXML) {
		super(HWDependencyItem.class, sessionInfoXML);
	}
	
    /**
     * 주어진 HiWave IMT Item를 가지는 HIWAVE JE DependencyItem 객체를 반환한다.
     * 
     * @param hwItem HiWave IMT JO Item
     * @return 주어진 HiWave IMT Item를 가지는 HIWAVE JE DependencyItem 객체를 반환한다.
     * @throws HWException 예외사항 발생 시
     */
	public HWDependencyItem getDependencyItem(HWItem hwItem) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyItem(hwItem=" + hwItem + ") - start");
		}

		// This is the single-item conversion that both collection methods below call once per
		// item.
		HWDependencyItem returnHWDependencyItem = (HWDependencyItem) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyItem(hwItem=" + hwItem + ") - end");
		}
		return returnHWDependencyItem;
	}
	
    /**
     * 주어진 HIWAVE JO DependencyItems 객체들로부터 HIWAVE dependencyitem 객체들을 반환한다.
     * DependencyItems 집합에 있는 hiwave dependencyitem 문서들을 JE 객체 배열로 나타낸다.
     * 
     * @param dependencyItems HIWAVE Session를 가지는 DependencyItems 객체들
     * @return DependencyItems 집합에 있는 hiwave dependencyitem 문서들을 JE 객체 배열로 일일이 나타낸 배열이다.
     * @throws HWException 예외사항 발생 시
     */
	public HWDependencyItem[] getDependencyItems(HWDependencyItems dependencyItems) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyItems(dependencyItems=" + dependencyItems + ") - start");
		}
		
		// Any exception in this block is logged and rethrown wrapped in a new HWException. That
		// includes an HWException from getDependencyItem and a NullPointerException for a null
		// dependencyItems.
		try {
			HWDependencyItem[] dependencyitemElements = null;
			
			int count = dependencyItems.getCount();
			// An empty collection returns null, not an empty array, so callers must check for null
			// before reading a length.
			if (count > 0) {
				dependencyitemElements = new HWDependencyItem[count];
				
				for (int i = 0 ; i < count ; i++) {
					// Items are read by 0-based position from 0 to count - 1, in collection order.
					dependencyitemElements[i] = getDependencyItem(dependencyItems.getItem(i));
				}
			}
			
			if (logger.isDebugEnabled()) {
				logger.debug("getDependencyItems(dependencyItems=" + dependencyItems + ") - end");
			}
			return dependencyitemElements;
		}
		catch (Exception ex) {
			logger.error("getDependencyItems(com.hs.bf.wf.jo.HWDependencyItems)", ex);
			throw new HWException(ex);
		}
	}

	/**
     * 주어진 HIWAVE JO DependencyItems 객체들로부터 지정된 시작위치와 한페이지에 추출될 문서 크기를 지정해서 HIWAVE dependencyitem 객체들을 반환한다.
     * DependencyItems 집합에 있는 hiwave dependencyitem 문서들을 JE 객체 배열로 나타낸다.
     * 
     * @param dependencyItems HIWAVE Session를 가지는 DependencyItems 객체들
     * @param startIndex 추출을 시작할 위치 (1부터 시작)
     * @param size 한페이지에 추출될 문서 개수
     * @return DependencyItems 집합에 있는 hiwave dependencyitem 문서들을 JE 객체 배열로 일일이 나타낸 배열이다.
     * @throws HWException 예외사항 발생 시
     */
	public HWDependencyItem[] getDependencyItems(HWDependencyItems dependencyItems, int startIndex, int size) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyItems(dependencyItems=" + dependencyItems + ", startIndex=" + startIndex + ", size=" + size + ") - start");
		}

		// startIndex is 1-based. Any value of 0 or less starts at the first item.
		// Integer.MIN_VALUE wraps to Integer.MAX_VALUE on the decrement, is not clamped, and so
		// yields null.
		try {
			// List Page의 위치는 1부터 시작하나 List 객체의 위치는 0부터 시작하기때문에 List Page의 현재위치를 1줄여줌
			if (--startIndex < 0) {
				// Clamping instead of throwing means a page request for position 0 behaves like
				// position 1.
				startIndex = 0;
			}
			HWDependencyItem[] dependencyitemElements = null;
	
			int count = dependencyItems.getCount();
			// A start past the last item, or an empty collection, returns null rather than an
			// empty array.
			if ((count > 0) && (startIndex < count)) {
				// The size is cut to what is left after the start. With count 10, startIndex 4 and
				// size 5, index 3 is used, min(7, 5) = 5 and items 3 to 7 are returned. With
				// startIndex 9, min(2, 5) = 2 and only items 8 and 9 are returned.
				int actualSize = Math.min((count - startIndex), size);
				// A size of 0 gives an empty array. A negative size makes this allocation throw
				// NegativeArraySizeException, which the catch below turns into an HWException.
				dependencyitemElements = new HWDependencyItem[actualSize];
				
				for (int i = 0 ; i < actualSize ; i++) {
					dependencyitemElements[i] = getDependencyItem(dependencyItems.getItem(startIndex + i));
				}
			}
			
			if (logger.isDebugEnabled()) {
				// This logs the already decremented 0-based startIndex, one less than the value
				// the caller passed.
				logger.debug("getDependencyItems(dependencyItems=" + dependencyItems + ", startIndex=" + startIndex + ", size=" + size + ") - end");
			}
			return dependencyitemElements;
		}
		catch (Exception ex) {
			logger.error("getDependencyItems(com.hs.bf.wf.jo.HWDependencyItems, int, int)", ex);
			throw new HWException(ex);
		}
	}
	
    /**
     * 주어진 XML ResultSet 입력스트림으로부터 객체 배열을 반환한다.
     * 
     * @param xmlResultSetInputStream XML ResultSet 입력스트림
     * @return 주어진 XML ResultSet 입력스트림으로부터 추출된 HIWAVE JE DependencyItem 객체 배열
     * @throws HWException 예외사항 발생 시
     */
	public HWDependencyItem[] getDependencyItems(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyItems(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// The cast succeeds only if the base handler builds an array whose runtime type is
		// HWDependencyItem[].
		HWDependencyItem[] returnHWDependencyItemArray = (HWDependencyItem[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyItems(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWDependencyItemArray;
	}
	
    /**
     * 주어진 XML ResultSet으로부터 객체 배열을 반환한다.
     * 
     * @param xmlResultSet XML ResultSet
     * @return 주어진 XML ResultSet으로부터 추출된 HIWAVE JE DependencyItem 객체 배열
     * @throws HWException 예외사항 발생 시
     */
	public HWDependencyItem[] getDependencyItems(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyItems(xmlResultSet=" + xmlResultSet + ") - start");
		}

		// With three one-argument overloads of getDependencyItems, a bare null argument does not
		// compile. The argument's static type picks the overload.
		HWDependencyItem[] returnHWDependencyItemArray = (HWDependencyItem[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyItems(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWDependencyItemArray;
	}
	
    /**
     * 주어진 XML ResultSet 입력스트림으로부터 HiWave JE Elements 객체를 반환한다.
     * 
     * @param xmlResultSetInputStream XML ResultSet 입력스트림
     * @return 주어진 XML ResultSet 입력스트림으로부터 추출된 HIWAVE JE DependencyItem 객체 목록
     * @throws HWException 예외사항 발생 시
     */
	public HWElementList getDependencyItemList(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyItemList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// This returns the list form without the array cast used by getDependencyItems.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyItemList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}
	
    /**
     * 주어진 XML ResultSet으로부터 HiWave JE Elements 객체를 반환한다.
     * 
     * @param xmlResultSet XML ResultSet
     * @return 주어진 XML ResultSet으로부터 추출된 HIWAVE JE DependencyItem 객체 목록
     * @throws HWException 예외사항 발생 시
     */
	public HWElementList getDependencyItemList(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyItemList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getDependencyItemList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
