/*
 * Holds the dependency rows of one target object, or rows parsed from a given stream, and sorts
 * them for publishing. The target constructor queries the session by ID and TYPE, parses the
 * reply, takes instance and archive totals from rows of type 'I' and 'S', and remembers the target
 * for hasDependency. The stream constructor instead links each item back to this collection and
 * keeps a source collection for getSourceObjects. The array queries scan rows in order and return
 * null, not an empty array, when nothing matches.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWFilter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class HWDependencyItems extends HWList
{
	/**
	 * Source collection given to the stream constructor; the target constructor leaves it null.
	 */
	private HWDependencyItems sourceDependencyObjects = null;
	/**
	 * Totals copied from the COUNT field of 'I' and 'S' rows; zero when no such row exists.
	 */
	private int instanceCount = 0;
	private int archiveCount = 0;
	/**
	 * Set only by the target constructor and null otherwise, which makes hasDependency report no
	 * dependency for a one-row list.
	 */
	private String targetID = null;
	private char targetType;

	public HWDependencyItems()
	{
		super(HWDependencyItem.class, "VERSION");
	}
	
	public HWDependencyItems(String strSessionInfo, String targetID, char targetType) throws HWException
	{
		this();
		
		if ((!super.isValidValue(strSessionInfo)))
			throw new HWException(3101);
		
		super.setSessionInfo(strSessionInfo);
		
		try
		{
			HWFilter filter = new HWFilter();
			filter.addFilter("ID", "E", targetID);
			filter.addFilter("TYPE", "E", String.valueOf(targetType));
			
			InputStream in = super.getSession().getDependencyList(super.getSessionString(), filter.toByteArray());
			
			super.parse(in);
			
			setInstanceArchiveCount();
			
			super.setFilter(1);
			
			this.targetID = targetID;
			this.targetType = targetType;
		}
		catch (com.hs.bf.web.beans.HWException oHWE)
		{
			throw new HWException(oHWE);
		}
		catch (Exception e)
		{
			throw new HWException(e);
		}
	}

	public HWDependencyItems(String strSessionInfo, InputStream oIn, HWDependencyItems sourceDependencyObjects)
			throws HWException
	{
		this();

		if ((!super.isValidValue(strSessionInfo)))
			throw new HWException(3101);

		super.setSessionInfo(strSessionInfo);

		try
		{
			super.parse(oIn);

			// Links every item to this collection so that its getDependObjects and
			// getReferredObjects can scan the other rows.
			for (int index = 0; index < this.getCount(); index++)
			{
				this.getItem(index).setCollection(this);
			}
			
			this.sourceDependencyObjects = sourceDependencyObjects;
		}
		catch (com.hs.bf.web.beans.HWException oHWE)
		{
			throw new HWException(oHWE);
		}
		catch (Exception e)
		{
			throw new HWException(e);
		}
	}

	/**
	 * 向当前的Collection中添加一个新的Item。
	 * 
	 * @return HWCollection的中的一个新对象
	 */
	@SuppressWarnings("unchecked")
	public HWDependencyItem add()
	{
		//还没有记录时，先生成一个ResultSet。
		if (!super.isExistRecord())
			super.createResultSet("HWDependencyItems", "HWDependencyItem");
		
		return (HWDependencyItem) super.addNew();
	}

	/**
	 * 删除HWCollection中的指定的Item。
	 * 
	 * @return boolean
	 */
	public boolean remove(int index)
	{
		return super.removeItem(index);
	}

	/**
	 * 返回HWCollection中指定的Item
	 * 
	 * @param index
	 * @return HWDependencyItem
	 */
	public HWDependencyItem getItem(int index)
	{
		return (HWDependencyItem) super.getListItem(index);
	}

	public int getCount() 
	{
		return super.getCount();
	}
	
	/**
	 * Stops at the first row whose state is 2 or more; an empty collection yields true.
	 */
	public boolean allCanBePublished()
	{
		List canBePublished = new ArrayList();
		boolean result = true;
		
		for (int index = 0; index < this.getCount(); index++)
		{
			if (!this.getItem(index).canBePublished())
			{
				result = false;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * Only a state of exactly 2 counts here, while getUnpublishableObjects takes every state of 2
	 * or more.
	 */
	public HWDependencyItem[] getInconsistencyObjects()
	{
		List list = new ArrayList();
		HWDependencyItem inconsistencyObject = null;
		
		for (int index = 0; index < this.getCount(); index++)
		{
			inconsistencyObject = this.getItem(index);
			
			if (2 == inconsistencyObject.getDependencyState())
			{
				list.add(inconsistencyObject);
			}
		}
		
		return listToArray(list);
	}
	
	public HWDependencyItem[] getMandatoryReferredObjects()
	{
		List list = new ArrayList();
		HWDependencyItem mandatoryReferredObject = null;
		
		for (int index = 0; index < this.getCount(); index++)
		{
			mandatoryReferredObject = this.getItem(index);
			
			if (mandatoryReferredObject.isMandatoryReferredObject())
			{
				list.add(mandatoryReferredObject);
			}
		}
		
		return listToArray(list);
	}
	
	public HWDependencyItem[] getOptionalReferredObjects()
	{
		List list = new ArrayList();
		HWDependencyItem optionalReferredObject = null;
		
		for (int index = 0; index < this.getCount(); index++)
		{
			optionalReferredObject = this.getItem(index);
			
			if (optionalReferredObject.isOptionalReferredObject())
			{
				list.add(optionalReferredObject);
			}
		}
		
		return listToArray(list);
	}
	
	public HWDependencyItem[] getUnpublishableObjects()
	{
		List list = new ArrayList();
		HWDependencyItem unpublishableObject = null;
		
		for (int index = 0; index < this.getCount(); index++)
		{
			unpublishableObject = this.getItem(index);
			
			if (!unpublishableObject.canBePublished())
			{
				list.add(unpublishableObject);
			}
		}
		
		return listToArray(list);
	}
	
	/**
	 * Keeps the order of the source collection and drops source items that have no row here with
	 * the same ID and TYPE.
	 */
	public HWDependencyItem[] getSourceObjects()
	{
		List list = new ArrayList();
		HWDependencyItem dependencyItem = null;
		HWDependencyItem sourceObject = null;
		
		for (int index = 0; index < sourceDependencyObjects.getCount(); index++)
		{
			sourceObject = sourceDependencyObjects.getItem(index);
			
			dependencyItem = getItem(sourceObject.getID(), sourceObject.getType());
			
			if (null != dependencyItem)
			{
				list.add(dependencyItem);
			}
		}
		
	
		return listToArray(list);
	}

	/**
	 * Linear scan that returns the first row matching both ID and TYPE, or null.
	 */
	private HWDependencyItem getItem(int id, char type)
	{
		HWDependencyItem item = null;
		
		for (int i = 0; i < this.getCount(); i++)
		{
			item = this.getItem(i);
			
			if (id == item.getID() && type == item.getType())
			{
				return item;
			}
		}
		return null;
	}
	
	/**
	 * Example: target "15" of type 'P', one row with ID 15 and type 'P', and both totals zero
	 * gives false, because the only row is the target itself. A nonzero total, a second row, or a
	 * different ID or type gives true. IDs are compared as text against String.valueOf of the
	 * row's int ID.
	 */
	public boolean hasDependency()
	{
		if (0 == this.getCount())
		{
			if (0 == instanceCount && 0 == archiveCount)
				return false;
			else
				return true;
		}
		
		if (1 == this.getCount())
		{
			if(null == this.targetID)
			{
				return false;
			}
			
			if (0 == this.instanceCount && 0 == this.archiveCount)
			{
				HWDependencyItem itemFind = this.getItem(0);
				
				String itemFindID = String.valueOf(itemFind.getID());
				
				char itemFindType = itemFind.getType();
				
				if (this.targetID.equals(itemFindID) && this.targetType == itemFindType)
					return false;
				else
					return true;
			}
			else
				return true;
		}
		
		return true;
	}
	
	public int getInstanceCount()
	{
		return this.instanceCount;
	}
	
	public int getArchiveCount()
	{
		return this.archiveCount;
	}
	
	/**
	 * Marks each 'I' and 'S' row with row state 'D' after copying its COUNT; a later row of the
	 * same type overwrites the earlier total.
	 */
	private void setInstanceArchiveCount()
	{
		HWDependencyItem item = null;
		
		for (int index = 0; index < this.getCount(); index++)
		{
			item = this.getItem(index);
			
			if ('S' == item.getType())
			{
				archiveCount = item.getCount();
				item.setRowDirty('D');
			}
			else if ('I' == item.getType())
			{
				instanceCount = item.getCount();
				item.setRowDirty('D');
			}
		}
	}

	/**
	 * 输出字符串格式的HWCollection对象
	 * 
	 * @return String
	 */
	public String toString()
	{
		return super.toString();
	}

	/**
	 * 输出byte[]格式的HWCollection对象
	 * 
	 * @return byte[]
	 */
	public byte[] toByteArray()
	{
		return super.toByteArray();
	}
	
	/**
	 * Returns null for a null or empty list, so callers must check for null before reading the
	 * length.
	 */
	private HWDependencyItem[] listToArray(List list)
	{
		HWDependencyItem[] result = null;
		
		if (null != list && list.size() > 0)
		{
			result = new HWDependencyItem[list.size()];
			
			result = (HWDependencyItem[])list.toArray(result);
		}
		
		return result;
	}
}
