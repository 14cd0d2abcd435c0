package com.hs.bf.wf.jo;

import java.util.List;

/**
 * <code>HWCustomAttributes</code> Represents the collection of <code>HWCustomAttribute</code> for editing details atttributes of folder in business folder.
 *
 */
public interface HWCustomAttributes {
    /**
     * Add a new <code>HWCustomAttribute</code> object in this collection of <code>HWCustomAttributes</code>
     *
     * @return The <code>HWCustomAttribute</code> object that is added.
     */
    HWCustomAttribute add();

    /**
     * Updates this collection of attributes of folder to database.
     *
     * @throws HWException
     */
    List update() throws HWException;

    /**
     * Removes <code>HWCustomAttribute</code> object for this attribute ID in this collection
     *
     * @param attributeID The attribute ID to be removed.
     * @throws HWException
     */
    void remove(int attributeID) throws HWException;

    /**
     * Removes <code>HWCustomAttribute</code> object for this seqence Number in this collection
     *
     * @param sequencreNo The Seqence number to be removed.
     * @throws HWException
     */
    void removeBySeq(int sequencreNo) throws HWException;

    /**
     * Gets the <code>HWCustomAttribute</code> for specified attribute ID in this collection.
     *
     * @param attributeID The attribute ID (template ID).
     * @return The custom attribute object
     * @throws HWException
     */
    HWCustomAttribute getAttribute(int attributeID) throws HWException;

    /**
     * Gets the the <code>HWCustomAttribute</code> at specified index in this collection.
     * <p>
     * <code>index</code>   Index value to be used in this collection of objects.
     * </p>
     *
     * @param index Index value to be used in this collection of objects.
     * @return The <code>HWCustomAttribute</code> object that has specified index in this collection.
     * @throws HWException
     */
    HWCustomAttribute getItem(int index) throws HWException;

    /**
     * Gets the <code>HWCustomAttribute</code> for specified key in this collection.
     *
     * @param key The key of the attribute to find.
     * @return The <code>HWCustomAttribute</code> object that has specified key in this collection.
     * @throws HWException
     */
    HWCustomAttribute getItem(String key) throws HWException;

    /**
     * Gets the number of <code>HWCustomAttribute</code> objects for this collection.
     *
     * @return The number of <code>HWCustomAttribute</code> objects for this collection.
     */
    int getCount();

    /**
     * Gets the XML-ResultSet string of this collection for transferring to server or console application.
     *
     * @return The XML-ResultSet string of this collection for transferring to server or console application.
     */
    public String toString();

    /**
     * Gets the byte array of this collection object for transferring to server or console application.
     *
     * @return The byte array of this collection object for transferring to server or console application.
     */
    public byte[] toByteArray();

    /**
     * Refreshes all data manually
     *
     * @throws HWException
     */
    public void refresh() throws HWException;
}
