/*
 * Carries the values of one report entry as plain mutable fields on an HWElement subclass: process
 * and definition ids, creation, start, plan and completion dates, timing counts, state,
 * department, activity and process names, participant, custom and folder ids. Instances start with
 * null references and zero ints. They are then filled in one of three ways: by copying another
 * HWReport through ObjectPropertyUtil, from a single row of an XMLResultSet, or from an HWItem,
 * the last two through ElementPropertyUtil. After that, callers read and change values through the
 * getter and setter pairs, and toString renders every field in declaration order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * <P>
 *  HWReport에 대한 엘리먼트이다. <BR>
 * </P>
 */

public class   HWReport extends HWElement{

//	 Member Variables ..................................................................

    private String serverId  = null;
    /**
     * Int fields start at 0, so an unset number and a real 0 look the same to readers of the
     * getters; reference fields start at null instead.
     */
    private int  processId  = 0;
    private int  processDefinitionId  = 0;
	/**
	 * Date fields store whatever object is handed in, and the getter returns that same object, so
	 * the caller and this element share it and a change made through either one shows in both.
	 */
	private Date creationDate  = null;
	private Date completionDate  = null;
    private Date planCompletionDate   = null;
    /**
     * Paired with planCompletionDate but held as an int, so the two are set and read independently
     * and nothing in this class keeps them consistent.
     */
    private int  planCompletionTime   = 0;
    private int  sequence  = 0;
    private String name = null;
    private Date startDate   = null;
    private int  waitingTime   = 0;
    private int  workingTime   = 0;
    private int planStartTime = 0;
	private Date planStartDate   = null;
    private Date deadlineDTime   = null;
    private String state  = null;
    private String deptId  = null;
    private String actName  = null;
    private String procName  = null;
    private int deadline   = 0;
    private String prtcpId = null;
    private String deptName  = null;        // 부서명
    private String customId = null;         // Custom_id정보
    private int folderId = 0;               // Folder id

	// Constructor .......................................................................
	
	 public HWReport(){}
	 
	 /**
	  * Copy constructor: hands this new instance and the source to ObjectPropertyUtil.copyProperty
	  * together with HWElement.class, so all filling comes from that utility and no field is
	  * assigned here directly.
	  */
	 public HWReport( HWReport element ){
	 	ObjectPropertyUtil.copyProperty(this, element, HWElement.class);
	 }

	 public HWReport( XMLResultSet resultSet, int row )
	 {
		// Chains to the empty constructor, then lets ElementPropertyUtil fill this instance from
		// the given row; any property the row does not supply keeps its null or 0 default.
		this();
		ElementPropertyUtil.setElementProperty( this, resultSet, row);
	 }

	 public HWReport( XMLResultSet resultSet )
	 {
		 // Shortcut for the first row: delegates with row index 0, so a result set holding several
		 // rows contributes only its first one here.
		 this( resultSet, 0 );
	 }

	 public HWReport( HWItem hwitem )
	 {
		// Unlike the result-set constructors this one does not chain to this(), but field
		// initializers run regardless, so it starts from the same null and 0 defaults before
		// ElementPropertyUtil copies values from the HWItem.
		ElementPropertyUtil.setElementProperty(this, hwitem);
	 }

	 public HWElement currentElement()
	 {
		// Returns this instance itself rather than a copy, typed as HWElement.
		return this;
	 }
	// Getter & Setter ....................................................................

    public String getServerId( )
    {
        return serverId;  
    }
    
    public void setServerId( String servicerId )
    {
        this.serverId = servicerId;
    }

    public int getProcessId( )
    {
        return processId;  
    }
    
    public void setProcessId( int processId )
    {
        this.processId = processId;  
    }    
    
    public int getProcessDefinitionId( )
    {
        return processDefinitionId;  
    }
    
    public void setProcessDefinitionId( int processDefinitionId )
    {
        this.processDefinitionId = processDefinitionId;
    } 
    
    public Date getCreationDate( )
    {
        return creationDate;
    }

    public void setCreationDate( Date creationDate )
    {
        this.creationDate = creationDate;
    }

    public Date getCompletionDate( )
    {
        return completionDate;
    }

    public void setCompletionDate( Date completionDate )
    {
        this.completionDate = completionDate;
    }    
    
    public Date getPlanCompletionDate( )
    {
        return planCompletionDate;
    }

    public void setPlanCompletionDate( Date planCompletionDate )
    {
        this.planCompletionDate = planCompletionDate;
    }     
    
    public int getPlanCompletionTime( )
    {
        return planCompletionTime;
    }

    public void setPlanCompletionTime( int planCompletionTime  )
    {
        this.planCompletionTime = planCompletionTime;
    }       
    
    public int getSequence( )
    {
        return sequence;
    }

    public void setSequence( int sequence )
    {
        this.sequence = sequence;
    }     
    
    public String getName( )
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }           
    
    public Date getStartDate( )
    {
        return startDate;
    }

    public void setStartDate( Date startDate )
    {
        this.startDate = startDate;
    }

    public int getWaitingTime( )
    {
        return waitingTime;
    }

    public void setWaitingTime( int waitingTime )
    {
        this.waitingTime = waitingTime;
    }

    public int getWorkingTime( )
    {
        return workingTime;
    }

    public void setWorkingTime( int workingTime )
    {
        this.workingTime = workingTime;
    }
    
    public int getPlanStartTime( )
    {
        return planStartTime;
    }

    public void setPlanStartTime( int planStartTime  )
    {
        this.planStartTime = planStartTime;
    }  
	
    public Date getPlanStartDate( )
    {
        return planStartDate;
    }

    public void setPlanStartDate( Date planStartDate )
    {
        this.planStartDate = planStartDate;
    }

    public Date getDeadlineDTime( )
    {
        return deadlineDTime;
    }

    public void setDeadlineDTime( Date deadlineDTime )
    {
        this.deadlineDTime = deadlineDTime;
    }   
	
	public String getState( )
	{
		return state;
	}

	public void setState( String state )
	{
		this.state = state;
	}  

 public String getDeptId( )
 {
	 return deptId;
 }

 public void setDeptId( String deptId )
 {
	 this.deptId = deptId;
 }

 public String getActName( )
 {
	 return actName;
 }

 public void setActName( String actName )
 {
	 this.actName = actName;
 }

 public String getProcName( )
 {
	return procName;
 }

 public void setProcName( String procName )
 {
	 this.procName = procName;
 }

 public int getDeadline( )
 {
	 return deadline;
 }

 public void setDeadline( int deadline )
 {
	 this.deadline = deadline;
 }

 public String getPrtcpId( )
 {
	 return prtcpId;
 }

 public void setPrtcpId( String prtcpId )
 {
	 this.prtcpId = prtcpId;
 }
 
 public String getDeptName( )
 {
	 return deptName;
 }

 public void setDeptName( String deptName )
 {
	 this.deptName = deptName;
 }   
 
 public String getCustomId( )
 {
	 return customId;
 }

 public void setCustomId( String customId )
 {
	 this.customId = customId;
 } 
 
 public int getFolderId( ) {
     return this.folderId;
 }
  
 public void setFolderId( int folderId )
 {
     this.folderId = folderId;
 }
 
 
	// Methods ...........................................................................
	 public String toString()
	 {
		// Builds name=value pairs joined by a comma and space, in field declaration order, with no
		// separator after the last pair; null references print as null and dates use
		// Date.toString.
		StringBuffer buffer = new StringBuffer();
									
		// For a new empty instance the output begins serverId=null, processId=0,
		// processDefinitionId=0, creationDate=null and ends folderId=0.
		buffer.append( "serverId" + "=" + serverId ).append( ", " );
		buffer.append( "processId" + "=" + processId ).append( ", " );
		buffer.append( "processDefinitionId" + "=" + processDefinitionId ).append( ", " );
		buffer.append( "creationDate" + "=" + creationDate ).append( ", " );
		buffer.append( "completionDate" + "=" + completionDate).append( ", " );
		buffer.append( "planCompletionDate" + "=" + planCompletionDate  ).append( ", " );
		buffer.append( "planCompletionTime" + "=" + planCompletionTime  ).append( ", " );
		buffer.append( "sequence" + "=" + sequence  ).append( ", " );
		buffer.append( "name" + "=" + name  ).append( ", " );
		buffer.append( "startDate" + "=" + startDate  ).append( ", " );
		buffer.append( "waitingTime" + "=" + waitingTime  ).append( ", " );
		buffer.append( "workingTime" + "=" + workingTime  ).append( ", " );
		buffer.append( "planStartTime" + "=" + planStartTime  ).append( ", " ); 
		buffer.append( "planStartDate" + "=" + planStartDate  ).append( ", " );				
		buffer.append( "deadlineDTime" + "=" + deadlineDTime  ).append( ", " );

		buffer.append( "state" + "=" + state  ).append( ", " );
		buffer.append( "deptId" + "=" + deptId  ).append( ", " );
		buffer.append( "actName" + "=" + actName  ).append( ", " );
		buffer.append( "procName" + "=" + procName  ).append( ", " );
		buffer.append( "deadline" + "=" + deadline  ).append( ", " );
		buffer.append( "prtcpId" + "=" + prtcpId  ).append( ", " );
		buffer.append( "deptName" + "=" + deptName  ).append( ", " );
		buffer.append( "customId" + "=" + customId  ).append( ", " );
		// The last pair is appended without the trailing separator, so a field added after
		// folderId needs the comma and space added to this line as well.
		buffer.append( "folderId" + "=" + folderId  );
		

		return buffer.toString();
	 }



}
