/*
 * Carries the fields of one attachment row as a JavaBean extending HWElement. It is filled in the
 * same four ways as the other elements in this package. It can be copied from another HWAttachment
 * by ObjectPropertyUtil.copyProperty, or read by ElementPropertyUtil.setElementProperty from a
 * chosen XMLResultSet row, from row cursor 0, or from an HWItem. Accessors do no validation, and
 * toString lists every field as name=value pairs.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one attachment row.
 */
public class HWAttachment extends HWElement {
    
    /**
     * Each field defaults to null, 0 or false and stays so until a setter or a filling constructor
     * assigns it, so 0 in processId or mapId may just mean the value was never set.
     */
    private String serverId = null;
    private int processId = 0;
    private int id = 0;
    private int activitySequence = 0;
    private String activityName = null;
    private int mapId = 0;
    private String type = null;
    private String inType = null;
    private String outType = null;
    private String displayName = null;
    private String fileName = null;
    /**
     * Held as an int, so any size stored here must fit the int range, which tops out at
     * 2147483647; the setter accepts negative values unchanged.
     */
    private int size = 0;
    private String description = null;
    private String category = null;
    private String etcInfo = null;
    private String creator = null;
    private String creatorName = null;
    /**
     * The getter and setter share one Date reference with the caller, so mutating the returned
     * Date changes this attachment's creation date as well.
     */
    private Date creationDate = null;
    private String digitalSignature = null;
    private String dmServerId = null;
    private String dmDocumentId = null;
    private String dmDocKind = null;
    private String dmDocRType = null;

    public HWAttachment()
    {
    }

    /**
     * Copy constructor delegating to ObjectPropertyUtil.copyProperty, with this object first, the
     * source second and HWElement.class third; there is no null check on the source here.
     */
    public HWAttachment(HWAttachment hwAttachment){
        ObjectPropertyUtil.copyProperty(this, hwAttachment, HWElement.class);
    }

    /**
     * The this() call only runs the empty constructor; field initializers run before this body, so
     * the values that setElementProperty writes from row rowCursor remain in place.
     */
    public HWAttachment(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Same as the two-argument form with rowCursor 0; any further rows in the result set are
     * ignored.
     */
    public HWAttachment(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Reads the fields from an HWItem; the implicit super() call and the field initializers run
     * first, so skipping this() changes nothing.
     */
    public HWAttachment(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this instance itself as an HWElement, not a copy.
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

    public int getProcessId() {
        return processId;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivitySequence() {
        return activitySequence;
    }

    public void setActivitySequence(int activitySequence) {
        this.activitySequence = activitySequence;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getMapId() {
        return mapId;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInType() {
        return inType;
    }

    public void setInType(String inType) {
        this.inType = inType;
    }

    public String getOutType() {
        return outType;
    }

    public void setOutType(String outType) {
        this.outType = outType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getEtcInfo() {
        return etcInfo;
    }

    public void setEtcInfo(String etcInfo) {
        this.etcInfo = etcInfo;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getDigitalSignature() {
        return digitalSignature;
    }

    public void setDigitalSignature(String digitalSignature) {
        this.digitalSignature = digitalSignature;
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

    public String getDmDocKind() {
        return dmDocKind;
    }

    public void setDmDocKind(String dmDocKind) {
        this.dmDocKind = dmDocKind;
    }

    public String getDmDocRType() {
        return dmDocRType;
    }

    public void setDmDocRType(String dmDocRType) {
        this.dmDocRType = dmDocRType;
    }

    /**
     * Lists all 23 fields as name=value pairs in declaration order, separated by a comma and
     * space, with none after dmDocRType. Null strings and dates print as null; for example, a new
     * instance with only fileName a.txt set starts serverId=null, processId=0, id=0, and later
     * shows fileName=a.txt, size=0.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("processId=").append(processId).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("activitySequence=").append(activitySequence).append(", ");
        sb.append("activityName=").append(activityName).append(", ");
        sb.append("mapId=").append(mapId).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("inType=").append(inType).append(", ");
        sb.append("outType=").append(outType).append(", ");
        sb.append("displayName=").append(displayName).append(", ");
        sb.append("fileName=").append(fileName).append(", ");
        sb.append("size=").append(size).append(", ");
        sb.append("description=").append(description).append(", ");
        sb.append("category=").append(category).append(", ");
        sb.append("etcInfo=").append(etcInfo).append(", ");
        sb.append("creator=").append(creator).append(", ");
        sb.append("creatorName=").append(creatorName).append(", ");
        sb.append("creationDate=").append(creationDate).append(", ");
        sb.append("digitalSignature=").append(digitalSignature).append(", ");
        sb.append("dmServerId=").append(dmServerId).append(", ");
        sb.append("dmDocumentId=").append(dmDocumentId).append(", ");
        sb.append("dmDocKind=").append(dmDocKind).append(", ");
        sb.append("dmDocRType=").append(dmDocRType);
        return sb.toString();
    }

}
