/*
 * Exposes one workflow workitem to callers as element objects and drives its state changes on the
 * server. Each public method first calls initializeService. When no constructor supplied a
 * workitem, that call builds an HWWorkitemImpl lazily from the service constructor held by
 * BasicService, and the resulting hwWorkitem, sessionInfoXML and archive fields are then shared by
 * every later call. Read methods fetch a jo collection or object from hwWorkitem and convert it
 * through a handler singleton or ObjectConvertUtil. The complete, completeBySync and four-argument
 * rejectWorkitem methods copy the caller's non-null data onto hwWorkitem before the server call,
 * and the complete paths check applications back in afterward.
 */
package com.hs.bf.wf.je.service;

import com.hs.bf.wf.je.element.HWActivity;
import com.hs.bf.wf.je.element.HWApplication;
import com.hs.bf.wf.je.element.HWAttachment;
import com.hs.bf.wf.je.element.HWComment;
import com.hs.bf.wf.je.element.HWProcess;
import com.hs.bf.wf.je.element.HWProcessVariable;
import com.hs.bf.wf.je.element.HWResponse;
import com.hs.bf.wf.je.element.HWSign;
import com.hs.bf.wf.je.handler.HWActivityHandler;
import com.hs.bf.wf.je.handler.HWApplicationHandler;
import com.hs.bf.wf.je.handler.HWAttachmentHandler;
import com.hs.bf.wf.je.handler.HWCommentHandler;
import com.hs.bf.wf.je.handler.HWProcessHandler;
import com.hs.bf.wf.je.handler.HWResponseHandler;
import com.hs.bf.wf.je.handler.HWSignHandler;
import com.hs.bf.wf.je.handler.HWWorkitemHandler;
import com.hs.bf.wf.je.service.constructor.HWWorkitemServiceConstructor;
import com.hs.bf.wf.je.service.element.HWApplicationFile;
import com.hs.bf.wf.je.service.element.HWAttachmentFile;
import com.hs.bf.wf.je.service.handler.HWApplicationFileHandler;
import com.hs.bf.wf.je.service.handler.HWAttachmentFileHandler;
import com.hs.bf.wf.je.service.util.ApplicationUtil;
import com.hs.bf.wf.je.service.util.AttachmentUtil;
import com.hs.bf.wf.je.service.util.CommentUtil;
import com.hs.bf.wf.je.service.util.RelDataUtil;
import com.hs.bf.wf.je.util.ObjectConvertUtil;
import com.hs.bf.wf.jo.HWActivityImpl;
import com.hs.bf.wf.jo.HWApplications;
import com.hs.bf.wf.jo.HWAttachmentImpl;
import com.hs.bf.wf.jo.HWAttachments;
import com.hs.bf.wf.jo.HWComments;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWProcessImpl;
import com.hs.bf.wf.jo.HWRelDataCollection;
import com.hs.bf.wf.jo.HWResponses;
import com.hs.bf.wf.jo.HWSigns;
import com.hs.bf.wf.jo.HWWorkitem;
import com.hs.bf.wf.jo.HWWorkitemImpl;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;

import org.apache.log4j.Logger;

/**
 * An instance is bound to a single workitem: once hwWorkitem is set, initializeService does
 * nothing more, so every method of that instance works on the workitem it first loaded.
 */
public class HWWorkitemService extends BasicService
{
    /**
     * Every method wraps its start and end messages in isDebugEnabled, so the string
     * concatenation, which includes every argument, is skipped when debug logging is off.
     */
    private static final Logger logger = Logger.getLogger( HWWorkitemService.class );

    /**
     * Set only by initializeService on the lazy path. It stays null for instances built with the
     * session-info constructors, which is why getWorkitemContext checks it before logging its
     * fields.
     */
    protected HWWorkitemServiceConstructor serviceConstructor = null;
    /**
     * The jo-level workitem that every method delegates to. Methods cast it to HWWorkitemImpl for
     * the handlers, toObject and completeRejectWorkitem, so anything assigned here, including by a
     * subclass through this protected field, must be an HWWorkitemImpl; the constructors and
     * initializeService shown here always assign one.
     */
    protected HWWorkitem hwWorkitem = null;
    /**
     * Session info passed on to the activity and process services and substituted into
     * getWorkitemContext; it comes from the constructor argument or, on the lazy path, from the
     * service constructor.
     */
    private String sessionInfoXML = null;
    /**
     * Defaults to false; only the constructors that take isArchive and the lazy path set it.
     * getActivity and getProcess forward it, so services built with the four- or three-argument
     * session constructors always create non-archive child services.
     */
    private boolean archive = false;

    /**
     * Lazy path: leaves hwWorkitem null and registers the part name and constructor class with
     * BasicService, so the first public call builds the workitem in initializeService.
     */
    public HWWorkitemService()
    {
        super( "HWWorkitemServiceConstructor", HWWorkitemServiceConstructor.class );
    }

    /**
     * Same lazy path with a caller-chosen part name and constructor class; initializeService casts
     * the object from getServiceConstructor to HWWorkitemServiceConstructor, so the class given
     * here must produce one.
     */
    public HWWorkitemService( String partName, Class serviceConstructorClass )
    {
        super( partName, serviceConstructorClass );
    }

    /**
     * Eager path: loads the workitem at once, so a failing load surfaces here as an HWException
     * rather than on the first method call, and initializeService later does nothing.
     */
    public HWWorkitemService( String sessionInfo, String serverID, int processID, int sequence, boolean isArchive ) throws HWException
    {
        this.hwWorkitem = new HWWorkitemImpl( sessionInfo, serverID, processID, sequence, isArchive );
        this.sessionInfoXML = sessionInfo;
        this.archive = isArchive;
    }

    /**
     * Eager path without a server id, matching the branch initializeService takes when the service
     * constructor's server id is null or empty.
     */
    public HWWorkitemService( String sessionInfo, int processID, int sequence, boolean isArchive ) throws HWException
    {
        this.hwWorkitem = new HWWorkitemImpl( sessionInfo, processID, sequence, isArchive );
        this.sessionInfoXML = sessionInfo;
        this.archive = isArchive;
    }

    /**
     * Eager path without the archive flag, so archive keeps its default of false.
     */
    public HWWorkitemService( String sessionInfo, String serverID, int processID, int sequence ) throws HWException
    {
        this.hwWorkitem = new HWWorkitemImpl( sessionInfo, serverID, processID, sequence );
        this.sessionInfoXML = sessionInfo;
    }

    /**
     * Eager path with neither server id nor archive flag; archive stays false.
     */
    public HWWorkitemService( String sessionInfo, int processID, int sequence ) throws HWException
    {
        this.hwWorkitem = new HWWorkitemImpl( sessionInfo, processID, sequence );
        this.sessionInfoXML = sessionInfo;
    }

    /**
     * Runs at the start of every public method but does work only while hwWorkitem is null, so the
     * lazy build happens once per instance after it succeeds. If getServiceConstructor returns
     * null, nothing is built and hwWorkitem stays null.
     */
    protected void initializeService() throws HWException
    {
        if( null == this.hwWorkitem )
        {
            if( logger.isDebugEnabled() )
            {
                logger.debug( "initializeService() - start" );
            }

            this.serviceConstructor = ( HWWorkitemServiceConstructor ) this.getServiceConstructor();
            if( null != this.serviceConstructor )
            {
                // Session info and the archive flag are stored before the workitem is built, so
                // getActivity, getProcess and getWorkitemContext use the same values the eager
                // constructors would have stored; if the build throws, hwWorkitem stays null and
                // the next call tries again.
                this.sessionInfoXML = this.serviceConstructor.getSessionInfoXML();
                this.archive = this.serviceConstructor.isArchive();
                String serverId = this.serviceConstructor.getServerId();
                // A null or empty server id selects the constructor without one; for example a
                // server id of "" takes the else branch exactly as null does.
                if( null != serverId && serverId.length() != 0 )
                {
                    this.hwWorkitem = new HWWorkitemImpl( this.serviceConstructor.getSessionInfoXML(), serverId, this.serviceConstructor.getProcessId(), this.serviceConstructor.getWorkitemSequence(), this.serviceConstructor.isArchive() );
                }
                else
                {
                    this.hwWorkitem = new HWWorkitemImpl( this.serviceConstructor.getSessionInfoXML(), this.serviceConstructor.getProcessId(), this.serviceConstructor.getWorkitemSequence(), this.serviceConstructor.isArchive() );
                }
            }

            if( logger.isDebugEnabled() )
            {
                logger.debug( "initializeService() - end" );
            }
        }
    }

    /**
     * Converts the loaded jo workitem into the element-level HWWorkitem through HWWorkitemHandler;
     * the cast requires hwWorkitem to be an HWWorkitemImpl.
     */
    public com.hs.bf.wf.je.element.HWWorkitem getWorkitem() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getWorkitem() - start" );
        }

        this.initializeService();
        com.hs.bf.wf.je.element.HWWorkitem workitem = HWWorkitemHandler.getInstance().getWorkitem( ( HWWorkitemImpl ) this.hwWorkitem );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getWorkitem() - end" );
        }

        return workitem;
    }

    /**
     * Creates a new HWActivityService on every call; nothing is cached in this service, so
     * repeated calls each build a fresh child service.
     */
    public HWActivity getActivity() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getActivity() - start" );
        }

        this.initializeService();
        // Session info and the archive flag are those this service was built with; server,
        // process and activity sequence come from the loaded workitem.
        HWActivityService activityService = new HWActivityService( this.sessionInfoXML, hwWorkitem.getServerID(), hwWorkitem.getProcessID(), hwWorkitem.getActivitySequence(), this.archive );
        HWActivity activity = activityService.getActivity();

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getActivity() - end" );
        }

        return activity;
    }

    /**
     * Like getActivity, builds a new HWProcessService on each call rather than keeping one.
     */
    public HWProcess getProcess() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getProcess() - start" );
        }

        this.initializeService();
        // Session info and the archive flag are those this service was built with; server and
        // process id come from the loaded workitem.
        HWProcessService processService = new HWProcessService( this.sessionInfoXML, hwWorkitem.getServerID(), hwWorkitem.getProcessID(), this.archive );
        HWProcess process = processService.getProcess();

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getProcess() - end" );
        }

        return process;
    }

    /**
     * Returns the applications of this workitem converted by HWApplicationHandler;
     * getProcessApplications reads the process-level collection instead.
     */
    public HWApplication[] getApplications() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getApplications() - start" );
        }

        this.initializeService();
        HWApplications hwApplications = this.hwWorkitem.getApplications();
        HWApplication[] returnHWApplicationArray = HWApplicationHandler.getInstance().getApplications( hwApplications );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getApplications() - end" );
        }

        return returnHWApplicationArray;
    }

    /**
     * Selects one application from the workitem's collection by workItemAppSequence; readOnly and
     * forceCheckOut pass unchanged to HWApplicationFileHandler, which decides how the file is
     * checked out.
     */
    public HWApplicationFile getApplicationFile( int workItemAppSequence, boolean readOnly, boolean forceCheckOut ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getApplicationFile(workItemAppSequence=" + workItemAppSequence + ", readOnly=" + readOnly + ", forceCheckOut=" + forceCheckOut + ") - start" );
        }

        this.initializeService();
        HWApplications hwApplications = this.hwWorkitem.getApplications();
        HWApplicationFile returnHWApplicationFile = HWApplicationFileHandler.getInstance().getHWApplicationFile( hwApplications, workItemAppSequence, readOnly, forceCheckOut );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getApplicationFile(workItemAppSequence=" + workItemAppSequence + ", readOnly=" + readOnly + ", forceCheckOut=" + forceCheckOut + ") - end" );
        }

        return returnHWApplicationFile;
    }

    /**
     * Same as getApplicationFile but for every application of the workitem, with the same readOnly
     * and forceCheckOut values applied to each.
     */
    public HWApplicationFile[] getApplicationFiles( boolean readOnly, boolean forceCheckOut ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getApplicationFiles(readOnly=" + readOnly + ", forceCheckOut=" + forceCheckOut + ") - start" );
        }

        this.initializeService();
        HWApplications hwApplications = this.hwWorkitem.getApplications();
        HWApplicationFile[] returnHWApplicationFileArray = HWApplicationFileHandler.getInstance().getHWApplicationFiles( hwApplications, readOnly, forceCheckOut );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getApplicationFiles(readOnly=" + readOnly + ", forceCheckOut=" + forceCheckOut + ") - end" );
        }

        return returnHWApplicationFileArray;
    }

    /**
     * Converts the workitem's attachment collection through HWAttachmentHandler into element
     * objects without file content.
     */
    public HWAttachment[] getAttachments() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getAttachments() - start" );
        }

        this.initializeService();
        HWAttachments hwAttachments = this.hwWorkitem.getAttachments();
        HWAttachment[] returnHWAttachmentArray = HWAttachmentHandler.getInstance().getAttachments( hwAttachments );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getAttachments() - end" );
        }

        return returnHWAttachmentArray;
    }

    /**
     * includeContent is forwarded to HWAttachmentFileHandler; this method adds no filtering or
     * content handling of its own.
     */
    public HWAttachmentFile[] getAttachmentFiles( boolean includeContent ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getAttachmentFile(includeContent=" + includeContent + ") - start" );
        }

        this.initializeService();
        HWAttachments hwAttachments = this.hwWorkitem.getAttachments();
        HWAttachmentFile[] attachmentFiles = HWAttachmentFileHandler.getInstance().getHWAttachmentFiles( hwAttachments, includeContent );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getAttachmentFile(includeContent=" + includeContent + ") - end" );
        }

        return attachmentFiles;
    }

    /**
     * Downloads one attachment to a local file, wraps it with its converted metadata and then
     * removes the local copy. Returns null when no attachment matches id.
     */
    public HWAttachmentFile getAttachmentFile( int id ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getAttachmentFile(id=" + id + ") - start" );
        }

        this.initializeService();
        HWAttachmentFile attachmentFile = null;

        HWAttachments hwAttachments = this.hwWorkitem.getAttachments();
        // The collection is looked up by the id's decimal string, so an id of 42 looks up "42".
        com.hs.bf.wf.jo.HWAttachment hwAttachment = hwAttachments.getItem( Integer.toString( id ) );
        if( null != hwAttachment )
        {
            // download() returns the path of a local copy; the File built from it below is what
            // gets wrapped and then deleted.
            String filePath = hwAttachment.download();
            HWAttachment attachment = HWAttachmentHandler.getInstance().getAttachment( ( HWAttachmentImpl ) hwAttachment );

            File attachFile = new File( filePath );
            try
            {
                // The local file is deleted in the finally block right after this constructor
                // returns, so HWAttachmentFile must take whatever it needs from the file during
                // construction.
                attachmentFile = new HWAttachmentFile( attachment, attachFile );
            }
            catch( IOException e )
            {
                // An IOException while wrapping is logged and rethrown as HWException, so callers
                // see only the workflow exception type; the finally block still removes the file.
                logger.error( "getAttachmentFile(int)", e );
                throw new HWException( e );
            }
            finally
            {
                if( null != attachFile )
                {
                    // When immediate deletion fails, removal is deferred until the JVM exits, so
                    // the downloaded copy is not left behind once the process ends.
                    if( !attachFile.delete() )
                    {
                        attachFile.deleteOnExit();
                    }
                }
            }
        }

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getAttachmentFile(id=" + id + ") - end" );
        }

        return attachmentFile;
    }

    /**
     * The parent activity comes from hwWorkitem itself and is converted by HWActivityHandler,
     * unlike getActivity, which goes through a new HWActivityService.
     */
    public HWActivity getParentActivity() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getParentActivity() - start" );
        }

        this.initializeService();
        com.hs.bf.wf.jo.HWActivity hwActivity = hwWorkitem.getParentActivity();
        HWActivity returnHWActivity = HWActivityHandler.getInstance().getActivity( ( HWActivityImpl ) hwActivity );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getParentActivity() - end" );
        }

        return returnHWActivity;
    }

    /**
     * The parent process is read from hwWorkitem and converted by HWProcessHandler; the cast
     * requires an HWProcessImpl.
     */
    public HWProcess getParentProcess() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getParentProcess() - start" );
        }

        this.initializeService();
        com.hs.bf.wf.jo.HWProcess hwProcess = hwWorkitem.getParentProcess();
        HWProcess returnHWProcess = HWProcessHandler.getInstance().getProcess( ( HWProcessImpl ) hwProcess );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getParentProcess() - end" );
        }

        return returnHWProcess;
    }

    /**
     * Converts the workitem's comment collection through HWCommentHandler.
     */
    public HWComment[] getComments() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getComments() - start" );
        }

        this.initializeService();
        HWComments hwComments = this.hwWorkitem.getComments();
        HWComment[] returnHWCommentArray = HWCommentHandler.getInstance().getComments( hwComments );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getComments() - end" );
        }

        return returnHWCommentArray;
    }

    /**
     * Returns the completion flag straight from hwWorkitem with no conversion.
     */
    public boolean getCompleted() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getCompleted() - start" );
        }

        this.initializeService();
        boolean returnboolean = hwWorkitem.getCompleted();

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getCompleted() - end" );
        }

        return returnboolean;
    }

    /**
     * Reads the process-level applications rather than the workitem's own, converted by the same
     * HWApplicationHandler as getApplications.
     */
    public HWApplication[] getProcessApplications() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getProcessApplications() - start" );
        }

        this.initializeService();
        HWApplications hwApplications = this.hwWorkitem.getProcessApplications();
        HWApplication[] returnHWApplicationArray = HWApplicationHandler.getInstance().getApplications( hwApplications );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getProcessApplications() - end" );
        }

        return returnHWApplicationArray;
    }

    /**
     * Converts the responses available on this workitem through HWResponseHandler.
     */
    public HWResponse[] getResponses() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getResponses() - start" );
        }

        this.initializeService();
        HWResponses hwResponses = hwWorkitem.getResponses();
        HWResponse[] returnHWResponseArray = HWResponseHandler.getInstance().getResponses( hwResponses );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getResponses() - end" );
        }

        return returnHWResponseArray;
    }

    /**
     * Converts the workitem's sign collection through HWSignHandler.
     */
    public HWSign[] getSigns() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getSigns() - start" );
        }

        this.initializeService();
        HWSigns hwSigns = this.hwWorkitem.getSigns();
        HWSign[] returnHWSignArray = HWSignHandler.getInstance().getSigns( hwSigns );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getSigns() - end" );
        }

        return returnHWSignArray;
    }

    /**
     * Converts each process variable in collection order. An empty collection yields null, not an
     * empty array, so callers must check for null.
     */
    public HWProcessVariable[] getVariables() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getVariables() - start" );
        }

        this.initializeService();
        HWRelDataCollection hwRelDataCollection = this.hwWorkitem.getVariables();
        HWProcessVariable[] processVariables = null;
        int count = hwRelDataCollection.getCount();
        // With a count of 0 the loop and the allocation are skipped and the initial null is
        // returned.
        if( count > 0 )
        {
            processVariables = new HWProcessVariable[count];
            for( int i = 0; i < count; i++ )
            {
                // Items are fetched by zero-based index 0 to count-1, so output index i holds the
                // converted collection item i.
                processVariables[i] = ObjectConvertUtil.toHWProcessVariable( hwRelDataCollection.getItem( i ) );
            }
        }

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getVariables() - end" );
        }

        return processVariables;
    }

    /**
     * Passes the reassignment straight to hwWorkitem; participantID is not checked here.
     */
    public void reassign( String participantID ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "reassign(participantID=" + participantID + ") - start" );
        }

        this.initializeService();
        this.hwWorkitem.reassign( participantID );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "reassign(participantID=" + participantID + ") - end" );
        }
    }

    /**
     * Passes null and zero defaults for every sub-process argument, so the sub-process guard in
     * the thirteen-argument complete is false and no sub-process data is set.
     */
    public void complete( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWApplicationFile[] applications, HWAttachmentFile[] attachments, HWProcessVariable[] variables, HWComment[] comments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ", variables=" + variables + ", comments=" + comments + ") - start" );
        }

        this.complete( workitem, completeOption, applications, attachments, variables, comments, null, false, false, 0, 0, null, null );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ", variables=" + variables + ", comments=" + comments + ") - end" );
        }
    }

    /**
     * Main completion path that every other complete overload reaches. Steps run in a fixed order:
     * copy workitem fields, merge each non-null collection into the matching hwWorkitem
     * collection, set sub-process data if complete, set the completion option, complete on the
     * server, then check applications back in. The merges come before complete() so the server
     * call carries the updated data.
     */
    public void complete( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWApplicationFile[] applications, HWAttachmentFile[] attachments, HWProcessVariable[] variables, HWComment[] comments, String subProcessName, boolean subProcessUrgent, boolean subProcessPasswordFlag, int subProcessInstanceFolderID, int subProcessArchiveFolderID, String subProcessCreatorID, String subProcessDescription ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ", variables=" + variables + ", comments=" + comments + ", subProcessName=" + subProcessName + ", subProcessUrgent=" + subProcessUrgent + ", subProcessPasswordFlag=" + subProcessPasswordFlag + ", subProcessInstanceFolderID=" + subProcessInstanceFolderID + ", subProcessArchiveFolderID=" + subProcessArchiveFolderID + ", subProcessCreatorID=" + subProcessCreatorID + ", subProcessDescription=" + subProcessDescription + ") - start" );
        }

        this.initializeService();

        // A null workitem keeps hwWorkitem's current fields; otherwise toObject copies the
        // caller's element values onto it.
        if( null != workitem )
        {
            workitem.toObject( ( HWWorkitemImpl ) this.hwWorkitem );
        }

        // Declared outside the if so checkInApplications can use it after complete(); it stays
        // null when no applications were passed.
        HWApplications hwApplications = null;
        if( null != applications )
        {
            hwApplications = this.hwWorkitem.getApplications();
            ApplicationUtil.updateHWApplications( hwApplications, applications );
        }
        // A null argument leaves that collection untouched; any non-null array, even an empty one,
        // is handed to its update util.
        if( null != attachments )
        {
            HWAttachments hwAttachments = this.hwWorkitem.getAttachments();
            AttachmentUtil.updateAttachments( hwAttachments, attachments );
        }
        if( null != variables )
        {
            HWRelDataCollection hwRelDataCollection = this.hwWorkitem.getVariables();
            RelDataUtil.updateRelDataCollection( hwRelDataCollection, variables );
        }
        if( null != comments )
        {
            HWComments hwComments = this.hwWorkitem.getComments();
            CommentUtil.updateHWComments( hwComments, comments );
        }
        
        // Sub-process data is set only when every string is non-null and both folder ids are
        // non-zero; for example a name "Review" with archive folder id 0 skips the call, and no
        // error is raised for a partly filled set.
        if( null != subProcessName && subProcessInstanceFolderID != 0 && subProcessArchiveFolderID != 0 && null != subProcessCreatorID && null!= subProcessDescription )
        {
            this.hwWorkitem.setSubProcessData( subProcessName, subProcessUrgent, subProcessPasswordFlag, subProcessInstanceFolderID, subProcessArchiveFolderID, subProcessCreatorID, subProcessDescription );
        }

        // The option string is turned into a single char by ObjectConvertUtil and stored before
        // complete() runs.
        this.hwWorkitem.setCompleteOption( ObjectConvertUtil.String2Char( completeOption ) );
        // Completes the workitem on the server with everything merged above; an HWException here
        // skips the check-in below.
        this.hwWorkitem.complete();

        // Runs only after complete() returns without throwing; when applications was null, both
        // arguments here are null.
        ApplicationUtil.checkInApplications( hwApplications, applications );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ", variables=" + variables + ", comments=" + comments + ", subProcessName=" + subProcessName + ", subProcessUrgent=" + subProcessUrgent + ", subProcessPasswordFlag=" + subProcessPasswordFlag + ", subProcessInstanceFolderID=" + subProcessInstanceFolderID + ", subProcessArchiveFolderID=" + subProcessArchiveFolderID + ", subProcessCreatorID=" + subProcessCreatorID + ", subProcessDescription=" + subProcessDescription + ") - end" );
        }
    }

    /**
     * Passes null applications on to the six-argument form, so checkInApplications receives null
     * for both of its arguments.
     */
    public void complete( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWAttachmentFile[] attachments, HWProcessVariable[] variables, HWComment[] comments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", attachments=" + attachments + ", variables=" + variables + ", comments=" + comments + ") - start" );
        }

        this.complete( workitem, completeOption, null, attachments, variables, comments );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", attachments=" + attachments + ", variables=" + variables + ", comments=" + comments + ") - end" );
        }
    }

    /**
     * Chains through the six-argument complete with null applications, variables and comments,
     * then on to the thirteen-argument form, so only attachments are merged.
     */
    public void complete( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWAttachmentFile[] attachments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", attachments=" + attachments + ") - start" );
        }

        this.complete( workitem, completeOption, null, attachments, null, null );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", attachments=" + attachments + ") - end" );
        }
    }

    /**
     * Chains with null applications and variables, so only attachments and comments are merged.
     */
    public void complete( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWAttachmentFile[] attachments, HWComment[] comments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", attachments=" + attachments + ", comments=" + comments + ") - start" );
        }

        this.complete( workitem, completeOption, null, attachments, null, comments );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", attachments=" + attachments + ", comments=" + comments + ") - end" );
        }
    }

    /**
     * Chains with null variables; applications, attachments and comments are merged and
     * applications are checked in afterward.
     */
    public void complete( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWApplicationFile[] applications, HWAttachmentFile[] attachments, HWComment[] comments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ", comments=" + comments + ") - start" );
        }

        this.complete( workitem, completeOption, applications, attachments, null, comments );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ", comments=" + comments + ") - end" );
        }
    }

    /**
     * Chains with only applications set, so they are merged, completed and then checked in.
     */
    public void complete( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWApplicationFile[] applications ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ") - start" );
        }

        this.complete( workitem, completeOption, applications, null, null, null );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ") - end" );
        }
    }

    /**
     * Chains with null variables and comments, merging applications and attachments only.
     */
    public void complete( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWApplicationFile[] applications, HWAttachmentFile[] attachments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ") - start" );
        }

        this.complete( workitem, completeOption, applications, attachments, null, null );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "complete(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ") - end" );
        }
    }

    /**
     * Passes the same null and zero sub-process defaults as the six-argument complete, so no
     * sub-process data is set.
     */
    public void completeBySync( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWApplicationFile[] applications, HWAttachmentFile[] attachments, HWProcessVariable[] variables, HWComment[] comments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ", variables=" + variables + ", comments=" + comments + ") - start" );
        }

        this.completeBySync( workitem, completeOption, applications, attachments, variables, comments, null, false, false, 0, 0, null, null );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ", variables=" + variables + ", comments=" + comments + ") - end" );
        }
    }

    /**
     * Same sequence as the thirteen-argument complete, step for step, ending in
     * hwWorkitem.completeBySync() instead of complete(); the two bodies are separate copies, so a
     * change made to one leaves the other as it was.
     */
    public void completeBySync( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWApplicationFile[] applications, HWAttachmentFile[] attachments, HWProcessVariable[] variables, HWComment[] comments, String subProcessName, boolean subProcessUrgent, boolean subProcessPasswordFlag, int subProcessInstanceFolderID, int subProcessArchiveFolderID, String subProcessCreatorID, String subProcessDescription ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ", variables=" + variables + ", comments=" + comments + ", subProcessName=" + subProcessName + ", subProcessUrgent=" + subProcessUrgent + ", subProcessPasswordFlag=" + subProcessPasswordFlag + ", subProcessInstanceFolderID=" + subProcessInstanceFolderID + ", subProcessArchiveFolderID=" + subProcessArchiveFolderID + ", subProcessCreatorID=" + subProcessCreatorID + ", subProcessDescription=" + subProcessDescription + ") - start" );
        }

        this.initializeService();

        if( null != workitem )
        {
            workitem.toObject( ( HWWorkitemImpl ) this.hwWorkitem );
        }

        // Kept outside the if so the check-in after completeBySync() can use it; null when no
        // applications were given.
        HWApplications hwApplications = null;
        if( null != applications )
        {
            hwApplications = this.hwWorkitem.getApplications();
            ApplicationUtil.updateHWApplications( hwApplications, applications );
        }
        if( null != attachments )
        {
            HWAttachments hwAttachments = this.hwWorkitem.getAttachments();
            AttachmentUtil.updateAttachments( hwAttachments, attachments );
        }
        if( null != variables )
        {
            HWRelDataCollection hwRelDataCollection = this.hwWorkitem.getVariables();
            RelDataUtil.updateRelDataCollection( hwRelDataCollection, variables );
        }
        if( null != comments )
        {
            HWComments hwComments = this.hwWorkitem.getComments();
            CommentUtil.updateHWComments( hwComments, comments );
        }

        // Same all-or-nothing guard as in complete: any null string or zero folder id skips the
        // sub-process data.
        if( null != subProcessName && subProcessInstanceFolderID != 0 && subProcessArchiveFolderID != 0 && null != subProcessCreatorID && null!= subProcessDescription )
        {
            this.hwWorkitem.setSubProcessData( subProcessName, subProcessUrgent, subProcessPasswordFlag, subProcessInstanceFolderID, subProcessArchiveFolderID, subProcessCreatorID, subProcessDescription );
        }

        // The completion option must be stored before completeBySync() sends the workitem.
        this.hwWorkitem.setCompleteOption( ObjectConvertUtil.String2Char( completeOption ) );
        this.hwWorkitem.completeBySync();

        // Reached only when completeBySync() did not throw; with null applications both arguments
        // are null.
        ApplicationUtil.checkInApplications( hwApplications, applications );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ", variables=" + variables + ", comments=" + comments+ ", subProcessName=" + subProcessName + ", subProcessUrgent=" + subProcessUrgent + ", subProcessPasswordFlag=" + subProcessPasswordFlag + ", subProcessInstanceFolderID=" + subProcessInstanceFolderID + ", subProcessArchiveFolderID=" + subProcessArchiveFolderID + ", subProcessCreatorID=" + subProcessCreatorID + ", subProcessDescription=" + subProcessDescription + ") - end" );
        }
    }

    /**
     * Chains through the six-argument completeBySync with null applications.
     */
    public void completeBySync( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWAttachmentFile[] attachments, HWProcessVariable[] variables, HWComment[] comments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", attachments=" + attachments + ", variables=" + variables + ", comments=" + comments + ") - start" );
        }

        this.completeBySync( workitem, completeOption, null, attachments, variables, comments );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", attachments=" + attachments + ", variables=" + variables + ", comments=" + comments + ") - end" );
        }
    }

    /**
     * Chains with only attachments set; applications, variables and comments are null.
     */
    public void completeBySync( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWAttachmentFile[] attachments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", attachments=" + attachments + ") - start" );
        }

        this.completeBySync( workitem, completeOption, null, attachments, null, null );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", attachments=" + attachments + ") - end" );
        }
    }

    /**
     * Chains with null applications and variables, merging attachments and comments.
     */
    public void completeBySync( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWAttachmentFile[] attachments, HWComment[] comments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", attachments=" + attachments + ", comments=" + comments + ") - start" );
        }

        this.completeBySync( workitem, completeOption, null, attachments, null, comments );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", attachments=" + attachments + ", comments=" + comments + ") - end" );
        }
    }

    /**
     * Chains with null variables; applications are merged and later checked in.
     */
    public void completeBySync( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWApplicationFile[] applications, HWAttachmentFile[] attachments, HWComment[] comments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ", comments=" + comments + ") - start" );
        }

        this.completeBySync( workitem, completeOption, applications, attachments, null, comments );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ", comments=" + comments + ") - end" );
        }
    }

    /**
     * Chains with only applications set.
     */
    public void completeBySync( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWApplicationFile[] applications ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ") - start" );
        }

        this.completeBySync( workitem, completeOption, applications, null, null, null );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ") - end" );
        }
    }

    /**
     * Chains with null variables and comments.
     */
    public void completeBySync( com.hs.bf.wf.je.element.HWWorkitem workitem, String completeOption, HWApplicationFile[] applications, HWAttachmentFile[] attachments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ") - start" );
        }

        this.completeBySync( workitem, completeOption, applications, attachments, null, null );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "completeBySync(workitem=" + workitem + ", completeOption=" + completeOption + ", applications=" + applications + ", attachments=" + attachments + ") - end" );
        }
    }

    /**
     * Copies the caller's workitem fields onto hwWorkitem and saves them with modifyInfo;
     * collections are not touched. With a null workitem it saves hwWorkitem's current fields
     * unchanged.
     */
    public void modifyInfo( com.hs.bf.wf.je.element.HWWorkitem workitem ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "modifyInfo(workitem=" + workitem + ") - start" );
        }

        this.initializeService();

        if( null != workitem )
        {
            workitem.toObject( ( HWWorkitemImpl ) this.hwWorkitem );
        }

        this.hwWorkitem.modifyInfo();

        if( logger.isDebugEnabled() )
        {
            logger.debug( "modifyInfo(workitem=" + workitem + ") - end" );
        }
    }

    /**
     * Delegates directly to hwWorkitem; no caller data is copied first.
     */
    public void recallWorkitem() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "recallWorkitem() - start" );
        }

        this.initializeService();
        this.hwWorkitem.recallWorkitem();

        if( logger.isDebugEnabled() )
        {
            logger.debug( "recallWorkitem() - end" );
        }
    }

    /**
     * Plain reject with no caller data; the four-argument overload merges data first and then
     * calls completeRejectWorkitem instead.
     */
    public void rejectWorkitem() throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "rejectWorkitem() - start" );
        }

        this.initializeService();
        this.hwWorkitem.rejectWorkitem();

        if( logger.isDebugEnabled() )
        {
            logger.debug( "rejectWorkitem() - end" );
        }
    }

    /**
     * Rejects after merging the caller's data in the same order as complete, but with no
     * variables, sub-process data or completion option and no application check-in afterward. The
     * final call is reached through a cast, so hwWorkitem must be an HWWorkitemImpl.
     */
    public void rejectWorkitem( com.hs.bf.wf.je.element.HWWorkitem workitem, HWApplicationFile[] applications, HWAttachmentFile[] attachments, HWComment[] comments ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "rejectWorkitem(workitem=" + workitem + ", applications=" + applications + ", attachments=" + attachments + ", comments=" + comments + ") - start" );
        }

        this.initializeService();

        if( null != workitem )
        {
            workitem.toObject( ( HWWorkitemImpl ) this.hwWorkitem );
        }

        HWApplications hwApplications = null;
        if( null != applications )
        {
            hwApplications = this.hwWorkitem.getApplications();
            ApplicationUtil.updateHWApplications( hwApplications, applications );
        }
        if( null != attachments )
        {
            HWAttachments hwAttachments = this.hwWorkitem.getAttachments();
            AttachmentUtil.updateAttachments( hwAttachments, attachments );
        }
        if( null != comments )
        {
            HWComments hwComments = this.hwWorkitem.getComments();
            CommentUtil.updateHWComments( hwComments, comments );
        }

        ( ( HWWorkitemImpl ) this.hwWorkitem ).completeRejectWorkitem();

        if( logger.isDebugEnabled() )
        {
            logger.debug( "rejectWorkitem(workitem=" + workitem + ", applications=" + applications + ", attachments=" + attachments + ", comments=" + comments + ") - end" );
        }
    }

    /**
     * Returns the context of one application of this workitem with the $$SESSIONINFOXML
     * placeholder filled in. Session info is the one this service was built with.
     */
    public String getWorkitemContext( int applicationSequence ) throws HWException
    {
        if( logger.isDebugEnabled() )
        {
            logger.debug( "getWorkitemContext() - start: (applicationSequence=" + applicationSequence + ")" );
        }

        this.initializeService();

        // serviceConstructor is null for instances built with the session-info constructors, so
        // this detail is logged only on the lazy path.
        if( logger.isDebugEnabled() && null != this.serviceConstructor )
        {
            logger.debug( "getWorkitemContext() - (serverId=" + this.serviceConstructor.getServerId() + ", processId=" + this.serviceConstructor.getProcessId() + ", workitemSequence=" + this.serviceConstructor.getWorkitemSequence() + ", applicationSequence=" + applicationSequence + ", archive=" + this.serviceConstructor.isArchive() + ")" );
        }
        // The raw context still holds the placeholder token that the next two steps replace.
        String workitemContext = this.hwWorkitem.getWorkitemContext( applicationSequence );
        // Only '<' is escaped before the session XML is inserted, so the embedded XML opens no
        // tags inside the context document; for example "<session>" becomes "&lt;session>". This
        // must happen before the substitution below.
        String sessionInfo = this.sessionInfoXML.replaceAll( "<", "&lt;" );
        // quoteReplacement keeps any '$' or backslash in the session info literal, so text like
        // "$1" is not read as a group reference; every occurrence of the token is replaced.
        workitemContext = workitemContext.replaceAll( "\\$\\$SESSIONINFOXML", Matcher.quoteReplacement( sessionInfo ) );

        if( logger.isDebugEnabled() )
        {
            logger.debug( "getWorkitemContext() - end" );
        }

        return workitemContext;
    }
}
