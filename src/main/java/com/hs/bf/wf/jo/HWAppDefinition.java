/*
 * Declares the contract for an application definition held on a server. It covers descriptive
 * properties with getters and setters, read-only identity and metadata, document-management
 * reference settings, and server actions to download, remove, update, move, copy and list
 * dependencies. It extends the project-import and check-in/out contracts, so implementations carry
 * those members too.
 */
package com.hs.bf.wf.jo;

import java.util.Date;

public interface HWAppDefinition extends HWProjectImportableObject, HWCheckInOutObject
{

    public abstract String getAuthor();

    public abstract void setAuthor(String author);

    public abstract String getAuthorName();

    public abstract void setAuthorName(String authorName);

    public abstract String getDescription();

    public abstract void setDescription(String description);

    /**
     * Only a getter is declared for this signature, while the new-signature value below has both a
     * getter and a setter.
     */
    public abstract char getDigitalSignature();

    public abstract String getExtName();

    public abstract void setExtName(String extName);

    public abstract String getFilePath();

    public abstract void setFilePath(String filePath);

    public abstract int getFolderID();

    public abstract void setFolderID(int folderID);

    public abstract int getProjectFolderID();

    public abstract String getFolderServerID();

    public abstract void setFolderServerID(String folderServerID);

    /**
     * ID, version, creation date, project folder ID, environment type, and project name and ID
     * have no setters here, so callers cannot change them through this contract.
     */
    public abstract int getID();

    public abstract String getInvokedMethod();

    public abstract void setInvokedMethod(String invokedMethod);

    public abstract boolean getIsFinal();

    public abstract void setIsFinal(boolean isFinal);

    public abstract String getName();

    public abstract void setName(String name);

    public abstract char getNewDigitalSignature();

    public abstract void setNewDigitalSignature(char digitalSignature);

    public abstract String getServerID();

    public abstract void setServerID(String serverID);

    public abstract char getType();

    public abstract void setType(char type);

    public abstract int getVersion();

    public abstract Date getCreationDate();

    public abstract boolean getKeepingFlag();

    public abstract void setKeepingFlag(boolean keepingFlag);

    /**
     * The DM members group the document-management reference: type, server, document, save flag,
     * ID type and folder.
     */
    public abstract char getDMReferenceType();

    public abstract void setDMReferenceType(char referenceType);

    public abstract String getDMServerID();

    public abstract void setDMServerID(String dmServerID);

    public abstract String getDMDocumentID();

    public abstract void setDMDocumentID(String documentID);

    public abstract boolean getDMSaveFlag();

    public abstract void setDMSaveFlag(boolean saveFlag);

    public abstract char getDMIDType();

    public abstract void setDMIDType(char idType);

    public abstract String getDMFolderID();

    public abstract void setDMFolderID(String dmFolderID);

    public abstract String getDMFolderName();

    public abstract void setDMFolderName(String dmFolderName);

    public abstract char getPublicationState();

    public abstract void setPublicationState(char publicationState);

    public abstract char getEnvironmentType();

    /**
     * Download, update, move, copy and getDependencyList declare HWException, while remove does
     * not, so remove cannot report a checked failure.
     */
    public abstract String download(boolean option)
            throws HWException;

    public abstract void remove(boolean option);

    public abstract void update()
            throws HWException;

    public abstract String toString();

    /**
     * The byte form is declared alongside toString, so every implementation must provide both a
     * text form and a byte form.
     */
    public abstract byte[] toByteArray();

    public abstract void move(int folderID)
            throws HWException;

    public abstract void copy(int folderID)
            throws HWException;

    public abstract HWDependencyItems getDependencyList()
            throws HWException;

    public abstract String getProjectName();

    public abstract int getProjectID();
}
