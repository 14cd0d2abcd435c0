/*
 * Loads group participants from the session's getParticipants service into a list keyed by
 * PARTICIPANTID, where they can be added, found and removed. Each loading constructor checks the
 * session string (error 3101) and its criterion (error 19000), sends a filter, and parses the
 * returned stream into the list. Server errors are rewrapped as HWException. Rows can be selected
 * by group ID, by member type, by member ID and type, or by a caller-supplied filter. Only the
 * group-ID constructor records groupID, which add() stamps onto new rows.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWGroupParticipantsImpl extends HWList implements HWGroupParticipants {

	protected String groupID = "";

	public HWGroupParticipantsImpl() {
		super(HWGroupParticipantImpl.class, "PARTICIPANTID");
	}

	public HWGroupParticipantsImpl(String sessionInfo) {
		this();
		super.setSessionInfo(sessionInfo);
	}

	/**
	 * A server condition is sent only when a server ID is given. groupID is stored only after
	 * parsing succeeds, so a failed load leaves it empty.
	 */
	public HWGroupParticipantsImpl(String sessionInfo, String serverID, String groupID) throws HWException {
		this();
		if(!super.isValidValue(sessionInfo)) {
			throw new HWException(3101);
		}

		if(!super.isValidValue(groupID)) {
			throw new HWException(19000);
		}

		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWGroupParticipant");
		if( super.isValidValue(serverID)) {
			filter.addFilter("SERVERID", "E", serverID);
		}
		filter.addFilter("ID", "E", groupID);

		try {
			InputStream inputStream = super.getSession().getParticipants(sessionInfo, filter.toByteArray());
			super.parse(inputStream, sessionInfo);
			this.groupID = groupID;
		} catch(com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	public HWGroupParticipantsImpl(String sessionInfo, String groupID) throws HWException {
		this(sessionInfo, null, groupID);
	}

	/**
	 * The type must pass checkMemberType and is sent as a one-character string. groupID stays
	 * empty, so rows added to this list get an empty group ID.
	 */
	public HWGroupParticipantsImpl(String sessionInfo, String serverID, char type) throws HWException {
		this();
		if(!super.isValidValue(sessionInfo)) {
			throw new HWException(3101);
		}

		if(!HWConstant.checkMemberType(type)) {
			throw new HWException(19000);
		}

		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWGroupParticipant");
		if( super.isValidValue(serverID)) {
			filter.addFilter("SERVERID", "E", serverID);
		}
		filter.addFilter("TYPE", "E", new Character(type).toString());

		try {
			InputStream inputStream = super.getSession().getParticipants(sessionInfo, filter.toByteArray());
			super.parse(inputStream, sessionInfo);
		} catch(com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	public HWGroupParticipantsImpl(String sessionInfo, char type) throws HWException {
		this(sessionInfo, null, type);
	}

	/**
	 * memberID is sent unchecked. The lookup field is switched to USERGROUPID before parsing, so
	 * it is already in place when the rows are read.
	 */
	public HWGroupParticipantsImpl(String sessionInfo, String serverID, String memberID,  char type) throws HWException {
		this();
		if(!super.isValidValue(sessionInfo)) {
			throw new HWException(3101);
		}

		if(!HWConstant.checkMemberType(type)) {
			throw new HWException(19000);
		}

		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWGroupParticipant");
		if( super.isValidValue(serverID)) {
			filter.addFilter("SERVERID", "E", serverID);
		}
		filter.addFilter("MEMBERID", "E", memberID);
		filter.addFilter("TYPE", "E", new Character(type).toString());

		try {
			InputStream inputStream = super.getSession().getParticipants(sessionInfo, filter.toByteArray());
			super.setLookupField("USERGROUPID");
			super.parse(inputStream, sessionInfo);
		} catch(com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	/**
	 * Only a null filters object is rejected, and its bytes are sent as they are.
	 */
	public HWGroupParticipantsImpl(String sessionInfo, HWFilters filters) throws HWException {
		this();
		if(!super.isValidValue(sessionInfo)) {
			throw new HWException(3101);
		}
		if(filters == null) {
			throw new HWException(19000);
		}
		try {
			InputStream inputStream = super.getSession().getParticipants(sessionInfo, filters.toByteArray());
			super.parse(inputStream, sessionInfo);
		} catch(com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}


	public HWGroupParticipantsImpl(String sessionInfo, com.hs.bf.web.beans.HWFilter filter) throws HWException {
		this();
		if(!super.isValidValue(sessionInfo)) {
			throw new HWException(3101);
		}
		if(filter == null) {
			throw new HWException(19000);
		}
		try {
			InputStream inputStream = super.getSession().getParticipants(sessionInfo, filter.toByteArray());
			super.parse(inputStream, sessionInfo);
		} catch(com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

	/**
	 * The result set is created on first use, and each new row takes the list's current groupID.
	 */
	public HWGroupParticipant add() throws HWException {
		if(!super.isExistRecord()) {
			super.createResultSet("HWGroupParticipants", "HWGROUPPARTICIPANT");
		}
		HWGroupParticipant groupParticipant = (HWGroupParticipant) super.addNew();
		groupParticipant.setGroupID(groupID);
		return groupParticipant;
	}

	public HWGroupParticipant getItem(int index) {
		return (HWGroupParticipant) super.getListItem(index);
	}

	public HWGroupParticipant getItem(String value) {
		return (HWGroupParticipant) super.getListItem(value);
	}

	public boolean remove(int index) {
		return super.removeItem(index);
	}

	public boolean remove(String value) {
		return super.removeItem(value);
	}

	public int getCount() {
		return super.getCount();
	}

	public byte[] toByteArray() {
		return super.toByteArray();
	}

	public String toString() {
		return super.toString();
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String value) {
		groupID = value;
	}
	
}
