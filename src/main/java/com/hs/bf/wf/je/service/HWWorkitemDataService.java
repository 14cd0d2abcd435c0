package com.hs.bf.wf.je.service;

import com.hs.bf.wf.je.service.constructor.HWWorkitemDataServiceConstructor;
import com.hs.bf.wf.je.service.element.HWWorkitemData;
import com.hs.bf.wf.jo.HWException;

/**
 * A work item service based on {@link com.hs.bf.wf.je.service.HWWorkitemService}<br>
 * that collects the selected parts of a work item into one {@link HWWorkitemData}.
 */
public class HWWorkitemDataService extends HWWorkitemService {

	/**
	 * This is how work item is initialized using the configured service constructor.
	 */
	public HWWorkitemDataService() {
		// Work item details come from the service constructor registered under this name rather
		// than from arguments.
		super("HWWorkitemDataServiceConstructor", HWWorkitemDataServiceConstructor.class);
	}

	/**
	 * This is how work item is initialized using current server configuration.
	 * @param sessionInfo {@link String}
	 * @param processID {@link int}
	 * @param sequence {@link int}
	 * @throws HWException
	 */
	public HWWorkitemDataService(String sessionInfo, int processID, int sequence) throws HWException {
		super(sessionInfo, processID, sequence);
	}

	/**
	 * This is how work item is initialized using current server configuration.
	 * @param sessionInfo {@link String}
	 * @param processID {@link int}
	 * @param sequence {@link int}
	 * @param isArchive {@link boolean}  
	 * @throws HWException
	 */
	public HWWorkitemDataService(String sessionInfo, int processID, int sequence, boolean isArchive) throws HWException {
		// isArchive is only forwarded. Whether archived data is read is decided in
		// HWWorkitemService.
		super(sessionInfo, processID, sequence, isArchive);
	}

	/**
	 * This is how work item is initialized using given server configuration.
	 * @param sessionInfo {@link String}
	 * @param serverID {@link String}
	 * @param processID {@link int}
	 * @param sequence {@link int}
	 * @throws HWException
	 */
	public HWWorkitemDataService(String sessionInfo, String serverID, int processID, int sequence) throws HWException {
		super(sessionInfo, serverID, processID, sequence);
	}

	/**
	 * This is how work item is initialized using given server configuration.
	 * @param sessionInfo {@link String}
	 * @param serverID {@link String}
	 * @param processID {@link int}
	 * @param sequence {@link int}
	 * @param isArchive {@link boolean}
	 * @throws HWException
	 */
	public HWWorkitemDataService(String sessionInfo, String serverID, int processID, int sequence, boolean isArchive) throws HWException {
		super(sessionInfo, serverID, processID, sequence, isArchive);
	}

	/**
	 * This is to get the work item data represented by {@link HWWorkitemData}, which contains every thing of a work item.<br>
	 * It is basically doing the following calls in a bundled way :<br>
	 * * {@link HWWorkitemDataService#getActivity()}<br>
	 * * {@link HWWorkitemDataService#getApplications()};<br>
	 * * {@link HWWorkitemDataService#getAttachmentFiles(boolean)}<br>
	 * * {@link HWWorkitemDataService#getComments()}<br>
	 * * {@link HWWorkitemDataService#getProcess()}<br>
	 * * {@link HWWorkitemDataService#getResponses()}<br>
	 * * {@link HWWorkitemDataService#getVariables()}<br>
	 * * {@link HWWorkitemDataService#getWorkitem()}<br>
	 * @return {@link HWWorkitemData} 
	 * @throws HWException
	 */
	public HWWorkitemData getWorkitemData() throws HWException {
		// All eight parts are requested. Each part triggers its own getter call, so this is the
		// most expensive form.
		return getWorkitemData(true, true, true, true, true, true, true, true);
	}

	/**
	 * This is to get the work item data represented by {@link HWWorkitemData}, which contains every thing of a work item.<br>
	 * It is basically doing the following calls in a bundled way :<br>
	 * * {@link HWWorkitemDataService#getActivity()}<br>
	 * * {@link HWWorkitemDataService#getApplications()};<br>
	 * * {@link HWWorkitemDataService#getAttachmentFiles(boolean)}<br>
	 * * {@link HWWorkitemDataService#getComments()}<br>
	 * * {@link HWWorkitemDataService#getProcess()}<br>
	 * * {@link HWWorkitemDataService#getResponses()}<br>
	 * * {@link HWWorkitemDataService#getVariables()}<br>
	 * * {@link HWWorkitemDataService#getWorkitem()}<br>
	 * @param includeWorkitem {@link boolean}, set if to include information of work item
	 * @param includeActivity {@link boolean}, set if to include information of activity
	 * @param includeProcess {@link boolean}, set if to include information of process
	 * @param includeApplication {@link boolean}, set if to include application data
	 * @param includeAttachment {@link boolean}, set if to include attachment data
	 * @param includeComment {@link boolean}, set if to include comment data
	 * @param includeResponse {@link boolean}, set if to include response data
	 * @param includeVariable {@link boolean}, set if to include variable data
	 * @return {@link HWWorkitemData}
	 * @throws HWException
	 */
	public HWWorkitemData getWorkitemData(
			boolean includeWorkitem,
			boolean includeActivity,
			boolean includeProcess,
			boolean includeApplication,
			boolean includeAttachment,
			boolean includeComment,
			boolean includeResponse,
			boolean includeVariable
	) throws HWException {
		// Parts whose flag is false are never fetched and are left at HWWorkitemData's defaults.
		HWWorkitemData workitemData = new HWWorkitemData();

		// The fetch order is activity, applications, attachments, comments, process, responses,
		// variables, then work item, which differs from the parameter order. Any getter's
		// exception aborts the rest and discards the partly filled object.
		if (includeActivity) {
			workitemData.setActivity(getActivity());
		}

		if (includeApplication) {
			workitemData.setApplications(getApplications());
		}

		if (includeAttachment) {
			// Attachments are always fetched with false, and callers of this bundle cannot choose
			// another value.
			workitemData.setAttachmentFiles(getAttachmentFiles(false));
		}

		if (includeComment) {
			workitemData.setComments(getComments());
		}

		if (includeProcess) {
			workitemData.setProcess(getProcess());
		}

		if (includeResponse) {
			workitemData.setResponses(getResponses());
		}
		
		if (includeVariable) {
			workitemData.setVariables(getVariables());
		}

		if (includeWorkitem) {
			// The work item itself is fetched last, after every other part, even though
			// includeWorkitem is the first parameter.
			workitemData.setWorkitem(getWorkitem());
		}

		return workitemData;
	}
}
