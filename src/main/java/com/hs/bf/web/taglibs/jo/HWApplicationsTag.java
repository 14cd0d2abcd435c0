package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWApplicationsImpl;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWSession;
import com.hs.bf.wf.jo.HWWorkitem;
import com.hs.frmwk.web.taglibs.util.MsgFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * <code>HWApplicationsTag</code> is the implement class for the hw:myApplications Tag.
 * <p>
 * You can use this tag to get a list of HWApplications's object.
 * </p>
 */
public class HWApplicationsTag extends HWCollectionTag {

	/**
	 * These ids are strings that are parsed when the object is created. processid and serverid are
	 * inherited.
	 */
	protected String activityid = null;
	protected String workitemid = null;
	protected String workitem = null;

	public void setActivityid(String activityid) {
		this.activityid = activityid;
	}

	public void setworkitemid(String workitemid) {
		this.workitemid = workitemid;
	}

	/**
	 * set the name of the workitem object
	 * @param workitem
	 */
	public void setWorkitem(String workitem){
		this.workitem = workitem;
	}


	/**
	 * constructor
	 */
	public HWApplicationsTag(){
		super();	
	}

	/**
	 * create the HWApplications from the named workitem, or else from the
	 * processid, activityid and workitemid
	 */
	protected void subProcessObject(Object hwObj)
		throws JspException, HWException{
        
		// session must name an HWSession in some scope. Otherwise the message is logged and a
		// JspTagException is thrown.
		HWSession hwSession = (HWSession)getPointedObject(session);
		if( null != hwSession ){

			// A named workitem takes precedence. Its process id, activity sequence and sequence
			// are used with the session's server id, and the processid, activityid, workitemid and
			// serverid attributes are not used.
			if(null != workitem){
				HWWorkitem hwWorkitem = (HWWorkitem)getPointedObject(workitem);
				if( null == hwWorkitem ){
					log(MsgFormat.getFormated(Constants.NO_HWOBJECT_CLASS,"HWWorkitem"));
					throw new JspTagException(MsgFormat.getFormated(Constants.NO_HWOBJECT_CLASS,"HWWorkitem"));
				}
				hwObj = new HWApplicationsImpl(hwSession.getSessionInfoXML(), hwSession.getServerID(), hwWorkitem.getProcessID(), hwWorkitem.getActivitySequence(), hwWorkitem.getSequence());
				setPointedObject(id,hwObj,scope);
			}
			else if (null != processid && null != activityid && null != workitemid) {
				// When serverid is missing, the session's server id is written into the field. It
				// stays there until clearProperties runs.
				if( null == serverid )
					serverid = hwSession.getServerID();
				// Each id must be a decimal integer, otherwise NumberFormatException is thrown.
				hwObj = new HWApplicationsImpl(hwSession.getSessionInfoXML(),serverid, Integer.parseInt(processid), Integer.parseInt(activityid), Integer.parseInt(workitemid));
				setPointedObject(id,hwObj,scope);
			}


		}
		else{
			log(MsgFormat.getFormated(Constants.NO_HWOBJECT_CLASS,"HWSession"));
			throw new JspTagException(MsgFormat.getFormated(Constants.NO_HWOBJECT_CLASS,"HWSession"));
		}
	}
	
	/**
	 * clear the properties
	 */
	public void clearProperties() {
		// Clear this tag's own fields, then let the superclasses clear theirs.
		activityid = null;
		workitemid = null;
		workitem = null;
		super.clearProperties();
	}
}
