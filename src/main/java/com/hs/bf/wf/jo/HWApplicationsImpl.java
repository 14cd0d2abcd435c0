/*
 * Holds the application records of one process, optionally narrowed by activity and work item
 * sequence, on top of an HWList base set up with HWApplicationImpl and the WORKITEMAPPSEQUENCE
 * field name. The six-argument constructor validates the session and process ID, fetches the list
 * from the session and parses it. Every other constructor that takes a session forwards to it,
 * using a null server ID, zero sequences or a false archive flag as defaults. The remaining
 * methods delegate to HWList or return the values the list was loaded with.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWApplicationsImpl extends HWList implements HWApplications {

	/**
	 * These stay 0 for a list built with the no-argument constructor and are assigned only after a
	 * successful parse.
	 */
	protected int activitySequence = 0;
	protected int workitemSequence = 0;
	protected int processID = 0;

	/**
	 * Constructor. Create an empty HWApplications object.
	 * <p>
	 */
	public HWApplicationsImpl( ) {
		super( HWApplicationImpl.class, "WORKITEMAPPSEQUENCE" );
	}

	/**
	 * Constructor. Create an HWApplications object. <br>
	 * <br>
	 * 
	 * @param sessionInfo
	 *            Used to identify the Web user.
	 * @param processID
	 *            Process ID
	 * @param isArchieve
	 *            Workflow archieved option
	 *            <ul>
	 *            <li>Work only with current workflow instance (item is
	 *            <code>false</code>).
	 *            <li>Work with an archieved workflow instance (item is
	 *            <code>true</code>).
	 *            </ul>
	 */
	public HWApplicationsImpl( String sessionInfo, String serverID,
			int processID, int activitySequence, int workitemSequence,
			boolean isArchieve ) throws HWException {
		this( );

		// Both checks run before any server call: an invalid session gives 3101, and a process ID
		// of zero or below gives 19000.
		if ( !super.isValidValue( sessionInfo ) ) {
			throw new HWException( 3101 );
		}

		if ( processID <= 0 ) {
			throw new HWException( 19000 );
		}

		try {
			// The session must be stored first, because the SERVERID fallback below reads from it.
			super.setSessionInfo( sessionInfo );
			String callServerID = null;
			// An explicit server ID takes precedence; a null or invalid one falls back to the
			// SERVERID value of the session.
			if ( super.isValidValue( serverID ) ) {
				callServerID = serverID;
			} else {
				callServerID = super.getSessionString( "SERVERID" );
			}
			InputStream inputStream = super.getSession( ).getApplications(
					sessionInfo, callServerID, processID, activitySequence,
					workitemSequence, isArchieve );

			super.parse( inputStream );

			// Assigned after parse, so a failed fetch leaves them at 0; the shorter constructors
			// pass 0 for any sequence they do not take.
			this.activitySequence = activitySequence;
			this.workitemSequence = workitemSequence;
			this.processID = processID;
		} catch ( com.hs.bf.web.beans.HWException dEx ) {
			// The library exception is wrapped so callers see only this package's HWException.
			throw new HWException( dEx );
		}
	}

	public HWApplicationsImpl( String sessionInfo, int processID,
			int activitySequence, int workitemSequence, boolean isArchieve )
			throws HWException {
		this( sessionInfo, null, processID, activitySequence, workitemSequence,
				isArchieve );
	}

	public HWApplicationsImpl( String sessionInfo, String serverID,
			int processID, int activitySequence, int workitemSequence )
			throws HWException {
		this( sessionInfo, serverID, processID, activitySequence,
				workitemSequence, false );
	}

	public HWApplicationsImpl( String sessionInfo, int processID,
			int activitySequence, int workitemSequence ) throws HWException {
		this( sessionInfo, null, processID, activitySequence, workitemSequence,
				false );
	}

	public HWApplicationsImpl( String sessionInfo, String serverID,
			int processID, boolean isArchieve ) throws HWException {
		this( sessionInfo, serverID, processID, 0, 0, isArchieve );
	}

	public HWApplicationsImpl( String sessionInfo, int processID,
			boolean isArchieve ) throws HWException {
		this( sessionInfo, null, processID, 0, 0, isArchieve );
	}

	public HWApplicationsImpl( String sessionInfo, String serverID, int processID )
			throws HWException {
		this( sessionInfo, serverID, processID, 0, 0, false );
	}

	/**
	 * Constructor. Create an HWApplications object. <br>
	 * <br>
	 * 
	 * @param sessionInfo
	 *            Used to identify the Web user.
	 * @param processID
	 *            Process ID
	 */
	public HWApplicationsImpl( String sessionInfo, int processID )
			throws HWException {
		this( sessionInfo, null, processID, 0, 0, false );
	}

	public HWApplicationsImpl( String sessionInfo, String serverID,
			int processID, int activitySequence, boolean isArchieve )
			throws HWException {
		this( sessionInfo, serverID, processID, activitySequence, 0, isArchieve );
	}

	public HWApplicationsImpl( String sessionInfo, String serverID,
			int processID, int activitySequence ) throws HWException {
		this( sessionInfo, serverID, processID, activitySequence, 0, false );
	}

	/**
	 * On first use, when no records exist yet, the result set is created under the names
	 * HWApplications and HWAPPLICATION. A new item is then appended and returned as HWApplication.
	 */
	public HWApplication add( ) {
		if ( !super.isExistRecord( ) ) {
			super.createResultSet( "HWApplications", "HWAPPLICATION" );
		}
		return (HWApplication) super.addNew( );
	}

	public HWApplication getItem( final int index ) {
		return (HWApplication) super.getListItem( index );
	}

	public HWApplication getItem( final String mapID ) {
		return (HWApplication) super.getListItem( mapID );
	}

	public boolean remove( final String mapID ) {
		return super.removeItem( mapID );
	}

	public int getCount( ) {
		return super.getCount( );
	}

	public String toString( ) {
		return super.toString( );
	}

	public byte[] toByteArray( ) {
		return super.toByteArray( );
	}

	public int getActivitySequence( ) {
		return activitySequence;
	}

	public int getWorkitemSequence( ) {
		return workitemSequence;
	}

	public int getProcessID( ) {
		return processID;
	}
}
