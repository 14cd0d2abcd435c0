/*
 * Holds a process id and an archive flag next to the session info XML and optional server id that
 * its constructors forward to the superclass. These two values default to 0 and false when they
 * are not given, and setters can change them afterwards.
 */
package com.hs.bf.wf.je.service.constructor;

/**
 * The HWProcessServiceConstructor uses primitive types to construct an HWProcess
 * 
 */
public class HWProcessServiceConstructor extends HWServiceConstructor {

	private int processId;
	private boolean archive;
	public HWProcessServiceConstructor() {
		//default constructor
	}

	public HWProcessServiceConstructor(String sessionInfoXML) {
		super(sessionInfoXML);
	}

	public HWProcessServiceConstructor(String sessionInfoXML, int processId, boolean archive) {
		super(sessionInfoXML);
		this.processId = processId;
		this.archive = archive;
	}

	public HWProcessServiceConstructor(String sessionInfoXML, String serverId, int processId, boolean archive) {
		super(sessionInfoXML, serverId);
		this.processId = processId;
		this.archive = archive;
	}
	public int getProcessId() {
		return processId;
	}

	/**
	 * Alias of setProcessId that writes the same field, matching the setId name in the process
	 * definition class.
	 */
	public void setId(int id) {
		this.processId= id;
	}

	public void setProcessId(int processId) {
		this.processId = processId;
	}

	public boolean isArchive() {
		return archive;
	}

	public void setArchive(boolean archive) {
		this.archive = archive;
	}

}
