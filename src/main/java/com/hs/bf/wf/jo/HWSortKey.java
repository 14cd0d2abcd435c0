/*
 * Declares a sort key as a field name plus an order, with "ASC" and "DESC" as the order constants.
 */
package com.hs.bf.wf.jo;

public interface HWSortKey {
    public final String ASENDING_ORDER = "ASC";
    public final String DESCENDING_ORDER = "DESC";
    
    public void setSortKey(String key);
    public void setSortOrder(String order);
    public String getSortKey();
    public String getSortOrder();
}
