package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWString;
import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.Parser;
import com.hs.frmwk.xml.dom.ParserImpl;
import com.hs.frmwk.xml.dom.Serializer;
import com.hs.frmwk.xml.dom.SerializerImpl;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * @see HWWorkitem
 */
public class HWWorkitemImpl extends HWItem  implements HWWorkitem {
    protected HWApplications   applications        = null;
    protected HWApplications   processApplications = null;
    protected HWAttachments    attachments         = null;
    protected HWActivity       activity            = null;
    protected HWComments       comments            = null;
    protected HWRelDataCollection variables           = null;
    protected HWResponses      responses           = null;
    protected HWSigns          signs               = null;
    protected String           signFilePath        = "";
    protected String           subProcInfoFile     =  null;
    protected char             completeOption      =  0;
    protected String           workitemID          = "";
    protected HWProcess        process             = null;

    /**
     * default constructor
     */
    public HWWorkitemImpl() {
    }

    /**
     * <b>Constructor</b>: this constructor will retrieve a workitem object form the server by parameter
     * @param sessionInfo    Session Information HW session string
     * @param serverID       inouniflow server. it may be null , then the server of the session is used
     * @param processID      Process identify, integer, the processID should great than zero
     * @param sequence       Workitem sequence, integer, the sequence should great than zero
     * @param isArchive      whether retrieve information from archive server or manage server
     * @throws HWException
     */
    public HWWorkitemImpl(String sessionInfo, String serverID, int processID, int sequence, boolean isArchive) throws HWException
    {
        if ( !super.isValidValue(sessionInfo))
            throw new HWException(3101);
        if ( processID <= 0 || sequence <= 0 )
            throw new HWException(19000);
        super.setSessionInfo(sessionInfo);
        /// create a filter for filtering searching workitem
        com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
        filter.setName("HWWORKITEM");
        if ( super.isValidValue(serverID) )
            filter.addFilter("SERVERID",   "E", serverID);
        else
            filter.addFilter("SERVERID",   "E", super.getSessionString("SERVERID"));
        filter.addFilter("PROCESSID",     "E",  Integer.toString(processID));
        filter.addFilter("WORKITEMSEQUENCE","E",  Integer.toString(sequence));
        filter.addFilter("ISARCHIVE","E", (isArchive == false)?"FALSE":"TRUE");
        try
        {
            InputStream is = super.getSession().getWorkitems(sessionInfo, filter.toByteArray());
            super.parse(is);
        }
        catch (com.hs.bf.web.beans.HWException ex)
        {
            throw new HWException(ex);
        }
    }

    /**
     * <b>Constructor</b>: this constructor will retrieve a workitem object form the server by parameter
     * @param sessionInfo    Session Information HW session string
     * @param processID      Process identify, integer, the processID should great than zero
     * @param sequence       Workitem sequence, integer, the sequence should great than zero
     * @param isArchive      whether retrieve information from archive server or manage server
     * @throws HWException
     */
    public HWWorkitemImpl(String  sessionInfo, int processID, int sequence, boolean isArchive) throws HWException
    {
        this(sessionInfo, null, processID, sequence, isArchive);
    }

    /**
     * <b>Constructor</b>: this constructor will retrieve a workitem object form the server by parameter
     * @param sessionInfo    Session Information HW session string
     * @param serverID       inouniflow server. it may be null , then the server of the session is used
     * @param processID      Process identify, integer, the processID should great than zero
     * @param sequence       Workitem sequence, integer, the sequence should great than zero
     * @throws HWException
     */
    public HWWorkitemImpl(String  sessionInfo, String serverID, int processID, int sequence) throws HWException
    {
        this(sessionInfo, serverID, processID, sequence, false);
    }

    /**
     * <b>Constructor</b>: this constructor will retrieve a workitem object form the server by parameter
     * @param sessionInfo    Session Information HW session string
     * @param processID      Process identify, integer, the processID should great than zero
     * @param sequence       Workitem sequence, integer, the sequence should great than zero
     * @throws HWException
     */
    public HWWorkitemImpl(String  sessionInfo, int processID, int sequence) throws HWException
    {
        this(sessionInfo, null, processID, sequence, false);
    }

    /**
     *  retrieve applications contained this workitem object
     *  @return HWApplications workitem contained applications
     */
    public HWApplications getApplications()  throws HWException
    {
        if ( applications == null )
            applications = new HWApplicationsImpl(super.getSessionString(), this.getServerID(),
                                                  this.getProcessID(), this.getActivitySequence(), this.getSequence(), this.isArchive());
        return applications;
    }

    /**
     * if this workitem object has load all properties from server,
     * the method will make this workitem object as uninitialized status
     */
    public void refresh() {
        applications        = null;
        processApplications = null;
        attachments         = null;
        activity            = null;
        comments            = null;
        variables           = null;
        responses           = null;
    }
    /**
     * get deadline time for complete the relative activity (inoflw time code)
     * @return deadline time code
     */
    public int getActivityDeadline() {
        return super.getIntFieldValue("ACTIVITYDEADLINE");
    }
    /**
     * get deadline time type
     * @return deadline time type
     *    @see  WflwConstant  - constant of activity deadline type
     *     @see  HWConstant  - constant of activity deadline type
     */
    public char   getActivityDeadlineType() {
        return super.getCharFieldValue("ACTIVITYDEADLINETYPE");
    }
    /**
     * Activity Definition Server ID
     * @return
     */
    public String getActivityDefinitionServerID() {
        return super.getFieldValue("ACTIVITYDEFINITIONSERVERID");
    }
    /**
     * get activity description
     * @return description
     */
    public String getActivityDescription() {
        return super.getFieldValue("DESCRIPTION");
    }
    /**
     *    get activity name
     * @return activity name
     */
    public String getActivityName() {
        return super.getFieldValue("ACTIVITYNAME");
    }
    /**
     * get activity priority
     * @return priority
     *    @see WflwConstant
     */
    public int  getActivityPriority() {
        return super.getIntFieldValue("ACTIVITYPRIORITY");
    }
    /**
     * get activity response identify
     * @return response identify
     */
    public int  getActivityResponseID() {
        return super.getIntFieldValue("ACTIVITYRESPONSEID");
    }
    /**
     * Activity in process instance sequence
     * @return activity instance sequence
     */
    public int  getActivitySequence() {
        return super.getIntFieldValue("ACTIVITYSEQUENCE");
    }
    /**
     * activity state
     * @return state
     *     @see  WflwConstant  - constant of activity state
     *     @see  HWConstant    - constant of activity state
     */
    public char getActivityState() {
        return super.getCharFieldValue("ACTIVITYSTATE");
    }
    /**
     * activity type
     * @return activity type
     *     @see  WflwConstant  - constant of activity type
     *     @see  HWConstant    - constant of activity type
     */
    public char getActivityType() {
        return super.getCharFieldValue("ACTIVITYTYPE");
    }
    /**
     * get archive operation runtime folder identify
     * @return folder identify
     */
    public int  getArchiveFolderID() {
        return super.getIntFieldValue("ARCHIVEFOLDERID");
    }
    /**
     * Attachment Mandatory count limit when complete workitem
     * @return mandatory count
     */
    public int  getAttachmentMandatory() {
        return super.getIntFieldValue("ATTACHMENTADDCOUNT");
    }
    /**
     *     get activity attachments instance
     * @return attachments instance
     * @see  HWAttachments
     */
    public HWAttachments getAttachments() throws HWException
    {
        if ( attachments == null ) {
            if ( !super.getConnected() )
                throw new HWException(3101);
            attachments = new HWAttachmentsImpl( super.getSessionString(), this.getServerID(),
                                          this.getProcessID(), this.isArchive());
        }
        return attachments;
    }
    /**
     *  get parent activity definition
     * @return activity
     *      @see HWActivity
     * @exception HWException is thrown when the following error occurs:
     *    <ul>
     *    <li>not connected to server.
     *    <li>unknown error
     *    </ul>
     */
    public HWActivity getParentActivity() throws HWException
    {
        if ( activity == null ) {
            if ( !super.getConnected() )
                throw new HWException(3101);
            activity = new HWActivityImpl( super.getSessionString(), this.getServerID(),
                                          this.getProcessID(), this.getActivitySequence(), this.isArchive() );
        }
        return activity;
    }
    /**
     *  get parant process which contains this workitem
     * @return parent process
     *      @see HWProcess
     * @exception HWException is thrown when the following error occurs:
     *    <ul>
     *    <li>not connected to server.
     *    <li>unknown error
     *    </ul>
     */
    public HWProcess getParentProcess () throws HWException
    {
        if ( process == null ) {
            if ( !super.getConnected() )
                throw new HWException(3101);
            process = new HWProcessImpl( super.getSessionString(), this.getServerID(),
                                          this.getProcessID(),   this.isArchive() );
        }
        return process;
    }
    /**
     * get authority at activity level
     * @return authority
     * @see WflwConstant
     * @see HWConstant
     */
    public int getAuthority() {
        return super.getIntFieldValue("ACTIVITYAUTHORITY");
    }
    /**
     * Get inouniFlow process workitem comments instance.
     * @see HWComments
     * @exception HWException is thrown when the following error occurs:
     *    <ul>
     *    <li>not connected to server.
     *    <li>unknown error
     *    </ul>
     */
    public HWComments getComments() throws HWException   {
        if ( comments == null ) {
            if ( !super.getConnected() )
                throw new HWException(3101);
            comments = new HWCommentsImpl( super.getSessionString(), this.getServerID(),
                                           this.getProcessID(), this.isArchive());
        }
        return comments;
    }
    /**
     * get whether complete workitem when exit workitem open program window
     * @return true if the complete option is complete or auto
     */
    public boolean  getCompleted() {
        if ( this.completeOption == 'C' ||
             this.completeOption == 'A' )
            return true;
        return false;
    }
    /**
     * set whether complete workitem when exit workitem open program window
     * @param value Determines if complete workitem when exit workitem open program window.
     */
    public void     setCompleted(boolean value) {
        if ( value )
            this.completeOption = 'C';
        else
            this.completeOption = 'P';
    }
    /**
     * Get inouniFlow client complete option
     * @see HWConstant
     */
    public char     getCompleteOption() {
        return completeOption;
    }
    /**
     * Set inouniFlow client complete option
     * @param value complete option
     *     @see HWConstant
     */
    public void     setCompleteOption( char value) {
        if ( HWConstant.checkWorkitemCompleteOption(value))
            this.completeOption = value;
    }
    /**
     * if the workitem has been completed, this property retrieve user identify which the workitem has been complete by the user
     * @return user identify
     */
    public String getCompleteUserID() {
        return super.getFieldValue("COMPLETEUSERID");
    }
    /**
     * if the workitem has been completed, this property retrieve user name which the workitem has been complete by the user
     * @return user name
     */
    public String getCompleteUserName() {
        return super.getFieldValue("COMPLETEUSERNAME");
    }
    /**
     * Complete Count
     * @return complete Count
     */
    public int getCompletionCount() {
        return super.getIntFieldValue("COMPLETIONCOUNT");
    }
    /**
     * Completion Date
     * @return Completion Date
     */
    public Date  getCompletionDate() {
        return super.getDateFieldValue("COMPLETIONDATE");
    }
    /**
     * Creation Date
     * The date time the workitem was created
     * @return creation date
     */
    public Date  getCreationDate() {
        return super.getDateFieldValue("CREATIONDATE");
    }
    /**
     * Workitem Deadline (Configured Deadline by integer OLE format)
     * @return deadline in integer format
     * @see getDeadlineDTime
     */
    public int  getDeadline() {
        return super.getIntFieldValue("DEADLINE");
    }
    public void setDeadline(int value) {
        super.setFieldValue("DEADLINE", value);
    }
    /**
     * Workitem Deadline (Configured Deadline by Date format)
     * @return deadline in Date format
     * @see getDeadline
     */
    public Date  getDeadlineDTime() {
        return super.getDateFieldValue("DEADLINEDTIME");
    }
    public void setDeadlineDTime(Date value) {
        super.setFieldValue("DEADLINEDTIME", value);
    }
    /**
     * Workitem ID: server ID followed by the zero-padded process ID and sequence
     * @return workitem ID
     */
    public String getID() {
        if ( !super.isValidValue(this.workitemID)) {
            Object[] args = { this.getServerID(), new Integer(this.getProcessID()), new Integer(this.getSequence()) };
            MessageFormat fm = new MessageFormat("{0}{1,number,0000000000}{2,number,0000000000}");
            workitemID = fm.format(args);
        }
        return workitemID;
    }
    /**
     * process initiator, an inouniFlow user identify
     * @return user identify
     */
    public String getInitiatorID() {
        return super.getFieldValue("INITIATORID");
    }
    /**
     * process initiator, an inouniFlow user name
     * @return user name
     */
    public String getInitiatorName() {
        return super.getFieldValue("INITIATORNAME");
    }
    /**
     * return runtime folder identify for storing all instance of this process,
     * the folder's type is GFT_FOLDER
     * @return ruantime instance folder identify
     */
    public int  getInstanceFolderID() {
        return super.getIntFieldValue("INSTANCEFOLDERID");
    }
    /**
     * Representative sign flag
     * @return boolean
     */
    public boolean getIsRepSign() {
        return super.getBoolFieldValue("ISREPSIGN");
    }
    /**
     * get inouniFlow process workitem participant
     * @see WflwConstant
     * @see HWConstant
     */
    public String getParticipant() {
        return super.getFieldValue("PARTICIPANT");
    }
    public void setParticipant(String value) {
        super.setFieldValue("PARTICIPANT", value);
    }
    /**
     * get inouniFlow process workitem participant display name
     * @return participant display text
     */
    public String getParticipantName() {
        return super.getFieldValue("PARTICIPANTNAME");
    }
    public void setParticipantName(String value) {
        super.setFieldValue("PARTICIPANTNAME", value);
    }
    /**
     * get inouniFlow process workitem participant type
     * @return participant type
     * @see WflwConstant
     * @see HWConstant
     */
    public char getParticipantType() {
        return super.getCharFieldValue("PARTICIPANTTYPE");
    }
    public void setParticipantType(char value) {
        super.setFieldValue("PARTICIPANTTYPE", value);
    }
    /**
     * should the user whom completes this task enter a password to prove their identity
     * @return boolean
     */
    public boolean getPasswordFlag() {
        return super.getBoolFieldValue("PASSWORDFLAG");
    }
    /**
     *  Get the priority level of the workitem.
     *  @see   WflwConstant
     *  @see   HWConstant
     */
    public int getPriority() {
        return super.getIntFieldValue("PRIORITY");
    }
    /**
     *  Set the priority level of the workitem.
     *  @see   WflwConstant
     *  @see   HWConstant
     */
    public void setPriority(int value) {
        super.setFieldValue("PRIORITY", value);
    }

    /**
     * Get Process Definition Server ID
     * @return ServerID
     */
    public String getProcDefServerID() {
        return super.getFieldValue("PROCDEFSERVERID");
    }

    /**
     *  get all process applications
     * @return applications collection
     * @exception HWException is thrown when the following error occurs:
     *    <ul>
     *    <li>not connected to server.
     *    <li>unknown error
     *    </ul>
     */
    public HWApplications getProcessApplications() throws HWException
    {
        if ( processApplications == null ) {
            if ( !super.getConnected() )
                throw new HWException(3101);
            processApplications = new HWApplicationsImpl( super.getSessionString(), this.getServerID(),
                                                  this.getProcessID(), this.isArchive());
        }
        return processApplications;
    }
    /**
     * get attachment count of the process
     * @return attachmentCount
     */
    public int getProcessAttachmentCount() {
        return super.getIntFieldValue("PROCESSATTACHMENTCOUNT");
    }
    /**
     * get comment count of the process
     * @return comment cout
     */
    public int getProcessCommentCount() {
        return super.getIntFieldValue("PROCESSCOMMENTCOUNT");
    }
    /**
      * Date and time by which the process needs to be completed.
      * @return deadline date time
      */
    public Date getProcessDeadline()
    {
        return super.getDateFieldValue("PROCESSDEADLINEDTIME");
    }
    /**
     * get inouniFlow process definition's identify
     * @return process definition's identify
     */
    public int    getProcessDefinitionID() {
        return super.getIntFieldValue("PROCESSDEFINITIONID");
    }
    /**
     * get inouniFlow process description
     * @return process description
     */
    public String getProcessDescription() {
        return super.getFieldValue("PROCESSDESCRIPTION");
    }
    /**
     * get inouniFlow process instance
     * @return process identify
     */
    public int getProcessID() {
        return super.getIntFieldValue("PROCESSID");
    }
    /**
     * get inouniFlow process name
     * @return process name
     */
    public String getProcessName() {
        return super.getFieldValue("PROCESSNAME");
    }
    /**
     *  Returns the current state of the process.
     * @return process state
     * @see  WflwConstant - constant of process state
     * @see  HWConstant - constant of process state
     */
    public char getProcessState() {
        return super.getCharFieldValue("PROCESSSTATE");
    }
    /**
     * Returns the current process urgency value
     * @return urgency
     */
    public boolean getProcessUrgency() {
        return super.getBoolFieldValue("PROCESSURGENCY");
    }
    /**
     * Response Group ID
     * Returns the process responses group identify.
     * This identify specifies response page.
     * @return  Group ID
     */
    public int  getResponseGroupID() {
        return super.getIntFieldValue("RESPONSEGROUPID");
    }
    public void setResponseGroupID(int value) {
        super.setFieldValue("RESPONSEGROUPID", value);
    }
    /**
     * Reponse ID
     * Returns the process response ID
     * @return  response ID
     */
    public int  getResponseID() {
        return super.getIntFieldValue("RESPONSEID");
    }
    public void setResponseID(int value) {
        super.setFieldValue("RESPONSEID", value);
    }

    /**
     * get inouniFlow process workitem responses instance
     * @return responses
     *   @see HWResponses
     * @exception HWException is thrown when the following error occurs:
     *    <ul>
     *    <li>not connected to server.
     *    <li>unknown error
     *    </ul>
     */
    public HWResponses getResponses() throws HWException {
        if ( responses == null ) {
            int groupID = getResponseGroupID();
            if ( groupID <= 0 )
                responses = new HWResponsesImpl();
            else
                responses = new HWResponsesImpl(super.getSessionString(), this.getServerID(),
                                                this.getProcessID(), groupID );
        }
        return responses;
    }
    /**
     * Sequence
     * @return sequence in the activity
     */
    public int  getSequence()  {
        return super.getIntFieldValue("SEQUENCE");
    }
    /**
     * Server Id
     * @return serverID
     */
    public String getServerID() {
        return super.getFieldValue("SERVERID");
    }

    /**
     * Get digital signature image file path
     */
    public String getSignFilePath() {
        return this.signFilePath;
    }

    /**
     * Set digital signature image file path
     */
    public void   setSignFilePath(String value) {
        this.signFilePath = value;
    }

    /**
     *  Return signs which contained this workitem
     * @return Signs  Return the workitems signs collection.
     *   See HWSigns, HWSign
     * @exception HWException is thrown when the following error occurs:
     *    <ul>
     *    <li>not connected to server.
     *    <li>unknown error
     *    </ul>
     * @see  HWSigns, HWSign
     */
    public HWSigns getSigns() throws HWException
    {
        if ( signs == null ) {
            if ( !super.getConnected() )
                throw new HWException(3101);
            signs = new HWSignsImpl( super.getSessionString(), this.getServerID(),
                                          this.getProcessID(),   this.getSequence() );
        }
        return signs;
    }
    /**
     *  get starttime of the workitem
     * @return start date time
     */
    public Date getStartDate() {
        return super.getDateFieldValue("STARTDATE");
    }
    public void setStartDate(Date value) throws HWException
    {
        if ( !super.getConnected() ) throw new HWException(3101);
        Date dt = null;
        if ( value == null ) {
            try
            {
                dt = super.getSession().getCurrentServerTime(super.getSessionString());
            }
            catch (com.hs.bf.web.beans.HWException e)
            {
                throw new HWException(e);
            }
        }
        else
            dt = value;
        updateStartDate();
        super.setFieldValue("STARTDATE", dt);
    }
    protected void updateStartDate() throws HWException
    {
        if ( !super.getConnected() ) throw new HWException(3101);
        try
        {
            super.getSession().updateWorkitemStartDate(super.getSessionString(), this.getServerID(),
                                              this.getProcessID(), this.getActivitySequence(), this.getSequence());
        }
        catch (com.hs.bf.web.beans.HWException e)
        {
            throw new HWException(e);
        }
    }

    /**
     * workitem state.
     * @return workitem state
     * @see HWConstant
     */
    public char getState() {
        return super.getCharFieldValue("STATE");
    }
    /**
     *  get sub process definition ID
     * @return sub process definition ID
     */
    public int getSubProcDefID() {
        return super.getIntFieldValue("SUBPROCDEFID");
    }

    /**
     *  get sub process definition Server ID
     * @return sub process definition Server ID
     */
    public String getSubProcDefServerID() {
        return super.getFieldValue("SUBPROCDEFSERVERID");
    }

    /**
     *  get sub process type
     * @return sub process type
     * @see WflwConstant
     */
    public char getSubProcessType() {
        return super.getCharFieldValue("SUBPROCESSTYPE");
    }

    /**
     * Process  Urgency
     * @return urgency
     */
    public boolean getUrgency() {
        return super.getBoolFieldValue("URGENCY");
    }

    public void setUrgency(boolean value) {
        super.setFieldValue("URGENCY", value);
    }

    /**
     * get inouniFlow process instance refer variables instance
     * @return variables
     *   @see HWRelDataCollection
     * @exception HWException is thrown when the following error occurs:
     *    <ul>
     *    <li>not connected to server.
     *    <li>unknown error
     *    </ul>
     */
    public HWRelDataCollection getVariables() throws HWException {
        if ( variables == null ) {
            if ( !super.getConnected() )
                throw new HWException(3101);
            variables = new HWRelDataCollectionImpl( super.getSessionString(), this.getServerID(), this.getProcessID(), false);
        }
        return variables;
    }

    /**
     *  Reassign
     * Reassigns the current workitem to a different user
     * @param participantID Reassigns the current workitem to a different user
     * @exception HWException is thrown when the following error occurs:
     *    <ul>
     *    <li>not connected to server.
     *    <li>unknown error
     *    </ul>
     */
    public void reassign(String participantID) throws HWException
    {
        if ( !super.getConnected() )
            throw new HWException(3101);
        if (!super.isValidValue(participantID))
            throw new HWException(19000);
        try
        {
            super.getSession().forwardWorkitem(super.getSessionString(), this.getServerID(), this.getProcessID(),
                                     this.getActivitySequence(), this.getSequence(), this.getServerID(), participantID);
        }
        catch (com.hs.bf.web.beans.HWException ex)
        {
            throw new HWException(ex);
        }
    }

    /**
     * set subprocess creation properties
     * @param name  subprocess Name
     * @param urgent subprocess urgent
     * @param passwordFlag subprocess Password Flag
     * @param instanceFolderID Instance Folder ID
     * @param archiveFolderID Archive Folder ID
     * @param creatorID Creator identify
     * @param description Subprocess Description
     * @throws HWException
     */
    public void setSubProcessData(String name, boolean urgent, boolean passwordFlag, int instanceFolderID, int  archiveFolderID,
                                  String creatorID, String description) throws HWException {
        if ( !super.isValidValue(name) || instanceFolderID <= 0 || archiveFolderID <= 0 ||
              !super.isValidValue(creatorID))
            throw new HWException(19000);
        InputStream     bais = null;
        OutputStream    bos  = null;
        try {
            String SUBPROCXML_ROOT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n<SubProc></SubProc>";
            bais = new ByteArrayInputStream(SUBPROCXML_ROOT.getBytes());
            Parser parser = new ParserImpl();
            parser.parse(bais);
            Element document = parser.getDocumentElement();
            document.setAttribute("Name", name);
            document.setAttribute("Urgent", (urgent)?"T":"F");
            document.setAttribute("PasswdFlag", (passwordFlag)?"T":"F");
            document.setAttribute("InstFldrID", Integer.toString(instanceFolderID) );
            document.setAttribute("ArchiveFldrID", Integer.toString(archiveFolderID) );
            document.setAttribute("Creator", creatorID);
            document.setAttribute("Dscpt", (description==null)?"":description);
            File tempFile = File.createTempFile("_hw", ".xml");
            bos = new BufferedOutputStream(new FileOutputStream(tempFile));
            Serializer xmlSerializer = new SerializerImpl();
            xmlSerializer.serialize(bos, document);
            subProcInfoFile = tempFile.getAbsolutePath();
        } catch (Exception ex) {
            throw new HWException(ex);
        } finally {
            try {
                if (bais != null)
                    bais.close();
                if (bos != null)
                    bos.close();
            } catch (Exception x) {}
        }
    }

    protected boolean isArchive() {
        char processState = super.getCharFieldValue("PROCESSSTATE");
        if ( processState == 'A' || processState == 'T' ||
             processState == 'C')
            return true;
        else
            return false;
    }

    /**
     * complete the current workitem
     * @exception HWException is thrown when the following error occurs:
     *    <ul>
     *    <li>not connected to server.
     *    <li>unknown error
     *    </ul>
     */
    public void complete() throws HWException {
        completeWorkitem(false);
    }

    public void completeBySync() throws HWException {
        completeWorkitem(false, true);
    }

    private void completeWorkitem(boolean rejectWorkitem) throws HWException {
        completeWorkitem(rejectWorkitem, false);
    }

    private void completeWorkitem(boolean rejectWorkitem, boolean completeBySync) throws HWException {
        if ( !super.getConnected() )
            throw new HWException(3101);
        int   stateToBe           = 0;
        StringBuffer sqlParameters = null;
        ArrayList    appFilePaths  = null;
        ArrayList    attachFilePaths  = null;
        String[] variableFiles    = null;
        /// Retrieve application from applications instance
        int  completedApp = 0;
        int       appCount = 0;
        boolean existInvalidMandatoryCondition = false;
        if (applications != null ) {
            appCount = applications.getCount();
            HWApplicationImpl application = null;
            char          appState = 0;  /// application state
            char          rowDirty = 0;  /// application edit state
            String     sqlParamter = null;       /// application sql parameter
            char        mandatoryType = 0;
            for (int index=0; index < appCount; index++)
            {
                application = (HWApplicationImpl)applications.getItem(index);
                appState          = application.getState();
                rowDirty          = application.getRowDirty();
                sqlParamter       = application.getSqlParameter();
                mandatoryType     = application.getMandatory();
                /// determines whether exist completed all mandatory application
                if ( existInvalidMandatoryCondition == false &&
                     mandatoryType == 'M' && appState != 'C' )
                    existInvalidMandatoryCondition = true;
                /// determines whether exist parameter to become sql where condition
                if ( super.isValidValue(sqlParamter) )
                {
                    if ( sqlParameters == null )
                        sqlParameters = new StringBuffer();
                    sqlParameters.append(sqlParamter);
                    /// parameters are separated by a vertical tab
                    sqlParameters.append('\u000b');
                }
                /// determines whether application all changed complete
                if ( appState == 'C' )
                {
                    completedApp ++;
                    /// determines file need upload
                    if ( rowDirty=='M' && application.getUpdatable() ) {
                        String appFilePath = application.getFilePath();
                        if ( super.isValidValue(appFilePath) ) {
                            if ( appFilePaths == null )
                                appFilePaths = new ArrayList();
                            /// for Folium Application Object
                            if ( application.getType() ==  'F' ) {
                                int pos = appFilePath.lastIndexOf('.');
                                if ( pos != -1 ) {
                                    /// get fmx file
                                    String fxmFilePath = appFilePath.substring(0, pos+1) + "fmx";
                                    appFilePaths.add(fxmFilePath);
                                }
                            } else {
                                appFilePaths.add(appFilePath);
                            }
                        }
                    }
                }
            }
        }  /// end of applications != null
        /// determines workitem should be complete
        if ( !rejectWorkitem ) {
            if ( completeOption == 'P')
                stateToBe = 0;
            else if ( completeOption == 'C' )
                stateToBe = 1;
            else if ( completeOption == 'A' ) {
                stateToBe = 2;
            } else {              /// complete option is not set
                if ( completedApp == appCount ) /// all application changed completed
                    stateToBe = 1;
                else
                    stateToBe = 0;
            }
            if ( stateToBe == 1 && existInvalidMandatoryCondition )
                throw new HWException(19031);
        }
        /// process attachment instance
        int  mandatoryCount = 0;
        if (( stateToBe > 0 && !rejectWorkitem) || rejectWorkitem)
            mandatoryCount = getAttachmentMandatory();
        if ( attachments != null ) {
            int              attachCount = attachments.getCount();
            /// determine whether attachment match the mandatory count
            if ( mandatoryCount > 0 ) {
                int              addedAttachCount = 0;
                if ( attachCount >= mandatoryCount ) {
                    String myID = super.getSessionString("USERID"); /// my participant id
                    int   activitySeq = this.getActivitySequence();  /// activity of workitem instance
                    for ( int index=0 ; index < attachCount; index++) {
                        HWAttachmentImpl attachment = (HWAttachmentImpl)attachments.getItem(index);
                        int attachActSeq = attachment.getActivitySequence();
                        char attachRowDirty = attachment.getRowDirty();
                        if ( attachRowDirty == 'A' )
                            addedAttachCount ++;
                        else if ( activitySeq == attachActSeq && myID.equals( attachment.getCreator()))
                            addedAttachCount ++;
                        if ( addedAttachCount >= mandatoryCount )
                            break;
                    }
                }
                if ( addedAttachCount < mandatoryCount )
                    throw new HWException(19056);
            }
            boolean bDMSaveFlag = false;
            try {
                HWProcess parentProcess = this.getParentProcess();
                if ( parentProcess != null )
                    bDMSaveFlag = parentProcess.getDMSaveFlag();
            } catch(Exception ex) {}
            for ( int index=0 ; index < attachCount; index++) {
                HWAttachmentImpl attachment = (HWAttachmentImpl)attachments.getItem(index);
                char attachRowDirty = attachment.getRowDirty();
                boolean bChanged = attachment.isFileChanged();
                if (bChanged == true && attachRowDirty != 'A') {
                    attachRowDirty = 'M';
                    /// change attachment dirty flag
                    ((HWAttachmentImpl)attachment).setRowDirty(attachRowDirty);
                }
                if ( attachRowDirty== 'M' ||
                     attachRowDirty == 'A') {
                    String filePath = attachment.getFilePath();
                    attachment.getType();
                    char DMRefType = attachment.getDMReferenceType();
                    if ( attachRowDirty == 'A') {
                        if ( DMRefType == 'L' ) {
                            if ( bChanged == true && super.isValidValue(filePath) ) {
                                DMRefType = 'M';
                                attachment.setDMReferenceType(DMRefType);
                            }
                        } else if ( DMRefType == 'C' ) {
                            /// the file match attachment , need changed reference type
                            if ( bChanged == true && super.isValidValue(filePath) ) {
                                DMRefType = 'D';
                                attachment.setDMReferenceType(DMRefType);
                            }
                        } else if ( DMRefType == 'N' && bDMSaveFlag == true )
                        {
                            DMRefType = 'P';
                            attachment.setDMReferenceType(DMRefType);
                        }
                    }
                    if ( attachFilePaths == null )
                        attachFilePaths = new ArrayList();
                    attachFilePaths.add(filePath);
                }
            }
        } else if (mandatoryCount > 0)
            throw new HWException(19056);
        /// structured data uploadable
        if ( variables != null && !rejectWorkitem )
            variableFiles = ((HWRelDataCollectionImpl)variables).getVariableFiles();
        /// call the api
        String[] applicationFiles = null;
        if ( appFilePaths != null ) {
            int size = appFilePaths.size();
            applicationFiles = new String[size];
            System.arraycopy(appFilePaths.toArray(), 0, applicationFiles, 0, size);
        }
        String[] attachFiles = null;
        if ( attachFilePaths != null ) {
            int size = attachFilePaths.size();
            attachFiles = new String[size];
            System.arraycopy(attachFilePaths.toArray(), 0, attachFiles, 0, size);
        }
        try
        {
            String sessionInfo = super.getSessionString();
            char   participantType = this.getParticipantType();
            if ( participantType != 'U') {
                HWString checkOutUserID = new HWString();
                super.getSession().checkOutWorkitem(sessionInfo, this.getServerID(),
                                             this.getProcessID(), this.getSequence(), false, checkOutUserID);
            }
            if ( rejectWorkitem == false ) {
                if (completeBySync) {
                    super.getSession().completeWorkitemBySync(sessionInfo,this.getServerID(), this.getProcessID(),
                        this.getActivitySequence(), this.getSequence(), this.getResponseID(),
                        stateToBe, this.getPriority(),
                        (applications!= null)?applications.toByteArray():null,
                        applicationFiles,
                        (attachments != null)?attachments.toByteArray():null,
                        (attachFiles != null && attachFiles.length > 0)?attachFiles:null,
                        (super.isValidValue(subProcInfoFile))?subProcInfoFile: "",
                        (this.getIsRepSign() == true && super.isValidValue(signFilePath))?signFilePath:"",
                        (comments != null)?comments.toByteArray():null,
                        (sqlParameters!= null)?sqlParameters.toString():"",
                        (variables != null)?variables.toByteArray():null,
                        variableFiles);
                } else {
                    super.getSession().completeWorkitem(sessionInfo,this.getServerID(), this.getProcessID(),
                        this.getActivitySequence(), this.getSequence(), this.getResponseID(),
                        stateToBe, this.getPriority(),
                        (applications!= null)?applications.toByteArray():null,
                        applicationFiles,
                        (attachments != null)?attachments.toByteArray():null,
                        (attachFiles != null && attachFiles.length > 0)?attachFiles:null,
                        (super.isValidValue(subProcInfoFile))?subProcInfoFile: "",
                        (this.getIsRepSign() == true && super.isValidValue(signFilePath))?signFilePath:"",
                        (comments != null)?comments.toByteArray():null,
                        (sqlParameters!= null)?sqlParameters.toString():"",
                        (variables != null)?variables.toByteArray():null,
                        variableFiles);
                }
            } else if ( rejectWorkitem == true) {
                super.getSession().rejectWorkitem(sessionInfo,this.getServerID(), this.getProcessID(),
                                         this.getActivitySequence(), this.getSequence(),
                                         (applications!= null)?applications.toByteArray():null,
                                         applicationFiles,
                                         (attachments != null)?attachments.toByteArray():null,
                                         (attachFiles != null && attachFiles.length > 0)?attachFiles:null,
                                         (comments != null)?comments.toByteArray():null);
                if ( participantType != 'U')
                    super.getSession().checkInWorkitem(sessionInfo, this.getServerID(), this.getProcessID(), this.getSequence());
            }
        }
        catch (com.hs.bf.web.beans.HWException e)
        {
            throw new HWException(e);
        }
        /// complete successfully, record this workitem as completed status
        super.setFieldValue("STATE", 'Y');
    }

    protected void finalize() {
        try {
            if (super.isValidValue(subProcInfoFile))
                new File(subProcInfoFile).delete();
            if (super.isValidValue(signFilePath))
                new File(signFilePath).delete();
        } catch (Exception ex) {
        }
    }

    public void modifyInfo() throws HWException {
        if (!super.isValidValue(super.getSessionString()))
            throw new HWException(3101);
        try {
            super.getSession().modifyWorkitemInfo(super.getSessionString(),
                                                  this.getServerID(), this.getProcessID(),
                                                  toByteArray());
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    /**
     * recall the workitem
     * @exception HWException is thrown when unrecall error occurs.
     */
    public void recallWorkitem() throws HWException {
        try {
            super.getSession().recallWorkitem(super.getSessionString(), super.getSessionString("SERVERID"), this.getProcessID(),
                                              this.getActivitySequence(), this.getSequence());
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    /**
     * reject workitem
     * @exception HWException is thrown when the reject fails.
     */
    public void rejectWorkitem() throws HWException {
        try {
            super.getSession().rejectWorkitem(super.getSessionString(), super.getSessionString("SERVERID"),
                                     this.getProcessID(), this.getActivitySequence(), this.getSequence(),
                                     null, null, null, null, null);
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    /**
      * Complete the current workitem with rejecting the parent activity
     * @exception HWException is thrown when the following error occurs:
      *    <ul>
      *    <li>not connected to server.
      *    <li>unknown error
      *    </ul>
     */
    public void completeRejectWorkitem() throws HWException {
        completeWorkitem(true);
    }

    /**
     * Get a context information for execute a standalone application
     */
    public String getWorkitemContext(int applicationSequence) throws HWException{
        try {
            return super.getSession().getWorkitemContext(super.getSessionString(),
                                                  this.getProcessID(), this.getSequence(),
                                                  applicationSequence, this.isArchive());
        } catch (com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }
}
