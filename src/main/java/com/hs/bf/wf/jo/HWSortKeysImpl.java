/*
 * Keeps sort keys in insertion order, at most one per key name when they are added through
 * add(String, String), and renders them as a comma-separated clause.
 */
package com.hs.bf.wf.jo;

import java.util.ArrayList;

public class HWSortKeysImpl extends ArrayList implements HWSortKeys {
    /**
     * An existing key keeps its position and only its order changes; an invalid order still throws
     * from setSortOrder.
     */
    public HWSortKey add(String key, String order) {
        Object obj =  getByKey(key);
        if(null != obj) {
            ((HWSortKey)obj).setSortOrder(order);
            return (HWSortKey)obj;
        } else {
            HWSortKey sortKey = new HWSortKeyImpl(key, order);
            super.add(sortKey);
            return sortKey;
        }
    }
    
    public void remove(HWSortKey sortKey) { super.remove(sortKey); }
    
    /**
     * Removing an absent key does nothing.
     */
    public void remove(String sortKey) {
        Object obj =  getByKey(sortKey);
        if(null != obj)
            super.remove(obj);
    }
    
    public HWSortKey getItem(int index) { return (HWSortKey)super.get(index); }
    
    public boolean containsKey(String sortKey) {
        Object obj =  getByKey(sortKey);
        if(null != obj)
            return super.contains(obj);
        else
            return false;
    }
    
    public String toString() {
        // An empty list yields null rather than an empty string.
        if(0 == super.size()) return null;
        
        StringBuffer result = new StringBuffer(10 * super.size());
        for(int i=0; i<super.size(); i++) {
            HWSortKey elem = (HWSortKey)super.get(i);
            // Example: NAME ASC followed by ID DESC gives "NAME ASC,ID DESC"; no comma follows the
            // last entry.
            result.append(elem.getSortKey()).append(" ").append(elem.getSortOrder());
            if(i < super.size() - 1) { result.append(","); }
        }
        return result.toString();
    }
    
    /**
     * Linear scan that returns the first entry whose key equals the argument; a null argument
     * matches nothing.
     */
    private Object getByKey(String key) {
        for(int i=0; i<super.size(); i++) {
            if(((HWSortKey)super.get(i)).getSortKey().equals(key))
                return super.get(i);
        }
        return null;
    }
}
