/*
 * Carries the fields of one application definition as a JavaBean extending HWElement. An instance
 * is filled in one of four ways. It can be copied from another HWAppDefinition through
 * ObjectPropertyUtil.copyProperty. It can also be read from a chosen row of an XMLResultSet, from
 * row cursor 0 of one, or from an HWItem; these three paths all go through
 * ElementPropertyUtil.setElementProperty. Getters and setters store and return values with no
 * checks, so null or any int is kept as given, and toString renders every field as name=value
 * pairs.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one application definition row.
 */
public class HWAppDefinition extends HWElement {
    
    /**
     * Each field starts at null, 0 or false and keeps that value until a setter or one of the
     * filling constructors assigns it, so an unset int cannot be told apart from a real 0.
     */
    private String serverId = null;
    private int id = 0;
    private String name = null;
    private String type = null;
    private String extName = null;
    private int version = 0;
    /**
     * Exposed through isIsFinal and setIsFinal; under JavaBeans naming, the prefix is stripped
     * from isIsFinal and the rest decapitalised, so both methods map to a property named isFinal,
     * the same as the field name.
     */
    private boolean isFinal = false;
    private String description = null;
    private String author = null;
    private String authorName = null;
    /**
     * The getter returns and the setter stores the same Date reference, so a caller that mutates
     * the returned Date also changes this object's creation date.
     */
    private Date creationDate = null;
    private String invokedMethod = null;
    private String digitalSignature = null;
    private int folderId = 0;
    private String folderServerId = null;
    private int projectId = 0;
    private int projectFolderId = 0;
    private String projectName = null;
    private String keepingFlag = null;
    private String publicationState = null;
    private String environmentType = null;
    private String dmServerId = null;
    private String dmDocumentId = null;
    private String dmDocRType = null;
    private String dmSaveFlag = null;
    private String dmIdType = null;
    private String dmFolderId = null;
    private String dmFolderName = null;

    public HWAppDefinition()
    {
    }

    /**
     * Copy constructor: the work is left to ObjectPropertyUtil.copyProperty, called with this
     * object first, the given definition second, and HWElement.class as the third argument;
     * nothing here checks the source for null.
     */
    public HWAppDefinition(HWAppDefinition hwAppDefinition){
        ObjectPropertyUtil.copyProperty(this, hwAppDefinition, HWElement.class);
    }

    /**
     * Fills the element from the row at rowCursor of xmlResultSet. The this() call runs the empty
     * no-argument constructor; field initializers have already run before this body, so the values
     * written by setElementProperty are not reset afterwards.
     */
    public HWAppDefinition(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Same as the two-argument constructor with rowCursor fixed at 0, so only that row is read
     * even when the result set holds more.
     */
    public HWAppDefinition(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Fills the fields from an HWItem instead of a result set; it does not chain to this(), which
     * makes no difference because the no-argument constructor has an empty body and the field
     * initializers run either way.
     */
    public HWAppDefinition(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this very instance typed as HWElement; no copy is made, so changes through the
     * returned reference affect this object.
     */
    public HWElement currentElement() {
        return this;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtName() {
        return extName;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isIsFinal() {
        return isFinal;
    }

    public void setIsFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * Stores the reference as given; passing null clears the date, and toString then prints
     * creationDate=null.
     */
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getInvokedMethod() {
        return invokedMethod;
    }

    public void setInvokedMethod(String invokedMethod) {
        this.invokedMethod = invokedMethod;
    }

    public String getDigitalSignature() {
        return digitalSignature;
    }

    public void setDigitalSignature(String digitalSignature) {
        this.digitalSignature = digitalSignature;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getFolderServerId() {
        return folderServerId;
    }

    public void setFolderServerId(String folderServerId) {
        this.folderServerId = folderServerId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getProjectFolderId() {
        return projectFolderId;
    }

    public void setProjectFolderId(int projectFolderId) {
        this.projectFolderId = projectFolderId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getKeepingFlag() {
        return keepingFlag;
    }

    public void setKeepingFlag(String keepingFlag) {
        this.keepingFlag = keepingFlag;
    }

    public String getPublicationState() {
        return publicationState;
    }

    public void setPublicationState(String publicationState) {
        this.publicationState = publicationState;
    }

    public String getEnvironmentType() {
        return environmentType;
    }

    public void setEnvironmentType(String environmentType) {
        this.environmentType = environmentType;
    }

    public String getDmServerId() {
        return dmServerId;
    }

    public void setDmServerId(String dmServerId) {
        this.dmServerId = dmServerId;
    }

    public String getDmDocumentId() {
        return dmDocumentId;
    }

    public void setDmDocumentId(String dmDocumentId) {
        this.dmDocumentId = dmDocumentId;
    }

    public String getDmDocRType() {
        return dmDocRType;
    }

    public void setDmDocRType(String dmDocRType) {
        this.dmDocRType = dmDocRType;
    }

    public String getDmSaveFlag() {
        return dmSaveFlag;
    }

    public void setDmSaveFlag(String dmSaveFlag) {
        this.dmSaveFlag = dmSaveFlag;
    }

    public String getDmIdType() {
        return dmIdType;
    }

    public void setDmIdType(String dmIdType) {
        this.dmIdType = dmIdType;
    }

    public String getDmFolderId() {
        return dmFolderId;
    }

    public void setDmFolderId(String dmFolderId) {
        this.dmFolderId = dmFolderId;
    }

    public String getDmFolderName() {
        return dmFolderName;
    }

    public void setDmFolderName(String dmFolderName) {
        this.dmFolderName = dmFolderName;
    }

    /**
     * Builds one line of comma-separated name=value pairs in field declaration order. Null strings
     * and dates print as null, ints and booleans print their values, and dates print through
     * Date.toString. For example, id 7 and name App with everything else unset gives
     * serverId=null, id=7, name=App, type=null, extName=null, version=0, isFinal=false, and so on
     * through dmFolderName=null.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("extName=").append(extName).append(", ");
        sb.append("version=").append(version).append(", ");
        sb.append("isFinal=").append(isFinal).append(", ");
        sb.append("description=").append(description).append(", ");
        sb.append("author=").append(author).append(", ");
        sb.append("authorName=").append(authorName).append(", ");
        sb.append("creationDate=").append(creationDate).append(", ");
        sb.append("invokedMethod=").append(invokedMethod).append(", ");
        sb.append("digitalSignature=").append(digitalSignature).append(", ");
        sb.append("folderId=").append(folderId).append(", ");
        sb.append("folderServerId=").append(folderServerId).append(", ");
        sb.append("projectId=").append(projectId).append(", ");
        sb.append("projectFolderId=").append(projectFolderId).append(", ");
        sb.append("projectName=").append(projectName).append(", ");
        sb.append("keepingFlag=").append(keepingFlag).append(", ");
        sb.append("publicationState=").append(publicationState).append(", ");
        sb.append("environmentType=").append(environmentType).append(", ");
        sb.append("dmServerId=").append(dmServerId).append(", ");
        sb.append("dmDocumentId=").append(dmDocumentId).append(", ");
        sb.append("dmDocRType=").append(dmDocRType).append(", ");
        sb.append("dmSaveFlag=").append(dmSaveFlag).append(", ");
        sb.append("dmIdType=").append(dmIdType).append(", ");
        sb.append("dmFolderId=").append(dmFolderId).append(", ");
        // The final pair is appended without the separator, so the result never ends in a trailing
        // comma and space.
        sb.append("dmFolderName=").append(dmFolderName);
        return sb.toString();
    }

}
