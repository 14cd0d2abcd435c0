/*
 * Builds a paginated workitem list described by filter XML stored on the HWPaginationList base.
 * The constructors do not fetch data themselves; they store the session and the filter XML. Every
 * constructor that takes a process ID funnels into getWorkitems. getWorkitems validates the
 * session and ID, then builds an HWWorkitem filter on server, process, an optional activity
 * sequence and the archive flag. The filters constructor stores the caller's filters as given.
 * Lookup by string scans the items by workitem ID.
 */
package com.hs.bf.wf.jo;

public class HWWorkitemsImpl extends HWPaginationList implements HWWorkitems {
	
	public HWWorkitemsImpl() {
		// A null key name is passed; getItem(String) below does its own scan by ID instead of
		// using the base lookup.
		super(HWWorkitemImpl.class, null);
	}

	/**
	 * @param sessionInfo
	 * @param serverID
	 * @param processID
	 * @param activitySequence
	 * @param isArchive
	 * @throws HWException
	 */
	public HWWorkitemsImpl(
		String sessionInfo,
		String serverID,
		int processID,
		int activitySequence,
		boolean isArchive)
		throws HWException {
		this();
		getWorkitems(sessionInfo, serverID, processID, activitySequence, isArchive);
	}
	
	/**
	 * @param sessionInfo
	 * @param processID
	 * @param activitySequence
	 * @param isArchive
	 * @throws HWException
	 */
	public HWWorkitemsImpl(
		String sessionInfo,
		int processID,
		int activitySequence,
		boolean isArchive)
		throws HWException {
		this();
		// Constructors without a serverID pass null, and getWorkitems then falls back to the
		// SERVERID value of the session.
		getWorkitems(sessionInfo, null, processID, activitySequence, isArchive);
	}

	/**
	 * @param sessionInfo
	 * @param serverID
	 * @param processID
	 * @param activitySequence
	 * @throws HWException
	 */
	public HWWorkitemsImpl(
		String sessionInfo,
		String serverID,
		int processID,
		int activitySequence)
		throws HWException {
		this();
		getWorkitems(sessionInfo, serverID, processID, activitySequence, false);
	}
	
	/**
	 * @param sessionInfo
	 * @param processID
	 * @param activitySequence
	 * @throws HWException
	 */
	public HWWorkitemsImpl(
		String sessionInfo,
		int processID,
		int activitySequence)
		throws HWException {
		this();
		getWorkitems(sessionInfo, null, processID, activitySequence, false);
	}

	/**
	 * @param sessionInfo
	 * @param serverID
	 * @param processID
	 * @param isArchive
	 * @throws HWException
	 */
	public HWWorkitemsImpl(
		String sessionInfo,
		String serverID,
		int processID,
		boolean isArchive)
		throws HWException {
		this();
		// An activity sequence of 0 means no ACTIVITYSEQUENCE condition is added, so the filter
		// does not restrict by activity.
		getWorkitems(sessionInfo, serverID, processID, 0, isArchive);
	}
	
	/**
	 * @param sessionInfo
	 * @param processID
	 * @param isArchive
	 * @throws HWException
	 */
	public HWWorkitemsImpl(
		String sessionInfo,
		int processID,
		boolean isArchive)
		throws HWException {
		this();
		getWorkitems(sessionInfo, null, processID, 0, isArchive);
	}
	
	/**
	 * @param sessionInfo
	 * @param serverID
	 * @param processID
	 * @throws HWException
	 */
	public HWWorkitemsImpl(
		String sessionInfo,
		String serverID,
		int processID)
		throws HWException {
		this();
		getWorkitems(sessionInfo, serverID, processID, 0, false);
	}

	/**
	 * @param sessionInfo
	 * @param processID
	 * @throws HWException
	 */
	public HWWorkitemsImpl(
		String sessionInfo,
		int processID)
		throws HWException {
		this();
		getWorkitems(sessionInfo, null, processID, 0, false);
	}

	/**
	 * @param sessionInfo
	 * @param filters
	 * @throws HWException
	 */
	public HWWorkitemsImpl(
		String sessionInfo,
		HWFilters filters)
		throws HWException {
		this();
		if (!super.isValidValue(sessionInfo)) {
			throw new HWException(3101);
		}
		// The session is stored before the filters are checked, so a null filters argument throws
		// after setSessionInfo has already run.
		super.setSessionInfo(sessionInfo);
		
		if (filters == null) {
			throw new HWException(19000);
		}
		// The caller's filters are used as given; unlike getWorkitems, no server, process or
		// archive condition is added.
		super.setFilterXML(filters.toByteArray());
	}
	
	protected void getWorkitems(
			String sessionInfo,
			String serverID,
			int processID,
			int activitySequence,
			boolean isArchive) throws HWException
	{
		if (!super.isValidValue(sessionInfo)) {
			throw new HWException(3101);
		}
		// Example: a processID of 0 or -5 throws 19000 before any filter is built.
		if (processID <= 0) {
			throw new HWException(19000);
		}
		super.setSessionInfo(sessionInfo);

		com.hs.bf.web.beans.HWFilter filter
			= new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWWorkitem");
		// An invalid or null serverID falls back to the session's SERVERID, so the filter always
		// carries a SERVERID condition.
		if(super.isValidValue(serverID)) {
			filter.addFilter("SERVERID", "E", serverID);
		} else {
			filter.addFilter("SERVERID", "E", super.getSessionString("SERVERID"));
		}	
		filter.addFilter("PROCESSID", "E", Integer.toString(processID));
		// Only positive sequences filter. For example, 3 adds ACTIVITYSEQUENCE E 3, while 0 or
		// below adds nothing.
		if (activitySequence > 0) {
			filter.addFilter(
					"ACTIVITYSEQUENCE", 
					"E", 
					Integer.toString(activitySequence));
		}
		// The archive flag is always sent as the text FALSE or TRUE, so constructors without
		// isArchive explicitly ask for FALSE.
		filter.addFilter("ISARCHIVE","E",
				isArchive == false? "FALSE": "TRUE");								
		super.setFilterXML(filter.toByteArray());		
	}

	/**
	 * @param index
	 */
	public HWWorkitem getItem(int index) {
		return (HWWorkitem) super.getListItem(index);
	}

	/**
	 * @param value
	 */
	public HWWorkitem getItem(String value) {
		// Invalid values return null without scanning. Otherwise items are compared in order by
		// getID, and the first match wins if IDs repeat.
		if (super.isValidValue(value)) {
			for (int i = 0; i < this.getCount(); i++) {
				HWWorkitem workitem = this.getItem(i);
				if (value.equals(workitem.getID())) {
					return workitem;
				}
			}
		}
		return null;
	}

	public int getCount() {
		return super.getCount();
	}

	public String toString() {
		return super.toString();
	}

	public byte[] toByteArray() {
		return super.toByteArray();
	}

}
