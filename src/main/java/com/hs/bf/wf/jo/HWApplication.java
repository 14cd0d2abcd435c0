package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * Represents an application instance. The application is mapped to a program
 * for running a workitem in a business process.
 *
 */
public interface HWApplication {
    /**
     * Reports to the workflow engine that the application associated with this HWApplication object has completed successfully.
     */
    public void complete();

    /**
     * Returns True if this object has been checked out for updates, or returns False if not. 
     * However it can be true even though the application does not allow updates.
     * @return Returns True if this object has been checked out for updates.
     */
    public boolean getChecked();

    /**
     * Returns the application template ID corresponding to this HWApplication 
     * object. The application template is the definition of the application 
     * specified in the workflow process definition.
     * @return The application template ID.
     */
    public int getDefinitionID();

    /**
     * Returns a server ID of application template that corresponding to this object.
     * @return The server ID of application template.
     */
    public String getDefinitionServerID();

    /**
     * Returns the text description of the application associated with this
     * HWApplication object as defined in the workflow process.
     * @return The text description of the application.
     */
    public String getDescription();

    /**
     * Returns a digital signature applied application as a <code>char</code> value.
     * @return Application digital signature type as <code>char</code> value.
     * @see HWConstant#BSTPKITypeNormal BSTPKITypeNormal,
     * @see HWConstant#BSTPKITypePki      BSTPKITypePki,
     * @see HWConstant#BSTPKITypePaper    BSTPKITypePaper
     */
    public char getDigitalSignature();

    /**
     * Returns the file extension of the application template associated with this object.
     * @return The file extension of the application template.
     */
    public String getExtName();

    /**
     * Returns the path of the executable file associated with this HWApplication object.
     * @return The path of the executable file.
     */
    public String getFilePath();

    /**
     * Sets the path of the executable file associated with this HWApplication object.
     * @param value The path of the executable file.
     */
    public void setFilePath(String value);

    /**
     * Returns the initial invoking option of application program that corresponding to this object.
     * @return Application invoking option as <code>char</code> value.
     * @see HWConstant#BSTAppInvokingAllWorkitems BSTAppInvokingAllWorkitems,
     * @see HWConstant#BSTAppInvokingOneWorkitem  BSTAppInvokingOneWorkitem
     */
    public char getInitOption();

    /**
     * Returns the function name of program that corresponding to this object.
     * @return The function name of the program.
     */
    public String getInvokedMethod();

    /**
     * Returns the value that represents sequential order invoking in a process.
     * @return The value that represents sequential order invoking in a process.
     */
    public int getJobSequence();

    /**
     * Returns the execution option of this object.
     * @return TRUE if the option is mandatory, else FALSE.
     */
    public char getMandatory();

    /**
     * Returns the associated mapping object with this application in the process definition.
     * @return The ID of mapping object.
     */
    public int getMapID();

    /**
     * Returns the date when the application was linked to the corresponding
     * OLE templates in the Business Process Manager.
     * @return When the application was linked to the corresponding OLE Template.
     */
    public Date getModificationDate();

    /**
     * Returns the name of application template.
     * @return The name of application template.
     */
    public String getName();

    /**
     * Returns a digital signature type that will be applied to application. 
     * Content is same with getDigitalSignature().
     * @return Digital signature type will be applied.
     * @see HWConstant#BSTPKITypeNormal BSTPKITypeNormal,
     * @see HWConstant#BSTPKITypePki      BSTPKITypePki,
     * @see HWConstant#BSTPKITypePaper    BSTPKITypePaper
     */
    public char getNewDigitalSignature();

    /**
     * Sets a digital signature type that will be applied to document.
     * @param value Digital signature type will be applied.
     * @see HWConstant#BSTPKITypeNormal BSTPKITypeNormal,
     * @see HWConstant#BSTPKITypePki      BSTPKITypePki,
     * @see HWConstant#BSTPKITypePaper    BSTPKITypePaper
     */
    public void setNewDigitalSignature(char value);

    /**
     * Returns the reference user ID of the participant that were associated to this HWApplication object.
     * @return The reference user ID.
     */
    public String getParticipantID();

    /**
     * Returns the reference user name of the participant that corresponding to this object.
     * @return The reference user name.
     */
    public String getParticipantName();

    /**
     * Returns the temporary ID of this object.
     * @return The temporary ID of this object.
     */
    public int getProcessAppSequence();

    /**
     * Returns the ID of the process associated with this object.
     * @return The ID of the process associated with this object.
     */
    public int getProcessID();

    /**
     * Returns an SQL statement string as a <code>String</code> value. The SQL
     * statement will be used to identify the association of workflow applications
     * with web-based applications.
     * @return The SQL statement string.
     * @see #setSqlParameter
     */
    public String getSqlParameter();

    /**
     * Sets an SQL statement string as a <code>String</code> value. The SQL
     * statement will be used to identify the association of workflow applications
     * with web-based applications.
     * @param value The SQL statement string.
     * @see #getSqlParameter
     */
    public void setSqlParameter(String value);

    /**
     * Returns the current state of this HWApplication object. You can change the application state by using setState method.
     * @return The current state of this HWApplication object.
     */
    public char getState();

    /**
     * Sets the current state of this HWApplication object. 
     * If you want to set the state, you should change the state of workitems at first, 
     * because the workflow engine manages all items relative with the application.
     * @param state The new application state.
     * @see HWWorkitem#setState(char) 
     */
    public void setState(char state);

    /**
     * Returns the type of application.
     * @return The application type.
     */
    public char getType();

    /**
     * Returns whether the application is currently checked out from the server (TRUE),
     * or not (FALSE).
     * @return TRUE if the application is currently checked out from the server, or FALSE if not.
     */
    public boolean getUpdatable();

    /**
     * Returns the temporary ID that represents the HWApplication object in workflow process instance. 
     * It is used internally only.
     * @return The workflow application ID.
     */
    public int getWorkitemAppSequence();

    /**
     * Returns the temporary ID that identifies which workitem is associated with the application. 
     * It is used internally only.
     * @return The workitem ID.
     */
    public int getWorkitemSequence();

    /**
     * Interface methods are implicitly public even without the modifier, so this pair belongs to
     * the public contract and must be implemented.
     */
    int getInVariableSequence();

    /**
     * Paired setter for getInVariableSequence.
     */
    void setInVariableSequence(int sequence);

    /**
     * Like the in-variable pair, these are implicitly public.
     */
    int getOutVariableSequence();

    /**
     * Paired setter for getOutVariableSequence.
     */
    void setOutVariableSequence(int sequence);

    /**
     * Check in modified file to server.
     * @throws HWException If checked in is not permitted.
     */
    public void checkIn() throws HWException;

    /**
     * Download the file and store the file path that will be associated with application.
     * @param readOnly If the value set as false each time the returned file path becomes same,
     * otherwise the file path marked by time of downloading time.
     * @param extActionOpt If this value is true, the setted extName will be permenantly saved with application.
     * @param user Server login user information.
     * @return The file path of application.
     * @throws HWException If error is occurred.
     */
    public String download(boolean readOnly, boolean extActionOpt, HWUser user) throws HWException;

    /**
     * Returns the string expression of the object.
     *
     * @return The string expression of the object.
     */
    @Override
    public String toString();

    /**
     * Returns the byte array expression of the object.
     *
     * @return The byte array expression of the object.
     */
    public byte[] toByteArray();
}
