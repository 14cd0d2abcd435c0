/*
 * Holds a process id, a workitem sequence and an archive flag next to the session info XML and
 * optional server id passed to the superclass. The workitem data class extends it and reuses these
 * fields and constructors as they are. The fields are mutable and default to 0 and false.
 */
package com.hs.bf.wf.je.service.constructor;

/**
 * The HWWorkitemServiceConstructor uses primitive types to construct an HWWorkitem
 *  
 */
public class HWWorkitemServiceConstructor extends HWServiceConstructor {

	private int processId;
	private int workitemSequence;
	private boolean archive;

	public HWWorkitemServiceConstructor() {
		//default constructor
	}

	public HWWorkitemServiceConstructor(String sessionInfoXML) {
		super(sessionInfoXML);
	}

	public HWWorkitemServiceConstructor(String sessionInfoXML, int processId, int workitemSequence, boolean archive) {
		super(sessionInfoXML);
		this.processId = processId;
		this.workitemSequence = workitemSequence;
		this.archive = archive;
	}

	public HWWorkitemServiceConstructor(String sessionInfoXML, String serverId, int processId, int workitemSequence, boolean archive) {
		super(sessionInfoXML, serverId);
		this.processId = processId;
		this.workitemSequence = workitemSequence;
		this.archive = archive;
	}

	public int getProcessId() {
		return processId;
	}

	public void setProcessId(int processId) {
		this.processId = processId;
	}

	public int getWorkitemSequence() {
		return workitemSequence;
	}

	/**
	 * Alias of setWorkitemSequence; unlike the activity class, the sequence written here belongs
	 * to the workitem.
	 */
	public void setSequence(int sequence) {
		this.workitemSequence = sequence;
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
