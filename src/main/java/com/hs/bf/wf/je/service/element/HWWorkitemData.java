/*
 * Bundles one workitem with its activity, its process and arrays of the related responses,
 * applications, attachment files, process variables and comments into one bean. Callers fill it
 * through setters and read it through getters. No logic links the parts: each setter stores the
 * reference it is given, arrays are neither copied nor checked, and every part stays null until
 * set. Readers must therefore handle null as well as empty arrays.
 */
package com.hs.bf.wf.je.service.element;

import com.hs.bf.wf.je.element.HWActivity;
import com.hs.bf.wf.je.element.HWApplication;
import com.hs.bf.wf.je.element.HWComment;
import com.hs.bf.wf.je.element.HWProcess;
import com.hs.bf.wf.je.element.HWProcessVariable;
import com.hs.bf.wf.je.element.HWResponse;
import com.hs.bf.wf.je.element.HWWorkitem;

/**
 * The HWWorkitemData is a complex data type holding all the data associated with a specific workitem:
 * its instances are the collocation of HWWorkitem, HWActivity, HWProcess, HWResponses, 
 * and secondary data (comments, variables, attachment files, and applications). 
 */
public class HWWorkitemData {
	private HWWorkitem workitem = null;
	private HWActivity activity = null;
	private HWProcess process = null;
	private HWResponse[] responses = null;
	private HWApplication[] applications = null;
	/**
	 * Stored as HWAttachmentFile, so each element may carry its bytes and a temporary file, not
	 * only descriptive fields.
	 */
	private HWAttachmentFile[] attachmentFiles = null;
	private HWProcessVariable[] variables = null;
	private HWComment[] comments = null;
	public HWActivity getActivity() {
		return activity;
	}
	public void setActivity(HWActivity activity) {
		this.activity = activity;
	}
	public HWApplication[] getApplications() {
		return applications;
	}
	public void setApplications(HWApplication[] applications) {
		this.applications = applications;
	}
	/**
	 * Returns the stored array itself, so changes a caller makes to its elements show up in this
	 * object.
	 */
	public HWAttachmentFile[] getAttachmentFiles() {
		return attachmentFiles;
	}
	public void setAttachmentFiles(HWAttachmentFile[] attachmentFiles) {
		this.attachmentFiles = attachmentFiles;
	}
	public HWComment[] getComments() {
		return comments;
	}
	public void setComments(HWComment[] comments) {
		this.comments = comments;
	}
	public HWProcess getProcess() {
		return process;
	}
	public void setProcess(HWProcess process) {
		this.process = process;
	}
	public HWProcessVariable[] getVariables() {
		return variables;
	}
	public void setVariables(HWProcessVariable[] variables) {
		this.variables = variables;
	}
	public HWResponse[] getResponses() {
		return responses;
	}
	public void setResponses(HWResponse[] responses) {
		this.responses = responses;
	}
	public HWWorkitem getWorkitem() {
		return workitem;
	}
	public void setWorkitem(HWWorkitem workitem) {
		this.workitem = workitem;
	}
}
