/*
 * Represents one application entry of a workflow work item as a record whose values sit in named
 * fields of the HWItem base. It also keeps local state: the downloaded file path, a pending
 * signature type, an SQL parameter, the check-out flag and the mode of the last download. Most
 * getters read a field by name, and the state and signature setters store only values that
 * HWConstant accepts. download decides whether a new copy is needed, calls downloadApplication
 * once or twice, resolves who holds the check-out and sets checked; checkIn clears it again, and
 * finalize tries to delete any remembered file.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWString;

import java.io.File;
import java.io.FilePermission;
import java.io.InputStream;
import java.util.Date;

public class HWApplicationImpl extends HWItem implements HWApplication {
	/**
	 * True only after an editable-mode download finds no other check-out holder; checkIn,
	 * read-only downloads and failed downloads set it back to false.
	 */
	protected boolean checked = false;
	protected String filePath = "";
	protected char newDigitalSignature = 'N';
	protected String sqlParameter = "";
	/**
	 * Mode of the last download attempt, compared by download to decide whether an existing local
	 * copy can be reused; because it starts false, the first read-only download counts as a mode
	 * change.
	 */
	protected boolean prevReadOnlyMode = false;

	/**
	 * Goes through setState, so 'C' is stored only if HWConstant.checkApplicationState accepts it.
	 */
	public void complete() {
		this.setState( 'C' );
	}

	public boolean getChecked() {
		return checked;
	}

	public int getDefinitionID() {
		return super.getIntFieldValue( "APPDEFINITIONID" );
	}

	public String getDefinitionServerID() {
		return super.getFieldValue( "SERVERID" );
	}

	public String getDescription() {
		return super.getFieldValue( "DESCRIPTION" );
	}

	public char getDigitalSignature() {
		return super.getCharFieldValue( "DIGITALSIGNATURE" );
	}

	public String getExtName() {
		return super.getFieldValue( "EXTNAME" );
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath( String value ) {
		filePath = value;
	}

	public char getInitOption() {
		return super.getCharFieldValue( "INITOPTION" );
	}

	public String getInvokedMethod() {
		return super.getFieldValue( "INVOKEDMETHOD" );
	}

	public int getJobSequence() {
		return super.getIntFieldValue( "JOBSEQUENCE" );
	}

	public char getMandatory() {
		return super.getCharFieldValue( "MANDATORY" );
	}

	public int getMapID() {
		return super.getIntFieldValue( "MAPID" );
	}

	public Date getModificationDate() {
		return super.getDateFieldValue( "MODIFICATIONDATE" );
	}

	public String getName() {
		return super.getFieldValue( "NAME" );
	}

	public void setName( String value ) {
		super.setFieldValue( "NAME", value );
	}

	public char getNewDigitalSignature() {
		return newDigitalSignature;
	}

	/**
	 * The pending type changes only when it differs from the stored DIGITALSIGNATURE field and
	 * HWConstant.checkPKIType accepts it; otherwise the previous pending value, initially 'N',
	 * stays.
	 */
	public void setNewDigitalSignature( char value ) {
		if ( this.getDigitalSignature() != value
				&& HWConstant.checkPKIType( value ) ) {
			newDigitalSignature = value;
		}
	}

	public String getParticipantID() {
		return super.getFieldValue( "PARTICIPANTID" );
	}

	public String getParticipantName() {
		return super.getFieldValue( "PARTICIPANTNAME" );
	}

	public int getProcessAppSequence() {
		return super.getIntFieldValue( "PROCESSAPPSEQUENCE" );
	}

	public int getProcessID() {
		return super.getIntFieldValue( "PROCESSID" );
	}

	public String getSqlParameter() {
		return sqlParameter;
	}

	public void setSqlParameter( String value ) {
		sqlParameter = value;
	}

	public char getState() {
		return super.getCharFieldValue( "STATE" );
	}

	/**
	 * Values rejected by HWConstant.checkApplicationState are silently ignored, leaving STATE
	 * unchanged.
	 */
	public void setState( char value ) {
		if ( HWConstant.checkApplicationState( value ) ) {
			super.setFieldValue( "STATE", value );
		}
	}

	public char getType() {
		return super.getCharFieldValue( "TYPE" );
	}

	/**
	 * Only the exact string "U" counts as updatable; null, empty or any other value gives false,
	 * which forces download into read-only mode.
	 */
	public boolean getUpdatable() {
		String value = super.getFieldValue( "UPDATABLE" );
		if ( "U".equals( value ) ) {
			return true;
		}
		return false;
	}

	public int getWorkitemAppSequence() {
		return super.getIntFieldValue( "WORKITEMAPPSEQUENCE" );
	}

	public int getWorkitemSequence() {
		return super.getIntFieldValue( "WORKITEMSEQUENCE" );
	}

	public int getInVariableSequence() {
		return super.getIntFieldValue( "INRLVNTDATASEQ" );
	}

	public void setInVariableSequence( int value ) {
		super.setFieldValue( "INRLVNTDATASEQ", value );
	}

	public int getOutVariableSequence() {
		return super.getIntFieldValue( "OUTRLVNTDATASEQ" );
	}

	public void setOutVariableSequence( int value ) {
		super.setFieldValue( "OUTRLVNTDATASEQ", value );
	}

	/**
	 * Needs a connected session, or error 3101 is thrown. The application is checked in by
	 * process, work item, work item application and map IDs, and checked is cleared only after
	 * that call returns.
	 */
	public void checkIn() throws HWException {
		if ( !super.getConnected() ) {
			throw new HWException( 3101 );
		}
		new HWCheckInOut( super.getSessionInfo() ).checkInApplication(
				getProcessID(), getWorkitemSequence(), getWorkitemAppSequence(),
				getMapID() );
		checked = false;
	}

	/**
	 * Returns a local path, fetching a new copy only when the effective mode changed since the
	 * last call or no file exists at filePath. The mode is read-only unless getUpdatable is true,
	 * and then the caller's readOnly decides. Example: after a read-only download, readOnly=false
	 * on an updatable item deletes the old copy and fetches again, while repeating the same call
	 * with the file present just returns filePath.
	 */
	public String download( boolean readOnly, boolean forceCheckOut,
			HWUser outCheckOutUser ) throws HWException {
		boolean fileExist = false;
		boolean changed = false;
		// Local copy of the previous mode, so the catch block can restore the field if the server
		// call fails.
		boolean prevReadOnlyMode = this.prevReadOnlyMode;
		boolean readOnlyMode = true;

		if ( getUpdatable() ) {
			readOnlyMode = readOnly;
		}

		if ( this.prevReadOnlyMode != readOnlyMode ) {
			changed = true;
		}

		this.prevReadOnlyMode = readOnlyMode;

		File file = null;
		if ( super.isValidValue( filePath ) ) {
			file = new File( filePath );
			if ( file.exists() )
				fileExist = true;
		}
		if ( changed || !fileExist ) {
			// Reached with an existing file only on a mode change; switching to read-only reuses
			// that copy without contacting the server.
			if ( readOnlyMode && fileExist ) {
				new FilePermission( filePath, "read" );
			} else {

				try {
					if ( fileExist ) {
						// Remove the previously downloaded copy
						try {
							new FilePermission( filePath, "delete" );
							file.delete();
						} catch ( Exception ex ) {
						}
						// filePath is cleared even if the delete failed, so no stale path survives
						// into the rest of this attempt.
						filePath = "";
					}

					String myID = super.getSessionString( "USERID" );
					HWString downloadedPath = new HWString();
					com.hs.bf.web.beans.HWUser appCheckedOutUser = new com.hs.bf.web.beans.HWUser();
					// The first attempt never forces the check-out; the current holder, if any, is
					// read back from appCheckedOutUser.
					this.downloadApplication( readOnlyMode, false,
							appCheckedOutUser, downloadedPath );

					String strUserID = appCheckedOutUser.getUserID();

					// Retries only when a holder is reported, differs from the session's USERID
					// and forceCheckOut is set; the holder is reset to empty first so the ID read
					// afterwards comes from the second call alone.
					if ( super.isValidValue( strUserID )
							&& !strUserID.equals( myID ) && forceCheckOut ) {
						// Checked out by another user: retry with forced check-out
						appCheckedOutUser.setUserID( "" );
						this.downloadApplication( readOnlyMode, true,
								appCheckedOutUser, downloadedPath );
						strUserID = appCheckedOutUser.getUserID();
					}

					// With a reported holder, the downloaded path is kept only if that holder is
					// this user; otherwise filePath keeps its previous value. The holder's record
					// is then fetched with an ID filter and parsed into outCheckOutUser when one
					// is given.
					if ( super.isValidValue( strUserID ) ) {
						if ( strUserID.equals( myID ) ) {
							filePath = downloadedPath.toString();
						}

						com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
						filter.setName( "HWUser" );
						filter.addFilter( "ID", "E", strUserID );
						InputStream inputStream = super.getSession().getUsers(
								super.getSessionString(),
								filter.toByteArray() );

						// Report the user holding the check-out
						if ( outCheckOutUser != null ) {
							// The caller must pass an HWUserImpl, or this cast throws
							// ClassCastException.
							HWUserImpl userImpl = (HWUserImpl)outCheckOutUser;
							userImpl.parse( inputStream, super.getSessionInfo() );
						}
					} else {
						// No holder reported: the downloaded copy is taken as this session's own.
						filePath = downloadedPath.toString();
					}

					if ( readOnlyMode ) {
						if ( this.isValidValue( filePath ) ) {
							new FilePermission( filePath, "read" );
						}
						checked = false;
					} else {
						// Example: holder "u1" with session USERID "u1" gives true, holder "u2"
						// gives false, and no holder gives true.
						checked = !super.isValidValue( strUserID )
								|| strUserID.equals( myID );
					}
				} catch ( com.hs.bf.web.beans.HWException wfdEx ) {
					// Restore the previous mode on failure
					this.prevReadOnlyMode = prevReadOnlyMode;
					checked = false;

					throw new HWException( wfdEx );
				}
			}
		}
		return filePath;
	}

	/**
	 * Requests a local copy from the session using this record's IDs, state, type, init option and
	 * extension, with two arguments fixed at 0. checkOutUser is handed to that call and read by
	 * download afterwards, and the returned path goes into downloadedPath when it is not null. An
	 * invalid session string raises 3101.
	 */
	protected void downloadApplication( boolean readOnlyMode,
			boolean forceCheckOut, com.hs.bf.web.beans.HWUser checkOutUser,
			HWString downloadedPath ) throws HWException {
		String strSessionInfo = super.getSessionString();
		if ( super.isValidValue( strSessionInfo ) ) {
			try {
				String strPath = super.getSession().downloadApplication(
						strSessionInfo, getDefinitionServerID( ), getProcessID( ),
						0, getWorkitemSequence( ), getWorkitemAppSequence( ),
						getDefinitionID( ), getMapID( ), getState( ), getType( ),
						getInitOption( ), 0, readOnlyMode, forceCheckOut,
						getExtName( ), checkOutUser );

				if ( downloadedPath != null ) {
					downloadedPath.setValue( strPath );
				}
			} catch ( com.hs.bf.web.beans.HWException ex ) {
				throw new HWException( ex );
			}
		} else {
			throw new HWException( 3101 );
		}
	}

	public String toString() {
		return super.toString( );
	}

	public byte[] toByteArray() {
		return super.toByteArray( );
	}

	/**
	 * On collection, tries to delete whatever file filePath names and ignores any failure.
	 */
	protected void finalize( ) {
		if ( super.isValidValue( filePath ) ) {
			try {
				new FilePermission( filePath, "delete" );
				File file = new File( filePath );
				file.delete( );
			} catch ( Exception ex ) {
			}
		}
	}
}
