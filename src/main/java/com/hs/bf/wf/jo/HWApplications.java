package com.hs.bf.wf.jo;

/**
 * Applications of one process. The sequence getters return the activity and workitem values the
 * list was queried with.
 */
public interface HWApplications {

	/**
	 * 응용 프로그램을 목록에서 추출한다.
	 * 
	 */
	public HWApplication getItem( final int index );

	/**
	 * 응용 프로그램을 목록에서 추출한다.
	 * 
	 */
	public HWApplication getItem( final String mapID );

	/**
	 * 응용 프로그램을 목록에서 삭제한다.
	 * 
	 */
	public boolean remove( final String mapID );

	/**
	 * 목록의 응용 프로그램 갯수를 반환한다.
	 * 
	 */
	public int getCount( );

	/**
	 * 응용 프로그램 목록을 String형태로 반환한다.
	 * 
	 */
	public java.lang.String toString( );

	/**
	 * 응용 프로그램 목록을 byte[]형태로 반환한다.
	 * 
	 */
	public byte[] toByteArray( );

	/**
	 * Sequence
	 * 
	 */
	public int getActivitySequence( );

	/**
	 * Sequence
	 * 
	 */
	public int getWorkitemSequence( );

	/**
	 * 프로세스 ID
	 * 
	 */
	public int getProcessID( );

}
