package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * Definition of a process, from which runtime instances are started by the createInstance
 * overloads. Every overload returns an HWWorkitem rather than the new HWProcess. Unlike HWProcess,
 * its relevant data comes back as HWProcessVariables, not HWRelDataCollection.
 */
public interface HWProcessDefinition extends HWProjectImportableObject, HWCheckInOutObject {
	
	
	/**
	 * Same pair of archive folder id and name as on HWProcess, but here the id cannot be set.
	 */
	int getArchiveFolderID();
	
	String getArchiveFolderName();
	
	Date getCreationDate();
	
	String getCreator();
	
	String getCreatorOrgUnitName();
	
	String getCreatorName();
	
	/**
	 * Deadline as an int. HWProcess documents -1 as infinite for its own deadline, and each
	 * createInstance call takes a separate deadline for the instance.
	 */
	int getDeadline();
	
	String getDescription();
	
	/**
	 * Returned as a char code rather than a boolean.
	 */
	char getDigitalSignature();
	
	boolean getDMSaveFlag();
	
	String getDMServerID();
	
	int getFolderID();
	
	/**
	 * Kept separate from getFolderID, so the two folders need not match.
	 */
	int getProjectFolderID();
	
	String getFolderServerID();
	
	/**
	 * Identifier of this definition; HWProcess.getProcessDefinitionID returns a value of the same
	 * kind.
	 */
	int getID();
	
	int getPrePublishableID();
	
	/**
	 * The createInstance overloads take their own instanceFolderID argument, so this value is not
	 * applied to new instances unless the caller passes it in.
	 */
	int getInstanceFolderID();
	
	String getInstanceFolderName();
	
	Date getModificationDate();
	
	String getModifier();
	
	String getModifierName();
	
	String getName();
	
	boolean getPasswordFlag();
	
	int getProcessAuthority();
	
	/**
	 * Publication state as a char code. isPublished reports publication separately and can throw,
	 * while this getter cannot.
	 */
	char getPublicationState();
	
	/**
	 * This is the only setter on the definition's properties; all the other properties can only be
	 * read.
	 */
	void setPublicationState(char publicationState);
	
	String getServerID();
	
	char getSubProcessType();
	
	/**
	 * Version number. reVersion works on revision ids, not on this value.
	 */
	int getVersion();
	
	/**
	 * Creates and starts new process runtime instance.
	 * @throws HWException 
	 */
	HWWorkitem createInstance(String name, String description,
			boolean urgency, boolean passwordFlag, boolean permanentlyRemove,
			int deadline, int instanceFolderID, String customID,
			String initiatorID, int priority, HWAttachments attachments,
			HWProcessVariables processVariables, HWVariant variant)
			throws HWException;

	/**
	 * Creates and starts new process runtime instance.
	 * @throws HWException 
	 */
	HWWorkitem createInstance(String name, String description,
			boolean urgency, boolean passwordFlag, boolean permanentlyRemove,
			int deadline, int instanceFolderID, String customID,
			String initiatorID, HWAttachments attachments,
			HWProcessVariables processVariables, HWVariant variant)
			throws HWException;
	
	/**
	 * Creates and starts new process runtime instance (if <code>this</code>  
	 * 				process definition is process type).
	 * @throws HWException 
	 */	
	HWWorkitem createInstance(String name, String description,
			boolean urgency, boolean passwordFlag, boolean permanentlyRemove,
			int deadline, int instanceFolderID, String customID,
			HWAttachments list, HWProcessVariables processVariables,
			HWVariant iMgr) throws HWException;
	
	/**
	 * Creates and starts new process runtime instance.
	 * @throws HWException 
	 */
	HWWorkitem createInstance(String name, String description,
			boolean urgency, boolean passwordFlag, boolean permanentlyRemove,
			boolean umsExchange, int deadline, int instanceFolderID,
			String customID, HWAttachments list,
			HWRelDataCollection relData, HWVariant iMgr) throws HWException;

	/**
	 * Creates and starts new process runtime instance (if <code>this</code>  
	 * 				process definition is process type).
	 * @throws HWException 
	 */
	HWWorkitem createInstance(String name, boolean urgency, int deadline,
			int instanceFolderID, String customID, boolean permanentlyRemove,
			HWVariant iMgr) throws HWException;

	/**
	 * Creates and starts new process runtime instance (if <code>this</code>  
	 * 				process definition is process type).
	 * @throws HWException 
	 */
	HWWorkitem createInstance(String name, boolean urgency, int deadline,
			int instanceFolderID, String customID, boolean permanentlyRemove,
			HWAttachments list, HWRelDataCollection relData, HWVariant iMgr)
			throws HWException;
	

	/**
	 * Returns process relevant data.
	 * @throws HWException 
	 * 
	 * @return process relevant data.
	 */
	HWProcessVariables getRelevantData() throws HWException;

	/**
	 * Returns process relevant data.
	 * @throws HWException 
	 * 
	 * @return process relevant data.
	 */
	HWProcessVariables getProcessVariables() throws HWException;
	
	/**
	 * Returns custom attribute with specified name.
	 * @throws HWException 
	 * 
	 * @param attributeName attribute name
	 *
	 * @return custom attribute or <code> null </code>
	 *
	 * Usage:
	 * <xmp>
	 *
	 * 	HWManagedObject            _srv;
	 * 	String                     _opt;
	 *  HWProcessDefinition        _proc;
	 * 	HWCustomAttributesImpl     _attr;
	 *
	 * 	_srv = new HWManagedObject(_opt);
	 *
	 * 	_proc = _srv.getProcessDefinition(10001);
	 *
	 * 	_attr = _proc.getCustomAttributes("myAttr");
	 * 	if(_attr != null)
	 * 	{
	 * 		System.out.println("attribute [" + _attr.getAttributeName() + "] " +
	 * 							  "has value " + _attr.getAttributeValue());
	 *  }
	 * </xmp>
	 */
	HWCustomAttributesImpl getCustomAttributes(String attributeName) throws HWException;
	
		
	/**
	 * Returns all  custom attribute with specified attribute name, attribute id, revision id and scope type
	 * @throws HWException 
	 * Usage: _attrCollection.get*HWCustomAttributesImpl*(i)
	 *
	 */
	HWCustomAttributesImpl getCustomAttributesValue() throws HWException;
	
	/**
	 * Downloads process package on the caller's computer.
	 * If <code>overwriteFlag</code> equals <code>false</code>, the remote file 
	 * timestamp will be compared with local file timestamp. 
	 * If the timestamp of the remote file is newer than the 
	 * new file will be downloaded. If the local file does not exist, it will 
	 * be downloaded. If  <code>overwriteFlag</code> equals <code>true</code>,  
	 * downloads the file irrespective of timestamp;  in case the file has older 
	 * timestamp it will be simply overwritten.
	 * 
	 * @param overwriteFlag flag indicating the authorized overwriting of the 
	 *                      existent local file
	 * 
	 */
	void download(boolean overwriteFlag) throws HWException; 


	/** Returns WDL file path.
	 * 
	 */
	String getWdlFilePath();
	
	/** Returns WGF file path.
	 * 
	 */
	String getWgfFilePath();
	
	/**
	 * Returns underlaying process instances
	 * @throws HWException 
	 */ 
	HWProcesses getProcessInstances() throws HWException;
	
	/**
	 * Returns underlaying process archives
	 * @throws HWException 
	 */
	HWProcesses getProcessArchives() throws HWException;
	
	
	/**
	 * Move given process definition into given other folder.
	 * 
	 * @param folderID         folder to be updated
	 * @throws HWException if the process definition cannot be moved
	 */
	void move(int folderID) throws HWException;

	/**
	 * Copies given process definition into given other folder.
	 * 
	 * @param folderID         folder to be updated
	 * @throws HWException if the process definition cannot be copied
	 */
	void copy(int folderID) throws HWException ;
  	
  	/** Resumes process definition.
  	 */
  	void resume() throws HWException;
  	
  	/**
	 * Revert activity version from newversion to oldversion
	 * @param oldRevisionID old activity revision id
	 * @param newRevisionID new activity revision id
	 */
  	void reVersion(int oldRevisionID, int  newRevisionID) throws HWException;
  	
  	/**
	 * Suspends process definition.
	 */
  	void suspend() throws HWException;
  	
  	/**
	 * Get dependency package list
	 * 
	 * @return dependency items list
	 */
  	HWDependencyItems getDependencyList() throws HWException;
  	
  	/**
  	 * Get environment type
  	 */
  	char getEnvironmentType();
  	
  	/**
  	 * Get project name
  	 */
  	String getProjectName();
  	
  	/** get publication flag. */
  	boolean isPublished() throws HWException;
  	
  	/** get publication date. */
  	Date getPublicationDate() throws HWException;
  	
  	/** get publisher user  name. */
  	String getPublisherName() throws HWException;
  	 
  	/** get final flag
  	 */
  	char getIsFinal();
  	 
  	/** get project id.
  	 */
  	int getProjectID();
	
}
