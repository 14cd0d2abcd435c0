/*
 * Wraps one row of a dependency list and answers publishing questions from its fields. A state
 * below 2 may be published, a nonzero publish folder marks a mandatory reference, and a nonzero
 * parent ID marks a referenced object. The owning HWDependencyItems, set through setCollection,
 * lets an item find related rows by matching IDs against PARENTID values.
 */
package com.hs.bf.wf.jo;

import java.util.ArrayList;
import java.util.List;

public class HWDependencyItem extends HWItem
{
	/**
	 * Rows scanned by getDependObjects and getReferredObjects; null until setCollection is called.
	 */
	private HWDependencyItems items = null;
	
	void setCollection(HWDependencyItems items)
	{
		this.items = items;
	}
	
	public int getDependencyState()
	{
		return super.getIntFieldValue("ETCINFO");
	}
	
	public void setDependencyState(int dependencyState)
	{
		super.setFieldValue("ETCINFO", dependencyState);
	}
	
	public int getCount()
	{
		return super.getIntFieldValue("COUNT");
	}
	
	/**
	 * 依赖状态小于2时可以发布
	 * @return (true)可以发布,(false)不能发布
	 */
	public boolean canBePublished()
	{
		return (getDependencyState() < 2);
	}

	public int getID()
	{
		return super.getIntFieldValue("ID");
	}
	
	public void setID(int objectID)
	{
		super.setFieldValue("ID", objectID);
	}
	
	public int getVersion()
	{
		return super.getIntFieldValue("VERSION");
	}
	
	public void setVersion(int versionNumber)
	{
		super.setFieldValue("VERSION", versionNumber);
	}

	public char getType()
	{
		return super.getCharFieldValue("TYPE");
	}
	
	public void setType(char objectType)
	{
		super.setFieldValue("TYPE", String.valueOf(objectType));
	}

	public String getName()
	{
		return super.getFieldValue("NAME");
	}

	public int getFolderID()
	{
		return super.getIntFieldValue("FOLDERID");
	}

	public int getProjectID()
	{
		return super.getIntFieldValue("PROJECTID");
	}
	
	public int getPrepublishableID()
	{
		return super.getIntFieldValue("PREPUBLISHABLEID");
	}
	
	public int getPublishFolderID()
	{
		return super.getIntFieldValue("PUBLISHFOLDERID");
	}

	public void setPublishFolderID(int publishFolderID)
	{
		super.setFieldValue("PUBLISHFOLDERID", publishFolderID);
	}
	
	public boolean hasAuthority()
	{
		return (1 == super.getIntFieldValue("AUTH"));
	}
	
	public char getState()
	{
		return super.getCharFieldValue("STATE");
	}
	
	public boolean isPublished()
	{
		// Published if either the publish folder ID or the prepublishable ID is nonzero; 0 and 0
		// means unpublished.
		return (0 != this.getPublishFolderID() || 0 != this.getPrepublishableID());
	}
	
	public boolean isPublishable()
	{
		return ('E' != getState());
	}
	
	public int getParentID()
	{
		return super.getIntFieldValue("PARENTID");
	}
	
	public String getFolderPath()
	{
		return super.getFieldValue("FOLDERPATH");
	}
	
	public boolean isReferencedObject()
	{
		return (0 != getParentID());
	}
	
	/**
	 * Optional and mandatory are exact complements on PUBLISHFOLDERID, so each item is exactly one
	 * of the two.
	 */
	public boolean isOptionalReferredObject()
	{
		return (0 == getPublishFolderID());
	}
	
	public boolean isMandatoryReferredObject()
	{
		return (0 != getPublishFolderID());
	}
	
	/**
	 * Collects rows whose ID equals this item's parent ID and skips any already in the list
	 * according to contains; with PARENTID 0, only rows with ID 0 match.
	 */
	public HWDependencyItem[] getDependObjects()
	{
		List list = new ArrayList();
		HWDependencyItem dependencyItem = null;
		
		for (int index = 0; index < items.getCount(); index++)
		{
			dependencyItem = items.getItem(index);
			
			if (getParentID() == dependencyItem.getID() && !list.contains(dependencyItem))
			{
				list.add(dependencyItem);
			}
		}
		
		HWDependencyItem[] arr = new HWDependencyItem[list.size()];
		
		return arr = (HWDependencyItem[])list.toArray(arr);
	}
	
	/**
	 * Collects rows whose parent ID equals this item's ID; for TYPE 'A' the scan is skipped and an
	 * empty array, not null, is returned.
	 */
	public HWDependencyItem[] getReferredObjects()
	{
		int currentID = getID();
		List list = new ArrayList();
		HWDependencyItem dependencyItem = null;
		
		if ('A' != getType())
		{
			for (int index = 0; index < items.getCount(); index++)
			{
				dependencyItem = items.getItem(index);
				
				if (currentID == dependencyItem.getParentID() && !list.contains(dependencyItem))
				{
					list.add(dependencyItem);
				}
			}
		}
		
		HWDependencyItem[] arr = new HWDependencyItem[list.size()];
		
		return arr = (HWDependencyItem[])list.toArray(arr);
	}
	
	public char getApplicationType()
	{
		return super.getCharFieldValue("APPLICATIONTYPE");
	}
	
	public String toString()
	{
		return super.toString();
	}
	
	public byte[] toByteArray()
	{
		return super.toByteArray();
	}
}
