package com.hs.bf.wf.jo;

/**
 * A collection of application definition objects.
 *
 * HWAppDefinitions object is uses to list up or create HWAppDefinition object.
 * 
 *
 * @see HWAppDefinition
 */
public interface HWAppDefinitions {

    /**
     * Returns the HWAppDefinition object with the specified index.
     *
     * @param index The ordinal index of the HWAppDefinition object to return.
     * @return The HWAppDefinition object with the specified ordinal value.
     */
    public HWAppDefinition getItem(int index);

    /**
     * Returns the HWAppDefinition object with the specified string. 
     * This string is an application definition ID.
     *
     * @param value The application definition ID of the HWAppDefinition object to
     * return.
     * @return The HWAppDefinition object with the specified application
     * definition ID.
     */
    public HWAppDefinition getItem(String value);
    
    /**
     * Returns the HWAppDefinition object with the specified Application definition ID.
     * 
     * @param appDefinitionID The application definition ID of the HWAppDefinition object to
     * return.
     * @return The HWAppDefinition object with the specified application
     * definition ID.
     */
    public HWAppDefinition getAppDefinition(int appDefinitionID);

    /**
     * Returns the number of application defintition objects.
     *
     * @return The number of application definition objects.
     */
    public int getCount();

    /**
     * Returns the string expression of the object.
     *
     * @return The string expression of the object.
     */
    @Override
    public String toString();

    /**
     * Returns the byte array expression of the object.
     *
     * @return The byte array expression of the object.
     */
    public byte[] toByteArray();

    /**
     * Returns the ID of a server where the application folder comes from.
     *
     * @return The server ID.
     */
    public String getFolderServerID();

    /**
     * Returns the ID of the application folder that consists of the
     * workflow process definition.
     *
     * @return The application folder ID.
     */
    public int getFolderID();

    /**
     * Sets the ID of the process folder that is used to filter applications.
     *
     * @param value The process folder ID.
     */
    public void setFolderID(int value);

    /**
     * Creates a new HWAppDefinition object.
     *
     * @return A new application definition.
     */
    public HWAppDefinition add();

    /**
     * Removes an application definition object from this collection.
     *
     * @param index Ordinal index of the application definition to remove.
     *
     * @return Returns True if the object was successfully removed.
     * @see #remove(java.lang.String)
     */
    public boolean remove(int index);

    /**
     * Removes an application definition object from this collection.
     *
     * @param value The application ID of the application definition to remove.
     * @return True if successful.
     * @see #remove(int)
     */
    public boolean remove(String value);

    /**
     * Updates the application definition to the server.
     *
     * @throws HWException If error is occurred.
     */
    public void update() throws HWException;
            
    /**
     * Returns the type of application environment.
     * @return The environment type, such as 'O' (online) or 'P' (project).
     */
    public char getEnvironmentType();
}
