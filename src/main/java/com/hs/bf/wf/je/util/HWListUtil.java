/*
 * Removes items from an HWList by calling removeItem once for each index below the starting count.
 */
package com.hs.bf.wf.je.util;

import com.hs.bf.wf.jo.HWList;

public class HWListUtil {

	/**
	 * remove all items
	 *
	 * @param aInstance
	 */
	public static void removeAllItems(HWList aInstance) {
		int lCount = aInstance.getCount();
		for (int i = 0; i < lCount; ++i) {
			aInstance.removeItem(i);
		}
	}
}
