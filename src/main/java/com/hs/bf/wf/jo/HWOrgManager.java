package com.hs.bf.wf.jo;

/**
 * One manager entry. In HWOrgManagersImpl, the ID is the member ID and also the list's lookup key.
 */
public interface HWOrgManager {
    int getAuthority();

    void setAuthority(int value);

    String getServerID();

    void setServerID(String value);

    String getID();

    void setID(String value);

    String getName();

    void setName(String value);

    /**
     * @return Returns the DispOrder field value.
     */
    int getDispOrder();

    /**
     * Sets the value of the DispOrder field.
     */
    void setDispOrder(int value);

    /**
     * @return Returns the ManagerID field value.
     */
    String getManagerID();

    /**
     * Sets the value of the ManagerID field.
     */
    void setManagerID(String value);
}
