/*
 * Implements HWAttachment as a record whose values sit in named fields of the HWItem base. It also
 * keeps the file path, whether this object downloaded that file, a pending signature type and the
 * file's timestamp at download. A local file is attached through setFilePath, which fills size,
 * file name and display name from the path. It can also be fetched by download or
 * downloadDMDocument, which store the session's returned path and record lastModified so
 * isFileChanged can detect later edits. finalize deletes the file only when this object downloaded
 * it.
 */
package com.hs.bf.wf.jo;

import java.io.File;
import java.util.Date;

public class HWAttachmentImpl extends HWItem implements HWAttachment {
	protected String filePath = "";
	/**
	 * True only for a path obtained by download or downloadDMDocument; setFilePath resets it, so
	 * finalize leaves caller-supplied files alone.
	 */
	protected boolean downloaded = false;
	protected char newDigitalSignature = 'N';
	/**
	 * Timestamp captured at download; setFilePath resets it to 0, so isFileChanged then reports
	 * true for any existing file.
	 */
	protected long lastModified = 0;

	public String getDescription( ) {
		return super.getFieldValue( "DESCRIPTION" );
	}

	public void setDescription( final String value ) {
		super.setFieldValue( "DESCRIPTION", value );
	}

	public String getCategory( ) {
		return super.getFieldValue( "CATEGORY" );
	}

	public void setCategory( final String value ) {
		super.setFieldValue( "CATEGORY", value );
	}

	public String getExtraInformation( ) {
		return super.getFieldValue( "ETCINFO" );
	}

	public void setExtraInformation( final String value ) {
		super.setFieldValue( "ETCINFO", value );
	}

	public String getActivityName( ) {
		return super.getFieldValue( "ACTIVITYNAME" );
	}

	public int getActivitySequence( ) {
		return super.getIntFieldValue( "ACTIVITYSEQUENCE" );
	}

	public void setActivitySequence( final int value ) {
		super.setFieldValue( "ACTIVITYSEQUENCE", value );
	}

	public Date getCreationDate( ) {
		return super.getDateFieldValue( "CREATIONDATE" );
	}

	public String getCreator( ) {
		return super.getFieldValue( "CREATOR" );
	}

	public String getCreatorName( ) {
		return super.getFieldValue( "CREATORNAME" );
	}

	public char getDigitalSignature( ) {
		return super.getCharFieldValue( "DIGITALSIGNATURE" );
	}

	public String getDisplayName( ) {
		return super.getFieldValue( "DISPLAYNAME" );
	}

	public void setDisplayName( final String value ) {
		super.setFieldValue( "DISPLAYNAME", value );
	}

	public String getDMDocumentID( ) {
		return super.getFieldValue( "DMDOCUMENTID" );
	}

	public void setDMDocumentID( final String value ) {
		super.setFieldValue( "DMDOCUMENTID", value );
	}

	public String getDMDocumentKind( ) {
		return super.getFieldValue( "DMDOCKIND" );
	}

	public void setDMDocumentKind( final String value ) {
		super.setFieldValue( "DMDOCKIND", value );
	}

	public char getDMReferenceType( ) {
		return super.getCharFieldValue( "DMDOCRTYPE" );
	}

	/**
	 * Values rejected by HWConstant.checkDMReferenceType are ignored and the field keeps its
	 * value.
	 */
	public void setDMReferenceType( final char value ) {
		if ( HWConstant.checkDMReferenceType( value ) ) {
			super.setFieldValue( "DMDOCRTYPE", value );
		}
	}

	public String getDMServerID( ) {
		return super.getFieldValue( "DMSERVERID" );
	}

	public void setDMServerID( final String value ) {
		super.setFieldValue( "DMSERVERID", value );
	}

	public String getFileName( ) {
		return super.getFieldValue( "FILENAME" );
	}

	public void setFileName( final String value ) {
		super.setFieldValue( "FILENAME", value );
	}

	public String getFilePath( ) throws HWException {
		return filePath;
	}

	/**
	 * Null or invalid values are ignored. Otherwise any previous file is deleted, with failures
	 * ignored, before the new path replaces it, and SIZE is set from File.length, which is 0 for a
	 * missing file.
	 */
	public void setFilePath( String value ) {
		if ( super.isValidValue( value ) ) {
			if ( super.isValidValue( filePath ) ) {
				try {
					File file = new File( filePath );
					file.delete( );
				} catch ( Exception ex ) {
				}
			}

			filePath = value;
			lastModified = 0;
			downloaded = false;
			setFileSize( new File( filePath ).length( ) );

			// Names are derived only when the path contains the platform separator and the field
			// is still empty. Example with '/': "/tmp/report.v2.pdf" gives file name
			// "report.v2.pdf" and display name "report.v2".
			int sepPos = value.lastIndexOf( File.separatorChar );
			if ( sepPos != -1 ) {
				if ( null == getFileName( ) || getFileName( ).length( ) == 0 ) {
					String strFileName = value
							.substring( sepPos + 1, value.length( ) );
					setFileName( strFileName );
				}

				if ( null == getDisplayName( ) || getDisplayName( ).length( ) == 0 ) {
					int dotPos = value.lastIndexOf( '.' );
					// A dot at or before the separator belongs to a directory, so the whole last
					// segment is used: in "/a.b/readme" the dot is at 2 and the separator at 4,
					// giving "readme".
					if ( dotPos <= sepPos ) {
						dotPos = value.length( );
					}
					String strDispName = value.substring( sepPos + 1, dotPos );
					setDisplayName( strDispName );
				}
			}
		}
	}

	void setFileSize( long length ) {
		super.setFieldValue( "SIZE", length );
	}

	public int getID( ) {
		return super.getIntFieldValue( "ID" );
	}

	public void setID( final int value ) {
		super.setFieldValue( "ID", value );
	}

	public char getInType( ) {
		return super.getCharFieldValue( "INTYPE" );
	}

	public void setInType( final char value ) {
		// Values rejected by HWConstant.checkInType are ignored.
		if ( HWConstant.checkInType( value ) ) {
			super.setFieldValue( "INTYPE", value );
		}
	}

	public int getMapID( ) {
		return super.getIntFieldValue( "MAPID" );
	}

	public void setMapID( final int value ) {
		super.setFieldValue( "MAPID", value );
	}

	public char getNewDigitalSignature( ) {
		return newDigitalSignature;
	}

	/**
	 * Same rule as the application record: the pending type changes only if it differs from
	 * DIGITALSIGNATURE and HWConstant.checkPKIType accepts it.
	 */
	public void setNewDigitalSignature( final char value ) {
		if ( this.getDigitalSignature( ) != value
				&& HWConstant.checkPKIType( value ) ) {
			newDigitalSignature = value;
		}
	}

	public char getOutType( ) {
		return super.getCharFieldValue( "OUTTYPE" );
	}

	public void setOutType( final char value ) {
		// Values rejected by HWConstant.checkOutType are ignored.
		if ( HWConstant.checkOutType( value ) ) {
			super.setFieldValue( "OUTTYPE", value );
		}
	}

	public int getProcessID( ) {
		return super.getIntFieldValue( "PROCESSID" );
	}

	public void setProcessID( final int value ) {
		super.setFieldValue( "PROCESSID", value );
	}

	public String getServerID( ) {
		return super.getFieldValue( "SERVERID" );
	}

	public void setServerID( final String value ) {
		super.setFieldValue( "SERVERID", value );
	}

	public long getSize( ) {
		return super.getLongFieldValue( "SIZE" );
	}

	public void setSize( final long value ) {
		super.setFieldValue( "SIZE", value );
	}

	public char getType( ) {
		return super.getCharFieldValue( "TYPE" );
	}

	public void setType( final char value ) {
		// Values rejected by HWConstant.checkAttachmentType are ignored.
		if ( HWConstant.checkAttachmentType( value ) ) {
			super.setFieldValue( "TYPE", value );
		}
	}

	/**
	 * downloadAttachment
	 */
	public String download( ) throws HWException {
		// A path that is already set is returned without a server call. Otherwise the text after
		// the last dot of FILENAME is sent as the extension ("a.tar.gz" gives "gz", no dot gives
		// ""), together with the server, process and attachment IDs. An invalid session string
		// raises 3101.
		if ( !super.isValidValue( filePath ) ) {
			String strSessionInfo = super.getSessionString( );
			if ( super.isValidValue( strSessionInfo ) ) {
				try {
					String strExtName = "";
					String fileName = this.getFileName( );
					if ( super.isValidValue( fileName ) ) {
						int pos = fileName.lastIndexOf( '.' );
						if ( pos != -1 ) {
							strExtName = fileName.substring( pos + 1 );
						}
					}
					filePath = super.getSession( ).downloadAttachment(
							strSessionInfo, getServerID( ), getProcessID( ),
							getID( ), strExtName );

					// Marked as downloaded even if the returned path is empty; the timestamp is
					// recorded only for a valid path.
					downloaded = true;

					if ( super.isValidValue( filePath ) ) {
						lastModified = new File( filePath ).lastModified( );
					}

				} catch ( com.hs.bf.web.beans.HWException dEx ) {
					throw new HWException( dEx );
				}

			} else {
				throw new HWException( 3101 );
			}
		}
		return filePath;
	}

	/**
	 * Works like download, but checks getConnected instead of the session string and sends the DM
	 * server and document IDs with an empty string argument. It too returns an existing filePath
	 * unchanged.
	 */
	public String downloadDMDocument( ) throws HWException {
		if ( !super.isValidValue( filePath ) ) {
			try {
				if ( !super.getConnected( ) ) {
					throw new HWException( 3101 );
				}
				String strExtName = "";
				String fileName = this.getFileName( );
				if ( super.isValidValue( fileName ) ) {
					int pos = fileName.lastIndexOf( '.' );
					if ( pos != -1 ) {
						strExtName = fileName.substring( pos + 1 );
					}
				}
				filePath = super.getSession( ).downloadDMDocument(
						super.getSessionString( ), getServerID( ),
						getDMServerID( ), getDMDocumentID( ), "", strExtName );
				downloaded = true;

				if ( super.isValidValue( filePath ) ) {
					lastModified = new File( filePath ).lastModified( );
				}

			} catch ( com.hs.bf.web.beans.HWException dEx ) {
				throw new HWException( dEx );
			}
		}
		return filePath;
	}

	public String toString( ) {
		return super.toString( );
	}

	public byte[] toByteArray( ) {
		return super.toByteArray( );
	}

	/**
	 * Compares the file's current timestamp with the one recorded at download, and no path gives
	 * false. File.lastModified returns 0 for a missing file, so a downloaded file that has since
	 * been deleted counts as changed.
	 */
	public boolean isFileChanged( ) {
		boolean fileChanged = false;

		if ( super.isValidValue( filePath ) ) {
			try {
				File file = new File( filePath );
				if ( lastModified == file.lastModified( ) ) {
					fileChanged = false;
				} else {
					fileChanged = true;
				}
			} catch ( Exception ex ) {
				fileChanged = false;
			}
		}

		return fileChanged;
	}

	protected void finalize( ) {
		// Only files this object downloaded are deleted on collection; failures are ignored.
		if ( downloaded && super.isValidValue( filePath ) ) {
			try {
				File file = new File( filePath );
				file.delete( );
			} catch ( Exception ex ) {
			}
		}
	}
}
