/*
 * Holds a process id, an activity sequence and an archive flag next to the session info XML and
 * optional server id that its constructors hand to the superclass. Each field is a plain mutable
 * value, set either at construction or later through setters, so an empty instance can be filled
 * in step by step; unset ints stay 0 and the flag stays false.
 */
package com.hs.bf.wf.je.service.constructor;

/**
 * The HWActivityServiceConstructor uses primitive types to construct an HWActivity
 * 
 */
public class HWActivityServiceConstructor extends HWServiceConstructor {

	private int processId;
	private int activitySequence;
	private boolean archive;

	public HWActivityServiceConstructor() {
		//default constructor
	}

	public HWActivityServiceConstructor(String sessionInfoXML) {
		super(sessionInfoXML);
	}

	/**
	 * Fills all three values but calls the superclass with the session XML only, passing no server
	 * id.
	 */
	public HWActivityServiceConstructor(String sessionInfoXML, int processId, int activitySequence, boolean archive) {
		super(sessionInfoXML);
		this.processId = processId;
		this.activitySequence = activitySequence;
		this.archive = archive;
	}

	public HWActivityServiceConstructor(String sessionInfoXML, String serverId, int processId, int activitySequence,
		boolean archive) {
		super(sessionInfoXML, serverId);
		this.processId = processId;
		this.activitySequence = activitySequence;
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

	/**
	 * Writes the same field as setActivitySequence, so either name updates the activity sequence.
	 */
	public void setSequence(int sequence) {
		activitySequence = sequence;
	}

	public void setActivitySequence(int activitySequence) {
		this.activitySequence = activitySequence;
	}

	public boolean isArchive() {
		return archive;
	}

	public void setArchive(boolean archive) {
		this.archive = archive;
	}

}
