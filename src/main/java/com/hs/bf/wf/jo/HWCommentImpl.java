/*
 * Backs each HWComment property with a named field of the inherited HWItem record. Some getters
 * read fields under other names: the org unit comes from DEPTNAME and the participant name comes
 * from CREATORNAME.
 */
package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * <p>Title: BpmFrame Object</p>
 */

public class HWCommentImpl extends HWItem implements HWComment{
	public String getActivityName(){return super.getFieldValue("ACTIVITYNAME");}
	public String getContents(){return super.getFieldValue("CONTENTS");}
	public void setContents(String value){super.setFieldValue("CONTENTS",value);}
	public Date getCreationDate(){return super.getDateFieldValue("CREATIONDATE");}
	public void setCreationDate(Date value){super.setFieldValue("CREATIONDATE",value);}
	public String getCreatorID(){return super.getFieldValue("CREATORID");}
	public void setCreatorID(String value){super.setFieldValue("CREATORID",value);}
	public String getOrgUnitName(){return super.getFieldValue("DEPTNAME");}
	/**
	 * ID, process ID and work item sequence are read and written as int through HWItem's typed
	 * accessors.
	 */
	public int getID(){return super.getIntFieldValue("ID");}
	public void setID(int value){super.setFieldValue("ID",value);}
	public char getInType(){return super.getCharFieldValue("INTYPE");}
	/**
	 * A value that HWConstant.checkInType rejects is dropped silently, so INTYPE keeps its
	 * previous value and the caller gets no error.
	 */
	public void setInType(char value){if(HWConstant.checkInType(value))super.setFieldValue("INTYPE",value);}
	public String getJobTitle(){return super.getFieldValue("JOBTITLE");}
	public char getOutType(){return super.getCharFieldValue("OUTTYPE");}
	/**
	 * The same silent filter applies here through HWConstant.checkOutType, so an invalid value
	 * leaves OUTTYPE unchanged.
	 */
	public void setOutType(char value){if(HWConstant.checkOutType(value))super.setFieldValue("OUTTYPE",value);}
	public String getParticipantName(){return super.getFieldValue("CREATORNAME");}
	public int getProcessID(){return super.getIntFieldValue("PROCESSID");}
	public void setProcessID(int value){super.setFieldValue("PROCESSID",value);}
	public String getServerID(){return super.getFieldValue("SERVERID");}
	public void setServerID(String value){super.setFieldValue("SERVERID",value);}
	public int getWorkItemSequence(){return super.getIntFieldValue("WORKITEMSEQUENCE");}
	public void setWorkItemSequence(int value){super.setFieldValue("WORKITEMSEQUENCE",value);}
  	/**
  	 * Both forms come from HWItem's serialization of the fields set above.
  	 */
  	public String toString(){return super.toString();}
  	public byte[] toByteArray(){return super.toByteArray();}
}
