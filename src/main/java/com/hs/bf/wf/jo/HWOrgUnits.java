/*
 * Contract for a collection of departments addressed by position or department ID, with add,
 * remove and a lookup of the root.
 */
package com.hs.bf.wf.jo;

public interface HWOrgUnits {

    public abstract HWOrgUnit add();

    public abstract boolean remove(int index);

    public abstract HWOrgUnit getItem(int index);

    public abstract HWOrgUnit getItem(String orgUnitID);

    public abstract int getCount();

    public abstract String toString();

    public abstract byte[] toByteArray();

    public abstract HWOrgUnit getRoot();
}
