/*
 * Declares an ordered sort-key list with add-or-update, removal by key or by object, lookup and a
 * key check.
 */
package com.hs.bf.wf.jo;

public interface HWSortKeys {
    public HWSortKey add(String key, String order);
    public void remove(HWSortKey sortKey);
    public void remove(String sortKey);
    public HWSortKey getItem(int index);
    public boolean containsKey(String sortKey);
}
