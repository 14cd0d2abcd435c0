/*
 * Declares a list of HWRelData items addressable by index or key, with an update that can throw
 * HWException and read-only collection-level details.
 */
package com.hs.bf.wf.jo;

public interface HWRelDataCollection {

    HWRelData add();
    HWRelData getItem(int Index);
    HWRelData getItem(String Key);
    boolean   remove(int Index);
    boolean   remove(String Key);
    int	   getCount();
    String toString();
    byte[] toByteArray();
    String getArrayName();
    char getArrayType();
    String getServerID();
    int getProcessID();
    boolean isDefinition();
    void update()
     throws HWException;
}
