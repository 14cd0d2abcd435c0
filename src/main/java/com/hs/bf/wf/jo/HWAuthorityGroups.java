/*
 * Declares a list of authority groups that can be added to, looked up and removed by index or key,
 * counted, saved with update, and turned into bytes or text.
 */
package com.hs.bf.wf.jo;

/**
 * Title: HWAuthorityGroups<br>
 */
public interface HWAuthorityGroups {

    public HWAuthorityGroup add();

    public HWAuthorityGroup getItem(int index);

    public HWAuthorityGroup getItem(String key);

    public boolean remove(int index);

    public boolean remove(String id);

    public int getCount();
    
    public abstract void update() throws HWException;

    public byte[] toByteArray();

    public String toString();



}
