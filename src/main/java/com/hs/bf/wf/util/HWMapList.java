package com.hs.bf.wf.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * List of string maps addressed by index. Indices after a removed map shift down by one.
 */
public class HWMapList
{
	private ArrayList list = new ArrayList();

	/**
	 * Returns number of maps in current array list.
	 * @return int number of maps
	 */
	public int size()
	{
		return list.size();
	}

	/**
	 * Returns the index of new map.
	 * @return int index of new map
	 */
	public int add()
	{
		list.add(new HashMap());
		return list.size() - 1;
	}

	/**
	 * Sets the value to given key in given index of maps.
	 * @param key String key
	 * @param value String value
	 */
	public void set(int index, String key, String value)
	{
		// An index out of range throws IndexOutOfBoundsException.
		Map prop = (Map)list.get(index);
		if (null != prop)
			prop.put(key, value);
	}

	/**
	 * Gets value from the list of maps.
	 * @param key String key
	 * @return String value
	 */
	public String get(int index, String key)
	{
		Map prop = (Map)list.get(index);
		if (null != prop)
		{
			return (String)prop.get(key);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Remove the map on the given index.
	 */
	public void remove(int index)
	{
		list.remove(index);
	}

	/**
	 * Remove the first map whose value on the given key equals the given value.
	 */
	public void remove(String key, String value)
	{
		// value must not be null. Only the first matching map is removed.
		Map map = null;
		for (int i=0; i < list.size(); i++)
		{
			map = (Map)list.get(i);
			if (value.equals((String) map.get(key)))
			{
				list.remove(i);
				break;
			}
		}
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		Map map = null;

		// One map per line, in list order.
		for (int i=0; i < list.size(); i++)
		{
			map = (Map)list.get(i);
			sb.append(map.toString())
				.append("\n");
		}
		return sb.toString();
	}
}
