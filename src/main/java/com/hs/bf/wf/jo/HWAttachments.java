package com.hs.bf.wf.jo;

/**
 * Attachments can be looked up by position or display name, and removed by sequence or display
 * name. Only update declares HWException.
 */
public interface HWAttachments {

	/**
	 * Add
	 * 
	 */
	public HWAttachment add( );

	/**
	 * 첨부 파일을 목록에서 추출한다.
	 * 
	 */
	public HWAttachment getItem( final int index );

	/**
	 * 첨부 파일을 목록에서 추출한다.
	 * 
	 */
	public HWAttachment getItem( final String displayName );

	/**
	 * 첨부 파일을 목록에서 삭제한다.
	 * 
	 */
	public boolean remove( final int sequence );

	/**
	 * 첨부 파일을 목록에서 삭제한다.
	 * 
	 */
	public boolean remove( final String displayName );

	/**
	 * 목록의 첨부 파일 갯수를 반환한다.
	 * 
	 */
	public int getCount( );

	/**
	 * 첨부 파일 목록을 String형태로 반환한다.
	 * 
	 */
	public java.lang.String toString( );

	/**
	 * 첨부 파일 목록을 byte[]형태로 반환한다.
	 * 
	 */
	public byte[] toByteArray( );

	/**
	 * Update
	 * 
	 */
	public void update( ) throws HWException;

}
