package com.hs.bf.wf.jo;

/**
 * <code>HWCustomAttributeTemplateImpl</code> Represents an attribute tamplate for the item in business folder system.
 */
public class HWCustomAttributeTemplateImpl
        extends HWItem implements HWCustomAttributeTemplate
{


    /**
     * Cache of every candidate admin group for this template, with the groups stored for the
     * folder marked selected. It is built once by getAllAdminAuthorityGroup and is not reset by
     * any code in this class.
     */
    protected HWFolderManagers allAdminGroup = null;
    /**
     * Authority given to every candidate group before a stored value for that group replaces it.
     */
    static final int iAdminDefaultAuth = 112;
    /**
     * Participant ID used to select the group participants that become candidate admin groups.
     */
    static final String sDesignerLicense = "licsgrp003";
    /**
     * Null until checkOut, getCheckOutUser or setCheckOutUser fills it. checkIn sets it back to
     * null.
     */
    private HWCheckOutUser checkOutUser = null;

    /**
     * Gets the database server unique ID for the template.
     *
     * @return The database server unique ID for the template.
     */
    public String getServerID()
    {
        return super.getFieldValue("SERVERID");
    }

    /**
     * Sets the database server unique ID for the template.
     *
     * @param value The database server unique ID for the template.
     */
    public void setServerID(String value)
    {
        super.setFieldValue("SERVERID", value);
    }

    /**
     * Gets the meta data unique ID for the template.
     *
     * @return The meta data unique ID.
     */
    public int getTmpltID()
    {
        return super.getIntFieldValue("ID");
    }

    /**
     * Sets the meta data unique ID for the template.
     *
     * @param value The meta data unique id for the template.
     */
    public void setTmpltID(int value)
    {
        super.setFieldValue("ID", value);
    }

    /**
     * Gets the meta data type for the template.
     *
     * @return The meta data type for the template.
     */
    public char getType()
    {
        return super.getCharFieldValue("TYPE");
    }

    /**
     * Sets the meta data type for the template.
     *
     * @param value The meta data type for the template.
     * @see HWConstant#checkTemplateType(char value)
     */
    public void setType(char value)
    {
        // A value rejected by checkTemplateType is ignored silently, and TYPE keeps its previous
        // value.
        if(HWConstant.checkTemplateType(value)) {
            super.setFieldValue("TYPE", value);
        }
    }

    /**
     * Gets the parent template id for inheriting the item.
     *
     * @return The parent template id for inheriting the item.
     */
    public int getParentID()
    {
        return super.getIntFieldValue("PARENTID");
    }

    /**
     * Sets the parent template id for inheriting the item.
     *
     * @param value The parent template id for inheriting the item.
     */
    public void setParentID(int value)
    {
        super.setFieldValue("PARENTID", value);
    }

    /**
     * Gets the version number for template version management.
     *
     * @return The version number for the template.
     */
    public int getVersion()
    {
        return super.getIntFieldValue("VERSION");
    }

    /**
     * Sets the version number for template version management.
     *
     * @param value The version number for the template.
     */
    public void setVersion(int value)
    {
        super.setFieldValue("VERSION", value);
    }

    /**
     * Gets the folder id related to this meta data.
     *
     * @return The folder id related to this meta data.
     */
    public int getFolderID()
    {
        return super.getIntFieldValue("FOLDERID");
    }

    /**
     * Sets the folder id related to this meta data.
     *
     * @param value The folder id related to this meta data.
     */
    public void setFolderID(int value)
    {
        super.setFieldValue("FOLDERID", value);
    }

    /**
     * Gets the name of meta data.
     *
     * @return The name of meta data.
     */
    public String getName()
    {
        return super.getFieldValue("NAME");
    }

    /**
     * Sets the name of meta data.
     *
     * @param value The name of meta data.
     */
    public void setName(String value)
    {
        super.setFieldValue("NAME", value);
    }

    /**
     * Gets the description of meta data.
     *
     * @return The description of meta data.
     */
    public String getDescription()
    {
        return super.getFieldValue("DESCRIPTION");
    }

    /**
     * Sets the description of meta data.
     *
     * @param value The description of meta data.
     */
    public void setDescription(String value)
    {
        super.setFieldValue("DESCRIPTION", value);
    }

    /**
     * Gets the check in comment for version management.
     *
     * @return The check in comment for the meta data.
     */
    public String getCheckinComment()
    {
        return super.getFieldValue("COMMENT");
    }

    /**
     * Sets the check in comment for version management.
     *
     * @param value The check in comment for the meta data.
     */
    public void setCheckinComment(String value)
    {
        super.setFieldValue("COMMENT", value);
    }

    /**
     * Gets the all of administration user group who has a specified authority for updating
     * or Deleting the attribute item.
     *
     * @return The all of administration user group who has a specified authority
     * for updating or deleting the attribute item.
     * @throws HWException
     */
    public HWFolderManagers getCurrentAuthorityAdminGroups() throws HWException
    {
        // An unchanged template reads its stored groups fresh from the server and bypasses the
        // cache. A changed template uses the cache so that selections made in memory are
        // reflected.
        if(super.getRowDirty() == 'N') {
            return new HWFolderManagersImpl(super.getSessionString(), super.getSessionString("SERVERID"), this.getFolderID());
        } else {
            // The return value is not needed here because the call fills allAdminGroup, which the
            // loop below reads.
            this.getAllAdminAuthorityGroup();
        }

        HWFolderManagerImpl item = null;
        HWFolderManager group = null;
        HWFolderManagers currentAuthorityAdminGroup = new HWFolderManagersImpl();

        ((HWFolderManagersImpl) currentAuthorityAdminGroup).setFilter(79);
        for(int i = 0; i < allAdminGroup.getCount(); i++) {
            item = (HWFolderManagerImpl) allAdminGroup.getItem(i);
            // Only selected groups are copied. They are marked unchanged so that the copies are
            // not seen as edits.
            if(item.isSelected()) {
                group = currentAuthorityAdminGroup.add();
                ((HWFolderManagerImpl) group).setFieldValues(item);
                ((HWFolderManagerImpl) group).setRowDirty('N');
                ((HWFolderManagerImpl) group).setAllFieldsDirty('N');
            }
        }
        // An empty result gets no lookup field.
        if(currentAuthorityAdminGroup.getCount() > 0) {
            ((HWFolderManagersImpl) currentAuthorityAdminGroup).getResultSet().setLookupField("MANAGERID");
            ((HWFolderManagersImpl) currentAuthorityAdminGroup).getResultSet().setLookupField("MANAGERID");
        }

        return currentAuthorityAdminGroup;
    }

    /**
     * Gets the all administration group who can access the attribute item.
     *
     * @return The all of administration user group who can access the attribute item.
     * @throws HWException
     */
    public HWFolderManagers getAllAdminAuthorityGroup() throws HWException
    {
        // The list is built only on the first call. Callers get the same object back, so edits to
        // its items stay in the cache, and createXRSAdminAuth later sends those edits.
        if(null == allAdminGroup) {
            HWFolderManagers available = this.getAvailableAdminAuthorityGroup();
            HWFolderManagers selected = new HWFolderManagersImpl(super.getSessionString(), super.getSessionString("SERVERID"), this.getFolderID());
            ((HWFolderManagersImpl) selected).setFilter(79);

            HWFolderManager selectedItem = null;
            HWFolderManager availableItem = null;

            for(int i = 0; i < selected.getCount(); i++) {
                selectedItem = selected.getItem(i);
                // This lookup depends on the MANAGERID lookup field set in
                // getAvailableAdminAuthorityGroup. Stored groups that are no longer candidate
                // participants are dropped.
                availableItem = available.getItem(selectedItem.getManagerID());
                if(null != availableItem) {
                    // Stored values overwrite the defaults. The item is then marked selected and
                    // clean, so the merge itself does not count as a change.
                    availableItem.setAuthority(selectedItem.getAuthority().parseInt());
                    availableItem.setDisplayOrder(selectedItem.getDisplayOrder());
                    availableItem.setFolderID(selectedItem.getFolderID());
                    availableItem.setName(selectedItem.getName());
                    availableItem.setServerID(selectedItem.getServerID());
                    ((HWFolderManagerImpl) availableItem).select(true);
                    ((HWFolderManagerImpl) availableItem).setAllFieldsDirty('N');
                    ((HWFolderManagerImpl) availableItem).setRowDirty('N');
                }
            }
            allAdminGroup = available;
        }
        return allAdminGroup;
    }

    /**
     * Builds one group for each participant matching the license ID with type "A". Each group gets
     * this template's folder ID, the default authority and display order 100. The groups are
     * marked clean, so only later edits are sent.
     */
    private HWFolderManagers getAvailableAdminAuthorityGroup() throws HWException
    {
        HWFolderManagers availableAdminGroup = null;
        com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();

        filter.setName("HWGROUPPARTICIPANT");
        filter.addFilter("ID", "E", HWCustomAttributeTemplateImpl.sDesignerLicense);
        filter.addFilter("TYPE", "E", "A");
        HWGroupParticipants partcs = new HWGroupParticipantsImpl(super.getSessionString(), filter);
        String serverID = super.getSessionString("SERVERID");
        HWFolderManager group = null;
        HWGroupParticipant participant = null;
        availableAdminGroup = new HWFolderManagersImpl();

        for(int i = 0; i < partcs.getCount(); i++) {
            participant = partcs.getItem(i);

            group = availableAdminGroup.add();
            group.setFolderID(this.getFolderID());
            group.setManagerID(participant.getParticipantID());
            group.setServerID(serverID);
            group.setAuthority(HWCustomAttributeTemplateImpl.iAdminDefaultAuth);
            group.setDisplayOrder(100);
            group.setName(participant.getName());
            ((HWFolderManagerImpl) group).setAllFieldsDirty('N');
            ((HWFolderManagerImpl) group).setRowDirty('N');
        }

        ((HWFolderManagersImpl) availableAdminGroup).getResultSet().setLookupField("MANAGERID");
        ((HWFolderManagersImpl) availableAdminGroup).getResultSet().setLookupField("MANAGERID");

        return availableAdminGroup;
    }

    /**
     * Checks out the template object from database for modifying the attribute template.
     * <p>
     * <code>forceCheckOut</code>        If the attribute template is already check out by another user,
     * you can check out it by forcing. but the attribute template's check out information
     * changes to this user's information.
     * </p>
     *
     * @param forceCheckOut Check out the meta data by force
     * @return The information of this user who check out the attribute template.
     * @throws HWException throws exception when there is no connected session
     */
    public HWCheckOutUser checkOut(boolean forceCheckOut) throws HWException
    {
        // Without a connection, no check out is attempted.
        if(!super.getConnected()) {
            throw new HWException(3101);
        }
        // The result replaces the cached check out info, including the case where a forced check
        // out takes the template from another user.
        this.checkOutUser = new HWCheckInOut(super.getSessionInfo()).checkOutCustomAttributeTemplate(this.getFolderID(), forceCheckOut);
        return this.checkOutUser;
    }

    /**
     * Gets the check out information about this template.
     * <p>
     * The template object's check out information is not retrieved immediately
     * but it is loaded when <code>getCheckOutUser</code> method is called.
     * When you want to refresh this information because of other user changed, call <code>refreshCheckOutStatus</code>.
     * </p>
     *
     * @return The check out information about this template.
     * @throws HWException
     */
    public HWCheckOutUser getCheckOutUser() throws HWException
    {
        // The info is loaded from the server only while nothing is cached. Later calls reuse the
        // cached object.
        if(null == this.checkOutUser) {
            this.checkOutUser = new HWCheckInOut(super.getSessionInfo()).getCheckUsersByObject(this.getFolderID(), 'F');
        }
        return this.checkOutUser;
    }

    /**
     * Sets the check out information about this template.
     *
     * @param checkOutUser Check out user object.
     */
    void setCheckOutUser(HWCheckOutUser checkOutUser)
    {
        this.checkOutUser = checkOutUser;
    }

    /**
     * Indicates whether the meta data is modifiable, i.e. checked out by the current user.
     *
     * @return <code>true</code> if the template is modifiable
     */
    public boolean isModifialbe()
    {
        // Only the cached info is compared and no server call is made. The result stays false
        // until checkOut or getCheckOutUser has filled the cache.
        if(null != this.checkOutUser && this.checkOutUser.getUserID().equals(super.getUserID())) {
            return true;
        }
        return false;
    }

    /**
     * Checks in modified template to change the template object on database.
     *
     * @throws HWException
     */
    public void checkIn() throws HWException
    {
        // Check in is allowed only when the cached check out belongs to the current user.
        // Otherwise the method throws before checking the connection.
        if(null != this.checkOutUser && (null == this.checkOutUser || (this.checkOutUser.getUserID().equals(super.getUserID())))) {

        } else {
            throw new HWException(19009);
        }

        if(!super.getConnected()) {
            throw new HWException(3101);
        }

        // Check in is keyed by folder ID, the same key that checkOut uses.
        new HWCheckInOut(super.getSessionInfo()).checkInFolder(this.getFolderID());
        // Clearing the cache makes the next getCheckOutUser reload the status from the server.
        this.checkOutUser = null;
    }

    /**
     * Refreshes check out information by appling data from server.
     *
     * @throws HWException
     */
    public void refreshCheckOutStatus() throws HWException
    {
        this.checkOutUser = null;
        this.getCheckOutUser();
    }

    /**
     * Gets the dependency information about this meta data.
     *
     * @return The dependency information of this meta data.
     * @throws HWException
     */
    public HWDependencyItems getDependencyList() throws HWException
    {
        // Dependencies are looked up by the template ID passed as a string.
        return new HWDependencyItems(super.getSessionString(), String.valueOf(this.getTmpltID()), 'M');
    }


}
