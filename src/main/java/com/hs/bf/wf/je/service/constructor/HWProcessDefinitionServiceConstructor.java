/*
 * Pairs a single process definition id with the session info XML and optional server id given to
 * the superclass. The id stays 0 when only the session XML, or nothing at all, is supplied.
 */
package com.hs.bf.wf.je.service.constructor;

/**
 * The HWProcessDefinitionServiceConstructor uses primitive types to construct an HWProcessDefinition
 * 
 */
public class HWProcessDefinitionServiceConstructor extends HWServiceConstructor {

	private int processDefinitionId;

	public HWProcessDefinitionServiceConstructor() {
		//default constructor
	}

	public HWProcessDefinitionServiceConstructor(String sessionInfoXML) {
		super(sessionInfoXML);
	}

	public HWProcessDefinitionServiceConstructor(String sessionInfoXML, int processDefinitionId) {
		super(sessionInfoXML);
		this.processDefinitionId = processDefinitionId;
	}

	public HWProcessDefinitionServiceConstructor(String sessionInfoXML, String serverId, int processDefinitionId) {
		super(sessionInfoXML, serverId);
		this.processDefinitionId = processDefinitionId;
	}

	public int getProcessDefinitionId() {
		return processDefinitionId;
	}

	/**
	 * Alias of setProcessDefinitionId, so both names write the same field and a caller can use
	 * either one.
	 */
	public void setId(int id) {
		this.processDefinitionId = id;
	}

	public void setProcessDefinitionId(int processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

}
