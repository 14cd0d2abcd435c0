package com.hs.bf.wf.jo;

import java.io.InputStream;
import java.util.Date;

/**
 * A class for processing application definitions. A collection of HWAppDefinition
 * objects.
 *
 * @see HWAppDefinition
 */
public class HWAppDefinitionsImpl extends HWList implements HWAppDefinitions {

    protected char environmentType;
    protected String folderServerID = "";
    protected int folderID = 0;
    /**
     * Temporary IDs for rows created by add(). update() sets it back to 1 once the server has
     * assigned real IDs.
     */
    protected int metaID = 1; // application ID starts with 1

    /**
     * Creates an object without any parameters. Use add() method to create a
     * new application definition object.
     */
    public HWAppDefinitionsImpl() {
        super(HWAppDefinitionImpl.class, "ID");

    }

    /**
     * Creates an object with all application definitions in the given process
     * folder.
     *
     * @param sessionInfo The session string to access.
     * @param folderServerID The server ID of process folder to access.
     * @param folderID The process folder ID to access.
     * @param environmentType The environment type of the folder.
     * @throws HWException If error is occurred.
     */
    public HWAppDefinitionsImpl(String sessionInfo, String folderServerID, int folderID, char environmentType) throws HWException {
        this();
        // Checks run in order: session (3101), then folder ID and environment type (both 19000).
        if (!super.isValidValue(sessionInfo)) {
            throw new HWException(3101);
        }
        if (folderID <= 0) {
            throw new HWException(19000);
        }
        if (!HWConstant.checkEnvironmentType(environmentType)) {
            throw new HWException(19000);
        }
        super.setSessionInfo(sessionInfo);

        if (super.isValidValue(folderServerID)) {
            this.folderServerID = folderServerID;
        } else {
            this.folderServerID = super.getSessionString("SERVERID");
        }
        try {
            com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
            filter.setName("HWAppDefinition");
            filter.addFilter("FOLDERSERVERID", "E", this.folderServerID);
            filter.addFilter("ENVIRONMENTTYPE", "E", String.valueOf(environmentType));
            // The environment type picks the folder column: 'O' uses FOLDERID, 'P' uses
            // PROJECTFOLDERID, and any other value uses TESTINGFOLDERID.
            if ('O' == environmentType) {
                filter.addFilter("FOLDERID", "E", Integer.toString(folderID));
            } else if ('P' == environmentType) {
                filter.addFilter("PROJECTFOLDERID", "E", Integer.toString(folderID));
            } else {
                filter.addFilter("TESTINGFOLDERID", "E", Integer.toString(folderID));
            }
            filter.addFilter("ISFINAL", "E", "A");
            InputStream inputStream = super.getSession().getAppDefinitions(sessionInfo, filter.toByteArray());
            super.parse(inputStream);
            // Folder ID and environment type are stored only after parsing succeeds. On failure
            // they stay 0 and unset.
            this.folderID = folderID;
            this.environmentType = environmentType;
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    /**
     * Creates an object with all application definitions in the given process
     * folder.
     *
     * @param sessionInfo The session string to access.
     * @param folderID The folder ID of process folder to access.
     * @param environmentType The environment type of the folder.
     * @throws HWException If error is occurred.
     */
    public HWAppDefinitionsImpl(String sessionInfo, int folderID, char environmentType) throws HWException {
        this(sessionInfo, null, folderID, environmentType);
    }

    @Override
    public HWAppDefinition add() {
        // The result set is created on the first add() to an empty collection.
        if (!super.isExistRecord()) {
            super.createResultSet("HWAppDefinitions", "HWAPPDEFINITION");
        }
        HWAppDefinitionImpl appDefinition = (HWAppDefinitionImpl) super.addNew();
        appDefinition.setFieldValue("DMDOCRTYPE", 'N');
        // Each new row gets the next temporary ID, starting at 1.
        appDefinition.setFieldValue("ID", metaID++);
        appDefinition.setAuthor(super.getUserID());
        // If the user lookup fails, the row is still added, with AUTHORNAME left unset.
        try {
            HWUser user = new HWUserImpl(super.getSessionString(), super.getServerID(), super.getUserID());
            appDefinition.setAuthorName(user.getName());
        } catch (HWException ex) {
        }
        appDefinition.setCreationDate(new Date());
        appDefinition.setFieldValue("DMSAVEFLAG", "F");
        appDefinition.setFieldValue("VERSION", "0");
        appDefinition.setFieldValue("DMIDTYPE", 'C');
        appDefinition.setFieldValue("KEEPINGFLAG", "F");
        appDefinition.setFieldValue("SERVERID", super.getSessionString("SERVERID"));
        appDefinition.setFieldValue("ENVIRONMENTTYPE", getEnvironmentType());
        appDefinition.setFieldValue("DIGITALSIGNATURE", 'N');
        appDefinition.setCollection(this);

        if (super.isValidValue(this.folderServerID)) {
            appDefinition.setFieldValue("FOLDERSERVERID", folderServerID);
        }
        if ('O' == environmentType) {
            // In the 'O' environment a folder ID of 0 or less is not written. The other
            // environments always write it.
            if (folderID > 0) {
                appDefinition.setFieldValue("FOLDERID", Integer.toString(folderID));
            }
        } else if ('P' == environmentType) {
            appDefinition.setFieldValue("PROJECTFOLDERID", Integer.toString(folderID));
        } else {
            appDefinition.setFieldValue("TESTINGFOLDERID", Integer.toString(folderID));
        }
        return appDefinition;
    }

    @Override
    public HWAppDefinition getItem(int index) {
        return (HWAppDefinition) super.getListItem(index);
    }

    @Override
    public HWAppDefinition getItem(String value) {
        return (HWAppDefinition) super.getListItem(value);
    }
    
    @Override
    public HWAppDefinition getAppDefinition(int appDefintionID) {
        return getItem(String.valueOf(appDefintionID));
    }

    @Override
    public boolean remove(int index) {
        return super.removeItem(index);
    }

    @Override
    public boolean remove(String value) {
        return super.removeItem(value);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public byte[] toByteArray() {
        return super.toByteArray();
    }

    @Override
    public String getFolderServerID() {
        return folderServerID;
    }

    @Override
    public int getFolderID() {
        return folderID;
    }

    @Override
    public void setFolderID(int value) {
        folderID = value;
    }

    /**
     * Send the process local changes to the specified server so that the
     * changes can be applied to the database or as a file.
     *
     * @throws HWException If error is occurred.
     */
    @Override
    public void update() throws HWException {
        int currentFilter = getFilter();
        // The filter is changed only for the update loop, and the caller's filter is restored in
        // finally.
        setFilter(0x0E);
        try {
            // Every row is updated before delete-marked rows are removed, so deletions reach the
            // server first.
            for (int i = 0; i < super.getResultSet().getRowCount(); i++) {
                getItem(i).update();
            }
            super.removeDeleteMarkedItem();
            super.setAllRowInitialize();
            metaID = 1;
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        } finally {
            if (currentFilter != getFilter()) {
                setFilter(currentFilter);
            }
        }
    }

    @Override
    public char getEnvironmentType() {
        return environmentType;
    }
}
