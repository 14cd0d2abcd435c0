/*
 * Loads authority groups from the server session into an HWList of HWAuthorityGroupImpl rows, then
 * lets callers add, look up, remove and save them. Each loading constructor checks the session,
 * builds a filter, gets a stream from the session's getGroups, parses it into the list and closes
 * the stream. New groups get IDs made from serverID and a per-instance counter. update sends
 * deletions as one batch, then asks each remaining row to save itself, and finally resets the row
 * marks.
 */
package com.hs.bf.wf.jo;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

/**
 * Title: HWAuthorityGroupsImpl<br>
 */
public class HWAuthorityGroupsImpl extends HWList implements HWAuthorityGroups {

    /**
     * Counter for IDs made by add; it starts at 1 for each instance and only grows, so IDs differ
     * only within this object.
     */
    private int metaID = 1;
    /**
     * Prefix for new IDs; it stays empty unless the serverid constructor got a valid server ID.
     */
    protected String serverID = "";
    protected String groupID = "";

    public HWAuthorityGroupsImpl() {
        // Rows are built as HWAuthorityGroupImpl and looked up by their ID field, which
        // getItem(String) and remove(String) rely on.
        super(HWAuthorityGroupImpl.class, "ID");
    }

    public HWAuthorityGroupsImpl(String session) throws HWException {
        this();

        // The session is checked before any server call; an invalid one fails with error code
        // 3101.
        if (!super.isValidValue(session)) {
            throw new HWException(3101);
        }

        try {
			// With no conditions added, the filter only names the HWAuthorityGroup type, so every
			// group the session returns is loaded.
			com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();

			filter.setName("HWAuthorityGroup");

            InputStream in = super.getSession().getGroups(session, filter.toByteArray());
            try {
                super.parse(in, session);
            } finally {
                // Closing in finally releases the stream even when parsing throws.
                closeStream(in);
            }
        } catch (com.hs.bf.web.beans.HWException e) {
            // Server bean exceptions are wrapped in this package's HWException, so callers catch
            // one type.
            throw new HWException(e);
        }
    }


    public HWAuthorityGroupsImpl(String session, HWFilters filter) throws HWException {
        this();

        if (!super.isValidValue(session)) {
            throw new HWException(3101);
        }

        // A null filter is rejected with 19000 before its bytes are requested.
        if (filter == null) {
            throw new HWException(19000);
        }

        try {
            InputStream in = super.getSession().getGroups(session, filter.toByteArray());
            try {
                super.parse(in, session);
            } finally {
                closeStream(in);
            }
        } catch (com.hs.bf.web.beans.HWException e) {
            throw new HWException(e);
        }
    }

    public HWAuthorityGroupsImpl(String session, String userID, char filter) throws HWException {
    	this(session, null, userID, filter);
    }
    public HWAuthorityGroupsImpl(String session, String serverid, String userID, char filter) throws HWException {
        this();

        if (!super.isValidValue(session)) {
            throw new HWException(3101);
        }

		com.hs.bf.web.beans.HWFilter hwFilter = new com.hs.bf.web.beans.HWFilter();
		hwFilter.setName("HWAuthorityGroup");

	    // Each condition is added only for a valid value, so with no valid server or user ID this
	    // loads the same groups as the session-only constructor.
	    if (super.isValidValue(serverid)) {
	    	hwFilter.addFilter("SERVERID", "E", serverid);
	    	// Remembered so that add prefixes new IDs with this server ID.
	    	serverID = serverid;
	    }
	    
	    if (super.isValidValue(userID)) {
	    	hwFilter.addFilter("USERID", "E", userID);
	    }

        try {
            InputStream in = super.getSession().getGroups(session, hwFilter.toByteArray());
            try {
                super.parse(in, session);
            } finally {
                closeStream(in);
            }
        } catch (com.hs.bf.web.beans.HWException e) {
            throw new HWException(e);
        }
    }

    public HWAuthorityGroupsImpl(String session, String serverid, String groupID) throws HWException {
        this();

        if (!super.isValidValue(session)) {
            throw new HWException(3101);
        }

        // The group ID is required here, while the server ID is only an optional extra condition.
        if (!super.isValidValue(groupID)) {
            throw new HWException(19000);
        }

		com.hs.bf.web.beans.HWFilter hwFilter = new com.hs.bf.web.beans.HWFilter();
		hwFilter.setName("HWAuthorityGroup");

	    if (super.isValidValue(serverid)) {
	    	hwFilter.addFilter("SERVERID", "E", serverid);
	    }
	    
    	hwFilter.addFilter("USERGROUPID", "E", groupID);

        try {
            InputStream in = super.getSession().getGroups(session, hwFilter.toByteArray());
            try {
                super.parse(in, session);
            } finally {
                closeStream(in);
            }

            // Kept for getGroupID; serverid is used only as a filter here and is not copied into
            // serverID, so IDs from add carry no prefix.
            this.groupID = groupID;
        } catch (com.hs.bf.web.beans.HWException e) {
            throw new HWException(e);
        }
    }

    public HWAuthorityGroupsImpl(String session, String groupID) throws HWException {
    	this(session, null, groupID);
    }

    public HWAuthorityGroup add() {
        // The result set is created on the first add to an empty list, so add also works on an
        // object built with the no-argument constructor.
        if (!super.isExistRecord()) {
            super.createResultSet("HWAuthorityGroups", "HWAUTHORITYGROUP");
        }

        HWAuthorityGroupImpl group = (HWAuthorityGroupImpl) super.addNew();
        Object[] objs = new Object[]{serverID, new Integer(metaID++)};
        // The ID is serverID followed by metaID padded to nine digits: with serverID "S1" and
        // metaID 7 it is "S1000000007", and metaID becomes 8.
        MessageFormat fm = new MessageFormat("{0}{1,number,000000000}");
        String strNewID = fm.format(objs);
        group.setID(strNewID);

        // 'A' marks the row as added, so it is saved as a new group.
        group.setRowDirty('A');

        return group;
    }

    public HWAuthorityGroup getItem(int index) {
        return (HWAuthorityGroup) super.getListItem(index);
    }

    public HWAuthorityGroup getItem(String key) {
        return (HWAuthorityGroup) super.getListItem(key);
    }

    public boolean remove(int index) {
        return super.removeItem(index);
    }

    public boolean remove(String id) {
        return super.removeItem(id);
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

    /**
     * A close failure is ignored because the data has already been parsed and cleanup should not
     * fail the constructor.
     */
    private static void closeStream(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException e) {
            // nothing more to read from the stream
        }
    }

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

    /**
     * Requires a connected session, otherwise fails with 3101.
     */
    public void update() throws HWException {
        if (!super.getConnected()) {
            throw new HWException(3101);
        }

        // The current view filter is saved so the finally block can restore it whether the update
        // succeeds or fails.
        int filterType = getFilter();

        try {
            // deleted rows only
            setFilter(8);

            // The whole filtered list goes to deleteGroup in one call, and only when at least one
            // row is in that view.
            if (getCount() > 0) {
                getSession().deleteGroup(getSessionString(), "AUTHORITYGROUP", super.toByteArray());
            }

            // Then every row in the view selected by filter 14 saves itself through its own
            // update.
            setFilter(14);

            for (int i = 0; i < getCount(); i++) {
            	HWAuthorityGroup group = getItem(i);
            	group.update();
            }

			// Deleted rows are dropped locally and the rest reset only after the server calls
			// succeed; if one throws, these steps are skipped and the row marks remain.
			super.removeDeleteMarkedItem();
            super.setAllRowInitialize();
        } catch (com.hs.bf.web.beans.HWException e) {
            throw new HWException(e);
        } finally{
            if(filterType != getFilter()){
                setFilter(filterType);
            }
        }
    }    

}
