/*
 * Extends the custom attribute definition handler with bulk conversion of an HWCustomAttributes
 * collection into HWCustomAttributeDefinition elements. It converts either the whole collection or
 * a window given by a 1-based start and a size. Each item is cast to HWItem and converted one at a
 * time by the inherited getCustomAttributeDefinition, and any exception along the way is wrapped
 * in HWException. The constructors only pass their argument on to the parent.
 */
package com.hs.bf.wf.je.service.handler;

import com.hs.bf.wf.je.HWElementHandler;
import com.hs.bf.wf.je.element.HWCustomAttributeDefinition;
import com.hs.bf.wf.je.handler.HWCustomAttributeDefinitionHandler;
import com.hs.bf.wf.jo.HWCustomAttributes;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWItem;
import com.hs.bf.wf.jo.HWSession;

import org.apache.log4j.Logger;

public class HWCustomAttributeDefinitionExHandler extends HWCustomAttributeDefinitionHandler
{
	/**
	 * Logger for this class
	 */
	private static final Logger logger = Logger.getLogger(HWCustomAttributeDefinitionExHandler.class);

	/**
	 * Shared instance created at class load with the no-argument constructor and returned by
	 * getExInstance.
	 */
	private static HWCustomAttributeDefinitionExHandler instance = new HWCustomAttributeDefinitionExHandler();
	
	public HWCustomAttributeDefinitionExHandler()
	{
		super();
	}

	public HWCustomAttributeDefinitionExHandler(HWElementHandler parent)
	{
		super(parent);
	}
	
	public HWCustomAttributeDefinitionExHandler(HWSession hwSession)
	{
		super(hwSession);
	}
	
	public HWCustomAttributeDefinitionExHandler(String sessionInfoXML)
	{
		super(sessionInfoXML);
	}
	
	public static synchronized HWCustomAttributeDefinitionExHandler getExInstance()
	{
		return instance;
	}
	
	/**
	 * @param customAttributes
	 * @return
	 * @throws com.hs.bf.wf.jo.HWException
	 */
	public HWCustomAttributeDefinition[] getCustomAttributeDefinitions(HWCustomAttributes customAttributes) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getCustomAttributeDefinitions(customAttributes=" + customAttributes + ") - start");
		}

		try{
			HWCustomAttributeDefinition[] customattributeElements = null;
			// A count of 0 leaves the result null, not an empty array; otherwise positions 0 to
			// count - 1 are converted in order.
			int count = customAttributes.getCount();
			if(count > 0)
			{
				customattributeElements = new HWCustomAttributeDefinition[count];
				for(int i =0 ; i < count; i++)
				{
					customattributeElements[i] = getCustomAttributeDefinition((HWItem) customAttributes.getItem(i));
				}
			}
			if (logger.isDebugEnabled())
			{
				logger.debug("getCustomAttributeDefinitions(customAttributes=" + customAttributes + ") - end");
			}
			return customattributeElements;
		}catch(Exception ex){
			logger.error("getCustomAttributeDefinitions(com.hs.bf.wf.jo.HWCustomAttributes)", ex);
			// Every failure, including an HWException from the conversion itself or a
			// ClassCastException from the HWItem cast, is logged and wrapped in a new HWException.
			throw new HWException(ex);
		}
	}
	
	/**
	 * @param customAttributes
	 * @param startIndex : 시작이 1부터 시작
	 * @param size
	 * @return
	 * @throws com.hs.bf.wf.jo.HWException
	 */
	public HWCustomAttributeDefinition[] getCustomAttributeDefinitions(HWCustomAttributes customAttributes, int startIndex, int size) throws HWException
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("getCustomAttributeDefinitions(customAttributes=" + customAttributes + ", startIndex=" + startIndex + ", size=" + size + ") - start");
		}

		try{
			// COM의 index는 1부터 시작하므로 변환이 필요함.
			if(--startIndex < 0)
				startIndex = 0;
			HWCustomAttributeDefinition[] customattributeElements = null;
			int count = customAttributes.getCount();
			if(count > 0 && startIndex < count)
			{
				// Example: with 10 items, startIndex 4 becomes 3 after the decrement, and size 5
				// gives min(7, 5) = 5, so positions 3 to 7 are returned; startIndex 9 with size 5
				// gives min(2, 5) = 2. A startIndex of 0 or below is clamped to position 0, a
				// startIndex above count yields null, a size of 0 yields an empty array, and a
				// negative size fails in the array allocation and is rethrown as HWException.
				int actualSize = Math.min(count - startIndex, size);
				customattributeElements = new HWCustomAttributeDefinition[actualSize];
				for(int i =0 ; i < actualSize; i++)
				{
					customattributeElements[i] = getCustomAttributeDefinition((HWItem) customAttributes.getItem(startIndex + i));
				}
			}
			if (logger.isDebugEnabled())
			{
				// The end log shows startIndex after the 0-based conversion, not the value the
				// caller passed.
				logger.debug("getCustomAttributeDefinitions(customAttributes=" + customAttributes + ", startIndex=" + startIndex + ", size=" + size + ") - end");
			}
			return customattributeElements;
		}catch(Exception ex){
			logger.error("getCustomAttributeDefinitions(com.hs.bf.wf.jo.HWCustomAttributes, int, int)", ex);
			throw new HWException(ex);
		}
	}
}
