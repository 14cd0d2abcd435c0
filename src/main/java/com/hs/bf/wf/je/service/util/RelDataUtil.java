package com.hs.bf.wf.je.service.util;

import com.hs.bf.wf.je.element.HWProcessVariable;
import com.hs.bf.wf.jo.HWRelData;
import com.hs.bf.wf.jo.HWRelDataCollection;
import com.hs.bf.wf.jo.HWRelDataImpl;

import java.util.Arrays;

public class RelDataUtil {

	public static void updateRelDataCollection(HWRelDataCollection hwRelDataCollection, HWProcessVariable[] variables) {	
		for(int i=0; i<variables.length; i++) {
		    String name = variables[i].getName();

		    HWRelData hwRelData = hwRelDataCollection.getItem(name);
            
            // "#ARR[1].TEST" looks up parent "ARR[1]", then child "ARR[1].TEST" in the parent's
            // items. Without the parent the item counts as not found.
            if(null==hwRelData && null != name && name.startsWith("#")) {
            			            
                // e.g. #ENTRY_TEST_ITEMS[1].TEST : look up the item inside the array
                int idx = name.indexOf(".");
                if(-1 != idx) {
                    String arrayName = name.substring(1, idx);
                    hwRelData = hwRelDataCollection.getItem(arrayName);
                    if(null != hwRelData) {
                        HWRelDataCollection childRelCollection = hwRelData.getItems();
                        hwRelData = childRelCollection.getItem(name.substring(1));    
                    }
                }                
            }
            
            // An item that is still not found is added to the top-level collection, even for '#'
            // names.
            if(null == hwRelData) {
			    hwRelData = hwRelDataCollection.add();			
			}			
			// Only these four properties are copied.
			variables[i].toObject((HWRelDataImpl)hwRelData, Arrays.asList("name,description,valueType,value".split(",")));			
		}
	}
}
