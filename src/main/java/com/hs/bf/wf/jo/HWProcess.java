package com.hs.bf.wf.jo;

import java.util.Date;

/** Represents runtime process object */
public interface HWProcess
{

  /**
   * Returns underlaying activities
   * 
   * @return activities collection or <code>null</code>
   */
  HWActivities getActivities() throws HWException;

  /**
   * Archive folder identifier
   * 
   */
  int getArchiveFolderID();

  /** set archive folder id.
   * @param archiveFolderID archive folder id
   */
  void setArchiveFolderID(int archiveFolderID);

  /**
   * Archive folder name
   * 
   */
  String getArchiveFolderName();

  /**
   * Number of objects attached to <code>this</code> process instance
   * 
   */
  int getAttachmentCount();

  /**
   * Number of comments attached for <code>this</code> instance
   * 
   */
  int getCommentCount();

  /**
   * Returns comments attached to this object.
   */
  HWComments getComments() throws HWException;

  /**
   * Updates comments attached for <code>this</code> instance
   * 
   */
  void updateComments() throws HWException;

  /**
   * Returns completion date
   * 
   * @return completion date or <code>null</code> if it wasn't passed this stage
   *         yet
   */
  Date getCompletionDate();

  /**
   * Returns creation date
   * 
   */
  Date getCreationDate();

  /** Returns given custom identifier
   * 
   */
  String getCustomID();

  /** set custom id.
   * 
   */
  void setCustomID(String customID);

  /**
   * Get deadline
   * 
   */
  int getDeadline();

  /**
   * set deadline
   * @param deadline  deadline, -1 if infinite
   */
  void setDeadline(int deadline);

  /** Returns deadline date time
   * 
   */
  Date getDeadlineDTime();

  /** set deadline date time
   * @param deadlineDTime deadline date time
   */
  void setDeadlineDTime(Date deadlineDTime);

  /** Gets process deadline type
   *
   *@return deadline type;
   *
   *		HWConstant.AFTERINST_DEADLINETYPE_INVALID   invalid afterinst deadline type
   *		HWConstant.AFTERINST_DEADLINETYPE_LAXDEADLINE afterinst deadline type is laxdeadline
   *		HWConstant.AFTERINST_DEADLINETYPE_FIRMDEADLINE afterinst deadline type is firmdeadline
   */
  char getDeadlineType();

  /** set deadline type
   * @param deadlineType after instance deadline type
   *
   *		HWConstant.AFTERINST_DEADLINETYPE_INVALID   invalid afterinst deadline type
   *		HWConstant.AFTERINST_DEADLINETYPE_LAXDEADLINE afterinst deadline type is laxdeadline
   *		HWConstant.AFTERINST_DEADLINETYPE_FIRMDEADLINE afterinst deadline type is firmdeadline
   */
  void setDeadlineType(char deadlineType);

  /**
   * Description
   * 
   */
  String getDescription();

  /** set description
   * @param description
   */
  void setDescription(String description);

  /** Returns DMS folder identifier
   */
  String getDMFolderID();

  /** Returns DMS identifier type
   */
  char getDMIDType();

  /**
   * Return <code>true</code> if directory is configured to save creator
   * attachments
   * 
   */
  boolean getDMSaveFlag();

  /** Returns DMS server identifier
   * 
   */
  String getDMServerID();

  /**
   * Folder identifier
   * 
   */
  int getFolderID();

  /** set folder identifier
   * @param folderID folder identifier
   */
  void setFolderID(int folderID);

  /**
   * Folder name
   * 
   */
  String getFolderName();

  /**
   * Returns process identifier
   */
  int getID();

  /**
   * Initiator identifier
   * 
   */
  String getInitiatorID();

  /** set initiator identifier
   * @param initiatorID initiator identifier
   */
  void setInitiatorID(String initiatorID);

  /** Returns initiator name
   * 
   */
  String getInitiatorName();

  /** set initiator name
   * @param initiatorName initiator name
   */
  void setInitiatorName(String initiatorName);

  /**
   * Modification date
   * 
   */
  Date getModificationDate();

  /**
   * Modifier identifier
   * 
   */
  String getModifier();

  /**
   * Name
   * 
   */
  String getName();

  /**
   * Password flag
   * 
   */
  boolean getPasswordFlag();

  /** set password flag
   * @param passwordFlag password flag
   */
  void setPasswordFlag(boolean passwordFlag);
  
  /**
   * Process definition server identifier
   * 
   */
  String getProcDefServerID();

  /**
   * Returns proccess definition identifier
   */
  int getProcessDefinitionID();

  /**
   * Returns underlaying process definition name
   */
  String getProcessDefinitionName();

  /**
   * Server identifier
   * 
   */
  String getServerID();

  /** Returns state
   */
  char getState();

  /** Set state
   * @param state
   */
  void setState(char state);

  /**
   * Changes state of the process to given value.
   * 
   */
  void changeState(char state) throws HWException;

  /**
   * Returns sub-process type
   */
  char getSubProcessType();

  /**
   * Urgency flag
   * 
   */
  boolean getUrgency();

  /** set urgency
   * @param urgency urgency
   */
  void setUrgency(boolean urgency);
  
  /**
   * Version identifier
   * 
   */
  int getVersion();

  /**
   * Revision identifier
   * 
   */
  int getRevisionID();

  /**
   * Returns workitems
   * 
   * @return workitem collection
   */
  HWWorkitems getWorkitems() throws HWException;

  /**
   * Returns attachments attached to this process
   * 
   * @return attachments collection
   */
  HWAttachments getAttachments() throws HWException;

  /**
   * Returns relevant data associated with given activity name
   * 
   * @param activityName
   *          activity name
   */
  HWRelDataCollection getRelevantData(String activityName) throws HWException;

  /**
   * Returns process relevant data
   */
  HWRelDataCollection getRelevantData() throws HWException;

  /**
   * Starts process
   * 
   * @param isAsync
   *          execute asynchronously
   */
  HWWorkitem start(boolean isAsync) throws HWException;

  /**
   * Starts process
   * 
   * @param isAsync
   *          execute asynchronously
   * @param activityName
   *          activity name
   */
  HWWorkitem start(boolean isAsync, String activityName) throws HWException;

  /**
   * Suspends process
   * 
   */
  void suspend() throws HWException;

  /**
   * Returns the path where attached files are located on disk.
   * 
   * @return file path
   */
  String getFilePath() throws HWException;

  /**
   * Modifies current process info.
   */
  void modifyInfo() throws HWException;

  /**
   * Returns custom attribute with specified name.
   * 
   * @param attributeName
   *          attribute name
   * @return custom attribute or <code> null </code>
   * @throws HWException
   * 
   *           Usage: <xmp>
   * 
   *           HWManagedObject        _srv;
   *           String                 _opt;
   *           HWProcess              _proc;
   *           HWCustomAttributesImpl _attr;
   * 
   *           _srv = new HWManagedObject(_opt);
   * 
   *           _proc = _srv.getProcessInstance(0);
   * 
   *           _attr = _proc.getCustomAttributes("myAttr");
   * 
   *           if(_attr != null) {
   *               System.out.println("attribute [" + _attr.getAttributeName() +
   *                   "] has value " + _attr.getAttributeValue());
   *           }
   *           </xmp>
   * 
   */
  HWCustomAttributesImpl getCustomAttributes(String attributeName) throws HWException;

  /**
   * Returns all custom attribute with specified attribute name, attribute id,
   * revision id and scope type Usage:
   * _attrCollection.get*HWCustomAttributesImpl*(i)
   * 
   */
  HWCustomAttributesImpl getCustomAttributesValue() throws HWException;

  /**
   * Returns true if permanently removed
   * 
   * @return permanently remove flag
   */
  boolean isPermanentlyRemove();

  /** set permanently removed
   * @param permantlyRemove permanently removed
   */
  void setPermanentlyRemove(boolean permantlyRemove);

  /** set  archive process
   * @param archiveProcess archive process
   */
  void setArchiveProcess(boolean archiveProcess);

  /** get indicator that present process object is archive or real process instance
   */
  boolean isArchiveProcess();

  /** Move given process into given other folder.
   * 
   * @param folderID
   *          folder to be updated
   * @throws HWException
   *              if the process cannot be moved
   */
  void move(int folderID) throws HWException;
}
