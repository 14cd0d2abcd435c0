/*
 * Holds one sort field and its direction, checking both at construction and on each change.
 */
package com.hs.bf.wf.jo;

public class HWSortKeyImpl implements HWSortKey {
    private String key = null;
    private String order = null;
    
    public HWSortKeyImpl(String key, String order) { 
    	// Only null is rejected; an empty key is accepted.
    	if(null == key) {
    		throw new RuntimeException("Invalid sort key.");
    	} else {
    		this.key = key;
    	}
    	// The order must equal "ASC" or "DESC" exactly; the comparison is case-sensitive, so "asc"
    	// or null throws a RuntimeException.
    	if(null == order || (!order.equals(HWSortKey.ASENDING_ORDER) && !order.equals(HWSortKey.DESCENDING_ORDER))) {
    		throw new RuntimeException("Invalid sort order.");
    	} else {
    		this.order = order;
    	}
	}
    
    public void setSortKey(String key) {
    	if(null == key) {
    		throw new RuntimeException("Invalid sort key.");
    	} else {
    		this.key = key;
    	}
    }
    
    public void setSortOrder(String order) {
    	if(null == order || (!order.equals(HWSortKey.ASENDING_ORDER) && !order.equals(HWSortKey.DESCENDING_ORDER))) {
    		throw new RuntimeException("Invalid sort order.");
    	} else {
    		this.order = order;
    	}
    }
    
    public String getSortKey() { return key; }
    public String getSortOrder() { return order; }
}
