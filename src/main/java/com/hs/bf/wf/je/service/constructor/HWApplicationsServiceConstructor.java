/*
 * Carries a process id, an activity sequence, a workitem sequence and an archive flag together
 * with session info XML and an optional server id that go to the superclass. Each value is a
 * mutable primitive with its own getter and setter. An instance built with no arguments, or with
 * the session XML alone, keeps 0 for the three ints and false for the flag until setters are
 * called.
 */
package com.hs.bf.wf.je.service.constructor;

/**
 * HWApplicationsServiceConstructor uses primitive types to construct an HWApplications.
 * 
 */
public class HWApplicationsServiceConstructor extends HWServiceConstructor {
	private int processId;
	private int activitySequence;
	private int workitemSequence;
	private boolean archive;

	public HWApplicationsServiceConstructor() {
		//default constructor
	}

	public HWApplicationsServiceConstructor(String sessionInfoXML) {
		super(sessionInfoXML);
	}

	/**
	 * Fills all four values but gives the superclass only the session XML, with no server id.
	 */
	public HWApplicationsServiceConstructor(String sessionInfoXML, int processId, int activitySequence, int workitemSequence,
		boolean archive) {
		super(sessionInfoXML);
		this.processId = processId;
		this.activitySequence = activitySequence;
		this.workitemSequence = workitemSequence;
		this.archive = archive;
	}

	/**
	 * Same as the constructor above, except that the server id is also forwarded to the
	 * superclass.
	 */
	public HWApplicationsServiceConstructor(String sessionInfoXML, String serverId, int processId, int activitySequence,
		int workitemSequence, boolean archive) {
		super(sessionInfoXML, serverId);
		this.processId = processId;
		this.activitySequence = activitySequence;
		this.workitemSequence = workitemSequence;
		this.archive = archive;
	}

	public int getProcessId() {
		return processId;
	}

	public void setProcessId(int processId) {
		this.processId = processId;
	}

	public int getActivitySequence() {
		return activitySequence;
	}

	public void setActivitySequence(int activitySequence) {
		this.activitySequence = activitySequence;
	}

	public int getWorkitemSequence() {
		return workitemSequence;
	}

	public void setWorkitemSequence(int workitemSequence) {
		this.workitemSequence = workitemSequence;
	}

	public boolean isArchive() {
		return archive;
	}

	public void setArchive(boolean archive) {
		this.archive = archive;
	}
}
