package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWParticipantsImpl extends HWList implements HWParticipants {
	
	protected String serverID = "";
	protected int processID = 0;
	protected int activitySequence = 0;
	
	/**
	 * public constructor.
	 */
	public HWParticipantsImpl() {
		// SEQUENCE is the lookup field, so getItem(String) matches against that column.
		super(HWParticipantImpl.class, "SEQUENCE");
	}

	/**
	 * @param sessionInfo
	 * @param serverID
	 * @param processID
	 * @param activitySequence
	 * @throws HWException
	 */
	public HWParticipantsImpl(String sessionInfo, String serverID, int processID, int activitySequence) throws HWException {
		this();
		// Checks run in order: an invalid session throws 3101 first. A processID or
		// activitySequence that is not positive throws 19000.
		if (super.isValidValue(sessionInfo)) {
			if (processID > 0 && activitySequence > 0) {
				super.setSessionInfo(sessionInfo);
				com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
				filter.setName("HWParticipant");
				// A null or empty serverID falls back to the session's SERVERID in the filter.
				if (super.isValidValue(serverID)) {
					filter.addFilter("SERVERID", "E", serverID);
				} else {
					filter.addFilter("SERVERID", "E", super.getSessionString("SERVERID"));
				}
				filter.addFilter("PROCESSID", "E", Integer.toString(processID));
				filter.addFilter("ACTIVITYSEQUENCE", "E", Integer.toString(activitySequence));
	
				try{
					// The whole list is fetched and parsed once, here in the constructor.
					InputStream inputStream = super.getSession().getParticipants(sessionInfo, filter.toByteArray());
					super.parse(inputStream);
				}
				catch (com.hs.bf.web.beans.HWException ex) {
					throw new HWException(ex);
				}
				// The field keeps the value given, even when the filter used the session's server.
				this.serverID = serverID;
				this.processID = processID;
				this.activitySequence = activitySequence;
			}
			else {
				throw new HWException(19000);
			}
		}
		else {
			throw new HWException(3101);
		}
	}

	/**
	 * @param sessionInfo
	 * @param processID
	 * @param activitySequence
	 * @throws HWException
	 */
	public HWParticipantsImpl(String sessionInfo, int processID, int activitySequence) throws HWException {
		// A null serverID makes the filter use the session's SERVERID.
		this(sessionInfo, null, processID, activitySequence);
	}
	
	/**
	 * @param index int value.
	 * @return HWParticipant class.
	 */
	public HWParticipant getItem(int index) {
		return (HWParticipant)super.getListItem(index);
	}

	/**
	 * @param keyValue string.
	 * @return HWParticipant class.
	 */
	public HWParticipant getItem(String keyValue) {
		return (HWParticipant)super.getListItem(keyValue);
	}
	
	/**
	 * @return int value.
	 */
	public int getCount() {
		return super.getCount();
	}
	
	/**
	 * @return byte[].
	 */
	public byte[] toByteArray() {
		return super.toByteArray();
	}
	
	/**
	 * @return string.
	 */
	public String toString() {
		return super.toString();
	}
	
	/**
	 * Gets ServerID property.
	 * @return string.
	 */
	public String getServerID() {
		return serverID;
	}
	
	/**
	 * Sets ServerID property.
	 * @param value string.
	 */
	public void setServerID(String value) {
		serverID = value;
	}

	/**
	 * Gets ProcessID property.
	 * @return int value.
	 */
	public int getProcessID() {
		return processID;
	}

	/**
	 * Sets ProcessID property.
	 * @param value int value.
	 */
	public void setProcessID(int value) {
		processID = value;
	}

	/**
	 * Gets ActivitySequence property.
	 * @return int value.
	 */
	public int getActivitySequence() {
		return activitySequence;
	}

	/**
	 * Sets ActivitySequence property.
	 * @param value int value.
	 */
	public void setActivitySequence(int value) {
		activitySequence = value;
	}
	
}
