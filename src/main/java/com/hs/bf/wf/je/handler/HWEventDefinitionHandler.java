package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWEventDefinition;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Handler for HWEventDefinition elements. Each getter only delegates to HWElementHandler and
 * narrows the result type.
 */
public class HWEventDefinitionHandler  extends HWElementHandler {
	private static final Logger logger = Logger.getLogger(HWEventDefinitionHandler.class);
	
	/** 웹와치 JE EventDefinition 처리 핸들러의 단일체 객체 */
	private static HWEventDefinitionHandler instance = new HWEventDefinitionHandler();

	/**
	 * 웹와치 JE EventDefinition 처리 핸들러의 단일체 객체를 반환한다.
	 * @return 웹와치 JE EventDefinition 처리 핸들러의 단일체 객체를 반환한다.
	 */
	public synchronized static HWEventDefinitionHandler getInstance() { return instance; }
			
    /**
     * 웹AP내에서 사용될 HIWAVE JE EventDefinition 처리 핸들러 객체를 생성시킨다. 
     * 
     */
	public HWEventDefinitionHandler() {
		// The element class passed here must match the casts below, or each getter fails with
		// ClassCastException.
		super(HWEventDefinition.class);
	}
	
    /**
     * 주어진 HIWAVE Session 객체를 가지는 HIWAVE JE EventDefinition 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param hwSession HIWAVE Session 객체
     */
	public HWEventDefinitionHandler(HWSession hwSession) {
		// The HWSession handed in here goes to the base handler unchanged.
		super(HWEventDefinition.class, hwSession);
	}

	/**
     * 주어진 HIWAVE JE 핸들러내의 HIWAVE Session 객체를 복사받는 HIWAVE JE EventDefinition 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param hwElementHandler HIWAVE JE 객체 핸들러
     */
	public HWEventDefinitionHandler(HWElementHandler hwElementHandler) {
		super(HWEventDefinition.class, hwElementHandler);
	}
	
    /**
     * 주어진 HiWave Session 정보 XML Document를 나타내는 문자열을 가지는 HIWAVE JE EventDefinition 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param sessionInfoXML 문서 XML Document를 나타내는 문자열
     */
	public HWEventDefinitionHandler(String sessionInfoXML) {
		super(HWEventDefinition.class, sessionInfoXML);
	}
	
    /**
     * 주어진 HiWave IMT Item를 가지는 HIWAVE JE EventDefinition 객체를 반환한다.
     * 
     * @param hwItem HiWave IMT JO Item
     * @return 주어진 HiWave IMT Item를 가지는 HIWAVE JE EventDefinition 객체를 반환한다.
     * @throws HWException 예외사항 발생 시
     */
	public HWEventDefinition getEventDefinition(HWItem hwItem) throws HWException {
		// The isDebugEnabled check keeps hwItem's toString and the concatenation from running when
		// debug logging is off.
		if (logger.isDebugEnabled()) {
			logger.debug("getEventDefinition(hwItem=" + hwItem + ") - start");
		}

		// A mismatched element type surfaces as an unchecked ClassCastException, not as
		// HWException.
		HWEventDefinition returnHWEventDefinition = (HWEventDefinition) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getEventDefinition(hwItem=" + hwItem + ") - end");
		}
		return returnHWEventDefinition;
	}
	
    /**
     * 주어진 XML ResultSet 입력스트림으로부터 객체 배열을 반환한다.
     * 
     * @param xmlResultSetInputStream XML ResultSet 입력스트림
     * @return 주어진 XML ResultSet 입력스트림으로부터 추출된 HIWAVE JE EventDefinition 객체 배열
     * @throws HWException 예외사항 발생 시
     */
	public HWEventDefinition[] getEventDefinitions(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEventDefinitions(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// The array cast checks the array's own runtime type, not its elements, so the base
		// handler must build an HWEventDefinition[].
		HWEventDefinition[] returnHWEventDefinitionArray = (HWEventDefinition[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getEventDefinitions(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWEventDefinitionArray;
	}
	
    /**
     * 주어진 XML ResultSet으로부터 객체 배열을 반환한다.
     * 
     * @param xmlResultSet XML ResultSet
     * @return 주어진 XML ResultSet으로부터 추출된 HIWAVE JE EventDefinition 객체 배열
     * @throws HWException 예외사항 발생 시
     */
	public HWEventDefinition[] getEventDefinitions(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEventDefinitions(xmlResultSet=" + xmlResultSet + ") - start");
		}

		// This overload and the InputStream one share a name, so a bare null argument is ambiguous
		// at compile time.
		HWEventDefinition[] returnHWEventDefinitionArray = (HWEventDefinition[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getEventDefinitions(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWEventDefinitionArray;
	}
	
    /**
     * 주어진 XML ResultSet 입력스트림으로부터 HiWave JE Elements 객체를 반환한다.
     * 
     * @param xmlResultSetInputStream XML ResultSet 입력스트림
     * @return 주어진 XML ResultSet 입력스트림으로부터 추출된 HIWAVE JE EventDefinition 객체 목록
     * @throws HWException 예외사항 발생 시
     */
	public HWElementList getEventDefinitionList(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEventDefinitionList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// The list form returns the base handler's HWElementList as is, with no cast to the
		// element type.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getEventDefinitionList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}
	
    /**
     * 주어진 XML ResultSet으로부터 HiWave JE Elements 객체를 반환한다.
     * 
     * @param xmlResultSet XML ResultSet
     * @return 주어진 XML ResultSet으로부터 추출된 HIWAVE JE EventDefinition 객체 목록
     * @throws HWException 예외사항 발생 시
     */
	public HWElementList getEventDefinitionList(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEventDefinitionList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getEventDefinitionList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
