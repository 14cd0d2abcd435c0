/*
 * Declares the properties of a comment tied to one work item of a process, identified by server
 * ID, process ID and work item sequence. Activity name, org unit name, job title and participant
 * name have only getters, so callers cannot set them through this interface. The comment can also
 * be serialized to text or bytes.
 */
package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * <p>Title: BpmFrame Object</p>
 */

public interface HWComment {
  	public String getActivityName();
  	public String getContents();
  	public void setContents(String value);
  	public Date getCreationDate();
  	public void setCreationDate(Date value);
  	public String getCreatorID();
  	public void setCreatorID(String value);
  	public String getOrgUnitName();
  	public int getID();
  	public void setID(int value);
  	public char getInType();
  	public void setInType(char value);
  	public String getJobTitle();
  	public char getOutType();
  	public void setOutType(char value);
  	public String getParticipantName();
  	public int getProcessID();
  	public void setProcessID(int value);
  	public String getServerID();
  	public void setServerID(String value);
  	public int getWorkItemSequence();
  	public void setWorkItemSequence(int value);
  	public String toString();
  	public byte[] toByteArray();
}
