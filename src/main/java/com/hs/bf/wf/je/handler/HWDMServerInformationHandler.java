package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWDMServerInformation;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Handler for HWDMServerInformation elements. Each getter below delegates to the inherited
 * HWElementHandler method and only narrows the result to this element type.
 */
public class HWDMServerInformationHandler extends HWElementHandler {
private static final Logger logger = Logger.getLogger(HWDMServerInformationHandler.class);
	
	/** 웹와치 JE DMServerInformation 처리 핸들러의 단일체 객체 */
	private static HWDMServerInformationHandler instance = new HWDMServerInformationHandler();

	/**
	 * 웹와치 JE DMServerInformation 처리 핸들러의 단일체 객체를 반환한다.
	 * @return 웹와치 JE DMServerInformation 처리 핸들러의 단일체 객체를 반환한다.
	 */
	public synchronized static HWDMServerInformationHandler getInstance() { return instance; }
			
    /**
     * 웹AP내에서 사용될 HIWAVE JE DMServerInformation 처리 핸들러 객체를 생성시킨다. 
     * 
     */
	public HWDMServerInformationHandler() {
		// The element class passed here ties this handler to HWDMServerInformation. The casts in
		// every getter assume the base handler produces elements of this type.
		super(HWDMServerInformation.class);
	}
	
    /**
     * 주어진 HIWAVE Session 객체를 가지는 HIWAVE JE DMServerInformation 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param hwSession HIWAVE Session 객체
     */
	public HWDMServerInformationHandler(HWSession hwSession) {
		super(HWDMServerInformation.class, hwSession);
	}
	
    /**
     * 주어진 HIWAVE JE 핸들러내의 HIWAVE Session 객체를 복사받는 HIWAVE JE DMServerInformation 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param hwElementHandler HIWAVE JE 객체 핸들러
     */
	public HWDMServerInformationHandler(HWElementHandler hwElementHandler) {
		super(HWDMServerInformation.class, hwElementHandler);
	}
	
    /**
     * 주어진 HiWave Session 정보 XML Document를 나타내는 문자열을 가지는 HIWAVE JE DMServerInformation 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param sessionInfoXML 문서 XML Document를 나타내는 문자열
     */
	public HWDMServerInformationHandler(String sessionInfoXML) {
		super(HWDMServerInformation.class, sessionInfoXML);
	}
	
    /**
     * 주어진 HiWave IMT Item를 가지는 HIWAVE JE DMServerInformation 객체를 반환한다.
     * 
     * @param hwItem HiWave IMT JO Item
     * @return 주어진 HiWave IMT Item를 가지는 HIWAVE JE DMServerInformation 객체를 반환한다.
     * @throws HWException 예외사항 발생 시
     */
	public HWDMServerInformation getDMServerInformation(HWItem hwItem) throws HWException {
		// The check avoids building the concatenated log message when debug logging is off. The
		// same pattern guards every debug line in this class.
		if (logger.isDebugEnabled()) {
			logger.debug("getDMServerInformation(hwItem=" + hwItem + ") - start");
		}

		// If the base handler returns an element of another type, this cast throws
		// ClassCastException, which is not an HWException.
		HWDMServerInformation returnHWDMServerInformation = (HWDMServerInformation) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMServerInformation(hwItem=" + hwItem + ") - end");
		}
		return returnHWDMServerInformation;
	}
	
    /**
     * 주어진 XML ResultSet 입력스트림으로부터 객체 배열을 반환한다.
     * 
     * @param xmlResultSetInputStream XML ResultSet 입력스트림
     * @return 주어진 XML ResultSet 입력스트림으로부터 추출된 HIWAVE JE DMServerInformation 객체 배열
     * @throws HWException 예외사항 발생 시
     */
	public HWDMServerInformation[] getDMServerInformations(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDMServerInformations(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// An array cast checks the runtime array type, not the elements. An Object[] filled with
		// HWDMServerInformation values would still throw ClassCastException here.
		HWDMServerInformation[] returnHWDMServerInformationArray = (HWDMServerInformation[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMServerInformations(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWDMServerInformationArray;
	}
	
    /**
     * 주어진 XML ResultSet으로부터 객체 배열을 반환한다.
     * 
     * @param xmlResultSet XML ResultSet
     * @return 주어진 XML ResultSet으로부터 추출된 HIWAVE JE DMServerInformation 객체 배열
     * @throws HWException 예외사항 발생 시
     */
	public HWDMServerInformation[] getDMServerInformations(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDMServerInformations(xmlResultSet=" + xmlResultSet + ") - start");
		}

		// This overload and the InputStream one share a name, so a bare null argument is ambiguous
		// at compile time and needs a typed variable or cast.
		HWDMServerInformation[] returnHWDMServerInformationArray = (HWDMServerInformation[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMServerInformations(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWDMServerInformationArray;
	}
	
    /**
     * 주어진 XML ResultSet 입력스트림으로부터 HiWave JE Elements 객체를 반환한다.
     * 
     * @param xmlResultSetInputStream XML ResultSet 입력스트림
     * @return 주어진 XML ResultSet 입력스트림으로부터 추출된 HIWAVE JE DMServerInformation 객체 목록
     * @throws HWException 예외사항 발생 시
     */
	public HWElementList getDMServerInformationList(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDMServerInformationList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// This is the list form of the same conversion. No cast is applied, so the list is
		// returned as the base handler builds it.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMServerInformationList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}
	
    /**
     * 주어진 XML ResultSet으로부터 HiWave JE Elements 객체를 반환한다.
     * 
     * @param xmlResultSet XML ResultSet
     * @return 주어진 XML ResultSet으로부터 추출된 HIWAVE JE DMServerInformation 객체 목록
     * @throws HWException 예외사항 발생 시
     */
	public HWElementList getDMServerInformationList(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getDMServerInformationList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getDMServerInformationList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
