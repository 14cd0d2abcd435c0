package com.hs.bf.wf.je.handler;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.HWElementList;
import com.hs.bf.wf.je.element.HWEJBContainer;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * Handler for HWEJBContainer elements. Every getter delegates to the inherited HWElementHandler
 * method and narrows the result to HWEJBContainer.
 */
public class HWEJBContainerHandler extends HWElementHandler {
	private static final Logger logger = Logger.getLogger(HWEJBContainerHandler.class);
	
	/** 웹와치 JE EJBContainer 처리 핸들러의 단일체 객체 */
	private static HWEJBContainerHandler instance = new HWEJBContainerHandler();

	/**
	 * 웹와치 JE EJBContainer 처리 핸들러의 단일체 객체를 반환한다.
	 * @return 웹와치 JE EJBContainer 처리 핸들러의 단일체 객체를 반환한다.
	 */
	public synchronized static HWEJBContainerHandler getInstance() { return instance; }
			
    /**
     * 웹AP내에서 사용될 HIWAVE JE EJBContainer 처리 핸들러 객체를 생성시킨다. 
     * 
     */
	public HWEJBContainerHandler() {
		// The class literal given here is the type the getters cast to. Changing it without
		// changing the casts leads to ClassCastException at run time.
		super(HWEJBContainer.class);
	}
	
    /**
     * 주어진 HIWAVE Session 객체를 가지는 HIWAVE JE EJBContainer 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param hwSession HIWAVE Session 객체
     */
	public HWEJBContainerHandler(HWSession hwSession) {
		super(HWEJBContainer.class, hwSession);
	}
	
    /**
     * 주어진 HIWAVE JE 핸들러내의 HIWAVE Session 객체를 복사받는 HIWAVE JE EJBContainer 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param hwElementHandler HIWAVE JE 객체 핸들러
     */
	public HWEJBContainerHandler(HWElementHandler hwElementHandler) {
		super(HWEJBContainer.class, hwElementHandler);
	}
	
    /**
     * 주어진 HiWave Session 정보 XML Document를 나타내는 문자열을 가지는 HIWAVE JE EJBContainer 처리 핸들러 객체를 생성시킨다. 
     * 
     * @param sessionInfoXML 문서 XML Document를 나타내는 문자열
     */
	public HWEJBContainerHandler(String sessionInfoXML) {
		super(HWEJBContainer.class, sessionInfoXML);
	}
	
    /**
     * 주어진 HiWave IMT Item를 가지는 HIWAVE JE EJBContainer 객체를 반환한다.
     * 
     * @param hwItem HiWave IMT JO Item
     * @return 주어진 HiWave IMT Item를 가지는 HIWAVE JE EJBContainer 객체를 반환한다.
     * @throws HWException 예외사항 발생 시
     */
	public HWEJBContainer getEJBContainer(HWItem hwItem) throws HWException {
		// The guard keeps the message concatenation, including hwItem's toString, from running
		// when debug logging is off.
		if (logger.isDebugEnabled()) {
			logger.debug("getEJBContainer(hwItem=" + hwItem + ") - start");
		}

		// A ClassCastException from this cast escapes unwrapped, since only the declared
		// HWException is expected from the base call.
		HWEJBContainer returnHWEJBContainer = (HWEJBContainer) getHWElement(hwItem);
		if (logger.isDebugEnabled()) {
			logger.debug("getEJBContainer(hwItem=" + hwItem + ") - end");
		}
		return returnHWEJBContainer;
	}
	
    /**
     * 주어진 XML ResultSet 입력스트림으로부터 객체 배열을 반환한다.
     * 
     * @param xmlResultSetInputStream XML ResultSet 입력스트림
     * @return 주어진 XML ResultSet 입력스트림으로부터 추출된 HIWAVE JE EJBContainer 객체 배열
     * @throws HWException 예외사항 발생 시
     */
	public HWEJBContainer[] getEJBContainers(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEJBContainers(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// An array cast checks the array's runtime type. An Object[] holding HWEJBContainer values
		// would still fail here.
		HWEJBContainer[] returnHWEJBContainerArray = (HWEJBContainer[]) getHWElements(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getEJBContainers(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWEJBContainerArray;
	}
	
    /**
     * 주어진 XML ResultSet으로부터 객체 배열을 반환한다.
     * 
     * @param xmlResultSet XML ResultSet
     * @return 주어진 XML ResultSet으로부터 추출된 HIWAVE JE EJBContainer 객체 배열
     * @throws HWException 예외사항 발생 시
     */
	public HWEJBContainer[] getEJBContainers(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEJBContainers(xmlResultSet=" + xmlResultSet + ") - start");
		}

		// A bare null argument is ambiguous between this overload and the InputStream one, so
		// callers need a typed variable.
		HWEJBContainer[] returnHWEJBContainerArray = (HWEJBContainer[]) getHWElements(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getEJBContainers(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWEJBContainerArray;
	}
	
    /**
     * 주어진 XML ResultSet 입력스트림으로부터 HiWave JE Elements 객체를 반환한다.
     * 
     * @param xmlResultSetInputStream XML ResultSet 입력스트림
     * @return 주어진 XML ResultSet 입력스트림으로부터 추출된 HIWAVE JE EJBContainer 객체 목록
     * @throws HWException 예외사항 발생 시
     */
	public HWElementList getEJBContainerList(final InputStream xmlResultSetInputStream) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEJBContainerList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - start");
		}

		// This is the list form of the same conversion, returned as the base handler builds it
		// without a cast.
		HWElementList returnHWElementList = getHWElementList(xmlResultSetInputStream);
		if (logger.isDebugEnabled()) {
			logger.debug("getEJBContainerList(xmlResultSetInputStream=" + xmlResultSetInputStream + ") - end");
		}
		return returnHWElementList;
	}
	
    /**
     * 주어진 XML ResultSet으로부터 HiWave JE Elements 객체를 반환한다.
     * 
     * @param xmlResultSet XML ResultSet
     * @return 주어진 XML ResultSet으로부터 추출된 HIWAVE JE EJBContainer 객체 목록
     * @throws HWException 예외사항 발생 시
     */
	public HWElementList getEJBContainerList(final XMLResultSet xmlResultSet) throws HWException {
		if (logger.isDebugEnabled()) {
			logger.debug("getEJBContainerList(xmlResultSet=" + xmlResultSet + ") - start");
		}

		HWElementList returnHWElementList = getHWElementList(xmlResultSet);
		if (logger.isDebugEnabled()) {
			logger.debug("getEJBContainerList(xmlResultSet=" + xmlResultSet + ") - end");
		}
		return returnHWElementList;
	}
}
