/*
 * Adds nothing of its own: each constructor forwards its arguments unchanged to the matching
 * workitem constructor. It therefore carries the same process id, workitem sequence and archive
 * flag, and the same default values, under a separate type.
 */
package com.hs.bf.wf.je.service.constructor;

public class HWWorkitemDataServiceConstructor extends HWWorkitemServiceConstructor {

	public HWWorkitemDataServiceConstructor() {
		//default constructor
	}

	public HWWorkitemDataServiceConstructor(String sessionInfoXML) {
		super(sessionInfoXML);
	}

	public HWWorkitemDataServiceConstructor(String sessionInfoXML, int processId, int workitemSequence, boolean archive) {
		super(sessionInfoXML, processId, workitemSequence, archive);
	}

	public HWWorkitemDataServiceConstructor(String sessionInfoXML, String serverId, int processId, int workitemSequence, boolean archive) {
		super(sessionInfoXML, serverId, processId, workitemSequence, archive);
	}

}
