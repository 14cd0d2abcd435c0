/*
 * Declares the attribute template collection: add, save, remove, lookup by position or key,
 * serialization and check-out refresh.
 */
package com.hs.bf.wf.jo;

public interface HWCustomAttributeTemplates {
    HWCustomAttributeTemplate add();

    public void update() throws HWException;

    public void remove(int templateID);

    HWCustomAttributeTemplate getItem(int index);

    /**
     * Finds a template by its ID, not its position.
     */
    public HWCustomAttributeTemplate getTemplate(int templateID);

    HWCustomAttributeTemplate getItem(String key);

    int getCount();

    public String toString();

    public byte[] toByteArray();

    public void refreshCheckOutStatus() throws HWException;
}
