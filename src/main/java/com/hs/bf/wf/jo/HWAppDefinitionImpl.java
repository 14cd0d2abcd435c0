/*
 * Wraps one application-definition row, held by the HWItem base as named fields, and adds local
 * state the row does not carry: a file path, a download flag and time, a location type, a meta
 * file path and a cached check-out user. The ID constructor fills the row by sending a filter to
 * the server and parsing the reply. update() sends the row back as an add, modify or delete,
 * chosen by the row's dirty flag. Modifying needs a prior checkOut by the session's user, because
 * the cached check-out user is compared before anything is sent. Files fetched by download() are
 * marked so that finalize() deletes them later.
 */
package com.hs.bf.wf.jo;

import java.io.File;
import java.io.FilePermission;
import java.io.InputStream;
import java.util.Date;

/**
 * Represents an application definition on the work-flow server. The is a
 * definition of an application program on the server. Instance objects of this
 * class are created or retrieved by HWAppDefinitions class.
 *
 * @see HWAppDefinitions
 */
public class HWAppDefinitionImpl extends HWItem implements HWAppDefinition {

    /**
     * Pending signature type. It stays 'N' until setNewDigitalSignature accepts a value that
     * differs from the stored DIGITALSIGNATURE, and setFilePath resets it to 'N'.
     */
    protected char newDigitalSignature = 'N';
    /**
     * Local file path, set by setFilePath or download(); update() passes it to the server with the
     * row bytes.
     */
    protected String filePath = null;
    /**
     * True only after download() succeeded. finalize() deletes the file only when this is set, and
     * setFilePath clears it so a file the caller supplied is never deleted.
     */
    protected boolean downloadFlag = false;
    protected long lastModified = 0;
    /**
     * When this equals "edms", update() blanks INVOKEDMETHOD before adding a new definition.
     */
    protected String locationType = "local";
    /**
     * Sent with add and modify. The value "~|_" makes update() take the real value from
     * INVOKEDMETHOD instead.
     */
    protected String metaFilePath = "";
    /**
     * Cached check-out user; null means none is known. checkOut sets it, while checkIn and
     * refreshCheckOutStatus clear it.
     */
    private HWCheckOutUser checkOutUser = null;
    
    /**
     * Creates the default constructor of this class.
     */
    public HWAppDefinitionImpl() {
    }

    /**
     * Creates an object with given application definition ID.
     *
     * @param sessionInfo The session string to access.
     * @param serverID The server ID of application to access.
     * @param id The application definition ID to access.
     * @throws HWException If error is occurred.
     */
    public HWAppDefinitionImpl(String sessionInfo, String serverID, int id)
            throws HWException {
        // The session is checked first, and an invalid one fails with code 3101 before any server
        // call.
        if (!super.isValidValue(sessionInfo)) {
            throw new HWException(3101);
        }
        // Only positive IDs are accepted; zero or a negative ID fails with code 19000.
        if (id <= 0) {
            throw new HWException(19000);
        }
        // The session must be stored before getSession and getSessionString below can use it.
        super.setSessionInfo(sessionInfo);

        com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
        filter.setName("HWAppDefinition");
        // A null or invalid serverID falls back to the SERVERID held in the session.
        if (super.isValidValue(serverID)) {
            filter.addFilter("SERVERID", "E", serverID);
        } else {
            filter.addFilter("SERVERID", "E", super.getSessionString("SERVERID"));
        }
        filter.addFilter("ID", "E", Integer.toString(id));
        try {
            // The server's reply stream is parsed into this item's fields. A server-side
            // HWException is wrapped into this package's HWException.
            InputStream inputStream = super.getSession().getAppDefinitions(sessionInfo, filter.toByteArray());
            super.parse(inputStream);
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    /**
     * Creates an object with given application definition ID..
     *
     * @param sessionInfo The session string to access.
     * @param id The application definition ID to access.
     * @throws HWException If error is occurred.
     */
    public HWAppDefinitionImpl(String sessionInfo, int id)
            throws HWException {
        // Passing null makes the main constructor use the session's SERVERID.
        this(sessionInfo, null, id);
    }

    @Override
    public String getAuthor() {
        return super.getFieldValue("AUTHOR");
    }

    @Override
    public void setAuthor(String value) {
        super.setFieldValue("AUTHOR", value);
    }

    @Override
    public String getAuthorName() {
        return super.getFieldValue("AUTHORNAME");
    }

    @Override
    public void setAuthorName(String value) {
        super.setFieldValue("AUTHORNAME", value);
    }

    @Override
    public String getDescription() {
        return super.getFieldValue("DESCRIPTION");
    }

    @Override
    public void setDescription(String value) {
        super.setFieldValue("DESCRIPTION", value);
    }

    @Override
    public char getDigitalSignature() {
        return super.getCharFieldValue("DIGITALSIGNATURE");
    }

    @Override
    public String getExtName() {
        return super.getFieldValue("EXTNAME");
    }

    @Override
    public void setExtName(String value) {
        super.setFieldValue("EXTNAME", value);
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    /**
     * An invalid value is ignored completely, so the path, flags and extension all stay unchanged.
     */
    @Override
    public void setFilePath(String value) {
        if (super.isValidValue(value)) {
            // Clearing the flag keeps finalize() from deleting a file that the caller provided
            // rather than one that was downloaded.
            downloadFlag = false;
            newDigitalSignature = 'N';
            this.filePath = value;
            this.lastModified = 0;

            // The extension keeps its dot: "report.doc" sets EXTNAME to ".doc". A name with no dot
            // leaves EXTNAME as it was.
            int pos = value.lastIndexOf('.');
            if (pos != -1) {
                setExtName(value.substring(pos));
            }
        }
    }

    @Override
    public int getFolderID() {
        return super.getIntFieldValue("FOLDERID");
    }

    @Override
    public void setFolderID(int value) {
        super.setFieldValue("FOLDERID", value);
    }
    
    @Override
    public int getProjectFolderID() {
        return super.getIntFieldValue("PROJECTFOLDERID");
    }
    
    @Override
    public void setProjectFolderID(int value) {
        super.setFieldValue("PROJECTFOLDERID", value);
    }

    @Override
    public String getProjectName() {
        return super.getFieldValue("PROJECTNAME");
    }
    
    @Override
    public int getProjectID() {
        return super.getIntFieldValue("PROJECTID");
    }

    @Override
    public String getFolderServerID() {
        return super.getFieldValue("FOLDERSERVERID");
    }

    @Override
    public void setFolderServerID(String value) {
        super.setFieldValue("FOLDERSERVERID", value);
    }

    @Override
    public int getID() {
        return super.getIntFieldValue("ID");
    }

    /**
     * update() calls this after an add to replace the temporary ID with the ID the server
     * returned.
     */
    protected void setID(int id) {
        super.setFieldValue("ID", id);
    }

    @Override
    public String getInvokedMethod() {
        return super.getFieldValue("INVOKEDMETHOD");
    }

    @Override
    public void setInvokedMethod(String value) {
        super.setFieldValue("INVOKEDMETHOD", value);
    }

    @Override
    public boolean getIsFinal() {
        return super.getBoolFieldValue("ISFINAL");
    }

    @Override
    public void setIsFinal(boolean value) {
        super.setFieldValue("ISFINAL", value);
    }

    @Override
    public String getName() {
        return super.getFieldValue("NAME");
    }

    @Override
    public void setName(String value) {
        super.setFieldValue("NAME", value);
    }

    @Override
    public char getNewDigitalSignature() {
        return newDigitalSignature;
    }

    @Override
    public void setNewDigitalSignature(char value) {
        // The value is stored only when it differs from the current DIGITALSIGNATURE and
        // checkPKIType accepts it; otherwise the call changes nothing.
        if (getDigitalSignature() != value) {
            if (HWConstant.checkPKIType(value)) {
                newDigitalSignature = value;
            }
        }
    }

    @Override
    public String getServerID() {
        return super.getFieldValue("SERVERID");
    }

    @Override
    public void setServerID(String value) {
        super.setFieldValue("SERVERID", value);
    }

    @Override
    public char getType() {
        return super.getCharFieldValue("TYPE");
    }

    @Override
    public void setType(char value) {
        // A type rejected by checkApplicationType is silently ignored and the stored TYPE is kept.
        if (HWConstant.checkApplicationType(value)) {
            super.setFieldValue("TYPE", value);
        }
    }

    @Override
    public int getVersion() {
        return super.getIntFieldValue("VERSION");
    }

    /**
     * update() sets VERSION to the same number as the new ID after an add.
     */
    void setVersion(int version) {
        super.setFieldValue("VERSION", version);
    }

    @Override
    public Date getCreationDate() {
        return super.getDateFieldValue("CREATIONDATE");
    }

    void setCreationDate(Date creationDate) {
        super.setFieldValue("CREATIONDATE", creationDate);
    }

    @Override
    public boolean getKeepingFlag() {
        return super.getBoolFieldValue("KEEPINGFLAG");
    }

    @Override
    public void setKeepingFlag(boolean value) {
        super.setFieldValue("KEEPINGFLAG", value);
    }

    @Override
    public char getDMReferenceType() {
        return super.getCharFieldValue("DMDOCRTYPE");
    }

    @Override
    public void setDMReferenceType(char value) {
        // An unrecognized reference type is silently ignored.
        if (HWConstant.checkDMReferenceType(value)) {
            super.setFieldValue("DMDOCRTYPE", value);
        }
    }

    @Override
    public String getDMServerID() {
        return super.getFieldValue("DMSERVERID");
    }

    @Override
    public void setDMServerID(String value) {
        super.setFieldValue("DMSERVERID", value);
    }

    @Override
    public String getDMDocumentID() {
        return super.getFieldValue("DMDOCUMENTID");
    }

    @Override
    public void setDMDocumentID(String value) {
        super.setFieldValue("DMDOCUMENTID", value);
    }

    @Override
    public boolean getDMSaveFlag() {
        return super.getBoolFieldValue("DMSAVEFLAG");
    }

    @Override
    public void setDMSaveFlag(boolean value) {
        super.setFieldValue("DMSAVEFLAG", value);
    }

    @Override
    public char getDMIDType() {
        return super.getCharFieldValue("DMIDTYPE");
    }

    @Override
    public void setDMIDType(char value) {
        // An unrecognized ID type is silently ignored.
        if (HWConstant.checkDMIDType(value)) {
            super.setFieldValue("DMIDTYPE", value);
        }
    }

    @Override
    public String getDMFolderID() {
        return super.getFieldValue("DMFOLDERID");
    }

    @Override
    public void setDMFolderID(String value) {
        super.setFieldValue("DMFOLDERID", value);
    }

    @Override
    public String getDMFolderName() {
        return super.getFieldValue("DMFOLDERNAME");
    }

    @Override
    public void setDMFolderName(String value) {
        super.setFieldValue("DMFOLDERNAME", value);
    }

    @Override
    public char getPublicationState() {
        return super.getCharFieldValue("PUBLICATIONSTATE");
    }

    @Override
    public void setPublicationState(char state) {
        super.setFieldValue("PUBLICATIONSTATE", state);
    }
    
    @Override
    public char getEnvironmentType() {
        return super.getCharFieldValue("ENVIRONMENTTYPE");
    }
    
    @Override
    public String download(boolean readOnly) throws HWException {
        String strSessionInfo = super.getSessionString();
        // Without a valid session string nothing is downloaded, and the current filePath is
        // returned unchanged, which may be null.
        if (super.isValidValue(strSessionInfo)) {

            try {
                filePath = super.getSession().downloadAppDefinitionEx(strSessionInfo, getServerID(), getID(),
                        getEnvironmentType(), 0, getExtName());
                // Marks the file as downloaded so that finalize() will remove it.
                downloadFlag = true;
                File file = new File(filePath);
                // File.lastModified yields 0 when the file is missing, so a missing download
                // records 0.
                lastModified = file.lastModified();

            } catch (com.hs.bf.web.beans.HWException ex) {
                throw new HWException(ex);
            } catch (Exception e) {
                // Any exception other than the server's own is wrapped with code -1.
                throw new HWException(-1, e.toString(), e.getMessage());
            }

            // The read-only attribute is applied only after a successful download; the result of
            // setReadOnly is not checked.
            if (readOnly) {
                new File(filePath).setReadOnly();

            }
        }
        return filePath;
    }
    
    @Override
    public void remove(boolean isPermanently) {
        // Clearing ISFINAL marks the definition as not final. Only a permanent removal also drops
        // the item's own row from the result set.
        setIsFinal(false);

        if (isPermanently) {
            getResultSet().remove(getRowIndex());
        }
    }

    /**
     * Updates the application definition to the server.
     *
     * @throws HWException If error is occurred.
     */
    @Override
    public void update() throws HWException {
        String strSessionInfo = super.getSessionString();
        // With no session string, update() returns silently and the dirty flags stay as they were.
        if (!super.isValidValue(strSessionInfo)) {
            return;
        }
        try {
            if ('M' == getRowDirty()) {
                // A modified row is sent only when checkOut (or setCheckOutUser) has cached a user
                // whose ID matches the session user. A null cache also fails with code 19009.
                if (null == checkOutUser || (null != checkOutUser && !checkOutUser.getUserID().equals(super.getUserID()))) {
                    throw new HWException(19009);
                }
                getSession().modifyAppDefinition(getSessionString(), this.getID(), toByteArray(), this.filePath,
                        this.metaFilePath);
                // Clearing the field and row flags means a repeated update() sends nothing for
                // this row.
                super.setAllFieldsDirty('N');
                super.setRowDirty('N');
            } else if ('A' == getRowDirty()) {
                // This swap must happen before toByteArray() below. Example: with INVOKEDMETHOD
                // "run", metaFilePath becomes "run" and the field sent to the server is empty.
                if ("~|_".equals(metaFilePath)) {
                    metaFilePath = getInvokedMethod();
                    this.setInvokedMethod("");
                }
                if ("edms".equals(this.locationType)) {
                    setInvokedMethod("");
                }

                // The row still carries the temporary ID that HWAppDefinitionsImpl.add assigned
                // from metaID. The server's returned ID replaces it here.
                int newID = getSession().addAppDefinition(getSessionString(), toByteArray(), filePath, metaFilePath);
                setID(newID);
                setVersion(newID);
                super.setAllFieldsDirty('N');
                super.setRowDirty('N');
            } else if ('D' == getRowDirty()) {
                // The dirty flags are not reset here; HWAppDefinitionsImpl.update() removes
                // delete-marked items after looping over the rows.
                getSession().deleteAppDefinition(getSessionString(), true, toByteArray());
            }
        } catch (com.hs.bf.web.beans.HWException e) {
            throw new HWException(e);
        }
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getMetaFilePath() {
        return metaFilePath;
    }

    public void setMetaFilePath(String metaFilePath) {
        this.metaFilePath = metaFilePath;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public byte[] toByteArray() {
        return super.toByteArray();
    }
    
    @SuppressWarnings("deprecation")
    @Override
    protected void finalize() {
        // Only files this object downloaded are deleted, and a failed delete is swallowed.
        // finalize() runs only when the garbage collector reaches the object, so timing is not
        // guaranteed.
        if (downloadFlag && super.isValidValue(filePath)) {
            try {
                FilePermission permission = new FilePermission(filePath, "delete");
                File file = new File(filePath);
                file.delete();
            } catch (Exception e) {
                // File cannot be deleted now. 
            }
        }
    }

    @Override
    public boolean isImportableToProjectEnvironment() {
        // True only when PROJECTFOLDERID reads 0.
        return 0 == getProjectFolderID() ? true: false;
    }
    
    @Override
    public int getObjectID() {
        return getID();
    }

    @Override
    public char getObjectType() {
        // The fixed object type 'A' identifies application definitions wherever getObjectType is
        // used.
        return 'A';
    }

    public void setPublishFolderID(int publishFolderID) {
        setFolderID(publishFolderID);
    }

    @Override
    public void move(int targetFolderID) throws HWException {
        try {
            // Passing true to moveObjects moves the row out of its folder on FOLDERSERVERID into
            // targetFolderID.
            super.getSession().moveObjects(super.getSessionString(), true, toByteArray(), getFolderServerID(),
                    targetFolderID);
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    @Override
    public void copy(int targetFolderID) throws HWException {
        try {
            // The same server call as move(), but with false, so the source keeps its copy.
            super.getSession().moveObjects(super.getSessionString(), false, toByteArray(), getFolderServerID(), targetFolderID);
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    @Override
    public HWDependencyItems getDependencyList() throws HWException {
        char objectType;
        // 'O' maps to 'A' here, while getCheckOutUser maps 'O' to 'X'. 'P' maps to '2' in both,
        // and any other environment type maps to '?'.
        switch (getEnvironmentType()) {
            case 'O': objectType = 'A'; break;
            case 'P': objectType = '2'; break;
            default: objectType = '?';
        }
        return new HWDependencyItems(super.getSessionString(), String.valueOf(getID()), objectType);
    }

    @Override
    public void checkIn() throws HWException {
        // Check-in goes ahead only when a cached user exists and matches the session user;
        // otherwise it fails with code 19009. The connection is checked after ownership, with code
        // 3101.
        if (null != checkOutUser) {
            if (null == checkOutUser  || checkOutUser.getUserID().equals(super.getUserID())) {
                if (!super.getConnected()) {
                    throw new HWException(3101);
                }
                HWCheckInOut checkInOut = new HWCheckInOut(super.getSessionInfo());
                checkInOut.checkInAppTemplate(getID(), getEnvironmentType());
                // Clearing the cache makes the next getCheckOutUser query the server.
                checkOutUser = null;
                return;
            }
        }
        throw new HWException(19009);
    }

    @Override
    public HWCheckOutUser checkOut(boolean forceCheckOut) throws HWException {
        if (!super.getConnected()) {
            throw new HWException(3101);
        }
        HWCheckInOut checkInOut = new HWCheckInOut(super.getSessionInfo());
        // forceCheckOut is passed straight to the server. The returned user is cached and later
        // checked by update() and checkIn().
        checkOutUser = checkInOut.checkOutAppTemplate(getID(), getEnvironmentType(), forceCheckOut);
        return checkOutUser;
    }

    @Override
    public HWCheckOutUser getCheckOutUser()  throws HWException {
        // The server is queried only while no user is cached. A cached user is returned as is;
        // refreshCheckOutStatus() clears the cache first so the server is queried again.
        if (null == checkOutUser) {
            char objectType;
            switch (getEnvironmentType()) {
                case 'O': objectType = 'X'; break;
                case 'P': objectType = '2'; break;
                default: objectType = '?';
            }
            HWCheckInOut checkInOut = new HWCheckInOut(super.getSessionInfo());
            checkOutUser = checkInOut.getCheckUsersByObject(getID(), objectType);
        }
        return checkOutUser;
    }

    void setCheckOutUser(HWCheckOutUser checkOutUser) {
        // Lets package code fill the cache without a server query, which also satisfies the
        // ownership checks in update() and checkIn().
        this.checkOutUser = checkOutUser;
    }

    @Override
    public void refreshCheckOutStatus() throws HWException {
        // Clearing first forces getCheckOutUser to query the server instead of returning the
        // cached user.
        checkOutUser = null;
        getCheckOutUser();
    }
}
