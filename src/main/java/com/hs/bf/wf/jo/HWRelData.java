/*
 * Declares a data item with accessors for name, value and value type, scope, process ID, sequence,
 * server ID, file path, date and public flag, plus its linked application and a nested
 * HWRelDataCollection.
 */
package com.hs.bf.wf.jo;

import java.util.Date;

public interface HWRelData {

    /**
     * getApplication can throw HWException, while setApplication accepts any HWObject.
     */
    HWAppDefinition getApplication()
                throws HWException;
    void setApplication(HWObject value);

    String getApplicationName();
    void setApplicationName(String value);

    Date getDate();
    void setDate(Date value);

    String getDescription();
    void setDescription(String value);

    String getFilePath();
    void setFilePath(String value);

    boolean getIsPublic();
    void setIsPublic(boolean value);

    HWRelDataCollection getItems();

    String getName();
    void setName(String value);

    int getProcessID();
    void setProcessID(int value);

    String getScope();
    void setScope(String value);

    int getSequence();
    void setSequence(int value);

    String getServerID();
    void setServerID(String value);

    String getValue();
    void setValue(String value);

    char getValueType();
    void setValueType(char value);

    /**
     * isDefinition and getDisplayValue are read-only, with no setters.
     */
    boolean isDefinition();

    String getDisplayValue();
}
