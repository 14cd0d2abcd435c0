package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWEnumData;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Handler for HWEnumData elements. Unlike the other handlers, the single and array getters share
 * the name getEnumData and differ only by parameter type.
 */
public class HWEnumDataHandler extends HWElementHandler {
	private static final Logger logger = Logger.getLogger(HWEnumDataHandler.class);
	
	/** 웹와치 JE EnumData 처리 핸들러의 단일체 객체 */
	private static HWEnumDataHandler instance = new HWEnumDataHandler();

	/**
	 * 웹와치 JE EnumData 처리 핸들러의 단일체 객체를 반환한다.
	 * @return 웹와치 JE EnumData 처리 핸들러의 단일체 객체를 반환한다.
	 */
	public synchronized static HWEnumDataHandler getInstance() { return instance; }
			
    /**
     * 웹AP내에서 사용될 HIWAVE JE EnumData 처리 핸들러 객체를 생성시킨다. 
     * 
     */
	public HWEnumDataHandler() {
		// HWEnumData.class fixes the element type the casts in the getters rely on.
		super(HWEnumData.class);
	}
	
    /**
     * 주어진 HIWAVE Session 객체를 가지는 HIWAVE JE EnumData 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param hwSession HIWAVE Session 객체
     */
	public HWEnumDataHandler(HWSession hwSession) {
		super(HWEnumData.class, hwSession);
	}
	
    /**
     * 주어진 HIWAVE JE 핸들러내의 HIWAVE Session 객체를 복사받는 HIWAVE JE EnumData 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param hwElementHandler HIWAVE JE 객체 핸들러
     */
	public HWEnumDataHandler(HWElementHandler hwElementHandler) {
		super(HWEnumData.class, hwElementHandler);
	}
	
    /**
     * 주어진 HiWave Session 정보 XML Document를 나타내는 문자열을 가지는 HIWAVE JE EnumData 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param sessionInfoXML 문서 XML Document를 나타내는 문자열
     */
	public HWEnumDataHandler(String sessionInfoXML) {
		super(HWEnumData.class, sessionInfoXML);
	}
	
    /**
     * 주어진 HiWave IMT Item를 가지는 HIWAVE JE EnumData 객체를 반환한다.
     * 
     * @param hwItem HiWave IMT JO Item
     * @return 주어진 HiWave IMT Item를 가지는 HIWAVE JE EnumData 객체를 반환한다.
     * @throws HWException 예외사항 발생 시
     */
	public HWEnumData getEnumData(HWItem hwItem) throws HWException {
		// The guard avoids concatenating the log message when debug logging is off.
		if (logger.isDebugEnabled()) {
			logger.debug("getEnumData(hwItem=" + hwItem + ") - start");
		}

		// If the base handler returns another element type, this throws ClassCastException rather
		// than HWException.
		HWEnumData returnHWEnumData = (HWEnumData) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getEnumData(hwItem=" + hwItem + ") - end");
		}
		return returnHWEnumData;
	}
	
    /**
     * 주어진 XML ResultSet 입력스트림으로부터 객체 배열을 반환한다.
     * 
     * @param xmlResultSetInputStream XML ResultSet 입력스트림
     * @return 주어진 XML ResultSet 입력스트림으로부터 추출된 HIWAVE JE EnumData 객체 배열
     * @throws HWException 예외사항 발생 시
     */
	public HWEnumData[] getEnumData(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEnumData(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// The array cast needs a runtime HWEnumData[] or a subtype array. An Object[] with
		// matching elements still fails.
		HWEnumData[] returnHWEnumDataArray = (HWEnumData[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getEnumData(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWEnumDataArray;
	}
	
    /**
     * 주어진 XML ResultSet으로부터 객체 배열을 반환한다.
     * 
     * @param xmlResultSet XML ResultSet
     * @return 주어진 XML ResultSet으로부터 추출된 HIWAVE JE EnumData 객체 배열
     * @throws HWException 예외사항 발생 시
     */
	public HWEnumData[] getEnumData(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEnumData(xmlResultSet=" + xmlResultSet + ") - start");
		}

		// Because three getEnumData overloads take one reference argument, getEnumData(null) does
		// not compile, and the static argument type decides which one runs.
		HWEnumData[] returnHWEnumDataArray = (HWEnumData[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getEnumData(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWEnumDataArray;
	}
	
    /**
     * 주어진 XML ResultSet 입력스트림으로부터 HiWave JE Elements 객체를 반환한다.
     * 
     * @param xmlResultSetInputStream XML ResultSet 입력스트림
     * @return 주어진 XML ResultSet 입력스트림으로부터 추출된 HIWAVE JE EnumData 객체 목록
     * @throws HWException 예외사항 발생 시
     */
	public HWElementList getEnumDataList(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEnumDataList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// This is the list form of the conversion. No cast is applied.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getEnumDataList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}
	
    /**
     * 주어진 XML ResultSet으로부터 HiWave JE Elements 객체를 반환한다.
     * 
     * @param xmlResultSet XML ResultSet
     * @return 주어진 XML ResultSet으로부터 추출된 HIWAVE JE EnumData 객체 목록
     * @throws HWException 예외사항 발생 시
     */
	public HWElementList getEnumDataList(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEnumDataList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getEnumDataList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
