/*
 * Declares one workflow attachment: paired getters and setters for its description, category,
 * names, IDs, types, size and document-management reference, plus read-only creation and signature
 * values. Two download operations return a local file path. getFilePath, download and
 * downloadDMDocument may throw HWException; no other member declares a checked exception.
 */
package com.hs.bf.wf.jo;

import java.util.Date;

public interface HWAttachment {
	public String getDescription( );

	public void setDescription( final String value );

	public String getCategory( );

	public void setCategory( final String value );

	public String getExtraInformation( );

	public void setExtraInformation( final String value );

	public String getActivityName( );

	public int getActivitySequence( );

	public void setActivitySequence( final int value );

	public Date getCreationDate( );

	public String getCreator( );

	public String getCreatorName( );

	public char getDigitalSignature( );

	public String getDisplayName( );

	public void setDisplayName( final String value );

	public String getDMDocumentID( );

	public void setDMDocumentID( final String value );

	public String getDMDocumentKind( );

	public void setDMDocumentKind( final String value );

	public char getDMReferenceType( );

	public void setDMReferenceType( final char value );

	public String getDMServerID( );

	public void setDMServerID( final String value );

	public String getFileName( );

	public void setFileName( final String value );

	/**
	 * Unlike setFilePath, reading the path declares HWException, so callers must handle it.
	 */
	public String getFilePath( ) throws HWException;

	public void setFilePath( String filePath );

	public int getID( );

	public void setID( final int value );

	public char getInType( );

	public void setInType( final char value );

	public int getMapID( );

	public void setMapID( final int value );

	public char getNewDigitalSignature( );

	public void setNewDigitalSignature( final char value );

	public char getOutType( );

	public void setOutType( final char value );

	public int getProcessID( );

	public void setProcessID( final int value );

	public String getServerID( );

	public void setServerID( final String value );

	public long getSize( );

	public void setSize( final long value );

	public char getType( );

	public void setType( final char value );

	/**
	 * In the implementation shown, both downloads return the already known path instead of
	 * fetching again once one is set.
	 */
	public String download( ) throws HWException;

	public String downloadDMDocument( ) throws HWException;

	public String toString( );

	public byte[] toByteArray( );

}
